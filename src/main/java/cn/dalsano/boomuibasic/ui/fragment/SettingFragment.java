/*
 * Shows the in-meeting settings panel as a fragment that slides in and out according to screen
 * orientation and can be dragged away to close. init binds the views and hides rows according to
 * global setting flags, the local user's permission rank, room type and orientation. It then
 * subscribes the presenter and fills in the current values before attaching listeners. Checkbox
 * changes go through one onCheckedChanged, which writes to BMRoom, its BMRoomStateVM, the
 * before-meeting config or the presenter. Option rows open a SeetingDialog whose selection is
 * stored, reported and shown. Three Rx subscriptions keep the watermark, notice and hand-up labels
 * in step with room state, and they and the presenter are released in onDestroy.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.room.BMBeforeMeetingConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.opensdk.utils.SharePreferenceUtils;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.contract.SettingContract;
import cn.dalsano.boomuibasic.ui.dialog.SeetingDialog;
import cn.dalsano.boomuibasic.ui.popupwindow.LockScreenSettingPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.SettingPresenter;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 会议设置
 */
public class SettingFragment extends BaseFragment implements SettingContract.View, CompoundButton.OnCheckedChangeListener {



    /**
     * Prefix for the speaker-detector log line written through BMLogCat in
     * setSpeakerDetectorStatus.
     */
    private static String TAG = "SettingFragment:";



    /**
     * Built with this view when the fragment is constructed, so it already exists when init calls
     * subscribe. onDestroy unsubscribes it, destroys it and clears the reference.
     */
    private SettingContract.Presenter mPresenter = new SettingPresenter(this);

    private CheckBox cbMic;
    private CheckBox cbCamera;
    private CheckBox cbBubbles;
    private CheckBox cbMirror;

    private CheckBox cbSharescreenSet;

    private CheckBox cbLandscapeHide;

    private CheckBox cbLockScreenUnExit;

    private LinearLayout llSharescreen;
    private TextView tvSharescreen;

    private LinearLayout llRecording;
    private TextView tvRecording;

    private LinearLayout llVirtual;
    private TextView tvVirtual;

    private LinearLayout llRenamed;
    private TextView tvRenamed;

    private LinearLayout llHandup;
    private TextView tvHandup;

    private LinearLayout llWatermark;
    private TextView tvWatermarkText;

    private LinearLayout llClose;
    private LinearLayout logUpload;
    private TextView tvVersion;
    private LinearLayout roomConfig;
    private LinearLayout safeSetting;
    private LinearLayout llOpenMic;
    private LinearLayout llOpenCamera;
    private LinearLayout llNotice;
    private LinearLayout llChat;
    /**
     * Created on the first tap of the lock-screen detail icon and kept, so later taps reuse the
     * same popup.
     */
    private LockScreenSettingPopupWindow lockScreenSettingPopupWindow;
    //语音播报
    private LinearLayout llJoinCueVoice;
    private View viewVoiceLine;
    private CheckBox cbMeetingSettingCueVoice;

    private CheckBox cbSpeakerDetector;
    private LinearLayout llSpeakerDetector;
    private TextView tvSpeakerDetectorDetail;
    private View openMicLine;
    private View openCameraLine;
    private LinearLayout llUserList;
    private TextView tvUserListPurView;
    private View waterMarkLine;
    /**
     * Each of the three Disposable fields holds one room-state subscription made in initListener.
     * Each is disposed before it is replaced there, and disposed again in onDestroy.
     */
    private Disposable mDisposableWaterMark;
    private Disposable mDisposableAllowMemberShowNotice;
    private ImageView mIvChatClose;
    private TextView mTvMeetingSettingEnterTips;
    private LinearLayout mLlMeetingSettingKid;
    private LinearLayout llWaitRoom;

    private LinearLayout llLockScreenUnExit;
    private ImageView ivLockScreenDetail;
    private CheckBox tvMeetingSettingNotice;
    private CheckBox cbMeetingWaiting;
    private CheckBox cbMeetingLock;
    private LinearLayout mLlBoomSettingSafe;
    private ScrollTouchLinearLayout mStlBoomSettingTouch;
    //设置最大人数
    private LinearLayout llGridPattern;
    private TextView tvSelectGridPattern;
    private Disposable handUpPermissionChange;
    private View viewLockScreenLine;
    private View waitRoomLine;
    /**
     * Set in init from the resource configuration. Until then it holds 0, which is not
     * Configuration.ORIENTATION_PORTRAIT, so onCreateAnimation would pick the landscape pair.
     */
    private int orientation;
    private LinearLayout llLockLayout;
    /**
     * Read only in init. While false, the chat layout is hidden; when true, the enter-tips text
     * switches to its live variant.
     */
    private boolean isConference;
    private View virtualLine;

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_setting;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Portrait uses the fragment_in and fragment_out animations and any other orientation uses
        // the landscape pair. enter chooses the in variant over the out variant.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }

    }

    @Override
    protected void init(View view) {
        mLlBoomSettingSafe = view.findViewById(R.id.ll_boom_setting_safe);
        mIvChatClose = view.findViewById(R.id.iv_chat_close);
        mStlBoomSettingTouch = view.findViewById(R.id.stl_boom_setting_touch);
        RadiusCardView chatCardView = view.findViewById(R.id.rcv_boom_setting_chat);
        mTvMeetingSettingEnterTips = view.findViewById(R.id.tv_meeting_setting_enter_tips);
        roomConfig = view.findViewById(R.id.roomconfig);
        safeSetting = view.findViewById(R.id.safeSetting);
        cbMic = view.findViewById(R.id.cb_meeting_setting_mic);
        cbCamera = view.findViewById(R.id.cb_meeting_setting_camera);
        tvMeetingSettingNotice = view.findViewById(R.id.tv_meeting_setting_notice);
        cbBubbles = view.findViewById(R.id.cb_meeting_setting_bubbles);
        cbSpeakerDetector =  view.findViewById(R.id.cbSpeakerDetector);
        tvSpeakerDetectorDetail = view.findViewById(R.id.tvSpeakerDetectorDetail);
        llSpeakerDetector = view.findViewById(R.id.llSpeakerDetector);
        cbMirror = view.findViewById(R.id.cb_meeting_settting_mirror);
        cbLandscapeHide = view.findViewById(R.id.cb_meeting_setting_landscape_hide);
        cbMeetingWaiting = view.findViewById(R.id.cb_meeting_waiting);
        cbMeetingLock = view.findViewById(R.id.cb_meeting_lock);

        cbSharescreenSet = view.findViewById(R.id.cb_sharescreen_set);
        llSharescreen = view.findViewById(R.id.ll_sharescreen);
        tvSharescreen = view.findViewById(R.id.tv_sharescreen);

        llRecording = view.findViewById(R.id.ll_recording);
        tvRecording = view.findViewById(R.id.tv_recording);

        llVirtual = view.findViewById(R.id.ll_virtual);
        tvVirtual = view.findViewById(R.id.tv_virtual);

        virtualLine = view.findViewById(R.id.virtualLine);

        llRenamed = view.findViewById(R.id.ll_renamed);
        tvRenamed = view.findViewById(R.id.tv_renamed);

        llHandup = view.findViewById(R.id.ll_handup);
        tvHandup = view.findViewById(R.id.tv_handup);

        llWatermark = view.findViewById(R.id.ll_watermark);
        tvWatermarkText = view.findViewById(R.id.tv_watermark_text);

        llClose = view.findViewById(R.id.ll_close);
        logUpload = view.findViewById(R.id.logUpload);
        tvVersion = view.findViewById(R.id.tvVersion);
        llOpenMic = view.findViewById(R.id.llOpenMic);
        llOpenCamera = view.findViewById(R.id.llOpenCamera);
        llNotice = view.findViewById(R.id.llNotice);
        llChat = view.findViewById(R.id.llChat);
        llJoinCueVoice = view.findViewById(R.id.llJoinCueVoice);
        viewVoiceLine = view.findViewById(R.id.viewVoiceLine);
        cbMeetingSettingCueVoice = view.findViewById(R.id.cbMeetingSettingCueVoice);
        openMicLine = view.findViewById(R.id.openMicLine);
        openCameraLine = view.findViewById(R.id.openCameraLine);
        llUserList = view.findViewById(R.id.llUserList);
        tvUserListPurView = view.findViewById(R.id.tvUserList);
        waterMarkLine = view.findViewById(R.id.waterMarkLine);
        mLlMeetingSettingKid = view.findViewById(R.id.ll_meeting_setting_kid);

        llWaitRoom = view.findViewById(R.id.llWaitRoom);
        waitRoomLine = view.findViewById(R.id.waitRoomLine);

        viewLockScreenLine = view.findViewById(R.id.viewLockScreenLine);
        llLockScreenUnExit = view.findViewById(R.id.llLockScreenUnExit);
        ivLockScreenDetail = view.findViewById(R.id.ivLockScreenDetail);
        cbLockScreenUnExit =  view.findViewById(R.id.cbLockScreenUnExit);

        //设置最大人数
        llGridPattern =view.findViewById(R.id.llGridPattern);
        tvSelectGridPattern = view.findViewById(R.id.tvSelectGridPattern);
        llLockLayout = view.findViewById(R.id.llLockLayout);

        // The view model may be null. In that case every global-setting row below keeps the
        // visibility given in the layout.
        BMRoomStateVM viewModel = BMRoom.getInstance().getBMRoomStateVM();

        if (viewModel != null) {
            // Each optional row has a divider line that gets the same visibility, so hiding a row
            // leaves no stray separator.
            llWatermark.setVisibility(viewModel.getSettingInfo().getGlobal().isMeetingWatermark() ? View.VISIBLE : View.GONE);
            waterMarkLine.setVisibility(viewModel.getSettingInfo().getGlobal().isMeetingWatermark() ? View.VISIBLE : View.GONE);

            llWaitRoom.setVisibility(viewModel.getSettingInfo().getGlobal().isMeetingWaitRoom() ? View.VISIBLE : View.GONE);
            waitRoomLine.setVisibility(viewModel.getSettingInfo().getGlobal().isMeetingWaitRoom() ? View.VISIBLE : View.GONE);

            // This one CustomConfig flag gates the lock-screen row here. It also gates the notice
            // permission handling in initSeetingState, in the notice row click and in the
            // allow-notice subscription.
            boolean showLockScreen = CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice();
            viewLockScreenLine.setVisibility(showLockScreen?View.VISIBLE:View.GONE);
            llLockScreenUnExit.setVisibility(showLockScreen?View.VISIBLE:View.GONE);
        }

        if (!isConference) {
            view.findViewById(R.id.chat_layout).setVisibility(View.GONE);
        }
        // Runs only when the local user is known. Any permission whose enum ordinal is greater
        // than MANAGER's, meaning it is declared after MANAGER, hides both the room configuration
        // and safety sections. setSingleChatEnable can later recompute both.
        if (BMRoom.getInstance().getBMParticipantVM() != null && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() != null) {
            if (BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                roomConfig.setVisibility(View.GONE);
            }
            if (BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                safeSetting.setVisibility(View.GONE);
            }
        }

        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        // A big room gets neither the speaker-detector row nor its detail text. Other rooms, or a
        // null config, keep both.
        if (bmMeetingConfig != null && bmMeetingConfig.isBigRoom()) {//是否是大会议
            llSpeakerDetector.setVisibility(View.GONE);
            tvSpeakerDetectorDetail.setVisibility(View.GONE);
        }

        // Runs after the chat layout check above, so a conference both keeps the chat layout and
        // uses the live enter-tips string.
        if (isConference) {
            mTvMeetingSettingEnterTips.setText(R.string.boom_string_boom_user_enter_tips_live);
        }
        if (viewModel != null){
            boolean isJoinCueVoice = viewModel.getSettingInfo().getGlobal().isMeetingJoinTipvoice();
            llJoinCueVoice.setVisibility(isJoinCueVoice?View.VISIBLE:View.GONE);
            viewVoiceLine.setVisibility(isJoinCueVoice?View.VISIBLE:View.GONE);

            // The grid pattern row appears only when the global place9 flag is set.
            llGridPattern.setVisibility(viewModel.getSettingInfo().getGlobal().isMeetingPlace9() ? View.VISIBLE : View.GONE);
        }
        // 12 dp converted to pixels. Portrait rounds the card's first two corners. Landscape
        // passes the radius in the first and third positions of setRadiu.
        int topRadiu = DisplayUtil.dip2px(getContext(), 12.0f);
        orientation = getResources().getConfiguration().orientation;
        // Portrait limits the drag with TypeLimit.TOP. Landscape limits it with LEFT and also
        // positions the content through setRightLandscapePop. The safe strip is made visible in
        // both cases.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlBoomSettingTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(mLlBoomSettingSafe, View.VISIBLE);
            chatCardView.setRadiu(topRadiu, topRadiu, 0, 0);

        } else {
            mStlBoomSettingTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(mLlBoomSettingSafe, View.VISIBLE);
            chatCardView.setRadiu(topRadiu, 0, topRadiu, 0);

            ViewUtils.setRightLandscapePop(getActivity(), mLlMeetingSettingKid);

        }

        // The lock layout is hidden when ReJoinHelper reports that it can go back.
        if (ReJoinHelper.getReJoinHelper().canBack()) {
            llLockLayout.setVisibility(View.GONE);
        }
        // The virtual background row and its divider are hidden together when the appearance
        // config hides the AI background, and shown together otherwise.
        llVirtual.setVisibility(RoomPreserver.getInstance().getAppearanceConfig().isHideAIBackgroud() ? View.GONE : View.VISIBLE);

        virtualLine.setVisibility(RoomPreserver.getInstance().getAppearanceConfig().isHideAIBackgroud() ? View.GONE : View.VISIBLE);

        // The presenter is subscribed only after every view it may update has been bound.
        mPresenter.subscribe();

        // State is filled before listeners are attached. Because of this order, the setChecked
        // calls in initSeetingState do not fire onCheckedChanged or write the same values back to
        // the room, the presenter or the config.
        initSeetingState();
        initListener();

        // The version label is a fixed string, not a value read at runtime.
        tvVersion.setText("3.3.1");

    }

    /**
     * 初始化监听器
     */
    private void initListener() {

        // The safe-area strip, the close icon and the close row all close the panel through the
        // same close call.
        mLlBoomSettingSafe.setOnClickListener(view -> close());
        mIvChatClose.setOnClickListener(view -> close());

        llClose.setOnClickListener(view -> close());
        // Starts the presenter's log upload and shows the submitted toast as soon as that call
        // returns, without any success check.
        logUpload.setOnClickListener(view -> {
            mPresenter.updateLog();
            ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.boom_setting_log_submit));
        });

        // All twelve checkboxes share this fragment as their listener. onCheckedChanged tells them
        // apart by view id.
        cbMic.setOnCheckedChangeListener(this);
        cbCamera.setOnCheckedChangeListener(this);
        cbBubbles.setOnCheckedChangeListener(this);
        cbSpeakerDetector.setOnCheckedChangeListener(this);
        cbMirror.setOnCheckedChangeListener(this);
        cbSharescreenSet.setOnCheckedChangeListener(this);
        tvMeetingSettingNotice.setOnCheckedChangeListener(this);
        cbLandscapeHide.setOnCheckedChangeListener(this);
        cbMeetingWaiting.setOnCheckedChangeListener(this);
        cbMeetingLock.setOnCheckedChangeListener(this);
        cbMeetingSettingCueVoice.setOnCheckedChangeListener(this);
        cbLockScreenUnExit.setOnCheckedChangeListener(this);

        // Each option row opens a SeetingDialog with a type code and the current value. The code
        // picks the branch in the dialog's select listener: for example, 0 handles screen sharing
        // and 13 handles the grid pattern.
        llSharescreen.setOnClickListener(v -> initDialog(0, BMRoom.getInstance().getBMRoomStateVM().getScreenSharing()));
        //设置最大人数
        llGridPattern.setOnClickListener(v -> initDialog(13, BMBeforeMeetingConfig.getInstance().getGridMode()));

        llRecording.setOnClickListener(v -> initDialog(1, BMRoom.getInstance().getBMRoomStateVM().getLocalRecordSubject()));

        llVirtual.setOnClickListener(v -> initDialog(2, BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable()));

        llRenamed.setOnClickListener(v -> initDialog(3, BMRoom.getInstance().getBMRoomStateVM().getModifyNameEnable()));

        llHandup.setOnClickListener(v -> initDialog(4, BMRoom.getInstance().getBMRoomStateVM().getRaiseHandEnable()));

        // The watermark row opens no dialog. It asks the host activity to add fragment state 21,
        // and does nothing when the activity does not implement IMeetingInterface.
        llWatermark.setOnClickListener(v -> {
            IMeetingInterface imi = obtainMeetingInterface();
            if (imi != null) {
                imi.updateFragmentState(21, BMConstants.TypeFragmentState.TYPE_ADD);
            }
        });

        llUserList.setOnClickListener(v -> initDialog(6, BMRoom.getInstance().getBMRoomStateVM().getUserListEnable()));


        // 0: vertical drag, 1: horizontal drag
        int type = 1;
        // Portrait drags vertically with type 0. Other orientations keep 1 for horizontal
        // dragging.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            type = 0;
        }
        // The callback's own type argument chooses the axis. The fragment's root view follows the
        // finger on Y for 0 and on X for any other value.
        mStlBoomSettingTouch.setOnTRanslationListener(type, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int type, float tran) {
                if (type == 0) {
                    getView().setTranslationY(tran);
                } else {
                    getView().setTranslationX(tran);
                }
            }

            @Override
            public void onEnd(int type, boolean isBack) {
                // On release, isBack springs the view back to offset 0 over 100 ms. Otherwise the
                // panel closes, just as a tap on the close row would.
                if (isBack) {
                    if (type == 0) {
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    close();
                }
            }
        });

        // Disposing any earlier subscription first means a repeated initListener call never leaves
        // two observers writing the same label.
        DisposableUtil.dispose(mDisposableWaterMark);
        // Watermark number changes are observed on the main thread and turned into text by
        // getWatermark. For example, 2 gives the multiple-watermark string.
        mDisposableWaterMark = BMRoom.getInstance().getBMRoomStateVM().getMeetingWatermarkNumberObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> tvWatermarkText.setText(getWatermark(integer)));

        ivLockScreenDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lockScreenSettingPopupWindow == null) {
                    lockScreenSettingPopupWindow = new LockScreenSettingPopupWindow(getActivity());
                }
                // The tip text is set again on every tap, before the popup is shown anchored to
                // the detail icon.
                lockScreenSettingPopupWindow.setTipContent(getString(R.string.boom_string_lock_pop_window_unexit));
                lockScreenSettingPopupWindow.show(ivLockScreenDetail);
            }
        });

        llNotice.setOnClickListener(view -> {
            // Without a room state view model, notices count as allowed (1). With 0 and the
            // CustomConfig flag on, a toast says the host does not allow it. Otherwise a clickable
            // checkbox is toggled, which runs onCheckedChanged just like a direct tap.
            int allowMemberShowNotice = BMRoom.getInstance().getBMRoomStateVM() == null ? 1 : BMRoom.getInstance().getBMRoomStateVM().getAllowMemberShowNotice();
            if (allowMemberShowNotice == 0 && CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()) {
                ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.boom_string_master_un_allow));
            } else if (tvMeetingSettingNotice.isClickable()) {
                tvMeetingSettingNotice.toggle();
            }
        });
        DisposableUtil.dispose(mDisposableAllowMemberShowNotice);
        // Acts only when the CustomConfig flag is on. A value of 1 gives the dark tips color and
        // makes the checkbox clickable if the local user is known. Any other value greys the tips
        // and makes the checkbox unclickable.
        mDisposableAllowMemberShowNotice = BMRoom.getInstance().getBMRoomStateVM().getAllowMemberShowNoticeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice()) {
                        mTvMeetingSettingEnterTips.setTextColor(integer == 1 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.boom_color_CCCCCC));
                        tvMeetingSettingNotice.setClickable((integer != 1 || BMRoom.getInstance().getBMParticipantVM() == null || BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() == null) ? false : true);
                    }

                });

        DisposableUtil.dispose(handUpPermissionChange);
        // Keeps the hand-up label in step with changes to the raise-hand setting, using the same
        // mapping as initSeetingState.
        handUpPermissionChange = BMRoom.getInstance().getBMRoomStateVM().getRaiseHandEnableObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> tvHandup.setText(getHandUpPermission(integer, getResources().getString(R.string.boom_string_user_list_up_hands))));


    }

    /**
     * 初始化设置状态
     */
    private void initSeetingState() {

        // Mic, camera, bubbles and lock-screen state come from the before-meeting config. The
        // other values come from BMRoom or its state view model.
        cbMic.setChecked(BoomMeeting.getBeforeMeetingConfig().isOpenMicrophone());

        cbCamera.setChecked(BoomMeeting.getBeforeMeetingConfig().isOpenCamera());

        boolean showInOutMeetingNotice = BMRoom.getInstance().getBMRoomStateVM().isShowInOutMeetingNotice();
        tvMeetingSettingNotice.setChecked(showInOutMeetingNotice);

        // Greys out and locks the notice toggle only when the CustomConfig flag is on, members are
        // not allowed (0) and the local user is known. In every other case the toggle keeps the
        // clickability given in the layout.
        if (CustomConfig.getInstance().isShowLockScreenOrSoundOrNotice() && BMRoom.getInstance().getBMRoomStateVM().getAllowMemberShowNotice() == 0 && BMRoom.getInstance().getBMParticipantVM() != null && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() != null) {
            tvMeetingSettingNotice.setClickable(false);
            mTvMeetingSettingEnterTips.setTextColor(getResources().getColor(R.color.boom_color_CCCCCC));
        }

        cbBubbles.setChecked(BoomMeeting.getBeforeMeetingConfig().isChatMessageBubble());
        cbSpeakerDetector.setChecked(isSpeakerDetectorStatus());

        // setChecked takes a primitive, so this Boolean is unboxed and must not be null.
        Boolean openWaitingRoom = BMRoom.getInstance().getBMRoomStateVM().isOpenWaitingRoom();
        cbMeetingWaiting.setChecked(openWaitingRoom);

        int joinCueVoiceSub = BMRoom.getInstance().getBMRoomStateVM().getJoinCueVoiceSub();
        // Sub values are ints where 1 means checked. For example, joinCueVoiceSub 0 or 2 leaves
        // the box unchecked.
        cbMeetingSettingCueVoice.setChecked(joinCueVoiceSub == 1);
        cbLockScreenUnExit.setChecked(BoomMeeting.getBeforeMeetingConfig().isLockScreenUnExitRoom());

        boolean videoMir = BMRoom.getInstance().isVideoMir();
        cbMirror.setChecked(videoMir);

        boolean horizontalSubVideo = BMRoom.getInstance().getBMRoomStateVM().isHorizontalSubVideo();
        // The box shows the inverse of the stored value. It is checked when horizontal sub video
        // is off, and onCheckedChanged writes the inverse back.
        cbLandscapeHide.setChecked(!horizontalSubVideo);

        int onlyOneShareSub = BMRoom.getInstance().getBMRoomStateVM().getOnlyOneShareSub();
        cbSharescreenSet.setChecked(onlyOneShareSub == 1);

        int screenSharing = BMRoom.getInstance().getBMRoomStateVM().getScreenSharing();

        // getPermission wraps each action text. Code 1 gives the allow-guest format, 0 gives
        // allow-all and any other value gives only-host.
        tvSharescreen.setText(getPermission(screenSharing, getResources().getString(R.string.boom_string_boom_setting_can_shared)));

        int localRecordSubject = BMRoom.getInstance().getBMRoomStateVM().getLocalRecordSubject();
        tvRecording.setText(getPermission(localRecordSubject, getResources().getString(R.string.boom_string_boom_setting_can_recording)));

        int backgroundAIEnable = BMRoom.getInstance().getBMRoomStateVM().getBackgroundAIEnable();
        tvVirtual.setText(getPermission(backgroundAIEnable, getResources().getString(R.string.boom_string_boom_setting_can_virtual_background)));

        int modifyNameEnable = BMRoom.getInstance().getBMRoomStateVM().getModifyNameEnable();
        tvRenamed.setText(getPermission(modifyNameEnable, getResources().getString(R.string.boom_string_boom_setting_can_update_name)));

        int raiseHandEnable = BMRoom.getInstance().getBMRoomStateVM().getRaiseHandEnable();
        // Hand-up uses its own mapping: 2, not 0, means all, and any other value bans everyone.
        tvHandup.setText(getHandUpPermission(raiseHandEnable, getResources().getString(R.string.boom_string_user_list_up_hands)));

        if (BMRoom.getInstance().getBMRoomStateVM() != null) {
            // Checks the view model for null before reading the watermark number, so the label
            // keeps its layout text when there is no view model.
            tvWatermarkText.setText(getWatermark(BMRoom.getInstance().getBMRoomStateVM().getMeetingWatermarkNumber()));
        }


        //加入会议设置最大人数
        tvSelectGridPattern.setText(BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? getResources().getString
                (R.string.boom_four_grid_pattern):getResources().getString(R.string.boom_nine_grid_pattern));

        int userListEnable = BMRoom.getInstance().getBMRoomStateVM().getUserListEnable();
        // getUserListPureView maps 1 and 2 to their restricted texts and any other code to the
        // all-users text.
        tvUserListPurView.setText(getUserListPureView(userListEnable));
    }

    /**
     * 初始化dialog
     */
    private void initDialog(int type, int modle) {
        // The dialog passes back the type it was opened with as tpe, the selected int and the
        // display text. Each branch stores the selection, shows that text on its label and
        // dismisses the dialog.
        SeetingDialog dialog = new SeetingDialog(getContext(), type, modle);
        dialog.setOnSelectListener((tpe, select, data) -> {

            // Screen sharing is stored in the state view model first and then reported to the room
            // as a meeting setting. The recording, rename and hand-up branches below follow the
            // same order.
            if (tpe == 0) {

                BMRoom.getInstance().getBMRoomStateVM().setScreenSharing(select);
                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_SCREEN_SHARE_MODEL, select);

                tvSharescreen.setText(data);
                dialog.dismiss();

            } else if (tpe == 1) {

                BMRoom.getInstance().getBMRoomStateVM().setLocalRecordSubject(select);

                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_LOCAL_RECORD_ENABLE, select);

                tvRecording.setText(data);
                dialog.dismiss();

            } else if (tpe == 3) {

                BMRoom.getInstance().getBMRoomStateVM().setModifyNameEnable(select);

                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_MODIFY_NAME_ENABLE, select);
                tvRenamed.setText(data);
                dialog.dismiss();

            } else if (tpe == 4) {

                BMRoom.getInstance().getBMRoomStateVM().setRaiseHandEnable(select);

                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_RAISEHANDSPERMISSION, select);

                tvHandup.setText(data);
                dialog.dismiss();

            } else if (tpe == 5) {

                // The watermark branch stores through the Sub setter and builds its label from the
                // number read back, not from the dialog's text. It reports nothing to the room.
                BMRoom.getInstance().getBMRoomStateVM().setMeetingWatermarkNumberSub(select);

                tvWatermarkText.setText(getWatermark(BMRoom.getInstance().getBMRoomStateVM().getMeetingWatermarkNumber()));
                dialog.dismiss();

            } else if (tpe == 6) {

                // The user list branch reports before storing, the reverse order of the branches
                // above.
                BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_USER_LIST_ENABLE, select);
                BMRoom.getInstance().getBMRoomStateVM().setUserListEnable(select);
                tvUserListPurView.setText(data);
                dialog.dismiss();
            } else if (tpe == 13) {//设置画廊模式最大人数

                // The mode is read back through BMBeforeMeetingConfig.getInstance(): mode 0 sets
                // the strategy capacity to 4 and any other mode to 9. Paging then resets to 0 and
                // window-change listeners are notified with true, so the layout follows the new
                // capacity.
                BoomMeeting.getBeforeMeetingConfig().setGridMode(select);

                BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().updateCapacity(BMBeforeMeetingConfig.getInstance().getGridMode() == 0 ? 4 : 9, 7);

                BMRoom.getInstance().setPageJump(0);
                BMRoom.getInstance().onWindowChangeListeners(true);

                tvSelectGridPattern.setText(data);
                dialog.dismiss();
            } else {

                // Reached for type 2, the virtual background row, and for any code not matched
                // above. It stores the value without reporting it.
                BMRoom.getInstance().getBMRoomStateVM().setBackgroundAIEnable(select);
                tvVirtual.setText(data);
                dialog.dismiss();

            }

        });

        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the presenter and all three room-state subscriptions. The presenter reference
        // is cleared, so a repeated call skips it.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
            mPresenter.destroy();
            mPresenter = null;
        }

        if (mDisposableWaterMark != null) {
            mDisposableWaterMark.dispose();
        }

        if (mDisposableAllowMemberShowNotice != null) {
            mDisposableAllowMemberShowNotice.dispose();
        }

        if (handUpPermissionChange != null) {
            handUpPermissionChange.dispose();
        }

    }

    /**
     * 关闭
     */
    public void close() {
        // Asks the host to remove fragment state 16 with TYPE_REMOVE. Without a compatible host,
        // nothing happens.
        IMeetingInterface imi = obtainMeetingInterface();
        if (imi != null) {
            imi.updateFragmentState(16, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }


    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        // instanceof is false for a null activity, so a detached fragment also gets null here.
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    private String getPermission(int code, String text) {
        // Logs every lookup under its own tag with the code and the action text.
        Log.d("SeetingAlign", "type:" +  code + ",operation:" + text);
        // Worked example: code 2 matches neither 1 nor 0, so it falls to the else branch and
        // yields the only-host text.
        if (code == 1) {
            return getString(R.string.boom_setting_allow_guest, text);
        } else if (code == 0) {
            return getString(R.string.boom_setting_allow_all, text);
        } else {
            return getString(R.string.boom_setting_only_host, text);
        }
    }

    /**
     * Uses the same allow-guest and allow-all formats as getPermission but a different table: 1 is
     * guest, 2 is all and anything else is banned. So 0 means banned here but all in
     * getPermission.
     */
    private String getHandUpPermission(int code, String text){
        Log.d("getHandUpPermission", "type:" +  code + ",operation:" + text);
        if (code == 1){
            return getString(R.string.boom_setting_allow_guest, text);
        } else if (code == 2){
            return getString(R.string.boom_setting_allow_all, text);
        } else {
            return getString(R.string.boom_setting_ban_all_personnel, text);
        }
    }

    private String getUserListPureView(int code){
        // Logs under the getHandUpPermission tag. 1 and 2 pick their own texts and any other code,
        // 0 included, picks the all-users text.
        Log.d("getHandUpPermission", "type:" +  code);
        if (code == 1){
            return getString(R.string.boom_honored_look);
        } else if (code == 2){
            return getString(R.string.boom_only_master_look);
        } else {
            return getString(R.string.boom_all_user_look);
        }
    }

    private String getWatermark(int number) {
        // 1 gives single, 2 gives multiple, and any other number, including 0 or a negative value,
        // gives the watermark-closed text.
        if (number == 1) {
            return getString(R.string.boom_string_boom_single_watermark);
        } else if (number == 2) {
            return getString(R.string.boom_string_boom_multiple_watermark);
        } else {
            return getString(R.string.boom_watermark_close);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press and leaves the panel open.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // The mic and camera branches save the choice under SharePreferenceUtils keys and in the
        // before-meeting config. Setting the box to the state it already has is a no-op for
        // CompoundButton, so this branch does not recurse.
        if (compoundButton.getId() == R.id.cb_meeting_setting_mic) {

            SharePreferenceUtils.putBoolean(getContext(), "seeting_mic", isChecked);

            cbMic.setChecked(isChecked);
            BoomMeeting.getBeforeMeetingConfig().setOpenMicrophone(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_setting_camera) {

            SharePreferenceUtils.putBoolean(getContext(), "seeting_camera", isChecked);

            cbCamera.setChecked(isChecked);
            BoomMeeting.getBeforeMeetingConfig().setOpenCamera(isChecked);

        } else if (compoundButton.getId() == R.id.tv_meeting_setting_notice) {

            // The notice, bubbles, speaker detector and mirror branches apply the change to the
            // live room and copy it into the before-meeting config.
            BMRoom.getInstance().setShowInOutMeetingNotice(isChecked);
            BoomMeeting.getBeforeMeetingConfig().setUserStatsNotice(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_setting_bubbles) {

            BMRoom.getInstance().showChatMessage(isChecked);
            BoomMeeting.getBeforeMeetingConfig().setChatMessageBubble(isChecked);

        }else if (compoundButton.getId() == R.id.cbSpeakerDetector) {

            setSpeakerDetectorStatus(isChecked);
            BoomMeeting.getBeforeMeetingConfig().setSpeakerDetector(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_settting_mirror) {//镜像

            BMRoom.getInstance().setVideoMir(isChecked);

            BoomMeeting.getBeforeMeetingConfig().setVideoMirror(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_setting_landscape_hide) {

            // Inverted: a checked box stores false for horizontal sub video in both the view model
            // and the config.
            BMRoom.getInstance().getBMRoomStateVM().setIsHorizontalSubVideo(!isChecked);
            BoomMeeting.getBeforeMeetingConfig().setHorizontalSubVideo(!isChecked);

        } else if (compoundButton.getId() == R.id.cb_sharescreen_set) {//分享者数量设置

            // Share count, lock, join cue voice and lock-screen changes go through the presenter.
            // Join cue voice is sent as 1 or 0.
            mPresenter.setShareSharedOnlyOnePerson(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_waiting) {

            // Waiting room state is set on the view model and then pushed to the room.
            BMRoom.getInstance().getBMRoomStateVM().setOpenWaitingRoom(isChecked);

            BMRoom.getInstance().setWaitRoomStatus(isChecked);

        } else if (compoundButton.getId() == R.id.cb_meeting_lock) {

            mPresenter.setLockEnable(isChecked);

        }else if (compoundButton.getId() == R.id.cbMeetingSettingCueVoice) {

            mPresenter.setJoinCueVoice(isChecked ? 1 : 0);

        }else if (compoundButton.getId() == R.id.cbLockScreenUnExit) {

            mPresenter.setLockScreenUnExit(isChecked);
        }

    }

    @Override
    public void updateLockEnable(boolean lock) {
        // A changed state here fires onCheckedChanged, which passes the same value to the
        // presenter's setLockEnable.
        cbMeetingLock.setChecked(lock);
    }

    @Override
    public void setSingleChatEnable(boolean singleChatEnable) {
        // Enabling single chat hides these rows. When it is off, the safety and room config
        // sections also need a rank of MANAGER or earlier in the enum, and the mic and camera rows
        // also need their global flags. The notice row hides while the chat row shows only when
        // single chat is off.
        BMRoomStateVM viewModel = BMRoom.getInstance().getBMRoomStateVM();
        if(BMRoom.getInstance().getBMParticipantVM() != null && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() != null) {
            safeSetting.setVisibility((!singleChatEnable && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) ? View.VISIBLE : View.GONE);
            roomConfig.setVisibility((!singleChatEnable && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) ? View.VISIBLE : View.GONE);
        }

        if(viewModel != null){
            llOpenMic.setVisibility(!singleChatEnable && viewModel.getSettingInfo().getGlobal().isMeetingSettingMicro() ? View.VISIBLE : View.GONE);
            openMicLine.setVisibility(!singleChatEnable && viewModel.getSettingInfo().getGlobal().isMeetingSettingMicro() ? View.VISIBLE : View.GONE);
            llOpenCamera.setVisibility(!singleChatEnable && viewModel.getSettingInfo().getGlobal().isMeetingSettingCamera() ? View.VISIBLE : View.GONE);
            openCameraLine.setVisibility(!singleChatEnable && viewModel.getSettingInfo().getGlobal().isMeetingSettingCamera() ? View.VISIBLE : View.GONE);
        }
        llNotice.setVisibility(singleChatEnable ? View.GONE : View.VISIBLE);
        llChat.setVisibility(!singleChatEnable ? View.VISIBLE : View.GONE);
    }

    private void setSpeakerDetectorStatus(boolean isChecked){
        // The log line records the requested value even when no view model receives it.
        BMLogCat.d(TAG+" speaker:"+isChecked);
        BMRoomStateVM viewModel = BMRoom.getInstance().getBMRoomStateVM();
        // Changes nothing when there is no room state view model.
        if(viewModel != null){
            viewModel.setSpeakerDetectorSubject(isChecked);
        }
    }

    private boolean isSpeakerDetectorStatus(){
        BMRoomStateVM viewModel = BMRoom.getInstance().getBMRoomStateVM();
        // Reports false when there is no view model, so the speaker-detector box starts unchecked.
        if(viewModel != null){
            return viewModel.isSpeakerDetectorSubject();
        }
        return false;
    }


}
