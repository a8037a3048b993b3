/*
 * Shows floor content items in a one-item course layout with a cover, a description title, a
 * subtitle and a watch button. Both a row click and a button click report the item to the
 * RecommendFrg listener. The button is hidden whenever the title wraps onto more than one line.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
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

public class HomeFloorType01OneItemAdapter extends BaseQuickAdapter<HomeFloorData.FloorContentData, BaseViewHolder> {
    public HomeFloorType01OneItemAdapter(Activity activity,List<HomeFloorData.FloorContentData> data, RecommendFrg.HomeFloorItemClickListener listener) {
        super(R.layout.item_today_course_one, data);
        this.activity = activity;
        this.listener = listener;
        this.setOnItemClickListener((adapter, view, i) -> {
            if (listener != null) {
                listener.onClick(data.get(i));
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFloorData.FloorContentData item) {
        final ImageView ivCover = holder.getView(R.id.item_today_course_cover);
        final TextView tvTitle = holder.getView(R.id.item_today_course_title);
        TextView tvCountTime = holder.getView(R.id.item_today_course_count);
        final Button btnWatch = holder.getView(R.id.btn_watch);

        // Replaced on every bind, so a recycled row's button reports the item it now shows.
        btnWatch.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(item);
            }
        });

        GlideUtils.getInstance(activity)
                .setImage(item.getContentCoverUrl())
                .setPlaceholder(R.drawable.ic_default_16_9)
                .setError(R.drawable.ic_default_16_9)
                .into(ivCover);
        tvTitle.setText(item.getFloorContentDesc());
        tvCountTime.setText(item.getCourseSubtitle());

        // 标题超过一行时隐藏观看按钮
        tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // A two-line title hides the button, and a one-line title shows it again, which
                // matters when a recycled row had hidden it.
                if (tvTitle.getLineCount() > 1) {
                    btnWatch.setVisibility(View.GONE);
                } else {
                    btnWatch.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Declared after use but assigned in the constructor, so they are set before any row is bound.
     */
    private Activity activity;
    private RecommendFrg.HomeFloorItemClickListener listener;
}
