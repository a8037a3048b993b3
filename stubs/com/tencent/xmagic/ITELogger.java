// Stand-in for the Tencent Effect (Xmagic) SDK's log sink (ITELogger).
package com.tencent.xmagic;

public interface ITELogger {
    void log(int priority, String tag, String msg, Throwable tr);

    void log(int priority, String tag, String msg);
}
