/*
 * Streams an AI chat answer: sendMessage resets the per-request state and posts a JSON body to the
 * chat stream path through SSEManager, and each incoming event is parsed by handleEvent and fanned
 * out to SseCallback. The answer text builds up in currentContent, so onMessage always carries the
 * whole reply so far. stopGenerate sets stopped first, which silences later events, completion and
 * failure; release also drops the callback.
 */
package com.syremex.audiomodule.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syremex.audiobase.model.TextAiRecommendQuestionItem;
import com.syremex.audiobase.network.sse.SSECallback;
import com.syremex.audiobase.network.sse.SSEManager;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.utils.LogUtils;

import java.util.Collections;
import java.util.List;

/**
 * 课程AI流式问答：把提问发到对话流接口，逐条解析返回的事件
 * 每条事件的 data 是一个 json：content 为新增的回答文字，randomStr 为本轮对话标识，
 * checkState 为状态（2=回复生成完毕），recommendQuestions 为推荐问题，maxim/source/timestamp 为彩墨卡片
 */
public class SseHelper {
    private static final String TAG = "SseHelper";
    private static final String SSE_TAG = "audioTextAi";
    private static final String CHAT_STREAM_PATH = "tychatai/app/chatai/chatStream";

    /**
     * Read at each event rather than captured, so setCallback after sendMessage still takes effect
     * and release stops delivery.
     */
    private SseCallback callback;
    private final StringBuilder currentContent = new StringBuilder();
    /**
     * Type of the last sendMessage; 0 before any request.
     */
    private int currentType;
    // 手动停止后不再回调结束和失败
    private volatile boolean stopped;

    public interface SseCallback {
        void onMessage(String content);

        void onRandomStr(String randomStr);

        void onRecommendQuestions(List<TextAiRecommendQuestionItem> questions);

        void onLuckyCard(String maxim, String source, long timestamp);

        void onComplete();

        void onStatus(int checkState);

        void onError(String error);
    }

    public void setCallback(SseCallback callback) {
        this.callback = callback;
    }

    /**
     * @param businessData 业务入参 json
     * @param question     提问，问候语请求为 "" 或 null
     * @param sseType      对话类型
     */
    public void sendMessage(String businessData, String question, int sseType) {
        // Reset before connecting so text from an earlier answer isn't prefixed to the new one and
        // an earlier stop doesn't mute this request.
        currentType = sseType;
        currentContent.setLength(0);
        stopped = false;

        JSONObject body = new JSONObject();
        // businessData goes in as a string value, so its JSON is sent escaped inside the body
        // rather than as a nested object.
        body.put("businessData", businessData);
        body.put("question", question);
        body.put("type", sseType);

        SSEManager.getInstance().builder()
                .setTag(SSE_TAG)
                .setDomainType(SSEManager.DOMAIN_CHAT_AI)
                .setPath(CHAT_STREAM_PATH)
                .setRequestBody(body.toJSONString())
                // the talk is kept for the user this token names
                .setHeaders(Collections.singletonMap("Authorization", LoginUserPreferences.getUserToken()))
                .setAutoReconnect(false)
                .connect(new SSECallback() {
                    @Override
                    public void onEvent(String eventId, String eventType, String data) {
                        // Only data is used; the event id and type are ignored.
                        handleEvent(data);
                    }

                    @Override
                    public void onConnected() {
                    }

                    @Override
                    public void onClosed() {
                        if (!stopped && callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (!stopped && callback != null) {
                            // Passes "" for a null throwable; getMessage itself may still return
                            // null.
                            callback.onError(throwable == null ? "" : throwable.getMessage());
                        }
                    }
                });
    }

    private void handleEvent(String data) {
        // Drops events after stopGenerate, with no callback set, or with empty data.
        if (stopped || callback == null || data == null || data.isEmpty()) {
            return;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(data);
        } catch (Exception e) {
            LogUtils.e(TAG, "parse event failed: " + data);
            return;
        }
        if (json == null) {
            return;
        }
        // One event may carry several fields; callbacks run in this order: randomStr, lucky card,
        // text, checkState, recommendQuestions.
        if (json.containsKey("randomStr")) {
            callback.onRandomStr(json.getString("randomStr"));
        }
        if (json.containsKey("maxim")) {
            // getLongValue gives 0 when timestamp is missing; a missing source comes through as
            // null.
            callback.onLuckyCard(json.getString("maxim"), json.getString("source"), json.getLongValue("timestamp"));
        }
        String content = json.getString("content");
        if (content != null && !content.isEmpty()) {
            // Appends the delta and sends the full text: deltas "Hel" then "lo" produce
            // onMessage("Hel") then onMessage("Hello").
            currentContent.append(content);
            callback.onMessage(currentContent.toString());
        }
        if (json.containsKey("checkState")) {
            callback.onStatus(json.getIntValue("checkState"));
        }
        if (json.containsKey("recommendQuestions")) {
            callback.onRecommendQuestions(json.getJSONArray("recommendQuestions").toJavaList(TextAiRecommendQuestionItem.class));
        }
    }

    /**
     * 停止生成，断开连接，已返回的内容保留
     */
    public void stopGenerate() {
        // Set before disconnecting so any close or failure reported from here on reaches no
        // callback.
        stopped = true;
        SSEManager.getInstance().disconnect(SSE_TAG);
    }

    public String getCurrentContent() {
        return currentContent.toString();
    }

    public int getCurrentType() {
        return currentType;
    }

    public void release() {
        stopGenerate();
        callback = null;
    }
}
