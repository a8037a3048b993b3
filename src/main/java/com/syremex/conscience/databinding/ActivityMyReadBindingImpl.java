/*
 * Connects a layout holding a tab layout, a pager and an included title bar to a ReadViewModel,
 * and tracks what needs rebinding in a bit mask of dirty flags. The constructor resolves views
 * into a four-slot array, hands three of them to the superclass and ends by invalidating
 * everything, so a first binding pass is pending. Change callbacks set bits, invalidateAll and
 * requestRebind schedule work, and executeBindings clears the mask and then runs the title bar's
 * own pending bindings; no view here takes a value from the model.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.conscience.BR;

public class ActivityMyReadBindingImpl extends ActivityMyReadBinding  {

    /**
     * Describes the one include: under the root in slot 0, the title_bar_normal layout is placed
     * in slot 1 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots, tab_layout to 2 and vp_study to 3, so mapBindings can place
     * them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.conscience.R.id.tab_layout, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.vp_study, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the root, 1 the title bar, 2 the tab
        // layout and 3 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar, so the child's rebind requests are
        // routed through here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves only bit 0x4 set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 or 0x2 bit is replaced by the
                // full-refresh bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Carries the full refresh into the included layout as well.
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
        // Only reached when this mask is zero; the title bar's own pending state then decides.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 105 is handled; any other id changes nothing and returns false.
        if (105 == variableId) {
            setRead((com.syremex.conscience.read.model.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRead(@Nullable com.syremex.conscience.read.model.ReadViewModel Read) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mRead = Read;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding's observers on the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the model and 1 the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRead((com.syremex.conscience.read.model.ReadViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRead(com.syremex.conscience.read.model.ReadViewModel Read, int fieldId) {
        // Only a whole-object change counts: with the mask at 0x0, a BR._all change makes it 0x1
        // and returns true, while any other fieldId returns false and leaves 0x0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Same rule as for the model, but it marks bit 0x2.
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
            // Cleared before delegating, so a change flagged while the title bar executes still
            // shows as pending afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Read
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
