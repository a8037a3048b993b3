/*
 * Shows one refreshable list in one of two modes, chosen by the isReading argument: reading
 * records, or HomeRecommandAdapter items fetched through getPersonalHeart. newInstance stores the
 * mode and user id as arguments. onViewCreated reads them, sizes the list, attaches the matching
 * adapter and loads page 1. Pull-to-refresh is disabled, so later pages come only from load-more;
 * each load calls the view-model endpoint for the current mode and feeds the result into that
 * mode's adapter. Voice playback is stopped in onStop and released in onDestroy.
 */
package com.syremex.conscience.usercenter.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.ListModel2;
import com.syremex.base.model.home.ItemHomeRecommand;
import com.syremex.base.model.user.ReadRecords;
import com.syremex.base.user.adapter.HomeRecommandAdapter;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.voice.VoicePlayer;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgExperienceBinding;
import com.syremex.conscience.usercenter.adapter.ReadingRecordsAdapter;
import com.syremex.conscience.usercenter.viewmodel.ExperienceModel;

/**
 * 用户中心--心得感悟
 * ---公共展示阅读记录
 */
public class ExperienceAndReadingFrg extends BaseFragment<FrgExperienceBinding, ExperienceModel> {

    /**
     * Read from the arguments in onViewCreated; it selects the adapter, the endpoint and the side
     * margins.
     */
    private boolean isReading;
    private int userId;
    private ReadingRecordsAdapter adapter_reading;
    private int clickDiscussPosition;
    private HomeRecommandAdapter recommendAdapter;

    /**
     * Values go through the arguments Bundle because onViewCreated reads them from getArguments
     * rather than from fields.
     */
    public static ExperienceAndReadingFrg newInstance(boolean isReading,
                                                      int userId) {
        ExperienceAndReadingFrg fragment = new ExperienceAndReadingFrg();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReading", isReading);
        bundle.putInt("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ExperienceModel createFragmentViewModel() {
        return new ExperienceModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_experience;
    }

    @Override
    protected int getVariableId() {
        return 48;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isReading = getArguments().getBoolean("isReading");
        userId = getArguments().getInt("userId");
        ((RelativeLayout.LayoutParams) binding.baseFrameLayout.getLayoutParams()).topMargin = ScreenUtil.dp2px(context, 80);
        RelativeLayout.LayoutParams recyclerParam = (RelativeLayout.LayoutParams) binding.rvExperience.getLayoutParams();
        // The list height is the screen height minus 88dp. Reading mode has no side margins, and
        // the other mode gets 12dp on each side.
        recyclerParam.height = ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(context, 88);
        recyclerParam.leftMargin = isReading ?  0 : ScreenUtil.dip2px(context, 12) ;
        recyclerParam.rightMargin = isReading ? 0 : ScreenUtil.dip2px(context, 12);
        binding.rvExperience.getRefreshLayout().setBackgroundResource(R.color.white);
        // Both adapters are built whatever the mode, because initListener always configures
        // adapter_reading; only one of them is attached.
        recommendAdapter = new HomeRecommandAdapter((BaseActivity)getActivity(), null, binding.rvExperience.getRecyclerView());
        adapter_reading = new ReadingRecordsAdapter(context,userId);
        binding.rvExperience.setAdapter(isReading ? adapter_reading  : recommendAdapter);
        binding.rvExperience.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            // Left empty, since refresh is disabled below and paging runs only through loadMore.
            @Override
            public void refresh(int pagerNum) { }
            @Override
            public void loadMore(int pagerNum) {
                loadData(pagerNum, false);
            }
        });
        binding.rvExperience.getRefreshLayout().setEnableRefresh(false);
        // The first page loads without the progress bar.
        loadData(1, false);
        initListener();
    }

    private void initListener() {
        adapter_reading.setListener(new ReadingRecordsAdapter.ReadRecordsListener() {
            @Override
            public void onItemClick(ReadRecords object) {
                // Tapping a record first shows a confirmation dialog; only the positive button
                // launches the mini program.
                CustomDialog.newInstance()
                        .setTitle("温馨提示")
                        .setMessageGravity(Gravity.CENTER)
                        .setMessage("是否要打开示例官方小程序？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The target is built from the record's group id, task id and id,
                                // plus this fragment's user id and mode "share".
                                WechatShare.launchMiniProgram(context ,ConstantUrl.customUrl.put("groupId" ,object.getGroupId()).put("taskId" ,object.getReadTaskId())
                        .put("mode" ,"share").put("userId" ,userId).put("id", object.getId()).url("packages/group/pages/readLetter/read/detail/index"));
                            }
                        }).show(getChildFragmentManager(), "readRecords");
            }
        });
    }

    /**
     * pagerNum goes straight to the adapters, so 1 replaces the rows and any higher page appends.
     * showBar is true only on retries started from the error view.
     */
    private void loadData(int pagerNum, boolean showBar) {
        if (showBar) {
            showProgressBar();
        }
        if (isReading) {
            viewModel.getReadRecords(userId, pagerNum, new ResponseObserver<ListModel<ReadRecords>>() {
                @Override
                public void onSuccess(ListModel<ReadRecords> listModel) {
                    hideBaseFrameView();
                    if (listModel != null) {
                        adapter_reading.setList(listModel.getRecords(), pagerNum);
                        binding.rvExperience.setEmptyText("暂无内容");
                        // The background is f6f6f6 when the page has records and white when it is
                        // empty.
                        binding.rvExperience.setBackgroundResource(listModel.getRecords().size() > 0 ? R.color.f6f6f6 : R.color.white);
                    }
                    // The second argument is true when the response is null or its page has no
                    // records.
                    binding.rvExperience.finishLoadData(true, listModel == null || listModel.getRecords().size() == 0);
                }
                @Override
                public void onFail(RxError error) {
                    // On failure the pager index is reset, and the error view's retry reloads page
                    // 1 with the progress bar shown.
                    binding.rvExperience.resetPagerIndex();
                    hideBaseFrameView();
                    showErrorView(error.getErrorCode(), view -> loadData(1, true));
                    binding.rvExperience.finishLoadData(false, true);
                }
            });

        }else {
            viewModel.getPersonalHeart(userId, pagerNum, new ResponseObserver<ListModel2<ItemHomeRecommand>>() {
                @Override
                public void onSuccess(ListModel2<ItemHomeRecommand> listModel2) {
                    hideBaseFrameView();
                    // Page 1 replaces the recommendation rows; later pages append to them.
                    if (pagerNum == 1) {
                        recommendAdapter.replaceAll(listModel2.getList());
                    } else {
                        recommendAdapter.addAll(listModel2.getList());
                    }
                    binding.rvExperience.setEmptyText("暂无内容");
                    binding.rvExperience.setBackgroundResource(listModel2.getList().size() > 0 ? R.color.f6f6f6 : R.color.white);
                    // Unlike the reading branch, this branch passes only whether the returned page
                    // is empty.
                    binding.rvExperience.finishLoadData(listModel2.getList().isEmpty());
                }

                @Override
                public void onFail(RxError error) {
                    binding.rvExperience.resetPagerIndex();
                    hideBaseFrameView();
                    showErrorView(error.getErrorCode(), view -> loadData(1, true));
                    binding.rvExperience.finishLoadData(false, true);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is stopped here and the player is released only in onDestroy, so the player
        // stays usable after the fragment restarts.
        VoicePlayer.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayer.getInstance().release();
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Events are forwarded only in the non-reading mode, because that is when recommendAdapter
        // is the attached adapter.
        if (!isReading && recommendAdapter != null) recommendAdapter.onMessageEvent(messageEvent);
    }

}
