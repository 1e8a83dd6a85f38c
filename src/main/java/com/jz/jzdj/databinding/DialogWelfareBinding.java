/*
 * Exposes seven views of the dialog_welfare layout as final fields on a data binding base type,
 * and offers typed inflate and bind entry points that use the library's default component. The
 * subclass constructor supplies each field from the array that mapBindings fills, so the fields
 * are assigned once and never change. Passing 0 to the superclass constructor means the binding
 * observes no fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class DialogWelfareBinding extends ViewDataBinding {
  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout btnAdGo;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public DialogWelfareBinding(Object _bindingComponent, View _root, CardView adCard,
      FrameLayout adLayout, LinearLayout btnAdGo, ImageView btnClose, TextView tvBtn,
      TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.adCard = adCard;
    this.adLayout = adLayout;
    this.btnAdGo = btnAdGo;
    this.btnClose = btnClose;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, so no parent layout params are applied to the root.
    return (DialogWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_welfare, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the library adds the inflated tree to root.
    return (DialogWelfareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_welfare, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWelfareBinding bind(@NonNull View root) {
    // The view must be the root of dialog_welfare, because the library chooses the binding class
    // by that layout id.
    return (DialogWelfareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root,
        R.layout.dialog_welfare);
  }
}
