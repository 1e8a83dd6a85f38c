/*
 * Abstract binding for the activity_mine_income layout. It exposes a back button, title and
 * subtitle texts, income and money texts, and a MagicIndicator paired with a ViewPager2. It also
 * exposes rootLayout, a ConstraintLayout. The constructor stores each view from its parameters.
 * Instances come from the inflate overloads or bind with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.htdj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView tvMineMoney;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvMineIncome;

  /**
   * The parameter order differs from the field declaration order, and four parameters are
   * TextView. Whoever calls this must pass titleText, subtitleText, tvMineIncome and tvMineMoney
   * in exactly that order, because a swap compiles but shows the wrong text view.
   */
  public ActivityMineIncomeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MagicIndicator magicIndicator, ViewPager2 viewPager,
      AppCompatImageView backButton, TextView titleText, TextView subtitleText, TextView tvMineIncome,
      TextView tvMineMoney) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvMineIncome = tvMineIncome;
    this.tvMineMoney = tvMineMoney;
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only given root's layout params.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the tree detached.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_mine_income.
    return (ActivityMineIncomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine_income);
  }
}
