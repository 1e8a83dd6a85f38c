/*
 * Inflates one layout, checks that seven required children exist beneath its FrameLayout root, and
 * wraps that root in a binding. Both inflate overloads end in bind. bind walks the ids in a fixed
 * order and throws at the first absent one, so a binding is only ever built for a complete view
 * tree.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIFrameLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public final class MediationDetailBottomVideoAndLiveAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The constructor skips all validation, so a root passed here directly has none of bind's checks
   * applied.
   */
  public MediationDetailBottomVideoAndLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater derives layout params
    // from the parent without adding the view. The add happens below only on request, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_video_and_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ad_close;
      // The lookup searches below the root. The typed assignment throws ClassCastException if the
      // view under this id is not an ImageView.
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      UITextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      // The view under this id must be a UIFrameLayout, not just any FrameLayout.
      UIFrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      UIImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      TextView tvCardAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      TextView tvCardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a FrameLayout fails here even
      // after every child was found.
      return new MediationDetailBottomVideoAndLiveAdViewBinding((FrameLayout) rootView);
    }
    // id still holds the value assigned just before the break. If ad_close exists but
    // btn_card_down_load does not, the message names btn_card_down_load in package:id/entry form,
    // and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
