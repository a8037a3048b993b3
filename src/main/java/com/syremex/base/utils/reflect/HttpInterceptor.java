/*
 * Logs each OkHttp call as it passes through the interceptor chain, at a level that can be changed
 * between calls. For each request it writes a request line, then optionally the request body, then
 * a response line with the elapsed time, then optionally the response body, all into one
 * StringBuilder. It hands that builder to the Logger once, then passes every line of it to the
 * Logger separately.
 */
package com.syremex.base.utils.reflect;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 请求/响应日志拦截器; 每次请求的日志先拼在一个 StringBuilder 里, 再逐行交给 Logger
 */
public class HttpInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BASIC,
        BODY
    }

    public interface Logger {
        void logBuilder(StringBuilder builder);

        void log(String message);
    }

    private final Logger logger;
    /**
     * Volatile because setLevel may run on another thread than the calls being logged; NONE skips
     * all logging.
     */
    private volatile Level level = Level.NONE;

    public HttpInterceptor(Logger logger) {
        this.logger = logger;
    }

    public HttpInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("--> ").append(request.method()).append(' ').append(request.url()).append('\n');
        // Request bodies are written into a buffer and shown as UTF-8 whatever their content type.
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            builder.append(buffer.readString(StandardCharsets.UTF_8)).append('\n');
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Elapsed nanoseconds cut down to whole milliseconds, e.g. 2,500,000 ns becomes 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        builder.append("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)").append('\n');
        ResponseBody body = response.body();
        if (level == Level.BODY && body != null) {
            MediaType contentType = body.contentType();
            // bytes() reads and consumes the whole response body; the charset comes from the
            // content type and falls back to UTF-8.
            byte[] bytes = body.bytes();
            String content = new String(bytes, contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
            builder.append(content).append('\n');
            // The consumed body is replaced with a new one built from the same bytes, otherwise
            // the caller would receive a body that can no longer be read.
            response = response.newBuilder().body(ResponseBody.create(bytes, contentType)).build();
        }
        logger.logBuilder(builder);
        // Each line becomes its own log call; trailing empty parts are dropped by split.
        for (String line : builder.toString().split("\n")) {
            logger.log(line);
        }
        return response;
    }
}
