/*
 * Shows a full-screen dialog after playback with the welfare's popup text, a share button and a
 * close icon. setPlayOverWelfare and setShareClick must run before the view is created, because
 * onCreated reads them at that point.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogPlayEndBinding;
import com.syremex.base.model.course.CourseWareDetail;
import com.blankj.utilcode.util.ClickUtils;
public class PlayEndDialog extends BaseDialogFragment<DialogPlayEndBinding> {

    private CourseWareDetail.PlayOverWelfare playOverWelfare;

    private String content;


    private ShareClick shareClick;

    public PlayEndDialog setPlayOverWelfare(CourseWareDetail.PlayOverWelfare playOverWelfare) {
        this.playOverWelfare = playOverWelfare;
        return this;
    }

    public PlayEndDialog setShareClick(ShareClick shareClick) {
        this.shareClick = shareClick;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_play_end;
    }

    @Override
    protected void onCreated(View v, Bundle savedInstanceState) {

        isNeedFullScreen(true);

        // Without a welfare object, the layout's default description stays.
        if (playOverWelfare != null) {
            binding.tvDesc.setText(playOverWelfare.getPopContent());
        }


        binding.ivClose.setOnClickListener(v1 -> {
            dismiss();
        });

        // Debounced against rapid repeat taps. The share callback runs only when both the listener
        // and the welfare are set, but the dialog dismisses either way.
        ClickUtils.applySingleDebouncing(binding.ivShare, v1 -> {
            if (this.shareClick != null && this.playOverWelfare != null) {
                this.shareClick.shareClick(this.playOverWelfare);
            }
            dismiss();
        });
    }

    public interface ShareClick {
        void shareClick(CourseWareDetail.PlayOverWelfare playOverWelfare);
    }

}
