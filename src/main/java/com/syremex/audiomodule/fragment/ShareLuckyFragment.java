/*
 * Shows a shareable lucky card built from an AiMessage and a Bundle of extra parameters, and turns
 * that card into an image to save or share. newInstance packs both into the fragment arguments,
 * and onCreate unpacks them. onViewCreated then fills the views through initViews and
 * loadLuckyCard. Each of the three share buttons captures the card layout through shotPic, which
 * writes the bitmap to a file and then either adds it to the gallery or hands the path to
 * WechatShare.
 */
package com.syremex.audiomodule.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.FragmentShareLuckyBinding;
import com.syremex.audiomodule.model.AiMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShareLuckyFragment extends BaseDialogFragment<FragmentShareLuckyBinding> {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_PARAMS = "params";

    private AiMessage luckyMessage;
    private Bundle params;

    /**
     * The message travels as a Serializable and the params as a nested Bundle, so both stay in the
     * fragment arguments when the fragment is recreated.
     */
    public static ShareLuckyFragment newInstance(AiMessage message, Bundle params) {
        ShareLuckyFragment fragment = new ShareLuckyFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGE, message);
        args.putBundle(ARG_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        if (getArguments() != null) {
            luckyMessage = (AiMessage) getArguments().getSerializable(ARG_MESSAGE);
            params = getArguments().getBundle(ARG_PARAMS);
            // An empty Bundle stands in for a missing one, so the getString and getInt calls in
            // initViews read their defaults instead of dereferencing null. This runs only when
            // arguments exist, and newInstance always sets them.
            if (params == null) {
                params = new Bundle();
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_share_lucky;
    }

    /**
     * Inflates the binding directly and assigns the inherited binding field, which initViews,
     * loadLuckyCard and shotPic all read.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShareLuckyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isNeedFullScreen(true);
        initViews();
        loadLuckyCard();
    }

    private void initViews() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The int passed to shotPic selects the target: 1 saves to the gallery, while 2 and 3
        // share through WechatShare with targets 0 and 1.
        binding.llSaveLocal.setOnClickListener(v -> shotPic(1));
        binding.llWechatShare.setOnClickListener(v -> shotPic(2));
        binding.llCircleShare.setOnClickListener(v -> shotPic(3));

        // A missing or empty courseTitle leaves the layout's own title text in place.
        String title = params.getString("courseTitle");
        if (!StringUtils.isEmpty(title)) {
            binding.tvLuckyTitle.setText(title);
        }
        binding.avatar.load(AudioModuleManager.getUserId());
        binding.tvName.setText(LoginUserPreferences.getUserFullName());
        // A null message passes 0, which formatLuckyTime turns into an empty date.
        binding.tvDate.setText(formatLuckyTime(luckyMessage != null ? luckyMessage.getTimestamp() : 0));

        // Bundle.getInt returns 0 when goodsId is absent, so the QR code then encodes the link
        // with goodsId=0.
        int goodsId = params.getInt("goodsId");
        // The QR bitmap is square, 60dp on each side converted to pixels; at a screen density of 3
        // that is 180 by 180.
        int qrwidth = ScreenUtil.dip2px(context, 60.0F);
        try {
            Bitmap shareQrCode = EncodingHandler.makeQRImage("https://h5.shop.example/goodsIndex?goodsId=" + goodsId, qrwidth, qrwidth, "0");
            binding.ivShareQrcode.setImageBitmap(shareQrCode);
        } catch (WriterException e) {
            // An encoding failure is rethrown unchecked, so it aborts view setup instead of
            // leaving the QR slot empty.
            throw new RuntimeException(e);
        }

    }

    private void loadLuckyCard() {
        // Without a message, the source and content views keep whatever the layout defines.
        if (luckyMessage == null) return;
        binding.tvLuckyTitleNo.setText(luckyMessage.getLuckySource());
        binding.tvLuckyContent.setText(luckyMessage.getLuckyContent());
    }

    private String formatLuckyTime(long timestamp) {
        // Zero means no time is known and yields an empty string rather than a formatted epoch.
        if (timestamp == 0) return "";
        // The fixed Chinese locale renders the trailing full weekday name in Chinese whatever the
        // device language. The pattern gives a two-digit month and day, then 24-hour time.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日HH:mm EEEE", Locale.CHINA);
        return sdf.format(new Date(timestamp));
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    private void shotPic(int type) {
        PicTools.screenshot_new(binding.llLuckyCard, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The 14-digit yyyyMMddHHmmss stamp makes captures taken in different seconds
                // write to different files.
                String fileName = "撞彩运_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
                String path = PicTools.saveBitmap(bitmap, fileName);
                if (type == 1) {
                    // The toast appears only when the gallery helper returns 0; any other result
                    // gives the user no feedback.
                    if (0 == PicTools.savePicFileToGellery(getActivity(), path)) {
                        ToastUtil.showToast(getContext(), "已保存到相册");
                    }
                } else if (type == 2) {
                    // 0: 微信会话
                    WechatShare.newInstance().sharePic(getActivity(), path, 0);
                } else if (type == 3) {
                    // 1: 朋友圈
                    WechatShare.newInstance().sharePic(getActivity(), path, 1);
                }
            }
        });
    }
}
