/*
 * Builds the pages of stream models that a phone screen shows in a meeting, where each page is a
 * map from slot index to stream model plus a section number and a layout style. The public entry
 * picks one of four builders: a live path that sets audio flags and filters streams by the local
 * user's role, a single-page main-screen path, a style-8 main-venue path, and the default phone
 * path that the live and main-venue paths also reuse. Room state, stream models and participants
 * are read from the room singleton. The only state kept between calls is the model last placed in
 * the lead slot of the main-screen page. Both second-screen requests get an empty list.
 */
package cn.dalsano.boommeeting.sdk.strategy;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.StatusQueue;
import cn.dalsano.boommeeting.sdk.WindowManger;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMCustom;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Across all builders a page map is keyed by slot, and two-model pages put the main subject at key
 * 0 and its companion at key 1, swapping them only in the cases each builder checks.
 */
public class BMPhoneStreamModelPageStrategy2 implements IStreamModelPageStrategy {

    private static final String TAG = "BMPhoneStreamModelPageStrategy: ";
    /**
     * The model placed at slot 0 by the last main-screen page built from a force-on, share or
     * master. A lock on the local model swaps the two slots only when the lead subject is this
     * same object again, so a lock set while another subject led does not swap a newly chosen one.
     */
    private BMStreamModel mLastBMStreamModel;


    /**
     * Dispatches in a fixed order: live stream type first, then the role-based main-screen-only
     * mode, then style 8, then the default phone layout; bmTiles and isSecondScreen are only
     * logged. The log line calls bmStreamModelAll.size() and forceOnStreamModel.getLast(), so both
     * arguments must be non-null.
     */
    @Override
    public List<BMStreamModelPage> getBMStreamModePageList(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap,
                                                           int mode, int style,
                                                           StatusQueue<BMStreamModel> forceOnStreamModel,
                                                           List<BMCustomStats.Tile> bmTiles,
                                                           boolean isSecondScreen,
                                                           String streamType) {
        BMLogCat.d(TAG + " : getBMStreamModePageList" +
                " bmStreamModelAll:" + bmStreamModelAll.size() +
                "mode:" + mode + "style:" + style + "forceOnStreamModel:" + forceOnStreamModel.getLast() +
                "bmTiles:" + bmTiles + "hasSecondScreen:" + isSecondScreen);
        if ("live".equals(streamType)) {
            return getLiveStreamModels(bmStreamModelAll, streamModelMap, mode, style, forceOnStreamModel, streamType);
        }

        // Checked before style 8, so a user under the main-screen-only rule gets the single
        // main-screen page even when style 8 is requested.
        if (isOnlyMainLayout()) {
            return getOnlyMainVenueStreamModel(forceOnStreamModel);
        }
        if (style == 8) {
            return getMainVenueStreamModel(bmStreamModelAll, streamModelMap, mode, style, forceOnStreamModel);
        }
        //first screen
        return getPhoneStreamModels(bmStreamModelAll, streamModelMap, mode, style, forceOnStreamModel);
    }

    /**
     * Phones build no second-screen pages; each call returns a new empty list.
     */
    @Override
    public List<BMStreamModelPage> getSecondScreenBMStreamModePageList(List<BMStreamModel> bmStreamModelAll, int mode,
                                                                       int style,
                                                                       BMStreamModel forceOnStreamModel,
                                                                       List<BMCustomStats.Tile> bmTiles,
                                                                       boolean isSecondScreen) {
        return new ArrayList<>();
    }

    /**
     * Likewise returns a new empty list, so no second-screen models come from this strategy.
     */
    @Override
    public List<BMStreamModel> getSecondScreenBMStreamModeList(List<BMStreamModel> bmStreamModelAll, int mode,
                                                               int style,
                                                               boolean isSecondScreen) {
        return new ArrayList<>();
    }

    //主会场布局：主屏发言人（或房主）与本地画面
    private List<BMStreamModelPage> getMainVenueStreamModel(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, int mode, int style,
                                                            StatusQueue<BMStreamModel> forceOnOrLock) {
        // Starts from the default phone pages and rewrites at most one of them in place; the other
        // pages keep their content, and one grid page may be appended.
        List<BMStreamModelPage> phoneStreamModels = getPhoneStreamModels(bmStreamModelAll, streamModelMap, mode, style, forceOnOrLock);
        BMStreamModelPage bmStreamModelPage = null;
        // Picks the last page before the first style-2 grid page. getPhoneStreamModels adds its
        // style-1 screen and focus pages before any style-2 page, so this is the focus page when
        // one exists, else the last screen page. An empty list or a grid page in first place
        // leaves nothing to rewrite.
        for (BMStreamModelPage phoneStreamModel : phoneStreamModels) {
            if (phoneStreamModel.getLayoutStyle() == 2) {
                break;
            }
            bmStreamModelPage = phoneStreamModel;
        }

        if (bmStreamModelPage == null) {
            return phoneStreamModels;
        }
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        // Any missing view model returns the phone pages unchanged; the participant view model is
        // only checked here, never read.
        if (bmRoomStateVM == null) {
            return phoneStreamModels;
        }
        if (bmStreamModelVM == null) {
            return phoneStreamModels;
        }
        if (bmParticipantVM == null) {
            return phoneStreamModels;
        }
        //主屏当前发言人 or 主屏ID
        String mainVenueUserId = bmRoomStateVM.getMainVenueUserId();
        //房间主持人
        String masterId = bmRoomStateVM.getMasterId();
        //获取本地用户
        String localUserId = bmRoomStateVM.getLocalUserId();
        //主屏发言人
        BMStreamModel mainVenueStreamModel = bmStreamModelVM.getStreamModel(mainVenueUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
        //房主
        BMStreamModel masterStreamModel = bmStreamModelVM.getStreamModel(masterId, BMConstants.TypeStreamModel.TYPE_MAIN);
        //本地
        BMStreamModel localStreamModel = bmStreamModelVM.getStreamModel(localUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
        // Without a local camera model slot 1 of the rewritten page could not be filled, so the
        // pages are returned as built.
        if (localStreamModel == null) {
            return phoneStreamModels;
        }
        //无人锁定发言人
        if (StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnOrLock, 0) == null) {
            //根据发言人更新界面
            if (mainVenueStreamModel != null) {
                //更新发言人维度
                bmStreamModelPage.setLayoutStyle(3);
                // Style 3 with the speaker at slot 0 and local at slot 1 replaces whatever the
                // page held, so the clear drops any earlier entries. This happens only when
                // nothing is locked at index 0, and the master is used only when there is no
                // main-venue speaker model.
                ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels1 = bmStreamModelPage.getBmStreamModels();
                bmStreamModels1.clear();
                bmStreamModels1.put(0, mainVenueStreamModel);
                bmStreamModels1.put(1, localStreamModel);
            } else if (masterStreamModel != null) {
                //更新房主
                bmStreamModelPage.setLayoutStyle(3);
                ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels1 = bmStreamModelPage.getBmStreamModels();
                bmStreamModels1.clear();
                bmStreamModels1.put(0, masterStreamModel);
                bmStreamModels1.put(1, localStreamModel);
            }
        }
        //设置主持人展厅主屏
        if (masterStreamModel == localStreamModel && mainVenueStreamModel == null) {
            //设置本地
            bmStreamModelPage.setLayoutStyle(3);
            // Runs after the lock check and regardless of it: when the master's model is the same
            // object as the local model and there is no main-venue speaker model, both slots show
            // the local model.
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels1 = bmStreamModelPage.getBmStreamModels();
            bmStreamModels1.clear();
            bmStreamModels1.put(0, localStreamModel);
            bmStreamModels1.put(1, localStreamModel);
        }
        // With exactly two streams getPhoneStreamModels makes no grid page, as it needs more than
        // two, so a local user who is master or main-venue speaker gets one extra page holding the
        // camera models. Keys are the models' indexes in bmStreamModelAll, so if index 0 is a
        // screen the page holds only key 1.
        if (bmStreamModelAll.size() == 2) {
            if (localUserId.equals(masterId) || localUserId.equals(mainVenueUserId)) {
                //只收集摄像头画面
                ConcurrentHashMap<Integer, BMStreamModel> hashMap = new ConcurrentHashMap<>();
                for (int i = 0; i < bmStreamModelAll.size(); i++) {
                    BMStreamModel bmStreamModel = bmStreamModelAll.get(i);
                    if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_MAIN) {
                        hashMap.put(i, bmStreamModel);
                    }
                }
                BMStreamModelPage bmStreamModelPage2 = new BMStreamModelPage(2, hashMap);
                phoneStreamModels.add(bmStreamModelPage2);
            }
        }
        return phoneStreamModels;
    }

    //只看主屏
    private List<BMStreamModelPage> getOnlyMainVenueStreamModel(StatusQueue<BMStreamModel> forceOnOrLock) {
        // Builds at most one page, section 0 and style 3, choosing its lead model by priority: an
        // active custom force-on, then the last shared screen from the queue, then the master's
        // camera, then the local camera alone. An empty list comes back if a view model or the
        // custom settings are missing, or if no candidate exists.
        List<BMStreamModelPage> bmStreamModelPages = new ArrayList<>();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmRoomStateVM == null) {
            return bmStreamModelPages;
        }
        if (bmStreamModelVM == null) {
            return bmStreamModelPages;
        }
        if (bmParticipantVM == null) {
            return bmStreamModelPages;
        }
        //房间主持人
        String masterId = bmRoomStateVM.getMasterId();
        //获取本地用户
        String localUserId = bmRoomStateVM.getLocalUserId();
        //房主
        BMStreamModel masterLandscapemodel = bmStreamModelVM.getStreamModel(masterId, BMConstants.TypeStreamModel.TYPE_MAIN);
        //本地
        BMStreamModel localStreamModel = bmStreamModelVM.getStreamModel(localUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
        //强制看位置
        BMStreamModel forceOnStreamModel = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnOrLock, 0);
        //判断强制看位置ForceOn
        BMCustom bmCustom = WindowManger.getInstance().getBmCustom();
        // Missing custom settings end the search here, so the share and master fallbacks are
        // skipped as well.
        if (bmCustom == null) {
            return bmStreamModelPages;
        }
        BMCustomStats.ForceOn forceOn = bmCustom.getCustomStats().getForceOn();
        // Force-on names a user and whether to take their screen or their camera; if that model
        // does not exist the code falls through to the share and master checks.
        if (forceOn != null && forceOn.isActive()) {
            //找出强制看位置对象
            BMStreamModel bmStreamModel = bmStreamModelVM.getStreamModel(forceOn.getUseId(), forceOn.isShare() ? BMConstants.TypeStreamModel.TYPE_SCREEN : BMConstants.TypeStreamModel.TYPE_MAIN);
            if (bmStreamModel != null) {
                ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
                BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModels, true);
                // Example: the index-0 lock is the local model and the force-on target equals the
                // previous lead, so local goes to slot 0 and the target to slot 1. When the target
                // has just changed, forceStreamModel is null, so the target leads and local
                // follows.
                BMStreamModel forceStreamModel = mLastBMStreamModel == bmStreamModel ? forceOnStreamModel : null;
                if (localStreamModel != null && forceStreamModel == localStreamModel) {
                    bmStreamModels.put(0, localStreamModel);
                    bmStreamModels.put(1, bmStreamModel);
                } else {
                    bmStreamModels.put(0, bmStreamModel);
                    if (localStreamModel != null) {
                        bmStreamModels.put(1, localStreamModel);
                    }
                }
                bmStreamModelPages.add(bmStreamModelPage);
                // Remembered so the next call can tell whether the lead subject changed.
                mLastBMStreamModel = bmStreamModel;
                return bmStreamModelPages;
            }
        }

        //找出指定分享对象
        BMStreamModel lastShareScreen = StreamModelPageStrategyHelper.getLastShareScreen(forceOnOrLock, 0);
        // The share case moves local to slot 0 only for a sub screen share, on top of the same
        // lock and unchanged-subject test used above.
        if (lastShareScreen != null) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModels, true);
            BMStreamModel forceStreamModel = mLastBMStreamModel == lastShareScreen ? forceOnStreamModel : null;
            if (localStreamModel != null && forceStreamModel == localStreamModel && lastShareScreen.isScreenSub()) {
                bmStreamModels.put(0, localStreamModel);
                bmStreamModels.put(1, lastShareScreen);
            } else {
                bmStreamModels.put(0, lastShareScreen);
                if (localStreamModel != null) {
                    bmStreamModels.put(1, localStreamModel);
                }
            }
            bmStreamModelPages.add(bmStreamModelPage);
            mLastBMStreamModel = lastShareScreen;
            return bmStreamModelPages;
        }
        //找出房主
        if (masterLandscapemodel != null) {
            // Same slot rule for the master's camera, without the sub-share condition.
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModels, true);
            BMStreamModel forceStreamModel = mLastBMStreamModel == masterLandscapemodel ? forceOnStreamModel : null;
            if (localStreamModel != null && forceStreamModel == localStreamModel) {
                bmStreamModels.put(0, localStreamModel);
                bmStreamModels.put(1, masterLandscapemodel);
            } else {
                bmStreamModels.put(0, masterLandscapemodel);
                if (localStreamModel != null) {
                    bmStreamModels.put(1, localStreamModel);
                }
            }
            bmStreamModelPages.add(bmStreamModelPage);
            mLastBMStreamModel = masterLandscapemodel;
            return bmStreamModelPages;
        }
        //都找不到，则只显示本地
        if (localStreamModel == null) {
            return bmStreamModelPages;
        }
        // The local-only page has a single slot and does not update mLastBMStreamModel, so the
        // previous lead stays remembered for the next call.
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
        BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModels, true);
        bmStreamModels.put(0, localStreamModel);
        bmStreamModelPages.add(bmStreamModelPage);
        return bmStreamModelPages;
    }

    /**
     * Mode 1 applies to local users whose permission ordinal is at or after HONORED_GUEST, mode 2
     * to those at or after ATTENDEE. Any other mode value, or a missing view model or local user,
     * keeps the normal layouts. The result depends on the declaration order of BCUserPermission.
     */
    private boolean isOnlyMainLayout() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM == null) return false;
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM == null) return false;
        BMUser bmUser = bmParticipantVM.getLocalBMUser();
        if (bmUser == null) return false;
            if (bmRoomStateVM.getOnlyMainLayout() == 1//all
                    && bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                return true;
            }
            if (bmRoomStateVM.getOnlyMainLayout() == 2//guest
                    && bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                return true;
            }
        return false;
    }



    /**
     * Builds pages in three groups, each page's section being its index in the returned list: one
     * style-1 page per shared screen, then one style-1 focus page of up to two cameras, then
     * style-2 grid pages of capacity slots when more than two non-mix streams exist.
     */
    private List<BMStreamModelPage> getPhoneStreamModels(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, int mode, int style, StatusQueue<BMStreamModel> forceOnOrLock) {
        List<BMStreamModelPage> styleStreamModelList = new ArrayList<>();
        //强制看某人
        BMStreamModel forceOnStreamModel = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnOrLock, 0);
        //强制看位置
        BMStreamModel forceOnStreamModel2 = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnOrLock, 1);
        int size = bmStreamModelAll.size();
        //首先划分摄像头和共享屏幕
        List<BMStreamModel> camera = new ArrayList<>();
        List<BMStreamModel> screen = new ArrayList<>();

        // Every stream type other than TYPE_SCREEN goes to the camera list.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = bmStreamModelAll.get(i);
            // Mix streams are skipped here, so they never reach any page and do not count toward
            // the grid threshold.
            if (checkIsMix(bmStreamModel.getBmUser())) {
                continue;
            }
            if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                screen.add(bmStreamModel);
            } else {
                camera.add(bmStreamModel);
            }
        }
        int cameraSize = camera.size();
        int screenSize = screen.size();
        //将共享排在第一位
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
        // A screen locked at index 0 is moved to the front so its page comes first; a non-screen
        // lock gives indexOf -1 and the order stays, and a lock already first needs no move.
        if (forceOnStreamModel != null) {
            int i = screen.indexOf(forceOnStreamModel);
            if (i > 0) {
                screen.remove(forceOnStreamModel);
                screen.add(0, forceOnStreamModel);
            }
        }
        //首页共享屏幕 一页一个，同时关联用户画面
        for (int j = 0; j < screenSize; j++) {
            // Normally the screen takes slot 0 and the model streamModelMap holds under the screen
            // user's id takes slot 1; for a sub screen with such a model the user's model leads
            // and the screen is second. A screen with no matching model gets a one-slot page.
            BMStreamModel screenModel = screen.get(j);
            bmStreamModels.put(0, screenModel);
            BMStreamModel userModel = streamModelMap.get(screenModel.getBmUser().getUserId());
            if (screenModel.isScreenSub() && userModel != null) {
                //表示第二个位置
                bmStreamModels.put(1, screenModel);
                bmStreamModels.put(0, userModel);
            } else {
                bmStreamModels.put(0, screenModel);
                //有对应的用户画面则关联
                if (userModel != null) {
                    //画面位于共享后面
                    bmStreamModels.put(1, userModel);
                }
            }
            int section = styleStreamModelList.size();
            styleStreamModelList.add(new BMStreamModelPage(section, 1, bmStreamModels, true));
            bmStreamModels = new ConcurrentHashMap<>();
        }
        bmStreamModels = new ConcurrentHashMap<>();
        // Focus page: a non-screen lock at index 0 takes slot 0, and a different non-screen lock
        // at index 1 takes slot 1; screen locks are left to the screen pages.
        if (forceOnStreamModel != null && (forceOnStreamModel.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN)) {
            //两位显示 是单独用户位置，和第二个位置
            bmStreamModels.put(0, forceOnStreamModel);
        }
        //第二个被锁定不是屏幕共享且和第一个对象不一样则显示
        if (forceOnStreamModel2 != null && forceOnStreamModel2.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN
                && forceOnStreamModel != forceOnStreamModel2) {
            //两位显示 是单独用户位置，和第二个位置
            bmStreamModels.put(1, forceOnStreamModel2);
        }
        BMLogCat.d(TAG + bmStreamModels.size());
        // Free slots are filled from cameras in list order, skipping models already placed, slot 0
        // first. Example: only an index-1 lock on B with cameras A, B, C gives A at slot 0 and the
        // page {0:A, 1:B}.
        if (bmStreamModels.size() < 2) {
            //从摄像头开始填充
            for (int i = 0; i < cameraSize; i++) {
                BMStreamModel bmStreamModel = camera.get(i);
                //存在不进入防重新打开
                if (bmStreamModels.containsValue(bmStreamModel)) {
                    continue;
                }
                if (bmStreamModels.containsKey(0)) {
                    bmStreamModels.put(1, bmStreamModel);
                } else {
                    bmStreamModels.put(0, bmStreamModel);
                }
                //两位置显示
                if (bmStreamModels.size() >= 2) {
                    break;
                }
            }
        }
        // With no locks and no cameras the focus page is left out, so sections stay contiguous.
        if (!bmStreamModels.isEmpty()) {
            int section = styleStreamModelList.size();
            BMStreamModelPage item = new BMStreamModelPage(section, 1, bmStreamModels, true);
            styleStreamModelList.add(item);
        }
        BMStreamModel localStreamModel = StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModelAll);
        // Grid pages need more than two non-mix streams and a local model; capacity comes from the
        // SDK's mode and style configuration.
        if ((cameraSize + screenSize) > 2) {
            int section = styleStreamModelList.size();
            if (localStreamModel != null) {
                int capacity = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getCapacity(mode, style);
                ConcurrentHashMap<Integer, BMStreamModel> noForceOnStreamModels1 = new ConcurrentHashMap<>();
                //优先本地
                if (localStreamModel.getPermission() == BCConstant.BCUserPermission.MASTER) {
                    //位于首位
                    noForceOnStreamModels1.put(0, localStreamModel);
                } else {
                    noForceOnStreamModels1.put(1, localStreamModel);
                }
                // Local sits at slot 0 for a MASTER and slot 1 otherwise on the first page, and at
                // slot 0 on every later page; each other camera takes the lowest free slot.
                // Example with capacity 4, non-master local L and cameras A to E: the first page
                // is {0:A, 1:L, 2:B, 3:C} and the second {0:L, 1:D, 2:E}.
                for (int i = 0; i < cameraSize; i++) {
                    BMStreamModel bmStreamModel = camera.get(i);
                    if (bmStreamModel.isLocal()) {
                        //本地则跳过
                        continue;
                    }
                    //必须从0开始填充
                    int capacityIndex = getMissPosition(noForceOnStreamModels1, capacity, 0);
                    //填充位置
                    noForceOnStreamModels1.put(capacityIndex, bmStreamModel);
                    //满员
                    if (capacity == (noForceOnStreamModels1.size())) {
                        // The insert at index section equals the list size, so it appends.
                        section = styleStreamModelList.size();
                        styleStreamModelList.add(
                                section, new BMStreamModelPage(
                                        section, 2, noForceOnStreamModels1, true
                                ));
                        //重新操作
                        noForceOnStreamModels1 = new ConcurrentHashMap<>();
                        noForceOnStreamModels1.put(0, localStreamModel);
                    }
                }
                // A leftover page holding only the local model is not added, so cameras that
                // exactly fill the last page leave no trailing local-only page.
                if (noForceOnStreamModels1.size() > 1) {
                    section = styleStreamModelList.size();
                    styleStreamModelList.add(
                            section, new BMStreamModelPage(
                                    section, 2, noForceOnStreamModels1, true
                            ));
                }
            }
        }
        BMLogCat.d(TAG + "getPhoneStreamModels:" + styleStreamModelList.size());

        return styleStreamModelList;
    }

    private List<BMStreamModelPage> getLiveStreamModels(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel, String streamType) {
        List<BMStreamModelPage> styleStreamModelList = new ArrayList<>();
        BMStreamModel localStreamModel = StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModelAll);
        // The local model is required because its user's permission drives both the audio flags
        // and the filtering below.
        if (localStreamModel == null) return styleStreamModelList;

        List<BMStreamModel> liveBmStreamModelAll = new ArrayList<>();
        ConcurrentHashMap<String, BMStreamModel> liveStreamModelMap = new ConcurrentHashMap<>();
        ConcurrentHashMap<Integer, BMStreamModel> liveBmStreamModels = new ConcurrentHashMap<>();

        BCConstant.BCUserPermission localUserPermission = localStreamModel.getBmUser().getPermission();
        //给直播看流添加拓展 根据角色添加拓展
        for (Map.Entry<String, BMStreamModel> entry : streamModelMap.entrySet()) {
            BMStreamModel streamModel = entry.getValue();
            String displayId = entry.getKey();
            BMBoomStream bmBoomStream = streamModel.getBMBoomStream();
            if (bmBoomStream != null) {
                // For local roles up to AUDIENCE_A by ordinal, audio is wanted from every stream
                // except mixes; for roles after that up to AUDIENCE, only from mixes; higher roles
                // leave the flag as it was.
                if (localUserPermission.ordinal() <= BCConstant.BCUserPermission.AUDIENCE_A.ordinal()) {//AudienceA role
                    if (checkIsMix(streamModel.getBmUser())) {
                        bmBoomStream.setNeedAudio(false);
                    } else {
                        bmBoomStream.setNeedAudio(true);
                    }
                } else if (localUserPermission.ordinal() <= BCConstant.BCUserPermission.AUDIENCE.ordinal()) {//Audience role
                    if (checkIsMix(streamModel.getBmUser())) {//need mix stream audio
                        bmBoomStream.setNeedAudio(true);
                    } else {
                        bmBoomStream.setNeedAudio(false);
                    }
                }
            }

            // Audience roles keep one stream only: the first that passes hasStreamModel in the
            // map's iteration order, which ConcurrentHashMap does not tie to insertion order. The
            // break also stops audio flags being set on entries not yet visited.
            if (localUserPermission.ordinal() == BCConstant.BCUserPermission.AUDIENCE_A.ordinal() ||
                    localUserPermission.ordinal() == BCConstant.BCUserPermission.AUDIENCE.ordinal()) {
                if (hasStreamModel(streamModel.getBmUser(), localStreamModel.getBmUser(), streamType)) {//filter stream model
                    liveBmStreamModels.put(0, streamModel);
                    break;
                }
            } else {
                // Other roles collect every passing stream, keyed by the same display id, for the
                // phone layout below.
                if (hasStreamModel(streamModel.getBmUser(), localStreamModel.getBmUser(), streamType)) {//filter stream model
                    liveBmStreamModelAll.add(streamModel);
                    liveStreamModelMap.put(displayId, streamModel);
                }
            }
        }
        // Roles up to HONORED_GUEST_V get the full phone layout of the filtered streams with the
        // original lock queue; other roles get at most one page holding the single audience
        // stream.
        if (localUserPermission.ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
            styleStreamModelList = getPhoneStreamModels(liveBmStreamModelAll, liveStreamModelMap, mode, style, forceOnStreamModel);
            return styleStreamModelList;
        }
        if (!liveBmStreamModels.isEmpty()) {
            styleStreamModelList.add(new BMStreamModelPage(1, liveBmStreamModels));
        }
        return styleStreamModelList;
    }

    /**
     * With start 0 returns the lowest key from 0 to capacity-1 that is absent, and with any other
     * start the highest absent one; -1 when all are present. Example: keys {0, 1} with capacity 4
     * give 2 from the front and 3 from the back.
     */
    private int getMissPosition(Map<Integer, BMStreamModel> noForceOnStreamModels1, int capacity, int start) {
        int j = -1;
        if (start == 0) {
            for (int i = 0; i < capacity; i++) {
                if (!noForceOnStreamModels1.containsKey(i)) {
                    return i;
                }
            }
        } else {
            for (int i = capacity - 1; i >= 0; i--) {
                if (!noForceOnStreamModels1.containsKey(i)) {
                    j = i;
                    break;
                }
            }
        }
        return j;
    }

    /**
     * In live mode a local user with ordinal up to HONORED_GUEST_V sees only users also up to that
     * ordinal, excluding mix and tp users, while every other local role sees only mix streams.
     * Outside live mode every stream except mix and tp users passes.
     */
    private boolean hasStreamModel(BMUser bmUser, BMUser localBmUser, String streamType) {
        BCConstant.BCUserPermission localBmUserPermissionOrdinal = localBmUser.getPermission();
        BCConstant.BCUserPermission bmUserPermissionOrdinal = bmUser.getPermission();
        if ("live".equals(streamType)) {//live
            if (localBmUserPermissionOrdinal.ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {//primary role guest
                //the primary role guest subscribes to primary role users,
                //except tp or mix stream
                if (checkIsMix(bmUser) || checkIsTp(bmUser)) {
                    return false;
                } else if (bmUserPermissionOrdinal.ordinal() > BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                    return false;
                }
            } else {
                //other roles only see the mixed stream
                return checkIsMix(bmUser);
            }
        } else {
            //filter out tp and mix streams
            if (checkIsMix(bmUser) || checkIsTp(bmUser)) {
                return false;
            }
        }

        return true;
    }


    /**
     * A user counts as tp when its position string contains the marker anywhere, since this is a
     * substring test.
     */
    private boolean checkIsTp(BMUser bmUser) {
        if (bmUser.getPos().contains("_toupingma")) {//current user is tp
            return true;
        } else {
            return false;
        }
    }

    /**
     * A user counts as a mix when its user id contains the marker; this one test drives exclusion
     * from phone pages, the live audio flags and live filtering.
     */
    private boolean checkIsMix(BMUser bmUser) {
        if (bmUser.getUserId().contains("-mixer-")) {//current user is mix
            return true;
        } else {
            return false;
        }
    }
}
