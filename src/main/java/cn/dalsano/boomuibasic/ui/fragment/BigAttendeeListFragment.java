/*
 * Shows attendees in a paged list with pull-to-refresh and load-more on scroll, in pages of 50.
 * Pages are requested through the presenter when scrolling and through BoomCoreAPI when
 * refreshing. setDatas merges each incoming page into bmUserList by user ID and compares the
 * result with allSize from setAllDataSize. That comparison sets isrefresh, which decides whether
 * load-more may run, and picks the footer status. The presenter must be attached in onAttach
 * before init, because init and the listeners call it without checking for null.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.utils.PermissionUtil;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BoomCoreAPI;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.activity.MeetingActivity;
import cn.dalsano.boomuibasic.ui.adapter.BigUserListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class BigAttendeeListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment {

    private static final String TAG = "BigAttendeeListFragment";
    protected RecyclerView mRlvUserlist;
    protected LinearLayoutManager mUserLinearLayoutManager;
    protected BigUserListAdapter mUserListAdapter;
    protected UserListContract.Presenter mPresenter;
    protected Handler mMainHandler;
    /**
     * Holds every page loaded so far; refresh clears it, and setDatas appends only users whose ID
     * isn't already present.
     */
    private List<BMUser> bmUserList = new ArrayList<>();
    /**
     * Total attendee count set through setAllDataSize; compared with the loaded size to know
     * whether more pages remain.
     */
    private int allSize;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Gates load-more in the scroll listener; true while allSize exceeds the loaded count.
     */
    private boolean isrefresh = true;

    private int pageSize = 50;
    /**
     * Zero-based page index sent with each request; refresh resets it and load-more increments it
     * before requesting.
     */
    int page;

    public BigAttendeeListFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_big_attendee_list;
    }

    @Override
    protected void init(View view) {
        mMainHandler = new Handler(Looper.getMainLooper());
        mRlvUserlist = view.findViewById(R.id.rvData);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        RecyclerView.ItemAnimator itemAnimator = mRlvUserlist.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mUserLinearLayoutManager = new LinearLayoutManager(getContext());
        mUserLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mUserListAdapter = new BigUserListAdapter(getActivity());
        mUserListAdapter.setHiddenAudioOrVideo(true, false, false);
        mRlvUserlist.setLayoutManager(mUserLinearLayoutManager);
        mRlvUserlist.setAdapter(mUserListAdapter);
        mUserListAdapter.submitList(bmUserList);

        // Calls the presenter without a null check, so onAttach must already have found it.
        mUserListAdapter.setCreate(mPresenter.isCreateId());
        // Uses the same footer statuses as setDatas: 0 while a full page suggests more data, 2
        // when fewer than pageSize users are held.
        if (bmUserList.size() < pageSize) {
            mUserListAdapter.changeMoreStatus(2);
        } else {
            mUserListAdapter.changeMoreStatus(0);
        }

        listener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (BMRoom.getInstance().getBMMeetingConfig() == null) {
            return;
        }
        if (fragment instanceof BaseUserListFragment) {
            mPresenter = ((BaseUserListFragment) fragment).getPresenter();
        }
    }

    /**
     * Merges by user ID: an incoming user whose ID is already listed is skipped and the stored
     * object stays. E.g. a held list of A, B plus incoming B, C gives A, B, C.
     */
    public void setDatas(List<BMUser> bmUsers1) {
        BMLogCat.d("BigAttendeeListFragmentsetDatas");
        for (BMUser bmUsers : bmUsers1) {
            boolean isexit = false;
            for (BMUser bmUser : this.bmUserList) {
                if (bmUsers.getUserId().equals(bmUser.getUserId())) {
                   isexit = true;
                   break;
                }
            }
            if(!isexit){
                this.bmUserList.add(bmUsers);
            }

        }

        // E.g. allSize 120 with 100 loaded keeps load-more on (status 0), while 120 loaded turns
        // it off (status 2). setAllDataSize must run before this call for the current total to
        // count.
        if (allSize > bmUserList.size()) {
            isrefresh = true;
            if (mUserListAdapter != null) {
                mUserListAdapter.changeMoreStatus(0);
            }
        } else {
            isrefresh = false;
            if (mUserListAdapter != null) {
                mUserListAdapter.changeMoreStatus(2);
            }
        }
        // Ends the pull-to-refresh spinner once a page has arrived.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (mUserListAdapter != null) {
            mUserListAdapter.submitList(bmUserList);
            scrollToClickedPosition(bmUserList);
        }

    }

    public void setAllDataSize(int size) {
        allSize = size;
    }

    /**
     * Returns the number of users loaded so far, not the allSize total.
     */
    public int getAllDataSize() {
        return bmUserList.size();
    }
    /**
     * Returns the live backing list, not a copy.
     */
    public List<BMUser> getData() {
        return bmUserList;
    }
    private void listener() {
        // 设置RecyclerView的item操作事件
        mUserListAdapter.setOnMenuOnClickListener((type, userId, userName, enable) -> {

            if (type == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_EVICTED) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    TipsSwitchDialog dialog;
                    // determine whether the MeetingActivity is
                    if (activity instanceof MeetingActivity){
                        dialog = new TipsSwitchDialog(activity, false);
                    } else {
                        dialog = new TipsSwitchDialog(
                                activity,
                                R.layout.boom_dialog_meeting_tips_switch_2,
                                false
                        );
                    }
                    dialog.setContentText(R.string.boom_string_allow_rejoin)
                            .setCheckEnable(false)
                            .setCannelText(R.string.boom_string_cancel)
                            .setTitleText(
                                    String.format(getResources().
                                            getString(R.string.boom_string_meeting_evict_tips), userName),
                                    R.color.boom_color_991200, 4, 4 + userName.length()
                            )
                            .setOkText(R.string.boom_string_ok)
                            .setOnResultListener(new TipsSwitchDialog.OnResultListener() {
                                @Override
                                public void onConfirm(boolean switchIsOpen) {
                                    mPresenter.menuClick(type, userId, switchIsOpen);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    dialog.show();
                }
            } else if (type == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO) {
                // This local list shadows the field; the audio limit counts the presenter's users,
                // not the pages loaded here.
                List<BMUser> bmUserList = mPresenter.getBmUserList();
                if (bmUserList != null) {
                    int connectingNum = 0;
                    for (int i = 0; i < bmUserList.size(); i++) {
                        if (bmUserList.get(i).getPermission() == BCConstant.BCUserPermission.AUDIENCE_A) {
                            connectingNum += 1;
                        }
                    }
                    // With 20 or more AUDIENCE_A users the tip dialog is shown and the request is
                    // not forwarded.
                    if (connectingNum >= 20) {
                        TipsDialog dialog = new TipsDialog(getContext());
                        dialog.setTitleText(getString(R.string.boom_string_boom_link_mic_num_limit))
                                .setOkText(getString(R.string.boom_string_meeting_i_know));
                        dialog.show(true, 3);
                        return;
                    }
                    mPresenter.menuClick(type, userId, enable);
                }
            } else {
                mPresenter.menuClick(type, userId, enable);
            }
        });
        // Registers the load-more scroll listener and pull-to-refresh; swipeRefreshLayout must
        // exist in the layout or this call fails.
        setRecyclerOnScrollListener();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void scrollToClickedPosition(List<BMUser> bmUserList) {
        BMUser clickedBMUser = mUserListAdapter.getClickedBMUser();
        if (clickedBMUser != null) {
            try {
                int firstVisibleItemPosition = mUserLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mUserLinearLayoutManager.findLastVisibleItemPosition();
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                    return;
                }
                for (int i = 0; i < bmUserList.size(); i++) {
                    if (TextUtils.equals(clickedBMUser.getUserId(), bmUserList.get(i).getUserId())) {
                        if (i < firstVisibleItemPosition || i > lastVisibleItemPosition) {
                            int finalI = i;
                            mMainHandler.post(() -> mRlvUserlist.scrollToPosition(finalI));
                        }
                        break;

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the loaded pages, resets to page 0 and requests the first page of ATTENDEE users
     * directly. It then notifies the adapter so the emptied list is shown.
     */
    public void refresh() {
        bmUserList.clear();
        page = 0;
        BoomCoreAPI.getInstance().getUserList(pageSize, page, PermissionUtil.getInstance().getPermissionStr(BCConstant.BCUserPermission.ATTENDEE));
        if(mUserListAdapter != null){
            mUserListAdapter.notifyDataSetChanged();
        }
    }


    public boolean isUserMenuShowing() {
        return mUserListAdapter == null ? false : mUserListAdapter.isUserMenuShowing();
    }

    public void dismissUserMenu() {
        if (mUserListAdapter != null) {
            mUserListAdapter.dismissUserMenu();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUserListAdapter != null) {
            mUserListAdapter.removeAllListeners();
        }
    }
    private void setRecyclerOnScrollListener() {
        mRlvUserlist
                .addOnScrollListener(new RecyclerView.OnScrollListener() {

                    // Set by onScrolled from the sign of the latest dy, and read when scrolling
                    // settles.
                    private boolean isSlidingUpward;
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        // 当屏幕停止滚动，加载更多
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int lastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                            int itemCount = linearLayoutManager.getItemCount();
                            // 判断是否滑动到了最后一个item，并且是向上滑动
                            if (isrefresh && lastPosition == (itemCount - 1) && isSlidingUpward) {
                                page++;
                                mUserListAdapter.changeMoreStatus(1);
                                mPresenter.getUserList(pageSize, page, BCConstant.BCUserPermission.ATTENDEE);

                            }
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // 大于0表示正在向下滚动
                        isSlidingUpward = dy > 0;
                    }
                });
    }
}
