package com.syremex.conscience.usercenter;

import com.elmerex.trtc.aichat.AiChatAct;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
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
        home.findViewById(R.id.center).performClick();
        AppStart.idle(() -> Shown.texts(home).contains("AI陪读"));
        Shown.click(home, "AI陪读");
        AiChatAct rooms = Shown.next(AiChatAct.class);
        AppStart.idle(() -> Shown.texts(rooms).contains("读书助手"));
    }
}
