/*
 * Abstract base binding for the ad holder layout in the short video list. It exposes the
 * container, bottom bar, root and hint text as constructor-set fields, plus one bindable
 * ShortVideoViewModel variable. The concrete class implements setViewModel and turns changes in
 * that model into hint text updates. The static bind and inflate helpers pass the layout id and
 * default component to ViewDataBinding, which creates the concrete binding and returns it as this
 * type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderPlayVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdBottom;

  @NonNull
  public final FrameLayout clContainer;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHint;

  /**
   * Read during each binding pass; replace it only through setViewModel so the dirty bit is set
   * and a rebind is scheduled.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  public HolderPlayVideoAdBinding(Object _bindingComponent, View _root,
      ConstraintLayout clAdBottom, FrameLayout clContainer, ConstraintLayout root, TextView tvHint) {
    // Reserves one observable local field slot; the concrete class uses slot 0 to watch the view
    // model's ad label LiveData.
    super(_bindingComponent, _root, 1);
    this.clAdBottom = clAdBottom;
    this.clContainer = clContainer;
    this.root = root;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public static HolderPlayVideoAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_ad);
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoAdBinding>inflateInternal(inflater, R.layout.holder_play_video_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
