/*
 * Drives one meeting through its whole life in the app's own screens. It books the meeting from
 * the form, then reopens it from its card on the meetings page, renames it with 编辑 and 完成, and
 * removes it with 删除. After each step it checks the stub server's stored record. The later checks
 * read the same JsonObject that was found right after booking, so they depend on the server
 * changing that record in place rather than replacing it.
 */
package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elmerex.trtc.R;
import com.google.gson.JsonObject;
import com.syremex.base.BaseApplication;
import com.elmerex.trtc.Rooms;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.readroom.activity.RecentMeetingActNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

/**
 * Job 1.3: a meeting is booked from the meetings page (the user hosts it), then opened from its
 * card, renamed and cancelled; a cancelled meeting leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BookMeetingActivityTest {

    @Test
    public void bookEditAndCancelAMeeting() {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Rooms.bookingForm();
        // a new form shows its defaults: 立即入会, 不重复
        assertTrue(AppStart.texts(book.getWindow().getDecorView()).containsAll(List.of("立即入会", "不重复")));
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("季度读书会");
        AppStart.tap(book.getWindow().getDecorView(), "预约");
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "季度读书会");
        // The booking is expected to record the signed-in user from Rooms.login as host, which is
        // why the host's own card can open it below.
        assertEquals(1, booked.get("masterId").getAsInt());

        // the host's own card opens the booked meeting
        RecentMeetingActNew page = Rooms.meetingsPage();
        // The new card is scrolled to first, because the tap that follows looks the card up by its
        // text.
        Rooms.scrollTo(page, "季度读书会");
        AppStart.tap(page.getWindow().getDecorView(), "季度读书会");
        BookMeetingActivity detail = AppStart.follow(BookMeetingActivity.class);
        EditText name = detail.findViewById(R.id.txt_input_meeting_name);
        // The detail page fills the form only after its own request returns, so the name is waited
        // for rather than read at once.
        until(() -> "季度读书会".contentEquals(name.getText()));
        // the repeat rule shows by its name
        assertEquals("不重复", ((TextView) detail.findViewById(R.id.txt_is_repeat)).getText().toString());
        // 编辑 makes the form editable; the new name is only sent when 完成 is tapped.
        AppStart.tap(detail.getWindow().getDecorView(), "编辑");
        name.setText("季度读书会（改）");
        AppStart.tap(detail.getWindow().getDecorView(), "完成");
        // Waiting on the server record, not on the screen, shows that the rename actually reached
        // the server.
        until(() -> "季度读书会（改）".equals(booked.get("meetingName").getAsString()));
        // 删除 is tapped only once its icon is shown, after the save has settled.
        until(() -> detail.findViewById(R.id.img_del_meeting).isShown());

        AppStart.tap(detail.getWindow().getDecorView(), "删除");
        until(detail::isFinishing);
        assertTrue(booked.has("deleted"));
        RecentMeetingActNew after = Rooms.meetingsPage();
        // 晨读会 is a meeting the server already holds, so seeing it proves the list has loaded;
        // without this wait, the absence check on the next line could pass on a list that is still
        // empty.
        until(() -> AppStart.texts(after.getWindow().getDecorView()).contains("晨读会"));
        assertFalse(AppStart.texts(after.getWindow().getDecorView()).contains("季度读书会（改）"));
    }
}
