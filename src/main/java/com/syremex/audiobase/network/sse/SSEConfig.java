package com.syremex.audiobase.network.sse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * SSE 配置类 支持多域名配置和动态URL创建
 */
public class SSEConfig {

    /**
     * 基础URL 包含协议、域名和端口，如: "https://api.host.example:8080"
     */
    private String baseUrl;

    /**
     * 路径 如: "/api/v1/chat/stream"
     */
    private String path;


    /**
     * 连接超时时间 默认30秒
     */
    private long connectTimeout = 30;

    /**
     * 读取超时时间 默认0表示永不超时（SSE必需）
     */
    private long readTimeout = 0;

    /**
     * 请求头 用于设置认证等请求头 如: "Authorization" -> "token123"
     */
    private Map<String, String> headers = new HashMap<>();

    /**
     * 查询参数 用于GET请求的URL参数
     */
    private Map<String, String> queryParams = new HashMap<>();

    /**
     * POST请求体 JSON格式字符串
     */
    private String requestBody;

    /**
     * 请求方法 默认GET，支持POST
     */
    private String method = "GET";

    /**
     * 是否自动重连 默认false
     */
    private boolean autoReconnect = false;

    /**
     * 最大重连次数 默认3次
     */
    private int maxRetries = 3;

    /**
     * 重连间隔 毫秒，默认1000ms
     */
    private long retryInterval = 1000;

    /**
     * 构造函数，设置默认的SSE相关headers
     */
    public SSEConfig() {
        // Stored in the header map, so addHeader or setHeaders with the same name replaces these
        // defaults.
        headers.put("Accept", "text/event-stream");
        headers.put("Cache-Control", "no-cache");
    }

    /**
     * 设置基础URL
     * @param baseUrl 完整的基础URL，包含协议和域名，如 "https://api.host.example:8080"
     * @return SSEConfig
     */
    public SSEConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * 设置请求路径
     * @param path 相对路径，如 "/api/v1/chat/stream"
     * @return SSEConfig
     */
    public SSEConfig setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * 设置连接超时时间
     * @param connectTimeout 超时时间（秒）
     * @return SSEConfig
     */
    public SSEConfig setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    /**
     * 设置读取超时时间
     * @param readTimeout 超时时间（秒），0表示永不超时（SSE必需）
     * @return SSEConfig
     */
    public SSEConfig setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * 添加请求头
     * @param name 请求头名称
     * @param value 请求头值
     * @return SSEConfig
     */
    public SSEConfig addHeader(String name, String value) {
        // Replaces any earlier value under the same name.
        this.headers.put(name, value);
        return this;
    }

    /**
     * 设置请求头集合
     * @param headers 请求头Map
     * @return SSEConfig
     */
    public SSEConfig setHeaders(Map<String, String> headers) {
        // Merges into the existing map instead of replacing it; defaults and earlier entries stay
        // unless overwritten. Null is ignored.
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    /**
     * 添加查询参数
     * @param name 参数名称
     * @param value 参数值
     * @return SSEConfig
     */
    public SSEConfig addQueryParam(String name, String value) {
        this.queryParams.put(name, value);
        return this;
    }

    /**
     * 设置查询参数集合
     * @param queryParams 查询参数Map
     * @return SSEConfig
     */
    public SSEConfig setQueryParams(Map<String, String> queryParams) {
        if (queryParams != null) {
            // Merges like setHeaders; null is ignored.
            this.queryParams.putAll(queryParams);
        }
        return this;
    }

    /**
     * 设置POST请求体
     * @param requestBody JSON格式字符串
     * @return SSEConfig
     */
    public SSEConfig setRequestBody(String requestBody) {
        this.requestBody = requestBody;
        // Always switches to POST, even for a null body; call setMethod afterwards to change it.
        this.method = "POST";
        return this;
    }

    /**
     * 设置请求方法
     * @param method 请求方法（GET/POST）
     * @return SSEConfig
     */
    public SSEConfig setMethod(String method) {
        // Not validated; SSEClient compares it case-insensitively against GET and POST.
        this.method = method;
        return this;
    }

    /**
     * 设置是否自动重连
     * @param autoReconnect true-自动重连
     * @return SSEConfig
     */
    public SSEConfig setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    /**
     * 设置最大重连次数
     * @param maxRetries 最大重连次数
     * @return SSEConfig
     */
    public SSEConfig setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /**
     * 设置重连间隔
     * @param retryInterval 重连间隔（毫秒）
     * @return SSEConfig
     */
    public SSEConfig setRetryInterval(long retryInterval) {
        this.retryInterval = retryInterval;
        return this;
    }

    // Getters
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public Map<String, String> getHeaders() {
        // Returns the live map, so changes by the caller change this config.
        return headers;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getMethod() {
        return method;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    /**
     * 构建完整的URL
     * @return 完整的URL字符串
     */
    public String buildFullUrl() {
        StringBuilder urlBuilder = new StringBuilder();

        // 添加基础URL
        if (baseUrl != null) {
            urlBuilder.append(baseUrl);
            // 确保路径以 / 开头
            if (!baseUrl.endsWith("/") && path != null && !path.startsWith("/")) {
                // A slash is inserted only when the base lacks a trailing one and the path lacks a
                // leading one.
                urlBuilder.append("/");
            }
        }

        // 添加路径
        if (path != null) {
            urlBuilder.append(path);
        }

        // 添加查询参数
        if (!queryParams.isEmpty()) {
            // Keys are appended as given and values are URL-encoded; order follows HashMap iteration, not
            // insertion order. No "?" is added when the map is empty.
            urlBuilder.append("?");
            boolean first = true;
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                if (!first) {
                    urlBuilder.append("&");
                }
                urlBuilder.append(entry.getKey())
                            .append("=")
                            .append(encodeQueryValue(entry.getValue()));
                first = false;
            }
        }

        return urlBuilder.toString();
    }

    private static String encodeQueryValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 创建默认配置
     * @return SSEConfig
     */
    public static SSEConfig createDefault() {
        // Only the two default headers are set; base URL and path stay null.
        return new SSEConfig();
    }

    /**
     * 创建配置并设置路径
     * @param path 请求路径
     * @return SSEConfig
     */
    public static SSEConfig create(String path) {
        return new SSEConfig().setPath(path);
    }

    /**
     * 创建配置并设置基础URL和路径
     * @param baseUrl 基础URL
     * @param path 请求路径
     * @return SSEConfig
     */
    public static SSEConfig create(String baseUrl, String path) {
        return new SSEConfig().setBaseUrl(baseUrl).setPath(path);
    }
}
