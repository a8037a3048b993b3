/*
 * Renders a shareable card for one home-feed post, showing the author, date, text, images, course
 * tag and a QR code for url. Each button screenshots the card view: types 0 and 1 send the picture
 * to a WeChat friend or Moments, and the save button puts it in the gallery. Callers must call
 * setItemHomeRecommend before the dialog is shown, because onCreated reads the item right away.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogShareWorkBinding;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.user.adapter.HomeRecommandAdapter;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.RecommendUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.base.widget.ZoneImageGridlayout;

public class ShareExperienceDialog extends BaseDialogFragment<DialogShareWorkBinding> {
    private ItemHomeRecommand itemHomeRecommand;
    /**
     * Defaults to the app download link, so the QR code points there unless setUrl replaces it
     * before the view is created.
     */
    private String url = ConstantUrl.downLoad.url();

    public static ShareExperienceDialog newInstance() {
        return new ShareExperienceDialog();
    }

    /**
     * Instances are made only through newInstance.
     */
    private ShareExperienceDialog() {
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_work;
    }

    public ShareExperienceDialog setItemHomeRecommend(ItemHomeRecommand itemHomeRecommand) {
        this.itemHomeRecommand = itemHomeRecommand;
        return this;
    }
    public ShareExperienceDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Requires a non-null item whose content is non-null, since trim is called on it.
     */
    private void initView() {
        RoundViewUtil.setRound(binding.svCard, 12);
        binding.avatar.load(itemHomeRecommand.getUserId());
        binding.tvUsername.setText(itemHomeRecommand.getUserName());
        binding.tvDate.setText(itemHomeRecommand.getTimerStr());
        RecommendUtil.setContentText(itemHomeRecommand.getContent().trim(), binding.tvContent);
        // The opening-quote icon is hidden when the text is empty after trimming.
        binding.ivBegin.setVisibility(StringUtils.isEmpty(itemHomeRecommand.getContent().trim()) ? View.GONE : View.VISIBLE);

        GlideUtils.getInstance(context).setImage(R.drawable.ic_admin_avatar).setRoundTransformation(4).into(binding.ivLogo);

        // 图片类型的推荐内容
        if (itemHomeRecommand.getType() == 4||
                itemHomeRecommand.getType() == 5||
                itemHomeRecommand.getType() == 23) {
            // Only post types 4, 5 and 23 show a grid, built from a new ZoneImageGridlayout each
            // time; an empty or null cover list hides the area.
            binding.flImageParent.removeAllViews();
            if (itemHomeRecommand.getCoverImage() != null && !itemHomeRecommand.getCoverImage().isEmpty()) {
                ZoneImageGridlayout zoneImageGridlayout = new ZoneImageGridlayout(context);
                binding.flImageParent.addView(zoneImageGridlayout);
                // The grid gets the screen width minus 110 dp; on a 1080 px screen at 3x density
                // that is 1080 - 330 = 750 px.
                zoneImageGridlayout.setParentWidth(ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 110));
                zoneImageGridlayout.setPadding(0,0,0,ScreenUtil.dp2px(context, 6));
                zoneImageGridlayout.setUrls(itemHomeRecommand.getCoverImage());
                binding.flImageParent.setVisibility(View.VISIBLE);
            } else {
                binding.flImageParent.setVisibility(View.GONE);
            }
        }
        TextView textView = RecommendUtil.addLabel(context);
        binding.flTagParent.removeAllViews();
        // The tag is shown when either the course name or the timetable name is present.
        if (StringUtils.isEmpty(itemHomeRecommand.getCourseName()) && StringUtils.isEmpty(itemHomeRecommand.getTimetableName())) {
            binding.flTagParent.setVisibility(View.GONE);
        } else {
            binding.flTagParent.addView(HomeRecommandAdapter.getUserInfoLabel(itemHomeRecommand, textView));
            binding.flTagParent.setVisibility(View.VISIBLE);
        }
        try {
            // The QR code is 49 by 49 dp with a transparent background; if encoding fails, only
            // the stack trace is printed and the image stays empty.
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(context, 49), ScreenUtil.dip2px(context, 49),
                    String.valueOf(ScreenUtil.dip2px(context, 0)), getResources().getColor(R.color.transparent)));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void resizeDialogFragment() {
        // Unlike the course share sheet, this one closes on back or an outside touch and fills the
        // screen in exact pixels.
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            Window mWindow = mDialog.getWindow();
            if (mWindow == null) return;
            mWindow.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = ScreenUtil.getScreenWidth(context);
            lp.height = ScreenUtil.getScreenHeight(context);
            mWindow.setLayout(lp.width, lp.height);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        binding.llWechatShare.setOnClickListener(v -> {
            screenShot(0, false);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            screenShot(1, false);
        });
        binding.llSavepic.setOnClickListener(v -> {
            // Only the save button passes save = true; its type of -1 is not used on that path.
            screenShot(-1, true);
        });
        binding.btnCancelShare.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        initView();
    }

    private void screenShot(int type, boolean save) {
        // If the capture fails, the user gets a toast and the dialog stays open.
        PicTools.screenshot(binding.rlCard, new ScreenUtil.ScreenShotListener() {

            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    share(bitmap, type, save);
                }
            }
        });
    }

    private void share(Bitmap bitmap, int wxType, boolean save) {
        // The card image is written to a file named from the current time to the second before it
        // is saved or shared.
        String url = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (save) {
            int result = PicTools.savePicFileToGellery(getActivity(), url);
            // The success toast shows only when the gallery save returns 0.
            if (result == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), url, wxType);
        }
        // The dialog closes after every save or share attempt.
        dismissAllowingStateLoss();
    }
}
