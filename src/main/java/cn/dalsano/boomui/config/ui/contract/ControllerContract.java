/*
 * Pairs a View and a Presenter interface for the in-meeting control screen. The presenter receives
 * user actions such as audio and video toggles, hand raising, layout switching, hang-up and yuntai
 * key presses. The view receives updates such as chat items, sign-in state, hand-up counts, layout
 * changes and user counts. Only method signatures are defined here, so call order and threading
 * are up to the implementations.
 */
package cn.dalsano.boomui.config.ui.contract;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;

public class ControllerContract {

    public interface View {
        void deleteChatMessage(int index);
        void updateChatItem(BMMessageInfo messageInfo);
        void showMessage(BMConstants.MessageCode messageCode);
        void showChatTime(int messageCount);
        /**
         * The first argument is a boxed Boolean and may be null, while the second is a primitive
         * and cannot be.
         */
        void showChat(Boolean isOpen, boolean open);
        void updateSignIn(BMCustomStats.RoomSignIn customUserRoomSignInInfo);
        void toSignIn(BMCustomStats.RoomSIgnInInfo roomSIgnInInfo);
        void cancelHandUpAudio();
        void showHandUp();
        void updateHandUpCount(int newCount);
        void upHandUI();
        void setAudioHandUpEnabled(boolean enabled);
        void onAudioHandUpResult(boolean accepted);
        void onVideoHandUpResult(boolean accepted);
        void setAudioHandUp(boolean isHandUp);
        void setVideoHandUp(boolean isHandUp);
        /**
         * Takes the hand-up flag together with isVideoRequest, while setAudioHandUp and
         * setVideoHandUp take only the flag.
         */
        void setHandUp(boolean isHandUp, boolean isVideoRequest);
        void setCamView(boolean isTrue);
        void setMicView(boolean isTrue);
        void setMqttStatus(boolean isConnected);

        void submitPinnedMessage(BMMessageInfo info);
        void setUserListEntranceText(boolean isHost);

        void updateAudioLevelIcon(int audioLevel);
        void switchUserList(boolean open);

        void onLayoutStyleChanged(int style);
        void onLayoutModeChanged(int mode, int style);
        void onLayoutModeFree();
        void onLayoutModeCustomize();

        void updateUserWarn(String userWarn);
        void setSelectedLayout(int preLayout);
        void onLayoutSwitchLocked(boolean local);
        void toWaitRoom(boolean isHost);

        void updateUserNumber(int count);

        void onRoomInfoChange(BMRoomInfo roomInfo);
    }

    public interface Presenter {
        void host(boolean isHost);

        /**
         * Returns a result instead of acting, so the caller must apply it; the two boolean
         * parameters have near-identical names, and swapping their order compiles without error.
         */
        boolean canOpenAudio(boolean isAudioAllowed, boolean audioAllowed);

        void getRoomSignInInfoData(BMCustomStats.RoomSignIn currentActiveSignIn);

        boolean isLocalAudioEnable();

        int getCurrentLayoutStyle();

        void setLayoutLocal();

        void setLayoutMain();

        void setLayoutSpeaker();

        void setLayoutGrid();

        void setLayout17();

        void setLayout28();

        void setAudioEnabled(boolean nextStatus);

        void setVideoEnabled(boolean nextStatus);

        void hangUp();

        void doHandUp(boolean enabled);

        void onDestroy();

        /**
         * The directional and volume keys each have separate down and up methods, so an
         * implementation can act for as long as a key is held between the two calls.
         */
        void yuntaiLeftKeyDown();

        void yuntaiLeftKeyUp();

        void yuntaiRightKeyDown();

        void yuntaiRightKeyUp();

        void yuntaiUpKeyDown();

        void yuntaiUpKeyUp();

        void yuntaiDownKeyDown();

        void yuntaiDownKeyUp();

        void yuntaiVolumeIncreaseKeyUp();

        void yuntaiVolumeIncreaseKeyDown();

        void yuntaiVolumeDecreaseKeyDown();

        void yuntaiVolumeDecreaseKeyUp();

        void yunTaiOpen();

        void yunTaiClose();

        void yunTaiStop();

        void switchCustomizeLayout();

        void switchFreeLayout();

        void switchMirror(boolean isMirror);

        /**
         * yuntaiNumber and yuntaiNumberLong take the same int and differ only by method, so the
         * caller chooses the variant instead of passing a flag.
         */
        void yuntaiNumber(int number);

        void yuntaiNumberLong(int number);
    }
}
