/*
 * Bundles a receive topic, a send topic, a flag string and a callback with a MessageQueueHelper
 * that the constructor builds at once through init. Each of the four notifications the helper
 * raises (plain message, topping message, like message, queue change) is passed unchanged to this
 * same callback. The callback is read when a notification arrives, so it must be non-null by then.
 * Pause, resume, the paused query and destroy hand off to the helper, each guarded against a null
 * helper.
 */
package com.syremex.base.mqqt;

import java.util.concurrent.ArrayBlockingQueue;

public class MessageServiceBean {

    public MessageQueueHelper messageQueueHelper;

    public IGetMessageCallBack callBack;
    public String flag = "";
    // 发送接口
    public String sendTopic = "";
    public String receiveTopic = "";

    public MessageServiceBean(String flag, String receiveTopic, String sendTopic, IGetMessageCallBack callback) {
        this.flag = flag;
        this.receiveTopic = receiveTopic;
        this.sendTopic = sendTopic;
        this.callBack = callback;
        // init runs after every field is assigned, so the helper's listener already sees the
        // callback set here.
        init();
    }

    private void init() {
        //队列
        messageQueueHelper = new MessageQueueHelper(new MessageQueueHelper.MessageQueueHelperListener() {
            @Override
            public void onMessageNotify(MessageBean messageBean) {
                callBack.setMessage(messageBean);
            }

            @Override
            public void onToppingMessageNotify(MessageBean messageBean) {
                callBack.setToppingMessage(messageBean);
            }

            @Override
            public void onMessageLikeNotify(MessageBean messageBean) {
                callBack.setLikeMessage(messageBean);
            }

            @Override
            public void onQueuechanged(ArrayBlockingQueue<MessageBean> queue) {
                callBack.onQueuechanged(queue);
            }
        });
    }

    public void pauseQueue() {
        if (messageQueueHelper != null) {
            messageQueueHelper.pauseQueue();
        }
    }

    public boolean isPaused() {
        if (messageQueueHelper != null) {
            return messageQueueHelper.isPaused();
        }
        // With no helper the queue is reported as running, not paused.
        return false;
    }

    public void resumeQueue() {
        if (messageQueueHelper != null) {
            messageQueueHelper.resumeQueue();
        }
    }

    public void destroy() {
        if (messageQueueHelper != null) {
            messageQueueHelper.destory();
        }
    }
}
