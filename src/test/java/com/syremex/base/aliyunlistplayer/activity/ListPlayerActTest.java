package com.syremex.base.aliyunlistplayer.activity;

import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syremex.base.R;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The short-video feed opened from a video ware's trailers: the tapped video shown, its comments
 * opened, one sent and listed, a like counted with the video's others; 返回 closes the feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ListPlayerActTest {

    @Test
    public void watchesTheFeedAndCommentsOnAVideo() {
        AppStart.login(AppStart.PHONE);
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        AppStart.follow(HomeActivity.class);
        AliVideoAct video = AppStart.follow(AliVideoAct.class);
        AppStart.idle(() -> AppStart.texts(video.getWindow().getDecorView()).contains("一分钟读论语"));
        AppStart.tap(video.getWindow().getDecorView(), "一分钟读论语");
        ListPlayerAct act = AppStart.follow(ListPlayerAct.class);
        video.finish(); // as AliVideoActTest: no player screen is left for the next test
        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "学而时习之") != null);

        AppStart.tap(row(find(act.getWindow().getDecorView(), TextView.class, "学而时习之")).findViewById(R.id.ll_discuss));
        AppStart.idle(() -> "暂无评论".equals(act.binding.videoDiscuss.recyclerview.getEmptyText().getText().toString()));
        AppStart.tap(act.binding.videoDiscuss.tvDiscuss);
        act.binding.videoDiscuss.edDiscussForWare.setText("一分钟很受用");
        AppStart.tap(act.binding.videoDiscuss.tvSendForWare);
        AppStart.idle(() -> find(act.binding.videoDiscuss.recyclerview, TextView.class, "一分钟很受用") != null);
        assertEquals("评论（1）", act.binding.videoDiscuss.tvDiscussNumber.getText().toString());

        // a like adds to the video's 3 likes
        AppStart.tap(row(find(act.getWindow().getDecorView(), TextView.class, "学而时习之")), "点赞");
        AppStart.idle(() -> "4".equals(((TextView) row(find(act.getWindow().getDecorView(), TextView.class, "学而时习之"))
                .findViewById(R.id.tv_like_number)).getText().toString()));
        AppStart.tap(act.getWindow().getDecorView(), "返回");
        assertTrue(act.isFinishing());
    }
}
