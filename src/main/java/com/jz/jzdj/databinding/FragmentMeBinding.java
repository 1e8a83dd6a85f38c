/*
 * Gives typed access to the views of the fragment_me layout: login and title areas, the VIP and
 * non-VIP blocks, the collection list with its empty view, and the menu items. An instance comes
 * from inflating fragment_me or from binding its already inflated root, both through
 * DataBindingUtil's default component. The constructor keeps each view in a final field and
 * reserves no observed slots. All switching between states, such as VIP or non-VIP, and all text
 * for names, ids and amounts, is therefore done by the fragment code on these fields.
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
 * Holds the id-bearing views of the fragment_me layout; FragmentMeBindingImpl binds them.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem clCollect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogin;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat clNoVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  /**
   * clWelfare, nmiHistory and vipLayout are UIConstraintLayout from com.lib.common.widget.alpha,
   * not the androidx ConstraintLayout used by clLogin, clNoVipPrice and clTitle.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout clWelfare;

  /**
   * Typed as TextView despite its iv prefix, so ImageView methods such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final android.widget.TextView ivCollectRight;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem ivSetting;

  @NonNull
  public final android.widget.ImageView ivVipIcon;

  @NonNull
  public final android.widget.LinearLayout llCollectEmpty;

  /**
   * clCollect, ivSetting, nmiAbout and nmiFav share the NewMeItem type while nmiHistory does not,
   * so code that treats the nmi fields alike must allow for that difference.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiAbout;

  @NonNull
  public final com.jz.jzdj.ui.view.NewMeItem nmiFav;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout nmiHistory;

  /**
   * rvCollect needs a layout manager and an adapter before it draws items; llCollectEmpty is a
   * separate view, so showing one and hiding the other is up to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCollect;

  @NonNull
  public final android.widget.TextView tvGoldNum;

  @NonNull
  public final android.widget.TextView tvMoneyNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceHint;

  @NonNull
  public final android.widget.TextView tvUserId;

  @NonNull
  public final android.widget.TextView tvVipOpen;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout vipLayout;

  /**
   * Parameters are matched by position, and many share the TextView, NewMeItem or
   * UIConstraintLayout type; a swapped pair compiles and wires the wrong views.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, com.jz.jzdj.ui.view.NewMeItem clCollect, androidx.constraintlayout.widget.ConstraintLayout clLogin, androidx.appcompat.widget.LinearLayoutCompat clNoVip, androidx.constraintlayout.widget.ConstraintLayout clNoVipPrice, androidx.constraintlayout.widget.ConstraintLayout clTitle, com.lib.common.widget.alpha.UIConstraintLayout clWelfare, android.widget.TextView ivCollectRight, com.jz.jzdj.ui.view.NewMeItem ivSetting, android.widget.ImageView ivVipIcon, android.widget.LinearLayout llCollectEmpty, com.jz.jzdj.ui.view.NewMeItem nmiAbout, com.jz.jzdj.ui.view.NewMeItem nmiFav, com.lib.common.widget.alpha.UIConstraintLayout nmiHistory, androidx.recyclerview.widget.RecyclerView rvCollect, android.widget.TextView tvGoldNum, android.widget.TextView tvMoneyNum, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.TextView tvPriceHint, android.widget.TextView tvUserId, android.widget.TextView tvVipOpen, android.widget.TextView tvVipTime, com.lib.common.widget.alpha.UIConstraintLayout vipLayout) {
    // The count of zero observed slots means no view here is refreshed automatically.
    super(_bindingComponent, _root, 0);
    this.clCollect = clCollect;
    this.clLogin = clLogin;
    this.clNoVip = clNoVip;
    this.clNoVipPrice = clNoVipPrice;
    this.clTitle = clTitle;
    this.clWelfare = clWelfare;
    this.ivCollectRight = ivCollectRight;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.llCollectEmpty = llCollectEmpty;
    this.nmiAbout = nmiAbout;
    this.nmiFav = nmiFav;
    this.nmiHistory = nmiHistory;
    this.rvCollect = rvCollect;
    this.tvGoldNum = tvGoldNum;
    this.tvMoneyNum = tvMoneyNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvUserId = tvUserId;
    this.tvVipOpen = tvVipOpen;
    this.tvVipTime = tvVipTime;
    this.vipLayout = vipLayout;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // From a fragment's onCreateView, pass the container with attachToRoot false. The fragment
    // manager adds the view itself, and passing true would give the view a parent first, so that
    // later add fails.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_me layout for the returned binding to
    // match this type.
    return (FragmentMeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me);
  }
}
