/*
 * Packs ten yes/no traits of a stream's user into an integer ranking key, with the first trait
 * weighing most. The key is filled only on an "android" terminal or when streamCount is 0.
 * Otherwise, and when the config is missing, it stays 0, so every stream ties.
 */
package cn.dalsano.boomuibasic.stratregy;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class DefaultBMStreamModelSortStrategyZy implements IBMStreamModelSortStrategy {
    @Override
    public int getSortType(BMStreamModel streamModel, int streamCount, int tp) {
        int sortType = 0;
        BMUser bmUser = streamModel.getBmUser();
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config == null) {
            return sortType;
        }
        boolean isAndroidTe = "android".equals(config.getTerminalType());
        if (isAndroidTe) {
            streamCount = 0;
        }

        // With a nonzero streamCount on another terminal, this block is skipped and 0 is returned.
        if (streamCount == 0) {
            // The user's screen-share flag is read, not the stream type, so every stream of a
            // sharing user gets this top bit (512).
            sortType = sortType << 1 | (bmUser.isScreenEnable() ? 1 : 0);
            sortType = sortType << 1 | (isHandsUp(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isLocal() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isAudioEnable() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isVideoEnable() ? 1 : 0);
            sortType = sortType << 1 | (isMaster(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isManager(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isHonoredGuest(bmUser) ? 1 : 0);
            // For example, a local attendee with audio on and no other traits gives 128+64+2 =
            // 194. The largest key is 1023.
            sortType = sortType << 1 | (isAttendee(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isSignal(bmUser) ? 1 : 0);
        }
        return sortType;
    }

    private boolean isAttendee(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.ATTENDEE;
    }


    private boolean isHandsUp(BMUser bmUser) {
        // Counts as raised if either the audio or the video hand is up.
        return bmUser.isAudioRaiseHands() || bmUser.isVideoRaiseHands();
    }

    private boolean isMaster(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.MASTER;
    }

    private boolean isManager(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.MANAGER;
    }

    private boolean isHonoredGuest(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST || bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST_V;
    }


    private boolean isSignal(BMUser bmUser) {
        return bmUser.isSignal();
    }

}
