/*
 * Drives the me tab under Robolectric along several user paths, checking what lands on screen, in
 * the stub server's data or in shadowed platform state. Each step taps by visible text and waits
 * with AppStart.idle until a condition holds, so it depends on the asynchronous loads before it
 * having finished. Server data is changed through AppStart.server() before the screens ask for it,
 * or read afterwards to see what a screen sent. One test swaps the MediaStore provider for
 * FullGallery, whose insert returns null, to drive the refused-save path.
 */
package com.syremex.conscience.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.base.base.update.UpgradeActivity;
import com.syremex.base.company.activity.CompanyZoneAct;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.user.activity.ServersAct;
import com.syremex.base.utils.UserInfoUtil;
import com.syremex.conscience.usercenter.activity.UserQRCodeActivity;
import com.syremex.home.activity.AccountManagerAct;
import com.syremex.home.activity.NotifySettingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFrgTest {

    /** Tab 4: the me page with the user's study figures, the QR card saved to the gallery; settings, notification switches kept by the server. */
    @Test
    public void mePageShowsStudyAndSettingsKeepSwitches() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        // Waits for the study figure before anything else, so the later taps land on a page that
        // has finished loading.
        AppStart.idle(() -> Shown.texts(home).contains("今日学习\n25分"));
        assertTrue(Shown.texts(home).contains("王小明"));
        Shown.click(home, "二维码");
        UserQRCodeActivity card = Shown.next(UserQRCodeActivity.class);
        assertTrue(Shown.texts(card).contains("王小明"));
        assertTrue(((ImageView) card.findViewById(R.id.img_user_qr_code)).getDrawable() != null);
        Shown.click(card, "保存图片");
        AppStart.idle(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The first insert the shadow resolver recorded went to the external images table, which
        // shows the card was written to the gallery through MediaStore.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(card.getContentResolver()).getInsertStatements().get(0).getUri());

        Shown.click(home, "设置");
        AccountManagerAct settings = Shown.next(AccountManagerAct.class);
        AppStart.idle(() -> Shown.texts(settings).contains("明德文化有限公司"));
        Shown.click(settings, "消息通知");
        NotifySettingAct notify = Shown.next(NotifySettingAct.class);
        CompoundButton like = notify.findViewById(com.syremex.home.R.id.switch_zan);
        // The switch is checked only once the server's setting has arrived; clicking before that
        // could toggle a state that is then overwritten.
        AppStart.idle(like::isChecked);
        Shown.click(notify, "点赞");
        // The idle below polls this same object, so it relies on the server updating the row in
        // place. One click on 点赞 must set likeSwitch to 0 and leave commentReplySwitch at 1.
        JsonObject row = AppStart.server().find("messageSwitches", "userId", 1);
        AppStart.idle(() -> row.get("likeSwitch").getAsInt() == 0);
        assertEquals(1, row.get("commentReplySwitch").getAsInt());
    }

    /** The QR card when the gallery takes no new picture: the save and back buttons come back. */
    @Test
    public void qrCardSaveRefusedKeepsItsButtons() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("二维码"));
        Shown.click(home, "二维码");
        UserQRCodeActivity card = Shown.next(UserQRCodeActivity.class);
        // Registered after the card opened and just before the save, so only the save's insert
        // reaches FullGallery.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FullGallery());
        Shown.click(card, "保存图片");
        // The save button showing again is the sign that the refused save has been handled; a card
        // stuck with hidden buttons would time out here.
        AppStart.idle(() -> card.findViewById(R.id.btn_save).isShown());
        assertTrue(card.findViewById(R.id.ll_back).isShown());
    }

    /** A gallery on a full storage: an insert gives no entry. */
    private static class FullGallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Queries give no cursor, so nothing can be read back from this gallery either.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * A null Uri from insert is the failure the card's save has to cope with.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The me page's service partner: 查看联系 opens the partners' cards. */
    @Test
    public void servicePartnerOpensTheirCards() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        // The partner entry appears only after its data loads, so tapping earlier would find no
        // such text.
        AppStart.idle(() -> Shown.texts(home).contains("查看联系"));
        Shown.click(home, "查看联系");
        ServersAct servers = Shown.next(ServersAct.class);
        AppStart.idle(() -> Shown.texts(servers).contains("李老师"));
    }

    /** Settings, 检查更新 with a newer version on the server: the update screen shows it, 立即更新, and closes. */
    @Test
    public void checkForUpdateShowsTheUpdate() {
        // Changed before Shown.home() starts the app, so every later request for the version sees
        // code 999 and name 9.9.9.
        JsonObject version = AppStart.server().data().getAsJsonObject("version");
        version.addProperty("versionCode", 999);
        version.addProperty("versionName", "9.9.9");
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        Shown.click(home, "设置");
        AccountManagerAct settings = Shown.next(AccountManagerAct.class);
        Shown.click(settings, "检查更新");
        UpgradeActivity update = Shown.next(UpgradeActivity.class);
        assertTrue(Shown.texts(update).contains("9.9.9"));
        assertTrue(Shown.texts(update).contains("立即更新"));
        Shown.click(update, "关闭");
        assertTrue(update.isFinishing());
    }

    /** A new user, in no company: 企业空间 opens the page that says the zone is not open (the app config's noCompanyUrl). */
    @Test
    public void companyZoneOfANewUserShowsItsPage() {
        // Logs in with a second number and goes home through toHomeAct, so the me page belongs to
        // this new user rather than the default one.
        UserInfoUtil.toHomeAct(RuntimeEnvironment.getApplication(), AppStart.login("13900000001"));
        HomeActivity home = Shown.next(HomeActivity.class);
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("企业空间"));
        Shown.click(home, "企业空间");
        CompanyZoneAct zone = Shown.next(CompanyZoneAct.class);
        WebView page = zone.findViewById(com.syremex.base.R.id.web_view);
        // Waits for any load first; the data: prefix then shows the page was given as inline HTML
        // rather than fetched from a web address.
        AppStart.idle(() -> shadowOf(page).getLastLoadedUrl() != null);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("data:text/html"));
    }

    /** 学习报告 opens the learning record page; its title bar's 刷新 loads the page again. */
    @Test
    public void learnReportOpensTheRecordPageThatRefreshes() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("今日学习\n25分"));
        Shown.click(home, "学习报告");
        WebViewActivity record = Shown.next(WebViewActivity.class);
        // The intent's URL extra must be exactly the learning record address from ConstantUrl.
        assertEquals(ConstantUrl.learnRecord.url(), record.getIntent().getStringExtra(WebViewActivity.URL));
        // The web view sits in the fragment inside rl_container, so it is found through that
        // fragment's view.
        WebView page = record.getSupportFragmentManager().findFragmentById(com.syremex.base.R.id.rl_container).getView().findViewById(com.syremex.base.R.id.web_view);
        Shown.click(record, "刷新");
        // Exactly one reload for the single 刷新 tap; a count of 0 or 2 would fail.
        assertEquals(1, shadowOf(page).getReloadInvocations());
    }
}
