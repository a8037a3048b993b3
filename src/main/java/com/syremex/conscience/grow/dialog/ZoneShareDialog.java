/*
 * Shows a full-screen, non-cancelable card summarising one zone: its name, its post, comment and
 * like totals, and a QR code. Callers chain setDate, setIsScan and setJumpType before show so that
 * onCreated can read them. Each action button goes through screenShot and then share, which writes
 * the capture to a file, saves it to the gallery or sends it to WeChat, and always dismisses.
 */
package com.syremex.conscience.grow.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.model.grow.TopZoneParent;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.DialogZoneShareBinding;

public class ZoneShareDialog extends BaseDialogFragment<DialogZoneShareBinding> {
    private int prefId;
    private String provinceCode;
    private TopZoneParent topZoneParent;
    /**
     * Query value isScan for the QR URL; 3 by default.
     */
    private int isScan = 3;
    private int jumpType = 1;

    @Override
    protected int getContentView() {
        return R.layout.dialog_zone_share;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Only the cancel button or a finished save or share closes the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                //dialog全屏
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(attr.width, attr.height);
            }
        }
    }

    /**
     * A null topZoneParent leaves the title and counters unset, but the QR code and buttons still
     * work.
     */
    public ZoneShareDialog setDate(TopZoneParent topZoneParent, int prefId, String provinceCode) {
        this.prefId = prefId;
        this.provinceCode = provinceCode;
        this.topZoneParent = topZoneParent;
        return this;
    }

    public ZoneShareDialog setIsScan(int isScan) {
        this.isScan = isScan;
        return this;
    }

    public ZoneShareDialog setJumpType(int jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // 设置数据
        if (topZoneParent != null) {
            binding.shareTitle.setText(topZoneParent.getPrefName());
            // Each counter is a fixed label followed by the raw total, for example 发布量12.
            binding.tvPublishNum.setText(("发布量" + topZoneParent.getPushTotal()));
            binding.tvDiscussNum.setText(("评论量" + topZoneParent.getCommentTotal()));
            binding.tvLikeNum.setText(("点赞量" + topZoneParent.getLikeTotal()));
        }

        // 加载二维码
        try {
            int width = ScreenUtil.dip2px(getContext(), 50);
            // 初始化url
            String url = ConstantUrl.zoneShareQrCode.put("provinceCode", provinceCode).put("prefId", prefId).put("isScan", isScan).put("jumpType", jumpType).url();
            LogUtils.e("zoneShare", url);
            Bitmap bitmap = EncodingHandler.makeQRImage(url, width, width, "0");
            binding.ivQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 分享微信好友
        binding.llWechatShare.setOnClickListener(v -> {
            // wxType 0 with isSavePic false sends to a WeChat friend; the next button uses 1, and
            // the save button uses -1 with isSavePic true.
            screenShot(0, false);
        });

        // 分享朋友圈
        binding.llCircleShare.setOnClickListener(v -> {
            screenShot(1, false);
        });

        // 保存图片
        binding.llSavepic.setOnClickListener(v -> {
            screenShot(-1, true);
        });

        // 取消
        binding.btnCancelShare.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }

    //生成截图
    private void screenShot(int wxType, boolean isSavePic) {
        // Passes the dialog's window along with rlCard. getDialog() is dereferenced here, so this
        // relies on being called from button clicks while the dialog exists.
        PicTools.screenshot(getDialog().getWindow(), binding.rlCard, new PicTools.OnBitmapListener() {
            @Override
            public void onGot(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                    return;
                }
                share(bitmap, wxType, isSavePic);
            }
        });
    }

    //写入本地 弹出分享面板
    private void share(Bitmap bitmap, int wxType, boolean isSavePic) {
        // 保存到本地
        String fileName = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // The name is the prefix plus a second-resolution timestamp, and the saved path is used by
        // both branches.
        String path = PicTools.saveBitmap(bitmap, fileName);
        //保存到手机
        if (isSavePic) {
            if (getActivity() != null) {
                int code = PicTools.savePicFileToGellery(getActivity(), path);
                if (code == 0) {
                    ToastUtil.showToast(getActivity(), "已保存到相册");
                }
            }
        } else {
            //分享微信
            WechatShare.newInstance().sharePic(getActivity(), path, wxType);
        }
        // Dismisses after either branch, even when no activity was attached and nothing was saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }
}
