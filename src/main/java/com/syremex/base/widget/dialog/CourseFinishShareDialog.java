/*
 * Builds a full-screen share poster for a finished course and turns it into an image for WeChat
 * sharing or saving to the gallery. Callers set the poster fields through setPosterData and
 * setShareUrl before the dialog is shown. onCreated then calls initPoster, which sizes the poster,
 * fills the user name and avatar, picks the title-area style, starts an asynchronous request for
 * the join-day count, loads the cover and draws the QR code. Each bottom button passes its target
 * to screenShot, which captures posterContent and hands the bitmap to share; share writes it to a
 * file, shares or saves it, and dismisses the dialog. configureWindow runs both when the dialog is
 * created and on resize, so the transparent edge-to-edge window settings stay in place.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.WriterException;
import com.google.zxing.encoding.EncodingHandler;
import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogCourseFinishShareBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ListenData;
import com.syremex.base.utils.PicTools;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程完成分享海报弹窗。
 * <p>
 * 海报数据由调用方在 {@link #setPosterData} 中传入；底部按钮
 * 支持微信好友、朋友圈与保存相册。
 */
public class CourseFinishShareDialog extends BaseDialogFragment<DialogCourseFinishShareBinding> {

    /**
     * Used as the fragment tag in showSafely, both to look for an existing instance and to add
     * this one.
     */
    private static final String TAG = "CourseFinishShareDialog";

    private static final long MILLIS_PER_DAY = 1000L * 60 * 60 * 24;

    /**
     * 海报标题区域展示方式：1 => 展示成长头衔文本（tv_growth_tag）
     */
    private static final int POSTER_TITLE_TYPE_SHOW_STUDIED_COURSE_COUNT = 1;

    /**
     * 海报标题区域展示方式：2 => 展示企业方上传的成长头衔图片（iv_growth_tag）
     */
    private static final int POSTER_TITLE_TYPE_SHOW_GROWTH_TAG = 2;

    /**
     * 课程标题（主标题）
     */
    private String courseTitle;

    /**
     * 课程副标题
     */
    private String courseSubtitle;

    /**
     * 课程封面图地址
     */
    private String coverUrl;

    /**
     * 当前会员已完赛课程数（仅作为保留字段）
     */
    private int studyCourseCount;

    /**
     * 成长头衔图片地址
     */
    private String honorImgUrl;

    /**
     * 成长头衔文本
     */
    private String honorTitle;

    /**
     * 海报标题区域展示方式（排他）。
     * <p>
     * 1：展示成长头衔文本（tv_growth_tag）
     * 2：展示企业方上传的成长头衔图片（iv_growth_tag）
     */
    private int posterTitleType = POSTER_TITLE_TYPE_SHOW_STUDIED_COURSE_COUNT;

    /**
     * 分享链接地址
     */
    private String shareUrl;

    /**
     * Only creates the instance; no poster data goes into the arguments Bundle, so the setters
     * must be called on the returned object before it is shown.
     */
    public static CourseFinishShareDialog newInstance() {
        return new CourseFinishShareDialog();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The title feature is requested before any content is set, since requestFeature must come
        // before the dialog's content view.
        final Dialog dialog = new Dialog(requireContext(), R.style.FullScreenDialogNoAnimationStyle);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            configureWindow(window);
        }
        return dialog;
    }

    private void configureWindow(Window window) {
        window.setBackgroundDrawableResource(R.color.transparent);
        // Clears the translucent-status, fullscreen and dim flags and lets the window draw its own
        // system bar backgrounds and lay out beyond screen limits, so the poster can extend under
        // the transparent status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(0);
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Copies only the host activity's light-status-bar bit, so the status bar icons keep the
        // same light or dark look as the activity; with no activity that bit stays off.
        if (getActivity() != null) {
            systemUiVisibility |= getActivity().getWindow().getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * 由调用方设置海报数据（标题 / 副标题 / 封面地址 / 已学课程数量 / 头衔文本与图片）。
     */
    public CourseFinishShareDialog setPosterData(
            String courseTitle,
            String courseSubtitle,
            String coverUrl,
            int studyCourseCount,
            String honorTitle,
            int posterTitleType,
            String honorImgUrl
    ) {
        // All values live only in fields and are read once by initPoster in onCreated, so calling
        // this after the view is created does not change the poster.
        this.courseTitle = courseTitle;
        this.courseSubtitle = courseSubtitle;
        this.coverUrl = coverUrl;
        this.studyCourseCount = studyCourseCount;
        this.honorTitle = honorTitle;
        this.posterTitleType = posterTitleType;
        this.honorImgUrl = honorImgUrl;
        return this;
    }

    /**
     * 设置分享链接地址，用于海报二维码跳转。
     */
    public CourseFinishShareDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_course_finish_share;
    }

    @Override
    protected void onCreated(View view, @Nullable Bundle savedInstanceState) {
        initPoster();
        // Share targets 0 and 1 are passed on to WechatShare; saving passes -1 with isSave true,
        // and that value never reaches sharePic.
        binding.llWechatShare.setOnClickListener(v -> screenShot(0, false));
        binding.llCircleShare.setOnClickListener(v -> screenShot(1, false));
        binding.llSavepic.setOnClickListener(v -> screenShot(-1, true));
        binding.btnCancelShare.setOnClickListener(v -> dismissAllowingStateLoss());
    }

    private void initPoster() {
        resizePoster();
        // The company user name comes first and the full name is only a fallback; if both are
        // empty the name text is blank.
        String userName = LoginUserPreferences.getCurrentLoginCompanyUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = LoginUserPreferences.getUserFullName();
        }
        binding.userAvatar.load(LoginUserPreferences.getUid());
        binding.tvUserName.setText(TextUtils.isEmpty(userName) ? "" : userName);
        // 根据 posterTitleType 决定：展示“成长头衔图片”或“成长头衔文本”
        initGrowthTag();
        // The request is asynchronous, so tvCourseTitle is filled only when it returns, after the
        // rest of the poster is set.
        getJoinRenreRixDays();
        binding.tvCourseSubtitle.setText(courseSubtitle);
        // With no cover URL Glide is not called and the cover view keeps what the layout gives it.
        if (!TextUtils.isEmpty(coverUrl)) {
            GlideUtils.getInstance(context)
                    .setImage(coverUrl)
                    .setPlaceholder(R.drawable.bg_course_finish_poster_image)
                    .setError(R.drawable.bg_course_finish_poster_image)
                    .into(binding.ivCourseCover);
        }
        initQrCode();
    }

    /**
     * 初始化海报标题区域文案/图片展示方式（排他展示）。
     */
    private void initGrowthTag() {
        // Only the value 2 selects the image; any other value, including the default 1, shows the
        // text. Each branch hides the other view, and an empty URL or title hides the remaining
        // view as well, leaving the area empty.
        if (posterTitleType == POSTER_TITLE_TYPE_SHOW_GROWTH_TAG) {
            // 展示成长头衔图片
            binding.tvGrowthTag.setVisibility(View.GONE);
            if (TextUtils.isEmpty(honorImgUrl)) {
                binding.ivGrowthTag.setVisibility(View.GONE);
                return;
            }
            binding.ivGrowthTag.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(honorImgUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            // Scaling also resizes ivGrowthTag to the scaled size; if it returns
                            // null, the original bitmap is shown instead.
                            Bitmap scaledBitmap = resizeGrowthTagImage(resource);
                            // 图片已按目标尺寸缩放，使用 FIT_XY 铺满
                            binding.ivGrowthTag.setScaleType(ImageView.ScaleType.FIT_XY);
                            binding.ivGrowthTag.setImageBitmap(scaledBitmap != null ? scaledBitmap : resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the request is cleared, so the view must let
                            // go of the bitmap Glide may reuse; the placeholder passed in may be
                            // null.
                            binding.ivGrowthTag.setImageDrawable(placeholder);
                        }
                    });
        } else {
            // 展示文案
            binding.ivGrowthTag.setVisibility(View.GONE);
            if (TextUtils.isEmpty(honorTitle)) {
                binding.tvGrowthTag.setVisibility(View.GONE);
                return;
            }
            binding.tvGrowthTag.setVisibility(View.VISIBLE);
            binding.tvGrowthTag.setText(honorTitle);
        }
    }

    /**
     * 按原比例缩放“头衔图”，确保图片区域不会出现拉伸。
     */
    private Bitmap resizeGrowthTagImage(Bitmap originalBitmap) {
        if (originalBitmap == null) {
            return null;
        }
        final int originW = originalBitmap.getWidth();
        final int originH = originalBitmap.getHeight();
        // A zero-sized bitmap returns null, which avoids dividing by a zero height and makes the
        // caller show the original.
        if (originW <= 0 || originH <= 0) {
            return null;
        }

        // 固定高度，按原比例计算宽度，从而保证不拉伸
        final int targetHeight = ScreenUtil.dip2px(context, 28f);
        // Width keeps the aspect ratio at the fixed 28dp height; for a 300 x 100 image with
        // targetHeight 84 px, round(300 * 84 / 100) gives 252 px.
        final int targetWidth = Math.round(originW * targetHeight * 1.0f / originH);

        // 显式设置 ImageView 的 width/height
        final ViewGroup.LayoutParams lp = binding.ivGrowthTag.getLayoutParams();
        lp.width = targetWidth;
        lp.height = targetHeight;
        binding.ivGrowthTag.setLayoutParams(lp);

        return Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
    }

    /**
     * 按固定比例（335 x 445）缩放海报内容。
     */
    private void resizePoster() {
        int posterWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40f);
        // The poster spans the screen width minus 40dp, and the cover keeps a 335:445 ratio with
        // integer division; on a 1080 px screen where 40dp is 120 px, posterWidth is 960 and
        // coverHeight is 960 * 445 / 335 = 1275.
        int coverHeight = posterWidth * 445 / 335;

        ViewGroup.LayoutParams coverLayoutParams = binding.ivCourseCover.getLayoutParams();
        coverLayoutParams.height = coverHeight;
        binding.ivCourseCover.setLayoutParams(coverLayoutParams);

        ViewGroup.LayoutParams contentLayoutParams = binding.posterContent.getLayoutParams();
        contentLayoutParams.width = posterWidth;
        // The container is the cover height plus a fixed 84dp; with 84dp as 252 px that gives 1275
        // + 252 = 1527 px.
        contentLayoutParams.height = coverHeight + ScreenUtil.dip2px(context, 84f);
        binding.posterContent.setLayoutParams(contentLayoutParams);
    }

    /**
     * 查询用户加入天数，用于展示“已连续学习 N 天”。
     */
    private void getJoinRenreRixDays() {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .userListenInfo(LoginUserPreferences.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<ListenData>() {

                    @Override
                    public void onSuccess(ListenData joinDays) {
                        // Starting at 1 means a null response or a count of zero or less still
                        // shows 1 day; a count of 5 shows 5.
                        int day = 1;
                        if (joinDays != null) day = Math.max(joinDays.getJoinDays(), 1);
                        binding.tvCourseTitle.setText("我已连续学习 " + day + " 天");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // A failed request shows the same one-day text as the minimum in
                        // onSuccess.
                        binding.tvCourseTitle.setText("我已连续学习 1 天");
                    }
                });
    }

    /**
     * 使用分享链接生成二维码，未设置时使用我的课程地址。
     */
    private void initQrCode() {
        String content = shareUrl;
        // A null or empty shareUrl falls back to the my-course address from ConstantUrl.
        if (TextUtils.isEmpty(content)) {
            content = ConstantUrl.myCourse.url();
        }
        try {
            binding.ivQrCode.setImageBitmap(EncodingHandler.makeQRImage(
                    content,
                    ScreenUtil.dip2px(context, 74f),
                    ScreenUtil.dip2px(context, 74f),
                    String.valueOf(ScreenUtil.dip2px(context, 0f))
            ));
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and ivQrCode is left without a QR
            // image.
            e.printStackTrace();
        }
    }

    /**
     * 对海报区域截图并执行分享 / 保存。
     */
    private void screenShot(int shareTo, boolean isSave) {
        if (binding == null || binding.posterContent == null) {
            return;
        }
        // The capture result arrives in the callback; a null bitmap shows a failure toast and
        // keeps the dialog open, otherwise share runs.
        PicTools.screenshot(binding.posterContent, bitmap -> {
            if (bitmap == null) {
                ToastUtil.showToast(getActivity(), "获取图片失败");
                return;
            }
            share(bitmap, shareTo, isSave);
        });
    }

    private void share(Bitmap bitmap, int shareTo, boolean isSave) {
        String fileName = "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // Both the gallery save and the WeChat share take a file path, so the bitmap is written
        // out before either branch.
        String filePath = PicTools.saveBitmap(bitmap, fileName);
        if (isSave) {
            int code = PicTools.savePicFileToGellery(getActivity(), filePath);
            // Only result code 0 shows the saved toast; any other code shows nothing here.
            if (code == 0) {
                ToastUtil.showToast(getActivity(), "已保存到相册");
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), filePath, shareTo);
        }
        // The dialog closes after every save or share attempt, whatever its outcome.
        dismissAllowingStateLoss();
    }

    @Override
    protected void resizeDialogFragment() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(setCancelable());
        dialog.setCanceledOnTouchOutside(setCanceledOnTouchOutside());
        final Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // The window flags are applied again, and the window is set to match its parent in both
        // directions, which keeps the poster full-screen.
        configureWindow(window);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setLayout(params.width, params.height);
    }

    /**
     * 安全的显示方式，防止重复添加。
     */
    public void showSafely(FragmentManager fragmentManager) {
        // Does nothing if this instance is already added or any fragment with the same tag is in
        // the manager, so repeated taps do not stack dialogs.
        if (isAdded() || fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        show(fragmentManager, TAG);
    }
}
