package com.syremex.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.syremex.base.alivideo.fragment.DetailVideoFrg;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.widget.aliview.AliSimpleVideoView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.study.activity.MyStudyAct;
import com.syremex.course.CourseScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The goods detail page with its two pages, a free claim (listed in my free courses), its share sheet, then "去上课" into the player and its gift sheet; the success page's gift sheet, the gift's lesson discussed; two banner videos, each played by its own button. */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailActTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void freeCourseIsClaimedThenGoesToClass() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();

        CommodityDetailAct act = open(app, 203);
        assertEquals(2, act.getBinding().viewpager.getAdapter().getCount());
        CourseScreens.tap(act.getBinding().tabVideo, "课程目录");
        AppStart.idle(() -> find(act.getBinding().getRoot(), "第一讲 倾听") != null);

        CourseScreens.tap(act.getBinding().llBuyRight, "立即领取");
        Intent done = next(app);
        assertEquals(com.syremex.base.pay.activity.BuySuccessAct.class.getName(), done.getComponent().getClassName());
        assertEquals(203, done.getIntExtra("goodsId", 0));
        assertNotNull(server.find("enrolments", "courseId", 103));

        RepositoryFactory.getLoginContext(app).toMyStudyAct(null);
        MyStudyAct study = Robolectric.buildActivity(MyStudyAct.class, next(app)).setup().get();
        CourseScreens.tap(study.getWindow().getDecorView(), "全部课程");
        CourseScreens.tap(study.getWindow().getDecorView(), "免费课程");
        AppStart.idle(() -> find(study.getWindow().getDecorView(), "亲子沟通") != null);

        CommodityDetailAct again = open(app, 203);
        // the goods page's share sheet (the server answers its share card)
        CourseScreens.tap(again.getBinding().getRoot(), "分享");
        AppStart.idle(() -> findInDialog(again, "朋友圈") != null);
        CourseScreens.tap(findInDialog(again, "取消"));
        assertNull(findInDialog(again, "朋友圈"));
        CourseScreens.tap(again.getBinding().llBuyRight, "去上课");
        Intent player = next(app);
        assertEquals(com.syremex.base.alivideo.audio.AudioViewAct.class.getName(), player.getComponent().getClassName());
        // the lesson has its address: the player may play it
        com.syremex.base.alivideo.audio.AudioViewAct audio = Robolectric.buildActivity(com.syremex.base.alivideo.audio.AudioViewAct.class, player).setup().get();
        AppStart.idle(() -> find(audio.getWindow().getDecorView(), "1次播放") != null);
        CourseScreens.frames(audio.getWindow().getDecorView());
        assertNotEquals("播放地址有误,请稍后再试", ShadowToast.getTextOfLatestToast());
        // the course's gift sheet: a gift is picked by its name and claimed (its course is the user's)
        AppStart.idle(() -> findInDialog(audio, "时间管理入门") != null);
        CourseScreens.tap(findInDialog(audio, "时间管理入门"));
        assertTrue(findInDialog(audio, "时间管理入门").getRootView().findViewById(com.syremex.base.R.id.iv_select).isSelected());
        CourseScreens.tap(findInDialog(audio, "确认领取"));
        AppStart.idle(() -> findInDialog(audio, "时间管理入门") == null);
        assertNotNull(server.find("enrolments", "courseId", 102));
    }

    /** The success page after the free claim offers the goods' gift: claimed there, it is in 我的课程; its lesson's 讨论 keeps a comment. */
    @Test
    public void theGiftIsClaimedOnTheSuccessPage() {
        Application app = CourseScreens.login();
        CourseScreens.tap(open(app, 203).getBinding().llBuyRight, "立即领取");
        com.syremex.base.pay.activity.BuySuccessAct done = Robolectric.buildActivity(com.syremex.base.pay.activity.BuySuccessAct.class, next(app)).setup().get();
        AppStart.idle(() -> findInDialog(done, "时间管理入门") != null);
        CourseScreens.tap(findInDialog(done, "时间管理入门"));
        CourseScreens.clear("com.syremex.base.utils.ToastUtil", "msg"); // an earlier test's same toast, as a new process has none
        CourseScreens.tap(findInDialog(done, "确认领取"));
        AppStart.idle(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        RepositoryFactory.getLoginContext(app).toMyStudyAct(null);
        MyStudyAct study = Robolectric.buildActivity(MyStudyAct.class, next(app)).setup().get();
        CourseScreens.tap(study.getWindow().getDecorView(), "全部课程");
        AppStart.idle(() -> find(study.getWindow().getDecorView(), "时间管理入门") != null);

        // its lesson's 讨论: an own comment is listed, and again when the lesson is opened anew
        CourseScreens.tap(open(app, 202).getBinding().llBuyRight, "去上课");
        Intent player = next(app);
        com.syremex.base.alivideo.audio.AudioViewAct audio = lesson(player);
        AppStart.tap(audio.getWindow().getDecorView(), "说点什么...");
        audio.getBinding().itemVideo.edDiscussForWare.setText("先做要事");
        AppStart.tap(audio.getWindow().getDecorView(), "发送");
        AppStart.idle(() -> find(audio.getWindow().getDecorView(), "先做要事") != null);
        audio.finish();
        com.syremex.base.alivideo.audio.AudioViewAct again = lesson(player);
        AppStart.idle(() -> find(again.getWindow().getDecorView(), "先做要事") != null);
    }

    /** Two videos in the goods' banner: each plays on its own button, the second too once the first has played. */
    @Test
    public void eachBannerVideoPlaysOnItsOwnButton() {
        Application app = CourseScreens.login();
        for (String video : new String[]{"https://example.com/a.mp4", "https://example.com/b.mp4"}) {
            JsonObject cover = new JsonObject();
            cover.addProperty("courseMediaUrl", video);
            AppStart.server().find("courseGoods", "id", 203).getAsJsonArray("courseCoverUrls").add(cover);
        }
        CommodityDetailAct act = open(app, 203);
        List<AliSimpleVideoView> videos = new ArrayList<>();
        for (Fragment page : act.getSupportFragmentManager().getFragments()) {
            if (page instanceof DetailVideoFrg) {
                videos.add(page.getView().findViewById(com.syremex.base.R.id.simple_video));
            }
        }
        for (int i = 0; i < 2; i++) {
            act.getBinding().bannerPager.setCurrentItem(i + 1);
            CourseScreens.tap(videos.get(i).findViewById(com.syremex.base.R.id.player_state));
            AppStart.idle(videos.get(i)::isPlaying);
        }
    }

    private static com.syremex.base.alivideo.audio.AudioViewAct lesson(Intent player) {
        com.syremex.base.alivideo.audio.AudioViewAct audio = Robolectric.buildActivity(com.syremex.base.alivideo.audio.AudioViewAct.class, player).setup().get();
        AppStart.idle(() -> AppStart.texts(audio.getWindow().getDecorView()).contains("讨论"));
        AppStart.tap(audio.getWindow().getDecorView(), "讨论");
        return audio;
    }

    static CommodityDetailAct open(Application app, int goodsId) {
        RepositoryFactory.getLoginContext(app).toCourseDetail(app, goodsId);
        CommodityDetailAct act = Robolectric.buildActivity(CommodityDetailAct.class, next(app)).setup().get();
        AppStart.idle(() -> act.getBinding().llBuyRight.getChildCount() > 0);
        // the goods' cover is the banner, as high as the banner
        ImageView cover = act.getBinding().bannerPager.findViewById(com.syremex.usercenter.R.id.iv_detail);
        AppStart.idle(() -> cover.getDrawable() instanceof BitmapDrawable);
        CourseScreens.frames(cover);
        assertEquals(act.getBinding().bannerPager.getHeight(), cover.getHeight());
        return act;
    }
}
