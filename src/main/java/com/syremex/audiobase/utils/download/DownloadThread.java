/*
 * Downloads one URL to one file path and reports each step to a DownloadListener. loadFile checks
 * the inputs, builds a Retrofit client whose base comes from the url, and subscribes to the
 * streaming request on the io scheduler, where the body is copied to the file. Every outcome is
 * sent as a message code to the handler, which calls the listener on the looper of the thread that
 * created this object. The _progress field and the observer's failed flag decide which progress
 * and finish messages are sent.
 */
package com.syremex.audiobase.utils.download;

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

/**
 * 下载文件线程
 *
 */
public class DownloadThread {

    private DownloadListener listener;
    private String _url;
    private String _filepath;
    private int _progress = 0;

    /**
     * Bound to the looper of the constructing thread, so listener callbacks run there and not on
     * the io thread that writes the file.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //URL异常
            if (msg.what ==-1){
                listener.onError(-1,"DownloadService onError : url is null");
            }
            // 文件异常
            else if (msg.what == -2){
                listener.onError(-2,"DownloadService onError : filePath is null");
            }
            // 发生异常
            else if (msg.what == -3){
                listener.onError(-3,"DownloadService onError : exception !");
            }
            // 开始下载
            else if (msg.what == 1){
                listener.onStart();
            }
            // 更新进度
            else if (msg.what == 2){
                // These keys match the ones put into the bundle in onNext.
                long currentSize = msg.getData().getLong("currentSize");
                long totalSize   = msg.getData().getLong("totalSize");
                int progress     = msg.getData().getInt("progress");
                // The percent comes from the message bundle, together with the sizes.
                listener.onProgressChanged(totalSize,currentSize,progress);
            }
            // 下载完成
            else if (msg.what == 3){
                // Reports the url and path given to the constructor, not anything read from the
                // response.
                listener.onFinish(_url,_filepath);
            }
        }
    };

    public DownloadThread(String url, String filepath, DownloadListener listener){
        this._url = url;
        this._filepath = filepath;
        this.listener = listener;
    }

    public void start(){
        loadFile();
    }

    private void loadFile(){
        if (StringUtils.isEmpty(_url)){
            handler.sendEmptyMessage(-1);
            return;
        }
        // Only null is rejected for the path. Both checks stop before any request is built.
        if (_filepath == null){
            handler.sendEmptyMessage(-2);
            return;
        }
        // Retrofit requires a base URL, but the full address passed via @Url in downloadUrl
        // replaces it for the actual request.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(StringUtils.getDomain(_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        DownloadRequestApi requestApi = retrofit.create(DownloadRequestApi.class);
        // The @Streaming request leaves the body unbuffered, so onNext reads it straight from the
        // connection.
        Observable<ResponseBody> callback = requestApi.downloadUrl(_url);
        // Only subscribeOn is set, so onNext writes the file on an io thread. Results reach the
        // caller only through handler messages.
        callback.subscribeOn(Schedulers.io())
            .subscribe(new Observer<ResponseBody>() {
                private boolean failed;

                @Override
                public void onSubscribe(Disposable d) {
                    // Code 1 is queued as soon as the subscription is made, before any bytes
                    // arrive.
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onNext(ResponseBody body) {
                    FileOutputStream fos = null;
                    try{
                        // contentLength is -1 when the size is unknown. Progress then stays 0, and
                        // because _progress starts at 0, no progress messages are sent.
                        long _totalSize = body.contentLength();
                        long _currentSize = 0L;
                        InputStream is = body.byteStream();

                        File file = new File(_filepath);
                        // Any existing file at the path is removed before writing starts.
                        if(file.exists()){
                            file.delete();
                        }
                        fos = new FileOutputStream(file);
                        byte[] bytes = new byte[1024];
                        int len = -1;
                        while((len = is.read(bytes)) != -1){
                            fos.write(bytes,0,len);
                            // The written size is read back from the file after each chunk of up
                            // to 1024 bytes.
                            _currentSize = file.length();

                            int progress = 0;
                            if (_currentSize > 0 && _totalSize > 0){
                                // Multiplying before dividing keeps whole percents in long
                                // arithmetic; for example, 512000 of 2048000 bytes gives 25.
                                progress = (int)((_currentSize * 100) / _totalSize);
                            }
                            // Chunks that leave the whole percent unchanged send nothing, so
                            // messages follow percent steps rather than chunks.
                            if (_progress != progress){
                                _progress = progress;
                                Message message = handler.obtainMessage(2);
                                Bundle bundle = new Bundle();
                                bundle.putLong("totalSize",_totalSize);
                                bundle.putLong("currentSize",_currentSize);
                                bundle.putInt("progress",progress);
                                message.setData(bundle);
                                handler.sendMessage(message);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        // Setting failed keeps onComplete from also reporting finish, so after a
                        // read or write failure the listener gets -3 and not 3.
                        failed = true;
                        handler.sendEmptyMessage(-3);
                    }finally {
                        // Runs on success and on failure; closing the body also releases its byte
                        // stream.
                        closeQuietly(fos);
                        closeQuietly(body);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Request failures, including a non-success HTTP status reported through
                    // Retrofit's RxJava adapter, arrive here and map to -3.
                    handler.sendEmptyMessage(-3);
                }

                @Override
                public void onComplete() {
                    if (!failed){
                        handler.sendEmptyMessage(3);
                    }
                }
            });
    }

    /**
     * Null is ignored and an IOException is printed instead of thrown, so the second close in
     * onNext's finally still runs after the first fails.
     */
    private static void closeQuietly(Closeable c){
        if (c == null){
            return;
        }
        try{
            c.close();
        }catch (IOException e){
            e.printStackTrace();
        }
    }

}
