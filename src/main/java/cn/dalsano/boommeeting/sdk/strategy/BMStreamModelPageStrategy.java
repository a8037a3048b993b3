/*
 * Splits a meeting's video streams into pages of fixed-capacity slot maps for the first screen,
 * and into a single unpaged page for a second screen when one exists. getBMStreamModePageList
 * first takes the master stream out for the second screen, then picks a layout by mode and style:
 * a tile-driven page for mode 2 outside the local main venue, helper-built layouts for styles 6
 * and 5, and otherwise a line layout. The line layout seeds each page with server tiles, after
 * reconciling the local user's tiles, and with the forced stream. It then fills free slots in
 * stream order and closes a page once its slot count reaches the capacity given by the injected
 * style strategy. The last partial page is reordered and padded with empty placeholder streams.
 */
package cn.dalsano.boommeeting.sdk.strategy;

import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.opensdk.strategy.IModeStyleStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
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

public class BMStreamModelPageStrategy implements IStreamModelPageStrategy {

    private static final String TAG = "BMStreamModelPageStrategy";

    /**
     * Supplies the slot count for each mode and style pair. Every page-size decision here goes
     * through its getCapacity, so paging, tile filtering and padding all share one limit.
     */
    IModeStyleStrategy iModeStyleStrategy;

    public BMStreamModelPageStrategy(IModeStyleStrategy iModeStyleStrategy) {
        this.iModeStyleStrategy = iModeStyleStrategy;
    }

    @Override
    public List<BMStreamModelPage> getBMStreamModePageList(List<BMStreamModel> bmStreamModelAll,
                                                           ConcurrentHashMap<String, BMStreamModel> bmStreamModelMap,
                                                           int mode, int modelStyle,
                                                           StatusQueue<BMStreamModel> forceOnStreamModel,
                                                           List<BMCustomStats.Tile> bmTiles,
                                                           boolean hasSecondScreen, String mainSpeaker) {

        // Both bmStreamModelAll and forceOnStreamModel are dereferenced here, so callers must pass
        // non-null values. getLast() may still yield null, and addForceOnToPage returns early in
        // that case.
        BMLogCat.d(TAG + " : getBMStreamModePageList "
                + "bmStreamModelAll:" + bmStreamModelAll.size()
                + "mode:" + mode
                + "style:" + modelStyle
                + "forceOnStreamModel:" + forceOnStreamModel.getLast()
                + "bmTiles:" + bmTiles
                + "hasSecondScreen:" + hasSecondScreen);

        // The second-screen list holds at most the master stream, and only when hasSecondScreen is
        // true. The first-screen list is a copy of everything else, so without a second screen it
        // equals the full input.
        List<BMStreamModel> secondScreen = getSecondScreenBMStreamModeList(bmStreamModelAll, mode, modelStyle, hasSecondScreen);
        List<BMStreamModel> firstScreenBMStreamModeList = getFirstScreenBMStreamModeList(bmStreamModelAll, secondScreen);

        // In mode 2 the local main venue pages only first-screen streams. Any other venue builds
        // one page purely from tiles over the full list, so the master stream is not excluded
        // there.
        if (mode == 2) {

            if (StreamModelPageStrategyHelper.isLocalMainVenue(bmStreamModelAll)) {

                // 本地主会场
                return getLineStreamModels(firstScreenBMStreamModeList, mode, modelStyle,
                        forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);
            } else {

                return getMainLayoutStreamModels(bmStreamModelAll, bmTiles, mode, modelStyle);
            }

        } else {

            // Styles 6 and 5 hand whole-page construction to the helper and ignore tiles. Every
            // other style, style 1 included, reaches the same line layout call below.
            if (modelStyle == 6) {

                // 以本地为主
                return StreamModelPageStrategyHelper
                        .getLocalStreamModel(firstScreenBMStreamModeList, modelStyle);
            } else if (modelStyle == 5) {

                // 主会场
                return StreamModelPageStrategyHelper
                        .getMainVenueStreamModel(firstScreenBMStreamModeList, forceOnStreamModel.getLast(), modelStyle);
            } else {
                if (modelStyle == 1) {

                    return getLineStreamModels(firstScreenBMStreamModeList, mode, modelStyle,
                            forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);

                } else {
                    return getLineStreamModels(firstScreenBMStreamModeList, mode, modelStyle,
                            forceOnStreamModel.getLast(), bmTiles, hasSecondScreen);

                }
            }
        }
    }

    @Override
    public List<BMStreamModelPage> getSecondScreenBMStreamModePageList(List<BMStreamModel> bmStreamModelAll,
                                                                       int mode, int modelStyle, BMStreamModel forceOnStreamModel,
                                                                       List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen) {
        // Uses the same master selection as the first-screen exclusion, so the stream shown here
        // is the one removed from the first screen.
        List<BMStreamModel> secondScreenModelList = getSecondScreenBMStreamModeList(bmStreamModelAll, mode, modelStyle, hasSecondScreen);
        int pageSize = secondScreenModelList.size();
        List<BMStreamModelPage> bmStreamModelPages = new ArrayList<>();
        // Slots are keyed 0 to n-1 in list order. With no second screen the list is empty, and the
        // result is still one page with an empty map, not an empty list.
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = new ConcurrentHashMap<>();
        // 第二屏没有分页
        for (int i = 0; i < pageSize; i++) {
            bmStreamModels.put(i, secondScreenModelList.get(i));
        }

        bmStreamModelPages.add(new BMStreamModelPage(modelStyle, bmStreamModels));
        return bmStreamModelPages;
    }

    /**
     * Works on a copy, so the caller's list is untouched. List.remove(Object) drops only the first
     * element equal to each second-screen stream, so an equal duplicate would stay.
     */
    private List<BMStreamModel> getFirstScreenBMStreamModeList(List<BMStreamModel> bmStreamModelAll, List<BMStreamModel> secondScreen) {
        List<BMStreamModel> mFirstScreenStreamModelList = new ArrayList<>();
        int size = bmStreamModelAll.size();
        for (int i = 0; i < size; i++) {
            mFirstScreenStreamModelList.add(bmStreamModelAll.get(i));
        }
        secondScreen.forEach(bmStreamModel -> {
            mFirstScreenStreamModelList.remove(bmStreamModel);
        });

        return mFirstScreenStreamModelList;
    }

    /**
     * Returns a fresh list. It is empty when there is no second screen or no master stream, and
     * otherwise has exactly one element.
     */
    @Override
    public List<BMStreamModel> getSecondScreenBMStreamModeList(List<BMStreamModel> bmStreamModelAll, int mode, int modelStyle, boolean hasSecondScreen) {
        List<BMStreamModel> bmStreamModels = new ArrayList<>();
        // 主流放到第二屏，第一屏的分页应排除这个流
        BMStreamModel master = StreamModelPageStrategyHelper.getMasterBMStreamModel(bmStreamModelAll);
        if (hasSecondScreen && master != null) {
            bmStreamModels.add(master);
        }
        return bmStreamModels;
    }

    /**
     * Builds the line layout. If tiles reach capacity the result is one tile page. Otherwise
     * streams are placed in list order into pages seeded from tiles and the forced stream, and a
     * final fixStreamModelResult pass adjusts the first page.
     */
    private List<BMStreamModelPage> getLineStreamModels(List<BMStreamModel> bmStreamModelAll,
                                                        int mode, int modelStyle,
                                                        BMStreamModel forceOnStreamModel,
                                                        List<BMCustomStats.Tile> bmTiles, boolean hasSecondScreen) {
        List<BMStreamModelPage> bmStreamModelPage = new ArrayList<>();
        BMLogCat.d(TAG + " : getLineStreamModels " + "hasSecondScreen" + hasSecondScreen);

        // capacity is the slot count per page, while pageSize holds the number of streams and
        // bounds the loop.
        int capacity = iModeStyleStrategy.getCapacity(mode, modelStyle);
        int pageSize = bmStreamModelAll.size();

        // 处理bmTiles
        List<BMCustomStats.Tile> handleBmTiles = handleLocalTiles(bmTiles, bmStreamModelAll);

        // When tiles alone reach capacity the result is exactly one page, and streams no tile
        // names are left off. For example, capacity 4 with 4 tiles and 9 streams yields a single
        // page.
        if (isTilesFillCapacity(mode, modelStyle, handleBmTiles)) {

            // 填充容量时候，只取bmtiles 个数，抛弃正常数据
            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = new ConcurrentHashMap<>();
            addTilesToPage(handleBmTiles, bmStreamModelAll, bmStreamModelMap, mode, modelStyle);
            BMLogCat.d(TAG + " : getLineStreamModels addTilesToPage" + bmStreamModelMap);

            addForceOnToPage(forceOnStreamModel, bmStreamModelAll, bmStreamModelMap, handleBmTiles, mode, modelStyle);
            BMLogCat.d(TAG + " : getLineStreamModels addForceOnToPage" + bmStreamModelMap);

            StreamModelPageStrategyHelper.fixStreamModelMap(bmStreamModelAll, bmStreamModelMap, forceOnStreamModel, mode, modelStyle);
            BMLogCat.d(TAG + " : getLineStreamModels fixStreamModelMap" + bmStreamModelMap);

            bmStreamModelPage.add(new BMStreamModelPage(modelStyle, bmStreamModelMap));
            return bmStreamModelPage;
        }

        Map<Integer, BMStreamModel> lastBMStreamModelMap = null;
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = null;
        int addCount = 0;
        // isFillData records whether the open page received a stream since the last close, and it
        // decides whether a trailing partial page is emitted. fullSeedMap keeps a seed that filled
        // a whole page, so its streams are not placed again on later pages.
        boolean isFillData = true;
        ConcurrentHashMap<Integer, BMStreamModel> fullSeedMap = null;
        for (int i = 0; i < pageSize; i++) {

            // The map is null before the first stream and after each close, so seeding runs once
            // per page. The stream at index i is then tried on the new page.
            if (bmStreamModelMap == null) {

                // 第一次填满数据需要注意 tiles 数据和 force数据处理
                bmStreamModelMap = new ConcurrentHashMap<>();
                addTilesToPage(handleBmTiles, bmStreamModelAll, bmStreamModelMap, mode, modelStyle);
                BMLogCat.d(TAG + " : getLineStreamModels addTilesToPage" + bmStreamModelMap);


                addForceOnToPage(forceOnStreamModel, bmStreamModelAll, bmStreamModelMap, handleBmTiles, mode, modelStyle);
                BMLogCat.d(TAG + " : getLineStreamModels addForceOnToPage" + bmStreamModelMap);

                StreamModelPageStrategyHelper.fixStreamModelMap(bmStreamModelAll, bmStreamModelMap, forceOnStreamModel, mode, modelStyle);
                BMLogCat.d(TAG + " : getLineStreamModels fixStreamModelMap" + bmStreamModelMap);


                // Seeding can already fill slots, so the count starts from the seeded size. With
                // capacity 4 and two seeded tile slots, two more streams close the page. Tiles and
                // the forced stream are placed again on every new page they do not fill alone.
                addCount = bmStreamModelMap.size();
                if (addCount >= capacity) {
                    // 种子数据已占满一页：只保留首页，后续页只放剩余的流
                    if (bmStreamModelPage.isEmpty()) {
                        bmStreamModelPage.add(new BMStreamModelPage(modelStyle, bmStreamModelMap));
                    }
                    fullSeedMap = bmStreamModelMap;
                    bmStreamModelMap = new ConcurrentHashMap<>();
                    addCount = 0;
                    isFillData = false;
                }
                BMLogCat.d(TAG + " : getLineStreamModels new data" + bmStreamModelMap.toString());
            }

            BMStreamModel bmStreamModel = bmStreamModelAll.get(i);
            // A stream is skipped if it is already in the open page or in the stored full seed,
            // which keeps tiled and forced streams from repeating. Skipped streams do not advance
            // addCount.
            boolean isContain = StreamModelPageStrategyHelper.isContain(bmStreamModelMap, bmStreamModel, mode, modelStyle)
                    || (fullSeedMap != null && StreamModelPageStrategyHelper.isContain(fullSeedMap, bmStreamModel, mode, modelStyle));
            // A negative result is treated as no free slot, and then the stream is not placed on
            // this page.
            int missPosition = StreamModelPageStrategyHelper.getMissPosition(bmStreamModelMap, capacity, 0);

            BMLogCat.d(TAG + "getLineStreamModels "
                    + "isContain" + isContain
                    + "missPosition" + missPosition
                    + "bmStreamModel" + bmStreamModel);

            // 没有包含，并且还能添加
            if (!isContain && missPosition >= 0) {
                bmStreamModelMap.put(missPosition, bmStreamModel);
                addCount++;
                isFillData = true;
            }

            // 数据填充满了开始充数据
            if (addCount == capacity) {
                // Trace with capacity 4, no tiles and six streams: streams 0 to 3 fill slots and
                // close page one here, while streams 4 and 5 open page two, which is finished
                // after the loop.
                bmStreamModelPage.add(new BMStreamModelPage(modelStyle, bmStreamModelMap));
                BMLogCat.d(TAG + "getLineStreamModels fill data" + bmStreamModelMap.toString());
                bmStreamModelMap = null;
                addCount = 0;
                isFillData = false;
            }
        }

        // 这里处理不能被填充满的情况,进行最后一页数据的归整
        if (isFillData && bmStreamModelMap != null) {


            // 取出最后一页，以前的数据进行遍历
            if (!bmStreamModelPage.isEmpty()) {
                // The previous full page is passed on so its streams can fill holes in the last
                // page. With only one page it stays null and no refill happens.
                lastBMStreamModelMap = bmStreamModelPage.get(bmStreamModelPage.size() - 1).getBmStreamModels();
            }

            // 处理最后一页的顺序问题
            fileStreamModelMap(bmStreamModelMap, lastBMStreamModelMap, handleBmTiles, mode, modelStyle);
            // A page that was only reseeded after a close, with no stream added, keeps isFillData
            // false and is not emitted. The very first page is emitted even if nothing was added,
            // because the flag starts true.
            bmStreamModelPage.add(new BMStreamModelPage(modelStyle, bmStreamModelMap));
            BMLogCat.d(TAG + "getLineStreamModels last data" + bmStreamModelMap.toString());
        }

        // 处理强制推流上台
        if (!bmStreamModelPage.isEmpty()) {
            // 修正第一页的数据
            StreamModelPageStrategyHelper.fixStreamModelResult(bmStreamModelAll, bmStreamModelPage.get(0).getBmStreamModels(), forceOnStreamModel, mode, modelStyle);
        }

        // An empty stream list skips the loop and returns an empty list without calling any helper
        // fix.
        return bmStreamModelPage;
    }

    /**
     * 填充容量时候，只取bmtiles 个数，抛弃正常数据
     *
     * @param mode
     * @param modelStyle
     * @param handleBmTiles
     * @return
     */
    private boolean isTilesFillCapacity(int mode, int modelStyle, List<BMCustomStats.Tile> handleBmTiles) {
        if (handleBmTiles == null) {
            return false;
        }

        int capacity = iModeStyleStrategy.getCapacity(mode, modelStyle);
        // Equal counts count as full: capacity 4 with 4 tiles returns true.
        return capacity <= handleBmTiles.size();
    }

    /**
     * 将一些不是tiles 的 bmStreamModel 进行 归位
     *
     * @param bmStreamModelMap
     * @param lastStreamModelMap
     * @param mode
     * @param modelStyle
     */
    private void fileStreamModelMap(ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap,
                                    Map<Integer, BMStreamModel> lastStreamModelMap,
                                    List<BMCustomStats.Tile> handleBmTiles,
                                    int mode, int modelStyle) {

        // 遍历当前页面的数据，去除上一页是 tiles 的数据，放到最后面，空出上一页没有填充的数据
        int capacity = iModeStyleStrategy.getCapacity(mode, modelStyle);

        // Reordering and refill from the previous page run only for style 1 with a previous page.
        // From getMainLayoutStreamModels the previous page is null, so only padding applies.
        if (modelStyle == 1 && lastStreamModelMap != null) {

            int handleIndex = capacity - 1;
            // The scan runs from the last slot down to slot 1 and never moves slot 0. Each
            // non-tile stream moves to the highest empty slot above it. Trace with capacity 4 and
            // {0:a,1:b}, where b is not a tile: slot 3 is empty, so b moves there, giving
            // {0:a,3:b}.
            for (int i = handleIndex; i > 0; i--) {
                BMStreamModel bmStreamModel = bmStreamModelMap.get(i);
                if (bmStreamModel == null) {
                    continue;
                }

                // 如果不是tiles 就继续处理
                if (!StreamModelPageStrategyHelper.isTile(bmStreamModel, handleBmTiles)) {

                    for (int j = handleIndex; j > i; j--) {

                        // 从后面寻找一个空位，放到最后
                        BMStreamModel handleBMStreamModel = bmStreamModelMap.get(j);
                        if (handleBMStreamModel == null) {
                            bmStreamModelMap.remove(i);
                            bmStreamModelMap.put(j, bmStreamModel);
                            break;
                        }
                    }
                }
            }

            // 之前 tiles 要排重
            for (int i = capacity - 1; i >= 0; i--) {
                // The previous page's slots, from the highest down, then fill remaining holes with
                // streams not already on this page. getMissPosition gets 1 as its third argument
                // here, against 0 in the main loop.
                BMStreamModel bmStreamModel = lastStreamModelMap.get(i);

                boolean isContain = StreamModelPageStrategyHelper.isContain(bmStreamModelMap, bmStreamModel, mode, modelStyle);
                int missPosition = StreamModelPageStrategyHelper.getMissPosition(bmStreamModelMap, capacity, 1);
                if (!isContain && missPosition >= 0) {
                    bmStreamModelMap.put(missPosition, bmStreamModel);
                }
            }


        }

        // mode 为 0 时不补位，其他模式没确定的位置显示空用户
        if (mode == 0) {
            return;
        }
        // 排一下空值
        for (int i = 0; i < capacity; i++) {
            BMStreamModel bmStreamModel = bmStreamModelMap.get(i);
            if (bmStreamModel == null) {

                // Each still-empty slot below capacity gets a fresh placeholder of type
                // TYPE_EMPTY, so the map ends with a value at every index from 0 to capacity minus
                // 1.
                BMUser bmUser = new BMUser(new BCUser("", ""), false);
                BMStreamModel emptyBMStreamModel = new BMStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_EMPTY);
                bmStreamModelMap.put(i, emptyBMStreamModel);
            }
        }
    }

    /**
     * 在第一页位置添加正在发言，和强制到第一个位置的 BMStreamModel
     *
     * @param forceOnStreamModel
     * @param bmStreamModels
     * @param bmStreamModelMap
     * @param bmTiles
     * @param mode
     * @param modelStyle
     */
    private void addForceOnToPage(BMStreamModel forceOnStreamModel,
                                  List<BMStreamModel> bmStreamModels,
                                  Map<Integer, BMStreamModel> bmStreamModelMap,
                                  List<BMCustomStats.Tile> bmTiles,
                                  int mode, int modelStyle) {

        // 1.更新正在发言到第一页
        if (forceOnStreamModel == null) {
            return;
        }


        // 2.当前的布局是否是主会场布局，不是就 break
        if (!StreamModelPageStrategyHelper.isLocalMainVenue(bmStreamModels)) {

            // Outside the local main venue, the forced stream is still placed in every mode except
            // 2.
            if (mode == 2) {
                return;
            }
        }

        // 当前模型的第一个位置的元素
        BMStreamModel currentBMStreamModel = null;
        Integer forceKey = -1;
        boolean isContain = false;
        // Style 4 uses slot 1 as its lead slot, and all other styles use slot 0. The occupant is
        // read before the search so it can be swapped out.
        if (modelStyle == 4) {
            currentBMStreamModel = bmStreamModelMap.get(1);
        } else {
            currentBMStreamModel = bmStreamModelMap.get(0);
        }


        // Finds the forced stream by reference identity. If it is absent, forceKey ends as the
        // last key visited, but it goes unused because isContain stays false.
        for (Map.Entry<Integer, BMStreamModel> entry : bmStreamModelMap.entrySet()) {
            forceKey = entry.getKey();
            BMStreamModel handleBMStreamModel = entry.getValue();

            if (handleBMStreamModel == forceOnStreamModel) {
                isContain = true;
                break;
            }
        }

        // 安排好第一个位置
        if (modelStyle == 1) {

            // Style 1 puts the forced stream in slot 0 whether or not it is forced or locked. This
            // overwrites the occupant without moving it and leaves any other slot already holding
            // the stream as it is.
            bmStreamModelMap.put(0, forceOnStreamModel);

        } else if (modelStyle == 4) {

            // Only forced or locked streams move. If the stream is already on the page and the
            // lead slot is occupied, the two swap places. If the lead slot is empty, the stream is
            // moved there. If the stream is not on the page, it overwrites the lead slot.
            if (forceOnStreamModel.isForce()
                    || forceOnStreamModel.isLock()) {

                if (currentBMStreamModel != null && isContain) {
                    bmStreamModelMap.put(1, forceOnStreamModel);
                    bmStreamModelMap.put(forceKey, currentBMStreamModel);

                } else if (currentBMStreamModel == null && isContain) {
                    bmStreamModelMap.remove(forceKey);
                    bmStreamModelMap.put(1, forceOnStreamModel);

                } else {
                    bmStreamModelMap.put(1, forceOnStreamModel);
                }

            }

        } else {

            // The same three cases as style 4 apply here, using slot 0.
            if (forceOnStreamModel.isForce()
                    || forceOnStreamModel.isLock()) {

                if (currentBMStreamModel != null && isContain) {
                    bmStreamModelMap.put(0, forceOnStreamModel);
                    bmStreamModelMap.put(forceKey, currentBMStreamModel);

                } else if (currentBMStreamModel == null && isContain) {
                    bmStreamModelMap.remove(forceKey);
                    bmStreamModelMap.put(0, forceOnStreamModel);

                } else {
                    bmStreamModelMap.put(0, forceOnStreamModel);
                }

            }

        }

        BMLogCat.d(TAG + "addForceOnToPage"
                + bmStreamModelMap
                + "--- bmTiles:" + bmTiles);
    }


    /**
     * Copies the tiles and reconciles placeholder tiles whose user id is the literal localUser
     * with the local participant. If another tile already has the local user's id, the
     * placeholders are dropped. If not, and a local user exists, the placeholders are rewritten
     * with that user's id and nickname. Without a local user they stay as they are. The copy
     * shares Tile objects, so the rewrite also changes the caller's tiles, and every tile needs a
     * non-null user id or equals throws.
     */
    private List<BMCustomStats.Tile> handleLocalTiles(List<BMCustomStats.Tile> bmTiles, List<BMStreamModel> bmStreamModelAll) {

        // 处理bmTiles
        List<BMCustomStats.Tile> handleBmTiles = new ArrayList<>();

        if (bmTiles == null) {
            return handleBmTiles;
        }

        List<BMCustomStats.Tile> localTiles = new ArrayList<>();
        BMCustomStats.Tile hasLocalTile = null;
        BMUser localBMUser = StreamModelPageStrategyHelper.getLocalUser(bmStreamModelAll);

        for (int i = 0, size = bmTiles.size(); i < size; i++) {
            BMCustomStats.Tile tile = bmTiles.get(i);
            handleBmTiles.add(tile);

            // 记录 localUser 在 tiles 数据中是否存在
            if (tile.getUserId().equals("localUser")) {
                localTiles.add(tile);
            }

            // 如果有本地用户，就记录 user id 对应的 tile
            if (localBMUser != null && tile.getUserId().equals(localBMUser.getUserId())) {
                hasLocalTile = tile;
            }
        }


        // 如果服务有 userId 相等的 localBMUser 而且在 localUser 也存在 那么移除 localUser
        if (hasLocalTile != null && !localTiles.isEmpty()) {
            handleBmTiles.removeAll(localTiles);

            // 如果服务没有 userId 相等的 localBMUser 而且在 localUser 存在 那么假设这个是 localBMUser 的数据，修改成 localBMUser
        } else if (!localTiles.isEmpty() && localBMUser != null && hasLocalTile == null) {

            for (int i = 0; i < localTiles.size(); i++) {
                localTiles.get(i).setUserId(localBMUser.getUserId());
                localTiles.get(i).setNickname(localBMUser.getNickName());
            }
        }

        return handleBmTiles;
    }

    // 添加 tiles 到第一页
    private void addTilesToPage(List<BMCustomStats.Tile> bmTiles,
                                List<BMStreamModel> bmStreamModelAll,
                                Map<Integer, BMStreamModel> bmStreamModelMap,
                                int mode, int modelStyle) {

        BMLogCat.d(TAG + "addTilesToPage---" + bmTiles);
        if (bmTiles == null) {
            return;
        }

        for (int i = 0, size = bmTiles.size(); i < size; i++) {

            BMCustomStats.Tile tile = bmTiles.get(i);
            BMStreamModel bmStreamModelByTile = StreamModelPageStrategyHelper
                    .getBMStreamModelByTile(bmStreamModelAll, tile);

            int index = tile.getIndex();
            // Tiles whose index is at or beyond capacity are ignored. Slots are keyed by each
            // tile's own index, so when two tiles share an index the later one wins.
            if (index < iModeStyleStrategy.getCapacity(mode, modelStyle)) {

                if (modelStyle == 1) {

                    // In style 1 a tile at index 0 is written to slots 0 and 1. Slot 1 keeps that
                    // copy unless a tile with index 1 comes later in the list.
                    if (index == 0) {
                        bmStreamModelMap.put(index + 1, bmStreamModelByTile);
                    }
                    bmStreamModelMap.put(index, bmStreamModelByTile);
                } else {
                    bmStreamModelMap.put(index, bmStreamModelByTile);
                }

            }
        }


    }


    /**
     * Builds the single page for mode 2 outside the local main venue straight from the raw tile
     * list, with no local-tile reconciliation and no capacity check. A tile index beyond capacity
     * therefore still gets a slot. Null tiles yield an empty list rather than a page.
     */
    private List<BMStreamModelPage> getMainLayoutStreamModels(List<BMStreamModel> bmStreamModelAll,
                                                              List<BMCustomStats.Tile> bmTiles,
                                                              int mode, int modelStyle) {
        List<BMStreamModelPage> bmStreamModelPage = new ArrayList<>();
        BMLogCat.d(TAG + "bmTiles:-----" + bmTiles);

        if (bmTiles == null) {
            return bmStreamModelPage;
        }

        int pageSize = bmTiles.size();
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelMap = new ConcurrentHashMap<>();

        for (int i = 0; i < pageSize; i++) {
            BMCustomStats.Tile tile = bmTiles.get(i);

            BMStreamModel bmStreamModelByTile = StreamModelPageStrategyHelper
                    .getBMStreamModelByTile(bmStreamModelAll, tile);
            // ConcurrentHashMap rejects null values, so each tile must resolve to a stream here. A
            // repeated index keeps the later tile's stream.
            bmStreamModelMap.put(tile.getIndex(), bmStreamModelByTile);
        }

        // 处理 bmStreamModelMap 数据
        fileStreamModelMap(bmStreamModelMap, null, bmTiles, mode, modelStyle);
        // With no previous page, fileStreamModelMap skips reordering and only pads missing slots
        // below capacity with placeholders, since this path is reached only with mode 2.
        bmStreamModelPage.add(new BMStreamModelPage(modelStyle, bmStreamModelMap));
        return bmStreamModelPage;
    }

}
