/*
 * Concrete binding for the course purchase layout, including a title bar included from the base
 * module. A static table gives the root slot 0, the title bar's binding slot 1 and every other
 * named view slots 2 to 35. mapBindings fills a 36-entry array that the constructor casts into the
 * typed fields. The title bar is registered as a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all pass through to it. A dirty mask
 * under the binding's lock uses bit 0 for the view model, bit 1 for the title bar and bit 2 for a
 * full invalidate.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.course.actviewmodel.CourseBuyActViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCourseBuyBindingImpl extends ActivityCourseBuyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include inside the root (slot 0) and puts its binding in
        // slot 1, so bindings[1] holds a TitleBarNormalBinding rather than a View. 36 is the slot
        // count for the whole array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Slots start at 2 because 0 and 1 are taken. For example, R.id.et_num → 10 makes
        // bindings[10] the EditText passed third to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_tip, 2);
        sViewsWithIds.put(R.id.tv_toptip, 3);
        sViewsWithIds.put(R.id.iv_course, 4);
        sViewsWithIds.put(R.id.tv_course_title, 5);
        sViewsWithIds.put(R.id.tv_course_desc, 6);
        sViewsWithIds.put(R.id.tv_dollar, 7);
        sViewsWithIds.put(R.id.tv_dollar_discount, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.et_num, 10);
        sViewsWithIds.put(R.id.tv_subtraction, 11);
        sViewsWithIds.put(R.id.rg_buy_num, 12);
        sViewsWithIds.put(R.id.tv_count_price, 13);
        sViewsWithIds.put(R.id.ll_pay_company, 14);
        sViewsWithIds.put(R.id.tv_pay_method, 15);
        sViewsWithIds.put(R.id.layout_wechat_pay, 16);
        sViewsWithIds.put(R.id.wechat, 17);
        sViewsWithIds.put(R.id.iv_wechat_select, 18);
        sViewsWithIds.put(R.id.layout_ali_pay, 19);
        sViewsWithIds.put(R.id.ali, 20);
        sViewsWithIds.put(R.id.iv_ali_select, 21);
        sViewsWithIds.put(R.id.layout_pay_for_company, 22);
        sViewsWithIds.put(R.id.company, 23);
        sViewsWithIds.put(R.id.iv_company_select, 24);
        sViewsWithIds.put(R.id.layout_friend_pay, 25);
        sViewsWithIds.put(R.id.friend, 26);
        sViewsWithIds.put(R.id.iv_friend_select, 27);
        sViewsWithIds.put(R.id.rl_bill, 28);
        sViewsWithIds.put(R.id.iv_bill_icon, 29);
        sViewsWithIds.put(R.id.tv_bill_info_tip, 30);
        sViewsWithIds.put(R.id.tv_bill_info, 31);
        sViewsWithIds.put(R.id.ll_buy_tips, 32);
        sViewsWithIds.put(R.id.tv_buy_explain, 33);
        sViewsWithIds.put(R.id.webview, 34);
        sViewsWithIds.put(R.id.tv_btn_buy, 35);
    }

    /**
     * The all-ones start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCourseBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the view model and slot 1 the title bar binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.syremex.base.widget.KeyboardLayout) bindings[0]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.syremex.base.widget.TextviewStrike) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.syremex.base.widget.WebViewEx) bindings[34]
            , (android.widget.ImageView) bindings[17]
            );
        this.rlRoot.setTag(null);
        // Makes this binding the title bar's container, so the title bar's rebind requests are
        // routed through this one instead of being scheduled separately.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for a full rebind. The title bar is invalidated too, so the
                // rebind scheduled next covers both.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while this mask has any bit set or while the title bar still has
        // work of its own.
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
        // Only BR.courseBuy is accepted. For any other id it returns false and stores nothing, and
        // a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.courseBuy == variableId) {
            setCourseBuy((CourseBuyActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseBuy(@Nullable CourseBuyActViewModel CourseBuy) {
        // Stores the reference only: no listener is registered and no bit is set.
        this.mCourseBuy = CourseBuy;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 is the title bar. A true return has the library
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseBuy((CourseBuyActViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseBuy(CourseBuyActViewModel CourseBuy, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
            // Only a BR._all notification from the title bar sets bit 1. For example, a clean mask
            // of 0 becomes 0x2, and hasPendingBindings then returns true.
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
        // Flags are cleared under the lock before the title bar runs, so a change reported during
        // that pass sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): courseBuy
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
