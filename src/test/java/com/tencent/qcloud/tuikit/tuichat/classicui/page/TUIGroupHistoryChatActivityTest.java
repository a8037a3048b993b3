package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.elmerex.trtc.Rooms;
import com.syremex.conscience.AppStart;

import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1.7: a meeting's chat history, opened as the meeting pages' web bridge opens it (route
 * with the room's ids), shows what was said in the meeting (kept and said in its IM group).
 */
@RunWith(RobolectricTestRunner.class)
public class TUIGroupHistoryChatActivityTest {

    @Test
    public void aMeetingsChatHistoryShowsItsMessages() {
        Rooms.login();
        // said in the meeting's IM group during the meeting
        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("今天读第三章"), null, "im100200301");
        V2TIMManager.sendMessageAs("1", V2TIMManager.getMessageManager().createTextMessage("好的"), null, "im100200301");
        ARouter.getInstance().build("/tuichat/main/TUIGroupHistoryChatActivity")
                .withString("roomId", "100200301").withString("rzyRoomId", "").navigation();
        Intent intent = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertEquals(TUIGroupHistoryChatActivity.class.getName(), intent.getComponent().getClassName());
        TUIGroupHistoryChatActivity history = Robolectric.buildActivity(TUIGroupHistoryChatActivity.class, intent).setup().get();
        until(() -> find(history.getWindow().getDecorView(), "欢迎参加晨读会") != null
                && find(history.getWindow().getDecorView(), "老师早") != null
                && find(history.getWindow().getDecorView(), "今天读第三章") != null);
        // the user's own line on the right, the others' on the left
        int[] mine = new int[2];
        find(history.getWindow().getDecorView(), "好的").getLocationInWindow(mine);
        assertTrue(mine[0] > history.getWindow().getDecorView().getWidth() / 2);
    }
}
