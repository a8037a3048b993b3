/*
 * Pairs a screen-share presenter, which starts with init, toggles audio and switches sharing with
 * a whiteboard flag, with a view told the audio enabled state.
 */
package cn.dalsano.boomuibasic.ui.contract;

import android.content.Intent;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class ScreenContract {

    public interface Presenter extends BasePresenter {
        void init();

        void setAudioEnable();

        void switchScreenShare(boolean open, Intent data, int width, boolean isWhiteboard);
    }

    public interface View extends BaseView<Presenter> {
        void onAudioEnable(boolean mEnabled);
    }
}
