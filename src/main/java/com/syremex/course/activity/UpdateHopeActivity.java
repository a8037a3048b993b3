/*
 * Edits one or two text fields, saves them through updateDeterminOrHope and hands them back to the
 * caller as an activity result. open starts the screen for a result with updateHopeRequestCode and
 * passes the current values as extras. ClassRoomAct.getCourseType() decides the layout: for 200
 * the determin field is hidden and null is sent in its place, and for any other type both fields
 * are edited and sent.
 */
package com.syremex.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.utils.ToastUtil;
import com.syremex.course.actviewmodel.HomeworkListViewmodel;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityUpdateHopeBinding;

public class UpdateHopeActivity extends BaseActivity<ActivityUpdateHopeBinding, HomeworkListViewmodel> {

    /**
     * Callers match this code in onActivityResult to pick up the saved values.
     */
    public static int updateHopeRequestCode = 126;

    public static void open(Activity act, String detemin, String hope) {
        Intent intent = new Intent(act, UpdateHopeActivity.class);
        intent.putExtra("detemin", detemin);
        intent.putExtra("hope", hope);
        act.startActivityForResult(intent, updateHopeRequestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_hope;
    }

    @Override
    protected HomeworkListViewmodel createViewModel() {
        return new HomeworkListViewmodel(_this);
    }

    @Override
    protected int getVariableId() {
        return com.syremex.usercenter.BR.updatehope;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.imgBack.setOnClickListener(v -> finish());
        String hope = getIntent().getStringExtra("hope");
        if (hope != null) {
            binding.etHope.setText(hope);
            // Puts the cursor after the prefilled text.
            binding.etHope.setSelection(hope.length());
        }

        // commitHope makes the same check, so for type 200 the hidden field's text is never read
        // or sent.
        if (ClassRoomAct.getCourseType() == 200) {
            binding.titleBar.titleContent.setText("编辑战略十年愿景");
            binding.tvLizhi.setVisibility(View.GONE);
            binding.etLizhi.setVisibility(View.GONE);
            binding.tvHope.setText("战略十年愿景：");
            binding.etHope.setHint("请输入你的战略十年愿景，20个字以内");
            binding.ivBg.setImageResource(R.drawable.ic_updatehope_bg_yj);
        } else {
            binding.titleBar.titleContent.setText("编辑立志和敢愿");
            String detemin = getIntent().getStringExtra("detemin");
            if (detemin != null) {
                binding.etLizhi.setText(detemin);
                binding.etLizhi.setSelection(detemin.length());
            }
        }

        binding.tvCommit.setOnClickListener(v -> {
            commitHope();
        });
    }

    private void commitHope() {
        showProgressBar();
        // For type 200 null is both sent and returned, whatever etLizhi holds.
        String detemin = ClassRoomAct.getCourseType() == 200 ? null : binding.etLizhi.getText().toString().trim();
        String hope = binding.etHope.getText().toString().trim();
        // Empty strings are sent as they are, because nothing is checked before the request.
        viewModel.updateDeterminOrHope(detemin, hope, new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The result carries the same trimmed values sent to the server, so the caller can
                // show them without reloading.
                Intent intent = new Intent();
                intent.putExtra("detemin", detemin);
                intent.putExtra("hope", hope);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail(RxError e) {
                // The screen stays open with the entered text, so the user can retry.
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });

    }
}
