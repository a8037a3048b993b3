package com.syremex.base.alivideo.video;

import static com.syremex.base.Views.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.Views;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StubServer;

/**
 * A live room opened from its link: the notice shown, a play reported, a chat message from
 * another viewer shown and one sent through 说点什么, shown once; a like and the share sheet by the bottom bar's words;
 * 切换互动模式 into the live's meeting room.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void opensALiveRoomWithNoticeAndChat() {
        com.elmerex.trtc.Rooms.login();
        StubServer server = AppStart.server();
        AppStart.launch("zlzshy://shy?type=3&courseId=5031&key=relId");
        AppStart.follow(HomeActivity.class);
        VideoPlayerActivity act = AppStart.follow(VideoPlayerActivity.class);
        View root = act.getWindow().getDecorView();

        AppStart.idle(() -> AppStart.texts(root).contains("欢迎来到读书会，今晚读《传习录》上卷"));
        AppStart.idle(() -> server.find("playerWares", "courseTimetableId", 5031).has("coursePlayTotal"));

        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("老师好"), null, "live_5031");
        AppStart.idle(() -> shows(act.findViewById(R.id.recyclerview_im), "老师好"));

        AppStart.tap(root, "说点什么...");
        AppStart.idle(() -> act.getSupportFragmentManager().findFragmentByTag("FrgInput") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the keyboard comes up
        View input = act.getSupportFragmentManager().findFragmentByTag("FrgInput").getView();
        ((EditText) input.findViewById(R.id.ed_discuss)).setText("请问第几页");
        AppStart.tap(input, "发送");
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
        // sent and received back from the group: one row
        assertEquals(1, count(act.findViewById(R.id.recyclerview_im), "请问第几页"));

        // the bottom bar's words
        View bar = act.findViewById(R.id.rl_controller);
        AppStart.tap(bar, "点赞");
        assertTrue(act.findViewById(R.id.iv_zan).isSelected());
        // the cart of a room that is not standalone opens its goods
        AppStart.tap(bar, "购物车");
        AppStart.idle(() -> window("购买商品") != null);
        AppStart.idle(() -> AppStart.texts(window("购买商品")).contains("读书会直播"));
        AppStart.tap(bar, "分享");
        AppStart.idle(() -> act.getSupportFragmentManager().findFragmentByTag("share") != null);

        // the live's meeting: 切换互动模式, its first choice enters the meeting's room
        com.syremex.base.loginstatusmanager.LoginStatus.lastUseMeetingTime = 0;
        shadowOf(act.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_PHONE_STATE);
        AppStart.tap(root, "切换互动模式");
        AppStart.tap(window("播放模式"), "互动模式（进入会议）");
        AppStart.follow(com.elmerex.trtc.activities.JoinRoomAct.class);
        com.elmerex.trtc.activities.TrtcMeetingRoom room = AppStart.follow(com.elmerex.trtc.activities.TrtcMeetingRoom.class);
        AppStart.idle(() -> AppStart.texts(room.getWindow().getDecorView()).contains("读书分享"));
        room.finish();
        act.finish();
    }

    /** A chat message from another viewer goes after the rows shown as a new row, not as a changed one. */
    @Test
    public void chatMessageIsInsertedAfterTheRowsShown() {
        com.elmerex.trtc.Rooms.login();
        AppStart.launch("zlzshy://shy?type=3&courseId=5031&key=relId");
        AppStart.follow(HomeActivity.class);
        VideoPlayerActivity act = AppStart.follow(VideoPlayerActivity.class);
        RecyclerView im = act.findViewById(R.id.recyclerview_im);
        AppStart.idle(() -> AppStart.texts(act.getWindow().getDecorView()).contains("欢迎来到读书会，今晚读《传习录》上卷"));
        int shown = im.getAdapter().getItemCount();
        List<String> inserted = Views.inserted(im.getAdapter());
        V2TIMManager.sendMessageAs("2", V2TIMManager.getMessageManager().createTextMessage("老师好"), null, "live_5031");
        AppStart.idle(() -> shows(im, "老师好"));
        assertEquals(Collections.singletonList(shown + "+1"), inserted);
        act.finish();
    }

    /** The shown window whose views show the word, or null. */
    private static View window(String word) {
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.isShown() && AppStart.find(root, word) != null) {
                return root;
            }
        }
        return null;
    }

    /** How many text views under the view show the part. */
    private static int count(View view, String part) {
        int n = view instanceof TextView && !(view instanceof EditText) && ((TextView) view).getText().toString().contains(part) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), part);
            }
        }
        return n;
    }
}
