/*
 * Shows a full-screen, non-cancellable dialog with a user's avatar, name and a badge image with
 * text. The user can send a picture of that content through WechatShare or save it to the gallery.
 * setDate must run before the dialog is created, since onCreated reads only the stored fields.
 * Each action turns llContent into a bitmap, writes it to a file, then shares or saves it and
 * closes the dialog.
 */
package com.syremex.conscience.grow.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.DialogBadgeShareBinding;

public class ShareBadgeDialog extends BaseDialogFragment<DialogBadgeShareBinding> {

    /**
     * Passed to the avatar view's load call.
     */
    private int uid;
    private String userName;
    private String imageUrl;
    private String badgeDesc;
    private String title;

    @Override
    protected int getContentView() {
        return R.layout.dialog_badge_share;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With back and outside touches disabled, only the cancel button or a finished share
            // or save closes the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background plus MATCH_PARENT size lets the layout fill
                // the whole screen.
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width, params.height);
            }
        }
    }

    /**
     * Returns this so it can be chained before showing the dialog.
     */
    public ShareBadgeDialog setDate(int uid, String userName, String imageUrl, String desc, String title) {
        this.uid = uid;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.badgeDesc = desc;
        this.title = title;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.avatar.load(uid);
        binding.tvName.setText(userName);
        binding.tvDesc.setText(badgeDesc);
        binding.tvSubject.setText(title);

        // 0: WeChat session, 1: WeChat moments, -1: save to gallery only
        binding.llWechatShare.setOnClickListener(view1 -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(view1 -> screenShot(1, false));
        binding.llSavepic.setOnClickListener(view1 -> screenShot(-1, true));
        binding.btnCancelShare.setOnClickListener(view1 -> dismissAllowingStateLoss());

        GlideUtils.getInstance(this).setImage(imageUrl).into(binding.ivBadge);
    }

    private void screenShot(int shareType, boolean savePic) {
        // Only llContent is captured, not the buttons. A null bitmap shows a failure toast and
        // leaves the dialog open.
        PicTools.screenshot(getDialog().getWindow(), binding.llContent, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
            } else {
                share(bitmap, shareType, savePic);
            }
        });
    }

    private void share(Bitmap bmp, int shareType, boolean savePic) {
        // The file name is a fixed prefix followed by the current time down to the second.
        String filePath = PicTools.saveBitmap(bmp,
                "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (savePic) {
            // The success toast appears only when the gallery save returns 0. The dialog closes
            // either way.
            if (getActivity() != null && PicTools.savePicFileToGellery(getActivity(), filePath) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            // shareType comes straight from the click handlers: 0 or 1.
            WechatShare.newInstance().sharePic(getActivity(), filePath, shareType);
        }
        // Allowing state loss lets the dialog close even when this runs from the screenshot
        // callback after the host has saved its state.
        dismissAllowingStateLoss();
    }
}
