package com.syremex.conscience.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syremex.base.alivideo.audio.AudioViewAct;
import com.syremex.conscience.AppStart;
import com.syremex.conscience.R;
import com.syremex.conscience.Shown;
import com.syremex.conscience.grow.fragment.GrowFrgTest;
import com.syremex.conscience.home.activity.HomeActivity;
import com.syremex.conscience.study.activity.CourseGroupAct;
import com.syremex.conscience.study.activity.GroupDetailAct;
import com.syremex.conscience.study.activity.GroupUserListAct;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syremex.conscience.study.activity.GroupPublishInfo;
import com.syremex.course.CourseScreens;
import com.syremex.base.imageselector.ImageSelectorActivity;
import com.syremex.conscience.study.activity.GroupCreateEdit;
import com.syremex.conscience.study.activity.SearchAct;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StubServer;

import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest {

    /** Course groups: the recommended group list, joining a group (the server adds the member), the group's page and members. */
    @Test
    public void courseGroupsListJoinAndDetail() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        CourseGroupAct groups = openGroups();
        assertTrue(Shown.texts(groups).contains("成员: 2 人"));

        AppStart.tap(groups.getWindow().getDecorView(), "加入");
        AppStart.idle(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, server.find("studyGroups", "id", 7301).getAsJsonArray("members").size());

        Shown.click(groups, "传习录共读组");
        GroupDetailAct detail = AppStart.follow(GroupDetailAct.class);
        shows(detail, "组长：李老师");
        assertTrue(Shown.texts(detail).contains("成员：3"));

        Shown.click(detail, "成员：3");
        GroupUserListAct members = AppStart.follow(GroupUserListAct.class);
        shows(members, "王小明");
        assertTrue(Shown.texts(members).contains("赵同学"));
        AppStart.end();
    }

    /** A group leader creates a course group (area, industry, type, course, logo), then finds it by search, opens it and goes back. */
    @Test
    public void createAGroupAndFindIt() throws IOException {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        JsonObject owned = new JsonObject(); // the user has the free course 301, so may make a group for it
        owned.addProperty("userId", 1);
        owned.addProperty("skuId", 401);
        owned.addProperty("courseId", 301);
        server.insert("enrolments", owned);
        publishReading();
        CourseGroupAct groups = openGroups(); // its lesson 第一讲 立志 played
        AppStart.idle(() -> groups.findViewById(R.id.ll_create_wrapper).isShown());
        Shown.click(groups, "创建小组");
        GroupCreateEdit create = AppStart.follow(GroupCreateEdit.class);
        ((EditText) create.findViewById(R.id.et_group_name)).setText("良知小组");
        ((EditText) create.findViewById(R.id.et_group_top_limit)).setText("30");
        ((EditText) create.findViewById(R.id.et_group_desc)).setText("一起致良知");
        pick(create, "地区", "dialogArea", 0);
        pick(create, "行业", "dialogIndustries", 0);
        pick(create, "小组类型", "dialogGroupType", 1); // 课程小组, then its course
        pick(create, "关联课程", "dialogCourse", 0);
        // the filled fields keep their labels; the intro's counter shows with the intro
        assertTrue(Shown.texts(create).containsAll(java.util.Arrays.asList("小组名称", "小组人数")));
        AppStart.tap(create.findViewById(R.id.et_group_desc));
        View counter = create.findViewById(R.id.tv_desc_num);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(counter.getGlobalVisibleRect(seen) && seen.height() == counter.getHeight());
        Shown.click(create, "小组头像");
        ShadowActivity.IntentForResult gallery = shadowOf(create).getNextStartedActivityForResult();
        int stored = uploads(create).size();
        File logo = new File(create.getCacheDir(), "logo.png");
        ImageIO.write(new BufferedImage(50, 50, BufferedImage.TYPE_INT_RGB), "png", logo);
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(ImageSelectorActivity.SELECT_RESULT, new ArrayList<>(Collections.singletonList(logo.getPath()))));
        AppStart.idle(() -> uploads(create).size() > stored);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shown.click(create, "保存");
        AppStart.idle(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = server.find("studyGroups", "groupName", "良知小组");
        assertEquals("北京市", made.get("areaName").getAsString());
        assertEquals("教育", made.get("groupIndustry").getAsString());
        assertEquals(301, made.get("courseId").getAsInt());

        AppStart.tap(groups.findViewById(R.id.et_search));
        SearchAct search = AppStart.follow(SearchAct.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("良知");
        Shown.click(search, "搜索");
        shows(search, "良知小组");
        assertTrue(Shown.texts(search).contains("组长：王小明"));
        Shown.click(search, "良知小组");
        GroupDetailAct detail = AppStart.follow(GroupDetailAct.class);
        shows(detail, "一起致良知");
        assertTrue(Shown.texts(detail).contains("编辑"));
        // a course group's 学习数据: 读书 and 听课 switch its lists, its members' readings of the day and plays of a lesson
        Shown.click(detail, "学习数据");
        GrowFrgTest.slide(detail);
        Shown.click(detail, "读书");
        assertTrue(detail.findViewById(R.id.rv_read).isShown());
        shows(detail, "小组读书人数1人");
        assertTrue(Shown.texts(detail).containsAll(java.util.Arrays.asList("王小明", "12秒")));
        // the date row below the title bar, its arrows drawn
        int[] date = new int[2];
        int[] title = new int[2];
        detail.findViewById(R.id.tv_current_date).getLocationInWindow(date);
        View bar = detail.findViewById(R.id.rl_title_bar_parent);
        bar.getLocationInWindow(title);
        assertTrue(date[1] >= title[1] + bar.getHeight());
        assertTrue(((android.widget.ImageView) detail.findViewById(R.id.iv_prev)).getDrawable() != null);
        Shown.click(detail, "听课");
        assertTrue(detail.findViewById(R.id.rv_course).isShown());
        AppStart.tap(detail.findViewById(R.id.tv_current_date));
        AppStart.tap(CourseScreens.findInDialog(detail, "第一讲 立志"));
        shows(detail, "小组听课人数1人");
        assertTrue(Shown.texts(detail).contains("王小明"));
        Shown.click(detail, "返回");
        assertTrue(detail.isFinishing());
        AppStart.end();
    }

    /** A leader who has no course yet opens a course group's course choice: its 确定 leaves the empty choice open. */
    @Test
    public void courseChoiceWithoutCourses() {
        AppStart.login(AppStart.PHONE);
        publishReading();
        CourseGroupAct groups = openGroups();
        AppStart.idle(() -> groups.findViewById(R.id.ll_create_wrapper).isShown());
        Shown.click(groups, "创建小组");
        GroupCreateEdit create = AppStart.follow(GroupCreateEdit.class);
        pick(create, "小组类型", "dialogGroupType", 1);
        Shown.click(create, "关联课程");
        DialogFragment dialog = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("dialogCourse");
        AppStart.idle(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        AppStart.tap(dialog.getDialog().getWindow().getDecorView(), "确定");
        assertTrue(dialog.getDialog().isShowing());
        AppStart.end();
    }

    /** The leader posts in the group (the post heads its feed) and likes it, removes a member and admits one from the join requests. */
    @Test
    public void leaderPostsRemovesAndAdmitsMembers() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        JsonObject led = server.find("studyGroups", "id", 7302);
        led.addProperty("leaderUserId", 1); // the seed user leads the group
        led.addProperty("leaderUserName", "王小明");
        GroupDetailAct detail = openGroupByName();

        Shown.click(detail, "发布");
        AppStart.tap(((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialogPublishType"))
                .getDialog().getWindow().getDecorView(), "发布动态");
        ShadowActivity.IntentForResult write = shadowOf(detail).getNextStartedActivityForResult();
        GroupPublishInfo post = Robolectric.buildActivity(GroupPublishInfo.class, write.intent).setup().get();
        ((EditText) post.findViewById(R.id.et_exp_group)).setText("今日读到知行合一");
        Shown.click(post, "发布");
        AppStart.idle(post::isFinishing);
        assertEquals("文字发布成功", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(write.intent, shadowOf(post).getResultCode(), null);
        shows(detail, "今日读到知行合一");
        // the post's row: the writer's name beside the avatar, 评论 and 点赞 apart
        View row = com.syremex.base.Views.row(AppStart.find(detail.getWindow().getDecorView(), "今日读到知行合一"));
        CourseScreens.frames(row);
        View avatar = row.findViewById(R.id.user_logo);
        assertTrue(at(AppStart.find(row, "王小明")) >= at(avatar) + avatar.getWidth());
        View comment = AppStart.find(row, "评论");
        assertTrue(at(AppStart.find(row, "点赞")) > at(comment) + comment.getWidth());
        Shown.click(detail, "点赞");
        shows(detail, "1");

        ((AppBarLayout) detail.findViewById(R.id.appbar_layout)).setExpanded(true, false); // scrolled back up
        AppStart.tap(detail.findViewById(R.id.group_account));
        GroupUserListAct members = AppStart.follow(GroupUserListAct.class);
        shows(members, "赵同学");
        AppStart.tap(members.getWindow().getDecorView(), "移除");
        AppStart.tap(CourseScreens.findInDialog(members, "确定"));
        AppStart.idle(() -> "已移除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.find("studyGroups", "id", 7302).getAsJsonArray("members").contains(new JsonPrimitive(3)));
        AppStart.tap(members.getWindow().getDecorView(), "申请");
        GrowFrgTest.slide(members);
        shows(members, "钱同学");
        AppStart.tap(members.getWindow().getDecorView(), "通过");
        shows(members, "已通过");
        assertTrue(server.find("studyGroups", "id", 7302).getAsJsonArray("members").contains(new JsonPrimitive(4)));
        AppStart.end();
    }

    /** The leader removes two members one after the other (移除, 确定): each one's row goes, the others' rows stay. */
    @Test
    public void leaderRemovesTwoMembers() throws InterruptedException {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        JsonObject led = server.find("studyGroups", "id", 7302);
        led.addProperty("leaderUserId", 1); // the seed user leads the group
        led.addProperty("leaderUserName", "王小明");
        led.getAsJsonArray("members").add(4); // 钱同学 joined last: 王小明, 赵同学, 李老师, 钱同学
        GroupDetailAct detail = openGroupByName();
        AppStart.tap(detail.findViewById(R.id.group_account));
        GroupUserListAct members = AppStart.follow(GroupUserListAct.class);
        shows(members, "钱同学");
        AppStart.tap(members.getWindow().getDecorView(), "移除"); // 赵同学, the first below the leader
        AppStart.tap(CourseScreens.findInDialog(members, "确定"));
        AppStart.idle(() -> !server.find("studyGroups", "id", 7302).getAsJsonArray("members").contains(new JsonPrimitive(3)));
        AppStart.tap(members.getWindow().getDecorView(), "移除"); // now 李老师
        AppStart.tap(CourseScreens.findInDialog(members, "确定"));
        AppStart.idle(() -> !server.find("studyGroups", "id", 7302).getAsJsonArray("members").contains(new JsonPrimitive(2)));
        AppStart.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the rows' removal animations
        View list = (View) com.syremex.base.Views.row(AppStart.find(members.getWindow().getDecorView(), "王小明")).getParent();
        List<String> shown = Shown.texts(list);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("王小明", "钱同学"))
                && !shown.contains("赵同学") && !shown.contains("李老师"));
        AppStart.end();
    }

    /** A member shares a group's page (no WeChat here: the app says so), then leaves it (退出, confirmed); the server drops the member. */
    @Test
    public void memberExitsGroup() {
        AppStart.login(AppStart.PHONE);
        StubServer server = AppStart.server();
        GroupDetailAct detail = openGroupByName();
        Shown.click(detail, "分享");
        AppStart.idle(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        Shown.click(detail, "退出");
        AppStart.tap(CourseScreens.findInDialog(detail, "确定"));
        AppStart.idle(() -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.find("studyGroups", "id", 7302).getAsJsonArray("members").contains(new JsonPrimitive(1)));
        AppStart.end();
    }

    /** Where the view starts across the window. */
    private static int at(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    /** The files the OSS stand-in holds, under its buckets' folders. */
    private static List<File> uploads(Activity screen) throws IOException {
        File oss = new File(screen.getCacheDir(), "oss");
        if (!oss.exists()) {
            return Collections.emptyList();
        }
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(oss.toPath())) {
            return files.map(java.nio.file.Path::toFile).filter(f -> f.isFile() && f.length() > 0).collect(java.util.stream.Collectors.toList());
        }
    }

    /** Opens a choice dialog of the create screen by its row's word and takes the given choice once its list has loaded. */
    private static void pick(GroupCreateEdit create, String row, String tag, int choice) {
        Shown.click(create, row);
        DialogFragment dialog = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag(tag);
        View root = dialog.getDialog().getWindow().getDecorView();
        AppStart.idle(() -> {
            NumberPicker choices = root.findViewById(R.id.number_picker);
            ViewGroup wheel = root.findViewById(R.id.ll_dialog);
            return choices != null ? choices.getDisplayedValues() != null : wheel.getChildCount() > 0;
        });
        if (choice > 0) {
            ((NumberPicker) root.findViewById(R.id.number_picker)).setValue(choice);
        }
        AppStart.tap(root, "确定");
    }

    /** The user publishes a 12 s reading of 传习录's 徐爱录, as the app sends one (BookReadAct.publishRecord). */
    public static void publishReading() {
        ApiMap reading = new ApiMap();
        reading.put("ebookChapterIds", "7411");
        reading.put("ebookId", 7401);
        reading.put("readAudioUrl", "[{\"readAudio\":\"read/7411.mp3\",\"audioDuration\":12}]");
        reading.put("readDuration", 12);
        AppStart.call(RepositoryFactory.getEnterpriseRepo(RuntimeEnvironment.getApplication()).publishRecord(reading));
    }

    /** The app started from an audio lesson's link; the lesson's 学习小组 pendant opens its course's groups. */
    public static CourseGroupAct openGroups() {
        AppStart.launch("zlzshy://shy?type=3&courseId=3001&key=relId");
        AppStart.follow(HomeActivity.class);
        AudioViewAct lesson = AppStart.follow(AudioViewAct.class);
        shows(lesson, "学习小组");
        Shown.click(lesson, "学习小组");
        CourseGroupAct groups = AppStart.follow(CourseGroupAct.class);
        shows(groups, "传习录共读组");
        return groups;
    }

    /** Course groups -> search "知行" -> the page of group 知行读书会 (no posts yet). */
    public static GroupDetailAct openGroupByName() {
        CourseGroupAct groups = openGroups();
        AppStart.tap(groups.findViewById(R.id.et_search));
        SearchAct search = AppStart.follow(SearchAct.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("知行");
        Shown.click(search, "搜索");
        shows(search, "知行读书会");
        Shown.click(search, "知行读书会");
        GroupDetailAct detail = AppStart.follow(GroupDetailAct.class);
        shows(detail, "暂无动态");
        return detail;
    }

    /** Runs the app (its clock too: the list's refresh starts animated) until the screen shows the text. */
    public static void shows(Activity screen, String text) {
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
