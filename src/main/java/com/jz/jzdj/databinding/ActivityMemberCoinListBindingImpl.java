/*
 * Concrete binding for the member coin list layout. mapBindings fills seven slots, the root plus
 * six views found by id, but the base class keeps none of them. So the views are cast into locals
 * and dropped, and stay reachable only through the root view. The dirty flag cycle matches the
 * other bindings: invalidateAll sets 0x1, and executeBindings clears it without applying anything.
 */
package com.jz.jzdj.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMemberCoinListBindingImpl extends ActivityMemberCoinListBinding {

	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Ids map to slots 1 to 6; slot 0 is the root, which mapBindings finds on its own.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.jz.htdj.R.id.ll_toolbar, 1);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarBack, 2);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarTitle, 3);
		sViewsWithIds.put(com.jz.htdj.R.id.toolbarRight, 4);
		sViewsWithIds.put(com.jz.htdj.R.id.magic_indicator, 5);
		sViewsWithIds.put(com.jz.htdj.R.id.pager, 6);
	}

	public ActivityMemberCoinListBindingImpl(@NonNull android.view.View root, @Nullable DataBindingComponent bindingComponent) {
		// The size 7 is the root plus the six id-mapped views.
		this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}
	private ActivityMemberCoinListBindingImpl(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root);
		// The views are looked up but not kept by the base class
		ConstraintLayout llToolbar = (ConstraintLayout) bindings[1];
		MagicIndicator magicIndicator = (MagicIndicator) bindings[5];
		ViewPager2 pager = (ViewPager2) bindings[6];
		AppCompatImageView toolbarBack = (AppCompatImageView) bindings[2];
		TextView toolbarRight = (TextView) bindings[4];
		AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[3];
		((ConstraintLayout) bindings[0]).setTag(null);
		setRootTag(root);
		// Runs after the field initializer of mDirtyFlags, so the flag ends up as 0x1 rather than
		// all bits.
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
		// Always reports the variable as set, though the binding has no variables.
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
			// Nothing is bound, so a pass only clears the flag.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
