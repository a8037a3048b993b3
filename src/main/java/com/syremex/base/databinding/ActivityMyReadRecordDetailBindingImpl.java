/*
 * Concrete binding for the read-record detail layout that maps nineteen views into slots and keeps
 * one included popup-menu binding in step. It accepts a ReadBookReaderViewModel through setVm or
 * setVariable but only stores it. executeBindings sets no view properties: it just clears the
 * dirty bits and runs the popup menu's pending bindings. Invalidation, the pending check and the
 * lifecycle owner are forwarded to that included binding.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityMyReadRecordDetailBindingImpl extends ActivityMyReadRecordDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots, 0 to 18: slot 0 is the root FrameLayout, slot 11 is the included popup
        // menu, and the rest are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_readbook_popmenu"},
            new int[] {11},
            new int[] {R.layout.layout_readbook_popmenu});
        // Slot 11 is absent from this map because sIncludes already fills it; between them the two
        // maps cover slots 1 to 18 once each.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_panel, 1);
        sViewsWithIds.put(R.id.btn_continue_read, 2);
        sViewsWithIds.put(R.id.btn_publish, 3);
        sViewsWithIds.put(R.id.btn_rerecord, 4);
        sViewsWithIds.put(R.id.fl_recyclerview_parent, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_play_status, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.ll_draft_actions, 9);
        sViewsWithIds.put(R.id.ll_preview_panel, 10);
        sViewsWithIds.put(R.id.rv_content, 12);
        sViewsWithIds.put(R.id.seek_bar, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.tv_duration_progress, 15);
        sViewsWithIds.put(R.id.tv_preview_title, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMyReadRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 matches the slots 0 to 18 that the private constructor reads from the
        // returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyReadRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only slot 0, the popup menu binding, is observed in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[2]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[3]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[10]
            , (com.syremex.base.databinding.LayoutReadbookPopmenuBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.renrerix.ui.widget.TextViewEx) bindings[16]
            , (com.renrerix.ui.widget.TextViewEx) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // popmenu is the included binding built for slot 11.
        setContainedBinding(this.popmenu);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings zeroes all bits without testing
                // any, so any nonzero value simply forces a pass.
                mDirtyFlags = 0x2L;
        }
        popmenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the popup menu counts as pending for this binding.
        if (popmenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; other ids return false.
        if (BR.vm == variableId) {
            setVm((readbook.reader.viewmodel.ReadBookReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable readbook.reader.viewmodel.ReadBookReaderViewModel Vm) {
        // Stores the model without setting a dirty bit or requesting a rebind, so setting it
        // changes no views.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popmenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the popup-menu binding; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePopmenu((com.syremex.base.databinding.LayoutReadbookPopmenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopmenu(com.syremex.base.databinding.LayoutReadbookPopmenuBinding Popmenu, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true; other field ids are ignored.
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
            // No expressions are evaluated here, so the bits are just cleared.
            mDirtyFlags = 0;
        }
        // The popup menu's own pending bindings are flushed on every pass.
        executeBindingsOn(popmenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popmenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
