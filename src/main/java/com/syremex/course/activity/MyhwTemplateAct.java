/*
 * Shows a homework screen whose tabs are built only after a course configuration request finishes.
 * loadParas copies launch extras into fields and into ClassRoomAct, onCreate fires the config
 * request and an analytics enter event, and both the success and failure callbacks call initUI.
 * initUI gives the same argument bundle to the today and completed homework fragments, adds a
 * third make-up fragment when the config enables it, then selects the tab named by the
 * selectTabIndex extra.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.WorkLevelInfo;
import com.syremex.base.model.enterprise.CourseConfigDetailInfo;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.course.fragment.CreatePrevioushw;
import com.syremex.course.fragment.CreateTodayhw;
import com.syremex.course.fragment.MakeUpHwFrg;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityMytemplatehwBinding;

import java.util.ArrayList;

/**
 * 作业模板页面
 */
public class MyhwTemplateAct extends BaseActivity<ActivityMytemplatehwBinding, CreateHomeworkViewModel> {

    public static void open(Activity act){
        if (act == null) return;
        Intent intent = new Intent(act,MyhwTemplateAct.class);
        act.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytemplatehw;
    }

    @Override
    protected CreateHomeworkViewModel createViewModel() {
        return new CreateHomeworkViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.mytemplatehw;
    }

    /**
     * skuId starts at 0 while courseTimeTableId and classId get Java's default 0; loadParas
     * overwrites all of them from the intent.
     */
    private int skuId = 0,courseTimeTableId;
    private int classId;
    private String courseTitle = "";
    private int courseId = 0;


    @Override
    protected void loadParas() {
        super.loadParas();
        this.skuId = getIntent().getIntExtra("skuId",0);
        int courseType = getIntent().getIntExtra("courseType",0);
        this.courseId = getIntent().getIntExtra("courseId",0);
        // Unlike the int extras there is no default here, so a missing extra replaces the ""
        // initial value with null.
        this.courseTitle = getIntent().getStringExtra("courseTitle");
        this.classId = getIntent().getIntExtra("id",0);
        this.courseTimeTableId = getIntent().getIntExtra("courseTimeTableId",0);

        // As in the plain homework screen, only positive values are pushed into ClassRoomAct's
        // static state.
        if (skuId > 0){
            ClassRoomAct.setId(skuId);
        }
        if (courseType > 0){
            ClassRoomAct.setCourseType(courseType);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.titleContent.setText("作业");
        binding.titleBar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.titleBar.tvRight.setOnClickListener(v -> {
        });

        // Tabs are not created here; they appear once this request reports back through initUI.
        loadCourseConfigDetailInfo(LoginUserPreferences.getCurrentLoginCompanyId(), courseId);

        // The page name sent depends on whether the logged-in company id is above 0.
        AliDataHubTools.newTopicEventBuilder()
                .setP_3_act_class("ENTER")
                .setP_4_current_page(LoginUserPreferences.getCurrentLoginCompanyId() > 0 ? "MY_COMPANY_HONEWORK_PAGE" : "MY_HONEWORK_PAGE")
                .post();
    }


    private void initUI(CourseConfigDetailInfo courseConfigDetailInfo){
        ArrayList<Fragment> fragments = new ArrayList<>();

        Bundle mBundle = new Bundle();
        mBundle.putInt("courseId",this.courseId);
        mBundle.putString("courseTitle",this.courseTitle);
        mBundle.putInt("skuId",this.skuId);
        mBundle.putInt("classId",this.classId);
        mBundle.putInt("courseTimeTableId",this.courseTimeTableId);

        //今日作业
        CreateTodayhw todayHwFrg = new CreateTodayhw();
        todayHwFrg.setArguments(mBundle);
        fragments.add(todayHwFrg);

        //往期作业
        CreatePrevioushw previousHwFrg = new CreatePrevioushw();
        previousHwFrg.setArguments(mBundle);
        fragments.add(previousHwFrg);

        String[] tabTitles = new String[]{"今日作业","已完成" };
        // Make-up homework is added only when the config flag equals exactly 1; a null config from
        // a failed request gives the two-tab layout.
        if (courseConfigDetailInfo != null && courseConfigDetailInfo.getMakeUpWork() == 1){
            mBundle.putString("makeUpWorkDesc",courseConfigDetailInfo.getMakeUpWorkDesc());
            //补交作业
            MakeUpHwFrg makeUpHwFrg = new MakeUpHwFrg();
            makeUpHwFrg.setArguments(mBundle);
            fragments.add(makeUpHwFrg);

            tabTitles = new String[]{"今日作业","已完成","未完成" };
        }

        binding.tablayout.setViewPager(binding.viewpager, tabTitles, this, fragments);

        // Out-of-range indexes fall back to the first tab: with two tabs a request for 2 selects
        // 0, while with the make-up tab present it selects the third page.
        int selectTabIndex = getIntent().getIntExtra("selectTabIndex", 0);
        if (fragments.size() > selectTabIndex){
            binding.viewpager.setCurrentItem(selectTabIndex);
        }else {
            binding.viewpager.setCurrentItem(0);
        }

        // The listener is added after the starting tab is set, so that initial selection does not
        // invoke it.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //切换页面时，隐藏键盘
                ScreenUtil.hideInput(_this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The progress bar is hidden in both callbacks, and a failure still builds the UI with null so
     * the two default tabs are shown.
     */
    private void loadCourseConfigDetailInfo(int companyId, int courseId) {
        showProgressBar();
        viewModel.getCourseConfigDetailInfo(companyId, courseId, new ResponseObserver<CourseConfigDetailInfo>() {
            @Override
            public void onSuccess(CourseConfigDetailInfo courseConfigDetailInfo) {
                hideProgressBar();
                initUI(courseConfigDetailInfo);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                initUI(null);
            }
        });
    }

    private void getAppWorkConfig() {
        viewModel.getAppWorkConfig(this.courseId, new ResponseObserver<WorkLevelInfo>() {
            @Override
            public void onSuccess(WorkLevelInfo workLevelInfo) {
            }

            @Override
            public boolean onSuccessEnableNull(WorkLevelInfo workLevelInfo) {
                // A show flag of 1 relabels the title bar's right-hand text; the change is posted
                // to a main-looper Handler so it runs on the UI thread.
                if (workLevelInfo.getWorkLevelShowFlag()==1)
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            binding.titleBar.tvRight.setText("设置作业");
                        }
                    });
                return super.onSuccessEnableNull(workLevelInfo);
            }

            @Override
            public void onFail(RxError rxError) {
                // Failures only show the error message as a toast; the title text stays unchanged.
                ToastUtil.showToast(MyhwTemplateAct.this,rxError.getMes());
            }
        });
    }

    /**
     * super.initWindow() is not called, unlike in MyhwAct, so no immersion bar init runs from
     * here.
     */
    @Override
    public void initWindow() {
        // 不做任何窗口设置
    }
}
