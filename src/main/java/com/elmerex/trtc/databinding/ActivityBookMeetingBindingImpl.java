/*
 * Concrete binding for the book-meeting layout. A static table maps each view id to a slot. The
 * public constructor has mapBindings fill an array of 48 views from that table, and the private
 * constructor casts each slot into the parent's fields, with slot 0 as the root. Change tracking
 * is a long of dirty bits, always read and written while synchronized on this: invalidateAll and
 * whole-object changes set bits, executeBindings clears them, and hasPendingBindings reports
 * whether any bit is set. The only variable is reservation, reached through setVariable or
 * setReservation.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerex.trtc.BR;
import com.elmerex.trtc.R;

@SuppressWarnings("unchecked")
public class ActivityBookMeetingBindingImpl extends ActivityBookMeetingBinding  {

    /**
     * Null, so mapBindings resolves no included layouts for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot in the bindings array, and the slots 1 to 47 must
        // match the indices the private constructor reads. For example, R.id.btn_submit maps to
        // 47, and bindings[47] becomes btnSubmit. The 48 passed to mapBindings is one past the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.ll_back, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_del_meeting, 4);
        sViewsWithIds.put(R.id.img_edit_meeting, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.ll_edit_tip, 7);
        sViewsWithIds.put(R.id.rl_meeting_repeat, 8);
        sViewsWithIds.put(R.id.ll_label, 9);
        sViewsWithIds.put(R.id.repeat_txt, 10);
        sViewsWithIds.put(R.id.view_line_0, 11);
        sViewsWithIds.put(R.id.rl_meeting_name, 12);
        sViewsWithIds.put(R.id.txt_meeting_name_tip, 13);
        sViewsWithIds.put(R.id.txt_meeting_name, 14);
        sViewsWithIds.put(R.id.rl_input_meeting_name, 15);
        sViewsWithIds.put(R.id.txt_input_meeting_name, 16);
        sViewsWithIds.put(R.id.iv_clearEdittext, 17);
        sViewsWithIds.put(R.id.rl_start_time, 18);
        sViewsWithIds.put(R.id.txt_start_time, 19);
        sViewsWithIds.put(R.id.img_start_time, 20);
        sViewsWithIds.put(R.id.v_start_line, 21);
        sViewsWithIds.put(R.id.rl_end_time, 22);
        sViewsWithIds.put(R.id.txt_end_time, 23);
        sViewsWithIds.put(R.id.img_end_time, 24);
        sViewsWithIds.put(R.id.v_end_line, 25);
        sViewsWithIds.put(R.id.rl_ahead_meeting, 26);
        sViewsWithIds.put(R.id.txt_ahead_time, 27);
        sViewsWithIds.put(R.id.img_ahead_meeting, 28);
        sViewsWithIds.put(R.id.v_ahead_line, 29);
        sViewsWithIds.put(R.id.rl_repeat_meeting, 30);
        sViewsWithIds.put(R.id.txt_is_repeat, 31);
        sViewsWithIds.put(R.id.img_repeat_meeting, 32);
        sViewsWithIds.put(R.id.v_repeat_line_end, 33);
        sViewsWithIds.put(R.id.rl_repeat_meeting_end, 34);
        sViewsWithIds.put(R.id.txt_is_repeat_end, 35);
        sViewsWithIds.put(R.id.img_repeat_meeting_end, 36);
        sViewsWithIds.put(R.id.v_repeat_line, 37);
        sViewsWithIds.put(R.id.rl_uniform_vir_bg, 38);
        sViewsWithIds.put(R.id.txt_vir_bg_setting, 39);
        sViewsWithIds.put(R.id.img_uniform_vir_bg, 40);
        sViewsWithIds.put(R.id.rl_auto_record, 41);
        sViewsWithIds.put(R.id.switch_auto_record, 42);
        sViewsWithIds.put(R.id.rl_password, 43);
        sViewsWithIds.put(R.id.ll_password, 44);
        sViewsWithIds.put(R.id.switch_password, 45);
        sViewsWithIds.put(R.id.edt_password, 46);
        sViewsWithIds.put(R.id.btn_submit, 47);
    }
    /**
     * Slot 0, which no entry in sViewsWithIds claims, holds the root RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 48-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityBookMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the reservation view model, which
        // onFieldChange handles as local field 0. Each cast assumes the layout gives that id the
        // matching widget type; a different type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[47]
            , (android.widget.EditText) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits, including the all-ones starting
                // value of mDirtyFlags, are replaced by 0x2, which is bit 1 in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // Called only after the synchronized block ends, so scheduling does not run while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; there are no included bindings to ask in
            // addition.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.reservation, so the caller knows the variable was
        // not taken. An object of the wrong type for reservation throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.reservation == variableId) {
            setReservation((com.elmerex.trtc.viewmodel.MeetingSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.elmerex.trtc.viewmodel.MeetingSettingVM Reservation) {
        // Stores the reference only. Unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mReservation = Reservation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reservation view model; any other id returns false, meaning there
        // is no change to process.
        switch (localFieldId) {
            case 0 :
                return onChangeReservation((com.elmerex.trtc.viewmodel.MeetingSettingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(com.elmerex.trtc.viewmodel.MeetingSettingVM Reservation, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1. A change to a single property id
        // returns false and leaves the flags as they are.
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
            // Writes no view and only resets the flags, so after a pass hasPendingBindings returns
            // false until something sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
    flag mapping end*/
}
