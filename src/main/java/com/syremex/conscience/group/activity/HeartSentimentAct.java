/*
 * Screen where the user types a short text and saves it through the view model. The save button
 * stays unclickable and unselected until the field holds at least one character. A counter tracks
 * the typed length. Saving shows a progress bar and sends the text with addHeartPerception. Only a
 * result of 1 posts an event, shows a success toast and closes the screen; every other outcome
 * goes through onFail, which hides the progress bar and shows a failure toast.
 */
package com.syremex.conscience.group.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityHeartSentimentBinding;
import com.syremex.conscience.group.activityviewmodel.HeartSentimentViewModel;

/**
 * 心情
 */
public class HeartSentimentAct extends BaseActivity<ActivityHeartSentimentBinding, HeartSentimentViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heart_sentiment;
    }

    @Override
    protected int getVariableId() {
        return 59;
    }

    @Override
    protected HeartSentimentViewModel createViewModel() {
        return new HeartSentimentViewModel(this);
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        binding.includeTitlebar.titleContent.setText(getResources().getString(R.string.sentiment_of_heart_new));
        binding.includeTitlebar.rlBack.setOnClickListener(view -> finish());
        binding.tvCancel.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> save());
        // Both flags start false because the field is empty when the screen opens;
        // afterTextChanged then keeps them in step with the text length.
        binding.tvSave.setClickable(false);
        binding.tvSave.setSelected(false);
        binding.edHeartSentiment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The limit in the counter is fixed text here, so 7 typed characters show as
                // "7/100".
                binding.tvTextCount.setText(String.format("%d/100",editable.length()));
                // Clickable and selected both follow length > 0, so deleting back to an empty
                // field disables save again.
                binding.tvSave.setClickable(editable.length()>0);
                binding.tvSave.setSelected(editable.length()>0);
            }
        });
    }

    private void save() {
        // The text is read when save is clicked; any non-empty text, including spaces only, is
        // sent as is.
        String content = binding.edHeartSentiment.getText().toString();
        showProgressBar();
        viewModel.addHeartPerception(content, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // The null check comes before the unboxing comparison, so a null result counts as
                // failure instead of throwing; a value such as 0 also fails.
                if(integer != null && integer == 1) {
                    //调用接口成功
                    EventBusUtils.post(new MessageEvent<>(3001));
                    // The event is posted and the toast shown before finish, while the activity is
                    // still alive.
                    ToastUtil.showToast(context, "保存成功");
                    finish();
                }else {
                    // Passes null, which onFail does not read, so a rejected result looks the same
                    // to the user as a network failure.
                    onFail(null);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                ToastUtil.showToast(context, "保存失败");
            }
        });
    }
}
