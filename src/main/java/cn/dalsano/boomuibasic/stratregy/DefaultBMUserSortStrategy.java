/*
 * Ranks a user by packing ten yes/no traits into an integer key, where each earlier trait
 * outweighs all later ones. On an "android" terminal or with streamCount 0, the order puts screen,
 * master and local near the top, and a raised hand limits some bits. Otherwise a second order puts
 * the raised hand second.
 */
package cn.dalsano.boomuibasic.stratregy;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.strategy.IBMUserSortStrategy;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class DefaultBMUserSortStrategy implements IBMUserSortStrategy {

    @Override
    public int getSortType(BMUser bmUser, int streamCount, int tp) {

        int sortType = 0;
        BMRoom room = BMRoom.getInstance();
        // A missing room or config gives key 0 for every user.
        if (room == null) {
            return sortType;
        }

        BMMeetingConfig config = room.getBMMeetingConfig();
        if (config == null) {
            return sortType;
        }
        boolean isAndroidTe = "android".equals(config.getTerminalType());
        if (isAndroidTe || streamCount == 0) {
            // The tp flag is the top bit (512) in both orders.
            sortType = sortType << 1 | (bmUser.isTp() ? 1 : 0);
            sortType = sortType << 1 | (isScreen(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isMaster(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isLocal() ? 1 : 0);
            sortType = sortType << 1 | (isManager(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isHandsUp(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isSignal(bmUser) ? 1 : 0);

            // the honored-guest bit is only set while no hand is raised
            if (bmUser.getHandsUpTime() <= 0) {
                sortType = sortType << 1 | (isHonoredGuest(bmUser) ? 1 : 0);
            } else {
                // A zero bit is still shifted in so that the audio and video bits keep their
                // places.
                sortType = sortType << 1;
            }

            // While handsUpTime is positive, audio counts only for permissions whose ordinal is at
            // or below MANAGER's. For example, a user with a hand up, audio on and a higher
            // ordinal gets 0 here.
            sortType = sortType << 1 | (bmUser.getHandsUpTime() > 0 ? ((bmUser.isAudioEnable() && (bmUser.getPermission().ordinal() <=
                    BCConstant.BCUserPermission.MANAGER.ordinal())) ? 1 : 0) : (bmUser.isAudioEnable() ? 1 : 0));

            if (bmUser.getHandsUpTime() > 0) {
                // The same rule applies to video.
                sortType = sortType << 1 | ((bmUser.isVideoEnable() && (bmUser.getPermission().ordinal() <=
                        BCConstant.BCUserPermission.MANAGER.ordinal())) ? 1 : 0);
            } else {
                sortType = sortType << 1 | (bmUser.isVideoEnable() ? 1 : 0);
            }

        } else {
            // In this order, raised hand, screen and audio rank above video, local and role.
            sortType = sortType << 1 | (bmUser.isTp() ? 1 : 0);
            sortType = sortType << 1 | (isHandsUp(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isScreenEnable() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isAudioEnable() ? 1 : 0);
            sortType = sortType << 1 | (isSignal(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isVideoEnable() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isLocal() ? 1 : 0);
            sortType = sortType << 1 | (isMaster(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isManager(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isHonoredGuest(bmUser) ? 1 : 0);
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


    private boolean isHandsUp(BMUser bmUser) {
        // Uses a single raise-hands flag, unlike the audio-or-video check in the Zy variants.
        return bmUser.isRaiseHands();
    }

    private boolean isSignal(BMUser bmUser) {
        return bmUser.isSignal();
    }

    private boolean isScreen(BMUser bmUser) {
        // A null user counts as not sharing.
        if (bmUser == null) {
            return false;
        }
        return bmUser.isScreenEnable();
    }


}
