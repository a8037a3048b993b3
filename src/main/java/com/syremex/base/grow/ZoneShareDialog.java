/*
 * Shows a full-screen zone share card whose QR code encodes a URL built from the values set
 * through the chained setters, so those setters must run before the dialog is shown. About 100 ms
 * after creation, the card, its title and the QR image are rescaled to fit the container in the
 * proportions of a 1242 by 2393 layout. Each action button screenshots the card and writes it to a
 * file. The file is then copied to the gallery or handed to WechatShare, and the dialog dismisses
 * itself.
 */
package com.syremex.base.grow;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogZoneShareBinding;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MathUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class ZoneShareDialog extends BaseDialogFragment<DialogZoneShareBinding> {

    /**
     * Read only in onCreated, so a change made after the dialog is created does not reach the QR
     * code.
     */
    private int prefId;
    private String provinceCode;
    private String prefName;
    /**
     * Default values for the isScan and jumpType query values, used unless setIsScan or
     * setJumpType replaces them.
     */
    private int isScan = 3;
    private int jumpType = 1;

    @Override
    protected int getContentView() {
        return R.layout.dialog_zone_share;
    }

    @Override
    protected void resizeDialogFragment() {
        // Back press and outside touch are both disabled, so the dialog closes only through the
        // cancel button or after a share or save finishes.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    /**
     * Returns this so the setters can be chained before show.
     */
    public ZoneShareDialog setDate(String prefName, int prefId, String provinceCode) {
        this.prefId = prefId;
        this.provinceCode = provinceCode;
        this.prefName = prefName;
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
        if (prefName != null) {
            binding.shareTitle.setText(prefName);
        }

        try {
            // The QR code is 100 dp square in pixels. An encoding failure only prints the stack
            // trace and leaves the image empty.
            int qr_code_with = ScreenUtil.dip2px(getContext(), 100);
            String urlStr = ConstantUrl.zoneShareQrCode.put("provinceCode", provinceCode).put("prefId", prefId).put("isScan", isScan).put("jumpType", jumpType).url();
            LogUtils.e("zoneShare", urlStr);
            Bitmap qrImage = EncodingHandler.makeQRImage(urlStr, qr_code_with, qr_code_with, "0");
            binding.ivQrCode.setImageBitmap(qrImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Share target 0 comes from this button and 1 from the next. Saving passes -1, which share
        // never uses because isSave sends it down the gallery path.
        binding.llWechatShare.setOnClickListener(v ->
                screenShot(0,false)
        );

        binding.llCircleShare.setOnClickListener(v ->
                screenShot(1,false)
        );

        binding.llSavepic.setOnClickListener(v ->
                screenShot(-1,true)
        );

        binding.btnCancelShare.setOnClickListener(v ->
                dismissAllowingStateLoss()
        );

        // Delayed so that flCard has been laid out, since its width and height read as 0 before
        // layout.
        binding.webShareBtnparent.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBgImageScale();
            }
        }, 100);
    }

    /**
     * Keeps the 1242 by 2393 proportions by taking the smaller of the width and height ratios,
     * then applies that factor to the title margin, QR side and QR margin. For example, flCard at
     * 621 by 1000 gives ratios of 0.5 and about 0.418, so rlCard becomes about 519 by 1000, the
     * title margin 320, the QR 250 square and its margin 528.
     */
    private void setBgImageScale() {
        int fl_card_h = binding.flCard.getHeight();
        double fl_card_w = binding.flCard.getWidth();

        double img_h = 2393;
        double img_w = 1242;

        double w_scale = MathUtils.div(fl_card_w, img_w);
        double h_scale = MathUtils.div(fl_card_h, img_h);

        double min_scale = Math.min(w_scale, h_scale);

        int min_h = (int) MathUtils.mul(img_w, min_scale);
        int min_w = (int) MathUtils.mul(img_h, min_scale);

        // min_w holds the scaled 2393 side and is set as the height; min_h holds the scaled 1242
        // side and is set as the width.
        binding.rlCard.getLayoutParams().height = min_w;
        binding.rlCard.getLayoutParams().width = min_h;
        binding.rlCard.requestLayout();

        int title_top_margin = 767;
        int real_title_top_margin = (int) MathUtils.mul(title_top_margin, min_scale);
        ((ViewGroup.MarginLayoutParams) binding.shareTitle.getLayoutParams()).topMargin = real_title_top_margin;
        binding.shareTitle.requestLayout();

        int qrcode_lenth = 600;
        int real_qrcode_lenth = (int) MathUtils.mul(qrcode_lenth, min_scale);

        int qrcode_top_margin = 1265;
        int real_qrcode_top_margin = (int) MathUtils.mul(qrcode_top_margin, min_scale);
        ((ViewGroup.MarginLayoutParams) binding.ivQrCode.getLayoutParams()).topMargin = real_qrcode_top_margin;
        ((ViewGroup.MarginLayoutParams) binding.ivQrCode.getLayoutParams()).height = real_qrcode_lenth;
        ((ViewGroup.MarginLayoutParams) binding.ivQrCode.getLayoutParams()).width = real_qrcode_lenth;

        binding.ivQrCode.requestLayout();

    }

    /**
     * The bitmap arrives through a callback. A null bitmap shows a failure toast and leaves the
     * dialog open.
     */
    private void screenShot(int shareType,boolean isSave) {
        PicTools.screenshot(getDialog().getWindow(), binding.rlCard, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
            } else {
                share(bitmap, shareType,isSave);
            }
        });
    }

    private void share(Bitmap bitmap, int type,boolean isSave) {

        // The name carries a timestamp to the second, so two shots taken in the same second get
        // the same name.
        String fieKePath = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));

        if (isSave){
            // The toast appears only when the gallery copy returns 0. Any other result, or a
            // missing activity, passes silently.
            if (getActivity() != null && PicTools.savePicFileToGellery(getActivity(),fieKePath) == 0){
                ToastUtil.showToast(getActivity(),"已保存到相册");
            }
        }else {
            WechatShare.newInstance().sharePic(getActivity(), fieKePath, type);
        }

        // Closes the dialog on both paths, whatever the save result.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }
}
