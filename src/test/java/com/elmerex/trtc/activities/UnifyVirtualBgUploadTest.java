package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elmerex.trtc.R;
import com.elmerex.trtc.Rooms;
import com.google.gson.JsonObject;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import server.StubServer;

/**
 * Job 1.4 with the user's own picture: picked from the gallery, turned into a JPG and uploaded; the
 * booked meeting carries the uploaded picture as its unified virtual background.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifyVirtualBgUploadTest {

    @Test
    public void aBookedMeetingGetsTheUploadedPicture() throws IOException {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Robolectric.buildActivity(BookMeetingActivity.class).setup().get();
        book.findViewById(R.id.rl_uniform_vir_bg).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        UnifyVirtualBgSettingActivity backgrounds = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, pick.intent).setup().get();
        backgrounds.findViewById(R.id.img_select_pic).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(backgrounds).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());

        File picture = new File(backgrounds.getCacheDir(), "garden.png");
        ImageIO.write(new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(backgrounds).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelectorActivity.SELECT_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        until(() -> backgrounds.findViewById(R.id.img_selected_pic).isSelected());
        backgrounds.findViewById(R.id.btn_submit).performClick();

        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(backgrounds).getResultIntent());
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("自选背景会议");
        book.findViewById(R.id.btn_submit).performClick();
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "自选背景会议");
        assertEquals(2, booked.get("backgroundType").getAsInt());
        assertTrue(booked.get("customBackgroundUrl").getAsString().endsWith("_garden.jpg"));
    }
}
