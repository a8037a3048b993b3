package com.syremex.audiomodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.syremex.base.BaseApplication;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio module's question dialog, as the player opens it for a lesson the user has no right to yet:
 * a touch on its words keeps it, its 我再想想 tells the player, and Back closes it as the player asks.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogActivityTest {

    @Test
    public void aTouchOnTheWordsKeepsTheDialogAndBackOrThinkAgainCloseIt() {
        List<String> told = new ArrayList<>();
        CustomDialogActivity page = open(told);
        View title = AppStart.find(page.getWindow().getDecorView(), "课件需要购买才能继续学习，请购买课程。");
        int[] at = new int[2];
        title.getLocationInWindow(at);
        touch(page, at[0] + title.getWidth() / 2f, at[1] + title.getHeight() / 2f);
        assertFalse(page.isFinishing());

        page.onBackPressed();
        assertTrue(page.isFinishing());

        CustomDialogActivity again = open(told);
        AppStart.tap(again.getWindow().getDecorView(), "我再想想");
        assertTrue(again.isFinishing());
        assertEquals(List.of("negative"), told);
    }

    /** Opens the dialog the way the player does, with a listener that notes the buttons. */
    private static CustomDialogActivity open(List<String> told) {
        Application app = BaseApplication._application;
        CustomDialogActivity.openCustomDialog(app, "课件需要购买才能继续学习，请购买课程。", "", "立即购买", "我再想想");
        CustomDialogActivity.setOnDialogBtnClickListener(new CustomDialogActivity.OnDialogBtnClickListener() {
            @Override
            public void onPositiveClick(FragmentManager manager) {
                told.add("positive");
            }

            @Override
            public void onNegativeClick() {
                told.add("negative");
            }
        });
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomDialogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CustomDialogActivity.class, intent).setup().get();
    }

    /** A finger's tap at (x, y) in the page's window. */
    private static void touch(CustomDialogActivity page, float x, float y) {
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
