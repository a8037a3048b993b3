// Stand-in for the Tencent ASR request parameters (QCloudOneSentenceRecognitionParams).
package com.tencent.cloud.qcloudasrsdk.onesentence.network;

import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;

public class QCloudOneSentenceRecognitionParams {
    private QCloudSourceType sourceType;
    private byte[] data;
    private String voiceFormat;
    private int filterDirty;
    private int filterModal;
    private int filterPunc;
    private int convertNumMode;
    private String engSerViceType;

    public static QCloudOneSentenceRecognitionParams defaultRequestParams() {
        return new QCloudOneSentenceRecognitionParams();
    }

    public void setSourceType(QCloudSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setVoiceFormat(String voiceFormat) {
        this.voiceFormat = voiceFormat;
    }

    public void setFilterDirty(int filterDirty) {
        this.filterDirty = filterDirty;
    }

    public void setFilterModal(int filterModal) {
        this.filterModal = filterModal;
    }

    public void setFilterPunc(int filterPunc) {
        this.filterPunc = filterPunc;
    }

    public void setConvertNumMode(int convertNumMode) {
        this.convertNumMode = convertNumMode;
    }

    public void setEngSerViceType(String engSerViceType) {
        this.engSerViceType = engSerViceType;
    }
}
