/*
 * Connects a chat-notice screen to the room singleton. The publish methods forward the notice text
 * or the tip flag to the room. `subscribe` fills the view with the current notice from the room
 * state model, and `canEditNotice` gates editing by the local user's permission.
 */
package cn.dalsano.boomuibasic.ui.presenter;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boomuibasic.ui.contract.NoticeContract;

public class NoticePresenter implements NoticeContract.Presenter {

    private NoticeContract.View mView;
    private BMRoom mBMRoom;


    public NoticePresenter(NoticeContract.View view) {
        mView = view;
        mBMRoom = BMRoom.getInstance();
    }

    @Override
    public void publishNotice(String notice) {
        mBMRoom.publishChatNotice(notice);
    }

    @Override
    public void publishTipNotice(boolean isSelected) {
        mBMRoom.publishChatTipNotice(isSelected);
    }

    @Override
    public boolean canEditNotice() {
        // Compares enum ordinals: editing is allowed when the local user's permission is declared
        // at or before MANAGER in `BCUserPermission`. A missing participant model or local user
        // gives false.
        return mBMRoom.getBMParticipantVM() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser() != null
                && mBMRoom.getBMParticipantVM().getLocalBMUser().getPermission().ordinal()
                <= BCConstant.BCUserPermission.MANAGER.ordinal();
    }

    @Override
    public void subscribe() {
        BMRoomStateVM bmRoomStateVM = mBMRoom.getBMRoomStateVM();
        // With no state model, the view is not filled.
        if (bmRoomStateVM != null) {
            fillCurrentNotice(bmRoomStateVM.getChatNotice());
        }
    }

    @Override
    public void unSubscribe() {

    }


    @Override
    public void destroy() {

    }

    private void fillCurrentNotice(BMMessageInfo messageInfo) {
        // Guards against a null view before forwarding.
        if (mView == null) {
            return;
        }
        mView.fillCurrentNotice(messageInfo);

    }

}
