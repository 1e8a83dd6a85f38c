/*
 * Concrete binding for the meal web layout. The layout's root view is itself the DWebView, so a
 * one-slot mapBindings lookup is enough. A single dirty bit is kept, but since nothing is bound,
 * executeBindings only clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public class ActivityMealWebBindingImpl extends ActivityMealWebBinding {
    /**
     * This all-bits start value is replaced by 0x1 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ActivityMealWebBindingImpl(@NonNull View root,
                                      @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (DWebView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag mapBindings used to find the view, leaving the tag free for other code.
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though the binding has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
