/*
 * Connects an inflated view tree to twelve parent fields and accepts a WareListViewModel under
 * BR.wareList. mapBindings fills a thirteen-slot array, with slot 0 for the FrameLayout root and
 * slots 1 to 12 for the ids in sViewsWithIds. The private constructor casts each slot to the
 * parent's type, including ImageViewEx2 at slot 2. setVariable routes the model to setWareList,
 * which stores it in mWareList, and executeBindings does not read it. Separately, mDirtyFlags goes
 * to 1 in invalidateAll and to 0 in executeBindings.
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

public class FragmentWareListDefaultvideoBindingImpl extends FragmentWareListDefaultvideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_order, 1);
        // iv_sort at slot 2 is cast to ImageViewEx2 rather than ImageView, so the layout must
        // declare that class for this id.
        sViewsWithIds.put(R.id.iv_sort, 2);
        sViewsWithIds.put(R.id.ll_play_order, 3);
        sViewsWithIds.put(R.id.ll_sort, 4);
        sViewsWithIds.put(R.id.ll_study_plan, 5);
        sViewsWithIds.put(R.id.rl_order, 6);
        sViewsWithIds.put(R.id.rl_root, 7);
        sViewsWithIds.put(R.id.rl_root02, 8);
        sViewsWithIds.put(R.id.rv_ware, 9);
        sViewsWithIds.put(R.id.tv_course_ware_total, 10);
        sViewsWithIds.put(R.id.tv_play_order, 11);
        sViewsWithIds.put(R.id.tv_study_plan, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWareListDefaultvideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is slot 0 plus twelve id slots, with tv_study_plan at the top index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWareListDefaultvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
     * For example, setVariable(BR.wareList, model) stores model and returns true, while any other
     * id returns false with nothing stored. A non-null value that is not a WareListViewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wareList == variableId) {
            setWareList((com.syremex.base.alivideo.viewmodel.WareListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only assigns the field; it neither sets a dirty flag nor requests a rebind, so
     * hasPendingBindings is unchanged by it.
     */
    public void setWareList(@Nullable com.syremex.base.alivideo.viewmodel.WareListViewModel WareList) {
        this.mWareList = WareList;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
