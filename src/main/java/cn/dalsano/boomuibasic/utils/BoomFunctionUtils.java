/*
 * Works out a raise-hand code from the room state and the local user's permission, exposed through
 * a lazily created singleton.
 */
package cn.dalsano.boomuibasic.utils;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;

public class BoomFunctionUtils {

    private static BoomFunctionUtils instance ;

    /**
     * The instance is created on the first call while the class lock is held, so concurrent first
     * calls get the same object.
     */
    public static BoomFunctionUtils getInstance() {
        synchronized (BoomFunctionUtils.class) {
            if (instance == null) {
                instance = new BoomFunctionUtils();
            }
            return instance;
        }
    }

    /**
     * Returns 1 when the room state, participant state or local user is missing, or when the user
     * is MASTER or MANAGER. Otherwise raiseHandEnable 2 gives 0, and 1 gives 0 only for
     * HONORED_GUEST and 2 for everyone else. A value of 0, or any other value, gives 2. For
     * example, an ordinary attendee with raiseHandEnable 1 gets 2.
     */
    public int isOpenRaiseHand() {
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM roomStateVM = bmRoom.getBMRoomStateVM();
        if (roomStateVM == null) {
            return 1;
        }
        BMParticipantVM participantVM = bmRoom.getBMParticipantVM();
        if (participantVM == null) {
            return 1;
        }
        BMUser bmUser = participantVM.getLocalBMUser();
        if (bmUser == null) {
            return 1;
        }
        BCConstant.BCUserPermission permission = bmUser.getPermission();
        if (BCConstant.BCUserPermission.MASTER == permission ||  BCConstant.BCUserPermission.MANAGER == permission) {  //主持人和管理员不显示此标签
            return 1;
        } else {
            int raiseHandEnable = roomStateVM.getRaiseHandEnable();
            if (0 == raiseHandEnable) {  //禁止所有人和 会议没开启此功能
                return 2;
            } else if (1 == raiseHandEnable) { //主持人同意的嘉宾
                if (BCConstant.BCUserPermission.HONORED_GUEST == permission) {
                    return 0;
                } else {
                    return 2;
                }
            } else if (2 == raiseHandEnable) { //所有人
                return 0;
            } else {
                return 2;
            }
        }
    }
}
