/*
 * Enters a meeting room through the Rooms helper and sends it behind other screens. It finds the
 * floating back button by scanning the views in the window manager shadow for a
 * BackToMeetingFloatingView tied to a given activity. This lookup shows the button on screens
 * opened before and after the room stopped, shows that a tap starts the room again, and shows that
 * resuming the room removes the button.
 */
package com.syremex.base.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elmerex.trtc.Rooms;
import com.elmerex.trtc.activities.JoinMeetingActivity;
import com.elmerex.trtc.activities.TrtcMeetingRoom;
import com.syremex.base.BaseApplication;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Job 1.8: while the meeting runs behind another screen, that screen shows the button back to
 * it; the button opens the room again, and back in the room the button goes.
 */
@RunWith(RobolectricTestRunner.class)
public class BackToMeetingToolTest {

    @Test
    public void anotherScreenLeadsBackToTheRunningMeeting() {
        Rooms.login();
        ActivityController<TrtcMeetingRoom> room = Rooms.enter("2", "100200302");
        Activity other = Robolectric.buildActivity(JoinMeetingActivity.class).setup().get();
        // Pausing then stopping is what sends the room behind; the screen built just before it
        // also gets the button.
        room.pause().stop();
        // a screen opened after the room went behind gets the button too
        Activity later = Robolectric.buildActivity(JoinMeetingActivity.class).setup().get();
        assertTrue(backButton(later) != null);

        View back = backButton(other);
        assertTrue(back != null);
        AppStart.tap(back.getRootView(), "回到会议");
        Intent intent = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertEquals(TrtcMeetingRoom.class.getName(), intent.getComponent().getClassName());
        // Restarting and resuming brings the room back to the front; the following checks need it
        // running in front.
        room.restart().resume();
        assertEquals(null, backButton(other));
        assertEquals(null, backButton(Robolectric.buildActivity(JoinMeetingActivity.class).setup().get()));
        room.pause().stop().destroy();
    }

    /**
     * Matching the view's context keeps a button added for another activity from counting; this
     * returns the floating view's first child, or null when none is attached.
     */
    private static View backButton(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view instanceof BackToMeetingFloatingView && view.getContext() == activity) {
                return ((BackToMeetingFloatingView) view).getChildAt(0);
            }
        }
        return null;
    }
}
