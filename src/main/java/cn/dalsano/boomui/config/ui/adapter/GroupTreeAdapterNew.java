/*
 * Shows online users in pages, with one footer row always at the end that reports loading state
 * and asks for the next page. Callers append each fetched page with setDatas, which skips users
 * whose userId is already listed and advances the page counter, and set the footer state with
 * changeMoreStatus. Tapping the footer calls the listener with the current page only when the
 * state allows another request. deleteData clears the list for a fresh load from the first page.
 */
package cn.dalsano.boomui.config.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.opensdk.bean.OnlineUsersInfo;

import com.byk.boom.ui.R;

import java.util.List;

/**
 * 成员列表的适配器 加自动分页加载功能
 */
public class GroupTreeAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;//普通Item View
    private static final int TYPE_FOOTER = 1;//底部FootView
    public static final int PULLUP_LOAD_MORE = 0;//上拉加载更多
    public static final int LOADING_MORE = 1;//正在加载中
    public static final int ALL_NO_LOAD = 2;//全部加载完停止加载不在加载
    public static final int LOAD_MORE_ERROR = 3;//加载失败
    public static final int NO_LOAD_MORE = 4;//不显示加载更多

    private Context context;

    /*数据集合*/
    private List<OnlineUsersInfo.Users> groupEntities;
    /*加载更多的时候now page*/
    private int page = 1;
    /**
     * Not set in the constructor, so it starts at 0, PULLUP_LOAD_MORE, and the footer offers a tap
     * to load until changeMoreStatus is called.
     */
    private int mLoadMoreStatus;
    private LoadMoreListener listener;

    /*创建适配器*/
    public GroupTreeAdapterNew(Context context, List<OnlineUsersInfo.Users> groupEntities) {
        this.context = context;
        this.groupEntities = groupEntities;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.boom_pull_to_load_footer, parent, false);
            return new FooterViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.boom_group_content_item, parent, false);
            return new ContentViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //绑定数据
        if (holder instanceof ContentViewHolder) {
            // Safe to index here because content rows cover only positions below
            // groupEntities.size().
            OnlineUsersInfo.Users entity = groupEntities.get(position);
            ((ContentViewHolder) holder).setGroupEntity(entity);
        } else if (holder instanceof FooterViewHolder) {
            /*初始化上拉加载更多控件的*/
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Any status other than the five constants leaves the footer views as a previous bind
            // left them.
            switch (mLoadMoreStatus) {
                case PULLUP_LOAD_MORE://0
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_tap_load_more);
                    break;
                //正在加载中
                case LOADING_MORE://1
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.VISIBLE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_loading_more);
                    break;
                //全部加载完停止加载不在加载
                case ALL_NO_LOAD://2
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_load_all);
                    break;
                //加载失败
                case LOAD_MORE_ERROR://3
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_laod_error);
                    break;
                //不显示加载更多
                case NO_LOAD_MORE://4
                    footerViewHolder.mLoadLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        //最后一个item设置为FootView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, which is shown even when the list is empty.
        return groupEntities.size() + 1;
    }

    /**
     * 设置全部的数据
     **/
    public void setDatas(List<OnlineUsersInfo.Users> res) {
        // A page loaded into an empty list is added as it is, without checking for repeats.
        if (groupEntities.size() == 0) {
            groupEntities.addAll(res);
        } else {
            for (OnlineUsersInfo.Users entity : res) {
                // isHave stays true only when no listed user has the same userId; users added
                // earlier in this same loop are checked too.
                boolean isHave = true;
                for (OnlineUsersInfo.Users addEntity : groupEntities) {
                    if (entity.userId.equals(addEntity.userId)) {
                        isHave = false;
                    }
                }
                if (isHave) {
                    groupEntities.add(entity);
                }
            }
        }
        // The page advances on every call, including one whose users were all already listed.
        page++;
        notifyDataSetChanged();
    }

    /**
     * The page counter starts again at 1, as the list is loaded again from its first page.
     */
    public void deleteData() {
        groupEntities.clear();
        page = 1;
        notifyDataSetChanged();
    }

    /**
     * FootView的ViewHolder
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvLoadText;
        public ProgressBar mPbLoad;
        public LinearLayout mLoadLayout;

        public FooterViewHolder(View view) {
            super(view);
            mPbLoad = (ProgressBar) view.findViewById(R.id.footer_progressbar);
            mTvLoadText = (TextView) view.findViewById(R.id.footer_hint_textview);
            mLoadLayout = (LinearLayout) view.findViewById(R.id.footer_layout);
            mLoadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Requests are sent only in the tap-to-load and error states, so taps
                        // while loading, after everything is loaded or with the footer hidden do
                        // nothing.
                        if (mLoadMoreStatus == PULLUP_LOAD_MORE || mLoadMoreStatus == LOAD_MORE_ERROR) {
                            listener.setLoadMore(page);
                        }
                    }
                }
            });
        }
    }

    /**
     * 描述：Content层级的ViewHolder.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        public ContentViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void setGroupEntity(OnlineUsersInfo.Users groupEntity) {
            tvTitle.setText(groupEntity.userName);
        }
    }

    //上拉加载更多
    public interface LoadMoreListener {
        void setLoadMore(int page); 
    }

    /**
     * 更改加载更多的状态
     */
    public void changeMoreStatus(int status) {
        // Rebinds all rows, not only the footer, to redraw its state.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    /**
     * 设置上拉加载更多回调函数
     *
     * @param listener 上拉加载更多回调函数
     */
    public void setMoreLoadListener(LoadMoreListener listener) {
        this.listener = listener;
    }
}
