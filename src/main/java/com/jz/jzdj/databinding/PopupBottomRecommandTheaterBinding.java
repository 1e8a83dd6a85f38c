/*
 * Base binding for the popup_bottom_recommand_theater layout. It exposes the title view and offers
 * static bind and inflate entry points. These pass the layout id and the default component to
 * ViewDataBinding. Its constructor is public, and the concrete Impl supplies the title it finds by
 * id.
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

import com.jz.htdj.R;

/**
 * Binds popup_bottom_recommand_theater, the pop that offers the next drama. It has no variables
 * and no observed fields.
 */
public abstract class PopupBottomRecommandTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  public PopupBottomRecommandTheaterBinding(Object _bindingComponent, View _root, TextView tvTitle) {
    // The 0 matches the Impl, whose onFieldChange answers false for every field.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view already inflated from this layout and casts the result to this type.
   */
  public static PopupBottomRecommandTheaterBinding bind(@NonNull View view) {
    return (PopupBottomRecommandTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_bottom_recommand_theater);
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root lends only layout params; the caller decides where the view
   * goes.
   */
  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
