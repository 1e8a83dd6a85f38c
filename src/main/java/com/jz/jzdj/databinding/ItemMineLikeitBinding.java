/*
 * Holds typed references to the cover, name, description and date views of the item_mine_likeit
 * layout, together with the LikeItem the row shows. Rows are created through the inflate overloads
 * or attached with bind, all using the default binding component. The concrete subclass implements
 * setLikeIt and copies item values into the views. The constructor only stores the view references
 * and tracks no observable fields.
 */
package com.jz.jzdj.databinding;

import app.theater.item.LikeItem;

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

public abstract class ItemMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Change this through setLikeIt so the binding is marked dirty and rebinds.
   */
  @Bindable
  public LikeItem mLikeIt;

  /**
   * Subclasses must pass the views in this order: cover, name, description, date.
   */
  public ItemMineLikeitBinding(Object _bindingComponent, View _root,
      UIImageView ivCover, TextView tvName, TextView tvDesc, TextView tvDate) {
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvDate = tvDate;
  }

  public abstract void setLikeIt(@Nullable LikeItem likeIt);

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller attaches the returned root itself.
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineLikeitBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_mine_likeit layout.
    return (ItemMineLikeitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_likeit);
  }
}
