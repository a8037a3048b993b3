package com.syremex.base.alivideo.popbuy;

import static com.syremex.base.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.course.activity.CourseBuyAct;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buying from the live room's cart: the pop-up shows the goods, and its buy button opens the
 * course's buy page for that goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PopBuyActivityTest {

    @Test
    public void buysTheGoodsShownInThePlayer() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        Bundle bundle = new Bundle();
        bundle.putString("from", "VideoPlayerActivity");
        bundle.putBoolean("topRadius", true);
        RepositoryFactory.getLoginContext(app).toPopBuyAct(603, bundle);
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        PopBuyActivity act = Robolectric.buildActivity(PopBuyActivity.class, started[0]).setup().get();
        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "读书会直播") != null);

        TextView buy = act.findViewById(R.id.tv_buy_left);
        assertEquals("立即购买", buy.getText().toString());
        buy.performClick();
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CourseBuyAct.class.getName(), started[0].getComponent().getClassName());
        assertEquals(603, started[0].getIntExtra("skuId", 0));
        assertFalse(started[0].getBooleanExtra("isPuk", true));
    }
}
