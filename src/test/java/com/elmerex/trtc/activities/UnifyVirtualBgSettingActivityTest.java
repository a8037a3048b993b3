/*
 * Books a meeting with a unified virtual background picked from the server's list. 统一虚拟背景 starts
 * the picker page for a result. The test builds that page itself from the recorded intent, taps
 * the second row, confirms with 确定, and hands the page's result back to the booking form with
 * receiveResult. Both tests then book the meeting and read the server's record. The second test
 * first reopens the picker and confirms it untouched, to show that a resubmit without a new pick
 * does not clear the choice.
 */
package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.Rooms;
import com.google.gson.JsonObject;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

/**
 * Job 1.4: booking a meeting, the user picks one of the server's backgrounds as the meeting's
 * unified virtual background, and the booked meeting carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifyVirtualBgSettingActivityTest {

    @Test
    public void aBookedMeetingGetsTheChosenBackground() {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Rooms.bookingForm();
        AppStart.tap(book.getWindow().getDecorView(), "统一虚拟背景");
        // Robolectric only records an activity started for a result and does not launch it, so the
        // picker is built below from this recorded intent.
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        UnifyVirtualBgSettingActivity backgrounds = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, pick.intent).setup().get();
        RecyclerView list = backgrounds.findViewById(R.id.rc_bg_material);
        // The rows arrive from the server asynchronously, and at least two are needed because the
        // row at index 1 is the one tapped.
        until(() -> list.getChildCount() > 1);
        // Picks the second background in the list, not the first, so the expected id is one the
        // form could not have held by default.
        AppStart.tap(list.getChildAt(1).findViewById(R.id.img_material));
        AppStart.tap(backgrounds.getWindow().getDecorView(), "确定");

        // Plays the system's part by delivering the picker's result intent to the booking form,
        // which shows 已设置 in response.
        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(backgrounds).getResultIntent());
        assertEquals("已设置", ((TextView) book.findViewById(R.id.txt_vir_bg_setting)).getText().toString());
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("背景会议");
        AppStart.tap(book.getWindow().getDecorView(), "预约");
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "背景会议");
        // Both fields are checked as the server stored them from the booking request made with the
        // picked background.
        assertEquals(1, booked.get("meetingBackgroundId").getAsInt());
        assertEquals(2, booked.get("virtualBackground").getAsInt());
    }

    /** Reopening the background page and submitting it unchanged keeps the chosen background. */
    @Test
    public void anUnchangedResubmitKeepsTheChosenBackground() {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Rooms.bookingForm();
        AppStart.tap(book.getWindow().getDecorView(), "统一虚拟背景");
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        UnifyVirtualBgSettingActivity backgrounds = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, pick.intent).setup().get();
        RecyclerView list = backgrounds.findViewById(R.id.rc_bg_material);
        // Same selection as in the first test, the row at index 1, so the expected values below
        // match.
        until(() -> list.getChildCount() > 1);
        AppStart.tap(list.getChildAt(1).findViewById(R.id.img_material));
        AppStart.tap(backgrounds.getWindow().getDecorView(), "确定");
        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(backgrounds).getResultIntent());

        // The second opening of the picker is built from a fresh recorded intent; nothing is
        // tapped in it before 确定, so its result holds only what the page started with.
        AppStart.tap(book.getWindow().getDecorView(), "统一虚拟背景");
        ShadowActivity.IntentForResult again = shadowOf(book).getNextStartedActivityForResult();
        UnifyVirtualBgSettingActivity unchanged = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, again.intent).setup().get();
        AppStart.tap(unchanged.getWindow().getDecorView(), "确定");
        // The unchanged result is delivered just as the first one was, so the form treats it as a
        // normal confirmation.
        shadowOf(book).receiveResult(again.intent, Activity.RESULT_OK, shadowOf(unchanged).getResultIntent());
        assertEquals("已设置", ((TextView) book.findViewById(R.id.txt_vir_bg_setting)).getText().toString());
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("背景不变");
        AppStart.tap(book.getWindow().getDecorView(), "预约");
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "背景不变");
        // The same values as after a single pick show that the untouched resubmit kept the earlier
        // background instead of clearing it.
        assertEquals(1, booked.get("meetingBackgroundId").getAsInt());
        assertEquals(2, booked.get("virtualBackground").getAsInt());
    }
}
