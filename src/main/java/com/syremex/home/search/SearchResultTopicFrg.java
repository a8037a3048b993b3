/*
 * Shows the topic tab of search results as a RecyclerView in a linear layout. An inner adapter
 * inflates one item layout per row and fills that row's title view. The keyword passed to
 * newInstance is stored in the arguments and read back in onCreate.
 */
package com.syremex.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

/**
 * 话题搜索结果fragment
 * 主要功能：显示话题列表
 * 布局文件：frg_search_result_topic.xml
 * 适配器：SearchResultTopicAdapter
 */
public class SearchResultTopicFrg extends Fragment {
    // 参数名：传递搜索关键词的键
    private static final String ARG_KEYWORD = "keyword";
    // 保存搜索关键词
    private String searchKeyword;

    /**
     * 创建SearchResultTopicFrg实例
     * @param keyword 搜索关键词
     * @return SearchResultTopicFrg实例
     */
    public static SearchResultTopicFrg newInstance(String keyword) {
        // Passing the keyword through arguments rather than a field means the system restores it
        // when it recreates the fragment.
        SearchResultTopicFrg fragment = new SearchResultTopicFrg();
        Bundle args = new Bundle();
        // 将搜索关键词放入Bundle，用于传递参数
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragment创建时调用
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, searchKeyword stays null.
        if (getArguments() != null) {
            // 从参数中获取搜索关键词
            searchKeyword = getArguments().getString(ARG_KEYWORD);
        }
    }

    /**
     * 创建Fragment视图
     * @param inflater 布局加载器
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return Fragment的根视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局文件
        View view = inflater.inflate(R.layout.frg_search_result_topic, container, false);

        // 初始化RecyclerView
        RecyclerView rvTopic = view.findViewById(R.id.rv_topic);
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view itself, and a LinearLayoutManager, which defaults to vertical, is needed
        // before the list can lay out any row.
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));

        // 创建并设置适配器
        SearchResultTopicAdapter adapter = new SearchResultTopicAdapter();
        // A new adapter is made on each onCreateView, so a recreated view starts with a fresh one.
        rvTopic.setAdapter(adapter);

        return view;
    }

    /**
     * 话题适配器类
     * 负责将话题数据显示到RecyclerView中
     * 列表项布局：item_search_result_topic.xml
     * 每个列表项显示话题标题
     */
    private class SearchResultTopicAdapter extends RecyclerView.Adapter<SearchResultTopicAdapter.ViewHolder> {
        /**
         * 创建ViewHolder
         * @param parent 父容器
         * @param viewType 视图类型
         * @return ViewHolder实例
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // 加载子布局文件
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_topic, parent, false);
            // Rows are inflated against the parent with attachToRoot false, so their layout
            // parameters come from the row layout while RecyclerView does the attaching.
            return new ViewHolder(view);
        }

        /**
         * 绑定数据到ViewHolder
         * @param holder ViewHolder实例
         * @param position 数据位置
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // 设置固定的示例话题标题
            holder.tvTitle.setText("阳明心学毕业典礼相关话题");
        }

        /**
         * 获取数据总数
         * @return 数据总数
         */
        @Override
        public int getItemCount() {
            return 3; // 固定显示3条示例数据
        }

        /**
         * 子视图缓存类
         * 用于缓存子视图，提高性能
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            // 话题标题TextView
            TextView tvTitle;

            /**
             * tvTitle is looked up once per holder, so later binds reuse it instead of searching
             * the view tree again.
             */
            ViewHolder(View itemView) {
                super(itemView);
                // 初始化子视图
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
