/*
 * Bridges native code holding a handle to a Java camera capture object. The constructor stores the
 * handle. init asks CaptureFactory for an AliVideoCapture and registers two listeners that forward
 * each byte-buffer or texture frame to native methods. The control and query methods delegate to
 * that capture. Before init succeeds, or after destroy, they return -1, 0 or false, or only log.
 * Static helpers report the supported formats and resolutions as comma-separated strings.
 */
package com.alivc.component.live_pusher.capture;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.util.Size;

import java.util.List;

import org.webrtc.ali.live_pusher.SurfaceTextureHelper;
import org.webrtc.live_pusher.utils.AlivcLog;

public class VideoCaptureJNI {
    private static final String TAG = "VideoCaptureJNI";
    /**
     * Null until init creates it and again after destroy; the control and query methods check it
     * before delegating.
     */
    private AliVideoCapture mAliVideoCapture = null;
    /**
     * The handle given by whoever constructs this object; only the no-capture path of destroy
     * resets it to 0.
     */
    private long mNativeHandler = 0;
    /**
     * start clears this flag so that the first frame after each start is logged exactly once.
     */
    private boolean onFirst = false;
    private AliVideoCapture.VideoCaptureListener mVideoCaptureListener = new AliVideoCapture.VideoCaptureListener() {
        @Override
        public void onVideoFrame(byte[] data, long ts, int width, int height, int strides, int format, int orientation) {
            if (!onFirst) {
                onFirst = true;
                AlivcLog.c(TAG, "onVideoFrame first video frame " + orientation);
            }
            // Each byte-buffer frame goes to the native onData unchanged; this listener does no
            // copying or conversion.
            onData(data, ts, width, height, strides, format, orientation);
        }

        public void onYUV420Frame(byte[] y, byte[] u, byte[] v, long ts, int width, int height, int yStrides, int uvStrides) {

        }
    };

    private AliVideoCapture.VideoCaptureTextureListener mVideoCaptureTextureListener = new AliVideoCapture.VideoCaptureTextureListener() {
        @Override
        public void onVideoFrame(int texture, long pts, int width, int height, int orientation, int eglContext, int transformId, float[] matrix) {
            // Texture frames pass the EGL context id, transform id and matrix straight through to
            // the native onTexture.
            onTexture(texture, pts, width, height, orientation, eglContext, transformId, matrix);
        }
    };

    public VideoCaptureJNI(long nativeHandler) {
        mNativeHandler = nativeHandler;
    }

    /**
     * Joins the native codes of the formats CameraUtils reports; for example, formats mapping to 1
     * and 3 give "1,3". Returns null when the list is null or empty.
     */
    public static String getSupportedFormats() {
        List<Integer> formats = CameraUtils.getSupportedVideoFormats();
        String formatsString = null;
        if (formats != null) {
            for (Integer format : formats) {
                Integer integer = JNIUtils.VideoFormatToNative(format);
                if (formatsString == null) {
                    formatsString = integer.toString();
                } else {
                    formatsString += "," + integer.toString();
                }
            }
        }
        return formatsString;
    }

    /**
     * Returns a flat width,height list, so sizes 1280x720 and 640x480 give "1280,720,640,480";
     * returns null when no sizes are found.
     */
    public static String getSupportedResolutions(int source, Context context) {
        AlivcLog.a(TAG, "getSupportedResolutions " + source);
        String resolutionsString = null;
        // Camera2 sizes are listed when CaptureFactory reports Camera2 support for this source;
        // otherwise the legacy Camera sizes are listed.
        if (CaptureFactory.isCamera2Supported(context, source)) {
            List<Size> sizes = CameraSizeUtils.getSupportedSizes(source, context);
            if (sizes != null) {
                for (Size size : sizes) {
                    if (resolutionsString == null) {
                        resolutionsString = new StringBuilder()
                                .append(size.getWidth())
                                .append(",")
                                .append(size.getHeight())
                                .toString();
                    } else {
                        resolutionsString = resolutionsString + "," + size.getWidth() + "," + size.getHeight();
                    }
                }
            }
        } else {
            List<Camera.Size> sizes = CameraUtils.getCameraSizes(source);
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (resolutionsString == null) {
                        resolutionsString = new StringBuilder()
                                .append(size.width)
                                .append(",")
                                .append(size.height)
                                .toString();
                    } else {
                        resolutionsString = resolutionsString + "," + size.width + "," + size.height;
                    }
                }
            }
        }
        return resolutionsString;
    }

    /**
     * 设置AndroidCameraAPI
     */
    public static void setAndroidCameraAPI(int androidCameraAPI) {
        CaptureFactory.setAndroidCameraAPI(androidCameraAPI);
    }

    private native int onStarted();

    private native int onStopped();

    private native int onData(byte[] data, long ts, int width, int height, int strides, int format, int orientation);

    private native int onTexture(int texture, long pts, int width, int height, int orientation, int eglContext, int transformId, float[] matrix);

    /**
     * Releases the capture and nulls it, so later calls become no-ops. A second call takes the
     * early path, logs, and sets the native handle to 0.
     */
    public void destroy() {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "destroy fail");
            mNativeHandler = 0;
            return;
        }
        mAliVideoCapture.release();
        mAliVideoCapture = null;
    }

    /**
     * -1 means no capture exists; the exposure getters use the same default, while the zoom
     * getters return 0.
     */
    public int getCameraSource() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCameraSource();
        }
        return -1;
    }

    public int getCurrentExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCurrentExposure();
        }
        return -1;
    }

    public float getCurrentZoom() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getCurrentZoom();
        }
        return 0;
    }

    public int getMaxExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMaxExposure();
        }
        return -1;
    }

    public float getMaxZoom() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMaxZoom();
        }
        return 0;
    }

    public int getMinExposure() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.getMinExposure();
        }
        return -1;
    }

    /**
     * The capture fills the caller's array; without a capture the array is left unchanged.
     */
    public void getTransformMatrix(float[] matrix) {
        if (mAliVideoCapture != null) {
            mAliVideoCapture.getTransformMatrix(matrix);
        }
    }

    public long getVideoHandler() {
        return mNativeHandler;
    }

    /**
     * Creates the capture for sourceType with any capture type. If creation fails, the method logs
     * and returns, leaving mAliVideoCapture null, so every later call falls back to its default.
     */
    public void init(int sourceType, int width, int height, int FPS, int desiredWidth, int desiredHeight, boolean enableBeauty, boolean beautyModel, float beautyWhitenessIn, final Context context, SurfaceTextureHelper textureHelper, final int displayRotation) {
        mAliVideoCapture = CaptureFactory.createAliVideoCapture(context, sourceType, AliVideoCapture.CaptureType.ANY);
        if (mAliVideoCapture == null) {
            Log.e("VideoCaptureJNI", "init fail, create AliVideoCapture fail");
            return;
        }
        mAliVideoCapture.setVideoCaptureListener(mVideoCaptureListener);
        mAliVideoCapture.setVideoCaptureTextureListener(mVideoCaptureTextureListener);
        // Both listeners are attached before this call, so they are already in place when the
        // capture initialises.
        mAliVideoCapture.init(sourceType, width, height, FPS, desiredWidth, desiredHeight, enableBeauty, beautyModel, context, textureHelper, displayRotation);
    }

    public boolean isCameraAutoFocusFaceModeSupported() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isCameraAutoFocusFaceModeSupported();
        }
        return false;
    }

    public boolean isCapturing() {
        if(mAliVideoCapture != null) {
            return mAliVideoCapture.isCapturing();
        }
        return false;
    }

    public boolean isSupportAutoFocus() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportAutoFocus();
        }
        return false;
    }

    public boolean isSupportExposurePoint() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportExposurePoint();
        }
        return false;
    }

    public boolean isSupportFlash() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportFlash();
        }
        return false;
    }

    public boolean isSupportFocusPoint() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.isSupportFocusPoint();
        }
        return false;
    }


    /**
     * Pausing only sets a flag on the capture; without a capture the call is only logged.
     */
    public void pause(boolean isPause) {
        Log.d(TAG, "pause " + isPause);
        if (mAliVideoCapture != null) {
            mAliVideoCapture.setPaused(isPause);
        }
    }

    /**
     * Returns 0 when the capture resumed, and -1 when there is no capture or resume threw.
     */
    public int resume() {
        Log.d(TAG, "resume");
        if (mAliVideoCapture != null) {
            try {
                mAliVideoCapture.resume();
                return 0;
            } catch (Exception e) {
                Log.e(TAG, "resume Failed");
                return -1;
            }
        }
        return -1;
    }

    /**
     * Autofocus is always applied, but the focus point only when x or y is above 0, so (0, 0)
     * keeps the current point while (0, 0.5) moves it.
     */
    public void setAutoFocus(boolean autoFocus, float x, float y) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setAutoFocus fail");
            return;
        }
        mAliVideoCapture.setAutoFocus(autoFocus);
        if (x > 0 || y > 0) {
            mAliVideoCapture.setFocusPoint(x, y);
        }
    }

    /**
     * A capture status of 0 maps to true; any other status, or a missing capture, gives false.
     */
    public boolean setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.setFaceModeEnabled(enabled) == 0;
        }
        return false;
    }

    public void setExposureCompensation(int exposureCompensation) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setExposureCompensation fail");
            return;
        }
        mAliVideoCapture.setExposureCompensation(exposureCompensation);
    }

    public void setExposurePoint(float x, float y) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setExposurePoint fail");
            return;
        }
        // Same rule as for focus: a point with both coordinates at or below 0 is ignored.
        if (x > 0 || y > 0) {
            mAliVideoCapture.setExposurePoint(x, y);
        }
    }

    public void setFocusPoint(float x, float y) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setFocusPoint fail");
            return;
        }
        if (x > 0 || y > 0) {
            mAliVideoCapture.setFocusPoint(x, y);
        }
    }

    public void setOrientation(int degrees) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setOrientation fail");
            return;
        }
        // Exceptions from the capture are caught and logged, so a failed rotation never reaches
        // the caller.
        try {
            mAliVideoCapture.setOrientation(degrees);
        } catch (Exception e) {
            Log.e(TAG, "setOrientation Failed");
        }
    }

    public void setTorch(boolean openTorch) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setTorch fail");
            return;
        }
        mAliVideoCapture.setTorch(openTorch);
    }

    public void setZoom(float zoom) {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "setZoom fail");
            return;
        }
        mAliVideoCapture.setZoom(zoom);
    }

    /**
     * Returns the capture's own start result, or -1 when there is no capture or start throws.
     */
    public int start(int facing) {
        AlivcLog.c(TAG, "start");
        if (mAliVideoCapture == null) {
            Log.d(TAG, "start fail");
            return -1;
        }
        try {
            // Cleared before starting so the frame listener logs the first frame of this run.
            onFirst = false;
            return mAliVideoCapture.start(facing);
        } catch (Exception e) {
            Log.e(TAG, "start Failed");
            return -1;
        }
    }

    public void stop() {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "stop fail");
            return;
        }
        mAliVideoCapture.stop();
    }

    public void switchCamera() {
        if (mAliVideoCapture == null) {
            Log.d(TAG, "switchCamera fail");
            return;
        }
        // Exceptions are logged and swallowed, so the caller gets no sign that the switch failed.
        try {
            mAliVideoCapture.switchCamera();
        } catch (Exception e) {
            Log.e(TAG, "switchCamera Failed");
        }
    }

    /**
     * Returns the capture's result, or -1 when there is no capture.
     */
    public int updateTexImage() {
        if (mAliVideoCapture != null) {
            return mAliVideoCapture.updateTexImage();
        } else {
            return -1;
        }
    }
}
