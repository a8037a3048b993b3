/*
 * Shows meeting members who have not joined yet, with a load-more row and a button that calls all
 * of them. init takes the presenter from a parent BaseUserListFragment, asks it for the first page
 * and wires up the list views. The presenter then pushes results back through setDatas, which
 * refills the adapter's list and switches between the empty text, the list and the call bar. The
 * call-all button fetches up to 1000 users, turns them into JSON UserInfo records and passes them
 * to the meeting handle listener. onDestroy stops the adapter's timers.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.bean.UserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.adapter.WaitListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 未加入成员列表
 */
public class UnJoinUserListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment {

    protected LinearLayoutManager mWaitLinearLayoutManager;
    protected WaitListAdapter mWaitListAdapter;
    /**
     * Only assigned when the parent fragment is a BaseUserListFragment; the load-more click and
     * setDatas both call it.
     */
    protected UserListContract.Presenter mPresenter;
    protected RecyclerView mRlvWaitlist;
    protected TextView tvNoneWaitUser;
    protected TextView tvLoadMore;
    /**
     * Container for the call-all button, shown or hidden as a whole.
     */
    protected RelativeLayout rl_call;
    protected Button btCallAll;
    private final int page = 1;
    private final int pageSize = 1000;

    @Override
    protected int getLayout() {
        return R.layout.fragment_wait_list;
    }

    @Override
    protected void init(View view) {
        Fragment parentFragment = getParentFragment();
        // Without a meeting config, init returns before any view is bound, so every null-checked
        // view stays null and setDatas leaves the views untouched.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) return;
        if (parentFragment instanceof BaseUserListFragment) {
            mPresenter = ((BaseUserListFragment) parentFragment).getPresenter();
            // The initial request passes true, while the load-more click passes false.
            mPresenter.requestWaitList(true);
        }
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        btCallAll = view.findViewById(R.id.bt_call_all);
        rl_call = view.findViewById(R.id.rl_call);
        mRlvWaitlist = view.findViewById(R.id.rvData);
        tvNoneWaitUser = view.findViewById(R.id.tv_none_wait_user);
        mWaitLinearLayoutManager = new LinearLayoutManager(getContext());
        mWaitLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mWaitListAdapter = new WaitListAdapter(getContext());
        mRlvWaitlist.setLayoutManager(mWaitLinearLayoutManager);
        mRlvWaitlist.setAdapter(mWaitListAdapter);
        BMRoomStateVM roomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (roomStateVM != null) {
            // The call bar appears only when the room's global settings allow calling from inside
            // the room.
            rl_call.setVisibility(roomStateVM.getSettingInfo().getGlobal().isMeetingCallInRoom() ? View.VISIBLE : View.GONE);
        }
        tvLoadMore.setOnClickListener(view1 -> mPresenter.requestWaitList(false));
        btCallAll.setOnClickListener(view1 -> {
            // Rows are marked through updateAll before the user request is sent, not after it
            // succeeds.
            mWaitListAdapter.updateAll();
            BMRoom.getInstance().getUnJoinUser(1, 1000, null, new BMCallback<BMUnJoinUserInfo>() {
                @Override
                public void onSuccess(BMUnJoinUserInfo userInfo) {
                    List<UserInfo> userInfoList = new ArrayList<>();
                    // Each not-joined user is copied into a UserInfo with id, avatar and nickname,
                    // plus the current room id when room state exists.
                    for (int i = 0; i < userInfo.noJoinUserList.size(); i++) {
                        UserInfo user = new UserInfo();
                        user.setUserId(userInfo.noJoinUserList.get(i).getUserId());
                        user.setAvater(userInfo.noJoinUserList.get(i).getAvatar());
                        user.setUserName(userInfo.noJoinUserList.get(i).getNickName());
                        if (roomStateVM != null) {
                            user.setRoomId(roomStateVM.getRoomId());
                        }
                        userInfoList.add(user);
                    }
                    if (BMRoom.getInstance().getOnMeetingHandleListener() != null) {
                        // The whole list goes out as one JSON string tagged CALL_USER_ALL, and
                        // only if a handle listener is registered.
                        BMRoom.getInstance().getOnMeetingHandleListener().onInvokeMethod(UnJoinUserListFragment.this.getActivity(), OnMeetingHandleListener.TypeInvokeMethod.CALL_USER_ALL, GsonUtils.gsonString(userInfoList), new BMCallback<String>() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(int code, String msg) {

                            }
                        });
                    }
                    if (mWaitListAdapter != null)
                    {
                        // Reached only on success; on failure the error is just logged and
                        // setCallAll is not called.
                        mWaitListAdapter.setCallAll();
                    }
                }

                @Override
                public void onFailed(int code, String desc) {
                    BMLogCat.d("getUnJoinUser onFailed code=" + code + "  desc=" + desc);
                }
            });
        });


    }

    public void setDatas(List<BMUser> lstUser) {
        if (rl_call != null) {
            // The bar is hidden if there is no room state, calling in the room is off, or the list
            // is empty; for example, three users with calling enabled leave it visible.
            rl_call.setVisibility(BMRoom.getInstance().getBMRoomStateVM() == null || !BMRoom.getInstance().getBMRoomStateVM().getSettingInfo().getGlobal().isMeetingCallInRoom() || !(lstUser.size() > 0 || !lstUser.isEmpty()) ? View.GONE : View.VISIBLE);
        }
        if (tvNoneWaitUser != null) {
            // The empty-state text and the list below are shown in opposite cases, so exactly one
            // of them is visible.
            tvNoneWaitUser.setVisibility(lstUser.size() == 0 || lstUser.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (mRlvWaitlist != null) {
            mRlvWaitlist.setVisibility(lstUser.size() > 0 || !lstUser.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (mWaitListAdapter != null) {
            // Taken from the new list, so "load more" is decided by the row count after this
            // update.
            int totalCount = lstUser.size();
            // The adapter's own backing list is cleared and refilled in place, and that same list
            // instance is then submitted.
            List<BMUser> curList = mWaitListAdapter.getBmUsers();
            curList.clear();
            curList.addAll(lstUser);
            // For example, 20 rows against an unjoined count of 35 shows "load more", while 35 of
            // 35 hides it.
            if (totalCount < mPresenter.getUnJoinUserCount()) {
                tvLoadMore.setVisibility(View.VISIBLE);
            } else {
                tvLoadMore.setVisibility(View.GONE);
            }
            mWaitListAdapter.submitList(curList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWaitListAdapter != null) {
            // Timers held by the adapter are cancelled here so they stop once the fragment is
            // destroyed.
            mWaitListAdapter.cancelAllTimers();
        }
    }
}
