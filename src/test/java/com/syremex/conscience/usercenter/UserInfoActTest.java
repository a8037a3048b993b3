package com.syremex.conscience.usercenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syremex.base.BaseApplication;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.usercenter.activity.FollowAndFansAct;
import com.syremex.conscience.usercenter.activity.UserInfoAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActTest {

    /** A user's page: follow them (the server keeps it); one's own page opens one's fans. */
    @Test
    public void followAUserAndListOwnFans() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        RepositoryFactory.getLoginContext(BaseApplication._application).toUserInfoAct(2);
        UserInfoAct other = AppStart.follow(UserInfoAct.class);
        shows(other, "读书十年");
        assertTrue(Shown.texts(other).contains("李老师"));
        Shown.click(other, "关注");
        AppStart.idle(() -> server.table("follows").size() == 3);

        RepositoryFactory.getLoginContext(BaseApplication._application).toUserInfoAct(1);
        UserInfoAct own = AppStart.follow(UserInfoAct.class);
        shows(own, "王小明");
        own.findViewById(R.id.rl_fans).performClick();
        FollowAndFansAct fans = AppStart.follow(FollowAndFansAct.class);
        shows(fans, "李老师");
        AppStart.end();
    }

    /** Runs the app (and its clock) until the screen shows the text. */
    private static void shows(Activity screen, String text) {
        try {
            AppStart.idle(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return Shown.texts(screen).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + Shown.texts(screen) + " toast " + ShadowToast.getTextOfLatestToast(), e);
        }
    }
}
