/*
 * Records microphone audio into a new timestamped AAC file for each recording and reports status
 * changes and elapsed seconds to optional listeners. The constructor sets up one MediaRecorder and
 * a Handler-based one-second ticker. startRecord creates the file, prepares and starts the
 * recorder and starts the ticker. pauseRecord and resumeRecord act only on Android N or later.
 * stopRecord releases and nulls the recorder, so later start, pause and resume calls on the same
 * instance do nothing.
 */
package com.syremex.conscience.read;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * 语音录制
 */

public class RecordHelper {
    /**
     * Status codes passed to RecordStatusListener and returned by getRecordStatus; resetRecord
     * sets IDLE, start and resume set START, pause sets PAUSE and stopRecord sets STOP.
     */
    public static int STATUS_IDLE = 0;
    public static int STATUS_START = 1;
    public static int STATUS_PAUSE = 2;
    public static int STATUS_STOP = 3;
    /**
     * 录音状态码
     */
    private int record_status = STATUS_IDLE;
    /**
     * 录音文件存放地址
     */
    private String fileDir;
    /**
     * 媒体录制
     */
    private MediaRecorder recorder;
    /**
     * Output file of the current recording; null until the first startRecord.
     */
    private File myRecAudioFile;
    /**
     * 录制状态监听
     */
    private RecordStatusListener recordStatusListener;
    /**
     * 录制时间监听
     */
    private RecordDurationChangeListener recordDurationChangeListener;
    private Handler handler;
    private Runnable runnable;
    /**
     * 录制时长 秒
     */
    private int duration;
    private Context context;

    public RecordHelper(Context context) {
        this.context = context;
        setRecordConfig();
        initTimer();
    }

    private void initFile() {
        fileDir = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false) + File.separator + "record";
        File file = new File(fileDir);
        //判断是否已经存在目录
        if (!file.exists()) {
            file.mkdirs();
        }
        // A millisecond timestamp names each file, so every startRecord writes a new file; an
        // existing file with that name is deleted first.
        myRecAudioFile = new File(fileDir, System.currentTimeMillis() + "_record.aac");
        if (myRecAudioFile.exists()) {
            myRecAudioFile.delete();
        }
        try {
            myRecAudioFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showToast(context, "创建文件失败");
        }
        // The output path is set even if creating the file failed; setOutputFile has to run before
        // prepare in startRecord.
        recorder.setOutputFile(myRecAudioFile.getAbsolutePath());
    }

    /**
     * 获取音频路径
     */
    public String getFileDir() {
        // Returns the full path of the current recording file, not the folder, and needs
        // startRecord to have run first.
        return myRecAudioFile.getAbsolutePath();
    }

    /**
     * 录音相关配置
     */
    private void setRecordConfig() {
        try {
            recorder = new MediaRecorder();
            //设置麦克风
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            //设置音频编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //设置音频采样率
            recorder.setAudioSamplingRate(44100);
            //设置音频编码比特率
            recorder.setAudioEncodingBitRate(192000);
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                }
            });


        } catch (RuntimeException r) {
            //处理录音出现异常时程序崩溃
            ToastUtil.showLongToast(context, "请打开录音功能，否则无法录音。");
            if (myRecAudioFile != null) {
                myRecAudioFile.delete();
            }
            recorder.release();
            recorder = null;
        }
    }

    private void initTimer() {
        // new Handler() uses the constructing thread's looper, so ticks and duration callbacks run
        // on that thread.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (recordDurationChangeListener != null) {
                    // Reports the value before incrementing: the first tick, one second after
                    // start, reports 0 and the next reports 1. It reschedules only while a
                    // listener is set, so without one the ticker stops after one run.
                    recordDurationChangeListener.recordDurationChange(duration++);
                    handler.postDelayed(this, 1000);
                }
            }
        };

    }

    private void startTimer() {
        handler.postDelayed(runnable, 1000);
    }

    private void stopTimer() {
        handler.removeCallbacks(runnable);
    }

    public void startRecord() {
        if (recorder != null) {

            try {
                initFile();
                // prepare must follow initFile, which sets the output file; an IOException leaves
                // the status unchanged and calls no listener.
                recorder.prepare();
                recorder.start();
                startTimer();
                record_status = STATUS_START;
                if (recordStatusListener != null) {
                    recordStatusListener.recordStatusChange(record_status);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void pauseRecord() {
        if (recorder != null) {
            // MediaRecorder.pause and resume exist only from API 24; on older versions these calls
            // change nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder.pause();
                stopTimer();
                record_status = STATUS_PAUSE;
                if (recordStatusListener != null) {
                    recordStatusListener.recordStatusChange(record_status);
                }
            }
        }
    }

    public void resumeRecord() {
        if (recorder != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                recorder.resume();
                startTimer();
                record_status = STATUS_START;
                if (recordStatusListener != null) {
                    recordStatusListener.recordStatusChange(record_status);
                }
            }
        }
    }

    public void stopRecord() {
        if (recorder != null) {
            // stop throws if no valid audio was recorded; the exception is caught so the timer
            // stop, the release and the STOP status still follow.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            stopTimer();
            recorder.release();
            recorder = null;
            record_status = STATUS_STOP;
            if (recordStatusListener != null) {
                recordStatusListener.recordStatusChange(record_status);
            }
        }
    }

    public int getRecordStatus() {
        return record_status;
    }


    public void setRecordStatusListener(RecordStatusListener recordStatusListener) {
        this.recordStatusListener = recordStatusListener;
    }

    public void setRecordDurationChangeListener(RecordDurationChangeListener recordDurationChangeListener) {
        this.recordDurationChangeListener = recordDurationChangeListener;
    }

    /**
     * Leaves the recorder as it is, deletes the file, notifies IDLE before stopping the timer and
     * sets duration back to 0 so the next ticks count from 0 again.
     */
    public void resetRecord() {
        if (myRecAudioFile != null) {
            myRecAudioFile.delete();
        }
        record_status = STATUS_IDLE;
        if (recordStatusListener != null) {
            recordStatusListener.recordStatusChange(record_status);
        }
        stopTimer();
        duration = 0;
    }

    public int getDuration() {
        return duration;
    }

    public interface RecordStatusListener {
        void recordStatusChange(int recordStatus);
    }

    public interface RecordDurationChangeListener {
        /**
         * 录制时长发生变化
         *
         * @param duration 录制时长 秒
         */
        void recordDurationChange(int duration);
    }
}
