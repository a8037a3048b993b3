/*
 * Extends OpenSDKConfig with a second app id and server URL, kept separate from the inherited
 * ones. Unlike getServerUrl, getExternalServerUrl returns its URL exactly as stored, without
 * adding a trailing slash.
 */
package cn.dalsano.boommeeting.opensdk;

import android.app.Application;

public class OpenSDKExternalConfig extends OpenSDKConfig {

    public OpenSDKExternalConfig(Application context) {
        super(context);
    }

    private String mExternalAppId;
    private String mExternalServerUrl;


    /**
     * Returns the subclass type. Inherited setters return OpenSDKConfig, so in a chain these
     * external setters must come before any inherited ones.
     */
    public OpenSDKExternalConfig setExternalAppId(String appId) {
        this.mExternalAppId = appId;
        return this;
    }

    public OpenSDKExternalConfig setExternalServerUrl(String url) {
        this.mExternalServerUrl = url;
        return this;
    }


    public String getExternalAppId() {
        return mExternalAppId;
    }


    public String getExternalServerUrl() {
        return mExternalServerUrl;
    }

}
