/*
 * Opens the home activity, clicks the 学习 tab and waits for a HomeCourseFragment to attach, then
 * checks that fragment's layout and behaviour: the pager sits below the tab bar, the 全部课程 label is
 * not drawn white, and tapping that label moves the pager to index 1.
 */
package com.syremex.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCourseFragmentTest {

    /** Tab 1 (学习): its 推荐 / 全部课程 bar shows above the page in readable words, and 全部课程 turns to the all-courses page. */
    @Test
    public void studyTabBarShowsAboveItsPages() {
        HomeActivity home = Shown.home();
        Shown.click(home, "学习");
        // A one-slot array is used because the polling lambda may capture only an effectively
        // final local, yet it must hand back the fragment it finds.
        Fragment[] tab = new Fragment[1];
        AppStart.idle(() -> (tab[0] = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeCourseFragment).findFirst().orElse(null)) != null);
        View bar = tab[0].getView().findViewById(R.id.tab_layout);
        ViewPager pages = tab[0].getView().findViewById(R.id.viewpager);
        AppStart.idle(() -> Shown.texts(bar).contains("推荐"));
        // A pager top at or below the bar's bottom means the bar is laid out above the pages, not
        // over them.
        assertTrue(pages.getTop() >= bar.getBottom());
        assertNotEquals(Color.WHITE, ((TextView) AppStart.find(bar, "全部课程")).getCurrentTextColor());
        AppStart.tap(bar, "全部课程");
        // Index 1 is the pager's second page, which the test expects 全部课程 to select.
        assertEquals(1, pages.getCurrentItem());
    }
}
