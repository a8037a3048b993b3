/*
 * Binds each floor content item to a row with a cover image, a title taken from the content
 * description and a subtitle line. Row taps go to the listener passed in. The divider view is
 * hidden on the last row and shown on every other row, because recycled holders keep whatever
 * visibility they last had.
 */
package com.syremex.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.utils.GlideUtils;
import com.syremex.home.R;
import com.syremex.home.fragment.RecommendFrg;

import java.util.List;

/**
 * 首页-楼层
 */
public class HomeFloorType04Adapter extends BaseQuickAdapter<HomeFloorData.FloorContentData, BaseViewHolder> {

    public HomeFloorType04Adapter(List<HomeFloorData.FloorContentData> data, RecommendFrg.HomeFloorItemClickListener listener) {
        super(R.layout.item_home_floor_type04, data);
        // Taps look up the item by position in the list given to the constructor. With a null
        // listener they are ignored.
        setOnItemClickListener((adapter, view, i) -> {
            if (listener != null) {
                listener.onClick(data.get(i));
            }
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, HomeFloorData.FloorContentData item) {
        ImageView cover = helper.getView(R.id.item_home_floor_type04_cover);
        TextView title = helper.getView(R.id.item_home_floor_type04_title);
        TextView desc = helper.getView(R.id.item_home_floor_type04_desc);
        GlideUtils.getInstance(cover).setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_1_1)
                .setError(R.drawable.ic_default_1_1)
                .into(cover);
        title.setText(item.getFloorContentDesc());
        desc.setText(item.getCourseSubtitle());
        // The check uses the data size at bind time. For example, with 3 items only position 2
        // hides the line. Both branches are needed because a recycled holder may still carry the
        // hidden state.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.item_home_floor_type04_line).setVisibility(View.GONE);
        } else {
            helper.getView( R.id.item_home_floor_type04_line).setVisibility(View.VISIBLE);
        }
    }

}
