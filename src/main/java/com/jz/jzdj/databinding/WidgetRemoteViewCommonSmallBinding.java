/*
 * Wraps the widget_remote_view_common_small layout in a holder that keeps only its FrameLayout
 * root. The inflate overloads inflate the layout detached, attach it to the parent on request, and
 * pass it to bind. bind requires five children, checked in this order: ll_fanbu, ll_sign_in,
 * tv_widget_title, widget_cover and widget_root. If any is absent it throws NullPointerException
 * naming the first missing one.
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

public final class WidgetRemoteViewCommonSmallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public WidgetRemoteViewCommonSmallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach returns the layout root itself; when asked, it is added to the
    // parent afterwards so bind still receives that root.
    View root = inflater.inflate(R.layout.widget_remote_view_common_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRemoteViewCommonSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_fanbu;
      FrameLayout llFanbu = ViewBindings.findChildViewById(rootView, id);
      if (llFanbu == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      // Both fanbu and sign-in ids must be FrameLayouts in this layout; the typed assignment
      // throws ClassCastException for any other view type.
      FrameLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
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

      // Succeeds only once all five lookups returned a view, and it requires the root to be a
      // FrameLayout.
      return new WidgetRemoteViewCommonSmallBinding((FrameLayout) rootView);
    }
    // id still holds the id that failed, so the message names that child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
