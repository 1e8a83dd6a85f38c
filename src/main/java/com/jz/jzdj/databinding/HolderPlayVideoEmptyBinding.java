/*
 * Binds the holder_play_video_empty layout and exposes its cl_container view as a typed field,
 * with no data variables. Callers can inflate the layout with one of the two inflate overloads,
 * which pass the default binding component. They can also wrap a view that is already inflated by
 * calling bind. Either way, they get the concrete binding that fills clContainer.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class HolderPlayVideoEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  public HolderPlayVideoEmptyBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContainer) {
    // The 0 tells the base binding there are no observable fields to watch, so no change listeners
    // are ever registered for this layout.
    super(_bindingComponent, _root, 0);
    this.clContainer = clContainer;
  }

  @NonNull
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HolderPlayVideoEmptyBinding bind(@NonNull View view) {
    return (HolderPlayVideoEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video_empty);
  }
}
