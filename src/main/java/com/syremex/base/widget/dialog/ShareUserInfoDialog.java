/*
 * Shows a full-screen card with the user's avatar, name, days of learning, start and end dates and
 * a QR code of a link, then captures that card as a bitmap to send to WeChat chats, to Moments, or
 * to the phone's gallery. Callers fill the fields through setUserInfoShareData and setUrl before
 * showing. onViewCreated wires the buttons and then calls initView, which copies those fields into
 * the views once. Each share button runs screenShot on the card container, share writes the bitmap
 * to a file and hands it on, and the dialog closes afterwards.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.databinding.ShareUserInfoBinding;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.model.user.SimpleUserInfo;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;

public class ShareUserInfoDialog extends BaseDialogFragment<ShareUserInfoBinding> {

    private String userName;
    private int userId;
    private int learnDays;
    private String beginTime;
    private String endTime;
    /**
     * Text encoded in the QR code. It is also kept in the arguments under "url", so a dialog the
     * system rebuilds can read it back in onViewCreated, while the other fields are set only by
     * setUserInfoShareData.
     */
    private String url;

    public static ShareUserInfoDialog newInstance() {
        return new ShareUserInfoDialog();
    }

    public ShareUserInfoDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.share_user_info;
    }

    /**
     * A null argument leaves that group of fields untouched, so the views show defaults such as
     * null text and zero days. Call this before the view is created, because initView reads the
     * fields only once.
     */
    public ShareUserInfoDialog setUserInfoShareData(SimpleUserInfo simpleUserInfo, ListenData listenData) {
        if (null != simpleUserInfo) {
            userId = simpleUserInfo.getUserId();
            userName = simpleUserInfo.getUserFullName();

        }
        if (null != listenData) {
            learnDays = listenData.getJoinDays();
            beginTime = listenData.getRegisterTime();// 学习起始时间为注册时间
            endTime = listenData.getSystemTime();
        }

        return this;
    }

    public ShareUserInfoDialog setUrl(String url){
        this.url=url;
        // Existing arguments are reused so other keys survive. Fragment.setArguments fails once
        // the fragment's state is saved, so call this before showing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putString("url", url);
        setArguments(args);
        return this;
    }
    private void initView() {
        // 直线外形大小
        RelativeLayout.LayoutParams relLp = (RelativeLayout.LayoutParams) binding.ivLine.getLayoutParams();
        // The line image is 90% of the screen width minus 60dp, and its height keeps a 552:61
        // ratio. For example, a 1080 px screen at density 3 gives (1080 - 180) * 9 / 10 = 810 px
        // wide and 810 * 61 / 552 = 89 px high, after integer division.
        relLp.width = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 60)) * 9 / 10;
        relLp.height = relLp.width * 61 / 552;

        binding.ivUser.loadStroke(String.valueOf(userId),
                true, 2, getResources().getColor(R.color.color_F3BF78));

        binding.tvUserName.setText(userName);

        binding.tvLearnTime.setTypeface(FontFamilyUtils.getTypeFace(FontFamilyUtils.FontType.SIYUANSONGTI));
        binding.tvLearnTime.setText(StringUtils.makeListenSpan(learnDays, "天", null,
                getResources().getColor(R.color.color_A76A3E), 2.8f, false));

        // Both times are parsed with the first pattern and printed with only the year, month and
        // day, so the clock time is dropped.
        binding.tvBeginTime.setText(StringUtils.formatDate(beginTime, "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日"));
        binding.tvEndTime.setText(StringUtils.formatDate(endTime, "yyyy-MM-dd hh:mm:ss", "yyyy年MM月dd日"));

        try {
            // The QR code is 68dp square. If encoding throws, the image stays empty and only the
            // stack trace is printed.
            binding.ivRCode.setImageBitmap(EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 68), ScreenUtil.dip2px(context, 68),
                    String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        RoundViewUtil.setRound(binding.rlRound, 10);
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void resizeDialogFragment() {
        // The window fills the screen with a transparent background. The back button and a tap
        // outside both close it.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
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

        binding.llWechatShare.setOnClickListener(v -> {
            // 微信分享，最近联系人
            screenShot(0, false);
        });

        binding.llCircleShare.setOnClickListener(v -> {
            // 发送朋友圈
            screenShot(1, false);
        });

        binding.llSavepic.setOnClickListener(v -> {
            // 保存相册
            screenShot(-1, true);
        });

        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());

        // A url set through setUrl is used as is. After a rebuild the field is null and the value
        // comes back from the arguments. This must run before initView, which encodes url into the
        // QR image.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // 初始化界面
        initView();
    }

    /**
     * 微信微信朋友按钮截屏
     */
    private void screenShot(int type, boolean isSavePic) {
        // A null bitmap means the capture failed: a toast is shown, nothing is saved or shared,
        // and the dialog stays open.
        PicTools.screenshot(binding.rlContainer, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (null == bitmap) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    // 分享
                    share(bitmap, type, isSavePic);
                }
            }
        });
    }

    /**
     * Writes the bitmap to a file first, because both the gallery save and the WeChat share take a
     * file path rather than the bitmap.
     */
    private void share(Bitmap bitmap, int type, boolean isSavePic) {
        // The name carries a timestamp to the second, and saveBitmap's return value then replaces
        // it with the path it actually wrote.
        String filePath = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        filePath = PicTools.saveBitmap(bitmap, filePath);

        if (isSavePic) {
            int saveResult = PicTools.savePicFileToGellery(getActivity(), filePath);
            // Only a result of 0 shows the toast. Any other value passes silently, yet the dialog
            // still closes below.
            if (saveResult == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            // type is 0 for recent chats and 1 for Moments, as passed by the buttons in
            // onViewCreated.
            WechatShare.newInstance().sharePic(getActivity(), filePath, type);
        }
        dismissAllowingStateLoss();
    }
}
