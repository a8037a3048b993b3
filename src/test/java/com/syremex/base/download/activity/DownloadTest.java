package com.syremex.base.download.activity;

import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static com.syremex.base.Views.slide;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.syremex.base.BaseApplication;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.home.activity.HomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloading a course's wares from its download list, finding them under "my downloads" and
 * playing one from the local file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void downloadsWaresAndPlaysOneOffline() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        // the course's download pendant in the video player
        AppStart.launch("zlzshy://shy?type=3&courseId=5011&key=relId");
        AppStart.follow(HomeActivity.class);
        AliVideoAct video = AppStart.follow(AliVideoAct.class);
        AppStart.idle(() -> AppStart.texts(video.getWindow().getDecorView()).contains("下载"));
        AppStart.tap(video.getWindow().getDecorView(), "下载");
        Activity list = AppStart.follow(DownloadWareListAct.class);
        AppStart.idle(() -> find(list.getWindow().getDecorView(), TextView.class, "第一讲 学而") != null);
        // one ware by its row's 下载, then the rest
        AppStart.tap(row(find(list.getWindow().getDecorView(), TextView.class, "第二讲 为政")), "下载");
        // the downloader reports its steps with delays: the clock moves on while waiting
        AppStart.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return AliyunDownloadManager.getInstance(app).getCompletedList().size() == 1;
        });
        AppStart.tap(list.getWindow().getDecorView(), "全部下载");
        AppStart.tap(list.getWindow().getDecorView(), "我的下载");
        Activity downloads = AppStart.follow(DownLoadAct.class);
        // 下载中: 全部暂停 stops the two wares left, 全部开始 takes them on; 清空 opens the choice of wares to delete
        AppStart.idle(() -> AliyunDownloadManager.getInstance(app).isLoading());
        AppStart.tap(downloads.getWindow().getDecorView(), "全部暂停");
        assertFalse(AliyunDownloadManager.getInstance(app).isLoading());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the button's repeat-click guard
        AppStart.tap(downloads.getWindow().getDecorView(), "全部开始");
        AppStart.tap(downloads.getWindow().getDecorView(), "清空");
        AppStart.tap(downloads.getWindow().getDecorView(), "全选");
        AppStart.tap(downloads.getWindow().getDecorView(), "取消");
        AppStart.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return AliyunDownloadManager.getInstance(app).getCompletedList().size() == 3;
        });
        AppStart.tap(downloads.getWindow().getDecorView(), "已下载");
        slide(downloads);
        AppStart.idle(() -> find(downloads.getWindow().getDecorView(), TextView.class, "论语导读") != null);
        AppStart.tap(downloads.getWindow().getDecorView(), "论语导读");
        Activity detail = AppStart.follow(DownloadDetailAct.class);
        AppStart.idle(() -> find(detail.getWindow().getDecorView(), TextView.class, "第二讲 为政") != null);

        // the ware's player, opened over the video player left under the download list, plays the local file
        AppStart.tap(detail.getWindow().getDecorView(), "第二讲 为政");
        Activity player = AppStart.follow(AliVideoAct.class);
        AppStart.idle(() -> "正在播放本地缓存的文件".equals(ShadowToast.getTextOfLatestToast()));
        player.finish(); // as AliVideoActTest: no player screen is left for the next test
        AppStart.tap(downloads.getWindow().getDecorView(), "返回");
        org.junit.Assert.assertTrue(downloads.isFinishing());
    }

    /** A ware whose download ran to 100% but was stored before it was marked done is not listed under 下载中. */
    @Test
    public void aFinishedDownloadIsNotListedAsDownloading() {
        AppStart.login(AppStart.PHONE);
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid("vid-5012");
        info.setQuality("FD");
        info.setTitle("第二讲 为政");
        info.setRelId(5012);
        info.setProgress(100);
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        DatabaseManager.getInstance().insert(info);

        Activity downloads = Robolectric.buildActivity(DownLoadAct.class).setup().get();
        TextView size = downloads.findViewById(com.syremex.base.R.id.tv_memory_size);
        AppStart.idle(() -> size.getText().length() > 0);
        assertNull(find(downloads.findViewById(com.syremex.base.R.id.rv_down_loading), TextView.class, "第二讲 为政"));
        downloads.finish();
    }
}
