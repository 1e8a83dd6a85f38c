/*
 * Declares the view handles and the bound TabListTheaterItem for the
 * item_theater_tablist_theme_theater layout. The subclass supplies setTheater and writes the item
 * into the views. The static helpers either inflate the layout or wrap an existing view through
 * the default DataBindingComponent, and return the subclass typed as this class.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TabListTheaterItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setTheater assigns it. getTheater returns it as it is, and the bind pass reads it.
   */
  @Bindable
  public TabListTheaterItem mTheater;

  public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root,
      UIImageView ivCover, TextView tvName, TextView tvTag, TextView tvCount,
      TextView tvTitle) {
    // No local observable fields are registered, so a bind is scheduled only through the
    // subclass's setters or invalidation.
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public TabListTheaterItem getTheater() {
    return mTheater;
  }

  public abstract void setTheater(@Nullable TabListTheaterItem theater);

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
    // Works only on a view inflated from this layout. The result is cast to this type.
    return (ItemTheaterTablistThemeTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme_theater);
  }
}
