/*
 * Concrete binding for activity_mytemplatehw that locates every view once, tracks changes in a bit
 * mask and runs the included title bar's binding on each rebind. The static tables tell
 * mapBindings which array slot each view goes into. The constructor casts those slots into the
 * inherited fields and then calls invalidateAll. ViewDataBinding later calls executeBindings,
 * which clears the mask and executes the title bar. No view property here is driven by the
 * view-model; field changes only raise flags.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityMytemplatehwBindingImpl extends ActivityMytemplatehwBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the included title bar, 2 the tab layout, 3
        // the pager; the include entry says the view in slot 0 holds a title_bar_normal include
        // whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Views that need a field but have no expression are mapped by id to their slot, e.g.
        // R.id.viewpager to slot 3, which the private constructor casts to ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMytemplatehwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns an array of 4 objects filled
        // according to the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMytemplatehwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one listener slot for the view-model (local field 0) and one for the
        // title bar (local field 1), the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout placed on the root view; the binding itself is attached
        // separately by setRootTag.
        this.mboundView0.setTag(null);
        // Makes the title bar route its rebind requests through this binding, so both are rebound
        // in the same pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-rebind bit before any variable exists, so the first pass runs even though
        // no setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: any earlier bits, including the all-ones start value, are
        // replaced by the single bit 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own mask, so it has to be invalidated separately or its
        // next pass would skip work.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the lock because bits are set from listener callbacks and cleared in
        // executeBindings; a pending include also counts, so true is returned while either one has
        // work.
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
        if (BR.mytemplatehw == variableId) {
            setMytemplatehw((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: executeBindings never reads it, so no bit is raised and no rebind
     * is requested.
     */
    public void setMytemplatehw(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel Mytemplatehw) {
        this.mMytemplatehw = Mytemplatehw;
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
                return onChangeMytemplatehw((com.syremex.course.actviewmodel.CreateHomeworkViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMytemplatehw(com.syremex.course.actviewmodel.CreateHomeworkViewModel Mytemplatehw, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single property returns
        // false and leaves the mask untouched.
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
        // Bits are cleared before the work starts, so a change arriving during the pass sets a
        // fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The only work is running the included title bar's pending bindings, since no view here
        // has an expression.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mytemplatehw
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
