/*
 * Concrete binding for trtc_join_activity. The public constructor maps the inflated tree into a
 * 28-slot array: slots 1 to 27 are the views listed in sViewsWithIds, and slot 0 is the root
 * RelativeLayout. It then hands slots 1 to 27 to the parent constructor and keeps slot 0 in a
 * private field. With no variables or observable fields, rebinding reduces to a dirty flag that
 * invalidateAll sets and executeBindings clears, both under the object's lock.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerex.trtc.R;

public class TrtcJoinActivityBindingImpl extends TrtcJoinActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array entry each public field reads. For example,
        // R.id.tv_room_id maps to 6, and slot 6 is cast to TextView and stored in tvRoomId.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_meeting_parent, 1);
        sViewsWithIds.put(R.id.rl_titlebar, 2);
        sViewsWithIds.put(R.id.iv_mute_audio, 3);
        sViewsWithIds.put(R.id.iv_switch_camera, 4);
        sViewsWithIds.put(R.id.ll_meeting_name, 5);
        sViewsWithIds.put(R.id.tv_room_id, 6);
        sViewsWithIds.put(R.id.iv_circle_detail, 7);
        sViewsWithIds.put(R.id.tv_room_time, 8);
        sViewsWithIds.put(R.id.tv_over, 9);
        sViewsWithIds.put(R.id.bottom_total_Layout, 10);
        sViewsWithIds.put(R.id.ll_mic_btn, 11);
        sViewsWithIds.put(R.id.iv_mute_mic, 12);
        sViewsWithIds.put(R.id.tv_mute_mic, 13);
        sViewsWithIds.put(R.id.ll_camera_btn, 14);
        sViewsWithIds.put(R.id.iv_mute_camera, 15);
        sViewsWithIds.put(R.id.tv_mute_camera, 16);
        sViewsWithIds.put(R.id.ll_member_list_btn, 17);
        sViewsWithIds.put(R.id.txt_participant_num, 18);
        sViewsWithIds.put(R.id.iv_member_num, 19);
        sViewsWithIds.put(R.id.tv_member_num, 20);
        sViewsWithIds.put(R.id.ll_im, 21);
        sViewsWithIds.put(R.id.iv_bottom_im, 22);
        sViewsWithIds.put(R.id.view_bottom_im_unread, 23);
        sViewsWithIds.put(R.id.ll_more, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
        sViewsWithIds.put(R.id.trtc_bottom_more_number, 26);
        sViewsWithIds.put(R.id.tv_tip, 27);
    }
    /**
     * The root view from slot 0. It is kept only to clear its tag, and no public field exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrtcJoinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: 27 listed ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private TrtcJoinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bottomTotalLayout comes
        // first but reads slot 10, and ivBottomIm reads slot 22.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the slot-0 view's tag is cleared here. root on the next line is the constructor's
        // View parameter.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single bit 0x1. Any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The dirty flag is the only source of pending work here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing observable can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is updated, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
