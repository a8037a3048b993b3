package com.syremex.base.aliyunlistplayer.activity;

import static com.syremex.base.Views.find;
import static com.syremex.base.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The short-video feed opened with the recommended list, as the home page opens it: the first
 * video shown, its comments opened, one sent and listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ListPlayerActTest {

    @Test
    public void watchesTheFeedAndCommentsOnAVideo() {
        AppStart.login(AppStart.PHONE);
        Application app = BaseApplication._application;
        RepositoryFactory.getLoginContext(app).toListPlayerAct(true,
                AppStart.call(RepositoryFactory.getEnterpriseRepo(app).getMiniVideoList(0, 1)).getRecords(), 0);
        Intent[] started = new Intent[1];
        AppStart.idle(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        ListPlayerAct act = Robolectric.buildActivity(ListPlayerAct.class, started[0]).setup().get();
        AppStart.idle(() -> find(act.getWindow().getDecorView(), TextView.class, "学而时习之") != null);

        row(find(act.getWindow().getDecorView(), TextView.class, "学而时习之")).findViewById(R.id.ll_discuss).performClick();
        AppStart.idle(() -> "暂无评论".equals(act.binding.videoDiscuss.recyclerview.getEmptyText().getText().toString()));
        act.binding.videoDiscuss.edDiscussForWare.setText("一分钟很受用");
        act.binding.videoDiscuss.tvSendForWare.performClick();
        AppStart.idle(() -> find(act.binding.videoDiscuss.recyclerview, TextView.class, "一分钟很受用") != null);
        assertEquals("评论（1）", act.binding.videoDiscuss.tvDiscussNumber.getText().toString());
    }
}
