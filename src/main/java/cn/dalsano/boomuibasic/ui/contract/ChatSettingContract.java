/*
 * Pairs a chat-settings presenter, which updates the int chat and like permissions and says
 * whether thumbs-up is shown, with a view told of each permission's new int value.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class ChatSettingContract {

    public interface Presenter extends BasePresenter {

        // 更新聊天权限
        void updateChatPermission(int chatEnable);

        // 更新是否可以点赞的权限
        void updateLikePermission(int permission);

        // 是否显示点赞
        boolean isShowGiveTheThumbs();
    }

    public interface View extends BaseView<Presenter> {

        void onUpdateChatPermission(int permission);

        void onUpdateLikePermission(int permission);

    }

}
