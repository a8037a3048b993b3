package com.syremex.conscience.message.activity;

import static org.junit.Assert.assertTrue;

import com.syremex.conscience.AppStart;
import com.syremex.conscience.Shown;
import com.syremex.conscience.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActTest {

    /** Messages from the me page: the centre shows each kind's latest message; the comment row opens the comments sent to the user, which are read then. */
    @Test
    public void messageCentreOpensComments() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("评论了你的发布"));
        assertTrue(Shown.texts(centre).contains("欢迎加入晨光书院"));

        Shown.click(centre, "评论和回复");
        DiscussAndLikeNotifyListAct comments = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(comments).contains("写得好，继续坚持。"));
        assertTrue(Shown.texts(comments).contains("李老师"));
        assertTrue(AppStart.server().find("messages", "id", 2).get("read").getAsBoolean());
    }

    /** A system message (no picture) opens its list. */
    @Test
    public void systemMessagesShow() {
        HomeActivity home = Shown.home();
        Shown.click(home, "我的");
        AppStart.idle(() -> Shown.texts(home).contains("消息"));
        Shown.click(home, "消息");
        MessageAct centre = Shown.next(MessageAct.class);
        AppStart.idle(() -> Shown.texts(centre).contains("欢迎加入晨光书院"));
        Shown.click(centre, "系统消息");
        DiscussAndLikeNotifyListAct system = Shown.next(DiscussAndLikeNotifyListAct.class);
        AppStart.idle(() -> Shown.texts(system).contains("欢迎加入晨光书院"));
    }
}
