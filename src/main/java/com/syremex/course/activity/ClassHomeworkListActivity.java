/*
 * Lists a class's homework submissions for the RoleOfClass passed in the intent, which open()
 * attaches. onCreate reads that extra and shows an error view if it is missing; otherwise it sets
 * up the title, the adapter and the refresh listener, then starts loading. loadList fetches one
 * page for the class group: page 1 replaces the list, while later pages are deduplicated and
 * appended. Reply audio is stopped when the screen stops and released when it is destroyed.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.CourseType;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.RoleOfClass;
import com.syremex.base.utils.DataFix;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HomeworkListViewmodel;
import com.syremex.course.adapter.ClassHomeworkListAdapter;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityClassHomeworklistBinding;

/**
 * 班级作业列表
 */
public class ClassHomeworkListActivity extends BaseActivity<ActivityClassHomeworklistBinding, HomeworkListViewmodel> {
    private ClassHomeworkListAdapter _adapter;
    /**
     * Supplies the class group id for every page request; loadList can rely on it because onCreate
     * returns before wiring the list when it is null.
     */
    private RoleOfClass roleOfClass;

    public static void open(final Activity activity, final RoleOfClass roleOfClass) {
        // Does nothing when either argument is null; the role travels as a Serializable extra
        // under "roleOfClass".
        if (activity == null || roleOfClass == null) return;
        Intent intent = new Intent(activity, ClassHomeworkListActivity.class);
        intent.putExtra("roleOfClass", roleOfClass);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_homeworklist;
    }

    @Override
    protected HomeworkListViewmodel createViewModel() {
        return new HomeworkListViewmodel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected int getVariableId() {
        return BR.homeworklistmodel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roleOfClass = (RoleOfClass) getIntent().getSerializableExtra("roleOfClass");
        // Without the extra, the error view's button only finishes the screen, and the early
        // return means no adapter is set and no load starts.
        if (roleOfClass == null) {
            showErrorView("数据异常", "返回", -1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    finish();
                }
            });
            return;
        }
        binding.titleBar.titleContent.setText("班级作业");
        binding.titleBar.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        // The right title view is set up only when the course type held by ClassRoomAct is none of
        // a5, customized_2000 and a6.
        if (ClassRoomAct.getCourseType() != CourseType.a5.value() && ClassRoomAct.getCourseType() != CourseType.customized_2000.value() && ClassRoomAct.getCourseType() != CourseType.a6.value()) {
            HWRepliedListAct.setLaunchcerTV(_this, 2, roleOfClass.getClassGroupId(), binding.titleBar.tvRight);
        }
        // The flag is true while recommendations remain: for example 3 and 1 give true, while 2
        // and 2 give false.
        _adapter = new ClassHomeworkListAdapter(_this, roleOfClass.getRecommendNumber() - roleOfClass.getRecommendedNumber() > 0, roleOfClass.getDoneDate());
        binding.refreshRecyclerview.setAdapter(_adapter);
        binding.refreshRecyclerview.setEmptyText("— 暂未有作业提交 —");
        binding.refreshRecyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerNumber) {
                loadList(pagerNumber);
            }

            @Override
            public void loadMore(int pagerNumber) {
                loadList(pagerNumber);
            }
        });
        binding.refreshRecyclerview.start();
    }

    @Override
    protected void onStop() {
        VoicePlayer.getInstance().stop();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }

    private void loadList(final int pagerNumber) {
        viewModel.homeworkList(10, pagerNumber, 0, roleOfClass.getClassGroupId(), new ResponseObserver<HomeworkListModel>() {
            @Override
            public void onSuccess(HomeworkListModel homeworkListModel) {
                // Page 1 replaces the list, and later pages are checked against the current rows
                // before being appended.
                if (pagerNumber == 1) {
                    _adapter.replaceData(homeworkListModel.getRecords());
                } else {
                    DataFix.removeDuplication(_adapter.getData(), homeworkListModel.getRecords());
                    _adapter.addData(homeworkListModel.getRecords());
                }
                binding.refreshRecyclerview.finishLoadData(true, homeworkListModel.getRecords().isEmpty());
            }

            @Override
            public void onFail(RxError error) {
                // On failure only a toast is shown, with no error view, and the list view is told
                // the load did not succeed.
                ToastUtil.showToast(_this, error.getMes());
                binding.refreshRecyclerview.finishLoadData(false, false);
            }
        });
    }


}
