package com.syremex.base.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.order.OrderModel;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The "paying" page of an order no pay app has paid: it asks the server after 5 s and stays, the order unpaid; a tap on it closes it. */
@RunWith(RobolectricTestRunner.class)
public class PaymentProcessStatusActivityTest {

    @Test
    public void unpaidOrderStaysOnThePayingPage() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        OrderModel order = AppStart.call(RepositoryFactory.getEnterpriseRepo(app)
                .getPaidOrderInfo(0, null, 102, 990, 202, 1, null, 2, 990, 1));
        // as the course buy page over a player (its pop-up buy) opens it when the pay page comes back with the order still unpaid
        ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                .withString("orderFee", "990").withString("orderNo", order.getOrderNo())
                .withInt("orderId", order.getOrderId()).withBoolean("isPopBuy", true).navigation();
        PaymentProcessStatusActivity paying = Robolectric.buildActivity(PaymentProcessStatusActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("支付中", ((TextView) paying.findViewById(R.id.title_content)).getText().toString());

        assertEquals(null, progress(paying.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the page put up its progress view to ask, and took it down with the answer
        AppStart.idle(() -> progress(paying.getWindow().getDecorView()) != null
                && !progress(paying.getWindow().getDecorView()).isShown());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(paying.isFinishing());
        assertEquals(1, AppStart.server().find("orders", "orderNo", order.getOrderNo()).get("orderStatus").getAsInt());
        // a tap on the page (its amount) closes it, back to the player
        AppStart.tap(paying.findViewById(R.id.txt_payment_num));
        assertTrue(paying.isFinishing());
    }

    /** The order paid while the page waits after a first "unpaid" answer: its next ask, 5 s later, opens the pay-success page. */
    @Test
    public void orderPaidWhileWaitingOpensTheSuccessPage() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        OrderModel order = AppStart.call(RepositoryFactory.getEnterpriseRepo(app)
                .getPaidOrderInfo(0, null, 102, 990, 202, 1, null, 2, 990, 1));
        ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                .withString("orderFee", "990").withString("orderNo", order.getOrderNo())
                .withInt("orderId", order.getOrderId()).withBoolean("isPopBuy", true).navigation();
        PaymentProcessStatusActivity paying = Robolectric.buildActivity(PaymentProcessStatusActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppStart.idle(() -> progress(paying.getWindow().getDecorView()) != null
                && !progress(paying.getWindow().getDecorView()).isShown());
        assertNull(shadowOf(app).getNextStartedActivity());

        // the pay app's money arrives meanwhile
        AppStart.server().find("orders", "orderNo", order.getOrderNo()).addProperty("orderStatus", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppStart.idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(BuySuccessAct.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paying.isFinishing());
    }

    /** The progress view the page puts up while it asks the server, or null before it first asks. */
    private static ProgressBar progress(View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ProgressBar found = progress(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
