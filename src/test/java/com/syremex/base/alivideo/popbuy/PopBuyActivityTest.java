package com.syremex.base.alivideo.popbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.syremex.base.alivideo.video.VideoPlayerActivity;
import com.syremex.conscience.wxapi.WXPayEntryActivity;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.course.activity.CourseBuyAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying from the live room's cart: its recommended goods 603 pops up in the room, the goods
 * pop-up's buy button opens the buy page, and paying with Alipay leaves the order unpaid (the pay stand-ins answer unpaid).
 */
@RunWith(RobolectricTestRunner.class)
public class PopBuyActivityTest {

    @Test
    public void buysTheGoodsShownInThePlayer() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=3&courseId=5031&key=relId");
        AppStart.follow(HomeActivity.class);
        VideoPlayerActivity live = AppStart.follow(VideoPlayerActivity.class);
        // the cart's recommended goods pops up over the chat
        AppStart.idle(() -> AppStart.texts(live.getWindow().getDecorView()).contains("读书会直播"));
        AppStart.tap(live.getWindow().getDecorView(), "去购买");

        Activity pop = AppStart.follow(PopBuyActivity.class);
        AppStart.idle(() -> AppStart.texts(pop.getWindow().getDecorView()).contains("立即购买"));
        AppStart.tap(pop.getWindow().getDecorView(), "立即购买");
        CourseBuyAct buy = AppStart.follow(CourseBuyAct.class);
        // the rows take taps once the goods is loaded
        AppStart.idle(() -> AppStart.texts(buy.getWindow().getDecorView()).contains("读书会直播"));
        // + (one copy only here) is part of the page's card: a tap on it leaves the page open
        AppStart.tap(buy.getWindow().getDecorView(), "+");
        assertFalse(buy.isFinishing());
        AppStart.tap(buy.getWindow().getDecorView(), "支付宝支付");
        AppStart.tap(buy.getWindow().getDecorView(), "确认支付");

        AppStart.follow(WXPayEntryActivity.class);
        AppStart.idle(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppStart.server().find("orders", "goodsId", 603).get("orderStatus").getAsInt());
        live.finish();
    }
}
