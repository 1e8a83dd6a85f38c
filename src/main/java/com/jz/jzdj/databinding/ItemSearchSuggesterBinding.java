/*
 * Holds typed references to the root LinearLayout and the title TextView of the
 * item_search_suggester layout. This binding declares no bindable variable, so callers set the
 * title text on tvTitle themselves. Instances come from the inflate overloads or from bind, all
 * using the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public abstract class ItemSearchSuggesterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two view references and tracks no observable fields.
   */
  public ItemSearchSuggesterBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchSuggesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root to its parent.
    return ViewDataBinding.<ItemSearchSuggesterBinding>inflateInternal(inflater, R.layout.item_search_suggester, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSuggesterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's layout parameters are applied when the
    // view is later attached.
    return ViewDataBinding.<ItemSearchSuggesterBinding>inflateInternal(inflater, R.layout.item_search_suggester, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchSuggesterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_search_suggester layout.
    return (ItemSearchSuggesterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_suggester);
  }
}
