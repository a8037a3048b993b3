/*
 * Scroll container that records the time of every touch it dispatches; isUserInteracting reports
 * true for 3 seconds after the last touch. Down and move events also raise a flag, and up or
 * cancel schedules it to be cleared 5 seconds later through the handler.
 */
package com.syremex.audiomodule.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.syremex.base.utils.LogUtils;

public class AudioTextScroll extends NestedScrollView {


    /**
     * Bound to the looper of the thread that builds the view, normally the main thread; message 1
     * clears the flag.
     */
    private Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                isUserInteracting = false;
            }
        }
    };
    private boolean isUserInteracting = false;
    public AudioTextScroll(@NonNull Context context) {
        super(context);
    }

    public AudioTextScroll(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioTextScroll(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private long touchTime;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.d("AnimatedUnderlineTextView","onTouchEvent:" +ev.getAction());
        touchTime = System.currentTimeMillis();
        if(ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE){
            // Any pending clear is cancelled so the flag stays raised while the finger is down.
            if(handler.hasMessages(1)){
                handler.removeMessages(1);
            }
            isUserInteracting = true;
        }else if(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){
            if(handler.hasMessages(1)){
                handler.removeMessages(1);
            }
            // A new touch within 5 seconds cancels this clear again.
            handler.sendEmptyMessageDelayed(1,5*1000);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断用户是否正在交互：最近3秒内有过触摸即视为正在交互
     */
    public boolean isUserInteracting() {
        return touchTime > 0 && System.currentTimeMillis() - touchTime < 3*1000;
    }
}
