/*
 * Binds a layout whose root is a KeyboardLayout and which includes a view_replay layout to an
 * AllDisViewModel. It passes the model's showEditContainer boolean into the included binding's
 * showView. Setting the model, or a change to the model or to that ObservableBoolean, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads the boolean, moves its listener, and then runs the included binding's pending work. The
 * included binding is invalidated with this one, given the same lifecycle owner, and checked for
 * pending work together with it.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemLayoutAllDisBindingImpl extends ItemLayoutAllDisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots are mapped. Slot 0, the root, holds one include: the view_replay
        // layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_replay"},
            new int[] {1},
            new int[] {R.layout.view_replay});
        // These are views with ids but no expressions that still get fields. They use slots 2 to
        // 6, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.rv_discuss, 5);
        sViewsWithIds.put(R.id.rl_bottom, 6);
    }

    public ItemLayoutAllDisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array by the slot numbers
        // above. The private constructor then casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAllDisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: 0 viewReplay, 1 allDis.showEditContainer, 2
        // allDis. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (com.syremex.base.widget.KeyboardLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (com.syremex.base.databinding.ViewReplayBinding) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.klContainer.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.viewReplay);
        setRootTag(root);
        // Marks everything dirty so the first pass binds from scratch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Since 0x8 & 0xe is nonzero, the next executeBindings
                // reads the model and pushes showView.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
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
        // Work pending only in the included layout also counts, so callers see it.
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

    @Override
    public void setAllDis(@Nullable com.syremex.base.alivideo.viewmodel.AllDisViewModel AllDis) {
        // Moves the listener in slot 2 from the previous model to this one. A null model just
        // drops the listener.
        updateRegistration(2, AllDis);
        this.mAllDis = AllDis;
        synchronized(this) {
            // Flag 2 (0x4) is inside mask 0xe, so the next pass re-reads showEditContainer from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.allDis);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewReplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the updateRegistration slots used in setAllDis and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewReplay((com.syremex.base.databinding.ViewReplayBinding) object, fieldId);
            case 1 :
                return onChangeAllDisShowEditContainer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAllDis((com.syremex.base.alivideo.viewmodel.AllDisViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewReplay(com.syremex.base.databinding.ViewReplayBinding ViewReplay, int fieldId) {
        // Only a whole-object change (BR._all) marks dirty. Any other field id returns false and
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) lies outside mask 0xe, so it leads only to
                    // executeBindingsOn(viewReplay), not to a re-read of the model.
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
            // Copying and clearing under the lock keeps any flags set while binding runs for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean allDisShowEditContainer = null;
        com.syremex.base.alivideo.viewmodel.AllDisViewModel allDis = mAllDis;
        boolean allDisShowEditContainerGet = false;

        // 0xe covers flags 1, 2 and 3. For example, dirty 0x1 (only the include changed) gives 0x1
        // & 0xe = 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (allDis != null) {
                    // read allDis.showEditContainer
                    allDisShowEditContainer = allDis.showEditContainer;
                }
                // Re-registers slot 1 on each pass, so the listener follows whichever
                // ObservableBoolean the current model holds. Null unregisters it.
                updateRegistration(1, allDisShowEditContainer);
                // With a null model or a null field the value stays false, so showView receives
                // false.
                if (allDisShowEditContainer != null) {
                    // read allDis.showEditContainer.get()
                    allDisShowEditContainerGet = allDisShowEditContainer.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.viewReplay.setShowView(allDisShowEditContainerGet);
        }
        // Runs the include's own pending bindings after its showView input has been set.
        executeBindingsOn(viewReplay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewReplay
        flag 1 (0x2L): allDis.showEditContainer
        flag 2 (0x4L): allDis
        flag 3 (0x8L): null
    flag mapping end*/
}
