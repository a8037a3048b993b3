/*
 * Pairs a settings presenter for cue voice, share, lock, lock-screen and log actions plus close
 * with a view that updates the lock state and single-chat support.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class SettingContract {

    public interface Presenter extends BasePresenter {

        void setJoinCueVoice(int selectType);

        void setShareSharedOnlyOnePerson(boolean b);

        void updateLog();

        int getShareScreenModel();

        void setLockEnable(boolean b);

        void setLockScreenUnExit(boolean b);

        void close();
    }

    public interface View extends BaseView<Presenter> {

        void updateLockEnable(boolean lockEnable);

        void setSingleChatEnable(boolean support);
    }
}
