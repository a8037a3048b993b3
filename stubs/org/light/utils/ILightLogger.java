// Stand-in for the Light engine's log sink (ILightLogger) (used by the Tencent Effect SDK).
package org.light.utils;

public interface ILightLogger {
    void log(int priority, String tag, String msg, Throwable tr);

    void log(int priority, String tag, String msg);
}
