/*
 * Base callback for AliOssUtil uploads: every hook has an empty body, so subclasses override only
 * what they need, and per-file hooks get the queue index.
 */
package com.syremex.base.utils.alioss;

import java.util.ArrayList;

public abstract class AliOssUploadCallBack {

    /**
     * 开始上传某个
     *
     * @param filePosition 图片在队列的位置
     */
    public void onStart(int filePosition) {
    }

    public void onProgressChanged(int filePosition, long currentSize, long totalSize) {
    }

    public void onEnd(int filePosition) {
    }

    //全部上传成功时调用
    public void onSuccess(ArrayList<String> serviceFilePaths) {
    }

    //上传失败时调用
    public void onFail(String msg) {
    }
}
