/*
 * Android service that keeps one MQTT connection and shares it among named subscriptions, each
 * registered under a flag with its own receive topic, send topic and message queue. subscribe()
 * records the entry in callBacks and calls init(), which builds the client once and connects on a
 * background thread. After every successful connect, connectSuccess() subscribes all recorded
 * receive topics again. Incoming JSON payloads become MessageBean objects and go into the queue of
 * the first entry whose receive topic matches. publish() serialises a MessagePushBean to JSON and
 * sends it on the entry's send topic, and onDestroy() disconnects and tears down every entry.
 */
package com.syremex.base.mqqt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.aliyun.svideo.common.utils.ThreadUtils;
import com.google.gson.Gson;
import com.syremex.base.BaseApplication;
import com.syremex.base.constant.ConstantCode;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MQTTUtil;
import com.syremex.base.utils.NetWorkUtil;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQTTServiceEx extends Service {
    public static final String TAG = "MQTTServiceEx";

    /**
     * Seven prefix strings looked up by index. Several entries repeat, so different indices can
     * give the same prefix.
     */
    public static final String[] topicTags = new String[]{
            "",
            "test_",
            "tiyan_",
            "",
            "demo_",
            "test_",
            "tiyan_"
    };

    private String accessKey = ConstantCode.MQTT_ACCESSKEY;
    private String secretKey = ConstantCode.MQTT_SECRETKEY;
    private String instanceId = ConstantCode.MQTT_INSTANCEID;
    private String namesrvAddr = ConstantCode.MQTT_AMESRVADDR;

    private String groupId = "GID_student";

    private MqttAndroidClient client;
    private MqttConnectOptions conOpt;

    /**
     * Field initialisers run in declaration order, so host and clientId can use namesrvAddr and
     * groupId only because those are declared above them. Appending the device serial makes the
     * client id differ by device.
     */
    private String host = "tcp://" + namesrvAddr + ":1883";
    private String clientId = groupId + "@@@" + DeviceUtil.getDevSelNum();
    /**
     * Starting will topic. Each subscribe() call overwrites it with its send topic, so the last
     * caller wins.
     */
    private String willTopic = "live_send_msg/live/13554/";

    /**
     * Static, so the constructor sets up its binding only once per process, even though more than
     * one instance gets constructed.
     */
    private static MqttConnectionEx connection;
    private static MQTTServiceEx mqttServiceEx;

    /**
     * Subscriptions keyed by the caller's flag. A flag maps to at most one entry, and subscribing
     * again with the same flag replaces the old entry.
     */
    private HashMap<String, MessageServiceBean> callBacks = new HashMap<>();

    /**
     * Binding with BIND_AUTO_CREATE makes the system create its own instance of this service,
     * separate from the one getInstance() stores.
     */
    public MQTTServiceEx() {
        if (connection == null) {
            connection = new MqttConnectionEx();
            Intent intent = new Intent(BaseApplication._application, MQTTServiceEx.class);
            BaseApplication._application.bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Lazily creates the instance callers use. The class lock makes concurrent first calls build
     * only one.
     */
    public static MQTTServiceEx getInstance() {
        if (mqttServiceEx == null) {
            synchronized (MQTTServiceEx.class) {
                if (mqttServiceEx == null) {
                    mqttServiceEx = new MQTTServiceEx();
                }
            }
        }
        return mqttServiceEx;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("mqtt", "onCreate");
        // Only the instance getInstance() hands out connects (subscribe runs init on it). The
        // one the system creates for the constructor's binding holds no subscriptions, and a
        // client of its own with the same client id would keep kicking that one off.
        if (this == mqttServiceEx) {
            init();
        }
    }

    /**
     * Replacing a flag first unsubscribes its old topic and destroys its old queue helper. The
     * direct QoS 1 subscribe works only while connected; if it throws, the error is swallowed and
     * connectSuccess() subscribes the topic after the next connect. Calling init() last either
     * creates and connects the client or refreshes the will with the new send topic.
     */
    public void subscribe(String flag, String receiveTopic, String sendTopic, IGetMessageCallBack callBack) {
        LogUtils.e("mqtt", "subscribe : \n" + "flag:" + flag + "\nreceiveTopic:" + receiveTopic + "\nsendTopic:" + sendTopic);
        willTopic = sendTopic;
        try {
            MessageServiceBean serviceBean = callBacks.get(flag);
            if (serviceBean != null) {
                if (client != null) {
                    client.unsubscribe(serviceBean.receiveTopic);
                }
                serviceBean.messageQueueHelper.destory();
            }
            callBacks.put(flag, new MessageServiceBean(flag, receiveTopic, sendTopic, callBack));
            if (client != null) {
                client.subscribe(receiveTopic, 1);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        init();
    }

    /**
     * Does nothing while no client exists, so the entry then stays registered. Otherwise the entry
     * is removed, its topic is unsubscribed and its queue helper is destroyed.
     */
    public void unSubscribe(String flag) {
        try {
            if (client != null) {
                MessageServiceBean serviceBean = callBacks.remove(flag);
                if (serviceBean != null) {
                    client.unsubscribe(serviceBean.receiveTopic);
                    serviceBean.messageQueueHelper.destory();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unknown flags are ignored here and in resumeQueue(). For them isPaused() reports false and
     * getQueue() returns null.
     */
    public void pauseQueue(String flag) {
        MessageServiceBean serviceBean = callBacks.get(flag);
        if (serviceBean != null) {
            serviceBean.pauseQueue();
        }
    }

    public boolean isPaused(String flag) {
        MessageServiceBean serviceBean = callBacks.get(flag);
        if (serviceBean != null) {
            return serviceBean.isPaused();
        }
        return false;
    }

    public void resumeQueue(String flag) {
        MessageServiceBean serviceBean = callBacks.get(flag);
        if (serviceBean != null) {
            serviceBean.resumeQueue();
        }
    }

    public ArrayBlockingQueue<MessageBean> getQueue(String flag) {
        MessageServiceBean serviceBean = callBacks.get(flag);
        if (serviceBean != null) {
            return serviceBean.messageQueueHelper.getQueue();
        }
        return null;
    }

    public void publish(String flag, MessagePushBean messagePushBean) {
        publish(flag, messagePushBean, true);
    }

    /**
     * Sends at QoS 0 without retain: at most one delivery, and the broker keeps no copy for later
     * subscribers. With an unknown flag or no client, nothing is sent.
     */
    public void publish(String flag, MessagePushBean messagePushBean, boolean pushCompany) {
        LogUtils.e("mqtt", "publish flag:" + flag);
        MessageServiceBean serviceBean = callBacks.get(flag);
        if (serviceBean == null) {
            LogUtils.e("mqtt", "publish : bean == null");
            return;
        }
        String strMessage = new Gson().toJson(messagePushBean);
        LogUtils.e("mqtt", "publish:" + strMessage);
        try {
            if (client != null) {
                client.publish(serviceBean.sendTopic,
                        strMessage.getBytes(),
                        0,
                        false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化MQTT
     */
    private synchronized void init() {
        LogUtils.e("mqtt", "client == null : " + (client == null));
        // Later calls only refresh the will on the reused MqttConnectOptions and reconnect if
        // needed. They never build a second client under the same client id.
        if (client != null) {
            setWill();
            return;
        }
        // 服务器地址（协议+地址+端口号）
        String uri = host;
        client = new MqttAndroidClient(BaseApplication._application, uri, clientId, Ack.AUTO_ACK);
        // 设置MQTT监听并且接受消息
        client.setCallback(mqttCallbackExtended);

        conOpt = new MqttConnectOptions();

        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        // 心跳包发送间隔，单位：秒
        conOpt.setKeepAliveInterval(20);
        // The broker gets a user name built from the access key and instance id. The password is a
        // signature of the client id made with the secret key. If signing throws, the password
        // stays unset and the connect still goes ahead.
        conOpt.setUserName("Signature|" + accessKey + "|" + instanceId);

        // cleanSession(保持会话)设置为false,MQTT服务器会记住客户端的状态,比如接收但尚未确认的QoS 1和QoS 2的状态。
        conOpt.setCleanSession(true);
        //自动重新连接设置为true表示断开连接后，客户端将自动尝试重新连接到服务器。将其设置为false，如果以后重试重新连接，将使用原始connect（）方法中提供的连接选项。
        conOpt.setAutomaticReconnect(true);
        try {
            String macPassword = MQTTUtil.macSignature(clientId, secretKey);

            conOpt.setPassword(macPassword.toCharArray());
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The will payload names this client's id as terminal_uid. The broker publishes it on
        // willTopic if the connection drops without a clean disconnect.
        String name = "{\"terminal_uid\":\"" + clientId + "\"}";
        boolean doConnect = true;
        try {
            conOpt.setWill(willTopic, name.getBytes(), 0, false);
        } catch (Exception e) {
            Log.i(TAG, "Exception Occured", e);
            doConnect = false;
            iMqttActionListener.onFailure(null, e);
        }

        if (doConnect) {
            // 开始连接
            doClientConnection();
        }

    }
    /**
     * Sets the same payload as init() but with the current willTopic. The change applies only on
     * the next connect, because doClientConnection() skips an already connected client.
     */
    public void setWill() {
        if (client == null || conOpt == null) {
            return;
        }
        String name = "{\"terminal_uid\":\"" + clientId + "\"}";
        boolean doConnect = true;
        try {
            conOpt.setWill(willTopic, name.getBytes(), 0, false);
        } catch (Exception e) {
            Log.i(TAG, "Exception Occured", e);
            doConnect = false;
            iMqttActionListener.onFailure(null, e);
        }

        if (doConnect) {
            // 开始连接
            doClientConnection();
        }
    }

    /**
     * Teardown runs only if a client exists. Its resources are released, it disconnects when
     * connected, and each subscription entry is destroyed before the map is cleared.
     */
    @Override
    public void onDestroy() {
        LogUtils.e(TAG, "onDestroy");
        try {
            if (client != null) {
                client.unregisterResources();
                if (client.isConnected()) {
                    client.disconnect();
                }
                client = null;
                if (!callBacks.isEmpty()) {
                    Set<String> strings = callBacks.keySet();
                    if (!strings.isEmpty()) {
                        for (String s : strings) {
                            MessageServiceBean bean = callBacks.get(s);
                            bean.destroy();
                        }
                        callBacks.clear();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * connectComplete fires for first connects and for automatic reconnects alike, so
     * subscriptions are restored either way.
     */
    MqttCallbackExtended mqttCallbackExtended = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            Log.i(TAG, "connectComplete重连成功");
            connectSuccess();
        }

        @Override
        public void connectionLost(Throwable cause) {
            Log.i(TAG, "connectionLost连接失败:" + cause.getMessage());
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            LogUtils.e("mqtt", "messageArrived topic:" + topic);
            LogUtils.e("mqtt", "messageArrived message:" + message);
            offerMessage(topic, message);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        private Set<String> keyset;

        // A message whose uid equals the logged-in user's is dropped unless its type is 2. For
        // example, with uid 5 logged in, uid 5 with type 1 is dropped, while uid 5 with type 2 is
        // queued. Only the first matching entry in HashMap order receives it, so if two flags
        // share a topic, one queue gets it. Payloads that fail to parse are swallowed.
        private synchronized void offerMessage(String topic, MqttMessage message) {
            try {
                String json = new String(message.getPayload());


                MessageBean messageBean = new Gson().fromJson(json, MessageBean.class);

                if (messageBean != null && (messageBean.getUid() != LoginUserPreferences.getUid() || messageBean.getType() == 2) && !callBacks.isEmpty()) {
                    keyset = callBacks.keySet();
                    if (!keyset.isEmpty()) {
                        for (String s : keyset) {
                            if (callBacks.get(s).receiveTopic.equals(topic)) {
                                callBacks.get(s).messageQueueHelper.offer(messageBean);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };


    // 实现ActionListener回调接口
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken arg0) {
            Log.i(TAG, "连接成功 " + arg0);
            connectSuccess();
        }

        // Each failed attempt starts another. The loop ends once a connect succeeds, the client is
        // gone or the network is unavailable, because doClientConnection() then makes no attempt.
        @Override
        public void onFailure(IMqttToken arg0, Throwable arg1) {
            // 连接失败，重连
            doClientConnection();
        }
    };

    /**
     * Connects on a worker thread. The client is copied to a local first, so onDestroy() nulling
     * the field between the check and the call cannot break it.
     */
    private void doClientConnection() {
        if (client == null) {
            return;
        }
        ThreadUtils.runOnSubThread(() -> {
                    final MqttAndroidClient mqttClient = client;
                    if (mqttClient != null && !mqttClient.isConnected() && NetWorkUtil.isAvailable(BaseApplication._application)) {
                        try {
                            mqttClient.connect(conOpt, null, iMqttActionListener);
                        } catch (IllegalStateException | OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

    /**
     * init() asks for clean sessions, so the broker forgets subscriptions between connects. This
     * step subscribes every registered receive topic again at QoS 1.
     */
    private void connectSuccess() {
        try {
            if (client != null) {
                if (!callBacks.isEmpty()) {
                    Set<String> strings = callBacks.keySet();
                    if (!strings.isEmpty()) {
                        for (String s : strings) {
                            MessageServiceBean bean = callBacks.get(s);
                            client.subscribe(bean.receiveTopic, 1);
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the bound instance, which the system created, not the one getInstance() returns.
     */
    public class CustomBinder extends Binder {
        public MQTTServiceEx getService() {
            return MQTTServiceEx.this;
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return new CustomBinder();
    }
}
