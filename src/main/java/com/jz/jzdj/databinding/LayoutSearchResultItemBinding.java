/*
 * Binds a search-result row. The inflate overloads hand the view to bind, which looks up seven
 * children by id, throws if any is absent, and wraps the ConstraintLayout root together with
 * cover, introduction, state and title. The play container, play icon and play label are required
 * but not kept, so callers reach them only through getRoot. The constructor stores the views as
 * given and does no lookup itself.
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
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public final class LayoutSearchResultItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Comes from iv_cover; the other fields drop the tv_ prefix of their ids in the same way.
   */
  @NonNull
  public final UIImageView cover;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView title;

  public LayoutSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UIImageView cover, @NonNull TextView introduction, @NonNull TextView state,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.introduction = introduction;
    this.state = state;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first one that returns null leaves its id in id and
    // jumps past the return to the error path.
    missingId: {
      id = R.id.cl_play;
      // Looked up only to prove it exists; the local is dropped once the check passes.
      UIConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, id);
      if (clPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      UIImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSearchResultItemBinding((ConstraintLayout) rootView, cover, introduction,
          state, title);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_state yields a
    // message ending in the full name of tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
