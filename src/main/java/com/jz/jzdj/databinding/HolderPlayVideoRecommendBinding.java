/*
 * Data-binding base for the holder_play_video_recommend layout. It keeps final references to the
 * layout's id-bearing views and three bindable variables: follow info, like info and the video
 * view model. The static inflate and bind methods pass the layout id and the default binding
 * component to ViewDataBinding, which returns the concrete subclass. That subclass implements the
 * three abstract setters, and the getters here read back the protected fields. Until a setter has
 * stored a value, each getter returns null.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jz.htdj.R;
import com.jz.jzdj.data.response.FollowInfoSyncVM;
import com.jz.jzdj.data.response.LikeInfoSyncVM;
import com.jz.jzdj.ui.viewmodel.VideoViewModel;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Holds the id-bearing views and variables of the holder_play_video_recommend layout; HolderPlayVideoRecommendBindingImpl binds them.
 */
public abstract class HolderPlayVideoRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout aspectRatioBg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRecTitle;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final UIImageView uvIcon;

  /**
   * Read back by getFollowVM; null until a value is stored, which the annotation marks as a
   * bindable property of this binding.
   */
  @Bindable
  protected FollowInfoSyncVM mFollowInfo;

  /**
   * Read back by getLikeVM; null until setLikeVM has stored a value.
   */
  @Bindable
  protected LikeInfoSyncVM mLikeInfo;

  /**
   * Read back by getVideoViewModel; null until setVideoViewModel has stored a value.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  protected HolderPlayVideoRecommendBinding(Object _bindingComponent, View _root, FrameLayout clContainer, ConstraintLayout clIntroduction, ImageView ivLike, ImageView ivCover, ImageView ivPlay, ImageView ivShare, ConstraintLayout aspectRatioBg, ConstraintLayout constraintLayout, UIImageView playImg, TextView tvAttention, TextView tvDesc, TextView tvIntroduction, TextView tvLike, TextView tvLook, TextView tvNext, TextView tvRecTitle, TextView tvShareCount, TextView tvTime, TextView tvTitle, TextView tvType, TextView tvWatch, UIImageView uvIcon) {
    // The 5 is the count of local observable slots the base class keeps for change tracking on
    // this layout, against 0 in the popup binding.
    super(_bindingComponent, _root, 5);
    this.clContainer = clContainer;
    this.clIntroduction = clIntroduction;
    this.ivLike = ivLike;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.aspectRatioBg = aspectRatioBg;
    this.constraintLayout = constraintLayout;
    this.playImg = playImg;
    this.tvAttention = tvAttention;
    this.tvDesc = tvDesc;
    this.tvIntroduction = tvIntroduction;
    this.tvLike = tvLike;
    this.tvLook = tvLook;
    this.tvNext = tvNext;
    this.tvRecTitle = tvRecTitle;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.uvIcon = uvIcon;
  }

  /**
   * Implemented by the subclass; null is accepted, as the annotation states, and is what
   * getFollowVM then returns.
   */
  public abstract void setFollowVM(@Nullable FollowInfoSyncVM followInfo);

  @Nullable
  public FollowInfoSyncVM getFollowVM() {
    return mFollowInfo;
  }

  public abstract void setLikeVM(@Nullable LikeInfoSyncVM likeInfo);

  @Nullable
  public LikeInfoSyncVM getLikeVM() {
    return mLikeInfo;
  }

  public abstract void setVideoViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getVideoViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the layout's root view have no parent to
    // apply to until the view is added somewhere.
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoRecommendBinding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_recommend);
  }
}
