/*
 * Carries the settings an engine is built from: app ID, Android Context, engine kind, an optional
 * custom token, a client config and an isBig flag, plus proxies info and a terminal type set
 * afterwards. The short constructor picks BLOUD_SINGLE and leaves the token, client config and
 * proxies info null and isBig at 0. The long constructor takes the engine as passed. No value is
 * checked, so null arguments are kept as given.
 */
package cn.dalsano.boomcore.model.input;

import android.content.Context;

import cn.dalsano.bloud.bean.BloudProxiesInfo;
import cn.dalsano.boomcore.factory.BCFactory;

public class BCConfig {

    /**
     * The fields without a modifier are readable anywhere in this package without getters, and
     * engine is also public.
     */
    BloudProxiesInfo bloudProxiesInfo;
    String appID;
    String customToken;
    Context context;
    public BCFactory.Engine engine;
    private BCVloudClientConfig bcVloudClientConfig;
    private String terminalType;
    private int isBig;

    public BCConfig(String appID, Context context) {
        this.appID = appID;
        this.context = context;
        this.engine = BCFactory.Engine.BLOUD_SINGLE;
    }

    public BCConfig(String appID,
                    BCVloudClientConfig bcBloudClientConfig,
                    Context context,
                    BCFactory.Engine engine,
                    String customToken,
                     int isBig){
        this.appID = appID;
        this.context = context;
        this.engine = engine;
        this.bcVloudClientConfig = bcBloudClientConfig;
        this.customToken = customToken;
        this.isBig = isBig;
    }

    public BloudProxiesInfo getBloudProxiesInfo() {
        return bloudProxiesInfo;
    }

    public void setBloudProxiesInfo(BloudProxiesInfo bloudProxiesInfo) {
        this.bloudProxiesInfo = bloudProxiesInfo;
    }

    public String getCustomToken() {
        return customToken;
    }

    public void setCustomToken(String customToken) {
        this.customToken = customToken;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public BCFactory.Engine getEngine() {
        return engine;
    }

    public void setEngine(BCFactory.Engine engine) {
        this.engine = engine;
    }

    /**
     * These accessors are named Bloud but read and write the bcVloudClientConfig field.
     */
    public BCVloudClientConfig getBcBloudClientConfig() {
        return bcVloudClientConfig;
    }

    public void setBcBloudClientConfig(BCVloudClientConfig bcBloudClientConfig) {
        this.bcVloudClientConfig = bcBloudClientConfig;
    }

    public int getIsBig() {
        return isBig;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    /**
     * This value is kept apart from BCVloudClientConfig's terminalType, and setting one does not
     * update the other.
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getTerminalType() {
        return terminalType;
    }

    @Override
    public String toString() {
        // The proxies info is printed under the key uri, and customToken, terminalType and the
        // client config are left out.
        return "BRTCConfig{" +
                "uri='" + bloudProxiesInfo + '\'' +
                ", appID='" + appID + '\'' +
                ", context=" + context +
                ", engine=" + engine +
                ", isBig=" + isBig +
                '}';
    }
}
