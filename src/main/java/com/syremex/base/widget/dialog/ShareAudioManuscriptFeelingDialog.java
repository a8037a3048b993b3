/*
 * Loads one course note by id and renders it as a share card, then captures that card as an image
 * to send to WeChat or save to the gallery. The caller builds the dialog with newInstance, sets
 * the id with setContentItem and optionally a click listener, then shows it. onViewCreated wires
 * the buttons and calls loadNoteData. A non-null result is stored and drawn by initView, while a
 * null result closes the dialog with a toast. initView posts two runnables that run after layout
 * to size the title margin and the background. Each share button captures rlShareContainer, writes
 * it to a file, shares or saves it, and then dismisses.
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
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ShareAudioManuscriptFeelingBinding;
import com.syremex.base.model.CourseNoteDetailModel;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.transformations.TopCropTransformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscription;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShareAudioManuscriptFeelingDialog extends BaseDialogFragment<ShareAudioManuscriptFeelingBinding> {

    /**
     * The constructor is private, so this factory is the only way the code creates the dialog.
     */
    public static ShareAudioManuscriptFeelingDialog newInstance() {
        return new ShareAudioManuscriptFeelingDialog();
    }

    private ShareAudioManuscriptFeelingDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.share_audio_manuscript_feeling;
    }

    /**
     * Nothing happens here because all setup runs in onViewCreated.
     */
    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * The note id read by loadNoteData in onViewCreated, so it must be set before the dialog is
     * shown. It is not saved to a Bundle.
     */
    private int id;

    public ShareAudioManuscriptFeelingDialog setContentItem(int id) {
        this.id = id;
        return this;
    }

    /**
     * Stays null until the request succeeds, and only initView reads it.
     */
    private CourseNoteDetailModel courseNoteDetailModel;

    /**
     * Called only from onSuccess with a non-null model, so the field access below needs no null
     * checks.
     */
    private void initView() {
        binding.tvCourseFrom.setText(String.format("正在学习「%s」", courseNoteDetailModel.getCourseTitle()));
        binding.tvCourseTitle.setText(courseNoteDetailModel.getResourceTitle());
        binding.tvContent.setText(courseNoteDetailModel.getContent());
        binding.ivAvatar.loadCircle(courseNoteDetailModel.getCreateUserId());
        binding.tvUserName.setText(courseNoteDetailModel.getCreateUserName());
        // formatDate turns "yyyy-MM-dd HH:mm:ss" into a date-only "yyyy年MM月dd日" string, and a
        // value it cannot parse shows as empty.
        binding.tvTime.setText(formatDate(courseNoteDetailModel.getCreateTime()));
        // The original-text line is hidden when the underlined content is null or empty.
        if (courseNoteDetailModel.getUnderlineContent() == null || courseNoteDetailModel.getUnderlineContent().equals("")) {
            binding.txtOriginalText.setVisibility(View.GONE);
        } else {
            binding.txtOriginalText.setVisibility(View.VISIBLE);
            binding.txtOriginalText.setText(String.format("原文：%s", courseNoteDetailModel.getUnderlineContent()));
        }
        // The QR code encodes the goods index URL with this note's goodsId as a parameter.
        makeQrCode(ConstantUrl.goodsIndex.put("goodsId", courseNoteDetailModel.getGoodsId()).url());
        GlideUtils.getInstance(context)
                .setImage(courseNoteDetailModel.getCourseImgUrl())
                .setRoundTransformation(8)
                .into(binding.ivCourseCover);
        // Posting waits for layout so that getHeight returns measured sizes. The space left after
        // the status bar, title, a fixed 233dp, header, buttons, content and original text becomes
        // rlTitle's top margin. For example, with a 2000px screen, 80 status, 100 title, 699 for
        // 233dp at density 3, 300 header, 200 buttons, 400 content and 0 original, the margin is
        // 221. Content that overflows gives a negative value, which is clamped to 0.
        binding.tvContent.post(new Runnable() {
            @Override

            public void run() {
                int pt= ScreenUtil.getScreenHeight(context)
                        -ScreenUtil.getStatusHeight(context)
                        -binding.rlTitle.getHeight()
                        -ScreenUtil.dip2px(context,233)
                        -binding.rlHeader.getHeight()
                        -binding.webShareBtnParent.getHeight()
                        -binding.tvContent.getHeight()
                        -binding.txtOriginalText.getHeight();
                if (pt<0){
                    pt=0;
                }
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) binding.rlTitle.getLayoutParams();
                params.topMargin=pt;
                binding.rlTitle.setLayoutParams(params);
            }
        });
        // Sizes the background view to the measured container, then top-crops the drawable to
        // exactly that width and height.
        binding.rlShareContainer.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.rlShareContainer.getWidth();
                int height = binding.rlShareContainer.getHeight();
                binding.viewBg.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                Glide.with(context).load(R.drawable.bg_audio_share_manuscript).transform(new TopCropTransformation(width, height)).into(binding.viewBg);
            }
        });
    }

    /**
     * Builds a 68dp square QR image with a margin argument of 0 passed as a string and a
     * transparent color. A WriterException is only printed and leaves ivQrCode empty.
     */
    private void makeQrCode(String url) {
        try {
            Bitmap qrCodeBitmap = EncodingHandler.makeNoneMarginQRImage(url,
                    ScreenUtil.dip2px(context, 68),
                    ScreenUtil.dip2px(context, 68),
                    ScreenUtil.dip2px(context, 0) + "",
                    getResources().getColor(R.color.transparent));
            binding.ivQrCode.setImageBitmap(qrCodeBitmap);
        } catch (WriterException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Unlike the invite dialog, this one can be closed with back or an outside touch.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = ScreenUtil.getScreenWidth(context);
                attributes.height = ScreenUtil.getScreenHeight(context);
                window.setLayout(attributes.width, attributes.height);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is notified first, then the card is captured with type 0. The circle button
        // uses type 1, and saving passes -1, which the save path never reads.
        binding.llWechatShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWechatClick();
            }
            screenShot(0, false);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onWechatCircleClick();
            }
            screenShot(1, false);
        });
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // The request starts once the views exist, because initView writes into the binding.
        loadNoteData(id);
    }

    /**
     * Captured in doOnSubscribe and cancelled in onDestroyView, so a response arriving after the
     * view is gone does not reach initView.
     */
    private Subscription noteSubscription;

    @Override
    public void onDestroyView() {
        if (noteSubscription != null) {
            noteSubscription.cancel();
            noteSubscription = null;
        }
        super.onDestroyView();
    }

    private void loadNoteData(int id) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseNoteDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> noteSubscription = s)
                .subscribe(new ResponseObserver<CourseNoteDetailModel>() {
                    @Override
                    public void onSuccess(CourseNoteDetailModel courseNoteDetailModel) {
                        // The result is stored before the null check, so a null response leaves
                        // the field null.
                        ShareAudioManuscriptFeelingDialog.this.courseNoteDetailModel  = courseNoteDetailModel;
                        if (courseNoteDetailModel != null) {
                            initView();
                        } else {
                            dismissAllowingStateLoss();
                            ToastUtil.showToast(getActivity(), "获取笔记详情失败");
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(getActivity(), e.getMes());
                    }
                });
    }

    /**
     * Captures the whole share container. A null bitmap shows a toast and leaves the dialog open,
     * while any other result goes on to share.
     */
    private void screenShot(final int type, final boolean isSave) {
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
        // The bitmap is first written to a file named with a prefix and the current time to the
        // second, and both paths then use that file path.
        String fileDataUrl = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isSave) {
            // Only a return value of 0 shows the saved toast, and other results give no message.
            if (PicTools.savePicFileToGellery(getActivity(), fileDataUrl) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), fileDataUrl, type);
        }
        // Dismisses after either path, whatever the save or share outcome was.
        dismissAllowingStateLoss();
    }

    private WechatShareClickListener clickListener;

    private String formatDate(String dateTimeString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = inputFormat.parse(dateTimeString);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public ShareAudioManuscriptFeelingDialog setClickListener(WechatShareClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Both callbacks fire just before the card is captured for the matching share target.
     */
    public interface WechatShareClickListener {

        /**
         * 分享微信
         */
        void onWechatClick();

        /**
         * 分享朋友圈
         */
        void onWechatCircleClick();

    }
}
