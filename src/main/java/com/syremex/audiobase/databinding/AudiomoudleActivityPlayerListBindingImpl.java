/*
 * Builds the player list binding from an inflated tree and links the included discussion item as a
 * child binding. mapBindings fills four slots: 0 is the root LinearLayout, 1 is iv_back, 2 is
 * list_player, and 3 is the included item's binding. The private constructor casts them into the
 * parent's fields. No variables are bound, so a rebind only clears the flags and forwards
 * invalidation, execution and the lifecycle owner to the child.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleActivityPlayerListBindingImpl extends AudiomoudleActivityPlayerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include belongs to the root in slot 0 and occupies slot 3; size 4 equals the slot
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_item_short_video_discuss"},
            new int[] {3},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_item_short_video_discuss});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_back, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.list_player, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleActivityPlayerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed by the slot numbers above, and the private constructor
        // reads it in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActivityPlayerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.syremex.base.aliyunlistplayer.view.AliyunListPlayerView) bindings[2]
            , (com.syremex.audiobase.databinding.AudiomoudleItemShortVideoDiscussBinding) bindings[3]
            );
        // The cast throws ClassCastException if the layout root is anything other than a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes videoDiscuss a child binding so that its rebinds follow this one.
        setContainedBinding(this.videoDiscuss);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags hold 0x2, so hasPendingBindings is true until the
                // next executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the included item is rebound along with this binding.
        videoDiscuss.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included item even when this binding's own flags are zero.
        if (videoDiscuss.hasPendingBindings()) {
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
        // Passes the same owner down so the included item observes the same lifecycle.
        videoDiscuss.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Has no bindings of its own to apply, so it only runs the child's pending bindings after
        // resetting the flags.
        executeBindingsOn(videoDiscuss);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoDiscuss
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
