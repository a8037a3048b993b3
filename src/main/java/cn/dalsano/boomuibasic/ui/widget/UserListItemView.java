/*
 * Renders one participant row of a user list: avatar, name, role label, and icons for mic, camera,
 * screen share and raised hand. Each public setter first applies a starting value, then disposes
 * the earlier subscription for that attribute and subscribes to a Flowable. The Flowable's values
 * are delivered on the Android main thread to a private update method. The update methods read
 * isMobile, isLocal and the viewer's permission, so those should be set before the matching
 * setters. The row's permission and the two hands-up flags all feed one shared recompute that
 * decides the raised-hand icon.
 */
package cn.dalsano.boomuibasic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserListItemView extends ConstraintLayout {
    private ImageView mIvItemUserlistIcon;
    private TextView mTvTtemUserlistTitle;
    private TextView mTvItemUserlistFlag;
    private ImageView mIvItemUserlistCamera;
    private ImageView mIvItemUserlistMic;
    private ImageView mIvItemUserlistScreen;
    private ImageView mIvItemUserListHandsUp;
    /**
     * When true, the row uses the mobile mic and avatar images, hides the camera icon and ignores
     * audio levels. The mic icon is also not hidden by the AUDIENCE rule.
     */
    private boolean isMobile;
    private Disposable mNickNameDisposable;
    private Disposable mAudioEnableDisposable;
    private Disposable mVideoEnableDisposable;
    private Disposable mAudioLevelDisposable;
    private Disposable mScreenEnableDisposble;
    private Disposable mPermissionDisposable;
    private Disposable mHandsUpDisposble;
    private Disposable mVideoHandsUpDisposable;
    private boolean isLocal;
    /**
     * Last audio-enabled state; updateAudioLevel only changes the mic icon while this is true.
     */
    private boolean audioEnable;
    /**
     * The two hand flags are combined with OR in updateHandsUpEnable, so either one alone can
     * raise the hand.
     */
    private boolean videoHandsEnable;
    private boolean audioHandsEnable;

    /**
     * Permission of the user shown in this row; it stays OTHER until setPermission is called and
     * is ranked against MANAGER for the hand icon.
     */
    private BCConstant.BCUserPermission mPermission = BCConstant.BCUserPermission.OTHER;
    /**
     * Permission of the person viewing the list; MASTER or MANAGER get the highlighted hand image.
     */
    private BCConstant.BCUserPermission mLocalPermission = BCConstant.BCUserPermission.OTHER;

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

    /**
     * Inflates the row layout into this view itself, so the child ids are found directly on it;
     * every constructor calls this before any setter can run.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.boom_item_userlist_view, this);
        mIvItemUserlistIcon = findViewById(R.id.iv_item_userlist_icon);
        mTvTtemUserlistTitle = findViewById(R.id.tv_item_userlist_title);
        mTvItemUserlistFlag = findViewById(R.id.tv_item_userlist_flag);
        mIvItemUserlistCamera = findViewById(R.id.iv_item_userlist_camera);
        mIvItemUserlistMic = findViewById(R.id.iv_item_userlist_mic);
        mIvItemUserlistScreen = findViewById(R.id.iv_item_userlist_screen);
        mIvItemUserListHandsUp = findViewById(R.id.iv_item_user_list_hands_up);
    }

    public void setLocalPermission(BCConstant.BCUserPermission permission) {
        mLocalPermission = permission;
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    /**
     * Shows the given name at once, then follows nickNameFlow; disposing first stops a previously
     * bound flow from overwriting the new name.
     */
    public void setNickName(String nickName, Flowable<String> nickNameFlow) {
        updateNickName(nickName);
        DisposableUtil.dispose(mNickNameDisposable);
        mNickNameDisposable = nickNameFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateNickName);
    }

    public void setAudioEnable(boolean enable, Flowable<Boolean> audioEnableFlow, boolean show) {
        updateAudioEnable(enable);
        DisposableUtil.dispose(mAudioEnableDisposable);
        // Mobile rows show the mic whatever show says; updatePermission may later hide or show the
        // same icon, so whichever of the two runs last decides.
        ViewUtils.setViewVisibility(mIvItemUserlistMic, show || isMobile ? VISIBLE : GONE);
        mAudioEnableDisposable = audioEnableFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAudioEnable);
    }

    public void setVideoEnable(boolean enable, Flowable<Boolean> videoEnableFlow, boolean show) {
        updateVideoEnable(enable);
        DisposableUtil.dispose(mVideoEnableDisposable);

        // On mobile the camera icon is hidden and the method returns before subscribing, so
        // videoEnableFlow is not observed; the old subscription has still been disposed above.
        if (isMobile) {
            ViewUtils.setViewVisibility(mIvItemUserlistCamera, GONE);
            return;
        }

        ViewUtils.setViewVisibility(mIvItemUserlistCamera, show ? VISIBLE : GONE);
        mVideoEnableDisposable = videoEnableFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateVideoEnable);
    }

    public void setPermission(boolean local, BCConstant.BCUserPermission permission,
                              Flowable<BCConstant.BCUserPermission> permissionFlow) {
        // isLocal must be stored before updatePermission, which chooses between the "me" strings
        // and the plain role strings based on it.
        this.isLocal = local;
        updatePermission(permission);
        DisposableUtil.dispose(mPermissionDisposable);
        mPermissionDisposable = permissionFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePermission);
    }

    public void setAudioLevel(Flowable<Integer> audioLevelFlow) {
        // Resets a desktop row with audio on to the level-0 mic icon before the new flow emits.
        updateAudioLevel(0);
        DisposableUtil.dispose(mAudioLevelDisposable);
        mAudioLevelDisposable = audioLevelFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAudioLevel);
    }

    public void setScreenEnable(boolean enable, Flowable<Boolean> screenFlow) {
        updateScreenEnable(enable);
        DisposableUtil.dispose(mScreenEnableDisposble);
        mScreenEnableDisposble = screenFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateScreenEnable);
    }

    /**
     * This flow drives the audio hand flag; setVideoHandsEnable drives the video one.
     */
    public void setHandsUpEnable(boolean enable, Flowable<Boolean> handsUpFlow) {
        updateAudioHandsUpEnable(enable);
        DisposableUtil.dispose(mHandsUpDisposble);
        mHandsUpDisposble = handsUpFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateAudioHandsUpEnable);
    }

    public void setVideoHandsEnable(boolean enable, Flowable<Boolean> videoHandsFlow) {
        updateVideoHandsUpEnable(enable);
        DisposableUtil.dispose(mVideoHandsUpDisposable);
        mVideoHandsUpDisposable = videoHandsFlow.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateVideoHandsUpEnable);
    }

    public void setAvatar(String avatar) {
        // Mobile users get a fixed local avatar image, and the avatar argument is ignored.
        if (isMobile) {
            ViewUtils.setAvatar(getContext(), mIvItemUserlistIcon, R.mipmap.iv_meeting_ul_mobile_avatar);
        } else {
            ViewUtils.setAvatar(getContext(), mIvItemUserlistIcon, avatar);
        }
    }

    private void updateNickName(String nickName) {
        mTvTtemUserlistTitle.setText(nickName);
    }

    /**
     * The stored state gates later audio-level icons; turning audio on resets a desktop row to the
     * level-0 mic image.
     */
    private void updateAudioEnable(boolean enable) {
        this.audioEnable = enable;
        if (enable) {
            if (isMobile) {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_open);
            } else {
                mIvItemUserlistMic.setImageResource(R.mipmap.boom_iv_meeting_ul_mic_0);
            }
        } else {
            if (isMobile) {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mobile_mic_close);
            } else {
                mIvItemUserlistMic.setImageResource(R.mipmap.iv_meeting_ul_mic_close);
            }
        }
    }

    /**
     * Only the image changes here; the camera icon's visibility is decided in setVideoEnable.
     */
    private void updateVideoEnable(boolean enable) {
        if (enable) {
            mIvItemUserlistCamera.setImageResource(R.mipmap.iv_meeting_ul_camera_open);
        } else {
            mIvItemUserlistCamera.setImageResource(R.mipmap.iv_meeting_ul_camera_close);
        }
    }

    private void updatePermission(BCConstant.BCUserPermission permission) {
        mPermission = permission;

        // Local rows always show a label: MASTER and MANAGER get the "me" string with the
        // configured host or co-host name, and any other role gets the plain "me" string.
        if (isLocal) {
            ViewUtils.setViewVisibility(mTvItemUserlistFlag, VISIBLE);
            if (permission == BCConstant.BCUserPermission.MASTER) {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_me_master, RoleNameConfig.NAME_HOST(getContext())));
            } else if (permission == BCConstant.BCUserPermission.MANAGER) {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_me_manager, RoleNameConfig.NAME_CO_HOST(getContext())));
            } else if (permission == BCConstant.BCUserPermission.HONORED_GUEST) {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_me));
            } else {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_me));
            }
        } else {
            // Remote rows show a label only for MASTER or MANAGER; for every other role the text
            // is cleared and the label is gone.
            ViewUtils.setViewVisibility(mTvItemUserlistFlag, VISIBLE);
            if (permission == BCConstant.BCUserPermission.MASTER) {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_master, RoleNameConfig.NAME_HOST(getContext())));
            } else if (permission == BCConstant.BCUserPermission.MANAGER) {
                mTvItemUserlistFlag.setText(getResources().getString(R.string.boom_string_permission_title_manager, RoleNameConfig.NAME_CO_HOST(getContext())));
            } else {
                mTvItemUserlistFlag.setText("");
                ViewUtils.setViewVisibility(mTvItemUserlistFlag, GONE);
            }
        }

        // AUDIENCE hides the mic only on desktop rows and AUDIENCE_A forces it visible; other
        // roles leave the visibility set by setAudioEnable unchanged.
        if (permission == BCConstant.BCUserPermission.AUDIENCE && !isMobile) {
            mIvItemUserlistMic.setVisibility(GONE);
        } else if (permission == BCConstant.BCUserPermission.AUDIENCE_A) {
            mIvItemUserlistMic.setVisibility(VISIBLE);
        }
        // Permission decides whether a raised hand may show, so the hand icon is recomputed with
        // the new mPermission.
        updateHandsUpEnable();
    }

    private void updateAudioLevel(int level) {
        // Level updates are dropped while audio is off, so a muted mic keeps its closed icon. For
        // example, level 5 arriving with audioEnable false changes nothing.
        if (audioEnable) {
            if (!isMobile) {
                mIvItemUserlistMic.setImageResource(ViewUtils.getAudioLevelULIcon(level));
            }
        }
    }

    private void updateScreenEnable(boolean enable) {
        if (enable) {
            ViewUtils.setViewVisibility(mIvItemUserlistScreen, VISIBLE);
        } else {
            ViewUtils.setViewVisibility(mIvItemUserlistScreen, GONE);
        }
    }

    /**
     * Each hand flag is stored separately so that updateHandsUpEnable combines the latest value of
     * both.
     */
    private void updateVideoHandsUpEnable(boolean enable) {
        this.videoHandsEnable = enable;
        updateHandsUpEnable();
    }

    private void updateAudioHandsUpEnable(boolean enable) {
        this.audioHandsEnable = enable;
        updateHandsUpEnable();
    }

    /**
     * Recomputed when a hands-up flag or the user's permission changes. The rank test depends on
     * the declaration order of BCUserPermission, so reordering
     * that enum changes who can show a hand.
     */
    private void updateHandsUpEnable() {
        // Raised hands are shown only for users ranked below manager
        boolean enable = (videoHandsEnable || audioHandsEnable)
                && mPermission.compareTo(BCConstant.BCUserPermission.MANAGER) > 0;
        // Example: audio hand true, video hand false and a permission declared after MANAGER gives
        // VISIBLE. The same flags with MANAGER itself make compareTo return 0, so the icon is
        // GONE.
        ViewUtils.setViewVisibility(mIvItemUserListHandsUp, enable ? VISIBLE : GONE);

        // The image is only chosen while the icon is visible; viewers who are MASTER or MANAGER
        // see the highlighted variant, and everyone else sees the plain one.
        if (enable) {
            if (mLocalPermission == BCConstant.BCUserPermission.MASTER || BCConstant.BCUserPermission.MANAGER == mLocalPermission) {
                mIvItemUserListHandsUp.setImageResource(R.mipmap.ic_meeting_jushou_light);
            } else {
                mIvItemUserListHandsUp.setImageResource(R.mipmap.ic_meeting_jushou);
            }
        }
    }
}
