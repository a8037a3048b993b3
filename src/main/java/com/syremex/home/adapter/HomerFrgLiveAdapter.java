/*
 * Feeds a vlayout DelegateAdapter section that lists live courses in one vertical column, or shows
 * one error row when loading fails before any data has arrived. The state is held in isSuccess and
 * the adapter's own beans list. setLiveData marks success and refills the list, while setTypeError
 * switches to the error row only while nothing has loaded. getItemCount and getItemViewType both
 * read that state, so all rows share one type, and onBindViewHolder casts the holder to match. A
 * refresh tap on the error row is reported through LiveAdapterListener and shows the loading
 * image.
 */
package com.syremex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syremex.base.databinding.ItemHomeLiveBinding;
import com.syremex.base.databinding.ItemPartErrorBinding;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.List;

public class HomerFrgLiveAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes for the two row kinds, matched in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_COURSE = 8;
    private static final int TYPE_ERROR = 9;

    private LayoutInflater inflater;
    private Context context;
    private LiveAdapterListener listener;
    /**
     * Created once in the constructor and after that only cleared and refilled, so it is never
     * null inside this class.
     */
    private List<CourseLive> beans;
    private int isSuccess; //判断接口是否加载成功,1为加载成功，0为刚开始加载,-1加载失败

    public interface LiveAdapterListener {

        void onLiveItemClick(CourseLive bean);

        void onLiveErrorRefresh();
    }

    public HomerFrgLiveAdapter(Context mContext, LiveAdapterListener listener) {

        this.context = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.beans = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets the same type: 0 (loading) and 1 (loaded) both map to course rows,
        // and only -1 maps to the error row.
        return isSuccess >= 0 ? TYPE_COURSE : TYPE_ERROR;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // LinearLayoutHelper lays this section's rows out one per line.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The error row uses the shared item_part_error layout, and any other type inflates
        // item_home_live.
        return viewType == TYPE_ERROR ? new LiveErrorViewHolder(
                inflater.inflate(R.layout.item_part_error, parent, false)) : new LiveViewHolder(
                inflater.inflate(R.layout.item_home_live, parent, false));

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The casts hold because RecyclerView only hands back a holder created for the type that
        // getItemViewType reports for this position.
        switch (getItemViewType(position)) {
            case TYPE_COURSE:
                ((LiveViewHolder) holder).bindCourse(beans.get(position), position);
                break;
            case TYPE_ERROR:
                ((LiveErrorViewHolder) holder).bindError();
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {

        // Loading or loaded shows one row per bean, so the first state (0, empty list) shows
        // nothing, and a failure shows exactly one error row. For example, 3 beans after success
        // give 3 rows, and a failure before any data gives 1.
        return isSuccess >= 0 ? beans == null ? 0 : beans.size() : 1;
    }

    public class LiveErrorViewHolder extends RecyclerView.ViewHolder {

        ItemPartErrorBinding binding;

        public LiveErrorViewHolder(View itemView) {

            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bindError() {

            // Each bind resets the row to its failed look: loading image hidden, refresh button
            // and hint shown.
            binding.rlPartError.setVisibility(View.VISIBLE);
            binding.imgLoading.setVisibility(View.GONE);
            binding.btnRefresh.setVisibility(View.VISIBLE);
            binding.tvErrorHint.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = binding.rlPartError.getLayoutParams();
            // The height is half the screen width, for example 540 px on a screen 1080 px wide.
            params.height = ScreenUtil.getScreenWidth(context) / 2;
            binding.rlPartError.setLayoutParams(params);

            // The tap reports to the listener and then shows the loading image, which is hidden
            // again only when the row is rebound.
            binding.btnRefresh.setOnClickListener(view -> {
                listener.onLiveErrorRefresh();
                binding.imgLoading.setVisibility(View.VISIBLE);
            });

            // The loading GIF is loaded while its view is GONE, so it is already in place when a
            // refresh tap makes it visible.
            GlideUtils
                    .getInstance(context)
                    .asGif(true)
                    .setImage(R.drawable.ic_loading)
                    .skipMemoryCache(false)
                    .setDiskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgLoading);
        }
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {

        ItemHomeLiveBinding liveBinding;

        public LiveViewHolder(View itemView) {

            super(itemView);
            this.liveBinding = DataBindingUtil.bind(itemView);
        }

        public void bindCourse(CourseLive bean, int position) {

            // The time label is hidden when no live time is set, but the formatter is still called
            // with that value.
            liveBinding.tvLiveTime.setVisibility(
                    StringUtils.isEmpty(bean.getLiveTime()) ? View.GONE : View.VISIBLE);

            liveBinding.tvLiveTime.setText(StringUtils.formatDateTo(bean.getLiveTime(), "MM月dd日 HH:mm"));
            liveBinding.tvCourseTitle.setText(bean.getTitle());
            liveBinding.tvCourseIntro.setVisibility(bean.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
            liveBinding.tvCourseIntro.setText(bean.getLabel());
            liveBinding.tvLivePlayNumber.setText(
                    StringUtils.formatNumbers(bean.getPlayTimes()) + "人次观看");

            // With no image URL the view is cleared, so a recycled holder does not keep the
            // previous course's cover.
            if (bean.getImgUrl() != null) {
                // The target size is 80 dp in pixels, for example 240 px at density 3.
                int ivWidth = ScreenUtil.dip2px(context, 80);
                GlideUtils
                        .getInstance(context)
                        .setImage(bean.getImgUrl())
                        .setRoundTransformation()
                        .setSize(ivWidth)
                        .setPlaceholder(R.drawable.ic_default_square)
                        .setError(R.drawable.ic_default_square)
                        .into(liveBinding.ivCourse);
            } else {
                liveBinding.ivCourse.setImageBitmap(null);
            }

            //根据状态调整高度
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) liveBinding.ivLiveStatus.getLayoutParams();

            // The status strings 4, 5 and 6 each set their own image and a height of 17, 17 or 18
            // dp. Any other value leaves the image and height from this holder's previous bind.
            if (bean.getLiveStatus().equals("4")) {
                //直播前
                params.height = ScreenUtil.dp2px(context, 17);

                GlideUtils
                        .getInstance(context)
                        .setImage(R.drawable.ic_living_before)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            } else if (bean.getLiveStatus().equals("5")) {
                //直播中
                params.height = ScreenUtil.dp2px(context, 17);
                // Only the in-progress status is loaded as an animated GIF.
                GlideUtils
                        .getInstance(context)
                        .asGif(true)
                        .setImage(R.drawable.ic_living)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            } else if (bean.getLiveStatus().equals("6")) {
                //直播后
                params.height = ScreenUtil.dp2px(context, 18);
                GlideUtils
                        .getInstance(context)
                        .setImage(R.drawable.iv_living_after)
                        .skipMemoryCache(false)
                        .into(liveBinding.ivLiveStatus);
            }

            // The height was written straight into the existing LayoutParams without
            // setLayoutParams, so requestLayout is needed to apply it.
            liveBinding.ivLiveStatus.requestLayout();
        }
    }

    public void setLiveData(List<CourseLive> beans) {

        isSuccess = 1;
        // Clear then copy, so the adapter keeps its own list. A null or empty argument leaves zero
        // rows but still counts as success, which makes later setTypeError calls no-ops.
        this.beans.clear();
        if (beans != null && beans.size() > 0) {
            this.beans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    /**
     * Only switches to the error row, or rebinds it, while no load has succeeded and there is no
     * data. After a success the call is ignored.
     */
    public void setTypeError() {

        if (isSuccess <= 0 && beans.size() == 0) {
            isSuccess = -1;
            notifyDataSetChanged();
        }
    }
}
