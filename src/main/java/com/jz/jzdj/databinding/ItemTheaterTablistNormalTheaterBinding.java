/*
 * Declares the view handles and the bound theater item for the item_theater_tablist_normal_theater
 * layout, and leaves setTheater to a subclass that records the change and schedules a rebind. The
 * static inflate and bind helpers go through the default DataBindingComponent. They either inflate
 * the layout or wrap a view that already holds it, and return the concrete subclass cast to this
 * type.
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

public abstract class ItemTheaterTablistNormalTheaterBinding extends ViewDataBinding {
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
   * Null until setTheater assigns it. getTheater and the subclass's bind pass both read it.
   */
  @Bindable
  public TabListTheaterItem mTheater;

  public ItemTheaterTablistNormalTheaterBinding(Object _bindingComponent, View _root,
      UIImageView ivCover, TextView tvName, TextView tvTag, TextView tvCount,
      TextView tvTitle) {
    // Zero local observable fields are registered, so the binding reacts to setTheater and not to
    // changes made inside the item.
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
  public static ItemTheaterTablistNormalTheaterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistNormalTheaterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistNormalTheaterBinding bind(@NonNull View view) {
    return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tablist_normal_theater);
  }
}
