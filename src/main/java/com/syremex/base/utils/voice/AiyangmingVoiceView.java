/*
 * Press-and-hold recording button. Pressing starts a MediaRecorder writing AAC to a fixed temp
 * file and shows the recording dialog; moving more than 57 dp above the view shows a cancel tip;
 * lifting sends, cancels or rejects a clip under one second. A Timer started per recording drives
 * a ten-second countdown near the 60 s limit, then sends. reset is the shared teardown used by
 * cancel, send and error, and startTime above zero with a non-null dialog marks a recording in
 * progress.
 */
package com.syremex.base.utils.voice;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

public class AiyangmingVoiceView extends AppCompatTextView {

    private long startTime = 0;
    private MediaRecorder recorder;
    private AiyangmingDialog dialog;
    public static final String voice_file_name = "aiyangming_voice_temp.aac";
    private File myRecAudioFile;
    private float MIN_CANCEL_DISTANCE = 0;
    private VoiceListener listener;
    private VoiceStateCallBack callBack;
    private static int MAX_INTERVAL_TIME = 60000;//最长录制时间
    private Timer timer;
    private int downTime_s;
    /**
     * Bound to the main looper, so ticks from the Timer thread reach the dialog on the UI thread.
     * what 1 ends a rejected short clip; what 2 shows the current second, decrements it, and sends
     * once it drops below zero.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                reset();
            }else if (msg.what == 2){
                if (dialog != null) {
                    dialog.downTime(downTime_s--);
                    if (downTime_s < 0){
                        send();
                    }
                }
            }
        }
    };

    public AiyangmingVoiceView(Context context) {
        super(context);
    }

    public AiyangmingVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AiyangmingVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets myRecAudioFile before the permission check; returns false with a toast when the folder
     * path is null or microphone permission is missing.
     */
    private boolean checkPermissionAndFile() {
        String filepath = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile,false);
        if (filepath == null){
            ToastUtil.showLongToast(getContext(),"创建文件失败");
            return false;
        }
        myRecAudioFile = new File(filepath,voice_file_name);
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
            ToastUtil.showLongToast(getContext(),"请打开录音权限，否则无法录音。");
            return false;
        }
        return true;
    }

    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            return false;
        }
        if (callBack != null && !callBack.IsPossibleRecording()) {
            ToastUtil.showToast(getContext(), "正在回复中…");
            return false;
        }

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
                LogUtils.d("VoiceRecordView", "MotionEvent_cancel");
                if (startTime <= 0) {
                    return false;
                }
                cancel();
                break;
            case MotionEvent.ACTION_DOWN:
                LogUtils.d("VoiceRecordView", "MotionEvent_down");
                // Refuses a new press while a dialog or start time from an earlier recording
                // remains, including the one-second window after a too-short clip.
                if (dialog != null || startTime > 0) {
                    return false;
                }
                if (!checkPermissionAndFile()) {
                    return false;
                }
                if (callBack != null) {
                    callBack.onRecodingStateChanged(true);
                }
                // Computed on first press: event Y is relative to the view and negative above it,
                // so the cancel line lies 57 dp above the view's top.
                if (MIN_CANCEL_DISTANCE == 0) {
                    MIN_CANCEL_DISTANCE = -ScreenUtil.dip2px(getContext(), 57f);
                }
                startRecording();
                break;
            case MotionEvent.ACTION_UP: {
                if (startTime <= 0 || dialog == null) {
                    return false;
                }
                LogUtils.d("VoiceRecordView", "MotionEvent_up");
                // A press under 1000 ms is never sent: above the cancel line it is dropped at
                // once, otherwise the too-short tip shows and message 1 resets a second later.
                if ((System.currentTimeMillis() - startTime) < 1000) {
                    if (event.getY() < MIN_CANCEL_DISTANCE) {
                        cancel();
                    } else {
                        dialog.switchShotTip();
                        handler.sendEmptyMessageDelayed(1,1000);
                    }
                    return false;
                }
                if (event.getY() < MIN_CANCEL_DISTANCE) {
                    cancel();
                } else {
                    send();
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (startTime <= 0 || dialog == null) {
                    return false;
                }
                if (event.getY() < MIN_CANCEL_DISTANCE) {
                    dialog.switchCancelTip();
                } else {
                    dialog.switchSendTip();
                }
            }
            break;
        }
        return true;
    }


    private void startRecording() {
        try {
            dialog = AiyangmingDialog.createInstance(getContext());
            dialog.show();
            if (myRecAudioFile.exists()) {
                myRecAudioFile.delete();
            }
            // Source, format, encoder and output file are set in this order before prepare and
            // start, as MediaRecorder's state machine requires.
            recorder = new MediaRecorder();
            /* Setting the audio source to the microphone.*/
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            /* Setting the output format to AAC ADTS */
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            /* Setting the audio encoder to AAC */
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(16000);
            recorder.setAudioEncodingBitRate(16000);

            /* Setting the output path.*/
            recorder.setOutputFile(myRecAudioFile.getAbsolutePath());

            myRecAudioFile.createNewFile();

            recorder.prepare();
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    Log.i("RecordVoiceController", "recorder prepare failed!");
                    error();
                }
            });
            /* Start recording.*/
            recorder.start();
            // startTime is set only after start succeeds, marking the recording as live.
            startTime = System.currentTimeMillis();
            initTimer();
        } catch (IOException e) {
            e.printStackTrace();
            error();
        } catch (RuntimeException e) {
            e.printStackTrace();
            error();
        }
    }

    private void initTimer(){
        cancelTimer();
        downTime_s = 10;
        timer = new Timer();
        // First tick after MAX_INTERVAL_TIME - 9000 = 51000 ms, then every second: 51 s shows 10,
        // 61 s shows 0, and the decrement to -1 then sends.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Checked on the timer thread so no tick is queued once the countdown has passed
                // zero.
                if (downTime_s >= 0) {
                    handler.sendEmptyMessage(2);
                }
            }
        }, (MAX_INTERVAL_TIME - 9000), 1000);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void cancel() {
        reset();
    }

    /**
     * Tears down first so the recorder is stopped and the file finished before the listener gets
     * its path; the duration passed is 0.
     */
    private void send() {
        LogUtils.d("VoiceRecordView", "send---");
        reset();
        listener.finish(myRecAudioFile.getAbsolutePath(),0);
    }

    public interface VoiceStateCallBack {
        //录音功能是否可用
        boolean IsPossibleRecording();

        //监控录音状态
        void onRecodingStateChanged(boolean isRecording);
    }

    /*
        关闭Dialog
    */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
    /**
     * Reset recorder.
     */
    private void reset() {
        // Clearing startTime first marks the view idle for later touch events.
        startTime = 0;
        cancelTimer();
        dismissDialog();
        releaseRecorder();
        if (callBack != null) {
            callBack.onRecodingStateChanged(false);
        }
    }

    /**
     * Used for setup exceptions and recorder error callbacks: toasts, resets, then reports code -3
     * to the listener.
     */
    private void error() {
        ToastUtil.showToast(getContext(), "录音状态异常,请稍后重试");
        reset();
        listener.onError(-3,"recorder prepare failed!");
    }

    /**
     * Release MediaRecorder.
     */
    public void releaseRecorder() {
        // stop throws if no valid data was recorded, as with a very short clip; the exception is
        // logged and release still frees the recorder.
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception e) {
                Log.d("RecordVoice", "Catch exception: stop recorder failed!");
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }



    public void setCallBack(VoiceStateCallBack callBack) {
        this.callBack = callBack;
    }
}
