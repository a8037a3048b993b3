/*
 * Pairs the main meeting presenter with its view. init takes a BMMeetingConfig, and
 * updateSaveState returns one. The presenter toggles local audio, video, publishing and screen
 * sharing, gives access to the BMRoomInterface, and applies per-user or meeting-wide ability
 * control by TypeControllerUI type. The view shows message codes, with or without text, and
 * reports loading success or an error string.
 */
package cn.dalsano.boomuibasic.ui.contract;

import android.content.Intent;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class MeetingContract {

    public interface Presenter extends BasePresenter {

        void init(BMMeetingConfig config);

        BMMeetingConfig updateSaveState();

        void setAudioEnable(boolean enable, boolean active);

        /**
         * The extra boolean sits between enable and active in the argument order.
         */
        void setAudioEnable(boolean enable, boolean publish, boolean active);

        void setVideoEnable(boolean enable, boolean active);

        void cloudRecordLocalHostReport();

        boolean isShowFloatWindow();

        void applyAVPermission(boolean audio, boolean video);

        BMRoomInterface getBMRoom();

        void initPublish(boolean enableAudio, boolean enableVideo);

        int[] getStreamModelWidthHeight();

        void switchLocalVideoState(boolean stop);

        boolean isScreenShareEnable();

        void switchScreenShare(boolean start, Intent data, int width);

        /**
         * 全体或个人权限
         */
        void abilityControl(BMConstants.TypeControllerUI type, String userId, boolean
                enable, boolean isAllAction);
    }

    public interface View extends BaseView<Presenter> {

        /**
         * The same name and arguments as the presenter's applyAVPermission, so calls on the two
         * sides are easy to confuse.
         */
        void applyAVPermission(boolean audio, boolean video);

        void showMessage(BMConstants.MessageCode messageCode);

        void showMessage(BMConstants.MessageCode messageCode, String messageContent);

        void loadingError(String errorMessage);

        void loadingSuccess();
    }
}
