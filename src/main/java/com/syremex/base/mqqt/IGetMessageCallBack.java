/*
 * Contract through which queued MQTT messages reach a listener: one method for queue changes and
 * one for each kind of message.
 */
package com.syremex.base.mqqt;

import java.util.concurrent.ArrayBlockingQueue;

public interface IGetMessageCallBack {
    /**
     * 当队列改变时调用
     */
    void onQueuechanged(ArrayBlockingQueue<MessageBean> queue);

    /**
     * 置顶消息
     */
    void setToppingMessage(MessageBean messageBean);

    /**
     * 点赞消息
     */
    void setLikeMessage(MessageBean messageBean);

    /**
     * 普通消息
     */
    void setMessage(MessageBean messageBean);
}
