/*
 * Connects the classroom screen's layout to its ClassRoomVM view model. The public constructor
 * collects the layout's views into an array using the id table below and passes them to the
 * superclass constructor, then sets the invalidate-all bit so that a bind pass is queued. The
 * model is stored through setVariable or setClassroom. Notifications from the observed model
 * arrive in onFieldChange and set a bit in mDirtyFlags. executeBindings clears those bits, and
 * hasPendingBindings reports whether any bit is still set, with every access to mDirtyFlags made
 * under a lock on this object.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityClassroomActBindingImpl extends ActivityClassroomActBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 holds the root, so
     * the ids use slots 1 through 44.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 2);
        sViewsWithIds.put(R.id.rl_topbg_parent, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.rl_notice, 5);
        sViewsWithIds.put(R.id.img_notice, 6);
        sViewsWithIds.put(R.id.tv_mq_notice, 7);
        sViewsWithIds.put(R.id.rl_user_info, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.tv_name_of_manager_or_user, 10);
        sViewsWithIds.put(R.id.tv_class_no, 11);
        sViewsWithIds.put(R.id.tv_my_score, 12);
        sViewsWithIds.put(R.id.tv_desc_class, 13);
        sViewsWithIds.put(R.id.rl_indivate, 14);
        sViewsWithIds.put(R.id.ll_member_container, 15);
        sViewsWithIds.put(R.id.tv_member_hint, 16);
        sViewsWithIds.put(R.id.ll_class_member, 17);
        sViewsWithIds.put(R.id.tv_member_total, 18);
        sViewsWithIds.put(R.id.tv_btn_share, 19);
        sViewsWithIds.put(R.id.rl_function, 20);
        sViewsWithIds.put(R.id.tv_myhomework, 21);
        sViewsWithIds.put(R.id.red_hint, 22);
        sViewsWithIds.put(R.id.tv_studyinfo, 23);
        sViewsWithIds.put(R.id.tv_toplayer, 24);
        sViewsWithIds.put(R.id.tv_recommed_hw, 25);
        sViewsWithIds.put(R.id.tv_enterprise_data, 26);
        sViewsWithIds.put(R.id.tv_my_content, 27);
        sViewsWithIds.put(R.id.rl_titlebar_parent, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.iv_back, 30);
        sViewsWithIds.put(R.id.tv_title_right, 31);
        sViewsWithIds.put(R.id.tablayout_parent, 32);
        sViewsWithIds.put(R.id.tablayout, 33);
        sViewsWithIds.put(R.id.viewpager, 34);
        sViewsWithIds.put(R.id.rl_input_container, 35);
        sViewsWithIds.put(R.id.view_out_side, 36);
        sViewsWithIds.put(R.id.ll_input, 37);
        sViewsWithIds.put(R.id.iv_switch_status, 38);
        sViewsWithIds.put(R.id.edit_publish_input, 39);
        sViewsWithIds.put(R.id.voice_publish, 40);
        sViewsWithIds.put(R.id.iv_publish_more, 41);
        sViewsWithIds.put(R.id.tv_publish, 42);
        sViewsWithIds.put(R.id.view_pendant, 43);
        sViewsWithIds.put(R.id.tv_link_adviser, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 45 is the array length: the root at index 0 plus the 44 ids registered above. A new id given
     * slot 45 would not fit in an array of this size, so the count must grow with the table.
     */
    public ActivityClassroomActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observable local fields, and field 0 is the classroom model
     * that onFieldChange matches. Entries are cast in the superclass constructor's parameter
     * order, not in index order, so swapping two casts of the same type would compile but wire the
     * wrong views.
     */
    private ActivityClassroomActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.syremex.base.widget.UserAvatar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.EditText) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.syremex.base.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[36]
            , (com.syremex.base.widget.PendantView) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[40]
            );
        // Index 0 is the root RelativeLayout, which the id table never maps, so it is kept in its
        // own field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried in the layout, now that the view has been collected into
        // the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that the view can be mapped back to it.
        setRootTag(root);
        // Starts with the invalidate-all bit set so that the first bind pass runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the bit used for a full invalidation, rather than OR-ing it
     * in; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from invalidateAll or from a model change, means a bind pass is still
     * owed. The lock keeps this read consistent with writers on other threads.
     */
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
     * Returns true only when variableId is BR.classroom. Any other id is ignored, and the false
     * result tells the caller that the layout has no such variable. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.classroom == variableId) {
            setClassroom((com.syremex.course.actviewmodel.ClassRoomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference held by this binding; setVariable forwards here for BR.classroom.
     */
    @Override
    public void setClassroom(@Nullable com.syremex.course.actviewmodel.ClassRoomVM Classroom) {
        this.mClassroom = Classroom;
    }

    /**
     * localFieldId 0 is the single observed field declared by the 1 passed to the superclass.
     * Other ids fall through and return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassroom((com.syremex.course.actviewmodel.ClassRoomVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind. A
     * change reported for a single property id returns false, so no pass is scheduled for it.
     */
    private boolean onChangeClassroom(com.syremex.course.actviewmodel.ClassRoomVM Classroom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit under the lock, so hasPendingBindings returns false until the next
     * invalidation or model change. mDirtyFlags starts with all 64 bits set, and the constructor's
     * invalidateAll narrows it to 0x2 before this first runs.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classroom
        flag 1 (0x2L): null
    flag mapping end*/
}
