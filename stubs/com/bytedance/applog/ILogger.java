// Stand-in for ByteDance applog ILogger (not served).
package com.bytedance.applog;

public interface ILogger {
    void log(String tag, Throwable tr);
}
