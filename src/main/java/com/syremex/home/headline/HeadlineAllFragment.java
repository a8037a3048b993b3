/*
 * Paged headline list: initView builds a list and adapter that share the same data, and the
 * RefreshRecyclerView's refresh and load-more callbacks feed loadData. loadData adds each page
 * returned by HeadlineFrgVM to that list and tells the widget whether more pages remain.
 * headlineList, pageNum and hasMore are the state shared between calls, and refreshData resets the
 * last two before reloading page 1. A refresh runs on every onResume, and startOnce also runs once
 * after the view is created. Tapping an item requests that article's detail by id.
 */
package com.syremex.home.headline;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.ArticleDetailModel;
import com.syremex.base.model.home.HeadLine;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.databinding.FragmentHeadlineBinding;
import com.syremex.home.headline.adapter.HeadlineAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 头条全部列表Fragment
 */
public class HeadlineAllFragment extends BaseFragment<FragmentHeadlineBinding, HeadlineFrgVM> {

    /**
     * Owned by this fragment and handed to the adapter; loadData changes it in place and then
     * passes it again through setData.
     */
    private List<HeadLine> headlineList;
    private HeadlineAdapter adapter;
    private static final int TYPE_ALL = 0;
    
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;
    private boolean hasMore = true;

    public static HeadlineAllFragment newInstance() {
        return new HeadlineAllFragment();
    }

    /**
     * Supplies the list type sent as the first argument of getHeadlineList; it is protected, so a
     * subclass can return a different one.
     */
    protected int getType() {
        return TYPE_ALL;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_headline;
    }

    @Override
    protected HeadlineFrgVM createFragmentViewModel() {
        return new HeadlineFrgVM(this);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView must run first so the adapter and refresh listener exist before startOnce is
        // called.
        binding.rvHeadline.startOnce();
    }

    private void initView(){
        headlineList = new ArrayList<>();
        adapter = new HeadlineAdapter(getContext(), headlineList);
        adapter.setOnItemClickListener(new HeadlineAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HeadLine headLine, int position) {
                // 点击列表后更新状态
                updateReadStatus(position);
            }
        });
        binding.rvHeadline.setAdapter(adapter);
        binding.rvHeadline.setEmptyText("无相关内容");
        // refresh ignores the widget's page and always restarts from page 1, while loadMore passes
        // the widget's page straight to loadData, so pageNum does not advance on that path.
        binding.rvHeadline.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                refreshData();
            }
            @Override
            public void loadMore(int page) {
                loadData(page);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * 加载数据
     */
    private void loadData(int page){
        // The trailing 2 is the documentType. On success, page 1 clears the list before adding, so
        // a refresh replaces the items instead of appending to them.
        viewModel.getHeadlineList(getType(), page, PAGE_SIZE, 2, new ResponseObserver<ListModel<HeadLine>>() {
            @Override
            public void onSuccess(ListModel<HeadLine> listModel) {
                if(page == 1){
                    headlineList.clear();
                }
                if(listModel != null && !listModel.getRecords().isEmpty()) {
                    // A short page ends paging: with PAGE_SIZE 10, a page of 7 records sets
                    // hasMore to false, so finishLoadData gets (true, true).
                    if (listModel.getRecords().size() < PAGE_SIZE) {
                        hasMore = false;
                    }
                    headlineList.addAll(listModel.getRecords());
                    adapter.setData(headlineList);
                    binding.rvHeadline.finishLoadData(true, !hasMore);
                }else {
                    // A null model or an empty record list also marks the end of the data.
                    hasMore = false;
                    binding.rvHeadline.finishLoadData(true,true);
                }
            }

            @Override
            public void onFail(RxError rxError) {
                // Both failure paths report an unsuccessful load without marking the list finished
                // and leave the items already shown untouched.
                binding.rvHeadline.finishLoadData(false,false);
            }

            @Override
            public void onError(Throwable t) {
                binding.rvHeadline.finishLoadData(false,false);
            }
        });
    }

    private void updateReadStatus(int position) {
        // position indexes headlineList directly, so it must match the adapter's order; the detail
        // response is received but none of the callbacks use it.
        HeadLine headline = headlineList.get(position);
        viewModel.getArticleById(headline.getId(), new ResponseObserver<ArticleDetailModel>() {
            @Override
            public void onSuccess(ArticleDetailModel articleDetailModel) {

            }

            @Override
            public void onFail(RxError rxError) {

            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        pageNum = 1;
        hasMore = true;
        loadData(pageNum);
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData() {
        // When an earlier short or empty page has cleared hasMore, the widget is told loading is
        // done with no more data and no request is sent; otherwise pageNum advances by one, for
        // example from 1 to 2, before loading.
        if (!hasMore) {
            binding.rvHeadline.finishLoadData(true,true);
            return;
        }
        pageNum++;
        loadData(pageNum);
    }

    /**
     * 刷新列表
     */
    public void onRefresh() {
        // Skips the call when the binding or the list view does not exist yet, which allows this
        // method to be called before the view is created.
        if(binding!=null && binding.rvHeadline!=null) {
            binding.rvHeadline.start();
        }
    }

}
