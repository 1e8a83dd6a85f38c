/*
 * Holds typed references to the cover ImageView and title TextView of the item_theater_banner
 * layout, along with the TheaterBannerItem shown in the banner. Instances are made through the
 * inflate overloads or bind, all using the default binding component. The concrete subclass
 * implements setBanner to copy banner values into the two views. The constructor only stores the
 * view references and tracks no observable fields.
 */
package com.jz.jzdj.databinding;

import app.theater.item.TheaterBannerItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ItemTheaterBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assign this through setBanner so the views refresh. A direct write is not picked up.
   */
  @Bindable
  public TheaterBannerItem mBanner;

  /**
   * Subclasses pass the cover first, then the title.
   */
  public ItemTheaterBannerBinding(Object _bindingComponent, View _root,
      ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed as the banner value.
   */
  public abstract void setBanner(@Nullable TheaterBannerItem banner);

  @NonNull
  public static ItemTheaterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<ItemTheaterBannerBinding>inflateInternal(inflater, R.layout.item_theater_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for banners attached to a container later.
    return ViewDataBinding.<ItemTheaterBannerBinding>inflateInternal(inflater, R.layout.item_theater_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterBannerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_theater_banner layout.
    return (ItemTheaterBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_banner);
  }
}
