/*
 * Builds a share poster inside a full-screen dialog that back presses and outside taps cannot
 * close. The caller's setters fill the fields before the dialog is shown. onCreated then fills in
 * the text and QR image, sizes picShareView, and starts the background image load through show2.
 * All three action buttons wait until isBgImageLoadSuccess is set by Glide's ready callback.
 * screenShot then hands the captured bitmap to share, which writes a file, either saves it to the
 * gallery or passes it to WechatShare, and dismisses the dialog.
 */
package com.syremex.audiobase.widget;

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
import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleViewPicShareBinding;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;

/**
 * Full-screen poster dialog with a background image, the user name, the course title and a QR code
 * for url. Every action captures picShareView as a bitmap. These values are kept in the saved
 * state, so a dialog the system rebuilds shows the same poster; the listener comes only from the
 * caller and is not saved, so a rebuilt dialog shares without telling it.
 */
public class SharePicDialog extends BaseDialogFragment<AudiomoudleViewPicShareBinding> {
    private FragmentActivity activity;
    private String url;
    private String shareImgUrl;
    private String userName;
    private String courseTitle;
    /**
     * Not used for drawing; it is only handed to the listener's shareWechat or shareCircle and
     * kept in the saved state.
     */
    private int id;
    private WechatClickListener listener;
    /**
     * Set to true only in show2's ready callback and never reset. It is not saved, so a rebuilt
     * dialog starts at false and stays there until its own load in onCreated finishes.
     */
    private boolean isBgImageLoadSuccess =false;

    /**
     * The no-argument factory leaves activity null, so share saves to the gallery through
     * getActivity().
     */
    public static SharePicDialog newInstance(FragmentActivity activity){
        return new SharePicDialog(activity);
    }
    public static SharePicDialog newInstance(){
        return new SharePicDialog();
    }

    /**
     * The system rebuilds fragments through the no-argument constructor, so a rebuilt dialog
     * always has a null activity.
     */
    public SharePicDialog(FragmentActivity activity) {
        this.activity = activity;
    }
    public SharePicDialog(){}

    @Override
    protected int getContentView() {

        return R.layout.audiomoudle_view_pic_share;
    }

    /**
     * Each setter returns this so calls can be chained. onCreated reads these fields once, so the
     * setters must run before the dialog is created.
     */
    public SharePicDialog setWechatClickListener(WechatClickListener listener){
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
    public SharePicDialog setId(int  id) {
        this.id = id;
        return this;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These five keys must match the ones read back in onCreated.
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
            // With cancelling turned off, the dialog only closes through btnCancelShare or the end
            // of share.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The transparent background together with the screen-sized layout means only the
                // layout's own content is visible over the screen.
                dialogWindow.setBackgroundDrawableResource(R.color.transparent);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ScreenUtil.getScreenWidth(getContext());
                lp.height = ScreenUtil.getScreenHeight(getContext());
                dialogWindow.setLayout(lp.width, lp.height);
            }
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // The bundle is non-null only when the system rebuilds the dialog. In that case the values
        // restored here take the place of setters that were never called.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            shareImgUrl = savedInstanceState.getString("shareImgUrl");
            id = savedInstanceState.getInt("id");
            courseTitle = savedInstanceState.getString("courseTitle");
            userName = savedInstanceState.getString("userName");
        }
        binding.tvName.setText(userName);
        binding.tvCourseTitle.setText(String.format("正在学习「%s」",courseTitle));
        try {
            // The QR image is a square 80dp on each side. If a WriterException is thrown, it is
            // only printed and imgShare stays empty.
            Bitmap qrImage = EncodingHandler.makeQRImage(url, ScreenUtil.dip2px(getActivity(), 80), ScreenUtil.dip2px(getActivity(), 80), String.valueOf(ScreenUtil.dip2px(getActivity(), 0)));
            binding.imgShare.setImageBitmap(qrImage);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // The poster is the screen width minus 80dp, at a 75:108 aspect. For example, a 1080px
        // screen at density 3 gives 1080-240 = 840px wide and 840*108/75 = 1209px tall.
        // Multiplying before dividing keeps the integer result close to the true value.
        int width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getActivity(), 80);
        binding.picShareView.getLayoutParams().height = width*108/75;
        binding.picShareView.getLayoutParams().width = width;
        // The layout params are changed in place, so a new layout pass must be requested for the
        // size to take effect.
        binding.picShareView.requestLayout();

        show2(getActivity(),binding.imgBg,shareImgUrl);
        // The listener hears about the share before the capture starts, so it is told even if the
        // capture later fails. Mode 0 is passed for this button and 1 for the circle button.
        binding.llWechatShare.setOnClickListener(v -> {
            if (!isBgImageLoadSuccess){
                ToastUtil.showToast(getContext(),"海报正在加载中");
                return;
            }
            if (listener!=null){
                listener.shareWechat(id);
            }
            screenShot(0,false);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (!isBgImageLoadSuccess){
                ToastUtil.showToast(getContext(),"海报正在加载中");
                return;
            }
            if (listener!=null){
                listener.shareCircle(id);
            }
            screenShot(1,false);
        });
        binding.llSavepic.setOnClickListener(v -> {
            if (!isBgImageLoadSuccess){
                ToastUtil.showToast(getContext(),"海报正在加载中");
                return;
            }
            // Mode -1 is never read by WechatShare, because save=true sends share down the gallery
            // branch.
            screenShot(-1,true);
        });
        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * The real work happens in the RequestListener. On success it sets the flag and puts the
     * drawable on view itself. Returning false lets Glide also deliver to the target, whose
     * callback is empty. On failure the flag stays false, so every button keeps showing the
     * loading toast.
     */
    public void show2(Context context, ImageView view, String img){
        Glide.with(context)
                .load(img)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

    private void screenShot(int mode,boolean save) {
        // Only the picShareView area of the dialog window is captured. A null bitmap shows a toast
        // and leaves the dialog open; otherwise share runs.
        PicTools.screenshot(getDialog().getWindow(), binding.picShareView, new ScreenUtil.ScreenShotListener() {
            @Override
            public void onResult(Bitmap bitmap) {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                    return;
                }
                share(bitmap,mode,save);
            }
        });
    }
    private void share(Bitmap bitmap,int mode,boolean save){

        // The file name is a fixed prefix plus the current time down to the second.
        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (save){
            // Only a status of 0 shows the saved toast. Any other status shows nothing, but the
            // dialog is still dismissed below.
            int status = PicTools.savePicFileToGellery(getActivity(), path);
            if (status ==0){
                ToastUtil.showToast(getActivity(),"已保存到相册");
            }
        }else {
            // mode arrives here as 0 or 1 from the two share buttons.
            WechatShare.newInstance().sharePic(getActivity(), path,mode);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Both methods receive the id given to setId, or the one restored from saved state.
     */
    public interface WechatClickListener{
        void shareWechat(int id);
        void shareCircle(int id);
    }

}
