/*
 * Binds the meeting screen's layout to a MeetingVM: the constructor casts each looked-up view into
 * a typed field, and two rows, the timer row and the transcribe row, get their visibility from the
 * view model's showBottomTimer and showTranscribe ObservableBoolean fields. Changes arrive through
 * setMeeting or through registered listeners that call onFieldChange; each path ORs a bit into a
 * private dirty-flag long and schedules a rebind. executeBindings later takes and clears those
 * bits under the object's lock, reads only the observables whose bits are set, and applies the
 * visibility. The included layout_drive binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.BR;
import com.elmerex.trtc.R;
import com.elmerex.trtc.vm.MeetingVM;

/**
 * Dirty bits: 0x1 showTranscribe notified, 0x2 meeting replaced or fully changed, 0x4 included
 * layout changed, 0x8 showBottomTimer notified, 0x10 full invalidation; 0x20/0x40 and 0x80/0x100
 * record the false/true branch taken for transcribe and timer during a pass. Listener slots 0–3
 * use the same order as the first four bits.
 */
public class TrtcMainActivityBindingImpl extends TrtcMainActivityBinding  {

    /**
     * Include table sized for the 110 binding slots; mapBindings uses it to build the nested
     * LayoutDriveBinding in place of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4–109 for views with no binding expression; slots 0–3 (the root, two
     * views with expressions, and the include) are not looked up through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 110 must equal the slot count later passed to mapBindings, that is the highest slot used
        // (109) plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(110);
        // Inside slot 0, the root layout, the include tagged "layout_drive" is inflated from
        // R.layout.layout_drive and its binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_drive"},
            new int[] {3},
            new int[] {R.layout.layout_drive});
        sViewsWithIds = new SparseIntArray();
        // Each put ties an id to a fixed slot, and the constructor's casts read those same slots,
        // so renumbering one side without the other casts the wrong view.
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.ll_lefttop_frame, 5);
        sViewsWithIds.put(R.id.ll_transcribing_network, 6);
        sViewsWithIds.put(R.id.ll_transcribing, 7);
        sViewsWithIds.put(R.id.iv_network_status, 8);
        sViewsWithIds.put(R.id.rl_timer_parent, 9);
        sViewsWithIds.put(R.id.tv_timer_timeout, 10);
        sViewsWithIds.put(R.id.tv_timer_show, 11);
        sViewsWithIds.put(R.id.tv_timer_end, 12);
        sViewsWithIds.put(R.id.like3, 13);
        sViewsWithIds.put(R.id.like2, 14);
        sViewsWithIds.put(R.id.like1, 15);
        sViewsWithIds.put(R.id.rv_outer_chat, 16);
        sViewsWithIds.put(R.id.rl_shortcut_chat, 17);
        sViewsWithIds.put(R.id.ll_chat_gift, 18);
        sViewsWithIds.put(R.id.img_chat_gift, 19);
        sViewsWithIds.put(R.id.view_line1, 20);
        sViewsWithIds.put(R.id.tv_comment, 21);
        sViewsWithIds.put(R.id.view_line2, 22);
        sViewsWithIds.put(R.id.ll_shortcut_chat_close, 23);
        sViewsWithIds.put(R.id.img_shortcut_chat_close, 24);
        sViewsWithIds.put(R.id.bottom_total_Layout, 25);
        sViewsWithIds.put(R.id.ll_mic_btn, 26);
        sViewsWithIds.put(R.id.iv_mute_mic, 27);
        sViewsWithIds.put(R.id.tv_mute_mic, 28);
        sViewsWithIds.put(R.id.ll_camera_btn, 29);
        sViewsWithIds.put(R.id.iv_mute_camera, 30);
        sViewsWithIds.put(R.id.tv_mute_camera, 31);
        sViewsWithIds.put(R.id.ll_member_list_btn, 32);
        sViewsWithIds.put(R.id.txt_participant_num, 33);
        sViewsWithIds.put(R.id.iv_member_num, 34);
        sViewsWithIds.put(R.id.tv_member_num, 35);
        sViewsWithIds.put(R.id.ll_im, 36);
        sViewsWithIds.put(R.id.iv_bottom_im, 37);
        sViewsWithIds.put(R.id.view_bottom_im_unread, 38);
        sViewsWithIds.put(R.id.ll_more, 39);
        sViewsWithIds.put(R.id.iv_more, 40);
        sViewsWithIds.put(R.id.trtc_bottom_more_number, 41);
        sViewsWithIds.put(R.id.fl_rightbottom_frame_parent, 42);
        sViewsWithIds.put(R.id.ll_ai_frame, 43);
        sViewsWithIds.put(R.id.ll_ai_frame_title_parent, 44);
        sViewsWithIds.put(R.id.iv_ai_frame, 45);
        sViewsWithIds.put(R.id.tv_ai_frame_title, 46);
        sViewsWithIds.put(R.id.rl_ai_frame_close, 47);
        sViewsWithIds.put(R.id.ll_questionnaire_frame, 48);
        sViewsWithIds.put(R.id.ll_questionnaire_frame_title_parent, 49);
        sViewsWithIds.put(R.id.tv_questionnaire_frame_link, 50);
        sViewsWithIds.put(R.id.rl_questionnaire_frame_close, 51);
        sViewsWithIds.put(R.id.fl_zone, 52);
        sViewsWithIds.put(R.id.rl_zone_content, 53);
        sViewsWithIds.put(R.id.iv_zone_image, 54);
        sViewsWithIds.put(R.id.tv_zone_area, 55);
        sViewsWithIds.put(R.id.tv_area_tip, 56);
        sViewsWithIds.put(R.id.iv_zone_btn, 57);
        sViewsWithIds.put(R.id.iv_zone_close, 58);
        sViewsWithIds.put(R.id.ll_notice_frame, 59);
        sViewsWithIds.put(R.id.rl_notice_frame_content, 60);
        sViewsWithIds.put(R.id.avatar_notice, 61);
        sViewsWithIds.put(R.id.tv_notice_frame_username, 62);
        sViewsWithIds.put(R.id.tv_notice_frame_userrole, 63);
        sViewsWithIds.put(R.id.tv_notice_frame, 64);
        sViewsWithIds.put(R.id.rl_notice_frame_close, 65);
        sViewsWithIds.put(R.id.ll_course_frame, 66);
        sViewsWithIds.put(R.id.ll_course_frame_title_parent, 67);
        sViewsWithIds.put(R.id.iv_course_image, 68);
        sViewsWithIds.put(R.id.tv_course_title, 69);
        sViewsWithIds.put(R.id.rl_course_frame_close, 70);
        sViewsWithIds.put(R.id.ll_bottom_more, 71);
        sViewsWithIds.put(R.id.flowlayout_bottomMenu, 72);
        sViewsWithIds.put(R.id.ll_invite, 73);
        sViewsWithIds.put(R.id.ll_custombg, 74);
        sViewsWithIds.put(R.id.ll_beauty, 75);
        sViewsWithIds.put(R.id.tv_transcribe, 76);
        sViewsWithIds.put(R.id.iv_timer, 77);
        sViewsWithIds.put(R.id.tv_timer, 78);
        sViewsWithIds.put(R.id.ll_sharescreen, 79);
        sViewsWithIds.put(R.id.iv_sharescreen, 80);
        sViewsWithIds.put(R.id.tv_sharescreen, 81);
        sViewsWithIds.put(R.id.rl_trtc_bottom_questionnaire, 82);
        sViewsWithIds.put(R.id.iv_trtc_bottom_questionnaire, 83);
        sViewsWithIds.put(R.id.trtc_bottom_more_item_number, 84);
        sViewsWithIds.put(R.id.trtc_bottom_more_item_text, 85);
        sViewsWithIds.put(R.id.ll_meeting_data, 86);
        sViewsWithIds.put(R.id.ll_meeting_zone, 87);
        sViewsWithIds.put(R.id.ll_meeting_course, 88);
        sViewsWithIds.put(R.id.ll_setting, 89);
        sViewsWithIds.put(R.id.tv_setting, 90);
        sViewsWithIds.put(R.id.iv_bottom_more_bg2, 91);
        sViewsWithIds.put(R.id.ll_group, 92);
        sViewsWithIds.put(R.id.tv_group_tip, 93);
        sViewsWithIds.put(R.id.iv_group, 94);
        sViewsWithIds.put(R.id.rl_titlebar, 95);
        sViewsWithIds.put(R.id.iv_mute_audio, 96);
        sViewsWithIds.put(R.id.iv_switch_camera, 97);
        sViewsWithIds.put(R.id.ll_meeting_name, 98);
        sViewsWithIds.put(R.id.iv_lock, 99);
        sViewsWithIds.put(R.id.tv_room_id, 100);
        sViewsWithIds.put(R.id.iv_circle_detail, 101);
        sViewsWithIds.put(R.id.tv_room_time, 102);
        sViewsWithIds.put(R.id.iv_live_icon, 103);
        sViewsWithIds.put(R.id.tv_over, 104);
        sViewsWithIds.put(R.id.iv_switch_screenorientation, 105);
        sViewsWithIds.put(R.id.tv_tip, 106);
        sViewsWithIds.put(R.id.tv_tip_center, 107);
        sViewsWithIds.put(R.id.view_magic, 108);
        sViewsWithIds.put(R.id.tv_permission_msg, 109);
    }

    /**
     * Walks the view tree once with mapBindings to fill the 110-slot array, then hands the array
     * to the private constructor.
     */
    public TrtcMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    private TrtcMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots (0–3) used by updateRegistration; every later
        // argument is a slot cast to the type the superclass field expects, so their order must
        // match that constructor's parameter list.
        super(bindingComponent, root, 4
            , (com.syremex.base.widget.UserAvatar) bindings[61]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.nex3z.flowlayout.FlowLayout) bindings[72]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (com.elmerex.trtc.databinding.LayoutDriveBinding) bindings[3]
            , (com.syremex.base.widget.ImageViewEx) bindings[45]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[101]
            , (com.syremex.base.widget.ImageViewEx) bindings[68]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[30]
            , (com.elmerex.trtc.ui.TrtcMicImageview) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.syremex.base.widget.ImageViewEx) bindings[54]
            , (com.elmerex.trtc.ui.LikeMessageView) bindings[15]
            , (com.elmerex.trtc.ui.LikeMessageView) bindings[14]
            , (com.elmerex.trtc.ui.LikeMessageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.elmerex.trtc.ui.OuterChatRecycleView) bindings[16]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (com.elmerex.trtc.ui.MagicView) bindings[108]
            , (com.elmerex.trtc.ui.MemberViewPager) bindings[4]
            );
        // Attaches the included binding to this one as its container; it has to follow super,
        // which is what stores includeLayoutDrive.
        setContainedBinding(this.includeLayoutDrive);
        // Clears the binding tags by which mapBindings found these three views.
        this.llTimer.setTag(null);
        this.llTranscribe.setTag(null);
        this.rlMeetingParent.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Schedules a first full bind, so both rows get a visibility even before a MeetingVM is
        // set; with no view model, safeUnbox turns the missing values into false and both rows
        // become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x10 alone is enough because both section masks, 0x13 and
        // 0x1a, contain it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        includeLayoutDrive.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding does; the
     * lock only covers the read of this object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeLayoutDrive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Meeting is the only variable this layout knows; for any other id nothing changes and
        // false tells the caller the id was not applied.
        if (BR.meeting == variableId) {
            setMeeting((MeetingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeeting(@Nullable MeetingVM Meeting) {
        // Moves the slot 1 listener from the previous view model to the new one before storing it,
        // so notifications from the old object stop marking this binding dirty.
        updateRegistration(1, Meeting);
        this.mMeeting = Meeting;
        synchronized(this) {
            // Bit 0x2 falls inside both section masks, so the next pass reads showTranscribe and
            // showBottomTimer through the new object.
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks registered on this binding that its meeting property changed.
        notifyPropertyChanged(BR.meeting);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this one.
        includeLayoutDrive.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable held in a listener slot notifies; the slot number picks the
     * handler, and a true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingShowTranscribe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMeeting((MeetingVM) object, fieldId);
            case 2 :
                return onChangeIncludeLayoutDrive((com.elmerex.trtc.databinding.LayoutDriveBinding) object, fieldId);
            case 3 :
                return onChangeMeetingShowBottomTimer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other three handlers, reacts only to BR._all, the id an ObservableBoolean sends on
     * set; any other field id returns false and marks nothing.
     */
    private boolean onChangeMeetingShowTranscribe(androidx.databinding.ObservableBoolean MeetingShowTranscribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeeting(MeetingVM Meeting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in neither section mask, so a change inside the include causes a pass that
     * updates neither row here; the include is executed at the end of that pass.
     */
    private boolean onChangeIncludeLayoutDrive(com.elmerex.trtc.databinding.LayoutDriveBinding IncludeLayoutDrive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetingShowBottomTimer(androidx.databinding.ObservableBoolean MeetingShowBottomTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during a rebind pass: computes each visibility only for sections whose bits are set,
     * and writes to a view only in those cases.
     */
    @Override
    protected void executeBindings() {
        // Copies the flags and resets them under the lock, so a change that arrives while this
        // pass runs sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean meetingShowTranscribeGet = null;
        boolean meetingShowTranscribeGetBoolean0 = false;
        int meetingShowTranscribeVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works with a single view model value.
        com.elmerex.trtc.vm.MeetingVM meeting = mMeeting;
        boolean meetingShowBottomTimerBoolean0 = false;
        androidx.databinding.ObservableBoolean meetingShowTranscribe = null;
        int meetingShowBottomTimerVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean meetingShowBottomTimer = null;
        java.lang.Boolean meetingShowBottomTimerGet = null;

        // 0x1b is the union of the two section masks; with none of its bits set, no observable is
        // read at all.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x13 = full invalidation | meeting | showTranscribe. Example: a change to
            // showBottomTimer alone gives 0x8, and 0x8 & 0x13 is 0, so this section is skipped.
            if ((dirtyFlags & 0x13L) != 0) {

                    // A null view model leaves the observable null, which ends as false and GONE.
                    if (meeting != null) {
                        // read Meeting.showTranscribe
                        meetingShowTranscribe = meeting.showTranscribe;
                    }
                    // Points slot 0 at the current showTranscribe object, or empties the slot when
                    // it is null, so a later set() on that object reaches onFieldChange with id 0.
                    updateRegistration(0, meetingShowTranscribe);


                    if (meetingShowTranscribe != null) {
                        // read Meeting.showTranscribe.get()
                        meetingShowTranscribeGet = meetingShowTranscribe.get();
                    }


                    // read Meeting.showTranscribe.get()
                    meetingShowTranscribeGetBoolean0 = ViewDataBinding.safeUnbox(meetingShowTranscribeGet);
                // Repeats the enclosing test and records the branch taken: 0x40 for a true value,
                // 0x20 for false.
                if((dirtyFlags & 0x13L) != 0) {
                    if(meetingShowTranscribeGetBoolean0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Meeting.showTranscribe.get() ? View.VISIBLE : View.GONE
                    meetingShowTranscribeVISIBLEViewGONE = ((meetingShowTranscribeGetBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a = full invalidation | meeting | showBottomTimer; a showTranscribe-only change
            // (0x1) skips this section.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (meeting != null) {
                        // read Meeting.showBottomTimer
                        meetingShowBottomTimer = meeting.showBottomTimer;
                    }
                    // Same role as slot 0, here for showBottomTimer in slot 3.
                    updateRegistration(3, meetingShowBottomTimer);


                    if (meetingShowBottomTimer != null) {
                        // read Meeting.showBottomTimer.get()
                        meetingShowBottomTimerGet = meetingShowBottomTimer.get();
                    }


                    // read Meeting.showBottomTimer.get()
                    meetingShowBottomTimerBoolean0 = ViewDataBinding.safeUnbox(meetingShowBottomTimerGet);
                // Records the branch taken: 0x100 for true, 0x80 for false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(meetingShowBottomTimerBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Meeting.showBottomTimer.get() ? View.VISIBLE : View.GONE
                    meetingShowBottomTimerVISIBLEViewGONE = ((meetingShowBottomTimerBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Without this guard, a pass caused only by showTranscribe would write the local's default
        // 0, which equals View.VISIBLE, onto llTimer.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llTimer.setVisibility(meetingShowBottomTimerVISIBLEViewGONE);
        }
        // Same guard for llTranscribe: a timer-only pass would otherwise write the default 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x13L) != 0) {

            this.llTranscribe.setVisibility(meetingShowTranscribeVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in the same pass, after this layout's two rows
        // are set.
        executeBindingsOn(includeLayoutDrive);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
