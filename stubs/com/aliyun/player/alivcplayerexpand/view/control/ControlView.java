// Stand-in for the Aliyun player demo's control bar (vendor demo source, not served): a title row (back, title,
// switch line, cast, share, more) and a bottom row (play/pause, position, seek bar, duration, speed, quality, full
// screen) over the player; the player view wires the buttons.
package com.aliyun.player.alivcplayerexpand.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class ControlView extends FrameLayout implements ViewAction {

    public enum PlayState {
        Playing, NotPlaying
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public final TextView back;
    public final TextView title;
    public final TextView switchLine;
    public final TextView cling;
    public final TextView share;
    public final TextView more;
    public final TextView playState;
    public final TextView fastBack;
    public final TextView fastForward;
    public final TextView position;
    public final SeekBar seekBar;
    public final TextView duration;
    public final TextView speed;
    public final TextView quality;
    public final TextView fullScreen;
    private final LinearLayout titleBar;
    private final LinearLayout bottomBar;
    private HideType hideType = HideType.Normal;
    private boolean seekbarTouching;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    /** As the player's bars do, they hide themselves a while after they show (a tap on the player brings them back). */
    private final Runnable autoHide = () -> {
        if (!seekbarTouching) {
            hide(HideType.Normal);
        }
    };

    public ControlView(Context context) {
        super(context);
        titleBar = row(context);
        back = button(context, titleBar, "返回");
        title = button(context, titleBar, "");
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchLine = button(context, titleBar, "切换线路");
        cling = button(context, titleBar, "投屏");
        share = button(context, titleBar, "分享");
        more = button(context, titleBar, "更多");
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomBar = row(context);
        playState = button(context, bottomBar, "播放");
        fastBack = button(context, bottomBar, "-15s");
        fastForward = button(context, bottomBar, "+15s");
        position = button(context, bottomBar, TimeFormater.formatMs(0));
        seekBar = new SeekBar(context);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        duration = button(context, bottomBar, TimeFormater.formatMs(0));
        speed = button(context, bottomBar, "倍速");
        quality = button(context, bottomBar, "");
        fullScreen = button(context, bottomBar, "全屏");
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        quality.setVisibility(GONE);
        fastBack.setVisibility(GONE);
        fastForward.setVisibility(GONE);
        switchLine.setVisibility(GONE);
        cling.setVisibility(GONE);
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(0x66000000);
        return row;
    }

    private static TextView button(Context context, LinearLayout row, String text) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setPadding(12, 8, 12, 8);
        t.setText(text);
        row.addView(t);
        return t;
    }

    public void setPlayState(PlayState state) {
        playState.setText(state == PlayState.Playing ? "暂停" : "播放");
    }

    public void setDuration(long ms) {
        seekBar.setMax((int) ms);
        duration.setText(TimeFormater.formatMs(ms));
    }

    public void setVideoPosition(long ms) {
        if (!seekbarTouching) {
            seekBar.setProgress((int) ms);
            position.setText(TimeFormater.formatMs(ms));
        }
    }

    public void setVideoBufferPosition(long ms) {
        seekBar.setSecondaryProgress((int) ms);
    }

    public void setSeekbarTouching(boolean touching) {
        seekbarTouching = touching;
    }

    public boolean isSeekbarTouching() {
        return seekbarTouching;
    }

    public void setTitleBarCanShow(boolean canShow) {
        titleBarCanShow = canShow;
        titleBar.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setControlBarCanShow(boolean canShow) {
        controlBarCanShow = canShow;
        bottomBar.setVisibility(canShow ? VISIBLE : GONE);
    }

    public void setHideType(HideType hideType) {
        this.hideType = hideType;
    }

    @Override
    public void reset() {
        hideType = HideType.Normal;
        seekbarTouching = false;
        setPlayState(PlayState.NotPlaying);
        setDuration(0);
        setVideoPosition(0);
    }

    @Override
    public void show() {
        if (hideType == HideType.End) {
            return;
        }
        titleBar.setVisibility(titleBarCanShow ? VISIBLE : GONE);
        bottomBar.setVisibility(controlBarCanShow ? VISIBLE : GONE);
        setVisibility(VISIBLE);
        removeCallbacks(autoHide);
        postDelayed(autoHide, 5000);
    }

    @Override
    public void hide(HideType hideType) {
        if (this.hideType != HideType.End) {
            this.hideType = hideType;
        }
        setVisibility(GONE);
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode screenMode) {
        fullScreen.setText(screenMode == AliyunScreenMode.Full ? "退出全屏" : "全屏");
    }

    /** Shows or hides one of the buttons. */
    public static void showIf(View view, boolean show) {
        view.setVisibility(show ? VISIBLE : GONE);
    }
}
