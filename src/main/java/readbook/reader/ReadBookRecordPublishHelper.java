/*
 * Confirms a re-record with a dialog, and uploads a recorded audio file to object storage, then
 * turns the record into the parameters for the publish request. uploadAndBuildPublishMap logs a
 * click event and signals onStart("upload"). It then uploads the record's file path. On success or
 * failure it switches to the UI thread, signals onStop("upload"), and hands either the built
 * ApiMap or the failure message to the callback. The method returns at once, so results reach the
 * caller only through ProgressCallback. buildPublishApiMap is public and can also be called
 * directly when the remote URL is already known.
 */
package readbook.reader;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.aliyun.svideo.common.utils.ThreadUtils;
import com.renrerix.ui.dialog.RzyDefDialog;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.read.AudioUrl;
import com.syremex.base.model.read.HistoryRecord;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.utils.alioss.AliOssUploadCallBack2;
import com.syremex.base.utils.alioss.AliOssUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传录音文件并组装发布接口所需参数。
 */
public final class ReadBookRecordPublishHelper {

    private ReadBookRecordPublishHelper() {
    }

    /**
     * confirmRunnable runs only when the positive button is pressed, and may be null. The dialog
     * is shown under the fragment tag "readbook_reset".
     */
    public static void showRerecordConfirm(FragmentManager fragmentManager, Runnable confirmRunnable) {
        RzyDefDialog.newInstance()
                .setTitle("温馨提示")
                .setMessage("重新录制将删除当前录音，是否继续")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> {
                    if (confirmRunnable != null) {
                        confirmRunnable.run();
                    }
                })
                .show(fragmentManager, "readbook_reset");
    }

    public static void uploadAndBuildPublishMap(
            Context context,
            HistoryRecord historyRecord,
            int courseTimetableId,
            ProgressCallback progressCallback) {
        // A null record or a null callback returns before the event is logged or the upload
        // starts, so the caller receives no callbacks at all.
        if (historyRecord == null || progressCallback == null) {
            return;
        }
        AliDataHubTools.newTopicEventBuilder()
                .setP_4_current_page("READING_PAGE")
                .setP_3_act_class("CLICK")
                .setP_8_evt_name("保存录音")
                .setP_5_click_target("SAVE_RECORDING")
                .post();

        // onStart is sent before the upload begins. Both the success path and the failure path
        // later pair it with onStop("upload").
        progressCallback.onStart("upload");
        new AliOssUtil2("diantai2019", "record/voice/")
                .uploadFile(historyRecord.getFilePath(), new AliOssUploadCallBack2() {
                    @Override
                    public void onSuccess(ArrayList<String> filePaths) {
                        super.onSuccess(filePaths);
                        // Both result paths post their work to the UI thread, so callers may
                        // update views inside these callbacks.
                        ThreadUtils.runOnUiThread(() -> {
                            progressCallback.onStop("upload");
                            // Only the first returned path is used. A null or empty list still
                            // builds the map, with "" as the audio URL.
                            progressCallback.onUploadSuccess(buildPublishApiMap(
                                    historyRecord,
                                    filePaths != null && !filePaths.isEmpty() ? filePaths.get(0) : "",
                                    courseTimetableId));
                        });
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        ThreadUtils.runOnUiThread(() -> {
                            progressCallback.onStop("upload");
                            progressCallback.onUploadFail(message);
                        });
                    }

                    // Upload progress only reaches the superclass and is not forwarded to
                    // ProgressCallback.
                    @Override
                    public void onProgressChanged(int index, long currentSize, long totalSize) {
                        super.onProgressChanged(index, currentSize, totalSize);
                    }
                });
    }

    public static ApiMap buildPublishApiMap(HistoryRecord historyRecord,
                                            String remoteAudioUrl,
                                            int courseTimetableId) {
        ApiMap params = new ApiMap();
        params.put("epubChapterIds", historyRecord.getResolvedEpubChapterIds());
        params.put("ebookId", historyRecord.getEbookId());
        params.put("groupId", historyRecord.getGroupId());
        // isEarphone is always sent as 0.
        params.put("isEarphone", 0);
        params.put("musicId", historyRecord.getMusicId());
        params.put("readDuration", historyRecord.getReadDuration());
        params.put("readTaskId", historyRecord.getReadTaskId());
        params.put("courseTimetableId", courseTimetableId);
        // readAudioUrl is sent as a JSON array string holding exactly one AudioUrl. Its audio
        // duration equals the record's readDuration.
        List<AudioUrl> audioUrls = new ArrayList<>();
        AudioUrl audioUrl = new AudioUrl();
        audioUrl.setReadAudio(remoteAudioUrl);
        audioUrl.setAudioDuration(historyRecord.getReadDuration());
        audioUrls.add(audioUrl);
        params.put("readAudioUrl", JSON.toJSONString(audioUrls));
        return params;
    }

    /**
     * In this helper the tag passed to onStart and onStop is always "upload".
     */
    public interface ProgressCallback {
        void onStart(String tag);

        void onStop(String tag);

        void onUploadSuccess(ApiMap params);

        void onUploadFail(String message);
    }
}
