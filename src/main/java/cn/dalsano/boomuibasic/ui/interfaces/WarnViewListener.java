/*
 * Callback with a single method that receives warning-tip text as a String.
 */
package cn.dalsano.boomuibasic.ui.interfaces;

public interface WarnViewListener {
    void setOnWarnTisListener(String content);

}
