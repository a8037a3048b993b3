package com.syremex.base.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renrerix.ui.utils.ScreenUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paged list: pull to refresh asks for page 1, pulling up asks for the next page. The page owner
 * loads the data and reports back through finishLoadData; an empty list shows the empty text.
 */
public class RefreshRecyclerView extends FrameLayout {

    public interface OnRefreshListener {
        void refresh(int pageIndex);

        default void loadMore(int pageIndex) {
            refresh(pageIndex);
        }
    }

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView emptyText;
    private View emptyView;
    private OnRefreshListener onRefreshListener;
    private int pageIndex = 1;
    private boolean started = false;
    private boolean autoShowEmptyView = true;
    private boolean hideRecyclerView = true;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyText.setVisibility(GONE);
        LayoutParams emptyParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        emptyParams.topMargin = ScreenUtil.dip2px(context, 100);
        addView(emptyText, emptyParams);
        emptyView = emptyText;
        refreshLayout.setOnRefreshListener(layout -> start());
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            if (onRefreshListener != null) {
                onRefreshListener.loadMore(pageIndex);
            }
        });
    }

    public static RefreshRecyclerView newRefreshRecyclerView(Context context) {
        RefreshRecyclerView view = new RefreshRecyclerView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * 从第一页重新加载
     */
    public void start() {
        started = true;
        pageIndex = 1;
        refreshLayout.resetNoMoreData();
        if (onRefreshListener != null) {
            onRefreshListener.refresh(pageIndex);
        }
    }

    public void start(boolean scrollToTop) {
        if (scrollToTop) {
            scrollToTop();
        }
        start();
    }

    /**
     * 只在第一次调用时加载
     */
    public void startOnce() {
        if (!started) {
            start();
        }
    }

    public void resetPagerIndex() {
        pageIndex = 1;
    }

    public void finishLoadData() {
        finishLoadData(true, false);
    }

    public void finishLoadData(boolean isSuccess) {
        finishLoadData(isSuccess, false);
    }

    /**
     * @param isSuccess false 时页码退回, 下次加载同一页
     * @param noMoreData 没有下一页了
     */
    public void finishLoadData(boolean isSuccess, boolean noMoreData) {
        if (!isSuccess && pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.finishRefresh(isSuccess);
        if (noMoreData) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(isSuccess);
        }
        if (autoShowEmptyView) {
            checkIfEmpty();
        }
    }

    /**
     * 列表为空时显示空视图
     */
    public void checkIfEmpty() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        if (hideRecyclerView) {
            recyclerView.setVisibility(empty ? INVISIBLE : VISIBLE);
        }
    }

    public void setAutoShowEmptyView(boolean autoShowEmptyView) {
        this.autoShowEmptyView = autoShowEmptyView;
    }

    public void setHideRecyclerView(boolean hideRecyclerView) {
        this.hideRecyclerView = hideRecyclerView;
    }

    public void setEmptyText(CharSequence text) {
        emptyText.setText(text);
    }

    public void setEmptyText(CharSequence text, int marginTopDp) {
        emptyText.setText(text);
        ((LayoutParams) emptyText.getLayoutParams()).topMargin = ScreenUtil.dip2px(getContext(), marginTopDp);
        emptyText.requestLayout();
    }

    public void setEmptyTextCustom(CharSequence text, int colorRes, int drawableRes) {
        emptyText.setText(text);
        emptyText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    /**
     * 空视图图片的宽高 (dp)
     */
    public void overrideEmptyImg(int widthDp, int heightDp) {
        android.graphics.drawable.Drawable top = emptyText.getCompoundDrawables()[1];
        if (top != null) {
            top.setBounds(0, 0, ScreenUtil.dip2px(getContext(), widthDp), ScreenUtil.dip2px(getContext(), heightDp));
            emptyText.setCompoundDrawables(null, top, null, null);
        }
    }

    public TextView getEmptyText() {
        return emptyText;
    }

    public View getEmptyView() {
        return emptyView;
    }

    /**
     * 用页面自己的空视图代替默认的空文字
     */
    public void setEmptyView(View emptyView) {
        this.emptyText.setVisibility(GONE);
        this.emptyView = emptyView;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager get_maneger() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setStaggeredGridLayoutManager(int spanCount, int orientation) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.removeItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void scrollToBottom() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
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

    public void setHeighMatchParent() {
        setRecyclerHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setHeightWrapContent() {
        setRecyclerHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setRecyclerHeight(int height) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = height;
        recyclerView.setLayoutParams(params);
    }

    /**
     * Items here have no swipe menu of their own; a swipe only scrolls the list.
     */
    public void enableSlideMenu() {
    }

    public void closeSlideMenu() {
    }
}
