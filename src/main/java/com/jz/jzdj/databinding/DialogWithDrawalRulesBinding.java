/*
 * Declares typed view handles and static entry points for the dialog_with_drawal_rules layout.
 * Callers get an instance from either inflate overload or from bind, then use okText and rulesList
 * directly; DialogWithDrawalRulesBindingImpl fills both fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.htdj.R;

public abstract class DialogWithDrawalRulesBinding extends ViewDataBinding {
  @NonNull
  public final TextView okText;

  @NonNull
  public final RecyclerView rulesList;

  /**
   * Parameters come as rulesList then okText, the reverse of the field order, and the subclass
   * passes slots 1 and 2 in that order. The 0 tells the base class that no observable fields are
   * tracked.
   */
  public DialogWithDrawalRulesBinding(Object _bindingComponent, View _root, RecyclerView rulesList,
      TextView okText) {
    super(_bindingComponent, _root, 0);
    this.rulesList = rulesList;
    this.okText = okText;
  }

  @NonNull
  public static DialogWithDrawalRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithDrawalRulesBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_rules, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithDrawalRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<DialogWithDrawalRulesBinding>inflateInternal(inflater, R.layout.dialog_with_drawal_rules, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithDrawalRulesBinding bind(@NonNull View view) {
    return (DialogWithDrawalRulesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_with_drawal_rules);
  }
}
