/*
 * Base callback whose methods all do nothing, so users of MqttHelper override only the events they
 * need: chat, topped, like or queue changes.
 */
package com.syremex.base.alilive.tools;

import com.syremex.base.mqqt.MessageBean;

import java.util.concurrent.ArrayBlockingQueue;

public abstract class MqttMessageListener {

    public void setMessage(MessageBean messageBean) {
    }

    public void setToppingMessage(MessageBean messageBean) {
    }

    public void setLikeMessage(MessageBean messageBean) {
    }

    public void onQueuechanged(ArrayBlockingQueue<MessageBean> messageBeans) {
    }

}
