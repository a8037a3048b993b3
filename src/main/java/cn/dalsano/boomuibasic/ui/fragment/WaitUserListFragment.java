/*
 * Shows a meeting's waiting users inside a parent user-list fragment and offers load-more and
 * call-everyone actions. init binds the views and builds a vertical RecyclerView backed by a
 * WaitListAdapter. When the parent is a BaseUserListFragment, init borrows that parent's presenter
 * and asks it for the wait list. setDatas takes the results: it switches the call bar, empty
 * label, list and load-more label, then refills the adapter's own list. The call-all button
 * fetches unjoined users, turns them into UserInfo objects serialized as JSON, and hands them to
 * the room's meeting-handle listener.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.opensdk.bean.UserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boomuibasic.ui.adapter.WaitListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;
import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

public class WaitUserListFragment extends BaseFragment {

    protected RecyclerView mRlvWaitlist;
    protected UserListContract.Presenter mPresenter;

    protected WaitListAdapter mWaitListAdapter;
    protected TextView tvLoadMore;
    protected TextView tvNoneWaitUser;
    protected Button btCallAll;
    protected RelativeLayout rl_call;
    protected LinearLayoutManager mWaitLinearLayoutManager;
    /**
     * page and pageSize are used only by the call-all action, so one tap asks for page 1 with at
     * most 1000 users.
     */
    private final int page = 1;
    private final int pageSize = 1000;

    @Override
    protected int getLayout() {
        return R.layout.fragment_wait_list;
    }

    @Override
    protected void init(View convertView) {
        Fragment fragment = getParentFragment();
        // Without a meeting config, init returns before the views are bound or the adapter is
        // built, so those fields stay null; setDatas null-checks them for this case.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) {
            return;
        }

        if (fragment instanceof BaseUserListFragment) {
            // The presenter belongs to the parent fragment; true is passed on this first request
            // and false on a load-more tap. If the parent is any other type, mPresenter stays
            // null.
            mPresenter = ((BaseUserListFragment) fragment).getPresenter();
            mPresenter.requestWaitList(true);
        }

        // The views must be looked up before the layout manager and adapter are attached to
        // mRlvWaitlist below.
        codeView(convertView);
        mWaitLinearLayoutManager = new LinearLayoutManager(getContext());
        mWaitLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mWaitListAdapter = new WaitListAdapter(getContext());
        mRlvWaitlist.setLayoutManager(mWaitLinearLayoutManager);
        mRlvWaitlist.setAdapter(mWaitListAdapter);


        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            // The call bar shows only when the room's global settings allow calling from inside
            // the meeting; with no room state it keeps its layout visibility.
            rl_call.setVisibility(bmRoomStateVM.getSettingInfo().getGlobal().isMeetingCallInRoom() ? View.VISIBLE : View.GONE);
        }
        tvLoadMore.setOnClickListener(tvLoadMore -> {
            Tracker.onClick(tvLoadMore);
            mPresenter.requestWaitList(false);
        });

        btCallAll.setOnClickListener(btn -> {
            Tracker.onClick(btn);
            // The adapter is updated before the network request, so the list reacts to the tap
            // even if fetching the unjoined users then fails.
            mWaitListAdapter.updateAll();
            //invoke全员召回
            BMRoom.getInstance().getUnJoinUser(page, pageSize, null, new BMCallback<List<BMUser>>() {
                @Override
                public void onSuccess(List<BMUser> bmUsers) {
                    List<UserInfo> userInfoList = new ArrayList<>();
                    userInfoList.clear();
                    //开始转换
                    for (int i= 0; i < bmUsers.size(); i++) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserId(bmUsers.get(i).getUserId());
                        userInfo.setAvater(bmUsers.get(i).getAvatar());
                        userInfo.setUserName(bmUsers.get(i).getNickName());
                        // bmRoomStateVM is the value captured when init ran; if it was null, each
                        // UserInfo is sent without a room id.
                        if (bmRoomStateVM != null) {
                            userInfo.setRoomId(bmRoomStateVM.getRoomId());
                        }
                        userInfoList.add(userInfo);
                    }
                    //发起邀请
                    if (BMRoom.getInstance().getOnMeetingHandleListener() != null) {
                        // The whole list goes out in one call as a JSON string under
                        // CALL_USER_ALL, and this callback's reply is not used. Nothing is sent
                        // when no handler listener is registered, but setCallAll below still runs.
                        BMRoom.getInstance().getOnMeetingHandleListener().onInvokeMethod(getActivity(), OnMeetingHandleListener.TypeInvokeMethod.CALL_USER_ALL, GsonUtils.gsonString(userInfoList), new BMCallback<String>() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onFailed(int i, @Nullable String s) {

                            }
                        });
                    }
                    if (mWaitListAdapter != null) {
                        mWaitListAdapter.setCallAll();
                    }
                }

                @Override
                public void onFailed(int i, @Nullable String s) {
                    // On failure only a log line is written, and the adapter keeps whatever
                    // updateAll set.
                    BMLogCat.d("getUnJoinUser onFailed code=" + i + "  desc=" + s);
                }
            });
        });

    }

    /**
     * Applies a fresh wait list. The call bar needs both the in-room call setting and at least one
     * user. The empty label shows only for an empty list and the RecyclerView only for a non-empty
     * one. bmUsers must not be null.
     */
    public void setDatas(List<BMUser> bmUsers) {
        if (rl_call != null) {
            rl_call.setVisibility(BMRoom.getInstance().getBMRoomStateVM() != null && BMRoom.getInstance().getBMRoomStateVM().getSettingInfo().getGlobal().isMeetingCallInRoom() &&
                    (bmUsers.size() > 0 || !bmUsers.isEmpty()) ? View.VISIBLE : View.GONE);
        }
        if (tvNoneWaitUser != null) {
            tvNoneWaitUser.setVisibility(bmUsers.size() == 0 || bmUsers.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (mRlvWaitlist != null) {
            mRlvWaitlist.setVisibility(bmUsers.size() > 0 || !bmUsers.isEmpty() ? View.VISIBLE : View.GONE);

        }
        if (mWaitListAdapter != null) {
            // listSize is the adapter's count before the new data is copied in, so the load-more
            // checks compare the old size with the new one.
            int listSize = mWaitListAdapter.getItemCount();
            // Load-more stays hidden when CustomConfig shows calling or the old count is 100 or
            // fewer; for example, an old count of 150 shows it.
            tvLoadMore.setVisibility(CustomConfig.getInstance().isShowCall() || listSize <= 100 ? View.GONE : View.VISIBLE);
            List<BMUser> userList = mWaitListAdapter.getBmUsers();
            // The adapter's own list is cleared and refilled, so the list submitted below is the
            // same instance the adapter returned.
            userList.clear();
            userList.addAll(bmUsers);

            // If the old count equals the new size, for example 150 and 150, nothing new arrived,
            // so load-more is hidden whatever the check above set.
            if (listSize == bmUsers.size()) {
                tvLoadMore.setVisibility(View.GONE);
            }
            mWaitListAdapter.submitList(userList);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWaitListAdapter != null) {
            // The adapter owns timers, and they are cancelled when the fragment is destroyed.
            mWaitListAdapter.cancelAllTimers();
        }
    }

    private void codeView(View convertView) {
        // These ids come from fragment_wait_list, and codeView must run before any code touches
        // these fields.
        tvLoadMore = convertView.findViewById(R.id.tvLoadMore);
        btCallAll = convertView.findViewById(R.id.bt_call_all);
        rl_call = convertView.findViewById(R.id.rl_call);
        mRlvWaitlist = convertView.findViewById(R.id.rvData);
        tvNoneWaitUser = convertView.findViewById(R.id.tv_none_wait_user);
    }
}
