/*
 * Screen for joining a class within a course. It first gets the course configuration, either
 * cached on ClassRoomAct or fetched through the view model, and only then loads the class
 * categories, so later steps can read that configuration. The category result decides two things:
 * whether the apply button appears, and whether the tabbed pager is built at once or a location
 * permission prompt is shown first. A granted permission starts LocationHelper after a short delay
 * through the handler. Bus events can close the screen or reload the categories.
 */
package com.syremex.course.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import androidx.core.content.ContextCompat;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassJoinCategory;
import com.syremex.base.model.course.CourseConfig;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LocationHelper;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PermissionUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.course.actviewmodel.ClassJoinActViewModel;
import com.syremex.course.adapter.JoinClassFrgAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassJoinBinding;

public class ClassJoinAct extends BaseActivity<ActivityClassJoinBinding, ClassJoinActViewModel> {
    private ClassJoinCategory classJoin;
    private int courseId;
    private CourseConfig courseConfig;
    /**
     * Bound to the looper of the thread that creates the activity. Any message it receives,
     * whatever its what value, starts the location helper; it is used only to delay that start
     * after a permission grant.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LocationHelper.getInstance().start();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_join;
    }

    @Override
    protected ClassJoinActViewModel createViewModel() {
        return new ClassJoinActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.classJoin;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> finish());
        // the word beside the back icon takes its tap
        binding.getRoot().findViewById(R.id.tv_back_word).setOnClickListener(v -> binding.ivBack.performClick());
        // Defaults to 0 when the launching intent has no courseId. The same id feeds the config
        // query, the category query, the pager adapter and the search screen.
        courseId = getIntent().getIntExtra("courseId", 0);
        // Categories are requested once the config step ends, whether the config came from the
        // cache, a successful query or a failed one. After a failure courseConfig stays null and
        // the default labels are used.
        if(ClassRoomAct.getCourseConfig() == null){
            viewModel.queryCourseConfigLabel(courseId,0,new ResponseObserver<CourseConfig>() {

                @Override
                public void onSuccess(CourseConfig data) {
                    ClassJoinAct.this.courseConfig = data;
                    getCategory(courseId);
                }

                @Override
                public void onFail(RxError rxError) {
                    getCategory(courseId);
                }

            });
        }else{
            ClassJoinAct.this.courseConfig = ClassRoomAct.getCourseConfig();
            getCategory(courseId);
        }


        initListener();


    }



    private void getCategory(int courseId) {
        // The "category" tag pairs this progress indicator with the hide calls in both callbacks.
        showProgressBar("category");
        viewModel.classCategoryTypeList(courseId, new ResponseObserver<ClassJoinCategory>() {

            @Override
            public boolean onSuccessEnableNull(ClassJoinCategory classJoinCategory) {
                hideBaseFrameView("category");
                classJoin = classJoinCategory;
                // The apply entry shows only when the response carries a non-empty apply URL, the
                // same URL that initListener opens on tap.
                if (classJoin != null && !StringUtils.isEmpty(classJoin.getApplyMonitorUrl())) {
                    binding.rlCreateClass.setVisibility(View.VISIBLE);
                    if(courseConfig != null && !courseConfig.getClassLeaderLabelName().isEmpty()){
                        // The text is the fixed apply prefix followed by the course's own label
                        // for the class leader. It falls back to the default wording when there is
                        // no config.
                        binding.tvCreateClass.setText("申请"+courseConfig.getClassLeaderLabelName() );
                    }else {
                        binding.tvCreateClass.setText("申请班长");
                    }

                } else {
                    binding.rlCreateClass.setVisibility(View.GONE);
                }
                // The pager is built when there is at least one category or coarse location is
                // already granted. Otherwise the dialog asks for the permission with request code
                // 1, which onRequestPermissionsResult checks. That path only starts location and
                // does not build the pager.
                if((classJoinCategory!=null && !classJoinCategory.getCategoryTypeList().isEmpty())
                        ||  (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
                    ClassJoinAct.this.initViewPager(classJoin);
                }else{
                    CustomDialog
                            .newInstance()
                            .setMessage("需要获取你的最新定位信息，以便我们给你推荐！")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("去授权", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    ActivityCompat.requestPermissions(ClassJoinAct.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                                }
                            })
                            .show(getSupportFragmentManager(), null);
                }
                return true;
            }

            @Override
            public void onSuccess(ClassJoinCategory classJoinCategory) {
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar("category");
                // The error view's retry reruns the whole category load for the same course id.
                showErrorView(rxError.getErrorCode(), v -> getCategory(courseId));
            }
        });
    }

    private void initViewPager(ClassJoinCategory classJoinCategory) {
        String[] titles;
        // One slot is reserved for the fixed first tab. For example, three categories give four
        // titles: the recommended tab, then the categories in order, so index i reads category
        // i-1. With no categories only the first tab exists.
        if (classJoinCategory != null && !classJoinCategory.getCategoryTypeList().isEmpty()) {
            titles = new String[classJoinCategory.getCategoryTypeList().size() + 1];
        } else {
            titles = new String[1];
        }
        for (int i = 0; i < titles.length; i++) {
            if (i == 0) {
                titles[i] = "推荐";
            } else {
                titles[i] = classJoinCategory.getCategoryTypeList().get(i-1).getCategoryTypeName();
            }
        }
        // The adapter receives the same category object, course id and config.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen; the others stay
        // started.
        JoinClassFrgAdapter joinClassFrgAdapter = new JoinClassFrgAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, classJoinCategory, courseId,courseConfig);
        binding.viewpager.setAdapter(joinClassFrgAdapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        binding.viewpager.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.viewpager, titles);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 matches the request code sent from the category dialog. grantResults is checked for
        // length first because it can be empty when the request is interrupted.
        if (requestCode == 1) {
            LogUtils.d("dbg", "----------grantResults[0] == " + (grantResults.length > 0 ? grantResults[0] : -1) + "-----grantResults.length == " + grantResults.length);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Location starts 500 ms later through the handler rather than inside this
                // callback.
                handler.sendEmptyMessageDelayed(1, 500L);
            } else {
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessage("你已拒绝定位权限，可在系统设置中手动开启。")
                        .setNegativeButton("暂不开启", null)
                        .setPositiveButton("去开启", v -> PermissionUtil.gotoAppDetailSettingIntent(context))
                        .show(getSupportFragmentManager(), "");
            }
        }
    }

    private void initListener() {
        // Debouncing keeps rapid taps from opening the screen twice. Search receives the course id
        // and config as they are at tap time.
        ClickUtils.applySingleDebouncing(binding.llSearch, v -> RepositoryFactory.getLoginContext(context).toSearchClassAct(courseId,courseConfig));

        ClickUtils.applySingleDebouncing(binding.rlCreateClass, v -> WebViewActivity.open(context, classJoin.getApplyMonitorUrl()));
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Codes 3021 and 3088 close the screen; 3080 reloads the categories for the current
        // course.
        if (messageEvent.getCode() == 3021) {
            finish();
        }else if(messageEvent.getCode() == 3080){
            getCategory(courseId);
        }else if(messageEvent.getCode() == 3088){
            finish();
        }
    }
}
