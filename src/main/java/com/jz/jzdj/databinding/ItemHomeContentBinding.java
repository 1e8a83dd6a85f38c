/*
 * Holds typed references to the views of the item_home_content layout and the SimpleTheaterBean
 * the row displays, so a list adapter can fill a row without looking views up by id. An instance
 * comes from one of the two inflate overloads or from bind on an existing view, and all three use
 * the default binding component. The abstract setTheater is implemented by the concrete subclass,
 * which copies bean values into the views. The constructor only stores the view references it is
 * given and passes 0 to ViewDataBinding, because this binding observes no local fields for
 * changes.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagContainerLayout tagContainer;

  @NonNull
  public final TextView tvHasUpdate;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assign this through setTheater rather than directly, because only the setter marks the binding
   * dirty and schedules a rebind.
   */
  @Bindable
  public SimpleTheaterBean mTheater;

  public ItemHomeContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, UIImageView ivCover, TagContainerLayout tagContainer,
      TextView tvHasUpdate, TextView tvIntroduction, TextView tvNum, TextView tvTitle) {
    // The 0 is the number of observable local fields this binding tracks, and here there are none.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tagContainer = tagContainer;
    this.tvHasUpdate = tvHasUpdate;
    this.tvIntroduction = tvIntroduction;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public abstract void setTheater(@Nullable SimpleTheaterBean theater);

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to supply layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root parameters are not resolved against any
    // container until the view is attached.
    return ViewDataBinding.<ItemHomeContentBinding>inflateInternal(inflater, R.layout.item_home_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeContentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_home_content layout, otherwise the lookup
    // cannot produce this binding type.
    return (ItemHomeContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_content);
  }
}
