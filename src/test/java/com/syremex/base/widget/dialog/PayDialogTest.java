/*
 * Drives a purchase from the app's H5 goods page under Robolectric. It logs in, builds the web
 * activity from its recorded start intent, and sends a buy request through the page's JavaScript
 * bridge. It then works the pay sheet: the WeChat-missing toast, the switch to Alipay, and the pay
 * page started for its result. That page's failure result is fed back to the web activity. The
 * test then checks the failure dialog and the status of the order that the test server stored.
 */
package com.syremex.base.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.webview.WebviewFrg;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying from a course's H5 buy page: the app's pay sheet, then the pay page. No pay app is there to
 * pay, so the order stays unpaid and the page says the payment failed.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    @Test
    public void orderStaysUnpaidAndTheAppSaysSo() throws Exception {
        AppStart.login(AppStart.PHONE);
        // the app's own H5 goods page
        WebViewActivity.open(BaseApplication._application, ConstantUrl.goodsIndex.url());
        // Under Robolectric, open only records the start intent, so the activity is built here
        // from the next recorded intent.
        FragmentActivity web = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(BaseApplication._application).getNextStartedActivity()).setup().get();
        // the buy button of the H5 page
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view)).getJavascriptInterface("siheyuan");
        // The bridge is reached by reflection because only its runtime class is known. The JSON is
        // what the buy button sends; goodsId 201 is the key used later to find the order.
        bridge.getClass().getMethod("jsCallAppParam", String.class).invoke(bridge, "{\"type\":119,\"param\":{\"courseId\":\"101\","
                + "\"coursePrice\":\"1990\",\"goodsId\":\"201\",\"num\":\"1\",\"orderNo\":\"\",\"orderType\":\"2\",\"realFee\":\"1990\"}}");
        // The pay sheet appears as a child fragment of WebviewFrg only after the main looper
        // handles the bridge call, so the test waits for it.
        AppStart.idle(() -> page(web, "paydialog") != null);
        View sheet = page(web, "paydialog");

        // WeChat Pay is chosen first, and WeChat is not installed
        AppStart.tap(sheet.findViewById(R.id.tv_btn_buy));
        // WeChat Pay is the default, and without WeChat installed the buy button stops at this
        // toast. Alipay is therefore chosen before the second tap.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        AppStart.tap(sheet.findViewById(R.id.layout_ali_pay));
        AppStart.tap(sheet.findViewById(R.id.tv_btn_buy));

        // the pay page is started for its result (request 100)
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Each pass takes the next started-for-result intent and skips it unless its request code
        // is 100.
        AppStart.idle(() -> {
            ShadowActivity.IntentForResult next = shadowOf(web).getNextStartedActivityForResult();
            if (next != null && next.requestCode == 100) {
                started[0] = next;
            }
            return started[0] != null;
        });
        ShadowActivity.IntentForResult toPay = started[0];
        assertEquals(WXPayEntryActivity.class.getName(), toPay.intent.getComponent().getClassName());
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, toPay.intent).setup().get();
        // The pay page finishes itself on failure. Its result code and intent are then handed back
        // to the web activity as onActivityResult would get them.
        AppStart.idle(pay::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        shadowOf(web).receiveResult(toPay.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        AppStart.idle(() -> page(web, "cancel") != null);
        assertEquals("支付失败", ((TextView) page(web, "cancel").findViewById(R.id.tvDialogCustomTitle)).getText().toString());
        // The lookup uses goodsId 201 from the bridge call, which ties the record to this
        // purchase; status 1 is the unpaid state this test expects.
        JsonObject order = AppStart.server().find("orders", "goodsId", 201);
        assertEquals(1, order.get("orderStatus").getAsInt());
    }

    /** A dialog the web page shows, by tag. */
    private static View page(FragmentActivity web, String tag) {
        // Only the first WebviewFrg is searched. Null means there is no such fragment, no dialog
        // under the tag yet, or a dialog without a view.
        for (Fragment f : web.getSupportFragmentManager().getFragments()) {
            if (f instanceof WebviewFrg) {
                Fragment dialog = f.getChildFragmentManager().findFragmentByTag(tag);
                return dialog != null ? dialog.getView() : null;
            }
        }
        return null;
    }
}
