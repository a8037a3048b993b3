package com.syremex.base.alivideo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/**
 * A video ware opened as the course pages open it (CourseUtil.toPlayAct): play auth, title,
 * description, ware list, a comment sent and listed, a like, and a switch to the next ware.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AliVideoActTest {

    @Test
    public void playsAVideoWareWithItsListCommentsAndLike() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        Application app = BaseApplication._application;
        CourseUtil.toPlayAct(app, 501, 5011);
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        AliVideoAct act = Robolectric.buildActivity(AliVideoAct.class, started[0]).setup().get();

        String vid = server.find("playerWares", "courseTimetableId", 5011).get("resourceUrl").getAsString();
        AppStart.idle(() -> ("auth-" + vid).equals(GlobalPlayerConfig.mPlayAuth));
        assertTrue(((TextView) act.findViewById(R.id.tv_course_ware_title)).getText().toString().startsWith("第一讲 学而"));
        WebView desc = (WebView) find(act.getWindow().getDecorView(), WebView.class, null);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("学而时习之"));
        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "第二讲 为政") != null);

        ((View) find(act.getBinding().tabVideo, TextView.class, "讨论").getParent()).performClick();
        act.getBinding().itemVideoPrivate.edDiscussForWare.setText("温故而知新");
        act.getBinding().itemVideoPrivate.tvSendForWare.performClick();
        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "温故而知新") != null);
        assertEquals(1, server.table("playerComments").size());

        act.findViewById(R.id.ll_zan).performClick();
        AppStart.idle(() -> "1".equals(((TextView) act.findViewById(R.id.tv_zan)).getText().toString()));
        assertEquals(1, server.find("playerWares", "courseTimetableId", 5011).get("likeNum").getAsInt());

        row(find(act.getWindow().getDecorView(), TextView.class, "第二讲 为政")).findViewById(R.id.rl_container).performClick();
        AppStart.idle(() -> ((TextView) act.findViewById(R.id.tv_course_ware_title)).getText().toString().startsWith("第二讲 为政"));
        // left open, the screen would close at the next player screen's start and take that screen's player (a static field) with it
        act.finish();
    }
}
