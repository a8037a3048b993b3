/*
 * Connects an AllDisViewModel to the included replay binding: the model's showEditContainer
 * ObservableBoolean drives viewReplay.setShowView. Three observed slots are kept: 0 for the replay
 * binding, 1 for the ObservableBoolean and 2 for the model. A change in any of them sets its own
 * bit in mDirtyFlags, and bit 0x8 means full invalidation. executeBindings copies and clears the
 * flags under the lock, re-reads the model only when a bit in 0xe is set, then always runs the
 * replay binding's pending work. Lifecycle owner, invalidation and pending checks are forwarded to
 * the included binding.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleItemLayoutAllDisBindingImpl extends AudiomoudleItemLayoutAllDisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, as in mapBindings; the include entry says the root (slot 0) contains one
        // included layout, tagged by that name, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_view_replay"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_view_replay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv_discuss, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }

    public AudiomoudleItemLayoutAllDisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemLayoutAllDisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.syremex.base.widget.KeyboardLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (com.syremex.audiobase.databinding.AudiomoudleViewReplayBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.klContainer.setTag(null);
        // Makes the replay binding a child of this one so it is rebound along with it.
        setContainedBinding(this.viewReplay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for invalidate-all; it lies inside the 0xe mask, so the model is
                // re-read on the next pass.
                mDirtyFlags = 0x8L;
        }
        viewReplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included replay layout also count as pending here.
        if (viewReplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the allDis id is accepted; any other id returns false and changes nothing.
        if (BR.allDis == variableId) {
            setAllDis((com.syremex.base.alivideo.viewmodel.AllDisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllDis(@Nullable com.syremex.base.alivideo.viewmodel.AllDisViewModel AllDis) {
        // Registers the new model in observed slot 2 and drops the listener on the previous one,
        // so onChangeAllDis fires only for the current model.
        updateRegistration(2, AllDis);
        this.mAllDis = AllDis;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allDis);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner for any lifecycle-aware observables it binds.
        viewReplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 is showEditContainer and 2 is the
        // model; each handler returns true only for BR._all, which marks the whole object as
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewReplay((com.syremex.audiobase.databinding.AudiomoudleViewReplayBinding) object, fieldId);
            case 1 :
                return onChangeAllDisShowEditContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAllDis((com.syremex.base.alivideo.viewmodel.AllDisViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewReplay(com.syremex.audiobase.databinding.AudiomoudleViewReplayBinding ViewReplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllDisShowEditContainer(androidx.databinding.ObservableBoolean AllDisShowEditContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAllDis(com.syremex.base.alivideo.viewmodel.AllDisViewModel AllDis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while bindings
            // run set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.base.alivideo.viewmodel.AllDisViewModel allDis = mAllDis;
        androidx.databinding.ObservableBoolean allDisShowEditContainer = null;
        boolean allDisShowEditContainerGet = false;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, after setAllDis the flags are 0x4, and
        // 0x4 & 0xe is 4, so the value is re-read. A change flagged only as 0x1 gives 0 and skips
        // this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (allDis != null) {
                    // read allDis.showEditContainer
                    allDisShowEditContainer = allDis.showEditContainer;
                }
                // Re-registering each time moves the listener to the current model's
                // ObservableBoolean; with a null model it passes null and the old listener is
                // removed.
                updateRegistration(1, allDisShowEditContainer);


                // With no model or no observable the value stays false, so setShowView receives
                // false.
                if (allDisShowEditContainer != null) {
                    // read allDis.showEditContainer.get()
                    allDisShowEditContainerGet = allDisShowEditContainer.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.viewReplay.setShowView(allDisShowEditContainerGet);
        }
        // Runs whatever the flags say, so the included layout's own pending changes are applied.
        executeBindingsOn(viewReplay);
    }
    /**
     * All bits set so the first hasPendingBindings call reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
