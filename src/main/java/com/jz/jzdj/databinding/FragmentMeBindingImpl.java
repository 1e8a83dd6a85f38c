/*
 * Builds the concrete binding for fragment_me. A static table maps forty view ids to slots 1
 * through 40, and the public constructor has the library walk the root view into a 41-slot array
 * with the root at slot 0. The private constructor then casts twenty-three of those slots, by
 * index, into the parent constructor's arguments. A dirty-flag long, read and written under the
 * instance lock, tracks pending rebinds: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.htdj.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id to the array slot that mapBindings will fill. For example,
        // cl_collect goes to slot 35, and that slot is later cast to NewMeItem and passed as the
        // first argument, so a renumbering here must be matched in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_login, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.cl_un_login, 3);
        sViewsWithIds.put(R.id.tv_prefix, 4);
        sViewsWithIds.put(R.id.tv_val, 5);
        sViewsWithIds.put(R.id.tv_suffix, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.cl_is_login, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_user_id, 10);
        sViewsWithIds.put(R.id.iv_vip_tag, 11);
        sViewsWithIds.put(R.id.vip_layout, 12);
        sViewsWithIds.put(R.id.iv_vip_icon, 13);
        sViewsWithIds.put(R.id.cl_no_vip, 14);
        sViewsWithIds.put(R.id.tv_open_vip, 15);
        sViewsWithIds.put(R.id.tv_vip_time, 16);
        sViewsWithIds.put(R.id.tv_vip_open, 17);
        sViewsWithIds.put(R.id.cl_no_vip_price, 18);
        sViewsWithIds.put(R.id.tv_price_hint, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_price_open, 21);
        sViewsWithIds.put(R.id.cl_welfare, 22);
        sViewsWithIds.put(R.id.tv_welfare_tag, 23);
        sViewsWithIds.put(R.id.tv_welfare_tag_right, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.tv_gold_num, 26);
        sViewsWithIds.put(R.id.tv_gold_tag, 27);
        sViewsWithIds.put(R.id.tv_money_num, 28);
        sViewsWithIds.put(R.id.tv_money_tag, 29);
        sViewsWithIds.put(R.id.nmi_history, 30);
        sViewsWithIds.put(R.id.tv_collect, 31);
        sViewsWithIds.put(R.id.iv_collect_right, 32);
        sViewsWithIds.put(R.id.ll_collect_empty, 33);
        sViewsWithIds.put(R.id.rv_collect, 34);
        sViewsWithIds.put(R.id.cl_collect, 35);
        sViewsWithIds.put(R.id.nmi_fav, 36);
        sViewsWithIds.put(R.id.nmi_about, 37);
        sViewsWithIds.put(R.id.iv_setting, 38);
        sViewsWithIds.put(R.id.cl_title, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
    }

    public FragmentMeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Forty-one slots are the root plus forty ids, so this count must stay one above the
        // highest slot in the table, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }
    private FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 35 (cl_collect)
        // becomes a NewMeItem and slot 32 (iv_collect_right) becomes a TextView, so changing a
        // view's type in fragment_me without changing its cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[38]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[37]
            , (com.jz.jzdj.ui.view.NewMeItem) bindings[36]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so that the library can find it from that view
        // later.
        setRootTag(root);
        // The field initializer had set every bit before this point. invalidateAll narrows that to
        // 0x1 and asks for a rebind, so the binding reports pending work until executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the 0x1 from invalidateAll or the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing anything, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so clearing the flag under the lock completes a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
