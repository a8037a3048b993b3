/*
 * Receives download lifecycle callbacks from the player library's download manager and turns most
 * of them into an EventBus MessageEvent. Each event carries the media info plus an integer code
 * that is different for each callback, so subscribers can tell them apart. onPrepared also decides
 * whether a prepared item starts downloading, consulting the shared
 * DownloadHelper.mDownloadMediaLists and the file on disk, and puts new entries at the front of
 * that list. onNext hands the next item back to DownloadHelper, and an out-of-space error pauses
 * the manager. A single shared instance is reached through getInstance.
 */
package com.syremex.base.alivideo.listener;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.syremex.base.BaseApplication;
import com.syremex.base.download.DownloadHelper;
import com.syremex.base.event.MessageEvent;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.util.List;

public class MyDownloadInfoListener implements AliyunDownloadInfoListener {

    private static MyDownloadInfoListener listener;
    private Context context;

    private MyDownloadInfoListener(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two racing threads from both constructing it. The context passed on later
     * calls is ignored, so the first caller's context is kept in the static instance and is the
     * one used for toasts and onNext.
     */
    public static MyDownloadInfoListener getInstance(Context context) {
        if (listener == null) {
            synchronized (MyDownloadInfoListener.class) {
                if (listener == null) {
                    listener = new MyDownloadInfoListener(context);
                }
            }
        }
        return listener;
    }

    @Override
    public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
        // Membership uses the list's contains, so matching follows AliyunDownloadMediaInfo's
        // equals; only the first prepared info is examined.
        if (DownloadHelper.mDownloadMediaLists!=null && DownloadHelper.mDownloadMediaLists.contains(infos.get(0))) {
            // 已在下载列表中：文件已存在则提示，否则重新开始下载

            String savePath = DownloadHelper.mDownloadMediaLists.get(DownloadHelper.mDownloadMediaLists.indexOf(infos.get(0))).getSavePath();

            // A null or empty save path is replaced with an empty string so that new File always
            // receives a non-null argument.
            if (TextUtils.isEmpty(savePath)) {
                savePath = "";
            }
            File saveFile = new File(savePath);
            if (saveFile.exists()) {
                Toast.makeText(context, "请勿重复添加", Toast.LENGTH_SHORT).show();
            } else {
                AliyunDownloadManager.getInstance(BaseApplication._application).startDownload(infos.get(0));
                EventBusUtils.post(new MessageEvent<>(infos.get(0),3089));
            }

        } else {
            // 如果不存在则让其状态开始
            AliyunDownloadManager.getInstance(BaseApplication._application).startDownload(infos.get(0));
            EventBusUtils.post(new MessageEvent<>(infos.get(0),3089));
            // The new item is inserted at index 0 so it comes first in the list. When the shared
            // list has not been created, nothing is recorded, but the download above has still
            // started.
            if (DownloadHelper.mDownloadMediaLists != null && !DownloadHelper.mDownloadMediaLists.contains(infos.get(0))) {
                DownloadHelper.mDownloadMediaLists.add(0,infos.get(0));
            }

        }
    }

    @Override
    public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int percent) {

        // Posted on every progress callback; percent is not put into the event, so subscribers
        // receive only the info object.
        EventBusUtils.post(new MessageEvent<>(aliyunDownloadMediaInfo,3090));
    }

    @Override
    public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        EventBusUtils.post(new MessageEvent<>(aliyunDownloadMediaInfo,3091));
    }

    @Override
    public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        EventBusUtils.post(new MessageEvent<>(aliyunDownloadMediaInfo,3092));
    }

    @Override
    public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, ErrorCode errorCode, String msg, String requestId) {
        EventBusUtils.post(new MessageEvent<>(aliyunDownloadMediaInfo,3093));

        // Every error shows the library's message text to the user, not only the out-of-space
        // case.
        ToastUtil.showToast(context,msg);
        // 下载空间不足时暂停下载
        if (errorCode == ErrorCode.ERROR_UNKNOWN_ERROR && msg.equals("下载空间不足")) {
            // Both the generic error code and that exact message text must match; any other
            // wording leaves downloads running.
            AliyunDownloadManager.getInstance(BaseApplication._application).pauseDownload();
        }
    }

    @Override
    public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        EventBusUtils.post(new MessageEvent<>(aliyunDownloadMediaInfo,3094));
    }

    @Override
    public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onDelete(AliyunDownloadMediaInfo info) {

        EventBusUtils.post(new MessageEvent<>(info,3095));

    }

    @Override
    public void onDeleteAll() {

    }

    @Override
    public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

    }

    @Override
    public void onNext(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        // The next queued item goes back through DownloadHelper.downloadVideo with the stored
        // context rather than straight to the manager.
        DownloadHelper.downloadVideo(context, aliyunDownloadMediaInfo);
    }
}
