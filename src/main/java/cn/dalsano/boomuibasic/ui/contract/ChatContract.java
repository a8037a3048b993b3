/*
 * Pairs a chat presenter with its view. The presenter side sends a text message, clears the unread
 * bubble number, and answers queries on login, the chat permission code and whether chatting,
 * private chatting or notice editing is allowed. The view side takes warnings, a whole message
 * list, a pinned message, single new messages, the chosen recipient, and enable or int support
 * state.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

import java.util.List;

public class ChatContract {

    public interface Presenter extends BasePresenter {

        void sendChatMessage(String msgContent);

        void cleanMessageBubbleNumber();

        int chatPermission();

        boolean isLogin();

        // 是否能聊天
        boolean canChat();

        // 是否能私聊
        boolean canPrivateChat();

        // 是否能编辑公告
        boolean canEditNotice();
    }

    public interface View extends BaseView<Presenter> {
        // 显示消息提示框
        void showWarn(String chatWarn);

        // 提交消息列表
        void submitChatMessageList(List<BMMessageInfo> messageInfoList);

        // 提交置顶消息
        void submitPinnedMessage(BMMessageInfo messageInfo);

        // 添加消息
        void addChatMessage(BMMessageInfo messageInfo);

        // 更新消息接收者
        void updateChatUser(BMUser user);

        void updateChatEnable(boolean enable);

        void updateChatSupport(int support);

    }
}
