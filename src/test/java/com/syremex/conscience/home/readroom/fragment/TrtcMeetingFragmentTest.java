package com.syremex.conscience.home.readroom.fragment;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.readroom.activity.HistoryMeetingAct;
import com.syremex.conscience.home.readroom.activity.TrtcMeetingAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrtcMeetingFragmentTest {

    /** The meetings home lists the user's coming meetings with their meeting numbers; the history lists past ones. */
    @Test
    public void meetingsHomeListsComingMeetings() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toTrtcMeetingAct(null);
        TrtcMeetingAct meetings = Shown.next(TrtcMeetingAct.class);
        AppStart.idle(() -> Shown.texts(meetings).contains("晨读会"));
        assertTrue(Shown.texts(meetings).stream().anyMatch(t -> t.contains("100 200 301")));

        ARouter.getInstance().build("/app/main/HistoryMeetingAct").navigation();
        HistoryMeetingAct history = Shown.next(HistoryMeetingAct.class);
        AppStart.idle(() -> Shown.texts(history).contains("晨读会第十期"));
        assertTrue(Shown.texts(history).contains("会号：100 200 321"));
    }
}
