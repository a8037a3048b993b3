/*
 * Shows the classroom page of an enterprise course. It reads course, class and company ids from
 * the launching Intent, sets up the header and click handlers, then asks the view model for class
 * details and fills the page from the reply. classesId starts from the Intent and is overwritten
 * by each class-detail reply and by event 3221. classInfoModel stays null until the first detail
 * request succeeds, and the member list, class management, player and learning-experience code all
 * read it. Events 3021, 3024 and 3221 reload the whole page, while event 3017 refreshes the score
 * after a 2-second delay through the main-thread handler.
 */
package com.syremex.enterprise.classroom.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.MyScoreInfo;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.AppDialogBoxHelper;
import com.syremex.base.utils.ByteDanceHelper;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.fragment.FrgLearningExperience;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;
import com.syremex.enterprise.databinding.ActivityClassroomEnterpriseBinding;

import java.util.ArrayList;

public class ClassRoomAct extends BaseActivity<ActivityClassroomEnterpriseBinding, ClassRoomVM> {

    private int courseId;
    /**
     * 0 means the user has no class; handlers for class management, study info and members then
     * show a toast instead of navigating.
     */
    private int classesId;
    private int companyId;
    private String className;
    /**
     * Time of the last accepted "my homework" click, used to drop taps that come within 3000 ms of
     * it.
     */
    private long mLastClickTime = 0;
    private ClassRoomEnterHelper helper;
    /**
     * Null until getClassDetail succeeds, then replaced on every reload.
     */
    private EnterPriseClassInfoModel classInfoModel;
    private FrgLearningExperience frgLearningExperience;

    /**
     * Keeps checkDialog to one run per activity instance, even though updateUI runs again on every
     * reload.
     */
    private boolean DialogChecked = false;


    /**
     * Passes empty class and course names and index 0 to the full overload.
     */
    public static void open(Context context, int classesId, int courseId, int companyId) {
        open(context, classesId, courseId, "", "", 0, companyId);
    }

    /**
     * Packs the arguments as Intent extras; onCreate reads courseId, classesId, className and
     * companyId back under the same keys, with 0 as the default for the ints.
     */
    public static void open(Context context, int classesId, int courseId, String className, String courseName, int index, int companyId) {
        Intent intent = new Intent(context, ClassRoomAct.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("classesId", classesId);
        intent.putExtra("index", index);
        intent.putExtra("companyId", companyId);
        intent.putExtra("className", className);
        intent.putExtra("courseName", courseName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classroom_enterprise;
    }

    @Override
    protected ClassRoomVM createViewModel() {
        return new ClassRoomVM(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classroom;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    public int getCourseId() {
        return courseId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("courseId", 0);
        classesId = getIntent().getIntExtra("classesId", 0);
        className = getIntent().getStringExtra("className");
        companyId = getIntent().getIntExtra("companyId", 0);

        helper = new ClassRoomEnterHelper(this, binding, viewModel);

        // initUI sets first visibility from the Intent's classesId before the server has answered;
        // updateUI corrects it once the class details arrive.
        initUI();

        helper.getLivePendant(courseId);

        getClassDetail();//获取班级详情
    }

    /**
     * Starts the popup helper for the enterprise class page with a filter that keeps only popups
     * whose course-id list contains this courseId as a string.
     */
    private void checkDialog() {
        //已经检测过 就直接返回
        if (this.DialogChecked) {
            return;
        }
        this.DialogChecked = true;
        AppDialogBoxHelper.newInstance(_this, getSupportFragmentManager(), AppDialogBoxHelper.DialogType.ENTERPRISE_CLASS_PAGE_TYPE)
                .setDialogFilter(popWinBean -> PopWinBean.contains(popWinBean.getCourseIdList(), courseId + ""))
                .start();

    }
    //初始化
    private void initUI() {
        // The header image height is two fifths of the screen width, e.g. 1080 px wide gives 432
        // px.
        binding.ivTopbg.getLayoutParams().height = ScreenUtil.getScreenWidth(this) * 2 / 5;
        binding.ivTopbg.requestLayout();
        if (classesId == 0) {
            binding.tvNoClassTip.setVisibility(View.VISIBLE);
            binding.llNumberParent.setVisibility(View.INVISIBLE);
            binding.tvName.setVisibility(View.INVISIBLE);
        } else {
            binding.tvNoClassTip.setVisibility(View.GONE);
            binding.llNumberParent.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
        }
        binding.ivBack.setOnClickListener(view -> {
            Tracker.onClick(view);
            finish();
        });

        //点击 班级管理
        binding.tvClassmanager.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (classesId == 0) {
                ToastUtil.showToast(_this, "暂无班级，请联系企业学习管理员加入班级");
            } else {
                ClassManagerAct.open(_this, classInfoModel);
            }
        });
        //点击 我的作业
        binding.tvMyhomework.setOnClickListener(view -> {
            Tracker.onClick(view);
            long time = System.currentTimeMillis();
            // Navigates only when more than 3000 ms have passed since the last accepted click; the
            // tracking event below still fires on every click, including dropped ones.
            if (time - mLastClickTime > 3000) {
                ARouter.getInstance().
                        build("/course/main/activity/MyhwTemplateAct")
                        .withInt("id", classesId)
                        .withString("className", className)
                        .withInt("courseId", courseId)
                        .navigation();
                mLastClickTime = time;
            }
            //课堂 我的作业 点击上报
            ByteDanceHelper.put("course_id", String.valueOf(courseId))
                    .put("class_id", String.valueOf(classesId))
                    .onEvent("c_study_class_work_click");
        });

        //点击 学情信息
        binding.tvStudyinfo.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (classesId == 0) {
                ToastUtil.showToast(_this, "暂无班级，请联系企业学习管理员加入班级");
            } else {
                // Uses the company id from the login preferences, not the companyId extra, and
                // sends courseId as goodsId.
                ConstantUrl.company_newtodayLearnStatus
                        .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                        .put("classGroupId", classesId)
                        .put("goodsId", courseId)
                        .open(_this);

            }
            //课堂 学情信息 点击上报
            ByteDanceHelper.put("course_id", String.valueOf(courseId))
                    .put("class_id", String.valueOf(classesId))
                    .onEvent("c_study_detail_click");
        });

        //点击 企业数据
        binding.tvEnterpriseData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                ConstantUrl.company_enterprise_data.put("courseId", courseId)
                        .open(_this);
            }
        });

        //　班级成员
        binding.tvMembers.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (classesId == 0) {
                ToastUtil.showToast(_this, "暂无班级，请联系企业学习管理员加入班级");
            } else {
                MemberListAct.open(_this, classInfoModel.getGoodsId(), classInfoModel.getCourseId(), classesId);
            }
        });

        //去听课.
        binding.tvToplayer.setOnClickListener(view -> {
            Tracker.onClick(view);
            showProgressBar();
            // Loads the courseware for the course id held in classInfoModel; on success
            // EnterpriseCourseUtil decides from the detail whether to open a player or a course
            // page.
            viewModel.getWareDetail(classInfoModel.getCourseId(), 0, new ResponseObserver<CourseWareDetail>() {
                @Override
                public void onSuccess(CourseWareDetail detailModel) {
                    hideBaseFrameView();
                    EnterpriseCourseUtil.selectPlayerOrCourse(context, 0, detailModel);
                }

                @Override
                public void onFail(RxError e) {
                    hideProgressBar();
                    ToastUtil.showToast(context, e.getMes());
                }
            });

            //到直播上课按钮点击事件
            ByteDanceHelper.put("course_id", String.valueOf(courseId))
                    .put("class_id", String.valueOf(classesId))
                    .onEvent("c_study_class_to_click");

        });

        //加入班级
        binding.tvJoinclass.setOnClickListener(view -> {
            Tracker.onClick(view);
            // The dialog's "join now" button calls the same joinClass, so both entry points open
            // the same join screen.
            joinClass();

            AliDataHubUtil.clickEventReport("CLICK_ADD_CLASS", "点击加入班级按钮");
            //点击加入班级上报
            ByteDanceHelper.put("course_id", courseId)
                    .put("course_name", "")
                    .onEvent("study_join_class_study_click");
        });

        // Runs after the click handlers are set, so its back-button listener replaces the one set
        // above.
        updateAppbar();

        // With no class in the Intent, the join dialog is shown at once, before the class details
        // have loaded.
        if (classesId == 0) {
            //强制弹窗
            showJoinClassDialog();
        }
    }

    /**
     * Builds a single "learning experience" tab from classInfoModel, parsing classesNo to an int
     * with 0 as the fallback; the tab strip is hidden because it holds only one page.
     */
    private void initHeartList() {
        if (_heartListInited) {
            return;
        }
        frgLearningExperience = FrgLearningExperience.newInstance(StringUtils.toInt(classInfoModel.getClassesNo(), 0), courseId, classInfoModel.getGoodsId(), classInfoModel.getUserRole());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(frgLearningExperience);
        binding.tablayout.setViewPager(binding.viewpager, new String[]{"学习心得"}, this, fragments);
        binding.tablayoutParent.setVisibility(View.GONE);
    }

    /**
     * 更新顶部高度 设置顶部的高度为48dp,然后在加上statusbar的高度
     * 滚动时标题栏由透明渐变为不透明
     */
    private void updateAppbar() {
        // The collapsed height is the status bar height plus 48 dp, and the title bar is padded
        // down by the status height so its content sits below the status bar.
        int statusBarHeight = ScreenUtil.getStatusHeight(this);
        int titleHeight = ScreenUtil.dip2px(this, 48);

        binding.collapsingtoolbarlayout.setMinimumHeight(statusBarHeight + titleHeight);

        binding.rlTitlebarParent.getLayoutParams().height = (statusBarHeight + titleHeight);
        binding.rlTitlebarParent.requestLayout();
        binding.rlTitlebarParent.setPadding(0, statusBarHeight, 0, 0);

        // measure(0, 0) passes UNSPECIFIED for both sides, giving the header's natural height;
        // offset is the scroll distance until the bar is fully collapsed, e.g. 600 - 144 - 72 =
        // 384 px.
        binding.rlTopbgParent.measure(0, 0);
        int totalHeight = binding.rlTopbgParent.getMeasuredHeight();

        float offset = totalHeight - titleHeight - statusBarHeight;
        binding.ivBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.appbarlayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative while scrolling up; dividing by
                // the float offset gives a fraction, e.g. -192 / 384 = 0.5.
                float alpha = Math.abs(verticalOffset / offset);
                alpha(alpha);
            }
        });
    }

    /**
     * Clamps the fraction to 1, then sets the white background alpha (0.5 gives 127 of 255) and
     * the title alpha. Above 0.8 the dark back icon is used, otherwise the white one.
     */
    private void alpha(float alpha) {
        alpha = Math.min(alpha, 1);
        int color = ColorUtils.setAlphaComponent(getResources().getColor(R.color.white), (int) (255 * alpha));
        binding.rlTitlebarParent.setBackgroundColor(color);
        binding.tvTitle.setAlpha(alpha);
        if (alpha > 0.8) {
            binding.ivBack.setImageResource(R.drawable.ic_back);
        } else {
            binding.ivBack.setImageResource(R.drawable.ic_back_white);
        }
    }

    /**
     * The server may return a different class id than the one sent, and it replaces the field. On
     * failure, the error view's retry calls this method again.
     */
    private void getClassDetail() {
        showProgressBar();
        viewModel.getClassDetail(classesId, courseId, new ResponseObserver<EnterPriseClassInfoModel>() {
            @Override
            public void onSuccess(EnterPriseClassInfoModel enterPriseClassInfoModel) {
                hideProgressBar();
                classInfoModel = enterPriseClassInfoModel;
                classesId = classInfoModel.getClassesId();
                updateUI();
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    getClassDetail();
                });
            }
        });
    }

    /**
     * Visibility follows the server's class id rather than the Intent's, and the popup check runs
     * only for users who are in a class.
     */
    private void updateUI() {
        //刷新UI
        initHeartList();
        if (classInfoModel.getClassesId() == 0) {
            //未分班
            binding.tvNoClassTip.setVisibility(View.VISIBLE);
            binding.llNumberParent.setVisibility(View.INVISIBLE);
            binding.tvName.setVisibility(View.INVISIBLE);
            binding.tvJoinclass.setVisibility(View.VISIBLE);

        } else {
            //已经分班 检测弹窗
            checkDialog();

            binding.tvJoinclass.setVisibility(View.GONE);
            binding.tvNoClassTip.setVisibility(View.GONE);
            binding.llNumberParent.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
        }

        if (classInfoModel.isSpecialUserFlag()) {
            binding.llEnterpriseData.setVisibility(View.VISIBLE);
        } else {
            binding.llEnterpriseData.setVisibility(View.GONE);
        }

        //仅角色 3 和 5 显示班级管理
        binding.tvClassmanager.setVisibility(classInfoModel.getUserRole() == 3 || classInfoModel.getUserRole() == 5 ? View.VISIBLE : View.GONE);
        binding.avatar.loadUrl(classInfoModel.getClassesPic(), true, 2, getResources().getColor(R.color.white));
        binding.tvClassid.setText(classInfoModel.getClassesNo());
        // The member total is parsed with 0 as the fallback, so a missing or non-numeric value
        // shows as 0.
        binding.tvMembercount.setText(StringUtils.toInt(classInfoModel.getClassesUserTotal(), 0) + "");
        // The score is requested again on every detail reload.
        getMyScore();
        binding.tvName.setText(classInfoModel.getClassesName());
        binding.tvTitle.setText(classInfoModel.getCourseTitle());
    }

    private void getMyScore() {
        // Writes the score into its text view on success and shows the error message as a toast on
        // failure.
        viewModel.getScore(courseId, new ResponseObserver<MyScoreInfo>() {
            @Override
            public void onSuccess(MyScoreInfo myScoreInfo) {
                binding.tvMyscore.setText(myScoreInfo.getScore() + "");
            }

            @Override
            public void onFail(RxError e) {
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }

    private boolean _heartListInited = false;
    /**
     * Runs on the main looper so the score request it triggers starts on the UI thread; what == 1
     * is the delayed score refresh posted from onMessageEvent.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getMyScore();
                    break;
            }
        }
    };

    //加入班级图
    private void showJoinClassDialog() {
        if (SharedPreUtil.getBoolean("enterprise_" + courseId + "_study_self", false)) {
            //不在弹窗
            return;
        }

        Dialog dialog = new Dialog(this, com.syremex.usercenter.R.style.simpleDialogStyle);
        View view = LayoutInflater.from(this).inflate(com.syremex.usercenter.R.layout.dialog_join_class, null);
        View btnStudySelf = view.findViewById(com.syremex.usercenter.R.id.btn_study_self);
        View btnJoinClass = view.findViewById(com.syremex.usercenter.R.id.btn_join_class);
        ImageView joinClassImg = view.findViewById(com.syremex.usercenter.R.id.imageview_join_bg);

        // The image height is (screen width - 40 dp) * 1.26, e.g. (1080 - 120) * 1.26 = 1209 px at
        // 3x density.
        int parentHeight = (int) ((ScreenUtil.getScreenWidth(_this) - ScreenUtil.dip2px(_this, 40)) * 1.26f);
        joinClassImg.getLayoutParams().height = parentHeight;
        joinClassImg.requestLayout();

        //调节按钮的margin
        LinearLayout buttonParentLayout = view.findViewById(com.syremex.usercenter.R.id.button_parent);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) buttonParentLayout.getLayoutParams();
        // The buttons start at about 77% of the image height, e.g. 1209 / 1.3 = 930 px.
        layoutParams.topMargin = (int) (parentHeight / 1.3f);
        buttonParentLayout.requestLayout();

        //调节按钮的高度
        int buttonHeight = parentHeight / 11;
        btnJoinClass.getLayoutParams().height = buttonHeight;
        btnJoinClass.requestLayout();

        btnStudySelf.getLayoutParams().height = buttonHeight;
        btnStudySelf.requestLayout();

        //我想自己学
        btnStudySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // Stores the flag that showJoinClassDialog checks on later visits.
                SharedPreUtil.putBoolean("enterprise_" + courseId + "_study_self", true);
                //上传弹窗点击我想自己学事件
                AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK_JOIN_CLASS_WARN").setP_15_evt_name("我想自己学").setP_13_evt_type("user").post();
                dialog.dismiss();
            }
        });

        //现在去加班
        btnJoinClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                //上传弹窗点击现在去加班事件
                AliDataHubTools.newEventBuilder().setP_11_evt_code("CLICK_JOIN_CLASS_WARN").setP_15_evt_name("现在去加班").setP_13_evt_type("user").post();
                //执行加入班级逻辑
                joinClass();
                dialog.dismiss();
            }
        });

        // The dialog content is sized to the full display in pixels.
        DisplayMetrics dis = getResources().getDisplayMetrics();
        int width = dis.widthPixels;
        int height = dis.heightPixels;
        dialog.setContentView(view, new ViewGroup.MarginLayoutParams(width, height));
        dialog.show();
    }

    /**
     * Hands the course and company ids to the login-context repository, which opens the enterprise
     * class join screen.
     */
    private void joinClass() {
        //执行加入班级逻辑
        RepositoryFactory.getLoginContext(context).toEnterpriseClassJoinAct(this, courseId, companyId);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Code 3017 posts message 1, and the handler calls getMyScore about 2000 ms later.
        if (event == null) return;
        if (event.getCode() == 3017) {
            //延迟刷新我的积分
            handler.sendEmptyMessageDelayed(1, 2000);
        } else if (event.getCode() == 3021
                || event.getCode() == 3024
                || event.getCode() == 3221) {
            // commitAllowingStateLoss lets the removal go through even if the activity state has
            // already been saved, where commit would throw.
            if (frgLearningExperience != null) {
                getSupportFragmentManager().beginTransaction().remove(frgLearningExperience)
                        .commitAllowingStateLoss();
            }
            helper.getLivePendant(courseId);
            if (event.getCode() == 3221) {
                // Event 3221 carries the new class id as its body; it is stored before
                // getClassDetail so that the reload asks for the new class.
                classesId = (int) event.getMessageBody();
            }
            getClassDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each activity result on to the learning-experience fragment when one exists.
        if (frgLearningExperience != null) {
            frgLearningExperience.onActivityResult(requestCode, resultCode, data);
        }
    }
}
