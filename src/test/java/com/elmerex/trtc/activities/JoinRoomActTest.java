package com.elmerex.trtc.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmerex.trtc.MemberManager;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Job 1.1: a meeting card's join (LoginContext.toJoinTrtcRoomAct) goes through the check, the
 * permission question (refused: the user still joins) and the join; the room enters, lists the
 * member already there, and the host ends the meeting for everyone.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinRoomActTest {

    @Test
    public void joinFromACardEntersTheRoomAndTheHostEndsIt() {
        StubServer server = AppStart.server();
        AppStart.login(AppStart.PHONE);
        BaseApplication app = BaseApplication._application;

        RepositoryFactory.getLoginContext(app).toJoinTrtcRoomAct("1", "100200301", 0, null);
        Intent join = shadowOf(app).getNextStartedActivity();
        JoinRoomAct joinAct = Robolectric.buildActivity(JoinRoomAct.class, join).setup().get();
        until(() -> dialog(joinAct, "floatingView") != null);
        click(dialog(joinAct, "floatingView").getDialog().getWindow().getDecorView(), "拒绝");

        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(TrtcMeetingRoom.class.getName(), room.getComponent().getClassName());
        ActivityController<TrtcMeetingRoom> controller = Robolectric.buildActivity(TrtcMeetingRoom.class, room).setup();
        TrtcMeetingRoom roomAct = controller.get();
        until(() -> MemberManager.getInstance().getMember("2") != null && MemberManager.getInstance().getMember("2").isOnline());
        assertEquals("晨读会", ((TextView) roomAct.findViewById(com.elmerex.trtc.R.id.tv_room_id)).getText().toString());

        roomAct.findViewById(com.elmerex.trtc.R.id.ll_member_list_btn).performClick();
        until(() -> dialog(roomAct, "userlist") != null && find(dialog(roomAct, "userlist").getDialog().getWindow().getDecorView(), "李老师") != null);

        roomAct.findViewById(com.elmerex.trtc.R.id.tv_over).performClick();
        until(() -> dialog(roomAct, "leave") != null);
        dialog(roomAct, "leave").getDialog().findViewById(com.elmerex.trtc.R.id.tv_end).performClick();
        until(roomAct::isFinishing);
        assertEquals(2, server.find("trtcMeetings", "id", 1).get("status").getAsInt());
    }

    static void until(Callable<Boolean> done) {
        AppStart.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return done.call();
        });
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null ? (DialogFragment) f : null;
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View root, String text) {
        TextView view = find(root, text);
        assertTrue("no view \"" + text + "\"", view != null);
        view.performClick();
    }
}
