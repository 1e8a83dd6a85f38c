/*
 * Wraps the ConstraintLayout root of layout_dialog_vip_goods_item. inflate creates the view,
 * optionally attaches it and calls bind. bind looks up eleven children in a fixed order and throws
 * a NullPointerException naming the first id that is not found. Only the root is kept in the
 * binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.DrawLineTextView;
import com.jz.jzdj.ui.view.MineViewFipper;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;

public final class LayoutDialogVipGoodsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutDialogVipGoodsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item's own root; the addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.layout_dialog_vip_goods_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing id is reported.
    int id;
    // Lookups run in order and stop at the first failure. For example, if price and tv_title were
    // both absent, only price is reported.
    missingId: {
      id = R.id.ic_left_tag;
      ImageView icLeftTag = ViewBindings.findChildViewById(rootView, id);
      if (icLeftTag == null) {
        break missingId;
      }

      id = R.id.ic_top_tag;
      ImageView icTopTag = ViewBindings.findChildViewById(rootView, id);
      if (icTopTag == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root of another type therefore throws
      // ClassCastException even when price or a later child is missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_flipper;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-view error.
      MineViewFipper priceFlipper = ViewBindings.findChildViewById(rootView, id);
      if (priceFlipper == null) {
        break missingId;
      }

      id = R.id.price_o;
      DrawLineTextView priceO = ViewBindings.findChildViewById(rootView, id);
      if (priceO == null) {
        break missingId;
      }

      id = R.id.price_off;
      TextView priceOff = ViewBindings.findChildViewById(rootView, id);
      if (priceOff == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      UITextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      UIConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Only the root is stored; the checked children are not kept as fields.
      return new LayoutDialogVipGoodsItemBinding(root);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
