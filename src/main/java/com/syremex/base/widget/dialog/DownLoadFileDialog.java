/*
 * Shows a full-screen dialog that downloads one file from a URL passed in the arguments, reports
 * progress as a percentage, a size in MB and a bar width, and lets the user cancel or close.
 * onCreated checks the arguments, styles the views and starts downLoadFile. The PRDownloader
 * listeners then drive updateProgress and, on completion, switch the button from its cancel label
 * to a confirm label. For video downloads the finished file goes to the gallery: on Android 10 and
 * later it is copied into MediaStore and the downloaded copy deleted, and on older versions a
 * media scan is requested instead. The copying flag is shared between the copy and the button
 * handler.
 */
package com.syremex.base.widget.dialog;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.constant.ConstantFilePath;
import com.syremex.base.databinding.DialogDownloadfileBinding;
import com.syremex.base.utils.LogUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public class DownLoadFileDialog extends BaseDialogFragment<DialogDownloadfileBinding> {
    public static final String fileType_video = "video";

    /**
     * Required argument; an absent or empty value closes the dialog before any download starts.
     */
    private String fileUrl;
    /**
     * Optional argument; only the video value changes the titles and triggers the gallery save,
     * and any other value, or none, leaves the file in the download folder.
     */
    private String fileType;
    
    /**
     * Pixel width of a 100% bar, worked out on the first updateProgress call and then reused.
     */
    private int progressMaxWidth = 0;
    /**
     * PRDownloader id of the running download; it stays 0 until start returns, and cancelDownLoad
     * ignores 0.
     */
    private int downloadId = 0;
    /**
     * True while copyFileToMediaStore runs; the button handler returns early while it is set, so
     * the dialog cannot be closed mid-copy.
     */
    private boolean copying = false;

    @Override
    protected int getContentView() {
        return R.layout.dialog_downloadfile;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        isNeedFullScreen(true);

        Bundle arguments = getArguments();
        // Each argument failure shows a toast with its own code and dismisses, and the return
        // keeps the download from starting.
        if (arguments == null || arguments.isEmpty()) {
            ToastUtil.showToast(getActivity(), "参数错误01");
            dismissAllowingStateLoss();
            return;
        }
        fileUrl = arguments.getString("fileUrl");
        fileType = arguments.getString("fileType");
        if (fileUrl == null || fileUrl.isEmpty()) {
            ToastUtil.showToast(getActivity(), "参数错误02");
            dismissAllowingStateLoss();
            return;
        }
        if (fileType != null) {
            if (fileType.equals(fileType_video)) {
                binding.tvTitle.setText("正在下载视频…");
            }
        }
        binding.tvProgress.setTextColor(getResources().getColor(R.color.SW_Blue0_Pressed));
        binding.progressbarProgress.setBackgroundColor(getResources().getColor(R.color.SW_Blue0_Pressed));
        binding.tvOk.setBackgroundColor(getResources().getColor(R.color.SW_Blue0_Pressed));
        binding.tvOk.setText("取消下载");
        binding.tvOk.setOnClickListener(v -> {
            if (copying) {
                return;
            }
            // The cancel label is replaced in onDownloadComplete, so after completion a click only
            // dismisses and does not cancel.
            if (binding.tvOk.getText().equals("取消下载")) {
                cancelDownLoad();
            }
            dismissAllowingStateLoss();
        });

        // Resets the display to 0%, 0/0MB and a zero-width bar before the first progress callback
        // arrives.
        updateProgress(0, 0);

        downLoadFile();
    }

    private void cancelDownLoad() {
        if (downloadId > 0) {
            PRDownloader.cancel(downloadId);
        }
    }

    /**
     * Divides twice by 1024 with integer truncation, so the value is shown in whole MB. For
     * example, 5,242,880 gives 5120 and then 5, and anything under 1,048,576 gives 0.
     */
    private long toMB(long kb) {
        if (kb == 0) {
            return 0;
        }
        long value = kb / 1024;
        if (value == 0) {
            return 0;
        }
        value = value / 1024;
        if (value <= 0) {
            return 0;
        }
        return value;
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(long current, long total) {
        // Percentage by integer math. For example, 512 of 2048 bytes gives 51200 / 2048 = 25, and
        // an unknown total (0 or less) keeps 0%.
        int value = 0;
        if (current != 0 && total > 0) {
            value = (int) (current * 100 / total);
        }
        binding.tvProgress.setText(value + "%");
        long current_value = toMB(current);
        long total_value = toMB(total);
        binding.tvSize.setText(current_value + "/" + total_value + "MB");

        // Maximum bar width is the screen width less 104 dp in pixels. With a 1080-pixel screen
        // and 104 dp equal to 312 px, it is 768, and 25% gives a 192-pixel bar.
        if (progressMaxWidth == 0) {
            progressMaxWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(getActivity(), 104);
        }
        if (value > 0 && progressMaxWidth > 0) {
            binding.progressbarProgress.getLayoutParams().width = progressMaxWidth * value / 100;
            binding.progressbarProgress.requestLayout();
        } else {
            binding.progressbarProgress.getLayoutParams().width = 0;
            binding.progressbarProgress.requestLayout();
        }
    }

    private void downLoadFile() {
        // Initializes PRDownloader each time before building the request. The file always goes to
        // the video path, whatever the file type.
        PRDownloader.initialize(BaseApplication._application);
        String fileName = StringUtils.getFileNameAndExtensionByUrl(fileUrl);
        String filePath = ConstantFilePath.getPath(ConstantFilePath.pathType.video, true);
        LogUtils.d("download", "filePath:" + filePath + " fileName:" + fileName);
        // The returned id is kept so that the cancel button can stop this download.
        downloadId = PRDownloader.download(fileUrl, filePath, fileName).build().setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        updateProgress(progress.currentBytes, progress.totalBytes);
                    }
                }).start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        LogUtils.d("download", "onDownloadComplete");
                        binding.tvProgress.setTextColor(getResources().getColor(R.color.SW_Green));
                        binding.progressbarProgress.setBackgroundColor(getResources().getColor(R.color.SW_Green));
                        binding.tvOk.setBackgroundColor(getResources().getColor(R.color.SW_Green));
                        binding.tvOk.setText("确认");
                        binding.tvTitle.setText("下载完成");
                        if (fileType != null) {
                            if (fileType.equals(fileType_video)) {
                                binding.tvTitle.setText("视频下载完成");
                                saveToGallery(filePath, fileName);
                            }
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // On failure the user gets a toast and the dialog closes; the progress
                        // views are not reset.
                        LogUtils.d("download", "onError:" + error.getServerErrorMessage());
                        ToastUtil.showToast(getActivity(), "下载失败，请稍后重试");
                        dismissAllowingStateLoss();
                    }
                });
    }

    private void saveToGallery(String downloadedFilePath, String fileName) {
        // On Android 10 and later the file is inserted into MediaStore and copied. On older
        // versions a scan of the file where it lies is requested, and the file is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            addToMediaStore(downloadedFilePath, fileName);
        } else {
            // 对于低于 Android 10 的设备，使用传统的文件保存方式
            Uri mediaScanUri = Uri.fromFile(new File(downloadedFilePath, fileName));
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(mediaScanUri);
            getActivity().sendBroadcast(mediaScanIntent);
        }
    }

    private void addToMediaStore(String filePath, String fileName) {
        // 更新 MediaStore，使图库可以找到新的文件
        File sourceFile = new File(filePath, fileName); // 源文件路径
        // A missing file only logs and returns, so the finished dialog stays open with nothing
        // added to the gallery.
        if (!sourceFile.exists()) {
            LogUtils.e("download", "File does not exist: " + sourceFile.getAbsolutePath());
            return;
        }
        String mimeType = getMimeType(fileName);
        ContentValues values = getContentValues(fileName, mimeType, sourceFile);

        ContentResolver resolver = BaseApplication._application.getContentResolver();
        Uri uri;
        // The collection is chosen by MIME prefix. Only video/ goes to the video collection; every
        // image type goes to the images collection.
        if (mimeType.startsWith("video/")) {
            uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        // Copy file content to MediaStore
        if (uri != null) {
            copyFileToMediaStore(sourceFile, resolver, uri);
        }
    }

    @NonNull
    private static ContentValues getContentValues(String fileName, String mimeType, File sourceFile) {
        ContentValues values = new ContentValues();
        if (mimeType.startsWith("video/")) {
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Video.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/示例应用/");
        } else if (mimeType.startsWith("image/")) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/示例应用/");
            values.put(MediaStore.Images.Media.DATA, sourceFile.getAbsolutePath());
        }
        return values;
    }

    /**
     * Matches suffixes case-sensitively, so a name ending in .JPG or .MP4 falls through to the
     * default.
     */
    private String getMimeType(String fileName) {
        // 根据文件扩展名获取 MIME 类型
        if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (fileName.endsWith(".png")) {
            return "image/png";
        } else if (fileName.endsWith(".mp4")) {
            return "video/mp4";
        } else {
            // 默认. Only downloaded videos come here, so a video under another name is saved to the
            // video collection as mp4.
            return "video/mp4";
        }
    }

    // 添加一个方法来复制文件到 MediaStore
    private void copyFileToMediaStore(File sourceFile, ContentResolver resolver, Uri uri) {
        // Set before the streams open and cleared in finally, so a failed open or write still
        // unblocks the button.
        copying = true;
        // try-with-resources closes both streams. A null output stream skips the copy and leaves
        // the source file in place.
        try (FileInputStream inputStream = new FileInputStream(sourceFile);
             OutputStream outputStream = resolver.openOutputStream(uri)) {
            if (outputStream != null) {
                long totalSize = sourceFile.length(); // 获取文件总大小
                long copiedSize = 0; // 已复制的字节数
                byte[] buffer = new byte[8192];
                int bytesRead;
                int lastProgress = 0; // 上一次更新的进度

                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    copiedSize += bytesRead;

                    // 计算当前进度
                    int progress = (int) ((copiedSize * 100) / totalSize);

                    // 仅在进度变化时更新
                    if (lastProgress != progress) {
                        lastProgress = progress;
                        LogUtils.d("download", "Copying progress: " + progress + "%");
                    }
                }
                outputStream.flush();
                LogUtils.d("download", "File copied to MediaStore successfully: " + sourceFile.getName());

                // The source is deleted only after the whole loop and the flush finish without an
                // exception, which turns the copy into a move.
                if (sourceFile.exists()) {
                    if (sourceFile.delete()) {
                        LogUtils.d("download", "Source file moved and deleted successfully: " + sourceFile.getAbsolutePath());
                    } else {
                        LogUtils.w("download", "Failed to delete source file after move: " + sourceFile.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed. Any MediaStore row already inserted stays, and the
            // source file is kept.
            LogUtils.e("download", "Error copying file to MediaStore: " + e.getMessage());
            e.printStackTrace();
        } finally {
            copying = false;
        }
    }

}
