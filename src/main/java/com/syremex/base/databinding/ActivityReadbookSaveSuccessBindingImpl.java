/*
 * Builds the concrete binding for the save-success layout. A static id table assigns slots 1 to 10
 * to the named views, and mapBindings fills an 11-slot array from the inflated tree. The private
 * constructor then casts each slot into its field, keeping slot 0, the root, privately. Only the
 * view model is observed, as local field 0, and a whole-object change to it sets bit 0x1 under the
 * object's lock. executeBindings just clears the flags, since the layout binds no expressions.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;

public class ActivityReadbookSaveSuccessBindingImpl extends ActivityReadbookSaveSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes, so slots come only from the id table and the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.base.R.id.top_bar, 1);
        sViewsWithIds.put(com.syremex.base.R.id.iv_back, 2);
        sViewsWithIds.put(com.syremex.base.R.id.tv_duration_value_min, 3);
        sViewsWithIds.put(com.syremex.base.R.id.tv_duration_unit_min, 4);
        sViewsWithIds.put(com.syremex.base.R.id.tv_duration_value_s, 5);
        sViewsWithIds.put(com.syremex.base.R.id.tv_duration_unit_s, 6);
        sViewsWithIds.put(com.syremex.base.R.id.tv_book_value, 7);
        sViewsWithIds.put(com.syremex.base.R.id.tv_record_date_value, 8);
        sViewsWithIds.put(com.syremex.base.R.id.tv_continue_read, 9);
        sViewsWithIds.put(com.syremex.base.R.id.tv_share, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReadbookSaveSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReadbookSaveSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed value, the view model, which is case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.renrerix.ui.widget.TextViewEx) bindings[7]
            , (com.renrerix.ui.widget.TextViewEx) bindings[9]
            , (com.renrerix.ui.widget.TextViewEx) bindings[4]
            , (com.renrerix.ui.widget.TextViewEx) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.renrerix.ui.widget.TextViewEx) bindings[8]
            , (com.renrerix.ui.widget.TextViewEx) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root; it is not needed after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone, the flag tied to no variable, to
                // request a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock because field-change callbacks set bits under the
            // same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((readbook.reader.viewmodel.ReadBookReaderViewModel) variable);
        }
        else {
            // Any id other than BR.vm changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable readbook.reader.viewmodel.ReadBookReaderViewModel Vm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((readbook.reader.viewmodel.ReadBookReaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(readbook.reader.viewmodel.ReadBookReaderViewModel Vm, int fieldId) {
        // Only a whole-object notification sets bit 0x1; a single-property id returns false with
        // the flags unchanged.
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
            // Clearing under the lock means a change arriving afterwards sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
