package com.syremex.base.user.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syremex.base.R;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A listening note written from the player's note button, listed in "my notes" of the me page and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class MyNoteActTest {

    @Test
    public void writeListDelete() {
        HomeActivity home = Shown.home();
        Activity player = Robolectric.setupActivity(Activity.class);
        // what the player's note button starts (BaseVideoActivity, AudioViewAct)
        Intent write = new Intent(player, PublishNoteAct.class);
        write.putExtra("courseId", 101);
        write.putExtra("courseTimetableId", 1001);
        write.putExtra("playDuration", 65000L);
        write.putExtra("resTitle", "论语导读 第一讲");
        PublishNoteAct publish = Robolectric.buildActivity(PublishNoteAct.class, write).setup().get();
        ((EditText) publish.findViewById(R.id.et_note)).setText("学而时习之，不亦说乎");
        AppStart.tap(publish.findViewById(R.id.tv_save));
        AppStart.idle(publish::isFinishing);
        assertEquals(101, AppStart.server().find("notes", "content", "学而时习之，不亦说乎").get("courseId").getAsInt());

        // the "my notes" entry of the me page
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("我的笔记"));
        Shown.click(home, "我的笔记");
        MyNoteAct notes = Shown.next(MyNoteAct.class);
        AppStart.idle(() -> notes.findViewById(R.id.tv_content) != null);
        assertEquals("学而时习之，不亦说乎", ((TextView) notes.findViewById(R.id.tv_content)).getText().toString());

        AppStart.tap(notes.findViewById(R.id.iv_more));
        AppStart.idle(() -> dialogView(notes, "dialogShare") != null);
        AppStart.tap(dialogView(notes, "dialogShare").findViewById(R.id.tv_delete));
        AppStart.idle(() -> dialogView(notes, "dialog") != null);
        AppStart.tap(dialogView(notes, "dialog").findViewById(R.id.tvDialogCustomOk));
        AppStart.idle(() -> AppStart.server().find("notes", "content", "学而时习之，不亦说乎") == null);
        AppStart.idle(() -> notes.findViewById(R.id.tv_content) == null || !notes.findViewById(R.id.tv_content).isShown());
    }

    private static View dialogView(FragmentActivity page, String tag) {
        Fragment f = page.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null ? f.getView() : null;
    }
}
