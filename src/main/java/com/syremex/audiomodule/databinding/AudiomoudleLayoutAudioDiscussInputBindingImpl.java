/*
 * Collects the discuss-input layout's views into an array indexed by a fixed id-to-slot table and
 * passes them, cast to their field types, to the abstract base. A dirty-flag word tracks whether a
 * rebind is pending. There are no variables or observable fields, so executeBindings only clears
 * the flag. hasPendingBindings reads the same flag.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public class AudiomoudleLayoutAudioDiscussInputBindingImpl extends AudiomoudleLayoutAudioDiscussInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6. The private constructor
        // indexes these same slots.
        sViewsWithIds.put(R.id.rl_parent, 1);
        sViewsWithIds.put(R.id.rl_expand, 2);
        sViewsWithIds.put(R.id.iv_expand, 3);
        sViewsWithIds.put(R.id.et_input, 4);
        sViewsWithIds.put(R.id.iv_unexpend, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
    }

    public AudiomoudleLayoutAudioDiscussInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleLayoutAudioDiscussInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.et_input is mapped to 4, so bindings[4] becomes etInput, and
        // bindings[0] is the root cast to FrameLayout for rlRoot. A type mismatch in the layout
        // surfaces here as ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The root's plain tag is cleared first, and then setRootTag attaches this binding to that
        // view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so a fresh binding reports pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a full rebind as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is the whole binding step, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first, but the constructor's invalidateAll replaces this with 0x1 before any
     * caller sees the object.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
