/*
 * Drives the meeting screens through a logged-in session on Robolectric, with every list filled
 * from the stub server that AppStart exposes. The first test opens the meeting screen through the
 * login context, waits for a meeting title and checks a meeting number, then opens the history
 * screen by its router path. The second test pads the published-content table so that loading more
 * has a further row to append. Each test calls AppStart.login first, so the screens load as that
 * phone number's user.
 */
package com.syremex.conscience.home.readroom.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.readroom.activity.HistoryMeetingAct;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TrtcMeetingFragmentTest {

    /** The meetings home lists the user's coming meetings with their meeting numbers; the history lists past ones. */
    @Test
    public void meetingsHomeListsComingMeetings() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toTrtcMeetingAct(null);
        TrtcMeetingAct meetings = Shown.next(TrtcMeetingAct.class);
        // The list fills after the screen is shown, so the test waits for the title before
        // asserting anything.
        AppStart.idle(() -> Shown.texts(meetings).contains("晨读会"));
        // The check uses anyMatch with contains because the meeting number sits inside a longer
        // row text, so no shown text equals it exactly.
        assertTrue(Shown.texts(meetings).stream().anyMatch(t -> t.contains("100 200 301")));

        // The history screen is reached by its ARouter path rather than by an explicit intent, and
        // Shown.next then picks up the activity that the path started.
        ARouter.getInstance().build("/app/main/HistoryMeetingAct").navigation();
        HistoryMeetingAct history = Shown.next(HistoryMeetingAct.class);
        AppStart.idle(() -> Shown.texts(history).contains("晨读会第十期"));
        assertTrue(Shown.texts(history).contains("会号：100 200 321"));
    }

    /** 精品内容 past a first page of 20: loading more adds the 21st as a new row after the header and the 20 shown. */
    @Test
    public void publishedContentsLoadMore() {
        AppStart.login(AppStart.PHONE);
        // Nineteen deep copies of record 7602 are added, so the table holds more rows than one
        // page; deepCopy gives each insert its own object.
        for (int i = 0; i < 19; i++) {
            AppStart.server().insert("meetingPublish", AppStart.server().find("meetingPublish", "id", 7602).deepCopy());
        }
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toTrtcMeetingAct(null);
        TrtcMeetingAct meetings = Shown.next(TrtcMeetingAct.class);
        RefreshRecyclerView list = meetings.findViewById(R.id.recyclerview);
        // A count of 21 is the header plus the 20 rows of the first page.
        AppStart.idle(() -> list.getAdapter().getItemCount() == 21);
        // The expected single change "21+1" means one row inserted at position 21, after the
        // header at position 0 and the rows at positions 1 through 20.
        assertEquals("the 21st inserted after the header and the 20 rows", Collections.singletonList("21+1"), Views.loadMore(list, 22));
    }
}
