/*
 * Single callback for reporting a fatal Throwable together with the thread it occurred on.
 */
package cn.dalsano.boomcore;

public interface ICrashHandler {
    void throwFatalError(Throwable e, Thread t);
}
