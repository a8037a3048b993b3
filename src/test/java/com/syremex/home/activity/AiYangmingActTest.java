package com.syremex.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syremex.base.Views;
import com.syremex.base.provider.AskYangMingProvider;
import com.syremex.base.provider.AskYangMingProviderTest;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AiYangmingActTest {

    /**
     * The home-screen widget opens the AI question page, which shows the user's past questions and answers (an answer's share card);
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
        // an answer's share card: its question and answer, and 取消
        AppStart.tap(Views.row(AppStart.find(ai.getWindow().getDecorView(), "知是行的主意，行是知的功夫。")), "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(ai, "朋友圈") != null);
        assertNotNull(AppStart.find(CourseScreens.findInDialog(ai, "朋友圈").getRootView(), "何为知行合一？"));
        AppStart.tap(CourseScreens.findInDialog(ai, "取消"));
        assertNull(CourseScreens.findInDialog(ai, "朋友圈"));

        ((EditText) ai.findViewById(R.id.et_input)).setText("心外有理吗？");
        Shown.click(ai, "发送");
        AppStart.idle(() -> Shown.texts(ai).contains("圣人之道，吾性自足。"));
        assertTrue(Shown.texts(ai).contains("心外有理吗？"));

        // 声音 mutes the spoken answers (kept for the next visit); 语音 swaps the input for the hold-to-talk button
        AppStart.idle(() -> ai.getCurrentState() == ai.getReady());
        Shown.click(ai, "声音");
        assertTrue(SharedPreUtil.getBoolean("voiceStatus", false));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Shown.click(ai, "语音");
        assertTrue(ai.findViewById(R.id.tv_voice_button).isShown());
        Shown.click(ai, "返回");
        assertTrue(ai.isFinishing());
        page.destroy();

        // reopened, the past questions stand as they were asked: the older above the newer
        widgets.getViewFor(id).findViewById(R.id.iv_cover).performClick();
        AiYangmingAct again = Robolectric.buildActivity(AiYangmingAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppStart.idle(() -> Shown.texts(again).contains("心外有理吗？"));
        assertTrue(y(again, "何为知行合一？") < y(again, "心外有理吗？"));
        AppStart.end();
    }

    /** Where the text stands down the window. */
    private static int y(AiYangmingAct ai, String text) {
        int[] at = new int[2];
        AppStart.find(ai.getWindow().getDecorView(), text).getLocationInWindow(at);
        return at[1];
    }

    /**
     * When the websocket cannot be reached the answer says so, and regenerating asks again once it can;
     * after a newer question, the older answer's 重新生成 asks the older question again.
     */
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
        Shown.click(ai, "发送");
        ai.getWebSocketClientEx().closeBlocking(); // returns once the client has reported its failure (error, then close)
        String tag = "tvLeft-" + ai.getAdapter().getItems().get(0).getId();
        // the row on screen, not the item: the list may still be scrolling to the new row when the failure comes
        AppStart.idle(() -> ai.getCurrentState() == ai.getReady() && ai.findViewById(R.id.recyclerview).findViewWithTag(tag) != null
                && "连接失败，请重新生成".contentEquals(((TextView) ai.findViewById(R.id.recyclerview).findViewWithTag(tag)).getHint()));
        TextView answer = ai.findViewById(R.id.recyclerview).findViewWithTag(tag);

        hosts.edit().putString("wsHost", wsHost).commit();
        AppStart.tap((View) answer.getParent(), "重新生成");
        AppStart.idle(() -> "圣人之道，吾性自足。".contentEquals(answer.getText()));

        // a second question; 重新生成 under the older answer asks the older question again
        AppStart.idle(() -> ai.getCurrentState() == ai.getReady() && ai.getWebSocketClientEx().isComplate());
        ((EditText) ai.findViewById(R.id.et_input)).setText("何为良知？");
        Shown.click(ai, "发送");
        AppStart.idle(() -> ai.getCurrentState() == ai.getReady() && ai.getWebSocketClientEx().isComplate()
                && "圣人之道，吾性自足。".equals(ai.getAdapter().getItems().get(0).getOutPut()));
        AppStart.server().data().addProperty("aiAnswer", "良知者，心之本体。");
        TextView older = ai.findViewById(R.id.recyclerview).findViewWithTag(tag);
        AppStart.tap((View) older.getParent(), "重新生成");
        AppStart.idle(() -> "良知者，心之本体。".contentEquals(older.getText()));
        page.destroy();
        AppStart.end();
    }

    /** A past question is deleted: long press, 删除 in its popup, 删除 at the bottom, confirmed; the server forgets it. */
    @Test
    public void pastQuestionIsDeleted() {
        AppStart.login(AppStart.PHONE);
        ActivityController<AiYangmingAct> page = Robolectric.buildActivity(AiYangmingAct.class).setup();
        AiYangmingAct ai = page.get();
        AppStart.idle(() -> Shown.texts(ai).contains("何为知行合一？"));
        String tag = "tvRight-" + ai.getAdapter().getItems().get(0).getId();
        View question = ai.findViewById(R.id.recyclerview).findViewWithTag(tag);
        ((View) question.getParent()).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppStart.tap(popup.getContentView(), "删除");
        Shown.click(ai, "删除");
        AppStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppStart.idle(() -> AppStart.server().find("aiTalks", "requestId", "ai1") == null);
        AppStart.idle(() -> !Shown.texts(ai).contains("何为知行合一？"));
        page.destroy();
        AppStart.end();
    }
}
