package cn.dalsano.boommeeting.receiver;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.dalsano.boomcore.utils.AudioModeManger;
import cn.dalsano.logcat.BMLogCat;

/**
 * Boom距离传感器监听,register与unregister必须成对调用,
 * 根据距离在扬声器与听筒之间切换
 */

public class BoomSensorEventListener implements SensorEventListener {
    private static final String TAG = "BoomSensorEventListener";
    private Sensor mProximiny;
    private SensorManager sensorManager;
    private OnSpeakerListener mOnSpeakerListener;
    private Context context;
    private AudioModeManger audioModeManger;

    public BoomSensorEventListener(Context context) {
        this.context = context;
        audioModeManger = new AudioModeManger(context);
    }

    public void setOnSpeakerListener(OnSpeakerListener mOnSpeakerListener) {
        this.mOnSpeakerListener = mOnSpeakerListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // For a proximity sensor, values[0] is the distance in centimetres.
        float fProximiny = event.values[0];
        boolean bluetooth = HeadSetChangeReceiver.isBluetoothEarphoneEnable();
        boolean wiredHeadsete = HeadSetChangeReceiver.isWiredHeadseteEnable();
        BMLogCat.d(TAG + " bluetooth:" + bluetooth + " wiredHeadsete:" + wiredHeadsete + "fProximiny:" + fProximiny);
        // With any headset connected, the sensor is ignored and the audio route is left as it is.
        if (!bluetooth && !wiredHeadsete) {
            // Many proximity sensors report only near or far, and far is reported as the maximum
            // range. So a reading at or above the maximum counts as far and selects the speaker.
            if (fProximiny >= mProximiny.getMaximumRange()) {
                audioModeManger.changeToSpeaker();
                if (mOnSpeakerListener != null) {
                    mOnSpeakerListener.onSpeakerChanged(true);
                }
            } else {
                audioModeManger.changeToReceiver();
                if (mOnSpeakerListener != null) {
                    mOnSpeakerListener.onSpeakerChanged(false);
                }

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    public interface OnSpeakerListener {
        void onSpeakerChanged(boolean isSpeaker);
    }

    public void register() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // mProximiny is set only here, so events before register() cannot occur.
            mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sensorManager.registerListener(this, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        if (sensorManager != null) {
            // This removes the listener from every sensor it was registered on, so one call undoes
            // repeated register calls.
            sensorManager.unregisterListener(this);
        }
    }

}
