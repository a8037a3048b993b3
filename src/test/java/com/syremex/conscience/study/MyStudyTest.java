package com.syremex.conscience.study;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.widget.dialog.PhoneDialog;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.offline.OfflineStudyAct;
import com.syremex.conscience.study.activity.MyStudyAct;
import com.syremex.course.CourseScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyStudyTest {

    /** Me page → my courses: the user's courses with their progress; on the my-study page the recent study and the meeting study open their courses. */
    @Test
    public void myStudyListsCourses() {
        MyStudyAct study = myStudy();
        assertTrue(Shown.texts(study).contains("致良知线下研修营"));
        AppStart.idle(() -> Shown.texts(study).contains("最近学习"));
        // 我的学习: the recent course's row opens the course, the meeting study's row its lesson
        Shown.click(study, "我的学习");
        GrowFrgTest.slide(study);
        Shown.click(study, "上次学到:第一天 立志");
        AppStart.follow(OfflineStudyAct.class);
        Shown.click(study, "周三读书会共学");
        AppStart.follow(AliVideoAct.class).finish(); // as AliVideoActTest: no player screen is left for the next test
        Shown.click(study, "返回");
        assertTrue(study.isFinishing());
        AppStart.end();
    }

    /** An offline course from my courses: its start, after-class tasks, material tabs and service partner; its share sheet's 取消, then its 生成海报 and the poster's 朋友圈. */
    @Test
    public void offlineCourseFromMyStudy() {
        Shown.click(myStudy(), "共3节 ｜已学1节");
        OfflineStudyAct offline = AppStart.follow(OfflineStudyAct.class);
        AppStart.idle(() -> Shown.texts(offline).containsAll(java.util.Arrays.asList("研修手册", "每日省察", "李老师")));
        assertTrue(Shown.texts(offline).contains("2027年1月10日开营"));
        assertTrue(Shown.texts(offline).contains("课程资料"));
        // the partner's 联系 (the microphone allowed) asks to call
        shadowOf(offline.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Shown.click(offline, "联系");
        AppStart.idle(() -> offline.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PhoneDialog));
        AppStart.tap(CourseScreens.findInDialog(offline, "取消"));
        AppStart.idle(() -> offline.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PhoneDialog));
        // the after-class task's practice sheet (its counter shown, saved and shared by its words), the handbook, and sharing the course
        Shown.click(offline, "去练习");
        PreviewActivity sheet = AppStart.follow(PreviewActivity.class);
        AppStart.idle(() -> AppStart.find(sheet.getWindow().getDecorView(), "1/1").getHeight() > 0);
        AppStart.tap(sheet.getWindow().getDecorView(), "保存");
        AppStart.idle(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        AppStart.tap(sheet.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> sheet.getSupportFragmentManager().findFragmentByTag("sharePic") != null);
        Shown.click(offline, "查看");
        WebViewActivity handbook = AppStart.follow(WebViewActivity.class);
        AppStart.idle(() -> !shadowOf((WebView) handbook.findViewById(com.syremex.base.R.id.web_view)).getLastLoadedUrl().isEmpty());
        Shown.click(offline, "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(offline, "取消") != null);
        AppStart.tap(CourseScreens.findInDialog(offline, "取消"));
        assertNull(CourseScreens.findInDialog(offline, "朋友圈"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the share button's repeat-click guard
        Shown.click(offline, "分享");
        AppStart.idle(() -> CourseScreens.findInDialog(offline, "生成海报") != null);
        // 生成海报: the poster sheet takes the sheet's place (the server's poster info, the app's own poster)
        AppStart.tap(CourseScreens.findInDialog(offline, "生成海报"));
        AppStart.idle(() -> CourseScreens.findInDialog(offline, "保存图片") != null);
        assertNotNull(AppStart.find(CourseScreens.findInDialog(offline, "保存图片").getRootView(), "邀你共学《致良知线下研修营》课程"));
        AppStart.tap(CourseScreens.findInDialog(offline, "朋友圈"));
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(CourseScreens.findInDialog(offline, "保存图片"));
        AppStart.end();
    }

    /** The me page's "my courses" entry, opened on the course list once it has loaded. */
    private static MyStudyAct myStudy() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("今日学习\n25分"));
        Shown.click(home, "我的课程");
        MyStudyAct study = Shown.next(MyStudyAct.class);
        AppStart.idle(() -> Shown.texts(study).contains("共3节 ｜已学1节"));
        return study;
    }
}
