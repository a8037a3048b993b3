/*
 * Drives both ways of redeeming a code through the app's screens on Robolectric, then checks the
 * stub server's records and the started activities. The first test opens the redeem page from the
 * me tab, enters an unknown code and closes the resulting dialog, then enters a known code whose
 * dialog names the course and enrols once its countdown has passed. The second test puts a code
 * inside longer text on the clipboard before launch and redeems it from the dialog the main screen
 * offers. Both helpers read the page's status dialog, which is looked up by its tag.
 */
package com.syremex.base.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.widget.dialog.UsePukDialog;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

/**
 * Redeem a code on the page the me page's 使用兑换码 opens (a wrong code says why, a good one enrols),
 * and a code the main screen finds on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class UsePukActivityTest {

    @Test
    public void wrongCodeSaysWhyAndGoodCodeEnrols() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        Application app = BaseApplication._application;
        Shown.click(home, "我的");
        // The me tab fills in after the click, so the entry is waited for before it is clicked.
        AppStart.idle(() -> Shown.texts(home).contains("使用兑换码"));
        Shown.click(home, "使用兑换码");
        UsePukActivity act = Shown.next(UsePukActivity.class);
        EditText code = act.findViewById(R.id.et_puk);

        code.setText("B01234567890777");
        AppStart.tap(act.getWindow().getDecorView(), "确定");
        // The answer to 确定 arrives asynchronously; dialog returns null until the fragment has a
        // view, so this waits for it to be drawn.
        AppStart.idle(() -> dialog(act) != null);
        assertTrue(text(dialog(act), R.id.tvDialogCustomTitle).startsWith("无法找到对应课程"));
        AppStart.tap(dialog(act).getView().findViewById(R.id.tvDialogCustomOk));
        // Waiting for the first dialog to go keeps the next lookup from finding the stale
        // not-found dialog instead of the new one.
        AppStart.idle(() -> dialog(act) == null);

        code.setText("A01234567890001");
        AppStart.tap(act.getWindow().getDecorView(), "确定");
        AppStart.idle(() -> dialog(act) != null);
        assertEquals("论语导读", text(dialog(act), R.id.tvDialogCustomMsg));
        // "确定兑换" counts down 5 s before it takes a click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The countdown has run out by now, so this tap is taken rather than ignored.
        AppStart.tap(dialog(act).getView().findViewById(R.id.tvDialogCustomOk));
        // The page finishes once redemption succeeds; the stub server then holds an enrolment for
        // sku 201, and the started success page carries 201 as goodsId.
        AppStart.idle(act::isFinishing);
        assertNotNull(server.find("enrolments", "skuId", 201));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BuySuccessAct.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("goodsId", 0));
    }

    @Test
    public void copiedCodeIsOfferedOnTheMainScreenAndRedeemed() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code sits inside surrounding words, and the offer dialog below still names its
        // course.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "兑换码：A01234567890002，请在App内使用"));

        // the main screen looks at the clipboard 3 s after it opens
        AppStart.launch(null);
        HomeActivity home = AppStart.follow(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The offer is a fragment under UsePukDialog's tag, added some time after the 3 s check.
        AppStart.idle(() -> home.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag) != null);
        View dialog = home.getSupportFragmentManager().findFragmentByTag(UsePukDialog.fragmentTag).getView();
        assertEquals("你已复制兑换码\n时间管理入门", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The cover must have loaded as a bitmap before the tap, or the check would race the image
        // load.
        AppStart.idle(() -> ((ImageView) dialog.findViewById(R.id.iv_cover)).getDrawable() instanceof BitmapDrawable);
        AppStart.tap(dialog, "立即兑换");
        BuySuccessAct success = AppStart.follow(BuySuccessAct.class);
        assertNotNull(AppStart.server().find("enrolments", "skuId", 202));
        // the page under its title bar, whose 返回 leads home
        AppStart.idle(() -> AppStart.texts(success.getWindow().getDecorView()).contains("你已兑换成功"));
        AppStart.tap(success.getWindow().getDecorView(), "返回");
        assertTrue(success.isFinishing());
    }

    /**
     * A fragment that is found but has no view yet, or no longer has one, counts as absent, so the
     * idle waits above see the dialog only once it can be read.
     */
    private static DialogFragment dialog(UsePukActivity act) {
        Fragment f = act.getSupportFragmentManager().findFragmentByTag("puk_status");
        return f != null && f.getView() != null ? (DialogFragment) f : null;
    }

    /**
     * Callers wait for dialog to be non-null first, since this dereferences its view directly.
     */
    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
