/*
 * Binds the debug screen's layout to the view fields declared by ActivityDebugBinding. The static
 * sViewsWithIds table gives each view id a slot in the array that mapBindings fills from the
 * inflated tree, and the private constructor hands those slots to the superclass in its parameter
 * order. The layout has no variables or observed fields, so binding work reduces to keeping
 * mDirtyFlags. The field starts with every bit set, the constructor's invalidateAll narrows it to
 * 0x1L and asks for a rebind, and executeBindings only clears it, which is what hasPendingBindings
 * reports on.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    /**
     * Slot 0 is left for the root ScrollView and the ids take slots 1 through 32, which is why
     * mapBindings is asked for 33 entries; adding a view needs a new slot here, a larger count and
     * a matching cast in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev, 1);
        sViewsWithIds.put(R.id.tv_prod, 2);
        sViewsWithIds.put(R.id.ab_a, 3);
        sViewsWithIds.put(R.id.ab_b, 4);
        sViewsWithIds.put(R.id.ab_c, 5);
        sViewsWithIds.put(R.id.ab_d, 6);
        sViewsWithIds.put(R.id.tv_log_on, 7);
        sViewsWithIds.put(R.id.tv_log_off, 8);
        sViewsWithIds.put(R.id.ad_log_on, 9);
        sViewsWithIds.put(R.id.ad_log_off, 10);
        sViewsWithIds.put(R.id.ll_ids, 11);
        sViewsWithIds.put(R.id.tv_user_id, 12);
        sViewsWithIds.put(R.id.tv_oaid, 13);
        sViewsWithIds.put(R.id.tv_device_id, 14);
        sViewsWithIds.put(R.id.tv_title_web, 15);
        sViewsWithIds.put(R.id.tv_append_hide_nav, 16);
        sViewsWithIds.put(R.id.tv_append_title, 17);
        sViewsWithIds.put(R.id.tv_append_stat_page_name, 18);
        sViewsWithIds.put(R.id.et_web, 19);
        sViewsWithIds.put(R.id.tv_jump_web, 20);
        sViewsWithIds.put(R.id.ll_example_web, 21);
        sViewsWithIds.put(R.id.tv_walle_info, 22);
        sViewsWithIds.put(R.id.tv_title_router, 23);
        sViewsWithIds.put(R.id.et_scheme, 24);
        sViewsWithIds.put(R.id.tv_jump_scheme, 25);
        sViewsWithIds.put(R.id.ll_example_scheme, 26);
        sViewsWithIds.put(R.id.iv_random_did, 27);
        sViewsWithIds.put(R.id.tv_pick_album, 28);
        sViewsWithIds.put(R.id.tv_take_photo, 29);
        sViewsWithIds.put(R.id.iv_picked_img, 30);
        sViewsWithIds.put(R.id.tv_get_ad_config, 31);
        sViewsWithIds.put(R.id.tv_is_ad_config, 32);
    }

    public ActivityDebugBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its slot, so the array size must be one more than the highest slot (32
        // + 1 = 33).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, for example slot 10
        // (ad_log_off) is passed before slot 9 (ad_log_on), so swapping two casts of the same type
        // would bind the wrong view without any error.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it; the
        // root ScrollView's own tag was cleared just before.
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags against reads from other threads; 0x1L is the only bit used,
        // since nothing else can become dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now, so hasPendingBindings
        // stays true until that pass happens.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and any value, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; view contents are left to the code that
            // uses the binding's fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
