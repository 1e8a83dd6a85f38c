/*
 * Fills the dialog_welfare binding. The static table gives eight view ids slots 1 through 8,
 * mapBindings collects them from the root, and the private constructor casts seven of them into
 * the superclass fields in that constructor's parameter order. txt_layout is mapped but not passed
 * on. Slot 0, the root RelativeLayout, has its tag cleared. The only state is a dirty flag, which
 * records whether a rebind is pending.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.htdj.R;

public class DialogWelfareBindingImpl extends DialogWelfareBinding {
    /**
     * Slot per view id; the constructor reads these same indices, so changing a number here means
     * changing the matching cast below.
     */
    @Nullable public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_layout, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_desc, 3);
        viewsWithIds.put(R.id.btn_ad_go, 4);
        viewsWithIds.put(R.id.tv_btn, 5);
        viewsWithIds.put(R.id.ad_card, 6);
        viewsWithIds.put(R.id.ad_layout, 7);
        viewsWithIds.put(R.id.btn_close, 8);
    }

    /**
     * -1 means every bit is set, so the binding counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public DialogWelfareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private DialogWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order; for example, adCard
        // comes from bindings[6] and tvTitle from bindings[2], matching the table above.
        super(bindingComponent, root
        , (CardView) bindings[6]
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock; the rebind request follows outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The binding pass only clears the flag; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
