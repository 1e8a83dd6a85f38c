/*
 * Holds the views of the theme item layout and a plain theme field that the subclass reads when
 * binding. The inflate helpers and bind build the concrete subclass through the default
 * DataBindingComponent and return it typed as this class.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TabListTheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;

/**
 * Base binding for item_theater_tablist_theme. It exposes the recycler, title and more views and
 * the bound theme; setTheme is left to the subclass.
 */
public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {
  @NonNull
  public final DirectionPreferenceRecyclerView rvTheater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvMore;

  public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root,
      DirectionPreferenceRecyclerView rvTheater, TextView tvTitle,
      TextView tvMore) {
    // Zero local observable fields are registered, so changes made inside the theme object do not
    // trigger a rebind on their own.
    super(_bindingComponent, _root, 0);
    this.rvTheater = rvTheater;
    this.tvTitle = tvTitle;
    this.tvMore = tvMore;
  }

  /**
   * Unlike the theater bindings, this field is not marked Bindable. It is null until setTheme
   * runs.
   */
  @Nullable
  public TabListTheme mTheme;

  @Nullable
  public TabListTheme getTheme() {
    return mTheme;
  }

  public abstract void setTheme(@Nullable TabListTheme theme);

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root to a hierarchy.
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The result is cast to this type.
    return (ItemTheaterTablistThemeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_theme);
  }
}
