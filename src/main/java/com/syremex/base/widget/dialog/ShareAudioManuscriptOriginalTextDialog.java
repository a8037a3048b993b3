/*
 * Builds a full-screen dialog that shows a shareable card for a text excerpt. The card holds the
 * course and resource titles, the excerpt, the signed-in user's avatar and name, a rounded cover
 * image and a QR code for the goods page. Callers chain newInstance, setContentItem and optionally
 * setClickListener before showing it, because onViewCreated wires the buttons and then has
 * initView read those fields. Tapping a share or save button captures rlShareContainer as a bitmap
 * and writes it to disk. The file is then either copied to the gallery or handed to WechatShare,
 * and the dialog dismisses in both cases.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ShareAudioManuscriptOriginalTextBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.transformations.TopCropTransformation;

public class ShareAudioManuscriptOriginalTextDialog extends BaseDialogFragment<ShareAudioManuscriptOriginalTextBinding> {

    /**
     * These are set only by setContentItem and read only in initView; they are plain fields, not
     * saved to a Bundle.
     */
    private String shareContent;
    private String courseTitle;
    private String resourceTitle;
    private String courseCoverUrl;
    private int goodsId;
    /**
     * Optional; every call site checks it for null, and only the two share buttons notify it, not
     * the save button.
     */
    private WechatShareClickListener clickListener;

    /**
     * The constructor is private, so instances come only from this factory.
     */
    public static ShareAudioManuscriptOriginalTextDialog newInstance() {
        return new ShareAudioManuscriptOriginalTextDialog();
    }

    private ShareAudioManuscriptOriginalTextDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.share_audio_manuscript_original_text;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {


    }

    /**
     * Must run before the view is created, since initView reads these fields once in
     * onViewCreated; goodsId stays 0 if it is never called.
     */
    public ShareAudioManuscriptOriginalTextDialog setContentItem(String shareContent, String courseTitle, String resourceTitle, String courseCoverUrl, int goodsId) {
        this.shareContent = shareContent;
        this.courseTitle = courseTitle;
        this.resourceTitle = resourceTitle;
        this.courseCoverUrl = courseCoverUrl;
        this.goodsId = goodsId;
        return this;
    }

    private void initView() {
        // For courseTitle "X" this shows 笔记内容 摘自「X」, and a null title is printed by String.format
        // as the text null.
        binding.tvCourseFrom.setText(String.format("笔记内容 摘自「%s」", courseTitle));

        binding.tvCourseTitle.setText(resourceTitle);
        binding.tvContent.setText(shareContent);
        binding.ivAvatar.loadCircle(LoginUserPreferences.getUid());
        binding.tvUserName.setText(LoginUserPreferences.getUserFullName());

        makeQrCode(ConstantUrl.goodsIndex
                .put("goodsId", goodsId)
                .url());

        GlideUtils.getInstance(context)
                .setImage(courseCoverUrl)
                .setRoundTransformation(8)
                .into(binding.ivCourseCover);

        // Posting defers the work until the views are measured, so the getHeight calls return real
        // sizes instead of 0.
        binding.tvContent.post(new Runnable() {
            @Override
            public void run() {
                // Leftover vertical space becomes rlTitle's top margin, pushing the card down;
                // e.g. 2000 - 60 status - 200 title - 615 (205dp at 3x) - 300 header - 250 buttons
                // - 400 text = 175px.
                int height = ScreenUtil.getScreenHeight(context)
                        - ScreenUtil.getStatusHeight(context)
                        - binding.rlTitle.getHeight()
                        - ScreenUtil.dip2px(context, 205)
                        - binding.rlHeader.getHeight()
                        - binding.webShareBtnParent.getHeight()
                        - binding.tvContent.getHeight();
                // When the content is taller than the space left, the margin is clamped to 0
                // rather than going negative.
                if (height < 0) {
                    height = 0;
                }
                // The cast requires rlTitle's parent to be a RelativeLayout; any other parent
                // throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
                layoutParams.topMargin = height;
                binding.rlTitle.setLayoutParams(layoutParams);
            }
        });
        // After layout, viewBg is sized exactly to the container, and the background drawable is
        // top-cropped to those same pixels so it covers the whole captured area.
        binding.rlShareContainer.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.rlShareContainer.getWidth();
                int height = binding.rlShareContainer.getHeight();
                binding.viewBg.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                ((RequestBuilder) Glide.with(context).load(R.drawable.bg_audio_share_manuscript)
                        .transform(new TopCropTransformation(width, height)))
                        .into(binding.viewBg);
            }
        });
    }

    /**
     * Renders a 68dp square QR with transparent colour; on WriterException the trace is printed
     * and ivQrCode keeps whatever image it had.
     */
    private void makeQrCode(String url) {
        try {
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeNoneMarginQRImage(url,
                    ScreenUtil.dip2px(context, 68), ScreenUtil.dip2px(context, 68), String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the window screen-sized with a transparent background, and lets back and outside taps
     * cancel it.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window win = dialog.getWindow();
            if (win != null) {
                win.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams params = win.getAttributes();
                params.width = ScreenUtil.getScreenWidth(context);
                params.height = ScreenUtil.getScreenHeight(context);
                win.setLayout(params.width, params.height);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 分享类型：0 微信好友，1 朋友圈，-1 仅保存图片
        binding.llWechatShare.setOnClickListener((v) -> {
            if (clickListener != null) {
                clickListener.onWechatClick();
            }
            screenShot(0, false);
        });
        binding.llCircleShare.setOnClickListener((v) -> {
            if (clickListener != null) {
                clickListener.onWechatCircleClick();
            }
            screenShot(1, false);
        });
        binding.llSavepic.setOnClickListener((v) -> {
            screenShot(-1, true);
        });
        binding.ivClose.setOnClickListener((v) -> {
            this.dismissAllowingStateLoss();
        });
        // Runs after the listeners are set, so the layout posts in initView are queued once the
        // view exists.
        initView();
    }

    /**
     * The capture result arrives through a callback; a null bitmap only shows a toast and leaves
     * the dialog open.
     */
    private void screenShot(int type, boolean isSave) {
        // 生成截图
        PicTools.screenshot(binding.rlShareContainer, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    share(bitmap, type, isSave);
                }
            }
        });
    }

    private void share(Bitmap bitmap, int type, boolean isSave) {
        // 将截图保存到磁盘，并获取其路径
        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isSave) {
            // Only a return value of 0 shows the saved toast; other results are silent, and the
            // dialog still closes below.
            if (PicTools.savePicFileToGellery(getActivity(), path) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), path, type);
        }
        // Allowing state loss lets the dismiss go through even when this callback arrives after
        // the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Formats a start–end range: when both times share the same day part, only the end's HH:mm is
     * appended, otherwise both full strings are joined by a hyphen.
     */
    public static String getTimeStr(long beginTime, long endTime) {
        String beginTimeStr = StringUtils.timestamp_to_string(beginTime, "M月d日 HH:mm");
        if (beginTimeStr == null) {
            return "";
        }
        // An endTime of 0 means there is no end, so only the start is returned.
        if (endTime == 0) {
            return beginTimeStr;
        }
        String endTimeStr = StringUtils.timestamp_to_string(endTime, "M月d日 HH:mm");
        if (endTimeStr == null) {
            return beginTimeStr;
        }

        String[] beginTimes = beginTimeStr.split(" ");
        String[] endTimes = endTimeStr.split(" ");
        // The split expects exactly a day part and a time part; any other shape falls back to the
        // start string alone.
        if (beginTimes.length == 2 && endTimes.length == 2) {
            if (beginTimes[0].equals(endTimes[0])) {
                return beginTimeStr + "-" + endTimes[1];
            } else {
                return beginTimeStr + "-" + endTimeStr;
            }
        } else {
            return beginTimeStr;
        }
    }

    public interface WechatShareClickListener {
        void onWechatClick();

        void onWechatCircleClick();
    }

    public ShareAudioManuscriptOriginalTextDialog setClickListener(WechatShareClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

}
