// Stand-in for the Tencent ASR source types (QCloudSourceType).
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudSourceType {
    QCloudSourceTypeData
}
