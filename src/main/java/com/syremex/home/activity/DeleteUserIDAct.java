/*
 * First step of account deletion: shows the deletion notice as styled text, and offers two ways
 * out, closing the screen or handing off to user verification through the login context. onCreate
 * builds three spanned texts on the binding created by the base class, then wires the buttons. The
 * screen also closes itself when a MessageEvent with code 3025 arrives through onMessageEvent.
 */
package com.syremex.home.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.DeleteUserIDViewModel;
import com.syremex.home.databinding.ActivityDeleteUserIdBinding;

public class DeleteUserIDAct extends BaseActivity<ActivityDeleteUserIdBinding, DeleteUserIDViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_user_id;
    }

    @Override
    protected DeleteUserIDViewModel createViewModel() {
        return new DeleteUserIDViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.deleteID;
    }

    @Override
    public void initWindow() {
        super.initWindow();
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.deleteTitle.titleContent.setText(R.string.delete_user_id);
        SpannableStringBuilder style = new SpannableStringBuilder("如你遇到问题可拨打电话");
        style.append("400-000-0000");
        // The span start is the total length minus the appended number's length, so the span
        // covers exactly the text appended on the previous line. It is set before the closing
        // sentence is appended. Because the span is SPAN_EXCLUSIVE_EXCLUSIVE, that later append
        // does not widen the color or the bold.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), style.length() - "400-000-0000".length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(Typeface.BOLD), style.length() - "400-000-0000".length(), style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.append("联系我们的客服。");
        binding.tvHintPhone.setText(style);

        // 注销须知的富文本
        SpannableStringBuilder delete$need$know = new SpannableStringBuilder(getString(R.string.delete_need_know_content));
        // Colors and bolds the first 53 characters of delete_need_know_content. The resource text
        // must be at least 53 characters long, or setSpan throws an IndexOutOfBoundsException.
        delete$need$know.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        delete$need$know.setSpan(new StyleSpan(Typeface.BOLD), 0, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvContent.setText(delete$need$know);
        SpannableStringBuilder delete$need$know$bottom = new SpannableStringBuilder(getString(R.string.delete_need_know_bottom));
        // Two colored ranges cover characters 9 to 15 and 35 to 40 (end exclusive), so
        // delete_need_know_bottom needs at least 40 characters. The bold span two lines down
        // covers the whole text.
        delete$need$know$bottom.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_15698D)), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        delete$need$know$bottom.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_15698D)), 35, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        delete$need$know$bottom.setSpan(new StyleSpan(Typeface.BOLD), 0, delete$need$know$bottom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDeleteBottom.setText(delete$need$know$bottom);

        initListener();
    }

    private void initListener() {

        binding.deleteTitle.rlBack.setOnClickListener(v -> finish());

        binding.tvCancel.setOnClickListener(v -> finish());

        // Next deletes nothing here; it only starts user verification through the login context,
        // launched from this activity's context.
        binding.tvNext.setOnClickListener(view ->
                RepositoryFactory.getLoginContext(context).toVerifyUser(context));
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        int code = event.getCode();
        // Only code 3025 closes the screen; every other event is left to the handling in super.
        if (code == 3025) {
            finish();
        }
    }

}
