/*
 * A Robolectric test of a zone post's detail screen. It is reached from the home screen's group
 * tab through the 北京 zone's feed. It likes the post through its count, then writes a comment on
 * ZoneDiscussWriteAct and checks the StubServer's zoneComments table. colour reads the submit
 * button's current background, to show that entering text changes how 发布 is drawn.
 */
package com.syremex.conscience.grow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ZoneDisDetailActTest {

    /** A post of a zone's feed opens its detail; a like (on its count), then a comment written on its own page; back. */
    @Test
    public void postDetailTakesLikeAndComment() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        Shown.click(home, "北京");
        ZoneAct zone = Shown.next(ZoneAct.class);
        GrowFrgTest.scrollTo(zone, "今天读传习录第一章。");

        Shown.click(zone, "今天读传习录第一章。");
        ZoneDisDetailAct detail = Shown.next(ZoneDisDetailAct.class);
        // Waits for the post text and its like count 3 together, because the count is the view the
        // next click targets.
        AppStart.idle(() -> Shown.texts(detail).contains("今天读传习录第一章。") && Shown.texts(detail).contains("3"));
        Shown.click(detail, "3");
        // A like raises the shown count from 3 to 4 and marks iv_zan as selected.
        AppStart.idle(() -> Shown.texts(detail).contains("4"));
        assertTrue(detail.findViewById(R.id.iv_zan).isSelected());

        Shown.click(detail, "评论");
        ZoneDiscussWriteAct write = Shown.next(ZoneDiscussWriteAct.class);
        // Taken while the field is still empty, for comparison after text is set.
        int empty = colour(write.findViewById(R.id.tv_submit));
        ((EditText) write.findViewById(R.id.ed_discuss_for_ware)).setText("说得好，一起读。");
        // 发布 is drawn apart when the empty field disables it
        assertNotEquals(empty, colour(write.findViewById(R.id.tv_submit)));
        Shown.click(write, "发布");
        AppStart.idle(() -> write.isFinishing() && Shown.texts(detail).contains("说得好，一起读。"));
        // zoneComments holds exactly the one comment just published.
        assertEquals(1, server.table("zoneComments").size());
        Shown.click(detail, "返回");
        assertTrue(detail.isFinishing());
    }

    /** The colour that a view's background draws in its present state. */
    private static int colour(View view) {
        // getCurrent picks the drawable for the view's present state, for example enabled or
        // disabled. The cast requires a GradientDrawable, whose ColorStateList default colour is
        // returned.
        return ((GradientDrawable) view.getBackground().getCurrent()).getColor().getDefaultColor();
    }
}
