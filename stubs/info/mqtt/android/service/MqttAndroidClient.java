// Stand-in for the Android MQTT service client (not served): it connects to nothing. connect() reports failure to its
// listener on the main looper once the options' connection timeout has passed, as an unanswered broker would; the
// client is never connected, and subscribe, unsubscribe and publish go nowhere.
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttToken;

public class MqttAndroidClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String serverURI;
    private final String clientId;
    private MqttCallback callback;

    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ackType) {
        this.serverURI = serverURI;
        this.clientId = clientId;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public boolean isConnected() {
        return false;
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        MqttToken token = new MqttToken(clientId);
        handler.postDelayed(() -> {
            if (callback != null) {
                callback.onFailure(token, new MqttException(MqttException.REASON_CODE_SERVER_CONNECT_ERROR));
            }
        }, options.getConnectionTimeout() * 1000L);
        return token;
    }

    public IMqttToken subscribe(String topic, int qos) {
        return new MqttToken(clientId);
    }

    public IMqttToken unsubscribe(String topic) {
        return new MqttToken(clientId);
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained) {
        return new MqttDeliveryToken(clientId);
    }

    public IMqttToken disconnect() {
        handler.removeCallbacksAndMessages(null);
        return new MqttToken(clientId);
    }

    public void unregisterResources() {
        handler.removeCallbacksAndMessages(null);
    }
}
