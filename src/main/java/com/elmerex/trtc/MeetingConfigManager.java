package com.elmerex.trtc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elmerex.trtc.aichat.ItemConversation;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.constants.MeetingConstants;
import com.elmerex.trtc.utils.MemberListObserver;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.MessageCustomData;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.meeting.ItemC2CConversation;
import com.syremex.base.model.meeting.TrtcChooseGroupItem;
import com.syremex.base.model.meeting.TrtcSwitchFirstScreenMode;
import com.syremex.base.trtc.TrtcConstant;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.TrtcStartGroup;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MeetingConfigManager {
    private boolean isDestroyed = false;
    private static MeetingConfigManager configManager;
    private JoinMeetingInfo joinMeetingInfo;
    private final String openMic_tag = "openMic";
    private final String closeCamera_tag = "closeCamera";
    private String keyTag;
    private boolean enableRealTimeSorting = false;
    private boolean isInPictureInPictureMode;
    private TrtcStartGroup startGroup;
    private TrtcChooseGroupItem trtcChooseGroupItem;
    private String parentName;//私有字段，供分组临时用.
    /**
     * 4 is the default until parserParentParams sets it.
     */
    private int parentRole = 4;//私有字段，供分组临时用.
    private String parentRzyId;//私有字段，供分组临时用.
    private String parentmangerName;//私有字段，供分组临时用.
    /**
     * Seat frame countdown in ticks. -1 means idle and a positive value means the frame is shown.
     */
    private int sitingFrameStartTime = -1;
    /**
     * Copy-on-write lists, so iterating while callbacks change them does not throw
     * ConcurrentModificationException. conversationList_tui caches the IM conversations,
     * conversationIds_rzy holds the ids allowed to show, and conversations_tui is the filtered
     * list for the UI.
     */
    private CopyOnWriteArrayList<ItemConversation> conversations_tui = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<String> conversationIds_rzy = new CopyOnWriteArrayList<>();
    private boolean hasUnreadMsg = false;
    private CopyOnWriteArrayList<V2TIMConversation> conversationList_tui = new CopyOnWriteArrayList<>();
    private boolean micIsOpen = false;
    private boolean isEnteringGrouping = false;//是否正在进入分组会议.
    private boolean isCalling = false;
    private boolean isDriving = false;

    private MeetingConfigManager() {
    }

    /**
     * Creates the shared instance on first use, and again after destroy.
     */
    public static MeetingConfigManager getInstance() {
        if (configManager == null) {
            synchronized (SDKManager.class) {
                if (configManager == null) {
                    configManager = new MeetingConfigManager();
                }
            }

        }
        return configManager;
    }

    /**
     * Until this runs, every guarded method returns its fallback. Group return and timing settings
     * are copied only when group status is 1; otherwise startGroup keeps a fresh TrtcStartGroup's
     * values.
     */
    public void initialize(JoinMeetingInfo joinMeetingInfo) {
        this.joinMeetingInfo = joinMeetingInfo;
        this.isEnteringGrouping = false;
        startGroup = new TrtcStartGroup();
        isDestroyed = false;
        if (joinMeetingInfo.getGroupStatus() == 1) {
            startGroup.setGroupTimeReturnMeeting(joinMeetingInfo.getGroupTimeReturnMeeting());
            startGroup.setGroupMemberLeave(joinMeetingInfo.getGroupMemberLeave());
            startGroup.setGroupMemberSelect(joinMeetingInfo.getGroupMemberSelect());
            startGroup.setGroupAutoEndTime(joinMeetingInfo.getGroupAutoEndTime());
            startGroup.setGroupBeginTime(joinMeetingInfo.getGroupBeginTime());
            startGroup.setGroupMemberReturnMeeting(joinMeetingInfo.getGroupMemberReturnMeeting());
        }
    }

    /**
     * Also true before initialize, since joinMeetingInfo is still null.
     */
    private boolean isDestroyed() {
        return isDestroyed || this.joinMeetingInfo == null;
    }

    public void destroy() {
        keyTag = null;
        // Dropping the static reference makes the next getInstance build a fresh instance with
        // default fields. Callers still holding this one see it as destroyed, so its guarded
        // methods return their fallbacks.
        configManager = null;
        isDestroyed = true;
    }


    /**
     * fastjson's getIntValue returns 0 for a missing key, so any field absent from the update is
     * reset to 0 rather than kept. Listeners get action 8 only after all fields are written.
     */
    public void updateConfig(JSONObject jsonObject) {
        if (isDestroyed()) return;
        if (jsonObject == null) return;
        int audioAuthority = jsonObject.getIntValue("audioAuthority");
        int clickPraiseAuthority = jsonObject.getIntValue("clickPraiseAuthority");
        int closeVideo = jsonObject.getIntValue("closeVideo");
        int commonLayout = jsonObject.getIntValue("commonLayout");
        int disableAudio = jsonObject.getIntValue("disableAudio");
        int disableVideo = jsonObject.getIntValue("disableVideo");
        int renameAuthority = jsonObject.getIntValue("renameAuthority");
        int shareScreenAuthority = jsonObject.getIntValue("shareScreenAuthority");
        int strongControlAudio = jsonObject.getIntValue("strongControlAudio");
        int strongControlVideo = jsonObject.getIntValue("strongControlVideo");
        int unmute = jsonObject.getIntValue("unmute");
        int videoAuthority = jsonObject.getIntValue("videoAuthority");
        int lockMeeting = jsonObject.getIntValue("lockMeeting");

        joinMeetingInfo.getMeetingInfoConfigVO().setAudioAuthority(audioAuthority);
        joinMeetingInfo.getMeetingInfoConfigVO().setClickPraiseAuthority(clickPraiseAuthority);
        joinMeetingInfo.getMeetingInfoConfigVO().setCloseVideo(closeVideo);
        if (joinMeetingInfo.getMeetingInfoConfigVO().getCommonLayout() != commonLayout) {
            joinMeetingInfo.getMeetingInfoConfigVO().setCommonLayout(commonLayout);

        }
        joinMeetingInfo.getMeetingInfoConfigVO().setDisableAudio(disableAudio);
        joinMeetingInfo.getMeetingInfoConfigVO().setDisableVideo(disableVideo);
        joinMeetingInfo.getMeetingInfoConfigVO().setRenameAuthority(renameAuthority);
        joinMeetingInfo.getMeetingInfoConfigVO().setShareScreenAuthority(shareScreenAuthority);
        joinMeetingInfo.getMeetingInfoConfigVO().setStrongControlAudio(strongControlAudio);
        joinMeetingInfo.getMeetingInfoConfigVO().setStrongControlVideo(strongControlVideo);
        joinMeetingInfo.getMeetingInfoConfigVO().setUnmute(unmute);
        joinMeetingInfo.getMeetingInfoConfigVO().setVideoAuthority(videoAuthority);
        joinMeetingInfo.getMeetingInfoConfigVO().setLockMeeting(lockMeeting);

        ObMessage message = new ObMessage();
        message.action = 8;
        MemberListObserver.getInstance().postMessage(message);
    }

    /**
     * 判断是不是用户点击过静音.
     *
     * @return
     */
    public boolean isClickedMute() {
        if (isDestroyed()) return false;
        // allSilentOrNot 1 means mute was clicked and 2 means unmute was clicked. Any other value
        // makes both checks false.
        return joinMeetingInfo.getAllSilentOrNot() == 1 ? true : false;
    }

    /**
     * 判断是不是用户点击过解除静音.
     *
     * @return
     */
    public boolean isClickedUnmute() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getAllSilentOrNot() == 2 ? true : false;
    }


    /**
     * 更新点击静音的状态
     */
    public void updateClickMuteState(int allSilentOrNot) {
        if (isDestroyed()) return;
        // Action 16 tells listeners the mute state changed.
        joinMeetingInfo.setAllSilentOrNot(allSilentOrNot);
        ObMessage message = new ObMessage();
        message.action = 16;
        MemberListObserver.getInstance().postMessage(message);
    }

    /**
     * 配置中默认麦克风是不是打开的.
     *
     * @return true：打开；false：不打开.
     */
    public boolean isDefaultOpenMic() {
        if (isDestroyed()) return false;
        // disableAudio 0 means the mic starts open; any other value means it starts closed.
        return joinMeetingInfo.getMeetingInfoConfigVO().getDisableAudio() == 0 ? true : false;
    }

    /**
     * 配置中默认摄像头是不是打开的.
     *
     * @return true：打开；false：不打开.
     */
    public boolean isDefaultOpenCamera() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getMeetingInfoConfigVO().getDisableVideo() == 0 ? true : false;
    }

    /**
     * 配置中是不是强制不能使用麦克风,如果是，当麦克风关闭后，不能再弹框让主持人同意。
     *
     * @return true：是；false：否.
     */
    public boolean isStrongControlAudio() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getMeetingInfoConfigVO().getStrongControlAudio() == 1 ? true : false;
    }

    /**
     * 配置中是不是强制不能使用摄像头,如果是，当摄像头关闭后，不能再弹框让主持人同意。
     *
     * @return true：是；false：否.
     */
    public boolean isStrongControlVideo() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getMeetingInfoConfigVO().getStrongControlVideo() == 1 ? true : false;
    }

    /**
     * Authority codes shared by the permission checks: 1 allows everyone, 2 only the host or
     * deputy host, and 3 also visitors. Any other value denies.
     */
    public boolean isAllowOperateMic() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getAudioAuthority() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getAudioAuthority() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getAudioAuthority() == 3) {
            //仅主持人和游客可以操作.
            return (MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor());
        }
        return false;
    }

    public boolean isAllowOperateCamera() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getVideoAuthority() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getVideoAuthority() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getVideoAuthority() == 3) {
            //仅主持人和游客可以操作.
            return (MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor());
        }
        return false;
    }

    // 是否允许共享屏幕
    public boolean isAllowShareScreen() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getShareScreenAuthority() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getShareScreenAuthority() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getShareScreenAuthority() == 3) {
            //仅主持人和游客可以操作.
            return (MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor());
        }
        return false;
    }

    public boolean isAllowOpenMic() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getUnmute() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getUnmute() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getUnmute() == 3) {
            //仅主持人和游客可以操作.
            return (MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor());
        }
        return false;
    }

    public boolean isAllowCloseCamera() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getCloseVideo() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getCloseVideo() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getCloseVideo() == 3) {
            //仅主持人和游客可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor();
        }
        return false;

    }

    public boolean isAllowZan() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getMeetingInfoConfigVO().getClickPraiseAuthority() == 1;
    }

    /**
     * 是否允许用网格视图排列成员.
     *
     * @return：true:允许；false:不允许.
     */
    public boolean isAllowUseGridView() {
        // Order matters. Picture-in-picture rules out the grid first, and without real-time
        // sorting the grid is allowed whatever the layout authority says.
        if (isDestroyed()) return false;
        //画中画模式下，不允许使用网格视图.
        if (isInPictureInPictureMode) return false;
        //自由视图模式下也可以切换.
        if (!enableRealTimeSorting()) return true;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getCommonLayout() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getCommonLayout() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getCommonLayout() == 3) {
            //仅主持人和游客可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor();
        }
        return false;
    }


    /**
     * Cached prefix for the permission flags, scoped to the logged-in user and the meeting. For
     * example, uid 42 in meeting 7 gives "trtc-applyForState-42-7-". Before initialize it returns
     * "" without caching, so a later call still builds the scoped prefix.
     */
    private String getKeyTag() {
        if (keyTag == null) {
            if (joinMeetingInfo == null) return "";
            keyTag = "trtc-applyForState-" + LoginUserPreferences.getUid() + "-" + joinMeetingInfo.getMeetingId() + "-";
        }
        return keyTag;
    }

    /**
     * 判断是不是主持人允许我使用麦克风.
     *
     * @return
     */
    public boolean hasOpenMicPermission() {
        if (isDestroyed()) return false;
        // Reads the flag that applyForOpenMic sets and closePermissionForOpenMic clears. It is
        // kept in shared preferences, so it outlives this instance.
        return SharedPreUtil.getBoolean(getKeyTag() + openMic_tag);
    }

    /**
     * 记录已申请打开麦克风.
     */
    public void applyForOpenMic() {
        if (isDestroyed()) return;
        SharedPreUtil.putBoolean(getKeyTag() + openMic_tag, true);
    }

    public void closePermissionForOpenMic() {
        if (isDestroyed()) return;
        SharedPreUtil.putBoolean(getKeyTag() + openMic_tag, false);
    }

    /**
     * 判断是不是主持人允许我使用摄像头.
     *
     * @return
     */
    public boolean hasCloseCameraPermission() {
        if (isDestroyed()) return false;
        return SharedPreUtil.getBoolean(getKeyTag() + closeCamera_tag);
    }

    /**
     * 记录已申请关闭摄像头.
     */
    public void applyForCloseCamera() {
        if (isDestroyed()) return;
        SharedPreUtil.putBoolean(getKeyTag() + closeCamera_tag, true);
    }


    /**
     * Decides whether members are sorted in real time. Any non-default first screen mode forces it
     * on. In the default mode it stays off only when the head picture setting is non-zero, nobody
     * shares or holds focus, and no member has video on. Returns true and posts a sort refresh
     * only when the flag actually changes.
     */
    public boolean refreshViewModel() {
        if (isDestroyed()) return false;
        boolean toScreenMode = false;
        if (getInstance().getFirstScreenMode() != MeetingConstants
                .FirstScreenMode.defaultBigSmall) {//非默认首屏模式时，均需要走实时渲染
            toScreenMode = true;
        } else {
            if (joinMeetingInfo.getMeetingInfoConfigVO().getJoinHeadPicture() != 0 &&
                    (joinMeetingInfo.getMeetingInfoConfigVO().getShareScreenUserId() <= 0)
                    && (joinMeetingInfo.getMeetingInfoConfigVO().getFocusScreenUserId() <= 0) && !MemberManager.getInstance().hasOpenVideoUser()) {
                toScreenMode = false;
            } else {
                toScreenMode = true;
            }
        }

        if (enableRealTimeSorting != toScreenMode) {
            enableRealTimeSorting = toScreenMode;
            MemberManager.getInstance().postRefreshSortMode();
            LogUtils.d("tencent_trtc", "refreshViewModel:" + true);
            return true;
        }

        LogUtils.d("tencent_trtc", "refreshViewModel:" + false);
        return false;
    }

    public void setInPictureInPictureMode(boolean isInPictureInPictureMode) {
        this.isInPictureInPictureMode = isInPictureInPictureMode;
    }

    public boolean isInPictureInPictureMode() {
        return isInPictureInPictureMode;
    }

    /**
     * Picture-in-picture always forces real-time sorting, whatever refreshViewModel decided.
     */
    public boolean enableRealTimeSorting() {
        return isInPictureInPictureMode || enableRealTimeSorting;
    }

    /**
     * 判断是否禁止使用虚拟背景.
     *
     * @return
     */
    public boolean isProhibitVirtualBackground() {
        // Unlike most checks, a destroyed instance reports the background as prohibited.
        // virtualBackground 3 prohibits it, and 2 allows only virtual backgrounds.
        if (isDestroyed()) return true;
        return joinMeetingInfo.getMeetingInfoConfigVO().getVirtualBackground() == 3;
    }

    /**
     * 顶部空间是否启用仅虚拟背景。
     *
     * @return
     */
    public boolean virtuallyIsOnly() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getMeetingInfoConfigVO().getVirtualBackground() == 2;
    }

    /**
     * 是否存在专区.
     *
     * @return
     */
    public boolean hasZone() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getRelationPrefecture() == 1
                && joinMeetingInfo.getRelationVOList() != null && joinMeetingInfo.getRelationVOList().size() > 0;
    }

    /**
     * 是否显示专区通知按钮.
     *
     * @return
     */
    public boolean hasZoneNotifyButton() {
        if (isDestroyed()) return false;
        return (MemberManager.getInstance().getLocalUser().isHost()
                || MemberManager.getInstance().getLocalUser().isDeputyHost())
                && hasZone();
    }

    /**
     * 是否允许看会议资料.
     *
     * @return
     */
    public boolean isAllowLookMeetingData() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingUserWhiteFlag() == 1) {
            return true;
        }
        if (joinMeetingInfo.getMeetingInfoConfigVO().getDataAuthority() == 1) {
            return true;
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getDataAuthority() == 2) {
            //仅主持人可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost();
        } else if (joinMeetingInfo.getMeetingInfoConfigVO().getDataAuthority() == 3) {
            //仅主持人和游客可以操作.
            return MemberManager.getInstance().getLocalUser().isHost()
                    || MemberManager.getInstance().getLocalUser().isDeputyHost()
                    || MemberManager.getInstance().getLocalUser().isVisitor();
        }
        return false;

    }

    /**
     * 得到视图模式下的首屏背景图片url.
     *
     * @return
     */
    public String getFirstScreenModeBacjgroundImageUrl() {
        // Empty in picture-in-picture or when no usable layout is set, the same cases in which
        // getFirstScreenMode returns the default mode.
        if (isDestroyed() || isInPictureInPictureMode) return "";
        if (this.joinMeetingInfo == null) return "";
        if (this.joinMeetingInfo.getMeetingLayout() == null) return "";
        if (!this.joinMeetingInfo.getMeetingLayout().isAvailable()) return "";
        return this.joinMeetingInfo.getMeetingLayout().getBackgroundImageUrl();
    }

    /**
     * 获取首屏模式，返回laytout.
     * 1：平铺，2：左主右次排列，3：左右对半排列，4：上1下2排列，5：左2右1排列，6：四人平铺排列，8右二人主右次排列，9：右1左2排列，10：上2下1排列，0：默认大小屏
     */
    public MeetingConstants.FirstScreenMode getFirstScreenMode() {
        // Picture-in-picture, a missing or unavailable layout, and any unlisted layout code,
        // including 0 and 7, all fall back to the default big/small mode.
        if (isDestroyed() || isInPictureInPictureMode) return MeetingConstants.FirstScreenMode.defaultBigSmall;
        if (this.joinMeetingInfo == null) return MeetingConstants.FirstScreenMode.defaultBigSmall;
        if (this.joinMeetingInfo.getMeetingLayout() == null) return MeetingConstants.FirstScreenMode.defaultBigSmall;

        if (!this.joinMeetingInfo.getMeetingLayout().isAvailable())
            return MeetingConstants.FirstScreenMode.defaultBigSmall;
        switch (this.joinMeetingInfo.getMeetingLayout().getLayout()) {
            case 1:
                return MeetingConstants.FirstScreenMode.fullScreen;
            case 2:
                return MeetingConstants.FirstScreenMode.twoUserSpeechRightBig;
            case 8:
                return MeetingConstants.FirstScreenMode.twoUserSpeechLeftBig;
            case 3:
                return MeetingConstants.FirstScreenMode.twoUserBisect;
            case 4:
                return MeetingConstants.FirstScreenMode.threeUserUp1AndDown2;
            case 10:
                return MeetingConstants.FirstScreenMode.threeUserUp2AndDown1;
            case 5:
                return MeetingConstants.FirstScreenMode.threeUserLeft2AndRight1;
            case 9:
                return MeetingConstants.FirstScreenMode.threeUserLeft1AndRight2;
            case 6:
                return MeetingConstants.FirstScreenMode.fourUserBisect;
            case 0:
            default:
                return MeetingConstants.FirstScreenMode.defaultBigSmall;
        }
    }

    /**
     * 恢复默认排列模式.
     */
    public void resumeDefaultFirstScreenMode() {
        if (isDestroyed()) return;
        // A null layout makes getFirstScreenMode return the default mode, and action 20 is posted
        // to listeners.
        this.joinMeetingInfo.setMeetingLayout(null);
        MemberListObserver.getInstance().postMessage(new ObMessage(20));
    }

    /**
     * 更新排列模式.
     * layout:1,平铺，2，左主右次排列，3：左右对半排列，4：上1下2排列，5：左2右1排列，6：四人平铺排列，8右二人主右次排列，9：右1左2排列，10：上2下1排列
     */
    public void updateFirstScreenMode(String message) {
        if (isDestroyed()) return;
        if (StringUtils.isEmpty(message)) return;
        try {
            // Unparseable or unavailable messages are dropped and the current layout is kept.
            // Parse errors are only printed.
            TrtcSwitchFirstScreenMode trtcSwitchFirstScreenMode = JSON.parseObject(message, TrtcSwitchFirstScreenMode.class);
            if (trtcSwitchFirstScreenMode == null || !trtcSwitchFirstScreenMode.isAvailable())
                return;
            this.joinMeetingInfo.setMeetingLayout(trtcSwitchFirstScreenMode);
            MemberListObserver.getInstance().postMessage(new ObMessage(20));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取首屏模式的数据。
     */
    public List<TrtcSwitchFirstScreenMode.ModeItem> getFirstScreenData() {
        if (isDestroyed()) return null;
        if (this.joinMeetingInfo.getMeetingLayout() == null || !this.joinMeetingInfo.getMeetingLayout().isAvailable())
            return null;
        // Returns a copy of the layout users, or null when no usable layout is set.
        return new ArrayList<>(this.joinMeetingInfo.getMeetingLayout().getUsers());

    }

    /**
     * 判断题目框是否显示过.
     *
     * @param zone_param_id
     * @return
     */
    public boolean hasShowQuestionFrame(String zone_param_id) {
        // A destroyed instance reports the question frame as already shown. The zone frame check
        // below returns false in the same case.
        if (isDestroyed()) return true;
        Set<String> set = SharedPreUtil.getSet("trtc_question_frame");
        if (set != null) {
            return set.contains(zone_param_id);
        }
        return false;
    }

    /**
     * 关闭题目框.
     *
     * @param zone_param_id
     */
    public void closeQuestionFrame(String zone_param_id) {
        if (isDestroyed()) return;
        // Writes under the same key that hasShowQuestionFrame reads.
        SharedPreUtil.putSet("trtc_question_frame", zone_param_id);
    }

    /**
     * 判断专区框是否显示过.
     *
     * @param zone_param_id
     * @return
     */
    public boolean hasShowZoneFrame(String zone_param_id) {
        if (isDestroyed()) return false;
        Set<String> set = SharedPreUtil.getSet("trtc_zone_frame");
        if (set != null) {
            return set.contains(zone_param_id);
        }
        return false;
    }

    public void closeZoneFrame(String zone_param_id) {
        if (isDestroyed()) return;
        SharedPreUtil.putSet("trtc_zone_frame", zone_param_id);
    }

    /**
     * 跳转分组，传参中含parentName。
     *
     * @param activity
     */
    public void joinGroup(Activity activity) {
        if (isDestroyed()) return;
        if (getTrtcChooseGroupItem() != null) {
            joinGroup(activity, getTrtcChooseGroupItem().getMeetingId(), getTrtcChooseGroupItem().getRoomId());
        }

    }

    /**
     * isEnteringGrouping is set before event 3247 is posted and the activity is finished, so it
     * already reads true while these are handled.
     */
    public void joinGroup(Activity activity, int meetingId, String roomId) {
        if (isDestroyed()) return;
        isEnteringGrouping = true;
        EventBusUtils.post(new MessageEvent<String>(3247));

        Bundle bundle = new Bundle();
        bundle.putBoolean(TrtcConstant.isJoinGroup_key, true);
        // From inside a group, the stored parent details are forwarded unchanged. A nested switch
        // therefore keeps pointing at the original parent meeting rather than the current group.
        if (isChildMeeting()) {//本身就是分组.
            bundle.putString(TrtcConstant.parentName_key, this.parentName);
            bundle.putInt(TrtcConstant.parentRole_key, this.parentRole);
            bundle.putString(TrtcConstant.parentRZYId_key, this.parentRzyId);
            bundle.putString(TrtcConstant.parentManagerName_key, this.parentmangerName);
        } else {
            bundle.putString(TrtcConstant.parentName_key, joinMeetingInfo.getMeetingName());
            bundle.putInt(TrtcConstant.parentRole_key, joinMeetingInfo.getUserRole());
            bundle.putString(TrtcConstant.parentRZYId_key, joinMeetingInfo.getRzyRoomId());
            bundle.putString(TrtcConstant.parentManagerName_key, joinMeetingInfo.getManageName());
        }

        RepositoryFactory.getLoginContext(activity).toJoinTrtcRoomAct(String.valueOf(meetingId), roomId, 0, bundle);
        // Zero transitions make the switch happen without animation before this activity is
        // finished.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    public void backParentMeeting(Activity activity) {
        if (isDestroyed()) return;
        isEnteringGrouping = true;
        EventBusUtils.post(new MessageEvent<String>(3247));

        Bundle bundle = new Bundle();
        bundle.putBoolean(TrtcConstant.isFromChild_key, true);
        // The parent meeting id is this meeting's pid, and no room id is passed.
        RepositoryFactory.getLoginContext(activity).toJoinTrtcRoomAct(String.valueOf(joinMeetingInfo.getPid()), null, 0, bundle);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    /**
     * 分组参数.
     *
     * @return
     */
    public TrtcStartGroup getStartGroup() {
        return this.startGroup;
    }

    public void setStartGroup(TrtcStartGroup startGroup) {
        if (isDestroyed()) return;
        this.startGroup = startGroup;
    }

    public TrtcChooseGroupItem getTrtcChooseGroupItem() {
        return trtcChooseGroupItem;
    }

    public void setTrtcChooseGroupItem(TrtcChooseGroupItem trtcChooseGroupItem) {
        if (isDestroyed()) return;
        this.trtcChooseGroupItem = trtcChooseGroupItem;
    }

    /**
     * 当前是个分组吗?
     *
     * @return
     */
    public boolean isChildMeeting() {
        if (isDestroyed()) return false;
        // A positive pid marks this meeting as a group of another meeting.
        return joinMeetingInfo.getPid() > 0;
    }

    public void parserParentParams(Bundle bundle) {
        if (isDestroyed()) return;
        // Bundle.getInt gives 0 for a missing key, so a bundle without a role replaces the default
        // 4 with 0. Missing strings become null, and the getters below turn them into "".
        this.parentRole = bundle.getInt(TrtcConstant.parentRole_key);
        this.parentName = bundle.getString(TrtcConstant.parentName_key);
        this.parentRzyId = bundle.getString(TrtcConstant.parentRZYId_key);
        this.parentmangerName = bundle.getString(TrtcConstant.parentManagerName_key);
    }

    public String getParentName() {
        if (this.parentName == null) {
            this.parentName = "";
        }
        return parentName;
    }

    public String getParentRzyId() {
        if (this.parentRzyId == null) {
            this.parentRzyId = "";
        }
        return parentRzyId;
    }

    public String getParentmangerName() {
        if (this.parentmangerName == null) {
            this.parentmangerName = "";
        }
        return parentmangerName;
    }

    /**
     * 是否可以显示分组列表.
     *
     * @return
     */
    public boolean canChooseGroup() {
        if (isDestroyed()) return false;
        // Each of these allows the list: parent role 1 or 2, member selection enabled in the group
        // settings, or being host or deputy host of a meeting that is not a group.
        return this.parentRole == 1
                || this.parentRole == 2
                || (getInstance().getStartGroup() != null
                && getInstance().getStartGroup().getGroupMemberSelect() == 1)
                || (!isChildMeeting()//不是分组，并且是会议主持人时，可以看见分组按钮。
                && (MemberManager.getInstance().getLocalUser().isHost() || MemberManager.getInstance().getLocalUser().isDeputyHost()));
    }

    /**
     * 可以返回主会吗.
     *
     * @return
     */
    public boolean canBackParent() {
        if (isDestroyed()) return false;
        // Same parent roles as above, or group settings that let members return.
        return this.parentRole == 1
                || this.parentRole == 2
                || getInstance().getStartGroup().getGroupMemberReturnMeeting() == 1;
    }

    /**
     * 得到用户的音频图标资源.
     *
     * @param openId
     * @return
     */
    public int getMusicIcon(int openId) {
        if (isDestroyed()) return 0;
        // Returns 0, meaning no icon, for user 0, for anyone other than the music user, and for
        // statuses other than 1 (playing) and 2 (paused).
        if (openId == 0) return 0;
        if (joinMeetingInfo.getMeetingInfoConfigVO().getBackgroundMusicUserId() == openId) {
            if (joinMeetingInfo.getMeetingInfoConfigVO().getBackgroundMusicStatus() == 1) {
                return R.drawable.ic_trtc_music_playing;
            } else if (joinMeetingInfo.getMeetingInfoConfigVO().getBackgroundMusicStatus() == 2) {
                return R.drawable.ic_trtc_music_pause;
            }
        }
        return 0;
    }

    /**
     * 设置音乐状态.
     *
     * @param openId
     * @param status
     */
    public void setMusicState(int openId, int status) {
        joinMeetingInfo.getMeetingInfoConfigVO().setBackgroundMusicUserId(openId);
        joinMeetingInfo.getMeetingInfoConfigVO().setBackgroundMusicStatus(status);
        MemberManager.getInstance().updateMember(null);
    }

    public boolean allowPip() {
        // Stored per user and defaults to true. The drive-mode flag below is not scoped to a user
        // and defaults to false.
        return SharedPreUtil.getBooleanByUser("allowPip", true);
    }

    public void setAllowPip(boolean allow) {
        SharedPreUtil.putBooleanByUser("allowPip", allow);
    }

    /**
     * 显示上台框.
     */
    public void showSitingFrame() {
        // Starts the countdown from the configured show time and posts action 24.
        sitingFrameStartTime = joinMeetingInfo.getMeetingInfoConfigVO().getSeatShowTime();
        MemberListObserver.getInstance().postMessage(new ObMessage(24));
    }

    /**
     * 上坐框可见性.
     *
     * @return
     */
    public int getSitingFrameVisibility() {
        // Hidden in picture-in-picture even while the countdown runs.
        return !isInPictureInPictureMode() && sitingFrameStartTime > 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * 刷新上台框时间.
     */
    public void refreshSitingFrameTime() {
        // Each call is one tick, and the count stops at -1, so action 25 is posted once, on the
        // tick that reaches zero. For example, a show time of 3 shows the frame for three ticks,
        // posts 25 on the third and goes idle on the fourth. A show time of 0 or less never posts
        // 25.
        if (sitingFrameStartTime > -1) {
            sitingFrameStartTime--;
        }
        if (sitingFrameStartTime == 0) {
            MemberListObserver.getInstance().postMessage(new ObMessage(25));
        }
    }

    /**
     * When the server list has not arrived yet, the whitelist is seeded with the meeting group
     * conversation only. Until refreshConversation_rzy fills in the private chats, only that chat
     * passes.
     */
    private boolean isKeepConversation(String conversationId) {
        if (conversationIds_rzy.isEmpty()) {
            conversationIds_rzy.add(String.format("group_%s", this.joinMeetingInfo.getImChatRoomId()));
        }
        return conversationIds_rzy.contains(conversationId);
    }

    /**
     * 会话改变回调.
     *
     * @param context          上下文.
     * @param isNewConversatin 是否是新会话.
     * @param conversationList 会话集
     */
    public void onConversationChanged(Context context, boolean isNewConversatin, List<V2TIMConversation> conversationList) {
        if (isDestroyed()) return;
        if (conversationList == null || conversationList.isEmpty()) return;
        if (isNewConversatin) {
            // New conversations go to the front. The whitelist is then fetched again because the
            // new ones may belong to peers it does not hold yet.
            conversationList_tui.addAll(0, conversationList);
            refreshConversation_rzy(context, false);
        } else {

            boolean refreshConversation_tui = false;
            // Walks the changed batch from its end and moves each cached match to the front, so
            // the batch's first item ends on top. For example, changes [A, B] leave the list as A,
            // B, then the rest. Conversations not already cached are not added here.
            for (int i = conversationList.size() - 1; i >= 0; i--) {
                LogUtils.d("tencent_trtc", "onConversationChanged for conversationList:" + conversationList.get(i).getUnreadCount());
                // A changed conversation outside the whitelist may be a private chat the whitelist
                // does not hold yet, so the whitelist is fetched again instead of the list being
                // rebuilt locally.
                if (!isKeepConversation(conversationList.get(i).getConversationID())) {
                    LogUtils.d("tencent_trtc", "onConversationChanged for conversationList needRefresh = true");
                    refreshConversation_tui = true;
                }

                // If an id appears more than once in the cache, the last match is the one moved.
                int position = -1;
                for (int j = 0; j < conversationList_tui.size(); j++) {
                    if (conversationList.get(i).getConversationID().equals(conversationList_tui.get(j).getConversationID())) {
                        position = j;
                    }
                }
                if (position != -1) {
                    conversationList_tui.remove(position);
                    conversationList_tui.add(0, conversationList.get(i));
                }
            }

            if (refreshConversation_tui) {
                refreshConversation_rzy(context, false);
            } else {
                // Every changed conversation is already whitelisted, so a local rebuild is enough.
                refreshAdapterList();
            }
        }
    }

    /**
     * Rebuilds the shown list from the cached IM conversations, keeping only whitelisted ones.
     * Action 26 is posted every time, even when the cache is empty.
     */
    private void refreshAdapterList() {
        if (isDestroyed()) return;
        conversations_tui.clear();
        if (!conversationList_tui.isEmpty()) {
            boolean hasGroup = false;
            int totalUnreadCount = 0;
            for (V2TIMConversation conversation : conversationList_tui) {
                if (!isKeepConversation(conversation.getConversationID())) continue;
                conversations_tui.add(new ItemConversation(conversation));
                // Negative unread counts are skipped so they cannot lower the total. For example,
                // counts 2, 0 and 3 give 5 and set the unread flag.
                if (conversation.getUnreadCount() > 0) {
                    totalUnreadCount += conversation.getUnreadCount();
                }
                if (conversation.getType() == V2TIMConversation.V2TIM_GROUP) {
                    hasGroup = true;
                }
            }
            // Only updated when the cache holds something; with an empty cache the previous flag
            // stays.
            this.hasUnreadMsg = totalUnreadCount > 0;
            // A null-conversation placeholder stands in for the group chat whenever no group
            // conversation passed the filter.
            if (!hasGroup) {
                conversations_tui.add(new ItemConversation(null));
            }
        }
        MemberListObserver.getInstance().postMessage(new ObMessage(26));
    }

    /**
     * 刷新Onservation_tui列表.
     */
    private void refreshConversation_tui() {
        if (isDestroyed()) return;
        // Requests every conversation from the start in one page and then replaces the whole
        // cache. On error the cache and the shown list stay as they were.
        V2TIMManager.getConversationManager().getConversationList(0L, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if (isDestroyed()) return;
                conversationList_tui.clear();
                conversationList_tui.addAll(v2TIMConversationResult.getConversationList());
                refreshAdapterList();
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.d("tencent_trtc", "getConversationList onError code:" + code + ", desc:" + desc);
            }

        });
    }

    /**
     * 刷洗Onservation_rzy列表.
     *
     * @param context：上下文
     * @param init：是否要刷新Onservation_tui
     */
    public void refreshConversation_rzy(Context context, boolean init) {
        // Rebuilds the whitelist from the server: the meeting group id plus one "c2c_<userId>"
        // entry per returned user. For example, users 5 and 9 give group_<imChatRoomId>, c2c_5 and
        // c2c_9. With init true the IM cache is reloaded too; otherwise the list is rebuilt from
        // the current cache. The request runs on the io scheduler and its result is handled on the
        // main thread.
        if (isDestroyed()) return;
        // The room id comes from SDKManager's meeting info, not from this manager's
        // joinMeetingInfo.
        RepositoryFactory.getEnterpriseRepo(context).queryUserChatList(SDKManager.getSingleInstance()
                .getJoinMeetingInfo().getRoomId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<List<ItemC2CConversation>>() {


            @Override
            public void onSuccess(List<ItemC2CConversation> itemC2CConversations) {
                if (isDestroyed()) return;
                // The whitelist is cleared only after a successful response; a failure keeps the
                // old one.
                conversationIds_rzy.clear();
                conversationIds_rzy.add(String.format("group_%s", joinMeetingInfo.getImChatRoomId()));
                if (!itemC2CConversations.isEmpty()) {
                    for (ItemC2CConversation itemC2CConversation : itemC2CConversations) {
                        conversationIds_rzy.add(String.format("c2c_%s", itemC2CConversation.getUserId()));
                    }
                }

                if (init) {
                    refreshConversation_tui();
                } else {
                    refreshAdapterList();
                }
            }

            @Override
            public void onFail(RxError e) {
                LogUtils.d("tencent_trtc", "queryUserChatList onFail:" + e);
                if (isDestroyed()) return;
                if (init) {
                    refreshConversation_tui();
                } else {
                    refreshAdapterList();
                }
            }
        });
    }

    /**
     * Never returns an empty list, because a placeholder is added when nothing is cached. The
     * caller gets a copy.
     */
    public List<ItemConversation> getConversations() {
        if (conversations_tui.isEmpty()) {
            conversations_tui.add(new ItemConversation(null));
        }
        return new ArrayList<ItemConversation>(conversations_tui);
    }

    /**
     * 根据type,id来获取会话对象.
     *
     * @param type
     * @param id
     * @return
     */
    public V2TIMConversation getConversationById(int type, String id) {
        // Ids are the IM type prefix plus the id. A C2C lookup for "5" matches "c2c_5" and a group
        // lookup matches "group_5"; any other type always yields null. Placeholders are skipped.
        if (conversations_tui != null && conversations_tui.size() > 0) {

            for (ItemConversation itemConversation : conversations_tui) {
                if (itemConversation == null
                        || itemConversation.getConversation() == null) continue;
                if (itemConversation.getConversation().getType() != type) continue;
                if (type == V2TIMConversation.V2TIM_C2C) {
                    if (itemConversation.getConversation().getConversationID().equals(String.format("c2c_%s", id))) {
                        return itemConversation.getConversation();
                    }
                } else if (type == V2TIMConversation.V2TIM_GROUP) {
                    if (itemConversation.getConversation().getConversationID().equals(String.format("group_%s", id))) {
                        return itemConversation.getConversation();
                    }
                }
            }
        }
        return null;
    }

    public boolean hasUnreadMsg() {
        return hasUnreadMsg;
    }

    public void updateLocalMicState(boolean micOpen) {
        this.micIsOpen = micOpen;
    }

    public boolean localMicIsOpen() {
        return micIsOpen;
    }

    /**
     * 是否显示倒计时
     *
     * @return
     */
    public boolean hasTimer() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getTimerVO() == null) return false;
        if (joinMeetingInfo.getTimerVO().getData() == null || joinMeetingInfo.getTimerVO().getData().isEmpty())
            return false;
        // Checked in order: a timer for everyone, then host permission, then the local uid in the
        // selected list. Missing timer data always gives false.
        if (joinMeetingInfo.getTimerVO().isAllSelected_local()) return true;//所有参会人.
        if (MemberManager.getInstance().getLocalUser().hasHostPermission()) return true;
        if (joinMeetingInfo.getTimerVO().getUids_local() == null
                || joinMeetingInfo.getTimerVO().getUids_local().isEmpty()) return false;
        if (joinMeetingInfo.getTimerVO().getUids_local().contains(MemberManager.getInstance().getLocalUid())) {
            return true;
        }
        return false;
    }

    /**
     * 是不是将要进入分组会议.
     *
     * @return
     */
    public boolean isEnteringGrouping() {
        return isEnteringGrouping;
    }

    public boolean showCallPhoneState() {
        return false;
    }

    /**
     * 有没有直播.
     *
     * @return
     */
    public boolean hasLive() {
        if (isDestroyed()) return false;
        return joinMeetingInfo.getBroadcastStatus() == 1;
    }

    /**
     * 是否允许驾驶模式.
     */
    public boolean allowDriveModel() {
        return SharedPreUtil.getBoolean("allowDriveModel", false);
    }

    /**
     * 设置是否允许驾驶模式.
     */
    public void setAllowDrivemodel(boolean allow) {
        SharedPreUtil.putBoolean("allowDriveModel", allow);
    }

    public boolean isCalling() {
        return isCalling;
    }

    public void setCalling(boolean calling) {
        this.isCalling = calling;
    }

    public boolean isDriving() {
        return isDriving;
    }

    public void setDriving(boolean driving) {
        this.isDriving = driving;
    }

    public MessageCustomData getimCustomData() {
        MessageCustomData customData = new MessageCustomData();
        // Meeting data is read from SDKManager rather than this manager's joinMeetingInfo, and the
        // business type is fixed at 2.
        customData.setRoomId(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId());
        customData.setBusinessType(2);
        customData.setCourseTimetableId(SDKManager.getSingleInstance().getJoinMeetingInfo().getCourseTimetableId());
        customData.setUserName(SDKManager.getSingleInstance().getJoinMeetingInfo().getUserName());
        customData.setGroupID(SDKManager.getSingleInstance().getJoinMeetingInfo().getImChatRoomId());
        return customData;
    }


    /**
     * 是否需要调用上传人脸照片.
     */
    public boolean isPostFaceDataPic() {
        if (isDestroyed()) return false;
        if (joinMeetingInfo.getMeetingFaceVO() == null)
            return false;
        return joinMeetingInfo.getMeetingFaceVO().getAndroidUploadFlag() == 1;
    }

    /**
     * 上传人脸照片的时间间隔.
     */
    public int getPostFaceDataTime() {
        if (isDestroyed()) return 0;
        // Returns 0 when there is no face configuration; the upload flag and room id fall back to
        // false and "" the same way.
        if (joinMeetingInfo.getMeetingFaceVO() == null)
            return 0;
        return joinMeetingInfo.getMeetingFaceVO().getAndroidTimeInterval();
    }

    /**
     * 上传人脸照片的房间号.
     *
     */
    public String getPostFaceDataRoomId() {
        if (isDestroyed()) return "";
        if (joinMeetingInfo.getMeetingFaceVO() == null)
            return "";

        return joinMeetingInfo.getMeetingFaceVO().getRoomId();

    }
}
