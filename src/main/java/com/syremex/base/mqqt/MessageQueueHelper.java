package com.syremex.base.mqqt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * 消息队列: 收到的消息先入队, 再在主线程逐条交给监听者(置顶消息单独通知), 可暂停/恢复
 */
public class MessageQueueHelper {

    private static final int CAPACITY = 200;
    private static final long INTERVAL = 200;

    public interface MessageQueueHelperListener {
        void onMessageNotify(MessageBean messageBean);

        void onToppingMessageNotify(MessageBean messageBean);

        void onMessageLikeNotify(MessageBean messageBean);

        void onQueuechanged(ArrayBlockingQueue<MessageBean> queue);
    }

    private final ArrayBlockingQueue<MessageBean> queue = new ArrayBlockingQueue<>(CAPACITY);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageQueueHelperListener listener;
    private boolean paused;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (paused || listener == null) {
                return;
            }
            MessageBean messageBean = queue.poll();
            if (messageBean == null) {
                return;
            }
            if (messageBean.getIsTop() == 1) {
                listener.onToppingMessageNotify(messageBean);
            } else {
                listener.onMessageNotify(messageBean);
            }
            listener.onQueuechanged(queue);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public MessageQueueHelper(MessageQueueHelperListener listener) {
        this.listener = listener;
    }

    public ArrayBlockingQueue<MessageBean> getQueue() {
        return queue;
    }

    public void offer(MessageBean messageBean) {
        // 队列满时丢弃最早的一条
        if (!queue.offer(messageBean)) {
            queue.poll();
            queue.offer(messageBean);
        }
        if (!paused) {
            handler.removeCallbacks(poll);
            handler.post(poll);
        }
    }

    public void pauseQueue() {
        paused = true;
        handler.removeCallbacks(poll);
    }

    public boolean isPaused() {
        return paused;
    }

    public void resumeQueue() {
        paused = false;
        handler.removeCallbacks(poll);
        handler.post(poll);
    }

    public void destory() {
        handler.removeCallbacks(poll);
        queue.clear();
        listener = null;
    }
}
