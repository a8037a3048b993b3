/*
 * Splits a meeting's video stream models into pages, each a map from slot index to stream model,
 * for the speaker layout. The main-venue stream is moved to a separate second-screen page when one
 * exists, and the rest go to the first screen. getBMStreamModePageList picks one stream to pin to
 * the lead slot from forced or locked streams, shared screens and the current speaker, read from
 * the SpeakerDetector and BMRoom singletons. getLineStreamModels then builds pages in a fixed
 * order: custom tiles first, then the pinned stream, then the remaining streams in list order.
 * Page size comes from the injected mode/style strategy, and unfilled slots can be padded with
 * empty placeholder models.
 */
package cn.dalsano.boommeeting.sdk.strategy;

import android.text.TextUtils;

import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.SpeakerDetector;
import cn.dalsano.boommeeting.sdk.StatusQueue;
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
 * 演讲者模式的模式流策略
 */
public class BMStreamModelPageSpeakerStrategy implements IStreamModelPageStrategy {

    private static final String TAG = "BMStreamModelPageStrategy";
    /**
     * Sole source of page capacity for every mode/style pair, so all slot counts and page breaks
     * here depend on it.
     */
    IModeStyleStrategy iModeStyleStrategy;

    public BMStreamModelPageSpeakerStrategy(IModeStyleStrategy iModeStyleStrategy) {
        this.iModeStyleStrategy = iModeStyleStrategy;
    }

    /**
     * 获取页面的页面流，包含首屏也包含非首屏
     *
     * @param bmStreamModelAll 所有流模型
     * @param bmStreamModelMap 所有流模型hashmap
     * @param mode             当前模式
     * @param style            当前样式
     * @param forceOnStreamModel              当前高亮用户
     * @param bmTiles          自定义tile
     * @return 返回页面流模型
     */
    @Override
    public List<BMStreamModelPage> getBMStreamModePageList(List<BMStreamModel> bmStreamModelAll, ConcurrentHashMap<String, BMStreamModel> bmStreamModelMap, int mode, int style, StatusQueue<BMStreamModel> forceOnStreamModel, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen, String serverMainSpeaker) {
        // Both bmStreamModelAll and forceOnStreamModel are dereferenced here, so callers must pass
        // non-null values even when only logging would use them.
        BMLogCat.d(TAG + " : getBMStreamModePageList bmStreamModelAll:" + bmStreamModelAll.size() + "mode:" + mode + "style:" + style + "forceOnStreamModel:" + forceOnStreamModel.getLast() + "bmTiles:" + bmTiles + "hasSecondScreen:" + hasSecondScreen);
        // The second-screen list is computed first and subtracted, so the main-venue stream is
        // laid out on the first screen only when there is no second screen.
        List<BMStreamModel> bmStreamModels = getFirstScreenBMStreamModeList(bmStreamModelAll, getSecondScreenBMStreamModeList(bmStreamModelAll, mode, style, hasSecondScreen));

        SpeakerDetector.Speaker speaker = SpeakerDetector.getInstance().getCurrentSpeaker();
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMStreamModel localStreamModel = StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModelAll);
        // Stays null when no speaker is detected or the speaker's stream id is not in the map, and
        // the branches below treat that as no speaker to pin.
        BMStreamModel topBMStreamModel = speaker == null ? null : bmStreamModelMap.get(speaker.streamId);
        // Mode 2 ignores style. A local main venue gets normal paging with the last queued
        // force-on stream, while any other site gets one page laid out purely from the custom
        // tiles.
        if (mode == 2) {
            if (StreamModelPageStrategyHelper.isLocalMainVenue(bmStreamModelAll)) {
                return getLineStreamModels(bmStreamModels, mode, style, forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);
            } else {
                return getMainLayoutStreamModels(bmStreamModelAll, bmTiles, mode, style);
            }
        } else if (style == 6) {
            return StreamModelPageStrategyHelper.getLocalStreamModel(bmStreamModels, style);
        } else if (style == 5) {
            return StreamModelPageStrategyHelper.getMainVenueStreamModel(bmStreamModels, forceOnStreamModel.getLast(), style);
        } else if (style == 1 || style == 3) {
            // True only when both the local stream and the speaker's stream are known and share a
            // user id, so localStreamModel is non-null wherever isSpeaker is read as true.
            boolean isSpeaker = false;
            if (topBMStreamModel != null && localStreamModel != null) {
                isSpeaker = TextUtils.equals(localStreamModel.getBmUser().getUserId(), topBMStreamModel.getBmUser().getUserId());
            }
            // Speaker-following only applies when the room enables speaker detection and the room
            // mode is 0. Otherwise only forced, locked or shared-screen streams can take the lead
            // slot.
            if (bmRoomStateVM != null && bmRoomStateVM.isSpeakerDetectorSubject() && bmRoomStateVM.getRoomMode() == 0) {
                BMStreamModel bmStreamModelForceOn = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnStreamModel, 0);
                BMStreamModel bmStreamModelForceOnShareScreen = StreamModelPageStrategyHelper.getFirstShareScreen(forceOnStreamModel);

                // Priority order: the last forced or locked stream, then the first shared screen,
                // then speaker logic. For example, with a locked stream and a shared screen both
                // queued, the locked stream is pinned.
                if (bmStreamModelForceOn != null) {
                    return getLineStreamModels(bmStreamModels, mode, style, bmStreamModelForceOn, bmTiles, hasSecondScreen);
                } else if (bmStreamModelForceOnShareScreen != null) {
                    return getLineStreamModels(bmStreamModels, mode, style, bmStreamModelForceOnShareScreen, bmTiles, hasSecondScreen);
                } else {
                    // When the local user is the active speaker, the first detected speaker is
                    // shown instead, unless that is the local stream too. The true flag lets a
                    // plain, unforced stream still take slot 0.
                    if (isSpeaker) {
                        SpeakerDetector.Speaker firstSpeaker = SpeakerDetector.getInstance().getFirstSpeaker();
                        if (firstSpeaker != null && !firstSpeaker.streamId.equals(localStreamModel.getStreamId())) {
                            BMStreamModel speakerFirstVideo = bmStreamModelMap.get(firstSpeaker.streamId);
                            return getLineStreamModels(bmStreamModels, mode, style, speakerFirstVideo, bmTiles, hasSecondScreen, true);
                        } else {
                            return getLineStreamModels(bmStreamModels, mode, style, forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);
                        }
                    } else {
                        return getLineStreamModels(bmStreamModels, mode, style, topBMStreamModel, bmTiles, hasSecondScreen, true);
                    }
                }
            } else {
                BMStreamModel bmStreamModelForceOn = StreamModelPageStrategyHelper.getLastForceOnOrLock(forceOnStreamModel, 0);
                BMStreamModel bmStreamModelForceOnShareScreen = StreamModelPageStrategyHelper.getFirstShareScreen(forceOnStreamModel);

                if (bmStreamModelForceOn != null) {
                    return getLineStreamModels(bmStreamModels, mode, style, bmStreamModelForceOn, bmTiles, hasSecondScreen);
                } else {
                    // The shared-screen stream may be null here, in which case addForceOnToPage
                    // returns at once and nothing is pinned.
                    return getLineStreamModels(bmStreamModels, mode, style, bmStreamModelForceOnShareScreen, bmTiles, hasSecondScreen);
                }
            }
        } else {
            return getLineStreamModels(bmStreamModels, mode, style, forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);
        }
    }

    /**
     * 获取第二屏的流，目前是 主会场的流
     *
     * @param bmStreamModelAll 第一屏
     * @param mode             当前模式
     * @param style            当前样式
     * @param forceOnStreamModel              当前高亮用户
     * @param bmTiles          自定义tile
     * @return 返回主会场的流
     */
    @Override
    public List<BMStreamModelPage> getSecondScreenBMStreamModePageList(List<BMStreamModel> bmStreamModelAll, int mode, int style, BMStreamModel forceOnStreamModel, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen) {
        // Always returns exactly one page, with the second-screen streams keyed 0, 1, 2 in list
        // order. With no second screen, the page holds an empty map.
        List<BMStreamModel> bmStreamModels = getSecondScreenBMStreamModeList(bmStreamModelAll, mode, style, hasSecondScreen);
        List<BMStreamModelPage> bmStreamModelPages = new ArrayList<>();
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = new ConcurrentHashMap<>();
        for (int i = 0; i < bmStreamModels.size(); i++) {
            bmStreamModelMap.put(i, bmStreamModels.get(i));
        }
        bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModelMap));
        return bmStreamModelPages;
    }

    /**
     * 获取第一屏的流（主会场流从第一屏去除）
     *
     * @param bmStreamModelAll 所有流
     * @param bmStreamModels   第二屏的流
     */
    private List<BMStreamModel> getFirstScreenBMStreamModeList(List<BMStreamModel> bmStreamModelAll, List<BMStreamModel> bmStreamModels) {
        // Works on a copy so the caller's list is not changed. remove(Object) then drops only the
        // first element equal to each second-screen stream.
        List<BMStreamModel> bmStreamModelsNew = new ArrayList<>();
        for (int i = 0; i < bmStreamModelAll.size(); i++) {
            bmStreamModelsNew.add(bmStreamModelAll.get(i));
        }
        for (int i = 0, len = bmStreamModels.size(); i < len; i++) {
            bmStreamModelsNew.remove(bmStreamModels.get(i));
        }
        return bmStreamModelsNew;
    }

    /**
     * 获取第二屏流，目前返回主会场的流
     *
     * @param bmStreamModelAll 所有流（第一屏）
     * @param mode             当前模式
     * @param style            当前样式
     * @return 返回主会场的流
     */
    @Override
    public List<BMStreamModel> getSecondScreenBMStreamModeList(List<BMStreamModel> bmStreamModelAll, int mode, int style, boolean hasSecondScreen) {
        // Holds at most one element, the master stream, and only when a second screen is present.
        // mode and style do not affect the result.
        List<BMStreamModel> bmStreamModels = new ArrayList<>();
        BMStreamModel masterBMStreamModel = StreamModelPageStrategyHelper.getMasterBMStreamModel(bmStreamModelAll);
        if (hasSecondScreen && masterBMStreamModel != null) {
            bmStreamModels.add(masterBMStreamModel);
        }
        return bmStreamModels;
    }


    /**
     * Convenience overload that pins the stream only if it is forced or locked, except in style 1,
     * which pins unconditionally.
     */
    private List<BMStreamModelPage> getLineStreamModels(List<BMStreamModel> bmStreamModels, int mode, int style, BMStreamModel forceOnStreamModel, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen) {
        return getLineStreamModels(bmStreamModels, mode, style, forceOnStreamModel, bmTiles, hasSecondScreen, false);
    }

    /**
     * 获取按照模式和iModelSceneStrategy添加的流模型
     *
     * @param bmStreamModels 所有流
     * @param mode           当前模式
     * @param style          当前样式
     * @param forceOnStreamModel             当前高亮人
     * @param bmTiles        自定义tile
     * @return 返回流
     */
    private List<BMStreamModelPage> getLineStreamModels(List<BMStreamModel> bmStreamModels, int mode, int style, BMStreamModel forceOnStreamModel, List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen, boolean changeForceOn) {
        // Each page is seeded with tiles, the pinned stream and the helper's fix-up, then filled
        // with unplaced streams in list order. For example, with capacity 4, an empty seed and
        // streams A to F: A to D close page one, and E and F start page two, which is padded after
        // the loop.
        List<BMStreamModelPage> bmStreamModelPages = new ArrayList<>();
        BMLogCat.d(TAG + " : getLineStreamModels hasSecondScreen" + hasSecondScreen);
        int capacity = iModeStyleStrategy.getCapacity(mode, style);
        int bmStreamModelsSize = bmStreamModels.size();
        List<BMCustomStats.Tile> bmNewTiles = handleLocalTiles(bmTiles, bmStreamModels);// 处理tile中的自己
        // When tiles alone reach capacity, every page would look identical, so exactly one page is
        // built and no stream is paged in.
        if (isTilesFillCapacity(mode, style, bmNewTiles)) { // tile是否完全填充容量了，若填充完则只需添加一页 ，直接结束当前方法
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelCurrent = new ConcurrentHashMap<>();
            addTilesToPage(bmNewTiles, bmStreamModels, bmStreamModelCurrent, mode, style);
            BMLogCat.d(TAG + " : getLineStreamModels addTilesToPage" + bmStreamModelCurrent);
            addForceOnToPage(forceOnStreamModel, bmStreamModels, bmStreamModelCurrent, bmNewTiles, mode, style, changeForceOn);
            BMLogCat.d(TAG + " : getLineStreamModels addForceOnToPage" + bmStreamModelCurrent);
            StreamModelPageStrategyHelper.fixStreamModelMap(bmStreamModels, bmStreamModelCurrent, forceOnStreamModel, mode, style);
            BMLogCat.d(TAG + " : getLineStreamModels fixStreamModelMap" + bmStreamModelCurrent);
            bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModelCurrent));
            return bmStreamModelPages;
        }
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelCurrent = null;
        boolean bmStreamModelsFlag = true;
        int pageIndex = 0;
        // With an empty stream list the loop never runs and no page is produced, so the result is
        // empty unless the tile shortcut above was taken.
        for (int i = 0; i < bmStreamModelsSize; i++) {
            if (bmStreamModelCurrent == null) {
                bmStreamModelCurrent = new ConcurrentHashMap<>();
                addTilesToPage(bmNewTiles, bmStreamModels, bmStreamModelCurrent, mode, style);
                BMLogCat.d(TAG + " : getLineStreamModels addTilesToPage" + bmStreamModelCurrent);
                addForceOnToPage(forceOnStreamModel, bmStreamModels, bmStreamModelCurrent, bmNewTiles, mode, style, changeForceOn);
                BMLogCat.d(TAG + " : getLineStreamModels addForceOnToPage" + bmStreamModelCurrent);
                StreamModelPageStrategyHelper.fixStreamModelMap(bmStreamModels, bmStreamModelCurrent, forceOnStreamModel, mode, style);
                BMLogCat.d(TAG + " : getLineStreamModels fixStreamModelMap" + bmStreamModelCurrent);
                // The count starts at the number of seeded slots, so seeded tiles and the pinned
                // stream use up capacity before any loop stream is added.
                pageIndex = bmStreamModelCurrent.size();
                BMLogCat.d(TAG + " : getLineStreamModels new data" + bmStreamModelCurrent.toString());
                if (pageIndex >= capacity) { // 新页已满，后续页都相同，只保留这一页
                    bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModelCurrent));
                    bmStreamModelCurrent = null;
                    break;
                }
            }
            BMStreamModel bmStreamModel = bmStreamModels.get(i);
            // A stream already on the page, for example from a tile or as the pinned stream, is
            // skipped so it does not appear twice on one page.
            boolean isContain = StreamModelPageStrategyHelper.isContain(bmStreamModelCurrent, bmStreamModel, mode, style);
            int pos = StreamModelPageStrategyHelper.getMissPosition(bmStreamModelCurrent, capacity, 0);
            BMLogCat.d(TAG + "getLineStreamModels isContain" + isContain + "missPosition" + pos + "bmStreamModel" + bmStreamModel);
            // pageIndex only grows on a successful placement, so a stream that finds no free slot
            // is dropped from this page and not carried to the next one.
            if (!isContain && pos >= 0) {
                bmStreamModelCurrent.put(pos, bmStreamModel);
                pageIndex++;
                bmStreamModelsFlag = true;
            }
            // Closing a page clears the flag, so a page opened afterwards is kept at the end only
            // if at least one loop stream was placed into it.
            if (pageIndex == capacity) {
                bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModelCurrent));
                BMLogCat.d(TAG + "getLineStreamModels fill data" + bmStreamModelCurrent.toString());
                bmStreamModelCurrent = null;
                pageIndex = 0;
                bmStreamModelsFlag = false;
            }
        }
        if (bmStreamModelsFlag && bmStreamModelCurrent != null) {
            // The previous full page is passed so a partly filled last page can be backfilled from
            // it in style 1. It is null when this is the only page.
            Map<Integer, BMStreamModel> bmStreamModelBefore = bmStreamModelPages.isEmpty() ? null : bmStreamModelPages.get(bmStreamModelPages.size() - 1).getBmStreamModels();
            fileStreamModelMap(bmStreamModelCurrent, bmStreamModelBefore, bmNewTiles, mode, style);
            bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModelCurrent));
            BMLogCat.d(TAG + "getLineStreamModels last data" + bmStreamModelCurrent.toString());
        }
        if (!bmStreamModelPages.isEmpty()) {
            // Only the first page gets the helper's final adjustment, using the same pinned stream
            // as the seeding step.
            StreamModelPageStrategyHelper.fixStreamModelResult(bmStreamModels, bmStreamModelPages.get(0).getBmStreamModels(), forceOnStreamModel, mode, style);
        }
        return bmStreamModelPages;
    }

    /**
     * 判断TILE是足够一页 例如：画中画，自定义，多格
     */
    private boolean isTilesFillCapacity(int mode, int style, List<BMCustomStats.Tile> bmNewTiles) {
        // Null means no tiles. Otherwise, for example, capacity 4 with 4 or more tiles counts as
        // full.
        if (bmNewTiles == null) {
            return false;
        }
        return iModeStyleStrategy.getCapacity(mode, style) <= bmNewTiles.size();
    }

    /**
     * 不够的格填入占位类型流
     */
    private void fileStreamModelMap(ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelCurrent, Map<Integer, BMStreamModel> bmStreamModelBefore, List<BMCustomStats.Tile> bmTiles, int mode, int style) {
        int capacity = iModeStyleStrategy.getCapacity(mode, style);
        // In style 1 with a previous page, non-tile streams in slots 1 and up are moved to the
        // highest empty slot after them. Slot 0 is never moved. For example, with capacity 4 and
        // {0:X,1:Y}, Y ends up at slot 3.
        if (style == 1 && bmStreamModelBefore != null) {
            for (int i = capacity - 1; i > 0; i--) {
                BMStreamModel bmStreamModel = bmStreamModelCurrent.get(i);
                if (bmStreamModel != null && !StreamModelPageStrategyHelper.isTile(bmStreamModel, bmTiles)) {// 非tile移到后面的空位
                    for (int j = capacity - 1; j > i; j--) {
                        BMStreamModel bmStreamModel1 = bmStreamModelCurrent.get(j);
                        if (bmStreamModel1 == null) {
                            bmStreamModelCurrent.remove(i);
                            bmStreamModelCurrent.put(j, bmStreamModel);
                            break;
                        }
                    }
                }
            }
            // Backfills from the previous page, walking its slots from the highest down and adding
            // each stream not already present into the next slot the helper reports free.
            for (int size = capacity - 1; size >= 0; size--) {
                BMStreamModel bmStreamModel = bmStreamModelBefore.get(size);
                boolean isContain = StreamModelPageStrategyHelper.isContain(bmStreamModelCurrent, bmStreamModel, mode, style);
                int missPosition = StreamModelPageStrategyHelper.getMissPosition(bmStreamModelCurrent, capacity, 1);
                if (!isContain && missPosition >= 0) {
                    bmStreamModelCurrent.put(missPosition, bmStreamModel);
                }
            }
        }
        // Mode 0 pages are left sparse. Other modes get a placeholder in every empty slot from 0
        // to capacity-1.
        if (mode == 0) {
            return;
        }
        for (int i = 0; i < capacity; i++) {
            BMStreamModel bmStreamModel = bmStreamModelCurrent.get(i);
            if (bmStreamModel == null) {
                // The placeholder wraps a blank user and is typed TYPE_EMPTY, so views can tell it
                // apart from a real stream.
                BMUser bmUser = new BMUser(new BCUser("", ""), false);
                BMStreamModel bmStreamModelEmpty = new BMStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_EMPTY);
                bmStreamModelCurrent.put(i, bmStreamModelEmpty);
            }
        }
    }

    /**
     * 把bmStreamModeView对应着style的索引填充,使高亮用户在指定位置（样式4为第1个位；其余为第0个位）
     */
    private void addForceOnToPage(BMStreamModel forceOnStreamModel, List<BMStreamModel> bmStreamModels, Map<Integer, BMStreamModel> bmStreamModelCurrent, List<BMCustomStats.Tile> bmTiles, int mode, int style, boolean changeForceOn) {
        if (forceOnStreamModel == null) {
            return;
        }
        // For a site that is not the main venue in mode 2, the layout is fixed by tiles, so
        // nothing is pinned.
        if (!StreamModelPageStrategyHelper.isLocalMainVenue(bmStreamModels) && mode == 2) {
            return;
        }
        BMStreamModel bmStreamModeViewBefore = null;
        // The target slot is 1 in style 4 and 0 in every other style. Its current occupant is kept
        // so it can be swapped out.
        if (style == 4) {
            bmStreamModeViewBefore = bmStreamModelCurrent.get(1);
        } else {
            bmStreamModeViewBefore = bmStreamModelCurrent.get(0);
        }
        boolean isContain = false;
        Integer beforeIdex = -1;
        // Matches by reference. When no match is found, beforeIdex ends as whatever key was
        // iterated last, but it is only read in the branches where a match exists.
        for (Map.Entry<Integer, BMStreamModel> entry : bmStreamModelCurrent.entrySet()) {
            beforeIdex = entry.getKey();
            if (entry.getValue() == forceOnStreamModel) {
                isContain = true;
                break;
            }
        }
        // Style 1 writes the stream to slot 0 with no flag check and no removal, replacing the
        // slot 0 occupant even if the stream already sits in another slot.
        if (style == 1) {
            bmStreamModelCurrent.put(0, forceOnStreamModel);
        } else if (style == 4) {
            if (forceOnStreamModel.isForce() || forceOnStreamModel.isLock()) {
                // Swap case. For example, with {0:A,1:B,2:C} in style 4 and a locked C, the result
                // is {0:A,1:C,2:B}. If the stream already holds the target slot, the swap changes
                // nothing.
                if (bmStreamModeViewBefore != null && isContain) {// 前后都有则放到对应索引
                    bmStreamModelCurrent.put(1, forceOnStreamModel);
                    bmStreamModelCurrent.put(beforeIdex, bmStreamModeViewBefore);
                } else if (bmStreamModeViewBefore == null && isContain) {// 前有 后没有就删除前，添加到对应索引
                    bmStreamModelCurrent.remove(beforeIdex);
                    bmStreamModelCurrent.put(1, forceOnStreamModel);
                } else {
                    bmStreamModelCurrent.put(1, forceOnStreamModel);
                }
            }
        } else {
            // The same swap or move as style 4, but targeting slot 0. changeForceOn also allows a
            // plain speaker stream, not only a forced or locked one.
            if (forceOnStreamModel.isForce() || forceOnStreamModel.isLock() || changeForceOn) {
                if (bmStreamModeViewBefore != null && isContain) {// 前后都有则放到对应索引
                    bmStreamModelCurrent.put(0, forceOnStreamModel);
                    bmStreamModelCurrent.put(beforeIdex, bmStreamModeViewBefore);
                } else if (bmStreamModeViewBefore == null && isContain) {// 前有 后没有就删除前，添加到对应索引
                    bmStreamModelCurrent.remove(beforeIdex);
                    bmStreamModelCurrent.put(0, forceOnStreamModel);
                } else {
                    bmStreamModelCurrent.put(0, forceOnStreamModel);
                }
            }
        }
        BMLogCat.d(TAG + "addForceOnToPage" + bmStreamModelCurrent + "--- bmTiles:" + bmTiles);
    }

    /**
     * 处理tiles如果有自己则把自定义tile中的自己给去除只保留sdk中的
     */
    private List<BMCustomStats.Tile> handleLocalTiles(List<BMCustomStats.Tile> bmTiles, List<BMStreamModel> bmStreamModels) {
        // Returns a new list, never null, so later null checks on tiles only matter for the raw
        // caller list. A null input yields an empty list.
        List<BMCustomStats.Tile> bmNewTiles = new ArrayList<>();
        if (bmTiles == null) {
            return bmNewTiles;
        }
        List<BMCustomStats.Tile> localTiles = new ArrayList<>();
        BMCustomStats.Tile localTile = null;
        BMUser localUser = StreamModelPageStrategyHelper.getLocalUser(bmStreamModels);
        for (int i = 0, bmTileslen = bmTiles.size(); i < bmTileslen; i++) {
            BMCustomStats.Tile bmTile = bmTiles.get(i);
            bmNewTiles.add(bmTile);
            // Tiles whose user id is the literal "localUser" are placeholders for the local
            // participant, collected so they can be dropped or rewritten below.
            if (bmTile.getUserId().equals("localUser")) {
                localTiles.add(bmTile);
            }
            if (localUser != null && bmTile.getUserId().equals(localUser.getUserId())) {
                localTile = bmTile;
            }
        }
        // If the local user also has a tile under their real id, the placeholder tiles are dropped
        // so the local stream is not placed twice.
        if (localTile != null && !localTiles.isEmpty()) {
            bmNewTiles.removeAll(localTiles);
        } else if (!localTiles.isEmpty() && localUser != null && localTile == null) {
            // Otherwise the placeholders take the local user's id and nickname. These Tile objects
            // are shared with the caller's list, so the caller sees the change too.
            for (int i = 0; i < localTiles.size(); i++) {
                localTiles.get(i).setUserId(localUser.getUserId());
                localTiles.get(i).setNickname(localUser.getNickName());
            }
        }
        return bmNewTiles;
    }

    /**
     * 使用自定义初始位置把BmStream放入对应位置
     */
    private void addTilesToPage(List<BMCustomStats.Tile> bmTiles, List<BMStreamModel> bmStreamModels, Map<Integer, BMStreamModel> bmStreamModelsCurrent, int mode, int style) {
        BMLogCat.d(TAG + "addTilesToPage---" + bmTiles);
        if (bmTiles == null) {
            return;
        }
        // Tiles are applied in list order, so a later tile with the same index replaces an earlier
        // one. Tiles with an index at or beyond capacity are ignored.
        for (int i = 0, bmTileslen = bmTiles.size(); i < bmTileslen; i++) {
            BMCustomStats.Tile bmTile = bmTiles.get(i);
            BMStreamModel bmStreamModel = StreamModelPageStrategyHelper.getBMStreamModelByTile(bmStreamModels, bmTile);
            int index = bmTile.getIndex();
            if (index < iModeStyleStrategy.getCapacity(mode, style)) {
                if (style == 1) {
                    // In style 1, a tile at index 0 is written to both slot 1 and slot 0, so the
                    // same stream fills the two leading slots unless a later tile overwrites slot
                    // 1.
                    if (index == 0) {
                        bmStreamModelsCurrent.put(index + 1, bmStreamModel);
                    }
                    bmStreamModelsCurrent.put(index, bmStreamModel);
                } else {
                    bmStreamModelsCurrent.put(index, bmStreamModel);
                }
            }
        }
    }

    // 根据自定义 获取位置
    private List<BMStreamModelPage> getMainLayoutStreamModels(List<BMStreamModel> bmStreamModels, List<BMCustomStats.Tile> bmTiles, int mode, int style) {
        // A null tile list yields no pages at all. Otherwise exactly one page is returned.
        List<BMStreamModelPage> bmStreamModelPages = new ArrayList<>();
        BMLogCat.d(TAG + "bmTiles:-----" + bmTiles);
        if (bmTiles == null) {
            return bmStreamModelPages;
        }
        int bmTileslen = bmTiles.size();
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModeViewMap = new ConcurrentHashMap<>();
        for (int i = 0; i < bmTileslen; i++) {
            BMCustomStats.Tile bmTile = bmTiles.get(i);
            BMStreamModel bmStreamModel = StreamModelPageStrategyHelper.getBMStreamModelByTile(bmStreamModels, bmTile);
            int index = bmTile.getIndex();
            // Unlike addTilesToPage, there is no capacity check here, so a tile index beyond
            // capacity still creates that slot.
            bmStreamModeViewMap.put(index, bmStreamModel);
        }
        // A null previous page skips the style 1 backfill, so this call only pads empty slots with
        // placeholders when mode is not 0.
        fileStreamModelMap(bmStreamModeViewMap, null, bmTiles, mode, style);
        bmStreamModelPages.add(new BMStreamModelPage(style, bmStreamModeViewMap));
        return bmStreamModelPages;
    }
}
