/*
 * Receives each line's level and text on LogUtils's drain thread, after Logan writes it.
 */
package cn.dalsano.logcat;

public interface OnLogCatListener {
    void logging(BMLogCat.LogLevel level, String msg);
}
