/*
 * A full-screen vertical pager of short videos that shares one AliPlayer across all pages. Each
 * time scrolling stops, the first fully visible page is played: its position is looked up in the
 * correlation table to get a vid, and that vid in the map filled by addUrl to get the address. The
 * caller feeds pages with setData and addMoreData, supplies addresses and the table, and hears of
 * taps, likes, comments, shares and page changes through OutEventListener; setOnBackground pauses
 * and resumes, and destroy releases the player.
 */
package com.syremex.base.aliyunlistplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.UrlSource;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.databinding.LayoutListPlayerRecyclerviewItemBinding;
import com.syremex.base.model.video.LikeBean;
import com.syremex.base.model.video.MiniVideoBean;
import com.syremex.base.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短视频列表播放：一屏一个视频，翻页后播放当前页；下拉刷新、上拉加载更多交给 OnRefreshDataListener。
 * 视频地址按 addUrl 登记的 vid 找，位置到 vid 的对应是 setCorrelationTable 给的表。
 */
public class AliyunListPlayerView extends FrameLayout {
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final ListAdapter adapter = new ListAdapter();
    /**
     * Page data; the adapter and startPlay both index into it, so a position is valid only below
     * its size.
     */
    private final List<MiniVideoBean> list = new ArrayList<>();
    /**
     * Keyed by vid, not by position, so addresses are not cleared by setData and can arrive in any
     * order.
     */
    private final Map<String, String> urls = new HashMap<>();
    /**
     * Position to vid; it starts empty, so until setCorrelationTable is called every lookup gives
     * null and nothing plays.
     */
    private SparseArray<String> correlationTable = new SparseArray<>();
    private AliPlayer aliPlayer;
    /**
     * Page now in the player; -1 means none, which lets startPlay take position 0 again after
     * setData.
     */
    private int currentPosition = -1;
    /**
     * Set by setOnBackground and read when a source finishes preparing, so a page prepared in the
     * background does not start.
     */
    private boolean isOnBackground;
    private boolean showBottomWare;

    private OnRefreshDataListener onRefreshDataListener;
    private OutRenderingStartListener outRenderingStartListener;
    private OutEventListener outEventListener;

    public AliyunListPlayerView(Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Snaps each fling to one page, so a page is fully visible when scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onLoadMore();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state plays, so a drag or fling in progress changes nothing;
                // findFirstCompletelyVisibleItemPosition gives -1 when no page is fully in view,
                // and startPlay ignores that.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startPlay(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        initPlayer(context);
    }

    private void initPlayer(Context context) {
        // Application context, so the player does not hold the activity.
        aliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        // Looping, so a short video restarts on its own instead of stopping at the end.
        aliPlayer.setLoop(true);
        aliPlayer.setOnPreparedListener(() -> {
            // A page prepared while in the background stays prepared; setOnBackground(false)
            // starts it later.
            if (!isOnBackground) aliPlayer.start();
        });
        aliPlayer.setOnRenderingStartListener(() -> {
            if (outRenderingStartListener != null) outRenderingStartListener.onRenderingStart();
        });
    }

    /**
     * 播放 position 位置的视频；位置没变时不重播
     */
    private void startPlay(int position) {
        // Positions outside the list are dropped: with 5 pages, both 5 and the -1 from the scroll
        // listener return here.
        if (position < 0 || position >= list.size() || position == currentPosition) return;
        currentPosition = position;
        // The listener hears of the new page before the address lookup, so it fires even when that
        // page has no address.
        if (outEventListener != null) outEventListener.pagerChange(list.get(position));
        // A missing table entry gives a null vid, and HashMap.get(null) returns null, so both gaps
        // end in url == null.
        String url = urls.get(correlationTable.get(position));
        // Stopped before the null check below, so a page with no address leaves the previous video
        // silent instead of playing under it.
        aliPlayer.stop();
        if (url == null) return;
        UrlSource source = new UrlSource();
        source.setUri(url);
        aliPlayer.setDataSource(source);
        aliPlayer.prepare();
    }

    public void addUrl(String url, String vid) {
        // A later call with the same vid replaces the address.
        urls.put(vid, url);
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        this.correlationTable = correlationTable;
        // Only if nothing has played yet; with an empty list startPlay(0) returns at once, so the
        // data must already be set for this to start the first page.
        if (currentPosition < 0) startPlay(0);
    }

    public SparseArray<String> getCorrelationTable() {
        return correlationTable;
    }

    /**
     * @param showBottomWare 是否显示底部的课程入口
     */
    public void setData(List<MiniVideoBean> data, boolean showBottomWare) {
        this.showBottomWare = showBottomWare;
        list.clear();
        list.addAll(data);
        // Reset so the first page counts as new to startPlay; setData itself calls no startPlay.
        currentPosition = -1;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    public void addMoreData(List<MiniVideoBean> data) {
        int start = list.size();
        list.addAll(data);
        // Only the new range is announced, starting at the old size: 10 pages plus 5 inserts
        // positions 10 to 14.
        adapter.notifyItemRangeInserted(start, data.size());
        // Ends the load-more spinner even when the list added was empty.
        refreshLayout.finishLoadMore();
    }

    public void hideRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 点赞结果以服务端返回的为准
     */
    public void refreshLike(LikeBean likeBean, int position) {
        // position comes from getAdapterPosition at click time and can be -1 if the item left the
        // list, so out-of-range values are dropped.
        if (likeBean == null || position < 0 || position >= list.size()) return;
        MiniVideoBean bean = list.get(position);
        bean.setClickLikeStatus(likeBean.getLikeStatus());
        bean.setClickLikeCount(likeBean.getLikes());
        adapter.notifyItemChanged(position);
    }

    public void refreshDiscuss(int count) {
        if (currentPosition < 0 || currentPosition >= list.size()) return;
        // Writes to the page now playing; with nothing playing (-1) the guard above returns first.
        list.get(currentPosition).setCommentsCount(count);
        adapter.notifyItemChanged(currentPosition);
    }

    public void setOnBackground(boolean isOnBackground) {
        this.isOnBackground = isOnBackground;
        // After destroy the player is null and only the flag is kept.
        if (aliPlayer == null) return;
        if (isOnBackground) {
            aliPlayer.pause();
        } else if (currentPosition >= 0) {
            aliPlayer.start();
        }
    }

    public void destroy() {
        if (aliPlayer != null) {
            aliPlayer.stop();
            // Released and cleared, so later setOnBackground and destroy calls leave it alone.
            aliPlayer.release();
            aliPlayer = null;
        }
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setOnRenderingStartListener(OutRenderingStartListener outRenderingStartListener) {
        this.outRenderingStartListener = outRenderingStartListener;
    }

    public void setOutEventListener(OutEventListener outEventListener) {
        this.outEventListener = outEventListener;
    }

    private class ListAdapter extends RecyclerView.Adapter<ListAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final LayoutListPlayerRecyclerviewItemBinding binding;

            Holder(LayoutListPlayerRecyclerviewItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutListPlayerRecyclerviewItemBinding binding = LayoutListPlayerRecyclerviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Full-size items make each video one page for the snap helper.
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MiniVideoBean bean = list.get(position);
            LayoutListPlayerRecyclerviewItemBinding binding = holder.binding;
            GlideUtils.getInstance(binding.imgThumb).setImage(bean.getCover()).into(binding.imgThumb);
            binding.tvTitle.setText(bean.getExperienceDesc());
            binding.tvContent.setText(bean.getDesc());
            binding.tvLikeNumber.setText(String.valueOf(bean.getClickLikeCount()));
            // The heart is selected only for status 1.
            binding.ivLike.setSelected(bean.getClickLikeStatus() == 1);
            binding.tvDiscussNumber.setText(String.valueOf(bean.getCommentsCount()));
            binding.tvShareNumber.setText(String.valueOf(bean.getShareCount()));
            MiniVideoBean.LinkContent link = bean.getVideoExtendVO();
            // The bottom bar shows only when showBottomWare is false and the video has a link;
            // otherwise it is hidden, which also resets a recycled holder.
            if (showBottomWare || link == null) {
                binding.rlBottomWare.setVisibility(View.GONE);
            } else {
                binding.rlBottomWare.setVisibility(View.VISIBLE);
                binding.tvBottomWareTitle.setText(link.getLinkName());
                binding.tvBottomWareDesc.setText(link.getLinkDesc());
                GlideUtils.getInstance(binding.ivBottomWare).setImage(link.getLinkCover()).into(binding.ivBottomWare);
            }
            // The lambdas capture this bind's bean; positions are read at click time with
            // getAdapterPosition.
            binding.getRoot().setOnClickListener(v -> {
                if (outEventListener != null) outEventListener.singleTap(bean);
            });
            binding.llZan.setOnClickListener(v -> {
                if (outEventListener != null) outEventListener.likeClick(bean, holder.getAdapterPosition());
            });
            binding.llDiscuss.setOnClickListener(v -> {
                if (outEventListener != null) outEventListener.discussClick(bean, holder.getAdapterPosition());
            });
            binding.llShare.setOnClickListener(v -> {
                if (outEventListener != null) outEventListener.shareClick(bean, holder.getAdapterPosition());
            });
            binding.rlBottomWare.setOnClickListener(v -> {
                if (outEventListener != null) outEventListener.onGoodsClick(bean);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Called from the refresh layout's pull-down and pull-up; the caller ends the spinners with
     * hideRefresh or addMoreData.
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OutRenderingStartListener {
        void onRenderingStart();
    }

    /**
     * Every event carries the bean; the like, comment and share clicks also give its adapter
     * position, which refreshLike takes back.
     */
    public interface OutEventListener {
        void onGoodsClick(MiniVideoBean miniVideoBean);

        void likeClick(MiniVideoBean miniVideoBean, int position);

        void discussClick(MiniVideoBean miniVideoBean, int position);

        void shareClick(MiniVideoBean miniVideoBean, int position);

        void pagerChange(MiniVideoBean videoBean);

        void singleTap(MiniVideoBean videoBean);
    }
}
