/*
 * Checks that a button view contains an mButtonIconImg image and an mButtonLabel text, then wraps
 * the root in a holder. There is no inflate method, so callers pass in a view tree they already
 * have, and a root of any View type is accepted.
 */
package com.jz.jzdj.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class WidgetButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public WidgetButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.mButtonIconImg;
      // The assignment casts the result, so a view with this id but of another type throws
      // ClassCastException instead of the missing-view error.
      ImageView mButtonIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mButtonIconImg == null) {
        break missingId;
      }

      id = R.id.mButtonLabel;
      TextView mButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (mButtonLabel == null) {
        break missingId;
      }

      // The root is kept as a plain View, so unlike the FrameLayout holders no cast can fail here.
      return new WidgetButtonBinding(rootView);
    }
    // The message names the last id checked before the break: mButtonIconImg if the image is
    // absent, otherwise mButtonLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
