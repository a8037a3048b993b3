/*
 * Shows the signal list held by BMRoom's participant view model and sends per-user menu actions to
 * a presenter borrowed from the parent BaseUserListFragment. init loads the initial list straight
 * from BMRoom. Later updates come through setDatas, which resubmits the list and then scrolls to
 * the user the adapter last marked as clicked if that row is off screen. Eviction is confirmed
 * through a dialog first, and every other action goes straight to the presenter.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.ui.activity.MeetingActivity;
import cn.dalsano.boomuibasic.ui.adapter.SignalListAdapter;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;

import com.boom.ui.basic.R;

import java.util.List;

/**
 * <p>Description: 用户列表片段</p>
 */
public class SignalListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment {
    protected Handler mMainHandler;
    // 信号列表
    protected SignalListAdapter mSignalListAdapter;
    protected RecyclerView mRlvSignallist;
    protected LinearLayoutManager mSignalLinearLayoutManager;
    protected UserListContract.Presenter mPresenter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_signal_list;
    }

    @Override
    protected void init(View view) {
        mMainHandler = new Handler(Looper.getMainLooper());
        Fragment parentFragment = getParentFragment();

        // Without a meeting config, init stops before the adapter is created. setDatas then does
        // nothing because of its null check, and no menu listener is attached.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) {
            return;
        }
        if (parentFragment instanceof BaseUserListFragment) {
            mPresenter = ((BaseUserListFragment) parentFragment).getPresenter();
        }

        mRlvSignallist = view.findViewById(R.id.rvData);
        mSignalLinearLayoutManager = new LinearLayoutManager(getContext());
        mSignalLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mSignalListAdapter = new SignalListAdapter(getContext());
        mRlvSignallist.setLayoutManager(mSignalLinearLayoutManager);
        mRlvSignallist.setAdapter(mSignalListAdapter);
        // The first data comes directly from BMRoom rather than waiting for the first setDatas
        // call.
        List<BMUser> bmSignalLists = BMRoom.getInstance().getBMParticipantVM().getBMSignalLists();
        mSignalListAdapter.submitList(bmSignalLists);
        listener();
    }

    public void setDatas(List<BMUser> bmSignalLists) {
        if (mSignalListAdapter != null) {
            mSignalListAdapter.submitList(bmSignalLists);
            // Scrolling runs after submitList so it checks the user's place in the list that was
            // just submitted.
            scrollToClickedPosition(bmSignalLists);
        }
    }

    // 被点击的用户不在可见范围内时，滚动到该用户的位置
    private void scrollToClickedPosition(List<BMUser> userList) {
        BMUser user = mSignalListAdapter.getClickedBMUser();
        if (user != null) {
            try {
                int firstVisibleItem = mSignalLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = mSignalLinearLayoutManager.findLastVisibleItemPosition();
                // NO_POSITION means nothing is laid out yet, so no scroll is tried.
                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    for (int i = 0; i < userList.size(); i++) {
                        // Users are matched by id with TextUtils.equals, which handles nulls. With
                        // rows 3 to 9 visible, a clicked user at index 12 scrolls to 12, while one
                        // at index 5 causes no scroll. The loop stops at the first match.
                        if (TextUtils.equals(user.getUserId(), userList.get(i).getUserId())) {
                            if (i < firstVisibleItem || i > lastVisibleItem) {
                                int finalI = i;
                                // The scroll is posted, so it runs after the current main-thread
                                // message. finalI gives the lambda an effectively final copy of
                                // the index.
                                mMainHandler.post(() -> mRlvSignallist.scrollToPosition(finalI));
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the lookup is printed and swallowed, so setDatas still
                // completes.
                e.printStackTrace();
            }
        }
    }

    private void listener() {
        mSignalListAdapter.setOnMenuOnClickListener((type, userId, nickName, enable) -> {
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
                            public void onConfirm(boolean checked) {
                                mPresenter.menuClick(type, userId, enable);
                            }
                        });
                dialog.show();

            } else {
                mPresenter.menuClick(type, userId, enable);
            }
        });
    }

}
