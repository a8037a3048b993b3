/*
 * Exercises the class home screen, ClassRoomAct, under Robolectric. Each test logs in, asks the
 * login context to open the class home for a course id, builds the started activity from the
 * intent next(app) yields, and then drives it by tapping views found by their text. Waits go
 * through AppStart.idle with a condition because screens fill from the stub server asynchronously,
 * and assertions read both view text and the JSON records the server holds. Several tests keep a
 * server record and poll it after a tap, so they rely on the server changing that same object.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.Views;
import com.syremex.base.company.activity.CommentV2Activity;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import server.StubServer;

/** The class home of the user's class: its card, members, score, the class's homework and its invitation poster. */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomActTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    @Test
    public void classHomeShowsTheClass() {
        // Logs in and hands back the Application that both the login context and next(app) take.
        Application app = CourseScreens.login();
        // Course 102 is the one the homework record in
        // monitorRecommendsHomeworkAndDeletesHisComment names as its courseId, so the class home
        // opened here is that record's class.
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        // setup() runs the create, start and resume steps, so the screen has begun loading before
        // the waits below.
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        View screen = room.getWindow().getDecorView();
        // Waits on the score prefix rather than the title, so the assertions below run only after
        // the score label has been filled in.
        AppStart.idle(() -> room.binding.tvMyScore.getText().toString().startsWith("我的学分："));
        assertEquals("时间管理一班", room.binding.tvTitle.getText().toString());
        assertEquals("编号：50201", room.binding.tvClassNo.getText().toString());
        // The member count reads two; membersAreListed expects three rows because the monitor is
        // listed once more on top.
        assertEquals("2人 >", room.binding.tvMemberTotal.getText().toString());

        // Switches to the homework tab; its page content appears only after the wait that follows.
        CourseScreens.tap(room.binding.tablayout, "作业");
        AppStart.idle(() -> find(screen, "今日心得：把事情分成重要和紧急") != null);

        // 邀请共学, 使用默认海报: the class's invitation poster sheet, closed by 取消
        CourseScreens.tap(screen, "邀请共学");
        // The invitation opens as a dialog, so the poster choice is tapped inside the latest
        // dialog's window rather than the activity's.
        AppStart.idle(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        CourseScreens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "使用默认海报");
        AppStart.idle(() -> findInDialog(room, "保存图片") != null);
        // getRootView of the save button reaches the whole poster sheet, which must show the same
        // class number as the home's header.
        assertNotNull(find(findInDialog(room, "保存图片").getRootView(), "编号：50201"));
        CourseScreens.tap(findInDialog(room, "取消"));
        // After 取消 the save button can no longer be found in any dialog of the room, which shows
        // the sheet has closed.
        assertNull(findInDialog(room, "保存图片"));
    }

    /** A class post is published, liked, commented on, read, shared and deleted; another is pinned; a voice clip is posted. */
    @Test
    public void classPostLifecycle() throws InterruptedException {
        // The stub server is fetched first so its records can be looked up by field after each
        // tap.
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        View screen = room.getWindow().getDecorView();
        // A non-empty title is taken as the sign that the class data has loaded.
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        room.binding.editPublishInput.setText("今天读完第一章");
        // Publish is tapped by its label inside the input bar, so the text set just above is what
        // gets sent.
        CourseScreens.tap(room.binding.llInput, "发布");
        AppStart.idle(() -> find(room.binding.viewpager, "今天读完第一章") != null);
        // Looked up by subDataId 503, the same key the deletion wait and the pin steps use further
        // down.
        JsonObject post = server.find("squarePosts", "subDataId", 503);
        // row climbs to the list item holding the post, so the like and comment controls below are
        // searched only within this post.
        View postRow = row(room, "今天读完第一章");

        // postRow is kept and re-read, so the wait sees the like count turn to "1" on the same row
        // view.
        CourseScreens.tap(postRow.findViewById(R.id.ll_zan));
        AppStart.idle(() -> "1".contentEquals(((TextView) postRow.findViewById(R.id.tv_zan)).getText()));

        CourseScreens.tap(postRow.findViewById(R.id.ll_discuss));
        // The comment page is built from the intent the discuss tap started; after sending, the
        // test waits for the page to finish on its own.
        CommentV2Activity comment = Robolectric.buildActivity(CommentV2Activity.class, next(app)).setup().get();
        comment.binding.etCommentInput.setText("写得好");
        CourseScreens.tap(comment.binding.tvCommentSend);
        AppStart.idle(comment::isFinishing);

        // Tapping the row's root opens the post's detail page, where the comment just sent must be
        // listed.
        CourseScreens.tap(postRow.findViewById(R.id.ll_root));
        ClassInteractionDetailAct detail = Robolectric.buildActivity(ClassInteractionDetailAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(detail.getWindow().getDecorView(), "写得好") != null);
        // the post's share card: a target and 取消
        CourseScreens.tap(detail.getWindow().getDecorView(), "分享");
        // The share card is a dialog, so its targets are searched with findInDialog on the detail
        // page.
        AppStart.idle(() -> findInDialog(detail, "朋友圈") != null);
        // The card also carries the post's text, found from the target's root view.
        assertNotNull(find(findInDialog(detail, "朋友圈").getRootView(), "今天读完第一章"));
        CourseScreens.tap(findInDialog(detail, "朋友圈"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the share button's repeat-click guard
        // Reopened after the guard window, the card is closed with 取消; no target may remain in any
        // dialog afterwards.
        CourseScreens.tap(detail.getWindow().getDecorView(), "分享");
        AppStart.idle(() -> findInDialog(detail, "取消") != null);
        CourseScreens.tap(findInDialog(detail, "取消"));
        assertNull(findInDialog(detail, "朋友圈"));

        // the post's menu: 取消 closes it, then 删除
        CourseScreens.tap(row(room, "今天读完第一章"), "更多");
        AppStart.idle(() -> findInDialog(room, "取消") != null);
        CourseScreens.tap(findInDialog(room, "取消"));
        assertNull(findInDialog(room, "删除"));
        CourseScreens.tap(row(room, "今天读完第一章"), "更多");
        AppStart.idle(() -> findInDialog(room, "删除") != null);
        // Deleting asks for confirmation in a further dialog, so 确定 is awaited before it is
        // tapped.
        CourseScreens.tap(findInDialog(room, "删除"));
        AppStart.idle(() -> findInDialog(room, "确定") != null);
        CourseScreens.tap(findInDialog(room, "确定"));
        // The wait ends only when the server no longer holds any post under 503, meaning the
        // delete request was applied.
        AppStart.idle(() -> server.find("squarePosts", "subDataId", 503) == null);

        // a monitor pins a post (sent after the send button's repeat-click guard has passed)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // With the first post deleted, the lookup under 503 a few lines down can only find this
        // new post.
        room.binding.editPublishInput.setText("明早七点共读");
        CourseScreens.tap(room.binding.llInput, "发布");
        AppStart.idle(() -> find(room.binding.viewpager, "明早七点共读") != null);
        // notice is kept and polled below, so the pin is checked on this record without a new
        // lookup.
        JsonObject notice = server.find("squarePosts", "subDataId", 503);
        CourseScreens.tap(row(room, "明早七点共读"), "更多");
        AppStart.idle(() -> findInDialog(room, "置顶") != null);
        CourseScreens.tap(findInDialog(room, "置顶"));
        // topFlag may be absent before pinning, so has() is checked before it is read as an int.
        AppStart.idle(() -> notice.has("topFlag") && notice.get("topFlag").getAsInt() == 1);
        // deleted, the pinned post leaves the feed and the pinned list
        CourseScreens.tap(row(room, "明早七点共读"), "更多");
        AppStart.idle(() -> findInDialog(room, "删除") != null);
        CourseScreens.tap(findInDialog(room, "删除"));
        AppStart.idle(() -> findInDialog(room, "确定") != null);
        CourseScreens.tap(findInDialog(room, "确定"));
        // Both the pinned copy and the row show the same text, so one null search covers both.
        AppStart.idle(() -> AppStart.find(room.binding.viewpager, "明早七点共读") == null);

        // 语音 turns the input into the voice recorder (the microphone allowed), which says where to hold
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        CourseScreens.tap(room.binding.llInput, "语音");
        // The recorder replaces the text input: it becomes visible with the hold prompt and a
        // background drawn behind it.
        assertEquals(View.VISIBLE, room.binding.voicePublish.getVisibility());
        assertEquals("按住 说话", room.binding.voicePublish.getText().toString());
        assertNotNull(room.binding.voicePublish.getBackground());
        // held two seconds and let go: the clip is uploaded (the storage stand-in answers on its own thread, as the
        // SDK does) and posted; the feed shows its voice bar
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        // The hold target is found by its prompt inside the input bar, the same view whose
        // visibility was checked above.
        holdTwoSeconds(find(room.binding.llInput, "按住 说话"));
        AppStart.idle(() -> find(room.binding.viewpager, "00:02") != null);
        assertEquals(0xFF333333, room.binding.voicePublish.getCurrentTextColor()); // dark on the hold's #F6F6F6
        // The new post under 503 carries the clip as its first content entry, and that entry's
        // type field is checked as 4.
        assertEquals(4, server.find("squarePosts", "subDataId", 503).getAsJsonArray("contentList").get(0).getAsJsonObject().get("type").getAsInt());
    }

    /** A user's hold on the voice recorder (its 按住 说话) for two seconds, then letting go. */
    private static void holdTwoSeconds(View hold) throws InterruptedException {
        // The same down time is reused for the up event below, so both events form one gesture.
        long down = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Recording counts as begun once the dialog with the slide-up cancel hint is shown; the
        // timing starts only after that.
        AppStart.idle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手指上滑，取消发送") != null);
        Thread.sleep(2_000); // the recorder times the clip by the wall clock
        // Advancing the main looper's clock by two seconds runs any delayed work the recorder
        // posted during the wall-clock wait.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Released at the touch-down point, with no upward slide, so the gesture does not take the
        // cancel path the hint names.
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** A class post's 写评论 page: a voice held two seconds joins its voice list as a new row. */
    @Test
    public void commentVoiceIsInserted() throws InterruptedException {
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        room.binding.editPublishInput.setText("今天读完第一章");
        CourseScreens.tap(room.binding.llInput, "发布");
        AppStart.idle(() -> find(room.binding.viewpager, "今天读完第一章") != null);
        // The detail page opens from the row root, and its own discuss control opens the write
        // page built below.
        CourseScreens.tap(row(room, "今天读完第一章").findViewById(R.id.ll_root));
        ClassInteractionDetailAct detail = Robolectric.buildActivity(ClassInteractionDetailAct.class, next(app)).setup().get();
        CourseScreens.tap(detail.findViewById(R.id.ll_discuss));
        InteractionDiscussWriteAct write = Robolectric.buildActivity(InteractionDiscussWriteAct.class, next(app)).setup().get();
        // The voice list is looked up by id on the write page before anything is recorded.
        RecyclerView voices = write.findViewById(R.id.rv_voice);
        // The record of the adapter's insertions is taken before the hold, so inserts made during
        // it land in this list.
        List<String> inserted = Views.inserted(voices.getAdapter());
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        // On this page the recorder is reached by its id rather than by its prompt text.
        holdTwoSeconds(write.findViewById(R.id.voice_publish));
        AppStart.idle(() -> voices.getAdapter().getItemCount() == 1);
        // Comparing whole lists makes a second insert, or any other recorded change, fail the
        // test, not only a missing one.
        assertEquals("the voice inserted as the first row", Collections.singletonList("0+1"), inserted);
    }

    /** A pinned post liked in the class's list: that row shows the like (the pinned copy above it has the same post). */
    @Test
    public void pinnedPostIsLikedInTheList() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        room.binding.editPublishInput.setText("明早七点共读");
        CourseScreens.tap(room.binding.llInput, "发布");
        AppStart.idle(() -> find(room.binding.viewpager, "明早七点共读") != null);
        // The post is pinned so the list shows it twice: once among pinned posts and once as a
        // normal row.
        CourseScreens.tap(row(room, "明早七点共读"), "更多");
        AppStart.idle(() -> findInDialog(room, "置顶") != null);
        CourseScreens.tap(findInDialog(room, "置顶"));
        // Holds until the first and last matches in the list are different views, i.e. the pinned
        // copy has appeared; before pinning both searches return the same single TextView.
        AppStart.idle(() -> last(room.binding.viewpager, "明早七点共读") != find(room.binding.viewpager, "明早七点共读"));
        // last picks the lower match, the normal row, and Views.row climbs from it to that row.
        View postRow = Views.row(last(room.binding.viewpager, "明早七点共读"));
        CourseScreens.tap(postRow.findViewById(R.id.ll_zan));
        // The stored post gains a likers field once the like is saved; only then is the row's
        // count read.
        AppStart.idle(() -> server.find("squarePosts", "subDataId", 503).has("likers"));
        // The count is read on the lower row, showing the like reached the row that was tapped and
        // not only the pinned copy.
        assertEquals("1", ((TextView) postRow.findViewById(R.id.tv_zan)).getText().toString());
    }

    /** A class post with a topic, written in the editor that the class home's 更多 opens; the topic's list (its share card) and 我的内容 show it. */
    @Test
    public void postWithATopic() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        // 更多 in the input bar opens the full post editor instead of sending.
        CourseScreens.tap(room.binding.llInput, "更多");
        CreateClassInteraction editor = Robolectric.buildActivity(CreateClassInteraction.class, next(app)).setup().get();
        View screen = editor.getWindow().getDecorView();
        // Waiting for the topic chip shows the editor's topic list has loaded before text is
        // entered.
        AppStart.idle(() -> find(screen, "# 读书笔记") != null);
        ((TextView) screen.findViewById(R.id.et_inputmsg)).setText("读完《大学》第一章");
        CourseScreens.tap(find(screen, "# 读书笔记"));
        CourseScreens.tap(screen, "发布");
        AppStart.idle(editor::isFinishing);
        // The stored post lists the picked topic first in topicIdList, with id 2.
        assertEquals(2, server.find("squarePosts", "subDataId", 503).getAsJsonArray("topicIdList").get(0).getAsInt());
        // In the feed the topic is shown wrapped in # on both sides, unlike the editor's "# "
        // chip.
        AppStart.idle(() -> find(room.binding.viewpager, "#读书笔记#") != null);
        // the next post's 更多话题 lists the topic posts cite; a tap on its row picks it
        CourseScreens.tap(room.binding.llInput, "更多");
        CreateClassInteraction again = Robolectric.buildActivity(CreateClassInteraction.class, next(app)).setup().get();
        View more = again.getWindow().getDecorView();
        // tv_more must be on screen before 更多话题 can be tapped.
        AppStart.idle(() -> more.findViewById(R.id.tv_more).isShown());
        CourseScreens.tap(more, "更多话题");
        // "1次引用" counts the single post just published with this topic.
        AppStart.idle(() -> find(more, "1次引用") != null);
        // Picked from the more-topics list, the topic moves into the selected list, which the next
        // wait looks for.
        CourseScreens.tap(more.findViewById(R.id.rv_topic_more), "# 读书笔记");
        AppStart.idle(() -> find(more.findViewById(R.id.rv_select_topic), "# 读书笔记") != null);

        // Tapping the topic text in the feed opens that topic's list page.
        CourseScreens.tap(room.binding.viewpager, "#读书笔记#");
        ClassTopicListActivity topic = Robolectric.buildActivity(ClassTopicListActivity.class, next(app)).setup().get();
        AppStart.idle(() -> find(topic.getWindow().getDecorView(), "读完《大学》第一章") != null);
        // the topic's share card: who posted under it, and 取消
        CourseScreens.tap(topic.getWindow().getDecorView(), "分享");
        // The share card counts one participant, the author of the only post under the topic.
        AppStart.idle(() -> findInDialog(topic, "1位伙伴参与了话题讨论") != null);
        CourseScreens.tap(findInDialog(topic, "取消"));
        assertNull(findInDialog(topic, "朋友圈"));
        // 我的内容 opens the same list activity, here for the user's own posts.
        CourseScreens.tap(room.binding.getRoot(), "我的内容");
        ClassTopicListActivity mine = Robolectric.buildActivity(ClassTopicListActivity.class, next(app)).setup().get();
        AppStart.idle(() -> find(mine.getWindow().getDecorView(), "读完《大学》第一章") != null);
        // the post's class label and its topic lie apart
        ViewGroup labels = (ViewGroup) find(mine.getWindow().getDecorView(), "#读书笔记#").getParent().getParent();
        // frames lays the views out so their left, top, right and bottom hold real positions.
        CourseScreens.frames(labels);
        View label = labels.getChildAt(0);
        View chip = labels.getChildAt(1);
        // Rect.intersects is false when the rectangles only touch along an edge, so side-by-side
        // views pass and any overlap fails.
        assertFalse(Rect.intersects(new Rect(label.getLeft(), label.getTop(), label.getRight(), label.getBottom()),
                new Rect(chip.getLeft(), chip.getTop(), chip.getRight(), chip.getBottom())));
    }

    /** A classmate's homework post in the class home is liked, commented on and shared. */
    @Test
    public void homeworkPostIsLikedAndCommented() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.tablayout, "作业");
        AppStart.idle(() -> find(room.binding.viewpager, "今日心得：把事情分成重要和紧急") != null);
        View post = find(room.binding.viewpager, "今日心得：把事情分成重要和紧急");
        // Climbs from the text to the first ancestor holding the like menu, the post's own item;
        // if none has it, getParent runs out and the loop fails.
        while (post.findViewById(R.id.tv_zanmenu) == null) {
            post = (View) post.getParent();
        }
        // Homework id 1 is the seeded post shown above; its record is kept to poll the likers.
        JsonObject work = server.find("classWorks", "id", 1);

        CourseScreens.tap(post.findViewById(R.id.tv_zanmenu));
        // Waits for exactly one liker stored on the server, then for the row to list that name.
        AppStart.idle(() -> work.has("likers") && work.getAsJsonArray("likers").size() == 1);
        AppStart.idle(() -> "王小明".contentEquals(likers(room)));

        // Layout runs before the next search so the row found holds its latest content.
        CourseScreens.frames(room.binding.viewpager);
        CourseScreens.tap(Views.row(find(room.binding.viewpager, "今日心得：把事情分成重要和紧急")).findViewById(R.id.tv_commentmenu));
        // The intent is kept because receiveResult below must be given the same intent the class
        // home started.
        Intent write = next(app);
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        comment.binding.etCommentInput.setText("很受启发");
        CourseScreens.tap(comment.binding.tvCommentSend);
        AppStart.idle(comment::isFinishing);
        // the class home takes the comment back and lists it under the homework
        shadowOf(room).receiveResult(write, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        CourseScreens.frames(room.binding.viewpager);
        // The row lists a comment as the name, a full-width colon, then the text.
        assertEquals("王小明：很受启发", ((TextView) Views.row(find(room.binding.viewpager, "今日心得：把事情分成重要和紧急"))
                .findViewById(R.id.tv_comment_list)).getText().toString());
        JsonObject sent = server.find("playerComments", "content", "很受启发");
        // The comment is tied to homework id 1 and stored with commentType 1, the same type the
        // seeded comment in the next test carries.
        assertEquals(1, sent.get("dataId").getAsInt());
        assertEquals(1, sent.get("commentType").getAsInt());

        // its share sheet: a target and 取消
        CourseScreens.tap(Views.row(find(room.binding.viewpager, "今日心得：把事情分成重要和紧急")), "分享");
        AppStart.idle(() -> findInDialog(room, "朋友圈") != null);
        // This time the 微信好友 target is tried; it answers with the same toast as the other target.
        CourseScreens.tap(findInDialog(room, "微信好友"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // past the share button's repeat-click guard
        CourseScreens.tap(Views.row(find(room.binding.viewpager, "今日心得：把事情分成重要和紧急")), "分享");
        AppStart.idle(() -> findInDialog(room, "取消") != null);
        CourseScreens.tap(findInDialog(room, "取消"));
        assertNull(findInDialog(room, "朋友圈"));

        // the likers as the class home lists them when opened again
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct again = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> again.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(again.binding.tablayout, "作业");
        AppStart.idle(() -> find(again.binding.viewpager, "今日心得：把事情分成重要和紧急") != null);
        // toString turns the CharSequence into a String for the equality check.
        assertEquals("王小明", likers(again).toString());
    }

    /** The names under the likes of the homework post liked above. */
    private static CharSequence likers(ClassRoomAct room) {
        // Reads the label from the row holding the seeded homework's text; it throws if that text
        // is not shown in the list.
        return ((TextView) Views.row(find(room.binding.viewpager, "今日心得：把事情分成重要和紧急")).findViewById(R.id.tv_heart_usernames)).getText();
    }

    /** The monitor recommends a classmate's homework of today and deletes his own comment on it. */
    @Test
    public void monitorRecommendsHomeworkAndDeletesHisComment() {
        StubServer server = AppStart.server();
        // The homework belongs to another user and has recommendStatus 0, so it can still be
        // recommended; its courseId 102 and class number 50201 match the class home opened below.
        JsonObject work = JsonParser.parseString("{\"workId\": 12, \"courseTimetableId\": 1020, \"courseId\": 102, \"goodsId\": 202, \"classesNo\": \"50201\", \"userId\": 4, \"userName\": \"孙丽\", \"resourceTitle\": \"第二讲 要事第一\", \"createTime\": \"2026-12-15 08:00:00\", \"score\": 2, \"recommendStatus\": 0, \"workContentList\": [{\"type\": 1, \"showTitle\": \"今日心得\", \"content\": \"先做最重要的事\"}], \"teacherReplyList\": [], \"commentList\": []}").getAsJsonObject();
        work.add("belongDate", server.find("workModels", "workModelId", 12).get("belongDate")); // the seed's today card
        server.insert("classWorks", work);
        JsonObject comment = JsonParser.parseString("{\"commentType\": 1, \"content\": \"说得对\", \"userId\": 1, \"userName\": \"王小明\"}").getAsJsonObject();
        // The literal carries no id, so dataId takes whatever id the insert above put on work,
        // tying the comment to that homework.
        comment.add("dataId", work.get("id"));
        server.insert("playerComments", comment);
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.tablayout, "作业");
        AppStart.idle(() -> find(room.binding.viewpager, "今日心得：先做最重要的事") != null);

        // The recommend menu on this homework's row asks for confirmation before it acts.
        CourseScreens.tap(Views.row(find(room.binding.viewpager, "今日心得：先做最重要的事")).findViewById(R.id.tv_recommendmenu));
        AppStart.idle(() -> findInDialog(room, "确定") != null);
        CourseScreens.tap(findInDialog(room, "确定"));
        // work is the inserted object, polled in place until recommendStatus reads 1.
        AppStart.idle(() -> work.get("recommendStatus").getAsInt() == 1);

        TextView comments = Views.row(find(room.binding.viewpager, "今日心得：先做最重要的事")).findViewById(R.id.tv_comment_list);
        assertEquals("王小明：说得对", comments.getText().toString());
        // the user taps the words of his comment
        CourseScreens.frames(comments);
        android.text.Layout layout = comments.getLayout();
        // Index 5 lies past the 4-character name-and-colon prefix, at the start of the comment's
        // second character, so the tap lands on the comment's own words; total padding shifts
        // layout coordinates into view coordinates.
        float x = comments.getTotalPaddingLeft() + layout.getPrimaryHorizontal("王小明：说".length());
        // y is the middle of the first line, halfway between its top and bottom.
        float y = comments.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        comments.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down at the same point, so the pair reads as a tap
        // rather than a long press.
        comments.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The delete prompt is a DialogFragment tagged "deleteComment", found through the
        // activity's fragment manager.
        AppStart.idle(() -> room.getSupportFragmentManager().findFragmentByTag("deleteComment") != null);
        DialogFragment ask = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("deleteComment");
        // The fragment's view exists only once it has been created, so the tap waits for it.
        AppStart.idle(() -> ask.getView() != null);
        CourseScreens.tap(ask.requireView().findViewById(R.id.tv_delete));
        // Gson's JsonObject equality compares contents, so the wait holds until no record in the
        // table equals the seeded comment.
        AppStart.idle(() -> !server.table("playerComments").contains(comment));
    }

    /** The class's members from the member strip of the class home. */
    @Test
    public void membersAreListed() {
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.llMemberContainer, "班级成员");
        MemberListAct members = Robolectric.buildActivity(MemberListAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(members.getWindow().getDecorView(), "王小明") != null);
        // the monitor pinned on top, then both members
        assertEquals("班长", ((TextView) members.binding.recyclerviewAll.getRecyclerView().getChildAt(0).findViewById(R.id.tv_tip_classteacher)).getText().toString());
        assertEquals(3, members.binding.recyclerviewAll.getRecyclerView().getAdapter().getItemCount());
    }

    /** The monitor's toolbox from the class home: the class's goal is changed. */
    @Test
    public void monitorChangesTheClassGoal() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        // The toolbox is reached from the title bar.
        CourseScreens.tap(room.binding.rlTitlebarParent, "工具箱");
        ClassManagerAct toolbox = Robolectric.buildActivity(ClassManagerAct.class, next(app)).setup().get();
        View screen = toolbox.getWindow().getDecorView();
        AppStart.idle(() -> screen.findViewById(R.id.ll_class_desc) != null);
        CourseScreens.tap(screen, "班级简介");
        // The edit box appears only after 班级简介 is tapped, so it is awaited by id.
        AppStart.idle(() -> screen.findViewById(R.id.edt_name_or_desc) != null);
        ((TextView) screen.findViewById(R.id.edt_name_or_desc)).setText("每天二十分钟");
        CourseScreens.tap(screen.findViewById(R.id.tv_commit));
        // The class record 503 must hold the new description once the commit has been applied on
        // the server.
        AppStart.idle(() -> "每天二十分钟".equals(server.find("classes", "classesId", 503).get("classDesc").getAsString()));
    }

    /** The monitor answers recommended homework from the class home. */
    @Test
    public void monitorAnswersRecommendedHomework() throws Exception {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        // 推荐作业 in the function area opens the review page of recommended homework.
        CourseScreens.tap(room.binding.rlFunction, "推荐作业");
        RecommendhwAct review = Robolectric.buildActivity(RecommendhwAct.class, next(app)).setup().get();
        View screen = review.getWindow().getDecorView();
        // 回复 shows only once the recommended list has loaded.
        AppStart.idle(() -> find(screen, "回复") != null);
        CourseScreens.tap(screen, "回复");
        review.binding.activityPrivatelyInput.setText("抓住了重点");
        CourseScreens.tap(review.binding.activityPrivatelySend);
        JsonObject work = server.find("classWorks", "id", 1);
        // The reply is stored on homework id 1; the wait ends when its reply list holds one entry.
        AppStart.idle(() -> work.getAsJsonArray("teacherReplyList").size() == 1);
        assertEquals("抓住了重点", work.getAsJsonArray("teacherReplyList").get(0).getAsJsonObject().get("teacherReply").getAsString());
        // endsWith allows any name in front of the colon on the row.
        AppStart.idle(() -> com.syremex.conscience.Shown.texts(screen).stream().anyMatch(t -> t.endsWith("：抓住了重点"))); // on the row shown

        // a voice reply (the microphone allowed, held two seconds) lists as voice, by its length
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        CourseScreens.tap(screen, "回复");
        // The second 回复 tap brings up the recorder, found by its prompt.
        View hold = find(screen, "按住 说话");
        long down = SystemClock.uptimeMillis();
        hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppStart.idle(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手指上滑，取消发送") != null);
        // the host's recorder writes no sound: the clip's bytes, as a microphone gives them
        java.nio.file.Files.write(new java.io.File(com.syremex.base.constant.ConstantFilePath.getPath(com.syremex.base.constant.ConstantFilePath.pathType.voiceFile, false),
                com.syremex.base.utils.voice.VoiceRecordView.voice_file_name).toPath(), new byte[64]);
        Thread.sleep(2_000); // the recorder times the clip by the wall clock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        hold.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // A second entry in the reply list shows the voice reply was stored after the text one.
        AppStart.idle(() -> work.getAsJsonArray("teacherReplyList").size() == 2);
        CourseScreens.tap(review.binding.tablayout, "已回复");
        // Under 已回复 the voice reply shows its length, the 2,000 ms set above read as 00:02.
        AppStart.idle(() -> find(screen, "00:02") != null);
    }

    /** A homework whose answer holds a voice of one minute lists it as 01:00 (not 00:60) among the recommended ones. */
    @Test
    public void recommendedHomeworkShowsAOneMinuteVoice() {
        StubServer server = AppStart.server();
        // The audio entry is set on homework 1's first content before login, so the review page
        // loads it with the list.
        server.find("classWorks", "id", 1).getAsJsonArray("workContentList").get(0).getAsJsonObject()
                .add("audioList", JsonParser.parseString("[{\"time\": 60, \"url\": \"https://resource.app.example/record/voice/a.aac\", \"size\": 64}]"));
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvTitle.getText().length() > 0);
        CourseScreens.tap(room.binding.rlFunction, "推荐作业");
        RecommendhwAct review = Robolectric.buildActivity(RecommendhwAct.class, next(app)).setup().get();
        View screen = review.getWindow().getDecorView();
        AppStart.idle(() -> find(screen, "今日心得：把事情分成重要和紧急") != null);
        // 60 seconds is shown as one minute and zero seconds, 01:00, and the next assertion rules
        // out 00:60.
        assertNotNull(find(screen, "01:00"));
        assertNull(find(screen, "00:60"));
    }

    /** The last TextView in the tree showing the text: in the class's list, below a pinned copy of the post. */
    private static TextView last(View view, String text) {
        // Starts with the view itself when it is a TextView whose text matches; otherwise null.
        TextView last = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        // Children are visited in order and each later match replaces the earlier one, so the
        // result is the last match of a depth-first, parent-before-child walk; a pinned copy under
        // child 0 and the row under child 3 give the TextView under child 3.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = last(((ViewGroup) view).getChildAt(i), text);
            last = found != null ? found : last;
        }
        // Null when nothing in the tree shows the text.
        return last;
    }

    /** The row of the post published above in the class's list (a pinned post shows above it too). */
    private static View row(ClassRoomAct room, String text) {
        // The search stays within the view pager, so matches elsewhere on the screen are never
        // considered.
        View list = room.binding.viewpager;
        View row = null;
        // Each pass keeps the current match, so after the loop row is the last list item showing
        // the text, or null when the text is not found at all.
        for (View found = find(list, text); found != null; ) {
            row = found;
            // Climbs until the parent is a RecyclerView, making row a direct list item; a match
            // outside any RecyclerView runs out of parents and fails.
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            // look further on, below the row just found
            found = null;
            ViewGroup parent = (ViewGroup) row.getParent();
            // Only siblings after the current row are searched, so the loop moves strictly down
            // the list and ends: matches in items 0 and 2 give row item 0 on the first pass, item
            // 2 on the second, and item 2 is returned.
            for (int i = parent.indexOfChild(row) + 1; i < parent.getChildCount() && found == null; i++) {
                found = find(parent.getChildAt(i), text);
            }
        }
        return row;
    }

    /** Joined from the class home of a course it had no class in: the home reloads with a third tab, 老师回复作业, which opens. */
    @Test
    public void joinedClassHomeOpensItsNewTab() {
        Application app = CourseScreens.login();
        // For course 101 the user has no class, so the home is awaited until the adviser link
        // shows instead of a title.
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 101);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> room.binding.tvLinkAdviser.getVisibility() == View.VISIBLE);
        // Joining is offered in the latest dialog, tapped there by its label.
        CourseScreens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入班级");
        ClassJoinAct join = Robolectric.buildActivity(ClassJoinAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(join.getWindow().getDecorView(), "论语学习一班") != null);
        CourseScreens.tap(join.getWindow().getDecorView(), "论语学习一班");
        ClassRoomUndertakeAct undertake = Robolectric.buildActivity(ClassRoomUndertakeAct.class, next(app)).setup().get();
        AppStart.idle(() -> "论语学习一班".contentEquals(undertake.binding.tvGroupName.getText()));
        CourseScreens.tap(undertake.getWindow().getDecorView(), "申请加入");
        AppStart.idle(() -> findInDialog(undertake, "加入班级") != null);
        View sheet = findInDialog(undertake, "加入班级").getRootView();
        // The consent box on the sheet is ticked before the join button is tapped.
        CourseScreens.tap(sheet, "我同意班长查看我的联系信息");
        CourseScreens.tap(sheet, "加入班级");
        // The wait reads the first home's tab layout, which gains the new tab when the home
        // reloads after joining.
        AppStart.idle(() -> find(room.binding.tablayout, "老师回复作业") != null);
        CourseScreens.tap(room.binding.tablayout, "老师回复作业");
        // Tabs count from zero, so the third tab is item 2.
        assertEquals(2, room.binding.viewpager.getCurrentItem());
    }
}
