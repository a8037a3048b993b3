/*
 * Picks stream models for paged video layouts. Backward scans over a StatusQueue find the i-th
 * most recent forced, locked or screen-share entry. Linear scans over a stream list find the local
 * stream, the host stream (MASTER permission) or the main-venue stream, and page builders wrap the
 * chosen streams in a BMStreamModelPage keyed by view position. A missing stream is replaced by a
 * TYPE_HOLDER placeholder built from a tile's user id and nickname. getMissPosition,
 * fixStreamModelMap and fixStreamModelResult then inspect or change a position-to-stream map in
 * place after a caller has filled it.
 */
package cn.dalsano.boommeeting.sdk.strategy;

import android.text.TextUtils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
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

public final class StreamModelPageStrategyHelper {
    private static final String TAG = "StreamModelPageStrategyHelper";

    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private StreamModelPageStrategyHelper() {
    }

    /*
     * 获取倒数第i个强制上屏或者锁屏的view
     * */
    public static BMStreamModel getLastForceOnOrLock(StatusQueue<BMStreamModel> forceStack, int i) {
        List<BMStreamModel> list = forceStack.getAll();
        int size = list.size();
        // j walks from the newest (last) element backwards, while k counts only matching entries,
        // so i = 0 gives the newest forced-or-locked model. Null entries are skipped. Example:
        // with list [A(force), B(neither), C(lock)] and i = 1, C matches first with k = 0, so k
        // becomes 1; B is skipped; A matches with k == 1 and is returned.
        for (int j = size - 1, k = 0; j >= 0; j--) {
            BMStreamModel bmStreamModel = list.get(j);
            if (bmStreamModel != null && (bmStreamModel.isForce() || bmStreamModel.isLock())) {
                if (k == i) {
                    return bmStreamModel;
                }
                k++;
            }
        }
        // Null is returned when fewer than i + 1 entries match, which includes an empty queue or a
        // negative i.
        return null;
    }

    /*获取倒数第i个强制上屏的view*/
    public static BMStreamModel getLastForceOn(StatusQueue<BMStreamModel> forceStack, int i) {
        List<BMStreamModel> list = forceStack.getAll();
        int size = list.size();
        // This uses the same backward counting as getLastForceOrLock, but entries that are only
        // locked are not counted toward i.
        for (int j = size - 1, k = 0; j >= 0; j--) {
            BMStreamModel bmStreamModel = list.get(j);
            if (bmStreamModel != null && bmStreamModel.isForce()) {
                if (k == i) {
                    return bmStreamModel;
                }
                k++;
            }
        }
        return null;
    }

    /*
    拿到是否有强制上屏流
     */
    public static boolean hasForceOn(StatusQueue<BMStreamModel> forceStack) {
        List<BMStreamModel> list = forceStack.getAll();
        // For a yes/no answer the scan direction does not change the result; null entries are
        // ignored.
        for (int i = list.size() - 1; i >= 0; i--) {
            BMStreamModel bmStreamModel = list.get(i);
            if (bmStreamModel != null && bmStreamModel.isForce()) {
                return true;
            }
        }
        return false;
    }

    /*获取倒数第i个强制或者锁屏的View, 并且不是屏幕共享流*/
    public static BMStreamModel getLastForceScreenNotShare(StatusQueue<BMStreamModel> forceStack, int i) {
        List<BMStreamModel> list = forceStack.getAll();
        int size = list.size();
        for (int j = size - 1, k = 0; j >= 0; j--) {

            BMStreamModel bmStreamModel = list.get(j);
            // Screen-share streams are left out of the count as well, so i indexes only forced or
            // locked camera-type streams.
            if (bmStreamModel != null
                    && (bmStreamModel.isForce() || bmStreamModel.isLock())
                    && bmStreamModel.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN) {
                if (k == i) {
                    return bmStreamModel;
                }
                k++;
            }
        }
        return null;
    }


    /*获取倒数屏幕共享流的第i个流*/
    public static BMStreamModel getLastShareScreen(StatusQueue<BMStreamModel> forceStack, int i) {
        List<BMStreamModel> list = forceStack.getAll();
        int size = list.size();
        for (int j = size - 1, k = 0; j >= 0; j--) {
            BMStreamModel bmStreamModel = list.get(j);
            // Entries match on stream type alone, whatever their force or lock flags are; i = 0
            // gives the newest share stream.
            if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                if (k == i) {
                    return bmStreamModel;
                }
                k++;
            }
        }
        return null;
    }


    /*
    拿到第一个屏幕共享流
    */
    public static BMStreamModel getFirstShareScreen(StatusQueue<BMStreamModel> forceStack) {
        List<BMStreamModel> list = forceStack.getAll();
        int size = list.size();
        // The scan runs forward, so the oldest screen-share entry in the queue is returned, not
        // the newest.
        for (int j = 0; j < size; j++) {
            BMStreamModel bmStreamModel = list.get(j);
            if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                return bmStreamModel;
            }
        }
        return null;
    }

    /*
    拿到本地流
    */
    public static BMStreamModel getLocalStreamModel(List<BMStreamModel> originalStreamModeList) {
        int size = originalStreamModeList.size();
        BMStreamModel localBMStreamModel = null;
        // There is no break, so when several streams match, the last one in list order wins. A
        // stream matches if it is the local main stream, or the local screen stream when the
        // user's isTp() is true.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            boolean isLocal = bmUser.isLocal();
            if ((isLocal && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_MAIN)
                    || (isLocal && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN && bmUser.isTp())) {
                localBMStreamModel = bmStreamModel;
            }
        }
        return localBMStreamModel;
    }

    /**
     * 确定主持人的流。
     * 主持人TAG为：BCUserPermission.MASTER
     * 大小流通过TYPE_MAIN来确定
     */
    public static BMStreamModel getMasterBMStreamModel(List<BMStreamModel> originalStreamModeList) {
        int size = originalStreamModeList.size();
        BMStreamModel localBMStreamModel = null;
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            // The break keeps the first host main stream in list order; screen streams belonging
            // to the host are ignored.
            if (bmUser.getPermission() == BCConstant.BCUserPermission.MASTER
                    && bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_MAIN) {
                localBMStreamModel = originalStreamModeList.get(i);
                break;
            }
        }
        return localBMStreamModel;
    }


    /**
     * 获取本地BMUser
     */
    protected static BMUser getLocalUser(List<BMStreamModel> originalStreamModeList) {
        int size = originalStreamModeList.size();

        BMStreamModel localUserStreamModel = null;
        // A local stream of any type counts, and the last local entry in the list decides which
        // BMUser is returned.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            if (bmUser.isLocal()) {
                localUserStreamModel = bmStreamModel;
            }
        }

        if (localUserStreamModel != null) {
            return localUserStreamModel.getBmUser();
        } else {
            return null;
        }
    }


    /**
     * 本地流是否为主会场
     */
    protected static boolean isLocalMainVenue(List<BMStreamModel> originalStreamModeList) {
        String mainVenueUserId = BMRoom.getInstance().getBMRoomStateVM().getMainVenueUserId();
        int size = originalStreamModeList.size();

        BMUser localBMUser = null;

        // The loop stops at the first local stream. If no stream is local, the method returns
        // false without comparing ids.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            if (bmUser.isLocal()) {
                localBMUser = bmUser;
                break;
            }
        }
        if (localBMUser != null) {
            String userId = localBMUser.getUserId();
            return userId.equals(mainVenueUserId);
        } else {
            return false;
        }
    }

    /**
     * 把主会场流放到第一页
     * 如果为空，就显示master，再为空就显示占位流
     */
    protected static List<BMStreamModelPage> getMainVenueStreamModel(List<BMStreamModel> originalStreamModeList, BMStreamModel menStrategyLastEnterRoom, int newIndex) {
        List<BMStreamModelPage> streamModelPageList = new ArrayList<>();
        String mainVenueUserId = BMRoom.getInstance().getBMRoomStateVM().getMainVenueUserId();

        int size = originalStreamModeList.size();

        BMStreamModel mainVenueModel = null;
        // Only the main-venue user's TYPE_MAIN stream qualifies here; that user's screen stream is
        // passed over.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            String userId = bmStreamModel.getBmUser().getUserId();
            if (userId.equals(mainVenueUserId)) {
                if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_MAIN) {
                    mainVenueModel = originalStreamModeList.get(i);
                    break;
                }
            }
        }
        // The fallback order is main-venue stream, then host stream, then a placeholder built from
        // a tile with id 0 and empty user and stream ids, so mainVenueModel is non-null from here
        // on.
        if (mainVenueModel == null) {
            mainVenueModel = getMasterBMStreamModel(originalStreamModeList);
        }

        if (mainVenueModel == null) {
            mainVenueModel = createBMStreamModelByTile(new BMCustomStats.Tile(0, "", "主持人/主会场", ""));
        }

        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
        BMStreamModel localBMStreamModel = BMRoom.getInstance().getBMStreamModelVM().getLocalBMStreamModel();
        // There are three layouts. If the local user is host or is the main venue, only slot 0 is
        // filled, with the main-venue model. If the last-entered model is the same object as the
        // local stream, the local stream goes in slot 0 and the main venue in slot 1. Otherwise
        // the main venue goes in slot 0 and the local stream, when present, in slot 1.
        if (localBMStreamModel != null
                && (localBMStreamModel.getPermission() == BCConstant.BCUserPermission.MASTER
                || localBMStreamModel.getBmUser().getUserId().equals(mainVenueUserId))) {
            bmStreamModelConcurrentHashMap.put(0, mainVenueModel);
        } else if (menStrategyLastEnterRoom != null && menStrategyLastEnterRoom == localBMStreamModel) {
            bmStreamModelConcurrentHashMap.put(0, localBMStreamModel);
            bmStreamModelConcurrentHashMap.put(1, mainVenueModel);
        } else {
            bmStreamModelConcurrentHashMap.put(0, mainVenueModel);
            if (localBMStreamModel != null)
                bmStreamModelConcurrentHashMap.put(1, localBMStreamModel);
        }
        // The returned list always holds exactly one page, numbered newIndex.
        BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(newIndex, bmStreamModelConcurrentHashMap);
        streamModelPageList.add(bmStreamModelPage);

        return streamModelPageList;
    }

    /**
     * 通过tile创建占位流
     */
    protected static BMStreamModel createBMStreamModelByTile(BMCustomStats.Tile tile) {
        // Only the tile's user id and nickname are used; its stream id does not affect the
        // placeholder.
        String userId = tile.getUserId();
        String nickName = tile.getNickname();
        BCUser bcUser = new BCUser(userId, nickName);

        BMUser bmUser = new BMUser(bcUser, false);

        return new BMStreamModel(bmUser, BMConstants.TypeStreamModel.TYPE_HOLDER);
    }

    /**
     * 把本地流放到第一页第一个view
     * 如果为空，就返回空列表
     */
    protected static List<BMStreamModelPage> getLocalStreamModel(List<BMStreamModel> originalStreamModeList, int newIndex) {
        List<BMStreamModelPage> streamModelPageList = new ArrayList<>();

        int size = originalStreamModeList.size();
        BMStreamModel localBMUser = null;
        // Unlike getLocalStreamModel(List), any local stream type matches here, the last one wins,
        // and the result is a list of zero or one page.
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = originalStreamModeList.get(i);
            BMUser bmUser = bmStreamModel.getBmUser();
            if (bmUser.isLocal()) {
                localBMUser = originalStreamModeList.get(i);
            }
        }

        if (localBMUser != null) {

            ConcurrentHashMap<Integer, BMStreamModel> bmStreamModelConcurrentHashMap = new ConcurrentHashMap<>();
            bmStreamModelConcurrentHashMap.put(0, localBMUser);

            BMStreamModelPage bmStreamModelPage = new BMStreamModelPage(newIndex, bmStreamModelConcurrentHashMap);
            streamModelPageList.add(bmStreamModelPage);

        }

        return streamModelPageList;
    }

    /**
     * 该数据源是否包含该流
     */
    protected static boolean isContain(ConcurrentHashMap<Integer, BMStreamModel> map, BMStreamModel bmStreamModel, int scene, int maxViewCount) {
        BMLogCat.d(TAG + "isContain style:" + maxViewCount + " mode:" + scene);
        // With maxViewCount 1, the first value yielded by the map's iteration is excluded from the
        // check. Matching is by reference (==). In every other case containsValue, which uses
        // equals, is applied to all slots.
        if (maxViewCount == 1) {
            int k = 0;
            for (BMStreamModel streamModel : map.values()) {
                if (k == 0) {
                    //不计第一个view
                    k++;
                    continue;
                }
                if (streamModel == bmStreamModel) {
                    return true;
                }
            }
        } else {
            return map.containsValue(bmStreamModel);
        }
        return false;
    }

    /**
     * 传入的模型，是否是tile
     */
    protected static boolean isTile(BMStreamModel bmStreamModel, List<BMCustomStats.Tile> tiles) {
        // A null or empty tile list yields false before the stream type is checked.
        if (tiles == null || tiles.isEmpty()) {
            return false;
        }

        if (bmStreamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
            //屏幕流不是tile
            return false;
        }

        int size = tiles.size();
        for (int i = 0; i < size; i++) {
            BMCustomStats.Tile tile = tiles.get(i);
            // Tiles match the stream by user id only.
            if (tile.getUserId().equals(bmStreamModel.getBmUser().getUserId())) {
                return true;
            }
        }

        return false;
    }

    protected static BMStreamModel getBMStreamModelByTile(List<BMStreamModel> bmStreamModelList, BMCustomStats.Tile tile) {
        int size = bmStreamModelList.size();

        String userId = tile.getUserId();

        // If the tile's stream id contains "_screen", only TYPE_SCREEN streams are candidates;
        // otherwise screen streams are skipped. Example: a tile for user u1 with stream id
        // "u1_screen" selects u1's share stream rather than u1's camera stream.
        boolean streamSuffixScreenFirst = false;
        String streamId = tile.getStreamId();
        if (!TextUtils.isEmpty(streamId) && streamId.contains("_screen")) {
            streamSuffixScreenFirst = true;
        }

        BMStreamModel customStreamModel = null;
        for (int i = 0; i < size; i++) {
            BMStreamModel bmStreamModel = bmStreamModelList.get(i);
            String userId1 = bmStreamModel.getBmUser().getUserId();
            BMConstants.TypeStreamModel typeStreamModel = bmStreamModel.getTypeStreamModel();
            if (typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN && !streamSuffixScreenFirst) {
                continue;
            }
            if (typeStreamModel != BMConstants.TypeStreamModel.TYPE_SCREEN && streamSuffixScreenFirst) {
                continue;
            }
            if (userId1.equals(userId)) {
                customStreamModel = bmStreamModel;
                break;
            }
        }

        // Because of this placeholder fallback, the method never returns null.
        if (customStreamModel == null) {
            BMLogCat.d(TAG + "getBMStreamModelByTile create tile");
            //没有对应的流，创建一个tile占位
            customStreamModel = createBMStreamModelByTile(tile);
        }

        return customStreamModel;
    }

    /**
     * 获取map中的缺失位置
     */
    protected static int getMissPosition(Map<Integer, BMStreamModel> map, int style, int scene) {
        // Scene 0 finds the lowest free slot in [0, style), and any other scene finds the highest.
        // Example: style 4 with keys {0, 2} gives 1 for scene 0 and 3 for other scenes. The result
        // is -1 when every slot is filled or style <= 0.
        int index = -1;
        if (scene == 0) {
            for (int i = 0; i < style; i++) {
                if (!map.containsKey(i)) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int j = style - 1; j >= 0; j--) {
                if (!map.containsKey(j)) {
                    index = j;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * 修复流范围
     * style为1且viewTypeMap第一个view为空时，把originalStreamModeList的第一个item赋值给viewTypeMap第一个
     */
    protected static void fixStreamModelMap(List<BMStreamModel> originalStreamModeList, Map<Integer, BMStreamModel> viewTypeMap, BMStreamModel forceOnStreamModel, int scene, int style) {
        BMLogCat.d(TAG + "fixStreamModelMap forceOnStreamModel:" + forceOnStreamModel + "   mode:" + scene);

        // Only style 1 is acted on; forceOnStreamModel and scene are used only in the log line. If
        // slot 0 is missing, the list must be non-empty, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (style == 1) {
            if (!viewTypeMap.containsKey(0)) {
                viewTypeMap.put(0, originalStreamModeList.get(0));
            }
        }
    }


    /**
     * 修复结果
     * scene为0、没有强制上屏流且第一个view为本地流时，把本地流从第一个view挪开
     */
    protected static void fixStreamModelResult(List<BMStreamModel> originalStreamModeList, Map<Integer, BMStreamModel> viewTypeMap, BMStreamModel forceOnStreamModel, int scene, int style) {
        // Any non-zero scene leaves the map unchanged.
        if (scene != 0) {
            return;
        }
        // The adjustment needs at least two source streams, at least two filled slots and no
        // forced stream.
        if (originalStreamModeList.size() >= 2 && viewTypeMap.size() >= 2
                && forceOnStreamModel == null) {
            BMStreamModel bmStreamModel = viewTypeMap.get(0);
            if (bmStreamModel != null && bmStreamModel.isLocal()) {
                //style为1时第一个view换成第3个；否则第一、二个view互换
                if (style == 1) {
                    BMStreamModel thirdStreamModel = viewTypeMap.get(2);
                    if (thirdStreamModel != null) {
                        viewTypeMap.put(0, thirdStreamModel);
                    }
                } else {
                    viewTypeMap.put(0, viewTypeMap.get(1));
                    viewTypeMap.put(1, bmStreamModel);
                }

            }
        }
    }


}
