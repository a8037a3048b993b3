/*
 * Implements the interaction binding by mapping the inflated tree to four slots and tracking
 * pending work in a bitmask of dirty flags. The constructor resolves each slot, registers the
 * included title-bar binding and calls invalidateAll, which marks everything dirty and schedules a
 * rebind. executeBindings later clears the mask and passes the bind on to the title bar.
 * onFieldChange sets flag 0x1 for a view-model change or 0x2 for a title-bar change, and the mask
 * is read and written under the instance lock.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityInteractionBindingImpl extends ActivityInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: 0 is the root, 1 the included title bar, and 2 and 3 the views
        // looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of four, so the private constructor can
        // cast each entry by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.interactionTitle);
        setRootTag(root);
        // Forces a first full bind even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 is the full-rebind bit, and it covers any
                // partial flags already set.
                mDirtyFlags = 0x4L;
        }
        interactionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (interactionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted and routed to setInteraction; any other id returns
        // false, so the caller knows nothing was stored.
        if (67 == variableId) {
            setInteraction((com.syremex.conscience.grow.viewmodel.InteractionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInteraction(@Nullable com.syremex.conscience.grow.viewmodel.InteractionViewModel Interaction) {
        // Stores the reference only; it neither sets a dirty flag nor requests a rebind.
        this.mInteraction = Interaction;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        interactionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInteraction((com.syremex.conscience.grow.viewmodel.InteractionViewModel) object, fieldId);
            case 1 :
                return onChangeInteractionTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInteraction(com.syremex.conscience.grow.viewmodel.InteractionViewModel Interaction, int fieldId) {
        // Field id 0 means the whole object changed; any other field id returns false and leaves
        // the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInteractionTitle(com.syremex.base.databinding.TitleBarNormalBinding InteractionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included binding runs, so a change reported during
            // that pass sets a fresh dirty bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(interactionTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Interaction
        flag 1 (0x2L): interactionTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
