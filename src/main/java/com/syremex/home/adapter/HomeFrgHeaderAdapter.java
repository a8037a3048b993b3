/*
 * Supplies the home page's top section to a vlayout DelegateAdapter as a single linear row. That
 * row is either a banner carousel or an error row with a refresh button. The load state in
 * isSuccess, together with the banner list, decides both the item count and which of the two view
 * types is bound. setBanner and setError are the entry points, and each calls notifyDataSetChanged
 * so the row is rebuilt. Banner taps are reported, then routed by jump type to the listener, the
 * course detail screen or a web view. The refresh button calls back to the listener.
 */
package com.syremex.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.alivideo.util.CourseUtil;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.home.Banner;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;
import com.syremex.home.databinding.AdapterHomefrgHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFrgHeaderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>{

    private Activity context;
    private List<Banner> banners;
    private int isSuccess;//未获取数据-0;成功-1;失败-(-1)；
    /**
     * View type ids returned by getItemViewType. Any value other than TYPE_SUCCESS inflates the
     * error layout.
     */
    private final int TYPE_SUCCESS = 1;
    private final int TYPE_ERROR = 2;

    private ClickBannerListener listener;

    public interface ClickBannerListener {
        void onBannerClickRefresh();

        void onBannerClick(int resourceId);
    }

    public HomeFrgHeaderAdapter(Activity context,ClickBannerListener listener) {
        this.context = context;
        banners = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Marks the state as loaded even when the list is empty; with no banners, getItemCount then
     * returns 0 and the section disappears. data must not be null, since size() is called on it.
     */
    public void setBanner(List<Banner> data) {
        isSuccess = 1;
        banners.clear();
        if (data.size()>0) {
            banners.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The error row appears only when nothing has loaded yet. A failure after a success keeps the
     * banners shown. From state -1 the error row is bound again, so a second failure hides the
     * loading image that refresh showed.
     */
    public void setError() {
        if (isSuccess <= 0 && banners.size() == 0) {
            isSuccess = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single linear helper is enough, because the section has at most one row.
        return new LinearLayoutHelper();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SUCCESS) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_homefrg_header, parent, false));
        } else {
            return new ErrorViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_part_error, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_SUCCESS) {
            ((HeaderViewHolder) holder).bindData();
        } else {
            ((ErrorViewHolder) holder).bindError();
        }
    }

    @Override
    public int getItemCount() {
        // Worked cases: state 0 or 1 with no banners gives 0 rows, and state 1 with banners gives
        // the carousel row. State -1 gives the error row. Because setError only sets -1 while the
        // list is empty, and only setBanner changes the list, state -1 always comes with no
        // banners.
        if (isSuccess >= 0 && banners.size() <= 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position because there is only one row. State 0 maps to the carousel
        // type, but with no banners the count is 0, so that type is never bound in state 0.
        if (isSuccess >= 0) {
            return TYPE_SUCCESS;
        } else {
            return TYPE_ERROR;
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AdapterHomefrgHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public AdapterHomefrgHeaderBinding getBinding() {
            return binding;
        }

        public void bindData() {
            //默认开头banner宽高比2:1
            int width = ScreenUtil.getScreenWidth(context);
            int height = width / 2;
            // Resizes the banner container to the computed height before the pager is filled. For
            // example, a 1080px-wide screen gives 540px.
            final ViewGroup.LayoutParams lpBanner = binding.rlBanner.getLayoutParams();
            lpBanner.height = height;
            binding.rlBanner.setLayoutParams(lpBanner);
            binding.rlBanner.requestLayout();

            // The pager listener is reset on every bind. Each page view gets the same width and
            // height, so its image fills the 2:1 frame.
            binding.vpBanner.setViewPagerExListener(new ViewPagerEx.ViewPagerExListener<Banner>() {
                @Override
                public View getPagerView(Banner data) throws Exception {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    GlideUtils.getInstance(context)
                            .setImage(data.getImgUrl())
                            .setPlaceholder(R.drawable.ic_default_rectangle)
                            .setError(R.drawable.ic_default_rectangle)
                            .skipMemoryCache(false)
                            .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView);
                    return imageView;
                }

                @Override
                public void onPagerClickListener(int position, Banner data) throws Exception {
                    // Only banners with jumpNeed 0 react to taps. Each such tap is reported to the
                    // data hub with the banner id and jump type before routing, so jump types
                    // outside the switch are reported but otherwise do nothing.
                    if (data.getJumpNeed() == 0) {
                        AliDataHubUtil.report("CLICK_ROTATION_MAP", "user","点击轮播图",
                              "picture_id="+data.getId() + "&goto_type=" + data.getJumpType());
                        switch (data.getJumpType()) {
                            case 2://资源id
                            case 3:
                                // For these jump types the url field holds a numeric id, parsed
                                // here with a default of 0.
                                listener.onBannerClick( StringUtils.toInt(data.getUrl(), 0));
                                break;
                            case 5://课程id
                                CourseUtil.toCourseDetailAct(context, StringUtils.toInt(data.getUrl(), 0));
                                break;
                            case 0://url链接
                                RepositoryFactory.getLoginContext(context).toWebViewAct(context, data.getTitle(), data.getUrl());
                                break;
                        }
                    }
                }

                @Override
                public void onPageSelected(int position, Banner data) throws Exception {
                }
            });
            // Each bind clears the pager and refills it from the shared banners list. Calling
            // setBanner, which then calls notifyDataSetChanged, is therefore what updates the
            // carousel.
            binding.vpBanner.clear();
            binding.vpBanner.setDatas(banners, 5000, false);
        }
    }

    public class ErrorViewHolder extends RecyclerView.ViewHolder {
        private ItemPartErrorBinding binding;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bindError(){
            // Visibilities are reset on every bind. The loading image is hidden again, so when a
            // refresh fails the row returns to showing the button and the hint.
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParam = binding.rlPartError.getLayoutParams();
            // The height is half the screen width, matching the banner's 2:1 frame, so the section
            // keeps the same height in both states.
            layoutParam.height = ScreenUtil.getScreenWidth(context) / 2;
            binding.rlPartError.setLayoutParams(layoutParam);
            // Refresh asks the listener to reload and shows the loading image until setBanner or
            // setError rebinds the section.
            binding.btnRefresh.setOnClickListener(v -> {
                listener.onBannerClickRefresh();
                binding.imgLoading.setVisibility(View.VISIBLE);
            });
            // The loading GIF is loaded into the still-hidden view during bind, so it is already
            // in place when refresh makes it visible.
            GlideUtils.getInstance(context).asGif(true)
                    .setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }
}
