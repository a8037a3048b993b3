/*
 * Shows floor content items as course tiles with a cover image, a description title and a
 * subtitle. Every cover has the same height, computed once in the constructor from the screen
 * width. Clicks pass the item at the clicked index of the constructor's list to the RecommendFrg
 * listener.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.fragment.RecommendFrg;

import java.util.List;

public class HomeFloorType01Adapter extends BaseQuickAdapter<HomeFloorData.FloorContentData, BaseViewHolder> {
    private int imageHeight;
    private int imageWidth;
    private Activity activity;

    public HomeFloorType01Adapter(Activity activity, List<HomeFloorData.FloorContentData> data, RecommendFrg.HomeFloorItemClickListener listener) {
        super(R.layout.item_today_course, data);
        this.activity = activity;
        // The width is the screen minus 3 × 20dp, halved, and the height keeps a 326:182 ratio.
        // For example, a 1080px screen at 3x gives (1080 - 180) / 2 = 450 wide and 450 × 182 / 326
        // = 251 high.
        imageWidth = (ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 20 * 3)) / 2;
        imageHeight = (imageWidth * 182) / 326;
        this.setOnItemClickListener((adapter, view, i) -> {
            if (listener != null) {
                // Looks up the item in the list passed to the constructor, so that list must stay
                // the one the adapter displays.
                listener.onClick(data.get(i));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFloorData.FloorContentData item) {
        final ImageView ivCover = holder.getView(R.id.item_today_course_cover);
        TextView tvTitle = holder.getView(R.id.item_today_course_title);
        TextView tvCountTime = holder.getView(R.id.item_today_course_count);

        // The width is forced to MATCH_PARENT, so imageWidth serves only to derive this height.
        ivCover.getLayoutParams().height = imageHeight;
        ivCover.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
        ivCover.requestLayout();

        GlideUtils.getInstance(activity)
                .setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(ivCover);
        tvTitle.setText(item.getFloorContentDesc());
        tvCountTime.setText(item.getCourseSubtitle());
    }
}
