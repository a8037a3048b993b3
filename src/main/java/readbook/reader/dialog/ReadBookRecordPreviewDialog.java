/*
 * Shows a full-screen preview of a finished recording. The host supplies the file path, the length
 * in seconds and a listener through chained setters before the dialog is shown. onCreated hands
 * the path and the length to a ReadBookAudioPreviewController, which drives the play icon, the
 * seek bar and both time labels. Save reports to the listener and then closes. Re-record first
 * asks for confirmation in a child dialog and only then reports and closes. The controller lives
 * as long as the view and is released in onDestroyView.
 */
package readbook.reader.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renrerix.ui.dialog.RzyDefDialog;
import com.renrerix.ui.utils.FontFamilyUtils;
import com.syremex.base.R;
import com.syremex.base.databinding.DialogReadbookRecordPreviewBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.io.File;
import java.util.Locale;

import readbook.reader.ReadBookAudioPreviewController;

/**
 * 录音预览弹窗。
 */
public class ReadBookRecordPreviewDialog extends BaseDialogFragment<DialogReadbookRecordPreviewBinding> {

    private static final String TAG = "ReadBookRecordPreview";
    /**
     * filePath and durationSeconds are read only in onCreated, so they must be set before the view
     * is created; later changes never reach the player.
     */
    private String filePath;
    private int durationSeconds;
    /**
     * May stay null; each callback checks it before use, and the dialog closes either way.
     */
    private PreviewListener previewListener;
    /**
     * Created in onCreated and set back to null after release, so it is non-null only while the
     * view exists.
     */
    private ReadBookAudioPreviewController previewController;

    /**
     * Each callback fires just before the dialog dismisses itself.
     */
    public interface PreviewListener {
        void onSave();

        void onRerecord();
    }

    /**
     * The setters return this so they can be chained on a new instance before show.
     */
    public ReadBookRecordPreviewDialog setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public ReadBookRecordPreviewDialog setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        return this;
    }

    public ReadBookRecordPreviewDialog setPreviewListener(PreviewListener previewListener) {
        this.previewListener = previewListener;
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_readbook_record_preview;
    }

    /**
     * Stretches the window to fill the screen over a transparent background, and lets back or an
     * outside tap cancel it.
     */
    @Override
    protected void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        // A tap on the root layer closes without saving; debouncing ignores a quick second tap so
        // no action runs twice.
        ClickUtils.applySingleDebouncing(binding.rlRoot, v -> dismissAllowingStateLoss());
        ClickUtils.applySingleDebouncing(binding.btnSave, v -> {
            if (previewListener != null) {
                previewListener.onSave();
            }
            dismiss();
        });
        // Re-recording discards the current take, so the listener is told only after the user
        // confirms; cancelling leaves the preview open.
        ClickUtils.applySingleDebouncing(binding.btnRerecord, v -> {
            RzyDefDialog.newInstance()
                    .setTitle("温馨提示")
                    .setMessage("重新录制将删除当前录音，是否继续")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", positive -> {
                        if (previewListener != null) {
                            previewListener.onRerecord();
                        }
                        dismiss();
                    })
                    .show(getChildFragmentManager(), "resetRecordConfirm");
        });
        FontFamilyUtils.setFontFamily(binding.tvDurationTotal, FontFamilyUtils.FontType.FONT_HONOR_MEDIUM);
        previewController = new ReadBookAudioPreviewController(
                requireContext(),
                binding.ivPlayStatus,
                binding.seekBar,
                binding.tvDurationProgress,
                binding.tvDurationTotal
        );
        // Seconds become milliseconds in long arithmetic, e.g. 45 s gives 45000 ms; the long
        // literal keeps large values from overflowing int.
        previewController.bind(filePath, durationSeconds * 1000L, false);
    }

    private void logPreviewFileSize() {
        if (filePath == null || filePath.trim().isEmpty()) {
            LogUtils.d(TAG, "preview dialog shown, audio file path is empty");
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.d(TAG, "preview dialog shown, audio file missing, path=" + filePath);
            return;
        }

        long sizeBytes = file.length();
        double sizeMb = sizeBytes / 1024.0 / 1024.0;
        LogUtils.d(TAG, String.format(Locale.getDefault(),
                "preview dialog shown, audio file size=%d bytes(%.2f MB), duration=%ds, path=%s",
                sizeBytes,
                sizeMb,
                durationSeconds,
                filePath));
    }

    @Override
    public void onDestroyView() {
        // Released before the base class tears down the view; nulling the field makes a second
        // call do nothing.
        if (previewController != null) {
            previewController.release();
            previewController = null;
        }
        super.onDestroyView();
    }
}
