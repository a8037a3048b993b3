package com.syremex.conscience.usercenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.elmerex.trtc.aichat.AiChatAct;
import com.elmerex.trtc.aichat.AiChatActTest;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1.6 from the me page: the service button the server gives (jump type 4) opens the AI chat rooms. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterAiChatTest {

    @Test
    public void theAiServiceButtonOpensTheChatRooms() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        // the page settled (its figures came last), so the button stays where the user scrolls to it
        AppStart.idle(() -> Shown.texts(home).contains("AI陪读") && Shown.texts(home).contains("今日学习\n25分"));
        Shown.click(home, "AI陪读");
        AiChatAct rooms = Shown.next(AiChatAct.class);
        AppStart.idle(() -> Shown.texts(rooms).contains("读书助手"));
        // the room's chat shows one title bar, its own, laid over the list's; its 返回 leads back to the list
        AiChatActTest.tap(AppStart.find(rooms.getWindow().getDecorView(), "读书助手"));
        View chat = rooms.findViewById(com.syremex.base.R.id.chatview);
        AppStart.idle(() -> chat.isShown() && AppStart.find(chat, "返回") != null);
        Rect chatArea = new Rect();
        Rect listTitle = new Rect();
        chat.getGlobalVisibleRect(chatArea);
        AppStart.find(rooms.getWindow().getDecorView(), "消息列表").getGlobalVisibleRect(listTitle);
        assertTrue(chatArea + " covers " + listTitle, chatArea.contains(listTitle));
        AppStart.tap(chat, "返回");
        AppStart.idle(() -> !chat.isShown() && Shown.texts(rooms).contains("读书助手"));
        assertFalse(rooms.isFinishing());
    }
}
