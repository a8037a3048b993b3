/*
 * Callback that takes over a throwable escaping a looper thread.
 */
package cn.dalsano.bloud.utils;

/**
 * 子线程发生奔溃的处理器
 */
public interface ICrashHandler {

    void throwFatalError(Throwable err, Thread t);
}
