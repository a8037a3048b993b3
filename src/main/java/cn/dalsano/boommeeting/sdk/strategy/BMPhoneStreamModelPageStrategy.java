/*
 * Builds the phone layout as an ordered list of BMStreamModelPage objects, each mapping slot
 * indexes to stream models. getBMStreamModePageList looks up the current speaker and then picks
 * one path. Live meetings filter streams by permission and set audio needs. A room limited to the
 * main layout gets one two-slot page. Style 8 takes the graded phone pages and rewrites the first
 * one around the main venue or master. All other cases use getPhoneStreamModels. The only state
 * kept between calls is mLastBMStreamModel, which the main-layout path uses to decide whether the
 * last forced stream still sets the slot order.
 */
package cn.dalsano.boommeeting.sdk.strategy;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boommeeting.opensdk.BoomMeeting;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.SpeakerDetector;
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
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Phone implementation of IStreamModelPageStrategy. It is stateful through mLastBMStreamModel, so
 * reusing one instance across calls changes the main-layout ordering that a fresh instance would
 * give.
 */
public class BMPhoneStreamModelPageStrategy implements IStreamModelPageStrategy {
    private static final String TAG = "BMPhoneStreamModelPageStrategy: ";
    /**
     * Stream placed next to the local stream by the previous main-layout call (force-on, share or
     * master branch); the no-master branch leaves it unchanged. It is compared by reference, so a
     * new model object for the same user counts as a different stream.
     */
    private BMStreamModel mLastBMStreamModel;

    @Override
    public List<BMStreamModelPage> getBMStreamModePageList(List<BMStreamModel> streamModels, ConcurrentHashMap<String, BMStreamModel> streamModelMap, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen, String tag) {
        // The speaker is resolved once here by its stream id; bmStreamModelSpeaker stays null when
        // nobody is speaking or the map has no entry for that id.
        SpeakerDetector.Speaker speaker = SpeakerDetector.getInstance().getCurrentSpeaker();
        BMStreamModel bmStreamModelSpeaker = null;
        if (speaker != null) {
            bmStreamModelSpeaker = streamModelMap.get(speaker.streamId);
        }

        // The log calls forceOnStreamModel.getLast(), so the queue must be non-null before any
        // branch is chosen.
        BMLogCat.d(TAG + " : getBMStreamModePageList bmStreamModelAll:" + streamModels.size() + "mode:" + mode + "style:" + style + "forceOnStreamModel:" + forceOnStreamModel.getLast() + "bmTiles:" + bmTiles + "hasSecondScreen:" + hasSecondScreen + "bmStreamModelSpeaker:" + bmStreamModelSpeaker);
        // Check order matters: a "live" tag wins over the main-layout-only room, which wins over
        // style 8. A null tag falls through because equals is called on the constant.
        if ("live".equals(tag)) {
            return getLiveStreamModels(streamModels, streamModelMap, bmStreamModelSpeaker, mode, style, forceOnStreamModel, tag);
        } else if (BMRoom.getInstance().isOnlyMainLayout()) {
            // This path ignores streamModels and the speaker found above, and reads room state and
            // the speaker itself.
            return getOnlyMainVenueStreamModel(forceOnStreamModel);
        } else if (style == 8) {
            return getMainVenueStreamModel(streamModels, streamModelMap, bmStreamModelSpeaker, mode, style, forceOnStreamModel);
        } else {
            return getPhoneStreamModels(streamModels, streamModelMap, bmStreamModelSpeaker, mode, style, forceOnStreamModel);
        }
    }

    /**
     * The phone strategy has no second screen, so both second-screen queries return a new empty
     * list.
     */
    @Override
    public List<BMStreamModelPage> getSecondScreenBMStreamModePageList(List<BMStreamModel> streamModels, int mode, int style, BMStreamModel speakerStream, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen) {
        return new ArrayList<>();
    }

    @Override
    public List<BMStreamModel> getSecondScreenBMStreamModeList(List<BMStreamModel> streamModels, int mode, int style, boolean hasSecondScreen) {
        return new ArrayList<>();
    }


    /**
     * 主会场样式处理
     */
    private List<BMStreamModelPage> getMainVenueStreamModel(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, BMStreamModel bmStreamModelSpeaker, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel) {
        // Starts from the full phone pages so the grid pages stay as built. Only the first page's
        // slots are rewritten below, through the map returned by getBmStreamModels.
        List<BMStreamModelPage> bmStreamModelPageList = getPhoneStreamModels(bmStreamModelAll, streamModelMap, bmStreamModelSpeaker, mode, style, forceOnStreamModel);
        if (bmStreamModelPageList.isEmpty()) {
            return bmStreamModelPageList;
        }
        BMStreamModelPage bmStreamModelPage = bmStreamModelPageList.get(0);
        if (bmStreamModelPage == null) {
            return bmStreamModelPageList;
        } else {
            //1、先获取基础信息
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
            BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();

            // If any view model is missing, the phone pages are returned unchanged rather than an
            // empty list.
            if (bmRoomStateVM == null) {
                return bmStreamModelPageList;
            }
            if (bmStreamModelVM == null) {
                return bmStreamModelPageList;
            }
            if (bmParticipantVM == null) {
                return bmStreamModelPageList;
            }

            String mainVenueUserId = bmRoomStateVM.getMainVenueUserId();
            String masterId = bmRoomStateVM.getMasterId();
            String localUserId = bmRoomStateVM.getLocalUserId();
            // Each lookup asks for that user's TYPE_MAIN stream and may return null, for example
            // when the main venue or master is not present.
            BMStreamModel bmStreamModelMainVenue = bmStreamModelVM.getStreamModel(mainVenueUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
            BMStreamModel bmStreamModelMaster = bmStreamModelVM.getStreamModel(masterId, BMConstants.TypeStreamModel.TYPE_MAIN);
            BMStreamModel bmStreamModelLocal = bmStreamModelVM.getStreamModel(localUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
            // Without the local main stream there is nothing to pair with, so the first page keeps
            // its phone layout.
            if (bmStreamModelLocal == null) {
                return bmStreamModelPageList;
            }
            //2、获取上一条条强制流
            BMStreamModel lastForceOnStreamModel = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnStreamModel, 0);
            //3、获取上一条屏幕共享
            BMStreamModel lastShareScreen = StreamModelPageStrategyHelper.getLastShareScreen(forceOnStreamModel, 0);
            //4、没有屏幕共享时，主会场或主持人与本人组成双画面
            if (lastShareScreen == null) {
                // The main venue takes priority over the master. The first page is cleared and
                // given layout 3, with local in slot 0, unless the last forced or locked stream is
                // that same model. Example: the master was forced last and no main venue exists,
                // so the result is master 0 and local 1. If neither stream exists, the page is
                // left as built.
                if (bmStreamModelMainVenue != null) {
                    bmStreamModelPage.setLayoutStyle(3);
                    ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPage.getBmStreamModels();
                    bmStreamModels.clear();
                    if (lastForceOnStreamModel == bmStreamModelMainVenue) {//最后一条强制主画面如果是主会场
                        bmStreamModels.put(0, bmStreamModelMainVenue);
                        bmStreamModels.put(1, bmStreamModelLocal);
                    } else {
                        bmStreamModels.put(0, bmStreamModelLocal);
                        bmStreamModels.put(1, bmStreamModelMainVenue);
                    }
                } else if (bmStreamModelMaster != null) {
                    bmStreamModelPage.setLayoutStyle(3);
                    ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPage.getBmStreamModels();
                    bmStreamModels.clear();
                    if (lastForceOnStreamModel == bmStreamModelMaster) {//最后一条强制主画面如果是主持人
                        bmStreamModels.put(0, bmStreamModelMaster);
                        bmStreamModels.put(1, bmStreamModelLocal);
                    } else {
                        bmStreamModels.put(0, bmStreamModelLocal);
                        bmStreamModels.put(1, bmStreamModelMaster);
                    }
                }

            }

            //5、如果只有两路流，追加一页主画面
            if (bmStreamModelAll.size() == 2) {
                if (localUserId.equals(masterId) || localUserId.equals(mainVenueUserId)) {//本人如果在主会场或者是主持人
                    ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = new ConcurrentHashMap<>();
                    for (int i = 0; i < bmStreamModelAll.size(); i++) {
                        BMStreamModel bmStreamModel = bmStreamModelAll.get(i);
                        if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_MAIN) {
                            bmStreamModelMap.put(i, bmStreamModel);
                        }
                    }
                    bmStreamModelPageList.add(new BMStreamModelPage(2, bmStreamModelMap));
                }
            }

            return bmStreamModelPageList;
        }
    }

    /**
     * 仅剩主画面
     */
    private List<BMStreamModelPage> getOnlyMainVenueStreamModel(StatusQueue<BMStreamModel> forceOnStreamModel) {
        List<BMStreamModelPage> bmStreamModelPageList = new ArrayList<>();

        //1、先获取基础信息
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();

        // A missing view model, local stream or BMCustom gives an empty list, so no page is shown
        // at all.
        if (bmRoomStateVM == null) {
            return bmStreamModelPageList;
        }
        if (bmStreamModelVM == null) {
            return bmStreamModelPageList;
        }
        if (bmParticipantVM == null) {
            return bmStreamModelPageList;
        }

        String masterId = bmRoomStateVM.getMasterId();
        String localUserId = bmRoomStateVM.getLocalUserId();
        BMStreamModel bmStreamModelMaster = bmStreamModelVM.getStreamModel(masterId, BMConstants.TypeStreamModel.TYPE_MAIN);
        BMStreamModel bmStreamModelLocal = bmStreamModelVM.getStreamModel(localUserId, BMConstants.TypeStreamModel.TYPE_MAIN);
        if (bmStreamModelLocal == null) {
            return bmStreamModelPageList;
        }
        //2、获取上一条条强制流
        BMStreamModel lastForceOnStreamModel = StreamModelPageStrategyHelper.getLastForceOn(forceOnStreamModel, 0);
        //3、获取自定义设置
        BMCustom bmCustom = WindowManger.getInstance().getBmCustom();
        if (bmCustom == null) {
            return bmStreamModelPageList;
        }
        // getCustomStats() is read without a null check, so BMCustom must always carry stats.
        BMCustomStats.ForceOn customStatsForceOn = bmCustom.getCustomStats().getForceOn();
        //是否是多画面模式
        Map<Integer, BMStreamModel> bmStreamModelMap = bmStreamModelVM.getBmStreamModelBigSmallScreenMap();
        // Exactly two recorded entries are reused as slots 0 and 1 without any change. This
        // ignores force-on and speaker, and leaves mLastBMStreamModel untouched.
        if (bmStreamModelMap.size() == 2) {//上次选中的是多画面模式
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModelConcurrentHashMap, true);
            bmStreamModelConcurrentHashMap.put(0, bmStreamModelMap.get(0));
            bmStreamModelConcurrentHashMap.put(1, bmStreamModelMap.get(1));
            bmStreamModelPageList.add(bmStreamModelPage);
            return bmStreamModelPageList;
        } else if (customStatsForceOn != null && customStatsForceOn.isActive()) {//此种情况下只有本人和被强制下的人
            // The forced user's screen stream is used when the force-on is marked as a share,
            // otherwise the camera stream. If it is not found, control falls through to the share
            // branch.
            BMStreamModel bmStreamModelForceOn = bmStreamModelVM.getStreamModel(customStatsForceOn.getUseId(), customStatsForceOn.isShare() ? BMConstants.TypeStreamModel.TYPE_SCREEN : BMConstants.TypeStreamModel.TYPE_MAIN);
            if (bmStreamModelForceOn != null) {
                ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
                BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModelConcurrentHashMap, true);
                // The last forced stream is only honoured when this forced stream matches the one
                // remembered from the previous call; otherwise it is cleared and the forced stream
                // takes slot 0. Example: first call forces X, mLast is not X, giving X 0, local 1.
                // Next call, with local forced last and mLast equal to X, gives local 0, X 1.
                if (lastForceOnStreamModel != null && mLastBMStreamModel == bmStreamModelForceOn) {//下强流相同不会走强制下的逻辑

                } else {
                    lastForceOnStreamModel = null;
                }
                if (lastForceOnStreamModel == bmStreamModelLocal) {
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                    bmStreamModelConcurrentHashMap.put(1, bmStreamModelForceOn);
                } else {
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelForceOn);
                    bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
                }
                bmStreamModelPageList.add(bmStreamModelPage);
                // Remembered so the next call can tell whether the force-on target changed.
                mLastBMStreamModel = bmStreamModelForceOn;
                return bmStreamModelPageList;
            }
        }

        //4、获取在自定义中的操作的屏幕共享
        BMStreamModel firstScreenBMStreamModel = StreamModelPageStrategyHelper.getFirstShareScreen(forceOnStreamModel);
        if (firstScreenBMStreamModel != null) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModelConcurrentHashMap, true);
            if (lastForceOnStreamModel != null && mLastBMStreamModel == firstScreenBMStreamModel) {//下强流相同不会走强制下的逻辑
            } else {
                lastForceOnStreamModel = null;
            }
            // Local moves first only for a sub-screen share that local forced last. An ordinary
            // share always keeps slot 0.
            if (lastForceOnStreamModel == bmStreamModelLocal && firstScreenBMStreamModel.isScreenSub()) {
                bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                bmStreamModelConcurrentHashMap.put(1, firstScreenBMStreamModel);
            } else {
                bmStreamModelConcurrentHashMap.put(0, firstScreenBMStreamModel);
                bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
            }
            mLastBMStreamModel = firstScreenBMStreamModel;
            bmStreamModelPageList.add(bmStreamModelPage);
            return bmStreamModelPageList;
        }

        //5、获取参会主持人参会人
        if (bmStreamModelMaster != null) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModelConcurrentHashMap, true);
            // Same rule as above: a last forced local stream counts only if the master was also
            // the stream remembered from the previous call.
            if (lastForceOnStreamModel != null && mLastBMStreamModel == bmStreamModelMaster) {//下强流相同不会走强制下的逻辑
            } else {
                lastForceOnStreamModel = null;
            }

            SpeakerDetector.Speaker speaker = SpeakerDetector.getInstance().getCurrentSpeaker();
            // The speaker is looked up through the view model by stream id, not through the map
            // used by the entry method.
            BMStreamModel bmStreamModelSpeaker = speaker != null ? bmStreamModelVM.getStreamModel(speaker.streamId) : null;
            // The speaker replaces the master next to local. When local is the speaker, the master
            // fills the other slot so local does not appear twice. Example: speaker B, nothing
            // forced: B 0, local 1, and the master is not shown.
            if (bmStreamModelSpeaker != null) {
                if (lastForceOnStreamModel == bmStreamModelLocal) {//如果最后一条强制主画面是本人
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                    bmStreamModelConcurrentHashMap.put(1, bmStreamModelSpeaker.getBmUser().getUserId().equals(bmStreamModelLocal.getBmUser().getUserId()) ? bmStreamModelMaster : bmStreamModelSpeaker);
                } else {
                    if (bmStreamModelSpeaker.getBmUser().getUserId().equals(bmStreamModelLocal.getBmUser().getUserId())) {
                        //自己就是讲话人，但是主画面是主持人
                        bmStreamModelConcurrentHashMap.put(0, bmStreamModelMaster);
                        bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
                    } else {
                        bmStreamModelConcurrentHashMap.put(0, bmStreamModelSpeaker);
                        bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
                    }
                }
            } else {
                if (lastForceOnStreamModel == bmStreamModelLocal) {
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                    bmStreamModelConcurrentHashMap.put(1, bmStreamModelMaster);
                } else {
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelMaster);
                    bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
                }
            }

            // The master is remembered even when a speaker took its slot.
            mLastBMStreamModel = bmStreamModelMaster;
            bmStreamModelPageList.add(bmStreamModelPage);
            return bmStreamModelPageList;
        }else{
            //没有主持人时按讲话人排列
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(0, 3, bmStreamModelConcurrentHashMap, true);
            SpeakerDetector.Speaker speaker = SpeakerDetector.getInstance().getCurrentSpeaker();
            if(speaker != null){
                BMStreamModel bmStreamModelSpeaker = bmStreamModelVM.getStreamModel(speaker.streamId);
                if(bmStreamModelSpeaker != null){
                    if(lastForceOnStreamModel == bmStreamModelLocal){//最后一条强制是自己
                        if(bmStreamModelSpeaker.getBmUser().getUserId().equals(bmStreamModelLocal.getBmUser().getUserId())){//主讲人也是自己
                            bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                        }else{
                            bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                            bmStreamModelConcurrentHashMap.put(1, bmStreamModelSpeaker);
                        }

                    }else {//最后一条强制不是自己
                        bmStreamModelConcurrentHashMap.put(0, bmStreamModelSpeaker);
                        bmStreamModelConcurrentHashMap.put(1, bmStreamModelLocal);
                    }
                }else {
                    bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
                }
            }else{
                bmStreamModelConcurrentHashMap.put(0, bmStreamModelLocal);
            }
            bmStreamModelPageList.add(bmStreamModelPage);
        }
        return bmStreamModelPageList;
    }

    /**
     * 获取所有分级模式流
     */
    private List<BMStreamModelPage> getPhoneStreamModels(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, BMStreamModel bmStreamModelSpeaker, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel) {
        BMLogCat.d(TAG + "getPhoneStreamModels");
        List<BMStreamModelPage> bmStreamModelPageList = new ArrayList<>();
        // Two lookups: the last force-or-lock entry drives the layout, while the last force-only
        // entry decides slot 1 when a share is forced or locked.
        BMStreamModel bmStreamModelForceOnLock = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnStreamModel, 0);
        BMStreamModel bmStreamModelForceOn = StreamModelPageStrategyHelper.getLastForceOn(forceOnStreamModel, 0);
        BMStreamModel localStreamModel = StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModelAll);
        BMStreamModel firstScreenBMStreamModel = StreamModelPageStrategyHelper.getFirstShareScreen(forceOnStreamModel);
        // When local is speaking and nothing is shared, the speaker is dropped so local is not
        // promoted. With a share the speaker is kept for the slot beside it.
        if (bmStreamModelSpeaker != null && localStreamModel != null && bmStreamModelSpeaker.getUserId().equals(localStreamModel.getUserId())) {
            if (firstScreenBMStreamModel == null) {
                //本人讲话，自己在画面
                bmStreamModelSpeaker = null;
            }
        }
        // Mix streams are dropped from both lists. The local stream stays in bmStreamModelList,
        // which affects the counts used below.
        int streamSize = bmStreamModelAll.size();
        List<BMStreamModel> bmStreamModelListScreen = new ArrayList<>();
        List<BMStreamModel> bmStreamModelList = new ArrayList<>();
        for (int i = 0; i < streamSize; i++) {
            BMStreamModel bmStreamModel = bmStreamModelAll.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            boolean isMix = checkIsMix(bmUser);
            //过滤掉mix流
            if (!isMix) {
                if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    bmStreamModelListScreen.add(bmStreamModel);
                } else {
                    bmStreamModelList.add(bmStreamModel);
                }
            }
        }
        // Sizes are taken before the reorder; moving a share to the front does not change the
        // count.
        int bmStreamModelSize = bmStreamModelList.size();
        int bmStreamModelListScreenSize = bmStreamModelListScreen.size();
        BMMeetingConfig bmMeetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        // A missing config, view model or local stream yields an empty list, which the callers
        // must accept.
        if (bmMeetingConfig == null || bmRoomStateVM == null || bmStreamModelVM == null || localStreamModel == null) {
            BMLogCat.d(TAG + "getPhoneStreamModels object is null " + (bmMeetingConfig == null) + ":" + (bmRoomStateVM == null) + ":" + (bmStreamModelVM == null) + ":" + (localStreamModel == null));
            return bmStreamModelPageList;
        }
        BMStreamModel masterStreamModel = bmStreamModelVM.getStreamModel(bmRoomStateVM.getMasterId(), BMConstants.TypeStreamModel.TYPE_MAIN);

        //屏幕共享按创建时间排序
        Collections.sort(bmStreamModelListScreen, (o1, o2) -> {
            if (o1.getCreateTime() > o2.getCreateTime()) {
                return 1;
            } else if (o1.getCreateTime() < o2.getCreateTime()) {
                return -1;
            } else {
                return 0;
            }
        });

        //分享流的样式
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = new ConcurrentHashMap<>();
        //强制或锁定的屏幕共享放在第一个位置，其它的屏幕共享按顺序排列
        if (bmStreamModelForceOnLock != null && bmStreamModelListScreen.indexOf(bmStreamModelForceOnLock) > 0) {//把屏幕共享移动到第一位
            bmStreamModelListScreen.remove(bmStreamModelForceOnLock);
            bmStreamModelListScreen.add(0, bmStreamModelForceOnLock);
        }
        int position = 0;
        // One type 1 page per share. Slot 0 holds the share and slot 1 holds its owner's stream,
        // looked up by user id, with local as the fallback. A sub-screen share swaps them.
        // Example: shares A (time 5) and B (time 3) give page 0 for B and page 1 for A, unless A
        // is forced, which puts A first.
        for (int i = 0; i < bmStreamModelListScreenSize; i++) {
            BMStreamModel bmStreamModel = bmStreamModelListScreen.get(i);
            bmStreamModelMap.put(0, bmStreamModel);
            BMUser bmUser = bmStreamModel.getBmUser();
            BMStreamModel bmStreamModelRelation = streamModelMap.get(bmUser.getUserId());
            //找不到关联流时使用本地流
            if (bmStreamModelRelation == null) {
                bmStreamModelRelation = localStreamModel;
            }
            if (bmStreamModel.isScreenSub() && bmStreamModelRelation != null) {
                bmStreamModelMap.put(1, bmStreamModel);
                bmStreamModelMap.put(0, bmStreamModelRelation);
            } else {
                bmStreamModelMap.put(0, bmStreamModel);
                if (bmStreamModelRelation != null) {
                    bmStreamModelMap.put(1, bmStreamModelRelation);
                }
            }

            bmStreamModelPageList.add(new BMStreamModelPage(position++, 1, bmStreamModelMap, true));
            // A fresh map for each page so the pages never share slot maps.
            bmStreamModelMap = new ConcurrentHashMap<>();
        }

        //如果没有屏幕共享,获取主持人或其他参会人进入第一条画面
        if (bmStreamModelListScreenSize == 0) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelFirstMap = new ConcurrentHashMap<>();
            if (masterStreamModel != null && masterStreamModel != localStreamModel) {
                bmStreamModelFirstMap.put(0, masterStreamModel);
            }
            for (int i = 0; i < bmStreamModelSize; i++) {
                BMStreamModel bmStreamModel = bmStreamModelList.get(i);
                if (!bmStreamModelFirstMap.containsValue(bmStreamModel) && !bmStreamModel.isLocal()) {
                    if (!bmStreamModelFirstMap.containsKey(0)) {
                        bmStreamModelFirstMap.put(0, bmStreamModel);
                    } else {
                        bmStreamModelFirstMap.put(1, bmStreamModel);
                    }

                    if (bmStreamModelFirstMap.size() >= 2) {
                        break;
                    }
                }
            }
            //如果0位置为空，将自己添加到画面中
            if (bmStreamModelFirstMap.get(0) == null) {
                bmStreamModelFirstMap.put(0, localStreamModel);
            }
            if (bmStreamModelSize > 1) {
                bmStreamModelFirstMap.put(1, localStreamModel);
            }
            if (!bmStreamModelFirstMap.isEmpty()) {//只要是存在就需要加入画面中
                bmStreamModelPageList.add(new BMStreamModelPage(position, 1, bmStreamModelFirstMap, true));
                position++;
            }
        }

        //处理强制操作完成以后的强制流,强制下屏过以后，需要保留为主画面
        if (bmStreamModelForceOnLock != null) {//上一条操作为强制大屏
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPageList.get(0).getBmStreamModels();
            if (bmStreamModelForceOnLock.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN) {//主画面
                if (bmStreamModelListScreenSize == 0) {//没有屏幕共享直接画面搞定
                    bmStreamModels.put(0, bmStreamModelForceOnLock);
                } else {//有屏幕共享,原0位置画面移到1位置
                    BMStreamModel bmStreamModel = bmStreamModels.get(0);
                    bmStreamModels.put(0, bmStreamModelForceOnLock);
                    bmStreamModels.put(1, bmStreamModel);
                }
            } else {//屏幕共享的时候
                if (bmStreamModelForceOn == bmStreamModelForceOnLock) {//强制的时候，直接覆盖
                    bmStreamModels.put(0, bmStreamModelForceOnLock);
                }
                //最后一条强制为主画面时放在1位置
                if (bmStreamModelForceOn != null && bmStreamModelForceOn.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    bmStreamModels.put(1, bmStreamModelForceOn);
                }
            }
        }

        //2、没有强制或锁定时，主讲人进入画面
        if (bmStreamModelForceOnLock == null && bmStreamModelSpeaker != null) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPageList.get(0).getBmStreamModels();
            String speakerId = bmStreamModelSpeaker.getBmUser().getUserId();
            String mLocalUserId = localStreamModel.getBmUser().getUserId();
            //本人讲话时，改用第一位讲话人
            SpeakerDetector.Speaker speaker = SpeakerDetector.getInstance().getFirstSpeaker();
            BMStreamModel bmStreamModelFirstSpeaker = null;
            if (speaker != null) {
                bmStreamModelFirstSpeaker = streamModelMap.get(speaker.streamId);
            }
            if (bmStreamModelListScreenSize == 0) {//如果没有屏幕共享，0画面位置放置主讲人
                if (!TextUtils.equals(speakerId, mLocalUserId)) {//讲话人和本人不相同的，直接放置在主画面
                    bmStreamModels.put(0, bmStreamModelSpeaker);
                } else if (bmStreamModelFirstSpeaker != null) {//讲话人和本人相同的，换成第一位讲话人
                    bmStreamModels.put(0, bmStreamModelFirstSpeaker);
                }
            } else {//如果有屏幕共享，共享旁边的画面位置放置主讲人
                // A sub-screen share sits in slot 1, so the speaker takes the camera's slot 0.
                bmStreamModels.put(bmStreamModelListScreen.get(0).isScreenSub() ? 0 : 1, bmStreamModelSpeaker);
            }
        }


        //3、获取lock画面为第一画面
        BMStreamModel lockFlagBMStreamModel = bmStreamModelVM.getCancelLockBMStreamModel();
        if (lockFlagBMStreamModel != null) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPageList.get(0).getBmStreamModels();
            if (bmStreamModelListScreenSize == 0) {//如果没有屏幕共享，0画面位置放置lock,1画面位置防止本人
                bmStreamModels.put(0, lockFlagBMStreamModel);
                bmStreamModels.put(1, localStreamModel);
            } else {//如果有屏幕共享，0画面位置放置lock的屏幕共享
                BMStreamModel bmStreamModelTemp = bmStreamModels.get(0);
                bmStreamModels.put(0, lockFlagBMStreamModel);
                bmStreamModels.put(1, bmStreamModelTemp);
            }
        }

        //4、大小画面与记录的位置都不一致时交换位置
        Map<Integer, BMStreamModel> bmStreamModelBigSmallScreenMap = bmStreamModelVM.getBmStreamModelBigSmallScreenMap();
        // The slots are swapped only when both differ from the recorded pair and both are filled.
        // Example: recorded {A, B} and page {B, A} become {A, B}. If only one slot differs,
        // nothing changes.
        if (!bmStreamModelBigSmallScreenMap.isEmpty()) {
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPageList.get(0).getBmStreamModels();
            BMStreamModel streamModelCache0 = bmStreamModels.get(0);
            BMStreamModel streamModelCache1 = bmStreamModels.get(1);
            BMStreamModel streamModelOrginal0 = bmStreamModelBigSmallScreenMap.get(0);
            BMStreamModel streamModelOrginal1 = bmStreamModelBigSmallScreenMap.get(1);
            if (streamModelCache0 != streamModelOrginal0 && streamModelCache1 != streamModelOrginal1 && streamModelCache0 != null && streamModelCache1 != null) {//交换位置
                bmStreamModels.put(0, streamModelCache1);
                bmStreamModels.put(1, streamModelCache0);
            }
        }

        //5、如果流数超过2个，生成多分屏页面
        if ((bmStreamModelListScreenSize + bmStreamModelSize) > 2 && localStreamModel != null) {
            int multiPositionCapacity = BoomMeeting.getBusSdkConfig().getBMModeStyleStrategy().getCapacity(mode, style);
            ConcurrentHashMap<Integer, BMStreamModel> concurrentHashMap = new ConcurrentHashMap<>();
            if (localStreamModel.getPermission() == BCConstant.BCUserPermission.MASTER) {//主持人靠左
                concurrentHashMap.put(0, localStreamModel);
            } else {//其他的人放在第二个位置
                concurrentHashMap.put(1, localStreamModel);
            }
            for (int i = 0; i < bmStreamModelSize; i++) {
                BMStreamModel bmStreamModel = bmStreamModelList.get(i);
                if (!bmStreamModel.isLocal()) {
                    concurrentHashMap.put(getMissPosition(concurrentHashMap, multiPositionCapacity, 0), bmStreamModel);
                    // 多分屏的如果已经设置满了就创建一个新的
                    if (multiPositionCapacity == concurrentHashMap.size()) {
                        bmStreamModelPageList.add(new BMStreamModelPage(position, 2, concurrentHashMap, true));
                        concurrentHashMap = new ConcurrentHashMap<>();
                        concurrentHashMap.put(0, localStreamModel);
                        position++;
                    }
                }
            }
            // 除本人外还有其他人时才添加
            if (concurrentHashMap.size() > 1) {
                bmStreamModelPageList.add(new BMStreamModelPage(position, 2, concurrentHashMap, true));
            }
        }


        BMLogCat.d(TAG + "getPhoneStreamModels:" + bmStreamModelPageList.size());
        return bmStreamModelPageList;
    }

    /**
     * 直播模式下流处理
     */
    private List<BMStreamModelPage> getLiveStreamModels(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> streamModelMap, BMStreamModel bmStreamModelSpeaker, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel, String tag) {
        List<BMStreamModel> bmStreamModelList = new ArrayList<>();
        List<BMStreamModelPage> bmStreamModelPageList = new ArrayList<>();
        BMStreamModel localStreamModel = StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModelAll);
        if (localStreamModel == null) {
            return bmStreamModelPageList;
        }

        BCUserPermission permission = localStreamModel.getBmUser().getPermission();
        ConcurrentHashMap<String, BMStreamModel> bmStreamModelSort = new ConcurrentHashMap<>();
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelPageMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, BMStreamModel> streamModelEntry : streamModelMap.entrySet()) {
            //遍历单画面需要排序的流
            BMStreamModel bmStreamModel = streamModelEntry.getValue();
            String userId = streamModelEntry.getKey();
            BMBoomStream bmBoomStream = bmStreamModel.getBMBoomStream();
            if (bmBoomStream != null) {
                // Permissions at or before AUDIENCE_A want audio from every stream except mix.
                // Those after it up to AUDIENCE want audio only from mix. Later permissions leave
                // the flag as it is. The flag is set before filtering, so streams left out of the
                // layout are changed too.
                if (permission.ordinal() <= BCUserPermission.AUDIENCE_A.ordinal()) {
                    if (checkIsMix(bmStreamModel.getBmUser())) {//mix流不接收音频
                        bmBoomStream.setNeedAudio(false);
                    } else {
                        bmBoomStream.setNeedAudio(true);
                    }
                } else if (permission.ordinal() <= BCUserPermission.AUDIENCE.ordinal()) {//观众只接收mix流音频
                    if (checkIsMix(bmStreamModel.getBmUser())) {
                        bmBoomStream.setNeedAudio(true);
                    } else {
                        bmBoomStream.setNeedAudio(false);
                    }
                }
            }
            // Permissions other than AUDIENCE_A and AUDIENCE collect every accepted stream into
            // both a list and a map with the same key. Those two take the first accepted stream
            // into slot 0 and stop, so later entries keep their old audio flag. ConcurrentHashMap
            // iteration order decides which stream counts as first.
            if (permission.ordinal() != BCUserPermission.AUDIENCE_A.ordinal() && permission.ordinal() != BCUserPermission.AUDIENCE.ordinal()) {
                if (hasStreamModel(bmStreamModel.getBmUser(), localStreamModel.getBmUser(), tag)) {
                    bmStreamModelList.add(bmStreamModel);
                    bmStreamModelSort.put(userId, bmStreamModel);
                }
            } else {
                if (hasStreamModel(bmStreamModel.getBmUser(), localStreamModel.getBmUser(), tag)) {
                    //只获取mix流
                    bmStreamModelPageMap.put(0, bmStreamModel);
                    break;
                }
            }

        }
        //权限不低于HONORED_GUEST_V时走分级模式
        if (permission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
            return getPhoneStreamModels(bmStreamModelList, bmStreamModelSort, bmStreamModelSpeaker, mode, style, forceOnStreamModel);
        } else {
            if (!bmStreamModelPageMap.isEmpty()) {
                bmStreamModelPageList.add(new BMStreamModelPage(1, bmStreamModelPageMap));
            }
        }


        return bmStreamModelPageList;
    }

    /**
     * 获取第一个空缺的位置，没有时返回-1
     */
    private int getMissPosition(Map<Integer, BMStreamModel> concurrentHashMap, int maxCount, int type) {
        int value = -1;
        //数据从左到右
        if (type == 0) {
            for (int i = 0; i < maxCount; i++) {
                if (!concurrentHashMap.containsKey(i)) {
                    value = i;
                    break;
                }
            }
        } else {//数据从右到左
            for (int i = maxCount - 1; i >= 0; i--) {
                if (!concurrentHashMap.containsKey(i)) {
                    value = i;
                    break;
                }
            }
        }

        return value;
    }

    /**
     * In live meetings, a local user at or before HONORED_GUEST_V accepts non-mix,
     * non-"_toupingma" users at or before that same permission. Any other local user accepts only
     * mix streams. Outside live meetings, every user except mix and "_toupingma" users is
     * accepted.
     */
    private boolean hasStreamModel(BMUser bmUser, BMUser bmUserLocal, String tag) {
        BCUserPermission localPermission = bmUserLocal.getPermission();
        BCUserPermission relationPermission = bmUser.getPermission();
        if ("live".equals(tag)) {
            if (localPermission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
                //不包含投屏流和mix流
                if (checkIsMix(bmUser) || checkIsTp(bmUser)) {
                    return false;
                } else {
                    //至少权限相当才接收其他流
                    if (relationPermission.ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        return true;
                    }
                    return false;
                }
            } else {//观众只接收mix流
                return checkIsMix(bmUser);
            }
        } else {//非直播模式下过滤投屏流和mix流
            if (checkIsMix(bmUser) || checkIsTp(bmUser)) {
                return false;
            } else {
                return true;
            }
        }
    }

    private boolean checkIsTp(BMUser bmUser) {
        // getPos() must be non-null, since contains is called on it directly.
        String pos = bmUser.getPos();
        if (pos.contains("_toupingma")) {//投屏流
            return true;
        }
        return false;
    }

    private boolean checkIsMix(BMUser bmUser) {
        // A user counts as mix when its user id contains "-mixer-"; the user id must be non-null.
        String userId = bmUser.getUserId();
        return userId.contains("-mixer-");
    }


}
