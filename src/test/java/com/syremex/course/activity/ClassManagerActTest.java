/*
 * Drives the monitor's class toolbox against the stub server: each test logs in, calls
 * toolbox(app) to open the class room of course 102 and tap 工具箱, then opens a tool by tapping its
 * text on the ManagerClassFrg page. Every screen the app starts is built by hand from its recorded
 * intent, and results between such screens are passed back explicitly with receiveResult. Each
 * test ends by asserting on the stub's tables (or on a row it seeded), after waiting on the screen
 * that sends the request. The h1000dp qualifier makes the screen 1000dp tall.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syremex.base.Views;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;
import com.syremex.course.fragment.ManagerClassFrg;
import com.syremex.course.tools.RemoveMemberDialog;
import com.syremex.usercenter.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import jsc.kit.wheel.base.WheelView;

import server.StubServer;

/**
 * The monitor's class toolbox, opened from the class home's title button: groups, removing members,
 * admins, posters, the contact switch, notices, the class picture and disbanding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ClassManagerActTest {

    @After
    public void settle() {
        CourseScreens.settle();
    }

    /** The toolbox of the seeded user's class (monitor of 503, course 102). */
    static ClassManagerAct toolbox(Application app) {
        // Only records the room's intent; next(app) then waits for it.
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        // The class number appears once the room's reply has arrived, and the test waits for it
        // before using the title bar's 工具箱 button.
        AppStart.idle(() -> "编号：50201".contentEquals(room.binding.tvClassNo.getText()));
        CourseScreens.tap(room.binding.rlTitlebarParent, "工具箱");
        return Robolectric.buildActivity(ClassManagerAct.class, next(app)).setup().get();
    }

    /** The toolbox's page of this class, or null. */
    static <T extends Fragment> T shown(ClassManagerAct manager, Class<T> cls) {
        // Searches only the activity's own fragment manager, not child fragments, and returns the
        // first fragment of the given class.
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void monitorMakesAGroupLedByAMember() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        ClassManagerAct manager = toolbox(app);
        CourseScreens.tap(shown(manager, ManagerClassFrg.class).binding.getRoot(), "小组管理");
        GroupManagerAct groups = Robolectric.buildActivity(GroupManagerAct.class, next(app)).setup().get();
        CourseScreens.tap(groups.binding.tvCreateGroup);
        ChooseMemberAct choose = Robolectric.buildActivity(ChooseMemberAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(choose.getWindow().getDecorView(), "孙丽") != null);
        CourseScreens.tap(find(choose.getWindow().getDecorView(), "孙丽"));
        // The title bar's right button confirms the picked members; the picker finishing signals
        // the request is done.
        CourseScreens.tap(choose.binding.titleBar.tvRight);
        AppStart.idle(choose::isFinishing);
        AppStart.idle(() -> find(groups.getWindow().getDecorView(), "第1小组") != null);
        // The new team of class 503 must be led by the picked member, expected with id 4.
        assertEquals(4, server.find("classTeams", "classesId", 503).get("leaderId").getAsInt());
    }

    @Test
    public void monitorAsksToRemoveAMember() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        ClassManagerAct manager = toolbox(app);
        CourseScreens.tap(shown(manager, ManagerClassFrg.class).binding.getRoot(), "移出学员");
        ChooseMemberAct choose = Robolectric.buildActivity(ChooseMemberAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(choose.getWindow().getDecorView(), "孙丽") != null);
        // the monitor is not offered
        assertNull(find(choose.getWindow().getDecorView(), "王小明"));
        CourseScreens.tap(find(choose.getWindow().getDecorView(), "孙丽"));
        CourseScreens.tap(choose.binding.titleBar.tvRight);
        // The reason sheet is a fragment tagged remove, shown only after the confirm, so it is
        // looked up after the wait.
        AppStart.idle(() -> choose.getSupportFragmentManager().findFragmentByTag("remove") != null);
        RemoveMemberDialog reason = (RemoveMemberDialog) choose.getSupportFragmentManager().findFragmentByTag("remove");
        ((TextView) reason.requireView().findViewById(R.id.et_bottom)).setText("长期未参加学习");
        CourseScreens.tap(reason.requireView(), "提交");
        AppStart.idle(choose::isFinishing);
        JsonObject apply = server.find("classRemoveApplies", "classesId", 503);
        assertEquals("长期未参加学习", apply.get("applyReason").getAsString());
        // The apply row carries the typed reason and, first among its userIds, the picked member,
        // id 4.
        assertEquals(4, apply.getAsJsonArray("userIds").get(0).getAsInt());
    }

    @Test
    public void monitorMakesAMemberAdmin() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        CourseScreens.tap(shown(toolbox(app), ManagerClassFrg.class).binding.getRoot(), "设置管理员");
        ChooseMemberAct choose = Robolectric.buildActivity(ChooseMemberAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(choose.getWindow().getDecorView(), "孙丽") != null);
        CourseScreens.tap(find(choose.getWindow().getDecorView(), "孙丽"));
        CourseScreens.tap(choose.binding.titleBar.tvRight);
        AppStart.idle(choose::isFinishing);
        // The picked member's classMembers row (id 4) is expected to have userRole 5 after the
        // change.
        assertEquals(5, server.find("classMembers", "id", 4).get("userRole").getAsInt());
    }

    @Test
    public void monitorDeletesAPosterAndMakesOne() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        CourseScreens.tap(shown(toolbox(app), ManagerClassFrg.class).binding.getRoot(), "班级海报");
        ClassPosterListAct posters = Robolectric.buildActivity(ClassPosterListAct.class, next(app)).setup().get();
        // A row's delete button exists only once the poster list has loaded.
        AppStart.idle(() -> posters.findViewById(R.id.tv_handl_delete) != null);
        CourseScreens.tap(posters.findViewById(R.id.tv_handl_delete));
        AppStart.idle(() -> posters.getSupportFragmentManager().findFragmentByTag("deletePoster") != null);
        DialogFragment ask = (DialogFragment) posters.getSupportFragmentManager().findFragmentByTag("deletePoster");
        AppStart.idle(() -> ask.getDialog() != null && find(ask.getDialog().getWindow().getDecorView(), "确定") != null);
        CourseScreens.tap(find(ask.getDialog().getWindow().getDecorView(), "确定"));
        // The delete is confirmed through the tagged dialog's 确定; the stub's poster table then
        // becomes empty.
        AppStart.idle(() -> server.table("classPosters").size() == 0);

        // 制作海报: the form comes up with the class's data; saved under a name of its own, the poster shows in the list
        AppStart.idle(() -> posters.findViewById(R.id.tv_handl_delete) == null);
        CourseScreens.tap(posters.binding.getRoot(), "制作海报");
        // The form is started for a result, so it is fetched with getNextStartedActivityForResult,
        // not with next(app).
        ShadowActivity.IntentForResult make = shadowOf(posters).getNextStartedActivityForResult();
        ClassPosterManageAct form = Robolectric.buildActivity(ClassPosterManageAct.class, make.intent).setup().get();
        // The form is filled in from the class's data; the name is then replaced so the saved row
        // shows the value came from the field.
        AppStart.idle(() -> "时间管理一班".contentEquals(form.binding.etClassName.getText()));
        form.binding.etClassName.setText("时间管理海报");
        CourseScreens.tap(form.binding.getRoot(), "保存");
        AppStart.idle(form::isFinishing);
        assertEquals("时间管理海报", server.find("classPosters", "classesId", 503).get("classesName").getAsString());
        // Robolectric delivers no result between activities built by hand, so the form's result
        // code is handed to the list, which then shows the new poster.
        shadowOf(posters).receiveResult(make.intent, shadowOf(form).getResultCode(), null);
        AppStart.idle(() -> posters.findViewById(R.id.tv_handl_delete) != null);
    }

    @Test
    public void monitorLetsMembersContactHim() {
        StubServer server = AppStart.server();
        // Seeds a contact row with isLink 0; the last assertion reads this same object, so it
        // expects the stub to update the inserted row in place.
        JsonObject link = JsonParser.parseString("{\"classesId\": 503, \"isLink\": 0, \"linkName\": \"王班长\", \"linkPhone\": \"13800000000\"}").getAsJsonObject();
        server.insert("classLinks", link);
        Application app = CourseScreens.login();
        ManagerClassFrg tools = shown(toolbox(app), ManagerClassFrg.class);
        // The toolbox shows 不可联系 from the seeded isLink 0.
        assertEquals("不可联系", tools.binding.tvCallMe.getText().toString());
        CourseScreens.tap(tools.binding.getRoot(), "联系班长");
        ClassCallMeSettingAct contact = Robolectric.buildActivity(ClassCallMeSettingAct.class, next(app)).setup().get();
        // the screen shows what it loaded before the switch is touched (its load sets the switch too); the name
        // differs from the user's, which the screen shows until then
        AppStart.idle(() -> "王班长".contentEquals(contact.binding.edName.getText()));
        CourseScreens.tap(contact.binding.switchMsg);
        // Flipping the switch must update the toolbox page still open behind the settings screen.
        AppStart.idle(() -> "可以联系".contentEquals(tools.binding.tvCallMe.getText()));
        assertEquals(1, link.get("isLink").getAsInt());
    }

    @Test
    public void monitorPostsANotice() {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        ManagerClassFrg tools = shown(toolbox(app), ManagerClassFrg.class);
        CourseScreens.tap(tools.binding.getRoot(), "班级公告");
        ClassNoticeAct notice = Robolectric.buildActivity(ClassNoticeAct.class, next(app)).setup().get();
        notice.binding.edtNoticeContent.setText("本周六上午线下共读");
        // Both times are set through the picker before publishing.
        pickLastYear(notice.binding.rlStartTime);
        pickLastYear(notice.binding.rlEndTime);
        CourseScreens.tap(notice.binding.getRoot(), "发布");
        AppStart.idle(notice::isFinishing);
        // The stored notice carries the class number the room showed, 50201.
        assertEquals("50201", server.find("classNotices", "content", "本周六上午线下共读").get("classesNo").getAsString());

        CourseScreens.tap(tools.binding.getRoot(), "班级公告");
        ClassNoticeAct again = Robolectric.buildActivity(ClassNoticeAct.class, next(app)).setup().get();
        // On a second opening, the title bar's right button leads to the notice history, which
        // must list the notice just published.
        CourseScreens.tap(again.binding.titleBar.tvRight);
        ClassHistoryNoticeAct history = Robolectric.buildActivity(ClassHistoryNoticeAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(history.getWindow().getDecorView(), "本周六上午线下共读") != null);
    }

    /** Taps the time row, drags the year wheel of its picker to the last year offered and confirms. */
    private static void pickLastYear(View row) {
        // Tapping the row opens the picker as a plain Dialog, so ShadowDialog.getLatestDialog
        // finds it.
        CourseScreens.tap(row);
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView years = (WheelView) Views.find(picker.getWindow().getDecorView(), WheelView.class, null);
        long t = SystemClock.uptimeMillis();
        // One drag with a single timestamp: down at y 0, a move to y -100000, and up there. The
        // drag is far longer than any year wheel, so it leaves the wheel at its last year.
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, -100000, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, -100000, 0));
        CourseScreens.tap(find(picker.getWindow().getDecorView(), "确定"));
    }

    @Test
    public void monitorDisbandsTheClassLeftToHim() {
        StubServer server = AppStart.server();
        // Removing member row 4 leaves the monitor as the class's only member, and the disband row
        // is then expected to be visible.
        server.table("classMembers").remove(server.find("classMembers", "id", 4));
        Application app = CourseScreens.login();
        ClassManagerAct manager = toolbox(app);
        ManagerClassFrg tools = shown(manager, ManagerClassFrg.class);
        assertEquals(View.VISIBLE, tools.binding.rlDisbandClass.getVisibility());
        CourseScreens.tap(tools.binding.getRoot(), "解散班级");
        // The confirmation is a dialog fragment, found through findInDialog, which searches dialog
        // windows and child fragment managers.
        AppStart.idle(() -> findInDialog(manager, "确定") != null);
        CourseScreens.tap(findInDialog(manager, "确定"));
        AppStart.idle(manager::isFinishing);
        // Disbanding deletes class 503 from the stub's classes table.
        assertNull(server.find("classes", "classesId", 503));
    }

    @Test
    public void monitorChangesTheClassPicture() throws Exception {
        StubServer server = AppStart.server();
        Application app = CourseScreens.login();
        // a picture cropper is installed
        ComponentName cropper = new ComponentName("com.example.gallery", "com.example.gallery.CropActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(cropper);
        IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataType("image/*");
        packages.addIntentFilterForActivity(cropper, crop);
        ClassManagerAct manager = toolbox(app);
        CourseScreens.tap(shown(manager, ManagerClassFrg.class).binding.getRoot(), "班级头像");
        AppStart.idle(() -> findInDialog(manager, "从相册选择") != null);
        CourseScreens.tap(findInDialog(manager, "从相册选择"));
        ShadowActivity screen = shadowOf(manager);
        // The album pick is started for a result; answering it with a media content address makes
        // the app ask next for the crop.
        ShadowActivity.IntentForResult album = screen.getNextStartedActivityForResult();
        screen.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult cropped = screen.getNextStartedActivityForResult();
        // the cropper writes the picture into the file behind the address it was given
        assertEquals("class_pic.jpg", ((Uri) cropped.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // No cropper runs, so three bytes are written to that file in the image cache path, as a
        // cropper would write the picture, before the crop result is delivered.
        java.nio.file.Files.write(new java.io.File(ConstantFilePath.getPath(ConstantFilePath.pathType.ImageCachePath, true), "class_pic.jpg").toPath(), new byte[]{1, 2, 3});
        screen.receiveResult(cropped.intent, Activity.RESULT_OK, null);
        // The wait ends once the class's classAvatar holds the uploaded picture's address, ending
        // in class_pic.jpg.
        AppStart.idle(() -> "https://img.course-app.example/appUpload/class_pic.jpg".equals(server.find("classes", "classesId", 503).get("classAvatar").getAsString()));
    }
}
