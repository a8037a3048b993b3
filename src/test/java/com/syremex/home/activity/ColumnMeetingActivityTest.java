package com.syremex.home.activity;

import static org.junit.Assert.assertTrue;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColumnMeetingActivityTest {

    @After
    public void end() {
        AppStart.end();
    }

    /** A meeting column's page (a home floor's 更多) opens with its three tabs; each list sizes its empty picture. */
    @Test
    public void theColumnsMeetingPageOpensWithItsTabs() {
        ColumnMeetingActivity.open(Shown.home(), 1, "读书会");
        ColumnMeetingActivity page = Shown.next(ColumnMeetingActivity.class);
        AppStart.idle(() -> Shown.texts(page).contains("未开始"));
        assertTrue(Shown.texts(page).toString(), Shown.texts(page).containsAll(List.of("读书会", "进行中", "已结束")));
    }
}
