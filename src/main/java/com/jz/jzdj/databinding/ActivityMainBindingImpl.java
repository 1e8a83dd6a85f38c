/*
 * Data binding for a main screen that joins a ViewPager2 and a LinearLayout menu strip with four
 * MainMenu views. The constructor has mapBindings gather the view tree into a seven-slot array and
 * passes six of those views to the base class. It then clears the views' tags and calls
 * invalidateAll to mark every binding dirty. When the framework later runs executeBindings, the
 * set 0x1 bit makes it assign each menu a fixed item type. No variables or observable fields are
 * bound.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.htdj.R;
import com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps layout ids to slots in the bindings array. Only slots 5 and 6 are found by id;
        // mapBindings fills slots 0 to 4 from the views' own tags, which the constructor clears
        // afterwards.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mainViewPager, 5);
        viewIds.put(R.id.main_menu, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull View root,
                                   @Nullable DataBindingComponent bindingComponent) {
        // The size 7 covers slots 0 to 6: the root, four menus, the pager and the menu strip.
        this(root, bindingComponent, mapBindings(
                bindingComponent, root, 7, null, viewIds));
    }

    private ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments go in by position, so each cast slot must line up with the base
        // constructor's parameter order. Because four of them share the MainMenu type, a swap
        // still compiles but wires the wrong menu.
        super(bindingComponent, root,
                (com.jz.jzdj.ui.view.MainMenu) bindings[1],
                (android.widget.LinearLayout) bindings[6],
                (com.jz.jzdj.ui.view.MainMenu) bindings[4],
                (com.jz.jzdj.ui.view.MainMenu) bindings[2],
                (androidx.viewpager2.widget.ViewPager2) bindings[5],
                (com.jz.jzdj.ui.view.MainMenu) bindings[3]);
        this.firstMenu.setTag(null);
        this.secondMenu.setTag(null);
        this.thirdMenu.setTag(null);
        this.fourthMenu.setTag(null);
        // Slot 0 is the layout root, a SeekBarTouchDelegateConstraintLayout that the base class
        // does not keep.
        SeekBarTouchDelegateConstraintLayout originalValue = (SeekBarTouchDelegateConstraintLayout) bindings[0];
        originalValue.setTag(null);
        setRootTag(root);
        // Without this call the first binding pass would find no dirty bit and leave every menu at
        // its default item type.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it stands for "apply everything".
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
        // Always returns true, so any variable id is reported as accepted even though nothing is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidateAll that lands during
        // this pass sets a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The item types are fixed numbers (0, 3, 1, 2 in menu order) and are reapplied only
            // when bit 0x1 was set.
            this.firstMenu.setItemType(0);
            this.secondMenu.setItemType(3);
            this.thirdMenu.setItemType(1);
            this.fourthMenu.setItemType(2);
        }
    }
}
