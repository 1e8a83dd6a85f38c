/*
 * Binds the dialog_ad_h5 layout. It finds the layout's views once, passes three of them to
 * DialogAdH5Binding, and tracks one dirty flag. With no variables or observable fields, a rebind
 * only clears the flag and changes no view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogAdH5BindingImpl extends DialogAdH5Binding {

  /**
   * Maps each view resource ID to its slot in the bindings array, with slot 0 reserved for the
   * root. The view line takes slot 3 but is not passed to the superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.web_view, 4);
  }

  public DialogAdH5BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The array size 5 is the four mapped IDs plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogAdH5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (WebView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view after the root's tag is cleared.
    setRootTag(root);
    // Makes the first binding pass pending, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since there are no variables. requestRebind then asks the base class
        // to schedule a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables here: every ID is accepted, nothing is stored, and the result is
    // always true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole rebind, which makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The field initializer runs after super returns and sets every bit. The constructor's
   * invalidateAll then narrows it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
