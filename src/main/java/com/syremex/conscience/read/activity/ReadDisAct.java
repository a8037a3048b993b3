/*
 * Shows a paged list of comments for one item, keyed by the dataId, groupId and commentType intent
 * extras read in loadParas. onCreate builds the header and list in initView, then fetches page 1
 * with a progress indicator through loadDiscuss. Each result feeds DiscussAdapter, retitles the
 * page with the server's total and posts that total as event code 3252. Pull-to-refresh reloads
 * page 1, and load-more requests the list's current page index. Event code 3256 scrolls back to
 * the top and calls start() on the list, and a nonzero groupId switches the labels from comment
 * wording to takeaway wording.
 */
package com.syremex.conscience.read.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.company.activity.CommentV2Activity;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.blankj.utilcode.util.ClickUtils;
import com.syremex.corebase.event.EventBusUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActReadDiscussBinding;
import com.syremex.conscience.read.adapter.DiscussAdapter;

/**
 * 阅读的所有评论
 */
public class ReadDisAct extends BaseActivity<ActReadDiscussBinding, ActViewModel> {
    /**
     * Both default to 0 when the extra is absent; groupId is only ever compared against 0 here, to
     * pick the wording.
     */
    private int dataId, groupId;
    private DiscussAdapter adapter;
    private int commentType;

    @Override
    protected void loadParas() {
        super.loadParas();
        dataId = getIntent().getIntExtra("dataId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        // Defaults to 21 when the extra is missing; the same value goes unchanged to the list
        // request and to the comment editor.
        commentType = getIntent().getIntExtra("commentType", 21);
    }

    @Override
    public void initWindow() {
        // 沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true);
        mImmersionBar.init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadDiscuss(1, true);
        initListener();
    }

    private void initListener() {
        // Tapping the outer container closes the screen; debouncing drops repeated quick taps.
        ClickUtils.applySingleDebouncing(binding.rlContainer, view -> finish());
        binding.tvShowInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only a nonzero groupId gives the editor a "my takeaways" title; otherwise an
                // empty bundle is passed.
                if (groupId != 0) bundle.putString("title", "我的收获");
                CommentV2Activity.open(context, dataId, commentType,
                        -1, 0, 0, 5000, bundle);
            }
        });
    }

    /**
     * pageIndex 1 makes the adapter replace its rows, and any larger value appends; showLoading is
     * true only for the first load and the error retry, so refresh and load-more run without the
     * progress bar.
     */
    private void loadDiscuss(int pageIndex, boolean showLoading) {
        if (showLoading) showProgressBar();

        viewModel.getCommentList(dataId, commentType, pageIndex, new ResponseObserver<ListModel<CommentListItem>>() {
            @Override
            public void onSuccess(ListModel<CommentListItem> result) {
                hideBaseFrameView();
                if (result != null) {
                    adapter.setData(result.getRecords(), pageIndex);
                    // For example, a total of 12 with a nonzero groupId gives "收获（12）" (takeaways
                    // (12)), and with groupId 0 it gives "评论（12）".
                    String str = (groupId == 0 ? "评论" : "收获") + "（" + result.getTotal() + "）";
                    binding.tvTitle.setText(str);
                }
                // A null result or an empty page tells the list that no more pages remain.
                binding.rvList.finishLoadData(true, result == null || result.getRecords().isEmpty());
                if (result != null) {
                    // Any listener for event code 3252 receives the server total.
                    EventBusUtils.post(new MessageEvent<>(result.getTotal(), 3252));
                }
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                // A failure is reported as finished with nothing more to load, so load-more stops
                // until the retry runs.
                binding.rvList.finishLoadData(false, true);
                showErrorView(e.getErrorCode(), v -> {
                    // The list's page counter is reset so that it matches the reload of page 1
                    // that follows.
                    binding.rvList.resetPagerIndex();
                    loadDiscuss(1, true);
                });
            }
        });
    }

    private void initView() {
        binding.tvTitle.setText(groupId == 0 ? "评论" : "收获");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_write_black);
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to 13×14
            // dp before it is attached.
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 13), ScreenUtil.dp2px(context, 14));
            binding.tvShowInput.setCompoundDrawables(drawable, null, null, null);
        }
        String title = groupId != 0 ? "写下你的读书收获" : "写下你的评论";
        binding.tvShowInput.setText(title);

        adapter = new DiscussAdapter(context);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setEmptyText(groupId != 0 ? "暂无内容" : "暂无评论");
        binding.rvList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int pagerIndex) {
                // Refresh ignores the passed index and always reloads page 1.
                loadDiscuss(1, false);
            }

            @Override
            public void loadMore(int pagerIndex) {
                loadDiscuss(pagerIndex, false);
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event == null) return;
        // Only code 3256 is handled here; all other events end after the base handler.
        if (event.getCode() == 3256) {
            // 刷新数据
            binding.rvList.scrollToTop();
            binding.rvList.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_read_discuss;
    }

    @Override
    protected int getVariableId() {
        return 45;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }
}
