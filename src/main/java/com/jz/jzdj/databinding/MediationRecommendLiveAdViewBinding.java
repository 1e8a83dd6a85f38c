/*
 * Binds the mediation_recommend_live_ad_view layout. Both inflate paths inflate that layout and
 * pass its root to bind. bind requires nineteen child ids in a fixed order, including
 * iv_listitem_video and the head, action and count views, before wrapping the FrameLayout root as
 * the binding's only field. The first absent child aborts binding with a NullPointerException
 * naming its id.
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
import com.lib.common.widget.alpha.UIImageView;

public final class MediationRecommendLiveAdViewBinding implements ViewBinding {
  /**
   * Set only by the constructor. bind supplies it after casting the root to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationRecommendLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent; parent, if present, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.mediation_recommend_live_ad_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before any child is checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding bind(@NonNull View rootView) {
    // Each required child is checked in turn; id holds the one that was not found.
    int id;
    // A break jumps past the return to the throw. Because id is reassigned before every lookup, it
    // always holds the child that failed.
    missingId: {
      id = R.id.ad_view;
      ConstraintLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_down_load;
      TextView btnDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_ad_logo;
      ImageView ivAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLogo == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_fav_add;
      ImageView ivFavAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFavAdd == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      // The view with iv_listitem_video must be a FrameLayout. Another type throws
      // ClassCastException on assignment rather than being reported as missing.
      FrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      ConstraintLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_dy_tag;
      TextView tvAdDyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDyTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_and_look;
      TextView tvFansAndLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAndLook == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      // The view carrying tv_live_status must be an ImageView. A TextView with this id would fail
      // the cast.
      ImageView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.uv_icon;
      // uv_icon must be a UIImageView; it is the last of the nineteen checks.
      UIImageView uvIcon = ViewBindings.findChildViewById(rootView, id);
      if (uvIcon == null) {
        break missingId;
      }

      // All nineteen lookups were non-null. The root is cast to FrameLayout, which throws if it is
      // any other type.
      return new MediationRecommendLiveAdViewBinding((FrameLayout) rootView);
    }
    // Turns the id into its full resource name for the message. If tv_ad_dy_tag and
    // tv_fans_and_look are both missing, tv_ad_dy_tag is checked earlier, so only it is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
