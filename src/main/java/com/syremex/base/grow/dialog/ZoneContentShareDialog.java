/*
 * Builds a shareable card for one zone post, with author, title, text, images, a voice clip and a
 * QR code, then turns that card into an image for WeChat sharing or saving to the gallery. The
 * caller sets the post and tracking values through the chained setters, and setDate must come
 * before show because both show and onCreated read zoneContent. onCreated fills the card views and
 * builds the QR link from the same ids. Each share button captures the card view as a bitmap,
 * saves it to a file and hands the file path to WeChat or the gallery, then dismisses the dialog.
 * Share-related analytics events are posted when the dialog is shown and on each WeChat button;
 * the shared VoicePlayer is stopped on pause and released on destroy.
 */
package com.syremex.base.grow.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogZoneContentShareBinding;
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.MathUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

public class ZoneContentShareDialog extends BaseDialogFragment<DialogZoneContentShareBinding> {

    private ZoneContent zoneContent;
    /**
     * prefId and provinceCode feed both the QR link and every analytics event.
     */
    private int prefId;
    private String provinceCode;
    private String page_name = "";
    /**
     * When true, the event posted from show gains an activity_id parameter with the value "app".
     */
    private boolean activity_id;
    /**
     * isScan and jumpType go unchanged into the QR link; the defaults apply unless their setters
     * are called.
     */
    private int isScan = 3;
    private int jumpType = 1;

    @Override
    protected int getContentView() {
        return R.layout.dialog_zone_content_share;
    }

    /**
     * Not cancellable by back or outside touch, so the dialog closes only through its own buttons
     * or after a share. Width and height of -1 are MATCH_PARENT, making the transparent window
     * fill the screen.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.height = -1;
                lp.width = -1;
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    /**
     * Each setter returns this so calls can be chained before show.
     */
    public ZoneContentShareDialog setDate(ZoneContent zoneContent, int prefId, String provinceCode) {
        this.zoneContent = zoneContent;
        this.prefId = prefId;
        this.provinceCode = provinceCode;
        return this;
    }

    public ZoneContentShareDialog setPage_name(String page_name) {
        this.page_name = page_name;
        return this;
    }

    public ZoneContentShareDialog setActivityId(boolean activity_id) {
        this.activity_id = activity_id;
        return this;
    }

    public ZoneContentShareDialog setIsScan(int isScan) {
        this.isScan = isScan;
        return this;
    }

    public ZoneContentShareDialog setJumpType(int jumpType) {
        this.jumpType = jumpType;
        return this;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // Without a post every view keeps its layout default and no click listeners are set.
        if (zoneContent == null) return;
        binding.avatar.load(zoneContent.getUserId());
        binding.tvName.setText(zoneContent.getUsername());
        binding.tvTime.setText(zoneContent.getPublishTime());
        binding.tvAddress.setText(zoneContent.getPrefectureName());
        if (zoneContent.getTitle().isEmpty()) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(zoneContent.getTitle());
        }
        // Sizes the top background with MathUtils.div applied to the screen width less 60 dp and
        // to 1200/388, keeping a 1200:388 shape: on a 1080 px wide screen at density 3, (1080 -
        // 180) / 3.093 gives a height of about 291 px.
        int height = (int) MathUtils.div(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 60),
                MathUtils.div(1200.0, 388.0));
        binding.ivBgTop.getLayoutParams().height = height;
        binding.ivBgTop.requestLayout();
        //动态生成二维码
        try {
            int qrSize = ScreenUtil.dip2px(getContext(), 50);
            // The QR link carries provinceCode, post id, prefId, isScan and jumpType; if encoding
            // throws WriterException the code image stays empty and the dialog still works.
            String qrContent = ConstantUrl.zoneShareQrCode
                    .put("provinceCode", provinceCode)
                    .put("id", zoneContent.getId())
                    .put("prefId", prefId)
                    .put("isScan", isScan)
                    .put("jumpType", jumpType)
                    .url();
            LogUtils.e("zoneShare", qrContent);
            binding.ivCode.setImageBitmap(EncodingHandler.makeQRImage(qrContent, qrSize, qrSize, "0"));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Flag 0 sends the captured card to a WeChat chat and flag 1 to Moments; the click event
        // is posted right away, while the capture and share finish in the screenshot callback.
        binding.llWechatShare.setOnClickListener(v -> {
            // 0: 微信会话
            screenShot(0, false);

            AliDataHubTools.newTopicEventBuilder()
                    .setConventional(page_name,
                            "CLICK",
                            "SHARE_WECHAT",
                            "分享到微信")
                    .setP_25_params(MapUtil.getInstance()
                            .putZonePublicValue(prefId, provinceCode)
                            .put("data_id", String.valueOf(zoneContent.getId()))
                            .put("data_source", "1")
                            .put("data_type", "4")
                            .put("label", zoneContent.getPrefTopicTitle())
                            .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                            .put("share_type", "微信")
                            .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                            .end())
                    .post(true);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            // 1: 朋友圈
            screenShot(1, false);
            AliDataHubTools.newTopicEventBuilder()
                    .setConventional(page_name,
                            "CLICK",
                            "SHARE_FRIEND_C",
                            "分享到朋友圈")
                    .setP_25_params(MapUtil.getInstance()
                            .putZonePublicValue(prefId, provinceCode)
                            .put("data_id", String.valueOf(zoneContent.getId()))
                            .put("data_source", "1")
                            .put("data_type", "4")
                            .put("label", zoneContent.getPrefTopicTitle())
                            .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                            .put("share_type", "朋友圈")
                            .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                            .end())
                    .post(true);
        });
        // Flag -1 with isJustSave true only saves the captured card to the gallery, with no share.
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        binding.btnCancelShare.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });


        // Tracks whether any image block exists, so a text-only card can be given a taller text
        // area afterwards.
        boolean hasImage = false;
        // Content blocks are handled by type: 1 text, 2 images, 4 audio, any other type ignored.
        // If several blocks share a type, later ones overwrite the same views.
        for (ZoneContent.ReplyContent content : zoneContent.getContents()) {
            switch (content.getType()) {
                case 1:
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(content.getContent());
                    break;
                case 2:
                    hasImage = true;
                    // A type 2 block holds one URL or a comma-separated list; a value without a
                    // comma becomes a one-element list.
                    List<String> pics = Arrays.asList(content.getContent().contains(",") ?
                            content.getContent().split(",") :
                            new String[]{content.getContent()});
                    // 80 dp is the base edge that a single image is scaled from.
                    int maxWidth = ScreenUtil.dip2px(getContext(), 80);
                    if (pics.size() == 1) {
                        binding.ivImage01.setVisibility(View.VISIBLE);
                        GlideUtils.loadImgWithBitmap(getContext(), pics.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                            @Override
                            public void onSuccessed(Bitmap bitmap, String showUrl) {
                                // One image gets its size from the decoded bitmap, with the ratio
                                // capped at 2: a 1000x3000 bitmap gives r = 3, capped to 2, so the
                                // height becomes 160 dp and the width is left alone; a square
                                // bitmap changes neither side.
                                int h = bitmap.getHeight();
                                int w = bitmap.getWidth();
                                //长图适配
                                if (h > w) {
                                    double r = MathUtils.div(h, w);
                                    if (r > 2) {
                                        r = 2;
                                    }
                                    binding.ivImage01.getLayoutParams().height = (int) (maxWidth * r);
                                    binding.ivImage01.requestLayout();
                                } else if (w > h) {
                                    double r = MathUtils.div(w, h);
                                    if (r > 2) {
                                        r = 2;
                                    }
                                    binding.ivImage01.getLayoutParams().width = (int) (maxWidth * r);
                                    binding.ivImage01.requestLayout();
                                }
                                binding.ivImage01.load(bitmap);
                            }

                            @Override
                            public void onFailed() {
                            }
                        });
                    } else {
                        // With two or more URLs the views load them directly without resizing, and
                        // only the first three are shown.
                        binding.ivImage01.setVisibility(View.VISIBLE);
                        binding.ivImage01.load(pics.get(0));
                        binding.ivImage02.setVisibility(View.VISIBLE);
                        binding.ivImage02.load(pics.get(1));
                        if (pics.size() > 2) {
                            binding.ivImage03.setVisibility(View.VISIBLE);
                            binding.ivImage03.load(pics.get(2));
                        }
                    }
                    break;
                case 4:
                    // Only the first audio entry is bound to the voice view; an empty list leaves
                    // it hidden.
                    if (content.getAudioList().size() > 0) {
                        binding.voiceView.setVisibility(View.VISIBLE);
                        binding.voiceView.setVoiceData(
                                getActivity(),
                                content.getAudioList().get(0).getTime(),
                                content.getAudioList().get(0).getUrl(),
                                content.getAudioList().get(0).getSize()
                        );
                        binding.voiceView.setBackgroundImage(R.drawable.bg_faebd9_circle);
                    }
                    break;
            }
        }

        // Text-only cards reserve at least four lines of text.
        if (!hasImage) {
            binding.tvContent.setMinLines(4);
        }
    }

    /**
     * Captures rlCard, the card view, rather than the whole screen; a null bitmap shows a toast
     * and leaves the dialog open.
     */
    private void screenShot(int flag, boolean isJustSave) {
        PicTools.screenshot(binding.rlCard, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
                return;
            }
            share(bitmap, flag, isJustSave);
        });
    }

    private void share(Bitmap bitmap, int flag, boolean isJustSave) {
        //保存图片
        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (isJustSave) {
            //保存到相册
            if ((getActivity() != null) && (PicTools.savePicFileToGellery(getActivity(), path) == 0)) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), path, flag);
        }

        // The dialog closes after saving or handing off to WeChat, whatever the outcome.
        dismissAllowingStateLoss();
    }

    /**
     * Posts the base share event each time the dialog is shown; it reads zoneContent right away,
     * so setDate must already have been called.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        AliDataHubNewEventBuilder newEventBuilder = AliDataHubTools.newTopicEventBuilder();
        if (activity_id) {
            newEventBuilder.putP_25_param("activity_id", "app");
        }
        newEventBuilder
                .setConventional(page_name,
                        "CLICK",
                        "SHARE",
                        "分享")
                .putP_25_params(MapUtil.getInstance()
                        .putZonePublicValue(prefId, provinceCode)
                        .put("data_id", String.valueOf(zoneContent.getId()))
                        .put("data_source", "1")
                        .put("data_type", "4")
                        .put("label", zoneContent.getPrefTopicTitle())
                        .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                        .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                        .end())
                .post(true);
    }

    @Override
    public void onPause() {
        // Stops any voice clip when the dialog leaves the foreground, since VoicePlayer is one
        // shared instance.
        VoicePlayer.getInstance().stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the shared player once the dialog is destroyed, after the stop in onPause.
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }
}
