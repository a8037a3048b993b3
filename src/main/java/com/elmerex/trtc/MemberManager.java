/*
 * Keeps the member roster of a meeting in one process-wide instance and turns member, volume,
 * share and focus events into sorted lists and a big/small view layout that observers are told
 * about. Callers write into _allMembers and stamp updateTime. A 500 ms timer compares that stamp
 * with refreshedTime and, on every second tick, rebuilds the sorted, online and grid lists,
 * recomputes the first-page layout and posts a message through MemberListObserver. Volume reports
 * pick a loudest speaker after three reports in a row, which can move that speaker into the
 * layout. A separate apply list, guarded by its own lock, is filtered to online users and counted
 * on each tick.
 */
package com.elmerex.trtc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elmerex.trtc.bean.ObMessage;
import com.elmerex.trtc.constants.MeetingConstants;
import com.elmerex.trtc.ui.UserViewReloadVideoTools;
import com.elmerex.trtc.utils.MemberListObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.trtc.bean.ItemApply;
import com.syremex.base.trtc.bean.JoinMeetingInfo;
import com.syremex.base.trtc.bean.MeetingMemberInfo;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single instance is created lazily by getInstance and dropped by destroy; creating it starts
 * the refresh timer, so an instance built after destroy gets a fresh timer.
 */
public class MemberManager {

    private static MemberManager _instance;

    /**
     * Roster keyed by user id, holding the local user and every added member, online or not; the
     * sorted and filtered lists below are rebuilt from it by refresh.
     */
    private ConcurrentHashMap<String, MeetingMemberInfo> _allMembers = new ConcurrentHashMap<>();

    /**
     * Every roster entry in the order refresh sorts them.
     */
    private List<MeetingMemberInfo> _listAll = new ArrayList<>();
    /**
     * Ids of online users sending camera or share video, kept up to date by setVideoState.
     */
    private Set<String> _openVideoUsers = new HashSet<>();


    /**
     * Members in entry order: the local user first, then others appended by onUserEnterRoom; used
     * as grid data when real-time sorting is off.
     */
    private List<MeetingMemberInfo> _allMembersList = new ArrayList<>();
    /**
     * Online subset of _listAll in the same sorted order; its size decides which layout branch
     * refreshFirstPageView takes.
     */
    private List<MeetingMemberInfo> _listOnline = new ArrayList<>();


    /**
     * All known applies, and the subset whose user is online as rebuilt by updateApplyCount; both
     * are guarded by the _listApply monitor.
     */
    private final List<ItemApply> _listApply = new ArrayList<>();
    private final List<ItemApply> _listApplyOnline = new ArrayList<>();

    /**
     * Tags of the entries in _listApply, used to reject duplicates; kept in step with _listApply
     * on every add and remove.
     */
    private final Set<String> _listApplyTag = new HashSet<>();

    /**
     * Members shown in the grid; refresh refills it, and removeGridviewData drops those already
     * placed in the big or small view.
     */
    private List<MeetingMemberInfo> _listGridData = new ArrayList<>();
    private MeetingMemberInfo localUserInfo;

    /**
     * updateTime is stamped on each roster or layout change and refreshedTime records the last
     * stamp a refresh handled; timeTask refreshes only when the first is newer.
     */
    private long updateTime = 0;
    private long refreshedTime = 0;

    /**
     * User ids from the join info's control list, which set_joinMeetingInfo skips when adding
     * members; duplicates are not filtered.
     */
    private final List<String> _controlUids = new ArrayList<>();

    private boolean isPreviewing = false;

    public boolean isPreviewing() {
        return isPreviewing;
    }

    /**
     * 是否预览模式
     */
    public void setPreviewing(boolean previewing) {
        isPreviewing = previewing;
        // Leaving preview runs a refresh check at once instead of waiting for the next tick, since
        // timeTask does nothing while previewing.
        if (!isPreviewing) {
            timeTask();
        }
    }

    public String getLocalUid() {
        // Before initLocalUser has run, falls back to the uid stored at login.
        if (localUserInfo == null) {
            return "" + LoginUserPreferences.getUid();
        } else {
            return localUserInfo.getUserId();
        }
    }

    private Timer _timer;
    private TimerTask _task;
    /**
     * period is the timer interval in milliseconds; refreshMember flips on each tick, so member
     * refreshes run on every second tick, about once a second.
     */
    private int period = 500;
    private boolean refreshMember = true;
    private int viewpagerPosition = 0;

    private void startTimer() {
        // Cancels any earlier timer first, so a repeat call does not leave the old timer running.
        stopTimer();
        _timer = new Timer();
        _task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread, so the work below touches shared state from that
                // thread; ticks outside a meeting do nothing.
                if (!SDKManager.isMeetingInProgress()) {
                    return;
                }
                if (refreshMember) {
                    refreshMember = false;
                    timeTask();
                } else {
                    refreshMember = true;
                }
                // The apply count and video reload run on every tick; updateApplyCount itself
                // limits rebuilds to one per 500 ms.
                updateApplyCount();
                UserViewReloadVideoTools.instance().timer();
            }
        };
        _timer.schedule(_task, period, period);
    }

    /**
     * Where the loudest speaker sits in the layout: 1 for the big view, 2 for the small view, 0
     * when not placed; resetVolumeUid compares against it.
     */
    private int maxVolumeType = 0;

    private void timeTask() {
        if (!SDKManager.isMeetingInProgress()) {
            return;
        }
        if (isPreviewing) {
            return;
        }
        // 仅在上次刷新之后有成员变动时刷新
        long changeTime = updateTime;
        if (changeTime > refreshedTime) {
            refreshedTime = changeTime;
            ObMessage ob = new ObMessage();
            ob.action = 9;
            // refresh posts this action 9 message after rebuilding the lists and layout.
            refresh(ob);
        }
    }

    private MemberManager() {
        // Ticking starts with the first getInstance call, but ticks stay idle until SDKManager
        // reports a meeting in progress.
        startTimer();
    }

    public static MemberManager getInstance() {
        // Double-checked creation: the lock is taken only while no instance exists.
        if (_instance == null) {
            synchronized (MemberManager.class) {
                if (_instance == null) {
                    _instance = new MemberManager();
                }
            }
        }
        return _instance;
    }

    /**
     * 远程会议相关数据信息对象
     */
    public JoinMeetingInfo get_joinMeetingInfo() {
        return SDKManager.getSingleInstance().getJoinMeetingInfo();
    }


    /**
     * Builds the local user from the SDK's join info, marked offline and self, and registers it in
     * both the roster map and the entry-order list; it also becomes the default big view.
     */
    private void initLocalUser() {
        localUserInfo = new MeetingMemberInfo(
                SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(),
                get_joinMeetingInfo().getUserId() + "",
                get_joinMeetingInfo().getUserName());

        localUserInfo.setOnline(false);
        localUserInfo.setSelf(true);
        localUserInfo.setUserRole(get_joinMeetingInfo().getUserRole());
        localUserInfo.initPinyin();
        localUserInfo.resetWeight();
        _allMembers.put(localUserInfo.getUserId(), localUserInfo);
        _allMembersList.add(localUserInfo);

        // 设置默认显示视图
        bigViewMemberInfo = localUserInfo;
    }


    public MeetingMemberInfo getLocalUser() {
        // Creates the local user lazily, so callers before set_joinMeetingInfo still get one,
        // built from whatever join info the SDK holds.
        if (localUserInfo == null) {
            initLocalUser();
        }
        return localUserInfo;
    }

    /**
     * Rebuilds the roster from the join info: clears the member lists, recreates the local user,
     * reloads control ids, then adds each listed member except the local user and control users.
     */
    public synchronized void set_joinMeetingInfo() {
        reset();
        initLocalUser();
        _controlUids.clear();
        if (get_joinMeetingInfo().getMeetingUserControlVOList() != null
                && get_joinMeetingInfo().getMeetingUserControlVOList().size() > 0) {
            for (MeetingMemberInfo bean : get_joinMeetingInfo().getMeetingUserControlVOList()) {
                _controlUids.add(bean.getUserId());
            }
        }

        if (get_joinMeetingInfo().getMeetingUserInfoVOList() != null
                && get_joinMeetingInfo().getMeetingUserInfoVOList().size() > 0) {
            for (MeetingMemberInfo bean : get_joinMeetingInfo().getMeetingUserInfoVOList()) {
                if (bean.getUserId().equals(get_joinMeetingInfo().getUserId() + "")) {
                    // 本地用户已经被加入到 本地用户变量 localUserInfo.
                    continue;
                }

                if (isControlUser(bean.getUserId())) {
                    // 不能操作的对象已经被加入到群控列表.
                    continue;
                }

                // 是否电话会议.
                if (get_joinMeetingInfo().getPhoneConnUserIdList() != null
                        && get_joinMeetingInfo().getPhoneConnUserIdList().length > 0) {
                    // A member is flagged as a phone caller when its numeric id appears in the
                    // phone-connection id array.
                    for (int uid : get_joinMeetingInfo().getPhoneConnUserIdList()) {
                        if (uid == bean.getUserId_Int()) {
                            bean.setCallPhone(true);
                        }
                    }
                }
                /**
                 * 设置共享对象声音
                 */
                if (get_joinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() == bean.getUserId_Int()) {

                    // Only the current screen sharer takes its audio state from the config: open
                    // when the share mic status is 1.
                    bean.setOpenAudio(get_joinMeetingInfo().getMeetingInfoConfigVO().getShareMicroStatus() == 1);
                }
                /**
                 * 设置用户APP状态
                 */
                bean.setAppStatus(bean.getAppStatus());
                // addMember only stamps updateTime; the member appears in the sorted lists at the
                // next refresh.
                addMember(bean, null);
            }
            ObMessage ob = new ObMessage();
            ob.action = 9;
            // Stamps updateTime for the timer; this step is skipped when the join info lists no
            // members.
            updateMember(ob);
        }
    }


    public synchronized void addControlUser(String uid) {
        // Empty ids are ignored; repeated ids are kept.
        if (StringUtils.isEmpty(uid))
            return;

        _controlUids.add(uid);
    }


    public void setAppState(JSONObject jsonObject) {

        if (jsonObject == null)
            return;
        try {

            // Expects a "data" field holding a JSON string whose keys are user ids and whose
            // values are state strings.
            String data = jsonObject.getString("data");
            if (data == null)
                return;
            JSONObject dataMap = JSONObject.parseObject(data);

            if (dataMap == null)
                return;

            Set<String> userIds = dataMap.keySet();

            if (userIds.isEmpty())
                return;

            for (String userId : userIds) {

                if (userId == null || userId.isEmpty())
                    continue;

                String state = dataMap.getString(userId);

                // States shorter than three characters, and ids with no roster entry, are skipped.
                if (state != null && state.length() >= 3) {
                    MeetingMemberInfo member = MemberManager.getInstance().getMember(userId);
                    if (member == null)
                        continue;

                    member.setAppStatus(state);
                }
            }
            // Action 18 is posted once after the loop whenever data had at least one key, even if
            // no member changed.
            ObMessage ob = new ObMessage();
            ob.action = 18;
            MemberListObserver.getInstance().postMessage(ob);
        } catch (Exception e) {
            // Any parse failure is printed and no message is posted.
            e.printStackTrace();
        }

    }

    /**
     * 判断是否不能操作的用户
     */

    public boolean isControlUser(String uid) {
        // Linear search over the control id list.
        return _controlUids.contains(uid);
    }

    public void setShareScreen(int selectUserId, int microStatus) {

        // Action 19 is posted only on the change from no sharer (stored id 0 or less) to a sharer;
        // switching sharers or stopping posts nothing.
        if (get_joinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() <= 0
                && selectUserId > 0) {
            ObMessage ob = new ObMessage();
            ob.action = 19;
            MemberListObserver.getInstance().postMessage(ob);
        }

        // A positive id turns sharing on and a zero or negative id turns it off; the id is stored
        // as given.
        get_joinMeetingInfo().getMeetingInfoConfigVO().setShareScreen(selectUserId > 0 ? 1 : 0);
        get_joinMeetingInfo().getMeetingInfoConfigVO().setShareScreenUserId(selectUserId);
        // microStatus -1 leaves the stored share voice unchanged.
        if (microStatus != -1)
            get_joinMeetingInfo().getMeetingInfoConfigVO().setShareScreenVoice(microStatus);
        // The layout follows in the next timer refresh through the stamped updateTime.
        updateTime = System.currentTimeMillis();
        MeetingConfigManager.getInstance().refreshViewModel();

    }

    public void postRefreshSortMode() {
        ObMessage ob = new ObMessage();
        ob.action = 9;
        ob.isSwitchViewMode = true;
        // Refreshes at once rather than through updateTime, with isSwitchViewMode set on the
        // posted message.
        refresh(ob);
    }

    public void setFocusScreen(int selectUserId) {

        // Zero or negative clears focus; a positive id sets it, posting action 19 only when no
        // focus was set before.
        if (selectUserId <= 0) {
            SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().setFocusScreen(0);
            SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().setFocusScreenUserId(0);
        } else {
            if (get_joinMeetingInfo().getMeetingInfoConfigVO().getFocusScreenUserId() <= 0) {
                ObMessage ob = new ObMessage();
                ob.action = 19;
                MemberListObserver.getInstance().postMessage(ob);
            }
            SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().setFocusScreen(1);
            SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().setFocusScreenUserId(selectUserId);
        }
        updateTime = System.currentTimeMillis();
        MeetingConfigManager.getInstance().refreshViewModel();

    }

    public void setViewpagerPosition(int pos) {
        // Recomputes the layout at once; refreshFirstPageView posts its result only while the
        // pager is on page 0.
        viewpagerPosition = pos;
        refreshFirstPageView();
    }

    private Map<String, Integer> volumeMap;

    public void setVolumeData(Map<String, Integer> volumeData) {
        // Repeated reports are dropped by comparing the JSON text of the stored and new maps.
        if (volumeMap == null && volumeData == null)
            return;
        String source = JSON.toJSONString(volumeMap);
        String target = JSON.toJSONString(volumeData);
        if (source.equals(target))
            return;

        // The new map is kept by reference and scanned for the loudest speaker before observers
        // get action 7 with the raw volumes.
        volumeMap = volumeData;
        refreshVolumeData();
        ObMessage ob = new ObMessage();
        ob.action = 7;
        ob.volume = volumeData;
        MemberListObserver.getInstance().postMessage(ob);
    }

    private String volumeMaxUid;
    private String volumeMaxUid_temp;
    private int maxVolumeCount;

    /**
     * Picks the loudest speaker above a volume of 30 among members with open audio or no roster
     * entry, and adopts a new one only after it has been loudest in three reports in a row.
     */
    private synchronized void refreshVolumeData() {
        if (volumeMap == null || volumeMap.isEmpty()) {
            volumeMaxUid_temp = null;
        } else {
            Set<String> alluid = volumeMap.keySet();
            // 30 is the floor: a volume must be strictly greater to count, and ties keep the first
            // key met in map iteration order.
            int volume = 30;
            String uid = null;
            for (String key : alluid) {
                MeetingMemberInfo bean = getMember(key);
                if (bean == null || bean.isOpenAudio()) {
                    if (volume < volumeMap.get(key)) {
                        volume = volumeMap.get(key);
                        uid = key;
                    }
                }
            }
            if (uid != null) {
                // When the loudest is already volumeMaxUid nothing changes; otherwise wins are
                // counted, e.g. reports B, B, B give counts 1, 2, 3 and B takes over on the third,
                // while B, B, A, B resets B to 1 on its last win.
                if (volumeMaxUid == null || !volumeMaxUid.equals(uid)) {
                    if (volumeMaxUid_temp != null && volumeMaxUid_temp.equals(uid)) {
                        maxVolumeCount++;
                    } else {
                        maxVolumeCount = 1;
                        volumeMaxUid_temp = uid;
                    }
                    if (maxVolumeCount > 2) {
                        volumeMaxUid = uid;
                        // Adopting a new speaker recomputes the layout at once.
                        refreshFirstPageView();
                    }
                }
            } else {
                // A report with nobody above the floor breaks the streak, so the next win starts
                // again at one.
                volumeMaxUid_temp = null;
            }
            if (isPreviewing) {
                return;
            }
        }
    }

    /**
     * Members chosen for the first page's big and small views; set by initLocalUser and
     * refreshFirstPageView, and null when nobody is online.
     */
    private MeetingMemberInfo bigViewMemberInfo;
    private MeetingMemberInfo smallViewMemberInfo;

    public MeetingMemberInfo getBigViewMemberInfo() {
        return bigViewMemberInfo;
    }

    public MeetingMemberInfo getSmallViewMemberInfo() {
        return smallViewMemberInfo;
    }

    private void removeGridviewData(MeetingMemberInfo bean) {
        // Drops a member already shown in the big or small view from the grid, only with real-time
        // sorting on and the default big/small first-screen mode.
        if (MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            if (MeetingConfigManager.getInstance().getFirstScreenMode() == MeetingConstants.FirstScreenMode.defaultBigSmall) {
                _listGridData.remove(bean);
            }
        }
    }

    private MeetingMemberInfo _maxVolumeInfo;

    public MeetingMemberInfo getMaxVolumeUser() {
        // Drops the loudest speaker once it goes offline so later layouts stop using it; a null
        // volumeMaxUid yields null.
        _maxVolumeInfo = getMember(volumeMaxUid);
        if (_maxVolumeInfo != null && !_maxVolumeInfo.isOnline()) {
            _maxVolumeInfo = null;
            volumeMaxUid = null;
        }
        return _maxVolumeInfo;
    }

    /**
     * Uids and view types of the previous layout; refreshFirstPageView compares them with the new
     * layout to decide whether observers must reset the big/small switch.
     */
    String last_bigUid = "";
    String last_smallUid = "";
    String last_bigType = "";
    String last_smallType = "";

    /**
     * Chooses the big and small view members from the online list, by priority: focus user, then
     * screen sharer, then loudest speaker, then the first other online member, with the local user
     * filling the small view when nobody else does.
     */
    private synchronized void refreshFirstPageView() {
        if (!SDKManager.isMeetingInProgress()) {
            return;
        }

        // Focus user, sharer and loudest speaker are looked up only when at least two members are
        // online; offline ones count as absent.
        bigViewIsFocus = false;
        String currentBigUid = "";
        String currentSmallUid = "";
        String currentBigType = "";
        String currentSmallType = "";
        List<MeetingMemberInfo> mLists = get_listOnline();
        MeetingMemberInfo focusUser = null;
        MeetingMemberInfo shareUser = null;
        MeetingMemberInfo maxVolumeUser = null;
        if (mLists.size() > 1) {
            if (SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getFocusScreenUserId() > 0) {
                focusUser = getMember(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getFocusScreenUserId() + "");
                if (focusUser != null && !focusUser.isOnline()) {
                    focusUser = null;
                }
            }
            if (SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() > 0) {
                shareUser = getMember(SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getShareScreenUserId() + "");
                if (shareUser != null && !shareUser.isOnline()) {
                    shareUser = null;
                }
                // A sharer who is the local user is treated as no sharer.
                if (shareUser != null && shareUser.isSelf()) {
                    shareUser = null;
                }
            }

            maxVolumeUser = getMember(volumeMaxUid);
            if (maxVolumeUser != null && !maxVolumeUser.isOnline()) {
                // An offline loudest speaker is forgotten along with its placement.
                maxVolumeType = 0;
                volumeMaxUid = null;
                maxVolumeUser = null;
            }
        }

        // With no one online both views are cleared and updateTime is stamped, so a later tick
        // runs another refresh.
        if (mLists.isEmpty()) {
            bigViewMemberInfo = null;
            smallViewMemberInfo = null;
            updateTime = System.currentTimeMillis();
        } else if (mLists.size() == 1) {
            // With exactly one member online the big view is set to localUserInfo, whichever
            // member is the online one, and there is no small view.
            bigViewMemberInfo = localUserInfo;
            currentBigUid = bigViewMemberInfo.getUserId();
            currentBigType = "camera";
            smallViewMemberInfo = null;
            resetVolumeUid(0);
            removeGridviewData(localUserInfo);
        } else if (mLists.size() == 2) {
            // Two online: a focus user takes the big view; the small view gets the sharer if any,
            // otherwise the other online member.
            if (focusUser != null) {
                bigViewMemberInfo = focusUser;
                currentBigUid = focusUser.getUserId();
                currentBigType = "focus";
                bigViewIsFocus = true;
                resetVolumeUid(0);
                if (shareUser != null) {
                    smallViewMemberInfo = shareUser;
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "share";
                } else {
                    if (mLists.get(0) == bigViewMemberInfo) {
                        smallViewMemberInfo = mLists.get(1);
                    } else {
                        smallViewMemberInfo = mLists.get(0);
                    }
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                    removeGridviewData(bigViewMemberInfo);
                    removeGridviewData(smallViewMemberInfo);
                }
            } else {
                // Without focus, a sharer takes the big view and the loudest speaker the small
                // one; with no loudest speaker the sharer fills both.
                if (shareUser != null) {
                    bigViewMemberInfo = shareUser;
                    currentBigUid = bigViewMemberInfo.getUserId();
                    currentBigType = "share";
                    resetVolumeUid(1);
                    if (volumeMaxUid != null && maxVolumeUser != null) {
                        smallViewMemberInfo = maxVolumeUser;
                        maxVolumeType = 2;
                    } else {
                        smallViewMemberInfo = bigViewMemberInfo;
                        resetVolumeUid(2);
                    }
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                } else {
                    // Without focus or share, the local user goes small and the other online
                    // member big.
                    smallViewMemberInfo = localUserInfo;
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                    resetVolumeUid(0);
                    if (mLists.get(0) == localUserInfo) {
                        bigViewMemberInfo = mLists.get(1);
                    } else {
                        bigViewMemberInfo = mLists.get(0);
                    }
                    currentBigUid = bigViewMemberInfo.getUserId();
                    currentBigType = "camera";
                    removeGridviewData(bigViewMemberInfo);
                    removeGridviewData(smallViewMemberInfo);
                }
            }
        } else {
            // Three or more online: the same priorities, except that with focus and no sharer the
            // small view is the local user, or the first other online member when the local user
            // is the focus.
            if (focusUser != null) {
                bigViewMemberInfo = focusUser;
                currentBigUid = focusUser.getUserId();
                currentBigType = "focus";
                resetVolumeUid(1);
                bigViewIsFocus = true;
                if (shareUser != null) {
                    smallViewMemberInfo = shareUser;
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "share";
                    resetVolumeUid(2);
                } else {
                    if (focusUser == localUserInfo) {
                        for (MeetingMemberInfo bean : mLists) {
                            if (bean != localUserInfo) {
                                smallViewMemberInfo = bean;
                                break;
                            }
                        }
                    } else {
                        smallViewMemberInfo = localUserInfo;
                    }
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                    resetVolumeUid(2);
                }
            } else if (shareUser != null) {
                bigViewMemberInfo = shareUser;
                currentBigUid = bigViewMemberInfo.getUserId();
                currentBigType = "share";
                resetVolumeUid(1);
                if (volumeMaxUid != null && maxVolumeUser != null) {
                    smallViewMemberInfo = maxVolumeUser;
                    maxVolumeType = 2;
                } else {
                    smallViewMemberInfo = bigViewMemberInfo;
                    resetVolumeUid(2);
                }
                currentSmallUid = smallViewMemberInfo.getUserId();
                currentSmallType = "camera";
            } else {
                // With neither focus nor share the loudest speaker goes big, e.g. with online list
                // [A, local, C] and C loudest, C is big and local small; if local is loudest, A,
                // the first other member, is small.
                if (volumeMaxUid != null && maxVolumeUser != null) {
                    bigViewMemberInfo = maxVolumeUser;
                    currentBigUid = bigViewMemberInfo.getUserId();
                    currentBigType = "camera";
                    maxVolumeType = 1;
                    if (maxVolumeUser == localUserInfo) {
                        for (MeetingMemberInfo bean : mLists) {
                            if (bean != localUserInfo) {
                                smallViewMemberInfo = bean;
                                break;
                            }
                        }
                    } else {
                        smallViewMemberInfo = localUserInfo;
                    }
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                } else {

                    // No loudest speaker: the local user goes small and the first other online
                    // member in sorted order goes big.
                    smallViewMemberInfo = localUserInfo;
                    currentSmallUid = smallViewMemberInfo.getUserId();
                    currentSmallType = "camera";
                    resetVolumeUid(0);
                    for (MeetingMemberInfo bean : mLists) {
                        if (bean != localUserInfo) {
                            bigViewMemberInfo = bean;
                            currentBigUid = bigViewMemberInfo.getUserId();
                            currentBigType = "camera";
                            break;
                        }
                    }

                }
            }
        }
        ObMessage ob = new ObMessage();
        ob.action = 11;
        // resetSwitchBigSmallView is set when the uid or type of either view differs from the
        // previous layout.
        if (!last_bigUid.equals(currentBigUid) || !last_bigType.equals(currentBigType) || !last_smallUid.equals(currentSmallUid) || !last_smallType.equals(currentSmallType)) {
            ob.resetSwitchBigSmallView = true;
        }
        // The new layout is remembered even when no message is posted below.
        last_bigUid = currentBigUid;
        last_bigType = currentBigType;
        last_smallUid = currentSmallUid;
        last_smallType = currentSmallType;
        // Action 11 goes out only with real-time sorting on and the pager on its first page.
        if (MeetingConfigManager.getInstance().enableRealTimeSorting() && viewpagerPosition == 0) {
            MemberListObserver.getInstance().postMessage(ob);
        }
    }

    /**
     * Forgets the loudest speaker when its recorded placement equals type; called with 1 or 2 when
     * a branch gives that slot to someone else, and with 0 where a layout ignores the speaker,
     * which clears a speaker not yet placed.
     */
    private void resetVolumeUid(int type) {
        if (maxVolumeType == type) {
            maxVolumeType = 0;
            volumeMaxUid = null;
        }
    }

    private boolean bigViewIsFocus = false;

    public boolean isBigViewIsFocus() {
        return bigViewIsFocus;
    }

    /**
     * Clears the roster and every member list but leaves the timer, control ids and apply lists as
     * they are.
     */
    private synchronized void reset() {
        LogUtils.e("tencent_trtc", "memberManager reset");
        _allMembers.clear();
        _allMembersList.clear();
        _listAll.clear();
        _listOnline.clear();
        _listGridData.clear();
    }

    /**
     * Unlike reset, also stops the timer and drops the instance, so the next getInstance builds a
     * fresh manager with a new timer.
     */
    public void destroy() {
        LogUtils.e("tencent_trtc", "memberManager destroy");
        _allMembers.clear();
        _allMembersList.clear();
        _listAll.clear();
        _listOnline.clear();
        _listGridData.clear();
        /**
         * 关闭刷新定时器
         */
        stopTimer();
        /**
         * 置空引用
         */
        _instance = null;
        /**
         * 清除视频播放数据
         */
        UserViewReloadVideoTools.instance().destory();
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        if (_task != null) {
            _task.cancel();
            _task = null;
        }
        if (_timer != null) {
            _timer.cancel();
            _timer.purge();
            _timer = null;
        }
    }


    /**
     * 设置用户当前视频流
     */
    public void setVideoState(MeetingMemberInfo bean) {
        // Only online members with camera or share video open are counted; any other state removes
        // the id.
        if (bean.isOnline()) {
            if (bean.isOpenVideo() || bean.isOpenShareView()) {
                _openVideoUsers.add(bean.getUserId());
            } else {
                _openVideoUsers.remove(bean.getUserId());
            }
        } else {
            _openVideoUsers.remove(bean.getUserId());
        }
        MeetingConfigManager.getInstance().refreshViewModel();
    }

    /**
     * 判断当前是否有用户传输视频流
     */
    public boolean hasOpenVideoUser() {
        return _openVideoUsers.size() > 0;
    }

    /**
     * 刷新会议成员列表
     */
    private synchronized void refresh(ObMessage msg) {
        // Rebuilds _listAll from the roster, sorts it by descending grid weight then earlier join
        // time, filters online members into the online and grid lists, then recomputes the layout
        // and posts msg.
        _listAll.clear();
        _listAll.addAll(_allMembers.values());
        try {
            Collections.sort(_listAll, new Comparator<MeetingMemberInfo>() {
                @Override
                public int compare(MeetingMemberInfo o1, MeetingMemberInfo o2) {
                    // Null entries compare equal to anything, as do entries with equal weight and
                    // join time, so the stable sort keeps their map order.
                    if (o1 == null || o2 == null) {
                        return 0;
                    } else {
                        if (o1.getWeight_gridview() > o2.getWeight_gridview()) {
                            return -1;
                        } else if (o1.getWeight_gridview() < o2.getWeight_gridview()) {
                            return 1;
                        } else {
                            // 入会时间排序
                            if (o1.getJoinTime() < o2.getJoinTime()) {
                                return -1;
                            } else if (o1.getJoinTime() > o2.getJoinTime()) {
                                return 1;
                            }
                        }
                    }
                    return 0;
                }
            });
        } catch (Exception e) {
            // A sort failure is printed and the rebuild continues.
            e.printStackTrace();
        }
        _listOnline.clear();


        _listGridData.clear();
        try {
            for (MeetingMemberInfo bean : _listAll) {
                if (bean.isOnline()) {
                    _listOnline.add(bean);
                    _listGridData.add(bean);
                }
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            // If the roster changes mid-scan, updateTime is stamped so a later tick retries the
            // refresh.
            updateTime = System.currentTimeMillis();
        }

        // Without real-time sorting the grid shows _allMembersList in entry order instead of the
        // sorted online list.
        if (!MeetingConfigManager.getInstance().enableRealTimeSorting()) {
            _listGridData.clear();
            _listGridData.addAll(_allMembersList);
        }

        // The layout is computed from the fresh online list before observers are told.
        refreshFirstPageView();
        MemberListObserver.getInstance().postMessage(msg);
    }

    /**
     * 获取会议成员信息
     */
    public synchronized MeetingMemberInfo getMember(String uid) {
        // Guards against a null id, which ConcurrentHashMap.get would reject with an exception.
        if (uid == null) {
            return null;
        }

        return _allMembers.get(uid);
    }


    /**
     * Told whether getMemberNonNull found an existing member (isNew false) or created one (isNew
     * true).
     */
    public interface AddMemberCallback {

        public void state(MeetingMemberInfo bean, boolean isNew);
    }


    public synchronized MeetingMemberInfo getMemberNonNull(String uid, AddMemberCallback callback) {
        MeetingMemberInfo bean = _allMembers.get(uid);
        // Unknown ids get a new online member with an empty name; the callback sees it before
        // addMember stores it and runs initPinyin and resetWeight, so fields it sets are in place
        // for those steps.
        if (bean == null) {
            bean = new MeetingMemberInfo(SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), uid, "");
            ObMessage ob = new ObMessage();
            ob.action = 1;
            ob.userId = uid;
            bean.setOnline(true);

            if (callback != null) {
                callback.state(bean, true);
            }

            addMember(bean, ob);
        } else {
            if (callback != null) {
                callback.state(bean, false);
            }
        }
        return bean;
    }

    /**
     * 创建成员信息
     */
    public MeetingMemberInfo newMember(String userId, String nickName, int role) {
        // Creates a member in the current room without adding it to the roster.
        MeetingMemberInfo bean = new MeetingMemberInfo(
                SDKManager.getSingleInstance().getJoinMeetingInfo().getRoomId(), userId, nickName);
        bean.setUserRole(role);
        return bean;
    }

    public synchronized void onUserEnterRoom(MeetingMemberInfo bean) {
        // The local user is skipped since initLocalUser already placed it; removing an equal entry
        // first moves a re-entering user to the end rather than adding it twice.
        if (bean.isSelf()) {
            return;
        }
        _allMembersList.remove(bean);
        _allMembersList.add(bean);
    }

    public synchronized void onUserLeaveRoom(MeetingMemberInfo bean) {
        _allMembersList.remove(bean);
    }

    /**
     * 添加成员信息
     */
    public synchronized void addMember(MeetingMemberInfo bean, ObMessage msg) {
        // Puts or replaces the entry for this user id and stamps updateTime, so the member shows
        // up at the next timer refresh.
        bean.initPinyin();
        bean.resetWeight();
        _allMembers.put(bean.getUserId(), bean);
        updateTime = System.currentTimeMillis();
    }

    /**
     * 更新成员信息
     */
    public synchronized void updateMember(ObMessage msg) {
        // Only stamps updateTime; the rebuild happens in the next timer refresh.
        updateTime = System.currentTimeMillis();

    }


    public synchronized List<MeetingMemberInfo> get_listAll() {
        // Getters hand out copies so callers can iterate while the timer rebuilds the lists.
        return new ArrayList<>(_listAll);
    }

    public synchronized List<MeetingMemberInfo> get_listOnline() {
        return new ArrayList<>(_listOnline);
    }

    public synchronized List<MeetingMemberInfo> get_listGridData() {

        return new ArrayList<>(_listGridData);
    }

    public synchronized ConcurrentHashMap<String, MeetingMemberInfo> get_allMembers() {
        // Returns the live roster map, not a copy.
        return _allMembers;
    }


    //申请上麦列表.
    public void initApplyList(List<ItemApply> list) {
        // Replaces the apply list, keeping the first entry for each tag.
        synchronized (_listApply) {
            _listApply.clear();
            _listApplyTag.clear();
            if (list != null && !list.isEmpty()) {
                for (ItemApply bean : list)
                    if (!_listApplyTag.contains(bean.getTag())) {
                        _listApply.add(bean);
                        _listApplyTag.add(bean.getTag());
                    }
            }
            _applyListUpdate = true;
        }
    }

    public void addApply(int applyId, int userId, int command) {
        synchronized (_listApply) {
            // Duplicates are detected by the string userId_command, which has to match
            // ItemApply.getTag for stored entries; applies from users not in the roster are
            // ignored.
            if (_listApplyTag.contains(userId + "_" + command)) {
                return;
            }
            MeetingMemberInfo m = getMember(String.valueOf(userId));
            if (m == null) {
                return;
            }
            ItemApply bean = new ItemApply();
            bean.setUserId(userId);
            bean.setId(applyId);
            bean.setUserName(m.getUserName());
            bean.setCommand(command);
            _listApply.add(bean);
            _listApplyTag.add(bean.getTag());
            _applyListUpdate = true;
        }
    }

    public void updateApplyUserName(int userId) {
        MeetingMemberInfo m = getMember(String.valueOf(userId));
        if (m == null) {
            return;
        }

        // For the local user only a rebuild is requested; no entry is renamed.
        if (userId == getLocalUser().getUserId_Int()) {
            _applyListUpdate = true;
            return;
        }

        synchronized (_listApply) {
            // Only users holding an apply with command 22 or 25 are scanned; each entry of that
            // user whose name differs takes the roster name.
            if (_listApplyTag.contains(userId + "_22")
                    || _listApplyTag.contains(userId + "_25")) {
                for (ItemApply bean : _listApply) {
                    if (bean.getUserId() == userId) {
                        if (!bean.getUserName().equals(m.getUserName())) {
                            bean.setUserName(m.getUserName());
                            _applyListUpdate = true;
                        }
                    }
                }

            }
        }
    }

    public void removeApply(int userId, int command) {
        // Holds the _listApply lock.
        synchronized (_listApply) {
            // Removes only the first entry matching both user and command, together with its tag.
            if (_listApply.isEmpty()) {
                return;
            }
            if (!_listApplyTag.contains(userId + "_" + command)) {
                return;
            }
            ItemApply del = null;
            for (ItemApply bean : _listApply) {
                if (bean.getUserId() == userId
                        && bean.getCommand() == command) {
                    del = bean;
                    break;
                }
            }
            if (del != null) {
                _listApply.remove(del);
                _listApplyTag.remove(del.getTag());
                _applyListUpdate = true;
            }
        }
    }

    // 强制刷新申请上麦列表
    public void refreApplyList() {
        // Sets the flag only; the rebuild waits for the next timer tick.
        _applyListUpdate = true;
    }

    //申请上麦数量.
    private int applyCount;


    /**
     * Set by each apply change and cleared by updateApplyCount; _applyListRefreshTime holds the
     * time of the last rebuild.
     */
    private boolean _applyListUpdate = false;
    private long _applyListRefreshTime = 0;

    private void updateApplyCount() {
        // Runs on the timer thread; skips work unless flagged and at least 500 ms have passed
        // since the last rebuild, leaving the flag set so a later tick picks it up.
        if (!_applyListUpdate) return;
        if (_applyListRefreshTime + 500 > System.currentTimeMillis()) {
            return;
        }
        _applyListUpdate = false;
        _applyListRefreshTime = System.currentTimeMillis();

        synchronized (_listApply) {
            _listApplyOnline.clear();
            // Keeps only applies whose user is in the roster and online; applyCount and the action
            // 14 message follow that filtered list.
            for (ItemApply bean : _listApply) {
                MeetingMemberInfo m = getMember(String.valueOf(bean.getUserId()));
                if (m != null && m.isOnline()) {
                    _listApplyOnline.add(bean);
                }
            }
            applyCount = _listApplyOnline.size();
            ObMessage msg = new ObMessage();
            msg.action = 14;
            MemberListObserver.getInstance().postMessage(msg);
        }

    }

    /**
     * 申请上麦数量.
     */
    public int getApplyCount() {
        return applyCount;
    }


    public List<ItemApply> get_listApply() {
        // Returns a copy of the online-filtered list from the last rebuild, not every stored
        // apply.
        return new ArrayList<>(_listApplyOnline);
    }


}
