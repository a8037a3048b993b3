package com.syremex.base.download.activity;

import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.video.AliVideoAct;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloading a course's wares from its download list, finding them under "my downloads" and
 * playing one from the local file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DownloadTest {

    @Test
    public void downloadsWaresAndPlaysOneOffline() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        RepositoryFactory.getLoginContext(app).toDownloadWareListAct(501, "论语导读");
        Activity list = next(app, DownloadWareListAct.class);
        AppStart.idle(() -> find(list.getWindow().getDecorView(), TextView.class, "第一讲 学而") != null);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 22, 1 << 21, 1 << 21);
        list.findViewById(R.id.tv_download_all).performClick();
        // the downloader reports its steps with delays: the clock moves on while waiting
        AppStart.idle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return AliyunDownloadManager.getInstance(app).getCompletedList().size() == 3;
        });

        list.findViewById(R.id.tv_enter_my_download).performClick();
        Activity downloads = next(app, DownLoadAct.class);
        AppStart.idle(() -> find(downloads.getWindow().getDecorView(), TextView.class, "论语导读") != null);
        row(find(downloads.getWindow().getDecorView(), TextView.class, "论语导读")).findViewById(R.id.rl_item_view).performClick();
        Activity detail = next(app, DownloadDetailAct.class);
        AppStart.idle(() -> find(detail.getWindow().getDecorView(), TextView.class, "第二讲 为政") != null);

        row(find(detail.getWindow().getDecorView(), TextView.class, "第二讲 为政")).performClick();
        Activity player = next(app, AliVideoAct.class);
        AppStart.idle(() -> "正在播放本地缓存的文件".equals(ShadowToast.getTextOfLatestToast()));
        player.finish(); // as AliVideoActTest: no player screen is left for the next test
    }

    /** The screen the app started last, created and shown. */
    private static Activity next(Application app, Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
