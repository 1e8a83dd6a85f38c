/*
 * Binds the load-more footer: a ConstraintLayout root containing a Lottie animation view and two
 * included footer layouts. bind checks each child by id and runs the included layouts' own bind on
 * them, so a required view missing inside an include also fails here. Only the root is kept as a
 * field.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.htdj.R;

public final class MainLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MainLoadmoreFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the footer root; when attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.main_loadmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLoadmoreFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.la_image;
      LottieAnimationView laImage = ViewBindings.findChildViewById(rootView, id);
      if (laImage == null) {
        break missingId;
      }

      id = R.id.no_more_data_black_footer;
      View noMoreDataBlackFooter = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataBlackFooter == null) {
        break missingId;
      }
      // The included layout's bind applies its own required-child checks and throws if one of its
      // views is missing, before this binding is created.
      LayoutRefreshBottomBlackBinding.bind(noMoreDataBlackFooter);

      id = R.id.no_more_data_footer;
      View noMoreDataFooter = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataFooter == null) {
        break missingId;
      }
      LayoutRefreshBottomBinding.bind(noMoreDataFooter);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainLoadmoreFooterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
