/*
 * Shows a full-screen dialog for sharing a course, audio, video or live item as a WeChat link or
 * as a poster image. The chained setters store ids and flags, and setShareData turns them into two
 * addresses: webUrl for the H5 poster page and url for the link share. Because setShareData reads
 * isLive, isPortrait and goodsType, those setters must be called before it. A button tap goes
 * through screenShot, which either captures the loaded poster WebView or falls back to shareUrl.
 * shareUrl reveals and loads the poster, or downloads the icon and shares the link. For non-live
 * items, the save button instead fetches poster info and opens ShareMultiViewDialog.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.audiobase.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareCourseAudioBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syremex.base.widget.dialog.ShareMultiViewDialog;

public class ShareCourseDialog extends DialogFragment {

    /**
     * Only the one-argument constructor sets this, so it is null after the no-argument
     * constructor; shareImage then skips the link share and share skips the gallery save.
     */
    private RxAppCompatActivity activity;
    private AudiomoudleDialogShareCourseAudioBinding binding;
    /**
     * Called by both the cancel button and a tap on webShareParent, just before the dialog
     * dismisses itself.
     */
    private ShareCancel shareCancel;//分享取消事件

    private String shareMsg;//分享邀请语
    private String shareTitle;//分享标题
    private String shareIcon;//分享图标
    private String webUrl;//海报web分享地址
    /**
     * Ends with "&channelType=", and shareImage appends 1 or 2 to fill that parameter.
     */
    private String url;//分享地址
    private int goodsType;//商品类型
    private String defaultGoodName;//活码无数据默认的商品名称
    private int goods_id;
    private int courseTimetableId;//课件id
    private int liveId;//直播id
    private int resId;//资源id
    private String resType = "";//资源类型
    private boolean isLive;
    private boolean hasDatahub = false;
    /**
     * Sent as the current page in every click event this dialog posts.
     */
    private String current_page = "COURSE_PLAY_PAGE";//当前页面 - 埋点用
    private int courseId;//课程id
    private boolean isPortrait = false;//是竖屏还是横屏直播
    private String liveStatus = "";//当前直播状态

    /**
     * Set to true on the first onPageFinished and never reset. Both isWebLoading and the poster
     * capture in screenShot depend on it.
     */
    private boolean loadFinished = false;
    /**
     * Blocks a second icon download while one is running; both download callbacks clear it before
     * sharing.
     */
    private boolean _imgLoading = false;

    public static ShareCourseDialog newInstance(RxAppCompatActivity curActivity) {
        return new ShareCourseDialog(curActivity);
    }

    public ShareCourseDialog(RxAppCompatActivity curActivity) {
        this.activity = curActivity;
    }

    /**
     * The framework uses this public no-argument constructor when it re-creates the fragment;
     * setter values are not saved here, so they come back as defaults.
     */
    public ShareCourseDialog() {

    }


    //设置当前页面 - 埋点用
    public ShareCourseDialog setCurrent_page(String current_page) {
        this.current_page = current_page;
        return this;
    }

    //是否是直播
    public ShareCourseDialog setIsLive(boolean isLive) {
        // Read by setShareData for shareType and the title suffix, and by the save button to
        // choose between poster capture and the poster-info request.
        this.isLive = isLive;
        return this;
    }

    //埋点用
    public ShareCourseDialog setHasDatahub(boolean hasDatahub) {
        this.hasDatahub = hasDatahub;
        return this;
    }

    //无海报时使用的默认课程名称
    public ShareCourseDialog setDefaultGoodName(String goodName) {
        this.defaultGoodName = goodName;
        return this;
    }

    //设置商品类型
    public ShareCourseDialog setType(int type) {
        // Only consulted in setShareData when relId is zero or below.
        this.goodsType = type;
        return this;
    }

    //是否是竖屏
    public ShareCourseDialog setPortrait(boolean portrait) {
        // Read by setShareData for liveWay and to choose the portrait or landscape video page, so
        // it must be set first.
        this.isPortrait = portrait;
        return this;
    }

    //设置直播通用信息 - 分享前的准备（直播用）
    public ShareCourseDialog setWareData(int liveId, String status, int courseTimetableId) {
        // courseTimetableId is reported as courseware_id in every share click event.
        this.liveId = liveId;
        this.liveStatus = status;
        this.courseTimetableId = courseTimetableId;
        return this;
    }


    /**
     * 设置课程海报分享的数据 - 主要限制地址
     *
     * @param courseType  课程状态
     * @param resId       资源id
     * @param relId       资源播放id
     * @param goodsName   标题
     * @param goodsDesc   文案
     * @param imgUrl      图片地址
     */
    public ShareCourseDialog setShareData(String courseType, String relSource, int goodsId, int relId, String goodsName, String goodsDesc, String imgUrl, int courseId, int resId) {

        // The ids kept here feed the click events and showCoursePoster. The URLs built below embed
        // the current login uid, token and company id at call time.
        this.resId = resId;
        this.courseId = courseId;
        this.goods_id = goodsId;
        //web海报分享
        webUrl = ConstantUrl.sharePosters
                .put("goodsId", goodsId)
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", courseId)
                .put("token", LoginUserPreferences.getUserToken())
                .put("relId", relId)
                .put("resId", resId)
                .put("resType", relSource)
                .put("liveType", 0)
                .put("liveWay", isPortrait ? 2 : 1)
                .put("shareType", isLive ? 2 : 1)
                .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                .put("skuStatusSale", courseType)
                .url();

        // A relId of zero or below means the whole course is shared. goodsType 1 selects the
        // activity detail page, 2 the training-camp page, and any other value the goods index. For
        // example, relId 0 with goodsType 2 gives the growUp address.
        if (relId <= 0) { //课程分享
            if (goodsType == 1) {
                url = ConstantUrl.courseActivityDetail
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .put("loginType", "h5")
                        .url()
                        + "&channelType=";
            } else if (goodsType == 2) { //训练营分享
                url = ConstantUrl.growUp
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .url()
                        + "&channelType=";
            } else {//课程分享方式
                url = ConstantUrl.goodsIndex
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", courseType)
                        .url()
                        + "&channelType=";
            }
        } else {
            // relSource "1" selects the audio page, and every other value is treated as video.
            // relSource must not be null, because equals is called on it.
            if (relSource.equals("1")) { //音频分享
                url = ConstantUrl.shareAudio
                        .put("goodsId", goodsId)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("relId", relId)
                        .put("resId", resId)
                        .put("skuStatusSale", courseType)
                        .url()
                        + "&channelType=";
            } else { //视频分享
                // Both video pages carry the same parameters plus companyId; only the base address
                // depends on orientation.
                if (isPortrait) {
                    url = ConstantUrl.sharevideo_portrait
                            .put("goodsId", goodsId)
                            .put("firstShareUId", LoginUserPreferences.getUid())
                            .put("courseId", courseId)
                            .put("relId", relId)
                            .put("resId", resId)
                            .put("skuStatusSale", courseType)
                            .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                            .url()
                            + "&channelType=";
                } else {
                    url = ConstantUrl.shareVideo
                            .put("goodsId", goodsId)
                            .put("firstShareUId", LoginUserPreferences.getUid())
                            .put("courseId", courseId)
                            .put("relId", relId)
                            .put("resId", resId)
                            .put("skuStatusSale", courseType)
                            .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                            .url()
                            + "&channelType=";
                }
            }

        }
        LogUtils.e("share_course", "webUrl:" + webUrl);
        LogUtils.e("share_course", "url:" + url);
        // For a course share, the title and description pass through unchanged. For a resource
        // share, a non-live title gains the app suffix, so "Intro" becomes "Intro ｜ 示例学堂App", and
        // an empty description is replaced by the fixed slogan.
        if (relId <= 0) {	//课程标题和简介
            shareTitle = goodsName;
            shareMsg = goodsDesc;
        } else {
            shareTitle = !isLive ? goodsName + " ｜ 示例学堂App" : goodsName;
            shareMsg = StringUtils.isEmpty(goodsDesc) ? "助力中小企业战略创新" : goodsDesc;
        }

        shareIcon = imgUrl;
        LogUtils.e("share_course", "shareTitle:" + shareTitle);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This Android switch must be on before any WebView is created so the whole page, not only
        // the visible part, can be drawn. PicTools.screenshotWeb relies on that to capture the
        // full poster.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_share_course_audio, container, false);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then, which onCreateView cannot
        // guarantee.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (null != dialog) {
            // The back key and outside taps cannot close the dialog; only btnCancelShare,
            // webShareParent or a finished share dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (null != window) {

                WindowManager.LayoutParams params = window.getAttributes();
                // Stretching the window to fill the screen over a transparent background lets the
                // layout draw its own dimmed area and button bar.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(params.width, params.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    //H5页面是否在加载中
    private boolean isWebLoading() {

        // Returns true, with a toast, only while the poster is visible but not yet loaded. While
        // the poster is hidden it returns false, so the link-share path can run.
        if (binding.webShareScroll.getVisibility() == View.VISIBLE) {
            if (!loadFinished) ToastUtil.showToast(getContext(), "海报正在加载中");
            return !loadFinished;
        } else {
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the cache before the client is attached, so the poster page is fetched fresh.
        WebTools.clearCache(getActivity(), binding.webShare, "sharecoursedialog");

        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //记录第一次请求开始时间
                if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the tracked address is timed; other finishes still reveal the page below.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
                // Any finished page, including a failed one, hides the loading view and sets
                // loadFinished, which unlocks capture and the share buttons.
                binding.llLoading.setVisibility(View.GONE);
                binding.webShare.setVisibility(View.VISIBLE);
                loadFinished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors on sub-resources are ignored for monitoring; only a failure of the
                // tracked main address is reported.
                if (null != request && request.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });

        //保存海报 - 海报分享
        binding.llSavepic.setOnClickListener(v -> {
            //底部分享按钮
            if (isLive) {
                // In a live room, the first tap finds the poster hidden, so screenShot(-1, false)
                // reaches shareUrl(-1), which shows and loads the poster. A second tap after
                // loading captures the poster and saves it.
                if (isWebLoading()) return;
                screenShot(-1, binding.webShareScroll.getVisibility() == View.VISIBLE);
            } else {
                showCoursePoster();
            }

            //生成海报点击
            if (binding.tvSharepic.getText().toString().equals("生成海报")) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page(current_page)
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("分享")
                        .setP_5_click_target("SHARE")
                        .putP_25_param("goods_id", String.valueOf(goods_id))
                        .putP_25_param("course_id", String.valueOf(courseId))
                        .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                        .putP_25_param("share_type", "生成海报")
                        .post();
            }

        });

        //微信好友分享
        binding.llWechatShare.setOnClickListener(v -> {

            // Type 0 is a WeChat friend. An open poster is captured as an image; otherwise the
            // link is shared.
            if (isWebLoading()) return;
            screenShot(0, binding.webShareScroll.getVisibility() == View.VISIBLE);

            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("course_id", String.valueOf(courseId))
                    .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                    .putP_25_param("share_type", "微信好友")
                    .post();

        });

        //朋友圈分享
        binding.llCircleShare.setOnClickListener(v -> {
            // Type 1 is the WeChat moments feed, routed the same way as the friend share.
            if (isWebLoading()) return;
            screenShot(1, binding.webShareScroll.getVisibility() == View.VISIBLE);

            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("course_id", String.valueOf(courseId))
                    .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                    .putP_25_param("share_type", "朋友圈")
                    .post();

        });

        // 取消分享
        binding.btnCancelShare.setOnClickListener(v -> {
            if (shareCancel != null) shareCancel.shareCancel();
            dismissAllowingStateLoss();
        });

        // A tap on the background area acts like the cancel button.
        binding.webShareParent.setOnClickListener(v -> {
            if (shareCancel != null) shareCancel.shareCancel();
            dismissAllowingStateLoss();
        });

    }

    //分享地址 -1为保存图片 0为微信好友 1为朋友圈
    private void shareUrl(int type) {

        // Type -1 slides the button bar out; when that ends, it swaps the icon and label to the
        // save state, slides the bar back in and shows the poster. loadUrl starts at once, in
        // parallel with the animation.
        if (type == -1) {
            //切换效果
            Animation outToBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_bottom);
            outToBottom.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.ivSharepic.setImageResource(R.drawable.ic_share_savepic);
                    binding.tvSharepic.setText("保存到相册");
                    binding.webShareBtnparent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom));
                    binding.webShareScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.webShareBtnparent.startAnimation(outToBottom);
            binding.webShare.loadUrl(webUrl);
            return;
        }

        // Only types 0 and 1 reach here, each needing the icon as the link thumbnail.
        if (_imgLoading) return;
        _imgLoading = true;

        // If the download fails, the link is still shared, with null thumbnail data.
        DownloadPicUtil.downloadSharePic(getActivity(), shareIcon, DownloadPicUtil.SharePicType.shareH5,
                new DownloadPicUtil.DownloadListener() {
                    @Override
                    public void onDownloadSuccess(byte[] data) {
                        _imgLoading = false;
                        shareImage(data, type);
                    }

                    @Override
                    public void onDownloadFailed() {
                        _imgLoading = false;
                        shareImage(null, type);
                    }
                });
    }

    private void shareImage(byte[] data, int type) {

        // Only a link share made while the poster is hidden and the activity is alive goes out and
        // dismisses the dialog. For type 0 the address ends with "&channelType=1", and for type 1
        // with "&channelType=2".
        if (binding.webShareScroll.getVisibility() != View.VISIBLE && activity != null && !activity.isDestroyed()) {
            WechatShare.newInstance().shareUrl(AudioModuleManager._application, url + (type == 0 ? 1 : 2),
                    shareTitle, shareMsg, data, type);
            dismissAllowingStateLoss();
        }
    }

    //分享或保存或图片 -1为保存图片 0为微信好友 1为朋友圈
    private void screenShot(final int type, boolean isPoster) {

        // If the poster is shown but not loaded, nothing happens here; the click handlers have
        // already stopped that case with a toast.
        if (isPoster) {
            if (loadFinished)
                PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, type);
                    }
                });
        } else {
            shareUrl(type);
        }
    }

    private void share(Bitmap bitmap, int type) {
        // The file name is "sibuqv_" plus the current time formatted to the second, so two saves
        // in the same second share one name.
        String picPath = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (type == -1) {
            //保存图片
            if (activity != null && PicTools.savePicFileToGellery(activity, picPath) != null) {
                ToastUtil.showToast(getActivity(), "保存成功");
            }
        } else {
            //微信分享
            WechatShare.newInstance().sharePic(getActivity(), picPath, type);
        }

        // The dialog closes after every save or WeChat share, whatever the outcome.
        dismissAllowingStateLoss();
    }


    //注册分享取消监听器
    public ShareCourseDialog setCancelListener(ShareCancel shareCancel) {
        this.shareCancel = shareCancel;
        return this;
    }

    //分享 取消分享事件
    public interface ShareCancel {
        /**
         * Implemented by the caller and run before the dialog dismisses on a cancel.
         */
        void shareCancel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Records an end time and reports to the monitor with code 1 on every destroy, even if no
        // page was loaded.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }


    //显示课程分享海报
    private void showCoursePoster() {

        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // the dialog is shown.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getSharePosterInfo(0, courseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SharePosterInfo>() {

                    @Override
                    public void onSuccess(SharePosterInfo sharePosterInfo) {

                        // The poster dialog opens on the host activity's fragment manager, and
                        // this dialog stays open underneath. The link share address and the
                        // default description built from defaultGoodName are passed along.
                        ShareMultiViewDialog.newInstance()
                                .setSharePosterInfo(sharePosterInfo)
                                .setDefaultPosterDesc("邀你共学《" + defaultGoodName + "》课程")
                                .setUrl(url)
                                .show(getActivity().getSupportFragmentManager(), "share");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // On failure, only the error message is shown as a toast; this dialog
                        // remains open for another try.
                        ToastUtil.showToast(getActivity(), rxError.getMes());
                    }
                });
    }
}
