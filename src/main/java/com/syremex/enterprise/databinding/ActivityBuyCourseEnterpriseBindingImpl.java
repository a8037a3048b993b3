/*
 * Concrete binding for the purchase screen. A static table assigns 32 view slots: slot 0 is the
 * root, slot 1 is the included title bar, and slots 2 to 31 are views with ids. The constructor
 * lets mapBindings fill that array, then passes the entries to the abstract parent in its
 * parameter order. Rebinding is tracked in a bit set of dirty flags. executeBindings clears the
 * flags and rebinds only the title bar, since no expression reads courseBuy.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.BuyCourseEnterpriseVM;

public class ActivityBuyCourseEnterpriseBindingImpl extends ActivityBuyCourseEnterpriseBinding  {

    /**
     * Describes the single included layout, so mapBindings knows to create a nested binding for it
     * instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the size of the binding array: slot 0 for the root, slot 1 for the include, and
        // slots 2 to 31 for the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Puts the title_bar_normal include inside slot 0, the root, and stores its binding in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps each view id to its array slot. For example, R.id.ali maps to 19, so the
        // constructor below passes bindings[19] as the ali argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_buy_puk_hint, 2);
        sViewsWithIds.put(R.id.tv_toptip, 3);
        sViewsWithIds.put(R.id.iv_course, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_course_desc, 6);
        sViewsWithIds.put(R.id.tv_dollar, 7);
        sViewsWithIds.put(R.id.tv_course_teacher, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.et_num, 10);
        sViewsWithIds.put(R.id.tv_subtraction, 11);
        sViewsWithIds.put(R.id.rg_buy_num, 12);
        sViewsWithIds.put(R.id.tv_count_price, 13);
        sViewsWithIds.put(R.id.tv_pay_method, 14);
        sViewsWithIds.put(R.id.layout_wechat_pay, 15);
        sViewsWithIds.put(R.id.wechat, 16);
        sViewsWithIds.put(R.id.iv_wechat_select, 17);
        sViewsWithIds.put(R.id.layout_ali_pay, 18);
        sViewsWithIds.put(R.id.ali, 19);
        sViewsWithIds.put(R.id.iv_ali_select, 20);
        sViewsWithIds.put(R.id.layout_pay_for_company, 21);
        sViewsWithIds.put(R.id.company, 22);
        sViewsWithIds.put(R.id.iv_company_select, 23);
        sViewsWithIds.put(R.id.rl_bill, 24);
        sViewsWithIds.put(R.id.iv_bill_icon, 25);
        sViewsWithIds.put(R.id.tv_bill_info_tip, 26);
        sViewsWithIds.put(R.id.tv_bill_info, 27);
        sViewsWithIds.put(R.id.ll_buy_tips, 28);
        sViewsWithIds.put(R.id.tv_buy_explain, 29);
        sViewsWithIds.put(R.id.tv_buy_tips, 30);
        sViewsWithIds.put(R.id.tv_btn_buy, 31);
    }

    public ActivityBuyCourseEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns an Object array of 32 entries
        // indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityBuyCourseEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here matches the two observable sources that onFieldChange handles: local field 0
        // is courseBuy and local field 1 is titleBar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.syremex.base.widget.KeyboardLayout) bindings[0]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so bind can later
        // find the binding from the view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first frame runs executeBindings and binds
        // the included title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which the flag map at the end labels null; any non-zero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, since it keeps its own dirty state.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that writers use, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // courseBuy is the only variable; any other id makes this return false, so the caller can
        // tell the variable was not accepted.
        if (BR.courseBuy == variableId) {
            setCourseBuy((BuyCourseEnterpriseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseBuy(@Nullable BuyCourseEnterpriseVM CourseBuy) {
        // Only stores the reference and sets no dirty flag, which matches executeBindings never
        // reading courseBuy.
        this.mCourseBuy = CourseBuy;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar observes the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 match the flag bits 0x1 and 0x2; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseBuy((BuyCourseEnterpriseVM) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseBuy(BuyCourseEnterpriseVM CourseBuy, int fieldId) {
        // Only a whole-object change (BR._all) marks courseBuy dirty; a change to a single
        // property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets flags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included title bar is the only work done; no view in this layout has a
        // binding expression.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseBuy
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
