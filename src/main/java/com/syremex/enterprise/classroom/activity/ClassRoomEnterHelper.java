/*
 * Shows a column of live pendant icons on the classroom screen. getLivePendant asks the view model
 * for the pendants of a class table entry. sortingLivePendantData keeps only the items whose show
 * position is 0. makePendantView then rebuilds the icon column in the binding's scroll area, or
 * hides the area when no item is left. Tapping an icon runs onLiveIconLClick, which may open a web
 * page and posts a click event.
 */
package com.syremex.enterprise.classroom.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;
import com.syremex.enterprise.databinding.ActivityClassroomEnterpriseBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomEnterHelper {
    private ClassRoomAct activity;
    private ActivityClassroomEnterpriseBinding binding;
    private ClassRoomVM viewModel;

    /**
     * Holds the activity, binding and view model that every other method here reads from.
     */
    public ClassRoomEnterHelper(ClassRoomAct context, ActivityClassroomEnterpriseBinding bd, ClassRoomVM cvm){
        activity = context; binding = bd; viewModel = cvm;
    }

    public void getLivePendant(int classTableId){
        viewModel.getVideoLivePendant(classTableId, new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> list) {
                sortingLivePendantData(list);
            }
            // A failed request changes nothing, so any icons already on screen stay as they were.
            @Override
            public void onFail(RxError rxError) {
            }
        });
    }
    private void sortingLivePendantData(List<VideoLivePendantItem> orginList){
        // Stays null when no item has show position 0. makePendantView treats null and empty the
        // same way and hides the scroll area.
        List<VideoLivePendantItem> listWithBottomLive = null;
        for(VideoLivePendantItem liveItem : orginList){
            if(liveItem.getShowPosition() == 0){
                if(listWithBottomLive == null){
                    listWithBottomLive  = new ArrayList<>();
                }
                listWithBottomLive.add(liveItem);
            }
        }
        //只显示位置为0的直播挂件
        makePendantView(listWithBottomLive);
    }

    private void makePendantView(List<VideoLivePendantItem> list){
        if(list == null || list.isEmpty()){
            binding.scrollIcons.setVisibility(View.GONE);
            return;
        }
        // Clearing first keeps a repeated call from stacking a second set of icons under the old
        // ones.
        binding.llIconsParent.removeAllViews();
        binding.scrollIcons.setVisibility(View.VISIBLE);
        // Each icon is a 70dp square with a 10dp top margin, so one row takes 80dp. The same two
        // sizes drive the height cap below.
        final int max = ScreenUtil.dip2px(activity, 70);
        final int margin = ScreenUtil.dip2px(activity, 10);

        for(VideoLivePendantItem item : list){
            ImageView imgItem = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(max, max);
            layoutParams.topMargin = margin;
            binding.llIconsParent.addView(imgItem, layoutParams);
            GlideUtils.getInstance(activity).setImage(item.getIcon()).into(imgItem);
            // The lambda captures this loop's item, so each icon reports its own pendant when
            // clicked.
            imgItem.setOnClickListener(v -> {
                Tracker.onClick(v);
                onLiveIconLClick(item);
            });
        }

        // The cast assumes the scroll area sits in a RelativeLayout. Its height is changed on this
        // params object in place and takes effect through requestLayout.
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) binding.scrollIcons.getLayoutParams();
        // With more than three icons the scroll area is capped at three rows: (70dp + 10dp) × 3 =
        // 240dp. With three or fewer, the height wraps the icons.
        if(binding.llIconsParent.getChildCount() > 3){
            rp.height = (max + margin) * 3;
        }else{
            rp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        binding.scrollIcons.requestLayout();
    }

    private void onLiveIconLClick(VideoLivePendantItem item){
        // Goto types below 2 return at once and post no event. Type 3 opens a web page at the
        // item's goto value, with an empty string as the second argument. Every type of 2 or more
        // is tracked.
        if(item.getGotoType()<2) return;
        if(item.getGotoType()==3){
            //web
            RepositoryFactory.getLoginContext(activity).toWebViewAct(activity, "", item.getGotoVal());
        }
        // The refer page packs the item id, the activity's course id, the show position and the
        // goto type. For example, id 12, course 5, position 0 and type 3 give
        // /course/res?id=12&goodsId=5&live_id=0&goto_type=3.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("CLICK_PENDANT").setP_13_evt_type("user").setP_15_evt_name("点击挂件")
                .setP_8_opt_referpage(String.format("/course/res?id=%d&goodsId=%d&live_id=%d&goto_type=%d",
                        item.getId(), activity.getCourseId(), item.getShowPosition(), item.getGotoType()))
                .post();
    }

}
