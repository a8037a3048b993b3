/*
 * Pairs a presenter named Present, which reports total audio and video hands-up counts and refuses
 * all of either kind at once, with a view that gets both user lists in one call.
 */
package cn.dalsano.boomuibasic.ui.contract;

import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BasePresenter;
import cn.dalsano.boommeeting.ui.base.BaseView;

import java.util.List;

public class HandsListContract {

    public interface Present extends BasePresenter {
        // 返回举手申请音频的总次数
        int getAudioHandsUpCount();

        // 返回举手申请视频的总次数
        int getVidoeHandsUpCount();

        // 拒绝全体音频申请
        void refuseAllAudioHandsUp();

        // 拒绝全体视频申请
        void refuseAllVideoHandsUp();

    }

    public interface View extends BaseView<Present> {
        // 更新申请音频、视频列表
        void updateUserList(List<BMUser> audioUsers, List<BMUser> videoAudios);
    }

}
