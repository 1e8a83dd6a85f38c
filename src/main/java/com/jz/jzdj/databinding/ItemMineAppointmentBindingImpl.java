/*
 * Copies cover, title, date, subtitle, price and status from the bound AppointmentItem into the
 * row's views. It also drives the selected state of the title and date and the visibility of the
 * subtitle. setAppointment and invalidateAll mark mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears the flags in one step, works out the values and empty checks,
 * and writes every view only when a bit in the 0x3 mask was set. The constructor clears the tags
 * of all seven views it binds before forcing the first full bind.
 */
package com.jz.jzdj.databinding;

import app.theater.item.AppointmentItem;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.SelectedBindingAdapter;

import com.jz.htdj.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UILinearLayout;

public class ItemMineAppointmentBindingImpl extends ItemMineAppointmentBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only these two slots are found by id. Slots 0 to 6 are mapped through the layout's binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play, 7);
    sViewsWithIds.put(R.id.cancle, 8);
  }
  // bit 0 (0x1L): appointment changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;
  public ItemMineAppointmentBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Nine slots are used, numbered 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemMineAppointmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 8 (id cancle) becomes rootLayout and slot 7 (id play) becomes layoutPlay. Slot 0 is a
    // ConstraintLayout with no field.
    super(bindingComponent, root
        , (UILinearLayout) bindings[8]
        , (UIImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (UILinearLayout) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        );
    this.ivCover.setTag(null);
    this.tvTitle.setTag(null);
    this.tvDate.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvPrice.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write all views, even before any appointment is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with 0x2. Both bits lead to the same full write under the 0x3
      // mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only one accepted. Other ids return false.
    if (2 == variableId) {
      setAppointment((AppointmentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAppointment(@Nullable AppointmentItem Appointment) {
    this.mAppointment = Appointment;
    synchronized(this) {
      // OR-ing the bit keeps a pending rebind-all bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a concurrent setAppointment sets a bit
      // for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppointmentItem appointment = mAppointment;
    long changed = dirtyFlags & 0x3L;
    String appointmentPrice;
    String appointmentStatus;
    String appointmentCover;
    String appointmentDate;
    String appointmentTitle;
    String appointmentSubtitle;
    boolean hasDate;
    boolean hasTitle;
    boolean hasSubtitle;
    if (changed != 0) {
      // AppointmentItem carries the texts as label1 (price), label2 (status), introduction (date)
      // and numLabel (subtitle).
      // A null appointment leaves every text null and every has-flag false, which blanks a reused
      // row.
      if (appointment != null) {
        appointmentPrice = appointment.getLabel1();
        appointmentStatus = appointment.getLabel2();
        appointmentCover = appointment.getImgUrl();
        appointmentDate = appointment.getIntroduction();
        appointmentTitle = appointment.getTitle();
        appointmentSubtitle = appointment.getNumLabel();
      } else {
        appointmentPrice = null;
        appointmentStatus = null;
        appointmentCover = null;
        appointmentDate = null;
        appointmentSubtitle = null;
        appointmentTitle = null;
      }
      // TextUtils.isEmpty is true for both null and "". For example, a date of "" gives hasDate
      // false, exactly as a null date does.
      hasDate = !TextUtils.isEmpty(appointmentDate);
      hasTitle = !TextUtils.isEmpty(appointmentTitle);
      hasSubtitle = !TextUtils.isEmpty(appointmentSubtitle);
    } else {
      appointmentPrice = null;
      appointmentStatus = null;
      appointmentCover = null;
      appointmentDate = null;
      appointmentSubtitle = null;
      appointmentTitle = null;
      hasDate = false;
      hasTitle = false;
      hasSubtitle = false;
    }
    if (changed != 0) {
      ImageBindingAdapter.loadImage(this.ivCover, appointmentCover, null, null, null);
      TextViewBindingAdapter.setText(this.tvTitle, appointmentTitle);
      // The empty check on the title is passed to SelectedBindingAdapter, so the selected state
      // follows whether any title text is present.
      SelectedBindingAdapter.setSelected(this.tvTitle, hasTitle);
      TextViewBindingAdapter.setText(this.tvDate, appointmentDate);
      // The date gets the same treatment as the title, so its selected state is false for a null
      // or empty date.
      SelectedBindingAdapter.setSelected(this.tvDate, hasDate);
      TextViewBindingAdapter.setText(this.tvSubtitle, appointmentSubtitle);
      // an empty subtitle keeps its space in the layout
      this.tvSubtitle.setVisibility(hasSubtitle ? View.VISIBLE : View.INVISIBLE);
      // Price and status are written as given, with no empty check and no visibility change.
      TextViewBindingAdapter.setText(this.tvPrice, appointmentPrice);
      TextViewBindingAdapter.setText(this.tvStatus, appointmentStatus);
    }
  }
}
