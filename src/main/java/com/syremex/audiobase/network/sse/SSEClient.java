/*
 * Opens a server-sent events stream with OkHttp from an SSEConfig, adds signed common headers, and
 * relays open, event, close, failure, retry and max-retry notices to one SSECallback on the main
 * thread. connect builds a new OkHttpClient and request on every call, cancels any earlier event
 * source, and tags the new listener with a generation number so failures from replaced sources are
 * dropped. On failure it either schedules connect again after the retry interval or reports the
 * failure. disconnect sets a cancelled flag that stops pending reconnects and most queued notices.
 * Set the config and callback before calling connect.
 */
package com.syremex.audiobase.network.sse;

import android.os.Handler;
import android.os.Looper;

import com.syremex.audiobase.core.Environment;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.utils.DeviceUtil;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.SignUtil;
import com.syremex.base.utils.StringUtils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * SSE 客户端封装类
 *
 * 使用示例:
 * <pre>
 * SSEClient client = new SSEClient(config)
 *     .setCallback(new SSECallback() {
 *         @Override
 *         public void onEvent(String eventId, String eventType, String data) {
 *             // 处理 SSE 事件消息
 *         }
 *
 *         @Override
 *         public void onConnected() {
 *             // 连接打开
 *         }
 *
 *         @Override
 *         public void onClosed() {
 *             // 连接关闭
 *         }
 *
 *         @Override
 *         public void onFailure(Throwable throwable) {
 *             // 处理连接失败
 *         }
 *     });
 *
 * client.connect();
 * </pre>
 */
public class SSEClient {

    private static final String TAG = "SSEClient";

    // 配置
    private SSEConfig config;

    // OkHttp 客户端
    private OkHttpClient client;

    // SSE 事件源
    private EventSource eventSource;

    // 回调
    private SSECallback callback;

    // 连接状态
    private volatile boolean isConnecting = false;
    /**
     * Set by disconnect and cleared by connect. Delayed reconnects and the connected, event and
     * retrying notices check it; closed, failure and max-retries notices are delivered even after
     * disconnect.
     */
    private volatile boolean isCancelled = false;
    /**
     * Bumped once per connect that builds a listener; each listener keeps its own value. Only
     * onFailure compares it. For example, if the source from connect 1 fails after connect 2
     * started, its 1 differs from 2 and the failure is ignored.
     */
    private volatile int connectGeneration = 0;

    // 重试计数
    private int retryCount = 0;

    // 主线程 Handler
    private Handler mainHandler;

    /**
     * 默认构造器
     */
    public SSEClient() {
        // Uses the main looper, so every notice and every delayed reconnect runs on the UI thread,
        // whichever OkHttp thread reports the event.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 使用配置创建客户端
     * @param config SSE 配置
     */
    public SSEClient(SSEConfig config) {
        // Delegating first ensures the handler also exists for clients built from a config.
        this();
        this.config = config;
    }

    /**
     * 设置配置
     * @param config SSE 配置
     * @return SSEClient
     */
    public SSEClient setConfig(SSEConfig config) {
        this.config = config;
        return this;
    }

    /**
     * 获取配置
     * @return SSEConfig
     */
    public SSEConfig getConfig() {
        return config;
    }

    /**
     * 设置回调
     * @param callback SSE 回调
     * @return SSEClient
     */
    public SSEClient setCallback(SSECallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 连接 SSE
     */
    public void connect() {
        // A null config is reported as a failure through the main handler; no flags change and
        // nothing is sent.
        if (config == null) {
            LogUtils.e(TAG, "SSEConfig is null");
            notifyFailure(new IllegalArgumentException("SSEConfig is null"));
            return;
        }

        // A second connect made before the first opens, closes or fails is dropped. The flag is
        // cleared by onOpen, onClosed, current-generation onFailure and disconnect.
        if (isConnecting) {
            LogUtils.w(TAG, "Already connecting");
            return;
        }

        isConnecting = true;
        // Clearing the flag here lets a connect that follows disconnect, as in reconnect, deliver
        // notices again. The client built next uses the config's connect and read timeouts in
        // seconds and a fixed 30-second write timeout; OkHttp treats a read timeout of 0 as no
        // timeout.
        isCancelled = false;

        // 创建 OkHttpClient
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // 构建请求
        Request.Builder requestBuilder = new Request.Builder()
                .url(config.buildFullUrl());

        // 添加公共 headers
        addCommonHeaders(requestBuilder);

        // 添加自定义 headers
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            // Custom headers are appended after the common ones with addHeader, so a name set in
            // both places is sent twice rather than replaced.
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        // 设置请求体（POST）
        if ("POST".equalsIgnoreCase(config.getMethod()) && config.getRequestBody() != null) {
            // A body is attached only when the method is POST and a body exists. A body with any
            // other method is ignored, and POST without a body leaves the request as the builder's
            // default GET.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    config.getRequestBody()
            );
            requestBuilder.post(body);
        }

        Request request = requestBuilder.build();

        // 打印 Request 信息（不输出用户令牌）
        LogUtils.d(TAG, "=== SSE Request ===");
        LogUtils.d(TAG, "URL: " + request.url());
        LogUtils.d(TAG, "Method: " + request.method());
        // Headers are logged with Authorization removed; the body is logged in full below.
        LogUtils.d(TAG, "Headers: " + request.headers().newBuilder().removeAll("Authorization").build());
        if (config.getRequestBody() != null) {
            LogUtils.d(TAG, "Body: " + config.getRequestBody());
        }
        LogUtils.d(TAG, "===================");

        // 创建 SSE EventSource
        final int generation = ++connectGeneration;
        // The replaced source is cancelled, and its listener's generation is now stale, so any
        // failure it reports afterwards is ignored.
        if (eventSource != null) {
            eventSource.cancel();
        }
        EventSource.Factory factory = EventSources.createFactory(client);
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                // A successful open is the only place retryCount returns to 0; neither connect nor
                // disconnect resets it.
                isConnecting = false;
                retryCount = 0;
                LogUtils.d(TAG, "SSE connected");
                notifyConnected();
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                LogUtils.d(TAG, "SSE event received - id: " + id + ", type: " + type + ", data: " + data);
                // A missing event type is passed on as "message", the default type for server-sent
                // events.
                notifyEvent(id, type != null ? type : "message", data);
            }

            @Override
            public void onClosed(EventSource eventSource) {
                // A normal close clears the connecting flag but never schedules a reconnect.
                isConnecting = false;
                LogUtils.d(TAG, "SSE closed");
                notifyClosed();
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                if (generation != connectGeneration) {
                    return;
                }
                // Clearing the flag before any reconnect is scheduled lets the delayed connect
                // pass its in-progress guard.
                isConnecting = false;

                LogUtils.e(TAG, "=== SSE Failure ===");
                String errorMsg = "SSE connection failed";
                if (t != null) {
                    errorMsg = t.getMessage();
                    LogUtils.e(TAG, "Exception: " + t.getClass().getSimpleName() + " - " + errorMsg);
                    t.printStackTrace();
                }
                if (response != null) {
                    // An HTTP response overrides the exception message; for example, a 401 whose
                    // message is "Unauthorized" gives "HTTP 401: Unauthorized".
                    errorMsg = "HTTP " + response.code() + ": " + response.message();
                    LogUtils.e(TAG, "Response Code: " + response.code());
                    LogUtils.e(TAG, "Response Message: " + response.message());
                    // Reading the body consumes it. Read errors are only logged, so failure
                    // handling continues.
                    try {
                        if (response.body() != null) {
                            LogUtils.e(TAG, "Response Body: " + response.body().string());
                        }
                    } catch (Exception e) {
                        LogUtils.e(TAG, "Failed to read response body: " + e.getMessage());
                    }
                }
                LogUtils.e(TAG, "===================");
                // 异常没有消息时使用默认错误信息
                if (errorMsg == null || errorMsg.isEmpty()) {
                    errorMsg = "SSE connection failed";
                }

                // 如果需要自动重连
                if (!isCancelled && config.isAutoReconnect() && retryCount < config.getMaxRetries()) {
                    // With auto-reconnect on and maxRetries 3, failures one to three schedule
                    // reconnects numbered 1/3, 2/3 and 3/3. At the fourth failure retryCount is 3,
                    // which is not below 3, so the else branch runs.
                    retryCount++;
                    LogUtils.d(TAG, "Retrying (" + retryCount + "/" + config.getMaxRetries() + ")");
                    notifyRetrying(retryCount, config.getMaxRetries());
                    // The delayed task checks the flag again when it runs, so a disconnect during
                    // the interval stops the reconnect.
                    mainHandler.postDelayed(() -> {
                        if (!isCancelled) {
                            connect();
                        }
                    }, config.getRetryInterval());
                } else {
                    // The max-retries notice comes first, and only when auto-reconnect is on. A
                    // cancelled client, or one with auto-reconnect off, gets only the failure.
                    if (config.isAutoReconnect() && retryCount >= config.getMaxRetries()) {
                        notifyMaxRetriesReached();
                    }
                    notifyFailure(new IOException(errorMsg));
                }
            }
        });
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Cancelled is set first so that notices already queued and pending reconnects see it. The
        // event source is nulled so the next connect does not cancel it again, while cancelAll
        // stops any in-flight calls on the last client.
        isCancelled = true;
        isConnecting = false;
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
        if (client != null) {
            client.dispatcher().cancelAll();
        }

        LogUtils.d(TAG, "SSE disconnected");
    }

    /**
     * 是否正在连接
     * @return true-连接中
     */
    public boolean isConnecting() {
        return isConnecting;
    }

    /**
     * 是否已取消
     * @return true-已取消
     */
    public boolean isCancelled() {
        return isCancelled;
    }

    /**
     * 重新连接
     * @param config 新的配置
     */
    public void reconnect(SSEConfig config) {
        // The new config is stored before disconnect and connect, so the fresh request is built
        // from it.
        this.config = config;
        disconnect();
        connect();
    }

    /**
     * 重新连接（使用当前配置）
     */
    public void reconnect() {
        disconnect();
        connect();
    }

    /**
     * 添加公共请求头
     * @param requestBuilder 请求构造器
     */
    private void addCommonHeaders(Request.Builder requestBuilder) {
        // Builds a signed header set anew for each request, so nonce, requestId and timestamp
        // change on every connect or retry.
        String channel = Environment.getChannel();
        String currentCompanyId = String.valueOf(LoginUserPreferences.getCurrentLoginCompanyId());
        String deviceId = DeviceUtil.getDeviceId();
        String nonce = SignUtil.getNonce();
        // requestId 使用当前时间
        long currentTimeMillis = System.currentTimeMillis();
        String appVer = DeviceUtil.getAppVersion();
        // The user id, an underscore, then the current time as a 17-digit yyyyMMddHHmmssSSS stamp.
        String requestId = LoginUserPreferences.getUid() + "_" + StringUtils.formatDate(currentTimeMillis, "yyyyMMddHHmmssSSS");
        String timestamp = SignUtil.getTime();
        String signatureMethod = "HmacSHA256";
        // Comma-joined in a fixed order. The same appVer, nonce, requestId, method name and
        // timestamp values are also sent in their own headers below.
        String signatureStr = "android," + appVer + "," + nonce + "," + requestId + "," + signatureMethod + "," + timestamp;
        String sign = SignUtil.encryptHMAC(signatureStr);

        // Content-Type is added for any method other than GET, whether or not a body is attached.
        if (!"GET".equalsIgnoreCase(config.getMethod())) {
            requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8");
        }
        // This is the header removed from the logged request.
        requestBuilder.addHeader("Authorization", AudioModuleManager.getUserToken());
        requestBuilder.addHeader("appOs", "android");
        requestBuilder.addHeader("channel", channel);
        requestBuilder.addHeader("appVer", appVer);
        requestBuilder.addHeader("appVersionCode", "" + Environment.getVersionCode());
        requestBuilder.addHeader("currentCompanyId", currentCompanyId + "");
        requestBuilder.addHeader("nonceStr", nonce);
        requestBuilder.addHeader("requestId", requestId);
        requestBuilder.addHeader("Devid", deviceId);
        requestBuilder.addHeader("signatureMethod", signatureMethod);
        requestBuilder.addHeader("timeStamp", timestamp);
        requestBuilder.addHeader("signature", sign);

        // Debug user and company headers are added only when the user is a test user and the build
        // is debug.
        if (Environment.isTestUser() && Environment.isDebug()) {
            int id = LoginUserPreferences.getInt("id");
            requestBuilder.addHeader("debug_uid", String.valueOf(id));
            requestBuilder.addHeader("debug_company", currentCompanyId);
        }
    }

    /**
     * 通知回调：连接打开
     */
    private void notifyConnected() {
        // The callback is checked before posting and again inside the runnable, so a callback set
        // to null in between is skipped. This notice is also dropped once the client is cancelled.
        if (callback != null) {
            mainHandler.post(() -> {
                if (!isCancelled && callback != null) {
                    callback.onConnected();
                }
            });
        }
    }

    /**
     * 通知回调：收到事件消息
     * @param eventId 事件ID
     * @param eventType 事件类型
     * @param data 事件数据
     */
    private void notifyEvent(String eventId, String eventType, String data) {
        // Events already posted before a disconnect are discarded if the cancelled flag is set by
        // the time they run.
        if (callback != null) {
            mainHandler.post(() -> {
                if (!isCancelled && callback != null) {
                    callback.onEvent(eventId, eventType, data);
                }
            });
        }
    }

    /**
     * 通知回调：连接关闭
     */
    private void notifyClosed() {
        // No cancel check here, so a close reported after disconnect still reaches the callback.
        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onClosed();
                }
            });
        }
    }

    /**
     * 通知回调：连接失败
     * @param throwable 异常信息
     */
    private void notifyFailure(Throwable throwable) {
        // No cancel check either, so a null-config error or the final failure is delivered even
        // after disconnect.
        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onFailure(throwable);
                }
            });
        }
    }

    /**
     * 通知回调：开始重连
     * @param retryCount 当前重试次数
     * @param maxRetries 最大重试次数
     */
    private void notifyRetrying(int retryCount, int maxRetries) {
        // The counts are captured when posted, so the callback sees the attempt number as it was
        // at that failure.
        if (callback != null) {
            mainHandler.post(() -> {
                if (!isCancelled && callback != null) {
                    callback.onRetrying(retryCount, maxRetries);
                }
            });
        }
    }

    /**
     * 通知回调：达到最大重连次数
     */
    private void notifyMaxRetriesReached() {
        // Posted just before the failure notice on the same handler, so the callback receives it
        // first.
        if (callback != null) {
            mainHandler.post(() -> {
                if (callback != null) {
                    callback.onMaxRetriesReached();
                }
            });
        }
    }
}
