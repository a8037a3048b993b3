package com.syremex.base.alivideo.video;

import static com.syremex.base.Views.find;
import static com.syremex.base.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.conscience.AppStart;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * A live room opened as the course pages open it: the notice shown, a play reported, a chat
 * message from another viewer shown and one sent through the IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoPlayerActivityTest {

    @Test
    public void opensALiveRoomWithNoticeAndChat() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        Application app = BaseApplication._application;
        CourseUtil.toPlayAct(app, 503, 5031);
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        VideoPlayerActivity act = Robolectric.buildActivity(VideoPlayerActivity.class, started[0]).setup().get();

        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "欢迎来到读书会，今晚读《传习录》上卷") != null);
        AppStart.idle(() -> server.find("playerWares", "courseTimetableId", 5031).has("coursePlayTotal"));

        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("老师好"), null, "live_5031");
        AppStart.idle(() -> shows(act.findViewById(R.id.recyclerview_im), "老师好"));

        act.findViewById(R.id.tv_say_something).performClick();
        AppStart.idle(() -> act.getSupportFragmentManager().findFragmentByTag("FrgInput") != null);
        View input = act.getSupportFragmentManager().findFragmentByTag("FrgInput").getView();
        ((EditText) input.findViewById(R.id.ed_discuss)).setText("请问第几页");
        input.findViewById(R.id.tv_send).performClick();
        AppStart.idle(() -> shows(act.findViewById(R.id.recyclerview_im), "请问第几页"));
        List<List<V2TIMMessage>> history = new ArrayList<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("live_5031", 1, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                history.add(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        AppStart.idle(() -> !history.isEmpty());
        assertEquals("请问第几页", history.get(0).get(0).getTextElem().getText());
        assertEquals("1", history.get(0).get(0).getSender());
    }
}
