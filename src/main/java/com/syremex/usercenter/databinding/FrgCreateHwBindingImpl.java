/*
 * Concrete binding for frg_create_hw: it finds the root FrameLayout and 32 views with ids in one
 * pass over the tree, hands them to the parent constructor, and tracks rebind state in a bit mask.
 * Construction maps the views, tags the root, then calls invalidateAll, which sets the mask to 0x2
 * and asks for a rebind. When the rebind runs, executeBindings clears the mask and writes to no
 * view. A change reported for the view model sets bit 0x1 only when the whole object is announced
 * as changed. Every read and write of the mask happens under the instance lock.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FrgCreateHwBindingImpl extends FrgCreateHwBinding {

    /**
     * Both tables are static, shared by every instance and filled once when the class loads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the include table stays null.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the slots run 1 to 32 and the array needs 33 entries. For example, R.id.et_practice goes
        // to slot 14, and the constructor casts bindings[14] to the EditText etPractice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 1);
        sViewsWithIds.put(R.id.tv_toptip, 2);
        sViewsWithIds.put(R.id.tv_choice_content, 3);
        sViewsWithIds.put(R.id.tv_choice_tag, 4);
        sViewsWithIds.put(R.id.iv_choice_heart, 5);
        sViewsWithIds.put(R.id.tv_choice_integral, 6);
        sViewsWithIds.put(R.id.tv_choice_a, 7);
        sViewsWithIds.put(R.id.tv_choice_b, 8);
        sViewsWithIds.put(R.id.tv_choice_c, 9);
        sViewsWithIds.put(R.id.tv_choice_d, 10);
        sViewsWithIds.put(R.id.tv_practice_tag, 11);
        sViewsWithIds.put(R.id.iv_practice_heart, 12);
        sViewsWithIds.put(R.id.tv_practice_integral, 13);
        sViewsWithIds.put(R.id.et_practice, 14);
        sViewsWithIds.put(R.id.tv_listen_tag, 15);
        sViewsWithIds.put(R.id.tv_listen_title, 16);
        sViewsWithIds.put(R.id.tv_listen_commit, 17);
        sViewsWithIds.put(R.id.iv_listen_heart, 18);
        sViewsWithIds.put(R.id.tv_listen_integral, 19);
        sViewsWithIds.put(R.id.homeworklist_add_parent, 20);
        sViewsWithIds.put(R.id.homeworklist_tv_add_tip, 21);
        sViewsWithIds.put(R.id.homeworklist_tv_add_integral, 22);
        sViewsWithIds.put(R.id.homeworklist_iv_add_star01, 23);
        sViewsWithIds.put(R.id.homeworklist_tv_add_guide, 24);
        sViewsWithIds.put(R.id.homeworklist_tv_add_btn, 25);
        sViewsWithIds.put(R.id.homeworklist_tv_add_content, 26);
        sViewsWithIds.put(R.id.tv_listenget_tag, 27);
        sViewsWithIds.put(R.id.tv_listenget_tip, 28);
        sViewsWithIds.put(R.id.fl_listenget_01, 29);
        sViewsWithIds.put(R.id.fl_listenget_02, 30);
        sViewsWithIds.put(R.id.fl_listenget_03, 31);
        sViewsWithIds.put(R.id.tv_commit, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set, so any check before the constructor body finishes sees pending
     * work; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 33 passed to mapBindings is the array length: the root plus 32 views with ids.
     */
    public FrgCreateHwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the parent constructor, not slot order. Swapping two
     * casts of the same type would still compile but would wire the wrong view. The 1 passed up is
     * the single observable slot for the view model.
     */
    private FrgCreateHwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root FrameLayout. Its tag is cleared so the marker read during mapping
        // does not stay on the view, and setRootTag then links this binding to the root so it can
        // be found from the view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so a pending 0x1 bit is dropped and only 0x2 remains.
                // The lock keeps this write from racing the clear in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the library decides when the rebind actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own mask, since there are no included child bindings. Any set
        // bit, 0x1 or 0x2, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.createHwFrg. Any other id is ignored and reported as false, so
        // the caller can tell the value was not taken. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.createHwFrg == variableId) {
            setCreateHwFrg((com.syremex.course.frgviewmodel.CreatehwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no flag and requests no rebind.
     */
    public void setCreateHwFrg(@Nullable com.syremex.course.frgviewmodel.CreatehwVM CreateHwFrg) {
        this.mCreateHwFrg = CreateHwFrg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 is the single observable slot; every other id falls through to false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateHwFrg((com.syremex.course.frgviewmodel.CreatehwVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
     * property returns false and leaves the mask as it is. For example, with the mask at 0x2, a
     * BR._all change makes it 0x3.
     */
    private boolean onChangeCreateHwFrg(com.syremex.course.frgviewmodel.CreatehwVM CreateHwFrg, int fieldId) {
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
        // Clears every bit under the lock and writes nothing to the views, so after a rebind
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): createHwFrg
        flag 1 (0x2L): null
    flag mapping end*/
}
