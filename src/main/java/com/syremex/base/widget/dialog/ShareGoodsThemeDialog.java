/*
 * Builds a full-screen gift-share dialog. It shows an optional banner image, the share text, the
 * user's name and an invitation line with the course title. It also shows a QR code whose URL
 * carries the theme id, the sharer's uid and the order number. Callers chain newInstance,
 * setContentItem and setClickListener before showing it; onViewCreated wires the buttons and then
 * has initView read the fields. A share or save tap captures llShareContent as a bitmap and saves
 * it to disk. The file is then copied to the gallery or passed to WechatShare, after which the
 * dialog dismisses. makeUserItem can add user chips to a FlowLayout using pixel sizes it caches in
 * the first four fields.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.ShareGoodsThemeBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.UserAvatar;

public class ShareGoodsThemeDialog extends BaseDialogFragment<ShareGoodsThemeBinding> {

    /**
     * These are pixel sizes filled lazily by makeUserItem; userItemLeftMargin being 0 marks them
     * as not yet computed.
     */
    private int userItemHeight;
    private int userItemLeftMargin;
    private int avatarHeight;
    private int itemPadding;

    /**
     * These are set by setContentItem and read once in initView.
     */
    private String imgUrl;
    private String shareContent;
    private String orderNo;
    private int themeId;
    private String courseTitle;
    private WechatShareClickListener clickListener;


    public static ShareGoodsThemeDialog newInstance() {
        return new ShareGoodsThemeDialog();
    }

    private ShareGoodsThemeDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.share_goods_theme;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {


    }

    public ShareGoodsThemeDialog setContentItem(String imgUrl, String shareContent, String orderNo, int themeId, String courseTitle) {
        this.imgUrl = imgUrl;
        this.shareContent = shareContent;
        this.orderNo = orderNo;
        this.themeId = themeId;
        // A null title is stored as "", so the check in initView picks the shorter invitation
        // text. A fragment that never had setContentItem called still holds null, which the same
        // null check covers.
        this.courseTitle = (courseTitle == null ? "" : courseTitle);
        return this;
    }

    private void initView() {
        // 二维码链接
        String url = ConstantUrl.shareGoodsTheme
                .put("id", themeId)
                .put("shareUserId", LoginUserPreferences.getUid())
                .put("orderNo", orderNo)
                .url();

        // With no image URL, the view keeps its layout height and nothing is loaded.
        if (null != imgUrl && !imgUrl.isEmpty()) {
            // 保持高宽比的拉张方式
            int h = (ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 40)) * 199 / 333;
            LinearLayout.LayoutParams ivLayout = (LinearLayout.LayoutParams) binding.ivShareImage.getLayoutParams();
            ivLayout.height = h;
            binding.ivShareImage.setLayoutParams(ivLayout);

            // Passing the fragment ties the Glide request to this fragment's lifecycle.
            Glide.with(this)
                    .load(imgUrl)
                    .into(binding.ivShareImage);
        }
        binding.tvShareInfo.setText(shareContent);
        binding.tvShareName.setText(LoginUserPreferences.getUserFullName());

        // With title T and user name N this reads "N 送你一份《T》课程，扫码领取吧"; an empty title drops the
        // book-title part.
        if (null != courseTitle && !courseTitle.isEmpty()) {
            binding.tvLogo.setText(String.format("%s 送你一份《%s》课程，扫码领取吧", LoginUserPreferences.getUserFullName(), courseTitle));
        } else {
            binding.tvLogo.setText(String.format("%s 送你一份课程扫码领取吧", LoginUserPreferences.getUserFullName()));
        }

        makeQrCode(url);
    }

    private void makeQrCode(String url) {
        try {
            // Renders a 60dp square QR with transparent colour; on WriterException only the trace
            // is printed and the image view is left unchanged.
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(url,
                    ScreenUtil.dip2px(context, 60), ScreenUtil.dip2px(context, 60), String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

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
        // initView runs after the listeners are attached, once the binding exists.
        initView();
    }

    /**
     * Only llShareContent is captured; a null bitmap shows a toast and leaves the dialog open.
     */
    private void screenShot(int type, boolean isSave) {
        // 生成截图
        PicTools.screenshot(binding.llShareContent, new ScreenUtil.ScreenShotListener() {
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
            // The saved toast appears only when the gallery copy returns 0; in every branch the
            // dialog then closes.
            if (PicTools.savePicFileToGellery(getActivity(), path) == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), path, type);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Joins start and end times into one range. A same-day pair keeps only the end's HH:mm. A null
     * start gives "". A missing or unformattable end, or an unexpected split shape, returns the
     * start alone.
     */
    public static String getTimeStr(long beginTime, long endTime) {
        String beginTimeStr = StringUtils.timestamp_to_string(beginTime, "M月d日 HH:mm");
        if (beginTimeStr == null) {
            return "";
        }
        if (endTime == 0) {
            return beginTimeStr;
        }
        String endTimeStr = StringUtils.timestamp_to_string(endTime, "M月d日 HH:mm");
        if (endTimeStr == null) {
            return beginTimeStr;
        }

        String[] beginTimes = beginTimeStr.split(" ");
        String[] endTimes = endTimeStr.split(" ");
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

    /**
     * Builds one chip: a horizontal row with background resid, 22dp high, spaced 6dp right and
     * below, padded 6dp on each side. It holds an 18dp avatar for user_id and a 14sp name label,
     * and is appended to the given FlowLayout.
     */
    private void makeUserItem(int user_id, String full_name, int resid, FlowLayout layout) {
        // Computed once per instance on first use, because dip2px needs the context.
        if (userItemLeftMargin == 0) {
            //第一次初始化一些间距等信息
            userItemLeftMargin = ScreenUtil.dip2px(context, 6);
            userItemHeight = ScreenUtil.dip2px(context, 22);
            avatarHeight = ScreenUtil.dip2px(context, 18);
            itemPadding = ScreenUtil.dip2px(context, 3);
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setBackgroundResource(resid);
        ll.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout.MarginLayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, userItemHeight);

        // Right and bottom margins alone space chips both along a row and between the rows the
        // FlowLayout wraps into.
        lp.rightMargin = lp.bottomMargin = userItemLeftMargin;
        ll.setLayoutParams(lp);
        ll.setPadding(userItemLeftMargin, 0, userItemLeftMargin, 0);

        UserAvatar userAvatar = new UserAvatar(context);
        userAvatar.setLayoutParams(new ViewGroup.LayoutParams(avatarHeight, avatarHeight));
        userAvatar.load(String.valueOf(user_id), true, 1, 0xffafd8f6);
        ll.addView(userAvatar);

        TextView tvName = new TextView(context);
        LinearLayout.LayoutParams lp_tv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_tv.leftMargin = itemPadding;
        tvName.setGravity(Gravity.CENTER_VERTICAL);
        tvName.setTextSize(14);
        tvName.setTextColor(0xff333333);
        tvName.setText(full_name);
        ll.addView(tvName);

        layout.addView(ll);
    }

    public interface WechatShareClickListener {
        void onWechatClick();

        void onWechatCircleClick();
    }

    public ShareGoodsThemeDialog setClickListener(WechatShareClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

}
