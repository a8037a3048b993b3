/*
 * Callbacks a fragment implements to receive key events, short and long key presses and screen
 * clicks. The result of `dispatchKeyEvent` says whether an event stops here, stops and is still
 * passed on, or is passed on.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.view.KeyEvent;

/**
 * 自定义回调接口
 */
public interface IFragmentInterface {

    DispatchType dispatchKeyEvent(KeyEvent event);

    boolean onKeyDown(int keyCode, KeyEvent event);

    boolean onKeyUp(int keyCode, KeyEvent event);

    enum DispatchType {
        INTERCEPT,              // 拦截事件，事件不会再往下传递
        INTERCEPT_THEN_DISPATCH,// 先拦截，再继续传递，由最后的逻辑判断是否消费
        DISPATCH,                 // 往下传递
    }


    void onShortClick(int keyCode);

    void onLongClick(int keyCode);

    void onScreenClick();

}
