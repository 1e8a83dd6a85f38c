/*
 * Concrete binding for the history layout. mapBindings fills eleven slots, the root plus ten views
 * found by id. Eight views go to the base class in its parameter order, while the toolbar title
 * and the top line are cast and dropped. invalidateAll marks bit 0x1, and executeBindings just
 * clears it because no expressions are bound.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityMineHistoryBindingImpl extends ActivityMineHistoryBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Ids take slots 1 to 10, and slot 0 is the root. For example, rv_history_list is slot 6,
		// which becomes the fourth constructor argument, rvHistoryList.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.jz.htdj.R.id.ll_toolbar, 1);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarBack, 2);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarTitle, 3);
		sViewsWithIds.put(com.jz.htdj.R.id.statusview, 4);
		sViewsWithIds.put(com.jz.htdj.R.id.refresh, 5);
		sViewsWithIds.put(com.jz.htdj.R.id.rv_history_list, 6);
		sViewsWithIds.put(com.jz.htdj.R.id.cl_edit, 7);
		sViewsWithIds.put(com.jz.htdj.R.id.top_line, 8);
		sViewsWithIds.put(com.jz.htdj.R.id.tv_checked_all, 9);
		sViewsWithIds.put(com.jz.htdj.R.id.tv_delete, 10);
	}

	public ActivityMineHistoryBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
		// The size 11 is the root plus the ten id-mapped views.
		this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
	}
	private ActivityMineHistoryBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		// The argument order follows the base constructor: slots 7, 1, 5, 6, 4, 2, 9, 10.
		super(bindingComponent, root
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.drake.brv.PageRefreshLayout) bindings[5]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			);
		// Views looked up but not kept by the base class
		AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[3];
		// These casts only check the views' types; the values go unused.
		android.view.View topLine = (android.view.View) bindings[8];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs after the mDirtyFlags initializer, so the flag settles at 0x1.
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
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for any id though the binding declares no variables.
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
			// Nothing is bound, so the pass only resets the flag.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
