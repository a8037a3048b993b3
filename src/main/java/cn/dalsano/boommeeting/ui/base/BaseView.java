package cn.dalsano.boommeeting.ui.base;

/**
 * A view driven by a presenter of type T.
 */
public interface BaseView<T> {
}
