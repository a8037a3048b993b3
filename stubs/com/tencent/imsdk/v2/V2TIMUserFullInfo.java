// Stand-in for the Tencent IM SDK's user profile (V2TIMUserFullInfo).
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

public class V2TIMUserFullInfo implements Serializable {
    private String nickname;
    private String faceUrl;
    private HashMap<String, byte[]> customInfo;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    /**
     * Only a setter here, so this stub cannot give customInfo back; the SDK's V2TIMUserFullInfo
     * also has getCustomInfo.
     */
    public void setCustomInfo(HashMap<String, byte[]> customInfo) {
        this.customInfo = customInfo;
    }
}
