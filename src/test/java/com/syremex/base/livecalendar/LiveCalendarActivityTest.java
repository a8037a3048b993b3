package com.syremex.base.livecalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmerex.trtc.activities.JoinRoomAct;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live calendar lists the lives and meetings under the day they are on; a meeting not yet over is entered from its row. */
@RunWith(RobolectricTestRunner.class)
public class LiveCalendarActivityTest {

    @Test
    public void livesByDayAndEnterAMeeting() {
        AppStart.login(AppStart.PHONE);
        // as the home page's live tab opens it
        LiveCalendarActivity.start(Robolectric.setupActivity(Activity.class));
        LiveCalendarActivity calendar = Robolectric.buildActivity(LiveCalendarActivity.class,
                shadowOf(BaseApplication._application).getNextStartedActivity()).setup().get();
        ViewGroup list = calendar.findViewById(R.id.recycler_view);
        AppStart.idle(() -> row(list, "周三读书会") != null);

        // tomorrow's meeting is the first of its day, so its row carries the day's header
        View row = row(list, "周三读书会");
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_date_header).getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tv_date_header)).getText().length() > 0);
        assertEquals("预告中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        Intent join = shadowOf(BaseApplication._application).getNextStartedActivity();
        assertEquals(JoinRoomAct.class.getName(), join.getComponent().getClassName());
        assertEquals("880001", join.getStringExtra("liveNo"));
    }

    private static View row(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_title);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
