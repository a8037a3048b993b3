package com.syremex.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syremex.base.model.AiYangmingItemData;
import com.syremex.base.provider.AskYangMingProvider;
import com.syremex.base.provider.AskYangMingProviderTest;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class AiYangmingActTest {

    /**
     * The home-screen widget opens the AI question page, which shows the user's past questions and answers;
     * a question typed and sent goes over the websocket and its answer streams in under it.
     */
    @Test
    public void widgetOpensAiPageWhereAQuestionIsAnswered() {
        AppStart.login(AppStart.PHONE);
        Application app = RuntimeEnvironment.getApplication();
        AskYangMingProviderTest.startWorkManager();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(AskYangMingProvider.class, R.layout.item_consult);
        widgets.getViewFor(id).findViewById(R.id.iv_cover).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AiYangmingAct.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        ActivityController<AiYangmingAct> page = Robolectric.buildActivity(AiYangmingAct.class, intent).setup();
        AiYangmingAct ai = page.get();
        AppStart.idle(() -> Shown.texts(ai).contains("知是行的主意，行是知的功夫。"));
        assertTrue(Shown.texts(ai).contains("何为知行合一？"));

        ((EditText) ai.findViewById(R.id.et_input)).setText("心外有理吗？");
        ai.findViewById(R.id.iv_send_text).performClick();
        AppStart.idle(() -> Shown.texts(ai).contains("圣人之道，吾性自足。"));
        assertTrue(Shown.texts(ai).contains("心外有理吗？"));
        page.destroy();
        AppStart.end();
    }

    /** When the websocket cannot be reached the answer says so, and regenerating asks again once it can. */
    @Test
    public void failedAnswerIsRegenerated() throws InterruptedException {
        AppStart.login(AppStart.PHONE);
        SharedPreferences hosts = RuntimeEnvironment.getApplication().getSharedPreferences("test_choose_url", Context.MODE_PRIVATE);
        String wsHost = hosts.getString("wsHost", null);
        hosts.edit().putString("wsHost", "ws://127.0.0.1:1").commit(); // nothing listens there
        ActivityController<AiYangmingAct> page = Robolectric.buildActivity(AiYangmingAct.class).setup();
        AiYangmingAct ai = page.get();
        AppStart.idle(() -> Shown.texts(ai).contains("何为知行合一？"));

        ((EditText) ai.findViewById(R.id.et_input)).setText("心外有理吗？");
        ai.findViewById(R.id.iv_send_text).performClick();
        ai.getWebSocketClientEx().closeBlocking(); // returns once the client has reported its failure (error, then close)
        AiYangmingItemData asked = ai.getAdapter().getItems().get(0);
        AppStart.idle(() -> "连接失败，请重新生成".equals(asked.getHintLeft()) && ai.getCurrentState() == ai.getReady());
        TextView answer = ai.findViewById(R.id.recyclerview).findViewWithTag("tvLeft-" + asked.getId());
        assertEquals("连接失败，请重新生成", answer.getHint().toString());

        hosts.edit().putString("wsHost", wsHost).commit();
        ((View) answer.getParent()).findViewById(R.id.ll_reload).performClick();
        AppStart.idle(() -> "圣人之道，吾性自足。".contentEquals(answer.getText()));
        page.destroy();
        AppStart.end();
    }
}
