/*
 * Adapts course search results to rows that show a title, a subtitle and a cover image. The owning
 * screen calls setKeyword and setData, and on each bind the first case-insensitive match of the
 * keyword is coloured in the title and in the subtitle. Clicking a row first records the keyword
 * in a JSON history list in SharedPreferences, then passes the row's model to the click listener.
 * The history file and key are the same ones SearchResultLiveAdapter writes, so both adapters
 * share one list.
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
import com.syremex.base.model.home.CourseSearchModel;
import com.renrerix.ui.utils.RoundViewUtil;
import com.syremex.home.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 搜索结果课程适配器
 * 核心功能：关键词高亮、单点监听、保存搜索历史
 */
public class SearchResultCourseAdapter extends RecyclerView.Adapter<SearchResultCourseAdapter.ViewHolder> {
    // 课程数据列表
    private List<CourseSearchModel> courseItems = new ArrayList<>();
    // 搜索关键词（用于高亮）
    private String keyword;
    // 单点点击监听
    private OnItemClickListener onItemClickListener;

    // 单点点击接口
    public interface OnItemClickListener {
        void onItemClick(CourseSearchModel model);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    // 设置课程数据（刷新/分页后调用）
    public void setData(List<CourseSearchModel> items) {
        // Items are copied into this adapter's own list, so later changes to the caller's list are
        // not seen until setData runs again; null gives an empty list.
        this.courseItems.clear();
        if (items != null) {
            this.courseItems.addAll(items);
        }
        // A full reset is signalled, so every visible row rebinds, including rows that were
        // already shown.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflated root gets no layout parameters, so full width and
        // wrapped height are set by hand on the next line.
        View view = View.inflate(parent.getContext(), R.layout.item_search_result_course, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseSearchModel model = courseItems.get(position);

        // 1. 标题高亮（#F53426关键词）
        String title = model.getResourceTitle();
        if (keyword != null && !keyword.isEmpty() && title != null) {
            String lowerTitle = title.toLowerCase();
            String lowerKeyword = keyword.toLowerCase();
            // Both strings are lower-cased so the match ignores case: a title of "Java Basics"
            // with the keyword "java" gives index 0, and the span covers the first four
            // characters, "Java".
            int matchIndex = lowerTitle.indexOf(lowerKeyword);
            if (matchIndex >= 0) {
                SpannableString sp = new SpannableString(title);
                int highlightColor = 0xFFF53426;
                sp.setSpan(new ForegroundColorSpan(highlightColor), matchIndex, matchIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvTitle.setText(sp);
                // 重新测量并请求布局
                holder.tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the current frame so getWidth returns the laid-out width; the
                        // view is measured at exactly that width with unbounded height before a
                        // new layout is requested.
                        holder.tvTitle.measure(View.MeasureSpec.makeMeasureSpec(holder.tvTitle.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        holder.tvTitle.requestLayout();
                    }
                });
            } else {
                // Plain text is set when there is no match or no keyword, which also replaces any
                // highlight left on a recycled holder.
                holder.tvTitle.setText(title);
            }
        } else {
            holder.tvTitle.setText(title);
        }

        // 2. 描述高亮（#F53426关键词）
        String desc = model.getResourceSubtitle();
        if (keyword != null && !keyword.isEmpty() && desc != null) {
            String lowerDesc = desc.toLowerCase();
            String lowerKeyword = keyword.toLowerCase();
            // The subtitle uses the same first-match rule as the title but is checked on its own,
            // so one can be highlighted while the other is not.
            int matchIndex = lowerDesc.indexOf(lowerKeyword);
            if (matchIndex >= 0) {
                SpannableString sp = new SpannableString(desc);
                int highlightColor = 0xFFF53426;
                sp.setSpan(new ForegroundColorSpan(highlightColor), matchIndex, matchIndex + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvDesc.setText(sp);
                // 重新测量并请求布局
                holder.tvDesc.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.tvDesc.measure(View.MeasureSpec.makeMeasureSpec(holder.tvDesc.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        holder.tvDesc.requestLayout();
                    }
                });
            } else {
                holder.tvDesc.setText(desc);
            }
        } else {
            holder.tvDesc.setText(desc);
        }

        // 3. 加载课程封面
        Glide.with(holder.itemView.getContext()).load(model.getResourceCoverUrl()).placeholder(R.drawable.ic_default_16_9).into(holder.ivCover);
        // Glide shows the default drawable until the cover loads, and the rounding helper is
        // applied again on every bind.
        RoundViewUtil.setRound(holder.ivCover, 8);
    }

    @Override
    public int getItemCount() {
        return courseItems.size();
    }

    // ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivCover = itemView.findViewById(R.id.iv_search_course);

            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while a row is being removed or just
                // after a full data reset, so such clicks are dropped.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onItemClickListener != null) {
                    // 保存搜索历史
                    if (SearchResultCourseAdapter.this.keyword != null && !SearchResultCourseAdapter.this.keyword.isEmpty()) {
                        // History is written only when a listener is set and the keyword is
                        // non-empty, and it is written before the listener runs.
                        saveSearchHistory(itemView.getContext(), SearchResultCourseAdapter.this.keyword);
                    }
                    // The model is read from the adapter's list at click time, so it matches the
                    // row's current position.
                    onItemClickListener.onItemClick(courseItems.get(pos));
                }
            });
        }

        private void saveSearchHistory(Context context, String keyword) {
            if (keyword == null || keyword.isEmpty()) {
                return;
            }

            try {
                SharedPreferences sp = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
                // History is stored as one JSON array string under history_list, and the empty
                // default means there is no history yet.
                String historyStr = sp.getString("history_list", "");
                List<String> historyList = new ArrayList<>();

                if (!historyStr.isEmpty()) {
                    // 使用FastJson解析
                    historyList = JSON.parseArray(historyStr, String.class);
                }

                // 去重，如果已存在则移到最前面
                LinkedHashSet<String> uniqueList = new LinkedHashSet<>();
                // The new keyword goes in first, so LinkedHashSet keeps it at the front and drops
                // its older copy: stored [a, b, c] with keyword b becomes [b, a, c].
                uniqueList.add(keyword);
                uniqueList.addAll(historyList);

                // 转换回List
                List<String> newHistoryList = new ArrayList<>(uniqueList);
                // 最多保存1000条
                if (newHistoryList.size() > 1000) {
                    // The newest entry is always at index 0, so keeping the first 1000 entries
                    // keeps the most recent ones.
                    newHistoryList = newHistoryList.subList(0, 1000);
                }

                // 使用FastJson保存
                sp.edit().putString("history_list", JSON.toJSONString(newHistoryList)).apply();
            } catch (Exception e) {
                // Any failure, such as stored text that is not a JSON string array, is printed,
                // the stored history is not rewritten, and the click still reaches the listener.
                e.printStackTrace();
            }
        }
    }
}
