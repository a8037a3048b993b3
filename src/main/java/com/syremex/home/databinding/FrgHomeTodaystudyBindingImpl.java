/*
 * Looks up the 25 views of frg_home_todaystudy once and passes them to FrgHomeTodaystudyBinding;
 * this binding has no variables or observed fields, so its only state is one dirty bit. The public
 * constructor fills a 25-slot array through mapBindings, and the private one casts each slot to
 * its field, tags the root and calls invalidateAll. hasPendingBindings reports that bit, and
 * executeBindings clears it.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public class FrgHomeTodaystudyBindingImpl extends FrgHomeTodaystudyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 24; slot 0 holds the root, which the constructor
        // casts to SmartRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridview, 1);
        sViewsWithIds.put(R.id.rl_home_parent, 2);
        sViewsWithIds.put(R.id.iv_home_left, 3);
        sViewsWithIds.put(R.id.ll_home_right_parent, 4);
        sViewsWithIds.put(R.id.iv_home_right_top, 5);
        sViewsWithIds.put(R.id.iv_home_right_bottom, 6);
        sViewsWithIds.put(R.id.ll_sort_1, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.img_sort_1, 9);
        sViewsWithIds.put(R.id.scroll_newest_course, 10);
        sViewsWithIds.put(R.id.tv_newest_course, 11);
        sViewsWithIds.put(R.id.ll_newest_course_parent, 12);
        sViewsWithIds.put(R.id.rl_todaycourse, 13);
        sViewsWithIds.put(R.id.tv_todaystudy_title, 14);
        sViewsWithIds.put(R.id.ll_todaystudy_parent, 15);
        sViewsWithIds.put(R.id.scroll_live, 16);
        sViewsWithIds.put(R.id.tv_live, 17);
        sViewsWithIds.put(R.id.ll_live_parent, 18);
        sViewsWithIds.put(R.id.rl_today_meeting, 19);
        sViewsWithIds.put(R.id.tv_today_meeting_title, 20);
        sViewsWithIds.put(R.id.ll_today_meeting_parent, 21);
        sViewsWithIds.put(R.id.rl_recommend_course, 22);
        sViewsWithIds.put(R.id.tv_recommend_title, 23);
        sViewsWithIds.put(R.id.rv_recommend, 24);
    }

    public FrgHomeTodaystudyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids above; a new id needs an entry here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrgHomeTodaystudyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count is 0. Slots are passed in the order of the base constructor's
        // parameters, not by slot number: bindings[9] (img_sort_1) comes second, and bindings[0]
        // comes twelfth as refreshlayout.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.NoScrollGridView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[3]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[6]
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // refreshlayout holds the slot-0 root, so its tag is cleared here, before setRootTag
        // records this binding on the same root.
        this.refreshlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in this binding, so invalidateAll reduces the flags to 0x1
                // instead of adding to them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, since invalidateAll
                // always sets the one bit.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with zero observed fields every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the same lock that invalidateAll uses; the copied value is not
        // used afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
