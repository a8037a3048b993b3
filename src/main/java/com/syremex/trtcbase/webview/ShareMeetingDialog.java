/*
 * Shows a full-screen invite sheet for a meeting. From it the user can share the meeting link with
 * an icon, copy an invite text with its long link swapped for a short one, or open a web poster
 * and save or share a screenshot of it. The save button works in two steps. The first tap reveals
 * the poster and loads webUrl. After the page finishes, taps on save, chat or moments screenshot
 * the poster instead of sharing the link. Page-load timing is written to WebTools' shared static
 * fields and reported on finish, error and destroy.
 */
package com.syremex.trtcbase.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syremex.trtcbase.R;
import com.syremex.trtcbase.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.trtcbase.base.network.observer.ResponseObserver;
import com.syremex.trtcbase.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.trtcbase.databinding.TrtcDialogShareMeetingBinding;
import com.syremex.trtcbase.trtc.TrtcHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.trtcbase.utils.ToastUtil;
import com.syremex.trtcbase.utils.alidatahub.AliDataHubTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * T is the host activity type; share() checks it at runtime to pick which gallery-save overload of
 * PicTools to call.
 */
public class ShareMeetingDialog<T extends Activity> extends DialogFragment {
    public static <T extends Activity> ShareMeetingDialog<T> newInstance(T activity) {
        return new ShareMeetingDialog<T>(activity);
    }

    /**
     * Raw-typed overload for FragmentActivity hosts; the result must be cast by callers that need
     * the generic type.
     */
    public static ShareMeetingDialog newInstance(FragmentActivity activity) {
        return new ShareMeetingDialog<FragmentActivity>(activity);
    }

    private TrtcDialogShareMeetingBinding binding;
    private String webUrl, shareTitle, shareMsg, shareIcon, url;

    /**
     * The activity lives only in this field and not in the arguments. A dialog recreated through
     * the no-arg constructor has a null activity, and share() then saves nothing to the gallery
     * but still dismisses.
     */
    public ShareMeetingDialog(T activity) {
        this.activity = activity;
    }

    public ShareMeetingDialog() {
    }

    /**
     * shareTitle, shareMsg, shareIcon and url feed link sharing, and webUrl is the poster page.
     * copyInfo is the invite text that contains copyUrl, which gets replaced by the short link.
     * meetingId only tags analytics events. Returns this so the setters can be chained.
     */
    public ShareMeetingDialog setShareData(int meetingId, String shareTitle, String shareMsg, String shareIcon, String url, String webUrl,
                                           String copyInfo, String copyUrl) {
        this.shareTitle = shareTitle;
        this.shareMsg = shareMsg;
        this.shareIcon = shareIcon;
        this.url = url;
        this.webUrl = webUrl;
        this.copyInfo = copyInfo;
        this.copyUrl = copyUrl;
        this.meetingId = meetingId;
        return this;
    }

    /**
     * copyShotUrl caches the short link after the first successful request or setShotUrl, so later
     * copy taps skip the network call.
     */
    private String copyInfo, copyUrl, copyShotUrl;
    private ShareCancel shareCancel;
    /**
     * Set on the first onPageFinished and never reset, so a reload does not reblock the buttons.
     */
    private boolean loadFinished = false;
    /**
     * Set while the share icon is downloading so that a second tap does not start a second
     * download.
     */
    private boolean _imgLoading = false;
    private T activity;
    private LoadShotUrlListener loadShotUrlListener;
    private int meetingId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The call only takes effect if it runs before any WebView is created in the process,
        // which is why it comes before inflating the layout.
        WebView.enableSlowWholeDocumentDraw();//启用整页绘制，以便截取完整网页
        binding = DataBindingUtil.inflate(inflater, R.layout.trtc_dialog_share_meeting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back and outside touches do nothing; only the cancel button or a tap on the
            // background closes the sheet.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                window.setLayout(wlp.width, wlp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    /**
     * Returns true, with a toast, only while the poster is visible and unfinished. With the poster
     * hidden it returns false, so the link-share path is never blocked.
     */
    private boolean isWebLoading() {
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
        WebTools.clearCache(getActivity(), binding.webShare, "shareMeetingDialog");
        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // WebTools holds global timing state. A real page start is recorded when none is
                // pending or it is another URL (a redirect restarts the clock); about:blank is not.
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
                // Only the tracked URL is timed, but the loading view is hidden and loadFinished
                // set for any finished URL.
                if (url.equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                }
                binding.llLoading.setVisibility(View.GONE);
                binding.webShare.setVisibility(View.VISIBLE);
                loadFinished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors on sub-resources are ignored; only a failure of the tracked main URL is
                // reported.
                if (request != null && request.getUrl().toString().equals(WebTools.loadURL)) {
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });
        binding.llSavepic.setOnClickListener(v -> {
            if (isWebLoading())
                return;
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友")
                    .setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance()
                            .put("invite_type", "海报")
                            .put("meeting_id", String.valueOf(meetingId))
                            .end())
                    .post();
            // With the poster hidden this goes to shareUrl(-1), which reveals the poster. With it
            // visible, the poster is screenshotted and saved.
            screenShot(-1, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });
        binding.llWechatShare.setOnClickListener(v -> {
            if (isWebLoading())
                return;
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友")
                    .setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance()
                            .put("invite_type", "微信")
                            .put("meeting_id", String.valueOf(meetingId))
                            .end())
                    .post();
            // Mode 0 shares the link with an icon when the poster is hidden, or the poster
            // screenshot when it is shown.
            screenShot(0, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });
        binding.llCircleShare.setOnClickListener(v -> {
            if (isWebLoading())
                return;
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友")
                    .setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance()
                            .put("invite_type", "朋友圈")
                            .put("meeting_id", String.valueOf(meetingId))
                            .end())
                    .post();
            screenShot(1, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });
        // Both close paths notify the cancel listener first. dismissAllowingStateLoss avoids an
        // exception if the host state is already saved.
        binding.btnCancelShare.setOnClickListener(v -> {
            if (shareCancel != null)
                shareCancel.shareCancel();
            dismissAllowingStateLoss();
        });
        binding.webShareParent.setOnClickListener(v -> {
            if (shareCancel != null)
                shareCancel.shareCancel();
            dismissAllowingStateLoss();
        });
        // Debounced so that rapid taps cannot fire several short-link requests; unlike the other
        // buttons it does not wait for the poster.
        ClickUtils.applySingleDebouncing(binding.llCopyPic, v -> {
            AliDataHubTools.newTopicEventBuilder()
                    .setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友")
                    .setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance()
                            .put("invite_type", "复制")
                            .put("meeting_id", String.valueOf(meetingId))
                            .end())
                    .post();
            createShotUrl();
        });
    }

    public ShareMeetingDialog setLoadShotUrlListener(LoadShotUrlListener loadShotUrlListener) {
        this.loadShotUrlListener = loadShotUrlListener;
        return this;
    }

    public ShareMeetingDialog setShotUrl(String copyShotUrl) {
        this.copyShotUrl = copyShotUrl;
        return this;
    }

    //创建短链接
    private void createShotUrl() {
        // If copyUrl is empty, copyInfo is copied as is. If the listener already has a short link,
        // the code falls through and uses it. Otherwise it uses the cached copyShotUrl or requests
        // one. Example: copyInfo "Join: L", copyUrl "L", short link "S" gives "Join: S".
        if (!StringUtils.isEmpty(copyUrl)) {
            //如果没有提供短链接监听，或者短链接未加载出来，进行短链接获取
            if (loadShotUrlListener == null || StringUtils.isEmpty(loadShotUrlListener.getShotUrl())) {
                //如果短链接已经没有则进行请求，否则直接复制短链接
                if (StringUtils.isEmpty(copyShotUrl)) {
                    // The request runs on the io scheduler and its result is delivered on the main
                    // thread, so the clipboard and toasts are touched only from the UI thread.
                    RepositoryFactory.getEnterpriseRepo(getContext()).trtc_createMeetingShortStr(copyUrl)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResponseObserver<String>() {

                                @Override
                                public void onSuccess(String s) {
                                    // The dialog may have been dismissed while the request ran;
                                    // the check skips all UI work once the fragment is detached.
                                    if (getContext() != null && getActivity() != null) {
                                        // ConstantUrl.getShotLink turns the returned string into
                                        // the full short link that replaces copyUrl.
                                        copyShotUrl = ConstantUrl.getShotLink(s);
                                        copyUrl();
                                    }
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    if (getContext() != null && getActivity() != null)
                                        ToastUtil.showToast(getContext(), rxError.getMes());
                                }
                            });
                } else {
                    copyUrl();
                }
                return;
            }
        }
        // Reached when copyUrl is empty or the listener supplied a non-empty short link;
        // getShotUrl is only called in the second case.
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("meeting_text", StringUtils.isEmpty(copyUrl) ? copyInfo :
                copyInfo.replace(copyUrl, loadShotUrlListener.getShotUrl())));
        ToastUtil.showToast(getActivity(), "会议链接已复制");
    }

    private void copyUrl() {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // String.replace swaps every literal occurrence of copyUrl in the invite text.
        cmb.setPrimaryClip(ClipData.newPlainText("meeting_text", copyInfo.replace(copyUrl, copyShotUrl)));
        ToastUtil.showToast(getActivity(), "会议链接已复制");
        // Hands the short link back so the caller can cache it and return it from getShotUrl next
        // time.
        if (loadShotUrlListener != null)
            loadShotUrlListener.onSuccess(copyShotUrl);
    }

    /**
     * 点击分享或者截图后
     *
     * @param mode -1保存到相册，0微信，1朋友圈
     */
    private void shareUrl(int mode) {
        // Reached with mode -1 only while the poster is hidden, so this branch reveals the poster
        // rather than saving.
        if (mode == -1) {
            Animation outAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_bottom);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The icon and text are swapped only after the slide-out ends, so the change
                    // is not seen mid-animation.
                    binding.ivSharepic.setImageResource(R.drawable.ic_share_savepic);
                    binding.tvSharepic.setText("保存到相册");
                    binding.webShareBtnparent.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom));
                    binding.webShareScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            binding.webShareBtnparent.startAnimation(outAnim);
            // Loading starts together with the animation; loadFinished is flipped later by
            // onPageFinished.
            binding.webShare.loadUrl(webUrl);
        } else {
            // 避免重复点击
            if (_imgLoading)
                return;
            _imgLoading = true;
            DownloadPicUtil.downloadSharePic(getActivity(), shareIcon, DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
                @Override
                public void onDownloadSuccess(byte[] data) {
                    // Failure also proceeds, sharing the link with null image data instead of
                    // aborting.
                    _imgLoading = false;
                    shareImage(data, mode);
                }

                @Override
                public void onDownloadFailed() {
                    _imgLoading = false;
                    shareImage(null, mode);
                }
            });
        }
    }

    private void shareImage(byte[] data, int mode) {
        // If the poster became visible during the download, nothing is shared and the dialog stays
        // open.
        if (binding.webShareScroll.getVisibility() != View.VISIBLE) {
            TrtcHelper.shareUrl(getContext(), url, shareTitle, shareMsg, data, mode);
            dismissAllowingStateLoss();
        }
    }

    /**
     * 点击截图开始分享
     *
     * @param mode 分享模式
     */
    private void screenShot(int mode, boolean isPoster) {
        if (!isPoster) {
            shareUrl(mode);
            return;
        }
        // isWebLoading has already blocked unfinished taps; this guard makes a late call return
        // silently.
        if (!loadFinished)
            return;
        PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare,
                (bitmap) -> {
                    if (bitmap == null) {
                        ToastUtil.showToast(getActivity(), "获取图片失败");
                    } else {
                        share(bitmap, mode);
                    }
                });
    }

    private void share(Bitmap shareBitmap, int mode) {
        // The name carries a per-second timestamp, so two saves within the same second get the
        // same name.
        String picPath = PicTools.saveBitmap(shareBitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (mode == -1) {
            // The BaseActivity overload signals success with a non-null result and the
            // FragmentActivity overload with 0. A BaseActivity host takes the first branch.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (activity != null && PicTools.savePicFileToGellery(baseActivity, picPath) != null)
                    ToastUtil.showToast(getActivity(), "保存成功");
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                if (activity != null && PicTools.savePicFileToGellery(fragmentActivity, picPath) == 0) {
                    ToastUtil.showToast(getActivity(), "保存成功");
                }
            }
        } else {
            TrtcHelper.sharePic(getActivity(), picPath, mode);
        }
        // Dismisses in every branch, including when the gallery save did not report success.
        dismissAllowingStateLoss();
    }

    public ShareMeetingDialog setCancelListener(ShareCancel shareCancel) {
        this.shareCancel = shareCancel;
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebTools.endPageTime = System.currentTimeMillis();
        // Reports code 1 each time the dialog is destroyed, whether or not a page was loaded.
        WebTools.webViewMonitor(1);
    }

    /**
     * onSuccess receives a freshly fetched short link; getShotUrl lets the caller supply one it
     * already has, skipping the request.
     */
    public interface LoadShotUrlListener {
        void onSuccess(String url);

        String getShotUrl();
    }

    public interface ShareCancel {
        void shareCancel();
    }
}
