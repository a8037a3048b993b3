/*
 * Records microphone audio into an AAC (ADTS) file in the app's external music directory, then
 * sends the whole file to a one-sentence cloud speech recognizer and reports progress through
 * VoiceRecognitionCallback. A session runs startRecording, then stopRecording or cancelRecording.
 * stopRecording reads the file on a background thread and passes its bytes to the recognizer,
 * whose listener methods on this class post results and errors to the main thread through
 * mainHandler. cancelRecording stops and deletes the file without recognizing it. The isRecording
 * flag and the mediaRecorder reference together guard stop and cancel, so repeated or early calls
 * do nothing.
 */
package com.syremex.audiomodule.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.onesentence.utils.AAILogger;
import com.syremex.audiobase.core.Environment;
import com.syremex.base.utils.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

public class TencentVoiceRecognizer implements QCloudOneSentenceRecognizerListener {
    private static final String TAG = "TencentVoiceRecognizer";
    
    // 腾讯云ASR识别器
    private QCloudOneSentenceRecognizer recognizer;
    
    // 录音相关（使用MediaRecorder生成AAC格式）
    private MediaRecorder mediaRecorder;
    /**
     * Path of the most recent recording, named voice_<millis>.aac on each start; stopRecording
     * recognizes it and cancelRecording deletes it.
     */
    private String audioFilePath;
    /**
     * True only from a successful MediaRecorder.start until stop, cancel or releaseRecorder.
     */
    private boolean isRecording = false;
    
    // 上下文
    private Context context;
    
    // 回调接口
    public interface VoiceRecognitionCallback {
        /**
         * Called synchronously on the thread that calls startRecording, after recording has
         * actually begun.
         */
        void onRecognitionStart();
        void onRecognitionResult(String result);
        void onRecognitionError(String error);
        /**
         * Forwarded straight from the SDK's volume callback without going through mainHandler, so
         * it may arrive off the main thread.
         */
        void onVolumeChanged(int volume);
    }
    
    private VoiceRecognitionCallback callback;
    private Handler mainHandler;
    /**
     * Used only to log the recording duration in stopRecording.
     */
    private long startTime; // 录音开始时间
    
    public TencentVoiceRecognizer(Context context) {
        this.context = context;
        // Handler on the main looper, so results produced on the recognition thread or SDK threads
        // reach the callback on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Failures are only logged and leave recognizer null; recognizeAudio checks for that and
        // reports an error instead.
        initRecognizer();
    }
    
    /**
     * 初始化识别器
     */
    private void initRecognizer() {
        try {
            if (Environment.isDebug()) {
                // 设置腾讯云ASR SDK系统级日志输出（仅DEBUG模式输出）
                AAILogger.setNeedLogFile(true, context);
                AAILogger.setLogLevel(Log.INFO);
            }

            // 初始化Recognizer（替换为你的腾讯云密钥）
            recognizer = new QCloudOneSentenceRecognizer(
                    "YOUR_APP_ID",  // 你的 appId
                    "YOUR_SECRET_ID",
                    "YOUR_SECRET_KEY");
            // Registers this object as the listener, so recognizeResult receives the outcome of
            // every recognize call.
            recognizer.setCallback(this);
            
            LogUtils.d(TAG, "腾讯云语音识别器初始化成功");
        } catch (Exception e) {
            LogUtils.e(TAG, "腾讯云语音识别器初始化失败: " + e.getMessage());
        }
    }
    
    public void setCallback(VoiceRecognitionCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 开始录音
     */
    public boolean startRecording() {
        try {
            // 创建录音文件路径，使用app私有目录
            String musicDir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC).getAbsolutePath();
            File directory = new File(musicDir);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            
            // 使用.aac扩展名
            audioFilePath = musicDir + File.separator + "voice_" + System.currentTimeMillis() + ".aac";
            File audioFile = new File(audioFilePath);
            
            // 确保文件不存在
            if (audioFile.exists()) {
                audioFile.delete();
            }
            
            // MediaRecorder needs this order: source, output format, encoder, then parameters,
            // then prepare and start; calling them out of order throws IllegalStateException.
            mediaRecorder = new MediaRecorder();
            // 使用MIC作为音频源
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 使用AAC_ADTS格式（腾讯云支持的aac格式，ADTS流格式）
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 16 kHz matches the "16k_zh" engine type set in recognizeAudio, so changing one means
            // changing the other.
            mediaRecorder.setAudioSamplingRate(16000); // 腾讯云推荐16kHz采样率
            mediaRecorder.setAudioEncodingBitRate(128000); // 128kbps码率
            mediaRecorder.setOutputFile(audioFilePath);
            
            mediaRecorder.prepare();
            mediaRecorder.start();
            
            startTime = System.currentTimeMillis();
            // Set only after start succeeds, so a failed start leaves stopRecording and
            // cancelRecording as no-ops.
            isRecording = true;
            
            if (callback != null) {
                callback.onRecognitionStart();
            }
            
            LogUtils.d(TAG, "开始录音: " + audioFilePath);
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, "录音启动失败: " + e.getMessage());
            releaseRecorder();
            if (callback != null) {
                callback.onRecognitionError("录音启动失败");
            }
            return false;
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "录音权限未开启: " + e.getMessage());
            releaseRecorder();
            if (callback != null) {
                callback.onRecognitionError("请开启录音权限");
            }
            return false;
        }
    }
    
    /**
     * 停止录音并进行识别
     */
    public void stopRecording() {
        if (!isRecording || mediaRecorder == null) {
            return;
        }
        
        try {
            // stop throws RuntimeException when no valid audio was captured, for example right
            // after start; the catch then releases the recorder and reports an error instead of
            // recognizing.
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            
            LogUtils.d(TAG, "录音结束, 时长: " + (System.currentTimeMillis() - startTime) + "ms");
            
            // 开始识别
            recognizeAudio(audioFilePath);
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "停止录音失败: " + e.getMessage());
            releaseRecorder();
            if (callback != null) {
                callback.onRecognitionError("录音处理失败");
            }
        }
    }
    
    /**
     * 取消录音
     */
    public void cancelRecording() {
        // Same guard as stopRecording; cancelling sends no callback on either path.
        if (!isRecording || mediaRecorder == null) {
            return;
        }
        
        try {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            
            // 删除录音文件
            if (audioFilePath != null) {
                File audioFile = new File(audioFilePath);
                if (audioFile.exists()) {
                    audioFile.delete();
                }
            }
            
            LogUtils.d(TAG, "取消录音");
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "取消录音失败: " + e.getMessage());
            // On failure this only logs and resets state; no error reaches the callback.
            releaseRecorder();
        }
    }
    
    /**
     * 获取当前音量（使用MediaRecorder的振幅）
     */
    public int getVolume() {
        if (mediaRecorder != null && isRecording) {
            try {
                // getMaxAmplitude returns the peak since the previous call, so each poll resets it
                // and the first poll can return 0.
                int amplitude = mediaRecorder.getMaxAmplitude();
                if (amplitude > 0) {
                    // 转换为分贝值
                    return (int) (10 * Math.log10(amplitude));
                }
            } catch (RuntimeException e) {
                // 某些设备可能不支持获取振幅
            }
        }
        // Also returned when idle, when the peak is 0, or when the device cannot report amplitude.
        return 0;
    }
    
    /**
     * 是否正在录音
     */
    public boolean isRecording() {
        return isRecording;
    }
    
    /**
     * 识别音频文件（使用腾讯云ASR识别录制的音频）
     */
    private void recognizeAudio(String audioPath) {
        // recognizer is null only when initRecognizer failed.
        if (recognizer == null) {
            LogUtils.e(TAG, "识别器未初始化，请检查腾讯云ASR配置");
            if (callback != null) {
                callback.onRecognitionError("语音识别服务未初始化，请检查配置");
            }
            return;
        }
        
        // 在子线程中执行识别，避免阻塞UI线程
        new Thread(() -> {
            try {
                File audioFile = new File(audioPath);
                if (!audioFile.exists()) {
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onRecognitionError("音频文件不存在");
                        }
                    });
                    return;
                }
                
                // 读取音频数据
                FileInputStream fis = new FileInputStream(audioFile);
                // For a local file available() gives the remaining length, so the whole recording
                // is read into one array in one read call.
                byte[] audioData = new byte[fis.available()];
                fis.read(audioData);
                fis.close();
                
                // 配置识别参数
                QCloudOneSentenceRecognitionParams params = QCloudOneSentenceRecognitionParams.defaultRequestParams();
                // Passes the recorded bytes directly rather than letting the SDK record, which is
                // why its own record callbacks only log.
                params.setSourceType(QCloudSourceType.QCloudSourceTypeData); // 录音格式使用QCloudSourceTypeData
                params.setData(audioData);
                // Matches the AAC_ADTS output format chosen in startRecording.
                params.setVoiceFormat("aac"); // 明确指定音频格式
                params.setFilterDirty(0); // 过滤脏话
                params.setFilterModal(0); // 过滤语气词
                params.setFilterPunc(0); // 过滤标点
                params.setConvertNumMode(1); // 数字转换
                params.setEngSerViceType("16k_zh"); // 16kHz中文识别
                
                LogUtils.d(TAG, "开始语音识别，音频大小: " + audioData.length + " bytes");
                
                // 调用腾讯云ASR识别
                recognizer.recognize(params);
            } catch (Exception e) {
                // Read or request failures are reported on the main thread with the exception
                // message appended.
                LogUtils.e(TAG, "语音识别失败: " + e.getMessage());
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onRecognitionError("语音识别失败: " + e.getMessage());
                    }
                });
            }
        }).start();
    }
    
    // ================== QCloudOneSentenceRecognizerListener 回调 ==================

    @Override
    public void didStartRecord() {
        // The SDK records nothing here because MediaRecorder does the recording, so its start and
        // stop callbacks are only logged.
        LogUtils.d(TAG, "SDK开始录音");
    }

    @Override
    public void didStopRecord() {
        LogUtils.d(TAG, "SDK停止录音");
    }

    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
        LogUtils.d(TAG, "识别结果回调 - result: " + result + ", exception: " + e);
        mainHandler.post(() -> {
            if (callback != null) {
                // An exception wins over any result text; a null or empty message is replaced by a
                // generic one, so the error string is never empty.
                if (e != null) {
                    String errorMsg = e.getMessage();
                    if (errorMsg == null || errorMsg.isEmpty()) {
                        errorMsg = "语音识别失败";
                    }
                    callback.onRecognitionError(errorMsg);
                } else {
                    // 解析JSON结果
                    String parsedResult = parseRecognitionResult(result);
                    callback.onRecognitionResult(parsedResult);
                }
            }
        });
    }

    @Override
    public void didUpdateVolume(int volume) {
        // Runs on whatever thread the SDK uses, unlike recognizeResult, which posts to
        // mainHandler.
        if (callback != null) {
            callback.onVolumeChanged(volume);
        }
    }

    /**
     * 解析识别结果JSON
     */
    private String parseRecognitionResult(String jsonResult) {
        // A null or empty payload yields "", which still goes to onRecognitionResult as a success.
        if (jsonResult == null || jsonResult.isEmpty()) {
            return "";
        }
        
        try {
            JSONObject json = new JSONObject(jsonResult);
            // 腾讯云返回的JSON格式：{"Response":{"Result":"识别结果"}}
            if (json.has("Response")) {
                JSONObject response = json.getJSONObject("Response");
                if (response.has("Result")) {
                    return response.getString("Result");
                }
            }
            // 如果直接是纯文本结果
            return jsonResult;
        } catch (Exception e) {
            LogUtils.e(TAG, "解析识别结果失败: " + e.getMessage());
            // 解析失败则返回原始字符串
            return jsonResult;
        }
    }
    
    /**
     * 释放资源
     */
    public void release() {
        // Does nothing when idle, and it does not touch the recognizer, so a recognition already
        // sent can still call back afterwards.
        if (isRecording) {
            cancelRecording();
        }
    }

    /**
     * Used on error paths; it skips stop(), which could throw again on a recorder in a failed
     * state, and just frees it.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        isRecording = false;
    }
}
