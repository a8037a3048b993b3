/*
 * A press-and-hold text view that records microphone audio to an AAC file and hands the file path
 * and a whole-second duration to a VoiceListener. onTouchEvent drives the gesture. ACTION_DOWN
 * schedules a START_RECORD message 300 ms later on MyHandler, which opens the indicator dialog and
 * starts MediaRecorder only if the finger is still down. ACTION_UP finishes the recording, cancels
 * it or rejects a press that was too short. While recording, ObtainDecibelThread polls the
 * amplitude and posts levels to ShowVolumeHandler, which also runs a countdown that a Timer starts
 * near MAX_INTERVAL_TIME.
 */
package com.syremex.base.utils.voice;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.syremex.base.R;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

public class VoiceRecordView extends AppCompatTextView {

    private VoiceListener listener;

    /**
     * 最大录音时长（毫秒）
     */
    private static int MAX_INTERVAL_TIME = 60 * 1000;//默认60s
    
    /**
     * 最短录音时长
     */
    private static final int MIN_INTERVAL_TIME = 1000;//1s

    private static final int RECORD_DENIED_STATUS = 1000;
    /**
     * Wall-clock time taken right after recorder.start(); finishRecord measures the recording from
     * here, not from the touch-down time.
     */
    private long startTime;
    private Dialog recordIndicator;
    /**
     * Amplitude-polling thread; ACTION_MOVE reads null as not running and starts a new one.
     */
    private ObtainDecibelThread mThread;
    private Handler mVolumeHandler;

    private TextView mRecordHintTv;
    private Chronometer mVoiceTime;
    private MediaRecorder recorder;
    private File myRecAudioFile;
    /**
     * Message code for the swipe-to-cancel state; ShowVolumeHandler also uses it as the index of
     * the sixth mic icon, past the levels 0-4 that the polling thread sends.
     */
    private static final int CANCEL_RECORD = 5;
    private static final int START_RECORD = 7;
    /**
     * One-shot timer that starts the final countdown; it is separate from timer, which only delays
     * the start of recording.
     */
    private Timer mCountTimer;
    private TextView mTimeDown;
    private LinearLayout mMicShow;
    private Dialog mTimeShort;
    /**
     * Static, so every instance shares it; both handlers read it to tell whether the finger is
     * still down.
     */
    public static boolean mIsPressed;

    /**
     * When true and a permission listener is set, a missing RECORD_AUDIO permission goes to that
     * listener instead of a toast.
     */
    public void setHintPermission(boolean hintPermission) {
        this.hintPermission = hintPermission;
    }

    private boolean hintPermission;

    public void setPermissionListener(requestPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public void setBgResource(int bgResource) {
        this.bgResource = bgResource;
    }

    public interface requestPermissionListener{
        public void request(String permission);
    }

    private requestPermissionListener permissionListener;

    private Context mContext;
    private ImageView mVolumeIv;
    private static int[] res;

    /**
     * Upward travel in pixels from the ACTION_DOWN y that turns the gesture into a cancel; e.g.
     * down at 800 and up at 450 gives 350, which cancels.
     */
    private final float MIN_CANCEL_DISTANCE = 300f;

    private Timer timer = new Timer();
    /**
     * A java.util.Timer rejects schedule() after cancel(), so isTimerCanceled tells ACTION_DOWN to
     * build a fresh one.
     */
    private boolean isCancel, isTimerCanceled = false, mTimeUp = false;

    private long time1, time2;
    float mTouchY, mTouchY1, mTouchY2;

    private final MyHandler myHandler = new MyHandler(this);
    public static final String voice_file_name = "voice_temp.aac";

    private static class MyHandler extends Handler {
        /**
         * Holds the view weakly, so a pending delayed message does not keep it alive.
         */
        private final WeakReference<VoiceRecordView> viewRef;

        public MyHandler(VoiceRecordView button) {
            viewRef = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            VoiceRecordView voiceRecordView = viewRef.get();
            if (voiceRecordView != null) {
                // The 300 ms delay lets a quick tap end before anything is recorded: if ACTION_UP
                // already cleared mIsPressed, the message is dropped.
                if (msg.what == START_RECORD && mIsPressed) {
                    voiceRecordView.initDialogAndStartRecord();
                }
            }
        }
    }

    public VoiceRecordView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public VoiceRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public VoiceRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * res is static and every instance assigns it the same six icons; text keeps the idle label
     * that is restored after each gesture, with the record hint as the default when the view has
     * no text.
     */
    private void init() {
        mVolumeHandler = new ShowVolumeHandler(this);

        res = new int[]{
                R.drawable.ic_mic_white01, R.drawable.ic_mic_white02,
                R.drawable.ic_mic_white03, R.drawable.ic_mic_white04,
                R.drawable.ic_mic_white05, R.drawable.ic_mic_white06};

        if (TextUtils.isEmpty(getText())){
            text = mContext.getString(R.string.jmui_record_voice_hint);
        } else {
            text = getText().toString();
        }
    }

    public void setIsAllowRecord(boolean isAllowRecord) {
        this.isAllowRecord = isAllowRecord;
    }

    /**
     * Writes the static limit, so it applies to every instance; the countdown is scheduled 9000 ms
     * before it, and ACTION_UP only finishes presses shorter than it.
     */
    public void setMaxIntervalTime(int maxIntervalTime) {
        MAX_INTERVAL_TIME = maxIntervalTime;
    }
    private int phoneState = 0;
    public void setPhoneState(int state) {
        this.phoneState = state;
    }

    private String text;
    private boolean isAllowRecord = true;
    private int bgResource = R.drawable.bg_solid_99120;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()){
            ToastUtil.showToast(mContext, "最多5条音频评论");
            return false;
        }
        // Returning false means this view gets no further events for the gesture, so nothing is
        // recorded until the permission is granted.
        if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.RECORD_AUDIO)) {
            if (hintPermission && permissionListener != null){
                permissionListener.request(Manifest.permission.RECORD_AUDIO);
                return false;
            }
            ToastUtil.showLongToast(mContext, "请打开录音功能，否则无法录音。");
            return false;
        }

        // While the too-short dialog is up (1 s), touches are consumed and ignored.
        if (mTimeShort != null && mTimeShort.isShowing()){
            return true;
        }
        LogUtils.d("VoiceRecordView", "MotionEvent_start");
        isCancel = false;
        setPressed(true);
        int action = event.getAction();

        mTimeShort = new Dialog(getContext(), R.style.jmui_record_voice_dialog);
        mTimeShort.setContentView(R.layout.send_voice_time_short);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture once the finger moves.
                if (mParentView != null){
                    mParentView.requestDisallowInterceptTouchEvent(true);
                }
                LogUtils.d("VoiceRecordView", "MotionEvent_down");
                if (listener != null) {
                    listener.onStateChanged(VoiceViewState.view_down);

                    // This check follows onStateChanged and only runs when a listener is set, so a
                    // value set in that callback applies to this press.
                    if (!isAllowRecord){
                        return false;
                    }
                }
                setText(mContext.getString(R.string.jmui_send_voice_hint));
                mIsPressed = true;
                setBackgroundResource(bgResource);
                time1 = System.currentTimeMillis();
                mTouchY1 = event.getY();
                // Without a voice directory nothing can be written, so the pressed state and label
                // are rolled back before the gesture is refused.
                if (ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false) == null) {
                    ToastUtil.showLongToast(mContext, "暂无外部存储");
                    setPressed(false);
                    setText(text);
                    mIsPressed = false;
                    setBackgroundResource(bgResource);
                    return false;
                }
                if (isTimerCanceled) {
                    timer = createTimer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message message = myHandler.obtainMessage();
                        message.what = START_RECORD;
                        message.sendToTarget();
                    }
                }, 300);
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchY = event.getY();
                // Y grows downward, so a positive difference means the finger moved up.
                if (mTouchY1 - mTouchY > MIN_CANCEL_DISTANCE) {
                    setText(mContext.getString(R.string.jmui_cancel_record_voice_hint));
                    // Shows the cancel hint and icon in the dialog; polling stops so level
                    // messages don't overwrite them, and it restarts when the finger moves back.
                    mVolumeHandler.sendEmptyMessage(CANCEL_RECORD);
                    if (mThread != null) {
                        mThread.exit();
                    }
                    mThread = null;
                } else {
                    setText(mContext.getString(R.string.jmui_send_voice_hint));
                    if (mThread == null) {
                        mThread = new ObtainDecibelThread();
                        mThread.start();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setText(text);
                cancelRecord();
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.d("VoiceRecordView", "MotionEvent_up");
                setText(text);
                mIsPressed = false;
                setBackgroundResource(bgResource);
                setPressed(false);
                mTouchY2 = event.getY();
                time2 = System.currentTimeMillis();
                // Under 300 ms recording never started (see MyHandler), so only the too-short
                // dialog appears; from 300 to 1000 ms it did start and is discarded. Otherwise an
                // upward swipe cancels, and a press shorter than MAX_INTERVAL_TIME is finished; a
                // longer one is left to the countdown, which finishes it when restTime reaches 0.
                if (time2 - time1 < 300) {
                    if (!isCancel) {
                        LogUtils.d("VoiceRecordView", "MotionEvent_show_dialog_300");
                        if (!mTimeShort.isShowing())
                            showCancelDialog();
                    }
                    return true;
                } else if (time2 - time1 < 1000) {
                    if (!isCancel) {
                        LogUtils.d("VoiceRecordView", "MotionEvent_show_dialog_1000");
                        if (!mTimeShort.isShowing())
                            showCancelDialog();
                    }
                    cancelRecord();
                } else if (mTouchY1 - mTouchY2 > MIN_CANCEL_DISTANCE) {
                    cancelRecord();
                } else if (time2 - time1 < MAX_INTERVAL_TIME) {
                    finishRecord();
                }
                break;
        }
        return true;
    }

    /**
     * Sets the flag that hides the too-short dialog in ACTION_UP; onTouchEvent clears it at the
     * start of every event.
     */
    public void isAllShowShortDialog(boolean isShowDialog) {
        isCancel = isShowDialog;
    }

    private void showCancelDialog() {
        mTimeShort.show();
        // The dialog closes itself after 1 s; during that second onTouchEvent swallows all
        // touches.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("VoiceRecordView", "MotionEvent_dismiss_dialog");
                mTimeShort.dismiss();
            }
        }, 1000);
    }

    private static class ShowVolumeHandler extends Handler {
        private final WeakReference<VoiceRecordView> viewRef;

        public ShowVolumeHandler(VoiceRecordView button) {
            viewRef = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceRecordView voiceRecordView = viewRef.get();
            // dialogInited guards the dialog views, which exist only after
            // initDialogAndStartRecord. A message without restTime reads -1 and is an amplitude or
            // cancel update.
            if (voiceRecordView != null && voiceRecordView.dialogInited){
                int i = msg.getData().getInt("restTime", -1);
                // Countdown step: each message shows i and reposts itself with i - 1 a second
                // later, so starting from 10 the digits 10 to 1 appear and then i == 0 finishes
                // the recording. what becomes MAX_INTERVAL_TIME/1000 - i + 1, e.g. 51 for i = 10
                // at 60 s, and this branch does not read it.
                if (i > 0) {
                    voiceRecordView.mTimeUp = true;
                    Message message = voiceRecordView.mVolumeHandler.obtainMessage();
                    message.what = MAX_INTERVAL_TIME / 1000 - i + 1;
                    Bundle bundle = new Bundle();
                    bundle.putInt("restTime", i - 1);
                    message.setData(bundle);
                    voiceRecordView.mVolumeHandler.sendMessageDelayed(message, 1000);
                    voiceRecordView.mMicShow.setVisibility(GONE);
                    voiceRecordView.mTimeDown.setVisibility(VISIBLE);
                    voiceRecordView.mTimeDown.setText(i + "");
                } else if (i == 0) {
                    voiceRecordView.finishRecord();
                    voiceRecordView.setPressed(false);
                    voiceRecordView.mTimeUp = false;
                } else {
                    // Outside the countdown, levels 0-4 keep the swipe hint and CANCEL_RECORD
                    // shows the cancel hint; during the countdown only CANCEL_RECORD changes the
                    // hint, and it also cancels if the finger is already up.
                    if (!voiceRecordView.mTimeUp) {
                        if (msg.what < CANCEL_RECORD) {
                            voiceRecordView.mRecordHintTv.setText(R.string.jmui_move_to_cancel_hint);
                        } else {
                            voiceRecordView.mRecordHintTv.setText(R.string.jmui_cancel_record_voice_hint);
                        }
                    } else {
                        if (msg.what == CANCEL_RECORD) {
                            voiceRecordView.mRecordHintTv.setText(R.string.jmui_cancel_record_voice_hint);
                            if (!mIsPressed)
                                voiceRecordView.cancelRecord();
                        }
                    }
                    // msg.what indexes res directly, so it must be 0-5: a level 0-4 from
                    // ObtainDecibelThread or CANCEL_RECORD.
                    voiceRecordView.mVolumeIv.setImageResource(res[msg.what]);
                }
            }
        }
    }

    private Timer createTimer() {
        timer = new Timer();
        isTimerCanceled = false;
        return timer;
    }
    /**
     * 取消录音的计时器
     */
    private void cancelTimer() {
        // purge() drops the cancelled tasks; the flag makes the next ACTION_DOWN create a new
        // Timer.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            isTimerCanceled = true;
        }
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer.purge();
        }
    }
    /**
     * Set the view's parent object.
     */
    private ViewParent mParentView;
    public void setRootParentView(ViewParent mParentView) {
        this.mParentView = mParentView;
    }

    private boolean dialogInited = false;
    private void initDialogAndStartRecord() {

        String path = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false);
        if (!TextUtils.isEmpty(dirName)) {
            path = path + File.separator + dirName;
        }

        if (path == null) {
            ToastUtil.showToast(mContext, "创建文件失败");
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // With dirName set, the file gets a timestamp prefix, so each recording is kept; otherwise
        // the single voice_temp.aac is deleted and reused.
        File file = new File(path, !TextUtils.isEmpty(dirName) ?  System.currentTimeMillis() + "_" + voice_file_name : voice_file_name);
        myRecAudioFile = file;
        if (null == myRecAudioFile) {
            cancelTimer();
            stopRecording();
            ToastUtil.showToast(mContext, "创建文件失败");
        } else {
            if (myRecAudioFile.exists()) {
                myRecAudioFile.delete();
            }
        }
        // The dialog views must be bound before startRecording, which starts the mVoiceTime
        // chronometer.
        recordIndicator = new Dialog(getContext(), R.style.jmui_record_voice_dialog);
        recordIndicator.setContentView(R.layout.jmui_dialog_record_voice);

        mVolumeIv = recordIndicator.findViewById(R.id.jmui_volume_hint_iv);
        mRecordHintTv = recordIndicator.findViewById(R.id.jmui_record_voice_tv);
        mVoiceTime = recordIndicator.findViewById(R.id.voice_time);
        
        mTimeDown = recordIndicator.findViewById(R.id.time_down);
       
        mMicShow = recordIndicator.findViewById(R.id.mic_show);
       
        mRecordHintTv.setText(mContext.getString(R.string.jmui_move_to_cancel_hint));
        mRecordHintTv.setTypeface(Typeface.DEFAULT_BOLD);
        // 开始录音
        startRecording();
        // 显示对话框
        recordIndicator.show();
        // Set last, so ShowVolumeHandler ignores messages until the views above exist.
        dialogInited = true;
    }

    private String dirName;

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    private void finishRecord() {

        mVolumeHandler.removeCallbacksAndMessages(null);
        mTimeUp = false;
        cancelTimer();
        stopRecording();
        if (recordIndicator != null)
            recordIndicator.dismiss();
        long current = System.currentTimeMillis();
        // Under 1 s since the recorder started, the file is deleted and the listener is not
        // called.
        if (current - startTime < 1000) {

            mMicShow.setVisibility(GONE);
            myRecAudioFile.delete();
        } else {
           
            mMicShow.setVisibility(VISIBLE);

            boolean isVoiceFileExist = false;
            if (myRecAudioFile != null) {
                if (myRecAudioFile.exists()) {
                    isVoiceFileExist = true;
                }
            }
            if (isVoiceFileExist) {
                // The player reads the file's real duration; if that fails, the wall-clock span
                // stays as the fallback. The player is released in either case.
                MediaPlayer mediaPlayer = new MediaPlayer();
                int duration = (int) (current - startTime);
                try (FileInputStream fis = new FileInputStream(myRecAudioFile)) {
                    FileDescriptor fd = fis.getFD();
                    mediaPlayer.setDataSource(fd);
                    mediaPlayer.prepare();
                    duration = mediaPlayer.getDuration();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mediaPlayer.release();
                }

                // Rounded up and clamped to 1 through the limit in seconds; e.g. 2300 ms gives 3,
                // and 61200 ms gives 62, which is clamped to 60 at the default limit.
                int second = (int) Math.ceil(duration / 1000.0);
                int maxIntervalSecond = MAX_INTERVAL_TIME / 1000;
                if (second < 1) {
                    second = 1;
                } else if (second > maxIntervalSecond) {
                    second = maxIntervalSecond;
                }
                uploadFile(second);
            }

        }
    }

    public void setListener(VoiceListener listener) {
        this.listener = listener;
    }

    private void cancelRecord() {
        // Every pending countdown step (see ShowVolumeHandler) goes, whatever its number.
        mVolumeHandler.removeCallbacksAndMessages(null);
        mTimeUp = false;
        cancelTimer();
        stopRecording();
        if (recordIndicator != null) {
            recordIndicator.dismiss();
        }
        if (myRecAudioFile != null)
            myRecAudioFile.delete();
    }

    private void startRecording() {
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder and output file
            // before prepare() and start(); any other order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 将输出格式设置AAC
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(192000);
            recorder.setAudioEncodingBitRate(192000);
            // 设置输出文件目录
            recorder.setOutputFile(myRecAudioFile.getAbsolutePath());
            myRecAudioFile.createNewFile();
            recorder.prepare();
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    Log.i("RecordVoiceController", "recorder prepare failed!");
                    if (listener != null) {
                        listener.onError(-3, "recorder prepare failed!");
                    }
                }
            });
            recorder.start();
            startTime = System.currentTimeMillis();
            mVoiceTime.setBase(SystemClock.elapsedRealtime());
            mVoiceTime.start();
            // 启动计时器，接近录音最大长度时开始倒计时，倒计时结束自动发送
            mCountTimer = new Timer();
            // Fires 9 s before the limit (at 51 s for 60 s) and starts the 10-step countdown in
            // ShowVolumeHandler, which finishes the recording when it reaches 0, about 10 s later.
            mCountTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mTimeUp = true;
                    Message message = mVolumeHandler.obtainMessage();
                    message.what = 50;
                    Bundle bundle = new Bundle();
                    bundle.putInt("restTime", 10);
                    message.setData(bundle);
                    message.sendToTarget();
                    mCountTimer.cancel();
                }
            }, MAX_INTERVAL_TIME - 9000);

        } catch (IOException e) {
            // Undoes the timers, dialog, polling thread and file before dropping the recorder.
            e.printStackTrace();
            ToastUtil.showToast(mContext, "录音状态异常,请稍后重试");
            cancelTimer();
            dismissDialog();
            if (mThread != null) {
                mThread.exit();
                mThread = null;
            }
            if (myRecAudioFile != null)
                myRecAudioFile.delete();
            recorder.release();
            recorder = null;
        } catch (RuntimeException e) {
            ToastUtil.showLongToast(mContext, "请打开录音功能，否则无法录音。");
            cancelTimer();
            dismissDialog();
            if (mThread != null) {
                mThread.exit();
                mThread = null;
            }
            if (myRecAudioFile != null) myRecAudioFile.delete();
            recorder.release();
            recorder = null;
        }
        // Runs after either outcome; the thread ends itself on its first check if recorder is
        // null.
        mThread = new ObtainDecibelThread();
        mThread.start();

    }

    /**
     * Stops polling first, then releases the recorder.
     */
    private void stopRecording() {
        if (mThread != null) {
            mThread.exit();
            mThread = null;
        }
        releaseRecorder();
    }

    public void releaseRecorder() {
        if (recorder != null) {
            try {
                // stop() throws when no valid data was recorded; release() in finally still frees
                // the recorder, and nulling the field makes later calls do nothing.
                recorder.stop();
            } catch (Exception e) {
                Log.d("RecordVoice", "Catch exception: stop recorder failed!");
            } finally {
                recorder.release();
                recorder = null;
            }
        }
    }

    public void dismissDialog() {
        if (null != recordIndicator) {
            recordIndicator.dismiss();
        }
        // Restores the idle label after the dialog closes.
        setText(text);
    }

    private void uploadFile(int duration) {
        // Hands the absolute path and the whole-second duration to the listener; with no listener
        // the file stays on disk.
        if (listener != null) {
            listener.finish(myRecAudioFile.getAbsolutePath(), duration);
        }
    }

    private class ObtainDecibelThread extends Thread {
        /**
         * volatile, so the loop sees exit() called from the main thread.
         */
        private volatile boolean running = true;

        public void exit() {
            running = false;
        }

        @Override
        public void run() {

            while (running) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Checked after each 200 ms sleep, so the loop ends soon after exit() or after the
                // recorder is released.
                if (recorder == null || !running) {
                    break;
                }
                try {
                    int x = recorder.getMaxAmplitude();
                    if (x != 0) {
                        // Ten times log10 of the peak amplitude, bucketed into levels 0-4 at 20,
                        // 26, 32 and 38; e.g. x = 1000 gives 30, level 2. Zero readings send
                        // nothing.
                        int f = (int) (10 * Math.log(x) / Math.log(10));

                        if (f < 20) {
                            mVolumeHandler.sendEmptyMessage(0);
                        } else if (f < 26) {
                            mVolumeHandler.sendEmptyMessage(1);
                        } else if (f < 32) {
                            mVolumeHandler.sendEmptyMessage(2);
                        } else if (f < 38) {
                            mVolumeHandler.sendEmptyMessage(3);
                        } else {
                            mVolumeHandler.sendEmptyMessage(4);
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
