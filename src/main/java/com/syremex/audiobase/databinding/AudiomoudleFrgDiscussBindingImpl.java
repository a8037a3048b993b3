/*
 * Binds the discussion layout: the root LinearLayout, five views with ids and one included layout
 * that has its own binding, all in a seven-slot array. It holds a DiscussViewModel variable that
 * is set through setVariable or setDiscuss. Invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to the included toppingMsg binding, so the two rebind as
 * one. executeBindings reads no view-model value; it clears this class's flags and runs the
 * include's bindings.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleFrgDiscussBindingImpl extends AudiomoudleFrgDiscussBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are 0 for the root, 3 for the include, and 1, 2, 4, 5 and 6 for the
        // views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits directly under the root (index 0) and is placed in slot 3, inflated
        // from the named layout.
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_item_live_online_topping"},
            new int[] {3},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_item_live_online_topping});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.key_rl, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_tab, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_new, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_top, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleFrgDiscussBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgDiscussBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches flag 0, which the mapping below gives to toppingMsg.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.KeyboardLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syremex.audiobase.databinding.AudiomoudleItemLiveOnlineToppingBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.syremex.base.widget.NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so it is bound along with this one.
        setContainedBinding(this.toppingMsg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); the include's state is reset by its own invalidateAll on
                // the next line, not through bit 0.
                mDirtyFlags = 0x2L;
        }
        toppingMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts too, even when this binding's flags are clear.
        if (toppingMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id gives false, telling the caller the variable is not part of this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (com.syremex.audiobase.BR.discuss == variableId) {
            setDiscuss((com.syremex.base.alivideo.viewmodel.DiscussViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDiscuss(@Nullable com.syremex.base.alivideo.viewmodel.DiscussViewModel discuss) {
        this.mDiscuss = discuss;
        synchronized(this) {
            // OR keeps any bits already set, so earlier pending changes are not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(com.syremex.audiobase.BR.discuss);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        toppingMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed field triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the include's pending bindings after this binding's flags are cleared.
        executeBindingsOn(toppingMsg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toppingMsg
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
