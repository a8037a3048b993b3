/*
 * Opens class 181 as a WebViewActivity, then calls the page's "siheyuan" JavaScript interface the
 * way the study page would, which starts QuestionListAct. A reply typed there is checked both on
 * screen and in the teacherReplyList of puzzle 801 on the StubServer. The reply is then deleted
 * through its confirm dialog.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A teacher (role 1) of an old goods class answers a student's question from the class's study page, then takes it back. */
@RunWith(RobolectricTestRunner.class)
public class QuestionListActTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void teacherAnswersAQuestion() throws Exception {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 181);
        FragmentActivity web = Robolectric.buildActivity(WebViewActivity.class, next(app)).setup().get();
        // the study page's questions button
        Object bridge = shadowOf((WebView) web.findViewById(com.syremex.base.R.id.web_view)).getJavascriptInterface("siheyuan");
        // The interface object is known only as Object here, so its public jsCallAppParam method
        // is looked up and called by reflection, with the JSON the page would pass.
        bridge.getClass().getMethod("jsCallAppParam", String.class).invoke(bridge, "{\"type\":144,\"param\":{\"goodsId\":\"1045\",\"courseType\":\"1\"}}");
        QuestionListAct questions = Robolectric.buildActivity(QuestionListAct.class, next(app)).setup().get();
        View screen = questions.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "孩子不愿意读书怎么办？") != null);

        CourseScreens.tap(screen.findViewById(R.id.item_questionlist_reply_button));
        questions.binding.activityPrivatelyInput.setText("先陪孩子一起读");
        CourseScreens.tap(questions.binding.activityPrivatelySend);
        // The same array is read in each idle check: first to see the one reply arrive, and later
        // to see it gone.
        JsonArray replies = server.find("puzzles", "id", 801).getAsJsonArray("teacherReplyList");
        // The list shows the reply as the sender's name, a full-width colon, then the text.
        AppStart.idle(() -> replies.size() == 1 && find(screen, "王小明：先陪孩子一起读") != null);

        CourseScreens.tap(screen.findViewById(R.id.item_hwork_reply_delete));
        AppStart.idle(() -> findInDialog(questions, "确定删除") != null);
        CourseScreens.tap(findInDialog(questions, "确定删除"));
        AppStart.idle(() -> replies.size() == 0);
    }
}
