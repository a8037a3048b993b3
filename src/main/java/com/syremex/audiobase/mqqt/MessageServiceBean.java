/*
 * Holds a flag, a receive topic, a send topic and a callback, and builds one MessageQueueHelper
 * whose listener forwards each of its four notices (message, topping message, like message, queue
 * change) to that callback. Pause, resume, pause-state and destroy calls go to the helper, each
 * behind a null check.
 */
package com.syremex.audiobase.mqqt;

import java.util.concurrent.ArrayBlockingQueue;
import com.syremex.base.mqqt.IGetMessageCallBack;
import com.syremex.base.mqqt.MessageBean;

public class MessageServiceBean {
    public String flag;
    public String receiveTopic;
    public MessageQueueHelper messageQueueHelper;
    public IGetMessageCallBack callBack;
    public String sendTopic;

    public MessageServiceBean(String flag, String receiveTopic, String sendTopic, IGetMessageCallBack callBack) {
        this.flag = flag;
        this.receiveTopic = receiveTopic;
        this.sendTopic = sendTopic;
        this.callBack = callBack;
        // The listener reads the callBack field each time a notice fires, so reassigning the
        // public field later redirects all four notices.
        init();
    }

    private void init() {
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
            public void onQueuechanged(ArrayBlockingQueue<MessageBean> messages) {
                callBack.onQueuechanged(messages);
            }
        });
    }

    public void pauseQueue() {
        if (messageQueueHelper != null) {
            messageQueueHelper.pauseQueue();
        }
    }

    /**
     * With no helper this reports false, so a missing helper reads as not paused.
     */
    public boolean isPaused() {
        if (messageQueueHelper != null) {
            return messageQueueHelper.isPaused();
        }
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
