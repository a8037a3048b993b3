/*
 * Facade over an effects engine. Each instance builds an XmagicEngine and wraps it in an
 * AvatarManager, and most instance methods log the call and forward it to that engine. The
 * constructor also sets logging to INFO and passes the license check's current valid key to a
 * native method, so the native library must already be loaded when it runs. Static helpers
 * delegate resource, avatar and device-level work to helper classes and need no instance.
 * setEffect turns on enhanced mode once before the first effect, and texture processing returns
 * the input id unchanged when a size is not positive.
 */
package com.tencent.xmagic;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.xmagic.avatar.AvatarAnimation;
import com.tencent.xmagic.avatar.AvatarAnimationLoader;
import com.tencent.xmagic.avatar.AvatarData;
import com.tencent.xmagic.avatar.AvatarResourceLoader;
import com.tencent.xmagic.bean.TEBodyData;
import com.tencent.xmagic.bean.TEFaceData;
import com.tencent.xmagic.bean.TEHandData;
import com.tencent.xmagic.bean.TEImageOrientation;
import com.tencent.xmagic.face_attribute.FaceAttributeParser;
import com.tencent.xmagic.implement.AvatarConfigParser;
import com.tencent.xmagic.implement.DeviceLevelHelper;
import com.tencent.xmagic.implement.XmagicEngine;
import com.tencent.xmagic.listener.AddBundleToLightAssetsListener;
import com.tencent.xmagic.resource.XmagicResourceUtil;
import com.tencent.xmagic.telicense.TELicenseCheck;

import java.util.List;
import java.util.Map;

import org.light.utils.ILightLogger;
import org.light.utils.LightLogUtil;
import org.light.utils.TELog;
import org.light.utils.XmagicLibHelper;

public class XmagicApi extends XmagicBase {

    public static final String VERSION = "3.9.1.6";
    private static final String TAG = "XmagicApi";
    /**
     * Values for setXmagicStreamType, which passes them to the engine unchanged.
     */
    public static final int PROCESS_TYPE_CAMERA_STREAM = 0;
    public static final int PROCESS_TYPE_PICTURE_DATA = 1;
    /**
     * Set by the first setEffect call, so enableEnhancedMode runs only once per instance.
     */
    private boolean enhancedModeEnabled = false;
    /**
     * Built in the constructor around the same engine and returned by getAvatarManager.
     */
    private  AvatarManager avatarManager;

    /**
     * Same as the three-argument form, with no property-error listener.
     */
    @Deprecated
    public XmagicApi(@NonNull Context context, @NonNull String resDir) {
        this(context, resDir, null);
    }


    /**
     * Uses PRO as the default effect mode.
     */
    @Deprecated
    public XmagicApi(@NonNull Context context, @NonNull String resDir,
        OnXmagicPropertyErrorListener onXmagicPropertyErrorListener) {
        this(context, XmagicConstant.EffectMode.PRO, resDir, onXmagicPropertyErrorListener);
    }

    /**
     * Delegates to the full constructor without a property-error listener.
     */
    public XmagicApi(@NonNull Context context, XmagicConstant.EffectMode effectMode, @NonNull String resDir) {
        this(context, effectMode, resDir, null);
    }

    public XmagicApi(@NonNull Context context, XmagicConstant.EffectMode effectMode, @NonNull String resDir,
        OnXmagicPropertyErrorListener onXmagicPropertyErrorListener) {
        LightLogUtil.i(TAG, "new XmagicApi called, resDir =" + resDir);
        // The engine is created first because the avatar manager wraps it and every forwarding
        // method depends on it.
        xmagicEngine = new XmagicEngine(context, effectMode, resDir, onXmagicPropertyErrorListener);
        avatarManager = new AvatarManager(xmagicEngine);
        // Logging goes through static utilities, so creating an instance sets the level back to
        // INFO and removes any custom logger.
        setXmagicLogLevel(Log.INFO);
        // Calls a native method, which fails unless the library that implements it is already
        // loaded.
        nativeSetSecretKey(TELicenseCheck.getInstance().getCurrentValidKey());
        LightLogUtil.i(TAG, "XmagicApi: created, SDK version=" + VERSION);
    }

    /**
     * Maps an android.util.Log priority to the level used by TELog.
     */
    private static int convertLogLevelToTELogLevel(int level) {
        int telLevel;
        // Uses android.util.Log priorities. For example, Log.INFO (4) maps to 2 and Log.ERROR (6)
        // maps to 4.
        switch (level) {
            case Log.VERBOSE:
                telLevel = 0;
                break;
            case Log.DEBUG:
                telLevel = 1;
                break;
            case Log.INFO:
                telLevel = 2;
                break;
            case Log.ERROR:
                telLevel = 4;
                break;
            case Log.ASSERT:
                telLevel = 5;
                break;
            // Log.WARN (5) has no case, so it maps to 3 here along with any unknown value.
            default:
                telLevel = 3;
                break;
        }
        return telLevel;
    }

    public static boolean setLibPathAndLoad(String resourcePath) {
        // Returns the loader's success flag unchanged after logging it.
        boolean result = XmagicLibHelper.setLibPathAndLoad(resourcePath);
        LightLogUtil.i(TAG, "setLibPathAndLoad called, path=" + resourcePath + ",result=" + result);
        return result;
    }

    public static int addAiModeFiles(String dirPath, String srcPath) {
        // The integer result code comes from XmagicResourceUtil and is returned as is.
        int result = XmagicResourceUtil.addAiModeFiles(dirPath, srcPath);
        LightLogUtil.i(TAG, ": addAiModeFiles called,inputResDir=" + dirPath + ",resDir=" + srcPath + ",result=" + result);
        return result;
    }

    public static int addAiModeFilesFromAssets(Context context, String dstPath) {
        int result = XmagicResourceUtil.addAiModeFilesFromAssets(context, dstPath);
        LightLogUtil.i(TAG, "addAiModeFilesFromAssets called: resDir=" + dstPath + ",result=" + result);
        return result;
    }

    @Deprecated
    public static Pair<Integer, List<AvatarAnimation>> addAvatarAnimation(String avatarResPath, String unzipFilePath) {
        LightLogUtil.i(TAG, "addAvatarAnimation: avatarResPath=" + avatarResPath + ", zipFilePath=" + unzipFilePath);
        return AvatarResourceLoader.addAvatarAnimation(avatarResPath, unzipFilePath);
    }

    @Deprecated
    public static Pair<Integer, List<AvatarData>> addAvatarResource(String avatarResPath, String zipFileName,
            String avatarJson) {
        LightLogUtil.i(TAG, "addAvatarResource: resourceRootPath=" + avatarResPath + ", category=" + zipFileName
                + ",zipFilePath=" + avatarJson);
        return AvatarResourceLoader.addAvatarResource(avatarResPath, zipFileName, avatarJson);
    }

    @Deprecated
    public static String exportAvatar(List<AvatarData> avatarDataList) {
        LightLogUtil.i(TAG, "exportAvatar: called");
        return AvatarResourceLoader.exportAvatar(avatarDataList);
    }

    @Deprecated
    public static List<AvatarAnimation> getAvatarAnimations(String avatarResPath) {
        LightLogUtil.i(TAG, "getAvatarAnimations: avatarResPath=" + avatarResPath);
        return AvatarAnimationLoader.getAvatarAnimations(avatarResPath);
    }

    @Deprecated
    public static Map<String, List<AvatarData>> getAvatarConfig(String avatarResPath, String avatarConfig) {
        LightLogUtil.i(TAG, "getAvatarConfig: resPath=" + avatarResPath + ",configs=" + avatarConfig);
        return AvatarConfigParser.parseAvatarConfig(avatarResPath, avatarConfig);
    }

    public static XmagicConstant.DeviceLevel getDeviceLevel(Context context) {
        final XmagicConstant.DeviceLevel level = DeviceLevelHelper.getDeviceLevel(context);
        LightLogUtil.i(TAG, "getDeviceLevel = " + level);
        return level;
    }

    /**
     * Unlike getDeviceLevel, this method does not log.
     */
    public static Pair<XmagicConstant.DeviceLevel, String> getDeviceLevelDetail(Context context) {
        return DeviceLevelHelper.getDeviceLevelDetail(context);
    }

    public void enablePerfReport(boolean enabled) {
        LightLogUtil.i(TAG, "enablePerfReport: called, enablePerfReport=" + enabled);
        xmagicEngine.enablePerfReport(enabled);
    }

    public void exportCurrentTexture(ExportTextureCallback callback) {
        LightLogUtil.i(TAG, "exportCurrentTexture: called");
        xmagicEngine.exportCurrentTexture(callback);
    }

    public AvatarManager getAvatarManager() {
        return avatarManager;
    }

    public XmagicConstant.EffectMode getEffectMode() {
        return xmagicEngine.getEffectMode();
    }

    public boolean isSupportBeauty() {
        boolean result = xmagicEngine.isSupportBeauty();
        LightLogUtil.i(TAG, "isSupportBeauty called: " + result);
        return result;
    }

    public void onDestroy() {
        LightLogUtil.i(TAG, "onDestroy: called");
        xmagicEngine.onDestroy();
    }

    /**
     * Pausing only pauses audio in the base class and flushes the log utility; unlike onResume, it
     * never calls the engine.
     */
    public void onPause() {
        LightLogUtil.i(TAG, "onPause called");
        super.onPauseAudio();
        LightLogUtil.flush();
    }

    public void onResume() {
        LightLogUtil.i(TAG, "onResume: called");
        xmagicEngine.onResume();
    }

    /**
     * flag is logged as needReset and passed to the engine unchanged.
     */
    public Bitmap process(Bitmap srcBmp, boolean flag) {
        LightLogUtil.i(TAG, "process bitmap called, bitmap=" + srcBmp + ",needReset=" + flag);
        return xmagicEngine.process(srcBmp, flag);
    }

    public void savePerfReport() {
        LightLogUtil.i(TAG, "savePerfReport: called");
        xmagicEngine.savePerfReport();
    }

    @Override
    public void sensorChanged(SensorEvent event, Sensor sensor) {
        xmagicEngine.sensorChanged(event, sensor);
    }

    public void setAIDataListener(XmagicAIDataListener listener) {
        LightLogUtil.i(TAG, "setAIDataListener: called");
        xmagicEngine.setAIDataListener(listener);
    }

    public void setAudioMute(boolean isMute) {
        LightLogUtil.i(TAG, "setAudioMute: called, isMute=" + isMute);
        xmagicEngine.setAudioMute(isMute);
    }

    public void setBundleToLightEngine(@Nullable Map<String,String> reserve, @Nullable String localDirectory, @Nullable AddBundleToLightAssetsListener listener) {

        LightLogUtil.i(TAG, "setBundleToLightEngine: called" + (reserve == null ? "null" : reserve.toString()) +",resDir=" + localDirectory);
        xmagicEngine.setBundleToLightEngine(reserve, localDirectory, listener);
    }

    public boolean setEffect(@NonNull String effectName, int effectValue, String resPath,
        @Nullable Map<String, String> extra) {
        LightLogUtil.i(TAG, "setEffect called: effectName=" + effectName + ", effectValue=" + effectValue
            + ",resourcePath=" + resPath + ",extraInfo=" + (extra == null ? "null" : extra.toString()));
        // enableEnhancedMode comes from the base class. The flag is set only after it returns, so
        // if it throws, the next setEffect calls it again.
        if (!enhancedModeEnabled) {
            enableEnhancedMode();
            enhancedModeEnabled = true;
        }
        boolean result = xmagicEngine.setEffect(effectName, effectValue, resPath, extra);
        LightLogUtil.i(TAG, "setEffect: result =" + result);
        return result;
    }

    public void setFeatureEnableDisable(String name, boolean enable) {
        LightLogUtil.i(TAG, "setFeatureEnableDisable: called, name=" + name + ",enable=" + enable);
        xmagicEngine.setFeatureEnableDisable(name, enable);
    }

    public void setImageOrientation(TEImageOrientation imageOrientation) {
        LightLogUtil.i(TAG, "setImageOrientation: orientation=" + imageOrientation);
        xmagicEngine.setImageOrientation(imageOrientation);
    }

    public void setTipsListener(XmagicTipsListener listener) {
        LightLogUtil.i(TAG, "setTipsListener: called");
        xmagicEngine.setTipsListener(listener);
    }

    public void setXmagicLogLevel(int logLevel) {
        setXmagicLogLevel(logLevel, null);
    }

    public void setXmagicLogLevel(int logLevel, @Nullable ITELogger logger) {
        LightLogUtil.i(TAG, "setXmagicLogLevel: called, level= " + logLevel);
        // The log utility is initialised on every call, before the priority and logger are
        // applied.
        LightLogUtil.init();
        LightLogUtil.setMinPriority(logLevel);
        // A null logger clears any custom logger set earlier.
        if (logger == null) {
            LightLogUtil.setLightLogger(null);
        } else {
            // Adapts ITELogger to the library's ILightLogger and forwards both overloads
            // unchanged.
            LightLogUtil.setLightLogger(new ILightLogger() {
                @Override public void log(int priority, String tag, String msg, Throwable tr) {
                    logger.log(priority, tag, msg, tr);
                }

                @Override public void log(int priority, String tag, String msg) {
                    logger.log(priority, tag, msg);
                }
            });
        }
        TELog.init();
        // TELog gets the same threshold, translated by convertLogLevelToTELogLevel; for example,
        // Log.DEBUG becomes 1.
        TELog.setLevel(convertLogLevelToTELogLevel(logLevel));

    }

    public void setXmagicStreamType(int streamType) {
        LightLogUtil.i(TAG, "setXmagicStreamType called: type=" + streamType);
        xmagicEngine.setXmagicStreamType(streamType);
    }



    public int process(int textureId, int textureWidth,
        int textureHeight) {
        // Logged at debug level, unlike most calls in this class.
        LightLogUtil.d(TAG, "process: called, srcTextureId=" + textureId + ",srcTextureWidth=" +
                textureWidth + ", srcTextureHeight=" + textureHeight);
        // A zero or negative width or height skips the engine and returns the source texture id;
        // for example, a width of 0 returns textureId itself.
        if (textureWidth <= 0 || textureHeight <= 0) {
            LightLogUtil.d(TAG, "Illegal parameters ,srcTextureWidth=" + textureWidth + ", srcTextureHeight=" + textureHeight);
            return textureId;
        }
        // Otherwise returns whatever texture id the engine produces.
        return xmagicEngine.process(textureId, textureWidth, textureHeight);
    }

    public boolean isDeviceSupport(String motionRes) {
        boolean support = xmagicEngine.isDeviceSupport(motionRes);
        LightLogUtil.i(TAG, "isDeviceSupport: motionResPath=" + motionRes+",support="+support);
        return support;
    }


    /**
     * Implemented in native code; the constructor calls it once.
     */
    private native void nativeSetSecretKey(String licenseKey);

    /**
     * Integer result codes: 0 for success and 1000 to 1005 for the listed avatar-resource
     * failures.
     */
    @Deprecated
    public interface AvatarActionErrorCode {
        int OK = 0;
        int ADD_AVATAR_RES_INVALID_PARAMS = 1000;
        int ADD_AVATAR_RES_ROOT_RESOURCE_NOT_EXIST = 1001;
        int ADD_AVATAR_RES_ZIP_FILE_NOT_EXIST = 1002;
        int ADD_AVATAR_RES_UNZIP_FILE_FAILED = 1003;
        int ADD_AVATAR_RES_COPY_FILE_FAILED = 1004;
        int ADD_AVATAR_RES_PARSE_JSON_FILE_FAILED = 1005;

    }

    @Deprecated
    public interface FaceAttributeListener {
        void onError(int errCode, String errorMsg);

        void onFinish(String faceAttributes, String actionIdJson);
    }
    @Deprecated
    public interface FaceFeatureListener {
        void onError(int errCode, String errorMsg);

        void onFinish(FaceAttributeParser.FaceDetailAttributesInfo faceDetailAttributesInfo);
    }

    /**
     * Passed to the engine by the constructor; it receives an error message and an elapsed time in
     * milliseconds.
     */
    public interface OnXmagicPropertyErrorListener {
        void onXmagicPropertyError(String errorMessage,  int elapsedMill);
    }


    /**
     * Receives the bitmap produced by exportCurrentTexture.
     */
    public interface ExportTextureCallback {
        void onCallback(Bitmap bitmap);
    }

    /**
     * Registered through setAIDataListener, with one callback for each kind of detection data and
     * one for a raw string.
     */
    public interface XmagicAIDataListener {
        void onFaceDataUpdated(List<TEFaceData> faceData);

        void onHandDataUpdated(List<TEHandData> handData);

        void onBodyDataUpdated(List<TEBodyData> bodyData);

        void onAIDataUpdated(String aiData);
    }

    /**
     * Registered through setTipsListener; tipsNeedShow carries a duration, while tipsNeedHide
     * identifies the tip only by text, icon and type.
     */
    public interface XmagicTipsListener {
        void tipsNeedShow(String tips, String tipsIcon, int type, int duration);

        void tipsNeedHide(String tips, String tipsIcon, int type);
    }

}
