/*
 * Shows recommended course entries with a cover, title and subtitle. Every cover is sized to one
 * height computed when view holders are created, and debounced row taps are forwarded to a single
 * listener.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.model.home.HomeFloorData;
import com.blankj.utilcode.util.ClickUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.home.R;
import com.syremex.home.databinding.ItemRecommendCourseHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRootClickListener onRootClickListener;
    private Context context;
    private List<HomeFloorData.FloorContentData> listData;
    private int imageWidth;
    private int imageHeight;

    public HomeRecommendAdapter(Context context) {
        this.context = context;
        this.listData = new ArrayList<>();
    }


    /**
     * Copies the given list into the adapter's own list and redraws everything; the argument must
     * not be null, since addAll would throw.
     */
    public void setData(List<HomeFloorData.FloorContentData> listData) {
        this.listData.clear();
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cover takes half of the screen width less 65 dp, kept at a 326:182 ratio; e.g. a
        // 1080 px screen at 3x density gives (1080-195)/2 = 442 px wide and 442*182/326 = 246 px
        // high.
        imageWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 65)) / 2;
        imageHeight = imageWidth * 182 / 326;
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommend_course_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(listData.get(position));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecommendCourseHomeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setData(HomeFloorData.FloorContentData content) {
            // Only the height is forced, from the value onCreateViewHolder stored, which has
            // always run before this holder is bound.
            binding.ivCover.getLayoutParams().height = imageHeight;

            GlideUtils.getInstance(context).setImage(content.getContentCoverUrl()).setPlaceholder(R.drawable.ic_default_16_9)
                    .setError(R.drawable.ic_default_16_9).into(binding.ivCover);
            binding.tvTitle.setText(content.getFloorContentDesc());
            binding.tvContent.setText(content.getCourseSubtitle());
            // Taps on the row are debounced to one per 500 ms, and a missing listener means the
            // tap is ignored.
            ClickUtils.applySingleDebouncing(binding.getRoot(),500,view->{
                if(onRootClickListener!=null){
                    onRootClickListener.onClick(content);
                }
            });
        }
    }

    public void setOnRootClickListener(OnRootClickListener onRootClickListener) {
        this.onRootClickListener = onRootClickListener;
    }

    public interface OnRootClickListener {
        void onClick(HomeFloorData.FloorContentData content);
    }
}
