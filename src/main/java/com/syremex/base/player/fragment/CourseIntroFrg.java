/*
 * Shows a course description as HTML in a WebView, or an empty-state image when the description is
 * null or empty. On view creation it reads a serialized CourseWareDetail from the arguments under
 * "detail", prepares the WebView through WebTools and loads that description. A MessageEvent with
 * code 4002 carries a Course whose description replaces the shown one, and whose
 * EnterpriseCourseUtil.hasCourseAuth result sets the WebView's bottom margin. On destroy it
 * records the end time with WebTools and destroys the WebView.
 */
package com.syremex.base.player.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.databinding.FrgCourseIntroBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.player.viewmodel.CourseDescVM;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.webview.WebTools;

/**
 * 课程介绍
 */
public class CourseIntroFrg extends BaseFragment<FrgCourseIntroBinding, CourseDescVM> {

    private CourseWareDetail courseWareDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_course_intro;
    }

    @Override
    protected int getVariableId() {
        return BR.courseDesc;
    }

    @Override
    protected CourseDescVM createFragmentViewModel() {
        return new CourseDescVM(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no detail is stored under this key, nothing is loaded and neither the empty image
        // nor the scroll view changes visibility.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");

        // The cache is cleared and the WebView set up before any content is loaded into it.
        WebTools.clearCache(getActivity(), binding.webView, "CourseIntroFrg");
        WebTools.initWebViewWithHtmlText(getActivity(), binding.webView);

        if (courseWareDetail != null) {
            loadData(courseWareDetail.getCourseDesc());
        }
    }

    private void loadData(String data) {
        // Null and empty strings both show the empty image and hide the scroll view.
        if (data != null && data.length() > 0) {
            binding.ivEmpty.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            // WebView加载html页面
            String htmlData = "<html>" + data + "</html>";
            // Loaded with null base and history URLs, so the HTML is not tied to any page address.
            Tracker.loadDataWithBaseURL(binding.webView, null, htmlData, "text/html", "utf-8", null);
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the shared static WebTools.endPageTime before webViewMonitor(1) is called.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);

        // The WebView is destroyed only while the binding exists.
        if (null != binding) {
            binding.webView.destroy();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getCode() == 4002) {
            Course course = (Course) event.getMessageBody();
            String desc = course.getCourseDesc();
            // The cast requires the WebView's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
            if (EnterpriseCourseUtil.hasCourseAuth(course)) {
                layoutParams.setMargins(0, 0, 0, 0);
            } else {
                // Without course access a 66 dp bottom margin is kept under the WebView; with
                // access the margin is zero.
                layoutParams.setMargins(0, 0, 0, ScreenUtil.dp2px(getContext(), 66));
            }
            binding.webView.setLayoutParams(layoutParams);
            loadData(desc);
        }
    }
}
