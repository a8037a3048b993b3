package com.syremex.course.fragment;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import com.syremex.base.Views;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.course.activity.CommentActivity;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The homework tab of the course player lists the course's homework posts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerWorkListFrgTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void playerShowsTheCoursesHomework() {
        Application app = CourseScreens.login();
        // the player view of an earlier test in this JVM, on that test's window
        CourseScreens.clear("com.syremex.base.alivideo.video.BaseVideoActivity", "aliVideo");
        CourseUtil.toPlayAct(app, 501, 5011);
        AliVideoAct player = Robolectric.buildActivity(AliVideoAct.class, next(app)).setup().get();
        View screen = player.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "作业心得") != null);
        CourseScreens.tap(screen, "作业心得");
        AppStart.idle(() -> find(screen, "今日心得：温故而知新") != null);
        // the selected tab shows its whole title (native graphics measure the text)
        CourseScreens.frames(screen);
        assertEquals(0, find(screen, "作业心得").getLayout().getEllipsisCount(0));

        // a comment on the homework shows under it once the player takes it back
        CourseScreens.tap(Views.row(find(screen, "今日心得：温故而知新")).findViewById(R.id.tv_commentmenu));
        Intent write = next(app);
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        comment.binding.etCommentInput.setText("很受启发");
        CourseScreens.tap(comment.binding.tvCommentSend);
        AppStart.idle(comment::isFinishing);
        shadowOf(player).receiveResult(write, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        CourseScreens.frames(screen);
        assertEquals("王小明：很受启发", ((TextView) Views.row(find(screen, "今日心得：温故而知新")).findViewById(R.id.tv_comment_list)).getText().toString());
    }
}
