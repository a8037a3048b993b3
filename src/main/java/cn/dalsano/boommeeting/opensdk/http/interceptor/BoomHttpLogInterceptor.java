/*
 * Logs each HTTP call that passes through OkHttp without logging any body contents. It logs the
 * method and URL, a summary of the request body, the elapsed time, success or failure with the
 * status message and code, and the response body's type and length. intercept does this logging
 * around chain.proceed and returns the response unchanged. isPlaintext only chooses which label
 * the request-body summary gets.
 */
package cn.dalsano.boommeeting.opensdk.http.interceptor;

import cn.dalsano.logcat.BMLogCat;

import java.io.EOFException;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class BoomHttpLogInterceptor implements Interceptor {

    /**
     * Prefix added to every log line this interceptor writes.
     */
    private String tag = "boomHttpLogInterceptor: ";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        String method = request.method();
        // The timer starts before the request body is copied below, so the reported time includes
        // that copy as well as the network round trip.
        long t1 = System.nanoTime();
        BMLogCat.d(tag + String.format(Locale.getDefault(), "Sending %s request [url = %s]", method, url));
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            StringBuilder requestBuilder = new StringBuilder();
            requestBuilder.append("Request Body [");
            Buffer requestBuffer = new Buffer();
            // The body is written into an in-memory Buffer only so isPlaintext can sample it.
            // contentLength() below is -1 when OkHttp does not know the length.
            requestBody.writeTo(requestBuffer);
            MediaType contentType = requestBody.contentType();
            // Without a content type, only "Request Body []" is logged.
            if (contentType != null) {
                // Both branches log the type and length; the plain-text branch differs only by
                // leaving out the "binary " prefix.
                if (isPlaintext(requestBuffer)) {
                    requestBuilder.append(" (Content-Type = ")
                            .append(contentType.toString()).append(',');
                    requestBuilder.append(requestBody.contentLength())
                            .append("-byte body omitted").append(')');
                } else {
                    requestBuilder.append(" (Content-Type = ")
                            .append(contentType.toString()).append(',');
                    requestBuilder.append("binary ")
                            .append(requestBody.contentLength())
                            .append("-byte body omitted")
                            .append(')');
                }
            }
            requestBuilder.append(']');
            BMLogCat.d(tag + String.format(Locale.getDefault(), "%s %s", method, requestBuilder.toString()));
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // Nanoseconds divided by 1e6 give milliseconds, so 12,345,678 ns is logged as 12.3ms.
        BMLogCat.d(tag + String.format(Locale.getDefault(), "Received response for [url = %s] in %.1fms", url, (t2 - t1) / 1e6d));
        String isSuccessful = response.isSuccessful() ? "success" : "fail";

        BMLogCat.d(tag + String.format(Locale.CHINA, "Received response is %s ,message[%s],code[%d]",
                isSuccessful, response.message(), response.code()));

        // Only the content type and length are read and the body stream is not consumed, so
        // converters further on can still read it.
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            MediaType contentType = responseBody.contentType();
            BMLogCat.d(tag + String.format(Locale.getDefault(),
                    "Received response body [Content-Type = %s, %d-byte body omitted]",
                    contentType, responseBody.contentLength()));
        }
        return response;
    }

    /**
     * Copies at most the first 64 bytes and decodes at most 16 code points from that copy. Any ISO
     * control character that is not whitespace marks the buffer as binary. For example,
     * "key=value\n" passes because '\n' is whitespace, while a NUL byte fails. The original buffer
     * is left unread.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

}
