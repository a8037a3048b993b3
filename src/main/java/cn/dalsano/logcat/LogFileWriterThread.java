/*
 * Singleton that appends queued log lines to one file at a time. put stamps each line with a time
 * string and offers it to a bounded queue. init starts a writer thread bound to a file name; it
 * polls the queue and opens the file in append mode when the first line arrives. unInit stops and
 * joins that thread and closes the streams. init calls it first, and the queue is kept, so pending
 * lines move on to the next file.
 */
package cn.dalsano.logcat;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;

//文件写线程，使用队列存放日志，阻塞线程操作文件写入日志文件
public final class LogFileWriterThread {
    private static final String TAG = "LogFileWriterThread";
    private Thread mWriteThread;
    private static LogFileWriterThread mInstance;
    /**
     * Capacity is 80 * 1000 = 80,000 lines; beyond that, offer in put returns false and the line
     * is dropped.
     */
    private static final int SIZE_QUEUE = 80 * 1000;
    private LinkedBlockingQueue<String> mQueue = new LinkedBlockingQueue<String>(SIZE_QUEUE);
    /**
     * Volatile so the writer loop sees the false value that unInit sets from another thread.
     */
    private volatile boolean isRuning;
    private SimpleDateFormat msgDft = new SimpleDateFormat("MM-dd_HH:mm:ss.SSS", Locale.CHINA);
    private BufferedWriter bw;
    private FileOutputStream fos;

    private LogFileWriterThread() {
    }

    public static LogFileWriterThread getInstance() {
        if (mInstance == null) {
            mInstance = new LogFileWriterThread();
        }
        return mInstance;
    }

    public void init(final String fileName) {
        // A null or empty name returns without stopping the current writer.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        unInit();
        isRuning = true;
        mWriteThread = new Thread(new Runnable() {
            // Counted per writer thread. It flushes when it reaches 51 and then restarts from 0,
            // so up to 50 lines can sit in the buffer until the next flush or unInit's close.
            int writeCount;

            @Override
            public void run() {
                File file = new File(fileName);
                while (isRuning) {
                    try {
                        if (mQueue.isEmpty()) {
                            // Sleeping rather than blocking on take lets the loop notice isRuning
                            // turning false within about 10 ms.
                            Thread.sleep(10);
                        } else {
                            if (!file.exists()) {
                                try {
                                    // Any missing parent directories are created.
                                    file.getParentFile().mkdirs();
                                    if (!file.createNewFile()) {
                                        Log.d(TAG, "createNewFile error : ");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // The streams are opened once and reused; the exception handler below
                            // closes them and sets them to null, so the next line reopens the
                            // file.
                            if (fos == null) {
                                fos = new FileOutputStream(file, true);
                            }
                            if (bw == null) {
                                bw = new BufferedWriter(new OutputStreamWriter(fos));
                            }

                            bw.write(mQueue.poll());
                            writeCount++;
                            if (writeCount > 50) {
                                writeCount = 0;
                                bw.flush();
                            }
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    } catch (Exception e) {
                        // The line that was polled when the error occurred is lost; the loop
                        // continues with the next line.
                        Log.d(TAG, "init : " + e.getMessage());
                        if (bw != null) {
                            try {
                                bw.close();
                                bw = null;
                            } catch (Exception e1) {
                                Log.d(TAG, "init : " + e1.getMessage());
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                                fos = null;
                            } catch (Exception e1) {
                                Log.d(TAG, "init : " + e1.getMessage());
                            }
                        }
                    }
                }
            }
        });
        mWriteThread.start();
    }

    /**
     * Joining before closing makes sure the writer thread no longer uses bw. Closing bw flushes
     * any lines still in its buffer.
     */
    public void unInit() {
        isRuning = false;
        if (mWriteThread != null) {
            try {
                mWriteThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            mWriteThread = null;
        }

        if (bw != null) {
            try {
                bw.close();
                bw = null;
            } catch (Exception e) {
                Log.d(TAG, "unInit : " + e.getMessage());
            }
        }
        if (fos != null) {
            try {
                fos.close();
                fos = null;
            } catch (IOException e) {
                Log.d(TAG, "unInit : " + e.getMessage());
            }
        }
    }

    private long lastDate;
    private String dateStr;

    private String getDateStr() {
        // Refreshes the cached string at most once per second. A line logged 400 ms after a
        // refresh reuses that earlier string, milliseconds included.
        if (System.currentTimeMillis() - lastDate > 1000) {
            lastDate = System.currentTimeMillis();
            dateStr = msgDft.format(new Date(lastDate));
        }
        return dateStr;
    }

    public void put(String message) {
        try {
            String msg = getDateStr() + " : " + message + "\n";
            // offer never blocks the logging caller; when the queue is full the line is dropped
            // and only a logcat note is written.
            boolean offer = mQueue.offer(msg);
            if (!offer) {
                Log.d(TAG, "offer error : ");
            }
        } catch (Exception e) {
            Log.d(TAG, "file write put error : " + e.getMessage());
        }
    }
}
