/*
 * Binds floor content items to cards showing a cover, a title and an optional subtitle. Both row
 * taps and taps on the card's button are sent to the same listener with the bound item. The
 * activity is kept for image loading, and the listener is kept so that convert can wire each row's
 * button.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
public class HomeFloorType05ItemAdapter extends BaseQuickAdapter<HomeFloorData.FloorContentData, BaseViewHolder> {

    private Activity activity;
    private RecommendFrg.HomeFloorItemClickListener listener;

    public HomeFloorType05ItemAdapter(Activity activity, List<HomeFloorData.FloorContentData> list, RecommendFrg.HomeFloorItemClickListener listener) {
        super(R.layout.item_home_floor_05, list);
        this.activity = activity;
        this.listener = listener;
        // Row taps resolve the item through getData(), so they follow the adapter's current list
        // rather than the constructor argument.
        setOnItemClickListener((adapter, view, i) -> {
            if (listener != null) {
                listener.onClick(getData().get(i));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFloorData.FloorContentData item) {
        ImageView cover = helper.getView(R.id.item_course_cover);
        TextView title = helper.getView(R.id.item_course_title);
        TextView count = helper.getView(R.id.item_course_count);
        Button btnRealize = helper.getView(R.id.btn_realize_course);
        // The button listener is replaced on every bind, so a recycled view always reports the
        // item it currently shows.
        btnRealize.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });
        GlideUtils.getInstance(activity).setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(cover);
        title.setText(item.getFloorContentDesc());
        // An empty or null subtitle hides the count view. VISIBLE has to be restored in the else
        // branch because a recycled view may have been hidden by an earlier item.
        if (TextUtils.isEmpty(item.getCourseSubtitle())) {
            count.setVisibility(View.GONE);
        } else {
            count.setVisibility(View.VISIBLE);
            count.setText(item.getCourseSubtitle());
        }
    }

}
