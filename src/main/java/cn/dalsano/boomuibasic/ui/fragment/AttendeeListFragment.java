/*
 * Shows the meeting's attendees in a vertical RecyclerView and sends each row's menu actions to a
 * presenter taken from the parent fragment. onAttach gets the presenter from a parent
 * BaseUserListFragment, but only while a meeting config exists. init builds the list and connects
 * the menu listener. setDatas replaces the shared bmUsers list and, once the adapter exists,
 * passes it on and scrolls the last clicked user back into view. Evicting a user first asks for
 * confirmation in a dialog, and allowing audio is blocked with a tip once 20 users hold AUDIENCE_A
 * permission.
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

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.activity.MeetingActivity;
import cn.dalsano.boomuibasic.ui.adapter.UserListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.view.UserListItemView;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class AttendeeListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment  {

    protected RecyclerView mRlvUserlist;
    protected LinearLayoutManager mUserLinearLayoutManager;
    protected UserListAdapter mUserListAdapter;
    protected UserListContract.Presenter mPresenter;
    protected Handler mMainHandler;
    /**
     * Starts empty so that init and getAllDataNum work before any setDatas call; setDatas later
     * replaces this reference instead of filling it.
     */
    private List<BMUser> bmUsers = new ArrayList<>();

    public AttendeeListFragment() {
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    protected void init(View view) {
        // Main-thread handler, used only by scrollToClickedPosition to queue the scroll so it runs
        // after the current work.
        mMainHandler = new Handler(Looper.getMainLooper());
        mRlvUserlist = view.findViewById(R.id.rvData);
        // Turning off change animations stops the default cross-fade when a row is rebound with
        // updated user data.
        RecyclerView.ItemAnimator itemAnimator = mRlvUserlist.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        mUserLinearLayoutManager = new LinearLayoutManager(getContext());
        mUserLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mUserListAdapter = new UserListAdapter(getActivity());
        mRlvUserlist.setLayoutManager(mUserLinearLayoutManager);
        mRlvUserlist.setAdapter(mUserListAdapter);
        // Submits whatever setDatas stored before the view existed, so data delivered before init
        // still appears.
        mUserListAdapter.submitList(bmUsers);
        // The presenter is still null here if onAttach returned early (no meeting config) or the
        // parent was not a BaseUserListFragment.
        if(mPresenter != null){
            mUserListAdapter.setCreate(mPresenter.isCreateId());
        }
        mUserListAdapter.changeMoreStatus(4);
        listener();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        // With no meeting config the presenter stays null; init and the menu listener both check
        // for that.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) {
            return;
        }
        if (fragment instanceof BaseUserListFragment) {
            mPresenter = ((BaseUserListFragment) fragment).getPresenter();
        }
    }

    /**
     * Before init the adapter is null, so only the reference is kept and init submits it later;
     * after init the list is shown right away and the clicked user is kept on screen.
     */
    public void setDatas(List<BMUser> bmUsers) {
        this.bmUsers = bmUsers;
        if (mUserListAdapter != null) {
            mUserListAdapter.submitList(bmUsers);
            scrollToClickedPosition(bmUsers);
        }

    }

    /**
     * Counts users whose permission enum sits at or before HONORED_GUEST_V in declaration order,
     * so reordering that enum changes the result; e.g. one HONORED_GUEST_V user plus one whose
     * permission is declared later gives 1.
     */
    public int getAllDataNum() {
        if (bmUsers.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (BMUser bmUser : bmUsers) {
            if (bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
                count++;
            }
        }
        return count;
    }

    private void listener() {
        // 设置RecyclerView的item操作事件
        mUserListAdapter.setOnMenuOnClickListener((type, userId, userName, enable) -> {
            // Menu taps are ignored while no presenter was attached.
            if (mPresenter == null) {
                return;
            }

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

                    // The title highlight covers characters 4 to 4 + userName.length() of the
                    // formatted text, so it lines up with the name only when the template puts the
                    // name at index 4; a 3-letter name colors characters 4 to 6.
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
                                    // The third argument sent on confirm is the dialog's switch
                                    // state, not the menu's enable flag.
                                    mPresenter.menuClick(type, userId, switchIsOpen);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                    // When the evicted user is the room creator, the rejoin switch is hidden and
                    // the check stays disabled.
                    if(userId.equals(mPresenter.getCreatorId())){
                        dialog.setSwitchVisibility(View.GONE);
                        dialog.setCheckEnable(false);
                    }

                    dialog.show();
                }
            } else if (type == BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO) {
                // The limit is counted over the presenter's full user list, not this fragment's
                // bmUsers; if that list is null the tap does nothing at all.
                List<BMUser> bmUserList = mPresenter.getBmUserList();
                if (bmUserList != null) {
                    int connectingNum = 0;
                    for (int i = 0; i < bmUserList.size(); i++) {
                        if (bmUserList.get(i).getPermission() == BCConstant.BCUserPermission.AUDIENCE_A) {
                            connectingNum += 1;
                        }
                    }
                    // With 20 or more AUDIENCE_A users the tip dialog shows and the request is
                    // dropped; with 19 the request goes through.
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
                // Every other menu type is forwarded unchanged with the menu's enable flag.
                mPresenter.menuClick(type, userId, enable);
            }



        });
    }

    /**
     * Finds the clicked user's index in the new list by user ID and scrolls only when that row is
     * outside the visible range; e.g. visible rows 0 to 7 and the user at index 12 scrolls to 12,
     * while index 5 does nothing. A -1 position means nothing is laid out yet, so it returns.
     * Exceptions are printed and swallowed.
     */
    private void scrollToClickedPosition(List<BMUser> bmUsers) {
        BMUser clickedBMUser = mUserListAdapter.getClickedBMUser();
        if (clickedBMUser != null) {
            try {
                int firstVisibleItemPosition = mUserLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = mUserLinearLayoutManager.findLastVisibleItemPosition();
                if (firstVisibleItemPosition == -1 || lastVisibleItemPosition == -1) {
                    return;
                }
                for (int i = 0; i < bmUsers.size(); i++) {
                    if (TextUtils.equals(clickedBMUser.getUserId(), bmUsers.get(i).getUserId())) {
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
     * Safe to call before init; reports false while no adapter exists.
     */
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
            // Clears the adapter's listeners when the fragment is destroyed.
            mUserListAdapter.removeAllListeners();
        }
    }



    @Override
    public boolean onBackPressed() {
        return true;
    }


    /**
     * Updates the loading indicator of one user's row in place. It returns early when the view
     * isn't built yet or the user isn't in the adapter (-1). The row view must be a
     * UserListItemView for the cast to succeed. The resource is refreshed first, then the audio or
     * the video loading state.
     */
    public void setLoadingStatus(String userId, boolean showAudioLoading) {
        if (mRlvUserlist == null) return;
        RecyclerView.LayoutManager layoutManager = mRlvUserlist.getLayoutManager();
        int specifiedPosition = mUserListAdapter.getSpecifiedPosition(userId);
        if (specifiedPosition == -1) {
            return;
        }
        UserListItemView view = (UserListItemView) layoutManager.findViewByPosition(specifiedPosition);
        // the item may be scrolled off screen and have no view
        if (view == null) {
            return;
        }
        view.updateLodadingResource();
        if (showAudioLoading) {
            view.updateAudioLoading();
        } else {
            view.updateVodeoLoading();
        }
    }
}
