/*
 * Holds typed references to the views of the item_mine_appointment layout and the AppointmentItem
 * shown in the row. It gives access to the cover, title, date, subtitle, price and status views
 * and to the two linear layouts. Instances come from the inflate overloads or from bind, and all
 * of them use the default binding component. The concrete subclass implements setAppointment and
 * pushes item values into the views. The constructor only stores the references it receives and
 * tracks no observable fields.
 */
package com.jz.jzdj.databinding;

import app.theater.item.AppointmentItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UILinearLayout;

public abstract class ItemMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final UILinearLayout layoutPlay;

  @NonNull
  public final UILinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set this through setAppointment so the dirty flag is raised and the views refresh. A direct
   * assignment changes nothing on screen.
   */
  @Bindable
  public AppointmentItem mAppointment;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views in
   * exactly this sequence.
   */
  public ItemMineAppointmentBinding(Object _bindingComponent, View _root,
      UILinearLayout rootLayout, UIImageView ivCover, AppCompatTextView tvTitle,
      AppCompatTextView tvDate, UILinearLayout layoutPlay, AppCompatTextView tvSubtitle,
      AppCompatTextView tvPrice, AppCompatTextView tvStatus) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.layoutPlay = layoutPlay;
    this.tvSubtitle = tvSubtitle;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
  }

  /**
   * Null is accepted, and the implementation then clears the row's texts.
   */
  public abstract void setAppointment(@Nullable AppointmentItem appointment);

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root still has to be added to a parent by the
    // caller.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, for rows that are attached later by a list.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineAppointmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_mine_appointment layout.
    return (ItemMineAppointmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_appointment);
  }
}
