/*
 * Keeps a local copy of each record's published audio so playback can use a file on the device
 * before the remote URL. When a record's audio file exists, cachePublishedAudio stores its path in
 * per-user preferences under a key made from the record id. It then copies the file on a
 * background thread into a cache file named from the record, ebook and task ids.
 * resolvePlayablePath tries the stored source, then the cache file, then the remote URL.
 * prefetchPublishedAudio downloads into that same cache path when neither local file is usable.
 * Copies and downloads write to a side file and rename it into place, and a shared synchronized
 * set stops two downloads of one path from running at once.
 */
package readbook.reader;

import android.text.TextUtils;

import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.utils.FileUtils;
import com.syremex.base.utils.SharedPreUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReadBookAudioCacheHelper {

    /**
     * Subfolder under the voiceFile root from ConstantFilePath; every cache file lives here, and
     * clearPublishedAudioCache deletes it whole.
     */
    private static final String CACHE_DIR = "readbook/published_audio";
    /**
     * Joined with the record id, so record 42 is stored under "readbook_published_audio_source_42"
     * in per-user preferences.
     */
    private static final String LOCAL_SOURCE_KEY_PREFIX = "readbook_published_audio_source_";
    // Cache paths with a download in progress, so the same file is not fetched twice at once
    private static final Set<String> DOWNLOADING_PATHS =
            Collections.synchronizedSet(new HashSet<String>());

    private ReadBookAudioCacheHelper() {
    }

    /**
     * Needs a positive record id and a non-empty existing source file; anything else returns
     * without storing or copying.
     */
    public static void cachePublishedAudio(HistoryRecord record) {
        if (record == null || record.getId() <= 0) {
            return;
        }
        String sourcePath = record.getFilePath();
        if (TextUtils.isEmpty(sourcePath)) {
            return;
        }
        File sourceFile = new File(sourcePath);
        if (!sourceFile.exists() || sourceFile.length() <= 0) {
            return;
        }

        // Stored before the cache-path checks, so the source path is remembered even when no copy
        // is made or the copy later fails.
        SharedPreUtil.putStringByUser(buildLocalSourceKey(record.getId()), sourcePath);

        String cachePath = getStableCachePath(record);
        // When the source already is the cache file there is nothing to copy.
        if (TextUtils.isEmpty(cachePath) || sourcePath.equals(cachePath)) {
            return;
        }

        File cacheFile = new File(cachePath);
        // Equal length is the only test that the cache is current; a different file of the same
        // size is kept as is.
        if (cacheFile.exists() && cacheFile.length() == sourceFile.length()) {
            return;
        }
        // The copy runs on its own thread, so the cache file may not exist yet when this method
        // returns.
        copyFileAsync(sourceFile, cacheFile);
    }

    /**
     * Falls through in order: stored source, cache file, remote URL. Each local file must exist
     * and be non-empty, and a null record and a null URL give "".
     */
    public static String resolvePlayablePath(HistoryRecord record, String remoteUrl) {
        String localSourcePath = getRegisteredLocalSourcePath(record);
        if (isAvailableFile(localSourcePath)) {
            return localSourcePath;
        }
        String cachePath = getStableCachePath(record);
        if (isAvailableFile(cachePath)) {
            return cachePath;
        }
        return remoteUrl == null ? "" : remoteUrl;
    }

    public static void prefetchPublishedAudio(HistoryRecord record, String remoteUrl) {
        if (record == null || record.getId() <= 0 || TextUtils.isEmpty(remoteUrl)) {
            return;
        }
        if (isAvailableFile(getRegisteredLocalSourcePath(record))) {
            return;
        }
        String cachePath = getStableCachePath(record);
        if (TextUtils.isEmpty(cachePath) || isAvailableFile(cachePath)) {
            return;
        }
        // add returns false while another download of this path is running; downloadToFile removes
        // the entry in its finally block, so a failed download can be tried again later.
        if (!DOWNLOADING_PATHS.add(cachePath)) {
            return;
        }
        new Thread(() -> downloadToFile(remoteUrl, cachePath), "readbook-audio-cache").start();
    }

    /**
     * Only files are removed; the stored source paths in preferences stay and are still used by
     * resolvePlayablePath if those files exist.
     */
    public static void clearPublishedAudioCache() {
        String rootPath = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false);
        if (TextUtils.isEmpty(rootPath)) {
            return;
        }
        File cacheDir = new File(rootPath, CACHE_DIR);
        if (cacheDir.exists()) {
            FileUtils.deleteDirectory(cacheDir);
        }
    }

    private static void copyFileAsync(File sourceFile, File cacheFile) {
        new Thread(() -> copyFile(sourceFile, cacheFile), "readbook-audio-copy").start();
    }

    /**
     * On any exception the partial .tmp file is deleted and the existing cache file is left
     * untouched, because replaceTargetFile runs only after the whole copy is written.
     */
    private static void copyFile(File sourceFile, File cacheFile) {
        File parent = cacheFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Write to a temporary file first so a partial copy never shows up as the cache file
        File tempFile = new File(cacheFile.getAbsolutePath() + ".tmp");
        try (FileInputStream inputStream = new FileInputStream(sourceFile);
             FileOutputStream outputStream = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            replaceTargetFile(tempFile, cacheFile);
        } catch (Exception ignored) {
            tempFile.delete();
        }
    }

    /**
     * Connect timeout 10 s, read timeout 20 s. HttpURLConnection.getInputStream throws for error
     * responses, which ends in the catch with the .downloading file deleted.
     */
    private static void downloadToFile(String remoteUrl, String cachePath) {
        File targetFile = new File(cachePath);
        File tempFile = new File(cachePath + ".downloading");
        HttpURLConnection connection = null;
        try {
            File parent = targetFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            URL url = new URL(remoteUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            }
            // Runs after the stream block has closed the output file, so the rename sees the full
            // contents.
            replaceTargetFile(tempFile, targetFile);
        } catch (Exception ignored) {
            tempFile.delete();
        } finally {
            // Released on success and on failure, so the same path can be prefetched again.
            DOWNLOADING_PATHS.remove(cachePath);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The old target is deleted before the rename; if the rename then fails, no cache file remains
     * and lookups fall back to the remote URL.
     */
    private static void replaceTargetFile(File tempFile, File targetFile) {
        if (targetFile.exists()) {
            targetFile.delete();
        }
        if (!tempFile.renameTo(targetFile)) {
            tempFile.delete();
        }
    }

    /**
     * Zero-length files count as missing, so an empty leftover never wins over the next source.
     */
    private static boolean isAvailableFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.length() > 0;
    }

    private static String getRegisteredLocalSourcePath(HistoryRecord record) {
        if (record == null || record.getId() <= 0) {
            return "";
        }
        return SharedPreUtil.getStringByUser(buildLocalSourceKey(record.getId()), "");
    }

    private static String buildLocalSourceKey(int recordId) {
        return LOCAL_SOURCE_KEY_PREFIX + recordId;
    }

    /**
     * Also creates the cache folder as a side effect. Only a record whose three ids are all zero
     * or less gets "".
     */
    private static String getStableCachePath(HistoryRecord record) {
        if (record == null) {
            return "";
        }
        int recordId = record.getId();
        int ebookId = record.getEbookId();
        int taskId = record.getReadTaskId();
        if (recordId <= 0 && ebookId <= 0 && taskId <= 0) {
            return "";
        }
        String rootPath = ConstantFilePath.getPath(ConstantFilePath.pathType.voiceFile, false);
        if (TextUtils.isEmpty(rootPath)) {
            return "";
        }
        File cacheDir = new File(rootPath, CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // Negative ids are written as 0, so record 7, ebook -1, task 3 gives
        // record_7_ebook_0_task_3.audio.
        return new File(cacheDir,
                "record_" + Math.max(recordId, 0)
                        + "_ebook_" + Math.max(ebookId, 0)
                        + "_task_" + Math.max(taskId, 0) + ".audio").getAbsolutePath();
    }
}
