/*
 * Abstract base binding for the video player holder layout, exposing no views or variables beyond
 * the root. Its static bind and inflate helpers hand the layout id and default binding component
 * to ViewDataBinding, which builds the concrete binding and returns it as this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class HolderPlayVideoBinding extends ViewDataBinding {
  public HolderPlayVideoBinding(Object _bindingComponent, View _root) {
    // Reserves no observable local fields, since this layout observes nothing.
    super(_bindingComponent, _root, 0);
  }

  public static HolderPlayVideoBinding bind(@NonNull View view) {
    return (HolderPlayVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.holder_play_video);
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, R.layout.holder_play_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
