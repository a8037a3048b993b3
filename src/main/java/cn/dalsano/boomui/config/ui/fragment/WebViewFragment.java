/*
 * Shows a web page inside a sliding meeting panel. init reads "url" and "type" from the arguments,
 * appends the screen direction, sets up the WebView with a JSInterface bridge, and loads the page.
 * Links to another host go to download, which hands them to an external app; links on the same
 * host load in place. When the page finishes, network images are unblocked and the
 * onWebPageFinished hook runs. When isCanSelfClose is true, dragging moves the root view, and a
 * release that is not kept asks the hosting IMeetingInterface activity to remove this fragment by
 * its type.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.GsonUtils;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventHelper;
import cn.dalsano.event.EventMessage;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

public abstract class WebViewFragment extends BaseFragment implements JSInterface.JSInterfaceListener {


    /**
     * Bar shown only in portrait; init hides it in landscape.
     */
    LinearLayout llUserlistSafe;
    ScrollTouchLinearLayout mStlUserlistTouch;
    protected WebView webView;
    protected String url;
    protected int type;
    protected int mOrientation;
    private boolean isCanSelfClose;
    ConstraintLayout clLandscape;
    /**
     * Bridge object, created in init, that pages reach as ObjectJS; it calls back into download,
     * webOnLog and onWebOnEventTracking.
     */
    protected JSInterface jsInterface;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // mOrientation holds the Configuration orientation stored in init, where 1 is
        // ORIENTATION_PORTRAIT. Portrait uses the fragment_in/out animations; every other value
        // uses the landscape pair.
        if (mOrientation == 1) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }

        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.boom_fragment_webview;
    }

    @Override
    public void init(View rootView) {
        mOrientation = getResources().getConfiguration().orientation;
        Bundle arguments = getArguments();
        // The fragment must be created with arguments. The url should already carry a query
        // string, because the direction is joined with "&": "…/page?id=5" becomes
        // "…/page?id=5&direction=2" in portrait.
        url = arguments.getString("url");
        type = arguments.getInt("type");
        // Portrait maps to 2 and landscape to 1. These are not the same numbers as the
        // Configuration orientation constants.
        int direction = ViewUtils.isPortrait(getActivity()) ? 2 : 1;
        url = url + "&direction=" + direction;

        mStlUserlistTouch = rootView.findViewById(R.id.stl_userlist_touch);
        clLandscape = rootView.findViewById(R.id.cl_landscape);
        llUserlistSafe = rootView.findViewById(R.id.ll_userlist_safe);
        webView = rootView.findViewById(R.id.webview);
        mStlUserlistTouch.setSlideEnabled(true);
        jsInterface = new JSInterface(this);
        webView.addJavascriptInterface(jsInterface, "ObjectJS");
        // Remote debugging of web contents is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //添加Https-Http解决无法加载Https又访问不了http的图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Network images stay blocked until onPageFinished lifts the block, so the page text is
        // loaded before its pictures.
        settings.setBlockNetworkImage(true);
        settings.setDomStorageEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.loadUrl(url);
        BMLogCat.d("WebView_URL=" + url);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            // 在内部打开页面，不调用系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The url parameter hides the field, so the page's own host comes from
                // WebViewFragment.this.url. A link to b.com from a page on a.com, or a link with
                // no host such as tel:, goes to download. Both branches return true, so the
                // WebView never navigates on its own.
                String host = Uri.parse(url).getHost();
                if (host == null || !host.equalsIgnoreCase(Uri.parse(WebViewFragment.this.url).getHost())) {
                    download(url);
                    return true;
                }
                view.loadUrl(url);
                return true;

            }

            // 证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; there is no path that proceeds.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reverses the image block set in init, using the same settings object captured
                // from it.
                settings.setBlockNetworkImage(false);
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true);
                }
                super.onPageFinished(view, url);
                // Subclass hook, called after the base handling.
                onWebPageFinished(view, url);
            }
        });

        // Portrait keeps the safe bar and limits dragging to the top edge. Landscape hides the
        // bar, limits dragging to the left edge, and places clLandscape as a right-side popup.
        int orientation = getResources().getConfiguration().orientation;
        llUserlistSafe.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
        } else {
            mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setRightLandscapePop(getActivity(), clLandscape);
        }
        if (isCanSelfClose) {
            // Mode 0 in portrait and 1 in landscape. The callbacks pass it back as
            // translationType, which picks vertical or horizontal movement.
            mStlUserlistTouch.setOnTRanslationListener(orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1, new ScrollTouchLinearLayout.OnTranslationListener() {
                @Override
                public void onTranslation(int translationType, float scroll) {
                    if (translationType == 0) {
                        getView().setTranslationY(scroll);
                    } else {
                        getView().setTranslationX(scroll);
                    }
                }

                @Override
                public void onEnd(int translationType, boolean isKeep) {
                    // A kept drag springs back to offset 0 over 100 ms. Otherwise the activity is
                    // asked to remove the fragment. If the activity does not implement
                    // IMeetingInterface, nothing happens and the view stays where it was dragged.
                    if (isKeep) {
                        if (translationType == 0) {
                            getView().animate().translationY(0).setDuration(100).start();
                        } else {
                            getView().animate().translationX(0).setDuration(100).start();
                        }
                    } else {
                        IMeetingInterface iMeetingInterface = obtainMeetingInterface();
                        if (iMeetingInterface == null) {
                            return;
                        }
                        iMeetingInterface.updateFragmentState(type, BMConstants.TypeFragmentState.TYPE_REMOVE);
                    }
                }
            });
        }
    }




    @Override
    public void download(String url) {
        // 打开下载链接
        Intent intent = new Intent();
        // Opens the link with an ACTION_VIEW intent. resolveActivity checks that some app can
        // handle it; if one can, a chooser is shown, and if none can, a toast is shown instead.
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            //包名+类名
            BMLogCat.d("componentName = " + intent.resolveActivity(getActivity().getPackageManager()).getClassName());
            getActivity().startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(getActivity().getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void webOnLog(String msg) {
        BMLogCat.d("------->>>>WebView_onLog:" + msg);

    }

    @Override
    public void onWebOnEventTracking(String eventMessage) {
        // With no room state VM the event is dropped before it is parsed.
        if (BMRoom.getInstance().getBMRoomStateVM() == null) {
            return;
        }
        // The JSON from the page is parsed into an EventMessage, stored in EventHelper, then
        // uploaded. Success or failure is only logged.
        EventMessage bean = GsonUtils.getInstance().fromJson(eventMessage, EventMessage.class);
        EventHelper.getInstance().setEventMessage(bean);
        BMLogCat.d("eventTracking:" + GsonUtils.getInstance().toJson(bean));
        BMRoomStateVM.eventUploadLog(bean, new BMCallback() {
            @Override
            public void onSuccess(Object o) {
                BMLogCat.d("eventMessage：事件上传成功");
            }

            @Override
            public void onFailed(int i, String s) {
                BMLogCat.d("eventMessage：事件上传失败" + s);

            }
        });
    }

    /**
     * Empty by default; subclasses override it to act on each finished page load.
     */
    public void onWebPageFinished(WebView webView, String url) {
    }

    /**
     * Returns null when the fragment has no activity, or its activity does not implement
     * IMeetingInterface.
     */
    public IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            return ((IMeetingInterface) activity);
        }
        return null;
    }
}
