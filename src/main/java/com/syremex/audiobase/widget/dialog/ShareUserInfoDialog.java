/*
 * Shows a full-screen card with the user's avatar, name, days of learning, start and end dates and
 * a QR code for a URL. It then turns the card into a bitmap to send to a WeChat friend or to
 * WeChat Moments, or to save to the gallery. Callers fill it through the chained setters before it
 * shows. onViewCreated wires the buttons, takes the URL back from the arguments when needed, and
 * fills the views through initView. Each share path runs screenShot, then share, which writes the
 * bitmap to a file, hands the path on and closes the dialog.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleShareUserInfoBinding;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.user.SimpleUserInfo;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;

/**
 * 分享个人信息dialog
 */

public class ShareUserInfoDialog extends BaseDialogFragment<AudiomoudleShareUserInfoBinding> {

    private int userId;
    private String userName;
    private int learnDays;//学习天数
    private String beginTime;//开始时间
    private String endTime;//结束时间

    public static ShareUserInfoDialog newInstance() {
        return new ShareUserInfoDialog();
    }

    public ShareUserInfoDialog() {
    }

    //填充数据
    public ShareUserInfoDialog setUserInfoShareData(SimpleUserInfo data, ListenData listenData) {
        if (data != null){
            userId = data.getUserId();
            userName = data.getUserFullName();
        }
        if (listenData != null){
            learnDays = listenData.getJoinDays();
            beginTime = listenData.getRegisterTime();
            endTime = listenData.getSystemTime();
        }
        return this;
    }

    private String url;

    //二维码图片
    public ShareUserInfoDialog setUrl(String url) {
        this.url = url;
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("url", url);
        setArguments(args);
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_share_user_info;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Reads the fields and url, so it must run after the setters and after onViewCreated has taken
     * url back.
     */
    private void initView(){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivLine.getLayoutParams();
        // The divider image is 90% of the screen width less 60dp and keeps a 552:61 ratio. On a
        // 1080px screen at 3x density it is (1080 - 180) * 9 / 10 = 810 wide and 810 * 61 / 552 =
        // 89 high after integer division.
        layoutParams.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 60)) * 9 / 10;
        layoutParams.height = layoutParams.width * 61 / 552;

        binding.ivUser.loadStroke(String.valueOf(userId), true, 2, getResources().getColor(R.color.color_F3BF78));
        binding.tvUserName.setText(userName);
        binding.tvLearnTime.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        binding.tvLearnTime.setText(StringUtils.makeListenSpan(learnDays,"天",null,
                getResources().getColor(R.color.color_A76A3E),2.8f,false));
        // Both dates are parsed with the same source pattern and shown again as year, month and
        // day with Chinese unit characters.
        binding.tvBeginTime.setText(StringUtils.formatDate(beginTime,"yyyy-MM-dd hh:mm:ss","yyyy年MM月dd日"));
        binding.tvEndTime.setText(StringUtils.formatDate(endTime,"yyyy-MM-dd hh:mm:ss","yyyy年MM月dd日"));
        //二维码
        try {
            // The QR code is 68dp square and encodes the URL. A WriterException is only logged,
            // and the image view keeps whatever the layout gave it.
            binding.ivRCode.setImageBitmap(EncodingHandler.makeQRImage
                    (url, ScreenUtil.dip2px(context, 68),
                            ScreenUtil.dip2px(context, 68),
                            String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        //圆角
        RoundViewUtil.setRound(binding.rlRound,10);
    }

    @Override
    protected void resizeDialogFragment() {
        // The window covers the whole screen with a transparent background, so the layout draws
        // its own card. Back presses and outside touches close the dialog.
        Dialog dlg = getDialog();
        if (dlg != null) {
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(true);
            Window window = dlg.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = ScreenUtil.getScreenWidth(context);
                layoutParams.height = ScreenUtil.getScreenHeight(context);
                window.setLayout(layoutParams.width, layoutParams.height);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0: 微信好友, 1: 朋友圈
        binding.llWechatShare.setOnClickListener(view1 -> { screenShot(0, false); });
        binding.llCircleShare.setOnClickListener(view1 -> { screenShot(1, false); });
        binding.llSavepic.setOnClickListener(view1 -> { screenShot(-1, true); });
        binding.btnCancelShare.setOnClickListener(view1 -> { dismissAllowingStateLoss(); });
        // The field is null after the system rebuilds the fragment, so the URL comes back from the
        // arguments written by setUrl. This must happen before initView draws the QR code.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        //初始化界面
        initView();
    }

    /**
     * shareType is 0 or 1 for the two WeChat targets, or -1 with isSave true for the gallery. Only
     * rlContainer is captured. A null bitmap shows a toast and stops without closing the dialog.
     */
    private void screenShot(int shareType, boolean isSave) {
        PicTools.screenshot(binding.rlContainer, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                    return;
                }
                share(bitmap, shareType, isSave);
            }
        });
    }

    private void share(Bitmap bitmap, int shareType, boolean isSave) {
        // The file name carries a time stamp to the second, so two captures within the same second
        // get the same name.
        String fileName = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        String picPath = PicTools.saveBitmap(bitmap, fileName);
        // Only a return of 0 from the gallery save shows the success toast, and other results pass
        // silently. Once a bitmap was captured, the dialog closes on both branches.
        if (isSave) {
            int ret = PicTools.savePicFileToGellery(getActivity(), picPath);
            if (ret == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        }else {
            WechatShare.newInstance().sharePic(getActivity(), picPath, shareType);
        }
        dismissAllowingStateLoss();
    }

}
