/*
 * Pairs a view and a presenter: the presenter takes camera and audio enable requests and has an
 * init step, and the view is told whether camera or audio is on.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class WaitingJoinContract {
    public interface View extends BaseView<Presenter> {

        void onCameraEnable(boolean isOpen);
        void onAudioEnable(boolean isOpen);

    }


    public interface Presenter extends BasePresenter {

        void setCameraEnable(boolean camera);
        void setAudioEnable(boolean enable);

        void init();
    }
}
