/*
 * Shows a countdown of the meeting time that remains and refreshes it once a second on the main
 * thread. setLastTime must run first: it creates the handler, stores the end time in seconds and
 * starts the loop. Each tick recomputes the remaining seconds from the wall clock, shows the view
 * only in the last ten minutes, and posts the next tick. Detaching from the window removes pending
 * ticks, which stops the loop until setLastTime is called again.
 */
package cn.dalsano.boomuibasic.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.text.DecimalFormat;

public class WarnTimeView extends RelativeLayout {

    /**
     * Ten minutes in seconds; the view becomes visible once the remaining time is at or below
     * this.
     */
    private static final int BEGIN_LEFT_TIME = 10 * 60;
    private Handler mHandler;
    private long mLastTime;
    private TextView tvWarnTime;
    private final static int TYPE_TIME = 1;
    private long maxMeetingTime;
    private Handler.Callback mHanderCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_TIME:
                    // Seconds left, because maxMeetingTime is in seconds and the clock is divided
                    // down from milliseconds.
                    long l = maxMeetingTime - System.currentTimeMillis() / 1000;
                    if (l <= BEGIN_LEFT_TIME && mLastTime != -1) {
                        setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                    // For example 125 seconds gives m = 2 and s = 5, shown as 02:05; 60 or less,
                    // including a negative value after the end, shows the short text instead.
                    if (l > 60) {
                        long m = l / 60;
                        long s = l % 60;
                        DecimalFormat format = new DecimalFormat("00");
                        tvWarnTime.setText("剩余会议时间：" + format.format(m) + ":" + format.format(s));
                    } else {
                        tvWarnTime.setText("少于一分钟");
                    }
                    // Posts the next tick, so the loop keeps running until its messages are
                    // removed.
                    mHandler.sendEmptyMessageDelayed(TYPE_TIME, 1000);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    public WarnTimeView(Context context) {
        this(context, null);
    }

    public WarnTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarnTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.boom_view_warn_time, this, false);
        addView(mRootView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvWarnTime = mRootView.findViewById(R.id.tv_warn_time);

    }

    public void setLastTime(long lastTime, long pmiStarttime, long pmiMaxDuration) {
        BMLogCat.d("WarnTimeView:"+lastTime+" | "+pmiStarttime+"|"+pmiMaxDuration);

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper(), mHanderCallback);
        }
        // A value of -1 or 0 is replaced by Integer.MAX_VALUE seconds, which pushes the end time
        // so far out that the view stays hidden.
        if (lastTime == -1 || lastTime == 0) {
            lastTime = Integer.MAX_VALUE;
        }
        mLastTime = lastTime;
        maxMeetingTime = pmiStarttime+pmiMaxDuration+lastTime;
        // Removing any queued tick before posting keeps a single loop running when this is called
        // again.
        mHandler.removeMessages(TYPE_TIME);
        mHandler.sendEmptyMessage(TYPE_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeMessages(TYPE_TIME);
        }
    }
}
