// Stand-in for the Aliyun player demo's download manager (vendor demo source, not served): prepares a source with the
// downloader stand-in, downloads one media at a time into the download dir, keeps every record in the download table
// (DatabaseManager) and reports each step to its listeners on the main looper; when a download ends, the first
// waiting one is handed to the listeners' onNext.
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.alivcplayerexpand.listener.DeleteVideoListener;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbDatasListener;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListDatasListenerr;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbTvListListenerr;
import com.aliyun.player.alivcplayerexpand.util.database.LoadDbVideoListenerr;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs at most one download at a time, held in current. Calling startDownload on another record
 * while one runs only marks that record Wait. Each state change is written to the table first and
 * then posted to every listener on the main looper, so listeners hear of it after the call
 * returns. After a completion, next hands the first waiting record in table order to onNext rather
 * than starting it. known and the queries read the whole table on each call, and withCurrent puts
 * the live running record in place of its stored copy. Pausing or deleting the running record
 * releases its downloader.
 */
public class AliyunDownloadManager {

    private static AliyunDownloadManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new CopyOnWriteArrayList<>();
    private DownloaderConfig downloaderConfig;
    private String downloadDir;
    private AliMediaDownloader downloader;
    private AliyunDownloadMediaInfo current;

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
        DatabaseManager.getInstance().createDataBase(this.context);
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setDownloaderConfig(DownloaderConfig config) {
        downloaderConfig = config;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.remove(listener);
    }

    /** Prepares the source; the listeners get one record per VOD track, carrying the given record's course data. */
    public void prepareDownload(final VidAuth vidAuth, final AliyunDownloadMediaInfo from) {
        final AliMediaDownloader preparer = AliDownloaderFactory.create(context);
        preparer.setDownloaderConfig(downloaderConfig);
        preparer.setOnPreparedListener(mediaInfo -> {
            List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                if (track.getType() != TrackInfo.Type.TYPE_VOD) {
                    continue;
                }
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(vidAuth.getVid());
                info.setQuality(track.getVodDefinition());
                info.setQualityIndex(track.getIndex());
                info.setFormat(track.getVodFormat());
                info.setSize(track.getVodFileSize());
                info.setTrackInfo(track);
                info.setDuration(mediaInfo.getDuration());
                info.setVidAuth(vidAuth);
                info.setVidType(1);
                info.setTitle(from.getTitle());
                info.setCoverUrl(from.getCoverUrl());
                info.setTvId(from.getTvId());
                info.setTvName(from.getTvName());
                info.setTvCoverUrl(from.getTvCoverUrl());
                info.setRelId(from.getRelId());
                info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
                infos.add(info);
            }
            preparer.release();
            for (AliyunDownloadInfoListener l : listeners) {
                l.onPrepared(infos);
            }
        });
        preparer.prepare(vidAuth);
    }

    /** Starts the download, or queues it as waiting while another one runs. */
    public void startDownload(final AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        if (!known(info)) {
            DatabaseManager.getInstance().insert(info);
            report(l -> l.onAdd(info));
        }
        if (current != null && !current.equals(info)) {
            info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            DatabaseManager.getInstance().update(info);
            report(l -> l.onWait(info));
            return;
        }
        if (current != null) {
            return;
        }
        if (info.getVidAuth() == null) {
            fail(info, "no play auth");
            return;
        }
        current = info;
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        DatabaseManager.getInstance().update(info);
        report(l -> l.onStart(info));
        final AliMediaDownloader d = AliDownloaderFactory.create(context);
        downloader = d;
        d.setDownloaderConfig(downloaderConfig);
        d.setSaveDir(downloadDir);
        d.setOnPreparedListener(mediaInfo -> d.start());
        d.setOnProgressListener(percent -> {
            info.setProgress(percent);
            DatabaseManager.getInstance().update(info);
            report(l -> l.onProgress(info, percent));
        });
        d.setOnCompletionListener(() -> {
            info.setSavePath(d.getFilePath());
            info.setProgress(100);
            info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            DatabaseManager.getInstance().update(info);
            finishCurrent();
            report(l -> l.onCompletion(info));
            next();
        });
        d.prepare(info.getVidAuth());
    }

    /** Marks the record as waiting (added to the table when new). */
    public void waitingDownload(final AliyunDownloadMediaInfo info) {
        if (info == null || info.equals(current)) {
            return;
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
        if (known(info)) {
            DatabaseManager.getInstance().update(info);
        } else {
            DatabaseManager.getInstance().insert(info);
        }
        report(l -> l.onWait(info));
    }

    /** Stops the running download and every waiting one. */
    public void pauseDownload() {
        if (current != null) {
            pauseDownload(current);
        }
        for (final AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                DatabaseManager.getInstance().update(info);
                report(l -> l.onStop(info));
            }
        }
    }

    public void pauseDownload(final AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        boolean wasRunning = info.equals(current);
        if (wasRunning) {
            info.setProgress(current.getProgress());
            finishCurrent();
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        DatabaseManager.getInstance().update(info);
        report(l -> l.onStop(info));
    }

    public boolean isLoading() {
        return current != null;
    }

    /** Stops the download if it runs, removes its file and its record. */
    public void deleteFile(final AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        if (info.equals(current)) {
            finishCurrent();
        }
        if (info.getSavePath() != null) {
            new File(info.getSavePath()).delete();
        }
        DatabaseManager.getInstance().delete(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        report(l -> l.onDelete(info));
    }

    public void deleteLoadedFiles(List<AliyunDownloadMediaInfo> infos, final DeleteVideoListener listener) {
        if (infos != null) {
            for (AliyunDownloadMediaInfo info : new ArrayList<>(infos)) {
                deleteFile(info);
            }
        }
        handler.post(() -> {
            if (listener != null) {
                listener.deleteComplete();
            }
        });
    }

    /** Downloads that completed. */
    public List<AliyunDownloadMediaInfo> getCompletedList() {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                list.add(info);
            }
        }
        return list;
    }

    public void findDatasByDb(final LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> list = withCurrent(DatabaseManager.getInstance().selectAll());
        handler.post(() -> listener.onLoadSuccess(list));
    }

    /** Downloads not yet completed. */
    public void findDatasByDb_no_complete(final LoadDbDatasListener listener) {
        final List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : withCurrent(DatabaseManager.getInstance().selectAll())) {
            if (info.getStatus() != AliyunDownloadMediaInfo.Status.Complete) {
                list.add(info);
            }
        }
        handler.post(() -> listener.onLoadSuccess(list));
    }

    /** The completed download of a ware whose file is still there, or null. */
    public void getLoadedDatas_byRelid(String relId, final LoadDbVideoListenerr listener) {
        AliyunDownloadMediaInfo found = null;
        for (AliyunDownloadMediaInfo info : getCompletedList()) {
            if (String.valueOf(info.getRelId()).equals(relId)
                    && info.getSavePath() != null && new File(info.getSavePath()).exists()) {
                found = info;
                break;
            }
        }
        final AliyunDownloadMediaInfo result = found;
        handler.post(() -> listener.onLoadSuccess(result));
    }

    /** The completed downloads of a course. */
    public void getLoadedDatas_byTvid(String tvId, final LoadDbTvListDatasListenerr listener) {
        final List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : getCompletedList()) {
            if (tvId != null && tvId.equals(info.getTvId())) {
                list.add(info);
            }
        }
        handler.post(() -> listener.onLoadTvListSuccess(list));
    }

    /** Every download of a course, in any state. */
    public void getDownloadMediaInfoWithTvId(String tvId, final LoadDbTvListDatasListenerr listener) {
        final List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        for (AliyunDownloadMediaInfo info : withCurrent(DatabaseManager.getInstance().selectAll())) {
            if (tvId != null && tvId.equals(info.getTvId())) {
                list.add(info);
            }
        }
        handler.post(() -> listener.onLoadTvListSuccess(list));
    }

    /** The completed downloads, one list per course. */
    public void getLoadedDatas_GroupByCourse(final LoadDbTvListListenerr listener) {
        Map<String, List<AliyunDownloadMediaInfo>> groups = new LinkedHashMap<>();
        for (AliyunDownloadMediaInfo info : getCompletedList()) {
            List<AliyunDownloadMediaInfo> group = groups.get(info.getTvId());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(info.getTvId(), group);
            }
            group.add(info);
        }
        final List<List<AliyunDownloadMediaInfo>> list = new ArrayList<>(groups.values());
        handler.post(() -> listener.onLoadSuccess(list));
    }

    private boolean known(AliyunDownloadMediaInfo info) {
        return DatabaseManager.getInstance().selectAll().contains(info);
    }

    /** The running download is reported with its live record rather than the stored copy. */
    private List<AliyunDownloadMediaInfo> withCurrent(List<AliyunDownloadMediaInfo> list) {
        int i = current == null ? -1 : list.indexOf(current);
        if (i >= 0) {
            list.set(i, current);
        }
        return list;
    }

    private void finishCurrent() {
        if (downloader != null) {
            downloader.release();
            downloader = null;
        }
        current = null;
    }

    private void next() {
        for (final AliyunDownloadMediaInfo info : DatabaseManager.getInstance().selectAll()) {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Wait) {
                report(l -> l.onNext(info));
                return;
            }
        }
    }

    private void fail(final AliyunDownloadMediaInfo info, final String msg) {
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        DatabaseManager.getInstance().update(info);
        report(l -> l.onError(info, ErrorCode.ERROR_UNKNOWN_ERROR, msg, ""));
    }

    private interface Report {
        void to(AliyunDownloadInfoListener listener);
    }

    private void report(final Report report) {
        handler.post(() -> {
            for (AliyunDownloadInfoListener l : listeners) {
                report.to(l);
            }
        });
    }
}
