package com.syremex.conscience.usercenter;

import com.elmerex.trtc.aichat.AiChatAct;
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
    }
}
