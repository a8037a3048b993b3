/*
 * Shows a paged list of users who are studying, or have studied, one lesson, under a title with
 * their count. The static open method puts the ids, list type, count and top height into the
 * Intent, and loadParas reads them back. initView sizes the top area, sets the title and wires
 * paging to loadData, which asks the view model for a page of users. Event 3263 can later replace
 * the title count when its timetable id matches this screen's.
 */
package com.syremex.base.alivideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.aliyun.player.aliyunplayerbase.util.ScreenUtils;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.alivideo.adapter.LearnNumAdapter;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.databinding.ActivityLearnNumBinding;
import com.syremex.base.model.course.LearnUser;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.mqqt.MessageBean;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.event.MessageEvent;

import java.util.List;

public class LearnNumAct extends BaseActivity<ActivityLearnNumBinding, ActViewModel> {
    private int courseId;
    private int courseTimeTableId;//课时id
    private int dataType;//1.正在学习；2.学过；
    private LearnNumAdapter adapter;
    private int viewHeight;//view高度
    private long total;
    /**
     * A viewHeight of 0 tells initView to use a 16:9 height based on screen width.
     */
    public static void open(Context mContext,int courseId,int courseTimeTableId,int dataType,long total,int viewHeight) {
        Intent intent = new Intent(mContext, LearnNumAct.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseTimeTableId", courseTimeTableId);
        intent.putExtra("dataType", dataType);
        intent.putExtra("total", total);
        intent.putExtra("viewHeight", viewHeight);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_num;
    }

    @Override
    protected ActViewModel createViewModel() {
        return new ActViewModel(this);
    }

    @Override
    protected int getVariableId() {
        return BR.learnNum;
    }

    @Override
    protected void loadParas() {
        super.loadParas();
        courseId = getIntent().getIntExtra("courseId",0);
        courseTimeTableId = getIntent().getIntExtra("courseTimeTableId",0);
        dataType = getIntent().getIntExtra("dataType",0);
        viewHeight = getIntent().getIntExtra("viewHeight",0);
        // If "total" is missing, the title count falls back to 2, not 0.
        total = getIntent().getLongExtra("total",2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // This runs after super.initWindow() and changes the mImmersionBar field to a transparent
        // status bar with light icons.
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(false, 0.5f)
                .init();
    }

    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.view.getLayoutParams();
        // Width 1440 with viewHeight 0 gives 9 × 1440 / 16 = 810 px. Any non-zero viewHeight is
        // used as it is.
        layoutParams.height = viewHeight == 0?(int)((9.0f * ScreenUtils.getWidth(LearnNumAct.this)) / 16.0f):viewHeight;
        binding.ivClose.setOnClickListener((v)-> finish());
        binding.rlContainer.setOnClickListener((v)-> finish());

        // The title starts from the count in the Intent; onMessageEvent may replace it later.
        showTitleData(total, dataType);
        adapter = new LearnNumAdapter(context);
        binding.rvLearnNum.setAdapter(adapter);
        binding.rvLearnNum.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int page) {
                loadData(courseId, courseTimeTableId, page,false);
            }

            @Override
            public void loadMore(int page) {
                loadData(courseId, courseTimeTableId, page,false);
            }
        });
        // Only this first load shows the progress bar; refresh and loadMore call loadData with
        // showPro false.
        loadData(courseId, courseTimeTableId, 1,true);

    }

    /**
     * Total 12 with dataType 1 builds "12人正在学习". Any other dataType, including 0 from a missing
     * extra, builds "学过".
     */
    private void showTitleData(long total,int dataType) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(total).append("人");
        if (dataType == 1) {
            stringBuilder.append("正在学习");
        } else {
            stringBuilder.append("学过");
        }
        binding.tvTitle.setText(stringBuilder);
    }

    private void loadData(int courseId, int courseTimeTableId, int page,boolean showPro) {
        if (showPro)
            showProgressBar();
        viewModel.getLearnUser(courseId, courseTimeTableId, dataType, page, new ResponseObserver<ListModel<LearnUser>>() {
            @Override
            public boolean onSuccessEnableNull(ListModel<LearnUser> learnUserListModel) {
                if (learnUserListModel != null) {
                    List<LearnUser> records = learnUserListModel.getRecords();
                    adapter.setList(records, page);
                }
                // The end of paging is reached when the body is null or its page has no records.
                // Unlike a page-size check, this always costs one extra empty request.
                binding.rvLearnNum.finishLoadData(true, learnUserListModel == null || learnUserListModel.getRecords().isEmpty());
                binding.rvLearnNum.setEmptyText("暂无内容");
                hideBaseFrameView();
                return true;
            }

            @Override
            public void onSuccess(ListModel<LearnUser> learnUserListModel) {

            }

            @Override
            public void onFail(RxError rxError) {
                hideBaseFrameView();
                // Retry reloads the same page that failed, with the progress bar shown.
                showErrorView(rxError.getErrorCode(), view -> {
                    loadData(courseId, courseTimeTableId, page,true);
                });
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Events can arrive after finish(), so the title is only updated while the activity is
        // still alive.
        if (!isFinishing() && !isDestroyed()){
            if (messageEvent.getCode() == 3263){
                MessageBean messageBody = (MessageBean) messageEvent.getMessageBody();
                // Only messages for this lesson's timetable id change the title. The type comes
                // from the message, so it can switch between the two wordings.
                if (messageBody != null && messageBody.getCourseTimetableId() == courseTimeTableId)
                    showTitleData(messageBody.getUserTotal(),messageBody.getDateType());
            }
        }
    }
}
