/*
 * Downloads an update APK from the URL in the "apkurl" extra and then launches the system
 * installer on it. onStartCommand checks the intent and the target directory, then streams the
 * body through Retrofit and RxJava on an io thread into a file. Along the way it pushes percent
 * updates to the UpdateNotifycation progress notification and to EventBusUtils events. A
 * process-wide isLoading flag admits one download at a time; it is cleared after a successful
 * download, or by the handler when any failure code arrives. Failures are sent to the handler as
 * negative what codes, and each one shows a toast.
 */
package com.syremex.base.base.update;

import android.app.Application;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.content.FileProvider;

import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.core.Environment;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/*
 *@Description 下载更新安装包并启动安装
 */
public class DownloadApkService extends Service {

    /**
     * Static, so the guard holds across service instances and can be read or set from outside
     * through the accessors.
     */
    private static AtomicBoolean isLoading = new AtomicBoolean(false);
    public static boolean isLoading(){return isLoading.get();}
    public static void setIsLoading(boolean loading){ isLoading.set(loading); }

    /**
     * The last percent reported; a download posts one report per percent step rather than one per
     * 1 KB chunk.
     */
    private int _progress = 0;


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start that arrives while a download runs is ignored.
        if (isLoading()) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (null == intent) {
            return super.onStartCommand(intent, flags, startId);
        }
        final String downloadUrl = intent.getStringExtra("apkurl");

        if (StringUtils.isEmpty(downloadUrl)) {
            // Failure codes go through the handler so that the toast runs on its looper; -1 and -2
            // are sent before isLoading is set.
            handler.sendEmptyMessage(-1);
            return super.onStartCommand(intent, flags, startId);
        }

        //获取目标文件存储的目录
        final String filePath = ConstantFilePath.getPath(ConstantFilePath.pathType.updateApk,true);
        if (filePath == null) {
            handler.sendEmptyMessage(-2);
            return super.onStartCommand(intent, flags, startId);
        }

        // Set only after the checks pass; each exit below clears it, either directly after the
        // download or through a handler failure code.
        isLoading.set(true);
        //设置超时时间
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .build();
        // Retrofit requires a base URL even though the @Url parameter of downloadApk supplies the
        // full download address.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Environment.API_BASE_URL)//配置请求的根地址
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())//配置数据转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//配置RxJava请求与返回的规则
                .build();

        retrofit.create(UpdateRequestApi.class)
                .downloadApk(downloadUrl)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            long length = body.contentLength();
                            String fileName = "sibuqv.apk";
                            //取得字节输入流
                            InputStream is = body.byteStream();
                            // filePath is a directory; it is created if missing, and the APK file
                            // name is appended to it.
                            File file = new File(filePath );
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            file = new File(file, fileName);
                            // An earlier file with the same name is removed before writing.
                            if (file.exists()) {//如果已经存在,则覆盖
                                file.delete();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            byte[] buffer = new byte[1024];//缓冲数组1kB
                            int len;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);

                                // Progress compares the file's length on disk with contentLength;
                                // for example, 512000 of 2048000 bytes gives (512000*100)/2048000
                                // = 25.
                                long downloadLength = file.length();
                                int progress = (int)((downloadLength * 100) / length);
                                if (_progress != progress) {
                                    _progress = progress;
                                    // The notification receives raw byte counts and throttles
                                    // itself.
                                    UpdateNotifycation.getInstance(getApplication()).updateProgress(downloadLength,length);

                                    Bundle bundle = new Bundle();
                                    // type 1 carries progress, 2 marks completion and 3 marks
                                    // failure; all three share event code 3056.
                                    bundle.putInt("type", 1);
                                    bundle.putInt("progress", progress);
                                    EventBusUtils.post(new MessageEvent(bundle, 3056));
                                }
                            }

                            //下载进度100
                            UpdateNotifycation.getInstance(getApplication()).cancel();

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            EventBusUtils.post(new MessageEvent(bundle, 3056));

                            // Cleared before installing, so a failed install still leaves the
                            // service free to start another download.
                            isLoading.set(false);
                            // Any negative result, whether the file is missing or no installer
                            // activity exists, is reported as the same install-failed code -3.
                            if (install_target(getApplication(), file) < 0) {
                                handler.sendEmptyMessage(-3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any read, write or install exception removes the notification and
                            // reports type 3 plus code -4.
                            UpdateNotifycation.getInstance(getApplication()).cancel();

                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 3);
                            EventBusUtils.post(new MessageEvent(bundle, 3056));

                            handler.sendEmptyMessage(-4);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UpdateNotifycation.getInstance(getApplication()).cancel();

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        EventBusUtils.post(new MessageEvent(bundle, 3056));

                        handler.sendEmptyMessage(-4);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returns 0 when an installer activity was started, -4 if no activity handles the intent, and
     * -3 if the file is null or absent. FLAG_ACTIVITY_NEW_TASK is needed because the activity is
     * started from an Application context.
     */
    public static int install_target(Application application, File file) {
        if (file != null && file.exists()) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                Uri data;// 判断版本大于等于7.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // "com.syremex.conscience.fileprovider"即是在清单文件中配置的authorities
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // 给目标文件临时授权
                    data = FileProvider.getUriForFile(application, "com.syremex.conscience.fileprovider", file);
                } else {
                    data = Uri.fromFile(file);
                }
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                application.startActivity(intent);
                return 0;
            } catch (ActivityNotFoundException exception) {
                exception.printStackTrace();
                return -4;
            }
        }
        return -3;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Bound to the looper of the thread that constructs the service, which for a service is the
     * main thread, so the toasts show there. Each failure code also clears isLoading.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == -1) {
                ToastUtil.showToast(BaseApplication._application, "获取安装包链接失败");
                isLoading.set(false);
            } else if (msg.what == -2) {
                ToastUtil.showToast(BaseApplication._application, "获取SD卡目录失败");
                isLoading.set(false);
            } else if (msg.what == -3) {
                ToastUtil.showToast(BaseApplication._application, "安装失败");
                isLoading.set(false);
            } else if (msg.what == -4) {
                ToastUtil.showToast(BaseApplication._application, "下载安装包失败");
                isLoading.set(false);
            }
        }
    };
}
