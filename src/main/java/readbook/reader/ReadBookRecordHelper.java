/*
 * Records microphone audio into AAC files with a status machine, a seconds counter and live
 * amplitude samples. startRecord writes a new segment file each time; pauseRecord and resumeRecord
 * keep one recorder and segment. stopRecord releases the recorder and appends the segment's bytes
 * to the saved recording, which ADTS allows because every frame carries its own header. A
 * one-second timer and a 200 ms amplitude poll run on one Handler and stop on pause, stop or
 * reset, and duration keeps counting across segments until resetRecord clears the files and
 * returns to idle.
 */
package readbook.reader;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 阅读页录音助手。
 * 只负责录音、计时、音量采样和状态回调。
 */
public class ReadBookRecordHelper {

    /**
     * Status values sent to the status listener: IDLE only initially and after resetRecord, START
     * while capturing, PAUSE after pauseRecord, STOP after a segment has been closed.
     */
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_START = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_STOP = 3;

    /**
     * 2400 seconds, compared against the total duration across all segments.
     */
    public static final int MAX_DURATION_SECONDS = 40 * 60;

    public interface RecordStatusListener {
        void onStatusChanged(int status);
    }

    public interface RecordDurationListener {
        void onDurationChanged(int seconds);
    }

    public interface RecordAmplitudeListener {
        void onAmplitudeChanged(int amplitude);
    }

    private final Context context;
    /**
     * A Handler built with no Looper binds to the constructing thread's looper, so both runnables
     * run on that thread.
     */
    private final Handler handler = new Handler();
    private MediaRecorder recorder;
    private File recordFile;
    private File currentSegmentFile;
    private int recordStatus = STATUS_IDLE;
    /**
     * duration is the total whole seconds recorded across all segments; segmentStartDuration is
     * its value when the current segment began, restored if merging fails.
     */
    private int duration;
    private int segmentStartDuration;
    private RecordStatusListener recordStatusListener;
    private RecordDurationListener recordDurationListener;
    private RecordAmplitudeListener recordAmplitudeListener;

    /**
     * The counter is raised before reporting. Started at 2398: the first tick reports 2399 and
     * reschedules, the next reports 2400, shows the toast and calls stopRecord instead of
     * rescheduling.
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            duration++;
            if (recordDurationListener != null) {
                recordDurationListener.onDurationChanged(duration);
            }
            if (duration >= MAX_DURATION_SECONDS) {
                // 最长 40 分钟后自动停止。
                ToastUtil.showToast(context, "录音最长不能超过40分钟");
                stopRecord();
                return;
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * getMaxAmplitude returns the peak since its previous call, so each sample is the peak over
     * roughly the last 200 ms; errors report 0. Polling stops itself once status leaves START.
     */
    private final Runnable amplitudeRunnable = new Runnable() {
        @Override
        public void run() {
            int amplitude = 0;
            if (recorder != null && recordStatus == STATUS_START) {
                try {
                    amplitude = recorder.getMaxAmplitude();
                } catch (Exception ignore) {
                    amplitude = 0;
                }
            }
            dispatchAmplitude(amplitude);
            if (recordStatus == STATUS_START) {
                handler.postDelayed(this, 200);
            }
        }
    };

    public ReadBookRecordHelper(Context context) {
        this.context = context;
    }

    /**
     * MediaRecorder requires this order: source, then output format, then encoder and its
     * parameters; here mic input, ADTS-framed AAC at 44.1 kHz and 192 kbps.
     */
    private void initRecorder() {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioSamplingRate(44100);
        recorder.setAudioEncodingBitRate(192000);
    }

    /**
     * An existing recorder is reused; if construction or configuration throws, any partial
     * recorder is released and false is returned.
     */
    private boolean ensureRecorder() {
        if (recorder != null) {
            return true;
        }
        try {
            initRecorder();
            return true;
        } catch (Exception ignore) {
            releaseRecorder();
            return false;
        }
    }

    /**
     * Must run before prepare(), since the output file has to be set first; the name is the
     * current time in milliseconds plus "_readbook.aac" in a "readbook" folder under the voice
     * path.
     */
    private void initFile() throws IOException {
        // 每次开始录音都创建新的分段文件，停止时再与已有录音合并。
        File dir = new File(ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false), "readbook");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        currentSegmentFile = new File(dir, System.currentTimeMillis() + "_readbook.aac");
        if (!currentSegmentFile.exists()) {
            currentSegmentFile.createNewFile();
        }
        recorder.setOutputFile(currentSegmentFile.getAbsolutePath());
    }

    /**
     * 开始录音。
     */
    public void startRecord() {
        if (!ensureRecorder()) {
            ToastUtil.showToast(context, "麦克风不可用，请检查录音权限后重试");
            return;
        }
        try {
            initFile();
            recorder.prepare();
            recorder.start();
            // The rollback point is taken before capture counts, and status becomes START before
            // the amplitude poll starts because that poll only samples in START.
            segmentStartDuration = duration;
            recordStatus = STATUS_START;
            startTimer();
            startAmplitudeMonitor();
            dispatchStatus();
        } catch (Exception ignore) {
            releaseRecorder();
            ToastUtil.showToast(context, "录音启动失败");
        }
    }

    /**
     * 暂停录音。
     */
    public void pauseRecord() {
        // MediaRecorder.pause exists only from API 24 (N); on older versions, or when not
        // recording, the call does nothing. Removing the timer freezes duration.
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && recordStatus == STATUS_START) {
            recorder.pause();
            recordStatus = STATUS_PAUSE;
            stopTimer();
            stopAmplitudeMonitor();
            dispatchAmplitude(0);
            dispatchStatus();
        }
    }

    /**
     * 继续录音。
     */
    public void resumeRecord() {
        // Resumes the same recorder and segment; the timer restarts with a full one-second delay.
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && recordStatus == STATUS_PAUSE) {
            recorder.resume();
            recordStatus = STATUS_START;
            startTimer();
            startAmplitudeMonitor();
            dispatchStatus();
        }
    }

    /**
     * 结束录音，并保存当前段落。
     */
    public void stopRecord() {
        // Stopping works from START or PAUSE; from IDLE or STOP it does nothing.
        if (recorder == null || recordStatus == STATUS_STOP || recordStatus == STATUS_IDLE) {
            return;
        }
        try {
            // MediaRecorder.stop throws when no valid audio was captured, for example right after
            // start; cleanup and the merge still run.
            recorder.stop();
        } catch (Exception ignore) {
            // 忽略 stop 异常，继续后续清理。
        }
        // Releasing first closes the segment file so the merge reads its final bytes.
        releaseRecorder();
        mergeCurrentSegmentIfNeeded();
        recordStatus = STATUS_STOP;
        stopTimer();
        stopAmplitudeMonitor();
        dispatchAmplitude(0);
        dispatchStatus();
    }

    /**
     * 删除本地录音文件，清空当前录音，回到待录音初始态。
     */
    public void resetRecord() {
        // The segment is deleted separately only when it is not the same file as recordFile, since
        // the first stop moves the segment into recordFile.
        releaseRecorder();
        if (recordFile != null && recordFile.exists()) {
            recordFile.delete();
        }
        if (currentSegmentFile != null && currentSegmentFile.exists() && !currentSegmentFile.equals(recordFile)) {
            currentSegmentFile.delete();
        }
        currentSegmentFile = null;
        recordFile = null;
        duration = 0;
        recordStatus = STATUS_IDLE;
        stopTimer();
        stopAmplitudeMonitor();
        dispatchAmplitude(0);
        dispatchStatus();
        if (recordDurationListener != null) {
            recordDurationListener.onDurationChanged(duration);
        }
    }

    private void startTimer() {
        handler.postDelayed(timerRunnable, 1000);
    }

    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    private void startAmplitudeMonitor() {
        handler.removeCallbacks(amplitudeRunnable);
        handler.post(amplitudeRunnable);
    }

    private void stopAmplitudeMonitor() {
        handler.removeCallbacks(amplitudeRunnable);
    }

    private void dispatchStatus() {
        if (recordStatusListener != null) {
            recordStatusListener.onStatusChanged(recordStatus);
        }
    }

    public void setRecordStatusListener(RecordStatusListener recordStatusListener) {
        this.recordStatusListener = recordStatusListener;
    }

    public void setRecordDurationListener(RecordDurationListener recordDurationListener) {
        this.recordDurationListener = recordDurationListener;
    }

    public void setRecordAmplitudeListener(RecordAmplitudeListener recordAmplitudeListener) {
        this.recordAmplitudeListener = recordAmplitudeListener;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Empty until the first successful stop; afterwards the path of the single merged recording.
     */
    public String getFilePath() {
        return recordFile == null ? "" : recordFile.getAbsolutePath();
    }

    /**
     * The first segment becomes recordFile directly. Later ones produce a new file of old bytes
     * followed by segment bytes, and both sources are deleted. Example: 30 s saved, 15 s more
     * recorded, stop gives one merged file and duration 45; on failure duration falls back to 30.
     */
    private void mergeCurrentSegmentIfNeeded() {
        if (currentSegmentFile == null || !currentSegmentFile.exists()) {
            return;
        }
        if (recordFile == null || !recordFile.exists()) {
            recordFile = currentSegmentFile;
            currentSegmentFile = null;
            return;
        }

        File mergeFile = new File(currentSegmentFile.getParentFile(), System.currentTimeMillis() + "_readbook_merge.aac");
        try {
            concatFiles(recordFile, currentSegmentFile, mergeFile);
            if (recordFile.exists()) {
                recordFile.delete();
            }
            if (currentSegmentFile.exists()) {
                currentSegmentFile.delete();
            }
            recordFile = mergeFile;
        } catch (IOException ignore) {
            // On failure the partial merge file and the new segment are removed, and recordFile
            // and duration keep their previous values.
            if (mergeFile.exists()) {
                mergeFile.delete();
            }
            if (currentSegmentFile.exists()) {
                currentSegmentFile.delete();
            }
            duration = segmentStartDuration;
            if (recordDurationListener != null) {
                recordDurationListener.onDurationChanged(duration);
            }
        } finally {
            // Cleared in every outcome, so the next startRecord creates a fresh segment.
            currentSegmentFile = null;
        }
    }

    /**
     * Writes firstFile's bytes, then secondFile's, into targetFile; all opened streams are closed
     * in finally even when a copy throws.
     */
    private void concatFiles(File firstFile, File secondFile, File targetFile) throws IOException {
        FileInputStream firstInput = null;
        FileInputStream secondInput = null;
        FileOutputStream outputStream = null;
        try {
            firstInput = new FileInputStream(firstFile);
            secondInput = new FileInputStream(secondFile);
            outputStream = new FileOutputStream(targetFile);

            copyStream(firstInput, outputStream);
            copyStream(secondInput, outputStream);
            outputStream.flush();
        } finally {
            if (firstInput != null) {
                firstInput.close();
            }
            if (secondInput != null) {
                secondInput.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Copies 4096-byte chunks until read returns -1, writing only the bytes actually read so a
     * short last chunk is not padded.
     */
    private void copyStream(FileInputStream inputStream, FileOutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
    }

    private void dispatchAmplitude(int amplitude) {
        if (recordAmplitudeListener != null) {
            recordAmplitudeListener.onAmplitudeChanged(amplitude);
        }
    }

    /**
     * reset and release each sit in their own try, so release is still attempted if reset throws;
     * nulling the field makes ensureRecorder build a fresh recorder next time.
     */
    private void releaseRecorder() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.reset();
        } catch (Exception ignore) {
        }
        try {
            recorder.release();
        } catch (Exception ignore) {
        }
        recorder = null;
    }
}
