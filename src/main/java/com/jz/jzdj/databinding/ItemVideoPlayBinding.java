/*
 * Declares the data-binding holder for item_video_play, with nine view fields set once in the
 * constructor. They cover the video surface, the play and pause icons, the time labels, the seek
 * bar and an overlay frame. The static inflate and bind methods delegate to ViewDataBinding with
 * the default binding component. It creates the concrete subclass and returns it as this abstract
 * type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgTran;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ConstraintLayout llTime;

  @NonNull
  public final TextView maxTime;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextureView surface;

  public ItemVideoPlayBinding(Object _bindingComponent, View _root,
      FrameLayout bgTran, ConstraintLayout rootLayout, TextView currentTime, AppCompatImageView imgPause,
      AppCompatImageView imgPlay, ConstraintLayout llTime, TextView maxTime,
      AppCompatSeekBar seekBar, TextureView surface) {
    // The 0 tells ViewDataBinding that no local observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.bgTran = bgTran;
    this.rootLayout = rootLayout;
    this.currentTime = currentTime;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.llTime = llTime;
    this.maxTime = maxTime;
    this.seekBar = seekBar;
    this.surface = surface;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation and binding happen in one call, so the returned object is already tied to the new
    // views.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent and no attaching.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    // Binds views that already exist; the layout id tells ViewDataBinding which binding to create
    // for them.
    return (ItemVideoPlayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_video_play);
  }
}
