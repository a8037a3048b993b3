/*
 * Supplies the banner carousel section of a vlayout page as at most one row. That row is either a
 * header hosting a ViewPagerEx of banners or an error panel with a refresh button. setBanner and
 * setError update the isSuccess flag, which getItemCount and getItemViewType both read. bindData
 * then hands the banners to the pager and builds one rounded image page per banner. Banner taps
 * and refresh taps leave through ClickBannerListener.
 */
package com.syremex.enterprise.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.home.Banner;
import com.syremex.base.utils.FastClickUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.enterprise.R;
import com.syremex.enterprise.databinding.AdapterFrghomeHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class FrgHomeHeaderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values only need to tell the success row from the error row, and onCreateViewHolder
     * compares against TYPE_SUCCESS.
     */
    private int TYPE_SUCCESS = 1;
    private int TYPE_ERROR = 2;
    private Context context;
    private List<Banner> banners;
    private ClickBannerListener listener;
    private int isSuccess;// 0 未请求数据   1 请求成功  -1 请求失败

    public FrgHomeHeaderAdapter(Context context, ClickBannerListener listener) {
        this.context = context;
        banners = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Any call marks success, including a null list. With no banners the section then has zero
     * rows.
     */
    public void setBanner(List<Banner> list) {
        isSuccess = 1;
        banners.clear();
        if (list != null) banners.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only an unloaded or already failed, empty section switches to the error row. After any
     * setBanner call this does nothing.
     */
    public void setError() {
        if (isSuccess <= 0 && banners.size() == 0) {
            isSuccess = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_SUCCESS ?
                new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_frghome_header, parent, false)) :
                new ErrorViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_part_error, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_SUCCESS)
            ((HeaderViewHolder) holder).bindData();
        else
            ((ErrorViewHolder) holder).bindError();
    }

    @Override
    public int getItemCount() {
        // With no request yet, or a success with no banners, the count is 0. A success with
        // banners gives 1, and the error state gives 1. For example, isSuccess 0 with an empty
        // list gives 0 rows.
        return isSuccess >= 0 ? (banners.size() == 0 ? 0 : 1) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The section has at most one row, so the type depends only on the flag and never on the
        // position.
        if (isSuccess >= 0) return TYPE_SUCCESS;
        else return TYPE_ERROR;
    }

    public interface ClickBannerListener {
        void onBannerClick(Banner bean);

        void onBannerClickRefresh();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AdapterFrghomeHeaderBinding binding;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindData() {
            // Integer math keeps the banner at 280/690 of the screen width minus 30dp. For
            // example, a width of 690 px gives 280 px, and 1000 px gives 405 px after truncation.
            int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 30);
            int height = width * 280 / 690;
            ViewGroup.LayoutParams params = binding.rlBanner.getLayoutParams();
            params.height = height;
            binding.rlBanner.setLayoutParams(params);
            binding.rlBanner.requestLayout();
            // The pager listener is set again on every bind. Each page it builds matches the
            // container size computed above.
            binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<Banner>() {
                @Override
                public View getPagerView(Banner dataBean) throws Exception {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    // Pages are made non-focusable, so only the pager handles the touch.
                    imageView.setFocusable(false);
                    imageView.setFocusableInTouchMode(false);
                    GlideUtils.getInstance(context).setImage(dataBean.getImgUrl())
                            .setRoundTransformation(8)
                            .setPlaceholder(R.drawable.ic_default_rectangle)
                            .setError(R.drawable.ic_default_rectangle)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView);
                    return imageView;
                }

                @Override
                public void onPagerClickListener(int position, Banner dataBean) throws Exception {
                    // The listener is called only for banners whose getJumpNeed() is 0, and only
                    // when the tap is not a fast repeat. Any other value ignores the tap.
                    if (dataBean.getJumpNeed() == 0 && !FastClickUtil.isFastClick())
                        if (listener != null) listener.onBannerClick(dataBean);
                }

                @Override
                public void onPageSelected(int position, Banner dataBean) throws Exception {

                }
            });
            binding.vpBanner.setDatas(banners, 5000, true);
        }
    }

    private class ErrorViewHolder extends RecyclerView.ViewHolder {
        private ItemPartErrorBinding binding;

        public ErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindError() {
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.rlPartError.getLayoutParams();
            // The error panel is sized to half the screen width; for example, 1080 px gives 540
            // px.
            params.height = ScreenUtil.getScreenWidth(context) / 2;
            binding.rlPartError.setLayoutParams(params);
            // A tap asks the listener to reload the banners and shows the loading image. The
            // adapter stays in the error state until setBanner is called.
            binding.btnRefresh.setOnClickListener(v -> {
                Tracker.onClick(v);
                // 刷新数据
                listener.onBannerClickRefresh();
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            // The loading drawable is requested as a GIF, with its resource cached on disk.
            GlideUtils.getInstance(context)
                    .asGif(true)
                    .setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }
}
