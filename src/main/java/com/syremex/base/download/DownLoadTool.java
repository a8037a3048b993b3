/*
 * Keeps a queue of video downloads as rows in the shared DatabaseManager and runs them through a
 * media downloader. The public calls only store tasks or change their stored status (Wait, Start,
 * Stop). The private next picks the first waiting task and hands it to launcherDownloader. That
 * method replaces the current downloader, prepares it with a VidAuth, and in the prepared callback
 * picks the first VOD track, makes sure the save folder exists and starts the download. One
 * instance is shared through getInstance.
 */
package com.syremex.base.download;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.svideo.common.utils.FileUtils;
import com.syremex.base.alivideo.util.AliPlayUtil;

import java.io.File;
import java.util.List;

public class DownLoadTool {
    private AliMediaDownloader downloader;
    private String downloadDir;
    private Context context;

    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile DownLoadTool downLoadTool;

    /**
     * The single instance keeps the context from the first call; later calls get the same
     * instance, and their context is ignored.
     */
    public static DownLoadTool getInstance(Context context) {
        if (downLoadTool == null) {
            synchronized (DownLoadTool.class) {
                if (downLoadTool == null) {
                    downLoadTool = new DownLoadTool(context);
                }
            }
        }
        return downLoadTool;
    }

    private DownLoadTool(Context context) {
        // A downloader is made at once, but launcherDownloader releases and replaces it before
        // each task.
        downloader = AliDownloaderFactory.create(context);
        this.context = context;
    }

    public void insert(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        DatabaseManager.getInstance().insert(aliyunDownloadMediaInfo);
    }

    /**
     * Stores each row in turn; an empty list stores nothing.
     */
    public void insertAll(List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos) {
        for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
            insert(aliyunDownloadMediaInfo);
        }
    }

    /**
     * Only marks every stored task Wait in the database; nothing is downloaded here.
     */
    public void startAll(DownLoadListener downLoadListener) {
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = DatabaseManager.getInstance().selectAll();

        if (aliyunDownloadMediaInfos != null && !aliyunDownloadMediaInfos.isEmpty()) {
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Wait);
                DatabaseManager.getInstance().update(aliyunDownloadMediaInfo);
            }
        }
    }

    /**
     * Marks every stored task Stop in the database; this method does not touch a running
     * downloader.
     */
    public void stopAll() {
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = DatabaseManager.getInstance().selectAll();

        if (aliyunDownloadMediaInfos != null && !aliyunDownloadMediaInfos.isEmpty()) {
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                DatabaseManager.getInstance().update(aliyunDownloadMediaInfo);
            }
        }
    }

    /**
     * Changes only the stored status; the caller's object is changed too before it is written.
     */
    public void start(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Start);
        DatabaseManager.getInstance().update(aliyunDownloadMediaInfo);
    }

    public void stop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        aliyunDownloadMediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        DatabaseManager.getInstance().update(aliyunDownloadMediaInfo);
    }


    /**
     * Walks the stored tasks in order. If a Start task comes before any Wait task, nothing
     * launches; otherwise the first Wait task is launched. So [Stop, Wait, Start] launches the
     * second task, and [Start, Wait] launches none.
     */
    private void next() {
        List<AliyunDownloadMediaInfo> aliyunDownloadMediaInfos = DatabaseManager.getInstance().selectAll();
        if (aliyunDownloadMediaInfos != null && !aliyunDownloadMediaInfos.isEmpty()) {
            for (AliyunDownloadMediaInfo aliyunDownloadMediaInfo : aliyunDownloadMediaInfos) {
                if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                    break;
                }

                if (aliyunDownloadMediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                    // A stored task keeps no auth, so one is made from its vid and the current play
                    // auth, as the players make theirs.
                    launcherDownloader(AliPlayUtil.getVidAuth(aliyunDownloadMediaInfo.getVid(), null), aliyunDownloadMediaInfo);//开始下载
                    // At most one task is launched per call.
                    return;
                }
            }
        }
    }
    private void launcherDownloader(final VidAuth mCurrentVidAuth,final AliyunDownloadMediaInfo downloadInfo) {
        // The field holds one downloader, so the old one is released before a fresh one gets this
        // task's listener.
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        downloader = AliDownloaderFactory.create(context);

        // Runs when the source is prepared; with no tracks, or no VOD track, nothing is
        // downloaded.
        downloader.setOnPreparedListener(mediaInfo -> {
            int start = -1;
            AliyunDownloadMediaInfo info = null;
            List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
            if (trackInfos == null || trackInfos.isEmpty()) {
                return;
            }
            // The info == null condition stops the loop at the first VOD track, so start always
            // equals i where it is read.
            for (int i = 0; i < trackInfos.size() && info == null; i++) {
                if (trackInfos.get(i).getType() == TrackInfo.Type.TYPE_VOD) {
                    start = i;
                    // The record takes the stored task's title, cover and series fields, plus the
                    // track's quality, format, size and index.
                    info = new AliyunDownloadMediaInfo();
                    info.setVid(mCurrentVidAuth.getVid());
                    info.setQuality(trackInfos.get(start).getVodDefinition());
                    info.setTitle(downloadInfo.getTitle());
                    info.setCoverUrl(downloadInfo.getCoverUrl());
                    info.setDuration(mediaInfo.getDuration());
                    info.setTrackInfo(trackInfos.get(i));
                    info.setQualityIndex(trackInfos.get(start).getIndex());
                    info.setFormat(trackInfos.get(start).getVodFormat());
                    info.setSize(trackInfos.get(start).getVodFileSize());
                    info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
                    info.setVidAuth(mCurrentVidAuth);
                    info.setVidType(1);
                    info.setTvId(String.valueOf(downloadInfo.getTvId()));
                    info.setTvCoverUrl(downloadInfo.getTvCoverUrl());
                    info.setTvName(downloadInfo.getTvName());
                    info.setRelId(downloadInfo.getRelId());
                }
            }

            if (info == null) {
                return;
            }

            // The folder path is worked out once and cached in downloadDir for later tasks.
            if (TextUtils.isEmpty(downloadDir)) {
                downloadDir = FileUtils.getDir(context) + GlobalPlayerConfig.DOWNLOAD_DIR_PATH;
            }
            if (!TextUtils.isEmpty(downloadDir)) {
                File file = new File(downloadDir);
                if (!file.exists()) {
                    // mkdirs also creates any missing parent folders.
                    file.mkdirs();
                }
            }

            // The chosen track's index is selected and the save folder is set before start.
            downloader.selectItem(info.getQualityIndex());
            downloader.setSaveDir(downloadDir);
            downloader.start();
        });
        // The prepared listener is set before prepare, so the callback already has its receiver
        // when preparation ends.
        downloader.setDownloaderConfig(getConfig());
        downloader.prepare(mCurrentVidAuth);
    }

    /**
     * A default DownloaderConfig; unlike initDownloadManager in DownloadHelper, it sets no
     * timeouts.
     */
    private DownloaderConfig getConfig() {
        return new DownloaderConfig();
    }
}
