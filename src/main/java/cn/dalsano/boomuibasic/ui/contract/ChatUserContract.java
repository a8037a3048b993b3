/*
 * Pairs a presenter that builds a chat user list from a filter string and sets the chat user with
 * a view that receives ChatUserEntity items, each carrying a selection flag.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;
import cn.dalsano.boomuibasic.ui.bean.ChatUserEntity;

import java.util.List;

public class ChatUserContract {

    public interface Presenter extends BasePresenter {
        void getChatUserList(String filterStr);

        void setChatUser(BMUser user);
    }

    public interface View extends BaseView<Presenter> {

        void updateChatUserList(List<ChatUserEntity> userList);
    }
}
