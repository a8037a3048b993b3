// Stand-in for the Tencent ASR one-sentence listener (QCloudOneSentenceRecognizerListener).
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {
    void didStartRecord();

    void didStopRecord();

    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exception);

    void didUpdateVolume(int volume);
}
