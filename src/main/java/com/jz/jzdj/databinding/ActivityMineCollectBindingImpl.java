/*
 * Concrete binding for the collect layout. mapBindings fills thirteen slots, the root plus twelve
 * views found by id. Ten of those views go to the base class in its parameter order, while the
 * toolbar title and the top line are only cast. The dirty flag cycle sets 0x1 in invalidateAll and
 * clears it in executeBindings, with nothing bound in between.
 */
package com.jz.jzdj.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityMineCollectBindingImpl extends ActivityMineCollectBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Ids take slots 1 to 12, and slot 0 is the root. For example, cl_edit is slot 9, which
		// becomes the first constructor argument, clEdit.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.jz.htdj.R.id.ll_toolbar, 1);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarBack, 2);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarTitle, 3);
		sViewsWithIds.put(com.jz.htdj.R.id.fl_toolbarRight, 4);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarRight, 5);
		sViewsWithIds.put(com.jz.htdj.R.id.statusview, 6);
		sViewsWithIds.put(com.jz.htdj.R.id.refresh, 7);
		sViewsWithIds.put(com.jz.htdj.R.id.rv_collect_list, 8);
		sViewsWithIds.put(com.jz.htdj.R.id.cl_edit, 9);
		sViewsWithIds.put(com.jz.htdj.R.id.top_line, 10);
		sViewsWithIds.put(com.jz.htdj.R.id.tv_checked_all, 11);
		sViewsWithIds.put(com.jz.htdj.R.id.tv_delete, 12);
	}

	public ActivityMineCollectBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
		// The size 13 is the root plus the twelve id-mapped views.
		this(root, bindingComponent, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}
	private ActivityMineCollectBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		// The order follows the base constructor rather than the slot numbers: 9, 4, 1, 7, 8, 6,
		// 2, 5, 11, 12.
		super(bindingComponent, root
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (android.widget.FrameLayout) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.drake.brv.PageRefreshLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.lib.common.widget.alpha.UITextView) bindings[5]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[12]
			);
		// Views looked up but not kept by the base class
		AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[3];
		// The type casts still run and would throw if the layout changed these views' types, even
		// though the values are dropped.
		android.view.View topLine = (android.view.View) bindings[10];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs after the mDirtyFlags initializer, leaving the flag at 0x1.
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
		// Any variable id is reported as set, though none exist.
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
			// Nothing to apply; clearing the flag ends the pending state.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
