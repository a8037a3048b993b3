package com.syremex.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.syremex.base.provider.AskYangMingProvider;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AiYangmingActTest {

    /** The home-screen widget opens the AI question page, which shows the user's past questions and answers. */
    @Test
    public void widgetOpensAiPageWithPastAnswers() {
        AppStart.login(AppStart.PHONE);
        Application app = RuntimeEnvironment.getApplication();
        // what the manifest's androidx.startup provider does on a device
        WorkManager.initialize(app, new Configuration.Builder().build());
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AskYangMingProvider.class, R.layout.item_consult);
        widgets.getViewFor(id).findViewById(R.id.iv_cover).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AiYangmingAct.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        AiYangmingAct ai = Robolectric.buildActivity(AiYangmingAct.class, intent).setup().get();
        AppStart.idle(() -> Shown.texts(ai).contains("知是行的主意，行是知的功夫。"));
        assertTrue(Shown.texts(ai).contains("何为知行合一？"));
    }
}
