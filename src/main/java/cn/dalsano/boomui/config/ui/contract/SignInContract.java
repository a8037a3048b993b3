/*
 * Links a sign-in view, which receives RoomSignIn data and identity changes, with a presenter that
 * returns the current RoomSignIn and is released through onDestroy.
 */
package cn.dalsano.boomui.config.ui.contract;

import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;

public class SignInContract {
    public interface View {
        void changeIdentity();

        // 更新签到状态数据
        void updateRoomSignIn(BMCustomStats.RoomSignIn data);
    }

    public interface Presenter {
        BMCustomStats.RoomSignIn getRoomSignIn();

        void onDestroy();
    }

}
