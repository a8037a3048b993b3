/*
 * Entry point that wires BMLogCat to its outputs. init stops any earlier output thread, creates an
 * anonymous BMLogCat that becomes its static instance and pushes each formatted line into a
 * bounded static queue, and starts one thread that drains that queue. For each line, that thread
 * writes a timestamped copy through Logan, passes it to the optional listener and, if asked,
 * prints it to Android logcat. BMLogCat's own file writing runs apart from this queue, so a line
 * can be stored both ways.
 */
package cn.dalsano.logcat;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.dianping.logan.Logan;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

public class LogUtils {
    /**
     * 86,400,000 ms is 24 hours; it is passed to BMLogCat as the expiry for old files.
     */
    public static final long FILE_EXPIRED_TIME = 86400000;// 24h
    private static final int SIZE_QUEUE = 80 * 1000;
    private static final String TAG = "LogHandler";
    private static SimpleDateFormat msgDft = new SimpleDateFormat("MM-dd_HH:mm:ss.SSS", Locale.CHINA);
    private static LinkedBlockingQueue<LogMessage> mQueue = new LinkedBlockingQueue<>(SIZE_QUEUE);
    private static volatile boolean isRuning;
    static Thread mOutThread;
    private static final String LOG_DIR_NAME = "/meeting/";
    public static final String LOG_DIR_NAME_DEBUG = "/meeting_debug/";

    private LogUtils() {
    }

    /**
     * @param context      上下文
     * @param saveFile     是否保存日志文件
     * @param printLogcat  是否输出到logcat
     * @param listener     监听日志打印情况,可自行拓展
     * @param customLogDir 为空使用内置默认日志位置
     */
    public static void init(Context context, boolean saveFile, boolean printLogcat, OnLogCatListener listener, String customLogDir) {
        initLogcat(context, saveFile, printLogcat, listener, customLogDir);
    }

    public static String getRecordPath(Context context) {
        String path;
        // Above Android Q the app-specific external directory is used, and below it the shared
        // external storage root. A DEBUG build of this module picks the "_debug" folder. Both
        // paths end with "/", which BMLogCat needs when it appends the file name.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            path = context.getExternalFilesDir(null).getAbsolutePath() + LOG_DIR_NAME;
            if (BuildConfig.DEBUG) {
                path = context.getExternalFilesDir(null) + LOG_DIR_NAME_DEBUG;
            }
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + LOG_DIR_NAME;
            if (BuildConfig.DEBUG) {
                path = Environment.getExternalStorageDirectory() + LOG_DIR_NAME_DEBUG;
            }
        }
        File f = new File(path);
        if (!f.exists()) {
            f.mkdir();
        }
        return path;

    }

    private static void initLogcat(Context appCon, boolean fileAble, boolean printLogcat, OnLogCatListener listener, String customLogDir) {
        // The previous drain thread must be joined before isRuning is set to true again; otherwise
        // it would keep running alongside the new one.
        unInit();
        isRuning = true;

        // Constructing this subclass makes it BMLogCat's static instance. An empty customLogDir
        // falls back to getRecordPath.
        new BMLogCat(fileAble, TextUtils.isEmpty(customLogDir) ? getRecordPath(appCon) : customLogDir, FILE_EXPIRED_TIME) {

            @Override
            public void logging(LogLevel level, String msg) {
                // offer drops the line when 80,000 lines are already waiting.
                mQueue.offer(new LogMessage(level, msg));
            }
        };

        // Polls every 10 ms when idle. An exception while handling one line, including one thrown
        // by the listener, is logged and the thread goes on with the next line.
        mOutThread = new Thread(() -> {
            try {
                while (isRuning) {
                    if (mQueue.isEmpty()) {
                        Thread.sleep(10);
                    } else {
                        LogMessage message = mQueue.poll();
                        try {
                        // The timestamp is taken when the line is drained, not when it was logged.
                        Logan.w(sdfFormatDate(new Date()) + " : " + message.msg, 0);
                        if (listener != null) {
                            listener.logging(message.level, message.msg);
                        }
                        if (printLogcat) {
                            // LogLevel.V has no case, so verbose lines skip logcat but still reach
                            // Logan and the listener.
                            switch (message.level) {
                                case D:
                                    Log.d(TAG, message.msg);
                                    break;
                                case E:
                                    Log.e(TAG, message.msg);
                                    break;
                                case W:
                                    Log.w(TAG, message.msg);
                                    break;
                                case I:
                                    Log.i(TAG, message.msg);
                                    break;
                            }
                        }
                        } catch (Exception e) {
                            Log.d(TAG, e.getMessage() + listener);
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage() + listener);
                Thread.currentThread().interrupt();
            }
        });
        mOutThread.start();
    }

    private static String sdfFormatDate(Date date) {
        // SimpleDateFormat is not thread-safe, so calls share a lock on the formatter.
        synchronized (msgDft) {
            return msgDft.format(date);
        }
    }

    public static class LogMessage {
        public BMLogCat.LogLevel level;
        private String msg;

        public LogMessage(BMLogCat.LogLevel level, String msg) {
            this.level = level;
            this.msg = msg;
        }
    }

    /**
     * Waits for the drain thread to finish its current line or sleep. Lines left in the static
     * queue stay there for the thread started by the next init.
     */
    public static void unInit() {
        isRuning = false;
        if (mOutThread != null) {
            try {
                mOutThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            mOutThread = null;
        }
    }
}
