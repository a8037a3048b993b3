/*
 * Answers two UI questions from the shared BMRoom state: what state the raise-hand entry should
 * have, and whether remote recording should be offered. Both read the room-state and participant
 * view models plus the local user's permission, and fall back to a fixed answer when any of these
 * is still missing. The class is a lazily created singleton guarded by a class lock.
 */
package cn.dalsano.boommeeting.util;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;

public class BoomFunctionUtils {

    private static BoomFunctionUtils instance ;


    public static BoomFunctionUtils getInstance() {
        // The lock makes concurrent first calls share a single instance.
        synchronized (BoomFunctionUtils.class) {
            if (instance == null) {
                instance = new BoomFunctionUtils();
            }
            return instance;
        }
    }


    /**
     * 判断举手入口的状态
     *
     * @return
     */
    public int isOpenRaiseHand() {
        // Returns a code of 0, 1 or 2: 1 when the room state, the participant model or the local
        // user is absent, or when the user is MASTER or MANAGER; otherwise the room's raise-hand
        // setting decides. For example, with setting 1 an HONORED_GUEST gets 0 while an ATTENDEE
        // gets 2; setting 2 gives 0 to everyone, and setting 0 or any unknown value gives 2.
        BMRoom bMRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) return 1;
        BMParticipantVM participantVM = bMRoom.getBMParticipantVM();
        if (participantVM == null) return 1;

        BMUser bmUser = participantVM.getLocalBMUser();
        if(bmUser ==null) return 1 ;
        BCConstant.BCUserPermission userPermission =  bmUser.getPermission() ;
        if ( userPermission== BCConstant.BCUserPermission.MASTER || userPermission == BCConstant.BCUserPermission.MANAGER) {
            return 1 ;
        }
        int enable = bmRoomStateVM.getRaiseHandEnable();
        if (enable == 0) {
            return 2;
        } else if (enable == 1) {
            if (userPermission == BCConstant.BCUserPermission.HONORED_GUEST) {
                return 0;
            } else {
                return 2;
            }
        } else if (enable == 2) {
            return 0;
        } else {
            return 2;
        }
    }



    //是否显示远程录制
    public boolean isShowRemoteRecord() {
        // A missing room state, participant model or local user hides the option, but missing
        // settings show it.
        BMRoom bMRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bMRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) return false;

        BMParticipantVM participantVM = bMRoom.getBMParticipantVM();
        if (participantVM == null) return false;

        BMUser bmUser = participantVM.getLocalBMUser();
        if(bmUser ==null) return false ;

        SettingInfo info = bmRoomStateVM.getSettingInfo() ;
        if(info==null) return true ;
        BCConstant.BCUserPermission userPermission =  bmUser.getPermission() ;
        // Each role consults only its own hideRemoteRecord flag; AUDIENCE is always hidden, and
        // any other permission value falls through to true.
        if ( userPermission== BCConstant.BCUserPermission.MASTER && info.getMaster().hideRemoteRecord) {
            return false;
        }

        if ( userPermission== BCConstant.BCUserPermission.MANAGER && info.getAdmin().hideRemoteRecord) {
            return false;
        }

        if ( userPermission== BCConstant.BCUserPermission.HONORED_GUEST && info.getGuest().hideRemoteRecord) {
            return false;
        }
        if ( userPermission== BCConstant.BCUserPermission.ATTENDEE && info.getUser().hideRemoteRecord) {
            return false;
        }
        if ( userPermission== BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }
      return true;
    }



}
