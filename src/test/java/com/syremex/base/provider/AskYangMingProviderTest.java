package com.syremex.base.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.view.View;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.syremex.base.BaseApplication;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.home.activity.AiYangmingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;


@RunWith(RobolectricTestRunner.class)
public class AskYangMingProviderTest {

    /** The widget put on the home screen shows its placeholder until its work fetches today's picture, and a tap opens the AI page. */
    @Test
    public void widgetShowsItsPictureAndOpensTheAiPage() {
        AppStart.consent();
        startWorkManager();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(BaseApplication._application));
        int id = widgets.createWidget(AskYangMingProvider.class, R.layout.item_consult);
        View widget = widgets.getViewFor(id);
        ImageView cover = widget.findViewById(R.id.iv_cover);
        assertNotNull(cover.getDrawable());
        // the work the widget queued fetches today's picture from the server and puts it on the widget
        AppStart.idle(() -> cover.getDrawable() instanceof BitmapDrawable);

        widget.findViewById(R.id.iv_cover).performClick();
        Intent opened = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AiYangmingAct.class.getName(),
                opened.resolveActivity(BaseApplication._application.getPackageManager()).getClassName());
        AppStart.end();
    }

    /**
     * What the manifest's androidx.startup provider does when the app's process starts (the JVM host runs no
     * providers): WorkManager for this Application, in the app's own process (named for the package, as Android
     * does when the manifest names none; Robolectric leaves the name out, and WorkManager runs no work elsewhere).
     */
    public static void startWorkManager() {
        BaseApplication._application.getApplicationInfo().processName = BaseApplication._application.getPackageName();
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(BaseApplication._application, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }
}
