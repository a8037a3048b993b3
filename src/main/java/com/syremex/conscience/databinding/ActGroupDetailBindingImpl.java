/*
 * Supplies the concrete binding for act_group_detail. It finds every view that has an ID in one
 * pass, hands them to the abstract parent in that parent's constructor order, and then runs the
 * binding life cycle with nothing to bind. A static table maps each view ID to a slot in the array
 * that mapBindings fills, and the private constructor reads the slots by number and casts them to
 * the field types. The class has no variables and no observed fields, so the dirty flag only
 * records a pending full refresh, which executeBindings clears without touching any view.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActGroupDetailBindingImpl extends ActGroupDetailBinding {

    /**
     * No nested layout is included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, and the 36 IDs take slots 1 to 36, which gives the 37
        // array entries requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.base_frame_layout, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.rl_title_bar_parent, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.rl_wrapper, 10);
        sViewsWithIds.put(R.id.group_logo, 11);
        sViewsWithIds.put(R.id.tv_group_name, 12);
        sViewsWithIds.put(R.id.tv_join, 13);
        sViewsWithIds.put(R.id.tx_group_user, 14);
        sViewsWithIds.put(R.id.tx_group_area, 15);
        sViewsWithIds.put(R.id.tx_group_industry, 16);
        sViewsWithIds.put(R.id.tx_group_introduce, 17);
        sViewsWithIds.put(R.id.user_avatar, 18);
        sViewsWithIds.put(R.id.group_account_layout, 19);
        sViewsWithIds.put(R.id.group_account, 20);
        sViewsWithIds.put(R.id.ll_wrapper, 21);
        sViewsWithIds.put(R.id.ll_task_wrapper, 22);
        sViewsWithIds.put(R.id.ll_course, 23);
        sViewsWithIds.put(R.id.tv_course_name, 24);
        sViewsWithIds.put(R.id.view_line, 25);
        sViewsWithIds.put(R.id.ll_read_task, 26);
        sViewsWithIds.put(R.id.ll_reader, 27);
        sViewsWithIds.put(R.id.ll_expand, 28);
        sViewsWithIds.put(R.id.iv_expand_toggle, 29);
        sViewsWithIds.put(R.id.tab_layout_parent, 30);
        sViewsWithIds.put(R.id.tab_layout, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
        sViewsWithIds.put(R.id.rl_empty, 33);
        sViewsWithIds.put(R.id.iv_empty, 34);
        sViewsWithIds.put(R.id.tv_save, 35);
        sViewsWithIds.put(R.id.img_publish_icon, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActGroupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns 37 slots; each view whose ID
        // is in sViewsWithIds lands in its mapped slot, e.g. R.id.appbar_layout in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActGroupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by position, not by slot number. Slot 8 goes first
        // because appbarLayout is the first parameter, slot 1 comes second for baseFrameLayout,
        // and so on down the list. The 0 means no fields are observed.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.view.View) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[18]
                , (android.view.View) bindings[25]
                , (androidx.viewpager.widget.ViewPager) bindings[32]
        );
        // Slot 0 holds the root RelativeLayout; if the layout's root is changed to another type,
        // this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root is only needed for mapping, so it is cleared. setRootTag then marks
        // root as owned by this binding, so that DataBindingUtil.getBinding on the root finds this
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it stands for a full refresh.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before that pass lead to a single run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the writers use, so a value set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: the id and value are ignored, and true comes back for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so there is nothing to react to, and false tells the base
        // class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; no view receives a value, so each pass costs little more than
        // taking the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
