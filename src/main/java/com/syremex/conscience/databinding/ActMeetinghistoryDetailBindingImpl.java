/*
 * Concrete binding for act_meetinghistory_detail that maps the inflated tree into twenty-three
 * slots and hands the twenty-one id-bearing views and the included title bar to the base class. It
 * also ties the title bar into its own rebind cycle: the title bar is registered as a contained
 * binding, and local field id 0 maps to it. A change reported on the title bar sets dirty bit 0x1,
 * while 0x2 stands for the whole layout. Invalidation, the lifecycle owner, pending checks and
 * executeBindings all pass through to the title bar, the only part with anything to bind.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public class ActMeetinghistoryDetailBindingImpl extends ActMeetinghistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 the title_bar_normal include, and 2 through 22 the ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_meeting_name, 2);
        sViewsWithIds.put(R.id.rl_start_time, 3);
        sViewsWithIds.put(R.id.txt_start_time, 4);
        sViewsWithIds.put(R.id.rl_end_time, 5);
        sViewsWithIds.put(R.id.txt_end_time, 6);
        sViewsWithIds.put(R.id.rl_ahead_meeting, 7);
        sViewsWithIds.put(R.id.txt_ahead_time, 8);
        sViewsWithIds.put(R.id.rl_repeat_meeting, 9);
        sViewsWithIds.put(R.id.txt_is_repeat, 10);
        sViewsWithIds.put(R.id.rl_uniform_vir_bg, 11);
        sViewsWithIds.put(R.id.txt_vir_bg_setting, 12);
        sViewsWithIds.put(R.id.rl_password_parent, 13);
        sViewsWithIds.put(R.id.tv_password, 14);
        sViewsWithIds.put(R.id.rl_question_parent, 15);
        sViewsWithIds.put(R.id.tv_question, 16);
        sViewsWithIds.put(R.id.iv_question, 17);
        sViewsWithIds.put(R.id.rl_meeting_data, 18);
        sViewsWithIds.put(R.id.ll_bottom_parent, 19);
        sViewsWithIds.put(R.id.ll_export_member, 20);
        sViewsWithIds.put(R.id.ll_export_im, 21);
        sViewsWithIds.put(R.id.ll_export_video, 22);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMeetinghistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActMeetinghistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0 in onFieldChange, for the title bar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (TitleBarNormalBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar defer its rebind requests to this binding, so both run in one pass.
        setContainedBinding(this.rlTitleBar);
        setRootTag(root);
        // Starts from a full invalidation so the first scheduled pass binds everything, including
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the whole-layout bit 0x2 replaces any pending title-bar bit,
                // since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        rlTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a child with work pending counts even when this binding's own
        // flags are zero.
        if (rlTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes with the same lifecycle.
        rlTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTitleBar((TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTitleBar(TitleBarNormalBinding RlTitleBar, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Specific field ids return false and leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before delegating, so a change the title bar reports during its own
            // pass sets 0x1 again and is picked up on a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
