/*
 * Fills this item binding's view fields by mapping the inflated tree once. It keeps a dirty flag
 * that only invalidateAll sets after construction. executeBindings clears the flag without
 * touching any view, so the binding's only job is to hand out the typed view references.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class VideoAdapterWareListType03BindingImpl extends VideoAdapterWareListType03Binding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Id-to-slot map: the 12 ids take slots 1 to 12 and the root takes slot 0.
	 */
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.tv_ware_parent, 1);
		sViewsWithIds.put(R.id.ll_container, 2);
		sViewsWithIds.put(R.id.tv_course_title, 3);
		sViewsWithIds.put(R.id.tv_course_title_tag, 4);
		sViewsWithIds.put(R.id.tv_desc, 5);
		sViewsWithIds.put(R.id.tv_tag, 6);
		sViewsWithIds.put(R.id.tv_time_status, 7);
		sViewsWithIds.put(R.id.fl_live_icon, 8);
		sViewsWithIds.put(R.id.iv_live_icon, 9);
		sViewsWithIds.put(R.id.iv_video_play, 10);
		sViewsWithIds.put(R.id.view_line, 11);
		sViewsWithIds.put(R.id.view_bottom, 12);
	}

	public VideoAdapterWareListType03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 13 is those 12 slots plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private VideoAdapterWareListType03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 0 is the root and becomes rlContainer. Slots 8, 9 and 10 are fl_live_icon,
		// iv_live_icon and iv_video_play, which fill the first three parameters.
		super(bindingComponent, root, 0
				, (android.widget.FrameLayout) bindings[8]
				, (com.airbnb.lottie.LottieAnimationView) bindings[9]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.RelativeLayout) bindings[2]
				, (android.widget.RelativeLayout) bindings[0]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[1]
				, (android.view.View) bindings[12]
				, (android.view.View) bindings[11]
		);
		// Removes the marker tag from the root after mapping.
		this.rlContainer.setTag(null);
		// Lets the binding be fetched back from the root view.
		setRootTag(root);
		// Replaces the all-ones start value of the flag with 1 and schedules one rebind.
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
	 * A non-zero flag means a rebind is still pending.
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
	 * Accepts any id and returns true without storing anything.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Clears the flag and writes no view.
	 */
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}




	/**
	 * There are no observables, so changes never request a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
