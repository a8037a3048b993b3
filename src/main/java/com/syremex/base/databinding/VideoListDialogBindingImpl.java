/*
 * Builds the dialog binding by mapping the inflated tree once and casting each slot into the
 * parent's view fields. A synchronized dirty flag is set by invalidateAll and cleared by
 * executeBindings, and no view is ever written. Variables and observable changes are accepted or
 * ignored without effect.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class VideoListDialogBindingImpl extends VideoListDialogBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Id-to-slot map: the nine ids take slots 1 to 9 and the root takes slot 0.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.view, 1);
		sViewsWithIds.put(R.id.rl_title, 2);
		sViewsWithIds.put(R.id.rl_order, 3);
		sViewsWithIds.put(R.id.tv_course_ware_total, 4);
		sViewsWithIds.put(R.id.tv_study_plan, 5);
		sViewsWithIds.put(R.id.tv_play_order, 6);
		sViewsWithIds.put(R.id.tv_sort, 7);
		sViewsWithIds.put(R.id.rv_ware_list, 8);
		sViewsWithIds.put(R.id.view_bottom_space, 9);
	}

	public VideoListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 10 is the nine mapped ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private VideoListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0, the root, becomes rlContainer. Slot 8 is the RecyclerView rv_ware_list, and slot
		// 1 is the view id.
		super(bindingComponent, root, 0
				, (android.widget.LinearLayout) bindings[0]
				, (android.widget.RelativeLayout) bindings[3]
				, (android.widget.RelativeLayout) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[8]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[5]
				, (android.view.View) bindings[1]
				, (android.view.View) bindings[9]
		);
		// Removes the root's marker tag now that mapping is done.
		this.rlContainer.setTag(null);
		// Stores the binding on the root so it can be looked up from that view.
		setRootTag(root);
		// Sets the flag to 1 and schedules a rebind that has nothing to bind.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * Reports pending work while the flag is non-zero.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true for any id and stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Resets the flag only, so no view changes.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}




	/**
	 * There are no observables, so this never requests a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
