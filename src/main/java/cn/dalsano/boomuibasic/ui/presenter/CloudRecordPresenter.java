/*
 * Tracks cloud-recording state for a view. The constructor subscribes to the cloud-record stream
 * on the main thread, so updates flow from construction until destroy, independent of subscribe
 * and unSubscribe. Each update goes through updateCloudRecord, which may set islocalAsking,
 * remembers the user of a status-1 record and forwards the record to the view; a change in status
 * also calls cloudRecordWarn. subscribe registers a user-change listener and pushes the current
 * record once, and permission changes rerun updateCloudRecord.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomuibasic.ui.contract.CloudRecordContract;
import cn.dalsano.logcat.BMLogCat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class CloudRecordPresenter implements CloudRecordContract.Presenter, OnUserChangeListener {
    private BMRoom mBMRoom;
    private static final String TAG = "CloudRecordPresenter: ";
    private CloudRecordContract.View mView;
    //已请求权限
    private boolean islocalAsking;
    //云录制发起者
    private BMUser startCLoudUser;
    //是权限方响应
    private boolean isAnswerCloudAsk = true;
    /**
     * This subscription lives from the constructor to destroy.
     */
    private Disposable mCloudRecordDisposable;
    //相应前云录制状态
    private int status = 0;

    public CloudRecordPresenter(CloudRecordContract.View view) {
        this.mView = view;
        mBMRoom = BMRoom.getInstance();
        BMLogCat.d(TAG + " create");
        BMRoomStateVM stateVM = mBMRoom.getBMRoomStateVM();
        if (stateVM != null) {
            mCloudRecordDisposable = stateVM.getCloudRecordObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((BMCustomStats.CloudRecord cloudRecord) -> {
                        updateCloudRecord(cloudRecord);
                        if (cloudRecord != null) {
                            if (status != cloudRecord.getRecordStatus()) {
                                mView.cloudRecordWarn(cloudRecord.getRecordStatus());
                            }
                            status = cloudRecord.getRecordStatus();
                        }
                    });
        }
    }

    @Override
    public void subscribe() {
        BMLogCat.d(TAG + " subscribe");
        // The listener is added before the null checks, so it is registered even when no room
        // state exists. destroy removes it.
        mBMRoom.addOnUserChangeListener(this);

        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();

        if (roomStateVM == null) {
            return;
        }

        BMCustomStats.CloudRecord cloudRecord = roomStateVM.getCloudRecord();

        BMLogCat.d(TAG + " subscribe isAnswerCloudAsk:" + isAnswerCloudAsk + " cloudRecord:" + cloudRecord);

        if (cloudRecord == null) {
            return;
        }

        if (participantVM == null) {
            return;
        }

        BMUser user = participantVM.getUser(cloudRecord.userId);

        mView.onCloudRecordUpdate(cloudRecord, user);
    }

    @Override
    public String getTerminalType() {

        BMMeetingConfig config = mBMRoom.getBMMeetingConfig();
        if (config != null) {
            return config.getTerminalType();
        }

        // Falls back to "android" when the room has no meeting config.
        return "android";
    }


    @Override
    public void unSubscribe() {
    }

    @Override
    public void destroy() {
        mBMRoom.removeOnUserChangeListener(this);
        DisposableUtil.dispose(mCloudRecordDisposable);
    }

    @Override
    public void updateCloudRecordStatus(int status) {
        mBMRoom.cloudRecord(status);
    }

    private void updateCloudRecord(BMCustomStats.CloudRecord cloudRecord) {
        BMLogCat.d(TAG + "isAnswerCloudAsk:" + isAnswerCloudAsk + " cloudRecord:" + cloudRecord);
        if (cloudRecord == null) {
            return;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return;
        }

        // islocalAsking is set true only here and cleared only through setlocalAsking.
        if (cloudRecord.getRecordStatus() == 2
                && cloudRecord.getUserId().equals(localBMUser.getUserId())) {
            islocalAsking = true;
        }

        // This check comes after the islocalAsking update. When isAnswerCloudAsk is false,
        // status-2 records still set islocalAsking but are not forwarded to the view.
        if (!isAnswerCloudAsk && cloudRecord.getRecordStatus() == 2) {
            return;
        }

        // Replaced on every status-1 record and never cleared, so isLocalStartCloud compares
        // against the most recent status-1 user.
        if (cloudRecord.getRecordStatus() == 1) {
            startCLoudUser = participantVM.getUser(cloudRecord.userId);
        }

        BMUser user = participantVM.getUser(cloudRecord.userId);

        mView.onCloudRecordUpdate(cloudRecord, user);

    }

    @Override
    public boolean isSuperCloudRecordUser() {
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        // Manager level means an ordinal at or below MANAGER's.
        return localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal();
    }


    @Override
    public boolean isLocalStartCloud() {
        if (startCLoudUser == null) {
            return false;
        }
        BMParticipantVM participantVM = mBMRoom.getBMParticipantVM();
        if (participantVM == null) {
            return false;
        }
        BMUser localBMUser = participantVM.getLocalBMUser();
        if (localBMUser == null) {
            return false;
        }
        return localBMUser.getUserId().equals(startCLoudUser.getUserId());
    }

    @Override
    public boolean isLocalAskCloud() {
        return islocalAsking;
    }

    @Override
    public void setlocalAsking(boolean localAsking) {
        islocalAsking = localAsking;
    }

    @Override
    public void setAnswerCloudAsk(boolean answerCloudAsk) {
        isAnswerCloudAsk = answerCloudAsk;
        updateCloudRecordStatus(0);
    }

    @Override
    public void cloudRecord(int type) {
        if (mBMRoom == null) {
            return;
        }
        mBMRoom.cloudRecord(type);
    }

    @Override
    public void onUserListChange(List<BMUser> list, List<BMUser> changeUsers) {

    }

    @Override
    public BCConstant.BCUserPermission getLocalPermission() {
        if (mBMRoom == null) {
            // OTHER is the fallback whenever the room, participant VM or local user is missing.
            return BCConstant.BCUserPermission.OTHER;
        }
        if (mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null) {
            return mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission();
        }
        return BCConstant.BCUserPermission.OTHER;
    }

    @Override
    public void onUserChange(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        // Only permission changes matter here: the stored record is passed through
        // updateCloudRecord again so the view is refreshed with it.
        if (userInfoType == BMConstants.UserInfoType.UT_USER_PERSISSION) {
            BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
            if (roomStateVM != null) {
                BMCustomStats.CloudRecord cloudRecord = roomStateVM.getCloudRecord();
                updateCloudRecord(cloudRecord);
            }
        }
    }
}
