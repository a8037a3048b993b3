/*
 * Builds each overlay view on first use and adds it to one host container that is found once and
 * then cached. Each show, hide and margin method first re-posts itself to the main thread when
 * called elsewhere, so the views and the tag set are changed only there. Empty and error views
 * just toggle visibility, while the loading overlay depends on its tag set. Every show brings its
 * overlay to the front, so the most recently shown one covers the others.
 */
package com.syremex.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.ThreadUtils;

import com.syremex.base.R;
import com.syremex.base.base.network.response.ErrorCode;

import java.util.HashSet;
import java.util.Set;

/**
 * 基类页面的加载框、空数据、错误页。
 * 视图放在布局里 id 为 base_frame_layout 的容器中；没有时盖在页面根布局上（根布局是 FrameLayout/RelativeLayout），
 * 否则盖在根布局的父容器上（Activity 的 content）。
 * 加载框按 tag 计数：每个 tag 各自 show/hide，全部 hide 后才隐藏。
 * 可在任何线程调用（如上传的回调），视图的事都在主线程做。
 */
public class BaseFrameViewHelper {

    private static final String DEFAULT_TAG = "";

    private final View root;
    /**
     * Cached by getHost; stays null when no container fits, and overlays are then created but not
     * attached.
     */
    private ViewGroup host;
    private View progressView;
    private TextView progressTips;
    private TextView emptyView;
    private LinearLayout errorView;
    private ImageView errorImage;
    private TextView errorText;
    private TextView errorButton;
    /**
     * Kept so an error view created after errorMarginTop has been called still gets the padding.
     */
    private int errorTopMargin;
    /**
     * Tags whose loading is still pending; a set, so showing the same tag twice needs only one
     * hide.
     */
    private final Set<String> progressTags = new HashSet<>();

    public BaseFrameViewHelper(ViewDataBinding binding) {
        this.root = binding.getRoot();
    }

    private ViewGroup getHost() {
        // The host is chosen once, so a later layout change does not move the overlays.
        if (host != null) return host;
        View frame = root.findViewById(R.id.base_frame_layout);
        if (frame instanceof ViewGroup) {
            host = (ViewGroup) frame;
        } else if (root instanceof FrameLayout || root instanceof RelativeLayout) {
            host = (ViewGroup) root;
        } else {
            ViewParent parent = root.getParent();
            // In this branch the root is neither FrameLayout nor RelativeLayout: a FrameLayout
            // parent is preferred, then the root itself if it is a ViewGroup, else null.
            host = parent instanceof FrameLayout ? (ViewGroup) parent : (root instanceof ViewGroup ? (ViewGroup) root : null);
        }
        return host;
    }

    /** 不在主线程时把 step 交给主线程，返回 true */
    private boolean offMain(Runnable step) {
        // Off the main thread, the same call with the same arguments runs later on the UI thread
        // and the caller returns at once; on the main thread the work runs immediately.
        if (ThreadUtils.isMainThread()) return false;
        ThreadUtils.runOnUiThread(step);
        return true;
    }

    private void addToHost(View view) {
        ViewGroup h = getHost();
        // A view that already has a parent is not added again.
        if (h == null || view.getParent() != null) return;
        h.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //-----------------------------加载框----------------------
    public void showProgressBar(String tag, String tips) {
        if (offMain(() -> showProgressBar(tag, tips))) return;
        // Null is stored as the empty default tag, so show with null is undone by hiding the empty
        // tag or by hiding with null.
        progressTags.add(tag == null ? DEFAULT_TAG : tag);
        if (progressView == null) {
            Context context = root.getContext();
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            //挡住下面的点击
            layout.setClickable(true);
            layout.addView(new ProgressBar(context));
            progressTips = new TextView(context);
            progressTips.setTextColor(Color.parseColor("#999999"));
            layout.addView(progressTips);
            progressView = layout;
            addToHost(progressView);
        }
        progressTips.setText(tips);
        // Null tips hide the text line and leave only the spinner.
        progressTips.setVisibility(tips == null ? View.GONE : View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        progressView.bringToFront();
    }

    /**
     * @param tag null 隐藏所有
     */
    public void hideProgressBar(String tag) {
        if (offMain(() -> hideProgressBar(tag))) return;
        if (tag == null) {
            progressTags.clear();
        } else {
            // Example: show a, then show b, then hide a keeps the overlay; hide b then empties the
            // set and hides it. Hiding a tag that was never shown changes nothing.
            progressTags.remove(tag);
        }
        if (progressTags.isEmpty() && progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    //-----------------------------空数据----------------------
    public void showEmptyView(String tips) {
        if (offMain(() -> showEmptyView(tips))) return;
        if (emptyView == null) {
            emptyView = new TextView(root.getContext());
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setTextColor(Color.parseColor("#999999"));
            addToHost(emptyView);
        }
        emptyView.setText(tips == null ? "暂无数据" : tips);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.bringToFront();
    }

    public void hideEmptyView() {
        if (offMain(this::hideEmptyView)) return;
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    //-----------------------------错误页----------------------
    public void errorMarginTop(int topMargin) {
        if (offMain(() -> errorMarginTop(topMargin))) return;
        errorTopMargin = topMargin;
        // An existing error view is updated at once; the value is also stored for a view created
        // later.
        if (errorView != null) errorView.setPadding(0, topMargin, 0, 0);
    }

    /**
     * @param tips      提示文字，null 时按错误码给出
     * @param btnText   按钮文字，null 时为“重新加载”
     * @param errorCode 错误码（RxError.getErrorCode）
     * @param imageID   提示图片，0 不显示
     * @param listener  点击按钮
     */
    public void showErrorView(String tips, String btnText, int errorCode, int imageID, View.OnClickListener listener) {
        if (offMain(() -> showErrorView(tips, btnText, errorCode, imageID, listener))) return;
        if (errorView == null) {
            Context context = root.getContext();
            errorView = new LinearLayout(context);
            errorView.setOrientation(LinearLayout.VERTICAL);
            errorView.setGravity(Gravity.CENTER);
            errorView.setClickable(true);
            errorView.setBackgroundColor(Color.WHITE);
            errorView.setPadding(0, errorTopMargin, 0, 0);
            errorImage = new ImageView(context);
            errorView.addView(errorImage);
            errorText = new TextView(context);
            errorText.setTextColor(Color.parseColor("#999999"));
            errorView.addView(errorText);
            errorButton = new TextView(context);
            errorButton.setTextColor(Color.parseColor("#333333"));
            errorButton.setPadding(40, 20, 40, 20);
            errorView.addView(errorButton);
            addToHost(errorView);
        }
        // The default text depends on whether errorCode equals the network error code.
        errorText.setText(tips == null ? (errorCode == ErrorCode.NETWORK_ERROR ? "请检查网络后再重新尝试" : "加载失败，请稍后重试") : tips);
        errorButton.setText(btnText == null ? "重新加载" : btnText);
        // The listener is replaced on each call, so only the latest one runs; null leaves the
        // button without a click action.
        errorButton.setOnClickListener(listener);
        if (imageID != 0) {
            errorImage.setImageResource(imageID);
            errorImage.setVisibility(View.VISIBLE);
        } else {
            errorImage.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    public void hideErrorView() {
        if (offMain(this::hideErrorView)) return;
        if (errorView != null) errorView.setVisibility(View.GONE);
    }

    public void hideAllBaseFrameView() {
        // Each hide posts itself separately when off the main thread; null clears every loading
        // tag.
        hideProgressBar(null);
        hideEmptyView();
        hideErrorView();
    }
}
