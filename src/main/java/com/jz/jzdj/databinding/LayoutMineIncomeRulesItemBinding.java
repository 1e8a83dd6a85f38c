/*
 * View binding for an income rule item: a ConstraintLayout root holding a count text view and a
 * rule text view. bind requires tv_count and then tv_rule among the root's descendants, and throws
 * naming the first missing id. The inflate overloads create the view tree and route it through
 * bind.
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

public final class LayoutMineIncomeRulesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView rule;

  public LayoutMineIncomeRulesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView rule) {
    this.rootView = rootView;
    this.count = count;
    this.rule = rule;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps one path for both attach modes.
    // bind needs the inflated root, while attaching through the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_mine_income_rules_item, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineIncomeRulesItemBinding bind(@NonNull View rootView) {
    int id;
    // If tv_count is absent, id still holds tv_count at the break and tv_rule is never searched.
    missingId: {
      id = R.id.tv_count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutMineIncomeRulesItemBinding((ConstraintLayout) rootView, count, rule);
    }
    // Reports the absent view by resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
