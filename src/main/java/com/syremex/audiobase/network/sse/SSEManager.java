package com.syremex.audiobase.network.sse;

import com.syremex.audiobase.management.AudioModuleManager;
import com.syremex.base.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SSE 连接管理器
 * 单例模式，统一管理SSE连接
 *
 * 支持多域名：
 * - 域名1: API_BASE_URL
 * - 域名2: ENTERPRISE
 * - 域名3: CLOUD
 * - 域名4: CHAT_AI
 * - 域名5: CRM
 *
 * 使用示例：
 * <pre>
 * // 简单使用
 * SSEManager.getInstance().connect("aiChat",
 *     SSEManager.DOMAIN_CHAT_AI, "/openai/v1/chat/completions/stream", null, callback);
 *
 * // 使用构建器模式
 * SSEManager.getInstance().builder()
 *     .setTag("aiChat")
 *     .setDomainType(SSEManager.DOMAIN_CHAT_AI)
 *     .setPath("/openai/v1/chat/completions/stream")
 *     .setRequestBody(jsonBody)
 *     .setAutoReconnect(true)
 *     .setMaxRetries(3)
 *     .connect(callback);
 * </pre>
 */
public class SSEManager {

    private static final String TAG = "SSEManager";

    // 域名类型常量
    public static final int DOMAIN_API = 1;              // API_BASE_URL
    public static final int DOMAIN_ENTERPRISE = 2;        // ENTERPRISE
    public static final int DOMAIN_CLOUD = 3;             // CLOUD
    public static final int DOMAIN_CHAT_AI = 4;           // CHAT_AI
    public static final int DOMAIN_CRM = 5;               // CRM
    /**
     * Custom and any unknown type map to an empty base URL, so the path alone forms the URL.
     */
    public static final int DOMAIN_CUSTOM = 99;          // 自定义URL

    // 单例实例
    private volatile static SSEManager instance;

    // 存储所有SSE客户端的Map
    // Key: 标识字符串，Value: SSEClient
    private ConcurrentHashMap<String, SSEClient> clientMap = new ConcurrentHashMap<>();

    private SSEManager() {
    }

    /**
     * 获取单例实例
     * @return SSEManager
     */
    public static SSEManager getInstance() {
        // The instance field is volatile, so the unlocked first check never sees a partly built
        // object.
        if (instance == null) {
            synchronized (SSEManager.class) {
                if (instance == null) {
                    instance = new SSEManager();
                }
            }
        }
        return instance;
    }

    // ==================== 核心方法：根据域名类型获取URL ====================

    /**
     * 根据域名类型获取完整的BaseUrl
     *
     * @param domainType 域名类型常量
     * @return 完整的域名URL
     */
    public String getDomainUrl(int domainType) {
        // Reads the AudioModuleManager fields at call time; a config keeps the URL it got when
        // created.
        switch (domainType) {
            case DOMAIN_API:
                return AudioModuleManager.RZY_API_BASE_URL;
            case DOMAIN_ENTERPRISE:
                return AudioModuleManager.RZY_BaseUrlEnterprise;
            case DOMAIN_CLOUD:
                return AudioModuleManager.RZY_BaseUrlCloud;
            case DOMAIN_CHAT_AI:
                return AudioModuleManager.RZY_BaseUrlChatAi;
            case DOMAIN_CRM:
                return AudioModuleManager.RZY_BaseUrlCRM;
            case DOMAIN_CUSTOM:
            default:
                return "";
        }
    }

    /**
     * 创建SSE配置（使用默认域名：CHAT_AI）
     * @param path 请求路径
     * @return SSEConfig
     */
    public SSEConfig createConfig(String path) {
        // The default domain is CHAT_AI.
        return createConfig(DOMAIN_CHAT_AI, path);
    }

    /**
     * 创建SSE配置
     * @param domainType 域名类型
     * @param path 请求路径
     * @return SSEConfig
     */
    public SSEConfig createConfig(int domainType, String path) {
        String baseUrl = getDomainUrl(domainType);
        return SSEConfig.create(baseUrl, path);
    }

    /**
     * 创建SSE配置（自定义URL）
     * @param baseUrl 完整的基础URL
     * @param path 请求路径
     * @return SSEConfig
     */
    public SSEConfig createConfig(String baseUrl, String path) {
        return SSEConfig.create(baseUrl, path);
    }

    // ==================== 便捷连接方法 ====================

    /**
     * 连接SSE（默认标识：default）
     * @param domainType 域名类型常量
     * @param path 请求路径
     * @param callback 回调
     */
    public void connect(int domainType, String path, SSECallback callback) {
        // Both short forms share the tag "default", so each replaces the other's connection.
        connect("default", domainType, path, null, callback);
    }

    /**
     * 连接SSE（指定域名类型）
     * @param domainType 域名类型常量
     * @param path 请求路径
     * @param headers 请求头
     * @param callback 回调
     */
    public void connect(int domainType, String path, Map<String, String> headers, SSECallback callback) {
        connect("default", domainType, path, headers, callback);
    }

    /**
     * 连接SSE（指定域名类型和标识）
     * @param tag 连接标识
     * @param domainType 请求域名
     * @param path 请求路径
     * @param headers 请求头
     * @param callback 请求回调
     */
    public void connect(String tag, int domainType, String path, Map<String, String> headers, SSECallback callback) {
        SSEConfig config = createConfig(domainType, path);

        if (headers != null) {
            // Merged onto the default SSE headers, not replacing them.
            config.setHeaders(headers);
        }
        connect(tag, config, callback);
    }

    /**
     * 连接SSE
     * @param tag 连接标识（用于区分不同的连接）
     * @param config SSE配置
     * @param callback 回调
     */
    public void connect(String tag, SSEConfig config, SSECallback callback) {
        // 如果已存在同标识的连接，先断开
        disconnect(tag);

        // The previous client for this tag was disconnected first, so only one client per tag is
        // live. Its pending retries and events stop, but its close or failure notice may still
        // arrive.
        SSEClient client = new SSEClient(config);
        client.setCallback(callback);

        // The client stays in the map after close or failure; only disconnect removes it.
        clientMap.put(tag, client);

        LogUtils.d(TAG, "Connecting SSE with tag: " + tag);
        client.connect();
    }

    /**
     * 断开指定标识的连接
     * @param tag 连接标识
     */
    public void disconnect(String tag) {
        // ConcurrentHashMap rejects a null key, so a null tag throws NullPointerException.
        SSEClient client = clientMap.remove(tag);
        if (client != null) {
            client.disconnect();
            LogUtils.d(TAG, "Disconnected SSE with tag: " + tag);
        }
    }

    /**
     * 断开所有连接
     */
    public void disconnectAll() {
        // Each client is disconnected before the map is cleared.
        for (Map.Entry<String, SSEClient> entry : clientMap.entrySet()) {
            entry.getValue().disconnect();
            LogUtils.d(TAG, "Disconnected SSE with tag: " + entry.getKey());
        }
        clientMap.clear();
    }

    /**
     * 获取指定标识的SSE客户端
     * @param tag 连接标识
     * @return SSEClient，如果不存在返回null
     */
    public SSEClient getClient(String tag) {
        return clientMap.get(tag);
    }

    /**
     * 检查指定标识的连接是否正在连接
     * @param tag 连接标识
     * @return true-正在连接
     */
    public boolean isConnecting(String tag) {
        SSEClient client = clientMap.get(tag);
        // False for an unknown tag, and also once a stream is open, since the flag covers only the
        // wait before open, close or failure.
        return client != null && client.isConnecting();
    }

    /**
     * 重新连接指定标识的连接
     * @param tag 连接标识
     */
    public void reconnect(String tag) {
        SSEClient client = clientMap.get(tag);
        if (client != null) {
            LogUtils.d(TAG, "Reconnecting SSE with tag: " + tag);
            // Reuses the current config; the retry count carries over.
            client.reconnect();
        }
    }

    /**
     * 使用新的域名重新连接
     * @param tag 连接标识
     * @param domainType 新的域名类型
     */
    public void reconnectWithDomain(String tag, int domainType) {
        SSEClient client = clientMap.get(tag);
        if (client != null) {
            String baseUrl = getDomainUrl(domainType);
            SSEConfig config = client.getConfig();
            // The current config keeps its path, headers, body, method, retry and timeout
            // settings; only the base URL changes. A missing config gives an empty path.
            SSEConfig newConfig = config != null ? config.setBaseUrl(baseUrl) : SSEConfig.create(baseUrl, "");
            LogUtils.d(TAG, "Reconnecting SSE with new domain, tag: " + tag);
            client.reconnect(newConfig);
        }
    }

    /**
     * 获取构建器对象（链式调用）
     * @return SSEBuilder
     */
    public SSEBuilder builder() {
        return new SSEBuilder();
    }

    /**
     * SSE构建器（支持链式调用）
     */
    public class SSEBuilder {
        /**
         * These defaults match SSEConfig's own defaults.
         */
        private String tag = "default";
        private int domainType = DOMAIN_CHAT_AI;
        private String baseUrl;
        private String path;
        private Map<String, String> headers = new HashMap<>();
        private String requestBody;
        private boolean autoReconnect = false;
        private int maxRetries = 3;
        private long retryInterval = 1000;
        private long connectTimeout = 30;
        private long readTimeout = 0;

        /**
         * 设置连接标识
         * @param tag 连接标识
         * @return SSEBuilder
         */
        public SSEBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 设置域名类型
         * @param domainType 域名类型常量
         * @return SSEBuilder
         */
        public SSEBuilder setDomainType(int domainType) {
            this.domainType = domainType;
            return this;
        }

        /**
         * 设置自定义基础URL
         * @param baseUrl 完整的基础URL
         * @return SSEBuilder
         */
        public SSEBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            // In connect a set baseUrl always wins, so a later setDomainType does not undo it.
            this.domainType = DOMAIN_CUSTOM;
            return this;
        }

        /**
         * 设置请求路径
         * @param path 请求路径
         * @return SSEBuilder
         */
        public SSEBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * 设置请求头
         * @param key 请求头名称
         * @param value 请求头值
         * @return SSEBuilder
         */
        public SSEBuilder addHeader(String key, String value) {
            this.headers.put(key, value);
            return this;
        }

        /**
         * 设置多个请求头
         * @param headers 请求头Map
         * @return SSEBuilder
         */
        public SSEBuilder setHeaders(Map<String, String> headers) {
            // HashMap.putAll throws on null, unlike SSEConfig.setHeaders.
            this.headers.putAll(headers);
            return this;
        }

        /**
         * 设置请求体
         * @param requestBody JSON格式字符串
         * @return SSEBuilder
         */
        public SSEBuilder setRequestBody(String requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        /**
         * 设置是否自动重连
         * @param autoReconnect true-自动重连
         * @return SSEBuilder
         */
        public SSEBuilder setAutoReconnect(boolean autoReconnect) {
            this.autoReconnect = autoReconnect;
            return this;
        }

        /**
         * 设置最大重连次数
         * @param maxRetries 最大重连次数
         * @return SSEBuilder
         */
        public SSEBuilder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /**
         * 设置重连间隔
         * @param retryInterval 重连间隔（毫秒）
         * @return SSEBuilder
         */
        public SSEBuilder setRetryInterval(long retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

        /**
         * 设置连接超时时间
         * @param connectTimeout 超时时间（秒）
         * @return SSEBuilder
         */
        public SSEBuilder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * 设置读取超时时间
         * @param readTimeout 超时时间（秒）
         * @return SSEBuilder
         */
        public SSEBuilder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * 连接
         * @param callback 回调
         */
        public void connect(SSECallback callback) {
            // 构建最终的baseUrl
            String finalBaseUrl = baseUrl != null ? baseUrl : getDomainUrl(domainType);

            // 构建SSEConfig
            SSEConfig config = new SSEConfig()
                    .setBaseUrl(finalBaseUrl)
                    .setPath(path)
                    .setHeaders(headers)
                    .setAutoReconnect(autoReconnect)
                    .setMaxRetries(maxRetries)
                    .setRetryInterval(retryInterval)
                    .setConnectTimeout(connectTimeout)
                    .setReadTimeout(readTimeout);
            if (requestBody != null) {
                config.setRequestBody(requestBody);
            }
            // The builder calls setRequestBody only when a body is given, so a config without one
            // keeps its default method. It goes through the singleton and replaces any connection
            // with the same tag.
            SSEManager.getInstance().connect(tag, config, callback);
        }
    }
}
