/*
 * Gives typed access to the views of the holder_play_video_detail layout and carries two bindable
 * variables, a FollowInfoSyncVM and a ShortVideoViewModel. A caller inflates or binds the layout,
 * then calls the abstract setFollowInfo and setViewModel; implementations of those setters assign
 * mFollowInfo and mViewModel. The getters only read those fields back. Because the constructor
 * reserves observed slots, views in the layout can follow observable values of these variables
 * instead of being set by hand.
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
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

/**
 * Binds holder_play_video_detail, one episode page of the play list. Its three observed slots
 * (passed to super) hold followInfo's isSelected and labelText and the viewModel's
 * freeNoticeShown.
 */
public abstract class HolderPlayVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoAd;

  @NonNull
  public final FrameLayout clContainer;

  /**
   * Holds the child with id root. getRoot() instead returns the _root handed to super, which is
   * kept separately from this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final ConstraintLayout clFreeNotice;

  @NonNull
  public final TextView tvAutoHintStart;

  @NonNull
  public final TextView tvAutoHintTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSelectDramaAd;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTitle;

  /** Assign only through setFollowInfo, which marks the views for rebinding. */
  @Bindable
  public FollowInfoSyncVM mFollowInfo;

  /** Assign only through setViewModel, which marks the views for rebinding. */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Parameters are matched by position, and eight TextViews, four ImageViews and four
   * ConstraintLayouts share types, so a swapped pair compiles and wires the wrong views.
   */
  public HolderPlayVideoDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout clAutoAd, FrameLayout clContainer, ConstraintLayout root, ImageView ivFollow,
      ImageView ivCover, ImageView ivLike, ImageView ivShare, ConstraintLayout clNormal,
      ConstraintLayout clFreeNotice, TextView tvAutoHintStart, TextView tvAutoHintTime,
      TextView tvFollow, TextView tvDesc, TextView tvLikeCount, TextView tvSelectDramaAd,
      TextView tvShareCount, TextView tvTitle) {
    // This count sizes the array of observed slots, so an implementation that registers more slots
    // than three would index past it.
    super(_bindingComponent, _root, 3);
    this.clAutoAd = clAutoAd;
    this.clContainer = clContainer;
    this.root = root;
    this.ivFollow = ivFollow;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.clNormal = clNormal;
    this.clFreeNotice = clFreeNotice;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.tvFollow = tvFollow;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
    this.tvSelectDramaAd = tvSelectDramaAd;
    this.tvShareCount = tvShareCount;
    this.tvTitle = tvTitle;
  }

  public abstract void setFollowInfo(@Nullable FollowInfoSyncVM followInfo);

  /**
   * Reads the field directly, so it returns null until setFollowInfo has stored a value.
   */
  @Nullable
  public FollowInfoSyncVM getFollowInfo() {
    return mFollowInfo;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a value.
   */
  @Nullable
  public ShortVideoViewModel getViewModel() {
    return mViewModel;
  }

  public static HolderPlayVideoDetailBinding bind(@NonNull View view) {
    // A binding made from an existing view starts with both variables null; set them before
    // expecting bound views to update.
    return (HolderPlayVideoDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_detail);
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside this static method, root is the parent parameter, not the root field, which belongs
    // to instances.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
