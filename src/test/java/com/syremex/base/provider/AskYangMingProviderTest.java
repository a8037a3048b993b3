package com.syremex.base.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.ImageView;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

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

    /** The widget put on the home screen shows its picture (the placeholder until the worker fetches today's), a tap opens the AI page. */
    @Test
    public void widgetShowsItsPictureAndOpensTheAiPage() {
        AppStart.consent();
        // what the manifest's androidx.startup provider does when the process starts (the JVM host runs no providers)
        try {
            WorkManager.getInstance(BaseApplication._application);
        } catch (IllegalStateException notYet) {
            AppInitializer.getInstance(BaseApplication._application).initializeComponent(WorkManagerInitializer.class);
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(BaseApplication._application));
        int id = widgets.createWidget(AskYangMingProvider.class, R.layout.item_consult);
        View widget = widgets.getViewFor(id);
        assertNotNull(((ImageView) widget.findViewById(R.id.iv_cover)).getDrawable());

        widget.findViewById(R.id.iv_cover).performClick();
        Intent opened = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(AiYangmingAct.class.getName(),
                opened.resolveActivity(BaseApplication._application.getPackageManager()).getClassName());
        AppStart.end();
    }
}
