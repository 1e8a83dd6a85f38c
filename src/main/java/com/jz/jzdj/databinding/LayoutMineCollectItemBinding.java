/*
 * Base data binding for the collection item layout, exposing the check button, root container,
 * cover image and three text views as final fields. The static methods delegate to the data
 * binding runtime for layout_mine_collect_item and cast the result. The concrete subclass supplies
 * the views in the constructor's parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutMineCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UIImageView playImg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from the layout's slot order: the subclass passes check_btn from slot
   * 5 first and the root from slot 0 second. The 0 means no observable fields are tracked.
   */
  public LayoutMineCollectItemBinding(Object _bindingComponent, View _root,
      ImageView checkBtn, ConstraintLayout root, UIImageView playImg, TextView desc, TextView num,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.root = root;
    this.playImg = playImg;
    this.desc = desc;
    this.num = num;
    this.title = title;
  }

  /**
   * The inflated view has no parent, so it is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutMineCollectItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_mine_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutMineCollectItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_mine_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an existing view of layout_mine_collect_item and returns the binding the runtime builds
   * for it with the default component.
   */
  public static LayoutMineCollectItemBinding bind(@NonNull View view) {
    return (LayoutMineCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.layout_mine_collect_item);
  }
}
