/*
 * Inflates the mine-success toast layout and wraps its root, after checking that an icon image and
 * a message text view are present. The root must be a UIConstraintLayout. Only the root is kept.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public final class ToastMineSuccessBinding implements ViewBinding {
  @NonNull
  public final UIConstraintLayout rootView;

  public ToastMineSuccessBinding(@NonNull UIConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach; attachment happens below,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_mine_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMineSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The children are checked in order, and the first one missing is the one reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The message view uses the platform id android.R.id.message, so an error names an android
      // resource.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a UIConstraintLayout.
      return new ToastMineSuccessBinding((UIConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
