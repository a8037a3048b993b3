/*
 * Links the record-preview dialog's views to the fields of DialogReadbookRecordPreviewBinding.
 * mapBindings fills an 8-slot array, with the root in slot 0 and the seven ids of sViewsWithIds in
 * slots 1 to 7. The private constructor casts these slots into the superclass. The lock-guarded
 * dirty flag only marks that a rebind is pending, and executeBindings clears it without changing
 * any view.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public class DialogReadbookRecordPreviewBindingImpl extends DialogReadbookRecordPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots here must agree with the constructor casts. For example, btn_rerecord maps to 6, so
     * btnRerecord takes bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_duration_total, 1);
        sViewsWithIds.put(R.id.iv_play_status, 2);
        sViewsWithIds.put(R.id.tv_preview_title, 3);
        sViewsWithIds.put(R.id.tv_duration_progress, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.btn_rerecord, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }

    public DialogReadbookRecordPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogReadbookRecordPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters, so tvDurationTotal, mapped to 1, is
        // passed seventh.
        super(bindingComponent, root, 0
            , (TextViewEx) bindings[6]
            , (TextViewEx) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            , (TextViewEx) bindings[1]
            , (TextViewEx) bindings[3]
            );
        // Clears the root's plain tag, which mapBindings used to find slot 0.
        this.rlRoot.setTag(null);
        // Attaches this binding to the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then asks for a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Any id is reported as set because there are no variable fields to store into.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
