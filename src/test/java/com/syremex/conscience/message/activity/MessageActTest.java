package com.syremex.conscience.message.activity;

import static org.junit.Assert.assertTrue;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageActTest {

    /** Messages: the centre shows each kind's latest message; the comment row opens the comments sent to the user. */
    @Test
    public void messageCentreOpensComments() {
        AppStart.login(AppStart.PHONE);
        RepositoryFactory.getLoginContext(RuntimeEnvironment.getApplication()).toMessageAct();
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("评论了你的发布"));
        assertTrue(Shown.texts(centre).contains("欢迎加入晨光书院"));

        centre.findViewById(R.id.rl_comment_parent).performClick();
        DiscussAndLikeNotifyListAct comments = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(comments).contains("写得好，继续坚持。"));
        assertTrue(Shown.texts(comments).contains("李老师"));
    }
}
