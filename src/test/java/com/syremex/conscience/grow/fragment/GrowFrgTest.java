package com.syremex.conscience.grow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.activity.TopicListAct;
import com.syremex.conscience.grow.activity.ZoneAct;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class GrowFrgTest {

    /** Tab 3: the zone list; a zone's page with its posts, follow, and a quick text post. */
    @Test
    public void zoneListOpensZoneToFollowAndPost() {
        HomeActivity home = Shown.home();
        StubServer server = AppStart.server();
        home.findViewById(R.id.group).performClick();
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        assertTrue(Shown.texts(home).contains("地区专区"));

        Shown.click(home, "北京");
        ZoneAct zone = Shown.next(ZoneAct.class);
        AppStart.idle(() -> Shown.texts(zone).contains("今天读传习录第一章。"));
        Shown.click(zone, "+ 关注");
        AppStart.idle(() -> Shown.texts(zone).contains("取消关注"));
        assertEquals(1, server.table("zoneFollows").size());

        EditText input = zone.findViewById(R.id.edit_publish_input);
        input.setText("知行合一，今日一省。");
        zone.findViewById(R.id.tv_publish).performClick();
        AppStart.idle(() -> input.length() == 0 && Shown.texts(zone).contains("知行合一，今日一省。"));
        assertEquals(3, server.table("zonePosts").size());
    }

    /** Tab 3's recommended feed: every zone's posts under the recommended topics; a topic opens its posts. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void recommendedFeedOpensTopic() {
        HomeActivity home = Shown.home();
        AppStart.server();
        home.findViewById(R.id.group).performClick();
        AppStart.idle(() -> Shown.texts(home).contains("推荐"));
        Shown.click(home, "推荐");
        AppStart.idle(() -> Shown.texts(home).contains("晨读打卡第十天。") && Shown.texts(home).contains("今天读传习录第一章。"));

        Shown.click(home, "晨读");
        TopicListAct topic = Shown.next(TopicListAct.class);
        AppStart.idle(() -> Shown.texts(topic).contains("晨读打卡第十天。"));
        assertFalse(Shown.texts(topic).contains("今天读传习录第一章。"));
    }
}
