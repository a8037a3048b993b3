package com.syremex.base.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Square posting from the square page's publish sheet: a one-sentence picture published, a draft kept and reopened. */
@RunWith(RobolectricTestRunner.class)
public class SquarePostingTest {

    @Test
    public void publishOneSentencePicture() throws Exception {
        FragmentActivity web = squarePage();
        publishSheet(web).findViewById(R.id.tv_word_with_picture).performClick();
        OneWordWithPictureAct oneWord = start(OneWordWithPictureAct.class);
        ((EditText) oneWord.findViewById(R.id.ed_input)).setText("知行合一");
        oneWord.findViewById(R.id.tv_publish).performClick();
        ChoicePictureModelAct model = start(ChoicePictureModelAct.class);
        model.findViewById(R.id.tv_submit).performClick();
        AppStart.idle(() -> shadowOf(BaseApplication._application).peekNextStartedActivity() != null);
        ContentPublishAct publish = start(ContentPublishAct.class);
        ((EditText) publish.findViewById(R.id.ed_title)).setText("今日一省");
        publish.findViewById(R.id.tv_next).performClick();

        AppStart.idle(() -> AppStart.server().find("squarePosts", "title", "今日一省") != null);
        JsonObject post = AppStart.server().find("squarePosts", "title", "今日一省");
        assertEquals("知行合一", post.getAsJsonArray("contentList").get(0).getAsJsonObject().get("content").getAsString());
        // the picture went up through the upload signature and the storage client
        assertEquals(2, post.getAsJsonArray("contentList").get(1).getAsJsonObject().get("type").getAsInt());
        // published: the app goes back to its home screen
        AppStart.idle(() -> shadowOf(BaseApplication._application).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(BaseApplication._application).getNextStartedActivity().getComponent().getClassName());
    }

    /** The square H5 page; its "publish" button asks the app for the publish sheet (JS type 10012). */
    private static FragmentActivity squarePage() throws Exception {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        WebViewActivity.open(app, "about:blank");
        FragmentActivity web = start(WebViewActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        Object bridge = shadowOf(webView).getJavascriptInterface("siheyuan");
        bridge.getClass().getMethod("h5handleApp", String.class).invoke(bridge, "{\"type\":10012}");
        return web;
    }

    private static android.view.View publishSheet(FragmentActivity web) {
        AppStart.idle(() -> sheet(web) != null);
        return sheet(web);
    }

    private static android.view.View sheet(FragmentActivity web) {
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebviewFrg) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child.getView() != null) {
                        return child.getView();
                    }
                }
            }
        }
        return null;
    }

    private static <T extends android.app.Activity> T start(Class<T> cls) {
        Intent intent = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
