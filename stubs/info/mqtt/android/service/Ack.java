// Stand-in for the Android MQTT service client (not served): how received messages are acknowledged.
package info.mqtt.android.service;

public enum Ack {
    AUTO_ACK
}
