/*
 * Exposes two actions for a user-warning screen: it forwards a warning, with its message and
 * degree, to the BMRoom singleton, and it reports whether the local user may edit warnings.
 */
package cn.dalsano.boomui.config.ui.presenter;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boomui.config.ui.contract.UserWarnContract;

public class UserWarnPresenter implements UserWarnContract.Presenter {
    private BMRoom mBMRoom;

    public UserWarnPresenter(UserWarnContract.View view) {
        mBMRoom = BMRoom.getInstance();
    }

    /**
     * 用户发布警告
     */
    @Override
    public void publishUserWarn(String userId, String message, int warnDegree) {
        mBMRoom.publishUserWarn(userId, message, warnDegree);
    }

    @Override
    public boolean canEditWarn() {
        boolean result = false;
        if (mBMRoom.getBMParticipantVM() != null) {
            if (mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
                // True only for permissions declared at or before MANAGER. It stays false when the
                // participant VM or the local user is missing.
                result = mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal();
            }
        }
        return result;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {

    }

    @Override
    public void destroy() {

    }
}
