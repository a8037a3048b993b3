/*
 * Fetches the live pendant items for a course item through the view model and keeps those with
 * show position 0. It then renders them as a column of clickable icons in the classroom screen's
 * scroll area. getLivePendant starts the request, and a successful result flows through
 * sortingLivePendantData into makePendantView, which rebuilds the column on each call. A click may
 * open a web view, depending on the item's goto type, and then posts the same click to two
 * analytics trackers.
 */
package com.syremex.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.ByteDanceHelper;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.course.actviewmodel.ClassRoomVM;
import com.syremex.usercenter.databinding.ActivityClassroomActBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomEnterHelper {

    private ClassRoomAct activity;
    private ActivityClassroomActBinding binding;
    private ClassRoomVM viewModel;


    /**
     * The activity, binding and view model are set once here, and every method below reads them.
     */
    public ClassRoomEnterHelper(ClassRoomAct activity, ActivityClassroomActBinding binding, ClassRoomVM viewModel) {
        this.activity = activity;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public void getLivePendant(int courseItemId) {
        viewModel.getVideoLivePendant(courseItemId, 3, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> videoLivePendantItems) {
                sortingLivePendantData(videoLivePendantItems);
            }

            // A failed request does nothing, so icons from an earlier successful call stay on
            // screen.
            @Override
            public void onFail(RxError rxError) {
            }
        });
    }


    /**
     * 分类
     *
     * @param list
     */
    private void sortingLivePendantData(List<VideoLivePendantItem> list) {
        // leftData stays null when no item has show position 0, including for an empty list.
        // makePendantView treats that like an empty list and hides the scroll area. Items with any
        // other show position are dropped here.
        List<VideoLivePendantItem> leftData = null;
        for (VideoLivePendantItem item : list) {
            if (item.getShowPosition() == 0) {
                if (leftData == null) {
                    leftData = new ArrayList<>();
                }
                leftData.add(item);
            }
        }
        makePendantView(leftData);
    }


    private void makePendantView(List<VideoLivePendantItem> list) {
        if (list == null || list.isEmpty()) {
            binding.scrollIcons.setVisibility(View.GONE);
            return;
        }

        // Old icons are removed first, so a repeated call replaces the column instead of appending
        // to it.
        binding.llIconsParent.removeAllViews();
        binding.scrollIcons.setVisibility(View.VISIBLE);
        // Icons are squares 70dp on a side, converted to pixels for the screen density. The 10dp
        // gap becomes each icon's top margin.
        int iconWidth = ScreenUtil.dip2px(activity, 70);
        int iconGap = ScreenUtil.dip2px(activity, 10);

        for (VideoLivePendantItem item : list) {
            ImageView iv = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(iconWidth, iconWidth);
            lp.topMargin = iconGap;
            binding.llIconsParent.addView(iv, lp);

            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(iv);
            // Each lambda captures its own loop item, so every icon reports the pendant it was
            // built from.
            iv.setOnClickListener(v -> {
                Tracker.onClick(v);
                onLiveIconLClick(item);
            });
        }
        // The cast requires scrollIcons to sit directly in a RelativeLayout; any other parent
        // would throw ClassCastException here.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.scrollIcons.getLayoutParams();
        // With more than three icons, the scroll area is capped at three rows of icon plus top
        // margin, for example (70dp + 10dp) * 3 = 240dp. With three or fewer, the height wraps
        // the icons.
        if (binding.llIconsParent.getChildCount() > 3) {
            layoutParams.height = (iconWidth + iconGap) * 3;
        } else {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        // The height was changed on the existing params object, so a layout request is needed for
        // the new height to be measured.
        binding.scrollIcons.requestLayout();
    }


    // 点击直播挂件
    private void onLiveIconLClick(final VideoLivePendantItem item) {
        // 不是跳转
        if (item.getGotoType() < 2) {
            // Goto types below 2 return here, so clicks on them post no analytics events either.
            return;
        }
        // Only goto type 3 opens a web view, with the goto value as its address. Type 2 and values
        // above 3 skip navigation but still reach the analytics calls below.
        if (item.getGotoType() == 3) {
            RepositoryFactory.getLoginContext(activity).toWebViewAct(activity, "", item.getGotoVal());
        }
        // The refer page packs the pendant id, the static goods id, the show position under
        // live_id, and the goto type. For example, id 5, goods 9, position 0 and type 3 give
        // "/course/res?id=5&goodsId=9&live_id=0&goto_type=3".
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_PENDANT")
                .setP_13_evt_type("user")
                .setP_15_evt_name("点击挂件")
                .setP_8_opt_referpage(String.format("/course/res?id=%d&goodsId=%d&live_id=%d&goto_type=%d", item.getId(), ClassRoomAct.getGoodsId(), item.getShowPosition(), item.getGotoType()))
                .post();
        // The same click is also sent as a "pendant_click" event, with the item's display names
        // for the jump type and position.
        ByteDanceHelper.put("pendant_id", String.valueOf(item.getId()))
                .put("pendant_name", item.getPendantName())
                .put("jump_type", item.getGotoTypeName())
                .put("pendant_position", item.getPositionName())
                .put("jump_url", item.getGotoVal())
                .onEvent("pendant_click");
    }

}
