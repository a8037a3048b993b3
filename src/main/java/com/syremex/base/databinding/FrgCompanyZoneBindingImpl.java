/*
 * Binds a company-zone screen whose root RelativeLayout holds three containers of included item
 * layouts, plus a notice bar, a refresh layout, a collapsing app bar, a banner pager, a grid, a
 * tab strip and a pager. The constructor maps the inflated tree into a 29-slot array, passes each
 * slot to the base class, registers the eleven included bindings as children and then invalidates
 * everything. Later changes arrive through onFieldChange, which sets one bit in mDirtyFlags for
 * each local field. executeBindings clears those bits and runs the pass in each included binding,
 * because this layout binds no expressions of its own. invalidateAll, hasPendingBindings and
 * setLifecycleOwner reach the same eleven children.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.model.FrgViewModel;

public class FrgCompanyZoneBindingImpl extends FrgCompanyZoneBinding {

    /**
     * Says which included layouts sit inside which container: slot 1 holds six includes at slots
     * 9–14, slot 2 holds three at slots 4–6, and slot 3 holds two at slots 7–8. mapBindings puts
     * each include's binding into its slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding tag, so mapBindings
     * can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // item_course_company is listed twice, at slots 13 and 14, so the screen gets two separate
        // ItemCourseCompanyBinding instances of the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"item_company_page_learn_data", "item_company_video", "item_company_history", "item_worker_status", "item_course_company", "item_course_company"},
            new int[] {9, 10, 11, 12, 13, 14},
            new int[] {R.layout.item_company_page_learn_data, R.layout.item_company_video, R.layout.item_company_history, R.layout.item_worker_status, R.layout.item_course_company, R.layout.item_course_company});
        sIncludes.setIncludes(2, 
            new String[] {"item_company_page_info", "item_company_page_mission", "item_company_page_badge"},
            new int[] {4, 5, 6},
            new int[] {R.layout.item_company_page_info, R.layout.item_company_page_mission, R.layout.item_company_page_badge});
        sIncludes.setIncludes(3, 
            new String[] {"item_switch_company_zone", "item_live"},
            new int[] {7, 8},
            new int[] {R.layout.item_switch_company_zone, R.layout.item_live});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15–28 follow the root (0), the containers (1–3) and the includes (4–14), so each
        // index of the 29-slot array is used exactly once.
        sViewsWithIds.put(R.id.fl_webview, 15);
        sViewsWithIds.put(R.id.ll_notice, 16);
        sViewsWithIds.put(R.id.tv_notice_header, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.refreshlayout, 19);
        sViewsWithIds.put(R.id.coordinator, 20);
        sViewsWithIds.put(R.id.appbar_layout, 21);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 22);
        sViewsWithIds.put(R.id.vp_banner, 23);
        sViewsWithIds.put(R.id.gridview, 24);
        sViewsWithIds.put(R.id.tv_learn_status, 25);
        sViewsWithIds.put(R.id.tablayout_parent, 26);
        sViewsWithIds.put(R.id.tablayout, 27);
        sViewsWithIds.put(R.id.viewpager, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 29-slot array from the two static tables, and the private
     * constructor below unpacks it.
     */
    public FrgCompanyZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FrgCompanyZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local fields watched, which matches cases 0–11 in onFieldChange.
        // Each cast fixes a slot's type, so these slot numbers must stay in step with the static
        // tables.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[15]
            , (com.syremex.base.widget.NoScrollGridView) bindings[24]
            , (com.syremex.base.databinding.ItemCompanyHistoryBinding) bindings[11]
            , (com.syremex.base.databinding.ItemCompanyPageBadgeBinding) bindings[6]
            , (com.syremex.base.databinding.ItemCompanyPageInfoBinding) bindings[4]
            , (com.syremex.base.databinding.ItemCompanyPageMissionBinding) bindings[5]
            , (com.syremex.base.databinding.ItemCompanyVideoBinding) bindings[10]
            , (com.syremex.base.databinding.ItemCourseCompanyBinding) bindings[14]
            , (com.syremex.base.databinding.ItemCourseCompanyBinding) bindings[13]
            , (com.syremex.base.databinding.ItemCompanyPageLearnDataBinding) bindings[9]
            , (com.syremex.base.databinding.ItemLiveBinding) bindings[8]
            , (com.syremex.base.databinding.ItemWorkerStatusBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (com.syremex.base.databinding.ItemSwitchCompanyZoneBinding) bindings[7]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.syremex.base.widget.HomeRecommandTitleView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (com.syremex.base.widget.ViewPagerEx) bindings[23]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared because binding tags are only
        // needed while the views are being mapped.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as a contained binding routes its rebind requests to this
        // binding, so one pass from the top covers the whole tree.
        setContainedBinding(this.itemCompanyPageInfo);
        setContainedBinding(this.itemCompanyPageMission);
        setContainedBinding(this.itemCompanyPageBadge);
        setContainedBinding(this.rlSwitchCompany);
        setContainedBinding(this.itemLive);
        setContainedBinding(this.itemLearnData);
        setContainedBinding(this.itemCompanyVideo);
        setContainedBinding(this.itemCompanyHistory);
        setContainedBinding(this.itemWorkerStatus);
        setContainedBinding(this.itemCourseLearning);
        setContainedBinding(this.itemCourseEnd);
        // Clears the mapping tags on three of the bound LinearLayouts once they have been found.
        this.llCompanyPageHave.setTag(null);
        this.llCompanyZoneHave.setTag(null);
        this.llTop.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can retrieve it.
        setRootTag(root);
        // Starts fully dirty so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, one past the twelve per-field bits 0x1–0x800. It stands for a
                // full invalidation rather than a change to one field.
                mDirtyFlags = 0x1000L;
        }
        // Children are invalidated outside the lock, and each marks its own flags.
        itemCompanyPageInfo.invalidateAll();
        itemCompanyPageMission.invalidateAll();
        itemCompanyPageBadge.invalidateAll();
        rlSwitchCompany.invalidateAll();
        itemLive.invalidateAll();
        itemLearnData.invalidateAll();
        itemCompanyVideo.invalidateAll();
        itemCompanyHistory.invalidateAll();
        itemWorkerStatus.invalidateAll();
        itemCourseLearning.invalidateAll();
        itemCourseEnd.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are checked under the lock first. After that, any child with
            // pending work makes the whole tree pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in the same order they are invalidated, and the first one that
        // reports work ends the check.
        if (itemCompanyPageInfo.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyPageMission.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyPageBadge.hasPendingBindings()) {
            return true;
        }
        if (rlSwitchCompany.hasPendingBindings()) {
            return true;
        }
        if (itemLive.hasPendingBindings()) {
            return true;
        }
        if (itemLearnData.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyVideo.hasPendingBindings()) {
            return true;
        }
        if (itemCompanyHistory.hasPendingBindings()) {
            return true;
        }
        if (itemWorkerStatus.hasPendingBindings()) {
            return true;
        }
        if (itemCourseLearning.hasPendingBindings()) {
            return true;
        }
        if (itemCourseEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the companyZone variable is accepted. Any other id changes nothing and returns
        // false, so the caller can tell the value was not applied. A value of the wrong type
        // throws ClassCastException at this cast.
        if (BR.companyZone == variableId) {
            setCompanyZone((FrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyZone(@Nullable FrgViewModel CompanyZone) {
        // Only stores the model for getCompanyZone. It sets no dirty bit and requests no rebind.
        this.mCompanyZone = CompanyZone;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so observation in the child layouts follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemCompanyPageInfo.setLifecycleOwner(lifecycleOwner);
        itemCompanyPageMission.setLifecycleOwner(lifecycleOwner);
        itemCompanyPageBadge.setLifecycleOwner(lifecycleOwner);
        rlSwitchCompany.setLifecycleOwner(lifecycleOwner);
        itemLive.setLifecycleOwner(lifecycleOwner);
        itemLearnData.setLifecycleOwner(lifecycleOwner);
        itemCompanyVideo.setLifecycleOwner(lifecycleOwner);
        itemCompanyHistory.setLifecycleOwner(lifecycleOwner);
        itemWorkerStatus.setLifecycleOwner(lifecycleOwner);
        itemCourseLearning.setLifecycleOwner(lifecycleOwner);
        itemCourseEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1<<n in its handler. For example, case 4 (company video) sets
        // 0x10, and case 11 sets 0x800. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCompanyPageMission((com.syremex.base.databinding.ItemCompanyPageMissionBinding) object, fieldId);
            case 1 :
                return onChangeItemLive((com.syremex.base.databinding.ItemLiveBinding) object, fieldId);
            case 2 :
                return onChangeItemCompanyHistory((com.syremex.base.databinding.ItemCompanyHistoryBinding) object, fieldId);
            case 3 :
                return onChangeCompanyZone((FrgViewModel) object, fieldId);
            case 4 :
                return onChangeItemCompanyVideo((com.syremex.base.databinding.ItemCompanyVideoBinding) object, fieldId);
            case 5 :
                return onChangeItemCompanyPageBadge((com.syremex.base.databinding.ItemCompanyPageBadgeBinding) object, fieldId);
            case 6 :
                return onChangeItemCourseLearning((com.syremex.base.databinding.ItemCourseCompanyBinding) object, fieldId);
            case 7 :
                return onChangeItemCompanyPageInfo((com.syremex.base.databinding.ItemCompanyPageInfoBinding) object, fieldId);
            case 8 :
                return onChangeItemLearnData((com.syremex.base.databinding.ItemCompanyPageLearnDataBinding) object, fieldId);
            case 9 :
                return onChangeRlSwitchCompany((com.syremex.base.databinding.ItemSwitchCompanyZoneBinding) object, fieldId);
            case 10 :
                return onChangeItemWorkerStatus((com.syremex.base.databinding.ItemWorkerStatusBinding) object, fieldId);
            case 11 :
                return onChangeItemCourseEnd((com.syremex.base.databinding.ItemCourseCompanyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCompanyPageMission(com.syremex.base.databinding.ItemCompanyPageMissionBinding ItemCompanyPageMission, int fieldId) {
        // Only BR._all, meaning the whole observed object changed, marks the field dirty. A change
        // to a single property returns false and is ignored. Every handler below follows this
        // pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLive(com.syremex.base.databinding.ItemLiveBinding ItemLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyHistory(com.syremex.base.databinding.ItemCompanyHistoryBinding ItemCompanyHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is the view model itself. Its BR._all change sets 0x8, even though executeBindings
     * reads no model values.
     */
    private boolean onChangeCompanyZone(FrgViewModel CompanyZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyVideo(com.syremex.base.databinding.ItemCompanyVideoBinding ItemCompanyVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyPageBadge(com.syremex.base.databinding.ItemCompanyPageBadgeBinding ItemCompanyPageBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCourseLearning(com.syremex.base.databinding.ItemCourseCompanyBinding ItemCourseLearning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCompanyPageInfo(com.syremex.base.databinding.ItemCompanyPageInfoBinding ItemCompanyPageInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLearnData(com.syremex.base.databinding.ItemCompanyPageLearnDataBinding ItemLearnData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlSwitchCompany(com.syremex.base.databinding.ItemSwitchCompanyZoneBinding RlSwitchCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWorkerStatus(com.syremex.base.databinding.ItemWorkerStatusBinding ItemWorkerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCourseEnd(com.syremex.base.databinding.ItemCourseCompanyBinding ItemCourseEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change that arrives during the pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings right away, in this fixed order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCompanyPageInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCompanyPageMission);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCompanyPageBadge);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rlSwitchCompany);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemLive);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemLearnData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCompanyVideo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCompanyHistory);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemWorkerStatus);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCourseLearning);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemCourseEnd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
