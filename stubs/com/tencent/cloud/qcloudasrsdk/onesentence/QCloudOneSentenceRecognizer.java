// Stand-in for the Tencent ASR one-sentence recognizer (QCloudOneSentenceRecognizer): no recognition service is reachable, so every request reports an error.
package com.tencent.cloud.qcloudasrsdk.onesentence;

import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

public class QCloudOneSentenceRecognizer {
    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognize(QCloudOneSentenceRecognitionParams params) {
        if (callback != null) {
            callback.recognizeResult(this, null, new Exception("语音识别服务不可用"));
        }
    }
}
