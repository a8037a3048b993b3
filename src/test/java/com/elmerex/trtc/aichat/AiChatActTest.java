/*
 * Opens the AI chat page through its route and builds it from the intent recorded on the
 * application. It waits for the 读书助手 room to be listed, then checks the IM login user. The row is
 * opened with a real touch sequence, because it reacts to touches, not clicks. The test then finds
 * the chat's visible text field, sends a message, and waits until the message appears in the chat.
 */
package com.elmerex.trtc.aichat;

import static com.elmerex.trtc.Rooms.click;
import static com.elmerex.trtc.Rooms.find;
import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elmerex.trtc.R;
import com.elmerex.trtc.Rooms;
import com.syremex.base.BaseApplication;
import com.tencent.imsdk.v2.V2TIMManager;

import com.syremex.base.widget.LongClickView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1.6: the me page's AI chat entry (route /trtc/aichat/AiChatAct) signs in to IM with the
 * server's signature, lists the rooms, and a room opens its group chat, where the user writes.
 */
@RunWith(RobolectricTestRunner.class)
public class AiChatActTest {

    @Test
    public void aChatRoomFromTheListOpensItsChat() {
        Rooms.login();
        // The route starts the activity without it being built, so the next line takes the
        // recorded intent and the activity is built from it.
        ARouter.getInstance().build("/trtc/aichat/AiChatAct").navigation();
        Intent intent = shadowOf(BaseApplication._application).getNextStartedActivity();
        AiChatAct act = Robolectric.buildActivity(AiChatAct.class, intent).setup().get();
        View screen = act.getWindow().getDecorView();
        until(() -> find(screen, "读书助手") != null);
        // The IM sign-in that the page performs is checked through the user id the IM manager
        // reports.
        assertEquals("1", V2TIMManager.getInstance().getLoginUser());

        // A plain click would not open the row, because the row reacts only to touch events.
        tap(find(screen, "读书助手"));
        View chat = act.findViewById(R.id.chatview);
        // The chat view is shown and its input laid out only after the room opens, so both are
        // waited for.
        until(() -> chat.getVisibility() == View.VISIBLE && input(chat) != null);
        input(chat).setText("第三章读完了");
        click(chat, "发送");
        until(() -> find(chat, "第三章读完了", true) != null);
    }

    /**
     * Searches depth-first in child order and returns the first EditText that is shown, skipping
     * hidden ones. It returns null when there is none, which the wait above relies on.
     */
    private static EditText input(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on the row holding the view (the row reads touches, not clicks), shown with a size. */
    public static void tap(View view) {
        View row = view;
        // The view must sit inside a LongClickView; the loop climbs parents until it reaches one.
        while (!(row instanceof LongClickView)) {
            row = (View) row.getParent();
        }
        // A zero width or height would mean the row was never laid out, and a touch on it would
        // prove nothing.
        assertTrue(view.isShown() && view.getWidth() > 0 && row.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later, both at (10,10) inside the row, which
        // reads this pair as a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
