/*
 * Wraps an inflated item_theater_unlock_remind_item layout in a view binding whose only field is
 * its ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks, in order,
 * for the cover, chapter size and title children before returning the binding.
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

public final class ItemTheaterUnlockRemindItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTheaterUnlockRemindItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The view is added below only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_theater_unlock_remind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // id is set before every lookup, so a break leaves the id of the first missing child for the
    // error message.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTheaterUnlockRemindItemBinding(layout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
