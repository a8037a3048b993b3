/*
 * Adapts live search results to rows that show a title, a cover image and a view count line. It
 * follows the same pattern as the course adapter, with setKeyword and setData called from the
 * fragment and a case-insensitive first-match title highlight on each bind. A click saves the
 * keyword to the shared search history, then calls the listener with the row's model.
 */
package com.syremex.home.search.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.syremex.base.model.home.LiveSearchModel;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 搜索结果直播适配器
 * 核心功能：关键词高亮、观看人次显示、单点监听
 */
public class SearchResultLiveAdapter extends RecyclerView.Adapter<SearchResultLiveAdapter.ViewHolder> {
    // 直播数据列表
    private List<LiveSearchModel> liveItems = new ArrayList<>();
    // 搜索关键词（用于高亮）
    private String keyword;
    // 单点点击监听
    private OnItemClickListener onItemClickListener;

    // 单点点击接口
    public interface OnItemClickListener {
        void onItemClick(LiveSearchModel model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    // 设置直播数据（刷新/分页后调用）
    public void setData(List<LiveSearchModel> items) {
        // The caller's list is copied, which matters because SearchResultLiveFrg passes its own
        // liveItems and keeps appending to it; null clears the rows.
        this.liveItems.clear();
        if (items != null) {
            this.liveItems.addAll(items);
        }
        // Each call rebinds every row, so after each loaded page the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's layout parameters are set explicitly below to
        // full width and wrapped height.
        View view = View.inflate(parent.getContext(), R.layout.item_search_result_live, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LiveSearchModel model = liveItems.get(position);

       //关键词高亮（#F53426）
        String title = model.getLiveTitle();
        if (keyword != null && !keyword.isEmpty() && title != null) {
            // 匹配关键词（不区分大小写）
            String lowerTitle = title.toLowerCase();
            String lowerKeyword = keyword.toLowerCase();
            // For example, the title "Live Q&A" with the keyword "live" matches at 0 and colours
            // "Live"; a keyword that is not in the title leaves plain text.
            int matchIndex = lowerTitle.indexOf(lowerKeyword);

            if (matchIndex >= 0) {
                // 构建高亮Spannable
                SpannableString sp = new SpannableString(title);
                // 高亮颜色
                int highlightColor = 0xFFF53426;
                sp.setSpan(new ForegroundColorSpan(highlightColor),
                        matchIndex,
                        matchIndex + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvTitle.setText(sp);
                // 重新测量并请求布局
                holder.tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posted so the width is read after layout; the title is re-measured at
                        // that width with unbounded height and then asks for a new layout.
                        holder.tvTitle.measure(
                                View.MeasureSpec.makeMeasureSpec(holder.tvTitle.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        );
                        holder.tvTitle.requestLayout();
                    }
                });
            } else {
                // Setting plain text here also clears a highlight left by an item bound earlier on
                // this recycled holder.
                holder.tvTitle.setText(title);
            }
        } else {
            holder.tvTitle.setText(title);
        }
        // 观看人次对每一项都显示
        holder.tvViewCount.setText(model.getPlayTimes() + "人次观看");

        // 加载封面图
        Glide.with(holder.itemView.getContext())
                .load(model.getLiveImgUrl())
                .into(holder.ivCover);
        // Unlike the course adapter, no placeholder is set for the cover before RoundViewUtil is
        // applied.
        RoundViewUtil.setRound(holder.ivCover, 8);
    }

    @Override
    public int getItemCount() {
        return liveItems.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivCover;
        TextView tvViewCount;

        public ViewHolder(View itemView) {
            super(itemView);
            // 绑定控件
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivCover = itemView.findViewById(R.id.iv_search_live);
            tvViewCount = itemView.findViewById(R.id.tv_view_count);

            // 单点监听
            itemView.setOnClickListener(v -> {
                // Clicks on rows with no current adapter position are ignored, as are all clicks
                // while no listener is set.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // 保存搜索历史
                    if (SearchResultLiveAdapter.this.keyword != null && !SearchResultLiveAdapter.this.keyword.isEmpty()) {
                        // Saved to the same search_history preferences and history_list key that
                        // the course adapter uses, before the listener runs.
                        saveSearchHistory(itemView.getContext(), SearchResultLiveAdapter.this.keyword);
                    }
                    // The tapped model goes to the listener, which SearchResultLiveFrg uses to
                    // open the play screen.
                    onItemClickListener.onItemClick(liveItems.get(pos));
                }
            });
        }

        private void saveSearchHistory(Context context, String keyword) {
            if (keyword == null || keyword.isEmpty()) {
                return;
            }

            try {
                SharedPreferences sp = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
                // An empty stored value means there is no history yet; otherwise the value is
                // parsed as a JSON array of strings.
                String historyStr = sp.getString("history_list", "");
                List<String> historyList = new ArrayList<>();

                if (!historyStr.isEmpty()) {
                    // 使用FastJson解析
                    historyList = JSON.parseArray(historyStr, String.class);
                }

                // 去重，如果已存在则移到最前面
                LinkedHashSet<String> uniqueList = new LinkedHashSet<>();
                // Adding the keyword before the old entries moves any existing copy to the front:
                // stored [x, y] with keyword y becomes [y, x].
                uniqueList.add(keyword);
                uniqueList.addAll(historyList);

                // 转换回List
                List<String> newHistoryList = new ArrayList<>(uniqueList);
                // 最多保存1000条
                if (newHistoryList.size() > 1000) {
                    // Trims to the 1000 newest entries, and the subList view is serialised right
                    // away.
                    newHistoryList = newHistoryList.subList(0, 1000);
                }

                // 使用FastJson保存
                sp.edit().putString("history_list", JSON.toJSONString(newHistoryList)).apply();
            } catch (Exception e) {
                // Errors from reading, parsing or saving are printed, and the click still goes on
                // to the listener.
                e.printStackTrace();
            }
        }
    }
}
