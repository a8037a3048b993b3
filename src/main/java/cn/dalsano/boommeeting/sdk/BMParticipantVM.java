/*
 * Keeps the roster of room participants in two views that share one monitor, `locked`: a
 * concurrent map from user ID to BMUser for lookups, and an ordered list that the getters filter
 * into fresh sub-lists and counts. createUser adds or refreshes users from BCUser data, and the
 * sort strategy stamps each new user with a sort type based on the room mode and layout.
 * updateSort runs on the LooperExecutor. It orders the list by sort type and hands-up time, then
 * moves tile users to the front. The HTTP methods build JSON bodies for BoomService, run the call
 * on the io scheduler and handle the reply on the Android main thread. destory empties both views
 * and drops the executor, so later updateSort calls do nothing.
 */
package cn.dalsano.boommeeting.sdk;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boomcore.utils.LooperExecutor;
import cn.dalsano.boommeeting.net.RequestParams;
import cn.dalsano.boommeeting.opensdk.ObserverAdapter;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUser;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserResponse;
import cn.dalsano.boommeeting.opensdk.bean.ResponseBase;
import cn.dalsano.boommeeting.opensdk.bean.ResponseRoomTokenInfo;
import cn.dalsano.boommeeting.opensdk.http.BoomHttpUtils;
import cn.dalsano.boommeeting.opensdk.http.BoomService;
import cn.dalsano.boommeeting.opensdk.http.SDKErrorCode;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMHandUpUser;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BMParticipantVM {

    private static final String TAG = "BMParticipantVM: ";

    /**
     * Lookup by user ID. It holds the same BMUser objects as mBMUserLists, and createUser and
     * removeUser change both under `locked` so the two stay in step.
     */
    private ConcurrentHashMap<String,BMUser> mBMUsers;

    /**
     * Display order of participants. It is reordered only by updateSort, and new users are
     * appended at the end until then.
     */
    private List<BMUser> mBMUserLists;

    /**
     * Monitor for mBMUserLists and for changes that must touch the map and the list together.
     */
    private Object locked = new Object();

    /**
     * The last user passed to createUser with isLocalUser true. removeUser and removeAll leave it
     * set.
     */
    private BMUser mLocalBMuser;

    /**
     * When null, updateSortType is a no-op and every user keeps the sort type BMUser starts with.
     */
    private IBMUserSortStrategy mBMUserSortStrategy;

    private BMRoomStateVM mBMRoomStateVM;

    /**
     * Runs the updateSort work. When null, including after destory, updateSort returns at once.
     */
    private LooperExecutor mExecutor;

    /**
     * Layout tiles whose users updateSort pins to the head of the list. When null, pinning is
     * skipped.
     */
    private List<BMCustomStats.Tile> mBmtiles = new ArrayList<>();

    /**
     * The executor may be null; updateSort then never reorders anything.
     */
    public BMParticipantVM(IBMUserSortStrategy BMUserSortStrategy, BMRoomStateVM bmRoomStateVM, LooperExecutor executor) {
        this.mBMUserSortStrategy = BMUserSortStrategy;
        this.mBMRoomStateVM = bmRoomStateVM;
        mBMUsers = new ConcurrentHashMap<>();
        mBMUserLists = new ArrayList<>();
        mExecutor = executor;
    }

    /**
     * Same as the three-argument form with changePermission true, so an existing user with an
     * unchanged pos is refreshed from bcUser.
     */
    public BMUser createUser(BCUser bcUser, boolean isLocalUser) {
        return createUser(bcUser, isLocalUser, true);
    }

    /**
     * Returns the stored user for bcUser's ID. If that user's pos differs from bcUser's pos, the
     * old object is dropped from both views and a new BMUser is created. For example, "u1" stored
     * with pos "A" and called with pos "B" gives a fresh object at the end of the list with a new
     * sort type. With the same pos and changePermission false, the existing object is returned
     * untouched.
     */
    public BMUser createUser(BCUser bcUser, boolean isLocalUser, boolean changePermission) {
        BMUser bmUser;
        synchronized (locked) {
            bmUser = mBMUsers.get(bcUser.getUserID());
            if(null != bmUser && !bmUser.getPos().equals(bcUser.getPos())) {
                BMLogCat.d(TAG + "createUser old userId:" + bcUser.getUserID() + " pos:" + bcUser.getPos());
                mBMUserLists.remove(bmUser);
                mBMUsers.remove(bcUser.getUserID());
                bmUser = null;
            }
            if (null == bmUser) {
                bmUser = new BMUser(bcUser, isLocalUser);
                mBMUsers.put(bcUser.getUserID(), bmUser);
                // Appended without re-sorting; callers need updateSort for the user to reach its
                // ordered place.
                mBMUserLists.add(bmUser);
                // The sort type is computed only for newly created users; refreshed users keep
                // theirs until updateUser or updateSortTypes.
                updateSortType(bmUser);
            } else {
                if(changePermission) {
                    bmUser.updateBCUser(bcUser);
                }
            }
            if (isLocalUser) {
                mLocalBMuser = bmUser;
            }
        }
        return bmUser;
    }

    /**
     * Recomputes this user's sort type only. The list is not reordered until updateSort runs.
     */
    public void updateUser(BMUser bmUser) {
        updateSortType(bmUser);
    }

    /**
     * Passes the user plus the current room mode and layout style from mBMRoomStateVM to the
     * strategy, and stores the result on the user.
     */
    private void updateSortType(BMUser bmUser) {
        if (null != mBMUserSortStrategy) {
            int sortType = mBMUserSortStrategy.getSortType(bmUser, mBMRoomStateVM.getRoomMode(), mBMRoomStateVM.getRoomLayoutStyle());
            BMLogCat.d(TAG + "updateSortType userId:" + bmUser.getUserId() + " sortType:" + sortType);
            bmUser.setUserSortType(sortType);
        }
    }

    /**
     * Recomputes the sort type of every listed user, for instance after the room mode or layout
     * changes. The list order itself changes only on a later updateSort.
     */
    public void updateSortTypes() {
        synchronized (locked) {
            int size = mBMUserLists.size();
            for(int i=0;i<size;i++) {
                updateSortType(mBMUserLists.get(i));
            }
        }
    }

    /**
     * Reads the concurrent map without taking `locked`; returns null for an unknown ID.
     */
    public BMUser getUser(String userId) {
        return mBMUsers.get(userId);
    }

    public BMUser getLocalBMUser() {
        return mLocalBMuser;
    }

    /**
     * Stores the caller's list itself; updateSort later sorts a copy of it.
     */
    public void setTiles(List<BMCustomStats.Tile> tiles) {
        mBmtiles = tiles;
    }

    /**
     * Returns the removed user, or null if the ID was unknown; in that case the list is unchanged.
     * A re-sort is queued after the lock is released.
     */
    public BMUser removeUser(String userId) {
        BMUser bmUser;
        synchronized (locked) {
            bmUser = mBMUsers.remove(userId);
            mBMUserLists.remove(bmUser);
        }
        updateSort();
        return bmUser;
    }

    /**
     * Size of the map, which also counts signal and mix users that getBMUserLists leaves out.
     */
    public int getUserCount() {
        return mBMUsers.size();
    }

    public int getHonoredGuestCount() {
        int count = 0;
        if (mBMUserLists == null) return count;
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isHonoredGuest()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts users with a raised hand who are honored guests; getAudienceGuestHandsUpCount counts
     * the rest.
     */
    public int getHonoredGuestHandsUpCount() {
        int count = 0;
        if (mBMUserLists == null) return count;
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isRaiseHands() && bmUser.isHonoredGuest()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getAudienceGuestHandsUpCount() {
        int count = 0;
        if (mBMUserLists == null) return count;
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isRaiseHands() && !bmUser.isHonoredGuest()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Queues the re-sort on the executor. Higher sort type comes first; on equal types the earlier
     * (smaller) hands-up time comes first, and Collections.sort keeps ties in their current order.
     * Example: (type 2, time 30), (type 1, time 5), (type 2, time 10) becomes (2,10), (2,30),
     * (1,5).
     */
    public void updateSort() {
        if (mExecutor == null) return;
        mExecutor.execute(() -> {
            synchronized (locked) {
                Collections.sort(mBMUserLists, (u1, u2) -> {
                    if (u1.getUserSortType() > u2.getUserSortType()) {
                        return -1;
                    } else if (u1.getUserSortType() < u2.getUserSortType()) {
                        return 1;
                    } else if(u1.getHandsUpTime() > u2.getHandsUpTime()) {
                        return 1;
                    } else if(u1.getHandsUpTime() < u2.getHandsUpTime()) {
                        return -1;
                    }
                    return 0;
                });
            }
            // Reads the field once, so a setTiles call during the task cannot swap lists mid-loop.
            // The copy is then sorted so the caller's list keeps its order.
            List<BMCustomStats.Tile> tiles = mBmtiles;
            if(tiles != null) {
                tiles = new ArrayList<>(tiles);
                int size = tiles.size();
                // Ascending by tile index.
                Collections.sort(tiles, (t1, t2) -> {
                    if (t1.getIndex() > t2.getIndex()) {
                        return 1;
                    } else if (t1.getIndex() < t2.getIndex()) {
                        return -1;
                    } else{
                        return 0;
                    }
                });
                synchronized(locked) {
                    // 按mBmtiles的顺序把对应用户移到mBMUserLists的最前面
                    for (int i = size - 1; i >= 0; i--) {
                        BMCustomStats.Tile tile = tiles.get(i);
                        BMUser bmUser = mBMUsers.get(tile.getUserId());
                        if(null != bmUser) {
                            mBMUserLists.remove(bmUser);
                            mBMUserLists.add(0, bmUser);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns a new list in the current order, leaving out signal and mix users; changing it does
     * not affect the roster.
     */
    public List<BMUser> getBMUserLists() {
        if (mBMUserLists == null) return new ArrayList<>();
        BMLogCat.d(TAG + "getBMUserLists");
        List<BMUser> bmUserLists = new ArrayList<>();
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isSignal() || bmUser.isMix()) {
                    continue;
                }
                bmUserLists.add(bmUser);
            }
        }
        return bmUserLists;
    }

    /**
     * Users whose permission is AUDIENCE_A or AUDIENCE, compared by enum ordinal.
     */
    public List<BMUser> getAudienceList() {
        if (mBMUserLists == null) return new ArrayList<>();
        BMLogCat.d(TAG + "getAudienceList");
        List<BMUser> bmUserLists = new ArrayList<>();
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.AUDIENCE_A.ordinal() || bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.AUDIENCE.ordinal()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * Users whose permission is exactly ATTENDEE.
     */
    public List<BMUser> getAttenceList() {
        if (mBMUserLists == null) return new ArrayList<>();
        BMLogCat.d(TAG + "getAttenceList");
        List<BMUser> bmUserLists = new ArrayList<>();
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.getPermission().ordinal() == BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * Honored guests, excluding signal and mix users.
     */
    public List<BMUser> getBMHoneredLists() {
        if (mBMUserLists == null) return new ArrayList<>();
        BMLogCat.d(TAG + "getBMHoneredLists");
        List<BMUser> bmUserLists = new ArrayList<>();
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isHonoredGuest() && !bmUser.isSignal() && !bmUser.isMix()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * Only signal users, the ones getBMUserLists leaves out.
     */
    public List<BMUser> getBMSignalLists() {
        if (mBMUserLists == null) return new ArrayList<>();
        BMLogCat.d(TAG + "getBMSignalLists");
        List<BMUser> bmUserLists = new ArrayList<>();
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isSignal()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * Users with a raised hand, in list order. getAudioHandsUpList and getVideoHandsUpList filter
     * on the audio and video flags the same way.
     */
    public List<BMUser> getHandsUpList() {
        List<BMUser> bmUserLists = new ArrayList<>();
        if (mBMUserLists == null) return bmUserLists;
        BMLogCat.d(TAG + "getHandsUpList");
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isRaiseHands()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    public List<BMUser> getAudioHandsUpList() {
        List<BMUser> bmUserLists = new ArrayList<>();
        if (mBMUserLists == null) return bmUserLists;
        BMLogCat.d(TAG + "getAudioHandsUpList");
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isAudioRaiseHands()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    public List<BMUser> getVideoHandsUpList() {
        List<BMUser> bmUserLists = new ArrayList<>();
        if (mBMUserLists == null) return bmUserLists;
        BMLogCat.d(TAG + "getVideoHandsUpList");
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isVideoRaiseHands()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * Users with screen sharing enabled, in list order.
     */
    public List<BMUser> getShareScreenList() {
        List<BMUser> bmUserLists = new ArrayList<>();
        if (mBMUserLists == null) return bmUserLists;
        synchronized (locked) {
            for (int i = 0; i < mBMUserLists.size(); i++) {
                BMUser bmUser = mBMUserLists.get(i);
                if (bmUser.isScreenEnable()) {
                    bmUserLists.add(bmUser);
                }
            }
        }
        return bmUserLists;
    }

    /**
     * The count methods below walk the whole list under `locked` and test the same flags as the
     * matching list getters.
     */
    public int getAudioHandUpCount() {
        int count = 0;
        synchronized (locked) {
            for (BMUser bmUser : mBMUserLists) {
                if (bmUser.isAudioRaiseHands()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getHandUpCount() {
        int count = 0;
        synchronized (locked) {
            for (BMUser bmUser : mBMUserLists) {
                if (bmUser.isRaiseHands()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getHonoredAudioHandUpCount() {
        int count = 0;
        synchronized (locked) {
            for (BMUser bmUser : mBMUserLists) {
                if (bmUser.isAudioRaiseHands() && bmUser.isHonoredGuest()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Counts audio hand raises from users that BMUser reports as attendees, not from permission
     * ordinals.
     */
    public int getAttendeeAudioHandUpCount() {
        int count = 0;
        synchronized (locked) {
            for (BMUser bmUser : mBMUserLists) {
                if (bmUser.isAudioRaiseHands() && bmUser.isAttendee()) {
                    count++;
                }
            }
        }
        return count;
    }

    public int getVideoHandUpCount() {
        int count = 0;
        synchronized (locked) {
            for (BMUser bmUser : mBMUserLists) {
                if (bmUser.isVideoRaiseHands()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Posts {"room": roomId} and applies the server's hands-up states to known users. Entries are
     * matched by their `ip` field against the map keys, and unknown IDs are ignored. Users missing
     * from the reply keep their current flag. A non-success code or a request error changes
     * nothing.
     */
    public void updateHandsUpList(String roomId) {
        Map<String, Object> attendeeParam = new HashMap<>();
        attendeeParam.put("room", roomId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(attendeeParam));
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        Observable<ResponseBase<List<BMHandUpUser>>> observable = boomService.getHandlerAudience(requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<List<BMHandUpUser>>>() {
                    @Override
                    public void onNext(ResponseBase<List<BMHandUpUser>> listResponseBase) {
                        if (listResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            List<BMHandUpUser> data = listResponseBase.getData();
                            for (int i = 0; i < data.size(); i++) {
                                BMHandUpUser bmHandUpUser = data.get(i);
                                BMUser bmUser = mBMUsers.get(bmHandUpUser.ip);
                                if (bmUser != null) {
                                    // isHands 1 raises the hand; any other value lowers it.
                                    bmUser.setHandsUp(bmHandUpUser.isHands == 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Requests one page of users who have not joined and reports to the callback on the main
     * thread. A reply with a non-success code calls neither callback method, and a request error
     * reports REQUEST_ERROR with the exception message.
     */
    public void getUnJoinUser(String roomId, int page, int pageSize, String cursor, BMCallback<BMUnJoinUserInfo> callback) {
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        Observable<ResponseBase<BMUnJoinUserResponse>> observable = boomService.getUserNoJoin(roomId, page, pageSize, cursor);
        BMLogCat.d(TAG + "getUnJoinUser field-----roomId："+roomId+"，page："+page+"，pageSize："+pageSize);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<BMUnJoinUserResponse>>() {
                    @Override
                    public void onNext(ResponseBase<BMUnJoinUserResponse> bmUnJoinUserResponseResponseBase) {
                        BMLogCat.d(TAG + "getUnJoinUser code:" + bmUnJoinUserResponseResponseBase.getCode());
                        if (bmUnJoinUserResponseResponseBase.getCode() == SDKErrorCode.SUCCESS.getCode()) {
                            BMUnJoinUserResponse unJoinUserResponse = bmUnJoinUserResponseResponseBase.getData();
                            if (null != callback) {
                                List<BMUser> bmUnJoinUsers = convert(bmUnJoinUserResponseResponseBase.getData());
                                BMUnJoinUserInfo unJoinUserInfo = new BMUnJoinUserInfo();
                                // A success reply with no data still calls onSuccess, with a
                                // BMUnJoinUserInfo left at its defaults.
                                if (unJoinUserResponse == null) {
                                    callback.onSuccess(unJoinUserInfo);
                                    return;
                                }
                                unJoinUserInfo.count = unJoinUserResponse.count;
                                unJoinUserInfo.noJoinUserList = bmUnJoinUsers;
                                BMLogCat.d(TAG + "getUnJoinUser:" + convert(bmUnJoinUserResponseResponseBase.getData()).toString()+",getUnJoinUser:"+convert(bmUnJoinUserResponseResponseBase.getData()).size());
                                callback.onSuccess(unJoinUserInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callback) {
                            callback.onFailed(SDKErrorCode.REQUEST_ERROR.getCode(), e.getMessage());
                        }
                    }
                });


    }

    /**
     * Posts room, uid and is_share_screen to set the focused user. Only the reply code is logged,
     * and errors are dropped.
     */
    public void setFocusScreen(String roomId, String uid, boolean isShareScreen) {
        Map<String, Object> param = new HashMap<>();
        param.put("room", roomId);
        param.put("uid", uid);
        param.put("is_share_screen", isShareScreen);
        RequestParams requestParams = new RequestParams();
        requestParams.put("Authorization", ResponseRoomTokenInfo.getCacheJwtToken());
        BMLogCat.d(TAG + "setFocusScreen" + GsonUtils.gsonString(param));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(param));
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        Observable<ResponseBase<Object>> observable = boomService.setForceOn(requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> r) {
                        BMLogCat.d(TAG + "setFocusScreen code:" + r.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Posts only the room ID to clear the focus. As with setFocusScreen, the result is logged and
     * errors are ignored.
     */
    public void setUnFocusScreen(String roomId) {
        Map<String, Object> param = new HashMap<>();
        param.put("room", roomId);
        RequestParams requestParams = new RequestParams();
        requestParams.put("Authorization", ResponseRoomTokenInfo.getCacheJwtToken());
        BMLogCat.d(TAG + "setFocusScreen" + GsonUtils.gsonString(param));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.gsonString(param));
        BoomService boomService = BoomHttpUtils.createService(BoomService.class);
        Observable<ResponseBase<Object>> observable = boomService.setUnForceOn(requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<ResponseBase<Object>>() {
                    @Override
                    public void onNext(ResponseBase<Object> r) {
                        BMLogCat.d(TAG + "setFocusScreen code:" + r.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Builds standalone BMUser objects from uid, name and avatar, marked non-local. They are never
     * added to the map or list. A null response or a null inner list gives an empty list.
     */
    private List<BMUser> convert(BMUnJoinUserResponse bmUnJoinUserResponse) {
        List<BMUser> bmUserList = new ArrayList<>();
        if (null == bmUnJoinUserResponse) {
            return bmUserList;
        }
        if (bmUnJoinUserResponse.noJoinUserList == null) {
            return bmUserList;
        }
        for (int i = 0; i < bmUnJoinUserResponse.noJoinUserList.size(); i++) {
            BMUnJoinUser bmUnJoinUser = bmUnJoinUserResponse.noJoinUserList.get(i);
            BMUser bmUser = new BMUser(new BCUser(bmUnJoinUser.getUid(), bmUnJoinUser.getName()), false);
            bmUser.setAvatar(bmUnJoinUser.getAvatar());
            bmUserList.add(bmUser);
        }
        return bmUserList;
    }

    /**
     * Empties both views without taking `locked` itself; destory calls it inside the lock.
     * mLocalBMuser stays set.
     */
    public void removeAll() {
        if(mBMUsers != null) {
            mBMUsers.clear();
        }
        if(mBMUserLists != null) {
            mBMUserLists.clear();
        }
    }

    /**
     * After this, updateSort returns immediately because the executor is gone.
     */
    public void destory() {
        synchronized (locked) {
            removeAll();
        }
        mExecutor = null;
    }
}
