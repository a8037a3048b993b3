/*
 * Ranks a user by packing ten yes/no traits into an integer key. The local user is placed first,
 * then screen sharing, raised hand, audio, video and role. The key is filled only on an "android"
 * terminal or when streamCount is 0. Otherwise, or with no config, it is 0.
 */
package cn.dalsano.boomuibasic.stratregy;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class DefaultBMUserSortStrategyZy implements IBMUserSortStrategy {
    @Override
    public int getSortType(BMUser bmUser, int streamCount, int tp) {
        int sortType = 0;
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config == null) {
            return sortType;
        }
        boolean isAndroidTe = "android".equals(config.getTerminalType());
        if (isAndroidTe || streamCount == 0) {
            // Local is the top bit (512), so the local user outranks anyone who lacks it. For
            // example, local with video on gives 512+16 = 528.
            sortType = sortType << 1 | (bmUser.isLocal() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isScreenEnable() ? 1 : 0);
            sortType = sortType << 1 | (isHandsUp(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isAudioEnable() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isVideoEnable() ? 1 : 0);
            sortType = sortType << 1 | (isMaster(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isManager(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isHonoredGuest(bmUser) ? 1 : 0);
            // Exactly one of the four role bits, or none, is set, because each compares one
            // permission value.
            sortType = sortType << 1 | (isAttendee(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isSignal(bmUser) ? 1 : 0);
        }
        return sortType;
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

    private boolean isAttendee(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.ATTENDEE;
    }

    private boolean isHandsUp(BMUser bmUser) {
        // True if either the audio or the video hand is raised.
        return bmUser.isAudioRaiseHands() || bmUser.isVideoRaiseHands();
    }

    private boolean isSignal(BMUser bmUser) {
        return bmUser.isSignal();
    }
}
