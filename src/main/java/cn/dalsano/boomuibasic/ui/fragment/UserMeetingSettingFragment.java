/*
 * Builds and runs an in-meeting settings panel that shows room-wide rules, such as who may turn on
 * the mic or camera on joining, who may unmute or start video, virtual background, mute on
 * joining, join sound and join or leave notices. init() finds the views, lays the panel out for
 * the current orientation, subscribes the presenter, and shows or hides sections from the room's
 * global settings and the custom config. It then wires the listeners. Tapping a row opens a
 * MeetingSettingDialog, and the chosen index goes to the presenter. The presenter pushes room
 * state back through the update callbacks; the text ones reread BMRoomStateVM, and the checkbox
 * ones set mApplyingRoomState so their listeners do not send the change back. back() and close()
 * remove panels through the host activity when it implements IMeetingInterface.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.contract.MeetingSettingContract;
import cn.dalsano.boomuibasic.ui.dialog.MeetingSettingDialog;
import cn.dalsano.boomuibasic.ui.presenter.MeetingSettingPresenter;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;

import com.boom.ui.basic.R;

/**
 * Serves as the contract view that the presenter pushes room settings into, and as a RadioGroup
 * checked-change listener.
 */
public class UserMeetingSettingFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements MeetingSettingContract.View, RadioGroup.OnCheckedChangeListener {

    private LinearLayout llChatSafe;
    private ImageView ivBack;
    private ImageView ivClose;
    private MeetingSettingContract.Presenter mPresenter;
    CheckBox cbForceOpenMic;
    CheckBox cbForceOpenCamera;
    ConstraintLayout clMic;
    private LinearLayout llForceOpenMic;
    private LinearLayout llForceOpenCamera;
    private View viewLine2;
    private View vLine5;
    private TextView tvUnMutePermission;
    private TextView tvOpenCameraPermission;
    private LinearLayout llMicSetting;
    private LinearLayout llCameraSetting;
    private TextView tvMicPermission;
    private TextView tvCameraPermission;
    private LinearLayout llJoiningMuteSetting;
    private LinearLayout llUnMute;
    private LinearLayout llOpenVideo;
    /**
     * Read once in init() from the resources configuration. onCreateAnimation() uses it later to
     * pick the animation pair.
     */
    private int mOrientation;
    private LinearLayout llMeetingUserSetting;
    private TextView tvJoiningMute;
    private LinearLayout llVirtualBg;
    private TextView tvVirtualBg;
    private View viewSoundLine;
    private LinearLayout llJoinSound;
    private CheckBox cbJoinSound;
    private View viewNoticeLine;
    private LinearLayout llAllowNotice;
    private CheckBox cbAllowNotice;
    /**
     * True only while an update callback calls setChecked() on a checkbox. The checkbox listeners
     * test it so that a state pushed from the room is not sent back as a user change.
     */
    private boolean mApplyingRoomState;


    @Override
    protected int getLayout() {
        return R.layout.fragment_user_meeting_setting;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT){
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        }else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }

    @Override
    protected void init(View view) {
        // Created before any view work, because subscribe(), the click listeners and every update
        // callback go through mPresenter.
        mPresenter = new MeetingSettingPresenter(this);
        llChatSafe = view.findViewById(R.id.llChatSafe);
        ivBack = view.findViewById(R.id.ivBack);
        ivClose = view.findViewById(R.id.ivClose);
        ScrollTouchLinearLayout stlMeetingSetting = view.findViewById(R.id.stlBoomChatTouch);
        RadiusCardView rcvMeetingSetting = view.findViewById(R.id.rcvBoomChat);
        cbForceOpenMic = view.findViewById(R.id.cbForceOpenMic);
        cbForceOpenCamera = view.findViewById(R.id.cbForceOpenCamera);
        clMic = view.findViewById(R.id.clMic);
        llForceOpenMic = view.findViewById(R.id.llForceOpenMic);
        llForceOpenCamera = view.findViewById(R.id.llForceOpenCamera);
        viewLine2 = view.findViewById(R.id.viewLine2);
        vLine5 = view.findViewById(R.id.vLine5);
        llMicSetting = view.findViewById(R.id.llMicSetting);
        llCameraSetting = view.findViewById(R.id.llCameraSetting);
        tvMicPermission = view.findViewById(R.id.tvMicPermission);
        tvCameraPermission = view.findViewById(R.id.tvCameraPermission);
        llJoiningMuteSetting = view.findViewById(R.id.llJoiningMuteSetting);
        tvJoiningMute = view.findViewById(R.id.tvJoiningMute);
        llUnMute = view.findViewById(R.id.llUnMute);
        tvUnMutePermission = view.findViewById(R.id.tvUnMutePermission);
        llOpenVideo = view.findViewById(R.id.llOpenVideo);
        tvOpenCameraPermission = view.findViewById(R.id.tvOpenCameraPermission);
        llVirtualBg = view.findViewById(R.id.llVirtualBg);
        tvVirtualBg = view.findViewById(R.id.tvVirtualBg);
        llMeetingUserSetting = view.findViewById(R.id.ll_meeting_user_setting_kid);
        viewSoundLine = view.findViewById(R.id.viewSoundLine);
        llJoinSound = view.findViewById(R.id.llJoinSound);
        cbJoinSound = view.findViewById(R.id.cbJoinSound);
        viewNoticeLine = view.findViewById(R.id.viewNoticeLine);
        llAllowNotice = view.findViewById(R.id.llAllowNotice);
        cbAllowNotice = view.findViewById(R.id.cbAllowNotice);

        // Captured once, so this view keeps its first layout choice even if the configuration
        // changes later.
        mOrientation = getResources().getConfiguration().orientation;
        // Converts 12 dp to pixels for the card corners. Portrait passes the radius in the first
        // two slots of setRadiu and landscape passes it in the first and third, so each
        // orientation rounds a different pair of corners.
        int dimenRCV = DisplayUtil.dip2px(getContext(), 12);
        // Portrait limits touch scrolling with TOP and shows the tappable safe area. Landscape
        // uses LEFT, hides that area and places the panel with setRightLandscapePop.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT){
            stlMeetingSetting.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe,View.VISIBLE);
            rcvMeetingSetting.setRadiu(dimenRCV, dimenRCV, 0, 0);
        }else {
            stlMeetingSetting.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe,View.GONE);
            rcvMeetingSetting.setRadiu(dimenRCV, 0, dimenRCV, 0);
            ViewUtils.setRightLandscapePop(getActivity(),llMeetingUserSetting);
        }

        // Subscribes only after every view field is set, since presenter callbacks write straight
        // into these TextViews and CheckBoxes.
        mPresenter.subscribe();
        // The appearance config can remove the virtual background row, and the divider above it
        // goes with it.
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideAIBackgroud()) {
            llVirtualBg.setVisibility(View.GONE);
            vLine5.setVisibility(View.GONE);
        }

        if (!mPresenter.hasHonoredGuest()) {
            if (!CustomConfig.getInstance().isShowCall()){

            }
        }
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        // With no room state, this whole block is skipped, and every section keeps the visibility
        // set in the layout.
        if (roomStateVM != null) {
            SettingInfo.SettingGlobalItem globalItem = roomStateVM.getSettingInfo().getGlobal();
            // Shows the shared container plus the rows the room controls. For example, mic
            // controlled and camera not shows clMic and llMicSetting and leaves llCameraSetting
            // untouched. When neither is controlled, this chain changes nothing.
            if (globalItem.isMeetingControlMicro() && globalItem.isMeetingControlCamera()) {
                clMic.setVisibility(View.VISIBLE);
                llMicSetting.setVisibility(View.VISIBLE);
                llCameraSetting.setVisibility(View.VISIBLE);
            } else if (globalItem.isMeetingControlMicro() && !globalItem.isMeetingControlCamera()) {
                clMic.setVisibility(View.VISIBLE);
                llMicSetting.setVisibility(View.VISIBLE);
            } else if (!globalItem.isMeetingControlMicro() && globalItem.isMeetingControlCamera()) {
                clMic.setVisibility(View.VISIBLE);
                llCameraSetting.setVisibility(View.VISIBLE);
            }

            BMUser localBMUser = participantVM.getLocalBMUser();
            // The mute-on-joining row needs both the global auto-mute flag and a local user whose
            // permission ordinal is at most 20. It also forces the container visible.
            if (globalItem.isMeetingAutoMute() && localBMUser.getPermission().ordinal()<= 20){
                clMic.setVisibility(View.VISIBLE);
                llJoiningMuteSetting.setVisibility(View.VISIBLE);
            }

            // One config flag drives the container plus the join sound and notice rows and their
            // dividers. When false, the four rows go GONE, but clMic is not hidden here.
            if (CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()){
                clMic.setVisibility(View.VISIBLE);
            }
            viewSoundLine.setVisibility(CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()? View.VISIBLE:View.GONE);
            llJoinSound.setVisibility( CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() ? View.VISIBLE: View.GONE);
            viewNoticeLine.setVisibility( CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() ? View.VISIBLE: View.GONE);
            llAllowNotice.setVisibility( CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() ? View.VISIBLE: View.GONE);
        }
        // Listeners are attached last, after every visibility decision has been made.
        listener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // init() makes a new presenter for each view, so its room subscription ends with the view
        mPresenter.destroy();
    }

    private void listener() {
        // Tapping the safe area outside the card closes the panel the same way as the close icon.
        llChatSafe.setOnClickListener(v -> close());
        ivBack.setOnClickListener(v -> back());
        ivClose.setOnClickListener(v -> close());
        // the words beside the back and close icons take their taps
        ((View) ivBack.getParent()).findViewById(R.id.tvBack).setOnClickListener(v -> back());
        ((View) ivClose.getParent()).findViewById(R.id.tvClose).setOnClickListener(v -> close());
        // Each row opens the dialog with a type code and the room's current value for that
        // setting. Codes are 7 for mic on join, 8 for camera on join, 12 for mute on joining, 9
        // for self unmute, 10 for self video and 11 for virtual background. A tap while room state
        // is null does nothing.
        llMicSetting.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(7, BMRoom.getInstance().getBMRoomStateVM().getJoinAudioEnable());
            }
        });
        llCameraSetting.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(8, BMRoom.getInstance().getBMRoomStateVM().getJoinVideoEnable());
            }
        });
        llJoiningMuteSetting.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(12, BMRoom.getInstance().getBMRoomStateVM().getMuteJoining());
            }
        });
        llUnMute.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(9, BMRoom.getInstance().getBMRoomStateVM().getSelfAudioEnable());
            }
        });
        llOpenVideo.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(10, BMRoom.getInstance().getBMRoomStateVM().getSelfVideoEnable());
            }
        });
        llVirtualBg.setOnClickListener(v -> {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                initDialog(11, BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable());
            }
        });
        // setChecked() from the presenter's update callbacks fires these listeners whenever the
        // state actually changes. Such changes are not sent back to the presenter.
        cbForceOpenMic.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!mApplyingRoomState) mPresenter.setForceOpenMicEnable(isChecked); });
        cbForceOpenCamera.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!mApplyingRoomState) mPresenter.setForceOpenCameraEnable(isChecked); });
        // The join sound and notice settings are sent as ints, with checked as 1 and unchecked as
        // 0.
        cbJoinSound.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!mApplyingRoomState) mPresenter.setUserJoinMasterVoice(!isChecked ? 0:1); });
        cbAllowNotice.setOnCheckedChangeListener((buttonView, isChecked) -> { if (!mApplyingRoomState) mPresenter.setAllUserReceiveJoinLeaveMessages(!isChecked? 0:1); });
    }

    /**
     * @param type   各类型
     * @param enable -1：无权限 0：所有人 1：正持、主持人 2：主持人
     */
    private void initDialog(int type, int enable) {
        // The dialog gets the type code and the current value, and its select listener reports
        // back the same type code.
        MeetingSettingDialog meetingSettingDialog = new MeetingSettingDialog(getContext(), type, enable);
        // For each known code, the picked index goes to the matching presenter method, the
        // dialog's level text replaces the row label right away, and the dialog closes. A code
        // outside 7 to 12 sends nothing and leaves the dialog open.
        meetingSettingDialog.setOnMeetingSettingSelectListener((type1, index, leval) -> {
            if (type1 == 7) {
                mPresenter.updateJoinOpenMicStatus(index);
                tvMicPermission.setText(leval);
                meetingSettingDialog.dismiss();
            } else if (type1 == 8) {
                mPresenter.updateJoinOpenCameraStatus(index);
                tvCameraPermission.setText(leval);
                meetingSettingDialog.dismiss();
            } else if (type1 == 9) {
                mPresenter.updateSelfAudioPermission(index);
                tvUnMutePermission.setText(leval);
                meetingSettingDialog.dismiss();
            } else if (type1 == 10) {
                mPresenter.updateSelfVideoPermission(index);
                tvOpenCameraPermission.setText(leval);
                meetingSettingDialog.dismiss();
            } else if (type1 == 11) {
                mPresenter.updateBackgroundAIPermission(index);
                tvVirtualBg.setText(leval);
                meetingSettingDialog.dismiss();
            }else if (type1 == 12) {
                mPresenter.setMuteJoining(index);
                tvJoiningMute.setText(leval);
                meetingSettingDialog.dismiss();
            }
        });
        meetingSettingDialog.show();
    }

    /**
     * Removes only fragment state 12 and leaves any other panels open. When the participant VM and
     * local user both exist, it also sends an event message built from the local nickname and the
     * back label. Without a host interface, nothing happens.
     */
    private void back() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(12, BMConstants.TypeFragmentState.TYPE_REMOVE);
            BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
            BMUser localUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;
            if (bmParticipantVM != null && localUser != null) {
                BMRoom.getInstance().sendEventMessage(
                        EventAction.FRIEND_BACK_SET_CLICK, 1,
                        ContextUtil.getContext().getString(R.string.boom_string_event_operated, localUser.getNickName(), getString(R.string.boom_string_meeting_setting_back)));
            }
        }
    }

    /**
     * Removes state 12, and also states 3 and 22 when the host reports them added, so every panel
     * closes at once. Unlike back(), it sends no event message.
     */
    private void close() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            meetingInterface.updateFragmentState(12, BMConstants.TypeFragmentState.TYPE_REMOVE);
            if (meetingInterface.isFragmentAdded(3)) {
                meetingInterface.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_REMOVE);
            }
            if(meetingInterface.isFragmentAdded(22)){
                meetingInterface.updateFragmentState(22, BMConstants.TypeFragmentState.TYPE_REMOVE);
            }
        }
    }

    /**
     * Returns null when the fragment is detached, since getActivity() is then null, or when the
     * host activity does not implement IMeetingInterface. Callers must check for null.
     */
    private IMeetingInterface obtainMeetingInterface() {
        IMeetingInterface meetingInterface = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            meetingInterface = (IMeetingInterface) activity;
        }

        return meetingInterface;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only this one id is handled, and it always sends permission 0. Other ids are ignored.
        if (checkedId == R.id.cbAllUserSelfChangeName) {
            mPresenter.updateModifyNamePermission(0);
        }

    }

    @Override
    public void updateJoinCueVoice(int joinCueVoice) {

    }

    @Override
    public void updateLockEnable(boolean enable) {

    }

    @Override
    public void updateUserListPermission(int openPanelUserPermission) {


    }

    @Override
    public void updateModifyNamePermission(int allUserChangeNameEnable) {

    }

    @Override
    public void updateJoinOpenMicStatus(int voicePermission) {
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            if (BMRoom.getInstance().getBMRoomStateVM().getJoinAudioEnable() == 2) {
                tvMicPermission.setText(getActivity().getString(R.string.boom_only_master_open));
            } else if (BMRoom.getInstance().getBMRoomStateVM().getJoinAudioEnable() == 1) {
                tvMicPermission.setText(getActivity().getString(R.string.boom_honored_open));
            } else if (BMRoom.getInstance().getBMRoomStateVM().getJoinAudioEnable() == 0) {
                tvMicPermission.setText(getActivity().getString(R.string.boom_all_user_open));
            } else {
                tvMicPermission.setText(getActivity().getString(R.string.boom_all_user_close));
            }
        }
    }

    @Override
    public void updateJoinOpenCameraStatus(int openCameraJoinEnable) {
        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            if (BMRoom.getInstance().getBMRoomStateVM().getJoinVideoEnable() == 2) {
                tvCameraPermission.setText(getActivity().getString(R.string.boom_only_master_open));
            } else if (BMRoom.getInstance().getBMRoomStateVM().getJoinVideoEnable() == 1) {
                tvCameraPermission.setText(getActivity().getString(R.string.boom_honored_open));
            } else if (BMRoom.getInstance().getBMRoomStateVM().getJoinVideoEnable() == 0) {
                tvCameraPermission.setText(getActivity().getString(R.string.boom_all_user_open));
            } else {
                tvCameraPermission.setText(getActivity().getString(R.string.boom_all_user_close));
            }
        }
    }

    @Override
    public void updateShareSharedOnlyOnePerson(int shareSharedOnlyOnePerson) {


    }

    @Override
    public void updateSelfAudioPermission(int selfAudioEnable) {
        if (BMRoom.getInstance().getBMRoomStateVM().getSelfAudioEnable() == 2) {
            tvUnMutePermission.setText(getActivity().getString(R.string.boom_only_master_self_open_mic));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getSelfAudioEnable() == 1) {
            tvUnMutePermission.setText(getActivity().getString(R.string.boom_honored_self_open_mic));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getSelfAudioEnable() == 0) {
            tvUnMutePermission.setText(getActivity().getString(R.string.boom_all_user_self_open_mic));
        }
    }

    @Override
    public void updateSelfVideoPermission(int selfAudioEnable) {
        if (BMRoom.getInstance().getBMRoomStateVM().getSelfVideoEnable() == 2) {
            tvOpenCameraPermission.setText(getActivity().getString(R.string.boom_only_master_self_open_camera));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getSelfVideoEnable() == 1) {
            tvOpenCameraPermission.setText(getActivity().getString(R.string.boom_honored_self_open_camera));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getSelfVideoEnable() == 0) {
            tvOpenCameraPermission.setText(getActivity().getString(R.string.boom_all_user_self_open_camera));
        }
    }

    @Override
    public void updateBackgroundAIPermission(int backgroundAI) {
        if (BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable() == 2) {
            tvVirtualBg.setText(getActivity().getString(R.string.boom_only_master_setting_ai_bg));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable() == 1) {
            tvVirtualBg.setText(getActivity().getString(R.string.boom_honored_setting_ai_bg));
        } else if (BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable() == 0) {
            tvVirtualBg.setText(getActivity().getString(R.string.boom_all_user_setting_ai_bg));
        }
    }

    @Override
    public void updateForceOpenMicEnable(boolean enable) {
        mApplyingRoomState = true;
        cbForceOpenMic.setChecked(enable);
        mApplyingRoomState = false;

    }

    @Override
    public void updateForceOpenCameraEnable(boolean enable) {
        mApplyingRoomState = true;
        cbForceOpenCamera.setChecked(enable);
        mApplyingRoomState = false;

    }

    @Override
    public void updateJoiningMute(int setting) {
        if (BMRoom.getInstance().getBMRoomStateVM().getMuteJoining() == 1){
            tvJoiningMute.setText(getActivity().getString(R.string.boom_string_mute_join_open));
        }else if (BMRoom.getInstance().getBMRoomStateVM().getMuteJoining() == 0){
            tvJoiningMute.setText(getActivity().getString(R.string.boom_string_mute_join_off));
        }else if (BMRoom.getInstance().getBMRoomStateVM().getMuteJoining() == 2){
            tvJoiningMute.setText(getActivity().getString(R.string.boom_string_mute_join_exceed_six));
        }
    }

    @Override
    public void updateUserJoinMasterVoice(int value) {
        // Only the value 1 checks the box. The listener set in listener() does not send this
        // change back.
        mApplyingRoomState = true;
        cbJoinSound.setChecked(value == 1);
        mApplyingRoomState = false;
    }

    @Override
    public void updateAllUserReceiveJoinLeaveMessages(int value) {
        mApplyingRoomState = true;
        cbAllowNotice.setChecked(value == 1 ? true:false);
        mApplyingRoomState = false;
    }
}
