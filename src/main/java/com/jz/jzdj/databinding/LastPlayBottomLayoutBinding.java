/*
 * Declares the data-binding holder for last_play_bottom_layout. It exposes the icon, the
 * thumbnail, two text views and a click container, plus the bindable mItem of type LastPlayInfo
 * that drives them. Callers get an instance through inflate or bind and then call setItem. The
 * implementation of setItem fills the views from the item on the next binding pass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UILinearLayout;

import app.playback.LastPlayInfo;

public abstract class LastPlayBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView lastWatchText;

  @NonNull
  public final AppCompatTextView episodeText;

  /**
   * Holds the item last passed to setItem and is read by executeBindings; it is null until setItem
   * is called.
   */
  @Bindable
  public LastPlayInfo mItem;

  @NonNull
  public final UILinearLayout container;

  public LastPlayBottomLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatImageView thumbnail, AppCompatTextView lastWatchText,
      AppCompatTextView episodeText, UILinearLayout container) {
    // No local observable fields are registered, so changes inside the item do not trigger a
    // rebind; only a new setItem call does.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.lastWatchText = lastWatchText;
    this.episodeText = episodeText;
    this.container = container;
  }

  /**
   * Implemented by the subclass, which records the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable LastPlayInfo item);

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the views and their binding together; the item stays null until setItem.
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LastPlayBottomLayoutBinding>inflateInternal(inflater, R.layout.last_play_bottom_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LastPlayBottomLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from last_play_bottom_layout.
    return (LastPlayBottomLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.last_play_bottom_layout);
  }
}
