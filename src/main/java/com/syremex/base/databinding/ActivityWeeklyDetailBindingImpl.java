/*
 * Binds the activity_weekly_detail layout, which has nineteen slots. Slot 0 is the FrameLayout
 * root, slot 12 is an included title bar binding, and the rest are views found by id, from app bar
 * and list to text views. The constructor fills the slots through mapBindings, passes them to the
 * superclass in slot order, links the title bar, and schedules a first pass. Invalidation, pending
 * checks, the lifecycle owner and execution are all passed on to the title bar. One variable,
 * weeklyDetail, is accepted and stored, but the bind pass reads nothing from it.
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

public class ActivityWeeklyDetailBindingImpl extends ActivityWeeklyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: the root at 0, seventeen views with ids, and the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Index 0 is the root that contains the include, and slot 12 receives the title bar's
        // binding object.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {12},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 2);
        sViewsWithIds.put(R.id.fl_tag, 3);
        sViewsWithIds.put(R.id.iv_user, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.ll_reply, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
        sViewsWithIds.put(R.id.rl_top_parent, 10);
        sViewsWithIds.put(R.id.rv_detail, 11);
        // Numbering jumps from 11 to 13 because slot 12 belongs to the include.
        sViewsWithIds.put(R.id.tv_discuss, 13);
        sViewsWithIds.put(R.id.tv_like, 14);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_share, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.view_gray, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWeeklyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must equal the highest slot number plus one, or mapBindings has no room for
        // slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWeeklyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow slot order, and each cast must fit the view type at that slot. A
        // mismatch throws ClassCastException while the binding is built.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.nex3z.flowlayout.FlowLayout) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[11]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one before invalidateAll below reaches it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The included bar is invalidated too, so its views are rebound in the same cycle.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's pending work also counts when this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.weeklyDetail is accepted. Any other id returns false, which tells the caller
        // this binding has no such variable.
        if (BR.weeklyDetail == variableId) {
            // The cast throws if the object is not an ActViewModel; null passes through unchanged.
            setWeeklyDetail((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeeklyDetail(@Nullable com.syremex.base.base.model.ActViewModel WeeklyDetail) {
        // Only stores the model. No dirty bit is set and requestRebind is not called, because no
        // expression in executeBindings reads the model.
        this.mWeeklyDetail = WeeklyDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the title bar observes with the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title bar, the only observed field, since the local field count is
                // 1.
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change marks the binding dirty. Example: with 0x2 pending, this
        // gives 0x3; other field ids return false and change nothing.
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
            // Cleared under the lock before the title bar runs, so changes that arrive meanwhile
            // set bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the included title bar's pending bindings within this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
