/*
 * Shows a star-rating prompt that logs each button tap as an analytics event before closing. The
 * OK button routes by the chosen rating: low ratings open the feedback page tagged evaluate, and
 * high ratings go to the app store through CommentAppDialog.launchAppStore.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogCommentapp02Binding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

/**
 * 评论的第二版
 */
public class CommentAppDialog02 extends BaseDialogFragment<DialogCommentapp02Binding> {
    /**
     * Starts at 5, so pressing OK without touching the bar goes to the store.
     */
    private float rating = 5f;

    @Override
    protected int getContentView() {
        return R.layout.dialog_commentapp02;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.tvDialogCustomCancel.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_EVALOAT_NEXT")
                    .setP_15_evt_name("点击星评下次再说")
                    .setP_13_evt_type("user")
                    .post();
            dismissAllowingStateLoss();
        });
        // Keeps the latest bar value, so OK reads whatever the user last set.
        binding.ratingbar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> this.rating = rating);
        binding.tvDialogCustomOk.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_EVALOAT_NOW")
                    .setP_15_evt_name("点击星评立即点击")
                    .setP_13_evt_type("user")
                    .post();
            dismissAllowingStateLoss();
            // The threshold is strict. A rating of 3.5 opens feedback, while 4.0 or higher opens
            // the store.
            if (rating < 4) {
                // 反馈
                ConstantUrl.feedBack
                        .put("isfrom", "evaluate")
                        .put("token", LoginUserPreferences.getUserToken())
                        .open(getActivity());
            } else {
                // 跳转应用市场
                CommentAppDialog.launchAppStore();
            }
        });
    }
}
