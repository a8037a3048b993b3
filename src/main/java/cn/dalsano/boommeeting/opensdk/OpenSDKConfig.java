/*
 * Mutable settings object for the SDK, kept for the life of the Application. It holds the
 * Application, a weakly held current Context, server addresses and app id, meeting type and id,
 * logging switches, UI flags and a set of listener callbacks. Most setters return this so they
 * chain, but a few (context, language, meeting-info listener, background flag, external login,
 * event listener) return void and end a chain. The constructor installs a default meeting-handle
 * listener, which setOnMeetingHandleListener replaces. getServerUrl rewrites the stored URL so
 * that it ends with a slash.
 */
package cn.dalsano.boommeeting.opensdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.dalsano.boomcore.ICrashHandler;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnBackListener;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingInfoChangeListener;
import cn.dalsano.boommeeting.opensdk.room.listener.OnYuntaiClickListener;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.event.OnEventListener;
import cn.dalsano.logcat.BMLogCat;
import cn.dalsano.logcat.OnLogCatListener;
import cn.dalsano.logcat.log.LoganUtil;

import java.lang.ref.WeakReference;

public class OpenSDKConfig {

    //--------系统属性---------------------------------------------
    private Application mApplication;
    /**
     * Held weakly so that a short-lived Context such as an Activity passed to setContext can still
     * be garbage-collected; getContext falls back to mApplication once the referent is gone.
     */
    private WeakReference<Context> mContextWeakReference;
    /**
     * Protected rather than private, so subclasses and classes in this package can read it
     * directly as well as through getMeetingWebHost.
     */
    protected String meetingWebHost;
    private String appH5ServerUrl;
    /**
     * Stays TYPE_SYSTEM until setTypeLanguage is called.
     */
    private BMConstants.TypeLanguage mTypeLanguage = BMConstants.TypeLanguage.TYPE_SYSTEM;
    private boolean mLogWriteFile;
    private boolean mLogPrintConsole;
    /**
     * Changed only through setAppBackground, which logs every change.
     */
    private boolean isAppBackground;
    private boolean isShowFloatWindow;
    private boolean isWarnOpenFloatWindow;
    private boolean hasYuntai;
    private boolean isWhenBackgroundOpenPicInPic;


    //-------Sdk属性------------------------------------------------
    private String mAppId;
    private String mServerUrl;
    private String collectionUrl;
    private int meetingType;
    private int meetingId;
    private String logPath;

    //----------Listener属性--------------------------------------
    private OnYuntaiClickListener mOnYuntaiClickListener;
    private OnBackListener mOnBackListener;
    private OnLogCatListener mOnLogCatListener;
    private OnMeetingInfoChangeListener mMeetingInfoChangeListener;
    private OnMeetingHandleListener onMeetingHandleListener;
    private ICrashHandler iCrashHandler;
    private OnEventListener mOnEventListener;
    private boolean isExternalLogin;

    /**
     * The Application is stored twice: strongly in mApplication and as the first weak context.
     * getContext therefore returns it until setContext supplies another Context.
     */
    public OpenSDKConfig(Application context) {
        this.mApplication = context;
        this.mContextWeakReference = new WeakReference<>(context);
        // Default handler, used until the host app installs its own listener.
        setOnMeetingHandleListener(new OnMeetingHandleListener() {
            @Override
            public void onSwitchUI(Activity activity, TypeSwitchUI type, String data, BMCallback<String> callback) {
                // The callback is optional. When present, it receives code -1 with an empty
                // message for every UI switch request.
                if (callback != null) {
                    callback.onFailed(-1, "");
                }
            }

            @Override
            public void onInvokeMethod(Context context, TypeInvokeMethod type, String data, BMCallback<String> callback) {
                // For UPDATE_FILE the data string goes to LoganUtil.updateFile together with the
                // Application. The callback is not called on this path, so a caller waiting on it
                // gets no reply.
                if (type == TypeInvokeMethod.UPDATE_FILE) {
                    LoganUtil.f();
                    LoganUtil.updateFile(mApplication, data);
                } else if (callback != null) {
                    callback.onFailed(-1, "");
                }
            }
        });
    }

    public static final String LIVE_MODE = "live";
    public static final String MEETING_MODE = "meeting";

    public OpenSDKConfig setMeettingId(int meetingId) {
        this.meetingId = meetingId;
        return this;
    }

    public int getMeetingId() {
        return meetingId;
    }

    public OpenSDKConfig setAppH5ServerUrl(String appH5ServerUrl) {
        this.appH5ServerUrl = appH5ServerUrl;
        return this;
    }

    public String getAppH5ServerUrl() {
        return appH5ServerUrl;
    }

    public OpenSDKConfig setAppId(String appId) {
        this.mAppId = appId;
        return this;
    }

    public OpenSDKConfig setCollectionUrl(String url) {
        this.collectionUrl = url;
        return this;
    }

    public OpenSDKConfig setLogPath(String path) {
        this.logPath = path;
        return this;
    }

    public String getLogPath() {
        return logPath;
    }

    public OpenSDKConfig setiCrashHandler(ICrashHandler iCrashHandler) {
        this.iCrashHandler = iCrashHandler;
        return this;
    }

    public ICrashHandler getiCrashHandler() {
        return this.iCrashHandler;
    }

    public String getCollectionUrl() {
        return collectionUrl;
    }

    public OpenSDKConfig setServerUrl(String serverUrl) {
        this.mServerUrl = serverUrl;
        return this;
    }

    public int getMeetingType() {
        return meetingType;
    }

    /**
     * Plain int that defaults to 0 until it is set; this class gives the value no meaning.
     */
    public OpenSDKConfig setMeetingType(int type) {
        this.meetingType = type;
        return this;
    }

    public String getMeetingWebHost() {
        return meetingWebHost;
    }

    public OpenSDKConfig setMeetingWebHost(String meetingWebHost) {
        this.meetingWebHost = meetingWebHost;
        return this;
    }

    public String getAppId() {
        return mAppId;
    }

    /**
     * Normalizes the URL and writes the result back to mServerUrl, so the slash is added only
     * once. For example, a stored "api/v1" becomes and stays "api/v1/", while "api/v1/" is
     * returned unchanged. A null or empty value skips the check and is returned as it is.
     */
    public String getServerUrl() {
        if (!TextUtils.isEmpty(mServerUrl)) {
            // Takes the final character. This is safe because the isEmpty check guarantees a
            // length of at least one.
            String last = mServerUrl.substring(mServerUrl.length() - 1, mServerUrl.length());
            if (!last.equals("/")) {
                mServerUrl = mServerUrl + "/";
            }
        }
        return mServerUrl;
    }

    public Application getApplication() {
        return mApplication;
    }

    public OnMeetingInfoChangeListener getMeetingInfoChangeListener() {
        return mMeetingInfoChangeListener;
    }

    /**
     * Returns void, unlike most setters, so it cannot be chained.
     */
    public void setMeetingInfoChangeListener(OnMeetingInfoChangeListener meetingInfoChangeListener) {
        this.mMeetingInfoChangeListener = meetingInfoChangeListener;
    }

    public OpenSDKConfig setOnMeetingHandleListener(OnMeetingHandleListener onMeetingHandleListener) {
        this.onMeetingHandleListener = onMeetingHandleListener;
        return this;
    }

    public OnMeetingHandleListener getOnMeetingHandleListener() {
        return onMeetingHandleListener;
    }


    public OpenSDKConfig setOnYuntaiClickListener(OnYuntaiClickListener onYuntaiClickListener) {
        mOnYuntaiClickListener = onYuntaiClickListener;
        return this;
    }

    public OnYuntaiClickListener getOnYuntaiClickListener() {
        return mOnYuntaiClickListener;
    }

    public OnLogCatListener getOnLogCatListener() {
        return mOnLogCatListener;
    }


    public OpenSDKConfig setOnLogCatListener(OnLogCatListener onLogCatListener) {
        mOnLogCatListener = onLogCatListener;
        return this;
    }

    public OpenSDKConfig setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
        return this;
    }

    public OnBackListener getOnBackListener() {
        return mOnBackListener;
    }

    /**
     * Never returns a Context that has been collected. Once the weak referent is cleared, the
     * Application is returned instead, so callers get null only if the constructor was given null.
     */
    public Context getContext() {
        Context context = mContextWeakReference.get();
        if (context == null) {
            return mApplication;
        } else {
            return context;
        }

    }

    /**
     * Replaces rather than updates the reference. Passing null makes get() return null, so
     * getContext reverts to the Application.
     */
    public void setContext(Context context) {
        mContextWeakReference = new WeakReference<>(context);
    }

    public BMConstants.TypeLanguage getTypeLanguage() {
        return mTypeLanguage;
    }

    public void setTypeLanguage(BMConstants.TypeLanguage typeLanguage) {
        mTypeLanguage = typeLanguage;
    }

    public boolean isLogPrintConsole() {
        return mLogPrintConsole;
    }

    public boolean isLogWriteFile() {
        return mLogWriteFile;
    }

    public boolean isAppBackground() {
        return isAppBackground;
    }

    /**
     * Logs through BMLogCat before storing, so every change of the background state shows up in
     * the log.
     */
    public void setAppBackground(boolean appBackground) {
        BMLogCat.d("OpenSDKConfig：setAppBackground:" + appBackground);
        isAppBackground = appBackground;
    }

    public boolean isShowFloatWindow() {
        return isShowFloatWindow;
    }

    public OpenSDKConfig setShowFloatWindow(boolean showFloatWindow) {
        isShowFloatWindow = showFloatWindow;
        return this;
    }

    public boolean isWarnOpenFloatWindow() {
        return isWarnOpenFloatWindow;
    }

    public OpenSDKConfig setWarnOpenFloatWindow(boolean warnOpenFloatWindow) {
        isWarnOpenFloatWindow = warnOpenFloatWindow;
        return this;
    }

    public OpenSDKConfig setLogWriteFile(boolean logWriteFile) {
        mLogWriteFile = logWriteFile;
        return this;
    }

    public OpenSDKConfig setLogPrintConsole(boolean logPrintConsole) {
        mLogPrintConsole = logPrintConsole;
        return this;
    }


    public boolean hasYuntai() {
        return hasYuntai;
    }

    public OpenSDKConfig setHasYuntai(boolean yuntai) {
        hasYuntai = yuntai;
        return this;
    }

    public boolean isWhenBackgroundOpenPicInPic() {
        return isWhenBackgroundOpenPicInPic;
    }

    public OpenSDKConfig setWhenBackgroundOpenPicInPic(boolean when) {
        isWhenBackgroundOpenPicInPic = when;
        return this;
    }

   /**
    * Defaults to false until setExternalLogin is called.
    */
   public boolean isExternalLogin(){
        return this.isExternalLogin;
   }

   public void setExternalLogin(boolean externalLogin){
        this.isExternalLogin = externalLogin;
   }

    public OnEventListener getOnEventListener() {
        return mOnEventListener;
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.mOnEventListener = onEventListener;
    }

}
