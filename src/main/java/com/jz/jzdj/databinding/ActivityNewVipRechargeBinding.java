/*
 * Gives typed access to the activity_new_vip_recharge layout. The static factories inflate or bind
 * it through ViewDataBinding with the default component, and the constructor keeps each id-bearing
 * view in a final field. Declarations, parameters and assignments share one order, which must stay
 * in step when the layout's ids change.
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

/**
 * Holds the id-bearing views of the activity_new_vip_recharge layout; ActivityNewVipRechargeBindingImpl binds them.
 */
public abstract class ActivityNewVipRechargeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agreementTxt;

  /**
   * There are four ConstraintLayout fields in a row; as with every field, the declared type must
   * match the view the subclass passes.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWeixinSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  /**
   * rvRights and rvVipGoods are RecyclerView fields; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

  /**
   * toolbarBack is an ImageView and toolbarRight a TextView, so the shared prefix says nothing
   * about their type.
   */
  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvZfb;

  /**
   * Parameters are positional and several share a type, so a swapped pair compiles yet fills the
   * wrong field.
   */
  protected ActivityNewVipRechargeBinding(Object _bindingComponent, View _root, android.widget.TextView agreementTxt, androidx.constraintlayout.widget.ConstraintLayout clPay, androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout clWeixinSelect, androidx.constraintlayout.widget.ConstraintLayout clZfbSelect, android.widget.ImageView ivVipTag, android.widget.ImageView ivWx, android.widget.ImageView ivZfb, androidx.recyclerview.widget.RecyclerView rvRights, androidx.recyclerview.widget.RecyclerView rvVipGoods, android.widget.ImageView toolbarBack, android.widget.TextView toolbarRight, android.widget.TextView tvPhone, android.widget.TextView tvVipTime, android.widget.TextView tvWx, android.widget.TextView tvZfb) {
    // The 0 means the binding tracks no observable fields, which fits the absence of bindable
    // variables in this class.
    super(_bindingComponent, _root, 0);
    this.agreementTxt = agreementTxt;
    this.clPay = clPay;
    this.clToolbar = clToolbar;
    this.clWeixinSelect = clWeixinSelect;
    this.clZfbSelect = clZfbSelect;
    this.ivVipTag = ivVipTag;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.rvRights = rvRights;
    this.rvVipGoods = rvVipGoods;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.tvPhone = tvPhone;
    this.tvVipTime = tvVipTime;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view joins root; otherwise root only
   * lends layout params.
   */
  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the caller places the returned binding's root
    // view.
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; the cast relies on the lookup by layout id
   * returning this class.
   */
  public static ActivityNewVipRechargeBinding bind(@NonNull View view) {
    return (ActivityNewVipRechargeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vip_recharge);
  }
}
