/*
 * Concrete binding for frg_join_class. A single walk of the view tree fills a five-slot array, and
 * each slot is handed to the parent constructor, while a bit mask records whether a rebind is
 * pending. The constructor marks the binding dirty and requests a rebind; executeBindings just
 * clears the mask because nothing in the layout is set from joinClass. setVariable accepts only
 * the joinClass id, and change callbacks on observable slot 0 set bit 0.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.JoinClassFgViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FrgJoinClassBindingImpl extends FrgJoinClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixes each id's slot in the bindings array, so rl_tag=1, rv_tag=2, tv_all=3 and
        // rv_join=4, with slot 0 held by the root RelativeLayout.
        sViewsWithIds.put(R.id.rl_tag, 1);
        sViewsWithIds.put(R.id.rv_tag, 2);
        sViewsWithIds.put(R.id.tv_all, 3);
        sViewsWithIds.put(R.id.rv_join, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgJoinClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgJoinClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to match the parent's parameter order, so bindings[4]
        // becomes rvJoin, which is the second view argument.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag attaches this binding to the root so a
        // later bind on that view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the flag with no variable behind it; it alone makes hasPendingBindings
                // true until executeBindings sets the mask back to 0.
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
        if (BR.joinClass == variableId) {
            setJoinClass((JoinClassFgViewModel) variable);
        }
        else {
            // For any other id the call returns false and the variable is left unset.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinClass(@Nullable JoinClassFgViewModel JoinClass) {
        this.mJoinClass = JoinClass;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinClass((JoinClassFgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJoinClass(JoinClassFgViewModel JoinClass, int fieldId) {
        // Only BR._all counts as a change here: it sets bit 0 and returns true so a rebind is
        // requested, while a change to one property returns false.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinClass
        flag 1 (0x2L): null
    flag mapping end*/
}
