/*
 * Drives an anchor's phone live end to end against the stub server in one test. It logs in, grants
 * camera and microphone, fetches the live config through the enterprise repository and passes it
 * to MediaInputAct.open from a bare activity, so the started intent builds the real screen. It
 * raises the preview surface by hand, fills title and description, starts the push and checks the
 * server's row, then closes through the finishLive dialog to the end frame. Each step waits on
 * AppStart.idle for what the step before produces, so their order matters.
 */
package com.syremex.base.alilive.activity;

import static com.syremex.base.Views.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.video.LiveRecourseConfigInfo;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import server.StubServer;

/**
 * An anchor's phone live, opened as the Me page opens it: the room's config fetched, the preview
 * shown, the push started with a title and stopped again, the end page showing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MediaInputActTest {

    @Test
    public void startsAndStopsALivePush() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        Application app = BaseApplication._application;
        // Granted before the screen is built, as the preview and push use the camera and
        // microphone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // what UserCenterFrg.getAuthorPhoneLive does
        LiveRecourseConfigInfo info = AppStart.call(RepositoryFactory.getEnterpriseRepo(app).getAuthorPhoneLive());
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        MediaInputAct.open(me, info);
        // The intent that open started is read back from the launching activity, so the screen is
        // built with whatever extras open gave it.
        Intent started = shadowOf(me).getNextStartedActivity();
        MediaInputAct act = Robolectric.buildActivity(MediaInputAct.class, started).setup().get();

        // the camera preview's surface comes up
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(act.binding.surfaceview).getFakeSurfaceHolder();
        // The fake holder's callbacks are called by hand to bring the preview surface up; the test
        // then waits for the start button's click listener before clicking.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        AppStart.idle(() -> shadowOf(act.binding.layoutPreviewFrame.tvStartpush).getOnClickListener() != null);
        act.binding.layoutPreviewFrame.edInputTitle.setText("今晚读传习录");
        act.binding.layoutPreviewFrame.edInputDesc.setText("第一章");
        act.binding.layoutPreviewFrame.tvStartpush.performClick();
        // Waits on the server's row for anchor 1, not the screen, then checks the typed title
        // reached it.
        AppStart.idle(() -> server.find("phoneLives", "anchorId", 1).get("liveStatus").getAsInt() == 2);
        assertEquals("今晚读传习录", server.find("phoneLives", "anchorId", 1).get("liveTitle").getAsString());

        AppStart.idle(() -> act.binding.layoutLiveFrame.ivClose.isShown());
        act.binding.layoutLiveFrame.ivClose.performClick();
        AppStart.idle(() -> act.getSupportFragmentManager().findFragmentByTag("finishLive") != null);
        // Searched in the dialog's own window, which is not under the activity's decor view.
        View dialog = ((DialogFragment) act.getSupportFragmentManager().findFragmentByTag("finishLive")).getDialog().getWindow().getDecorView();
        find(dialog, TextView.class, "结束直播").performClick();
        AppStart.idle(() -> act.binding.layoutEndFrame.llRoot.getVisibility() == View.VISIBLE);
        assertEquals(3, server.find("phoneLives", "anchorId", 1).get("liveStatus").getAsInt());
    }
}
