/*
 * Static helpers that drive the shared AliyunDownloadManager: one-time setup, fetching a play auth
 * from the repository before preparing or starting a download, bulk start, and storage figures for
 * the UI. A new task goes downloadVideo, then refreshAuth, then prepareDownload. A task that
 * already holds an auth goes through refreshVidAuth, which checks storage before startDownload.
 * initDownloadManager sets up the database, timeouts and download folder that the manager uses
 * afterwards.
 */
package com.syremex.base.download;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.util.download.DownloadUtils;
import com.aliyun.player.alivcplayerexpand.util.download.StorageUtil;
import com.aliyun.player.aliyunplayerbase.util.Formatter;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.alivideo.util.AliPlayUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.video.PlayAuthBean;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadHelper {

    /**
     * A mutable static shared by all callers, false by default; nothing in this class reads it.
     */
    public static boolean allowDownloadOn4g = false;//是否允许4g网络下载
    public static List<AliyunDownloadMediaInfo> mDownloadMediaLists = null;

    public static void initDownloadManager() {
        DatabaseManager.getInstance().createDataBase(BaseApplication._application);
        DownloaderConfig config = new DownloaderConfig();
        // Connect timeout in seconds and network timeout in milliseconds, both 5 s.
        config.mConnectTimeoutS = 5;
        config.mNetworkTimeoutMs = 5000;
        AliyunDownloadManager.getInstance(BaseApplication._application).setDownloaderConfig(config);
        // The same folder that DownLoadTool builds from FileUtils.getDir and DOWNLOAD_DIR_PATH.
        AliyunDownloadManager.getInstance(BaseApplication._application).setDownloadDir(FileUtils.getDir(BaseApplication._application) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH);
    }

    /**
     * 获取阿里云认证信息
     *
     * @param downloadInfo
     */
    public static void refreshAuth(Context context, AliyunDownloadMediaInfo downloadInfo) {
        // The request runs on the io scheduler, and its result is handled on the main thread,
        // where the toast and manager calls happen.
        RepositoryFactory.getEnterpriseRepo(BaseApplication._application).getPlayAuth(downloadInfo.getVid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PlayAuthBean>() {
                    @Override
                    public void onSuccess(PlayAuthBean playAuthBean) {
                        // The server's domain is passed as the auth's third argument, and the
                        // manager then prepares the task with it.
                        VidAuth vidAuth = AliPlayUtil.getVidAuth(downloadInfo.getVid(), playAuthBean.getPlayAuth(), playAuthBean.getDomain());
                        AliyunDownloadManager.getInstance(context.getApplicationContext()).prepareDownload(vidAuth, downloadInfo);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        // On failure nothing is queued; the user only sees the error message.
                        ToastUtils.show(context, rxError.getMes());
                    }
                });
    }

    /**
     * 存储空间充足时刷新播放凭证并开始下载，否则暂停所有下载
     *
     * @param info
     */
    public static void refreshVidAuth(Context context, final AliyunDownloadMediaInfo info) {
        // The storage check uses this task's info and runs before any network call.
        boolean sdAlarm = DownloadUtils.isStorageAlarm(context, info);
        if (sdAlarm) {
            RepositoryFactory.getEnterpriseRepo(BaseApplication._application).getPlayAuth(info.getVid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<PlayAuthBean>() {
                        @Override
                        public void onSuccess(PlayAuthBean playAuthBean) {
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(info.getVid());
                            vidAuth.setPlayAuth(playAuthBean.getPlayAuth());
                            // The domain is stored as the auth's region.
                            vidAuth.setRegion(playAuthBean.getDomain());
                            info.setVidAuth(vidAuth);
                            AliyunDownloadManager.getInstance(BaseApplication._application).startDownload(info);
                        }

                        @Override
                        public void onFail(RxError rxError) {
                            // On failure the task still starts, keeping the VidAuth it already
                            // had; downloadVideo only sends tasks here when that auth is non-null.
                            AliyunDownloadManager.getInstance(BaseApplication._application).startDownload(info);
                        }
                    });
        } else {
            ToastUtil.showToast(context, "存储空间不足，已暂停所有下载任务");
            AliyunDownloadManager.getInstance(BaseApplication._application).pauseDownload();
        }
    }

    /**
     * 是否有下载中的任务
     *
     * @param downloadMediaInfoList
     * @return
     */
    public static boolean haveLoading(List<AliyunDownloadMediaInfo> downloadMediaInfoList) {
        // Null counts as no active task. Wait, Prepare and Start count as active, while Stop,
        // Complete, Error and any other status do not.
        if (downloadMediaInfoList == null)
            return false;

        for (AliyunDownloadMediaInfo info : downloadMediaInfoList) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait
                    || info.getStatus() == AliyunDownloadMediaInfo.Status.Prepare
                    || info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                return true;
            }
        }
        return false;
    }

    public static void startDownloadAll(final Context context, List<AliyunDownloadMediaInfo> list) {
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // Every item is first put into the manager's waiting state.
                AliyunDownloadManager.getInstance(BaseApplication._application).waitingDownload(list.get(i));
            }

            // If the manager is idle, the first item starts after 2 seconds; if it is busy,
            // nothing more is started here.
            if (!AliyunDownloadManager.getInstance(BaseApplication._application).isLoading()) {
                // new Handler() binds to the calling thread's Looper, so the caller must be on a
                // thread that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reads the list as it stands when the delay ends and takes its first
                        // element.
                        downloadVideo(context, list.get(0));
                    }
                }, 2 * 1000);
            }
        }
    }

    /**
     * 下载
     */
    public static void downloadVideo(Context context, DownloadInfo downloadInfo) {
        // An empty video id makes the call do nothing.
        if (!TextUtils.isEmpty(downloadInfo.getVideoId())) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = new AliyunDownloadMediaInfo();
            aliyunDownloadMediaInfo.setVid(downloadInfo.getVideoId());
            aliyunDownloadMediaInfo.setRelId(downloadInfo.getCourseTimetableId());
            aliyunDownloadMediaInfo.setTitle(downloadInfo.getResourceTitle());
            aliyunDownloadMediaInfo.setCoverUrl(downloadInfo.getResourceCoverUrl());

            // 多集使用
            aliyunDownloadMediaInfo.setTvName(downloadInfo.getTvTitle());
            aliyunDownloadMediaInfo.setTvCoverUrl(downloadInfo.getCourseCoverUrl());
            aliyunDownloadMediaInfo.setTvId(String.valueOf(downloadInfo.getCourseId()));

            // 设置分辨率
            aliyunDownloadMediaInfo.setQuality("FD");

            // A new task starts Idle; refreshAuth then asks the manager to prepare it, not start
            // it.
            aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Idle);

            refreshAuth(context, aliyunDownloadMediaInfo);
        }
    }

    /**
     * A null task is ignored. A task with an auth goes to the storage check and start; one without
     * an auth first gets one and is prepared.
     */
    public static void downloadVideo(Context context, AliyunDownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo != null) {
            if (downloadMediaInfo.getVidAuth() != null) {
                refreshVidAuth(context, downloadMediaInfo);
            } else {
                refreshAuth(context, downloadMediaInfo);
            }
        }
    }

    public static String getAvailableMemorySize() {
        long sizeM = StorageUtil.getAvailableExternalMemorySize();
        // The raw figure is scaled by 1024 before formatting, so 2000 becomes 2,048,000.
        long size = sizeM * 1024L;
        return Formatter.getFileSizeDescription(size);
    }

    public static boolean hasEnoughMemorySize() {
        long sizeM = StorageUtil.getAvailableExternalMemorySize();
        // Compares the unscaled StorageUtil figure with 1048576, without the 1024 scaling used for
        // display.
        return sizeM > 1048576L;
    }

    public static SpannableStringBuilder getMemorySizeHint(Context context) {
        //已缓存
        long totalSize = 0;

        // Adds up the stored size of every completed download; an empty list gives 0.
        for (AliyunDownloadMediaInfo info : AliyunDownloadManager.getInstance(BaseApplication._application).getCompletedList()) {
            totalSize = totalSize + info.getSize();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("已缓存");
        builder.append(Formatter.getFileSizeDescription(totalSize));

        // Offset 3 is the length of the three-character prefix, so only the size text is colored.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_DF7837)),
                3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("，");

        //可用空间
        builder.append("可用空间");

        Long sizeM = StorageUtil.getAvailableExternalMemorySize();
        Long size = sizeM * 1024L;

        // The start and end are taken around the appended size, so only the size gets the accent
        // color.
        int startIndex = builder.length();
        builder.append(Formatter.getFileSizeDescription(size));
        int endIndex = builder.length();
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_DF7837)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * False for null, an empty video id, or a zero timetable or course id; a course id of 0, for
     * example, hides the download controls in DownLoadListAdapter.
     */
    public static boolean isCanDownload(DownloadInfo downloadInfo) {
        if (downloadInfo == null || StringUtils.isEmpty(downloadInfo.getVideoId())
                || downloadInfo.getCourseTimetableId() == 0 || downloadInfo.getCourseId() == 0) {
            return false;
        } else {
            return true;
        }
    }
}
