/*
 * Shows a full-screen sheet for sharing a course, either as a link to WeChat friends or moments or
 * as a poster image. Callers chain the setters, and setType, setPortrait and setIsLive must come
 * before setShareData, because setShareData reads those fields while it builds the poster page
 * address and the share link. The poster button does one of two things. For non-live shares it
 * opens a separate poster dialog built from server data. For live shares it slides the buttons
 * away and loads the poster page into the WebView. Once that page is visible and finished, share
 * taps screenshot it; before that, they download the icon and share the link.
 */
package com.syremex.audiomodule.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.syremex.audiobase.BaseApplication;
import com.syremex.audiobase.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.audiobase.databinding.AudiomoudleDialogShareCourseAudioBinding;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.webview.WebTools;
import com.syremex.base.widget.dialog.ShareMultiViewDialog;
import com.syremex.audiomodule.BaseActivity.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareCourseDialog extends DialogFragment {
    /**
     * Null when the fragment was built with the no-arg constructor. In that case shareImage shares
     * nothing and share skips the gallery save.
     */
    private BaseActivity activity;
    private AudiomoudleDialogShareCourseAudioBinding binding;
    private int goodsType;
    private int goods_id;
    private int liveId;
    private String shareTitle, shareMsg, shareIcon;
    /**
     * Set to true by any finished page load and never reset. Screenshots are taken only after it
     * is true.
     */
    private boolean loadFinished = false;
    /**
     * Read by setShareData when it is called, both for liveWay and to choose the portrait video
     * link, so it must be set first.
     */
    private boolean isPortrait = false;
    /**
     * Read by setShareData for shareType and for the title suffix. It also selects the screenshot
     * path on the poster button.
     */
    private boolean isLive;
    /**
     * Address of the poster page that is loaded into webShare when a live share taps the poster
     * button.
     */
    private String webUrl;

    public static ShareCourseDialog newInstance(BaseActivity activity) {
        return new ShareCourseDialog(activity);
    }

    public ShareCourseDialog(BaseActivity context) {
        this.activity = context;
    }

    /**
     * The framework needs this public no-arg constructor to recreate the fragment. Such an
     * instance keeps activity null.
     */
    public ShareCourseDialog() {

    }

    public ShareCourseDialog setType(int type) {
        this.goodsType = type;
        return this;
    }

    public ShareCourseDialog setPortrait(boolean portrait) {
        isPortrait = portrait;
        return this;
    }

    public ShareCourseDialog setIsLive(boolean isLive) {
        this.isLive = isLive;
        return this;
    }

    public ShareCourseDialog setWareData(int liveId, String liveStatus, int courseTimetableId) {
        this.liveId = liveId;
        this.liveStatus = liveStatus;
        this.courseTimetableId = courseTimetableId;
        return this;
    }

    private int resId;
    private int courseId;
    private int courseTimetableId;
    /**
     * Share link that always ends in "&channelType=". shareImage appends the channel digit, and
     * showCoursePoster passes the link as it stands.
     */
    private String url;

    /**
     * Builds webUrl and url from the arguments and from goodsType, isPortrait and isLive. It also
     * stores the title, message and icon used by the link share.
     */
    public ShareCourseDialog setShareData(String skuStatus, String resType, int goods_id, int relId, String shareTitle_, String shareMsg_, String shareIcon_, int courseId, int resId) {
        this.resId = resId;
        this.courseId = courseId;
        // liveWay is 2 for portrait and 1 otherwise, and shareType is 2 for live and 1 otherwise.
        // The login uid, token and company id are read at the time of this call.
        this.webUrl = ConstantUrl.sharePosters
                .put("goodsId", goods_id)
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", courseId)
                .put("token", LoginUserPreferences.getUserToken())
                .put("relId", relId)
                .put("resId", resId)
                .put("resType", resType)
                .put("liveType", 0)
                .put("liveWay", isPortrait ? 2 : 1)
                .put("shareType", isLive ? 2 : 1)
                .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                .put("skuStatusSale", skuStatus)
                .url();
        // A positive relId selects a resource link, either audio or video. Otherwise goodsType
        // selects an activity, growth-path or plain course link.
        if (relId > 0) {
            // resType must be non-null here because equals is called on it. Any value other than
            // "1" counts as video.
            if (resType.equals("1")) {
                //分享音频
                url = ConstantUrl.shareAudio
                        .put("goodsId", goods_id)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("relId", relId)
                        .put("resId", resId)
                        .put("skuStatusSale", skuStatus)
                        .url() + "&channelType=";
            } else {
                // Both video links carry the same parameters, including companyId, and differ only
                // in their base address.
                if (isPortrait) {
                    url = ConstantUrl.sharevideo_portrait//分享视频
                            .put("goodsId", goods_id)
                            .put("firstShareUId", LoginUserPreferences.getUid())
                            .put("courseId", courseId)
                            .put("relId", relId)
                            .put("resId", resId)
                            .put("skuStatusSale", skuStatus)
                            .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                            .url() + "&channelType=";
                } else {
                    url = ConstantUrl.shareVideo//分享视频
                            .put("goodsId", goods_id)
                            .put("firstShareUId", LoginUserPreferences.getUid())
                            .put("courseId", courseId)
                            .put("relId", relId)
                            .put("resId", resId)
                            .put("skuStatusSale", skuStatus)
                            .put("companyId", LoginUserPreferences.getCurrentLoginCompanyId())
                            .url() + "&channelType=";
                }
            }
        } else {
            // goodsType comes from setType. Any value other than 1 or 2, including the default 0,
            // falls through to the plain course page.
            if (goodsType == 1) {//活动
                url = ConstantUrl.courseActivityDetail
                        .put("goodsId", goods_id)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", skuStatus)
                        .put("loginType", "h5")
                        .url() + "&channelType=";
            } else if (goodsType == 2) {
                //成长路径
                url = ConstantUrl.growUp
                        .put("goodsId", goods_id)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", skuStatus)
                        .url() + "&channelType=";
            } else {
                //普通课程
                url = ConstantUrl.goodsIndex
                        .put("goodsId", goods_id)
                        .put("firstShareUId", LoginUserPreferences.getUid())
                        .put("courseId", courseId)
                        .put("skuStatusSale", skuStatus)
                        .url() + "&channelType=";
            }
        }
        LogUtils.e("share_course", "url:" + url);
        this.goods_id = goods_id;
        // Example: with relId 5, isLive false, title "Intro" and an empty message, the title
        // becomes "Intro ｜ 示例学堂App" and the message becomes the default slogan. With relId 0, both
        // are stored unchanged.
        if (relId <= 0) {
            this.shareTitle = shareTitle_;
            this.shareMsg = shareMsg_;
        } else {
            this.shareTitle = isLive ? shareTitle_ : shareTitle_ + " ｜ 示例学堂App";
            this.shareMsg = StringUtils.isEmpty(shareMsg_) ? "助力中小企业战略创新" : shareMsg_;
        }
        this.shareIcon = shareIcon_;
        LogUtils.e("share_course", "shareTitle:" + shareTitle);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // enableSlowWholeDocumentDraw must be called before any WebView is created, so it comes
        // before inflating the layout that holds webShare. It lets the WebView draw the whole
        // page, which the full-page screenshot in screenShot relies on.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_share_course_audio, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so it can be resized here.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches are ignored, so only btnCancelShare or
            // webShareParent closes the sheet.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setLayout(layoutParams.width, layoutParams.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }


    /**
     * 判断网页是否加载完毕，以便分享
     */
    private boolean isWebLoading() {
        // Returns true, with a toast, only while the poster area is shown and its page has not
        // finished. Before the poster is shown it returns false, so link sharing goes ahead.
        if (binding.webShareScroll.getVisibility() == View.VISIBLE) {
            if (!loadFinished) {
                ToastUtil.showToast(getContext(), "海报正在加载中");
            }
            return !loadFinished;
        } else {
            return false;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clears the WebView cache before any page loads, so the poster page is fetched fresh.
        WebTools.clearCache(getActivity(), binding.webShare, "sharecoursedialog");

        binding.webShare.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The WebTools fields are static. The first real page start, and a start of another url,
                // record the load id, the start time and the url used for monitoring.
                if ((WebTools.is_first_startPage || !url.equals(WebTools.loadURL)) && !"about:blank".equals(url)) {
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // onPageFinished fires for every URL. Only the URL recorded in onPageStarted
                // closes the timing with code 0, but any finish hides the spinner and sets
                // loadFinished.
                if (s.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
                binding.llLoading.setVisibility(View.GONE);
                binding.webShare.setVisibility(View.VISIBLE);
                loadFinished = true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest resourceRequest, WebResourceError resourceError) {
                super.onReceivedError(webView, resourceRequest, resourceError);
                // Only an error on the tracked main URL is reported, with code 2. Errors on
                // subresources do not affect monitoring or the loading state.
                if (resourceRequest != null && resourceRequest.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });
        binding.llSavepic.setOnClickListener(v -> {
            // A live share with the poster already visible screenshots it and saves it (location
            // -1). The first tap only reveals the poster. A non-live share always opens the
            // server-built poster dialog instead.
            if (isLive) {
                if (isWebLoading()) {
                    return;
                }
                screenShot(-1, binding.webShareScroll.getVisibility() == View.VISIBLE);
            } else {
                showCoursePoster();
            }

            // The event is logged only while the label still reads "生成海报". After the first reveal
            // animation the label becomes "保存到相册", so later save taps are not logged.
            if (binding.tvSharepic.getText().toString().equals("生成海报")) {
                AliDataHubTools.newTopicEventBuilder()
                        .setP_4_current_page(current_page)
                        .setP_3_act_class("CLICK")
                        .setP_8_evt_name("分享")
                        .setP_5_click_target("SHARE")
                        .putP_25_param("goods_id", String.valueOf(goods_id))
                        .putP_25_param("share_type", "生成海报").post();
            }
        });

        binding.llWechatShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            // Location 0 means WeChat friends. If the poster is showing, its screenshot is shared;
            // otherwise the link is shared.
            screenShot(0, binding.webShareScroll.getVisibility() == View.VISIBLE);

            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("share_type", "微信好友").post();
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            // Location 1 means moments, and it takes the same two paths as the friends button.
            screenShot(1, binding.webShareScroll.getVisibility() == View.VISIBLE);

            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(goods_id))
                    .putP_25_param("share_type", "朋友圈").post();

        });
        binding.btnCancelShare.setOnClickListener(v -> {
            // The listener, if one is set, runs before the dismissal on both close paths.
            if (shareCancel != null) {
                shareCancel.shareCancel();
            }
            dismissAllowingStateLoss();
        });
        binding.webShareParent.setOnClickListener(v -> {
            if (shareCancel != null) {
                shareCancel.shareCancel();
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Guards against starting a second icon download while one is in flight. Both download
     * callbacks clear it.
     */
    private boolean _imgLoading = false;

    private void shareUrl(int location) {
        // Location -1 here means the poster is not yet shown. The buttons slide out, and the
        // poster is revealed when the animation ends.
        if (location == -1) {
            Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_bottom);
            operatingAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Swaps the button to the save icon and label, then slides the buttons back in
                    // over the now-visible poster.
                    binding.ivSharepic.setImageResource(R.drawable.ic_share_savepic);
                    binding.tvSharepic.setText("保存到相册");
                    binding.webShareBtnparent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom));
                    binding.webShareScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.webShareBtnparent.startAnimation(operatingAnim);
            // The page load starts at once and runs alongside the animation, so loadFinished may
            // turn true before the poster becomes visible.
            binding.webShare.loadUrl(webUrl);
        } else {
            if (_imgLoading) {
                return;
            }
            _imgLoading = true;
            // A failed download still shares the link, passing null bytes in place of the
            // thumbnail.
            DownloadPicUtil.downloadSharePic(getActivity(), shareIcon, DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
                @Override
                public void onDownloadSuccess(byte[] bytes) {
                    _imgLoading = false;
                    shareImage(bytes, location);
                }

                @Override
                public void onDownloadFailed() {
                    _imgLoading = false;
                    shareImage(null, location);
                }
            });
        }
    }

    private void shareImage(byte[] imgBytes, int location) {
        // Shares only while the poster is hidden, and only if the host activity is still alive.
        // Otherwise the dialog stays open and nothing is sent.
        if (binding.webShareScroll.getVisibility() != View.VISIBLE) {
            if (activity != null && !activity.isDestroyed()) {
                // Example: with url ending "&channelType=", location 0 gives "&channelType=1" and
                // location 1 gives "&channelType=2".
                String shareurl = url + (location == 0 ? "1" : "2");
                WechatShare.newInstance().shareUrl(BaseApplication._application, shareurl, shareTitle, shareMsg, imgBytes, location);
                dismissAllowingStateLoss();
            }
        }
    }

    /**
     * isWeb is true when the poster area is visible. In that case the rendered page is captured;
     * otherwise the call falls back to shareUrl.
     */
    private void screenShot(int location, boolean isWeb) {
        if (!isWeb) {
            shareUrl(location);
        } else {
            // When the page has not finished, this returns silently. Callers normally check
            // isWebLoading first and show a toast.
            if (loadFinished) {
                PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, location);
                    }
                });
            }
        }
    }

    private void share(Bitmap bitmap, int location) {
        // The file name is "sibuqv_" followed by the current time as yyyyMMddHHmmss, so two saves
        // within the same second get the same name.
        String picPath = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        // Location -1 saves to the gallery and shows a toast only when a Uri comes back. Any other
        // location sends the file to WeChat.
        if (location == -1) {
            if (activity != null) {
                Uri savePicUri = PicTools.savePicFileToGellery(activity, picPath);
                if (savePicUri != null) {
                    ToastUtil.showToast(getActivity(), "保存成功");
                }
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), picPath, location);
        }
        // The dialog closes whether or not the save or share succeeded.
        dismissAllowingStateLoss();
    }

    private ShareCancel shareCancel;

    public ShareCourseDialog setCancelListener(ShareCancel shareCancel) {
        this.shareCancel = shareCancel;
        return this;
    }

    /**
     * Callback run when the user closes the sheet without sharing.
     */
    public interface ShareCancel {
        void shareCancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the page timing with code 1 when the dialog is destroyed, whatever state the load
        // reached.
        WebTools.endPageTime = System.currentTimeMillis();
        WebTools.webViewMonitor(1);
    }

    /**
     * Used only in the poster description and read when the poster request succeeds, so it must be
     * set before the poster button is tapped.
     */
    private String defaultGoodName;

    public ShareCourseDialog setDefaultGoodName(String goodName) {
        this.defaultGoodName = goodName;
        return this;
    }

    private void showCoursePoster() {
        // The request runs on the io scheduler and its result is delivered on the main thread. On
        // success a ShareMultiViewDialog opens with the server poster data and the share link; on
        // failure the server message is shown as a toast.
        RepositoryFactory.getEnterpriseRepo(getContext()).getSharePosterInfo(0, courseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<SharePosterInfo>() {
                    @Override
                    public void onSuccess(SharePosterInfo info) {
                        ShareMultiViewDialog.newInstance().setSharePosterInfo(info)
                                .setDefaultPosterDesc("邀你共学《" + defaultGoodName + "》课程")
                                .setUrl(url)
                                .show(getActivity().getSupportFragmentManager(), "share");
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(getActivity(), rxError.getMes());
                    }
                });
    }

    private String liveStatus = "";
    private String resType = "";
    private boolean hasDatahub = false;
    /**
     * Page name attached to every click event. It defaults to the course play page unless
     * setCurrent_page overrides it.
     */
    private String current_page = "COURSE_PLAY_PAGE";

    public ShareCourseDialog setCurrent_page(String current_page) {
        this.current_page = current_page;
        return this;
    }

    public ShareCourseDialog setHasDatahub(boolean isDatahub) {
        this.hasDatahub = isDatahub;
        return this;
    }
}
