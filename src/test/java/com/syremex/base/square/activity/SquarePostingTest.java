package com.syremex.base.square.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.Views;
import com.syremex.base.core.Environment;
import com.syremex.base.imageselector.SelectorVideoActivity;
import com.syremex.base.imageselector.entry.Image;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.SchemeUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Square posting from the square page's publish sheet: a one-sentence picture published, a draft kept and reopened. */
@RunWith(RobolectricTestRunner.class)
public class SquarePostingTest {

    @Test
    public void publishOneSentencePicture() throws Exception {
        ContentPublishAct publish = oneSentencePicture(squarePage(), "知行合一");
        ((EditText) publish.findViewById(R.id.ed_title)).setText("今日一省");
        AppStart.tap(publish.findViewById(R.id.tv_next));

        AppStart.idle(() -> AppStart.server().find("squarePosts", "title", "今日一省") != null);
        JsonObject post = AppStart.server().find("squarePosts", "title", "今日一省");
        assertEquals("知行合一", post.getAsJsonArray("contentList").get(0).getAsJsonObject().get("content").getAsString());
        // the picture went up through the upload signature and the storage client
        assertEquals(2, post.getAsJsonArray("contentList").get(1).getAsJsonObject().get("type").getAsInt());
        // published: the app goes back to its home screen
        AppStart.idle(() -> shadowOf(BaseApplication._application).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(BaseApplication._application).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void draftIsKeptAndReopened() throws Exception {
        FragmentActivity web = squarePage();
        ContentPublishAct publish = oneSentencePicture(web, "知行合一");
        ((EditText) publish.findViewById(R.id.ed_title)).setText("未完的一省");
        AppStart.tap(publish.findViewById(R.id.tv_note));
        AppStart.idle(() -> confirm(publish) != null);
        AppStart.tap(confirm(publish));
        assertTrue(publish.isFinishing());

        // the publish sheet's drafts entry lists it; a tap reopens it for editing
        jsBridge(web, "{\"type\":10012}");
        AppStart.tap(publishSheet(web), "草稿箱");
        SquareNoteAct drafts = start(SquareNoteAct.class);
        AppStart.idle(() -> drafts.findViewById(R.id.rl_container) != null);
        assertEquals("未完的一省", ((TextView) drafts.findViewById(R.id.tv_title)).getText().toString());
        AppStart.tap(drafts.findViewById(R.id.rl_container));
        ContentPublishAct reopened = start(ContentPublishAct.class);
        assertEquals("未完的一省", ((EditText) reopened.findViewById(R.id.ed_title)).getText().toString());
        assertEquals("知行合一", ((EditText) reopened.findViewById(R.id.ed_content)).getText().toString());
    }

    @Test
    public void topicsTypedInARowStayWhole() throws Exception {
        ContentPublishAct publish = oneSentencePicture(squarePage(), "知行合一");
        EditText content = publish.findViewById(R.id.ed_content);
        content.setText("#知行,#良知");
        // the first topic gets its space; the second keeps its words together
        assertEquals("#知行 ,#良知", content.getText().toString());
    }

    /** 话题 with the title already at its 20 words: the title takes no '#' and the page stays. */
    @Test
    public void topicOnAFullTitleKeepsThePage() throws Exception {
        ContentPublishAct publish = oneSentencePicture(squarePage(), "知行合一");
        EditText title = publish.findViewById(R.id.ed_title);
        title.setText("一二三四五六七八九十一二三四五六七八九十");
        title.requestFocus();
        title.setSelection(20);
        // the keyboard up for the title: the page shows its topic bar (no keyboard comes up on this host)
        publish.findViewById(R.id.rl_topic).setVisibility(android.view.View.VISIBLE);
        AppStart.tap(publish.getWindow().getDecorView(), "话题");
        assertEquals("一二三四五六七八九十一二三四五六七八九十", title.getText().toString());
        assertEquals(20, title.getSelectionStart());
        assertTrue(!publish.isFinishing());
    }

    /** A chosen video's preview turned with the phone still shows it, and 确定 hands it back to the publish page. */
    @Test
    public void videoPreviewTurnedKeepsTheVideo() throws Exception {
        FragmentActivity web = squarePage();
        File clip = new File(BaseApplication._application.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0});
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 0,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ArrayList<Image> videos = new ArrayList<>();
        videos.add(new Image(clip.getPath()));
        ContentPublishAct.open(web, null, videos, "", true, null); // as the page does with the picker's video
        ContentPublishAct publish = start(ContentPublishAct.class);
        RecyclerView strip = publish.findViewById(R.id.rv_picture);
        AppStart.tap(strip.getChildAt(0).findViewById(R.id.iv_thumb));

        ShadowActivity.IntentForResult open = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(SelectorVideoActivity.class.getName(), open.intent.getComponent().getClassName());
        ActivityController<SelectorVideoActivity> preview = Robolectric.buildActivity(SelectorVideoActivity.class, open.intent).setup();
        preview.recreate(); // the phone turned
        SelectorVideoActivity turned = preview.get();
        assertEquals("1/1", ((TextView) turned.findViewById(R.id.preview_tv_indicator)).getText().toString());
        AppStart.tap(turned.getWindow().getDecorView(), "确定");
        assertTrue(turned.isFinishing());
        ArrayList<Image> back = shadowOf(turned).getResultIntent().getParcelableArrayListExtra("select_image_result_video");
        assertEquals(clip.getPath(), back.get(0).getPath());
    }

    /** Pictures added on the chosen-pictures page (its strip's add slot) come into its large view as new pages. */
    @Test
    public void picturesAddedJoinTheLargeView() throws Exception {
        FragmentActivity web = squarePage();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("/sdcard/DCIM/a.jpg");
        ChoicePhoneEndAct.open(web, chosen); // as the page does with the picker's pictures
        ChoicePhoneEndAct page = start(ChoicePhoneEndAct.class);
        RecyclerView large = page.findViewById(R.id.rv_picture);
        List<String> inserted = Views.inserted(large.getAdapter());
        RecyclerView strip = page.findViewById(R.id.rv_indicator);
        AppStart.tap(strip.getChildAt(1).findViewById(R.id.iv_thumb));

        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>();
        picked.add("/sdcard/DCIM/b.jpg");
        picked.add("/sdcard/DCIM/c.jpg");
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_image_result", picked));
        assertEquals(3, large.getAdapter().getItemCount());
        assertEquals(List.of("1+2"), inserted);
    }

    /** The headers a page of the app's own host asks for (JS type 10000) carry a signature the server takes for its request. */
    @Test
    public void pageRequestWithTheAppHeadersIsAccepted() throws Exception {
        AppStart.login(AppStart.PHONE);
        WebViewActivity.open(BaseApplication._application, Environment.BaseUrlEnterprise);
        FragmentActivity web = start(WebViewActivity.class);
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("siheyuan");
        JsonObject headers = JsonParser.parseString((String) bridge.getClass().getMethod("h5handleApp", String.class)
                .invoke(bridge, "{\"type\":10000}")).getAsJsonObject();
        HttpURLConnection request = (HttpURLConnection) new URL(Environment.BaseUrlEnterprise + "server/api/v1/user/getUserInfo").openConnection();
        for (String name : new String[]{"appOs", "appVer", "nonceStr", "requestId", "signatureMethod", "timeStamp", "signature"}) {
            request.setRequestProperty(name, headers.get(name).getAsString());
        }
        request.setRequestProperty("Authorization", headers.get("authorization").getAsString());
        JsonObject reply = JsonParser.parseString(new String(request.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
    }

    /** The confirm button of the page's dialog ("确认保存笔记至草稿箱吗？"). */
    private static android.view.View confirm(FragmentActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomDialog && f.getView() != null) {
                return f.getView().findViewById(R.id.tvDialogCustomOk);
            }
        }
        return null;
    }

    /** The one-sentence picture entry of the publish sheet, up to the publish page with the picture made of the words. */
    private static ContentPublishAct oneSentencePicture(FragmentActivity web, String words) {
        AppStart.tap(publishSheet(web), "文字配图");
        OneWordWithPictureAct oneWord = start(OneWordWithPictureAct.class);
        ((EditText) oneWord.findViewById(R.id.ed_input)).setText(words);
        AppStart.tap(oneWord.findViewById(R.id.tv_publish));
        ChoicePictureModelAct model = start(ChoicePictureModelAct.class);
        AppStart.tap(model.findViewById(R.id.tv_submit));
        AppStart.idle(() -> shadowOf(BaseApplication._application).peekNextStartedActivity() != null);
        return start(ContentPublishAct.class);
    }

    /**
     * The square page gets the request headers and stored values from the bridge; a page of another site, opened
     * by an external link, gets neither and stores nothing.
     */
    @Test
    public void bridgeAnswersOnlyTheAppsOwnPages() throws Exception {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        WebViewActivity.open(app, "file:///android_asset/dist/index.html#/square/list");
        FragmentActivity square = start(WebViewActivity.class);
        assertTrue(jsBridge(square, "{\"type\":10000}").contains(LoginUserPreferences.getUserToken()));
        jsBridge(square, "{\"type\":10021,\"key\":\"squareTab\",\"value\":\"1\"}");
        assertEquals("1", jsBridge(square, "{\"type\":10020,\"key\":\"squareTab\"}"));

        SchemeUtil.openActivity(app, "zlzshy://shy?type=5&url=https://news.example/article", false);
        FragmentActivity other = start(WebViewActivity.class);
        assertEquals("", jsBridge(other, "{\"type\":10000}"));
        assertEquals("", jsBridge(other, "{\"type\":10020,\"key\":\"squareTab\"}"));
        jsBridge(other, "{\"type\":10021,\"key\":\"squareTab\",\"value\":\"2\"}");
        assertEquals("1", SharedPreUtil.getString("squareTab"));
    }

    /** The square H5 page; its "publish" button asks the app for the publish sheet (JS type 10012). */
    private static FragmentActivity squarePage() throws Exception {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        WebViewActivity.open(app, "about:blank");
        FragmentActivity web = start(WebViewActivity.class);
        jsBridge(web, "{\"type\":10012}");
        return web;
    }

    /** What the page's script calls on the app's bridge object. */
    private static String jsBridge(FragmentActivity web, String json) throws Exception {
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("siheyuan");
        return (String) bridge.getClass().getMethod("h5handleApp", String.class).invoke(bridge, json);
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
