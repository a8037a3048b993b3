/*
 * Process-wide, lazily created cache of room participants keyed by user id, plus the local user.
 * createBloudUser reuses a cached user when one exists and refreshes its info and sync flag from a
 * protocol bean. destroy clears the cache and drops the singleton, so the next getInstance starts
 * empty.
 */
package cn.dalsano.bloud;

import cn.dalsano.bloud.bean.protocol.UserBean;
import cn.dalsano.bloud.bean.protocol.UserInfoBean;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.log.GsonUtils;

import java.util.concurrent.ConcurrentHashMap;

public class BloudUserVM {
    private static BloudUserVM INSTANCE;
    private static final String TAG = "BloudUserVM:";

    BloudUser mLocalBloudUser;
    /**
     * Concurrent map because it is shared through the singleton and returned directly by
     * getBMUsers.
     */
    public ConcurrentHashMap<String, BloudUser> mBMUsers = new ConcurrentHashMap<>();

    private BloudUserVM() {

    }

    public static BloudUserVM getInstance() {
        synchronized (BloudUserVM.class) {
            if (INSTANCE == null) {
                INSTANCE = new BloudUserVM();
            }
            return INSTANCE;
        }
    }

    /**
     * A cached user is kept so its streams survive, but its info is always rebuilt. The nickname
     * and permission come from the bean, the whole bean is stored as its Gson string, extendInfo
     * is set to empty and raiseHands to false. userBean.getInfo must not be null. When putUserList
     * is false, a new user is returned but not cached.
     */
    public BloudUser createBloudUser(UserBean userBean, boolean putUserList) {
        BloudUser bloudUser = getBloudUser(userBean.getUserId());
        if (bloudUser == null) {
            bloudUser = new BloudUser();
            bloudUser.setUserId(userBean.getUserId());
            UserInfoBean userInfoBean = userBean.getInfo();
            bloudUser.setUserInfo(new BloudUser.UserInfo(userInfoBean.getNickname(), "", GsonUtils.gsonString(userInfoBean), userInfoBean.getPermission(), false));
        }
        UserInfoBean userInfoBean = userBean.getInfo();
        bloudUser.setUserInfo(new BloudUser.UserInfo(userInfoBean.getNickname(), "", GsonUtils.gsonString(userInfoBean), userInfoBean.getPermission(), false));
        bloudUser.setSync(userInfoBean.isSync());
        if (putUserList) {
            this.mBMUsers.put(userBean.getUserId(), bloudUser);
        }
        return bloudUser;
    }

    public void setLocalBloudUser(UserBean userBean) {
        this.mLocalBloudUser = createBloudUser(userBean, true);
        this.mBMUsers.put(this.mLocalBloudUser.getUserId(), this.mLocalBloudUser);
    }

    public BloudUser getBloudUser(String userId) {
        return this.mBMUsers.get(userId);
    }

    public void removeBloudUser(String userId) {
        this.mBMUsers.remove(userId);
    }

    public BloudUser getLocalBloudUser() {
        return mLocalBloudUser;
    }

    public ConcurrentHashMap<String, BloudUser> getBMUsers() {
        return mBMUsers;
    }

    public void clean() {
        this.mLocalBloudUser = null;
        this.mBMUsers.clear();
    }

    /**
     * Static synchronized locks the class object, the same monitor getInstance uses, so teardown
     * and lazy creation cannot interleave.
     */
    public static synchronized void destroy() {
        if (INSTANCE != null) {
            BMLogCat.d(TAG + "destroy");
            INSTANCE.clean();
        }
        INSTANCE = null;
    }
}
