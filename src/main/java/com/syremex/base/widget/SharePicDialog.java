/*
 * Builds a share poster inside a full-screen dialog fragment and turns it into an image file.
 * onCreated fills the poster views, sizes picShareView and starts the background load through
 * show2, whose Glide listener sets isBgImageLoadSuccess. Each share or save button is refused
 * until that flag is true. Once it is, screenShot captures picShareView from the dialog window,
 * and share writes the bitmap to a file, hands it to the gallery or to WechatShare, and closes the
 * dialog. Setter fields are read in onCreated and written in onSaveInstanceState under matching
 * keys.
 */
package com.syremex.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.syremex.base.R;
import com.syremex.base.databinding.ViewPicShareBinding;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.widget.dialog.BaseDialogFragment;

/**
 * Full-screen poster dialog. It shows userName, courseTitle, a QR code of url and a background
 * from shareImgUrl, then captures picShareView as a bitmap to share or save. Set these with the
 * chained setters before the dialog is shown, because onCreated reads them only once. They are kept
 * in the saved state, so a dialog the system rebuilds shows the same poster; the listener comes
 * only from the caller and is not saved, so a rebuilt dialog shares without telling it.
 */
public class SharePicDialog extends BaseDialogFragment<ViewPicShareBinding> {
    private FragmentActivity activity;
    private String url;
    private String shareImgUrl;
    /**
     * Passed unchanged to the listener's shareWechat or shareCircle, and stays 0 when setId is
     * never called.
     */
    private int id;
    private String courseTitle;
    private String userName;

    public static SharePicDialog newInstance(FragmentActivity activity) {
        return new SharePicDialog(activity);
    }

    public static SharePicDialog newInstance() {
        return new SharePicDialog();
    }

    public SharePicDialog(FragmentActivity activity) {
        this.activity = activity;
    }

    public SharePicDialog() {

    }

    private WechatClickListener listener;

    /**
     * Starts false on every creation, including a rebuild from saved state, because it is not
     * saved. Only the Glide listener in show2 sets it, so a failed load leaves all three action
     * buttons answering with a toast.
     */
    private boolean isBgImageLoadSuccess = false;

    @Override
    protected int getContentView() {
        return R.layout.view_pic_share;
    }

    public SharePicDialog setWechatClickListener(WechatClickListener listener) {
        this.listener = listener;
        return this;
    }

    public SharePicDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public SharePicDialog setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
        return this;
    }

    public SharePicDialog setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public SharePicDialog setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
        return this;
    }

    public SharePicDialog setId(int id) {
        this.id = id;
        return this;
    }

    /**
     * These keys must match the ones onCreated reads back, so a new poster field needs an entry in
     * both places.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putString("shareImgUrl", shareImgUrl);
        outState.putInt("id", id);
        outState.putString("courseTitle", courseTitle);
        outState.putString("userName", userName);
    }

    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With both flags off, the back key and outside taps do nothing, so the dialog is
            // closed by btnCancelShare or by share.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // The window is sized to the full screen in pixels, and the transparent background
                // set above lets everything around the poster show through.
                layoutParams.width = ScreenUtil.getScreenWidth(getContext());
                layoutParams.height = ScreenUtil.getScreenHeight(getContext());
                dialogWindow.setLayout(layoutParams.width, layoutParams.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, @Nullable Bundle savedInstanceState) {
        // Saved values replace the fields, since a fragment rebuilt by the system comes through
        // the no-argument constructor with the fields unset.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            shareImgUrl = savedInstanceState.getString("shareImgUrl");
            id = savedInstanceState.getInt("id");
            courseTitle = savedInstanceState.getString("courseTitle");
            userName = savedInstanceState.getString("userName");
        }
        binding.tvName.setText(userName);
        binding.tvCourseTitle.setText(String.format("正在学习「%s」", courseTitle));
        try {
            // The QR code encodes url as a square 80dp converted to pixels, and the last argument
            // is the converted 0dp value passed as text. A WriterException leaves imgShare empty
            // while the rest of the poster is still built.
            binding.imgShare.setImageBitmap(EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(getActivity(), 80), ScreenUtil.dip2px(getActivity(), 80), String.valueOf(ScreenUtil.dip2px(getActivity(), 0))));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The poster keeps a 75:108 width-to-height ratio at screen width minus 80dp. For a 1080px
        // screen at density 3 that is 1080 - 240 = 840 wide and 840 * 108 / 75 = 1209 tall after
        // integer division.
        int width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getActivity(), 80);
        binding.picShareView.getLayoutParams().height = width * 108 / 75;
        binding.picShareView.getLayoutParams().width = width;
        // The layout params are changed in place, so requestLayout is needed for the new size to
        // take effect.
        binding.picShareView.requestLayout();
        show2(getActivity(), binding.imgBg, shareImgUrl);
        binding.llWechatShare.setOnClickListener(v -> {
            if (!isBgImageLoadSuccess) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }
            // The listener hears about the share before the capture runs, so it is told even when
            // the screenshot later fails.
            if (listener != null)
                listener.shareWechat(id);
            // This button passes type 0 to WechatShare and the circle button passes 1. Save passes
            // -1 with download true, and in that branch the type is not used.
            screenShot(0, false);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (!isBgImageLoadSuccess) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
                return;
            }
            if (listener != null)
                listener.shareCircle(id);
            screenShot(1, false);
        });
        binding.llSavepic.setOnClickListener(v -> {
                    if (!isBgImageLoadSuccess) {
                        ToastUtil.showToast(getContext(), "海报正在加载中");
                        return;
                    }
                    screenShot(-1, true);
                }
        );
        binding.btnCancelShare.setOnClickListener(v -> SharePicDialog.this.dismissAllowingStateLoss());
    }

    /**
     * The listener puts the drawable into view and returns false, so Glide still delivers to the
     * target, whose callback is empty. A failed load shows nothing and leaves isBgImageLoadSuccess
     * false.
     */
    public void show2(Context context, ImageView view, String url) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        isBgImageLoadSuccess = true;
                        view.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                    }
                });
    }

    /**
     * Needs the dialog to be showing, since the window comes from getDialog(). A null bitmap shows
     * a failure toast and keeps the dialog open for another try.
     */
    private void screenShot(int type, boolean download) {
        PicTools.screenshot(getDialog().getWindow(), binding.picShareView, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bmp) {
                if (bmp != null) {
                    share(bmp, type, download);
                } else {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                }
            }
        });
    }

    private void share(Bitmap bitmap, int type, boolean download) {
        // The file name carries the current time to the second, so two captures within the same
        // second are given the same name.
        String filename = PicTools.saveBitmap(bitmap, "appshare_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (download) {
            int code = PicTools.savePicFileToGellery(getActivity(), filename);
            // Only a result of 0 produces the saved toast. Any other code is silent, yet the
            // dialog still closes below.
            if (code == 0)
                ToastUtil.showToast(getActivity(), "已保存到相册");
        } else {
            WechatShare.newInstance().sharePic(getActivity(), filename, type);
        }
        // Runs after both branches, so a share or save always ends the dialog. State loss is
        // allowed so the dismiss also goes through after the host has saved its state.
        SharePicDialog.this.dismissAllowingStateLoss();
    }

    /**
     * Implemented by the caller to learn which share button was pressed, along with the poster's
     * id. The save button triggers no callback.
     */
    public interface WechatClickListener {
        void shareWechat(int id);

        void shareCircle(int id);
    }
}
