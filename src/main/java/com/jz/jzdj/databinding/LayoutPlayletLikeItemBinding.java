/*
 * Inflates the playlet like item layout and exposes its root, cover image, chapter count text, two
 * tag texts and title as fields. bind looks up the five children in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws with the name of the first absent
 * id, and both inflate overloads end in bind.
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

public final class LayoutPlayletLikeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final TextView tvChapterSize;

  @NonNull
  public final TextView tvTagNew;

  @NonNull
  public final TextView tvTagUpdating;

  @NonNull
  public final TextView tvTitle;

  public LayoutPlayletLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIImageView ivCover, @NonNull TextView tvChapterSize, @NonNull TextView tvTagNew,
      @NonNull TextView tvTagUpdating, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvChapterSize = tvChapterSize;
    this.tvTagNew = tvTagNew;
    this.tvTagUpdating = tvTagUpdating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayletLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayletLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached by the addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_playlet_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayletLikeItemBinding bind(@NonNull View rootView) {
    // Report the id of the first required child view that is missing.
    int id;
    // Lookups run in declaration order, and id tracks the current one. If tv_tag_new and tv_title
    // are both absent, the scan stops at tv_tag_new, so only that name is reported.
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

      id = R.id.tv_tag_updating;
      TextView tvTagUpdating = ViewBindings.findChildViewById(rootView, id);
      if (tvTagUpdating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type would throw
      // ClassCastException here instead of the missing-view error.
      return new LayoutPlayletLikeItemBinding((ConstraintLayout) rootView, ivCover, tvChapterSize,
          tvTagNew, tvTagUpdating, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
