package cn.dalsano.boommeeting.ui.base;

/**
 * A presenter starts listening in subscribe, stops in unSubscribe and lets go of its view in
 * destroy.
 */
public interface BasePresenter {

    void subscribe();

    void unSubscribe();

    void destroy();
}
