/*
 * Routes navigation asked for by the audio module. A courseware whose resourceType is 1 opens the
 * module's audio page through ARouter, and every other jump goes to the LoginContext that
 * RepositoryFactory returns for the given context. Several overrides drop arguments the interface
 * supplies, such as bundles, goodsId or a request code. Sharing parses two JSON strings and shows
 * the module's ShareCourseDialog over the top activity.
 */
package com.syremex.audiobase.management;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.syremex.audiobase.widget.dialog.ShareCourseDialog;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.enterprise.ShareInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 主应用的模块回调：模块里的跳转交给主应用自己的 LoginContext，音频课件打开模块的播放页
 */
public class AudioModuleCallBackImpl extends AudioModuleCallBack {

    @Override
    public void toVideoPlayAct(Context context, CourseWareDetail detail, int courseId, int goodsId) {
        //音频课件（resourceType 1）进模块的音频播放页，课件详情以 json 字符串传过去
        if (detail != null && detail.getResourceType() == 1) {
            // The route carries relId as "id", goodsId under the key "jumpType" and the detail as
            // a JSON string that the page has to parse back. courseId is not passed on this path.
            ARouter.getInstance().build("/audiomodule/main/AudioViewActType03").withInt("id", detail.getRelId())
                    .withInt("jumpType", goodsId).withString("courseWareDetail", JSON.toJSONString(detail)).navigation(context);
        } else {
            // A null detail also arrives here and is handed on unchanged.
            RepositoryFactory.getLoginContext(context).toVideoPlayAct(context, detail, courseId, goodsId);
        }
    }

    @Override
    public void toBuyCourseAct(Context context, int goodsId, boolean isPuk, Bundle bundle) {
        RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, goodsId, isPuk, bundle);
    }

    @Override
    public void toClassRoomAct(Context context, int courseId, int goodsId, Bundle bundle) {
        // Only courseId reaches the classroom jump; goodsId and bundle are not forwarded.
        RepositoryFactory.getLoginContext(context).toClassRoomAct(context, courseId);
    }

    @Override
    public void toHomeAct(Context context) {
        RepositoryFactory.getLoginContext(context).toHomeAct(context);
    }

    @Override
    public void openWebView(Context context, String url) {
        // Opens the page with an empty title; the overloads that take a title pass it through.
        RepositoryFactory.getLoginContext(context).toWebViewAct(context, "", url);
    }

    @Override
    public void openWebView(Context context, String url, String title) {
        RepositoryFactory.getLoginContext(context).toWebViewAct(context, title, url);
    }

    @Override
    public void openWebView(Context context, String url, String title, Bundle bundle) {
        RepositoryFactory.getLoginContext(context).toWebViewAct(context, title, url);
    }

    @Override
    public void openWebView(Activity context, String url, String title, int REQUEST_CODE) {
        // REQUEST_CODE is not passed on, so this opens the page exactly like the three-argument
        // overload.
        RepositoryFactory.getLoginContext(context).toWebViewAct(context, title, url);
    }

    @Override
    public void toWebViewAct(Context context, String where_from, String url) {
        // where_from is not forwarded, and the page gets an empty title as in the single-url
        // overload.
        RepositoryFactory.getLoginContext(context).toWebViewAct(context, "", url);
    }

    @Override
    public void shareCourseWera(FragmentManager fragmentManager, String detailJson, String shareJson, Bundle bundle) {
        //模块音频页的分享：模块的分享框，课程详情和分享信息以 json 字符串传来，课件的 id 在 bundle 里
        CourseDetail detail = JSON.parseObject(detailJson, CourseDetail.class);
        // Both strings must parse to non-null objects, or the getters below throw. bundle must be
        // non-null too, and getInt yields 0 when relId or resId is missing.
        ShareInfo share = JSON.parseObject(shareJson, ShareInfo.class);
        // The top activity must be an RxAppCompatActivity for this cast, while the dialog itself
        // is shown through the fragmentManager argument under the tag "share".
        ShareCourseDialog.newInstance((RxAppCompatActivity) ActivityUtils.getTopActivity())
                .setCurrent_page(bundle.getString("current_page"))
                .setType(detail.getGoodsModelType())
                .setDefaultGoodName(detail.getGoodsName())
                .setShareData(bundle.getString("courseType"), "1", detail.getId(), bundle.getInt("relId"), share.getTitle(),
                        share.getShareWords(), share.getShareMapUrl(), detail.getCourseId(), bundle.getInt("resId"))
                .show(fragmentManager, "share");
    }
}
