/*
 * Binds the commodity screen layout. A static id table lets mapBindings walk the inflated tree
 * once and collect 48 named views plus the root into an array, which the constructor casts and
 * hands to the superclass as typed fields. One view-model variable can be attached through
 * setVariable or setCommodityDetail, which only store it. A dirty mask guarded by the binding's
 * own lock records pending work: invalidateAll and field-change callbacks set bits and request a
 * rebind, and executeBindings clears the mask without writing to any view.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.course.actviewmodel.CourseDetailActViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCommodityBindingImpl extends ActivityCommodityBinding  {

    /**
     * No included layouts, so mapBindings creates no child bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
        // example, R.id.tv_price → 8 makes mapBindings store that view in bindings[8], which the
        // private constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.banner_pager, 4);
        sViewsWithIds.put(R.id.tv_current_page, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_combined_text, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_tips, 9);
        sViewsWithIds.put(R.id.tv_course_desc, 10);
        sViewsWithIds.put(R.id.iv_vip_card, 11);
        sViewsWithIds.put(R.id.ll_course_arrange, 12);
        sViewsWithIds.put(R.id.tv_course_time, 13);
        sViewsWithIds.put(R.id.tv_course_size, 14);
        sViewsWithIds.put(R.id.tv_course_arrange, 15);
        sViewsWithIds.put(R.id.ll_teacher_wrapper, 16);
        sViewsWithIds.put(R.id.main_teacher_wrapper, 17);
        sViewsWithIds.put(R.id.ll_main_teacher, 18);
        sViewsWithIds.put(R.id.youth_teacher_wrapper, 19);
        sViewsWithIds.put(R.id.ll_youth_teacher, 20);
        sViewsWithIds.put(R.id.guest_wrapper, 21);
        sViewsWithIds.put(R.id.ll_guest_teacher, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.rl_back, 25);
        sViewsWithIds.put(R.id.img_back, 26);
        sViewsWithIds.put(R.id.title_content, 27);
        sViewsWithIds.put(R.id.ll_share, 28);
        sViewsWithIds.put(R.id.iv_share, 29);
        sViewsWithIds.put(R.id.rl_tab_wrapper, 30);
        sViewsWithIds.put(R.id.tab_video, 31);
        sViewsWithIds.put(R.id.tab_video_tip, 32);
        sViewsWithIds.put(R.id.viewpager, 33);
        sViewsWithIds.put(R.id.ll_tips, 34);
        sViewsWithIds.put(R.id.tv_tip, 35);
        sViewsWithIds.put(R.id.iv_tips, 36);
        sViewsWithIds.put(R.id.ll_btn_buy, 37);
        sViewsWithIds.put(R.id.ll_handle_zx, 38);
        sViewsWithIds.put(R.id.iv_buy_coupon, 39);
        sViewsWithIds.put(R.id.tv_buy_coupon, 40);
        sViewsWithIds.put(R.id.view_line, 41);
        sViewsWithIds.put(R.id.ll_gift, 42);
        sViewsWithIds.put(R.id.tv_gift, 43);
        sViewsWithIds.put(R.id.ll_buy_right, 44);
        sViewsWithIds.put(R.id.ll_pink, 45);
        sViewsWithIds.put(R.id.tv_buy_coupon_give_friend, 46);
        sViewsWithIds.put(R.id.fl_fragment, 47);
        sViewsWithIds.put(R.id.view_pendant, 48);
    }

    /**
     * Pending-work mask as listed in the flag mapping at the end: bit 0 is the view model and bit
     * 1 is a full invalidate. Its all-ones start is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length: the root at index 0 plus slots 1 to 48 from sViewsWithIds. It
        // must grow with the table, or the highest slot has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single case 0 in onFieldChange. The
        // casts follow the superclass constructor's parameter order, so each index must agree with
        // the slot given to that view's id above.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[42]
            , (com.nex3z.flowlayout.FlowLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (com.nex3z.flowlayout.FlowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (com.nex3z.flowlayout.FlowLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[41]
            , (com.syremex.base.widget.PendantView) bindings[48]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            );
        // Clears the root's plain tag, and setRootTag then stores this binding on the root so it
        // can be found from the view. invalidateAll marks everything dirty and schedules the first
        // executeBindings.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because field-change callbacks update the same mask. Assigning
        // instead of OR-ing drops a set bit 0, which a full rebind already covers.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations before then lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the mask, and again after
        // any flagged change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than BR.commodityDetail it returns false and stores nothing. A value of
        // another type makes the cast throw ClassCastException, while null is stored.
        boolean variableSet = true;
        if (BR.commodityDetail == variableId) {
            setCommodityDetail((CourseDetailActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommodityDetail(@Nullable CourseDetailActViewModel CommodityDetail) {
        // Only keeps the reference: no listener is registered, no bit is set and no rebind is
        // requested.
        this.mCommodityDetail = CommodityDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and any other slot reports no change. A true return makes the
        // library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommodityDetail((CourseDetailActViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommodityDetail(CourseDetailActViewModel CommodityDetail, int fieldId) {
            // Only the whole-object notification (BR._all) sets bit 0. Any single property id
            // returns false and leaves the mask unchanged.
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
        // Clears every bit, including the 0x2 from invalidateAll. Nothing else is bound here, so
        // hasPendingBindings stays false until a new flag is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): commodityDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
