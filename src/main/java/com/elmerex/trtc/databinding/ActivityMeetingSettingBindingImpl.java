/*
 * Concrete binding for the meeting-setting screen. It locates 45 identified views under a
 * FrameLayout root and hands them to its parent class; it has no variables, includes or observed
 * fields. The public constructor has mapBindings fill a 46-slot array using sViewsWithIds, and the
 * private constructor passes the slots to the superclass by position. Because nothing is bound,
 * the dirty-flag cycle reduces to one bit: invalidateAll sets it and executeBindings clears it,
 * without touching any view.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.LocationTipsView;

public class ActivityMeetingSettingBindingImpl extends ActivityMeetingSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets a fixed slot from 1 to 45, and slot 0 is the root. For example,
        // R.id.btn_save goes to slot 44, and the constructor casts bindings[44] to TextView for
        // btnSave. Changing a number here needs the same change in the constructor's argument
        // list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_meeting_setting, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.ll_join_meeting_setting, 4);
        sViewsWithIds.put(R.id.txt_all_join_meeting_mute, 5);
        sViewsWithIds.put(R.id.switch__all_join_meeting_mute, 6);
        sViewsWithIds.put(R.id.txt_all_join_meeting_close_video, 7);
        sViewsWithIds.put(R.id.switch__all_join_meeting_close_video, 8);
        sViewsWithIds.put(R.id.ll_meeting_permission, 9);
        sViewsWithIds.put(R.id.txt_audio_control, 10);
        sViewsWithIds.put(R.id.tipsicon_audio_control, 11);
        sViewsWithIds.put(R.id.switch_audio_control, 12);
        sViewsWithIds.put(R.id.txt_video_control, 13);
        sViewsWithIds.put(R.id.tipsicon_video_control, 14);
        sViewsWithIds.put(R.id.switch_video_control, 15);
        sViewsWithIds.put(R.id.txt_audio_permission, 16);
        sViewsWithIds.put(R.id.tipsicon_audio_permission, 17);
        sViewsWithIds.put(R.id.rl_audio_permission, 18);
        sViewsWithIds.put(R.id.tv_audio_permission, 19);
        sViewsWithIds.put(R.id.img_audio_permission, 20);
        sViewsWithIds.put(R.id.txt_unmute, 21);
        sViewsWithIds.put(R.id.tipsicon_unmute, 22);
        sViewsWithIds.put(R.id.rl_unmute, 23);
        sViewsWithIds.put(R.id.tv_unmute, 24);
        sViewsWithIds.put(R.id.img_unmute, 25);
        sViewsWithIds.put(R.id.txt_video_permission, 26);
        sViewsWithIds.put(R.id.tipsicon_video_permission, 27);
        sViewsWithIds.put(R.id.rl_video_permission, 28);
        sViewsWithIds.put(R.id.tv_video_permission, 29);
        sViewsWithIds.put(R.id.img_video_permission, 30);
        sViewsWithIds.put(R.id.txt_close_video, 31);
        sViewsWithIds.put(R.id.tipsicon_close_video, 32);
        sViewsWithIds.put(R.id.rl_close_video, 33);
        sViewsWithIds.put(R.id.tv_close_video, 34);
        sViewsWithIds.put(R.id.img_close_video, 35);
        sViewsWithIds.put(R.id.ll_shared_screen, 36);
        sViewsWithIds.put(R.id.rl_shared_screen_permission, 37);
        sViewsWithIds.put(R.id.tv_shared_screen_permission, 38);
        sViewsWithIds.put(R.id.img_shared_screen_permission, 39);
        sViewsWithIds.put(R.id.ll_meeting_manager, 40);
        sViewsWithIds.put(R.id.rl_lock_meeting, 41);
        sViewsWithIds.put(R.id.tv_lock_meeting, 42);
        sViewsWithIds.put(R.id.img_lock_meeting, 43);
        sViewsWithIds.put(R.id.btn_save, 44);
        sViewsWithIds.put(R.id.tipsview, 45);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMeetingSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 46 must be one more than the largest slot in sViewsWithIds (45), leaving
        // room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a case to handle. Each cast must
        // match the view class in the layout, or it throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[44]
            , (ImageView) bindings[20]
            , (ImageView) bindings[3]
            , (ImageView) bindings[35]
            , (ImageView) bindings[43]
            , (ImageView) bindings[39]
            , (ImageView) bindings[25]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[36]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[28]
            , (Switch) bindings[8]
            , (Switch) bindings[6]
            , (Switch) bindings[12]
            , (Switch) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[32]
            , (ImageView) bindings[22]
            , (ImageView) bindings[14]
            , (ImageView) bindings[27]
            , (LocationTipsView) bindings[45]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[34]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag that mapBindings read. setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; 0x1 only marks that a pass is
                // owed.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which for this class only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with zero local fields no change reaches a case, and returning
        // false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are cleared; there are no binding expressions. Views keep the values set
        // at inflation or by code that holds the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
