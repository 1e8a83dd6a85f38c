/*
 * Inflates the playlet chapter item layout and exposes its root plus three children: a look image,
 * the chapter text and a tag image held in tvTag. bind resolves the three ids in order and passes
 * the found views to the constructor. Once a binding exists, every field is therefore non-null.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class LayoutPlayletChapterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final TextView tvChapter;

  /**
   * Holds an ImageView, matching the lookup in bind, so image calls apply here rather than text
   * calls.
   */
  @NonNull
  public final ImageView tvTag;

  public LayoutPlayletChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLook, @NonNull TextView tvChapter, @NonNull ImageView tvTag) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.tvChapter = tvChapter;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_playlet_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayletChapterItemBinding bind(@NonNull View rootView) {
    // Report the id of the first required child view that is missing.
    int id;
    // A null lookup breaks with id still set to that view. For example, if only tv_tag is absent,
    // the first two lookups succeed and the message names tv_tag.
    missingId: {
      id = R.id.iv_look;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutPlayletChapterItemBinding((ConstraintLayout) rootView, ivLook, tvChapter,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
