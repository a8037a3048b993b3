/*
 * Fills the publish-note binding from an inflated tree and passes binding work on to its included
 * title bar. An 8-slot array holds the root at 0, the title bar binding at 4 and six id views at 1
 * to 3 and 5 to 7. The constructor unpacks it, links the title bar and requests the first bind.
 * mDirtyFlags records a title bar change in bit 0 and a full invalidation in bit 1, and each
 * binding pass clears it and runs the title bar's pending bindings.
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

public class ActPublishNoteBindingImpl extends ActPublishNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root slot 0 includes title_bar_normal, whose binding fills slot 4; the id table
        // therefore skips 4.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {4},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_note, 1);
        sViewsWithIds.put(R.id.ll_course_info, 2);
        sViewsWithIds.put(R.id.switch_auto_record, 3);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActPublishNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 to 7, which are used by both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActPublishNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means everything is stale, so earlier bits need not be kept.
                mDirtyFlags = 0x2L;
        }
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change sets bit 0 and is reported as handled.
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
            // Cleared under the lock before the title bar runs, so a change arriving mid-pass sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
