/*
 * Shows the paged replies under one comment and lets the user post a new reply, with a 30-second
 * wait between sends. Intent extras read in loadParas pick the comment, course and resource. The
 * from flag sets the top spacer height and the status bar style. The RefreshRecyclerView asks for
 * pages through getDiscuss, which loads them from AllDisViewModel into DisAllAdapter. Each send
 * sets the shared second counter to 30, and a Timer task decrements it once per second off the
 * main thread. The send handler checks this counter before posting, and onDestroy stops the timer.
 */
package com.syremex.base.alivideo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.DisAllAdapter;
import com.syremex.base.alivideo.viewmodel.AllDisViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ItemLayoutAllDisBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.SoftUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import java.util.Timer;
import java.util.TimerTask;

public class DiscussActivity extends BaseActivity<ItemLayoutAllDisBinding, AllDisViewModel> {
    /**
     * Passed to sendCommentV1 as the resource argument; it is 0 when the resourceId extra is
     * missing.
     */
    private int relId;
    /**
     * The parent comment whose replies are listed. It is also written onto each returned comment
     * before event 3002 is posted.
     */
    private int commentId;
    private int courseId;

    /**
     * Thread that drives the cooldown; created in initView and cancelled in onDestroy.
     */
    private Timer downTimer;
    /**
     * Seconds left before another reply may be sent. Both the main thread and the timer thread
     * write it, so it is volatile and every write holds the activity's monitor.
     */
    private volatile int second;
    private DisAllAdapter disAllAdapter;
    /**
     * 0 keeps a 16:9 spacer above the list and any other value collapses it; only 1 restyles the
     * status bar in initWindow.
     */
    private int from;

    @Override
    protected void loadParas() {
        super.loadParas();
        relId = getIntent().getIntExtra("resourceId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        from = getIntent().getIntExtra("from", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initRecycle();
        initListener();
    }

    private void initRecycle() {
        disAllAdapter = new DisAllAdapter(this);
        binding.rvDiscuss.setAdapter(disAllAdapter);
        binding.rvDiscuss.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                getDiscuss(page);
            }

            @Override
            public void loadMore(int page) {
                getDiscuss(page);
            }
        });
        // The adapter and refresh listener are set above, before start(), so the first page has
        // somewhere to land.
        binding.rvDiscuss.start();
        showProgressBar();
    }

    private void getDiscuss(int page) {
        // Asks for 10 replies per page under commentId. Refresh and load-more both come here, and
        // the page number decides which page append receives.
        viewModel.getAllDisForUser(commentId, 1, 10, page, new ResponseObserver<ListModel<HeartFeelingComment.ReplyComment>>() {
            @Override
            public void onSuccess(ListModel<HeartFeelingComment.ReplyComment> disWareChildren) {
                hideBaseFrameView();
                disAllAdapter.append(disWareChildren.getRecords(), page);
                // Fewer than 10 records marks the last page. For example, 7 records passes true
                // here, while exactly 10 keeps load-more open.
                binding.rvDiscuss.finishLoadData(true, disWareChildren.getRecords().size() < 10);
            }

            @Override
            public void onFail(RxError rxError) {
                // Ends the refresh as failed and clears the spinner. The error view's retry shows
                // the spinner again and repeats the start() call used at creation.
                hideProgressBar();
                binding.rvDiscuss.finishLoadData(false, false);
                showErrorView(rxError.getErrorCode(), v -> {
                    showProgressBar();
                    binding.rvDiscuss.start();
                });
            }
        });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.viewTop.setOnClickListener(v -> finish());
        binding.viewReplay.ivCloseEdit.setOnClickListener(v -> {
            SoftUtil.hideInPut(this);
            viewModel.showEditContainer.set(false);
        });
        binding.rlBottom.setOnClickListener(v -> {
            binding.viewReplay.edDiscuss.findFocus();
            SoftUtil.showInPut(this, binding.viewReplay.edDiscuss);
            viewModel.showEditContainer.set(true);
        });
        binding.viewReplay.rlEditContainer.setOnClickListener(v -> {
            SoftUtil.hideInPut(this);
            viewModel.showEditContainer.set(false);
        });
        binding.viewReplay.edDiscuss.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Send is enabled from 3 characters on: "ab" leaves it disabled and "abc" enables
                // it.
                binding.viewReplay.tvSend.setEnabled(s.length() > 2);
            }
        });
        binding.viewReplay.tvSend.setOnClickListener(v -> {
            // A non-zero second means the wait from the last send is still running; the else
            // branch tells the user how many seconds are left.
            if (second == 0) {
                if (!TextUtils.isEmpty(binding.viewReplay.edDiscuss.getText().toString()) && binding.viewReplay.edDiscuss.getText().toString().length() > 2) {
                    viewModel.sendCommentV1(-1, courseId, 0, 0,2,
                            binding.viewReplay.edDiscuss.getText().toString(), relId, 2, 0, commentId, new ResponseObserver<HeartFeelingComment>() {

                                @Override
                                public void onSuccess(HeartFeelingComment videoDiscuss) {
                                    // The returned comment's id is replaced with commentId, so
                                    // receivers of event 3002 get this screen's parent id.
                                    if (videoDiscuss.getId() != commentId) {
                                        videoDiscuss.setId(commentId);
                                    }
                                    EventBusUtils.post(new MessageEvent<>(videoDiscuss, 3002));
                                    // Only the first child is inserted into the list; an empty
                                    // children list inserts nothing.
                                    if (videoDiscuss.getChildrenList().size() > 0) {
                                        disAllAdapter.insert(videoDiscuss.getChildrenList().get(0));
                                    }
                                }

                                @Override
                                public void onFail(RxError rxError) {
                                    ToastUtil.showToast(context, rxError.getMes());
                                }
                            });
                    // These steps run as soon as the request is issued, not in onSuccess. So even
                    // a failed send clears the text, closes the input and starts the 30-second
                    // wait.
                    binding.viewReplay.edDiscuss.setText("");
                    SoftUtil.hideInPut(this);
                    viewModel.showEditContainer.set(false);
                    // Locks the same monitor as the timer task, so setting 30 cannot interleave
                    // with a decrement.
                    synchronized (DiscussActivity.this) {
                        second = 30;
                    }
                } else {
                    ToastUtil.showToast(context, "评论内容请不少于3个字");

                }
            } else {
                ToastUtil.showToastCenter(this, second + "秒后可以再次发送。");

            }
        });
    }



    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        if (from == 0) {
            // The spacer is 9/16 of the screen width. For example, 1080 px gives 607.5, which the
            // int cast cuts to 607.
            layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16.0f);
        } else {
            layoutParams.height = 0;
        }
        binding.viewTop.requestLayout();
        // Cancels any earlier timer, so repeated calls never leave two tasks counting down at
        // once.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
        //每秒递减评论发送的冷却秒数
        downTimer = new Timer();
        // First runs after 1000 ms and then every 1000 ms on the Timer thread. It stops at 0, so
        // second never goes negative.
        downTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (DiscussActivity.this) {
                    if (second > 0) {
                        second--;
                    }
                }
            }
        }, 1000, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_layout_all_dis;
    }

    @Override
    protected AllDisViewModel createViewModel() {
        return new AllDisViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.allDis;
    }

    @Override
    public void initWindow() {
        // Only from == 1 sets up ImmersionBar with a white bar, dark icons and keyboard fitting;
        // any other value does nothing in this method.
        if (from == 1) {
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            mImmersionBar.init();
        }
    }



    @Override
    protected void onDestroy() {
        // Cancelling keeps the countdown task from running after the activity is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
        super.onDestroy();
    }
}
