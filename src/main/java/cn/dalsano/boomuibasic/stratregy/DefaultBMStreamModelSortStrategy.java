/*
 * Turns one stream into an integer ranking key by packing eight yes/no traits into bits, so a
 * trait set earlier outweighs all traits after it. The room's meeting config picks the bit order:
 * with no config the key is 0, and on an "android" terminal the first order is always used. The
 * private predicates read the stream type or the user's permission and flags.
 */
package cn.dalsano.boomuibasic.stratregy;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.strategy.IBMStreamModelSortStrategy;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class DefaultBMStreamModelSortStrategy implements IBMStreamModelSortStrategy {

    @Override
    public int getSortType(BMStreamModel streamModel, int streamCount, int tp) {
        // The key starts at 0, so the early return for a missing config gives every stream an
        // equal key.
        int sortType = 0;
        BMUser bmUser = streamModel.getBmUser();
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config == null) {
            return sortType;
        }
        boolean isAndroidTe = "android".equals(config.getTerminalType());
        // On an android terminal, streamCount is overwritten, so the caller's value never selects
        // the second order there.
        if (isAndroidTe) {
            streamCount = 0;
        }

        if (streamCount == 0) {
            // This gives eight bits, from 128 down to 1. For example, a screen stream of a local
            // master with audio on gives 128+64+32+4 = 228.
            sortType = sortType << 1 | (isScreen(streamModel) ? 1 : 0);
            sortType = sortType << 1 | (isMaster(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isLocal() ? 1 : 0);
            sortType = sortType << 1 | (isManager(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (isSignal(bmUser) ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isAudioEnable() ? 1 : 0);
            sortType = sortType << 1 | (bmUser.isVideoEnable() ? 1 : 0);
            sortType = sortType << 1 | (isHonoredGuest(bmUser) ? 1 : 0);
        } else {
            // In this order, audio and signal rank above video and above local or role traits.
            sortType = sortType << 1 | (isScreen(streamModel) ? 1 : 0);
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


    private boolean isScreen(BMStreamModel streamModel) {
        // Compares the stream's own type, so only screen-type streams get this bit.
        return streamModel.getTypeStreamModel() == BMConstants.TypeStreamModel.TYPE_SCREEN;
    }

    private boolean isMaster(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.MASTER;
    }

    private boolean isManager(BMUser bmUser) {
        return bmUser.getPermission() == BCConstant.BCUserPermission.MANAGER;
    }


    private boolean isHonoredGuest(BMUser bmUser) {
        // Both honored-guest permission values count.
        return bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST || bmUser.getPermission() == BCConstant.BCUserPermission.HONORED_GUEST_V;
    }


    private boolean isSignal(BMUser bmUser) {
        return bmUser.isSignal();
    }


}
