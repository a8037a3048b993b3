/*
 * A star-rating prompt. "Later" logs a click event and dismisses. "Now" logs its own event,
 * dismisses, then routes by rating: below 4 opens the feedback page with the user's token, and 4
 * or more opens the app store through CommentAppDialog.launchAppStore.
 */
package com.syremex.audiobase.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.audiobase.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentapp02Binding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

/**
 * 应用商店评论 弹框 评价
 */
public class CommentAppDialog02 extends BaseDialogFragment<AudiomoudleDialogCommentapp02Binding> {

    /**
     * Defaults to 5 so tapping "now" without touching the bar goes to the store.
     */
    private float rating = 5.0f;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_dialog_commentapp02;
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
        binding.ratingbar.setOnRatingBarChangeListener((ratingBar, _rating, fromUser) -> {
            rating = _rating;
        });

        binding.tvDialogCustomOk.setOnClickListener(v -> {
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("CLICK_EVALOAT_NOW")
                    .setP_15_evt_name("点击星评立即点击")
                    .setP_13_evt_type("user")
                    .post();

            dismissAllowingStateLoss();
            // 3.5 goes to feedback; 4.0 or 5.0 goes to the store.
            if (rating < 4) {
                ConstantUrl.feedBack.put("isfrom", "evaluate").put("token", LoginUserPreferences.getUserToken()).open(getActivity());
            } else {
                CommentAppDialog.launchAppStore();
            }
        });
    }
}
