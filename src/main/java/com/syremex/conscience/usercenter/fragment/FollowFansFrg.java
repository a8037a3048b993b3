/*
 * Shows one paged list of either a user's fans or the users they follow, chosen by isFans, and
 * lets each row be followed or unfollowed. onViewCreated builds the adapter, sends both refresh
 * and load-more to loadData, and loads page 1 with a progress bar. loadData calls getFansList or
 * getFollowList on the view model and passes the records and page index to the adapter. After a
 * follow change, followUser switches its own row and posts event 3242 tagged with its mode, so an
 * instance in the other mode reloads page 1. setFans and setUserId must be called before
 * onViewCreated to affect the adapter and the first load.
 */
package com.syremex.conscience.usercenter.fragment;

import android.os.Bundle;
import android.view.View;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.user.FollowAndFans;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.databinding.FrgFollowFansBinding;
import com.syremex.conscience.usercenter.adapter.FollowAndFansAdapter;

/**
 * description：关注或粉丝列表
 */
public class FollowFansFrg extends BaseFragment<FrgFollowFansBinding, FrgViewModel> {
    private boolean isFans;
    /**
     * Defaults to the logged-in uid, read when the fragment object is created; setUserId replaces
     * it to show another user's lists.
     */
    private int userId = LoginUserPreferences.getUid();
    private FollowAndFansAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_follow_fans;
    }

    @Override
    protected int getVariableId() {
        return 49;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setFans(boolean fans) {
        isFans = fans;
    }

    @Override
    protected FrgViewModel createFragmentViewModel() {
        return new FrgViewModel(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets isFans only once here, so it keeps this mode even if setFans is called
        // later.
        adapter = new FollowAndFansAdapter(context, isFans);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void refresh(int index) {
                loadData(false, index);
            }

            @Override
            public void loadMore(int index) {
                loadData(false, index);
            }
        });
        // The first load always asks for page 1 and shows the progress bar; refresh and load-more
        // skip it.
        loadData(true, 1);
        adapter.setListener((adapterData, bindingVariable) -> followUser(adapterData));
    }

    private void loadData(boolean isShowProgress, int index) {
        if (isShowProgress) showProgressBar();

        if (isFans) {
            viewModel.getFansList(userId, index, new ResponseObserver<ListModel<FollowAndFans>>() {
                @Override
                public void onSuccess(ListModel<FollowAndFans> followAndFansListModel) {
                    if (followAndFansListModel != null) {
                        adapter.setList(followAndFansListModel.getRecords(), index);
                        // The empty text is set only for a non-null response, so a null response
                        // leaves the previous text in place.
                        binding.rvList.setEmptyText("暂无粉丝");
                    }
                    hideBaseFrameView();
                    // Success is reported either way; the second flag is true when the response is
                    // null or has no records, e.g. page 4 returning 0 records.
                    binding.rvList.finishLoadData(true, followAndFansListModel == null || followAndFansListModel.getRecords().size() == 0);
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    binding.rvList.finishLoadData(false, true);
                    // Retrying from the error view restarts at page 1, not at the page that
                    // failed.
                    showErrorView(error.getErrorCode(), view -> {
                        showProgressBar();
                        loadData(true, 1);
                    });
                }
            });
        } else {
            viewModel.getFollowList(userId, index, new ResponseObserver<ListModel<FollowAndFans>>() {
                @Override
                public void onSuccess(ListModel<FollowAndFans> followAndFansListModel) {
                    if (followAndFansListModel != null) {
                        adapter.setList(followAndFansListModel.getRecords(), index);
                        binding.rvList.setEmptyText("暂无关注");
                    }
                    hideBaseFrameView();
                    binding.rvList.finishLoadData(true, followAndFansListModel == null || followAndFansListModel.getRecords().isEmpty());
                }

                @Override
                public void onFail(RxError error) {
                    hideBaseFrameView();
                    binding.rvList.finishLoadData(false, true);
                    showErrorView(error.getErrorCode(), view -> {
                        showProgressBar();
                        loadData(true, 1);
                    });
                }
            });
        }
    }

    private void followUser(FollowAndFans followAndFans) {
        if (followAndFans == null) return;

        showProgressBar();
        // In the fans list a row whose followType is 2 sends operType 2 and any other followType
        // sends 1 (followType 0 gives 1); in the follow list it is always 2.
        int operType;
        if (isFans) {//粉丝列表
            operType = followAndFans.getFollowType() == 2 ? 2 : 1;
        } else {
            operType = 2;
        }
        viewModel.followUser(followAndFans.getUserId(), operType, new ResponseObserver<Integer>() {
            @Override
            public void onSuccess(Integer followType) {
                hideBaseFrameView();
                // Only this row is switched locally; the list itself is not reloaded.
                adapter.switchFollowType(followAndFans);
                // The tag is "FollowFansFrg_true" from a fans list or "FollowFansFrg_false" from a
                // follow list.
                EventBusUtils.post(new MessageEvent("FollowFansFrg_" + isFans, 3242));
            }

            @Override
            public void onFail(RxError error) {
                hideBaseFrameView();
                ToastUtil.showToast(context, error.getMes());
            }
        });
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The body is cast to String, so every event with code 3242 is expected to carry a String.
        if (event.getCode() == 3242) {
            String msg = (String) event.getMessageBody();
            // A tag from this instance's own mode is skipped because followUser already switched
            // the row; a tag from the other mode reloads page 1.
            if (!msg.equals("FollowFansFrg_" + isFans)) {//不是自身刷新的列表
                loadData(true, 1);
            }
        }
    }
}
