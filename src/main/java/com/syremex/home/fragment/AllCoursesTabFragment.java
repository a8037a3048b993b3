/*
 * Fills one tab of the all-courses screen, choosing what to show from the tab title stored in the
 * arguments by newInstance. Data comes from the hosting AllCoursesActivity's course-system detail,
 * read on every view creation. Two fixed titles select a mentor list in the RecyclerView and an
 * HTML page in the scroll-wrapped web view. Any other title, null included, shows the course list.
 * Only the web view is kept in a field, so onDestroyView can release it.
 */
package com.syremex.home.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.syremex.base.model.course.PersonalAppCourseTeacherVO;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.WebViewEx;
import com.syremex.home.R;
import com.syremex.home.activity.AllCoursesActivity;
import com.syremex.home.adapter.CourseListAdapter;
import com.syremex.home.adapter.MentorAdapter;
import com.syremex.home.model.MentorModel;

import java.util.ArrayList;
import java.util.List;

public class AllCoursesTabFragment extends Fragment {
    private static final String ARG_TAB_TITLE = "tab_title";

    private String tabTitle;
    private WebViewEx richContentWebView;

    public static AllCoursesTabFragment newInstance(String tabTitle) {
        AllCoursesTabFragment fragment = new AllCoursesTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB_TITLE, tabTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields an empty title. With no arguments at all the title stays null,
            // and the equals checks, called on the constants, send it to the course-list branch.
            tabTitle = getArguments().getString(ARG_TAB_TITLE, "");
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_all_courses_tab, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rv_tab_content);
        ScrollView richContentScrollView = view.findViewById(R.id.sv_rich_content);
        richContentWebView = view.findViewById(R.id.wv_rich_content);
        // Runs on each view creation, so adapters, decorations and web content are rebuilt after
        // the view is recreated.
        bindData(recyclerView, richContentScrollView);
    }

    @Override
    public void onDestroyView() {
        // The field is cleared after destruction so a second call does nothing; onViewCreated
        // assigns it again for the next view.
        if (richContentWebView != null) {
            WebTools.destroyWebView(richContentWebView);
            richContentWebView = null;
        }
        super.onDestroyView();
    }

    private void bindData(RecyclerView recyclerView, ScrollView richContentScrollView) {
        // The cast throws ClassCastException if the host is another activity. A null detail is
        // turned into a null list or an empty string in each branch.
        PersonalAppCourseSystemVO courseSystemDetail = ((AllCoursesActivity) requireActivity()).getCourseSystemDetail();
        if ("导师团队".equals(tabTitle)) {
            showRecyclerContent(recyclerView, richContentScrollView);
            MentorAdapter adapter = new MentorAdapter(requireContext(), createMentorList(courseSystemDetail == null ? null : courseSystemDetail.getTeacherList()));
            // Tapping a mentor only shows a toast with the mentor's name.
            adapter.setOnMentorClickListener(model -> ToastUtil.showToast(requireContext(), "导师：" + model.getMentorName()));
            recyclerView.setAdapter(adapter);
        } else if ("学员收获".equals(tabTitle)) {
            showRichContent(richContentScrollView, recyclerView);
            bindRichContent(courseSystemDetail == null ? "" : courseSystemDetail.getUserHarvest());
        } else {
            showRecyclerContent(recyclerView, richContentScrollView);
            CourseListAdapter adapter = new CourseListAdapter(requireContext(), courseSystemDetail == null ? null : courseSystemDetail.getCourseList());
            // Opens playback for the tapped course's id through CourseUtil.
            adapter.setOnCourseClickListener(course -> CourseUtil.toPlayAct(getContext(), course.getCourseId(), 0));
            recyclerView.setAdapter(adapter);
        }
    }

    private void showRecyclerContent(RecyclerView recyclerView, ScrollView richContentScrollView) {
        richContentScrollView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // The layout manager is created only once and survives later rebinds.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        // Existing decorations are removed first so repeated binding doesn't stack spacing; each
        // call leaves exactly one.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, android.view.View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Position 0 gets no gap, and neither does NO_POSITION (-1), returned for a view
                // being removed. Items 1, 2 and later each get 12dp above them.
                if (position <= 0) {
                    return;
                }
                outRect.top = ScreenUtil.dip2px(requireContext(), 12f);
            }
        });
    }

    private void showRichContent(ScrollView richContentScrollView, RecyclerView recyclerView) {
        recyclerView.setVisibility(View.GONE);
        richContentScrollView.setVisibility(View.VISIBLE);
        // Both WebTools calls reset the web view, so showRichContent must run before
        // bindRichContent loads the page.
        if (richContentWebView != null) {
            WebTools.clearCache(requireActivity(), richContentWebView, "all_courses_harvest");
            WebTools.initWebViewWithHtmlText(requireContext(), richContentWebView);
        }
    }

    private void bindRichContent(String userHarvestHtml) {
        if (richContentWebView == null) {
            return;
        }
        if (TextUtils.isEmpty(userHarvestHtml)) {
            // An empty page replaces any earlier content rather than leaving it on screen.
            richContentWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            return;
        }
        // With a null base URL, relative links and image paths in the fragment have nothing to
        // resolve against.
        richContentWebView.loadDataWithBaseURL(
                null,
                buildUserHarvestHtml(userHarvestHtml),
                "text/html",
                "utf-8",
                null
        );
    }

    private static String buildUserHarvestHtml(String userHarvestHtml) {
        // Inserts the fragment unescaped into a full page. The styles remove the outer and
        // first-child margins so text starts flush with the top, set 14px text, and fit images to
        // the width. The viewport blocks zooming.
        return "<!DOCTYPE html>" +
                "<html><head>" +
                "<meta charset=\"utf-8\"/>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"/>" +
                "<style>" +
                "html,body{margin:0!important;padding:0!important;}" +
                "body{font-size:14px;color:#4D4D4D;line-height:1.5;word-break:break-word;}" +
                "body>:first-child{margin-top:0!important;padding-top:0!important;}" +
                "p:first-child,div:first-child{margin-top:0!important;padding-top:0!important;}" +
                "img{max-width:100%!important;height:auto!important;display:block;}" +
                "</style>" +
                "</head><body>" + userHarvestHtml +
                "</body></html>";
    }

    /**
     * A null list gives an empty list, so the adapter always receives a non-null list.
     */
    private List<MentorModel> createMentorList(List<PersonalAppCourseTeacherVO> teacherList) {
        List<MentorModel> mentorList = new ArrayList<>();
        if (teacherList == null) {
            return mentorList;
        }
        for (PersonalAppCourseTeacherVO teacher : teacherList) {
            MentorModel model = new MentorModel();
            // The teacher name also serves as the id, so two teachers with the same name get the
            // same id.
            model.setMentorId(teacher.getTeacherName());
            model.setMentorName(teacher.getTeacherName());
            model.setMentorTag(teacher.getTeacherLabel());
            model.setMentorDesc(teacher.getTeacherDesc());
            model.setMentorAvatar(teacher.getTeacherAvatar());
            mentorList.add(model);
        }
        return mentorList;
    }
}
