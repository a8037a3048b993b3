/*
 * Uses the user's own picture as the meeting's unified background. The helper choose answers the
 * picker's 选择图片 request as if the gallery had replied: it writes a PNG of the given size into the
 * cache directory and returns its path under SELECT_RESULT. A 320x180 picture is accepted, and the
 * booked record carries it as a custom background. A 2160x3841 picture is refused at once with a
 * toast, and no selected picture is shown.
 */
package com.elmerex.trtc.activities;

import static com.elmerex.trtc.Rooms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import server.StubServer;

/**
 * Job 1.4 with the user's own picture: picked from the gallery, turned into a JPG and uploaded; the
 * booked meeting carries the uploaded picture as its unified virtual background; one too large is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UnifyVirtualBgUploadTest {

    @Test
    public void aBookedMeetingGetsTheUploadedPicture() throws IOException {
        StubServer server = AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Rooms.bookingForm();
        AppStart.tap(book.getWindow().getDecorView(), "统一虚拟背景");
        ShadowActivity.IntentForResult pick = shadowOf(book).getNextStartedActivityForResult();
        UnifyVirtualBgSettingActivity backgrounds = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, pick.intent).setup().get();
        choose(backgrounds, 320, 180);
        // Converting and uploading the picture happen after the result arrives, so the test waits
        // for the picture view to be marked selected before confirming.
        until(() -> backgrounds.findViewById(R.id.img_selected_pic).isSelected());
        AppStart.tap(backgrounds.getWindow().getDecorView(), "确定");

        shadowOf(book).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(backgrounds).getResultIntent());
        ((EditText) book.findViewById(R.id.txt_input_meeting_name)).setText("自选背景会议");
        AppStart.tap(book.getWindow().getDecorView(), "预约");
        until(book::isFinishing);
        JsonObject booked = server.find("trtcMeetings", "meetingName", "自选背景会议");
        assertEquals(2, booked.get("backgroundType").getAsInt());
        // The source file is garden.png, so a URL ending in _garden.jpg shows that the name was
        // kept and the picture was turned into a JPG; the part before the underscore is left to
        // the upload.
        assertTrue(booked.get("customBackgroundUrl").getAsString().endsWith("_garden.jpg"));
    }

    /** A picture over 2160x3840 is refused before any upload. */
    @Test
    public void aTooLargePictureIsRefused() throws IOException {
        AppStart.server();
        Rooms.login();
        BookMeetingActivity book = Rooms.bookingForm();
        AppStart.tap(book.getWindow().getDecorView(), "统一虚拟背景");
        Intent page = shadowOf(book).getNextStartedActivityForResult().intent;
        UnifyVirtualBgSettingActivity backgrounds = Robolectric.buildActivity(UnifyVirtualBgSettingActivity.class, page).setup().get();
        // The width sits exactly at the 2160 limit and the height is one pixel over 3840, so only
        // the height can trip the check.
        choose(backgrounds, 2160, 3841);
        // The toast is read at once, with no wait, so the size refusal must happen while the
        // result is being delivered, before any upload.
        assertEquals("添加失败，图片尺寸最大支持2160×3840", ShadowToast.getTextOfLatestToast());
        // A refused picture must leave the preview hidden, not merely unselected.
        assertEquals(View.GONE, backgrounds.findViewById(R.id.img_selected_pic).getVisibility());
    }

    /** The gallery that 选择图片 opens answers with a picture of this size. */
    private static void choose(UnifyVirtualBgSettingActivity backgrounds, int width, int height) throws IOException {
        AppStart.tap(backgrounds.getWindow().getDecorView(), "选择图片");
        ShadowActivity.IntentForResult gallery = shadowOf(backgrounds).getNextStartedActivityForResult();
        // Confirms that 选择图片 opened the image selector page, the one whose reply the lines below
        // imitate.
        assertEquals(ImageSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        File picture = new File(backgrounds.getCacheDir(), "garden.png");
        // Only the width and height matter to the page's checks, so a blank one-bit image is
        // enough.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY), "png", picture);
        // The selector's reply is a list of paths; here it holds the single written file.
        shadowOf(backgrounds).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelectorActivity.SELECT_RESULT, new ArrayList<>(Collections.singletonList(picture.getPath()))));
    }
}
