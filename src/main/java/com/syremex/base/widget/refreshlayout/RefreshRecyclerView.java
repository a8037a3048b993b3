/*
 * A list view built from a SmartRefreshLayout that wraps a RelativeLayout holding the empty-state
 * view and a RecyclerViewEx. Pull-to-refresh and load-more are forwarded to a single
 * OnRefreshListener along with a page number. pageIndex holds the page for the next load-more.
 * isRefresh records which kind of load is running, so finishLoadData knows whether to close the
 * header or the footer and how to move the page on. firstStart lets startOnce skip loads after the
 * first start.
 */
package com.syremex.base.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renrerix.ui.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.R;
import com.syremex.base.widget.RecyclerViewEx;

/**
 * 下拉刷新、上拉加载的列表：SmartRefreshLayout 包着 RecyclerViewEx 和空数据视图，自带页码。
 * 使用方法：setAdapter、setOnRefreshListener，然后 start()；数据回来后调用 finishLoadData。
 * 页码从 1 开始，刷新回到第 1 页，每次加载成功后加 1。
 */
public class RefreshRecyclerView extends RelativeLayout {

    /**
     * refresh always gets 1 from this class; loadMore gets the current pageIndex.
     */
    public interface OnRefreshListener {
        void refresh(int pageIndex);

        void loadMore(int pageIndex);
    }

    private SmartRefreshLayout refreshLayout;
    private RecyclerViewEx recyclerView;
    private View emptyView;
    private TextView emptyText;
    private ImageView emptyImg;
    private LinearLayoutManager manager;
    private OnRefreshListener onRefreshListener;
    /**
     * After a successful refresh this becomes 2, each successful load-more adds 1, and a failure
     * leaves it unchanged.
     */
    private int pageIndex = 1;
    //正在加载的是否是刷新
    private boolean isRefresh = true;
    /**
     * Every start path clears this, so startOnce loads nothing more until setFirstStart(true).
     */
    private boolean firstStart = true;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        refreshLayout = new SmartRefreshLayout(context);
        RelativeLayout content = new RelativeLayout(context);
        recyclerView = new RecyclerViewEx(context);
        manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        emptyView = LayoutInflater.from(context).inflate(R.layout.refresh_emptyview, content, false);
        emptyText = emptyView.findViewById(R.id.refresh_emptytip);
        emptyImg = emptyView.findViewById(R.id.refresh_emptyimg);
        emptyView.setVisibility(GONE);
        // The empty view is added before the list, so the list draws on top of it inside the
        // shared RelativeLayout.
        content.addView(emptyView);
        content.addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshLayout.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setHideRecyclerView(false);
        recyclerView.setEmptyView(emptyView);
        // A pull always asks for page 1 and clears the no-more flag, but pageIndex itself resets
        // only when finishLoadData reports success.
        refreshLayout.setOnRefreshListener(layout -> {
            isRefresh = true;
            refreshLayout.resetNoMoreData();
            if (onRefreshListener != null) onRefreshListener.refresh(1);
        });
        // Asks for pageIndex, which the last successful finishLoadData has already moved on.
        refreshLayout.setOnLoadMoreListener(layout -> {
            isRefresh = false;
            if (onRefreshListener != null) onRefreshListener.loadMore(pageIndex);
        });
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 从第 1 页开始加载
     */
    public void start() {
        firstStart = false;
        pageIndex = 1;
        isRefresh = true;
        refreshLayout.resetNoMoreData();
        if (onRefreshListener != null) onRefreshListener.refresh(pageIndex);
    }

    /**
     * @param showRefreshing true 时显示下拉刷新头（刷新监听里从第 1 页加载），false 或没有刷新头时同 start()
     */
    public void start(boolean showRefreshing) {
        // Without a header the plain start path runs; with one, autoRefresh triggers the refresh
        // listener set in init, which asks for page 1.
        if (showRefreshing && refreshLayout.getRefreshHeader() != null) {
            firstStart = false;
            refreshLayout.autoRefresh();
        } else {
            start();
        }
    }

    /**
     * 只在第一次（或 setFirstStart(true) 之后）加载
     */
    public void startOnce() {
        if (firstStart) {
            start();
        }
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    /**
     * Only resets the counter; it neither changes isRefresh nor starts a load.
     */
    public void resetPagerIndex() {
        pageIndex = 1;
    }

    public void finishLoadData() {
        finishLoadData(true, false);
    }

    public void finishLoadData(boolean success) {
        finishLoadData(success, false);
    }

    /**
     * @param success 本次加载是否成功，成功后页码加 1
     * @param noMore  没有更多数据了
     */
    public void finishLoadData(boolean success, boolean noMore) {
        // A successful refresh restarts the count first, e.g. after pages 1, 2 and 3 pageIndex is
        // 4, and a successful pull then sets it to 2.
        if (success) {
            if (isRefresh) pageIndex = 1;
            pageIndex++;
        }
        // A refresh closes the header and a load-more closes the footer. A refresh with noMore
        // also locks the footer, and the next pull or start clears that through resetNoMoreData.
        if (isRefresh) {
            refreshLayout.finishRefresh(success);
            if (noMore) refreshLayout.setNoMoreData(true);
        } else if (noMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(success);
        }
        // Runs after every finish, failed ones included.
        recyclerView.checkIfEmpty();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Only a LinearLayoutManager, or a subclass of it, is kept for get_maneger; any other
        // manager leaves the previous one there.
        if (layoutManager instanceof LinearLayoutManager) {
            manager = (LinearLayoutManager) layoutManager;
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * This does not update manager, so get_maneger keeps returning the last linear manager.
     */
    public void setStaggeredGridLayoutManager(int spanCount, int orientation) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
    }

    public LinearLayoutManager get_maneger() {
        return manager;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerViewEx getRecyclerView() {
        return recyclerView;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.removeItemDecoration(decor);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public boolean isComputingLayout() {
        return recyclerView.isComputingLayout();
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void scrollToBottom() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With a missing or empty adapter the target index would be -1, so nothing is scrolled.
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public static RefreshRecyclerView newRefreshRecyclerView(Context context) {
        // -1 is MATCH_PARENT for both width and height.
        RefreshRecyclerView rlv = new RefreshRecyclerView(context);
        rlv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rlv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return rlv;
    }

    /**
     * A static version of scrollToBottom for any RecyclerView, with the same empty-adapter guard.
     */
    public static void scrollToBottom(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Both height setters change the inner list's layout params from init, not this layout's own
     * height.
     */
    public void setHeighMatchParent() {
        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView.requestLayout();
    }

    public void setHeightWrapContent() {
        recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.requestLayout();
    }

    public void enableSlideMenu() {
        recyclerView.enableSlideMenu();
    }

    public void closeSlideMenu() {
        recyclerView.closeSlideMenu();
    }

    //-----------------------------空数据----------------------
    public View getEmptyView() {
        return emptyView;
    }

    public TextView getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(CharSequence text) {
        emptyText.setText(text);
    }

    /**
     * @param topMargin 空视图距顶部的距离（dp）
     */
    public void setEmptyText(String text, int topMargin) {
        // Passing 0 for colour and image keeps the current ones, so only the text and the top
        // margin change.
        setEmptyTextCustom(text, 0, 0, topMargin);
    }

    /**
     * @param colorRes 文字颜色，0 不改
     * @param imgRes   图片，0 不改
     */
    public void setEmptyTextCustom(String text, int colorRes, int imgRes) {
        emptyText.setText(text);
        // colorRes is a resource id resolved here to a colour, not a packed colour value.
        if (colorRes != 0) emptyText.setTextColor(getResources().getColor(colorRes));
        if (imgRes != 0) emptyImg.setImageResource(imgRes);
    }

    /**
     * @param topMargin 空视图距顶部的距离（dp）
     */
    public void setEmptyTextCustom(String text, int colorRes, int imgRes, int topMargin) {
        setEmptyTextCustom(text, colorRes, imgRes);
        // The cast holds because the empty view was inflated with a RelativeLayout parent, whose
        // layout params extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
        lp.topMargin = ScreenUtil.dip2px(getContext(), topMargin);
        emptyView.requestLayout();
    }

    /**
     * 空数据图片的宽高（dp）
     */
    public void overrideEmptyImg(int width, int height) {
        ViewGroup.LayoutParams lp = emptyImg.getLayoutParams();
        lp.width = ScreenUtil.dip2px(getContext(), width);
        lp.height = ScreenUtil.dip2px(getContext(), height);
        emptyImg.requestLayout();
    }
}
