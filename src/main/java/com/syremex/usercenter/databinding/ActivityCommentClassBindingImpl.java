/*
 * Concrete binding for the class comment layout. It finds the input and send text by id, takes the
 * root frame from slot 0, fills the superclass fields, and tracks pending work in one dirty
 * bitmask. The model is stored by setClassHeartCommentModel or setVariable. Observed-field
 * notifications set bit 0x1, invalidateAll sets 0x2, and executeBindings clears both.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCommentClassBindingImpl extends ActivityCommentClassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so the two ids take slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_comment_input, 1);
        sViewsWithIds.put(R.id.tv_comment_send, 2);
    }

    public ActivityCommentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers: input (1), root
        // frame (0), send text (2).
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Here the root is also the flRootview field, so its layout tag is cleared through that
        // field instead of a separate root field.
        this.flRootview.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.class_heart_comment_model is accepted; any other id returns false without
        // touching state.
        if (BR.class_heart_comment_model == variableId) {
            setClassHeartCommentModel((com.syremex.course.actviewmodel.ClassCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassHeartCommentModel(@Nullable com.syremex.course.actviewmodel.ClassCommentViewModel ClassHeartCommentModel) {
        this.mClassHeartCommentModel = ClassHeartCommentModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassHeartCommentModel((com.syremex.course.actviewmodel.ClassCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassHeartCommentModel(com.syremex.course.actviewmodel.ClassCommentViewModel ClassHeartCommentModel, int fieldId) {
        // Only whole-object notifications set bit 0x1 and ask for a rebind; individual property
        // ids return false.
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
        // Clears all bits so that hasPendingBindings reports false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classHeartCommentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
