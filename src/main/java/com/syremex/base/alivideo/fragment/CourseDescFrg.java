/*
 * Shows a course or courseware description as HTML inside a WebView, and shows an empty-state
 * image when the text is blank. onViewCreated reads the serialized detail from the arguments,
 * resets and configures the WebView through WebTools, then passes the description to loadData.
 * loadData chooses whether the scroll view or the empty image is shown. For a course, the
 * WebView's bottom margin depends on whether CourseUtil grants access. onDestroy reports page
 * timing to WebTools and destroys the WebView.
 */
package com.syremex.base.alivideo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.alivideo.viewmodel.CourseDescViewModel;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.databinding.FrgCourseDescBinding;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.webview.WebTools;

/**
 * 课件详情
 */
public class CourseDescFrg extends BaseFragment<FrgCourseDescBinding, CourseDescViewModel> {
    private CourseWareDetail courseWareDetail;
    private CourseDetail courseDetail;
    private boolean isScrolledToTop;
    private boolean isScrolledToBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_course_desc;
    }

    @Override
    protected int getVariableId() {
        return BR.courseDesc;
    }

    @Override
    protected CourseDescViewModel createFragmentViewModel() {
        return new CourseDescViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A courseware detail under "detail" wins over a course detail under "courseDetail". If
        // both are absent, no description is loaded.
        courseWareDetail = (CourseWareDetail) getArguments().getSerializable("detail");
        courseDetail = (CourseDetail) getArguments().getSerializable("courseDetail");
        // 清理webView缓存数据
        WebTools.clearCache(getActivity(), binding.webView, "coursedesc");
        // 配置基础配置
        WebTools.initWebViewWithHtmlText(getActivity(), binding.webView);
        if (courseWareDetail != null) {
            loadData(courseWareDetail.getCourseDesc());
        }
        else if (courseDetail != null) {
            // The layout params are changed in place and then set back with setLayoutParams so the
            // new margin takes effect.
            RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
            if (CourseUtil.hasPermissionForCourse(courseDetail)) {
                relParams.setMargins(0, 0, 0, 0);
            } else {
                // Without course access, the WebView keeps a 60dp gap at its bottom. With access,
                // it reaches down to its parent's edge.
                relParams.setMargins(0, 0, 0, ScreenUtil.dp2px(context, 60));
            }
            binding.webView.setLayoutParams(relParams);
            loadData(courseDetail.getCourseDesc());
        }
        // View.setOnScrollChangeListener exists only from API 23, so older devices never register
        // this listener.
        if (Build.VERSION.SDK_INT >= 23) {
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // 在这里判断是否滚动到顶部或底部，并设置相应的变量
                    if (binding.scrollView.getScrollY() == 0) {
                        isScrolledToTop = true;
                        isScrolledToBottom = false;
                    } else if (binding.scrollView.getScrollY() + binding.scrollView.getHeight() - binding.scrollView.getPaddingTop() - binding.scrollView.getPaddingBottom() == binding.scrollView.getChildAt(0).getHeight()) {
                        isScrolledToBottom = true;
                        isScrolledToTop = false;
                    } else {
                        isScrolledToTop = false;
                        isScrolledToBottom = false;
                    }

                }
            });
        }
    }

    /**
     * 加载网页数据
     */
    private void loadData(String message) {

        // An empty description hides the scroll view and shows ivEmpty instead. Any other text is
        // wrapped in an html element and loaded with a null base URL, so relative links in it have
        // nothing to resolve against.
        if (message.length() > 0) {
            binding.ivEmpty.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            String newContent = "<html>" + message + "</html>";
            binding.webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
        } else {
            binding.ivEmpty.setVisibility(View.VISIBLE);
            binding.scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The end time goes into the static WebTools field before webViewMonitor(1) is called, so
        // the field already holds this page's close time during that call.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
        // The WebView is destroyed only while a binding exists; it must not be used after destroy.
        if (binding != null) {
            binding.webView.destroy();
        }
    }
}
