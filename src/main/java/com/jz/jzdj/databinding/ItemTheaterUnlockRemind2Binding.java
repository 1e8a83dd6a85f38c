/*
 * Wraps an inflated item_theater_unlock_remind2 layout in a view binding that exposes only its
 * ConstraintLayout root. bind checks, in order, that the cover, chapter size, new tag and title
 * children are present, and fails on the first one missing. inflate builds the view tree and then
 * calls bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public final class ItemTheaterUnlockRemind2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTheaterUnlockRemind2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but does not attach. When attachToParent is
    // true, the parent must be non-null because the view is added to it directly below.
    View root = inflater.inflate(R.layout.item_theater_unlock_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // Each step stores the id before the lookup, so after a break, id still names the child that
    // was missing.
    missingId: {
      id = R.id.iv_cover;
      UIImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_chapter_size;
      TextView tvChapterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSize == null) {
        break missingId;
      }

      id = R.id.tv_tag_new;
      TextView tvTagNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNew == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTheaterUnlockRemind2Binding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
