package com.syremex.audiobase.network.sse;

/**
 * SSE 回调接口
 */
public interface SSECallback {

    /**
     * 收到事件消息
     * @param eventId 事件ID
     * @param eventType 事件类型
     * @param data 事件数据（JSON字符串）
     */
    void onEvent(String eventId, String eventType, String data);

    /**
     * 连接打开
     */
    void onConnected();

    /**
     * 连接关闭
     */
    void onClosed();

    /**
     * 连接失败
     * @param throwable 异常信息
     */
    void onFailure(Throwable throwable);

    /**
     * 原始行数据（兼容老接口）
     * @param line 原始行
     */
    default void onLine(String line) {
        // 默认空实现
    }

    /**
     * 开始重连
     * @param retryCount 当前重试次数
     * @param maxRetries 最大重试次数
     */
    default void onRetrying(int retryCount, int maxRetries) {
        // 默认空实现
    }

    /**
     * 达到最大重连次数
     */
    default void onMaxRetriesReached() {
        // 默认空实现
    }
}
