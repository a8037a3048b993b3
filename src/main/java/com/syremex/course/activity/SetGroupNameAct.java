/*
 * Edits a group's name: loadParas reads the current name, group id and class id from the intent,
 * initView puts the name in the edit field, and the title bar's save button sends the trimmed new
 * text. Which view model call is used depends on whether the logged-in user has a company id above
 * zero. Both success handlers post the new name as a message event with code 3050 and then finish,
 * so other screens learn of the change through the event bus and not through an activity result.
 */
package com.syremex.course.activity;

import android.os.Bundle;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.actviewmodel.SetGroupNameViewModel;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivitySetGroupNameBinding;

public class SetGroupNameAct
        extends BaseActivity<ActivitySetGroupNameBinding, SetGroupNameViewModel> {

    /**
     * Compared on save with the trimmed field text, so an unchanged name is refused.
     */
    private String groupName = "";

    private int groupId;

    private int classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_group_name;
    }

    @Override
    protected SetGroupNameViewModel createViewModel() {
        return new SetGroupNameViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return com.syremex.usercenter.BR.groupName;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        groupName = getIntent().getStringExtra("groupName");
        // getStringExtra gives null for a missing extra; the empty fallback keeps groupName.equals
        // from throwing and leaves the field blank.
        if (groupName == null) groupName = "";
        groupId = getIntent().getIntExtra("groupId", 0);
        classId = getIntent().getIntExtra("classId", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initListener() {
        binding.titleGroupName.rlBack.setOnClickListener(v -> finish());
        binding.titleGroupName.tvRight.setOnClickListener(v -> {
            // The comparison is done after trimming, so a name that differs only by outer spaces
            // is refused. An empty field is still sent when the old name was not empty.
            if (groupName.equals(binding.etName.getText().toString().trim())) {
                ToastUtil.showToast(context, "组名和原组名相同，请重新设置组名");
            } else {
                showProgressBar();
                // A company id above zero picks setGroupName, and any other value picks
                // setGroupNameV2. Both get the same ids and trimmed name and react to the outcome
                // in the same way.
                if(LoginUserPreferences.getCurrentLoginCompanyId() > 0) {
                    viewModel.setGroupName(classId, groupId, binding.etName.getText().toString().trim(), new ResponseObserver<Boolean>() {
                        // Nothing happens here; the save completes in onSuccessEnableNull below.
                        @Override
                        public void onSuccess(Boolean result) {

                        }

                        @Override
                        public boolean onSuccessEnableNull(Boolean result) {
                            hideBaseFrameView();
                            // The field is read again after the request returns, so any edit made
                            // while waiting is what gets posted.
                            groupName = binding.etName.getText().toString().trim();
                            EventBusUtils.post(new MessageEvent<String>(groupName, 3050));
                            finish();
                            return true;
                        }

                        @Override
                        public void onFail(RxError e) {
                            // The screen stays open with the edited text, so tapping save again
                            // retries.
                            hideProgressBar();
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
                }else{
                    viewModel.setGroupNameV2(classId, groupId, binding.etName.getText().toString().trim(), new ResponseObserver<Object>() {
                        @Override
                        public void onSuccess(Object result) {

                        }

                        @Override
                        public boolean onSuccessEnableNull(Object result) {
                            hideBaseFrameView();
                            // Same steps as the branch above: store the name, post code 3050, then
                            // close.
                            groupName = binding.etName.getText().toString().trim();
                            EventBusUtils.post(new MessageEvent<String>(groupName, 3050));
                            finish();
                            return true;
                        }

                        @Override
                        public void onFail(RxError e) {
                            hideProgressBar();
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        binding.titleGroupName.titleContent.setText("设置小组名称");
        // Save is drawn in the notice colour so it stands out from the title text.
        binding.titleGroupName.tvRight.setTextColor(getResources().getColor(R.color.notice_color));
        binding.titleGroupName.tvRight.setText("保存");
        binding.etName.setText(groupName);
    }
}
