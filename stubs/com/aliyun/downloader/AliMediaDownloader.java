// Stand-in for the Aliyun media downloader SDK (native, not served): prepares a media info for the source it is
// given and "downloads" it by writing a small file into the save dir, reporting progress and completion on the main
// looper. Nothing is fetched.
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

public class AliMediaDownloader {

    private static final int DURATION = 60 * 1000;
    private static final int SIZE = 1024;
    private static final long STEP = 200;

    public interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private VidAuth source;
    private MediaInfo mediaInfo;
    private String saveDir;
    private String filePath;
    private DownloaderConfig config;
    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;

    /**
     * The config is kept and never read.
     */
    public void setDownloaderConfig(DownloaderConfig config) {
        this.config = config;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    /** The stand-in prepares one track only, so there is nothing to choose. */
    public void selectItem(int index) {
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        onProgressListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    /** Where start() wrote the file, once it completed. */
    public String getFilePath() {
        return filePath;
    }

    public void prepare(VidAuth source) {
        this.source = source;
        handler.post(() -> {
            String definition = source.getQuality() != null ? source.getQuality() : "FD";
            // One made-up track of size 1024 stands for what the SDK would fetch from the server.
            // Its definition is the source's quality, or FD when that is null.
            TrackInfo track = new TrackInfo(TrackInfo.Type.TYPE_VOD, 0, definition, "", "mp4", SIZE, 0);
            mediaInfo = new MediaInfo(DURATION, Collections.singletonList(track));
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mediaInfo);
            }
        });
    }

    public void start() {
        if (mediaInfo == null || saveDir == null) {
            return;
        }
        // Progress comes as 25, 50, 75 and 100 at 200, 400, 600 and 800 ms, whatever the real
        // transfer would take.
        for (int percent = 25; percent <= 100; percent += 25) {
            final int p = percent;
            handler.postDelayed(() -> progress(p), STEP * percent / 25);
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onProgressListener = null;
        onCompletionListener = null;
    }

    private void progress(int percent) {
        if (onProgressListener != null) {
            onProgressListener.onDownloadingProgress(percent);
        }
        if (percent < 100) {
            return;
        }
        File file = new File(saveDir, source.getVid() + "_" + mediaInfo.getTrackInfos().get(0).getVodDefinition() + ".mp4");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 1024 zero bytes, not the media.
            out.write(new byte[SIZE]);
        } catch (IOException e) {
            return;
        }
        filePath = file.getAbsolutePath();
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }
}
