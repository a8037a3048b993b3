/*
 * Implements UserStatusManager by opening each screen through ARouter at a fixed path, with the
 * arguments passed as extras. Several methods pick a different path based on their arguments or
 * store values under keys that differ from their parameter names. The TRTC room entry keeps a
 * static timestamp shared by all instances, so repeated ordinary join requests close together are
 * dropped.
 */
package com.syremex.trtcbase.loginstatusmanager;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syremex.base.constant.CourseType;
import com.syremex.trtcbase.trtc.TrtcConstant;
import com.syremex.base.utils.LogUtils;

public class LoginStatus implements UserStatusManager {

    @Override
    public void toHomeAct(Context context) {
        ARouter.getInstance().build("/app/main/HomeActivity").navigation();
    }

    @Override
    public void toCourseDetail(Context context, int courseId, Bundle mBundle) {
        ARouter.getInstance().build("/course/main/activity/CourseDetailAct")
                .withInt("id", courseId)
                .withBundle("params", mBundle).navigation();
    }

    @Override
    public void toBuyCourseAct(Context context, int goodsId, boolean isFromMyCenterPuk, Bundle mBundle) {
        // goodsId 0 opens the PUK purchase list and any other value opens the course purchase
        // page; skuId is sent in both cases.
        ARouter.getInstance().build(goodsId == 0 ? "/course/main/activity/BuyPukListActivity" : "/course/main/activity/CourseBuyAct")
                .withInt("skuId", goodsId)
                .withBoolean("isPuk", isFromMyCenterPuk)
                .withBundle("params", mBundle).navigation();
    }

    @Override
    public void toBuySuccessed(Context context, int goodsId, String orderNo, int subjectId, Bundle mBundle) {
        // subjectId is carried under the "payScene" key.
        ARouter.getInstance().build("/base/main/pay/BuySuccessAct")
                .withInt("goodsId", goodsId)
                .withString("orderNo", orderNo)
                .withInt("payScene", subjectId)
                .withBundle("params", mBundle).navigation();
    }

    @Override
    public void toUsePukAct(Context context, String puk, Bundle mBundle) {
        ARouter.getInstance().build("/base/main/pay/UsePukActivity")
                .withString("puk", puk).withBundle("params", mBundle).navigation();
    }

    @Override
    public void toYouZanShopping(String url, boolean isshowMutiltab) {
        ARouter.getInstance().build("/base/webview/YouZanWebAct")
                .withString("url", url).withBoolean("isPopAct", isshowMutiltab).navigation();
    }

    @Override
    public void toMessageAct() {
        ARouter.getInstance().build("/app/main/MessageAct").navigation();
    }

    @Override
    public void toHomeWorkListAct(String childName, int goodsId, int courseTimeTableId, int courseType, int goodsPlateform, String goodsAliasName, int selectTabIndex) {
        // Old goods ids go to one of two legacy pages chosen by course type; every other id goes
        // to the template page with timetable, tab and title extras.
        if (CourseType.isOldGoodId(goodsId)) {
            if (courseType == CourseType.a7.value() || courseType == CourseType.b1.value()) {
                ARouter.getInstance().build("/course/main/activity/MyhwAct")
                        .withString("className", childName)
                        .withInt("skuId", goodsId)
                        .withInt("courseType", courseType).navigation();
            } else {
                ARouter.getInstance().build("/course/main/activity/HomeworkListActivity")
                        .withString("className", childName)
                        .withInt("skuId", goodsId)
                        .withInt("courseType", courseType).navigation();
            }

        } else {
            // goodsPlateform is sent under the "courseId" key.
            ARouter.getInstance().build("/course/main/activity/MyhwTemplateAct")
                    .withString("className", childName)
                    .withInt("skuId", goodsId)
                    .withInt("courseTimeTableId", courseTimeTableId)
                    .withInt("courseType", courseType)
                    .withInt("courseId", goodsPlateform)
                    .withInt("selectTabIndex", selectTabIndex)
                    .withString("courseTitle", goodsAliasName)
                    .navigation();
        }

    }

    @Override
    public void toPopBuyAct(int goodsId, Bundle mBundle) {
        // Unlike the other screens, the bundle is stored under "bundle" rather than "params".
        ARouter.getInstance().build("/base/alivideo/PopBuyActivity")
                .withInt("goodsId", goodsId).withBundle("bundle", mBundle).navigation();
    }

    @Override
    public void toRecommendhwAct(int saleCrowd, int courseId, int goodsId, boolean isTeacher) {
        ARouter.getInstance().build("/course/main/activity/RecommendhwAct")
                .withInt("goodsId", goodsId)
                .withInt("courseId", courseId)
                .withInt("saleCrowd", saleCrowd)
                .withBoolean("isTeacher", isTeacher)
                .navigation();
    }

    @Override
    public void toZoneDisDetailAct(int id, String prefId, int type, String areaCode, boolean needJump) {
        ARouter.getInstance().build("/app/main/ZoneDisDetailAct")
                .withInt("id", id)
                .withInt("type", type)
                .withString("areaCode", areaCode)
                .withString("prefId", prefId)
                .withBoolean("needJump", needJump)
                .navigation();
    }

    @Override
    public void toJoinTuoYueRoomAct(int goodsId, String prepareUrl, int playType, int joinType) {
        exitMeeting(false, prepareUrl);

        // goodsId is sent under "params" and prepareUrl under "liveNoParam".
        ARouter.getInstance().build("/base/tuoyue/JoinTuoYueRoomAct")
                .withInt("params", goodsId)
                .withInt("sceneSign", playType)
                .withString("liveNoParam", prepareUrl)
                .withInt("joinWay", joinType)
                .navigation();

    }

    @Override
    public void toJoinTrtcRoomAct(String meetingId, String roomId, int joinType, Bundle trtcParams) {
        boolean isJoinGroup = false;
        boolean isFromChildCenter = false;

        // With a null bundle, both flags stay false, so the debounce below applies.
        if (trtcParams != null) {
            isJoinGroup = trtcParams.getBoolean(TrtcConstant.isJoinGroup_key);
            isFromChildCenter = trtcParams.getBoolean(TrtcConstant.isFromChild_key);
        }
        LogUtils.d("tencent_trtc", "toJoinTrtcRoomAct meetingId:" + meetingId);
        // Ordinary joins within 500 ms of the last accepted join are dropped, while group and
        // child-center joins skip this check; e.g. accepted at 1000 ms, a call at 1300 ms is
        // dropped, and one at 1600 ms passes because dropped calls do not move the timestamp.
        if (!isJoinGroup && !isFromChildCenter && System.currentTimeMillis() - lastUseMeetingTime < 500) {
            LogUtils.d("tencent_trtc", "toJoinTrtcRoomAct return meetingId:" + meetingId);
            return;
        }
        // Every join that passes, including the exempt ones, restarts the 500 ms window.
        lastUseMeetingTime = System.currentTimeMillis();
        exitMeeting(true, meetingId);

        ARouter.getInstance().build("/trtc/activity/JoinRoomAct")
                .withString("meetingId", meetingId)
                .withString("liveNo", roomId)
                .withInt("joinWay", joinType)
                .withBundle(TrtcConstant.trtcParams_key, trtcParams)
                .withTransition(0, 0)
                .navigation();
    }

    private void exitMeeting(boolean isTencnet, String meetingId) {

    }

    /**
     * Static, so the window is shared across all LoginStatus instances; it starts at 0, so the
     * first join is never dropped.
     */
    public static long lastUseMeetingTime;

    @Override
    public void toTopicZoneAct(int areaId, int topicId, String topicName, String provinceCode) {
        ARouter.getInstance().build("/app/main/TopicListAct")
                .withInt("preId", areaId)
                .withInt("topicId", topicId)
                .withString("provinceCode", provinceCode)
                .withString("topicName", topicName)
                .navigation();
    }

    @Override
    public void toUserInfoAct(int userId) {
        ARouter.getInstance().build("/app/main/UserInfoAct")
                .withInt("userId", userId)
                .navigation();
    }

    @Override
    public void toBookListAct(int randomCategory, int type) {
        // randomCategory is stored as "groupId" and type as "readTaskId".
        ARouter.getInstance().build("/base/readbook/ReadBookListActivity")
                .withInt("groupId", randomCategory)
                .withInt("readTaskId", type)
                .navigation();
    }

    @Override
    public void toCourseGroupAct(int courseId) {
        ARouter.getInstance().build("/app/main/CourseGroupAct").withInt("courseId", courseId).navigation();
    }
}
