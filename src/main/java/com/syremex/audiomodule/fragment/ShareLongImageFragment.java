/*
 * Builds a long shareable image of an AI conversation inside a translucent dialog. Each AiMessage
 * is inflated into a user or AI bubble, and the course title and a QR code of a share URL built
 * from the message ids are placed alongside. newInstance packs the messages and a params Bundle
 * into the arguments, and onCreate unpacks them before onViewCreated builds the views. The save
 * and share buttons capture llContentParent as a bitmap and write it to a file, then save it to
 * the gallery or hand it to WechatShare for chat or moments.
 */
package com.syremex.audiomodule.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.FragmentShareLongImageBinding;
import com.syremex.audiomodule.model.AiMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShareLongImageFragment extends BaseDialogFragment<FragmentShareLongImageBinding> {

    /**
     * Starts empty, so missing messages produce an empty container and a URL with an empty id
     * value.
     */
    private List<AiMessage> messageList = new ArrayList<>();
    private Bundle params;

    private static final String ARG_PARAMS = "params";
    private static final String ARG_MESSAGES = "messages";

    public static ShareLongImageFragment newInstance(ArrayList<AiMessage> messages, Bundle params) {
        ShareLongImageFragment fragment = new ShareLongImageFragment();
        Bundle args = new Bundle();
        args.putBundle(ARG_PARAMS, params);
        // The messages travel as a Serializable list and are read back in onCreate.
        args.putSerializable(ARG_MESSAGES, messages);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);

        if (getArguments() != null) {
            ArrayList messages = (ArrayList) getArguments().getSerializable(ARG_MESSAGES);
            params = getArguments().getBundle(ARG_PARAMS);
            if (params == null) {
                // Falls back to an empty Bundle so updateView can read params without a null
                // check.
                params = new Bundle();
            }
            if (messages != null) {
                messageList.addAll(messages);
            }
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_share_long_image;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the inherited binding field that every other method here reads.
        binding = FragmentShareLongImageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isNeedFullScreen(true);
        // Order matters: initViews and loadMessages fill the layout before updateView adds the
        // title and QR code.
        initViews();
        loadMessages();
        updateView();
    }

    private void updateView() {
        String title = params.getString("courseTitle");

        if (!StringUtils.isEmpty(title)) {
            binding.tvShareTitle.setText(title);
        }
        String shareUrl = makeShareUrl(messageList);
        LogUtils.d("debug_ai", "share_url:" + shareUrl);
        // The QR image is a square, 60dp on each side.
        int width = ScreenUtil.dip2px(context, 60);
        int height = width;
        try {
            binding.ivShareQrcode.setImageBitmap(EncodingHandler.makeQRImage(shareUrl, width, height, "0"));
        } catch (WriterException e) {
            // An encoding failure is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    public static String makeShareUrl(List<AiMessage> messageList) {
        // The set drops duplicates and non-positive ids are skipped; for example, ids 5, 0, 5, 7
        // give "5,7" in HashSet iteration order, which need not match message order.
        Set<Integer> idSet = new HashSet<>();
        for (AiMessage aiMessage : messageList) {
            if (aiMessage.getId() > 0) {
                idSet.add(aiMessage.getId());
            }
        }
        StringBuilder idbuilder = new StringBuilder();
        for (Integer id : idSet) {
            if (idbuilder.length() > 0) {
                idbuilder.append(",");
            }
            idbuilder.append(id);
        }
        String ids = idbuilder.toString();
        String shareUrl = ConstantUrl.case100courseshare
                .put("id", ids)
                .put("t", String.valueOf(System.currentTimeMillis()))
                .url();
        return shareUrl;
    }

    private void initViews() {
        binding.tvCancel.setOnClickListener((parent) -> {
            dismiss();
        });

        binding.llSaveLocal.setOnClickListener((parent) -> {
            shotPic(1);
        });

        binding.llWechatShare.setOnClickListener((parent) -> {
            shotPic(2);
        });
        binding.llCircleShare.setOnClickListener((parent) -> {
            shotPic(3);
        });
    }

    /**
     * @param type 1 保存到相册
     *             2 分享到微信
     *             3 分享到朋友圈
     */
    private void shotPic(int type) {
        PicTools.screenshot_new(binding.llContentParent, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                // The file name ends in a timestamp with second precision, so two captures in the
                // same second get the same name.
                String picFilename = PicTools.saveBitmap(bitmap, "示例_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
                if (type == 1) {
                    //保存到相册
                    int ret = PicTools.savePicFileToGellery(getActivity(), picFilename);
                    // The toast appears only when ret is 0; any other result shows nothing.
                    if (ret == 0) {
                        ToastUtil.showToast(getContext(), "已保存到相册");
                    }
                } else if (type == 2) {
                    // The last argument, 0 here and 1 below, is the only difference between the
                    // chat and moments shares.
                    WechatShare.newInstance().sharePic(getActivity(), picFilename, 0);
                } else if (type == 3) {
                    WechatShare.newInstance().sharePic(getActivity(), picFilename, 1);
                }
            }
        });
    }

    /**
     * 消息列表
     */
    private void loadMessages() {
        // Clearing first means a repeated call rebuilds the list instead of adding duplicates.
        binding.llContentContainer.removeAllViews();
        for (AiMessage msg : messageList) {
            View msgView;
            // Type 1 uses the user bubble; every other type uses the AI bubble.
            if (msg.getType() == 1) {
                msgView = LayoutInflater.from(getContext()).inflate(R.layout.item_share_message_user, binding.llContentContainer, false);
            } else {
                msgView = LayoutInflater.from(getContext()).inflate(R.layout.item_share_message_ai, binding.llContentContainer, false);
            }
            TextView tvMessage = msgView.findViewById(R.id.tv_message);
            tvMessage.setText(msg.getContent());

            binding.llContentContainer.addView(msgView);
        }
    }

    @Override
    protected void onCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected boolean setCancelable() {
        // Together with the override below, this lets the base dialog close on back press and on a
        // tap outside.
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }


}
