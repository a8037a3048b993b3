/*
 * Shows user search results in three sections: attendees, guests and users who have not joined
 * (wait list). Each section has its own RecyclerView and adapter and its own backing list.
 * setDatas clears and refills those lists, splits users by permission and switches the section
 * containers and the no-data view on or off. The presenter is borrowed from a parent
 * BaseUserListFragment in onAttach and receives menu actions from the attendee and guest adapters.
 * Eviction first shows a confirm dialog, and allowing audio is refused once 20 users already hold
 * AUDIENCE_A. setLoadingStatus finds the user's row on screen and puts it into a loading state.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.activity.MeetingActivity;
import cn.dalsano.boomuibasic.ui.adapter.SearchUserListAdapter;
import cn.dalsano.boomuibasic.ui.adapter.WaitListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.view.UserListItemView;
import cn.dalsano.boomuibasic.ui.widget.LinearLayoutManagerWrapper;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 用户列表片段</p>
 */
public class SearchUserListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment {
    protected Handler mMainHandler;
    LinearLayout llNoData;
    LinearLayout llSearchAttendeeList;
    LinearLayout llSearchGuestList;
    LinearLayout llUnJoinList;
    TextView tvAttendeeView;

    protected SearchUserListAdapter mUserListAdapter;
    protected RecyclerView mRlvUserlist;
    protected LinearLayoutManager mUserLinearLayoutManager;

    protected SearchUserListAdapter mUserAttendeeListAdapter;
    protected LinearLayoutManager attendeeLinearLayoutManager;
    protected RecyclerView rvSearchAttendeeData;

    protected WaitListAdapter mWaitListAdapter;
    protected RecyclerView rvSearchUnJoinData;
    protected LinearLayoutManager unJorinLinearLayoutManager;

    protected UserListContract.Presenter mPresenter;

    /**
     * The three backing lists are kept for the fragment's lifetime. setDatas clears and refills
     * them, and the same list objects are then submitted to the adapters again.
     */
    List<BMUser> bmUsersAttendee = new ArrayList<>();
    List<BMUser> bmUsersGuest = new ArrayList<>();
    List<BMUser> bmUsersUnJoin = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void init(View view) {
        mMainHandler = new Handler(Looper.getMainLooper());
        mRlvUserlist = view.findViewById(R.id.rvData);
        rvSearchAttendeeData = view.findViewById(R.id.rvSearchAttendeeData);
        rvSearchUnJoinData = view.findViewById(R.id.rvSearchUnJoinData);
        llSearchGuestList = view.findViewById(R.id.llSearchGuestList);
        llSearchAttendeeList = view.findViewById(R.id.llSearchAttendeeList);
        llUnJoinList = view.findViewById(R.id.llUnJoinList);
        tvAttendeeView = view.findViewById(R.id.tvAttendeeView);
        llNoData = view.findViewById(R.id.llNoData);
        // Only the guest list turns off change animations; the attendee and wait-list
        // RecyclerViews keep their default animators.
        RecyclerView.ItemAnimator itemAnimator = mRlvUserlist.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        mUserLinearLayoutManager = new LinearLayoutManagerWrapper(getContext());
        mUserLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mUserListAdapter = new SearchUserListAdapter(getActivity());
        mRlvUserlist.setLayoutManager(mUserLinearLayoutManager);
        mRlvUserlist.setAdapter(mUserListAdapter);
        // Each adapter starts with its empty backing list until setDatas fills it.
        mUserListAdapter.submitList(bmUsersGuest);
        mUserListAdapter.changeMoreStatus(4);

        attendeeLinearLayoutManager = new LinearLayoutManagerWrapper(getContext());
        attendeeLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mUserAttendeeListAdapter = new SearchUserListAdapter(getActivity());
        rvSearchAttendeeData.setLayoutManager(attendeeLinearLayoutManager);
        rvSearchAttendeeData.setAdapter(mUserAttendeeListAdapter);
        mUserAttendeeListAdapter.submitList(bmUsersAttendee);
        mUserAttendeeListAdapter.changeMoreStatus(4);

        unJorinLinearLayoutManager = new LinearLayoutManagerWrapper(getContext());
        unJorinLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mWaitListAdapter = new WaitListAdapter(getActivity());
        rvSearchUnJoinData.setLayoutManager(unJorinLinearLayoutManager);
        rvSearchUnJoinData.setAdapter(mWaitListAdapter);
        mWaitListAdapter.submitList(bmUsersUnJoin);

        // Menu listeners are attached only after both search adapters exist, because listener()
        // dereferences them.
        listener();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        // If the parent is not a BaseUserListFragment, mPresenter stays null, and the menu actions
        // below call it.
        if (parentFragment instanceof BaseUserListFragment) {
            mPresenter = ((BaseUserListFragment) parentFragment).getPresenter();
        }
    }
    /**
     * isUnJoinList selects the wait-list section and ignores isBmUserLists. Otherwise
     * isBmUserLists puts every user into attendees, and when it is false users are split by
     * permission. Null bmUserList is not handled, since it is iterated directly.
     */
    public void setDatas(List<BMUser> bmUserList, boolean isBmUserLists, boolean isUnJoinList) {
        if (!isUnJoinList) {
            bmUsersAttendee.clear();
            bmUsersGuest.clear();
            if (isBmUserLists) {
                for (BMUser bmUser : bmUserList) {
                    bmUsersAttendee.add(bmUser);
                }
            } else {
                for (BMUser bmUser : bmUserList) {
                    // The split compares enum ordinals. A permission declared at or after ATTENDEE
                    // goes to attendees, and one declared before it goes to guests. For example,
                    // an ordinal one below ATTENDEE's lands in the guest list.
                    if (bmUser.getPermission().ordinal() >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                        bmUsersAttendee.add(bmUser);
                    } else {
                        bmUsersGuest.add(bmUser);
                    }
                }
            }
            // The lists are filled on the calling thread, but all view changes in this branch are
            // posted to the UI thread. getActivity() must be non-null here.
            getActivity().runOnUiThread(() -> {
                if (isBmUserLists) {
                    if (bmUsersAttendee.size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        // The attendee header view is hidden only when every user is treated as an
                        // attendee.
                        tvAttendeeView.setVisibility(View.GONE);
                        llSearchAttendeeList.setVisibility(View.VISIBLE);
                        mUserAttendeeListAdapter.submitList(bmUsersAttendee);
                    } else {
                        // With no attendees in this mode, the guest section is hidden too, because
                        // no guests can exist.
                        llSearchAttendeeList.setVisibility(View.GONE);
                        llSearchGuestList.setVisibility(View.GONE);
                    }
                } else {
                    if (bmUsersAttendee.size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        llSearchAttendeeList.setVisibility(View.VISIBLE);
                        mUserAttendeeListAdapter.submitList(bmUsersAttendee);
                    } else {
                        llSearchAttendeeList.setVisibility(View.GONE);
                    }

                    if (bmUsersGuest.size() > 0) {
                        llNoData.setVisibility(View.GONE);
                        llSearchGuestList.setVisibility(View.VISIBLE);
                        mUserListAdapter.submitList(bmUsersGuest);
                    } else {
                        llSearchGuestList.setVisibility(View.GONE);
                    }
                }
                // The branches above only ever hide the no-data view; it is shown again only when
                // both lists end up empty.
                if (bmUsersGuest.size() == 0 && bmUsersAttendee.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                }
            });
        } else {
            bmUsersUnJoin.clear();
            for (BMUser bmUser : bmUserList) {
                bmUsersUnJoin.add(bmUser);
            }

            // A non-empty wait list replaces the attendee, guest and no-data views. An empty one
            // shows only the no-data view.
            if (bmUsersUnJoin.size() > 0) {
                llUnJoinList.setVisibility(View.VISIBLE);
                llSearchAttendeeList.setVisibility(View.GONE);
                llSearchGuestList.setVisibility(View.GONE);
                llNoData.setVisibility(View.GONE);
                if (mWaitListAdapter != null) {
                    mWaitListAdapter.submitList(bmUsersUnJoin);
                }
            } else {
                llUnJoinList.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    private void listener() {
        // Only the two search adapters get menu listeners; the wait-list adapter gets none here.
        initMenuOnClickListener(mUserListAdapter);
        initMenuOnClickListener(mUserAttendeeListAdapter);

    }

    void initMenuOnClickListener(SearchUserListAdapter searchUserListAdapter) {
        searchUserListAdapter.setOnMenuOnClickListener((type, userId, nickName, enable) -> {
            // Eviction asks for confirmation first. MeetingActivity uses the dialog's default
            // layout, and any other host activity uses the alternate layout.
            if (type == (BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_EVICTED)) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                TipsSwitchDialog dialog;
                if (activity instanceof MeetingActivity) {
                    dialog = new TipsSwitchDialog(activity, false);
                } else {
                    dialog = new TipsSwitchDialog(activity, R.layout.boom_dialog_meeting_tips_switch_2, false);
                }
                dialog.setContentText(R.string.boom_string_allow_rejoin)
                        .setCheckEnable(false)
                        .setCannelText(R.string.boom_string_cancel)
                        .setTitleText(String.format(getResources().getString(R.string.boom_string_meeting_evict_tips), nickName))
                        .setOkText(R.string.boom_string_ok)
                        .setOnResultListener(new TipsSwitchDialog.OnResultListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(boolean enable) {
                                // Here enable is the dialog's own parameter, which shadows the
                                // menu lambda's enable, so the presenter receives the dialog's
                                // result.
                                mPresenter.menuClick(type, userId, enable);
                            }
                        });
                dialog.show();
            } else if (type == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO) {
                // With a null user list, nothing is sent to the presenter.
                List<BMUser> bmUserList = mPresenter.getBmUserList();
                if (bmUserList != null) {
                    // 统计已连麦的用户数
                    int count = 0;
                    for (int i = 0; i < bmUserList.size(); i++) {
                        if (bmUserList.get(i).getPermission() == BCConstant.BCUserPermission.AUDIENCE_A) {
                            count++;
                        }
                    }
                    // The limit is inclusive. With 19 AUDIENCE_A users the request is forwarded,
                    // and with 20 or more the tips dialog is shown instead.
                    if (count >= 20) {
                        TipsDialog dialog = new TipsDialog(getContext());
                        dialog.setTitleText(getString(R.string.boom_string_boom_link_mic_num_limit))
                                .setOkText(getString(R.string.boom_string_meeting_i_know));
                        dialog.show(true,
                                3);
                    } else {
                        mPresenter.menuClick(type, userId, enable);
                    }
                }
            } else {
                mPresenter.menuClick(type, userId, enable);
            }
        });
    }

    /**
     * The attendee list is searched first. The guest list is used only when the user is not in the
     * attendee list. Rows not laid out on screen give a null view and are skipped.
     */
    public void setLoadingStatus(String userId, boolean isAudio) {
        // Returns quietly if called before init has found the views.
        if (rvSearchAttendeeData == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = rvSearchAttendeeData.getLayoutManager();
        // Both positions are looked up first; -1 means the user is not in that adapter.
        int specifiedPosition = mUserAttendeeListAdapter.getSpecifiedPosition(userId);
        int specifiedPosition1 = mUserListAdapter.getSpecifiedPosition(userId);
        UserListItemView userListItemView = null;
        // The attendee row wins only when that list is non-empty and holds the user. Otherwise the
        // guest list is tried. If attendees are present but the user is missing and the guest list
        // is empty, no row is found.
        if (mUserAttendeeListAdapter.getItemCount() != 0 && specifiedPosition != -1) {
            // The cast assumes every row in both lists is a UserListItemView.
            userListItemView = (UserListItemView) layoutManager.findViewByPosition(specifiedPosition);
        } else if (mUserListAdapter.getItemCount() != 0) {
            if (specifiedPosition1 == -1) {
                return;
            }
            userListItemView = (UserListItemView) mUserLinearLayoutManager.findViewByPosition(specifiedPosition1);
        }
        if (userListItemView == null) {
            return;
        }
        // The loading resource is refreshed before the audio-specific or video-specific loading
        // state is applied.
        userListItemView.updateLodadingResource();
        if (isAudio) {
            userListItemView.updateAudioLoading();
        } else {
            userListItemView.updateVodeoLoading();
        }
    }

    public boolean isUserMenuShowing() {
        // Only the guest list adapter's menu is checked; the attendee adapter's menu state is not
        // consulted.
        if (mUserListAdapter != null) {
            return mUserListAdapter.isUserMenuShowing();
        }
        return false;
    }

    public void dismissUserMenu() {
        if (mUserListAdapter != null) {
            mUserListAdapter.dismissUserMenu();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed from both search adapters, matching the two that listener()
        // registered.
        if (mUserListAdapter != null) {
            mUserListAdapter.removeAllListeners();
        }
        if (mUserAttendeeListAdapter != null) {
            mUserAttendeeListAdapter.removeAllListeners();
        }
        // The soft keyboard is hidden using the activity window's decor-view token. This assumes
        // the fragment is still attached to its activity.
        InputMethodManager systemService = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (systemService != null) {
            systemService.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
