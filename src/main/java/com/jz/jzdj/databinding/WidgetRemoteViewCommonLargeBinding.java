/*
 * Wraps the widget_remote_view_common_large layout in a holder that keeps only its root, which
 * must be a FrameLayout. inflate inflates the layout without attaching it, adds the view to the
 * parent if asked, and hands it to bind. bind looks up seven children in order: ll_fanbu,
 * ll_sign_in, the subtitle, title and default-title texts, widget_cover and widget_root. It throws
 * NullPointerException naming the first one absent. The children are only checked for presence and
 * are not kept.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class WidgetRemoteViewCommonLargeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetRemoteViewCommonLargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewCommonLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewCommonLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding the view afterwards keeps the returned view as the
    // layout root, which bind casts.
    View root = inflater.inflate(R.layout.widget_remote_view_common_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewCommonLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_fanbu;
      // The typed assignment casts the view it finds, so a child with this id but of another type
      // throws ClassCastException rather than the missing-view error.
      FrameLayout llFanbu = ViewBindings.findChildViewById(rootView, id);
      if (llFanbu == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      // Here ll_sign_in must be a LinearLayout, while the small variant's holder expects a
      // FrameLayout under the same id name.
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_widget_subtitle;
      TextView tvWidgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_title_default;
      TextView tvWidgetTitleDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitleDefault == null) {
        break missingId;
      }

      id = R.id.widget_cover;
      ImageView widgetCover = ViewBindings.findChildViewById(rootView, id);
      if (widgetCover == null) {
        break missingId;
      }

      id = R.id.widget_root;
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new WidgetRemoteViewCommonLargeBinding((FrameLayout) rootView);
    }
    // Resolves the id left in id when the break happened. For example, a missing widget_cover
    // reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
