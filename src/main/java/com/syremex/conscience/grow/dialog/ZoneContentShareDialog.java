/*
 * Shows a full-screen, non-cancelable card for one zone post (author, time, text, first voice
 * clip, up to three images) with a QR code pointing back to it. The card can be captured as a
 * bitmap and sent to WeChat or saved to the gallery. Callers chain setDate and the optional
 * setters before show, since onCreated and show both read the stored fields. Each action button
 * calls screenShot, which passes the captured bitmap to share; share writes a file, saves or sends
 * it, then dismisses. show and the two WeChat buttons also post tracking events built from the
 * same fields.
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
import com.syremex.base.model.grow.ZoneContent;
import com.syremex.base.utils.GlideUtils;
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
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.DialogZoneContentShareBinding;

import java.util.Arrays;
import java.util.List;

public class ZoneContentShareDialog extends BaseDialogFragment<DialogZoneContentShareBinding> {
    private ZoneContent zoneContent;
    private String provinceCode;
    private int prefId;
    private String page_name = "";       //埋点用
    private boolean activity_id;                //埋点用 分享激活的活动
    /**
     * Sent as the isScan query value in the QR URL; stays 3 unless setIsScan changes it.
     */
    private int isScan = 3;
    /**
     * Sent as the jumpType query value in the QR URL; stays 1 unless setJumpType changes it.
     */
    private int jumpType = 1;

    @Override
    protected int getContentView() {
        return R.layout.dialog_zone_content_share;
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps are ignored, so the dialog closes only through
            // dismissAllowingStateLoss in the cancel button or at the end of share.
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
     * Must run before show, because show reads zoneContent without a null check and onCreated
     * renders nothing when it is null.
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

    /**
     * When true, show adds activity_id=app to the share event's parameters.
     */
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

        // Returning here also skips wiring every button, so no listener is set.
        if (zoneContent == null) {
            return;
        }
        // The avatar is loaded from the user id rather than from an image path.
        binding.avatar.load(zoneContent.getUserId());
        binding.tvName.setText(zoneContent.getUsername());
        binding.tvTime.setText(zoneContent.getPublishTime());

        // 设置组件大小
        int screenWith = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 30 * 2);
        // screenWith is the screen width minus 60 dp of side margins; for example, a 1080 px
        // screen where 60 dp is 180 px gives 900. The header height is that width divided by the
        // 1200/388 value from MathUtils.div.
        double maxWidth = MathUtils.div(1200.0, 388.0);
        int imageViewHeight = (int) MathUtils.div(screenWith, maxWidth);
        binding.ivBgTop.getLayoutParams().height = imageViewHeight;
        binding.ivBgTop.requestLayout();

        // 加载二维码
        try {
            // The QR bitmap is square, 50 dp per side. Its URL carries provinceCode, the content
            // id, prefId, isScan and jumpType. If encoding throws WriterException, ivCode stays
            // empty and setup continues.
            int width = ScreenUtil.dip2px(getContext(), 50);
            // 初始化url
            String url = ConstantUrl.zoneShareQrCode.put("provinceCode", provinceCode)
                    .put("id", zoneContent.getId()).put("prefId", prefId).put("isScan", isScan).put("jumpType", jumpType).url();
            LogUtils.e("zoneShare", url);
            Bitmap bitmap = EncodingHandler.makeQRImage(url, width, width, "0");
            binding.ivCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 分享微信好友
        binding.llWechatShare.setOnClickListener(v -> {
            // The tracking event below is posted without waiting for the capture callback, so it
            // is recorded whether or not the capture succeeds.
            screenShot(0, false);
            //分享到微信
            AliDataHubTools.newTopicEventBuilder().setConventional(page_name, "CLICK", "SHARE_WECHAT", "分享到微信")
                    .setP_25_params(MapUtil.getInstance().putZonePublicValue(prefId, provinceCode)
                            .put("data_id", String.valueOf(zoneContent.getId()))
                            .put("data_source", "1")
                            .put("data_type", "4")
                            .put("label", zoneContent.getPrefTopicTitle())
                            .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                            .put("share_type", "微信")
                            .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                            .end()).post(true);
        });

        // 分享朋友圈
        binding.llCircleShare.setOnClickListener(v -> {
            // Same flow as the friend button with wxType 1; only the event name and share_type
            // differ.
            screenShot(1, false);
            //分享朋友圈
            AliDataHubTools.newTopicEventBuilder().setConventional(page_name, "CLICK", "SHARE_FRIEND_C", "分享到朋友圈")
                    .setP_25_params(MapUtil.getInstance().putZonePublicValue(prefId, provinceCode)
                            .put("data_id", String.valueOf(zoneContent.getId()))
                            .put("data_source", "1")
                            .put("data_type", "4")
                            .put("label", zoneContent.getPrefTopicTitle())
                            .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                            .put("share_type", "朋友圈")
                            .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                            .end()).post(true);
        });

        // 保存图片
        binding.llSavepic.setOnClickListener(v -> {
            // wxType -1 with isSavePic true makes share save to the gallery and never call
            // WechatShare.
            screenShot(-1, true);
        });

        // 取消
        binding.btnCancelShare.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });

        // Set only by the image case; when no image item appears, tvContent gets a minimum of four
        // lines further down.
        boolean hasTextContent = false;

        // 根据内容类型显示
        for (ZoneContent.ReplyContent content : zoneContent.getContents()) {
            switch (content.getType()) {
                // 文字
                case 1:
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.tvContent.setText(content.getContent());
                    break;
                // 语音
                case 4: {
                    // Only the first audio entry is shown; an empty list leaves the voice view
                    // untouched.
                    if (content.getAudioList().size() > 0) {
                        binding.voiceView.setVisibility(View.VISIBLE);
                        binding.voiceView.setVoiceData(getActivity(), content.getAudioList().get(0).getTime(), content.getAudioList().get(0).getUrl(), content.getAudioList().get(0).getSize());
                        binding.voiceView.setBackgroundImage(R.drawable.bg_faebd9_circle);
                    }
                }
                break;
                // 图片
                case 2: {
                    hasTextContent = true;
                    List<String> stringList;
                    // A comma-separated string is split into paths. For example, "a,b,c,d" gives
                    // four paths, of which only the first three are displayed, and "a," splits to
                    // one path.
                    if (content.getContent().contains(",")) {
                        String[] strings = content.getContent().split(",");
                        stringList = Arrays.asList(strings);
                    } else {
                        stringList = Arrays.asList(content.getContent());
                    }
                    // 80 dp converted to px; this is the base side length that the single-image
                    // branch scales.
                    int screenWidth = ScreenUtil.dip2px(getContext(), 80);
                    //图片
                    if (stringList.size() == 1) {
                        binding.ivImage01.setVisibility(View.VISIBLE);
                        // The single image is fetched as a bitmap first so its aspect ratio is
                        // known before the view is sized. A failed load leaves ivImage01 visible
                        // but without an image.
                        GlideUtils.loadImgWithBitmap(getContext(), stringList.get(0), new GlideUtils.LoadImageListener<Bitmap>() {
                            @Override
                            public void onSuccessed(Bitmap bitmap, String path) {
                                //按宽高比放大较长的一边（比例最大为2）
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                double proportion;
                                double maxProportion = 2;
                                // Only the longer side grows, by the ratio capped at 2. For
                                // example, a 200x800 bitmap has ratio 4, which is capped to 2, so
                                // the height becomes twice the 80 dp base. A square bitmap matches
                                // neither branch and keeps the layout's size.
                                if (height > width) {
                                    proportion = MathUtils.div(height, width);
                                    if (proportion > maxProportion) {
                                        proportion = maxProportion;
                                    }
                                    binding.ivImage01.getLayoutParams().height = (int) (screenWidth * proportion);
                                    binding.ivImage01.requestLayout();
                                } else if (width > height) {
                                    proportion = MathUtils.div(width, height);
                                    if (proportion > maxProportion) {
                                        proportion = maxProportion;
                                    }
                                    binding.ivImage01.getLayoutParams().width = (int) (screenWidth * proportion);
                                    binding.ivImage01.requestLayout();
                                }
                                binding.ivImage01.load(bitmap);
                            }

                            @Override
                            public void onFailed() {

                            }
                        });
                    } else {
                        // With two or more paths, the images load straight from their paths
                        // without resizing, and ivImage03 appears only when a third path exists.
                        binding.ivImage01.setVisibility(View.VISIBLE);
                        binding.ivImage01.load(stringList.get(0));
                        binding.ivImage02.setVisibility(View.VISIBLE);
                        binding.ivImage02.load(stringList.get(1));
                        if (stringList.size() > 2) {
                            binding.ivImage03.setVisibility(View.VISIBLE);
                            binding.ivImage03.load(stringList.get(2));
                        }
                    }
                }
                break;
            }
        }

        if (!hasTextContent){
            binding.tvContent.setMinLines(4);
        }
    }

    //生成截图
    private void screenShot(int wxType, boolean isSavePic) {
        // Captures the rlCard view. A null bitmap shows a toast and stops there, leaving the
        // dialog open.
        PicTools.screenshot(binding.rlCard, new PicTools.OnBitmapListener() {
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
        // The name is the fixed prefix plus a timestamp to the second, so two captures in the same
        // second produce the same name. The file is written before branching, so saving and
        // sharing both use this path.
        String path = PicTools.saveBitmap(bitmap, fileName);
        //保存到手机
        if (isSavePic) {
            if (getActivity() != null) {
                // A result code of 0 shows the confirmation toast, and any other code passes
                // silently. With no attached activity, nothing reaches the gallery.
                int code = PicTools.savePicFileToGellery(getActivity(), path);
                if (code == 0) {
                    ToastUtil.showToast(getActivity(), "已保存到相册");
                }
            }
        } else {
            //分享微信
            WechatShare.newInstance().sharePic(getActivity(), path, wxType);
        }
        // Runs after both branches, so the dialog closes after a single save or share attempt.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The SHARE event is posted on every show call, after super.show. activity_id must be set
        // before this call for it to be included.
        super.show(manager, tag);
        AliDataHubNewEventBuilder newEventBuilder = AliDataHubTools.newTopicEventBuilder();
        if (activity_id) {
            newEventBuilder.putP_25_param("activity_id", "app");
        }
        newEventBuilder.setConventional(page_name, "CLICK", "SHARE", "分享").putP_25_params(MapUtil.getInstance()
                .putZonePublicValue(prefId, provinceCode)
                .put("data_id", String.valueOf(zoneContent.getId()))
                .put("data_source", "1")
                .put("data_type", "4")
                .put("label", zoneContent.getPrefTopicTitle())
                .put("owner_uid", String.valueOf(zoneContent.getUserId()))
                .put("meet_id", String.valueOf(zoneContent.getMeetingId()))
                .end()).post(true);
    }

    @Override
    public void onPause() {
        // Stops any playback when the dialog leaves the foreground.
        VoicePlayer.getInstance().stop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Releases the player from VoicePlayer.getInstance once the dialog is destroyed.
        VoicePlayer.getInstance().release();
        super.onDestroy();
    }
}
