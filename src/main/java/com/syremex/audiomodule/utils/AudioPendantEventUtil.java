/*
 * Routes a tap on a course pendant to its destination according to its goto type. Some types open
 * pages or dialogs directly, while types 2, 5 and 11 first load course-ware details through the
 * view model and open the player when they arrive. Every tap is first recorded in shared
 * preferences under a key built from the pendant id and the logged-in user id. After routing, the
 * optional click listener is told of the tap, except when the type is below 2 or a type-7 tap
 * opened a web page.
 */
package com.syremex.audiomodule.utils;

import android.content.Context;

import com.syremex.audiobase.alivideo.util.CourseUtil;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.audiobase.loginstatusmanager.LoginUserPreferences;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.PendantHelper;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiomodule.viewmodel.ActivityViewModel;
import com.syremex.base.model.course.CourseWareDetail;

public class AudioPendantEventUtil {
    private ActivityViewModel viewModel;
    private Context context;
    private PendantHelper.OnPendantClickListener pendantClickListener;
    /**
     * Passed to the type-3 handler; it stays empty until setWhereFrom is called.
     */
    private String whereFrom = "";
    public AudioPendantEventUtil(Context context, ActivityViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }

    public void onPendantClickEvent(VideoLivePendantItem pendantItem, CourseWareDetail coureDetail) {
        // Written before any branch, so even types below 2, which do nothing else, mark the
        // pendant as clicked for this user; for example, pendant 7 and user 42 give
        // pendantItemId_7_userId_42.
        SharedPreUtil.putBoolean(String.format("pendantItemId_%d_userId_%d", pendantItem.getId(), LoginUserPreferences.getUid()), true);

        if (pendantItem.getGotoType() < 2) {
            return;
        } else if (pendantItem.getGotoType() == 3 || pendantItem.getGotoType() == 37) {//type3
            AudioModuleHelper.onClickPendantType3(context, whereFrom, pendantItem, coureDetail);

        } else if (pendantItem.getGotoType() == 2 || pendantItem.getGotoType() == 5 || pendantItem.getGotoType() == 11) {
            // Type 2 sends the parsed goto value as the first id and 0 as the second, while types
            // 5 and 11 do the reverse; unparsable values become 0. For type 2 the player is then
            // opened with 0, otherwise with the same parsed value.
            viewModel.getCourseWareDetail(pendantItem.getGotoType() == 2 ? StringUtils.toInt(pendantItem.getGotoVal(), 0) : 0,
                    pendantItem.getGotoType() != 2 ? StringUtils.toInt(pendantItem.getGotoVal(), 0) : 0,
                    new ResponseObserver<CourseWareDetail>() {
                        @Override
                        public void onSuccess(CourseWareDetail courseWareDetail) {
                            CourseUtil.toPlayAct(context, pendantItem.getGotoType() != 2 ? StringUtils.toInt(pendantItem.getGotoVal(), 0) : 0, courseWareDetail);
                        }

                        @Override
                        public void onFail(RxError e) {
                            ToastUtil.showToast(context, e.getMes());
                        }
                    });
        } else if (pendantItem.getGotoType() == 4) {//跳转预览
            PreviewActivity.open(context, pendantItem.getGotoVal());
        } else if (pendantItem.getGotoType() == 10) {//选择班型购买
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, StringUtils.toInt(pendantItem.getGotoVal(), 0), true);
        } else if (pendantItem.getGotoType() == 14) {//购买弹层
            RepositoryFactory.getLoginContext(context).toPopBuyAct(StringUtils.toInt(pendantItem.getGotoVal(), 0));
        } else if (pendantItem.getGotoType() == 15) {//企业课程专区
            RepositoryFactory.getLoginContext(context).toCompanyCourseZoneAct(StringUtils.toInt(pendantItem.getGotoVal(), 0));
        } else if (pendantItem.getGotoType() == 16) {//艾扬名
            AudioModuleHelper.toAiYangming(context, 0, 0, 0);
        } else if (pendantItem.getGotoType() == 19) { // 艾扬名，按挂件id跳转
            AudioModuleHelper.toAiYangming(context, 1, 2, pendantItem.getId());
        } else if (pendantItem.getGotoType() == 7) { // 跳转地址
            // Type 7 returns early only when the detail is present with portal type 2; otherwise
            // no page opens and the listener below still runs.
            if (coureDetail != null && coureDetail.getWorkPortalType() == 2) {
                AudioModuleHelper.openWebView(context, coureDetail.getWorkPortalUrl());
                return;
            }
        }

        // For types 2, 5 and 11 this runs as soon as the request has been started, not after it
        // completes.
        if(pendantClickListener !=null){
            pendantClickListener.onClick(pendantItem);
        }
    }

    public void setPendantClickListener(PendantHelper.OnPendantClickListener pendantClickListener){
        this.pendantClickListener = pendantClickListener;
    }

    public interface OnPendantClickListener{
        void onClick(VideoLivePendantItem pendantItem);
    }
}
