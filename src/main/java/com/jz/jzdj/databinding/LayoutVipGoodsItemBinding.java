/*
 * Holds typed references to the views of a VIP goods item: a left tag, the current price, a
 * DrawLineTextView original price, a title and an inner UIConstraintLayout. inflate creates the
 * layout and hands its root to bind. bind finds each child by id in a fixed order and stops at the
 * first one missing, reporting its resource name. The root is exposed twice, as rootView and as
 * vipGoodsContainer.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * <p>
 * 商品布局
 */
public final class LayoutVipGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView icLeftTag;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout vipGoodsContainer;

  @NonNull
  public final TextView vipGoodsPrice;

  @NonNull
  public final DrawLineTextView vipGoodsPriceO;

  /**
   * Holds the view with id tv_title, whatever the field name suggests.
   */
  @NonNull
  public final TextView vipGoodsWrap;

  @NonNull
  public final UIConstraintLayout vipLayout;

  public LayoutVipGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView icLeftTag,
      @NonNull ConstraintLayout vipGoodsContainer, @NonNull TextView vipGoodsPrice,
      @NonNull DrawLineTextView vipGoodsPriceO, @NonNull TextView vipGoodsWrap,
      @NonNull UIConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.icLeftTag = icLeftTag;
    this.vipGoodsContainer = vipGoodsContainer;
    this.vipGoodsPrice = vipGoodsPrice;
    this.vipGoodsPriceO = vipGoodsPriceO;
    this.vipGoodsWrap = vipGoodsWrap;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, which bind
    // needs; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_vip_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ic_left_tag;
      TextView icLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (icLeftTag == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-view path; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vipGoodsContainer = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView vipGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsPrice == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failed lookup leaves it pointing at the missing
      // child. For example, a layout without price_o breaks here with id equal to R.id.price_o,
      // and the message names price_o.
      id = R.id.price_o;
      DrawLineTextView vipGoodsPriceO = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsPriceO == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView vipGoodsWrap = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsWrap == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      UIConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new LayoutVipGoodsItemBinding((ConstraintLayout) rootView, icLeftTag,
          vipGoodsContainer, vipGoodsPrice, vipGoodsPriceO, vipGoodsWrap, vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
