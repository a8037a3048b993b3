/*
 * Robolectric tests of a class's member screens with the stub server behind them, every one run on
 * a screen 1000dp high. Most go from a class home through 班级成员 to MemberListAct. From there they
 * open 孙丽's profile, search the list, rename the user's group from GroupInfoAct, or leave the
 * class or the group. Two tests open the enterprise MemberListAct directly with classGroupId 503.
 * Tests that need extra data insert rows into the server before logging in and then check those
 * same JsonObjects, or their tables, after the action.
 */
package com.syremex.course.activity;

import static com.syremex.course.CourseScreens.find;
import static com.syremex.course.CourseScreens.findInDialog;
import static com.syremex.course.CourseScreens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.conscience.AppStart;
import com.syremex.course.CourseScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

/** A member's profile from the member list, the user's group renamed, and left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MemberListActTest {

    /**
     * JUnit calls this after every test, also after a failed one, so CourseScreens.settle always
     * runs between tests.
     */
    @After
    public void settle() {
        CourseScreens.settle();
    }

    /**
     * Opens class home 102 and waits for its number 50201, which shows the class has loaded. It
     * then opens 班级成员 and returns once 孙丽 is listed, so callers start from a filled list.
     */
    private static MemberListAct members(Application app) {
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 102);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> "编号：50201".contentEquals(room.binding.tvClassNo.getText()));
        CourseScreens.tap(room.binding.llMemberContainer, "班级成员");
        MemberListAct list = Robolectric.buildActivity(MemberListAct.class, next(app)).setup().get();
        AppStart.idle(() -> find(list.getWindow().getDecorView(), "孙丽") != null);
        return list;
    }

    /** 孙丽's profile, opened from the member list. */
    private static MemberInfoAct profile(Application app) {
        // The member list is opened first; tapping 孙丽's row must start MemberInfoAct as the next
        // screen.
        MemberListAct list = members(app);
        CourseScreens.tap(find(list.getWindow().getDecorView(), "孙丽"));
        MemberInfoAct info = Robolectric.buildActivity(MemberInfoAct.class, next(app)).setup().get();
        AppStart.idle(() -> "孙丽".contentEquals(info.binding.tvName.getText()));
        return info;
    }

    @Test
    public void memberProfileIsShown() {
        // The waits inside profile are this test's checks: it fails if the list or 孙丽's name never
        // shows.
        profile(CourseScreens.login());
    }

    /** The enterprise edition's member list: a search for "*" is matched as typed (no member has it). */
    @Test
    public void enterpriseSearchForAnAsterisk() {
        Application app = CourseScreens.login();
        // The enterprise list is started straight from an intent carrying classGroupId 503,
        // without going through a class home.
        Intent open = new Intent(app, com.syremex.enterprise.classroom.activity.MemberListAct.class).putExtra("classGroupId", 503);
        com.syremex.enterprise.classroom.activity.MemberListAct list = Robolectric.buildActivity(com.syremex.enterprise.classroom.activity.MemberListAct.class, open).setup().get();
        AppStart.idle(() -> find(list.getWindow().getDecorView(), "孙丽") != null);
        // The asterisk must be matched as plain text, so no member matches and 孙丽 disappears from
        // the list.
        list.binding.etSearch.setText("*");
        CourseScreens.frames(list.getWindow().getDecorView());
        AppStart.idle(() -> find(list.getWindow().getDecorView(), "孙丽") == null);
    }

    /** The enterprise edition's member list: a reload (event 3051) while "孙" is searched keeps showing the search. */
    @Test
    public void enterpriseReloadKeepsTheSearch() {
        Application app = CourseScreens.login();
        Intent open = new Intent(app, com.syremex.enterprise.classroom.activity.MemberListAct.class).putExtra("classGroupId", 503);
        com.syremex.enterprise.classroom.activity.MemberListAct list = Robolectric.buildActivity(com.syremex.enterprise.classroom.activity.MemberListAct.class, open).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = list.binding.recyclerviewAll.getRecyclerView();
        AppStart.idle(() -> find(list.getWindow().getDecorView(), "孙丽") != null);
        // The full row count is taken before the search, so the filtered count can be shown to be
        // smaller.
        int all = rows.getAdapter().getItemCount();
        list.binding.etSearch.setText("孙");
        CourseScreens.frames(rows);
        AppStart.idle(() -> rows.getAdapter().getItemCount() < all);
        int found = rows.getAdapter().getItemCount();
        // The list's code reacts to event 3051 posted on the event bus; afterwards the filtered
        // count must stay as it was.
        com.syremex.corebase.event.EventBusUtils.postCode(3051);
        AppStart.idle(() -> true);
        assertEquals(found, rows.getAdapter().getItemCount());
    }

    /** 评价TA opens the review panel (view_replay) below the profile, and its 关闭 closes it again. */
    @Test
    public void theReviewPanelOpensOnAskingAndCloses() {
        MemberInfoAct info = profile(CourseScreens.login());
        View panel = info.binding.viewReplay.rlEditContainer;
        // isShown is false unless the panel and all its ancestors are visible, so this checks that
        // the panel is really hidden on screen.
        assertFalse(panel.isShown());
        CourseScreens.tap(info.getWindow().getDecorView(), "评价TA");
        AppStart.idle(panel::isShown);
        CourseScreens.tap(info.binding.viewReplay.ivCloseEdit);
        AppStart.idle(() -> !panel.isShown());
    }

    /** A search for a letter no member's name holds (E, as in the escapes of the Chinese names) finds nobody. */
    @Test
    public void searchForALetterFindsNoChineseName() {
        MemberListAct list = members(CourseScreens.login());
        list.binding.etSearch.setText("E");
        CourseScreens.frames(list.getWindow().getDecorView());
        // Two frame passes are run before the absence of 孙丽 is checked.
        CourseScreens.frames(list.getWindow().getDecorView());
        assertNull(find(list.getWindow().getDecorView(), "孙丽"));
    }

    @Test
    public void monitorRenamesTheGroup() {
        StubServer server = AppStart.server();
        JsonObject team = JsonParser.parseString("{\"classesId\": 503, \"teamName\": \"第一小组\", \"leaderId\": 4, \"memberIds\": [4, 1]}").getAsJsonObject();
        // The team is inserted before login, so the screens opened below load it from the start.
        server.insert("classTeams", team);
        Application app = CourseScreens.login();
        MemberListAct list = members(app);
        CourseScreens.tap(list.binding.tvJoinMygroup);
        GroupInfoAct group = Robolectric.buildActivity(GroupInfoAct.class, next(app)).setup().get();
        AppStart.idle(() -> "孙丽".contentEquals(group.binding.tvName.getText()));
        assertEquals("第一小组", group.binding.titleMember.titleContent.getText().toString());

        CourseScreens.tap(group.binding.titleMember.getRoot(), "管理");
        // The 管理 menu is a popup window, read from the application's shadow rather than from a
        // dialog.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        CourseScreens.tap(menu, "修改小组名称");
        SetGroupNameAct rename = Robolectric.buildActivity(SetGroupNameAct.class, next(app)).setup().get();
        rename.binding.etName.setText("晨读小组");
        CourseScreens.tap(rename.binding.titleGroupName.tvRight);
        AppStart.idle(rename::isFinishing);
        // The local team object is checked, so this needs the server to change the inserted object
        // itself when it renames.
        assertEquals("晨读小组", team.get("teamName").getAsString());
        // The main looper is drained so that the group page has applied the new name before its
        // title is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("晨读小组", group.binding.titleMember.titleContent.getText().toString());
    }

    @Test
    public void memberLeavesTheClass() {
        StubServer server = AppStart.server();
        // The user is made a member of class 501 before login, so class home 101 offers 退出班级 in
        // its title bar.
        JsonObject me = JsonParser.parseString("{\"classesId\": 501, \"userId\": 1, \"userName\": \"王小明\", \"userRole\": 4}").getAsJsonObject();
        server.insert("classMembers", me);
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 101);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> "编号：50101".contentEquals(room.binding.tvClassNo.getText()));
        CourseScreens.tap(room.binding.llMemberContainer, "班级成员");
        MemberListAct list = Robolectric.buildActivity(MemberListAct.class, next(app)).setup().get();
        AppStart.idle(() -> "退出班级".contentEquals(list.binding.titleBar.tvRight.getText()));
        CourseScreens.tap(list.binding.titleBar.tvRight);
        AppStart.idle(() -> list.getSupportFragmentManager().findFragmentByTag("dropoutclass") != null);
        // The leave confirmation is a DialogFragment under the tag dropoutclass; its dialog is
        // null until shown, hence the wait below.
        DialogFragment ask = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dropoutclass");
        AppStart.idle(() -> ask.getDialog() != null && find(ask.getDialog().getWindow().getDecorView(), "确定") != null);
        CourseScreens.tap(find(ask.getDialog().getWindow().getDecorView(), "确定"));
        AppStart.idle(list::isFinishing);
        // contains compares JsonObjects by content, so this checks that the inserted member row is
        // gone from the table.
        assertFalse(server.table("classMembers").contains(me));
    }

    @Test
    public void memberLeavesTheGroup() {
        StubServer server = AppStart.server();
        server.insert("classMembers", JsonParser.parseString("{\"classesId\": 501, \"userId\": 1, \"userName\": \"王小明\", \"userRole\": 4}").getAsJsonObject());
        JsonObject team = JsonParser.parseString("{\"classesId\": 501, \"teamName\": \"晨读小组\", \"leaderId\": 2, \"memberIds\": [2, 1]}").getAsJsonObject();
        server.insert("classTeams", team);
        Application app = CourseScreens.login();
        RepositoryFactory.getLoginContext(app).toClassRoomAct(app, 101);
        ClassRoomAct room = Robolectric.buildActivity(ClassRoomAct.class, next(app)).setup().get();
        AppStart.idle(() -> "编号：50101".contentEquals(room.binding.tvClassNo.getText()));
        CourseScreens.tap(room.binding.llMemberContainer, "班级成员");
        MemberListAct list = Robolectric.buildActivity(MemberListAct.class, next(app)).setup().get();
        AppStart.idle(() -> "退出班级".contentEquals(list.binding.titleBar.tvRight.getText()));
        CourseScreens.tap(list.binding.tvJoinMygroup);
        GroupInfoAct group = Robolectric.buildActivity(GroupInfoAct.class, next(app)).setup().get();
        AppStart.idle(() -> "退出小组".contentEquals(group.binding.titleMember.tvRight.getText()));
        CourseScreens.tap(group.binding.titleMember.tvRight);
        AppStart.idle(() -> findInDialog(group, "确定") != null);
        CourseScreens.tap(findInDialog(group, "确定"));
        AppStart.idle(group::isFinishing);
        // The JsonPrimitive 1 equals the integer 1 in memberIds, so this checks that user 1 was
        // removed from the team.
        assertFalse(team.getAsJsonArray("memberIds").contains(new JsonPrimitive(1)));
    }
}
