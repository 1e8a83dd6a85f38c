/*
 * Wraps the splash banner ad layout's RelativeLayout root after confirming it holds the
 * iv_listitem_express FrameLayout. Both inflate overloads inflate the layout and pass the view to
 * bind, which throws naming that id if it is absent; the FrameLayout is checked but not kept.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;

public final class LayoutSplachBannerAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutSplachBannerAdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplachBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplachBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to size the view; attaching is done explicitly afterwards, so bind
    // runs on the attached view.
    View root = inflater.inflate(R.layout.layout_splach_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplachBannerAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      return new LayoutSplachBannerAdBinding(root);
    }
    // There is only one lookup, so id is always R.id.iv_listitem_express when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
