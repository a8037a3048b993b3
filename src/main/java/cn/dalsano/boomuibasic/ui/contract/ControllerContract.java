/*
 * Pairs the meeting control-bar presenter with its view. The presenter mixes boolean queries (is,
 * has, need and can methods) that decide which controls appear or respond with actions that switch
 * audio, video, camera, speaker, lock, AI, frame lock, hand raising, audio and video requests,
 * cloud recording and screen sharing. The view side receives the resulting button states and
 * counts, plus pushed meeting events such as audio route changes, durations, sign-in, votes,
 * notices, chat and like items, audio level, hand-up results and guest totals.
 */
package cn.dalsano.boomuibasic.ui.contract;

import android.content.Intent;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModelPage;
import cn.dalsano.boommeeting.sdk.bean.BMVoteInfo;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

public class ControllerContract {
    public interface Presenter extends BasePresenter {

        void setOnlyMain();

        BCConstant.BCUserPermission getLocalPermission();

        void setAudioEnabled(boolean enable);

        void setVideoEnabled(boolean enable);

        void switchCamera();

        boolean isMicClickEnable();

        boolean isCameraClickEnable();

        boolean isShowPicInPic();

        boolean isLocalAudioEnable();

        boolean isLocalVideoEnable();

        boolean isShowMic();

        boolean isShowCamera();

        boolean isShowScreenShare();

        boolean isShowSpeaker();

        boolean isShowUser();

        boolean isShowLockScreen();

        boolean isShowUserEnable();

        boolean isShowGiveTheThumbsUp();

        boolean isLiveOrAudience();

        boolean isLockFrame();

        boolean isForceBMStreamModel();

        /**
         * Takes an int index and returns one BMStreamModelPage for it.
         */
        BMStreamModelPage getBMStreamModelPageList(int index);

        boolean isLogin();

        boolean isMeetingLocked();

        boolean hasHandUp();

        boolean isDisconnectAudio();

        boolean hasAudioHandUp();

        boolean hasVideoHandUp();

        boolean needAudioRequest();

        boolean needVideoRequest();

        /**
         * Unlike the other queries, it takes the audio and video flags as arguments instead of
         * reading them from state.
         */
        boolean canOpenAudio(boolean audio, boolean video);

        void doAudioRequest(boolean active);

        void doVideoRequest(boolean active);

        void doRaiseHand(boolean active);

        void setLockEnabled(boolean lock);

        void setSpeakerEnabled(boolean active);

        boolean isOpenAI();

        void setOpenAI(boolean bo);

        void setLockFrame(boolean b);

        /**
         * Shares its int status form with cloudRecord, which takes the same kind of value to
         * change it.
         */
        int getCloudRecord();

        void cloudRecord(int status);

        /**
         * Takes no arguments, while the view method of the same name receives two strings, a main
         * and a sub preload URL.
         */
        void initPreloadUrl();

        void cancelLockFrame();

        //生成签到请求
        void getRoomSignInInfoData(BMCustomStats.RoomSignIn roomSignIn);

        /**
         * Besides the on or off flag, it carries an Intent and an int width.
         */
        void switchScreenShare(boolean open, Intent data, int width);

        boolean hasShareScreenPermission();

        boolean isBigRoom();

        boolean isWiredHeadsetOn();

    }

    public interface View extends BaseView<Presenter> {

        void onAudioRouteChange(BCConstant.BRTCAudioRoute audioRoute);

        void setDuration(long time, long duration);

        void setAudioHandUp(boolean b);

        void setVideoHandUp(boolean b);

        void setAudioHandUpEnabled(boolean b);

        void setAudioHandUpButtonStatus(boolean b);

        void setVideoHandUpEnabled(boolean b);

        void identityChange();

        void setScreenShareView(boolean b);

        void updateHandUpCount(int handUpCount);

        /**
         * Takes two booleans, unlike the single-flag hand-up setters above.
         */
        void setHandUp(boolean b, boolean b2);

        void showMic(boolean active);

        void showCamera(boolean b);

        void showShowScreenShare(boolean show);

        void showUser(boolean b);

        void updateUserNumber(int number);

        void setLockBUtton(boolean active);

        void setLockView(boolean b);

        void showSpeaker(boolean b);

        void setAudienceLayout();

        void updateRequestAudioVideoCount(int audioAndVideoRequestCount);

        void initPreloadUrl(String mainPreloadUrl, String subPreloadUrl);

        void showChat(Boolean show);

        void updateSignInInfo(BMCustomStats.RoomSIgnInInfo roomSIgnInInfo);

        void toSignIn(BMCustomStats.RoomSignIn roomSignIn);

        void updateVote(BMVoteInfo voteInfo);

        void showMessageType(BMConstants.MessageCode messageCode);

        void updateSignIn(BMCustomStats.RoomSignIn roomSignIn);

        void showUserNotice(BMMessageInfo messageInfo);

        void updateUserNotice(BMMessageInfo messageInfo);

        void updateUserWarn(String userWarn);

        void updateChatItem(BMMessageInfo item);

        void updateGiveLikeItem(BMMessageInfo item);

        void updateGiveTheThumbsUp(int allThumbsUp);

        void updateAudioLevel(int level);

        void onAudioHandUpResult(boolean handUp);

        void onVideoHandUpResult(boolean handUp);

        void statisticsGuests(int guestNumber);
    }
}
