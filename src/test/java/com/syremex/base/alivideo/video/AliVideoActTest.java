package com.syremex.base.alivideo.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static com.syremex.base.Views.slide;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.google.gson.JsonParser;
import com.syremex.base.R;
import com.syremex.base.Views;
import com.syremex.base.alivideo.fragment.DiscussFragment;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import server.StubServer;

/**
 * A video ware opened from its link: play auth, title,
 * description, ware list, a comment sent and listed, a like, and a switch to the next ware.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AliVideoActTest {

    @Test
    public void playsAVideoWareWithItsListCommentsAndLike() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        AppStart.follow(HomeActivity.class);
        AliVideoAct act = AppStart.follow(AliVideoAct.class);
        View root = act.getWindow().getDecorView();

        String vid = server.find("playerWares", "courseTimetableId", 5011).get("resourceUrl").getAsString();
        AppStart.idle(() -> ("auth-" + vid).equals(GlobalPlayerConfig.mPlayAuth));
        assertTrue(((TextView) act.findViewById(R.id.tv_course_ware_title)).getText().toString().startsWith("第一讲 学而"));
        WebView desc = (WebView) find(root, WebView.class, null);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("学而时习之"));
        AppStart.idle(() -> find(root, TextView.class, "第二讲 为政") != null);

        AppStart.tap(root, "讨论");
        AppStart.tap(root, "说点什么...");
        // one comment bar: the enterprise edition's stays hidden
        assertFalse(act.getBinding().itemVideoEnterprise.edDiscussForWare.isShown());
        act.getBinding().itemVideoPrivate.edDiscussForWare.setText("温故而知新");
        AppStart.tap(root, "发送");
        AppStart.idle(() -> find(root, TextView.class, "温故而知新") != null);
        assertEquals(1, server.table("playerComments").size());
        // the row's avatar is small, its name and words stand to its right
        View said = find(root, TextView.class, "温故而知新");
        View avatar = row(said).findViewById(R.id.useravatar);
        assertTrue(avatar.getWidth() < row(said).getWidth() / 4);
        assertTrue(rightOf(row(said).findViewById(R.id.tv_name), avatar) && rightOf(said, avatar));

        AppStart.tap(act.findViewById(R.id.ll_zan));
        AppStart.idle(() -> "1".equals(((TextView) act.findViewById(R.id.tv_zan)).getText().toString()));
        assertEquals(1, server.find("playerWares", "courseTimetableId", 5011).get("likeNum").getAsInt());

        AppStart.tap(root, "目录");
        slide(act);
        // the list's header counts the course's three wares
        assertTrue(AppStart.texts(root).contains("已更新3节课"));
        AppStart.tap(root, "第二讲 为政");
        AppStart.idle(() -> ((TextView) act.findViewById(R.id.tv_course_ware_title)).getText().toString().startsWith("第二讲 为政"));
        // left open, the screen would close at the next player screen's start and take that screen's player (a static field) with it
        act.finish();
    }

    /** A ware's comments, 11 of them and a first page of 10: loading more adds the 11th as a new row after those shown. */
    @Test
    public void commentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        for (int i = 1; i <= 11; i++) {
            server.insert("playerComments", JsonParser.parseString("{\"dataId\": 5011, \"commentType\": 2, \"userId\": 2, \"userName\": \"李华\", \"content\": \"心得" + i + "\"}").getAsJsonObject());
        }
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        AppStart.follow(HomeActivity.class);
        AliVideoAct act = AppStart.follow(AliVideoAct.class);
        AppStart.tap(act.getWindow().getDecorView(), "讨论");
        DiscussFragment discuss = null;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            discuss = f instanceof DiscussFragment ? (DiscussFragment) f : discuss;
        }
        RefreshRecyclerView list = ReflectionHelpers.getField(discuss, "reyclerVideoNew");
        AppStart.idle(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("the 11th inserted after the 10 rows", Collections.singletonList("10+1"), Views.loadMore(list, 11));
        act.finish();
    }

    private static boolean rightOf(View view, View avatar) {
        int[] at = new int[2];
        int[] face = new int[2];
        view.getLocationOnScreen(at);
        avatar.getLocationOnScreen(face);
        return at[0] >= face[0] + avatar.getWidth();
    }
}
