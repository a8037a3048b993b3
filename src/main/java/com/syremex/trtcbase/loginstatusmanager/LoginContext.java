/*
 * Facade that passes navigation requests to a UserStatusManager, which is always a LoginStatus
 * created together with each instance. The overloads fill in defaults such as a null bundle, zero
 * play and join types, or a fixed type of 0 before delegating. Some methods rename or reorder
 * arguments on the way, so the target method's parameter order matters when editing.
 */
package com.syremex.trtcbase.loginstatusmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LoginContext {
    /**
     * The single delegate that every forwarding method goes through.
     */
    UserStatusManager userStatusManager = new LoginStatus();

    public void toBuyCourseAct(Context context, int skuId, boolean isPuk) {
        // A null bundle means no extra params are attached to the purchase screen.
        toBuyCourseAct(context, skuId, isPuk, null);
    }

    public void toBuyCourseAct(Context context, int skuId, boolean isPuk, Bundle params) {
        userStatusManager.toBuyCourseAct(context, skuId, isPuk, params);
    }

    public void toUsePukActWithIntent(Context context, String puk, Intent intent) {
        Bundle params = null;
        // With a null intent, params stays null; otherwise the bundle stored under the "params"
        // extra is forwarded.
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        userStatusManager.toUsePukAct(context, puk, params);
    }

    public void toHomeAct(Context context) {
        userStatusManager.toHomeAct(context);
    }

    public void toYouZanShopping(String url) {
        // The second flag is always false on this path.
        userStatusManager.toYouZanShopping(url, false);
    }

    public void toClassRoomAct(Context context, int courseId) {
    }

    public void toPopBuyAct(int goodsId, Bundle bundle) {
        userStatusManager.toPopBuyAct(goodsId, bundle);
    }

    public void toPopBuyAct(int goodsId) {
        userStatusManager.toPopBuyAct(goodsId, null);
    }

    public void toZoneDisDetailAct(int goodsId, String classname, String areaCode, boolean needJump) {
        // classname goes into the prefId slot and type is fixed at 0.
        userStatusManager.toZoneDisDetailAct(goodsId, classname, 0, areaCode, needJump);
    }

    public void toJoinTuoYueRoomAct(int goodsId, String prepareUrl) {
        // Play type and join type default to 0.
        toJoinTuoYueRoomAct(goodsId, prepareUrl, 0, 0);
    }

    public void toJoinTuoYueRoomAct(int goodsId, String prepareUrl, int playType, int joinType) {
        userStatusManager.toJoinTuoYueRoomAct(goodsId, prepareUrl, playType, joinType);
    }

    public void toJoinTrtcRoomAct(String meetingId, String roomId, int joinType, Bundle trtcParams) {
        userStatusManager.toJoinTrtcRoomAct(meetingId, roomId, joinType, trtcParams);
    }

    public void toTopicListAct(int preId, int topicId, String topicName, String provinceCode) {
        // preId is passed as the area id of the topic zone screen.
        userStatusManager.toTopicZoneAct(preId, topicId, topicName, provinceCode);
    }

    public void toUserInfoAct(int userId) {
        userStatusManager.toUserInfoAct(userId);
    }

    public void toBookListAct(int readTaskId, int readStatus) {
        userStatusManager.toBookListAct(readTaskId, readStatus);
    }
}
