/*
 * Reads the room's current chat mode and like setting into a settings view once, on subscribe, and
 * writes changes straight back through the room singleton. Because it holds no subscriptions,
 * unSubscribe and destroy have nothing to release.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boomuibasic.ui.contract.ChatSettingContract;

public class ChatSettingPresenter implements ChatSettingContract.Presenter {

    private BMRoom mBMRoom;

    private ChatSettingContract.View mView;

    public ChatSettingPresenter(ChatSettingContract.View view) {
        this.mView = view;
        mBMRoom = BMRoom.getInstance();
    }

    @Override
    public void subscribe() {
        BMRoomStateVM roomStateVM = mBMRoom.getBMRoomStateVM();
        if (roomStateVM != null) {
            mView.onUpdateChatPermission(roomStateVM.isSupportChat());
            mView.onUpdateLikePermission(roomStateVM.isSupportGiveLike());
            roomStateVM.getSupportGiveLikeObservable();

        }
    }

    @Override
    public void unSubscribe() {
    }

    @Override
    public void updateChatPermission(int chatEnable) {
        mBMRoom.setChatEnable(chatEnable);
    }

    @Override
    public void updateLikePermission(int requireBoolean) {
        mBMRoom.setGiveLikeEnable(requireBoolean);
    }

    @Override
    public boolean isShowGiveTheThumbs() {

        if (BMRoom.getInstance().getBMRoomStateVM() == null) {
            return false;
        }
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideMoreLike()) {
            return false;
        }
        if (BMRoom.getInstance().isSingleChatRoom()) {
            return false;
        }
        return true;

    }

    @Override
    public void destroy() {

    }
}
