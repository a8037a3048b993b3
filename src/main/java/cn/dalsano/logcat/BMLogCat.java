/*
 * Formats log lines and routes each one to a subclass's logging hook and, when file output is on,
 * to a day-named file through LogFileWriterThread. The most recently constructed instance is held
 * statically, and the static d/e/w/i/v methods do nothing until one exists. Each line is built as
 * tag, module version, level, thread id and name, then the message. Every 500 lines the file name
 * is recomputed from today's date; when it has changed, the writer is restarted on the new file
 * and old files are purged on a separate thread.
 */
package cn.dalsano.logcat;

import android.text.TextUtils;

import cn.dalsano.logcat.log.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BMLogCat {

    /**
     * One buffer is shared by all lines; makeLog locks it so lines from concurrent callers are not
     * mixed.
     */
    static StringBuffer sbMsg = new StringBuffer();
    private static final String TAG = "Boom";
    private static BMLogCat instance;
    private static String filePath;//日志文件存放目录
    private static String fileName;//日志文件绝对路径
    private String mVersion;
    private AtomicLong saveCount = new AtomicLong(0);
    /**
     * Static, so each full constructor overwrites it; the default 172,800,000 ms is 48 hours.
     */
    private static long fileExpiredTime = 172800000;// 48H
    private boolean fileAble;//true开启日志到本地
    /**
     * The pattern gives an eight-digit year-month-day prefix, so a file is named like
     * "<yyyyMMdd>log.txt".
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    private static boolean debugAble = true;//运行状态课否输出日志

    /**
     * Only registers the instance: file output stays off and mVersion is left unset.
     */
    public BMLogCat() {
        instance = this;
    }

    /**
     * @param enableFile         true开启日志到本地
     * @param filePath           日志文件存放目录
     * @param fileExpiredTimeMax 允许日志文件存活最大时长，单位ms
     */
    public BMLogCat(boolean enableFile, String filePath, long fileExpiredTimeMax) {
        instance = this;
        fileAble = enableFile;
        mVersion = BuildConfig.MODULE_VERSION_NAME;
        fileExpiredTime = fileExpiredTimeMax;

        if (enableFile) {
            BMLogCat.filePath = filePath;
            // The directory and name are joined with no separator, so filePath must end with one;
            // the paths from LogUtils.getRecordPath end with "/".
            BMLogCat.fileName = filePath + newFileName();
            LogFileWriterThread.getInstance().init(fileName);
        }
        // instance is already set here, so this line passes through makeLog and becomes the first
        // line of the log.
        d("------------model:" + DeviceUtils.getModel() + " 厂商:" + DeviceUtils.getManufacturer() + " 文件过期时间：" + fileExpiredTimeMax);
    }

    public static String getFileName() {
        if (instance != null) {
            return fileName;
        } else {
            return null;
        }
    }

    public static String getFilePath() {
        if (instance != null) {
            return filePath;
        } else {
            return null;
        }
    }


    //按天创建文件名
    private String newFileName() {
        return sdf.format(new Date()) + "log.txt";
    }

    /**
     * saveCount grows on every line, even with file output off, but rollover is checked only when
     * it is on. The day change is therefore noticed up to 499 lines late: after midnight, the next
     * count of 500 triggers the switch.
     */
    private void writeLog(String msg) {
        if (fileAble) {
            LogFileWriterThread.getInstance().put(msg);
        }
        saveCount.incrementAndGet();
        if (fileAble && saveCount.get() >= 500) {
            saveCount.set(0);
            String path = filePath + newFileName();
            // The same name means the same day, so only the counter is reset.
            if (!path.equals(fileName)) {
                setFileName(path);
                // The writer's queue is not cleared here, so lines still waiting are written to
                // the new file once init starts its thread.
                LogFileWriterThread.getInstance().unInit();
                LogFileWriterThread.getInstance().init(fileName);
                clearExpiredFile();
            }
        }
    }

    public static void setFileName(String fileName) {
        BMLogCat.fileName = fileName;
    }

    @Deprecated
    public static void debug(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.D, msg);
        }
    }

    public static void d(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.D, msg);
        }
    }

    @Deprecated
    public static void error(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.E, msg);
        }
    }

    public static void e(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.E, msg);
        }
    }

    @Deprecated
    public static void warn(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.W, msg);
        }
    }

    public static void w(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.W, msg);
        }
    }

    @Deprecated
    public static void info(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.I, msg);
        }
    }

    public static void i(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.I, msg);
        }
    }

    @Deprecated
    public static void verbose(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.V, msg);
        }
    }

    public static void v(String msg) {
        if (debugAble) {
            makeLog(BMLogCat.LogLevel.V, msg);
        }
    }

    private static void makeLog(BMLogCat.LogLevel level, String msg) {
        // Before any instance exists, lines are discarded.
        if (instance != null) {
            synchronized (sbMsg) {
                sbMsg.delete(0, sbMsg.length());
                sbMsg.append(TAG)
                        .append(' ')
                        .append(instance.mVersion)
                        .append(": ")
                        .append(level.name())
                        .append(": ")
                        .append(" [ " + android.os.Process.myTid() + " : " + Thread.currentThread().getName() + " ] ")
                        .append(msg);
                // The same text goes to the file writer, which adds its own timestamp and newline,
                // and then to the subclass hook.
                String txt = sbMsg.toString();
                instance.writeLog(txt);
                instance.logging(level, txt);
            }

        }

    }

    public abstract void logging(LogLevel level, String msg);

    public enum LogLevel {
        D, E, W, I,V;
    }

    //删除过期文件
    public static void clearExpiredFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(fileName)) {
                        return;
                    }

                    long now = System.currentTimeMillis();
                    File[] files = new File(filePath).listFiles();
                    // These debug lines pass back through makeLog, so when file output is on they
                    // are queued for the current file too.
                    BMLogCat.d("NBMLogCat.ClearExpiredFile : " + fileExpiredTime);
                    if (null == files || files.length == 0) {
                        return;
                    }
                    for (File file : files) {

                        if (file != null && "SoftKey01.dk".equals(file.getName())) {
                            continue;
                        }

                        if (null != file) {
                            BMLogCat.d("NBMLogCat.ClearExpiredFile : " + now + " : " + file.lastModified() + " : " + (now - file.lastModified()) + " : " + file.getName());
                        }
                        if (null != file && file.isFile() && now - file.lastModified() >= fileExpiredTime) {
                            if (!file.delete()) {
                                BMLogCat.d("NBMLogCat.ClearExpiredFile : delete fail");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
