/*
 * Runs the phone participant panel: it binds its views, then ties click handlers and RxJava
 * subscriptions on the BMRoom singleton to the header count text, the child list fragments held by
 * index (0, 1, 2 and 6) and the put-down-hand button. Presenter callbacks such as updateUserNum
 * and updateRoomLockEnable return early when mMainHandler is null, and otherwise post their UI
 * work to it. The field subscribe serves two purposes: it is the pending search-debounce timer,
 * and while it is non-null, search results are shown. mSelectedPosition records the popup choice,
 * so later wait-count updates only rewrite the header while the waiting area is selected.
 * onDestroy disposes every subscription and may unregister the search listener.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.res.Configuration;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnSearchUserListListener;
import cn.dalsano.boomui.config.ui.popup.UserMorePopupWindow;
import cn.dalsano.boomui.config.ui.popup.UserPopupWindow;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.fragment.AttendeeListFragment;
import cn.dalsano.boomuibasic.ui.fragment.BaseUserListFragment;
import cn.dalsano.boomuibasic.ui.fragment.BigAttendeeListFragment;
import cn.dalsano.boomuibasic.ui.fragment.SearchUserListFragment;
import cn.dalsano.boomuibasic.ui.view.UserTabView;
import cn.dalsano.boomuibasic.ui.widget.TextWatcherAdapter;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Phone layout of the participant panel. Search, the room-count stream and the request-audio/video
 * entry are wired only when BMRoom is initialised; hand-up and search-result listeners are always
 * registered, the identity listener whenever the room-state VM exists.
 */
public class UserListFragment2 extends BaseUserListFragment {

    private static final String TAG = "UserListFragment2";

    ImageView ivLock;
    TextView tvUserListTop;
    TextView tvAllHand;
    ImageView ivUserlistSelect;
    Button btnUserMore;
    LinearLayout llRequestAudioVideo;
    TextView tvRequestCount;

    LinearLayout llSearch;
    EditText etSearch;
    ImageView ivDelete;
    LinearLayout llUserList;
    ImageView ivMeetingSetting;
    Button btPutDownHand;

    /**
     * These are set in listener() and disposed in onDestroy when non-null. The first three are
     * only created when BMRoom is initialised, and localChangeDisposable only when a room-state VM
     * exists.
     */
    private Disposable totalNumDisposable, guestDisposable, cancelDisposable, isRaiseHandUp, localChangeDisposable;
    UserPopupWindow userPopupWindow;
    UserMorePopupWindow userMorePopupWindow;
    /**
     * Holds the last choice from the user-select popup: 0 for participants, 1 for the waiting
     * area. It starts at 0.
     */
    private int mSelectedPosition;
    /**
     * Holds the pending 500 ms search timer. When non-null it also marks an active search, and
     * onSearchUser ignores results while it is null.
     */
    private Disposable subscribe;

    @Override
    public int getLayout() {
        return R.layout.boom_layout_meeting_user_list_phone;
    }

    @Override
    protected void init(final View contentView) {
        // All views are looked up before super.init, and the steps that follow read these fields,
        // so the lookups must come first.
        ivLock = contentView.findViewById(R.id.iv_lock);
        tvUserListTop = contentView.findViewById(R.id.tv_user_list_top);
        tvAllHand = contentView.findViewById(R.id.tv_all_hand);
        ivUserlistSelect = contentView.findViewById(R.id.iv_userlist_select);
        btnUserMore = contentView.findViewById(R.id.btn_user_more);
        llRequestAudioVideo = contentView.findViewById(R.id.ll_request_audio_video);
        tvRequestCount = contentView.findViewById(R.id.tv_request_count);
        llSearch = contentView.findViewById(R.id.llSearch);
        etSearch = contentView.findViewById(R.id.etSearch);
        ivDelete = contentView.findViewById(R.id.ivDelete);
        llUserList = contentView.findViewById(R.id.ll_userlist);
        ivMeetingSetting = contentView.findViewById(R.id.ivMeetingSetting);
        btPutDownHand = contentView.findViewById(R.id.btPutDownHand);

        super.init(contentView);
        setMeetingNum();

        // The settings icon here depends only on meeting-master status. Later identity changes
        // recompute it from the permission ordinal instead.
        ivMeetingSetting.setVisibility(mPresenter.isMeetingMaster() ? View.VISIBLE : View.GONE);
        ivUserlistSelect.setVisibility(mPresenter.isShowWaitUser() ? View.VISIBLE : View.GONE);
        listener();

        // Any orientation other than portrait, including undefined, repositions the list container
        // as a right-side landscape pop.
        if(getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            ViewUtils.setRightLandscapePop(getActivity(), llUserList);
        }

        // Sets the initial button state from the current hand-up count, because the raise-hand
        // stream only updates it when it emits.
        putDownHandEnabled();
    }

    private void listener() {
        ivUserlistSelect.setOnClickListener(v -> {
            // The popup and its listener are created once, on the first click, and reused
            // afterwards.
            if(userPopupWindow == null){
                userPopupWindow = new UserPopupWindow(getActivity());
                userPopupWindow.setListener(position -> {
                    // 0 : 参会人员 1: 等候区
                    if (position == 0) {
                        // For the participants choice, the list and search box are restored and
                        // the header shows the presenter's list size. For example, with 12 users
                        // the joined-room string gets "12".
                        showUserList();
                        showllSearch();
                        tvUserListTop.setText(getString(R.string.boom_has_join_room, String.valueOf(mPresenter.getBmUserList().size())));
                    } else {
                        // The waiting-area view hides search and shows the unjoined count instead.
                        llSearch.setVisibility(View.GONE);
                        showWaitUserList();
                        tvUserListTop.setText(getString(R.string.boom_not_join_room, String.valueOf(mPresenter.getUnJoinUserCount())));
                    }
                    // Stored after the view switches so that updateUserWaitNum knows whether the
                    // header currently shows the wait count.
                    mSelectedPosition = position;
                });
            }
            userPopupWindow.show(mViewTitleDivider);
        });

        btPutDownHand.setOnClickListener(v -> {
            BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();

            BMUser localBMUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;
            // If either VM or the local user is missing, the click does nothing and the button
            // stays enabled.
            if(bmRoomStateVM != null && bmParticipantVM != null && localBMUser != null) {
                List<BMUser> handsUpList = bmParticipantVM.getHandsUpList();
                if(handsUpList != null) {
                    for(BMUser handUpUser : handsUpList) {
                        // The same response, with 3 and false, goes to every user in the hands-up
                        // list.
                        BMRoom.getInstance().sendRaiseHandsResponse(handUpUser.getUserId(), 3, false);
                    }
                    // The event message is sent only when the list exists, with the local nickname
                    // prefixed to its text.
                    BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_STAFF_HAND_DOWN_CLICK, 1, localBMUser.getNickName() + "点击全部手放下");
                }

                // The button is disabled even when the list was null. It only comes back through
                // putDownHandEnabled when the raise-hand stream emits.
                btPutDownHand.setEnabled(false);
                btPutDownHand.setTextColor(getResources().getColor(R.color.boom_color_CCCCCC));
            }
        });

        ivMeetingSetting.setOnClickListener(v -> {
            switchUserMeetingSetting();
        });

        tvAllHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchHandUpList();
            }
        });

        btnUserMore.setOnClickListener(v -> {
            if(userMorePopupWindow == null) {
                userMorePopupWindow = new UserMorePopupWindow(getActivity());
                userMorePopupWindow.setListener(position -> {
                    // Option 0 sends the same response to each raised hand as btPutDownHand does,
                    // but sends no event message and leaves the button to the raise-hand stream.
                    // Any other option opens the meeting settings.
                    if(position == 0) {
                        List<BMUser> handsUpList = BMRoom.getInstance().getBMParticipantVM().getHandsUpList();
                        if(handsUpList != null) {
                            for(BMUser bmUser : handsUpList) {
                                BMRoom.getInstance().sendRaiseHandsResponse(bmUser.getUserId(), 3, false);
                            }
                        }
                    } else {
                        switchUserMeetingSetting();
                    }
                });
            }
            userMorePopupWindow.show(btnUserMore);
        });

        // The room-count stream, the request bar, guest and cancel handling, and search wiring all
        // depend on an initialised BMRoom. The listeners after this block are registered either
        // way.
        if (BMRoom.getInstance().isInit) {
            BMLogCat.d(TAG + " : getFMeetingNumOnObservable ");
            totalNumDisposable = BMRoom.getInstance().getBMRoomStateVM().getFMeetingNumOnObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // The update is also posted through mMainHandler, so it is dropped when
                        // the handler is null, even though the stream already observes on the main
                        // thread.
                        if (mMainHandler == null) return;
                        mMainHandler.post(() -> {
                            // Only big rooms use the streamed count. Other rooms keep the header
                            // from setMeetingNum.
                            if (mPresenter.isBigRoom()) {
                                tvUserListTop.setText(getString(R.string.boom_has_join_room, String.valueOf(integer)));
                                Fragment fragment = getFragment(2);
                                Fragment fragment2 = getFragment(1);
                                if (fragment instanceof BigAttendeeListFragment) {
                                    BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) fragment;
                                    if (bigAttendeeListFragment != null) {
                                        // The big list at index 2 is refreshed only while it is
                                        // visible and not both it holds at least 50 items and the
                                        // count is at least 50. For example, 30 loaded with a
                                        // count of 40 while visible refreshes it. 50 loaded with a
                                        // count of 60, or a hidden list, instead passes the count
                                        // to bigRoomAttendeeNum with the fragment at index 1.
                                        if (!(bigAttendeeListFragment.getAllDataSize() >= 50 && integer >= 50 || !bigAttendeeListFragment.isVisible())) {
                                            bigAttendeeListFragment.refresh();
                                        } else {
                                            bigRoomAttendeeNum(fragment2, integer);
                                        }
                                    }
                                }
                            }
                        });
                    });

            // The request-audio/video bar opens the same hand-up list as tvAllHand.
            llRequestAudioVideo.setOnClickListener(v -> {
                switchHandUpList();
            });

            // When the local guest stream emits, the big list at index 2 is swapped for a plain
            // AttendeeListFragment entry in datasMap. It is shown immediately only if the old list
            // was visible, and then the old list is removed.
            guestDisposable = BMRoom.getInstance().getLocalGuestObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(local -> {
                BMLogCat.d(TAG + " : getLocalGuestObservable ");
                Fragment fragment = getFragment(2);
                if (fragment instanceof BigAttendeeListFragment) {
                    BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) fragment;
                    if (bigAttendeeListFragment != null) {
                        UserTitleItem allUserTitleItem = new UserTitleItem(
                                getString(com.boom.ui.basic.R.string.boom_string_user_tips, String.valueOf(mPresenter.getBmUserList().size())), 2, new AttendeeListFragment(), new UserTabView(getContext()));
                        datasMap.put(2, allUserTitleItem);
                        if (bigAttendeeListFragment.isVisible()) {
                            replaceFragment(2);
                        }
                        removeFragment(bigAttendeeListFragment);
                    }
                }
                // The presenter is resubscribed on every emission, even when index 2 held no big
                // list.
                mPresenter.subscribe();
            });
            // Cancelling returns the panel to the participant list, its header count and the
            // search box.
            cancelDisposable = BMRoom.getInstance().getCancelObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(local -> {
                        showUserList();
                        tvUserListTop.setText(getString(R.string.boom_has_join_room, String.valueOf(mPresenter.getBmUserList().size())));
                        showllSearch();
                        showUserList();
                    });

            // Search is shown once at setup. showllSearch only ever makes it visible.
            showllSearch();
            etSearch.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The delete icon is shown only while there is text.
                    ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    if (s.length() > 0) {
                        showSearchUserList();
                        // debounce: search only after input pauses for 500 ms
                        if (subscribe != null) subscribe.dispose();
                        // Each change disposes the pending timer before starting a new one, so
                        // only text left unchanged for 500 ms is searched, with 100 passed as the
                        // second argument. Typing "a" then "b" 200 ms apart yields one search for
                        // "ab", 500 ms after the "b".
                        subscribe = Flowable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new Consumer<Long>() {
                                    @Override
                                    public void accept(Long aLong) throws Exception {
                                        mPresenter.searchUsers(s.toString(), 100);
                                    }
                                }).subscribe();
                    } else {
                        // Empty text cancels any pending search and nulls subscribe, so late
                        // results are ignored, and then tells BMRoom to cancel.
                        if (subscribe != null) {
                            subscribe.dispose();
                            subscribe = null;
                        }
                        BMRoom.getInstance().setCancel();
                    }
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text also runs the empty branch of afterTextChanged above,
                    // which nulls subscribe before this line's own dispose.
                    etSearch.setText("");
                    BMRoom.getInstance().setCancel();
                    if (subscribe != null ) subscribe.dispose();
                }
            });
        }

        // This is registered even when BMRoom is not initialised. In that case subscribe is never
        // set, so results are never shown. Results go to the list at index 6 only while a search
        // timer exists.
        BMRoom.getInstance().setOnSearchUserListListener(new OnSearchUserListListener() {
            @Override
            public void onSearchUser(ArrayList<BMUser> searchResult) {
                if (subscribe != null) {
                    setBMuserList(searchResult, 6);
                }
            }
        });

        // The emitted value is ignored, and each emission recomputes the button from the current
        // hand-up count.
        isRaiseHandUp = BMRoom.getInstance().isRaiseHandUpObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    putDownHandEnabled();
                });

        BMRoomStateVM identityStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // On each identity change, with a local user present, the list, the wait-user toggle and
        // the settings icon are refreshed. The icon is shown for MANAGER and for any permission
        // declared before it in the enum.
        if (identityStateVM != null) localChangeDisposable = identityStateVM.getIdentityChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                    if (bmParticipantVM != null) {
                        BMUser localBMUser = bmParticipantVM.getLocalBMUser();
                        if (localBMUser != null) {
                            showUserList();
                            ivUserlistSelect.setVisibility(mPresenter.isShowWaitUser() ? View.VISIBLE : View.GONE);
                            if (localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                                ivMeetingSetting.setVisibility(View.VISIBLE);
                            } else {
                                ivMeetingSetting.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Leaves the box unchanged when there is no participant VM. In big rooms only permissions
     * ordered before HONORED_GUEST get search, while other rooms always do.
     */
    private void showllSearch() {
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if(bmParticipantVM != null) {
            if (BMRoom.getInstance().getBMMeetingConfig().isBigRoom()) {
                if (bmParticipantVM.getLocalBMUser().getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                    llSearch.setVisibility(View.VISIBLE);
                }
            } else {
                llSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A count above zero enables the button with dark text. Zero disables it with grey text. With
     * no participant VM the button is left as it is.
     */
    private void putDownHandEnabled() {
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        if(bmParticipantVM != null) {
            btPutDownHand.setEnabled(bmParticipantVM.getHandUpCount() > 0);
            btPutDownHand.setTextColor(getResources().getColor(bmParticipantVM.getHandUpCount() > 0 ? R.color.color_333333 : R.color.boom_color_CCCCCC));
        }
    }

    @Override
    public int getUserListFunctionTextColorResId() {
        return R.color.boom_color_333333;
    }

    @Override
    public int getFunctionDividerResId() {
        return R.drawable.boom_divider_up_shadow;
    }

    @Override
    public int getListDividerResId() {
        return R.color.boom_color_EEEEEE;
    }

    @Override
    public int[] getMicImgResId() {
        // Indices 0 to 6 share the mic-on icon, and only index 7 uses the mic-off icon.
        return new int[] {
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_on,
                R.drawable.boom_phone_user_icon_mic_off
        };
    }

    @Override
    public int[] getCamImgResId() {
        return new int[] {
                R.drawable.boom_phone_user_icon_cam_on,
                R.drawable.boom_phone_user_icon_cam_off
        };
    }

    @Override
    public int getScreenShareImgResId() {
        return R.drawable.boom_phone_user_icon_screen_share;
    }

    @Override
    public int[] getScreenShareAudioImgResId() {
        return new int[] {
                R.drawable.share_screen_sounds_n,
                R.drawable.share_screen_sounds_y
        };
    }

    @Override
    public int[] getHandUpImgResIds() {
        return new int[] {
                R.drawable.boom_phone_user_icon_red_hand_up,
                R.drawable.boom_phone_user_icon_hand_up
        };
    }

    @Override
    public int getFocusOnImgResIds() {
        return R.drawable.boom_user_icon_focus_on;
    }

    @Override
    public int getParticipantsTitleTextResId() {
        return R.string.boom_string_user_tips;
    }

    /**
     * Does nothing in this layout. The put-down-hand button follows the raise-hand stream instead.
     */
    @Override
    public void updateHandUpCount(int count) {
    }

    @Override
    public void updateRequestAudioVideoCount(int count) {
        if(mMainHandler == null) return;
        mMainHandler.post(() -> {
            // A count of 0 hides the request bar. For example, 3 shows it with "3" in the tips
            // string.
            llRequestAudioVideo.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvRequestCount.setText(getString(R.string.boom_request_audio_video_tips, String.valueOf(count)));
        });
    }

    @Override
    public void setLoadingStatus(String loadingStatus, boolean justRefresh) {
        // Each visible fragment of the expected type gets the status: attendee lists at indices 2,
        // 1 and 0, and the search list at 6. More than one may receive it.
        Fragment allFragment = getFragment(2);
        Fragment fragment = getFragment(1);
        Fragment fragment2 = getFragment(6);
        Fragment fragment3 = getFragment(0);
        if(allFragment instanceof AttendeeListFragment && allFragment.isVisible()) {
            ((AttendeeListFragment) allFragment).setLoadingStatus(loadingStatus, justRefresh);
        }
        if (fragment instanceof AttendeeListFragment && fragment.isVisible()) {
            ((AttendeeListFragment) fragment).setLoadingStatus(loadingStatus, justRefresh);
        }
        if (fragment2 instanceof SearchUserListFragment && fragment2.isVisible()) {
            ((SearchUserListFragment) fragment2).setLoadingStatus(loadingStatus, justRefresh);
        }
        if (fragment3 instanceof AttendeeListFragment && fragment3.isVisible()) {
            ((AttendeeListFragment) fragment3).setLoadingStatus(loadingStatus, justRefresh);
        }
    }

    @Override
    public boolean showUserListWait() {
        return false;
    }

    @Override
    public final void updateRoomLockEnable(boolean enable) {
        if(mMainHandler == null) return;
        super.updateRoomLockEnable(enable);
        // The base class handles the update before the lock icon is toggled, and both are skipped
        // when mMainHandler is null.
        mMainHandler.post(() -> {
            ivLock.setVisibility(enable ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void updateHoneredGuestNum(List<BMUser> honoredGuestList) {
        if(mMainHandler == null) return;
        super.updateHoneredGuestNum(honoredGuestList);
        mMainHandler.post(() -> {
            // Honored-guest changes only recount the header. The guest list is passed to the base
            // class.
            setMeetingNum();
        });
    }

    @Override
    public void updateUserNum(List<BMUser> all) {
        if(mMainHandler == null) return;
        // The list argument is not read. The header is recomputed by setMeetingNum.
        mMainHandler.post(() -> {
            setMeetingNum();
        });
    }

    /**
     * Big rooms show the room-state meeting number, leaving the header unchanged when that VM is
     * null. Other rooms show the size of the presenter's user list.
     */
    private void setMeetingNum() {
        if(mPresenter.isBigRoom()) {
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if(bmRoomStateVM != null) {
                tvUserListTop.setText(getString(R.string.boom_has_join_room, String.valueOf(bmRoomStateVM.getMeetingNum())));
            }
        } else {
            tvUserListTop.setText(getString(R.string.boom_has_join_room, String.valueOf(mPresenter.getBmUserList().size())));
        }
    }

    @Override
    public void updateUserWaitNum(List<BMUser> unJoinList) {
        if(mMainHandler == null) return;
        super.updateUserWaitNum(unJoinList);
        mMainHandler.post(() -> {
            // The header shows the wait count only while the waiting area is selected, but the
            // select toggle is refreshed every time.
            if(mSelectedPosition == 1) {
                tvUserListTop.setText(getString(R.string.boom_not_join_room, String.valueOf(mPresenter.getUnJoinUserCount())));
            }
            ivUserlistSelect.setVisibility(mPresenter.isShowWaitUser() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (totalNumDisposable != null) totalNumDisposable.dispose();
        if (guestDisposable != null) guestDisposable.dispose();
        if (cancelDisposable != null) cancelDisposable.dispose();
        // subscribe is nulled as well as disposed, so the search listener ignores late results
        // until it is cleared from the BMRoom singleton below.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        if (isRaiseHandUp != null) isRaiseHandUp.dispose();
        if (localChangeDisposable != null) localChangeDisposable.dispose();
        // A panel reopened while this one was still fading out has set its own listener by now.
        Fragment userList = getActivity() instanceof IMeetingInterface ? ((IMeetingInterface) getActivity()).getFragment(3) : null;
        // The search listener is cleared only when slot 3 is empty or still holds this fragment,
        // which leaves a newer panel's listener in place.
        if (userList == null || userList == this) BMRoom.getInstance().setOnSearchUserListListener(null);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

}
