/*
 * A bottom dialog for sharing either a goods page link or a courseware link, to WeChat friends or
 * to Moments, with a third button that opens a gift or purchase flow instead. The caller chains
 * newInstance with setData before the dialog is shown. onCreated then runs initUI, which reads its
 * params, wires the three buttons and calls updateUI to build the link in url, or dismisses the
 * dialog if course or share data is null. For a courseware share, the link is built at once with a
 * fallback course id and rebuilt when the courseware detail request returns. A share tap downloads
 * the share picture, then passes url plus a channel digit to WechatShare and closes;
 * _courseWareDetailLoading and _imgLoading turn away taps while requests are pending.
 */
package com.syremex.base.goods;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.base.BaseApplication;
import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.databinding.DialogShareCourseType03Binding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.enterprise.ShareInfo;
import com.syremex.base.utils.DownloadPicUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.BaseDialogFragment;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 分享商品或课件链接的弹窗
 *
 */
public class ShareCourseDialogType3 extends BaseDialogFragment<DialogShareCourseType03Binding> {

    /**
     * Supplies the goods id, course ids and sale button rules; when it is null, updateUI dismisses
     * the dialog.
     */
    private CourseDetail _courseDetail;
    private ShareInfo _shareInfo;

    /**
     * Nullable; read for relId, resId, courseType and current_page. Bundle.getInt gives 0 for a
     * missing key.
     */
    private Bundle _intentParams;
    /**
     * 为 true 时，是商品详情；false 时 是课件页
     */
    private boolean isShareCourse = true;

    /**
     * setData must be called on the result before showing, since updateUI dismisses the dialog
     * when course or share info is missing.
     */
    public static ShareCourseDialogType3 newInstance() {
        return new ShareCourseDialogType3();
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_share_course_type03;
    }

    @Override
    protected void onCreated(View layoutView, Bundle savedInstanceState) {
        isNeedFullScreen(true);
        // initUI ends by calling updateUI, so every field set through setData has to be in place
        // by now.
        initUI();

    }


    private void initUI() {
        if (_intentParams != null) {
            // relId is reported as the courseware id in every analytics event below, and stays 0
            // when params are absent.
            courseTimetableId = _intentParams.getInt("relId");
            current_page = _intentParams.getString("current_page");
        }
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // 赠送好友
        binding.llGiveFriend.setOnClickListener(v -> {
            // A loaded courseware whose VIP flag is 3 opens a web page; otherwise the purchase
            // screen opens with the gift flag true and the original params, using goods id 0 if
            // there is no course detail.
            if (_courseWareDetail != null && _courseWareDetail.getVipCourseFlag() == 3) {
                WebViewActivity.open(context, ConstantUrl.vipClassic.url());

            } else {
                RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, _courseDetail == null ? 0 : _courseDetail.getId(),
                        true, _intentParams);
            }
            // Posted after navigation; the three buttons send the same event and differ only in
            // share_type.
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(_courseDetail.getId()))
                    .putP_25_param("course_id", String.valueOf(getShareCourseId()))
                    .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                    .putP_25_param("share_type", "赠送好友")
                    .post();
            // 关闭自身
            dismissAllowingStateLoss();
        });
        // 微信好友分享
        binding.llWechatShare.setOnClickListener(v -> {
            if (_courseDetail == null || _shareInfo == null) {
                ToastUtil.showToast(context, "数据异常");
                return;
            }

            // Type 0 means WeChat friends; shareImage turns it into channel digit 1.
            shareUrl(0);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(_courseDetail.getId()))
                    .putP_25_param("course_id", String.valueOf(getShareCourseId()))
                    .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                    .putP_25_param("share_type", "微信好友")
                    .post();

        });
        // 朋友圈分享
        binding.llCircleShare.setOnClickListener(v -> {
            if (_courseDetail == null || _shareInfo == null) {
                ToastUtil.showToast(context, "数据异常");
                return;
            }

            // Type 1 means Moments; shareImage turns it into channel digit 2.
            shareUrl(1);
            AliDataHubTools.newTopicEventBuilder()
                    .setP_4_current_page(current_page)
                    .setP_3_act_class("CLICK")
                    .setP_8_evt_name("分享")
                    .setP_5_click_target("SHARE")
                    .putP_25_param("goods_id", String.valueOf(_courseDetail.getId()))
                    .putP_25_param("course_id", String.valueOf(getShareCourseId()))
                    .putP_25_param("courseware_id", String.valueOf(courseTimetableId))
                    .putP_25_param("share_type", "朋友圈")
                    .post();

        });
        updateUI();

    }

    /**
     * Returns this so it can be chained after newInstance; isShareCourse chooses between the goods
     * link and the courseware link.
     */
    public ShareCourseDialogType3 setData(CourseDetail courseDetail, ShareInfo shareInfo, Bundle intentParams, boolean isShareCourse) {
        this._courseDetail = courseDetail;
        this._shareInfo = shareInfo;
        this._intentParams = intentParams;
        this.isShareCourse = isShareCourse;
        return this;

    }

    private void updateUI() {
        if (_courseDetail == null || _shareInfo == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.tvTitle.setText("分享至");

        // 隐藏赠送好友
        for (CourseDetail.ButtomRule rule : _courseDetail.getGoodsSaleButtonRules()) {
            // The first sale button rule of type 6 hides the gift button; the loop stops there,
            // since one match is enough.
            if (rule.getType() == 6) {
                binding.llGiveFriend.setVisibility(View.GONE);
                break;
            }
        }

        // Both link forms end in "&channelType=" so shareImage can append the channel digit.
        if (isShareCourse) {
            // 分享商品
            url = ConstantUrl.goodsIndex
                    .put("goodsId", _courseDetail.getId())
                    .put("firstShareUId", LoginUserPreferences.getUid())
                    .put("courseId", _courseDetail.getCourseId())
                    .put("skuStatusSale", _courseDetail.getCourseCode())
                    .url() + "&channelType=";

        } else {
            // 分享商品内课件
            if (_intentParams == null) {
                // url stays null in this case, so later share taps stop at the null check in
                // shareUrl.
                ToastUtil.showToast(context, "数据异常");
                return;
            }
            int relId = _intentParams.getInt("relId");
            int resId = _intentParams.getInt("resId");
            String courseType = _intentParams.getString("courseType");
            // The link is built before the detail loads, so sharing still works with the goods
            // course id if the request fails or is pending.
            updateCourseWareShareUrl(relId, resId, courseType);

            // 加载课件信息
            loadCourseWareDetail(relId, resId, courseType);


        }
    }

    private void updateCourseWareShareUrl(int relId, int resId, String courseType) {
        url = ConstantUrl.shareAudio
                .put("goodsId", _courseDetail.getId())
                .put("firstShareUId", LoginUserPreferences.getUid())
                .put("courseId", getShareCourseId())
                .put("relId", relId)
                .put("resId", resId)
                .put("skuStatusSale", courseType)
                .url() + "&channelType=";
    }

    /**
     * 获取分享课程ID
     */
    private int getShareCourseId() {
        // Prefers the course id of the loaded courseware, then the goods course id, then 0.
        return _courseWareDetail != null ? _courseWareDetail.getCourseId() : (_courseDetail == null ? 0 : _courseDetail.getCourseId());
    }

    /**
     * Null until updateUI builds it; rebuilt in place when the courseware detail arrives.
     */
    private String url;

    private CourseWareDetail _courseWareDetail;
    /**
     * True only while the detail request is in flight; it blocks a second request and makes
     * shareUrl ask the user to wait.
     */
    private boolean _courseWareDetailLoading = false;
    private int courseTimetableId = 0;
    private String current_page = "";

    /**
     * 获取课件详情
     *
     * @param relId
     * @param resId
     * @param courseType
     */
    private void loadCourseWareDetail(int relId, int resId, String courseType) {
        if (isShareCourse) {
            return;
        }

        // A missing relId (0) skips the request, so the courseware link keeps the fallback course
        // id.
        if (relId <= 0 || _courseWareDetailLoading) {
            return;
        }
        _courseWareDetailLoading = true;

        RepositoryFactory.getEnterpriseRepo(context).getCourseWareDetail(0, relId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseWareDetail>() {
                    @Override
                    public void onSuccess(CourseWareDetail res) {
                        _courseWareDetailLoading = false;
                        _courseWareDetail = res;
                        // Rebuilds url so getShareCourseId now returns this courseware's course
                        // id.
                        updateCourseWareShareUrl(relId, resId, courseType);
                    }

                    @Override
                    public void onFail(RxError e) {
                        // On failure the detail stays null and the flag is cleared, so shareUrl
                        // goes on with the fallback link.
                        _courseWareDetailLoading = false;
                    }
                });

    }

    private void shareUrl(int shareType) {

        // No link was built (courseware sharing without params).
        if (url == null) {
            ToastUtil.showToast(getActivity(), "数据异常");
            return;
        }

        // 课件详情还在加载中时提示等待
        if (!isShareCourse && _courseWareDetail == null && _courseWareDetailLoading) {
            ToastUtil.showToast(getActivity(), "数据加载中");
            return;
        }

        // Set before the download starts and cleared in both callbacks, so repeat taps during a
        // download only show a toast.
        if (_imgLoading) {
            ToastUtil.showToast(getActivity(), "正在下载图片……");
            return;
        }
        _imgLoading = true;

        DownloadPicUtil.downloadSharePic(getActivity(), _shareInfo.getShareMapUrl(), DownloadPicUtil.SharePicType.shareH5, new DownloadPicUtil.DownloadListener() {
            @Override
            public void onDownloadSuccess(byte[] imgBytes) {
                _imgLoading = false;
                shareImage(imgBytes, shareType);
            }

            @Override
            public void onDownloadFailed() {
                // A failed download still shares, just without a thumbnail (null bytes).
                _imgLoading = false;
                shareImage(null, shareType);
            }
        });
    }

    private boolean _imgLoading = false;

    private void shareImage(byte[] imgBytes, int shareType) {

        // For example, with url ending "&channelType=", shareType 0 sends "…&channelType=1" and
        // shareType 1 sends "…&channelType=2"; shareType itself is also passed on.
        WechatShare.newInstance().shareUrl(BaseApplication._application, url + (shareType == 0 ? 1 : 2),
                _shareInfo.getTitle(), _shareInfo.getShareWords(), imgBytes, shareType);
        dismissAllowingStateLoss();

    }
}
