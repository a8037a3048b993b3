/*
 * A picture-source chooser built on the list in CustomBottomDialog, where row 0 means camera and
 * any other row means album. The picked flag makes cancel fire at most once, and only when dismiss
 * runs without a row having been chosen first.
 */
package com.syremex.base.widget.dialog;

import java.util.Arrays;

/**
 * 选择图片来源：拍照 / 从相册选择；取消（或点空白关闭）时回调 cancel
 */
public class SelectPictureDialog extends CustomBottomDialog {

    public interface SelectClickListener {
        void cameraClick();

        void photoAlbumClick();

        void cancel();
    }

    private SelectClickListener selectListener;
    private boolean picked = false;

    public static SelectPictureDialog newInstance() {
        SelectPictureDialog dialog = new SelectPictureDialog();
        dialog.setListData(Arrays.asList("拍照", "从相册选择"));
        dialog.showCancel(true);
        return dialog;
    }

    public SelectPictureDialog setListener(SelectClickListener listener) {
        this.selectListener = listener;
        // The cast selects the parent's setListener overload, so this call does not resolve back
        // to the method it sits in.
        setListener((CustomBottomDialog.SelectClickListener) index -> {
            picked = true;
            if (index == 0) {
                listener.cameraClick();
            } else {
                listener.photoAlbumClick();
            }
        });
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!picked && selectListener != null) {
            // Setting the flag before calling back keeps a second dismiss from firing cancel
            // again.
            picked = true;
            selectListener.cancel();
        }
    }
}
