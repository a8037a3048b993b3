/*
 * Lists the teams of one class group and routes into team creation, team dismissal and per-team
 * detail. onCreate reads the ids from the intent, initUI builds the list, and getGroupList loads
 * it; every success replaces the whole adapter contents. The create and dismiss buttons open
 * ChooseMemberAct with team id 0 and their own codes. onMessageEvent reloads the list for those
 * codes and for the team edit codes that GroupInfoAct also uses.
 */
package com.syremex.enterprise.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ItemGroupModel;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.GroupManagerViewmodel;
import com.syremex.enterprise.databinding.ActivityManagerGroupEnterpriseBinding;
import com.syremex.enterprise.databinding.ItemGroupManagerBinding;

import java.util.List;

public class GroupManagerAct extends BaseActivity<ActivityManagerGroupEnterpriseBinding, GroupManagerViewmodel> {
    private int goodsId;//商品id
    private int _classGroupId;//班级id

    private int courseId;//课程id

    private GroupAdapter _adapter;

    /**
     * The argument order is goodsId, courseId, classGroupId, unlike GroupInfoAct.open; each value
     * is stored under its own key.
     */
    public static void open(Context startActivity,int goodsId, int courseId , int classGroupId) {
        Intent intent = new Intent(startActivity, GroupManagerAct.class);
        intent.putExtra("classGroupId", classGroupId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("courseId", courseId);
        startActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_group_enterprise;
    }

    @Override
    protected GroupManagerViewmodel createViewModel() {
        return new GroupManagerViewmodel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.groupmanager;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are read before initUI because the adapter copies goodsId and courseId when it is
        // constructed; missing extras default to 0.
        _classGroupId = getIntent().getIntExtra("classGroupId", 0);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);

        initUI();
        getGroupList();
    }

    private void initUI() {
        binding.titleBar.imgBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText("小组管理");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        _adapter = new GroupAdapter(this,goodsId,courseId);
        binding.recyclerview.setAdapter(_adapter);

        binding.tvCreateGroup.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Team id 0 is passed because no team is chosen yet; 3048 and 3049 are among the codes
            // onMessageEvent reloads on.
            ChooseMemberAct.open(_this,_classGroupId, 0,courseId, 3048);
        });
        binding.tvDissmissGroup.setOnClickListener(v -> {
            Tracker.onClick(v);
            ChooseMemberAct.open(_this,_classGroupId, 0,courseId, 3049);
        });
    }

    private void getGroupList() {
        showProgressBar();
        // Success hides the progress bar and replaces the list with the response. Failure shows an
        // error view whose retry repeats the request.
        viewModel.classTeam_teamList(_classGroupId, new ResponseObserver<List<ItemGroupModel>>() {
            @Override
            public void onSuccess(List<ItemGroupModel> models) {
                hideProgressBar();
                _adapter.replace(models);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                showErrorView(error.getErrorCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        getGroupList();
                    }
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) {
            return;
        }
        // Every listed code leads to the same full reload, and any other code is ignored.
        switch (event.getCode()) {
            case 3048:
            case 3049:
            case 3050:
            case 3053:
            case 3054:
            case 3086:
                getGroupList();
                break;
            default:
                break;
        }
    }


    /**
     * Being static, it gets the ids through its constructor rather than from the activity.
     */
    private static class GroupAdapter extends BaseBindingAdapter<ItemGroupModel, ItemGroupManagerBinding> {
        private int goodsId;
        private int courseId;

        public GroupAdapter(Context context, int goodsId, int courseId) {
            super(context);
            this.goodsId = goodsId;
            this.courseId = courseId;
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_group_manager;
        }

        @Override
        protected void onBindItem(ItemGroupManagerBinding binding, ItemGroupModel model, int position) {
            // The divider is hidden only on the last row.
            binding.viewLine.setVisibility(position==getItemCount()-1?View.GONE:View.VISIBLE);

            binding.ivAvatar.load(model.getClassTeamOwnId());

            binding.tvGroupName.setText(model.getClassTeamName());
            // The count is shown with a suffix; for example, a total of 8 gives "8人".
            binding.tvMemberCount.setText(model.getClassTeamTotal() + "人");

            binding.rlGroup.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Uses the row's own classesId and teamId rather than the activity's
                // _classGroupId, together with the courseId copied into the adapter.
                GroupInfoAct.open(context, model.getClassesId(), model.getTeamId(),courseId);
            });

        }
    }


}
