/*
 * Keeps the meeting's stream models (one per user's main video and one per screen share) and turns
 * them into pages of tiles for the video grid and a second screen. Models are kept in a map and a
 * list, both guarded by `locked`. Models that are pinned ("lock"), focused ("force") or sharing a
 * screen also go into a status queue, guarded by its own monitor, which the page strategy reads
 * when it builds pages. Callers create or remove models, mark them, and then call getVideoPageData
 * or getSecondStreamModelData. Those calls ask the injected strategies for the pages, so the
 * results follow the room's current mode and layout style.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.opensdk.strategy.IStreamModelPageStrategy;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.LPKVOSubject;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BMStreamModelVM {
    private static final String TAG = "BM-BMStreamModelVM: ";

    /**
     * Keyed by the user id for a main stream, or by the user id plus "_screen" for a screen share,
     * so one user can hold two entries.
     */
    private ConcurrentHashMap<String, BMStreamModel> mBMStreamModelMap;
    /**
     * Holds the same model instances as the map. updateSort reorders it by sort type. Reads and
     * writes are wrapped in `locked`.
     */
    private List<BMStreamModel> mBMStreamModelLists;
    private List<BMCustomStats.Tile> mBmtiles = new ArrayList<>(); //订阅流id
    /**
     * Holds models that are pinned, focused or sharing a screen. It is synchronized on itself,
     * separately from `locked`.
     */
    private StatusQueue<BMStreamModel> bmStreamModelStatusQueue = new StatusQueue<>();
    /**
     * Slot 0 holds the stream swapped into the big window and slot 1 holds the one swapped into
     * the small window. Both are filled only by switchBigScreen.
     */
    private Map<Integer, BMStreamModel> bmStreamModelBigSmallScreenMap = new ConcurrentHashMap<>();
    private List<BMStreamModelPage> bmStreamModelPageList = new ArrayList<>();
    private List<BMStreamModelPage> bmSecondStreamModelPageList = new ArrayList<>();

    private IBMStreamModelSortStrategy mModelSortStrategy; //顺序因子
    IStreamModelPageStrategy mModelPageStrategy;       //页数因子
    private LooperExecutor mExecutor;               //执行
    private Disposable mLayoutStyleDisposable;      //布局监听
    private Disposable mLayoutModeDisposable;
    private BMStreamModel mLocalBMStreamModel;
    private BMStreamModel mCancleLockBMStreamModel;
    private BMRoomStateVM mBMRoomStateVM;

    /**
     * The most pinned models handleBigScreenDeep lets stay in the status queue.
     */
    private int deep;
    private boolean hasSecondScreen;
    /**
     * The page index the grid is on. getVideoPageData clamps it and setCurrentPage wraps it.
     */
    private int mCurrentPage;
    private final Object locked = new Object();

    public BMStreamModelVM(IBMStreamModelSortStrategy modelSortStrategy, IStreamModelPageStrategy modelPageStrategy, BMRoomStateVM roomStateVM, LooperExecutor looperExecutor) {
        mExecutor = looperExecutor;
        mModelSortStrategy = modelSortStrategy;
        mModelPageStrategy = modelPageStrategy;
        mBMRoomStateVM = roomStateVM;

        mBMStreamModelMap = new ConcurrentHashMap<>();
        activeSubtilesSubject = new LPKVOSubject<Boolean>(false);
        mBMStreamModelLists = new ArrayList<>();
        // Any layout style change except 7 or 8 sends the grid back to the first page.
        mLayoutStyleDisposable = mBMRoomStateVM.getLayoutStyleObservable().subscribe(layoutStyle -> {
            // 布局样式 7 和 8 时保持当前页
            if (7 == layoutStyle || 8 == layoutStyle) {
                return;
            }

            setCurrentPage(0);
        });

        // A layout mode change keeps the current page only when the local main stream belongs to
        // the main venue user. Before the local model exists, it always resets to page 0.
        mLayoutModeDisposable = mBMRoomStateVM.getLayoutModeObservable().subscribe(roomMode -> {
            if (mLocalBMStreamModel != null) {
                if (mLocalBMStreamModel.getBmUser().getUserId().equals(mBMRoomStateVM.getMainVenueUserId())) {
                    return;
                }
            }
            setCurrentPage(0);
        });
        // Queues a first sort of the list, which is still empty at this point.
        updateSort();
    }

    /**
     * Reuses the model already stored under the same key when the user's position is unchanged,
     * updating its user and type. If the position changed, the old model is removed and destroyed
     * and a new one is built. New models are added to both the map and the list together under
     * `locked`, so the two stay in step. Example: user "u1" with a screen type is stored under
     * "u1_screen".
     */
    public BMStreamModel createStreamModel(BMUser bmUser, BMConstants.TypeStreamModel typeStreamModel) {
        BMLogCat.d(TAG + "createStreamModel :  userId:" + bmUser.getUserId() + " typeStreamModel:" + typeStreamModel);
        String userId = bmUser.getUserId();
        if (typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN) {
            userId += "_screen";
        }
        // Looks up by the bare user id. getStreamModel appends "_screen" itself for screen models,
        // so this lookup uses the same key as `userId` above.
        BMStreamModel bmStreamModel = getStreamModel(bmUser.getUserId(), typeStreamModel);

        if (null != mBMStreamModelMap && null != mBMStreamModelLists) {
            if (null != bmStreamModel) {
                if (!bmStreamModel.getBmUser().getPos().equals(bmUser.getPos())) {
                    BMLogCat.d(TAG + "createStreamModel del: " + bmUser.getNickName() + ";userpos:" + bmUser.getPos() + ";oldPOS:" + bmStreamModel.getBmUser().getPos());
                    removeStreamModel(bmStreamModel.getBmUser(), typeStreamModel);
                    bmStreamModel = null;
                } else {
                    bmStreamModel.setTypeStreamModel(typeStreamModel);
                    bmStreamModel.setBmUser(bmUser);
                }
            }
            if (null == bmStreamModel) {
                bmStreamModel = new BMStreamModel(bmUser, typeStreamModel);
                synchronized (locked) {
                    mBMStreamModelMap.put(userId, bmStreamModel);
                    mBMStreamModelLists.add(bmStreamModel);
                }

            }
            // The sort type is recomputed for both reused and new models. The list itself is not
            // re-sorted here; that happens only through updateSort.
            updateStreamModelSortType(bmStreamModel);
            if (bmUser.isLocal() && (typeStreamModel == BMConstants.TypeStreamModel.TYPE_MAIN)) {
                mLocalBMStreamModel = bmStreamModel;
            }
            // A screen model is pushed on every call, including for a reused model, so the queue
            // may hold it more than once. removeStreamModel clears all copies.
            if (typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                synchronized (bmStreamModelStatusQueue) {
                    bmStreamModelStatusQueue.push(bmStreamModel);
                }
            }
        } else {
            BMLogCat.d(TAG + "createStreamModel : mBMStreamModelMap == null");
        }
        return bmStreamModel;
    }

    /**
     * Builds the key the same way createStreamModel does. A user for whom isTp() is true, passed
     * with a null type, also maps to the "_screen" key. The model is removed from the map and list
     * under `locked`, and then destroyed. After that it is taken out of the status queue and the
     * big/small swap.
     */
    public BMStreamModel removeStreamModel(BMUser user, BMConstants.TypeStreamModel typeStreamModel) {
        String userId = user.getUserId();
        if ((typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN) || (user.isTp() && typeStreamModel == null)) {
            userId += "_screen";
        }

        BMLogCat.d(TAG + "removeStreamModel streamId:" + userId);

        if (null == mBMStreamModelMap) {
            return null;
        }
        BMStreamModel bmStreamModel = null;
        synchronized (locked) {
            bmStreamModel = mBMStreamModelMap.remove(userId);
            if (null == bmStreamModel) {
                return bmStreamModel;
            }
            mBMStreamModelLists.remove(bmStreamModel);
        }

        bmStreamModel.destory();

        synchronized (bmStreamModelStatusQueue) {
            // Loops until remove reports nothing left, because createStreamModel can push the same
            // screen model several times.
            while (bmStreamModelStatusQueue.remove(bmStreamModel)) {
                BMLogCat.d(TAG + "bmStreamModelStatusQueue remove");
            }
        }
        synchronized (bmStreamModelBigSmallScreenMap) {
            for (Map.Entry<Integer, BMStreamModel> entry : bmStreamModelBigSmallScreenMap.entrySet()) {
                Integer key = entry.getKey();
                BMStreamModel value = entry.getValue();
                if (value == bmStreamModel) {
                    // Removing the stream in the big slot ends the swap, so both slots are
                    // cleared. Removing the small slot drops only that entry. The loop breaks at
                    // once, because changing the map inside the loop ends the scan.
                    if (key == 0) {
                        bmStreamModelBigSmallScreenMap.clear();
                    } else {
                        bmStreamModelBigSmallScreenMap.remove(key);
                    }
                    break;
                }
            }
        }
        return bmStreamModel;
    }

    /**
     * Only recomputes the sort type of an existing model. It never creates one and returns null
     * when the key is absent.
     */
    public BMStreamModel updateStreamModel(BMUser bmUser, BMConstants.TypeStreamModel typeStreamModel) {
        BMStreamModel bmStreamModel = getStreamModel(bmUser.getUserId(), typeStreamModel);
        if (null == bmStreamModel) {
            return null;
        }
        updateStreamModelSortType(bmStreamModel);
        return bmStreamModel;
    }

    /**
     * Recomputes every model's sort type, e.g. after a mode or layout change. It holds `locked`
     * while the strategy runs for each model.
     */
    public void updateStreamModelSortTypes() {
        synchronized (locked) {
            int size = mBMStreamModelLists.size();
            for (int i = 0; i < size; i++) {
                updateStreamModelSortType(mBMStreamModelLists.get(i));
            }
        }
    }

    /**
     * The user argument is not read: a stream whose isScreen() is true gives TYPE_SCREEN, and
     * anything else, including null, gives TYPE_MAIN.
     */
    public BMConstants.TypeStreamModel getStreamModelType(BMUser bmUser, BMBoomStream bmBoomStream) {
        BMConstants.TypeStreamModel typeStreamModel = BMConstants.TypeStreamModel.TYPE_MAIN;
        if (bmBoomStream != null && bmBoomStream.isScreen()) {
            typeStreamModel = BMConstants.TypeStreamModel.TYPE_SCREEN;
        }
        return typeStreamModel;
    }

    public BMStreamModel getStreamModel(String userId, BMConstants.TypeStreamModel typeStreamModel) {
        String streamId = userId;
        if (typeStreamModel == BMConstants.TypeStreamModel.TYPE_SCREEN) {
            streamId += "_screen";
        }
        if (mBMStreamModelMap == null) {
            BMLogCat.d(TAG + "mBMStreamModelMap is null");
            return null;
        }
        return mBMStreamModelMap.get(streamId);
    }

    /**
     * Takes the raw map key, so a screen model must be asked for with the "_screen" suffix already
     * added.
     */
    public BMStreamModel getStreamModel(String userId) {
        if (mBMStreamModelMap == null) {
            BMLogCat.d(TAG + "mBMStreamModelMap is null");
            return null;
        }
        return mBMStreamModelMap.get(userId);
    }

    /**
     * The sort strategy maps a model, the room mode and the layout style to an integer. updateSort
     * later orders the list by that integer, highest first.
     */
    private BMStreamModel updateStreamModelSortType(BMStreamModel bmStreamModel) {
        if (mModelSortStrategy != null) {
            int userSortType = mModelSortStrategy.getSortType(bmStreamModel,
                    mBMRoomStateVM.getRoomMode(),
                    mBMRoomStateVM.getRoomLayoutStyle());
            bmStreamModel.setUserSortType(userSortType);
        }
        return bmStreamModel;
    }

    public BMStreamModel getLocalBMStreamModel() {
        return mLocalBMStreamModel;
    }

    /**
     * With isRefresh, the page list is rebuilt from the strategy under `locked`; otherwise the
     * last built list is reused. The requested page is then clamped, and the clamped value is
     * stored in mCurrentPage. Example: 3 pages and page 5 requested gives page 2; page -1 gives
     * page 0. The returned map is the page's own map, keyed by tile position.
     */
    public Map<Integer, BMStreamModel> getVideoPageData(int currentPage, boolean isRefresh) {
        BMLogCat.d(TAG + " getVideoPageData currentPage:" + currentPage + "refresh:" + isRefresh);
        BMStreamModel bmStreamModel = null;
        if (isRefresh) {
            // Only logged here; the strategy is handed the whole queue.
            bmStreamModel = bmStreamModelStatusQueue.getLast();
            BMLogCat.d(TAG + " tiles:" + mBmtiles.toString() + "force: " + bmStreamModel + "refresh:" + isRefresh);
            synchronized (locked) {
                bmStreamModelPageList = mModelPageStrategy.getBMStreamModePageList(mBMStreamModelLists,
                        mBMStreamModelMap,
                        mBMRoomStateVM.getRoomMode(),
                        mBMRoomStateVM.getRoomLayoutStyle(),
                        bmStreamModelStatusQueue,
                        mBmtiles,
                        hasSecondScreen,
                        mBMRoomStateVM.getRoomType());
            }
        }
        BMLogCat.d(TAG + "getVideoPageData layoutMode:" + mBMRoomStateVM.getRoomMode() + "layoutStyle:" + mBMRoomStateVM.getRoomLayoutStyle());
        // With no pages, a new empty map is returned and mCurrentPage is left unchanged.
        if (bmStreamModelPageList.isEmpty()) {
            return new ConcurrentHashMap<>();
        }

        // For audience users getTotalPage is 1, so every request is clamped to the first page.
        int totalPage = getTotalPage();
        if (totalPage <= currentPage) {
            currentPage = totalPage - 1;
            mCurrentPage = currentPage;
        }

        if (currentPage < 0) {
            currentPage = 0;
            mCurrentPage = currentPage;
        }
        BMStreamModelPage bmStreamModelPage = bmStreamModelPageList.get(currentPage);
        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels = bmStreamModelPage.getBmStreamModels();
        for (Map.Entry<Integer, BMStreamModel> entry : bmStreamModels.entrySet()) {
            BMLogCat.d(TAG + "pos:" + entry.getKey() + "model:" + entry.getValue());
        }
        return bmStreamModels;
    }

    public List<BMStreamModelPage> getStreamModelPageList() {
        return bmStreamModelPageList;
    }

    /**
     * Two lists count as equal only when they have the same length and equals holds for each pair
     * at the same index. A null on either side gives false.
     */
    public boolean isEqual(List<BMStreamModelPage> other) {
        if (bmStreamModelPageList == null || other == null) {
            return false;
        }

        if (other.size() != bmStreamModelPageList.size()) {
            return false;
        }

        int size = other.size();
        for (int i = 0; i < size; i++) {
            if (!bmStreamModelPageList.get(i).equals(other.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the second-screen pages on every call, passing only the latest queued model. It
     * returns the first page's position map, or a new empty map when the strategy gives null or
     * nothing.
     */
    public ConcurrentHashMap<Integer, BMStreamModel> getSecondStreamModelData() {
        synchronized (locked) {
            bmSecondStreamModelPageList = mModelPageStrategy.getSecondScreenBMStreamModePageList(mBMStreamModelLists,
                    mBMRoomStateVM.getRoomMode(),
                    mBMRoomStateVM.getRoomLayoutStyle(),
                    bmStreamModelStatusQueue.getLast(),
                    mBmtiles,
                    hasSecondScreen
            );
        }
        if (bmSecondStreamModelPageList == null || bmSecondStreamModelPageList.isEmpty()) {
            return new ConcurrentHashMap<>();
        }
        BMStreamModelPage bmStreamModelPage = bmSecondStreamModelPageList.get(0);
        return bmStreamModelPage.getBmStreamModels();
    }

    /**
     * Pins or unpins a model. Pinning puts it back in the queue once and clears the remembered
     * unpinned model. Unpinning takes it out of the queue. Both cases end any big/small swap and
     * trim pinned models down to `deep`.
     */
    public void setBigScreenBMStreamModel(BMStreamModel bmStreamModel, boolean isBig) {
        if (bmStreamModel == null) {
            return;
        }

        bmStreamModel.setLock(isBig);

        BMUser bmUser = bmStreamModel.getBmUser();

        // Also sets the flag on the model stored under the bare user id, which is the user's main
        // stream model.
        if (mBMStreamModelMap != null && bmUser != null && mBMStreamModelMap.get(bmUser.getUserId()) != null) {
            mBMStreamModelMap.get(bmUser.getUserId()).setLock(isBig);
        }

        if (isBig) {
            handleBmStreamModelStatusQueue(bmStreamModel);
            setCancleLockBMStreamModel(null);
        } else {
            synchronized (bmStreamModelStatusQueue) {
                bmStreamModelStatusQueue.remove(bmStreamModel);
            }
        }

        cancelBigSmallScreen();
        handleBigScreenDeep();
    }

    /**
     * The queue entry is refreshed before the flag is set. handleBmStreamModelStatusQueue queues
     * the map's own instance, which may differ from the one passed in.
     */
    public void setForceOnBMStreamModel(BMStreamModel bmStreamModel) {
        if (bmStreamModel == null) {
            return;
        }
        BMLogCat.d(TAG + "setForceOnBMStreamModel:" + bmStreamModel.getUserId() + " type:" + bmStreamModel.getTypeStreamModel());
        handleBmStreamModelStatusQueue(bmStreamModel);
        bmStreamModel.setForce(true);
    }

    public void setShareScreenBMStreamModel(BMStreamModel bmStreamModel) {
        if (bmStreamModel == null) {
            return;
        }
        handleBmStreamModelStatusQueue(bmStreamModel);
    }


    public void setCancleLockBMStreamModel(BMStreamModel bmStreamModel) {
        mCancleLockBMStreamModel = bmStreamModel;
    }

    public BMStreamModel getCancelLockBMStreamModel() {
        return mCancleLockBMStreamModel;
    }

    /**
     * Reads the queue without its monitor and returns the first pinned model in getAll order, or
     * null.
     */
    public BMStreamModel getLockBMStreamModel() {
        List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
        for (int i = 0; i < bmStreamModels.size(); i++) {
            BMStreamModel bmStreamModelQueue = bmStreamModels.get(i);
            if (bmStreamModelQueue.isLock()) {
                return bmStreamModelQueue;
            }
        }
        return null;
    }

    /**
     * Swaps the argument for the instance stored in the map, so that a stale or copied model is
     * never queued. A model no longer in the map is ignored. Removing before pushing leaves a
     * single entry, which comes back as the most recent push.
     */
    private void handleBmStreamModelStatusQueue(BMStreamModel bmStreamModel) {
        bmStreamModel = getStreamModel(bmStreamModel.getBmUser().getUserId(), bmStreamModel.getTypeStreamModel());
        if (bmStreamModel == null) {
            return;
        }
        synchronized (bmStreamModelStatusQueue) {
            bmStreamModelStatusQueue.remove(bmStreamModel);//先去掉重复的
            bmStreamModelStatusQueue.push(bmStreamModel);
        }
    }

    /**
     * When more than `deep` models are pinned, it unpins the leading pinned entries in getAll
     * order and drops them from the queue. Example: deep 1 with three pinned models removes the
     * first two and keeps the third. With deep 0, every pinned model is dropped.
     */
    private void handleBigScreenDeep() {
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            List<BMStreamModel> bigBMStreamModels = new ArrayList<>();
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (bmStreamModel.isLock()) {
                    bigBMStreamModels.add(bmStreamModel);
                }
            }
            if (deep < bigBMStreamModels.size()) {
                // A view of bigBMStreamModels, used only while the queue monitor is held.
                List<BMStreamModel> cancleBMStreamModels = bigBMStreamModels.subList(0, bigBMStreamModels.size() - deep);
                bmStreamModelStatusQueue.removeAll(cancleBMStreamModels);
                for (int i = 0; i < cancleBMStreamModels.size(); i++) {
                    BMStreamModel bmStreamModel = cancleBMStreamModels.get(i);
                    bmStreamModel.setLock(false);
                }
            }
        }
    }

    /**
     * Clears the pin on every queued model. Only pinned entries that are neither screen
     * subscriptions nor focused leave the queue; focused and screen-sub entries stay queued with
     * the pin cleared.
     */
    public void cancleLockBMStreamModel() {
        BMLogCat.d(TAG + "cancleBigBMStreamModel");
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            List<BMStreamModel> bigBMStreamModels = new ArrayList<>();
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (bmStreamModel.isLock() && !bmStreamModel.isScreenSub() && !bmStreamModel.isForce()) {
                    bigBMStreamModels.add(bmStreamModel);
                }
                bmStreamModel.setLock(false);
            }
            bmStreamModelStatusQueue.removeAll(bigBMStreamModels);
        }
    }

    /**
     * Clears the focus on every queued model. An entry leaves the queue only if it was focused,
     * not pinned, and not a screen model. Pinned or screen entries stay queued with the focus
     * cleared.
     */
    public void cancleForceOnBMStreamModel() {
        synchronized (bmStreamModelStatusQueue) {
            BMLogCat.d(TAG + "cancleForceBMStreamModel");
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            List<BMStreamModel> cancleForceBMStreamModels = new ArrayList<>();
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (!bmStreamModel.isLock() && bmStreamModel.getTypeStreamModel() != BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    if (bmStreamModel.isForce()) {
                        cancleForceBMStreamModels.add(bmStreamModel);
                    }
                }
                bmStreamModel.setForce(false);
            }
            bmStreamModelStatusQueue.removeAll(cancleForceBMStreamModels);
        }
    }

    /**
     * True when any queued model is pinned.
     */
    public boolean isLockBMStreamModel() {
        BMLogCat.d(TAG + "isLockBMStreamModel");
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            boolean isLock = false;
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (bmStreamModel.isLock()) {
                    isLock = true;
                }
            }
            return isLock;
        }
    }

    /**
     * True as soon as any queued model is pinned, has video or audio on, is sharing its screen, is
     * focused, or belongs to the master user. The room state is taken from the BMRoom singleton,
     * not from the field.
     */
    public boolean isHasHigherBMStreamModel() {
        BMLogCat.d(TAG + "isHasHigherBMStreamModel");
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                boolean isHasVideo = bmStreamModel.isVideoEnable();
                boolean isHasAudio = bmStreamModel.isAudioEnable();
                boolean isSharing = bmStreamModel.getStreamType() == BMConstants.StreamType.TYPE_SCREEN;
                boolean isMaster = bmStreamModel.getBmUser().getUserId().equals(bmRoomStateVM.getMasterId());
                if (bmStreamModel.isLock() || isHasVideo || isHasAudio || isSharing || bmStreamModel.isForce() || isMaster) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isForceBMStreamModel() {
        BMLogCat.d(TAG + "isForceBMStreamModel");
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            boolean isForce = false;
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (bmStreamModel.isForce()) {
                    isForce = true;
                    break;
                }
            }
            return isForce;
        }
    }

    public BMStreamModel getForceBMStreamModel() {
        BMLogCat.d(TAG + "获取焦点主屏窗口getForceBMStreamModel");
        synchronized (bmStreamModelStatusQueue) {
            List<BMStreamModel> bmStreamModels = bmStreamModelStatusQueue.getAll();
            for (int i = 0; i < bmStreamModels.size(); i++) {
                BMStreamModel bmStreamModel = bmStreamModels.get(i);
                if (bmStreamModel.isForce()) {
                    return bmStreamModel;
                }
            }
        }
        return null;
    }

    /**
     * Overwrites both slots, so only one big/small pair exists at a time.
     */
    public void switchBigScreen(BMStreamModel big, BMStreamModel small) {
        synchronized (bmStreamModelBigSmallScreenMap) {
            bmStreamModelBigSmallScreenMap.put(0, big);
            bmStreamModelBigSmallScreenMap.put(1, small);
        }
    }

    public void cancelBigSmallScreen() {
        BMLogCat.d(TAG + "cancelBigSmallScreen");
        synchronized (bmStreamModelBigSmallScreenMap) {
            bmStreamModelBigSmallScreenMap.clear();
        }
    }

    public Map<Integer, BMStreamModel> getBmStreamModelBigSmallScreenMap() {
        return bmStreamModelBigSmallScreenMap;
    }

    /**
     * Returns a snapshot of every model that is on neither the given page nor any second-screen
     * page. A page index past the end removes nothing from the first step; a negative index
     * returns an empty list.
     */
    public List<BMStreamModel> getOtherBMStreamModels(int currentPage) {
        List<BMStreamModel> otherBMStreamModelList = new ArrayList<>();

        if (currentPage < 0) {
            return otherBMStreamModelList;
        }
        synchronized (locked) {
            int size = mBMStreamModelLists.size();
            for (int i = 0; i < size; i++) {
                otherBMStreamModelList.add(mBMStreamModelLists.get(i));
            }
        }

        ConcurrentHashMap<Integer, BMStreamModel> bmStreamModels;
        // Uses the last built page list without rebuilding it, so the result follows the most
        // recent refresh.
        if (bmStreamModelPageList.size() > currentPage) {
            bmStreamModels = bmStreamModelPageList.get(currentPage).getBmStreamModels();
        } else {
            bmStreamModels = new ConcurrentHashMap<>();
        }

        for (BMStreamModel bmStreamModel : bmStreamModels.values()) {
            otherBMStreamModelList.remove(bmStreamModel);
        }

        if (bmSecondStreamModelPageList != null) {
            int secondSize = bmSecondStreamModelPageList.size();
            for (int i = 0; i < secondSize; i++) {
                BMStreamModelPage secondBMStreamModelPage = bmSecondStreamModelPageList.get(i);
                ConcurrentHashMap<Integer, BMStreamModel> secondPageBMStreamModels = secondBMStreamModelPage.getBmStreamModels();
                for (BMStreamModel bmStreamModel : secondPageBMStreamModels.values()) {
                    otherBMStreamModelList.remove(bmStreamModel);
                }
            }
        }
        return otherBMStreamModelList;
    }

    /**
     * First drops every model to the sub stream. Then, for each tile position in `map`, the model
     * at that position in `videoData` gets the requested stream type. A request for the mid stream
     * is raised to the main stream when the model has no mid stream. A model already set to MAIN
     * in this pass keeps it, so when one model fills two positions, a MAIN request wins over any
     * other.
     */
    public void updateStreamType(Map<Integer, BMConstants.PullStreamType> map, Map<Integer, BMStreamModel> videoData) {
        synchronized (locked) {
            int size = mBMStreamModelLists.size();
            for (int i = 0; i < size; i++) {
                mBMStreamModelLists.get(i).setPullStreamType(BMConstants.PullStreamType.SUB_STREAM_TYPE);
            }
        }

        for (Map.Entry<Integer, BMConstants.PullStreamType> pullStreamTypeEntry : map.entrySet()) {
            BMStreamModel bmStreamModel = videoData.get(pullStreamTypeEntry.getKey());
            if (bmStreamModel == null) {
                continue;
            }

            if (bmStreamModel.getPullStreamType() == BMConstants.PullStreamType.MAIN_STREAM_TYPE) {
                continue;
            }

            BMConstants.PullStreamType pullStreamType = pullStreamTypeEntry.getValue();

            if (pullStreamType == BMConstants.PullStreamType.MID_STREAM_TYPE) {
                BMBoomStream midBMBoomStream = bmStreamModel.getMidBMBoomStream();
                if (midBMBoomStream == null) {
                    bmStreamModel.setPullStreamType(BMConstants.PullStreamType.MAIN_STREAM_TYPE);
                } else {
                    bmStreamModel.setPullStreamType(pullStreamType);
                }
            } else {
                bmStreamModel.setPullStreamType(pullStreamType);
            }
        }
        BMLogCat.d(TAG + "updateStreamType" + videoData);
    }

    /**
     * Unlike updateStreamType, nothing is reset to SUB first and there is no fallback when the mid
     * stream is missing. It only overrides models not already on the main stream.
     */
    public void updateSecondSreenStreamType(Map<Integer, BMConstants.PullStreamType> map, Map<Integer, BMStreamModel> videoData) {
        for (Map.Entry<Integer, BMConstants.PullStreamType> pullStreamTypeEntry : map.entrySet()) {
            BMStreamModel bmStreamModel = videoData.get(pullStreamTypeEntry.getKey());
            if (bmStreamModel == null) {
                continue;
            }

            if (bmStreamModel.getPullStreamType() == BMConstants.PullStreamType.MAIN_STREAM_TYPE) {
                continue;
            }

            BMConstants.PullStreamType pullStreamType = pullStreamTypeEntry.getValue();
            bmStreamModel.setPullStreamType(pullStreamType);
        }
    }

    /**
     * Audience permissions always see a single page, whatever the page list holds. The enum values
     * are compared by ordinal.
     */
    public int getTotalPage() {
        if (mLocalBMStreamModel != null) {
            BCConstant.BCUserPermission permission = mLocalBMStreamModel.getBmUser().getPermission();
            if (permission.ordinal() == BCConstant.BCUserPermission.AUDIENCE.ordinal()
                    || permission.ordinal() == BCConstant.BCUserPermission.AUDIENCE_A.ordinal()) {
                return 1;
            }
        }
        return bmStreamModelPageList.size();
    }

    /**
     * Sorting runs later on the executor, so the list order changes after this returns. It sorts
     * highest sort type first. Collections.sort is stable, so models with equal types keep their
     * relative order. After destory nulls the executor, this does nothing.
     */
    public void updateSort() {

        if (mExecutor == null) {
            return;
        }

        mExecutor.execute(() -> {
            synchronized (locked) {
                Collections.sort(mBMStreamModelLists, (o1, o2) -> {
                    int type1 = o1.getUserSortType();
                    int type2 = o2.getUserSortType();
                    if (type1 > type2) {
                        return -1;
                    } else if (type1 < type2) {
                        return 1;
                    }
                    return 0;
                });
            }

        });
    }

    /**
     * A null list is stored as a new empty list, so getTiles and the page strategy never receive
     * null.
     */
    public void setTiles(List<BMCustomStats.Tile> tiles) {
        BMLogCat.d(TAG + "setTiles" + tiles);
        mBmtiles = tiles == null ? new ArrayList<>() : tiles;
    }

    public List<BMCustomStats.Tile> getTiles() {
        return mBmtiles;
    }

    /**
     * Wraps around at the ends. Example: with 4 pages, 4 becomes 0 and -1 becomes 3.
     */
    public void setCurrentPage(int currentPage) {
        int totalPage = getTotalPage();
        if (currentPage >= totalPage) {
            currentPage = 0;
        } else if (currentPage < 0) {
            currentPage = totalPage - 1;
        }
        mCurrentPage = currentPage;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setHasSecondScreen(boolean hasSecondScreen) {
        this.hasSecondScreen = hasSecondScreen;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }


    /**
     * Gives every model the same timestamp, so all of them record one shared refresh moment.
     */
    public void refresh() {
        long refresh = System.currentTimeMillis();
        for (BMStreamModel bmStreamModel : mBMStreamModelMap.values()) {
            bmStreamModel.setRefresh(refresh);
        }
    }

    public void clearStreamStatus() {
        for (BMStreamModel bmStreamModel : mBMStreamModelMap.values()) {
            bmStreamModel.clearStreamStatus();
        }
    }

    public boolean hasShareScreen() {
        synchronized (locked) {
            int size = mBMStreamModelLists.size();
            boolean haveScreen = false;
            for (int i = 0; i < size; i++) {
                if (mBMStreamModelLists.get(i).getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    haveScreen = true;
                    break;
                }
            }
            return haveScreen;
        }
    }

    public int getShareScreenCount() {
        synchronized (locked) {
            int size = mBMStreamModelLists.size();
            int shareScreenCount = 0;
            for (int i = 0; i < size; i++) {
                if (mBMStreamModelLists.get(i).getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN) {
                    shareScreenCount++;
                }
            }
            return shareScreenCount;
        }
    }

    /**
     * Returns the index of the page just before the first page whose layout style is 2. Example:
     * styles [1, 1, 2] give 1. If page 0 has style 2, or the list is empty, the result is -1. If
     * no page has style 2, it is the last index. Only a null list gives 0.
     */
    public int getMsWindowPosition() {

        if (null == bmStreamModelPageList) {
            return 0;
        }

        int pos = -1;

        int size = bmStreamModelPageList.size();
        for (int i = 0; i < size; i++) {
            // 遇到布局样式为 2 的页即停止
            if (bmStreamModelPageList.get(i).getLayoutStyle() == 2) {
                break;

            } else {
                pos++;
            }
        }

        return pos;
    }

    /*-------------   领取字幕权限状态   ------------*/

    private LPKVOSubject<Boolean> activeSubtilesSubject;

    public Flowable<Boolean> getActiveSubtilesObservable() {
        return activeSubtilesSubject.newObservableOfParameterChanged();
    }

    public boolean isActiveSubtiles() {
        return activeSubtilesSubject.getParameter();
    }

    public void setActiveSubtiles(boolean isActiveSubtiles) {
        activeSubtilesSubject.setParameter(isActiveSubtiles);
    }

    public List<BMStreamModel> getBMStreamModelList() {
        return mBMStreamModelLists;
    }

    /**
     * Clears only the map and the list. The status queue, the big/small map and the page lists
     * keep their old contents.
     */
    public void removeAll() {
        if (null != mBMStreamModelMap) {
            mBMStreamModelMap.clear();
        }
        if (null != mBMStreamModelLists) {
            mBMStreamModelLists.clear();
        }

    }

    /**
     * Clears the models under `locked`. Nulling the executor stops later updateSort calls, and
     * disposing the two subscriptions stops the page resets set up in the constructor.
     */
    public void destory() {
        synchronized (locked) {
            removeAll();
        }
        mExecutor = null;
        DisposableUtil.dispose(mLayoutStyleDisposable);
        DisposableUtil.dispose(mLayoutModeDisposable);
    }

}
