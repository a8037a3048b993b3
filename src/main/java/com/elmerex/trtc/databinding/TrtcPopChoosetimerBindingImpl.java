/*
 * Concrete binding for trtc_pop_choosetimer: it finds four views by id plus the root and passes
 * them to the abstract parent in that class's parameter order. With no variables or observed
 * fields, the single dirty bit only tracks whether the rebind pass queued by invalidateAll has
 * run; executeBindings just clears it.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrtcPopChoosetimerBindingImpl extends TrtcPopChoosetimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the views with these ids, in the order listed. Slot 0 belongs to the
        // root, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_desc, 1);
                sViewsWithIds.put(com.elmerex.trtc.R.id.line_end, 2);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_asc, 3);
                sViewsWithIds.put(com.elmerex.trtc.R.id.tv_cancel, 4);
    }

    public TrtcPopChoosetimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrtcPopChoosetimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lineEnd comes first alphabetically, so it takes bindings[2], the slot line_end was
        // given. The root RelativeLayout takes bindings[0], and tvDesc comes last with
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's layout marker tag, then stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting a nonzero flag and calling requestRebind schedules executeBindings for a later pass.
     */
    @Override
    public void invalidateAll() {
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
     * Both arguments are ignored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is ever registered, so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
