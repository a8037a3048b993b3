/*
 * Downloads one URL into one file on the RxJava io scheduler and reports the outcome to a
 * DownloadListener. start validates the inputs, builds a Retrofit client for the URL's domain and
 * streams the body to disk in 1 KB chunks. Each listener call goes through a Handler bound to the
 * looper of the thread that built the object, coded by message what: -1 empty URL, -2 null path,
 * -3 failure, 1 start, 2 progress, 3 finish.
 */
package com.syremex.base.utils.download;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syremex.base.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadThread {
    private String _url,_filepath;
    private DownloadListener listener;
    /**
     * Last percent reported; a progress message is only sent when the integer percent differs from
     * it.
     */
    private int _progress = 0;

    public DownloadThread(String url, String filepath, DownloadListener listener){
        _url = url;
        _filepath = filepath;
        this.listener = listener;
    }

    public void start(){
        loadFile();
    }

    /**
     * Created as the constructor runs, so the constructing thread must have a looper; listener
     * callbacks run on it, not on the io thread.
     */
    Handler handler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -1){
                listener.onError(-1,"DownloadService onError : url is null");
            }else if (msg.what == -2){
                listener.onError(-2,"DownloadService onError : filePath is null");
            }else if (msg.what == -3){
                listener.onError(-3,"DownloadService onError : exception !");
            }else if (msg.what == 1){
                listener.onStart();
            }else if (msg.what == 2){
                long currentSize = msg.getData().getLong("currentSize");
                long totalSize = msg.getData().getLong("totalSize");
                // Argument order matches the listener: total bytes, then bytes written, then
                // percent.
                listener.onProgressChanged(totalSize,currentSize,msg.getData().getInt("progress"));
            }else if (msg.what == 3){
                listener.onFinish(_url,_filepath);
            }
        }
    };

    private void loadFile() {
        // Validation failures are posted too, so the listener hears them after start returns
        // rather than during it.
        if (StringUtils.isEmpty(_url)){
            handler.sendEmptyMessage(-1);
            return;
        }
        if (_filepath == null){
            handler.sendEmptyMessage(-2);
            return;
        }

        // A new client per download, with its base URL taken from the target's domain; the full
        // URL passed through @Url then replaces that base.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtils.getDomain(_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        DownloadRequestApi requestApi = retrofit.create(DownloadRequestApi.class);
        Observable<ResponseBody> observable = requestApi.downloadUrl(_url);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            // Set when writing the body throws, so onComplete does not report a finish after the
            // -3 error.
            private boolean failed;

            @Override
            public void onSubscribe(Disposable d) {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // 下载文件
                FileOutputStream fos = null;
                try {
                    long totalSize = responseBody.contentLength();
                    InputStream is = responseBody.byteStream();
                    File file = new File(_filepath);
                    // Any earlier file at the path is deleted before writing.
                    if (file.exists()) {
                        file.delete();
                    }
                    fos = new FileOutputStream(file);

                    int ch = 0;
                    byte[] buffer = new byte[1024];
                    int progress = 0;
                    while ((ch = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, ch);
                        // Progress is measured from the file's length on disk rather than a
                        // running byte count.
                        long currentSize = file.length();
                        if (currentSize > 0 && totalSize > 0) {
                            // Multiplying before dividing keeps long precision: 1024 of 2048 bytes
                            // gives 102400 / 2048 = 50. An unknown length of -1 leaves progress at
                            // 0, so no progress message is sent.
                            progress = (int) (currentSize * 100 / totalSize);
                        }
                        // 下载进度
                        if (_progress != progress) {
                            _progress = progress;
                            Message msg = handler.obtainMessage(2);
                            Bundle bundle = new Bundle();
                            bundle.putLong("totalSize",totalSize);
                            bundle.putLong("currentSize",currentSize);
                            bundle.putInt("progress",progress);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // 下载失败
                    failed = true;
                    handler.sendEmptyMessage(-3);
                } finally {
                    // Both streams are closed whether the copy succeeded or failed.
                    closeQuietly(fos);
                    closeQuietly(responseBody);
                }
            }

            @Override
            public void onError(Throwable e) {
                // 下载失败
                handler.sendEmptyMessage(-3);
            }

            @Override
            public void onComplete() {
                // 下载成功
                if (!failed) {
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Closes c, doing nothing for null and only logging an IOException.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
