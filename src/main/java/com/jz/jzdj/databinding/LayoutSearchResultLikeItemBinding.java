/*
 * Binds a compact search-result item. bind finds the cover, chapter-size text and title under the
 * ConstraintLayout root by id, and throws naming the first one that is absent. Both inflate
 * overloads route through bind, so every binding of this layout has passed the same three checks,
 * and all three looked-up views are kept as fields.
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

public final class LayoutSearchResultLikeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from iv_cover; chapterSize comes from tv_chapter_size and title from tv_title.
   */
  @NonNull
  public final UIImageView cover;

  @NonNull
  public final TextView chapterSize;

  @NonNull
  public final TextView title;

  public LayoutSearchResultLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIImageView cover, @NonNull TextView chapterSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.chapterSize = chapterSize;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params still come from parent; when attachToParent is
    // set, the view is added below before bind runs, so bind sees it already attached.
    View root = inflater.inflate(R.layout.layout_search_result_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      UIImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_chapter_size;
      TextView chapterSize = ViewBindings.findChildViewById(rootView, id);
      if (chapterSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSearchResultLikeItemBinding((ConstraintLayout) rootView, cover, chapterSize,
          title);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
