/*
 * A bottom sheet with two WeChat share targets, where each target can be tapped on its icon or its
 * label. The title, its visibility and the listener are set through chained setters before
 * showing, because onCreated reads them once when the view is built. Every choice dismisses the
 * dialog first. With no listener set, the share buttons just close it.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogWechatShareBinding;

/**
 * 底部弹出的“分享到微信好友/朋友圈”选择框
 */
public class WechatShareDialog extends BaseDialogFragment<DialogWechatShareBinding> {

    public interface WechatClickListener {
        void shareWechat();

        void shareCircle();
    }

    private WechatClickListener listener;
    private String title;
    /**
     * Defaults to true, so the title row shows unless setHasTitle(false) is called.
     */
    private boolean hasTitle = true;

    public static WechatShareDialog newInstance() {
        return new WechatShareDialog();
    }

    public WechatShareDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public WechatShareDialog setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
        return this;
    }

    public WechatShareDialog setListener(WechatClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_wechat_share;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        isNeedFullScreen(true);
        binding.tvTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        // A null title keeps whatever text the layout defines.
        if (title != null) binding.tvTitle.setText(title);
        // Each target has one listener shared by its icon and its text, so both react the same
        // way.
        View.OnClickListener wechat = v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.shareWechat();
        };
        View.OnClickListener circle = v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.shareCircle();
        };
        binding.ivWechatShare.setOnClickListener(wechat);
        binding.tvWechatShare.setOnClickListener(wechat);
        binding.ivCircleShare.setOnClickListener(circle);
        binding.tvCircleShare.setOnClickListener(circle);
        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }
}
