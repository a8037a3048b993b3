/*
 * Shows floor content as cards whose cover height follows the downloaded image's aspect ratio, at
 * half the screen width minus 10dp. Each bind tags the image view with its cover URL and loads the
 * bitmap asynchronously. When the callback arrives, the result is dropped if the view has since
 * been rebound to another URL. The width and height fields are shared by all rows and hold the
 * values from the most recent successful load; the failure path reuses that width for a 16:9
 * placeholder. Taps on a card's container report the item to the listener.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.model.home.HomeFloorData;
import com.syremex.base.utils.CornerTransform;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ImageViewRound;
import com.syremex.home.R;

import java.util.List;

/**
 * 首页-楼层
 */
public class HomeFloorType06Adapter extends RecyclerView.Adapter<HomeFloorType06Adapter.LinearViewHolder> {

    /**
     * Caches the cover, title, description and container views so binding avoids repeated lookups.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder {
        private ImageViewRound imgVideoPic;
        private TextView txtTitle, txtDesp;
        private LinearLayout llContainer;

        public LinearViewHolder(View itemView) {
            super(itemView);
            imgVideoPic = itemView.findViewById(R.id.img_video_pic);
            txtDesp = itemView.findViewById(R.id.txt_desp);
            txtTitle = itemView.findViewById(R.id.txt_title);
            llContainer = itemView.findViewById(R.id.ll_container);
        }
    }

    public interface OnItemClickListener {
        void onClick(HomeFloorData.FloorContentData floorContentData);
    }

    /**
     * Shared by every row. It is written in onSuccessed and read in onFailed, and stays 0 until
     * the first successful load.
     */
    private int width;
    private float height;
    private List<HomeFloorData.FloorContentData> list;
    private Context mContext;
    private OnItemClickListener mListener;

    public HomeFloorType06Adapter(Context context, List<HomeFloorData.FloorContentData> list, OnItemClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        this.list = list;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearViewHolder holder = new LinearViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_home_floor_type06, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(final LinearViewHolder holder, final int position) {
        holder.txtTitle.setText(list.get(position).getFloorContentDesc());

        CornerTransform transformationNe = new CornerTransform(mContext, ScreenUtil.dip2px(mContext, 6));
        transformationNe.setExceptCorner(false, false, true, true);
        final String coverUrl = list.get(position).getContentCoverUrl();
        // The URL is stored as a tag under the view's id key so the async callbacks can check that
        // this holder still shows this item. A recycled holder rebound to another URL has a
        // different tag, so a late result is ignored.
        holder.imgVideoPic.setTag(R.id.img_video_pic, coverUrl);
        GlideUtils.loadImgWithBitmap(mContext, coverUrl, new GlideUtils.LoadImageListener<Bitmap>() {
            @Override
            public void onFailed() {
                if (!TextUtils.equals(coverUrl, (String) holder.imgVideoPic.getTag(R.id.img_video_pic))) {
                    return;
                }
                // Falls back to the 16:9 placeholder sized from the shared width. For example, a
                // width of 530 gives 530 by 298, since integer division drops the fraction.
                GlideUtils.getInstance(mContext).setImage(R.drawable.ic_default_16_9)
                        .setOverride(width, width*9/16)
                        .into(holder.imgVideoPic);
            }

            @Override
            public void onSuccessed(Bitmap resource, String imgUrl) {
                // Skips all work if the context field is null.
                if (mContext == null) {
                    return;
                }
                if (!TextUtils.equals(coverUrl, (String) holder.imgVideoPic.getTag(R.id.img_video_pic))) {
                    return;
                }
                // 半屏宽度，高度按图片原始宽高比计算
                width = ScreenUtil.getScreenWidth(mContext) / 2
                        - ScreenUtil.dip2px(mContext, 10);
                // Float division keeps the bitmap's aspect ratio exact. For example, on a 1080px
                // screen where 10dp is 30px, width is 540 - 30 = 510; an 800x600 bitmap then gives
                // 510 * 0.75 = 382.5, which Math.round turns into 383.
                height = width * (Float.valueOf(resource.getHeight()) / Float.valueOf(resource.getWidth()));
                GlideUtils.getInstance(mContext).setOverride(width, Math.round(height))
                        .setError(R.drawable.ic_default_16_9)
                        .setPlaceholder(R.drawable.ic_default_16_9)
                        .setImage(resource)
                        .into(holder.imgVideoPic);
            }
        });

        // Uses the position captured at bind time, so a tap reports the item at that index of the
        // list.
        holder.llContainer.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(list.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


}
