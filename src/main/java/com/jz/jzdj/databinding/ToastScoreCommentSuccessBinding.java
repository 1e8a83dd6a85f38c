/*
 * Inflates the score-comment success toast layout and wraps its ConstraintLayout root after
 * confirming that three children exist: an image, a platform message text and a plain view. The
 * checks run in order and fail on the first missing child. Only the root is stored.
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

public final class ToastScoreCommentSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ToastScoreCommentSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastScoreCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastScoreCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.toast_score_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastScoreCommentSuccessBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the block is left with id naming that child; on success it returns from
    // inside.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.message rather than an app id.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.view;
      // This child is looked up as a plain View, so any view class with this id satisfies the
      // check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or the cast throws.
      return new ToastScoreCommentSuccessBinding((ConstraintLayout) rootView);
    }
    // The resource name of the missing id makes up the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
