/*
 * Handles the reply to a like toggle on a video page. Either outcome re-enables the like control,
 * and on success the shared course's like state is flipped and its count, icon and label are
 * updated.
 */
package com.syremex.base.base.activity;

import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;

class LikeResponseObserver extends ResponseObserver<LikeBean> {

    final BaseVideoActivity activity;

    LikeResponseObserver(BaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LikeBean likeBean) {
        activity.viewModel.isEnableLike.set(true);
        // Analytics fire only when liking, judged by the state before the flip.
        if (!BaseVideoActivity.courseWareDetail.isLike())
            ByteDanceHelper.put("courseware_name", BaseVideoActivity.courseWareDetail.getResourceTitle())
                    .put("courseware_id", String.valueOf(BaseVideoActivity.courseWareDetail.getCourseTimetableId()))
                    .put("resources_type", BaseVideoActivity.courseWareDetail.getResourceType() == 2 ? "视频" : "直播")
                    .put("is_free_courseware", BaseVideoActivity.courseWareDetail.getTrySeeFlag() == 1 ? "是" : "否")
                    .put("like_time", StringUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))
                    .onEvent("like_courseware");
        // Order matters: the count and icon use the old isLike before it is flipped. Example: 5
        // likes, not yet liked, gives count 6, icon selected, flag true, label 6 and a success
        // toast.
        BaseVideoActivity.courseWareDetail.setLikeNum(BaseVideoActivity.courseWareDetail.isLike() ? BaseVideoActivity.courseWareDetail.getLikeNum() - 1 : BaseVideoActivity.courseWareDetail.getLikeNum() + 1);
        activity.binding.ivZan.setSelected(!BaseVideoActivity.courseWareDetail.isLike());
        BaseVideoActivity.courseWareDetail.setLike(!BaseVideoActivity.courseWareDetail.isLike());
        // A count of 0 shows the plain like text instead of a number.
        activity.binding.tvZan.setText(BaseVideoActivity.courseWareDetail.getLikeNum() == 0 ? "点赞" : StringUtils.formatNumbers(BaseVideoActivity.courseWareDetail.getLikeNum()));
        ToastUtil.showToast(activity.context, activity.binding.ivZan.isSelected() ? "点赞成功" : "已取消点赞");
    }

    @Override
    public void onFail(RxError e) {
        // The control is re-enabled on failure too, so the user can try again.
        activity.viewModel.isEnableLike.set(true);
        ToastUtil.showToast(activity.context, e.getMes());
    }
}
