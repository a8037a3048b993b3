/*
 * Robolectric tests that drive the course buy page against the in-process stub server. Each test
 * logs in, then reaches goods 201's buy page through buyTheCourse: it opens the detail page with
 * CommodityDetailActTest.open and taps 购买课程 there. The buy page is worked by its visible texts,
 * and a purchase is judged by the newest row of the server's orders table. Screens the app starts
 * are taken one by one with next(app), in the order the app starts them. The buy notes WebView is
 * tested by calling its client's shouldOverrideUrlLoading directly with requests built by link.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.pay.activity.PaymentProcessStatusActivity;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.databinding.ActivityCourseBuyBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import java.util.Collections;
import java.util.Map;

/** Buying a course makes an order; the pay screen comes back, the order is unpaid and the app says so. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyActTest {

    /**
     * JUnit calls this after every test in the class, also after one whose assertions fail, so the
     * shared CourseScreens.settle step always runs between tests.
     */
    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void boughtCourseStaysUnpaid() {
        // The stub server's tables are read live below, so rows the app posts show up in the
        // JsonArray this test holds.
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        CourseBuyAct act = buyTheCourse(app);

        // 开票信息: the invoice sheet, closed by the dim above it, then by 关闭 (no invoice)
        AppStart.tap(act.getWindow().getDecorView(), "开票信息");
        AppStart.idle(() -> findInDialog(act, "关闭") != null);
        // fl_root is looked up from the root of the 关闭 view, so it is the sheet's own outer frame,
        // the dim area around the panel; tapping it must dismiss the sheet, and the null lookup
        // that follows checks this.
        AppStart.tap(findInDialog(act, "关闭").getRootView().findViewById(com.syremex.base.R.id.fl_root));
        assertNull(findInDialog(act, "关闭"));
        AppStart.tap(act.getWindow().getDecorView(), "开票信息");
        AppStart.idle(() -> findInDialog(act, "关闭") != null);
        AppStart.tap(findInDialog(act, "关闭"));
        // Closing with 关闭 leaves the bill choice showing its no-invoice text. The binding is cast
        // because act.binding is declared with a wider type.
        assertEquals("不开发票", ((ActivityCourseBuyBinding) act.binding).tvBillInfo.getText().toString());

        JsonArray orders = server.table("orders");
        // The count is taken before paying, so the wait below ends on the row this tap creates and
        // not on rows the server already held.
        int before = orders.size();
        AppStart.tap(act.getWindow().getDecorView(), "支付宝支付");
        AppStart.tap(act.getWindow().getDecorView(), "确认支付");
        AppStart.idle(() -> orders.size() > before);
        // The last row is taken to be the new order, so the server must append new orders at the
        // end of the table.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(201, order.get("goodsId").getAsInt());

        // The pay screen's intent is the next one started after 确认支付, and its serialized
        // OrderModel must carry the same orderNo as the server row.
        Intent pay = next(app);
        assertEquals(order.get("orderNo").getAsString(), ((OrderModel) pay.getSerializableExtra("orderModel")).getOrderNo());
        // what the pay screen hands back once the pay SDK has answered
        shadowOf(act).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("status", "success")
                .putExtra("orderNo", order.get("orderNo").getAsString()));
        // On that result the buy page starts PaymentProcessStatusActivity for the same order
        // number.
        Intent shown = next(app);
        assertEquals(PaymentProcessStatusActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(order.get("orderNo").getAsString(), shown.getStringExtra("orderNo"));
        // The server row still has orderStatus 1 after a success reported only by the pay screen's
        // result.
        assertEquals(1, order.get("orderStatus").getAsInt());
    }

    @Test
    public void friendPaySheetSharesTheOrder() {
        StubServer server = AppStart.server();
        CourseBuyAct act = buyTheCourse(CourseScreens.login());

        JsonArray orders = server.table("orders");
        int before = orders.size();
        AppStart.tap(act.getWindow().getDecorView(), "好友代付");
        AppStart.tap(act.getWindow().getDecorView(), "确认支付");
        // 好友代付 with 确认支付 opens a sheet, and the order is awaited only after its 分享给好友 is tapped.
        AppStart.idle(() -> CourseScreens.findInDialog(act, "分享给好友") != null);
        CourseScreens.tap(CourseScreens.findInDialog(act, "分享给好友"));
        AppStart.idle(() -> orders.size() > before);
        // tradeWay 8: the order a friend pays from the shared link
        assertEquals(8, orders.get(orders.size() - 1).getAsJsonObject().get("tradeWay").getAsInt());
        // the link goes to WeChat with the course's cover: no WeChat here, the app says so
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codesAreBoughtFromTheGoodsList() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        // The goods list is opened through the login context, and its intent is the next one
        // started.
        RepositoryFactory.getLoginContext(app).toBuyCourseAct(app, 0, true);
        BuyPukListActivity list = Robolectric.buildActivity(BuyPukListActivity.class, next(app)).setup().get();
        AppStart.idle(() -> find(list.getWindow().getDecorView(), "论语导读") != null);

        AppStart.tap(list.getWindow().getDecorView(), "赠送好友");
        Intent intent = next(app);
        // 赠送好友 starts the buy page with isPuk set to true; the default false makes a missing extra
        // fail the check.
        assertTrue(intent.getBooleanExtra("isPuk", false));
        CourseBuyAct buy = Robolectric.buildActivity(CourseBuyAct.class, intent).setup().get();
        ActivityCourseBuyBinding binding = (ActivityCourseBuyBinding) buy.binding;
        // contentEquals is used because getText returns a CharSequence, not a String.
        AppStart.idle(() -> "论语导读".contentEquals(binding.tvCourseTitle.getText()));
        JsonArray orders = server.table("orders");
        int before = orders.size();
        AppStart.tap(buy.getWindow().getDecorView(), "支付宝支付");
        AppStart.tap(buy.getWindow().getDecorView(), "确认支付");
        AppStart.idle(() -> orders.size() > before);
        // orderType 1: codes for friends (2 is a course for oneself)
        assertEquals(1, orders.get(orders.size() - 1).getAsJsonObject().get("orderType").getAsInt());
    }

    /** The buy notes carry the login token in their user agent; a link in them to another site is followed without it. */
    @Test
    public void buyNotesSendTheTokenOnlyToTheAppsPages() {
        CourseBuyAct act = buyTheCourse(CourseScreens.login());
        WebView notes = ((ActivityCourseBuyBinding) act.binding).webview;
        // The token sits in the user agent wrapped as /sbq( and ), so the check looks for that
        // exact piece.
        String token = "/sbq(" + LoginUserPreferences.getUserToken() + ")";
        assertTrue(notes.getSettings().getUserAgentString().contains(token));
        WebViewClient client = shadowOf(notes).getWebViewClient();
        // false means the WebView loads the outside link itself; by then the client has taken the
        // token out of the user agent.
        assertFalse(client.shouldOverrideUrlLoading(notes, link("https://news.example/article")));
        assertFalse(notes.getSettings().getUserAgentString().contains(token));
        // Returning to the app's own buy notice address puts the token back into the user agent.
        assertFalse(client.shouldOverrideUrlLoading(notes, link(ConstantUrl.buyNotice.url())));
        assertTrue(notes.getSettings().getUserAgentString().contains(token));
    }

    /** A link the page follows in its main frame. */
    private static WebResourceRequest link(String url) {
        // A minimal request for shouldOverrideUrlLoading: a main-frame GET with a gesture, no
        // redirect and no headers, so only the URL differs between calls.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** The buy page of 论语导读 (goods 201), as its course page opens it, once its course is shown. */
    private static CourseBuyAct buyTheCourse(Application app) {
        // open also waits for the buy button row and checks that the cover fills the banner's
        // height, so those checks run in every test here too.
        CourseScreens.tap(CommodityDetailActTest.open(app, 201).getBinding().llBuyRight, "购买课程");
        CourseBuyAct act = Robolectric.buildActivity(CourseBuyAct.class, next(app)).setup().get();
        ActivityCourseBuyBinding binding = (ActivityCourseBuyBinding) act.binding;
        AppStart.idle(() -> "论语导读".contentEquals(binding.tvCourseTitle.getText()));
        return act;
    }
}
