/*
 * Shows the replies under one comment as a paged list and lets the user post a new reply to it.
 * Replies are fetched ten per page through the view model. A successful post is broadcast on the
 * event bus and its first child is put into the list. A shared countdown field, set to 30 after
 * each send and lowered once a second by a background Timer, blocks a new send until it reaches
 * zero. The Timer is created in initView and cancelled in onDestroy. The top view gets a 16:9
 * height or none, depending on the "from" extra.
 */
package com.syremex.audiobase.alivideo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;
import com.syremex.base.alivideo.adapter.DisAllAdapter;
import com.syremex.base.alivideo.viewmodel.AllDisViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.databinding.AudiomoudleItemLayoutAllDisBinding;
import com.syremex.base.model.course.HeartFeelingComment;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.utils.SoftUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.base.widget.TextWatcher.CustomTextWatcher;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import java.util.Timer;
import java.util.TimerTask;

public class DiscussActivity extends BaseActivity<AudiomoudleItemLayoutAllDisBinding,AllDisViewModel> {
    private int relId;
    private int commentId;
    private int courseId;
    private DisAllAdapter disAllAdapter;
    private int from;//来源/0->视频，1->音频
    /**
     * Any missing extra falls back to 0, so a reply sent without "commentId" is posted against
     * comment id 0.
     */
    protected void loadParas() {
        super.loadParas();
        relId = getIntent().getIntExtra("resourceId",0);
        commentId = getIntent().getIntExtra("commentId",0);
        courseId = getIntent().getIntExtra("courseId",0);
        from = getIntent().getIntExtra("from",0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads from, so it runs after the extras are read. It also starts the countdown
        // timer before any send button exists.
        initView();
        initRecycle();
        initListener();
    }
    private void initRecycle(){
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
        // The refresh listener is attached before start(), so any page request that start() makes
        // reaches getDiscuss.
        binding.rvDiscuss.start();
        showProgressBar();
    }
    private void getDiscuss(final int page){
        // The page size of 10 passed here must match the < 10 test in onSuccess, or the list will
        // misjudge its last page.
        viewModel.getAllDisForUser(commentId,1,10,page,new ResponseObserver<ListModel<HeartFeelingComment.ReplyComment>>() {
            @Override
            public void onSuccess(ListModel<HeartFeelingComment.ReplyComment> disWareChildren) {
                hideBaseFrameView();
                disAllAdapter.append(disWareChildren.getRecords(),page);
                // A short page marks the end of the list: 7 records means no more pages. Exactly
                // 10 leaves paging open, so one more loadMore runs and may come back empty.
                binding.rvDiscuss.finishLoadData(true, disWareChildren.getRecords().size() < 10);
            }

            @Override
            public void onFail(RxError rxError) {
                hideProgressBar();
                binding.rvDiscuss.finishLoadData(false, false);
                // Retry calls start() again instead of calling getDiscuss, so the list reloads
                // from its first page.
                showErrorView(rxError.getErrorCode(), view -> {
                    showProgressBar();
                    binding.rvDiscuss.start();

                });
            }
        });
    }
    private void initListener() {

        binding.ivBack.setOnClickListener((v)->{ finish();});
        binding.viewTop.setOnClickListener((v)->{finish();});
        binding.viewReplay.ivCloseEdit.setOnClickListener((v)-> {
            SoftUtil.hideInPut(DiscussActivity.this);
            viewModel.showEditContainer.set(false);
        });
        binding.rlBottom.setOnClickListener((v)-> {
            binding.viewReplay.edDiscuss.findFocus();
            SoftUtil.showInPut(DiscussActivity.this,binding.viewReplay.edDiscuss);
            viewModel.showEditContainer.set(true);
        });
        binding.viewReplay.rlEditContainer.setOnClickListener((v)->{
            //点击消费
            SoftUtil.hideInPut(DiscussActivity.this);
            viewModel.showEditContainer.set(false);
        });
        binding.viewReplay.edDiscuss.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button is enabled only from 3 characters up, which matches the length check
                // and toast in the send handler.
                binding.viewReplay.tvSend.setEnabled(s.length() > 2);
            }
        });
        binding.viewReplay.tvSend.setOnClickListener((v)->{
            // A value of 0 means the cooldown has run out; any other value is the number of
            // seconds left.
            if (second == 0){
                if (!TextUtils.isEmpty(binding.viewReplay.edDiscuss.getText().toString()) && binding.viewReplay.edDiscuss.getText().toString().length()>2){
                    // The numeric literals and ids are passed through unchanged; their positions
                    // must match sendCommentV1's parameter order.
                    viewModel.sendCommentV1(-1, courseId,0, 0, 2,
                            binding.viewReplay.edDiscuss.getText().toString(), relId, 2, 0,  commentId,new ResponseObserver<HeartFeelingComment>() {
                        @Override
                        public void onSuccess(HeartFeelingComment videoDiscuss) {
                            // The returned id is forced to commentId so the event sent next
                            // carries the id of the comment being replied to.
                            if (videoDiscuss.getId() != commentId)
                                videoDiscuss.setId(commentId);
                            EventBusUtils.post(new MessageEvent<HeartFeelingComment>(videoDiscuss, 3002));
                            // Only the first child is inserted, and only when the list is not
                            // empty, so an empty reply list leaves the adapter unchanged.
                            if (videoDiscuss.getChildrenList().size()>0)
                                disAllAdapter.insert(videoDiscuss.getChildrenList().get(0));
                        }
                        @Override
                        public void onFail(RxError rxError) {
                            ToastUtil.showToast(context,rxError.getMes());
                        }
                    });
                    // These steps run as soon as the request is issued, without waiting for the
                    // reply. A failed send still clears the text and starts the cooldown.
                    binding.viewReplay.edDiscuss.setText("");
                    SoftUtil.hideInPut(DiscussActivity.this);
                    viewModel.showEditContainer.set(false);
                    // The lock is held on the activity, the same one the timer task takes, so this
                    // write cannot mix with a decrement on the timer thread.
                    synchronized (DiscussActivity.this) {
                        second = 30;
                    }
                }
                else {
                    ToastUtil.showToast(context,"评论内容请不少于3个字");
                }
            }else {
                // The toast shows the seconds left, read from the field without taking the lock.
                ToastUtil.showToastCenter(DiscussActivity.this,second+"秒后可以再次发送。");
                }
            });
    }
    /**
     * Marked volatile because the UI thread reads it while the Timer thread writes it.
     */
    private volatile int second;//防重复发送
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.viewTop.getLayoutParams();
        // The video case uses a 16:9 height: a width of 1080 gives 9 × 1080 / 16 = 607.5, cast
        // down to 607.
        if (from == 0)
            layoutParams.height = (int) ((9.0f * ScreenUtils.getWidth(DiscussActivity.this)) / 16.0f);
        else
            layoutParams.height = 0;
        binding.viewTop.requestLayout();

        // Any earlier timer is cancelled first, so repeated calls never leave two tasks lowering
        // the count at once.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
        downTimer = new Timer();
        // The first tick comes after 1 s and then one every second. It stops at 0, so a count of
        // 30 reaches 0 about 30 s after a send.
        downTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (DiscussActivity.this) {
                    if (second > 0){
                        second--;
                    }
                }
            }
        },1000,1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.audiomoudle_item_layout_all_dis;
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
        // Only the audio source (1) sets up the bars here; there is no super call, so other
        // sources skip this styling.
        if (from == 1){
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            mImmersionBar.init();
        }
    }

    private Timer downTimer;//倒计时

    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy() so no more ticks run against the
        // destroyed activity.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer.purge();
            downTimer = null;
        }
        super.onDestroy();
    }
}
