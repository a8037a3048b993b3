/*
 * Checks a zone's hot ranking. From the home screen's zone tab the test enters the 北京 zone and
 * waits for its 热门排行 section. 更多 then opens the ranking, where 上海专区 must come before 北京专区 and a
 * posts, comments and likes line must show. Entering a ranked zone opens a zone screen that
 * scrolls to one of its posts.
 */
package com.syremex.conscience.grow.activity;

import static org.junit.Assert.assertTrue;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotZoneListActTest {

    /** A zone's hot ranking: the zones by posts, comments and likes; a ranked zone opens from the list. */
    @Test
    public void rankingListsZonesByHeatAndEntersOne() {
        HomeActivity home = Shown.home();
        // The server is fetched after home is shown, before the zone tab loads its data.
        AppStart.server();
        AppStart.tap(home.findViewById(R.id.group));
        AppStart.idle(() -> Shown.texts(home).contains("北京"));
        Shown.click(home, "北京");
        ZoneAct zone = Shown.next(ZoneAct.class);
        AppStart.idle(() -> Shown.texts(zone).contains("热门排行"));

        Shown.click(zone, "更多");
        HotZoneListAct hot = Shown.next(HotZoneListAct.class);
        AppStart.idle(() -> Shown.texts(hot).contains("北京专区"));
        List<String> texts = Shown.texts(hot);
        assertTrue(texts.indexOf("上海专区") < texts.indexOf("北京专区"));
        assertTrue(texts.contains("发布量 1   评论量 0   点赞量 6"));

        // The zone opened is taken as 上海专区's, the zone ranked above 北京.
        Shown.click(hot, "进入");
        ZoneAct shanghai = Shown.next(ZoneAct.class);
        GrowFrgTest.scrollTo(shanghai, "晨读打卡第十天。");
    }
}
