/*
 * Drives the phone attendee panel of a meeting. It binds the header, search box and hand-raise
 * controls, then wires them to the shared BMRoom singleton and its participant and room-state view
 * models. init binds the views, runs the base setup, and picks the header text and settings icon
 * from the local user's permission. listener() then attaches click handlers and RxJava
 * subscriptions; their Disposables are kept in fields and released in onDestroy. Tabs and child
 * fragments are addressed by integer slots through the base class: slot 2 holds either an
 * AttendeeListFragment or a BigAttendeeListFragment, slot 5 is the tab titled with the
 * unjoined-user count, and slot 6 receives search results.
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
import cn.dalsano.boommeeting.opensdk.apibean.BMUnJoinUserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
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

public class AttendeeUserListFragment extends BaseUserListFragment {
    private static final String TAG = "AttendeeUserListFragment";



    EditText etSearch;
    Button btnPutDownHands,btnUserMore;
    LinearLayout llSearch,llUserlistRoot,llRequestAudioVideo,llUserlistSafe;
    ImageView ivDelete,ivLock,ivUserlistSelect,ivMeetingSetting;
    TextView tvRequestCount,tvAllHand,tvUserListTop;

    UserPopupWindow userPopupWindow;
    UserMorePopupWindow userMorePopupWindow;
    private Disposable totalNumDisposable;
    private Disposable guestDisposable;
    private Disposable guestUndoDisposable;
    /**
     * Pending 500 ms debounce timer for a member search. It is set to null when the search box is
     * emptied, and onSearchUser shows results only while it is non-null, so answers that arrive
     * after the box is cleared are dropped.
     */
    private Disposable subscribe;
    private Disposable cancelDisposable;
    private Disposable localIdentityChangeDisposable;

    private int  mSelectedPosition;

    @Override
    protected void init(View view) {
        // These views are bound before super.init(view) runs, so the overrides below that touch
        // ivLock, llRequestAudioVideo and tvRequestCount find them set if the base calls them
        // during setup.
        ivLock = view.findViewById(R.id.iv_lock);

        tvUserListTop = view.findViewById(R.id.tv_user_list_top);

        ivUserlistSelect = view.findViewById(R.id.iv_userlist_select);
        btnUserMore = view.findViewById(R.id.btn_user_more);
        llRequestAudioVideo = view.findViewById(R.id.ll_request_audio_video);
        tvRequestCount = view.findViewById(R.id.tv_request_count);
        llSearch = view.findViewById(R.id.llSearch);
        etSearch = view.findViewById(R.id.etSearch);
        ivDelete = view.findViewById(R.id.ivDelete);
        tvAllHand = view.findViewById(com.boom.ui.basic.R.id.tv_all_hand);
        btnPutDownHands = view.findViewById(R.id.btnPutDownHands);
        ivMeetingSetting = view.findViewById(R.id.ivMeetingSetting);
        llUserlistSafe = view.findViewById(R.id.ll_userlist_safe);
        llUserlistRoot = view.findViewById(R.id.ll_userlist_root);

        super.init(view);
        // Permission is compared by enum ordinal: any constant declared at or before MANAGER
        // counts as manager level and gets the manage title plus the settings icon. When the
        // participant view model is null, the member title is used.
        if(BMRoom.getInstance().getBMParticipantVM() !=null&& BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()){

            tvUserListTop.setText(getString(R.string.boom_manage_join_room));
            ivMeetingSetting.setVisibility(View.VISIBLE);
        }else {
            tvUserListTop.setText(getString(R.string.boom_member));
            ivMeetingSetting.setVisibility(View.GONE);
        }

        if(isAdded()){
            // Any orientation other than portrait turns the panel into a right-side landscape
            // popup and hides the safe-area strip. The check runs only while the fragment is
            // attached, because getActivity() would be null otherwise.
            if (getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT){
                ViewUtils.setRightLandscapePop(getActivity(), llUserlistRoot);
                ViewUtils.setViewVisibility(llUserlistSafe, View.GONE);
            }else {
                ViewUtils.setViewVisibility(llUserlistSafe, View.VISIBLE);
            }
        }

        // listener() runs last, after the header and orientation setup; every subscription it
        // opens is released in onDestroy.
        listener();
    }

    private void listener() {
        ivUserlistSelect.setOnClickListener(v -> {
            // The popup is created once and reused; its item listener is attached only on that
            // first creation.
            if(userPopupWindow ==null){
                userPopupWindow = new UserPopupWindow(getActivity());
                userPopupWindow.setListener(new UserPopupWindow.OnUserTypeItemListener() {
                    @Override
                    public void onClick(int position) {

                        // Item 0 shows the joined list, with the presenter's current user count in
                        // the title (12 users puts 12 there). Any other item shows the waiting
                        // list with a fixed count of 0 in the title.
                        if(position==0){
                            showUserList();
                            tvUserListTop.setText(getString(R.string.boom_has_join_room,String.valueOf(mPresenter.getBmUserList().size())));

                        }else {
                            showWaitUserList();
                            tvUserListTop.setText(getString(R.string.boom_not_join_room,"0"));

                        }

                        mSelectedPosition = position;
                    }
                });
            }
            userPopupWindow.show(mViewTitleDivider);
        });

        //全部举手
        tvAllHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换到举手名单
                switchHandUpList();
            }
        });

        btnUserMore.setOnClickListener(v -> {
            if(userMorePopupWindow ==null){
                userMorePopupWindow = new UserMorePopupWindow(getActivity());
                userMorePopupWindow.setListener(new UserMorePopupWindow.OnUserTypeItemListener() {
                    @Override
                    public void onClick(int position) {
                        // Item 0 answers every pending audio hand-raise with response code 1; any
                        // other item opens the meeting settings.
                        if(position==0) {
                            if (BMRoom.getInstance().getBMParticipantVM().getAudioHandsUpList() != null) {
                                for (BMUser bmUser : BMRoom.getInstance().getBMParticipantVM().getAudioHandsUpList()) {
                                    BMRoom.getInstance().sendRaiseHandsResponse(bmUser.getUserId(), 1, false);
                                }
                            }
                        }else {
                            switchUserMeetingSetting();
                        }
                        mSelectedPosition = position;

                    }
                });
            }
            userMorePopupWindow.show(btnUserMore);
        });

        //全部手放下
        btnPutDownHands.setOnClickListener(v -> {
            BMParticipantVM bmParticipantVM =  BMRoom.getInstance().getBMParticipantVM();
            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            BMUser bmUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;
            // Nothing is sent unless the room state, the participant view model and the local user
            // all exist; the local user's nickname goes into the event message.
            if (bmRoomStateVM == null || bmParticipantVM == null || bmUser==null) {
                return;
            }

            if(bmParticipantVM.getHandsUpList()!=null) {
                for (BMUser bmUser1 : BMRoom.getInstance().getBMParticipantVM().getHandsUpList()) {
                    // Each raised hand gets response code 3. The event message is sent once per
                    // click whenever the list is non-null, even when it is empty.
                    BMRoom.getInstance().sendRaiseHandsResponse(bmUser1.getUserId(), 3, false);
                }
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_STAFF_HAND_DOWN_CLICK, 1, bmUser.getNickName()+"点击全部手放下");
            }
        });

        ivMeetingSetting.setOnClickListener(v -> {
            switchUserMeetingSetting();

        });

        // The meeting-count and guest subscriptions are opened only if the room has finished init
        // when this runs; the cancel and identity subscriptions below are opened either way.
        if (BMRoom.getInstance().isInit) {
            BMLogCat.d("AttendeeUserListFragment : getFMeetingNumOnObservable ");

            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            // Without the room state VM only the meeting-count subscription is skipped.
            if (bmRoomStateVM != null) {
            totalNumDisposable = bmRoomStateVM.getFMeetingNumOnObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        // Although observeOn already delivers on the main thread, the work is
                        // posted through mMainHandler, so it is skipped once the handler is null.
                        if (mMainHandler==null)return;
                        mMainHandler.post(() -> {
                            if (mPresenter.isBigRoom()) {
                                Fragment fragment = getFragment(2);
                                if (fragment instanceof BigAttendeeListFragment) {
                                    BigAttendeeListFragment bigAttendeeListFragment = ((BigAttendeeListFragment) fragment);
                                    if (bigAttendeeListFragment == null) {
                                        return;
                                    }
                                    if (!bigAttendeeListFragment.isHidden()) {
                                        // The big list is reloaded only while it is shown and
                                        // either side is below 50. With 30 loaded and 200 in the
                                        // meeting it refreshes, and with 80 loaded and 40 in the
                                        // meeting it also refreshes, but with 80 loaded and 200 in
                                        // the meeting it does not.
                                        if (bigAttendeeListFragment.getAllDataSize() < 50 || integer < 50) {
                                            bigAttendeeListFragment.refresh();
                                        }
                                    }
                                }
                            }
                        });
                    });
            }


            BMLogCat.d("AttendeeUserListFragment : getLocalGuestObservable ");

            guestDisposable = BMRoom.getInstance().getLocalGuestObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        Fragment fragment = getFragment(2);
                        if (fragment instanceof BigAttendeeListFragment) {
                            BigAttendeeListFragment bigAttendeeListFragment = ((BigAttendeeListFragment) fragment);
                            if (bigAttendeeListFragment == null) {
                                return;
                            }
                            // Slot 2 is rebound to a fresh AttendeeListFragment. If the big list
                            // was on screen, the new fragment is swapped in with replaceFragment
                            // before the old one is removed.
                            datasMap.put(2, new UserTitleItem(getString(com.boom.ui.basic.R.string.boom_before_join_room, String.valueOf(mPresenter.getBmUserList().size())), 2, new AttendeeListFragment(),new UserTabView(getContext())));
                            if (bigAttendeeListFragment.isVisible()) {
                                replaceFragment(2);
                            }
                            removeFragment(bigAttendeeListFragment);
                        }
                        // The presenter re-subscribes whether or not slot 2 was swapped.
                        mPresenter.subscribe();
                    });

            guestUndoDisposable = BMRoom.getInstance().getUndoLocalGuestObservable().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        Fragment fragment = getFragment(2);
                        if (fragment instanceof AttendeeListFragment) {
                            AttendeeListFragment attendeeListFragment = ((AttendeeListFragment) fragment);
                            if (attendeeListFragment == null) {
                                return;
                            }
                            // This is the reverse switch: slot 2 goes back to a
                            // BigAttendeeListFragment, and the first page of 50
                            // attendee-permission users is requested from offset 0.
                            datasMap.put(2, new UserTitleItem(getString(R.string.boom_before_join_room, String.valueOf(mPresenter.getBmUserList().size())), 2, new BigAttendeeListFragment(),new UserTabView(getContext())));
                            if (attendeeListFragment.isVisible()) {
                                replaceFragment(2);
                            }
                            removeFragment(attendeeListFragment);
                            mPresenter.getUserList(50,0, BCConstant.BCUserPermission.ATTENDEE);
                        }
                        mPresenter.subscribe();
                    });
        }

        cancelDisposable = BMRoom.getInstance().getCancelObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(unJoinCancelObject -> {
            // A cancel event restores the full member list and makes the search bar visible again
            // if the local permission allows it.
            showUserList();
            showllSearch();
            showUserList();
        });

        BMRoomStateVM identityStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // This subscription is opened only when the room state view model exists at this point;
        // from then on, local identity changes rebuild the tabs for the new permission.
        if (identityStateVM != null) localIdentityChangeDisposable = identityStateVM.getIdentityChangeObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            BMParticipantVM bmParticipantVM =  BMRoom.getInstance().getBMParticipantVM();
            if (bmParticipantVM==null)return;
            BMUser bmUser = bmParticipantVM .getLocalBMUser();
            if (bmUser==null)return;
            showUserList();

            if(bmUser.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()){
                // The settings icon's visibility doubles as the current mode flag. Tabs are added
                // only on the GONE to VISIBLE transition, so repeated identity events for the same
                // permission don't add tab 7 or tab 5 twice.
                if(ivMeetingSetting.getVisibility()==View.GONE) {
                    ivMeetingSetting.setVisibility(View.VISIBLE);
                    if(mPresenter.isShowWaitingRoom()) {
                        addTabLayout(7);
                    }
                    if(mPresenter.isShowUnJoin()) {
                        addTabLayout(5);
                    }
                    tabLayout.setVisibility(View.VISIBLE);
                }
            }else {
                if(ivMeetingSetting.getVisibility()==View.VISIBLE) {
                    ivMeetingSetting.setVisibility(View.GONE);
                    // On demotion both manager tabs are removed. Tab 5 is added back only if the
                    // presenter still shows the unjoined list, and tab 7 stays out.
                    removeTabLayout(5);
                    removeTabLayout(7);
                    if(mPresenter.isShowUnJoin()) {
                        addTabLayout(5);
                    }
                }
            }

        });

        showllSearch();

        llRequestAudioVideo.setOnClickListener(v -> {
            switchHandUpList();
        });

        etSearch.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text.
                ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (s.length() > 0) {
                    showSearchUserList();
                    // Each keystroke cancels the previous debounce, so only the last text typed
                    // before a pause is searched.
                    if (subscribe != null)
                        subscribe.dispose();

                    // When the unjoined tab is selected, the server is queried directly for page 1
                    // of up to 100 unjoined users, with spaces stripped from the keyword. No
                    // debounce is applied on this path.
                    if(getPosition(5)== tabLayout.getSelectedTabPosition()){
                        BMRoom.getInstance().getUnJoinUser(1, 100,s.toString().replace(" ","") ,new BMCallback<BMUnJoinUserInfo>() {
                            @Override
                            public void onSuccess(BMUnJoinUserInfo result) {
                                // A reply is dropped if the handler is gone or the box was emptied
                                // in the meantime; otherwise it fills slot 6.
                                if (mMainHandler==null || etSearch.getText().length() == 0)return;
                                setBMuserList(result.noJoinUserList,6);

                            }

                            @Override
                            public void onFailed(int code, String desc) {
                                BMLogCat.d(TAG+":desc = "+ desc);
                            }
                        });
                    }else {
                        // Other tabs wait 500 ms before asking the presenter for up to 100
                        // matches. Typing "ab" and then "c" quickly sends a single search for
                        // "abc".
                        subscribe = Flowable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                mPresenter.searchUsers(s.toString(), 100);
                            }
                        }).subscribe();
                    }

                } else {
                    // An empty box cancels the pending search and nulls the field so that late
                    // onSearchUser results are ignored, then tells the room to cancel.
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
                // Setting empty text also runs the watcher's empty-text branch above.
                etSearch.setText("");
                BMRoom.getInstance().setCancel();
                if (subscribe != null)
                subscribe.dispose();
            }
        });



        BMRoom.getInstance().setOnSearchUserListListener(new OnSearchUserListListener() {
            @Override
            public void onSearchUser(ArrayList<BMUser> bmUsers) {
                // Results are shown only while a debounced search is pending or has fired; a null
                // field means the search was cleared.
                if (subscribe != null)
                    setBMuserList(bmUsers,6);

            }
        });

    }

    private void showllSearch() {
        BMParticipantVM bmParticipantVM =  BMRoom.getInstance().getBMParticipantVM();
        if (bmParticipantVM==null)return;
        // In a big room the search bar shows only for permissions ordered before HONORED_GUEST; in
        // other rooms it always shows. The method never hides the bar, so a bar shown earlier
        // stays visible.
        if(BMRoom.getInstance().getBMMeetingConfig().isBigRoom()) {
            if (bmParticipantVM.getLocalBMUser().getPermission().ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal()) {
                llSearch.setVisibility(View.VISIBLE);
            }
        }else {
            llSearch.setVisibility(View.VISIBLE);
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
    public int getLayout() {
        return R.layout.boom_layout_meeting_attendee_user_list_phone;
    }

    @Override
    public int[] getMicImgResId() {
        // Eight entries, of which only the last uses the mic-off icon; the first seven all use
        // mic-on.
        return new int[]{R.drawable.boom_phone_user_icon_mic_on , R.drawable.boom_phone_user_icon_mic_on  ,R.drawable.boom_phone_user_icon_mic_on  ,R.drawable.boom_phone_user_icon_mic_on  ,R.drawable.boom_phone_user_icon_mic_on  ,R.drawable.boom_phone_user_icon_mic_on ,R.drawable.boom_phone_user_icon_mic_on ,R.drawable.boom_phone_user_icon_mic_off };
    }

    @Override
    public int[] getCamImgResId() {
         // Index 0 is the camera-on icon and index 1 is the camera-off icon.
         return new int[]{R.drawable.boom_phone_user_icon_cam_on , R.drawable.boom_phone_user_icon_cam_off};
    }

    @Override
    public int getScreenShareImgResId() {
        return R.drawable.boom_phone_user_icon_screen_share;
    }

    @Override
    public int[] getScreenShareAudioImgResId() {
        return new int[]{R.drawable.share_screen_sounds_n, R.drawable.share_screen_sounds_y};
    }

    @Override
    public int[] getHandUpImgResIds() {
        return new int[]{R.drawable.boom_phone_user_icon_blue_hand_up,R.drawable.boom_phone_user_icon_hand_up};
    }

    @Override
    public int getFocusOnImgResIds() {
        return  R.drawable.boom_user_icon_focus_on;
    }

    @Override
    public int getParticipantsTitleTextResId() {
        BMMeetingConfig config = BMRoom.getInstance().getBMMeetingConfig();
        if (config == null){
            return R.string.boom_string_user_tips;
        }else {
            // A single-column layout uses the join-room title. More columns, or a null config,
            // fall back to the user tips text.
            if (config.getUserListColumns() == 1) {
                return R.string.boom_before_join_room;
            } else {
                return R.string.boom_string_user_tips;
            }
        }
    }

    @Override
    public void setLoadingStatus(String str, boolean show) {
        Fragment fragment = getFragment(2);
        Fragment fragment1 = getFragment(1);
        Fragment fragment2 = getFragment(6);
        Fragment fragment3 = getFragment(0);
        // Loading state is forwarded only to children that are currently visible: the attendee
        // lists in slots 2, 1 and 0, and the search list in slot 6. The instanceof checks also
        // skip empty slots.
        if (fragment instanceof AttendeeListFragment&& fragment.isVisible()) {
            AttendeeListFragment attendeeListFragment = ((AttendeeListFragment) fragment);
            attendeeListFragment.setLoadingStatus(str,show);
        }
        if (fragment1 instanceof AttendeeListFragment&& fragment1.isVisible()) {
            AttendeeListFragment attendeeListFragment = ((AttendeeListFragment) fragment1);
            attendeeListFragment.setLoadingStatus(str, show);
        }
        if (fragment2 instanceof SearchUserListFragment && fragment2.isVisible()) {
            SearchUserListFragment searchUserListFragment = ((SearchUserListFragment) fragment2);
            searchUserListFragment.setLoadingStatus(str,show);
        }
        if (fragment3 instanceof AttendeeListFragment && fragment3.isVisible()) {
            AttendeeListFragment attendeeListFragment = ((AttendeeListFragment) fragment3);
            attendeeListFragment.setLoadingStatus(str,show);

        }
    }

    @Override
    public final void updateRoomLockEnable(boolean enable) {
        // Without a main handler the base update is skipped as well, not just the lock icon.
        if (mMainHandler == null) {
            return;
        }
        super.updateRoomLockEnable(enable);
        mMainHandler.post(() -> {
            ivLock.setVisibility(enable? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public boolean showUserListWait() {
        return false;
    }

    @Override
    public void updateHoneredGuestNum(List<BMUser> honorcircleGuestList) {
        if (mMainHandler == null) {
            return;
        }
        super.updateHoneredGuestNum(honorcircleGuestList);
        mMainHandler.post(() -> {
       });
    }

    @Override
    public void updateHandUpCount(int count) {

    }

    @Override
    public void updateRequestAudioVideoCount(int count) {
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            // The request bar hides at a count of zero and otherwise shows the count: 3 pending
            // requests show the bar with 3 in its text.
            llRequestAudioVideo.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            tvRequestCount.setText(getString(R.string.boom_request_audio_video_tips,String.valueOf(count)));
        });
        BMLogCat.d(TAG+":updateRequestAudioVideoCount = "+ count);
    }

    @Override
    public void updateUserNum(List<BMUser> bmUsers) {
        if (mMainHandler == null) {
            return;
        }
        super.updateUserNum(bmUsers);
    }

    @Override
    public void updateUserWaitNum(List<BMUser> waitNum) {
        if (mMainHandler == null) {
            return;
        }
        super.updateUserWaitNum(waitNum);
        mMainHandler.post(() -> {
            // Tab 5's title is not built from waitNum. Instead, up to 10000 unjoined users are
            // fetched with no keyword, and the server's count is written into both the stored
            // title of tab 5 and its tab view.
            BMRoom.getInstance().getUnJoinUser(1, 10000,null, new BMCallback<BMUnJoinUserInfo>() {
                @Override
                public void onSuccess(BMUnJoinUserInfo result) {
                    // The reply can arrive after teardown, so the handler check stops the view
                    // updates once it is null.
                    if (mMainHandler==null)return;
                    if(getUserTitleItem(5)!=null) {
                        getUserTitleItem(5).title =  getActivity().getResources().getString(R.string.boom_string_user_wait_tips, String.valueOf(result.count));
                        getUserTitleItem(5).tabView.tvTitle.setText(getUserTitleItem(5).title);
                    }

                }
                @Override
                public void onFailed(int code, String desc) {
                    BMLogCat.d(TAG+":desc = "+ desc);
                }
            });

        });
    }

    @Override
    public void onDestroy() {
        // Every subscription opened in listener() is disposed here, so none of their callbacks
        // runs against the destroyed views.
        super.onDestroy();
        if (totalNumDisposable != null) {
            totalNumDisposable.dispose();
        }
        if (guestDisposable != null) {
            guestDisposable.dispose();
        }
        if (guestUndoDisposable != null) {
            guestUndoDisposable.dispose();
        }
        if (cancelDisposable != null) {
            cancelDisposable.dispose();
        }
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        if (localIdentityChangeDisposable!= null) {
            localIdentityChangeDisposable.dispose();
            localIdentityChangeDisposable = null;
        }
        // A panel reopened while this one was still fading out has set its own listener by now.
        Fragment userList = getActivity() instanceof IMeetingInterface ? ((IMeetingInterface) getActivity()).getFragment(3) : null;
        // BMRoom holds a single search listener, and this fragment clears it only when the
        // activity's slot 3 fragment is this one or is absent.
        if (userList == null || userList == this) BMRoom.getInstance().setOnSearchUserListListener(null);

    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press, whatever state the panel is in.
        return true;
    }
}
