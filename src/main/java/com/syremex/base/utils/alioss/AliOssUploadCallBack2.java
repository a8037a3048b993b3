package com.syremex.base.utils.alioss;

import com.tencent.smtt.utils.Md5Utils;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;

import java.io.File;
import java.util.ArrayList;

/**
 * OSS 上传回调
 * <p>
 * 默认存储路径为：ossDir + uid + "_" + 文件MD5 + 文件后缀，
 * 可重写 getOSSfilePath() 自定义存储路径
 */
public abstract class AliOssUploadCallBack2 {

    /**
     * 开始上传某个图片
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

    /**
     * 获取上传oss 路徑
     *
     * @param nativeFilePath thin oss 方法： 文件本地存储地址 ， 获取key
     * @param ossDir         thin oss ：文件在bucket 将要存储的父路径
     */
    public String getOSSfilePath(String ossDir, String nativeFilePath) {
        // The key is uid, "_", then the MD5 of the file contents, so the same file from the same
        // user always gets the same key.
        String serviceFilePath = LoginUserPreferences.getUid() + "_" + Md5Utils.getMD5(new File(nativeFilePath));
        String suffix = "";
        // The suffix is everything from the last '.', dot included, and is empty when the file
        // name has no dot. For example, ossDir "growth/image/" and "a.png" give
        // "growth/image/<uid>_<md5>.png".
        int lastPos = nativeFilePath.lastIndexOf('.');
        if (lastPos >= 0 && lastPos > nativeFilePath.lastIndexOf('/')) {
            suffix = nativeFilePath.substring(lastPos);
        }
        return ossDir + serviceFilePath + suffix;
    }

}
