/*
 * Binds the holder_play_video_recommend_ad layout and exposes its FrameLayout adContainer, with no
 * data variables. The inflate overloads and bind all pass R.layout.holder_play_video_recommend_ad
 * and the default binding component, so every route produces the concrete binding for that one
 * layout. The single-argument inflate builds a view tree with no parent and does not attach it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class HolderPlayVideoRecommendAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer) {
    // A local field count of 0 means no observable values are watched, which fits the concrete
    // binding's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoRecommendAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_recommend_ad);
  }
}
