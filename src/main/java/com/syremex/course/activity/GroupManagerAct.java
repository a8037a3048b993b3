/*
 * Shows the teams of one class group and keeps that list current. onCreate reads the group, goods
 * and course ids from the launch intent, builds a vertical list and then fetches the teams through
 * the view model. Every successful fetch replaces the adapter's items wholesale. The create and
 * dissolve buttons open ChooseMemberAct with codes 3048 and 3049. A MessageEvent carrying one of
 * those codes, or one of the other codes listed in onMessageEvent, triggers a fresh fetch. Tapping
 * a row passes the stored goods and course ids, plus that row's class and team ids, to the login
 * context's group-info screen.
 */
package com.syremex.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ItemGroupModel;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.actviewmodel.GroupManagerViewmodel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityManagerGroupPersonalBinding;
import com.syremex.usercenter.databinding.ItemGroupManagerPersonalBinding;

import java.util.List;

public class GroupManagerAct extends BaseActivity<ActivityManagerGroupPersonalBinding,GroupManagerViewmodel>{

    private GroupAdapter _adapter;
    private int _classGroupId;
    private int goodsId;
    private int courseId;

    /**
     * The extras are read back in onCreate with a default of 0, so a caller that leaves one out
     * gets an id of 0 rather than an error.
     */
    public static void open(Context context, int goodsId,int courseId,int classGroupId){
        Intent intent = new Intent(context,GroupManagerAct.class);
        intent.putExtra("classGroupId",classGroupId);
        intent.putExtra("goodsId",goodsId);
        intent.putExtra("courseId",courseId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manager_group_personal;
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
        // The ids have to be read before initUI, because the adapter copies goodsId and courseId
        // into its own fields when it is built; reading them afterwards would leave the adapter
        // holding 0.
        _classGroupId = getIntent().getIntExtra("classGroupId",0);
        goodsId = getIntent().getIntExtra("goodsId",0);
        courseId = getIntent().getIntExtra("courseId",0);
        initUI();
        getGroupList();
    }

    private void initUI() {
        binding.titleBar.imgBack.setOnClickListener(view -> finish());
        binding.titleBar.titleContent.setText("小组管理");
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recyclerview.setLayoutManager(manager);
        _adapter = new GroupAdapter(this,goodsId,courseId);
        binding.recyclerview.setAdapter(_adapter);
        // The third argument is a code that onMessageEvent also lists, so an event posted with
        // 3048 or 3049 makes this screen reload its team list.
        binding.tvCreateGroup.setOnClickListener(view -> ChooseMemberAct.open(_this,_classGroupId,3048));
        binding.tvDissmissGroup.setOnClickListener(view -> ChooseMemberAct.open(_this,_classGroupId,3049));
    }

    private void averageDistribution(){
        showProgressBar();
        // On success the list is fetched again so the new team assignment shows up, and then a
        // toast confirms; on failure only the server's message is shown.
        viewModel.classTeam_autoDistributionTeamMember(_classGroupId,new ResponseObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getGroupList();
                hideProgressBar();
                ToastUtil.showToast(_this,"自动分配小组完成");
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                ToastUtil.showToast(_this,error.getMes());
            }
        });
    }

    private void getGroupList(){
        showProgressBar();
        // Each success replaces the whole adapter content, so repeated events just redraw the
        // current server state; on failure the error view's retry callback calls this method
        // again.
        viewModel.classTeam_teamList(_classGroupId,new ResponseObserver<List<ItemGroupModel>>() {
            @Override
            public void onSuccess(List<ItemGroupModel> result) {
                hideProgressBar();
                _adapter.replace(result);
            }

            @Override
            public void onFail(RxError error) {
                hideProgressBar();
                showErrorView(error.getErrorCode(),view -> getGroupList());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Null events are ignored, and codes that are not listed fall through the switch with no
        // effect.
        if(event == null)return;
        switch(event.getCode()){
            case 3048:
            case 3049:
            case 3050:
            case 3053:
            case 3054:
            case 3086:
                getGroupList();
                break;
        }
    }

    /**
     * Being static, the adapter keeps no reference to the activity; the ids it forwards on click
     * are fixed when the adapter is constructed.
     */
    private static class GroupAdapter extends BaseBindingAdapter<ItemGroupModel, ItemGroupManagerPersonalBinding>{
        private int goodsId;
        private int courseId;

        public GroupAdapter(Context context,int goodsId,int courseId) {
            super(context);
            this.goodsId = goodsId;
            this.courseId = courseId;
        }

        @Override
        protected int getLayoutResId(int viewType) {
            return R.layout.item_group_manager_personal;
        }

        @Override
        protected void onBindItem(ItemGroupManagerPersonalBinding binding, ItemGroupModel item, int position) {
            // The divider is hidden only on the last row: with 3 teams, position 2 equals
            // getItemCount() - 1 and is set to GONE, while positions 0 and 1 stay VISIBLE.
            binding.viewLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            binding.ivAvatar.load(item.getClassTeamOwnId());
            binding.tvGroupName.setText(item.getClassTeamName());
            binding.tvMemberCount.setText(item.getClassTeamTotal() + "人");
            binding.rlGroup.setOnClickListener(view -> RepositoryFactory.getLoginContext(context).toGroupInfoAct(goodsId,courseId,item.getClassesId(),item.getTeamId()));
        }
    }
}
