/*
 * Binds a layout whose root RelativeLayout holds an included title bar and a RefreshRecyclerView,
 * and keeps one ActViewModel variable. The public constructor maps the inflated tree into a
 * three-slot array. The private one picks views out by index, links the included binding as a
 * child and marks everything dirty. invalidateAll, the change callbacks and executeBindings all
 * share mDirtyFlags under the instance lock. A binding pass clears the flags and runs only the
 * title bar's pending bindings, so the stored view model feeds no view here.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityGoldSayListBindingImpl extends ActivityGoldSayListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the included title bar, 2 the recycler view registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title_bar_normal include lives under the view in slot 0, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoldSayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from sIncludes and sViewsWithIds; its
        // length of 3 must cover the highest index, 2, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoldSayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: id 0 for goldList, id 1 for the title bar.
        super(bindingComponent, root, 2
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x4 alone means rebind everything, so earlier
                // per-field bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the title bar.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goldList == variableId) {
            setGoldList((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldList(@Nullable com.syremex.base.base.model.ActViewModel GoldList) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mGoldList = GoldList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoldList((com.syremex.base.base.model.ActViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoldList(com.syremex.base.base.model.ActViewModel GoldList, int fieldId) {
        // Only BR._all marks the view model dirty; a change to a single property returns false and
        // sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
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
            // Cleared before the child runs, so a change reported during the pass sets a new bit
            // instead of being wiped by this clear.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldList
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
