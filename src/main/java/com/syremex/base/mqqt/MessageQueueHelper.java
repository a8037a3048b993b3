/*
 * Every delivery is posted through one main-looper Handler, and ordinary messages wait in a
 * 200-slot FIFO until notifyQueue drains them. destory detaches the listener, empties the queue
 * and cancels pending posts, after which offer drops all input.
 */
package com.syremex.base.mqqt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * 消息队列：收到的消息在主线程上逐条交给监听；暂停时普通消息留在队列里，恢复后再交出。
 * 置顶消息和点赞消息不排队，立即交出。
 */
public class MessageQueueHelper {
    private static final int MAX_SIZE = 200;

    private final ArrayBlockingQueue<MessageBean> queue = new ArrayBlockingQueue<>(MAX_SIZE);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MessageQueueHelperListener listener;
    private volatile boolean paused;

    public MessageQueueHelper(MessageQueueHelperListener listener) {
        this.listener = listener;
    }

    public void offer(MessageBean messageBean) {
        if (listener == null) return;
        // oper "liveLike" is tested before isTop, so a like marked isTop 1 still reaches
        // onMessageLikeNotify; messageBean must be non-null.
        if ("liveLike".equals(messageBean.getOper())) {
            handler.post(() -> {
                if (listener != null) listener.onMessageLikeNotify(messageBean);
            });
        } else if (messageBean.getIsTop() == 1) {
            handler.post(() -> {
                if (listener != null) listener.onToppingMessageNotify(messageBean);
            });
        } else {
            // 队列满时丢掉最早的一条
            while (!queue.offer(messageBean)) {
                // Example: with 200 queued, offering a 201st fails, the oldest is polled, and the
                // retry succeeds.
                queue.poll();
            }
            // Each offer posts a drain, and the first run drains all it can, so later runs find
            // the queue empty but still call onQueuechanged.
            handler.post(this::notifyQueue);
        }
    }

    private void notifyQueue() {
        if (listener == null) return;
        // Gets the live queue before draining, even while paused.
        listener.onQueuechanged(queue);
        MessageBean messageBean;
        while (!paused && listener != null && (messageBean = queue.poll()) != null) {
            listener.onMessageNotify(messageBean);
        }
    }

    public ArrayBlockingQueue<MessageBean> getQueue() {
        return queue;
    }

    public void pauseQueue() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void resumeQueue() {
        paused = false;
        handler.post(this::notifyQueue);
    }

    public void destory() {
        listener = null;
        queue.clear();
        handler.removeCallbacksAndMessages(null);
    }

    public interface MessageQueueHelperListener {
        void onMessageNotify(MessageBean messageBean);

        void onToppingMessageNotify(MessageBean messageBean);

        void onMessageLikeNotify(MessageBean messageBean);

        void onQueuechanged(ArrayBlockingQueue<MessageBean> queue);
    }
}
