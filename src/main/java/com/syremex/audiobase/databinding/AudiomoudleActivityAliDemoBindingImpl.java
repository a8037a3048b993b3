/*
 * Wraps a layout whose root LinearLayout holds an app bar, a RelativeLayout and two includes of
 * the same bottom-item layout, and fills the abstract parent's fields with them. The constructor
 * maps the view tree into a five-slot array, passes slots 1 to 4 to the parent, adopts both
 * included bindings as children and schedules a first rebind. mDirtyFlags is read and written
 * under the instance lock. invalidateAll sets it, executeBindings clears it and forwards to both
 * children, and hasPendingBindings stays true while this binding or either child has work left.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleActivityAliDemoBindingImpl extends AudiomoudleActivityAliDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off root slot 0 and use the same layout, so only their slots tell
        // them apart: slot 2 becomes itemVideo and slot 3 becomes itemVideoPrivate.
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_audio_item_view_bottom", "audiomoudle_audio_item_view_bottom"},
            new int[] {2, 3},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom, com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom});
        // Views found by id get fixed slots: app_bar goes to 1 and rl_video to 4, with slot 0 kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.app_bar, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_video, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleActivityAliDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 must be the highest slot index plus one, since slots 0 to 4 are all filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActivityAliDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 lines up with flags 0 and 1, which the mapping below gives to the
        // two includes.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) bindings[2]
            , (com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding sends its rebind requests to this
        // parent.
        setContainedBinding(this.itemVideo);
        setContainedBinding(this.itemVideoPrivate);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2 in the mapping, the layout-wide bit. The includes are invalidated
                // by direct calls, not through flags 0 and 1.
                mDirtyFlags = 0x4L;
        }
        itemVideo.invalidateAll();
        itemVideoPrivate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        if (itemVideoPrivate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemVideo.setLifecycleOwner(lifecycleOwner);
        itemVideoPrivate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so changes made while the includes rebind
            // are kept as new dirty state.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemVideo);
        executeBindingsOn(itemVideoPrivate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVideo
        flag 1 (0x2L): itemVideoPrivate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
