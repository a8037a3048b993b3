package com.syremex.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.Set;

import com.syremex.base.R;
import com.syremex.base.utils.StringUtils;

/**
 * Progress / empty / error states of a page. They live in the page's base_frame_layout; a layout
 * without one shows none of them. Progress is counted by tag: it stays while any shown tag is not
 * hidden yet, and hiding with a null tag clears them all.
 */
public class BaseFrameViewHelper {

    private final Context context;
    private final FrameLayout frameLayout;
    private final View progressView;
    private TextView emptyView;
    private LinearLayout errorView;
    private final Set<String> progressTags = new HashSet<>();

    public BaseFrameViewHelper(ViewDataBinding binding) {
        View root = binding.getRoot();
        context = root.getContext();
        frameLayout = root.findViewById(R.id.base_frame_layout);
        progressView = root.findViewById(R.id.base_layout_progressbar);
    }

    public void showProgressBar(String msg, String tag) {
        progressTags.add(String.valueOf(tag));
        if (progressView != null) {
            frameLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar(String tag) {
        if (tag == null) {
            progressTags.clear();
        } else {
            progressTags.remove(tag);
        }
        if (progressView != null && progressTags.isEmpty()) {
            progressView.setVisibility(View.GONE);
            updateFrame();
        }
    }

    public void showEmptyView(String msg) {
        if (frameLayout == null) {
            return;
        }
        if (emptyView == null) {
            emptyView = new TextView(context);
            emptyView.setGravity(Gravity.CENTER);
            frameLayout.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setText(StringUtils.isEmpty(msg) ? "暂无数据" : msg);
        emptyView.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
            updateFrame();
        }
    }

    /**
     * @param retryId         id given to the retry button, so the listener can tell which page retries
     * @param backGround      background resource of the error view, 0 keeps none
     */
    public void showErrorView(String msg, String errorBtnDesc, int retryId, int backGround, View.OnClickListener onClickListener) {
        if (frameLayout == null) {
            return;
        }
        if (errorView == null) {
            errorView = new LinearLayout(context);
            errorView.setOrientation(LinearLayout.VERTICAL);
            errorView.setGravity(Gravity.CENTER);
            errorView.addView(new TextView(context));
            errorView.addView(new Button(context));
            frameLayout.addView(errorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ((TextView) errorView.getChildAt(0)).setText(StringUtils.isEmpty(msg) ? "网络不给力，请稍后重试" : msg);
        Button retry = (Button) errorView.getChildAt(1);
        retry.setText(StringUtils.isEmpty(errorBtnDesc) ? "重新加载" : errorBtnDesc);
        if (retryId != 0) {
            retry.setId(retryId);
        }
        retry.setOnClickListener(onClickListener);
        errorView.setBackgroundResource(backGround);
        errorView.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            updateFrame();
        }
    }

    public void errorMarginTop(int topMargin) {
        if (frameLayout != null && frameLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams()).topMargin = topMargin;
            frameLayout.requestLayout();
        }
    }

    public void hideAllBaseFrameView() {
        hideProgressBar(null);
        hideEmptyView();
        hideErrorView();
    }

    /**
     * The frame stays visible while any state in it is shown.
     */
    private void updateFrame() {
        boolean shown = (progressView != null && progressView.getVisibility() == View.VISIBLE)
                || (emptyView != null && emptyView.getVisibility() == View.VISIBLE)
                || (errorView != null && errorView.getVisibility() == View.VISIBLE);
        frameLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
