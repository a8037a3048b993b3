/*
 * Shows a full-screen share sheet for a course item, with link buttons for a WeChat friend or
 * Moments and a poster button, and sends an analytics event for each tap. Callers chain the
 * setters and then call setShareData, which builds the poster page address (webUrl) and the share
 * link (url) from the flags already set. For live content the poster button slides the buttons
 * away and loads webUrl in the WebView; later taps screenshot the loaded page to save or share it.
 * For other content the poster button fetches poster data and opens ShareMultiViewDialog. Page
 * timing is recorded in WebTools' static fields, which every WebView using WebTools shares.
 */
package com.syremex.base.widget.dialog;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogShareCourseBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享
 */
public class ShareCourseDialog extends DialogFragment {
    private DialogShareCourseBinding binding;
    /**
     * Only the one-argument constructor sets this; when it is null, shareImage returns without
     * sharing and share skips the gallery save.
     */
    private BaseActivity activity;
    private boolean hasDatahub = false;
    /**
     * Sent as the page field in every click event; callers can override it with setCurrent_page.
     */
    private String current_page = "COURSE_PLAY_PAGE";
    /**
     * Poster page address loaded into the WebView when the poster button is tapped for live
     * content; set by setShareData.
     */
    private String webUrl;
    /**
     * Share link that always ends in "&channelType=", so shareImage can append the channel number
     * directly.
     */
    private String url;
    private ShareCancel shareCancel;
    private int goodsType;
    private String shareTitle;//title
    private String shareMsg;
    private String shareIcon;
    /**
     * Is true while the share icon is loading, so repeated taps don't start a second Glide load or
     * a second share.
     */
    private boolean _imgLoading;
    private String defaultGoodName;
    private int courseId;//课程id
    private int goods_id;
    private boolean isPortrait = false;//横竖屏
    private String liveStatus = "";
    private String resType = "";//资源类型
    private int resId, liveId, courseTimetableId;
    /**
     * Set only by onPageFinished and never reset, so a second page load does not block the buttons
     * again.
     */
    private boolean loadFinished = false;//海报网页是否加载完毕
    private boolean isLive;

    public static ShareCourseDialog newInstance(BaseActivity activity) {
        return new ShareCourseDialog(activity);
    }

    public ShareCourseDialog(BaseActivity activity) {
        this.activity = activity;
    }

    public ShareCourseDialog() {
    }

    public ShareCourseDialog setCurrent_page(String current_page) {
        this.current_page = current_page;
        return this;
    }

    /**
     * Must be called before setShareData, which reads isLive for the poster's shareType and for
     * the share title.
     */
    public ShareCourseDialog setIsLive(boolean isLive) {
        this.isLive = isLive;
        return this;
    }
    public ShareCourseDialog setHasDatahub(boolean hasDatahub) {
        this.hasDatahub = hasDatahub;
        return this;
    }

    public ShareCourseDialog setDefaultGoodName(String defaultGoodName) {
        this.defaultGoodName = defaultGoodName;
        return this;
    }

    /**
     * Picks the goods link (1, 2 or any other value) when relId <= 0; it has to be set before
     * setShareData reads it.
     */
    public ShareCourseDialog setType(int type) {
        this.goodsType = type;
        return this;
    }
    /**
     * 横竖屏
     *
     * @param portrait 是否竖屏
     */
    public ShareCourseDialog setPortrait(boolean portrait) {
        // Must come before setShareData, because liveWay and the video link are chosen from this
        // flag there.
        isPortrait = portrait;
        return this;
    }

    /**
     * 设置直播分享数据
     */
    public ShareCourseDialog setWareData(int liveId, String liveStatus, int courseTimetableId) {
        this.liveId = liveId;
        this.liveStatus = liveStatus;
        this.courseTimetableId = courseTimetableId;
        return this;
    }
    /**
     * @param resType        资源类型  1音频   2视频
     * @param relId          关联的approve的ID
     * @param goodsName      商品名称
     * @param goodsDesc      商品描述
     * @param shareIcon      分享icon
     * @param courseId       课程id
     * @param resId         资源id
     */
    public ShareCourseDialog setShareData(String courseType, String resType, int goodsId, int relId, String goodsName, String goodsDesc
            , String shareIcon, int courseId, int resId) {

        // Builds both addresses and the title and message at the time of the call, so later setter
        // calls change none of them.
        this.resId = resId;
        this.courseId = courseId;
        this.goods_id = goodsId;
        // The poster page carries the user's id, token and company id as well as the item ids;
        // liveWay is 2 when portrait and 1 otherwise, and shareType is 2 when live and 1
        // otherwise.
        webUrl = ConstantUrl.sharePosters
                .put("goodsId", goodsId)
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", courseId)
                .put("token", LoginUserPreferences.getUserToken())
                .put("relId", relId)
                .put("resId", resId)
                .put("resType", resType) // 资源类型 1：音频，2：视频
                .put("liveType", 0)
                .put("liveWay", isPortrait ? 2 : 1) //1:横屏 2:竖屏
                .put("shareType",isLive?2:1  )
                .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                .put("skuStatusSale", courseType)
                .url();
        // With no related id the link goes to the goods page: goodsType 1 gives
        // courseActivityDetail, 2 gives growUp, and any other value gives goodsIndex.
        if (relId <= 0) {
            if (this.goodsType == 1) {
                url = ConstantUrl.courseActivityDetail
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .put("loginType", "h5")
                        .url() + "&channelType=";
            } else if (this.goodsType == 2) {
                url = ConstantUrl.growUp
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .url() + "&channelType=";
            } else {
                url = ConstantUrl.goodsIndex
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .url() + "&channelType=";
            }
        } else if (resType.equals("1")) {
            // Reached when relId > 0; resType "1" gives the audio link, and resType must not be
            // null here because equals is called on it.
            url = ConstantUrl.shareAudio
                    .put("goodsId", goodsId)
                    .put("firstShareUId", LoginUserPreferences.getUid())
                    .put("courseId", courseId)
                    .put("relId", relId)
                    .put("resId", resId)
                    .put("skuStatusSale", courseType)
                    .url() + "&channelType=";
        } else {
            // Any resType other than "1" uses a video link, chosen as the portrait or landscape
            // variant by isPortrait.
            if (isPortrait) {
                url = ConstantUrl.sharevideo_portrait
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("relId", relId)
                        .put("resId", resId)
                        .put("skuStatusSale", courseType)
                        .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                        .url() + "&channelType=";
            } else {
                url = ConstantUrl.shareVideo
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("relId", relId)
                        .put("resId", resId)
                        .put("skuStatusSale", courseType)
                        .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                        .url() + "&channelType=";
            }
        }
        LogUtils.e("share_course", "url:" + url);
        // A goods-level share keeps the name and description as given. A resource share that is
        // not live adds the app suffix to the title, and an empty description is replaced by the
        // default slogan.
        if (relId <= 0) {
            this.shareTitle = goodsName;
            this.shareMsg = goodsDesc;
        } else {
            this.shareTitle = isLive ? goodsName : goodsName + " ｜ 知学App";
            this.shareMsg = StringUtils.isEmpty(goodsDesc) ? "助力中小企业战略创新" : goodsDesc;
        }
        this.shareIcon = shareIcon;
        LogUtils.e("share_course", "shareTitle:" + shareTitle);
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Has to run before any WebView exists so the whole page, not only its visible part, can
        // be drawn for the poster screenshot.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_course, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window size is applied in onStart because getDialog's window is only available once
        // the dialog has been created.
        this.resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            // Back presses and outside touches do not close the sheet, so the cancel button or a
            // tap on webShareParent is the only way out.
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            Window mWindow = mDialog.getWindow();
            if (mWindow == null) {
                return;
            }
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setLayout(lp.width, lp.height);
            mWindow.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    /**
     * 判断网页是否在加载中
     */
    private boolean isWebLoading() {
        // Gives true only while the poster view is visible and its page has not finished. In that
        // case it also shows a toast so the tap is not silently ignored.
        if (binding.webShareScroll.getVisibility() == View.VISIBLE) {
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
            }
            return !loadFinished;
        }
        return false;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebTools.clearCache(getActivity(), binding.webShare, "sharecoursedialog");
        // The client records load timing in WebTools and reveals the page once it finishes, which
        // also unlocks the share buttons.
        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The first non-blank page start is recorded, and again a start of another URL (a
                // redirect, or a page left unfinished).
                if (WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) {
                    if (!"about:blank".equals(url)) {//加载前置网页监控
                        // Starts a new measurement: the page id is the current time plus a random
                        // id, and the start time and tracked URL are stored for onPageFinished.
                        WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                        WebTools.startPageTime = System.currentTimeMillis();
                        WebTools.is_first_startPage = false;
                        WebTools.loadURL = url;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the tracked URL reports a finish with code 0, so sub-frames or earlier URLs
                // do not end the measurement.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
                // The loading view is hidden and loadFinished is set for any finished URL, not
                // only the tracked one.
                binding.llLoading.setVisibility(View.GONE);
                binding.webShare.setVisibility(View.VISIBLE);
                loadFinished = true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the tracked URL itself reports code 2; errors on sub-resources
                // are ignored here.
                if (request != null) {
                    if (request.getUrl().toString().equals(WebTools.loadURL)) {
                        WebTools.endPageTime = System.currentTimeMillis();
                        WebTools.webViewMonitor(2);
                    }
                }
            }
        });
        // Live content goes through the WebView poster, and other content opens the poster dialog
        // built from server data.
        binding.llSavepic.setOnClickListener(v -> {
            if (isLive) {//直播分享需等海报网页加载完成
                if (isWebLoading()) {
                    return;
                }
                // First tap: the poster is hidden, so this reaches shareUrl(-1), which swaps in
                // the poster. A later tap, once the page has loaded, screenshots it and saves it
                // to the gallery.
                screenShot(-1, binding.webShareScroll.getVisibility() == View.VISIBLE);
            } else {
                showCoursePoster();
            }
            // On the first live tap the label still reads generate-poster, because the animation
            // has not ended yet, so that tap is counted. After the label becomes save-to-album,
            // saves are not reported; for non-live content the label never changes, so every tap
            // posts the event.
            if (binding.tvSharepic.getText().toString().equals("生成海报")) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page(current_page)
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("分享")
                        .setP_5_click_target("SHARE")
                        .putP_25_param("goods_id", String.valueOf(goods_id))
                        .putP_25_param("share_type", "生成海报")
                        .post();
            }
        });
        // Type 0 shares to a WeChat friend, either the poster screenshot or the link, depending on
        // whether the poster view is showing.
        binding.llWechatShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            screenShot(0, binding.webShareScroll.getVisibility() == View.VISIBLE);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("share_type", "微信好友")
                    .post();
        });
        // Type 1 shares to WeChat Moments, in the same way as the friend button.
        binding.llCircleShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            screenShot(1, binding.webShareScroll.getVisibility() == View.VISIBLE);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("share_type", "朋友圈")
                    .post();
        });
        // The listener is told before the dialog closes; state loss is allowed so closing works
        // even after onSaveInstanceState.
        binding.btnCancelShare.setOnClickListener(v -> {
            if (shareCancel != null) {
                shareCancel.shareCancel();
            }
            dismissAllowingStateLoss();

        });
        // A tap on the background area closes the sheet in the same way as the cancel button.
        binding.webShareParent.setOnClickListener(v -> {
            if (shareCancel != null) {
                shareCancel.shareCancel();
            }
            dismissAllowingStateLoss();

        });
    }

    /**
     * @param type 分享的类型，-1 时动画切换到海报网页并加载web地址，否则分享链接
     */
    private void shareUrl(int type) {
        // Type -1 starts the poster switch instead of sharing anything.
        if (type == -1) {
            Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_bottom);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs when the slide-out ends: the button now shows save-to-album, the
                    // buttons slide back in and the poster view appears.
                    binding.ivSharepic.setImageResource(R.drawable.ic_share_savepic);
                    binding.tvSharepic.setText("保存到相册");
                    binding.webShareBtnparent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom));
                    binding.webShareScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.webShareBtnparent.startAnimation(rotate);
            // Loading begins together with the animation, so the page may still be loading when it
            // becomes visible; isWebLoading guards against that.
            binding.webShare.loadUrl(webUrl);
            return;
        }

        if(_imgLoading)return;
        _imgLoading = true;

        // The icon is requested at 150 by 150 pixels to serve as the link thumbnail.
        GlideUtils.loadImgWithBitmap(getActivity(), shareIcon, 150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                _imgLoading = false;
                // A failed icon load still shares the link, only with no thumbnail.
                shareImage(null,type);
            }

            @Override
            public void onSuccessed(Bitmap resource, String url) {
                _imgLoading = false;
                shareImage(resource,type);
            }
        });
    }

    private void shareImage(Bitmap resource,int type){
        // Drops the link share if the poster view has become visible while the icon was loading.
        if(binding.webShareScroll.getVisibility() == View.VISIBLE){
            return;
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // The channel number is appended to the trailing "&channelType=": type 0 gives
        // "...&channelType=1" and type 1 gives "...&channelType=2".
        WechatShare.newInstance().shareUrl(BaseApplication._application, url + (type == 0 ? 1 : 2), shareTitle, shareMsg, resource, type);
        dismissAllowingStateLoss();
    }

    /**
     * With web true the poster page is screenshotted; otherwise the request goes to shareUrl,
     * which shares the link or opens the poster view.
     */
    private void screenShot(int type, boolean web) {
        if (web) {
            // If the page has not finished loading, nothing happens; the buttons check
            // isWebLoading first to show a toast.
            if (loadFinished) {
                PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, type);
                    }
                });
            }
        } else {
            shareUrl(type);
        }
    }

    private void share(Bitmap bitmap, int wxType) {
        // The file name is "sibuqv_" plus the current time to the second, such as
        // sibuqv_20240101093000; the returned path is used for both saving and sharing.
        String url = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        // wxType -1 copies the file into the gallery, and 0 or 1 hands the path to WeChat as a
        // picture share.
        if (wxType == -1) {
            if(activity!=null){
                if (PicTools.savePicFileToGellery(activity, url) != null) {
                    ToastUtil.showToast(getActivity(), "保存成功");
                }
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), url, wxType);
        }
        // The sheet closes after any save or share, whether it worked or not.
        dismissAllowingStateLoss();
    }

    /**
     * Called only when the user closes the sheet without sharing, through the cancel button or a
     * background tap.
     */
    public interface ShareCancel {
        void shareCancel();
    }

    public ShareCourseDialog setCancelListener(ShareCancel shareCancel) {
        this.shareCancel = shareCancel;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every destroy reports code 1 with the current time, whether or not a page load was being
        // tracked.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }
    /*
    课程的保存海报
     */
    private void showCoursePoster() {
        // Fetches poster data for courseId on the io thread and handles the result on the main
        // thread; this sheet stays open beneath the new dialog.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getSharePosterInfo(0, courseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SharePosterInfo>() {

                    @Override
                    public void onSuccess(SharePosterInfo sharePosterInfo) {
                        // The default description wraps defaultGoodName in the invite text; if
                        // setDefaultGoodName was never called, it shows "null".
                        ShareMultiViewDialog.newInstance()
                                .setSharePosterInfo(sharePosterInfo)//课程海报原信息
                                .setDefaultPosterDesc("邀你共学《" + defaultGoodName + "》课程")
                                .setUrl(url)//海报跳转的链接
                                .show(getActivity().getSupportFragmentManager(), "share");
                    }

                    @Override
                    public void onFail(RxError error) {
                        // On failure the server's message is shown as a toast and no poster dialog
                        // opens.
                        ToastUtil.showToast(getActivity(), error.getMes());
                    }
                });
    }
}
