/*
 * Shows the comment list for one content item and lets the user post a comment from an input panel
 * that swaps places with the list. The refreshable list calls loadCommentList with a page index
 * for both refresh and load-more. Page 1 replaces the adapter contents and updates the count
 * title, and later pages append to it. send posts the trimmed text through the view model, then
 * swaps back to the list, sets refresh_number and restarts the list, so the next page-1 response
 * broadcasts the new total. The three intent extras read in onCreate feed every request.
 */
package com.syremex.conscience.grow.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CommentListItem;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.FastClickUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.ActZoneCommentBinding;
import com.syremex.conscience.grow.adapter.ZoneCommentListAdapter;
import com.syremex.conscience.grow.viewmodel.ZoneUploadVM;

public class ZoneCommentAct extends BaseActivity<ActZoneCommentBinding, ZoneUploadVM> {
    private boolean isFirstOpen = true;//第一次加载，需要显示加载框
    private int prefContentType;//内容类型
    private int _dataId;//数据Id
    private int contentUserId;//内容发布者Id
    /**
     * Fixed at 25 and passed unchanged with every comment sent.
     */
    private int jumpPage = 25;//跳转页面
    private ZoneCommentListAdapter _adapter;
    /**
     * Set after a successful send and cleared by the next page-1 success, so the total is
     * broadcast once per posted comment rather than on every refresh.
     */
    private boolean refresh_number;
    /**
     * The extra keys must match those read in onCreate, where a missing extra falls back to 0.
     */
    public static void open(Context context, int _dataId,int contentUserId, int prefContentType) {
        Intent it = new Intent(context, ZoneCommentAct.class);
        it.putExtra("dataId", _dataId);
        it.putExtra("contentUserId", contentUserId);
        it.putExtra("prefContentType", prefContentType);
        context.startActivity(it);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_zone_comment;
    }

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected ZoneUploadVM createViewModel() {
        return new ZoneUploadVM(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initUI, whose listeners pass these fields into every request.
        _dataId = getIntent().getIntExtra("dataId", 0);
        contentUserId = getIntent().getIntExtra("contentUserId", 0);
        prefContentType = getIntent().getIntExtra("prefContentType", 0);
        initUI();
    }

    private void initUI() {
        // Tapping the root layout finishes the activity, as the close icon does.
        binding.rlRoot.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        _adapter = new ZoneCommentListAdapter(_this);
        binding.recyclerview.setAdapter(_adapter);
        // Both callbacks share loadCommentList, and the index the list supplies decides whether
        // results replace or append.
        binding.recyclerview.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadCommentList(index);
            }

            @Override
            public void loadMore(int index) {
                loadCommentList(index);
            }
        });

        binding.ivClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });

        //跳转评论输入页面
        FastClickUtil.setOnClickListener(binding.tvComment, view -> {
            Tracker.onClick(view);
            binding.rlCommentListParent.setVisibility(View.GONE);
            binding.rlCommentInputParent.setVisibility(View.VISIBLE);
            //键盘弹出
            SoftUtil.showInPut(_this, binding.edDiscussForWare);
        });

        //发送评论
        FastClickUtil.setOnClickListener(binding.tvSend, view -> {
            Tracker.onClick(view);
            send();
        });

        //监听键盘动作键及搜索键
        binding.edDiscussForWare.setOnEditorActionListener((view, actionId, event) -> {
            // The hardware search key counts only on ACTION_DOWN, so one press sends once.
            // Returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_SEARCH == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                send();
            }
            return false;
        });

        //监听评论字数
        binding.edDiscussForWare.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The label shows the current length against 500, for example "(12/500)". This
                // listener only updates the label.
                binding.tvInputNum.setText(String.format("(%s/500)", s.length()));
            }
        });
       binding.recyclerview.start();
        binding.recyclerview.setEmptyText("暂无评论内容");
    }
    /**
     * 获取评论列表
     *
     * @param index 页码
     */
    private void loadCommentList(int index) {
        // Only the first load shows the blocking progress bar. Later pages, pull refreshes and the
        // reload after sending run without it.
        if (isFirstOpen) {
            showProgressBar();
            isFirstOpen = false;
        }
        viewModel.getCommentList(_dataId, index, new ResponseObserver<ListModel<CommentListItem>>() {
            @Override
            public void onSuccess(ListModel<CommentListItem> data) {
                hideProgressBar();
                if (index == 1) {
                    // A total of 0 or less shows "评论". A total of 7 shows "评论(7)".
                    binding.tvCommentNum.setText(data.getTotal() < 1 ? "评论" : String.format("评论(%s)", data.getTotal()));
                    if(refresh_number){
                        refresh_number = false;
                        // Broadcasts the total with code 3212 only for the reload that follows a
                        // send.
                        EventBusUtils.post(new MessageEvent<>(data.getTotal(),3212));
                    }
                }
                // A null or empty page reports no more data. Because replacement happens only
                // inside this branch, an empty page 1 leaves the previous items in the adapter.
                if (data.getRecords() != null && data.getRecords().size() > 0) {
                    if (index == 1) {
                        _adapter.replace(data.getRecords());
                    } else {
                        _adapter.append(data.getRecords());
                    }
                    binding.recyclerview.finishLoadData(true, false);
                } else {
                    binding.recyclerview.finishLoadData(true, true);
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
                // A failed load ends the loading state and keeps the current items.
                binding.recyclerview.finishLoadData(false, false);
            }
        });
    }


    private void send(){
        // Whitespace-only input is trimmed to empty and returns without sending, and the input
        // panel stays open.
        String content = binding.edDiscussForWare.getText().toString().trim();
        if(StringUtils.isEmpty(content )){
            return;
        }
        showProgressBar();
        viewModel.sendComment(_dataId, contentUserId, jumpPage, prefContentType, content, new ResponseObserver<RxVoid>() {
            @Override
            public void onSuccess(RxVoid data) {
            }

            @Override
            public boolean onSuccessEnableNull(RxVoid data) {
                hideProgressBar();
                //回复成功
                binding.rlCommentListParent.setVisibility(View.VISIBLE);
                binding.rlCommentInputParent.setVisibility(View.GONE);
                // Set before start so that the page-1 response of the reload posts the new total.
                refresh_number = true;
                //隐藏键盘
                ScreenUtil.hideSoftInput(binding.edDiscussForWare, _this);
                // Scrolls to the top before restarting, so the reloaded first page is what the
                // user sees.
                binding.recyclerview.scrollToTop();
                binding.recyclerview.start();
                return true;
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(_this, e.getMes());
            }
        });
    }
}
