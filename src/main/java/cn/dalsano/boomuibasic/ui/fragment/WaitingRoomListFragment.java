/*
 * Lists users waiting to enter the meeting and lets the host admit or remove them. init builds the
 * RecyclerView with a WaitingRoomListAdapter and takes the presenter from a parent
 * BaseUserListFragment. The adapter's callbacks open dialogs whose choices call BMRoom directly.
 * New lists arrive through setDatas, which updates the empty-state, list and load-more visibility
 * and replaces the adapter's contents.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.adapter.WaitingRoomListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneSelectDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class WaitingRoomListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment {
    protected RecyclerView mRlvWaitingRoomlist;
    protected TextView tvLoadMore;
    protected WaitingRoomListAdapter mWaitingRoomListAdapter;
    protected LinearLayoutManager mWaitingLinearLayoutManager;
    protected UserListContract.Presenter mPresenter;
    protected TextView tvNoneWaitUser;
    /**
     * Holds the latest list from setDatas; if data arrives before init, init submits this list to
     * the new adapter.
     */
    private List<BMUser> bmUsers = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_waiting_room_list;
    }


    @Override
    protected void init(View view) {
        Fragment parentFragment = getParentFragment();
        // Without a meeting config, init stops here and every view field stays null; setDatas
        // checks for that before touching any view.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) return;
        if (parentFragment instanceof BaseUserListFragment) {
            // mPresenter is set only when the parent fragment is a BaseUserListFragment;
            // onRemoveSelected reads the creator id from it.
            mPresenter = ((BaseUserListFragment) parentFragment).getPresenter();
        }
        tvLoadMore = view.findViewById(R.id.tvLoadMore);
        mRlvWaitingRoomlist = view.findViewById(R.id.rvData);
        tvNoneWaitUser = view.findViewById(R.id.tv_none_wait_user);
        mWaitingLinearLayoutManager = new LinearLayoutManager(getContext());
        mWaitingLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mWaitingRoomListAdapter = new WaitingRoomListAdapter(getContext());

        mRlvWaitingRoomlist.setLayoutManager(mWaitingLinearLayoutManager);
        mRlvWaitingRoomlist.setAdapter(mWaitingRoomListAdapter);
        mWaitingRoomListAdapter.submitList(bmUsers);
        mWaitingRoomListAdapter.setWaitingRoomListener(
                new WaitingRoomListAdapter.OnWaitingUserSelectedListener() {
                    @Override
                    public void onAccessSelected(BMUser bmUser) {
                        if (bmUser != null) {
                            // Any earlier admit dialog is dismissed first, so at most one is open
                            // at a time.
                            if (selectDialog != null) {
                                selectDialog.dismiss();
                            }
                            selectDialog = new PhoneSelectDialog(getActivity());
                            selectDialog.setTitleVisibility(View.GONE)
                                    .setTitle(bmUser.getNickName())
                                    .setCancelText(R.string.boom_string_cancel)
                                    .setContentOne(R.string.boom_string_user_admittance, 1)
                                    .setContentTwo(R.string.boom_string_user_auto_admittance, 1)
                                    .setOnResultListener(new PhoneSelectDialog.OnResultListener() {
                                        @Override
                                        public void onContentOne() {
                                            // Both options call moveUserToRoom with this user id
                                            // and false as the second argument. They differ only
                                            // in the third argument: false here and true for the
                                            // second option.
                                            BMRoom.getInstance().moveUserToRoom(bmUser.getUserId(), false, false);
                                        }

                                        @Override
                                        public void onContentTwo() {
                                            BMRoom.getInstance().moveUserToRoom(bmUser.getUserId(), false, true);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            selectDialog.show();
                        }
                    }


                    @Override
                    public void onRemoveSelected(BMUser bmUser) {
                        if (bmUser != null) {
                            String nickName = bmUser.getNickName();
                            // In this removal dialog, the switch state is passed to evictedUser as
                            // its second argument when the user confirms.
                            TipsSwitchDialog tipsDialog = new TipsSwitchDialog(getActivity(), R.layout.boom_dialog_meeting_tips_switch_2, false);
                            tipsDialog.setContentText(R.string.boom_string_not_allow_rejoin).setTitleHintText(R.string.boom_string_remove_waiting_member, true)
                                    .setCheckEnable(false)
                                    .setCannelText(R.string.boom_string_cancel).setTitleText(
                                    String.format(getResources().getString(R.string.boom_string_remove_waiting_room), nickName),
                                    R.color.boom_theme_color,
                                    3,
                                    3 + nickName.length())
                                    .setOkText(R.string.boom_string_move_out)
                                    .setOnResultListener(new TipsSwitchDialog.OnResultListener() {
                                        @Override
                                        public void onConfirm(boolean isEnable) {
                                            BMRoom.getInstance().evictedUser(bmUser.getUserId(), isEnable);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                            // For the meeting creator the switch is hidden and
                            // setCheckEnable(true) is applied, while every other user keeps the
                            // false set above.
                            if (bmUser.getUserId().equals(mPresenter.getCreatorId())) {
                                tipsDialog.setSwitchVisibility(View.GONE);
                                tipsDialog.setCheckEnable(true);
                            }
                            tipsDialog.show();
                        }
                    }

                    @Override
                    public void onWaitingAccess(BMUser bmUser) {
                        // Admits the user directly with no dialog, using the same call as the
                        // first dialog option.
                        BMRoom.getInstance().moveUserToRoom(bmUser.getUserId(), false, false);
                    }
                });
    }

    /**
     * The last admit dialog shown, kept so that onAccessSelected can dismiss it before opening
     * another.
     */
    PhoneSelectDialog selectDialog;

    public void setDatas(List<BMUser> datas) {
        // Keeps the caller's list by reference; the adapter's list gets a copy of its items below.
        this.bmUsers = datas;
        if (tvNoneWaitUser != null) {
            tvNoneWaitUser.setVisibility(datas.size() == 0 || datas.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (mRlvWaitingRoomlist != null) {
            mRlvWaitingRoomlist.setVisibility(datas.size() <= 0 && datas.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // tvLoadMore is assigned before the adapter in init, so it is set whenever the adapter is.
        if (mWaitingRoomListAdapter != null) {
            // count is the adapter's size before this update. Load more shows only when isShowCall
            // is false and the old count exceeds 100, and is hidden again when the old count
            // equals the new size. For example, old 150 and new 120 shows it, while old 150 and
            // new 150 hides it.
            int count = mWaitingRoomListAdapter.getItemCount();
            tvLoadMore.setVisibility(CustomConfig.getInstance().isShowCall() || count <= 100 ? View.GONE : View.VISIBLE);
            List<BMUser> users = mWaitingRoomListAdapter.getBmUsers();
            // The adapter's own list is cleared, refilled from datas and then submitted again.
            users.clear();
            users.addAll(datas);
            if (count == datas.size()) {
                tvLoadMore.setVisibility(View.GONE);
            }
            mWaitingRoomListAdapter.submitList(users);
        }
    }
}
