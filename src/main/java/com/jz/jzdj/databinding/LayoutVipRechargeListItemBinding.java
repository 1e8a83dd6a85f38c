/*
 * Binds the recharge record list item and exposes its title, pay type, open time and update time
 * TextViews. bind requires six children, two hint TextViews among them, and passes the root and
 * four of the children to the constructor. inflate calls bind after creating the layout, so both
 * entry points share the same checks and the same missing-view error.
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

/**
 * <p>
 * 充值列表布局
 */
public final class LayoutVipRechargeListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the child with id tv_open_time; like every field here, it is set once in the
   * constructor.
   */
  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTime;

  public LayoutVipRechargeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPayType, @NonNull TextView tvTitle,
      @NonNull TextView tvUpTime) {
    this.rootView = rootView;
    this.tvOpenTime = tvOpenTime;
    this.tvPayType = tvPayType;
    this.tvTitle = tvTitle;
    this.tvUpTime = tvUpTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root view; attachToParent set to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_vip_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error lines below, with id
    // still holding the id that was being looked up.
    missingId: {
      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Checked in order after tv_pay_type. If both tv_pay_type_hint and tv_up_time are absent,
      // only tv_pay_type_hint is reported, because the first failure ends the search.
      id = R.id.tv_pay_type_hint;
      TextView tvPayTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_time;
      TextView tvUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTime == null) {
        break missingId;
      }

      id = R.id.tv_up_time_hint;
      TextView tvUpTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTimeHint == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; otherwise the cast throws ClassCastException
      // instead of the missing-view error.
      return new LayoutVipRechargeListItemBinding((ConstraintLayout) rootView, tvOpenTime,
          tvPayType, tvTitle, tvUpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
