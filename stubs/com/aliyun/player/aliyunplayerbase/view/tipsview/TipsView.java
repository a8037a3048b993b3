// Stand-in for the Aliyun player demo's tips overlay (vendor demo source, not served): one message with up to two
// actions over the player (loading with its percent, an error with retry, replay at the end, mobile-data warning
// with continue/stop), each action reported to the OnTipClickListener.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipsView extends FrameLayout {

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void changeQuality();

        void unChangeQuality();
    }

    private enum Tip {
        NONE, NET_LOADING, BUFFER_LOADING, ERROR, REPLAY, NET_CHANGE
    }

    private final TextView message;
    private final TextView action;
    private final TextView secondAction;
    private final TextView back;
    private Tip tip = Tip.NONE;
    private int errorCode;
    private OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;

    public TipsView(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        message = text(context);
        action = text(context);
        secondAction = text(context);
        box.addView(message);
        box.addView(action);
        box.addView(secondAction);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        back = text(context);
        back.setText("返回");
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
        action.setOnClickListener(v -> onAction(true));
        secondAction.setOnClickListener(v -> onAction(false));
        back.setOnClickListener(v -> {
            if (onTipsViewBackClickListener != null) {
                onTipsViewBackClickListener.onBackClick();
            }
        });
        show(Tip.NONE, null, null, null);
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setPadding(16, 8, 16, 8);
        return t;
    }

    public void setOnTipClickListener(OnTipClickListener l) {
        onTipClickListener = l;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
        onTipsViewBackClickListener = l;
    }

    public void showNetLoadingTipView() {
        show(Tip.NET_LOADING, "加载中...", null, null);
    }

    public void hideNetLoadingTipView() {
        hide(Tip.NET_LOADING);
    }

    public void showBufferLoadingTipView() {
        show(Tip.BUFFER_LOADING, "缓冲中 0%", null, null);
    }

    public void updateLoadingPercent(int percent) {
        if (tip == Tip.BUFFER_LOADING) {
            message.setText("缓冲中 " + percent + "%");
        }
    }

    public void hideBufferLoadingTipView() {
        hide(Tip.BUFFER_LOADING);
    }

    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg, boolean canRefreshSts) {
        this.errorCode = errorCode;
        show(Tip.ERROR, errorMsg + " (" + errorEvent + ")", "重试", null);
    }

    public void hideErrorTipView() {
        hide(Tip.ERROR);
    }

    public void showReplayTipView() {
        show(Tip.REPLAY, "播放结束", "重播", null);
    }

    public void showNetChangeTipView() {
        show(Tip.NET_CHANGE, "当前为移动网络", "继续播放", "停止播放");
    }

    public void showMessage(String text) {
        show(Tip.ERROR, text, null, null);
    }

    public void hideAll() {
        show(Tip.NONE, null, null, null);
    }

    private void hide(Tip which) {
        if (tip == which) {
            hideAll();
        }
    }

    private void show(Tip which, String msg, String act, String second) {
        tip = which;
        message.setText(msg);
        action.setText(act);
        action.setVisibility(act == null ? GONE : VISIBLE);
        secondAction.setText(second);
        secondAction.setVisibility(second == null ? GONE : VISIBLE);
        setVisibility(which == Tip.NONE ? GONE : VISIBLE);
    }

    private void onAction(boolean first) {
        OnTipClickListener l = onTipClickListener;
        Tip shown = tip;
        if (l == null) {
            return;
        }
        if (shown == Tip.ERROR) {
            l.onRetryPlay(errorCode);
        } else if (shown == Tip.REPLAY) {
            l.onReplay();
        } else if (shown == Tip.NET_CHANGE) {
            if (first) {
                l.onContinuePlay();
            } else {
                l.onStopPlay();
            }
        }
    }
}
