/*
 * Fetches the live pendant items, keeps those whose show position is 0, and draws each one as a
 * clickable icon in a vertical strip inside the region fragment's binding. The caller builds the
 * helper with a context, the binding and the view model, then calls getLivePendant; the request
 * result flows through sortingLivePendantData into makePendantView, which rebuilds the strip each
 * time. Tapping an icon reports the click and routes by the item's goto type to a web page or a
 * file preview.
 */
package com.syremex.enterprise.enterprise.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.imageselector.PreviewActivity;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.enterprise.databinding.FrgEnterpriseRegionBinding;
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseZoneHelper {

    private Context context;
    private FrgEnterpriseVM viewModel;
    private FrgEnterpriseRegionBinding binding;

    public EnterpriseZoneHelper(Context context, FrgEnterpriseRegionBinding binding,FrgEnterpriseVM viewModel) {
        this.context = context;
        this.binding = binding;
        this.viewModel = viewModel;
    }


    /**
     * 获取直播间悬浮标签
     */
    public void getLivePendant() {
        viewModel.getVideoLivePendant(new ResponseObserver<List<VideoLivePendantItem>>() {
            @Override
            public void onSuccess(List<VideoLivePendantItem> list) {
                sortingLivePendantData(list);
            }

            @Override
            public void onFail(RxError e) {

            }
        });
    }


    //筛选展示位置为0的直播标签
    private void sortingLivePendantData(List<VideoLivePendantItem> list) {
        // Stays null unless some item matches, so makePendantView must treat null the same as an
        // empty list.
        List<VideoLivePendantItem> itemList = null;
        for (VideoLivePendantItem item : list) {
            if (item.getShowPosition() == 0) {
                if (itemList == null) itemList = new ArrayList<>();
                itemList.add(item);
            }
        }
        this.makePendantView(itemList);
    }


    //根据接口返回绘制悬浮标签
    private void makePendantView(List<VideoLivePendantItem> itemList) {
        // With no items to show, the whole scroll container is hidden rather than left empty.
        if (itemList == null || itemList.isEmpty()) {
            binding.scrollIcons.setVisibility(View.GONE);
            return;
        }
        // Clears icons from any earlier call so a repeated request does not stack duplicate icons.
        binding.llIconsParent.removeAllViews();
        binding.scrollIcons.setVisibility(View.VISIBLE);
        int width = ScreenUtil.dip2px(context, 70);
        int margin = ScreenUtil.dip2px(context, 10);
        // Each icon is a square 70dp ImageView with a 10dp top margin, loaded from the item's icon
        // address.
        for (VideoLivePendantItem item : itemList) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, width);
            param.topMargin = margin;
            binding.llIconsParent.addView(imageView, param);
            GlideUtils.getInstance(context).setImage(item.getIcon()).into(imageView);
            imageView.setOnClickListener(v -> {
                Tracker.onClick(v);
                onLiveIconLClick(item);
            });
        }
        ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) binding.scrollIcons.getLayoutParams();
        // The visible height is capped at three icons so the rest scroll; with 70dp icons and 10dp
        // margins the cap is 3 × 80dp, converted to pixels. With three or fewer icons the height
        // set earlier is kept.
        if (binding.llIconsParent.getChildCount() > 3) {
            param.height = (margin + width) * 3;
        }
        binding.scrollIcons.requestLayout();
    }

    private void onLiveIconLClick(VideoLivePendantItem item) {
        // Goto types below 2 are ignored; type 3 opens a web view with gotoVal, type 4 previews
        // gotoVal as a file, and any other type does nothing.
        if (item.getGotoType() < 2) return;
        if (item.getGotoType() == 3) { //打开网页
            RepositoryFactory.getLoginContext(context).toWebViewAct(context, "", item.getGotoVal());
        } else if (item.getGotoType() == 4) { //跳转文件预览页面
            PreviewActivity.open(context, item.getGotoVal());
        }
    }
}
