/*
 * Relays room sign-in activity to a sign-in view and tags each update with an event number.
 * Sign-ins from the room state stream are 1, a user signing in is 2, and a permission change is 3.
 * The stream-delivered sign-in is kept in a field, and the permission path needs it for the
 * current sign-in id. onDestroy disposes both stream subscriptions.
 */
package cn.dalsano.boomui.config.ui.presenter;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boomui.config.ui.contract.SignInContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SignInPresenter implements SignInContract.Presenter, OnUserChangeListener {
    private BMRoom mBMRoom;
    /**
     * Last sign-in received from the room state stream; it stays null until the first emission.
     */
    private BMCustomStats.RoomSignIn roomSignIn;
    private Disposable mSignInDisposable;
    private Disposable localChangeDisposable;
    SignInContract.View mView;

    public SignInPresenter(SignInContract.View view) {
        this.mView = view;
        this.mBMRoom = BMRoom.getInstance();

        DisposableUtil.dispose(mSignInDisposable);
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM != null) {
            mSignInDisposable = roomStateVM.getRoomSignInObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                    roomSignIn -> {
                        // The sign-in is stored before it is tagged so that later permission
                        // changes can reuse its signId.
                        this.roomSignIn = roomSignIn;
                        roomSignIn.event = 1;
                        mView.updateRoomSignIn(roomSignIn);
                    });
        }
        if (roomStateVM != null) localChangeDisposable = roomStateVM.getIdentityChangeObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(identity -> {
                    // An identity change only asks the view to refresh; no sign-in data goes with
                    // it.
                    mView.changeIdentity();
                });
    }

    @Override
    public void onUserListChange(List<BMUser> userList, List<BMUser> localUserList) {

    }

    @Override
    public void onUserChange(BMConstants.UserInfoType userInfoType, BMUser bmUser) {
        if (userInfoType == BMConstants.UserInfoType.UT_USER_SIGN_IN) {
            BMCustomStats.RoomSignIn roomSignIn = bmUser.getRoomSignIn();
            // Tags and forwards the user's own sign-in object.
            roomSignIn.event = 2;
            mView.updateRoomSignIn(roomSignIn);
        } else if (userInfoType == BMConstants.UserInfoType.UT_USER_PERSISSION) {
            // A permission change is ignored until a room sign-in has been received, since its
            // signId is needed.
            if (roomSignIn == null) return;
            // The local variable shadows the field, so this.roomSignIn supplies the id and bmUser
            // supplies the user details.
            BMCustomStats.RoomSignIn roomSignIn = new BMCustomStats.RoomSignIn(this.roomSignIn.signId, bmUser.getUserId(), bmUser.getNickName(), bmUser.getAvatar());
            roomSignIn.event = 3;
            mView.updateRoomSignIn(roomSignIn);
        }
    }

    @Override
    public BMCustomStats.RoomSignIn getRoomSignIn() {
        // Returns null when no room state VM exists.
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM == null) return null;
        return roomStateVM.getRoomSignIn();
    }

    @Override
    public void onDestroy() {
        DisposableUtil.dispose(mSignInDisposable);
        DisposableUtil.dispose(localChangeDisposable);
    }
}
