/*
 * Builds the discussion screen binding. One of its slots holds the binding of an included tab
 * segment layout rather than a view. The constructor maps views and the include into one array,
 * registers the include as contained, tags the root and schedules a first pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding,
 * so the two refresh together.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleFrgAudioDiscussBindingImpl extends AudiomoudleFrgAudioDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the seven binding slots. The include inside the root (index 0)
        // fills slot 5 with a tab segment binding object, which is why 5 is missing from
        // sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_tab_segment_layout"},
            new int[] {5},
            new int[] {com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout});
        // Slots 1 to 4 and 6 are plain views. The viewpager skips to 6 because the include holds
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiomodule.R.id.et_discuss, 1);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.iv_send, 2);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.key_rl, 3);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_input, 4);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleFrgAudioDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, four views with IDs, the include at 5 and the view pager at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgAudioDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. It matches flag 0, which the mapping below
        // gives to tslSort.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.syremex.base.widget.KeyboardLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syremex.audiomodule.databinding.AudiomoudleTabSegmentLayoutBinding) bindings[5]
            , (com.syremex.base.widget.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of tslSort, so the include's rebind requests go through
        // this binding instead of running on their own schedule.
        setContainedBinding(this.tslSort);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), since flag 0 belongs to tslSort. The include is
                // invalidated as well, so the next pass refreshes both.
                mDirtyFlags = 0x2L;
        }
        tslSort.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller waiting on this binding
        // also waits on the include.
        if (tslSort.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes the same lifecycle as this binding.
        tslSort.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, so a change to a local field never forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(tslSort);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tslSort
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
