/*
 * Abstract binding for activity_likeit_appointment that exposes its toolbar, back button,
 * ViewPager2 pager and MagicIndicator as final fields set once by the constructor. The two inflate
 * overloads and bind all go through ViewDataBinding with the default DataBindingComponent, and a
 * concrete subclass passes the matching views into the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.htdj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeitAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  public ActivityLikeitAppointmentBinding(Object _bindingComponent, View _root,
      MagicIndicator magicIndicator, ViewPager2 pager, ConstraintLayout toolbar,
      AppCompatImageView toolbarBack) {
    // The 0 is the count of observable fields this binding tracks, so no change listeners are set
    // up.
    super(_bindingComponent, _root, 0);
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no layout params from a parent are applied to the
    // root.
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLikeitAppointmentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated; the cast assumes that view was inflated from
    // activity_likeit_appointment.
    return (ActivityLikeitAppointmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_likeit_appointment);
  }
}
