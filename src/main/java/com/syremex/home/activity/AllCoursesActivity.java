/*
 * Shows the detail of one course system. open packs the system id and name into the intent,
 * loadParas reads them back, and onCreate lays out the nav bar, logs an enter-page event and
 * requests the detail through the view model. On success the response is kept in
 * courseSystemDetail, which initCategoryInfo, loadTabList and getCourseSystemDetail all read;
 * until then it is null. The header is filled first, then tabs are built only for sections that
 * have content, and the two tag views are trimmed in a pass posted to run after layout.
 */
package com.syremex.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.course.PersonalAppCourseSystemSearchDTO;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.CourseSystemActViewModel;
import com.syremex.home.adapter.AllCoursesPagerAdapter;
import com.syremex.home.databinding.ActivityAllCoursesBinding;

import java.util.ArrayList;
import java.util.List;

public class AllCoursesActivity extends BaseActivity<ActivityAllCoursesBinding, CourseSystemActViewModel> {

    /**
     * Intent extra keys written by open and read by loadParas; the two must stay in step.
     */
    private static final String EXTRA_SYSTEM_ID = "extra_system_id";
    private static final String EXTRA_SYSTEM_NAME = "extra_system_name";

    private long systemId;
    private String systemName;

    private SlidingTabLayoutEx tabLayout;
    private ViewPager viewPager;

    /**
     * Null until the detail request succeeds, so getCourseSystemDetail returns null before that.
     */
    private PersonalAppCourseSystemVO courseSystemDetail;
    /**
     * Tab titles in display order; the same list is handed to AllCoursesPagerAdapter, so a title's
     * position is its page position.
     */
    private List<String> tabList;

    public static void open(Context context, long systemId, String systemName) {
        Intent intent = new Intent(context, AllCoursesActivity.class);
        intent.putExtra(EXTRA_SYSTEM_ID, systemId);
        intent.putExtra(EXTRA_SYSTEM_NAME, systemName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_courses;
    }

    @Override
    protected CourseSystemActViewModel createViewModel() {
        return new CourseSystemActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.viewModel;
    }

    /**
     * The status bar is transparent with dark icons and the window is translucent, so content
     * draws under the status bar; initView pushes the nav bar down by the status bar height to
     * make up for it.
     */
    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar = ImmersionBar
                .with(this)
                .fitsSystemWindows(false)
                .statusBarColor(com.syremex.base.R.color.transparent)
                .statusBarDarkFont(true, 0.5f);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadCourseSystemDetail();
    }

    private void initView() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        // The nav bar is fixed at 44dp, with a top margin of status bar height plus 12dp; e.g. a
        // 72px status bar at density 3 gives 72 + 36 = 108px. Padding is zeroed so that no layout
        // padding adds to this.
        ViewGroup.MarginLayoutParams navParams = (ViewGroup.MarginLayoutParams) binding.rlNav.getLayoutParams();
        navParams.height = ScreenUtil.dip2px(this, 44);
        navParams.topMargin = statusBarHeight + ScreenUtil.dip2px(this, 12);
        binding.rlNav.setLayoutParams(navParams);
        binding.rlNav.setPadding(0, 0, 0, 0);

        binding.ivBack.setOnClickListener(v -> finish());

        // The event reads systemId and systemName, so it carries whatever loadParas stored; an id
        // of 0 is sent as "0".
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page("COURSE_SYSTEM_PAGE")
                .setP_8_evt_name("进入页面")
                .setP_25_params(MapUtil.getInstance()
                        .put("course_system_id", String.valueOf(systemId))
                        .put("course_system_name", systemName)
                        .end())
                .post();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing id extra yields 0, which loadCourseSystemDetail treats as invalid.
            systemId = intent.getLongExtra(EXTRA_SYSTEM_ID, 0L);
            systemName = intent.getStringExtra(EXTRA_SYSTEM_NAME);
        }
    }

    private void loadCourseSystemDetail() {
        // Zero or negative ids close the screen with a toast before any request is made.
        if (systemId <= 0) {
            ToastUtil.showToast(this, "课程体系参数错误");
            finish();
            return;
        }
        PersonalAppCourseSystemSearchDTO dto = new PersonalAppCourseSystemSearchDTO();
        dto.setSystemId(systemId);
        viewModel.courseSystemDetail(dto, new ResponseObserver<PersonalAppCourseSystemVO>() {
            @Override
            public void onSuccess(PersonalAppCourseSystemVO model) {
                // Stored before the two calls because initCategoryInfo and loadTabList read the
                // field rather than taking the model as an argument.
                courseSystemDetail = model;
                initCategoryInfo();
                loadTabList();
            }

            @Override
            public void onFail(RxError e) {
                // On failure the header and tabs stay as the layout left them and nothing retries;
                // a null error falls back to a generic message.
                ToastUtil.showToast(AllCoursesActivity.this, e == null ? "加载失败" : e.getMes());
            }
        });
    }

    /**
     * Each null check supplies a fallback: default title text, empty category text and zero
     * counts. The review count is always set to "0".
     */
    private void initCategoryInfo() {
        binding.tvTitle.setText(courseSystemDetail == null ? "全部课程" : courseSystemDetail.getName());
        binding.tvCategoryTitle.setText(courseSystemDetail == null ? "" : courseSystemDetail.getName());
        binding.tvCategoryDesc.setText(courseSystemDetail == null ? "" : courseSystemDetail.getDescription());
        bindTags(courseSystemDetail == null ? null : courseSystemDetail.getLabel());
        // The course count is the size of the returned course list, with 0 for a null list.
        binding.tvCourseCount.setText(String.valueOf(courseSystemDetail == null || courseSystemDetail.getCourseList() == null ? 0 : courseSystemDetail.getCourseList().size()));
        binding.tvStudentCount.setText(String.valueOf(courseSystemDetail == null ? 0L : courseSystemDetail.getStudentTotal()));
        binding.tvReviewCount.setText("0");
        // Must run after bindTags, because it reads the visibility that bindTag has just set.
        adjustCategoryTagsVisibility();
    }

    /**
     * A tab is added only when its section has content, always in the order courses, teachers,
     * harvest. E.g. a non-empty course list, an empty teacher list and a harvest of "  " give a
     * single tab.
     */
    private void loadTabList() {
        tabList = new ArrayList<>();
        if (courseSystemDetail != null && courseSystemDetail.getCourseList() != null && !courseSystemDetail.getCourseList().isEmpty()) {
            tabList.add("全部课程");
        }
        if (courseSystemDetail != null && courseSystemDetail.getTeacherList() != null && !courseSystemDetail.getTeacherList().isEmpty()) {
            tabList.add("导师团队");
        }
        // The trimmed check keeps whitespace-only harvest text from producing a tab.
        if (courseSystemDetail != null && !TextUtils.isEmpty(courseSystemDetail.getUserHarvest()) && !TextUtils.isEmpty(courseSystemDetail.getUserHarvest().trim())) {
            tabList.add("学员收获");
        }
        setupTabLayout();
    }

    private void setupTabLayout() {
        if (tabList == null || tabList.isEmpty()) {
            viewPager.setAdapter(null);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        AllCoursesPagerAdapter adapter = new AllCoursesPagerAdapter(getSupportFragmentManager(), tabList);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count (at most three here), so every page is kept
        // alive and switching tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(tabList.size());
        tabLayout.setViewPager(viewPager, tabList.toArray(new String[0]));
        tabLayout.setTextsize(14, 16);
        viewPager.setCurrentItem(0);
    }

    private void bindTags(String label) {
        // Only the first two comma-separated parts are used, each trimmed. E.g. "A, B,C" shows "A"
        // and "B"; "A,,B" shows "A" and hides the second tag because its part is empty.
        String[] tags = TextUtils.isEmpty(label) ? new String[0] : label.split(",");
        bindTag(binding.tvTag1, tags, 0);
        bindTag(binding.tvTag2, tags, 1);
    }

    private void bindTag(TextView tagView, String[] tags, int index) {
        // Out-of-range indexes and blank parts hide the view.
        if (tags.length > index && !TextUtils.isEmpty(tags[index].trim())) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(tags[index].trim());
        } else {
            tagView.setVisibility(View.GONE);
        }
    }

    private void adjustCategoryTagsVisibility() {
        // Posted to the title row so it runs after layout, when getLineCount and getTop have real
        // values.
        binding.layoutCategoryTitleRow.post(() -> {
            // When the first tag is hidden, the second keeps the visibility that bindTag gave it.
            if (binding.tvTag1.getVisibility() != View.VISIBLE) {
                return;
            }
            // Only tvTag2 is changed here. If the first tag wraps, the second is hidden. Otherwise
            // the second is hidden if it wraps itself, or if its top sits below the title's top,
            // meaning it fell onto a new row.
            boolean shouldHideFirstTag = isWrapped(binding.tvTag1);
            boolean shouldHideSecondTag = shouldHideFirstTag || isWrapped(binding.tvTag2);
            if (!shouldHideSecondTag && binding.tvTag2.getVisibility() == View.VISIBLE) {
                shouldHideSecondTag = binding.tvTag2.getTop() > binding.tvCategoryTitle.getTop();
            }
            binding.tvTag2.setVisibility(shouldHideSecondTag ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * A hidden view never counts as wrapped.
     */
    private boolean isWrapped(TextView tagView) {
        return tagView.getVisibility() == View.VISIBLE && tagView.getLineCount() > 1;
    }

    public PersonalAppCourseSystemVO getCourseSystemDetail() {
        return courseSystemDetail;
    }
}
