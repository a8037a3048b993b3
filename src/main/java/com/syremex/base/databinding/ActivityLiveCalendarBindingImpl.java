/*
 * Implements the live-calendar binding by mapping six view slots, passing five of them to the base
 * class and keeping the top LinearLayout privately as mboundView0. mDirtyFlags uses bit 0 for a
 * whole-object change on vm and bit 1 for a full invalidation. setVm only stores the model and
 * executeBindings only clears the mask, so the model never reaches the views through this class.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityLiveCalendarBindingImpl extends ActivityLiveCalendarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array returned by mapBindings; for example, R.id.calendar_view
        // lands in slot 5, which is cast to RzyMonthCalendarView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.layout_calendar_container, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
    }
    /**
     * The top view is not listed in sViewsWithIds, so the base class has no public field for it
     * and this class keeps it here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLiveCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 for the top view plus ids 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.renrerix.ui.widget.RzyMonthCalendarView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The cast requires the layout's top view to be a LinearLayout; clearing its tag drops the
        // marker mapBindings used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues an initial rebind before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 alone; any nonzero value is enough to mark work
                // as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.vm is rejected with false.
        if (BR.vm == variableId) {
            setVm((com.syremex.base.livecalendar.LiveCalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.syremex.base.livecalendar.LiveCalendarViewModel Vm) {
        // No flag is set and no rebind is requested, so calling setVm alone leaves pending state
        // unchanged.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the count of 1 given to the super
                // constructor.
                return onChangeVm((com.syremex.base.livecalendar.LiveCalendarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.syremex.base.livecalendar.LiveCalendarViewModel Vm, int fieldId) {
        // Only BR._all marks bit 0; a change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the mask under the lock, which is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
