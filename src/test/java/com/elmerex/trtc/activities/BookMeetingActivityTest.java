package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elmerex.trtc.R;
import com.google.gson.JsonObject;
import com.syremex.base.BaseApplication;
import com.elmerex.trtc.Rooms;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Job 1.3: a meeting is booked (the user hosts it), then opened from its card, renamed and
 * cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class BookMeetingActivityTest {

    @Test
    public void bookEditAndCancelAMeeting() {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Robolectric.buildActivity(BookMeetingActivity.class).setup().get();
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("季度读书会");
        book.findViewById(R.id.btn_submit).performClick();
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "季度读书会");
        assertEquals(1, booked.get("masterId").getAsInt());

        Intent card = new Intent(BaseApplication._application, BookMeetingActivity.class)
                .putExtra(BookMeetingActivity.Companion.getINTENT_MEETING_ID(), booked.get("id").getAsInt())
                .putExtra(BookMeetingActivity.Companion.getINTENT_SOURCE(), 1)
                .putExtra(BookMeetingActivity.Companion.getINTENT_LIVE_ID(), booked.get("roomId").getAsString());
        BookMeetingActivity detail = Robolectric.buildActivity(BookMeetingActivity.class, card).setup().get();
        EditText name = detail.findViewById(R.id.txt_input_meeting_name);
        until(() -> "季度读书会".contentEquals(name.getText()));
        detail.findViewById(R.id.img_edit_meeting).performClick();
        name.setText("季度读书会（改）");
        detail.findViewById(R.id.btn_submit).performClick();
        until(() -> "季度读书会（改）".equals(booked.get("meetingName").getAsString()));

        detail.findViewById(R.id.img_del_meeting).performClick();
        until(detail::isFinishing);
        assertTrue(booked.has("deleted"));
    }
}
