/*
 * Runs the meeting-entry page against a local MeetingServer and checks both outcomes of the app's
 * access check. When entry is allowed, the page asks for RECORD_AUDIO. The test grants it and
 * calls the page's result callback itself, then expects the SDK's login and join to start its
 * phone meeting screen for the room and finish the page. A room id that isn't allowed ends in a
 * toast and the page closing.
 */
package com.syremex.base.tuoyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boomuibasic.ui.activity.PhoneMeetingActivity;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;

import meeting.MeetingServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Entering a study meeting: the app's access check, the microphone, the meeting SDK's login and join. */
@RunWith(RobolectricTestRunner.class)
public class JoinTuoYueRoomActTest {

    @Test
    public void accessCheckMicrophoneLoginAndJoin() throws Exception {
        // The server is stopped in the finally block, so it stops listening even when an assertion
        // fails.
        MeetingServer meeting = new MeetingServer(0, 0);
        meeting.start();
        try {
            AppStart.login(AppStart.PHONE);
            // Points the stub server's meetingServerUrl at the local meeting server started above.
            AppStart.server().data().addProperty("meetingServerUrl", meeting.httpUrl());
            Application app = BaseApplication._application;
            RepositoryFactory.getLoginContext(app).toJoinTuoYueRoomAct(0, "880001", 0, 0);
            // The page is built from the intent the call above started, just as navigation would
            // hand it over.
            JoinTuoYueRoomAct act = Robolectric.buildActivity(JoinTuoYueRoomAct.class, shadowOf(app).getNextStartedActivity()).setup().get();

            // allowed in: the microphone is asked for before the SDK logs in
            AppStart.idle(() -> shadowOf(act).getLastRequestedPermission() != null);
            ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
            assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
            shadowOf(app).getNextStartedActivity(); // the system's permission prompt
            // Nothing on this host answers the request, so the grant is recorded on the shadow
            // application and the callback is invoked with PERMISSION_GRANTED.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

            // logged in to the SDK and joined: it asks for its meeting screen, this page closes
            AppStart.idle(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertEquals(PhoneMeetingActivity.class.getName(), screen.getComponent().getClassName());
            // The room id passed into the meeting config is the one given when the page was
            // opened.
            assertEquals("880001", ((BMMeetingConfig) screen.getSerializableExtra("meetingConfig")).getRoomId());
            assertTrue(act.isFinishing());
        } finally {
            meeting.stop();
        }
    }

    @Test
    public void noSuchMeetingSaysSo() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        // This room id is one the access check turns away.
        RepositoryFactory.getLoginContext(app).toJoinTuoYueRoomAct(0, "999999", 0, 0);
        JoinTuoYueRoomAct act = Robolectric.buildActivity(JoinTuoYueRoomAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The page finishes on refusal, and the toast shown before it is the refusal text.
        AppStart.idle(act::isFinishing);
        assertEquals("你无权进入此学习会", ShadowToast.getTextOfLatestToast());
    }
}
