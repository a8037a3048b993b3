/*
 * Holds one flag, serialized by Gson under the key inBackground, that says whether the app is in
 * the background.
 */
package cn.dalsano.boommeeting.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class BMCustomInfo {
    //是否在后台
    @SerializedName("inBackground")
    public boolean inBackground;

    public boolean isInBackground() {
        return inBackground;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
