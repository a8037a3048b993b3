/*
 * Maps the inflated member info views into slots and keeps the included view_replay binding in
 * step. It drives three outputs from the MemberInfoVM model: the visibility of tvCall, the
 * visibility of tvDiscuss and the show flag of viewReplay. Change listeners and setMemberinfo set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark the three
 * ObservableBoolean fields, 0x8 the included binding, 0x10 the model itself and 0x20 a full
 * invalidation. Every read and write of mDirtyFlags is synchronized on this, since notifications
 * may arrive while a pass is pending.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityMemberinfoBindingImpl extends ActivityMemberinfoBinding  {

    /**
     * Slot 0, the root, contains the view_replay include, whose binding lands in slot 3 of the
     * 23-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"view_replay"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.view_replay});
        // Maps view ids to slots 4 to 22; slots 0 to 2 (root, tvCall, tvDiscuss) are not listed,
        // so mapBindings finds them through their view tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 5);
        sViewsWithIds.put(R.id.rl_topbg_parent, 6);
        sViewsWithIds.put(R.id.iv_topbg, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_group, 9);
        sViewsWithIds.put(R.id.ll_date, 10);
        sViewsWithIds.put(R.id.tv_rate_of_course, 11);
        sViewsWithIds.put(R.id.tv_rate_of_homeWork, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.avatar, 14);
        sViewsWithIds.put(R.id.rl_titlebar_parent, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.ll_tab, 18);
        sViewsWithIds.put(R.id.tab_video, 19);
        sViewsWithIds.put(R.id.fl_container, 20);
        sViewsWithIds.put(R.id.view_line, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ActivityMemberinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[23] with the views and the included
        // binding at the indices given by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMemberinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observable slots 0 to 4, matching the cases in onFieldChange; each argument
        // is cast from its bindings slot, so the slot order here must match the maps above.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.syremex.base.widget.UserAvatar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (com.syremex.base.databinding.ViewReplayBinding) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            );
        // Clearing the tags on the root, tvCall and tvDiscuss removes the markers used to find
        // them; setRootTag then ties root to this binding so bind can return it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCall.setTag(null);
        this.tvDiscuss.setTag(null);
        // Makes this binding the parent of viewReplay, so the include's rebind requests go through
        // this one.
        setContainedBinding(this.viewReplay);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x20 and schedules the first pass, which then
        // computes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside each of the 0x31, 0x32 and 0x34 masks in executeBindings, so a
                // full invalidation recomputes all three outputs even without a model.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include too, because its views are bound by
        // executeBindingsOn(viewReplay) at the end of this binding's pass.
        viewReplay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; otherwise the include is asked, so pending work in
            // viewReplay also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewReplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.memberinfo is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.memberinfo == variableId) {
            setMemberinfo((com.syremex.course.actviewmodel.MemberInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberinfo(@Nullable com.syremex.course.actviewmodel.MemberInfoVM Memberinfo) {
        // Moves the slot 4 listener to the new model, so later whole-object changes on it reach
        // onChangeMemberinfo and the previous model stops being observed.
        updateRegistration(4, Memberinfo);
        this.mMemberinfo = Memberinfo;
        synchronized(this) {
            // 0x10 falls in all three masks, so a new model, including null, recomputes tvCall,
            // tvDiscuss and viewReplay.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the memberinfo property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.memberinfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData in the include follows the same lifecycle.
        viewReplay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value says whether a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberinfoShowBtnCallStudent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMemberinfoShowEditView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMemberinfoShowDiscussForStudent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewReplay((com.syremex.base.databinding.ViewReplayBinding) object, fieldId);
            case 4 :
                return onChangeMemberinfo((com.syremex.course.actviewmodel.MemberInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberinfoShowBtnCallStudent(androidx.databinding.ObservableBoolean MemberinfoShowBtnCallStudent, int fieldId) {
        // Only a whole-object notification (BR._all) counts, and ObservableBoolean.set reports
        // that id; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberinfoShowEditView(androidx.databinding.ObservableBoolean MemberinfoShowEditView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberinfoShowDiscussForStudent(androidx.databinding.ObservableBoolean MemberinfoShowDiscussForStudent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReplay(com.syremex.base.databinding.ViewReplayBinding ViewReplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberinfo(com.syremex.course.actviewmodel.MemberInfoVM Memberinfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.course.actviewmodel.MemberInfoVM memberinfo = mMemberinfo;
        boolean memberinfoShowBtnCallStudentGet = false;
        androidx.databinding.ObservableBoolean memberinfoShowEditView = null;
        int memberinfoShowDiscussForStudentViewVISIBLEViewGONE = 0;
        boolean memberinfoShowDiscussForStudentGet = false;
        int tvCallVISIBLETvCallGONE = 0;
        androidx.databinding.ObservableBoolean memberinfoShowBtnCallStudent = null;
        androidx.databinding.ObservableBoolean memberinfoShowDiscussForStudent = null;
        boolean memberinfoShowEditViewGet = false;

        // 0x37 joins bits 0x1, 0x2, 0x4, 0x10 and 0x20; 0x8 alone, a change inside viewReplay,
        // skips all reads here and only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x37L) != 0) {


            // Example: if only showBtnCallStudent changed, dirtyFlags is 0x1, so this block runs,
            // the 0x32 and 0x34 blocks are skipped, and tvDiscuss and viewReplay keep their
            // values.
            if ((dirtyFlags & 0x31L) != 0) {
                    // With a null model the observable stays null, its value stays false and
                    // tvCall becomes GONE.
                    if (memberinfo != null) {
                        // read memberinfo.showBtnCallStudent
                        memberinfoShowBtnCallStudent = memberinfo.showBtnCallStudent;
                    }
                // Re-registers slot 0 on the observable just read, or clears it when null, so
                // replacing the field or the model moves the listener.
                updateRegistration(0, memberinfoShowBtnCallStudent);


                if (memberinfoShowBtnCallStudent != null) {
                    // read memberinfo.showBtnCallStudent.get()
                    memberinfoShowBtnCallStudentGet = memberinfoShowBtnCallStudent.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(memberinfoShowBtnCallStudentGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read memberinfo.showBtnCallStudent.get() ? View.VISIBLE : View.GONE
                tvCallVISIBLETvCallGONE = ((memberinfoShowBtnCallStudentGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (memberinfo != null) {
                        // read memberinfo.showEditView
                        memberinfoShowEditView = memberinfo.showEditView;
                    }
                // The slot 1 listener follows showEditView the same way; its value goes to
                // viewReplay.setShowView with no visibility mapping.
                updateRegistration(1, memberinfoShowEditView);


                if (memberinfoShowEditView != null) {
                    // read memberinfo.showEditView.get()
                    memberinfoShowEditViewGet = memberinfoShowEditView.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (memberinfo != null) {
                        // read memberinfo.showDiscussForStudent
                        memberinfoShowDiscussForStudent = memberinfo.showDiscussForStudent;
                    }
                // The slot 2 listener follows showDiscussForStudent; false or a missing model
                // gives GONE for tvDiscuss.
                updateRegistration(2, memberinfoShowDiscussForStudent);


                if (memberinfoShowDiscussForStudent != null) {
                    // read memberinfo.showDiscussForStudent.get()
                    memberinfoShowDiscussForStudentGet = memberinfoShowDiscussForStudent.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(memberinfoShowDiscussForStudentGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read memberinfo.showDiscussForStudent.get() ? View.VISIBLE : View.GONE
                memberinfoShowDiscussForStudentViewVISIBLEViewGONE = ((memberinfoShowDiscussForStudentGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View writes come after all reads and only for the masks whose inputs changed, leaving
        // the other views untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.tvCall.setVisibility(tvCallVISIBLETvCallGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.tvDiscuss.setVisibility(memberinfoShowDiscussForStudentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.viewReplay.setShowView(memberinfoShowEditViewGet);
        }
        // Runs the include's own pending bindings after setShowView, so it binds with the value
        // just set.
        executeBindingsOn(viewReplay);
    }
}
