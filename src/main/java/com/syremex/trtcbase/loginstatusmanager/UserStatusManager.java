/*
 * Navigation contract in which each method opens one screen and passes its arguments along.
 * LoginStatus implements it with ARouter routes, and LoginContext forwards its calls to it,
 * sometimes with default or renamed arguments.
 */
package com.syremex.trtcbase.loginstatusmanager;

import android.content.Context;
import android.os.Bundle;

public interface UserStatusManager {
    public void toHomeAct(Context context);

    public void toCourseDetail(Context context, int courseId, Bundle mBundle);

    /**
     * In LoginStatus, goodsId 0 selects the PUK purchase list instead of the course purchase page.
     */
    public void toBuyCourseAct(Context context, int goodsId, boolean isFromMyCenterPuk, Bundle mBundle);

    public void toBuySuccessed(Context context, int goodsId, String orderNo, int subjectId, Bundle mBundle);

    public void toUsePukAct(Context context, String puk, Bundle mBundle);

    public void toYouZanShopping(String url, boolean isshowMutiltab);

    public void toMessageAct();

    public void toHomeWorkListAct(String childName, int goodsId, int courseTimeTableId, int courseType, int goodsPlateform, String goodsAliasName, int selectTabIndex);

    public void toPopBuyAct(int goodsId, Bundle mBundle);

    public void toRecommendhwAct(int saleCrowd, int courseId, int goodsId, boolean isTeacher);

    public void toZoneDisDetailAct(int id, String prefId, int type, String areaCode, boolean needJump);

    public void toJoinTuoYueRoomAct(int goodsId, String prepareUrl, int playType, int joinType);

    /**
     * trtcParams may be null; when it is present, its group and child-center flags decide whether
     * repeated joins are throttled.
     */
    public void toJoinTrtcRoomAct(String meetingId, String roomId, int joinType, Bundle trtcParams);

    public void toTopicZoneAct(int areaId, int topicId, String topicName, String provinceCode);

    public void toUserInfoAct(int userId);

    public void toBookListAct(int randomCategory, int type);

    public void toCourseGroupAct(int courseId);
}
