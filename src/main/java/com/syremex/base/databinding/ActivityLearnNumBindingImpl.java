/*
 * Concrete binding for activity_learn_num. The constructor maps seven views into an index array
 * from the id table, passes them to the base constructor in its parameter order, clears the tags
 * on the two views without id entries, and marks everything dirty. mDirtyFlags holds 0x1 for
 * learnNum and 0x2 for invalidate all, and it is accessed under this binding's lock. This layout
 * includes no other layouts, so invalidateAll, hasPendingBindings and executeBindings look only at
 * this binding's own flags.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public class ActivityLearnNumBindingImpl extends ActivityLearnNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 2 to 6. Indices 0 (rlContainer) and 1 (rlContent) have no id entry.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.rv_learn_num, 6);
    }
    /**
     * Every bit set at first; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLearnNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLearnNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. The casts take indices in parameter order, for example ivClose from
        // index 5 and rvLearnNum from 6, and a view of another type throws ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RefreshRecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        // Clears the plain tags on the two views found without an id.
        this.rlContainer.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above learnNum's 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of another type throws ClassCastException.
        if (BR.learnNum == variableId) {
            setLearnNum((ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearnNum(@Nullable ActViewModel LearnNum) {
        // Only stores the reference for getLearnNum.
        this.mLearnNum = LearnNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLearnNum((ActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnNum(ActViewModel LearnNum, int fieldId) {
        // Only BR._all marks learnNum dirty; other field ids return false.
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
            // Clears all bits. There is no child binding, so nothing else runs in the pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): learnNum
    flag mapping end*/
}
