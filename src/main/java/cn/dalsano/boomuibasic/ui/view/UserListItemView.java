/*
 * Draws one participant row of a meeting user list: avatar, nickname with role label, mic and
 * camera icons with loading spinners, and markers for screen sharing, raised hands and focus.
 * Callers first fill the row through the public setters. After that, user-change events for the
 * cached user id are posted to the main thread and redrawn by the private update methods.
 * Nickname, role label, stored permission and the two hand-raise flags are shared fields that feed
 * each other, so a permission change also rewrites the title and the hands-up marker.
 * Look-and-feel resources come from the user list interface of OpenInterfaceManager, falling back
 * to UserListDefaultResources when it returns 0 or an empty array. The focus streams are
 * subscribed on the main thread, disposed on detach and subscribed again on attach.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.interfaces.UserListInterface;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.interfaces.resources.UserListDefaultResources;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Being its own focus listener lets the row enlarge the nickname while it holds focus. Listening
 * for user changes keeps the row in step with the room after the first bind.
 */
public class UserListItemView extends ConstraintLayout implements OnUserChangeListener, View.OnFocusChangeListener {

    private static final String TAG = "UserListItemView:";

    //UI
    private ImageView mIvItemUserlistIcon;
    private TextView mTvTtemUserlistTitle;
    private TextView mTvItemUserlistFlag;
    private ImageView mIvItemUserlistMic;
    private LoadingView mIvItemUserlistMicLoading;
    private ImageView mIvItemUserlistCamera;
    private LoadingView mIvItemUserlistCameraLoading;
    private ImageView mIvItemUserlistScreen;
    private ImageView mIvItemUserListHandsUp;
    //视频打开、关闭
    private RelativeLayout mRlItemCamera;
    private RelativeLayout mRlItemMic;

    private ImageView mIvItemUserListFocusOn;

    /**
     * Last nickname passed in. In two-line mode it is joined with permissionString to form the
     * title, so the two are always written together.
     */
    private String nickNameString;
    /**
     * Role label built by updatePermission. It is set to an empty string for remote users who are
     * neither host nor co-host.
     */
    private String permissionString;

    //变量
    private BCConstant.BCUserPermission mPermission = BCConstant.BCUserPermission.OTHER;
    /**
     * Kept so updateAudioLevel only swaps in level icons while the microphone is on.
     */
    private boolean audioEnable;
    private boolean videoHandsEnable;  //视频举手状态
    private boolean audioHandsEnable;  //音频举手状态
    /**
     * Chooses between the mobile and the PC icon sets, and changes how setAudioEnable,
     * setVideoEnable, setAvatar and updatePermission set visibility. Set it before those calls.
     */
    private boolean isMobile;
    /**
     * Decides whether updatePermission uses the "me" label strings or the labels for other users.
     */
    private boolean isLocal;
    //焦点变化的订阅
    private Disposable foucsUserDisposable;
    private Disposable foucsScreenDisposable;
    /**
     * Both streams are kept after subscribing so onAttachedToWindow can subscribe again after
     * onDetachedFromWindow has disposed the subscriptions.
     */
    private Flowable<Boolean> mUserFocusFlowable;
    private Flowable<Boolean> mScreenFocusFlowable;

    /**
     * Filters onUserChange events to this row, decides whether an audio event may end the mic
     * spinner, and backs isLocalUser. Set it before events arrive.
     */
    private String mUserId;

    /**
     * Bound to the main looper, so listener callbacks always touch views on the UI thread,
     * whatever thread delivers them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Every constructor ends in init, so the layout is inflated the same way whether the row is
     * created in code or from XML.
     */
    public UserListItemView(Context context) {
        super(context);
        init(context);
    }

    public UserListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public UserListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated with this view as its parent, so every findViewById below
        // resolves among the row's own children.
        LayoutInflater.from(context).inflate(R.layout.boom_item_userlist_view, this);

        // Focusable with its own listener, so focus changes reach onFocusChange and scale the
        // nickname.
        setFocusable(true);
        setOnFocusChangeListener(this);

        /*
         * 列表项背景，未配置时使用默认背景
         */
        int itemBackgroundResId = OpenInterfaceManager.instance().userListInterface().getItemBackgroundResId();
        // A resource id of 0 from the interface means "not configured", and the default background
        // is used instead.
        setBackgroundResource(itemBackgroundResId == 0
                ? UserListDefaultResources.ITEM_BACKGROUND_RES_ID : itemBackgroundResId);
        setPadding(0, 0, 0, 0);

        //用户头像
        mIvItemUserlistIcon = findViewById(R.id.iv_item_userlist_icon);
        // The avatar can be hidden through configuration. setAvatar still loads an image into it.
        mIvItemUserlistIcon.setVisibility(OpenInterfaceManager.instance().userListInterface().isAvatarHide()
                ? GONE : VISIBLE);
        //用户昵称
        mTvTtemUserlistTitle = findViewById(R.id.tv_item_userlist_title);
        //角色标志
        mTvItemUserlistFlag = findViewById(R.id.tv_item_userlist_flag);
        int itemTextColorResId = OpenInterfaceManager.instance().userListInterface().getItemTextColorResId();
        // Same 0-means-default rule as the background. The one colour is applied to both the
        // nickname and the role flag.
        if (itemTextColorResId == 0) {
            itemTextColorResId = UserListDefaultResources.ITEM_TEXT_COLOR_RES_ID;
        }

        //更改昵称颜色和标志颜色
        mTvTtemUserlistTitle.setTextColor(getResources().getColor(itemTextColorResId));
        mTvItemUserlistFlag.setTextColor(getResources().getColor(itemTextColorResId));
        //视频控制
        mIvItemUserlistCamera = findViewById(R.id.iv_item_userlist_camera);
        mIvItemUserlistCameraLoading = findViewById(R.id.iv_item_camrea_loading);

        mRlItemCamera = findViewById(R.id.rl_item_camera);
        //音频控制
        mIvItemUserlistMic = findViewById(R.id.iv_item_userlist_mic);
        mIvItemUserlistMicLoading = findViewById(R.id.iv_item_mic_loading);
        mRlItemMic = findViewById(R.id.rl_item_mic);
        //共享屏幕和共享屏幕带声音的图片资源
        mIvItemUserlistScreen = findViewById(R.id.iv_item_userlist_screen);

        mIvItemUserListFocusOn = findViewById(R.id.iv_item_user_list_foucs_on);

        int[] screenShareAudioImgResId = OpenInterfaceManager.instance().userListInterface()
                .getScreenShareAudioImgResId();

        // An empty with-audio array means plain screen-share images are used: the configured one,
        // or the default when it is 0. Otherwise element 0 (the no-audio image) is shown at first,
        // and updateScreenAudioEnable switches it later.
        if (screenShareAudioImgResId.length == 0) {
            int screenShareImgResId = OpenInterfaceManager.instance().userListInterface().getScreenShareImgResId();
            screenShareImgResId = screenShareImgResId == 0
                    ? UserListDefaultResources.SCREEN_SHARE_IMG_RES_ID : screenShareImgResId;
            mIvItemUserlistScreen.setImageResource(screenShareImgResId);
        } else {
            int screenShareAudioImgResId0 = screenShareAudioImgResId[0];
            mIvItemUserlistScreen.setImageResource(screenShareAudioImgResId0);
        }

        //举手标志
        mIvItemUserListHandsUp = findViewById(R.id.iv_item_user_list_hands_up);

        //分割线
        View dividerView = findViewById(R.id.view_item_user_list_divider);
        UserListInterface uli = OpenInterfaceManager.instance().userListInterface();
        // In two-line mode the divider gets 10dp side margins and the configured height in dp. The
        // one-line layout keeps the sizes from XML.
        if (uli != null && uli.isUserInfo2Lines()) {
            ((LayoutParams) dividerView.getLayoutParams()).leftMargin = DisplayUtil.dip2px(context, 10);
            ((LayoutParams) dividerView.getLayoutParams()).rightMargin = DisplayUtil.dip2px(context, 10);
            dividerView.getLayoutParams().height = DisplayUtil.dip2px(context,
                    OpenInterfaceManager.instance().userListInterface().getListDividerHeightDP());
        }

        // The divider background also falls back to the default colour when 0 is returned.
        int listDividerResId = OpenInterfaceManager.instance().userListInterface().getListDividerResId();
        dividerView.setBackgroundResource(listDividerResId == 0
                ? UserListDefaultResources.LIST_DIVIDER_COLOR_RES_ID : listDividerResId);
    }

    /**
     * 区分普通成员和手机客户端,需要手机小客户端和pc客户端的资源
     */
    public void setMobile(boolean isMobile) {
        // Only stores the flag. Its effects appear on the next setter calls that read isMobile.
        this.isMobile = isMobile;
    }

    /**
     * 设置昵称
     */
    public void setNickName(String nickName) {
        updateNickName(nickName);
    }

    /**
     * 音频控制
     */
    public void setAudioEnable(boolean audioEnable, boolean removeLocal) {
        // The icon is updated with the local BMUser as the event user. That user only matters for
        // ending the mic spinner, which happens when the local user id equals mUserId.
        if (BMRoom.getInstance().getBMParticipantVM() != null && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() != null) {
            updateAudioEnable(BMRoom.getInstance().getBMParticipantVM().getLocalBMUser(), audioEnable);
        }
        // removeLocal true always shows the mic area. Otherwise only mobile rows show it, for
        // example removeLocal=false, isMobile=false gives GONE.
        ViewUtils.setViewVisibility(mRlItemMic, removeLocal ? VISIBLE : (isMobile ? VISIBLE : GONE));
    }

    /**
     * 视频控制
     */
    public void setVideoEnable(boolean videoEnable, boolean removeLocal) {
        updateVideoEnable(videoEnable);
        // Mobile rows never show the camera area. Other rows show it only when removeLocal is
        // true.
        if (isMobile) {
            ViewUtils.setViewVisibility(mRlItemCamera, GONE);
        } else {
            ViewUtils.setViewVisibility(mRlItemCamera, removeLocal ? VISIBLE : GONE);
        }
    }

    /**
     * 设置是否隐藏音频或视频
     */
    public void setHiddenAudioOrVideo(boolean isVideo, boolean isAudio) {
        // true shows the matching control area and false hides it. This overrides any visibility
        // set by earlier setters.
        ViewUtils.setViewVisibility(mRlItemCamera, isVideo ? VISIBLE : GONE);
        ViewUtils.setViewVisibility(mRlItemMic, isAudio ? VISIBLE : GONE);
    }

    /**
     * 设置是否是本地账号,以及角色标志
     */
    public void setPermission(boolean isLocal, BCConstant.BCUserPermission permission) {
        this.isLocal = isLocal;
        updatePermission(permission);
    }

    /**
     * 音频波动曲线显示
     */
    public void setAudioLevel() {
        // Redraws the mic with the level-0 icon. It has no effect while audio is off or on mobile
        // rows.
        updateAudioLevel(0);
    }

    /**
     * 设置屏幕共享标志显示
     */
    public void setScreenEnable(boolean isScreen) {
        updateScreenEnable(isScreen);
    }

    /**
     * 设置焦点显示
     *
     * @param focusOn 是否有焦点
     * @param userFocusFlowable 用户焦点的变化
     * @param screenFocusFlowable 屏幕焦点的变化
     */
    public void setFocusOn(boolean focusOn, Flowable<Boolean> userFocusFlowable, Flowable<Boolean> screenFocusFlowable) {
        updateFocusOnEnable(focusOn, userFocusFlowable, screenFocusFlowable);
    }

    /**
     * 音频举手
     */
    public void setAudioHandsUpEnable(boolean isAudioHandsup) {
        updateAudioHandsUpEnable(isAudioHandsup);
    }

    /**
     * 视频举手
     */
    public void setVideoHandsEnable(boolean isVideoHandsup) {
        updateVideoHandsUpEnable(isVideoHandsup);
    }

    /**
     * 头像设置
     */
    public void setAvatar(String avatarUrl) {
        // Mobile rows ignore the URL and always show the bundled mobile avatar.
        if (isMobile) {
            ViewUtils.setAvatar(getContext(), mIvItemUserlistIcon, R.mipmap.iv_meeting_ul_mobile_avatar);
        } else {
            ViewUtils.setAvatar(getContext(), mIvItemUserlistIcon, avatarUrl);
        }
    }

    /**
     * 缓存userid
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * 投屏用户隐藏视频和麦克风控制，分组房间中不处理。
     */
    public void setToupingUser(boolean isToupingUser) {
        // Inside workshops the call does nothing. Elsewhere it overrides the camera and mic
        // visibility chosen by earlier setters, so call it after them.
        if (!BMRoom.getInstance().isInWorkShops()) {
            mRlItemCamera.setVisibility(isToupingUser ? GONE : VISIBLE);
            mRlItemMic.setVisibility(isToupingUser ? GONE : VISIBLE);
        }
    }

    private void updateNickName(String nickName) {
        nickNameString = nickName;
        UserListInterface uli = OpenInterfaceManager.instance().userListInterface();
        if (uli != null && uli.isUserInfo2Lines()) {
            // Two-line mode puts the role label after the name and hides the separate flag. The
            // suffix is whatever the latest updatePermission left in permissionString.
            mTvTtemUserlistTitle.setText(nickNameString + permissionString);
            mTvItemUserlistFlag.setVisibility(GONE);
        } else {
            mTvTtemUserlistTitle.setText(nickNameString);
        }
    }

    /**
     * The flag is stored first, so later level events know whether to draw levels. The icon is
     * made visible before the loading state is settled.
     */
    private void updateAudioEnable(BMUser user, boolean audioEnable) {
        this.audioEnable = audioEnable;
        mIvItemUserlistMic.setVisibility(VISIBLE);
        // In rooms that force the mic open, the spinner is ended only for events about this row's
        // own user.
        if (isShowMicLoading()) {//loading
            if (user != null && user.getUserId().equals(mUserId)) {
                mIvItemUserlistMicLoading.operationSuccess();
            }
        }
        // PC rows show the level-0 icon when audio is on, and later UT_USER_AUDIO_LEVEL events
        // replace it. Mobile rows use fixed open and closed icons.
        if (audioEnable) {
            if (isMobile) {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_open);
            } else {
                mIvItemUserlistMic.setImageResource(ViewUtils.getAudioLevelIcon(0));
            }
        } else {
            if (isMobile) {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_close);
            } else {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mic_close);
            }
        }
        // If the spinner is still running after the steps above, the icon is hidden again, as
        // updateAudioLoading does while loading.
        if (mIvItemUserlistMicLoading.isRunning()) {
            mIvItemUserlistMic.setVisibility(GONE);
        }

    }

    /**
     * Runs on UT_USER_AUDIO_OPT_REMOTE. It brings the icon back and tells the spinner the
     * operation failed, but only in forced-mic rooms.
     */
    private void operationAudioFails() {
        if (isShowMicLoading()) {//loading
            mIvItemUserlistMic.setVisibility(VISIBLE);
            mIvItemUserlistMicLoading.operationFails();
        }
    }

    /**
     * Unlike the audio path, the camera spinner is ended for any video event without checking the
     * user id.
     */
    private void updateVideoEnable(boolean videoEnable) {
        mIvItemUserlistCamera.setVisibility(VISIBLE);
        if (isShowCameraLoading()) {//loading
            mIvItemUserlistCameraLoading.operationSuccess();
        }
        if (videoEnable) {
            mIvItemUserlistCamera.setImageResource(R.mipmap.iv_meeting_ul_camera_open);
        } else {
            mIvItemUserlistCamera.setImageResource(R.mipmap.iv_meeting_ul_camera_close);
        }

    }

    /**
     * Runs on UT_USER_VIDEO_OPT_REMOTE. Like the audio version, it does something only when the
     * room forces the camera open.
     */
    private void operationVideoFails() {
        if (isShowCameraLoading()) {//loading
            mIvItemUserlistCamera.setVisibility(VISIBLE);
            mIvItemUserlistCameraLoading.operationFails();
        }
    }

    /**
     * Started by the caller after a camera request. It hides the icon while the spinner runs and
     * does nothing outside forced-camera rooms.
     */
    public void updateVodeoLoading() {
        if (isShowCameraLoading()) {//loading
            mIvItemUserlistCamera.setVisibility(GONE);
            mIvItemUserlistCameraLoading.setAnimationStart();
        }
    }

    /**
     * The mic counterpart of updateVodeoLoading. The icon comes back through updateAudioEnable,
     * operationAudioFails or the callbacks in setAudioTimeOutInterface.
     */
    public void updateAudioLoading() {
        if (isShowMicLoading()) {//loading
            mIvItemUserlistMic.setVisibility(GONE);
            mIvItemUserlistMicLoading.setAnimationStart();
        }
    }

    /**
     * 更新资源
     */
    public void updateLodadingResource() {
        // Asks both spinners to reload their background images.
        mIvItemUserlistCameraLoading.setBGImageResource();
        mIvItemUserlistMicLoading.setBGImageResource();
    }


    private void updatePermission(BCConstant.BCUserPermission permission) {
        // Stored so updateHandsUpEnable can compare this row's role, which is why that method is
        // called again at the end.
        this.mPermission = permission;
        // Local rows always show the flag with a "me" label. Host and co-host labels take their
        // role names from RoleNameConfig, and every other role gets the plain "me" string.
        if (isLocal) {
            ViewUtils.setViewVisibility(mTvItemUserlistFlag, VISIBLE);
            if (permission == BCConstant.BCUserPermission.MASTER) {
                permissionString = getResources().getString(R.string.boom_string_permission_title_me_master,
                        RoleNameConfig.NAME_HOST(getContext()));
            } else if (permission == BCConstant.BCUserPermission.MANAGER) {
                permissionString = getResources().getString(R.string.boom_string_permission_title_me_manager,
                        RoleNameConfig.NAME_CO_HOST(getContext()));
            } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
                permissionString = getResources().getString(R.string.boom_string_permission_title_me);
            } else {
                permissionString = getResources().getString(R.string.boom_string_permission_title_me);
            }
        } else {
            // Remote rows show a label only for host and co-host. Any other role gets an empty
            // string and a hidden flag.
            ViewUtils.setViewVisibility(mTvItemUserlistFlag, VISIBLE);
            if (permission == BCConstant.BCUserPermission.MASTER) {
                permissionString = getResources().getString(R.string.boom_string_permission_title_master,
                        RoleNameConfig.NAME_HOST(getContext()));
            } else if (permission == BCConstant.BCUserPermission.MANAGER) {
                permissionString = getResources().getString(R.string.boom_string_permission_title_manager,
                        RoleNameConfig.NAME_CO_HOST(getContext()));
            } else {
                permissionString = "";
                ViewUtils.setViewVisibility(mTvItemUserlistFlag, GONE);
            }
        }

        //观众隐藏麦克风控制（手机客户端除外）
        if (permission == BCConstant.BCUserPermission.AUDIENCE && !isMobile) {
            mRlItemMic.setVisibility(GONE);
        } else if (permission == BCConstant.BCUserPermission.AUDIENCE_A) {
            mRlItemMic.setVisibility(VISIBLE);
        }

        UserListInterface uli = OpenInterfaceManager.instance().userListInterface();
        // Two-line mode rebuilds the title from the stored nickname. One-line mode writes the
        // label into the separate flag.
        if (uli != null && uli.isUserInfo2Lines()) {
            mTvTtemUserlistTitle.setText(nickNameString + permissionString);
            mTvItemUserlistFlag.setVisibility(GONE);
        } else {
            mTvItemUserlistFlag.setText(permissionString);
        }
        updateHandsUpEnable();
    }

    private void updateAudioLevel(int audioLevel) {
        // Levels are drawn only while audio is on and only on PC rows. Mobile rows keep their
        // fixed icons.
        if (audioEnable && !isMobile) {
            mIvItemUserlistMic.setImageResource(ViewUtils.getAudioLevelIcon(audioLevel));
        }
    }

    /**
     * Sets the marker image, with the default used when 0 is returned, and shows the initial
     * state. It then replaces both subscriptions, so a reused row stops following the streams it
     * was given before.
     */
    private void updateFocusOnEnable(boolean focusOn, Flowable<Boolean> userFocusFlowable, Flowable<Boolean> screenFocusFlowable) {
        //设置焦点的资源
        int focusOnImgResIds = OpenInterfaceManager.instance().userListInterface().getFocusOnImgResIds();
        focusOnImgResIds = focusOnImgResIds == 0 ? UserListDefaultResources.FOCUS_ON_RES_ID_ARRAY : focusOnImgResIds;
        mIvItemUserListFocusOn.setImageResource(focusOnImgResIds);

        //根据初始焦点状态设置显示
        updateFocusOn(focusOn);
        mUserFocusFlowable = userFocusFlowable;
        mScreenFocusFlowable = screenFocusFlowable;

        //用户焦点变化
        DisposableUtil.dispose(foucsUserDisposable);
        if (userFocusFlowable != null) {
            this.foucsUserDisposable = userFocusFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> updateFocusOn(b));
        }
        //用户屏幕焦点
        DisposableUtil.dispose(foucsScreenDisposable);
        if (screenFocusFlowable != null) {
            this.foucsScreenDisposable = screenFocusFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> updateFocusOn(b));
        }
    }

    private void updateFocusOn(boolean isFocusOn) {
        if (isFocusOn) {
            ViewUtils.setViewVisibility(mIvItemUserListFocusOn, VISIBLE);
        } else {
            ViewUtils.setViewVisibility(mIvItemUserListFocusOn, GONE);
        }
    }

    private void updateScreenEnable(boolean isScreenEnable) {
        if (isScreenEnable) {
            ViewUtils.setViewVisibility(mIvItemUserlistScreen, VISIBLE);
        } else {
            ViewUtils.setViewVisibility(mIvItemUserlistScreen, GONE);
        }
    }

    /**
     * 设置屏幕共享带音频的情况和屏幕共享不带音频
     */
    public void updateScreenAudioEnable(boolean screenShareAudioEnable) {
        // A non-empty array is read as index 0 = without audio and index 1 = with audio. For
        // example {a, b} with true shows b. An empty array always shows the default image.
        int[] screenShareAudioImgResId = OpenInterfaceManager.instance().userListInterface()
                .getScreenShareAudioImgResId();
        if (screenShareAudioImgResId.length != 0) {
            int targetId = screenShareAudioEnable ? screenShareAudioImgResId[1] :
                    screenShareAudioImgResId[0];
            this.mIvItemUserlistScreen.setImageResource(targetId);
        } else {
            this.mIvItemUserlistScreen.setImageResource(UserListDefaultResources.SCREEN_SHARE_IMG_RES_ID);
        }
    }

    /**
     * The caller's callback is wrapped so the mic icon is restored before it is notified. It is
     * called without a null check, so it must not be null.
     */
    public void setAudioTimeOutInterface(LoadingView.TimeOutInterface timeOutInterface) {
        this.mIvItemUserlistMicLoading.setTimeOutInterface(new LoadingView.TimeOutInterface() {
            @Override
            public void timeOut() {
                mIvItemUserlistMic.setVisibility(VISIBLE);
                timeOutInterface.timeOut();
            }

            @Override
            public void operationSuccess() {
                mIvItemUserlistMic.setVisibility(VISIBLE);
                if (isLocalUser()) {// 本地用户操作成功不通知外部
                    return;
                }
                timeOutInterface.operationSuccess();
            }
        });
    }

    /**
     * Same wrapping as the audio version: the camera icon comes back first, and success for the
     * local user is not passed on.
     */
    public void setVideoTimeOutInterface(LoadingView.TimeOutInterface timeOutInterface) {
        this.mIvItemUserlistCameraLoading.setTimeOutInterface(new LoadingView.TimeOutInterface() {
            @Override
            public void timeOut() {
                mIvItemUserlistCamera.setVisibility(VISIBLE);
                timeOutInterface.timeOut();
            }

            @Override
            public void operationSuccess() {
                mIvItemUserlistCamera.setVisibility(VISIBLE);
                if (isLocalUser()) {
                    return;
                }
                timeOutInterface.operationSuccess();
            }
        });
    }

    /**
     * Both hand-raise setters store their own flag and then re-evaluate the single marker they
     * share.
     */
    private void updateVideoHandsUpEnable(boolean videoHandsEnable) {
        this.videoHandsEnable = videoHandsEnable;
        updateHandsUpEnable();
    }

    private void updateAudioHandsUpEnable(boolean audioHandsEnable) {
        this.audioHandsEnable = audioHandsEnable;
        updateHandsUpEnable();
    }

    private void updateHandsUpEnable() {
        // Without a participant view model or a local user, the method returns early and the
        // marker keeps its current state.
        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }
        BCConstant.BCUserPermission localUserPermission = localBMUser.getPermission();
        // Either kind of hand-raise counts. The ordinal check relies on the order of the enum
        // declaration, so only roles declared after MANAGER can show the marker.
        boolean videoEnable = videoHandsEnable || audioHandsEnable;
        //该成员不是主持人或联席主持人时，才展示其是否处于举手状态
        videoEnable = videoEnable
                && mPermission.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal();
        ViewUtils.setViewVisibility(mIvItemUserListHandsUp, videoEnable ? VISIBLE : GONE);
        int[] handUpImgResIds = OpenInterfaceManager.instance().userListInterface()
                .getHandUpImgResIds();
        // A configured array needs at least two entries, otherwise the default pair is used.
        handUpImgResIds = (handUpImgResIds.length >= 2 ) ? handUpImgResIds
                : UserListDefaultResources.HAND_UP_IMG_RES_ID_ARRAY;
        // Index 0 is shown to a local host or co-host and index 1 to everyone else. For example,
        // an AUDIENCE row with a raised hand viewed by a local MASTER gets handUpImgResIds[0].
        if (videoEnable) {
            if (localUserPermission == BCConstant.BCUserPermission.MASTER
                    || localUserPermission == BCConstant.BCUserPermission.MANAGER) {
                //本地用户是主持人或联席主持人
                mIvItemUserListHandsUp.setImageResource(handUpImgResIds[0]);
            } else {
                mIvItemUserListHandsUp.setImageResource(handUpImgResIds[1]);
            }
        }
    }

    /*
        判断item的用户id是否与本地入会用户id一致
     */
    private boolean isLocalUser() {
        // Returns false while the participant view model or the local user is missing.
        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return TextUtils.equals(mUserId, localBMUser.getUserId()) ? true : false;
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        // Events for other users are dropped before posting. getUserId is called on bmUser, so a
        // null user cannot be handled.
        if (!TextUtils.equals(mUserId, bmUser.getUserId())) {
            return;
        }
        // The switch runs later on the main thread and reads bmUser's fields at that time. Types
        // not listed are ignored.
        mHandler.post(() -> {
            switch (userInfoType) {
                case UT_USER_NICKNAME:
                    // For users where isTp() is true, the nickname is wrapped in the
                    // boom_string_touping_name format.
                    updateNickName(bmUser.isTp() ? getContext().getString(R.string.boom_string_touping_name, bmUser.getNickName()) : bmUser.getNickName());
                    break;
                case UT_USER_AUDIO:
                    this.updateAudioEnable(bmUser, bmUser.isAudioEnable());
                    break;
                case UT_USER_VIDEO:
                    this.updateVideoEnable(bmUser.isVideoEnable());
                    break;
                case UT_USER_PERSISSION:
                    this.updatePermission(bmUser.getPermission());
                    break;
                case UT_USER_SCREEN:
                    updateScreenEnable(bmUser.isScreenEnable());// 屏幕改变
                    break;
                case UT_USER_AUDIO_HANDSUP:
                    // Both hand-raise event types read the same isRaiseHands value and store it in
                    // different flags.
                    this.updateAudioHandsUpEnable(bmUser.isRaiseHands());
                    break;
                case UT_USER_VIDEO_HANDSUP:
                    this.updateVideoHandsUpEnable(bmUser.isRaiseHands());
                    break;
                case UT_USER_AUDIO_LEVEL:
                    updateAudioLevel(bmUser.getAudioLevel());
                    break;
                case UT_USER_AUDIO_OPT_REMOTE:
                    this.operationAudioFails();
                    break;
                case UT_USER_VIDEO_OPT_REMOTE:
                    this.operationVideoFails();
                    break;
            }
        });

    }

    @Override
    public void onUserListChange(List<BMUser> userList, List<BMUser> removeUserList) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new subscription is made only when a stream is stored and no live one exists, so an
        // attach right after setFocusOn does not subscribe twice.
        if (mUserFocusFlowable != null && (foucsUserDisposable == null || foucsUserDisposable.isDisposed())) {
            this.foucsUserDisposable = mUserFocusFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> updateFocusOn(b));
        }
        if (mScreenFocusFlowable != null && (foucsScreenDisposable == null || foucsScreenDisposable.isDisposed())) {
            this.foucsScreenDisposable = mScreenFocusFlowable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> updateFocusOn(b));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing on detach stops a row that is off screen from reacting to focus changes. The
        // streams stay stored for the next attach.
        DisposableUtil.dispose(foucsUserDisposable);
        DisposableUtil.dispose(foucsScreenDisposable);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Gaining focus scales the nickname to 1.083, about 8.3% larger, and losing focus returns
        // it to 1.0.
        animateScale(mTvTtemUserlistTitle, b ? 1.083f : 1.0f);
    }


    //内部拓展动画
    private void animateScale(View animateView, float scale) {
        // A running animation is cancelled first, so a quick focus change cannot let it finish at
        // the old target. The animation is skipped when either axis already has the target scale.
        animateView.animate().cancel();
        if (animateView.getScaleX() == scale || animateView.getScaleY() == scale) {
            return;
        }
        // Both axes animate together over 200 ms from their current scale.
        animateView.animate()
                .scaleX(scale)
                .scaleY(scale).setDuration(200)
                .start();
    }

    /*
    获取room中是否是强制打开用户视频
    */
    private boolean isShowCameraLoading() {
        // Camera spinners are used only when the room forces users' cameras open. A missing room
        // state view model counts as not forced.
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (roomStateVM != null) {

            if (roomStateVM.isForceOpenUserCamera()) {
                return true;

            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The mic counterpart of isShowCameraLoading. It is true only when the room forces users'
     * microphones open.
     */
    private boolean isShowMicLoading() {
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (roomStateVM != null) {
            if (roomStateVM.isForceOpenUserMic()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
