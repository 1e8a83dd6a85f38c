/*
 * Abstract binding for the main layout that holds a ViewPager2 and four MainMenu views inside
 * menuLayout as final fields. The inflate overloads and bind go through ViewDataBinding with the
 * default component, and a concrete subclass supplies the views in constructor order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.MainMenu;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MainMenu firstMenu;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final MainMenu secondMenu;

  @NonNull
  public final MainMenu thirdMenu;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Declared last and passed after viewPager in the constructor, so a subclass must keep that
   * position when passing views.
   */
  @NonNull
  public final MainMenu fourthMenu;

  public ActivityMainBinding(Object _bindingComponent, View _root,
      MainMenu firstMenu, LinearLayout menuLayout, MainMenu secondMenu, MainMenu thirdMenu,
      ViewPager2 viewPager, MainMenu fourthMenu) {
    // 0 observable fields, so no listeners are registered.
    super(_bindingComponent, _root, 0);
    this.firstMenu = firstMenu;
    this.menuLayout = menuLayout;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.viewPager = viewPager;
    this.fourthMenu = fourthMenu;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root during inflation.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main; the cast assumes that layout.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
