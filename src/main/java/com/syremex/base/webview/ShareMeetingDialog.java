/*
 * Shows a full-screen meeting invitation dialog with five actions: save a poster, share to type 0
 * or type 1 through WechatShare, copy an invitation text, and cancel. Callers fill the share data
 * with setShareData before showing it. The poster WebView stays hidden until the save button is
 * first tapped, which reveals it and loads webUrl. While the poster is hidden, share taps send a
 * link card with the meeting icon. Once it is visible and loaded, every action screenshots the
 * WebView and saves or sends that picture. Page start, finish, error and destroy events update the
 * static timing fields of WebTools.
 */
package com.syremex.base.webview;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogShareMeetingBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.MapUtil;
import com.syremex.base.utils.PicTools;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * T is the host activity type; share() checks the held instance to choose which gallery-save
 * overload to call.
 */
public class ShareMeetingDialog<T extends Activity> extends DialogFragment {
    private DialogShareMeetingBinding binding;

    private String shareTitle, shareMsg;
    private String shareIcon;
    private String url;
    /**
     * copyUrl is the long link expected inside copyInfo; createShotUrl swaps every occurrence of
     * it for a short link before copying.
     */
    private String copyUrl, copyInfo;
    /**
     * Used only as the meeting_id value in the click reports.
     */
    private int meetingId;
    private ShareCancel shareCancel;
    private LoadShotUrlListener loadShotUrlListener;

    public static <T extends Activity> ShareMeetingDialog<T> newInstance(T t) {
        return new ShareMeetingDialog<T>(t);
    }

    public static ShareMeetingDialog newInstance(FragmentActivity fragmentActivity) {
        return new ShareMeetingDialog(fragmentActivity);
    }

    private String webUrl;
    private boolean loadFinished = false;//图片WebView是否加载完成
    /**
     * Set while the share icon is being fetched, so further link-share taps start no second fetch
     * and no second share.
     */
    private boolean _imgLoading = false;

    /**
     * Stays null when the no-arg constructor is used; then a poster save in share() reaches
     * neither gallery branch.
     */
    private T activity;

    public ShareMeetingDialog(T activity) {
        this.activity = activity;
    }

    /**
     * Needed when the fragment manager re-creates the dialog; every share field then keeps its
     * default, since nothing restores them.
     */
    public ShareMeetingDialog() {

    }

    public ShareMeetingDialog setShareData(int meetingId, String shareTitle, String shareMsg,
                                           String shareIcon, String url, String webUrl,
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

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // This must run before any WebView is created, and the layout inflated next contains one.
        // It makes the WebView draw the whole document rather than only the visible part, which
        // the poster screenshot depends on.
        WebView.enableSlowWholeDocumentDraw();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_meeting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is only reliably available once the dialog has started, so the sizing
        // is applied here.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With back-press and outside-touch dismissal turned off, the dialog closes only
            // through btnCancelShare, webShareParent or a completed share or save.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setLayout(lp.width, lp.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    /**
     * Returns true, with a toast, only while the poster is shown but not yet loaded. With the
     * poster hidden it returns false, so taps fall through to the link path.
     */
    private boolean isWebLoading() {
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
        // Runs before the client is installed and before any page is loaded into the WebView.
        WebTools.clearCache(getActivity(), binding.webShare, "shareMeetingDialog");
        binding.webShare.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // WebTools keeps shared static timing state; a real page start is recorded when
                // none is pending or it is another URL, and about:blank is skipped.
                if ((WebTools.is_first_startPage||!url.equals(WebTools.loadURL))&&!"about:blank".equals(url)){
                    WebTools.webViewPageId = System.currentTimeMillis() + WebTools.randomId();
                    WebTools.startPageTime = System.currentTimeMillis();
                    WebTools.is_first_startPage = false;
                    WebTools.loadURL = url;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only a finish for the URL recorded at page start ends the timer; a finish for
                // any other URL leaves it running.
                if (url.equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(0);
                    }

                // Any finish, tracked URL or not, hides the spinner and unlocks the poster
                // actions.
                binding.llLoading.setVisibility(View.GONE);
                binding.webShare.setVisibility(View.VISIBLE);
                loadFinished = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The request can be null here; only an error for the tracked URL records an end
                // time.
                if (request!=null&&request.getUrl().toString().equals(WebTools.loadURL)){
                    WebTools.endPageTime = System.currentTimeMillis();
                    WebTools.webViewMonitor(2);
                }
            }
        });

        binding.llSavepic.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            //阿里数据统计上报 邀请朋友
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友").setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance().put("invite_type", "海报").put("meeting_id", String.valueOf(meetingId)).end())
                    .post();

            // While the poster is hidden this first tap reveals and loads it instead of saving;
            // once it is visible, the tap saves a screenshot.
            screenShot(-1, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });

        binding.llWechatShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            //阿里数据统计上报 邀请朋友
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友").setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance().put("invite_type", "微信").put("meeting_id", String.valueOf(meetingId)).end())
                    .post();

            // Poster hidden: a link card is shared as type 0. Poster visible and loaded: the
            // screenshot is sent as a picture instead.
            screenShot(0, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });

        binding.llCircleShare.setOnClickListener(v -> {
            if (isWebLoading()) {
                return;
            }
            //阿里数据统计上报 邀请朋友
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友").setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance().put("invite_type", "朋友圈").put("meeting_id", String.valueOf(meetingId)).end())
                    .post();

            screenShot(1, binding.webShareScroll.getVisibility() == View.VISIBLE);
        });

        // Notifies the optional listener first. The dismissal is allowed after state save, so it
        // still works if the activity has already saved its state.
        binding.btnCancelShare.setOnClickListener(v -> {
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

        // Debounced, so a quick double tap triggers one short-link request and one report instead
        // of two.
        ClickUtils.applySingleDebouncing(binding.llCopyPic, v -> {
            //阿里数据统计上报 邀请朋友
            AliDataHubTools.newTopicEventBuilder().setTuoYueConventional("CLICK", "MEET_INVITE", "", "")
                    .setP_6_click_target_value("邀请朋友").setP_4_current_page("FRIEND")
                    .setP_25_params(MapUtil.getInstance().put("invite_type", "复制").put("meeting_id", String.valueOf(meetingId)).end())
                    .post();

            createShotUrl();
        });
    }

    public ShareMeetingDialog setLoadShotUrlListener(LoadShotUrlListener loadShotUrlListener) {
        this.loadShotUrlListener = loadShotUrlListener;
        return this;
    }

    private void createShotUrl() {
        // A request is made only when there is a long link and no cached short link from the
        // listener. With copyUrl empty or a cached short link, the local branch copies at once.
        if (!StringUtils.isEmpty(copyUrl) && (loadShotUrlListener == null || StringUtils.isEmpty(loadShotUrlListener.getShotUrl()))) {
            RepositoryFactory.getEnterpriseRepo(getContext())
                    .trtc_createMeetingShortStr(copyUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The response may arrive after the dialog has left its activity; in
                            // that case nothing is copied or shown.
                            if (getContext() == null || getActivity() == null)
                                return;
                            String link = ConstantUrl.getShotLink(s);
                            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            // String.replace swaps every occurrence. Example: copyInfo "Join at L
                            // now", copyUrl "L", and a short link "S" produce "Join at S now".
                            ClipData mClipData = ClipData.newPlainText("meeting_text", copyInfo.replace(copyUrl, link));
                            cmb.setPrimaryClip(mClipData);
                            ToastUtil.showToast(getActivity(), "会议链接已复制");

                            // Hands the short link back so the caller can return it from
                            // getShotUrl; the next copy then skips the network call.
                            if (loadShotUrlListener != null)
                                loadShotUrlListener.onSuccess(link);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            if (getContext() == null || getActivity() == null)
                                return;
                            ToastUtil.showToast(getContext(), rxError.getMes());
                        }
                    });
        } else {
            // This branch runs in two cases. If copyUrl is empty, copyInfo is copied unchanged.
            // Otherwise the listener is non-null with a non-empty cached short link, which
            // replaces copyUrl.
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("meeting_text",
                    StringUtils.isEmpty(copyUrl) ? copyInfo : copyInfo.replace(copyUrl, loadShotUrlListener.getShotUrl()));
            cmb.setPrimaryClip(mClipData);
            ToastUtil.showToast(getActivity(), "会议链接已复制");
        }
    }

    private void shareUrl(final int type) {
        // Type -1 never saves here; it switches the dialog into poster mode.
        if (type == -1) {
            Animation outToBtnAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.out_to_bottom);
            outToBtnAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The button is relabelled while the bar is off screen, so the bar slides back
                    // in already showing the save-to-album label.
                    binding.ivSharepic.setImageResource(R.drawable.ic_share_savepic);
                    binding.tvSharepic.setText("保存到相册");

                    Animation inFromBtnAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_bottom);
                    binding.webShareBtnparent.startAnimation(inFromBtnAnim);

                    // From this point isWebLoading and the click handlers treat the dialog as
                    // being in poster mode.
                    binding.webShareScroll.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.webShareBtnparent.startAnimation(outToBtnAnim);
            // Loading starts at once, in parallel with the slide-out animation; onPageFinished
            // later sets loadFinished.
            binding.webShare.loadUrl(webUrl);
        } else {
            if (_imgLoading) return;
            _imgLoading = true;
            // The icon is requested at 150 by 150. On failure a null bitmap is passed on, so the
            // link card is still shared without an image.
            GlideUtils.loadImgWithBitmap(getActivity(), shareIcon,
                    150, 150, new GlideUtils.LoadImageListener<Bitmap>() {
                        @Override
                        public void onFailed() {
                            _imgLoading = false;
                            shareImage(null, type);
                        }

                        @Override
                        public void onSuccessed(Bitmap obj, String imgUrl) {
                            _imgLoading = false;
                            shareImage(obj, type);
                        }
                    });
        }
    }

    private void shareImage(Bitmap bitmap, int type) {
        // If the poster was revealed while the icon loaded, the link share is dropped and the
        // dialog stays open.
        if (binding.webShareScroll.getVisibility() != View.VISIBLE) {
            WechatShare.newInstance().shareUrl(BaseApplication._application,
                    url, shareTitle, shareMsg, bitmap, type);
            dismissAllowingStateLoss();
        }
    }

    /**
     * 截图
     *
     * @param type 0：分享给朋友
     *             1：分享到朋友圈
     *             -1：保存到相册
     */
    private void screenShot(final int type, boolean posterImg) {
        if (!posterImg) {
            shareUrl(type);
        } else {
            // A second guard alongside isWebLoading: a screenshot is never taken of a page that
            // has not finished.
            if (!loadFinished) {
                return;
            }
            // A null bitmap only shows a toast and leaves the dialog open, so the user can try
            // again.
            PicTools.screenshotWeb(getActivity().getWindow(), binding.webShare, bitmap -> {
                if (bitmap == null) {
                    ToastUtil.showToast(getActivity(), "获取图片失败");
                } else {
                    share(bitmap, type);
                }
            });
        }
    }

    private void share(Bitmap bitmap, int type) {
        // The file name carries a timestamp to the second, so two saves within the same second get
        // the same name.
        String path = PicTools.saveBitmap(bitmap, "sibuqv_" + StringUtils.formatDate(System.currentTimeMillis(), "yyyyMMddHHmmss"));
        if (type == -1) {
            // The two overloads report success differently: a non-null result for BaseActivity,
            // and 0 for FragmentActivity.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                if (activity != null) {
                    if (PicTools.savePicFileToGellery(baseActivity, path) != null) {
                        ToastUtil.showToast(getActivity(), "保存成功");
                    }
                }
            } else if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                if (activity != null) {
                    if (PicTools.savePicFileToGellery(fragmentActivity, path) == 0) {
                        ToastUtil.showToast(getActivity(), "保存成功");
                    }
                }
            }
        } else {
            WechatShare.newInstance().sharePic(getActivity(), path, type);
        }

        // The dialog closes after every attempt, even when the gallery save did not report
        // success.
        dismissAllowingStateLoss();
    }

    public ShareMeetingDialog setCancelListener(ShareCancel shareCancel) {
        this.shareCancel = shareCancel;
        return this;
    }

    public interface ShareCancel {
        void shareCancel();
    }

    /**
     * getShotUrl is read before each copy to find a cached short link; onSuccess delivers a newly
     * fetched one.
     */
    public interface LoadShotUrlListener {
        void onSuccess(String shortUrl);

        String getShotUrl();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebTools.endPageTime = System.currentTimeMillis();
        // An end time is recorded and code 1 passed even if no page was ever loaded in this
        // dialog.
        WebTools.webViewMonitor(1);
    }


}
