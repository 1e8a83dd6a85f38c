/*
 * Abstract binding for the activity_member_coin_list layout that exposes no views as fields.
 * Instances are created only through the inflate overloads or bind, all of which use the default
 * binding component.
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

public abstract class ActivityMemberCoinListBinding extends ViewDataBinding {
  public ActivityMemberCoinListBinding(Object _bindingComponent, View _root) {
    // Passes 0 observable local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ActivityMemberCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot picks between adding the tree to root and only borrowing root's layout params.
    return ViewDataBinding.<ActivityMemberCoinListBinding>inflateInternal(inflater, R.layout.activity_member_coin_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and the tree is not attached.
    return ViewDataBinding.<ActivityMemberCoinListBinding>inflateInternal(inflater, R.layout.activity_member_coin_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMemberCoinListBinding bind(@NonNull View view) {
    // Builds the binding over a view tree that is already inflated from this layout.
    return (ActivityMemberCoinListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_member_coin_list);
  }
}
