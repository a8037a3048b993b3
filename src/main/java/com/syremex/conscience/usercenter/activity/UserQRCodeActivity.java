/*
 * Shows the logged-in user's avatar, name and a QR code built from their uid, and lets the user
 * save the on-screen card to the gallery. onCreate calls initView, which fills the views and wires
 * the back and save buttons. Tapping save hides both buttons and queues screenShot on the main
 * looper. Its callback either restores the buttons with a failure toast, or passes the bitmap to
 * share. share writes the bitmap to a file, inserts that file into the gallery and restores the
 * buttons.
 */
package com.syremex.conscience.usercenter.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.BaseViewModel;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActivityUserQrcodeBinding;

public class UserQRCodeActivity extends BaseActivity<ActivityUserQrcodeBinding, BaseViewModel> {
    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_qrcode;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void initWindow() {
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.5f);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads binding, so it runs only after super.onCreate has set up the base
        // activity.
        initView();
    }

    private void initView() {
        binding.ivAvatar.load(LoginUserPreferences.getUid());
        binding.txtUserName.setText(LoginUserPreferences.getUser().getUserFullName());
        try {
            String tag = "{tag:%s, userId:%d}";
            // Integer.valueOf turns the stored uid text into a number for %d, so uid "42" yields
            // {tag:"rzy_meeting_zlz", userId:42}.
            String code = String.format(tag, "\"rzy_meeting_zlz\"",
                    Integer.valueOf(LoginUserPreferences.getUid()));
            // Width and height are both 80 dp converted to pixels, so the code is square; the
            // fourth argument is the string form of dip2px(this, 0).
            binding.imgUserQrCode.setImageBitmap(
                    EncodingHandler.makeQRImage(code,
                            ScreenUtil.dip2px(this, 80),
                            ScreenUtil.dip2px(this, 80),
                            String.valueOf(ScreenUtil.dip2px(this, 0))));
        } catch (WriterException e) {
            // If encoding fails, the image view is left without a QR bitmap, but the listeners
            // below are still attached.
            e.printStackTrace();
        }
        binding.llBack.setOnClickListener(v -> finish());
        binding.btnSave.setOnClickListener(v -> {
            // Hiding the back and save buttons keeps them out of the captured image; every path
            // afterwards makes them visible again.
            binding.llBack.setVisibility(View.GONE);
            binding.btnSave.setVisibility(View.GONE);
            // Let the hidden buttons be laid out before taking the screenshot
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    screenShot();
                }
            }, 1);
        });
    }

    /**
     * 保存图片
     */
    final void screenShot() {
        // Captures rlParent from this window and delivers the result asynchronously, with null
        // meaning the capture failed.
        PicTools.screenshot(getWindow(), binding.rlParent, bitmap -> {
            if (bitmap == null) {
                binding.llBack.setVisibility(View.VISIBLE);
                binding.btnSave.setVisibility(View.VISIBLE);
                ToastUtil.showToast(UserQRCodeActivity.this, "获取图片失败");
                return;
            }
            share(bitmap);
        });
    }

    private void share(Bitmap bitmap) {
        // The name is a fixed prefix plus a 14-digit yyyyMMddHHmmss timestamp, so two saves within
        // the same second get the same name.
        String fileName = "sibuqv_" +
                StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // The returned path is what the gallery insert below reads.
        String tempImgUrl = PicTools.saveBitmap(bitmap, fileName);
        // The buttons reappear either way; the success toast shows only when the gallery insert returns non-null.
        binding.llBack.setVisibility(View.VISIBLE);
        binding.btnSave.setVisibility(View.VISIBLE);
        if (PicTools.savePicFileToGellery(UserQRCodeActivity.this, tempImgUrl) != null) {
            ToastUtil.showToast(UserQRCodeActivity.this, "已保存到相册");
        } else {
            ToastUtil.showToast(UserQRCodeActivity.this, "保存失败");
        }
    }

}
