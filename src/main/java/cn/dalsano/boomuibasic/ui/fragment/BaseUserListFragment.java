/*
 * Shows the meeting's participants as a sliding panel with a tab bar, one tab per user group. A
 * hidden search page is also part of the panel. Each group is a UserTitleItem that pairs a title,
 * an int type key, a child list fragment and a UserTabView. init builds an item for every type
 * into datasMap and copies the ones the presenter permits into the key-ordered userDatasMap.
 * resetTablayout then makes the tab bar match userDatasMap, and later add/removeTabLayout calls
 * edit that map and run the sync again. Presenter callbacks and room observables post lists and
 * counts to the main Handler, and setBMuserList routes them to the matching child. Selecting a tab
 * swaps its child into R.id.flController. Style comes from overridable getters, where 0 falls back
 * to UserListDefaultResources.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnParticipantsListListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomListListener;
import cn.dalsano.boommeeting.sdk.listener.OnWaitRoomNumListener;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.DisposableUtil;
import cn.dalsano.boommeeting.util.TimeLimitUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.activity.MeetingActivity;
import cn.dalsano.boomuibasic.ui.contract.UserListContract;
import cn.dalsano.boomuibasic.ui.interfaces.UserListInterface;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.interfaces.resources.UserListDefaultResources;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;
import cn.dalsano.boomuibasic.ui.view.UserTabView;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.ui.widget.dialog.ChangeStringDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.TipsSwitchDialog;
import cn.dalsano.boomuibasic.ui.widget.tablayout.OnTabSelectedAdapter;
import cn.dalsano.boomuibasic.ui.widget.tablayout.VarietyTabLayout;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 显示与会者列表的Fragment，按用户类型以TAB切换各用户列表页面。
 */
public abstract class BaseUserListFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements UserListContract.View, UserListInterface, View.OnFocusChangeListener {

    /**
     * Prefix for every log line from this class; the trailing colon makes entries read like
     * "BaseUserListFragment:init".
     */
    protected static final String TAG = "BaseUserListFragment:";

    /**
     * 当前选中的用户列表页面
     */
    public UserTitleItem currentUserTitleItem;
    //上一次选中的用户列表页面（来回切换，历史的选中页面还保存）
    public UserTitleItem oldUserTitleItem;
    /**
     * Each tab's custom view is a UserTabView tagged with its UserTitleType key, and getPosition
     * finds tabs by that tag rather than by index.
     */
    public VarietyTabLayout tabLayout;

    //每次进入需要选中的项，从参数中读取，小于0时默认选中第一个
    private int initUserType = -1;

    /**
     * Subscription to guests entering the room; disposed before init subscribes again and in
     * onDestroy, so a repeated init does not stack handlers.
     */
    private Disposable misBloudConnectDisposable = null;
    /**
     * Subscription that re-requests the waiting-room list on every emission of the room state's
     * wait-room observable; disposed the same way as the others.
     */
    private Disposable waitingRoomNumDisposable = null;
    /**
     * Subscription to the waiting room being opened or closed, which adds or removes the
     * WAITING_ROOM tab.
     */
    private Disposable isOpenWaitingRoom = null;

    /**
     * 用户页面TAB项
     */
    public Map<Integer, UserTitleItem> datasMap = new HashMap<>();

    /**
     * 用户页面TAB项会进行切换显示
     */
    protected TreeMap<Integer, UserTitleItem> userDatasMap = new TreeMap<>();
    /**
     * Running attendee total for big rooms: if getUserList reports 120 and updateAttendeeNum() is
     * then called twice, the attendee tab reads 118.
     */
    private int total;
    /**
     * 当前是否全体静音
     */
    protected boolean isMuteAllEnabled;

    /**
     * Flipped locally by the lock button and overwritten by updateRoomLockEnable; onFocusChange
     * reads it to keep the lock button enlarged while the room is locked.
     */
    protected boolean mMeetingLocked;

    /**
     * Function-area buttons; init gives all three the same text color and background and clears
     * their padding.
     */
    protected Button mAcbUserlistCloseAllmic;
    protected Button mAcbUserlistLockMeeting;
    protected TextView mAcbUserlistOpenAllmic;
    /**
     * These four containers are shown or hidden together by updateLocalPermission depending on
     * whether the local user may control the meeting.
     */
    protected ConstraintLayout mClMeetingUserListCenterContainer;
    protected ConstraintLayout mClMeetingUserListLeftContainer;
    protected ConstraintLayout mClMeetingUserListRightContainer;
    protected ConstraintLayout mClMeetingUserListRightContainer2;
    protected ConstraintLayout mClUserlistAllmic;
    protected ImageView mIvUserListClose;
    protected LinearLayout mLlControlUserList;
    protected LinearLayout mLlUserLIstContainerInner;
    protected RelativeLayout mLlUserListContainer;
    protected LinearLayout mLlUserlistRoot;
    protected LinearLayout mLlUserlistSafe;
    protected RadiusCardView mRcvUserlist;
    protected ScrollTouchLinearLayout mStlUserlistTouch;
    /**
     * Resolved color resource ids for tab titles; init replaces a 0 from the override getters with
     * the default so these are never 0 afterwards.
     */
    protected int mTitleTextColorResId;
    protected int mTitleTextColorSelectedResId;
    protected View mViewFunctionDivider;
    protected View mViewTitleDivider;

    /**
     * 视图逻辑处理
     */
    protected UserListContract.Presenter mPresenter;
    /**
     * 主线程Handler
     */
    protected Handler mMainHandler;

    //防止疯狂连点
    protected TimeLimitUtil mTimeLimitUtil;

    /**
     * The presenter and click limiter are created here, so they already exist when init and any
     * callback query them. The fragment passes itself to OpenInterfaceManager first, and init
     * later reads the divider height back through that manager.
     */
    protected BaseUserListFragment() {
        OpenInterfaceManager.instance().userListInterface(this);
        mPresenter = new UserListPresenter(this);
        mTimeLimitUtil = new TimeLimitUtil();
    }

    /**
     * Final so subclasses cannot bypass the choice. When both custom animators are supplied, this
     * defers to super and onCreateAnimator returns those animators instead. Otherwise it picks a
     * slide animation by orientation and direction.
     */
    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (getUserListEnterAnimator() != null && getUserListExitAnimator() != null) {
            return super.onCreateAnimation(transit, enter, nextAnim);
        }
        // getActivity() is dereferenced without a check, so this relies on the fragment being
        // attached when a transition runs.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }

    /**
     * Used only when both getUserListEnterAnimator and getUserListExitAnimator return non-null.
     * With the defaults (both null) this returns super's result, and onCreateAnimation supplies
     * the orientation-based animation.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (getUserListEnterAnimator() != null && getUserListExitAnimator() != null) {
            if (enter) {
                return getUserListEnterAnimator();
            } else {
                return getUserListExitAnimator();
            }
        }
        return super.onCreateAnimator(transit, enter, nextAnim);
    }

    /**
     * Builds the whole panel in a fixed order. Views and styles come first, then the tab items,
     * then the tab listener, presenter subscription and room listeners, and finally the tabs
     * themselves. The tab bar and currentUserTitleItem must exist before resetTablayout runs at
     * the end.
     */
    @Override
    protected void init(View view) {
        BMLogCat.i(TAG + "init");
        //主线程Handler
        mMainHandler = new Handler(Looper.getMainLooper());
        tabLayout = view.findViewById(R.id.tabLayout);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so arguments without "initUserType"
            // select ALL_USER (0) instead of the first tab.
            initUserType = bundle.getInt("initUserType");
        }
        mTitleTextColorResId = getParticipantsTitleTextColorResId();
        // An override returning 0 means "not set", so the default color resource is used instead;
        // the same 0-means-default rule is applied to the dividers and background below.
        mTitleTextColorResId = mTitleTextColorResId == 0 ? UserListDefaultResources.PARTICIPANTS_TITLE_TEXT_COLOR_RES_ID : mTitleTextColorResId;
        mTitleTextColorSelectedResId = getParticipantsTitleTextColorSelectedResId();
        mTitleTextColorSelectedResId = mTitleTextColorSelectedResId == 0 ? UserListDefaultResources.PARTICIPANTS_TITLE_TEXT_COLOR_SELECTED_RES_ID : mTitleTextColorSelectedResId;
        //根页面
        mLlUserlistRoot = view.findViewById(R.id.ll_userlist_root);
        // The default width override returns -1, which is LayoutParams.MATCH_PARENT, so the panel
        // spans its parent unless a subclass gives a pixel width.
        mLlUserlistRoot.getLayoutParams().width = getUserListDisplayWidth();
        //竖屏时，上面空出部分可以点击关闭用户列表
        mLlUserlistSafe = view.findViewById(R.id.ll_userlist_safe);
        mViewTitleDivider = view.findViewById(R.id.view_user_list_title_divider);
        //功能区分割线
        mViewFunctionDivider = view.findViewById(R.id.view_func_divider);
        int listDividerResId = getListDividerResId();
        listDividerResId = listDividerResId == 0 ? UserListDefaultResources.LIST_DIVIDER_COLOR_RES_ID : listDividerResId;
        mViewTitleDivider.setBackgroundResource(listDividerResId);
        // Divider height is given in dp by getListDividerHeightDP (1dp by default) and converted
        // to pixels here; the function divider below uses the same height.
        mViewTitleDivider.getLayoutParams().height = DisplayUtil.dip2px(getContext(), OpenInterfaceManager.instance().userListInterface().getListDividerHeightDP());
        int functionDividerResId = getFunctionDividerResId();
        functionDividerResId = functionDividerResId == 0 ? UserListDefaultResources.FUNCTION_DIVIDER_RES_ID : functionDividerResId;
        mViewFunctionDivider.setBackgroundResource(functionDividerResId);
        mViewFunctionDivider.getLayoutParams().height = DisplayUtil.dip2px(getContext(), OpenInterfaceManager.instance().userListInterface().getListDividerHeightDP());
        mIvUserListClose = view.findViewById(R.id.iv_userlist_close);

        //整个列表和触摸关闭的子View
        mStlUserlistTouch = view.findViewById(R.id.stl_userlist_touch);
        // When sliding is disabled, the drag-to-close gesture wired in initListener cannot start.
        mStlUserlistTouch.setSlideEnabled(canUserListSlide());
        //背景
        mLlUserListContainer = view.findViewById(R.id.ll_user_list_container);
        int backgroundResId = getBackgroundResId();
        backgroundResId = backgroundResId == 0 ? UserListDefaultResources.BACKGROUND_RES_ID : backgroundResId;
        mLlUserListContainer.setBackgroundResource(backgroundResId);
        //列表和功能区的布局
        mLlUserLIstContainerInner = view.findViewById(R.id.ll_user_list_container_inner);
        //功能按钮区
        mClUserlistAllmic = view.findViewById(R.id.cl_userlist_allmic);
        //列表区
        mRcvUserlist = view.findViewById(R.id.rcv_userlist);

        mLlControlUserList = view.findViewById(R.id.control_user_list);

        // Only TOP changes the XML layout; any other position keeps the function area at the
        // bottom as inflated.
        switch (getUserListFunctionPosition()) {
            case TOP: {
                RelativeLayout.LayoutParams routerParams = (RelativeLayout.LayoutParams) mClUserlistAllmic.getLayoutParams();
                // Detaches the function area from the bottom and puts the list below it. The
                // negative 30dp bottom margin pulls the list up by that amount. The divider and
                // close icon are hidden in this mode.
                routerParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                routerParams.bottomMargin = -DisplayUtil.dip2px(getContext(), 30);
                RelativeLayout.LayoutParams routerParams2 = (RelativeLayout.LayoutParams) mLlUserLIstContainerInner.getLayoutParams();
                routerParams2.removeRule(RelativeLayout.ABOVE);
                routerParams2.addRule(RelativeLayout.BELOW, R.id.cl_userlist_allmic);
                mViewFunctionDivider.setVisibility(View.GONE);
                mIvUserListClose.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }

        mAcbUserlistOpenAllmic = view.findViewById(R.id.acb_userlist_open_allmic);
        mAcbUserlistCloseAllmic = view.findViewById(R.id.acb_userlist_close_allmic);
        mAcbUserlistLockMeeting = view.findViewById(R.id.acb_userlist_lock);
        int textColorResId = getUserListFunctionTextColorResId();
        if (textColorResId == 0) {
            textColorResId = UserListDefaultResources.USER_LIST_FUNCTION_TEXT_COLOR_RES_ID;
        }
        // Resource lookups go through getActivity(), so the text colors are only applied while the
        // fragment is attached.
        if (isAdded()) {
            int textColor = getActivity().getResources().getColor(textColorResId);
            mAcbUserlistOpenAllmic.setTextColor(textColor);
            mAcbUserlistCloseAllmic.setTextColor(textColor);
            mAcbUserlistLockMeeting.setTextColor(textColor);
        }
        int backgroundId = getUserListFunctionButtonBackgroundResId();
        if (backgroundId == 0) {
            backgroundId = UserListDefaultResources.USER_LIST_FUNCTION_BUTTON_BACKGROUND_RES_ID;
        }
        mAcbUserlistOpenAllmic.setBackgroundResource(backgroundId);
        mAcbUserlistOpenAllmic.setPadding(0, 0, 0, 0);
        mAcbUserlistCloseAllmic.setBackgroundResource(backgroundId);
        mAcbUserlistCloseAllmic.setPadding(0, 0, 0, 0);
        mAcbUserlistLockMeeting.setBackgroundResource(backgroundId);
        mAcbUserlistLockMeeting.setPadding(0, 0, 0, 0);
        // Focus listeners are registered only when focus scaling is on; with the default scale of
        // 1f the buttons never animate on focus.
        if (getFunctionButtonScaleWhenFocused() != 1f) {
            //按钮获取焦点时放大
            mAcbUserlistOpenAllmic.setOnFocusChangeListener(this);
            mAcbUserlistCloseAllmic.setOnFocusChangeListener(this);
            mAcbUserlistLockMeeting.setOnFocusChangeListener(this);
        }
        mClMeetingUserListLeftContainer = view.findViewById(R.id.cl_meeting_user_list_left_container);
        mClMeetingUserListCenterContainer = view.findViewById(R.id.cl_meeting_user_list_center_container);
        mClMeetingUserListRightContainer = view.findViewById(R.id.cl_meeting_user_list_right_container);
        mClMeetingUserListRightContainer2 = view.findViewById(R.id.cl_meeting_user_list_right_container2);
        float radiusDP = getUserListBackgroundCornerRadius();
        // Example: the default 12dp radius becomes 36px at a density of 3.
        int radiusPX = DisplayUtil.dip2px(getContext(), radiusDP);
        // The corner that touches the screen edge stays square. In portrait the panel slides on
        // the Y axis and the top margin strip can be shown; in landscape it slides on the X axis
        // and the strip is always gone.
        if (isAdded()) {
            if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏顶部有圆角
                mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
                ViewUtils.setViewVisibility(mLlUserlistSafe, isHideTopMargin() ? View.GONE : View.VISIBLE);
                mRcvUserlist.setRadiu(radiusPX, radiusPX, 0f, 0f);
            } else {
                //横屏左边有圆角
                mStlUserlistTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
                ViewUtils.setViewVisibility(mLlUserlistSafe, View.GONE);
                mRcvUserlist.setRadiu(radiusPX, 0f, radiusPX, 0f);
            }
        }
        // Every type gets an item here, even types that will not get a tab, so getFragment can
        // always find a child. In a big room the count starts at 0 because the real total only
        // arrives later through getUserList.
        datasMap.put(UserTitleType.ALL_USER, new UserTitleItem(getString(R.string.boom_before_join_room, mPresenter.isBigRoom() ? 0 : String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.ALL_USER
                , mPresenter.isBigRoom() ? new BigAttendeeListFragment() : new AttendeeListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.HONERED_GUEST, new UserTitleItem(getString(R.string.boom_string_user_honered_tips, String.valueOf(mPresenter.getBMHonoredGuestList().size())), UserTitleType.HONERED_GUEST, new AttendeeListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.ATTENDEE, new UserTitleItem(getString(R.string.boom_string_user_tips, mPresenter.isBigRoom() ? 0 : String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.ATTENDEE, mPresenter.isBigRoom() ? new BigAttendeeListFragment() : new AttendeeListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.AUDIENCE, new UserTitleItem(getString(R.string.boom_string_audience_tips, String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.AUDIENCE, new AttendeeListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.SIGNAL, new UserTitleItem(getString(R.string.boom_string_signal_tips, String.valueOf(mPresenter.getBMSignalList().size())), UserTitleType.SIGNAL, new SignalListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.UNJOIN, new UserTitleItem(getString(R.string.boom_string_user_wait_tips, String.valueOf(mPresenter.getWaitList().size())), UserTitleType.UNJOIN, new UnJoinUserListFragment(), new UserTabView(getContext())));
        datasMap.put(UserTitleType.WAITING_ROOM, new UserTitleItem(getString(R.string.boom_string_user_waiting, String.valueOf(mPresenter.getBMSignalList().size())), UserTitleType.WAITING_ROOM, new WaitingRoomListFragment(), new UserTabView(getContext())));

        // SEARCH lives only in datasMap and is never put into userDatasMap, so it has no tab and
        // is reached only through showSearchUserList.
        datasMap.put(UserTitleType.SEARCH, new UserTitleItem(getString(R.string.boom_string_user_wait_tips, String.valueOf(mPresenter.getBMSignalList().size())), UserTitleType.SEARCH, new SearchUserListFragment(), new UserTabView(getContext())));
        //加上所有用户页面
        if (mPresenter.isShowMeetingUser()) {
            userDatasMap.put(UserTitleType.ALL_USER, datasMap.get(UserTitleType.ALL_USER));
        }
        //加上嘉宾页面
        if (mPresenter.isShowHonoredGuest()) {
            userDatasMap.put(UserTitleType.HONERED_GUEST, datasMap.get(UserTitleType.HONERED_GUEST));
        }
        //加上参会者页面
        if (mPresenter.isShowAttendee()) {
            userDatasMap.put(UserTitleType.ATTENDEE, datasMap.get(UserTitleType.ATTENDEE));
        }
        //加上所有的旁听用户
        if (mPresenter.isShowSignal()) {
            userDatasMap.put(UserTitleType.SIGNAL, datasMap.get(UserTitleType.SIGNAL));
        }

        if (mPresenter.isShowAudience()) {
            userDatasMap.put(UserTitleType.AUDIENCE, datasMap.get(UserTitleType.AUDIENCE));
        }

        //加上等待用户页面
        if (mPresenter.isShowWaitingRoom()) {
            userDatasMap.put(UserTitleType.WAITING_ROOM, datasMap.get(UserTitleType.WAITING_ROOM));
        }
        //加上未入会用户页面
        if (mPresenter.isShowUnJoin()) {
            userDatasMap.put(UserTitleType.UNJOIN, datasMap.get(UserTitleType.UNJOIN));
        }
        // firstKey throws on an empty TreeMap, so at least one group must be permitted. If
        // initUserType names a group without a tab, the result is null and resetTablayout later
        // falls back to ATTENDEE.
        if (initUserType < 0) {
            currentUserTitleItem = userDatasMap.get(userDatasMap.firstKey());
        } else {
            currentUserTitleItem = userDatasMap.get(initUserType);
        }
        tabLayout.setTabGravity(0);
        tabLayout.setTabMode(1);
        tabLayout.setSelectedTabIndicatorColor(getActivity().getResources().getColor(mTitleTextColorSelectedResId));
        // Every selection repaints all tab titles (selected color for the chosen tab, normal color
        // for the rest), swaps in the child fragment and recomputes which control areas are
        // visible.
        tabLayout.addOnTabSelectedListener(new OnTabSelectedAdapter() {
            @Override
            public void onTabSelected(VarietyTabLayout.Tab tab) {
                UserTabView userTabView = (UserTabView) tab.getCustomView();
                BMLogCat.d(TAG + userTabView.tvTitle);
                for (Map.Entry<Integer, UserTitleItem> entry : userDatasMap.entrySet()) {
                    UserTitleItem userTitleItem = entry.getValue();
                    userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
                    if (userTabView == userTitleItem.tabView) {
                        userTitleItem.tabView.tvTitle.setTextColor(getActivity().getResources().getColor(mTitleTextColorSelectedResId));
                    } else {
                        userTitleItem.tabView.tvTitle.setTextColor(getActivity().getResources().getColor(mTitleTextColorResId));
                    }
                }
                // The tag is the type key set by the UserTitleItem constructor; a null item (type
                // not in userDatasMap) skips the fragment swap.
                int userTitleType = (int) userTabView.getTag();
                UserTitleItem usertitlemItem = getUserTitleItem(userTitleType);
                if (usertitlemItem != null) {
                    replaceFragment(usertitlemItem.userTitleType);
                }

                // Both fields end up pointing at the newly selected item, and showUserList
                // restores that tab the next time the panel is shown.
                currentUserTitleItem = usertitlemItem;
                oldUserTitleItem = currentUserTitleItem;
                mLlControlUserList.setVisibility(isShowMeetingControl() ? View.VISIBLE : View.GONE);
                // The function buttons need control permission and are hidden on the UNJOIN and
                // WAITING_ROOM tabs even for a host.
                mClUserlistAllmic.setVisibility(isShowMeetingControl() && (currentUserTitleItem.userTitleType != UserTitleType.UNJOIN && currentUserTitleItem.userTitleType != UserTitleType.WAITING_ROOM) ? View.VISIBLE : View.GONE);
            }

        });
        // Listeners are attached before the presenter subscribes, so the view callbacks can start
        // arriving as soon as subscribe runs.
        initListener();
        mPresenter.subscribe();
        // Big rooms load attendees in pages from the room, and the answer comes back through
        // OnParticipantsListListener into getUserList, which sets the tab count and the child's
        // total.
        if (mPresenter.isBigRoom()) {
            mPresenter.getUserList(50, 0, BCConstant.BCUserPermission.ATTENDEE);
            BMRoom.getInstance().setOnParticipantsListListener(new OnParticipantsListListener() {
                @Override
                public void onParticipants(String permission, int allSize, ArrayList<BMUser> bmUserList) {
                    getUserList(permission, allSize, bmUserList);
                }
            });
        }
        // This listener only logs; waiting-room counts reach the UI through the room-state
        // observable below.
        BMRoom.getInstance().setOnWaitRoomNumListener(new OnWaitRoomNumListener() {
            @Override
            public void onWaitRoomNum(int num) {
                BMLogCat.d(TAG + " onWaitRoomNum :" + num);

            }


        });
        DisposableUtil.dispose(waitingRoomNumDisposable);

        // The emitted number is ignored: every emission triggers a fresh waiting-room fetch, and
        // its result comes back through OnWaitRoomListListener into getUserList2.
        if (BMRoom.getInstance().getBMRoomStateVM() != null)
            waitingRoomNumDisposable = BMRoom.getInstance().getBMRoomStateVM().getWaitRoomOnObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(num -> mPresenter.getUserList2(0, 500, BCConstant.BCUserPermission.ATTENDEE, true));

        DisposableUtil.dispose(isOpenWaitingRoom);

        if (BMRoom.getInstance().getBMRoomStateVM() != null) {

            isOpenWaitingRoom = BMRoom.getInstance().getBMRoomStateVM().getOpenWaitingRoomPKVOSubjectSub().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isOpen -> {
                        // resetTablayout appends missing tabs at the end. Taking UNJOIN out and
                        // adding WAITING_ROOM before re-adding UNJOIN therefore leaves the tabs as
                        // "... waiting room, unjoined" instead of putting waiting room last.
                        if (isOpen) {
                            if (mPresenter.isShowWaitingRoom()) {
                                if(mPresenter.isShowUnJoin()){
                                    removeTabLayout(UserTitleType.UNJOIN);
                                    addTabLayout(UserTitleType.WAITING_ROOM);
                                    addTabLayout(UserTitleType.UNJOIN);
                                }else {
                                    addTabLayout(UserTitleType.WAITING_ROOM);
                                }
                            }
                        } else {
                            // Closing the waiting room drops its tab only if one exists, then
                            // makes sure the unjoined tab is present when permitted.
                            if (userDatasMap.size() >= 1 && userDatasMap.get(UserTitleType.WAITING_ROOM) != null) {
                                removeTabLayout(UserTitleType.WAITING_ROOM);
                            }
                            if (mPresenter.isShowUnJoin()) {
                                addTabLayout(UserTitleType.UNJOIN);
                            }

                        }
                    });
        }

        DisposableUtil.dispose(misBloudConnectDisposable);

        // A user id emitted here is taken out of the big-room attendee list and the attendee tab
        // title is recounted. Only a BigAttendeeListFragment child is updated. The loop returns
        // right after the removal, so iteration never continues over the changed list.
        misBloudConnectDisposable = BMRoom.getInstance().getGuestEntersObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(userId -> {
                    BMLogCat.d(TAG + "getGuestEntersObservable:" + "userId" + userId);
                    UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
                    if (attendeeUserTitleItem != null) {
                        Fragment attendeeFragment = getFragment(UserTitleType.ATTENDEE);
                        if (attendeeFragment == null) {
                            return;
                        }
                        if (attendeeFragment instanceof BigAttendeeListFragment) {
                            BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) attendeeFragment;
                            List<BMUser> datas = bigAttendeeListFragment.getData();
                            for (BMUser bmUser : datas) {
                                if (bmUser.getUserId().equals(userId)) {
                                    BMLogCat.d(TAG + "removeUser:" + "userId" + userId);
                                    datas.remove(bmUser);
                                    bigAttendeeListFragment.setDatas(datas);
                                    attendeeUserTitleItem.title = getString(R.string.boom_string_user_tips, String.valueOf(datas.size()));
                                    attendeeUserTitleItem.tabView.tvTitle.setText(attendeeUserTitleItem.title);
                                    return;
                                }
                            }
                        }


                    }

                });
        // Initial waiting-room fetch, so that tab has data before the room reports any change.
        mPresenter.getUserList2(0, 500, BCConstant.BCUserPermission.ATTENDEE, true);
        BMRoom.getInstance().setOnWaitRoomListListener(new OnWaitRoomListListener() {
            @Override
            public void onWaitRoomList(String permission, int allSize, ArrayList<BMUser> waitRoomList, boolean isNotify) {
                getUserList2(permission, allSize, waitRoomList, true);
            }
        });
        // A lone ALL_USER group needs no tab bar; any other set of groups, even a single one,
        // shows it. showUserList applies the same rule.
        if (userDatasMap.size() == 1 && userDatasMap.get(UserTitleType.ALL_USER) != null) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        BMLogCat.d(TAG + "init end");
        resetTablayout();
        // One-shot listener: it removes itself on the first layout pass and then selects the
        // initUserType tab. A position of 0 or -1 returns early, so only a tab after the first is
        // selected explicitly here.
        tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (initUserType < 0) {
                    return;
                }
                UserTitleItem userTitleItem = getUserTitleItem(initUserType);
                if (userTitleItem == null) {
                    return;
                }
                int position = getPosition(userTitleItem.userTitleType);
                if (position <= 0) {
                    return;
                }
                BMLogCat.d(TAG + "initUserType:" + initUserType + " position:" + position);
                VarietyTabLayout.Tab tab = tabLayout.getTabAt(position);
                tabLayout.selectTab(tab, true);
            }
        });
    }

    /**
     * 事件处理
     */
    private void initListener() {
        //半透明区域点击关闭
        mLlUserlistSafe.setOnClickListener((view) -> this.close());
        //关闭按钮点击
        mIvUserListClose.setOnClickListener((view) -> this.close());
        // the word beside the close icon closes too
        ((View) mIvUserListClose.getParent()).findViewById(R.id.tv_userlist_close).setOnClickListener((view) -> this.close());
        // 0：竖向滑动，1：横向滑动
        int orientation = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        //整个列表上下的触摸滑动事件监听
        mStlUserlistTouch.setOnTRanslationListener(orientation, new ScrollTouchLinearLayout.OnTranslationListener() {
            // While the finger moves, the whole fragment view follows it on the axis that matches
            // the orientation passed above.
            @Override
            public void onTranslation(int type, float translation) {
                if (type == 0) {
                    getView().setTranslationY(translation);
                } else {
                    getView().setTranslationX(translation);
                }
            }

            // A released drag either springs back to 0 in 100ms or, when it went far enough that
            // restore is false, closes the panel.
            @Override
            public void onEnd(int type, boolean restore) {
                if (restore) {
                    if (type == 0) {
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    close();
                }
            }
        });
        //全开按钮点击

        mAcbUserlistOpenAllmic.setOnClickListener((view) -> {
            onAcbUserlistOpenAllmicClick();
        });

        //全关按钮点击
        mAcbUserlistCloseAllmic.setOnClickListener((view) -> {
            // mTimeLimitUtil.isClick rejects taps that come too soon after the last accepted one,
            // so rapid taps send one mute-all request.
            if (!mTimeLimitUtil.isClick()) {
                return;
            }
            if (mPresenter != null) {
                mPresenter.switchAllMic(false, true);
            }
        });
        // Flips the lock flag and tells the room at once; updateRoomLockEnable later overwrites
        // the flag and the button with the state the room reports.
        mAcbUserlistLockMeeting.setOnClickListener((view) -> {
            mMeetingLocked = !mMeetingLocked;
            BMRoom.getInstance().setLockEnable(mMeetingLocked);
            mAcbUserlistLockMeeting.setText(mMeetingLocked ? R.string.boom_string_boom_lock_on : R.string.boom_string_boom_lock_off);
        });
    }

    /**
     * 关闭用户列表弹窗
     */
    private void close() {
        // Does nothing when the activity is missing or does not implement IMeetingInterface. The
        // fragment-state id sent depends on whether the panel was opened directly on the
        // waiting-room group.
        IMeetingInterface activityMeeting = obtainMeetingInterface();
        if (activityMeeting != null) {
            if (initUserType == UserTitleType.WAITING_ROOM) {
                activityMeeting.updateFragmentState(22, BMConstants.TypeFragmentState.TYPE_REMOVE);
            } else {
                activityMeeting.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_REMOVE);
            }
        }
    }

    /**
     * Shows a confirm dialog before unmuting everyone, with one variant for MeetingActivity and
     * another layout for other hosts. In both, the checkbox starts enabled when the room's
     * self-audio setting is 0. Confirming is throttled by mTimeLimitUtil, and the checkbox state
     * is reported to the room.
     */
    private void onAcbUserlistOpenAllmicClick() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (activity instanceof MeetingActivity) {
            // This branch reads the room state without a null check, unlike the other branch,
            // which returns when it is null.
            int audioEnable = BMRoom.getInstance().getBMRoomStateVM().getSelfAudioEnable();

            TipsSwitchDialog tipsSwitchDialog = new TipsSwitchDialog(activity, true);
            tipsSwitchDialog.setContentText(R.string.boom_string_boom_all_mic_content)
                    .setCannelText(R.string.boom_string_cancel)
                    .setTitleText(R.string.boom_string_boom_all_mic_title)
                    .setOkText(R.string.boom_string_open_all_mic)
                    .setOnResultListener(new TipsSwitchDialog.OnResultListener() {
                        @Override
                        public void onConfirm(boolean check) {
                            if (!mTimeLimitUtil.isClick()) {
                                return;
                            }
                            if (mPresenter != null) {
                                mPresenter.switchAllMic(true, check);
                            }
                            // Reported after switchAllMic and taken from the dialog's own
                            // isChecked rather than the callback argument.
                            BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, tipsSwitchDialog.isChecked() ? 0 : 2);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            tipsSwitchDialog.setCheckEnable(audioEnable == 0);
            tipsSwitchDialog.show();
        } else {

            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM == null) {
                return;
            }
            TipsSwitchDialog tipsSwitchDialog = new TipsSwitchDialog(activity, R.layout.boom_dialog_meeting_tips_switch_2, true);
            tipsSwitchDialog.setContentText(R.string.boom_all_user_self_open_mic)
                    .setCheckEnable(bmRoomStateVM.getSelfAudioEnable() == 0)
                    .setCannelText(R.string.boom_string_cancel)
                    .setTitleText(R.string.boom_string_boom_all_mic_title)
                    .setOkText(R.string.boom_string_meeting_all_no_audio)
                    .setOnResultListener(new TipsSwitchDialog.OnResultListener() {
                        @Override
                        public void onConfirm(boolean check) {
                            if (!mTimeLimitUtil.isClick()) {
                                return;
                            }
                            // In this variant the setting is reported before the mic switch. After
                            // it, an event naming the local user is sent, and that step is skipped
                            // when there is no participant model or local user.
                            BMRoom.getInstance().reportMeetingSetting(BMConstants.TypeMeetingSetting.TYPE_AUDIO_ENABLE, check ? 0 : 2);

                            if (mPresenter != null) {
                                mPresenter.switchAllMic(true, check);


                                BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
                                BMUser bmUser = participantVM == null ? null : participantVM.getLocalBMUser();
                                if (participantVM == null || bmUser == null) {
                                    return;
                                }
                                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_STAFF_SHUT_CLICK, 1, ContextUtil.getContext().getString(R.string.boom_string_boom_master_open_audiooff, bmUser.getNickName()));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            tipsSwitchDialog.show();

        }
    }

    /**
     * The flag is stored on the caller's thread at once, while the UI work is posted. While
     * locked, the lock button stays at the focus scale, which onFocusChange also keeps when focus
     * leaves.
     */
    @Override
    public void updateRoomLockEnable(boolean isLock) {
        mMeetingLocked = isLock;
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            setRoomLockEnable(isLock);
            mAcbUserlistLockMeeting.setSelected(isLock);
            mAcbUserlistLockMeeting.setText(isLock ? R.string.boom_string_boom_lock_on : R.string.boom_string_boom_lock_off);
            animateScale(mAcbUserlistLockMeeting, isLock ? getFunctionButtonScaleWhenFocused() : 1f);
        });
    }

    /**
     * Only the attendee tab shows the lock icon; nothing happens when that tab is not present.
     */
    private void setRoomLockEnable(boolean isLock) {
        UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
        if (attendeeUserTitleItem != null) {
            attendeeUserTitleItem.tabView.ivLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 更新全体静音的状态
     */
    @Override
    public final void updateAudioOffEnable(boolean isAllMicOff) {
        // The flag is set before the post, so onFocusChange sees the new state even before the UI
        // update runs.
        isMuteAllEnabled = isAllMicOff;
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            mAcbUserlistOpenAllmic.setSelected(isAllMicOff);
            animateScale(mAcbUserlistOpenAllmic, isAllMicOff ? getFunctionButtonScaleWhenFocused() : 1f);
            // While mute-all is active, the open-all button uses the selected ripple background
            // and white text. When it ends, the configured color and background are restored, but
            // only when the getters return non-zero.
            if (isAllMicOff) {
                mAcbUserlistOpenAllmic.setBackgroundResource(R.drawable.ripple_boom_select_focus);
                mAcbUserlistOpenAllmic.setTextColor(getActivity().getResources().getColor(R.color.color_FFFFFF));
            } else {
                int textColorResId = getUserListFunctionTextColorResId();
                if (textColorResId != 0) {
                    int textColor = getActivity().getResources().getColor(textColorResId);
                    mAcbUserlistOpenAllmic.setTextColor(textColor);
                }
                int backgroundId = getUserListFunctionButtonBackgroundResId();
                if (backgroundId != 0) {
                    mAcbUserlistOpenAllmic.setBackgroundResource(backgroundId);
                    mAcbUserlistOpenAllmic.setPadding(0, 0, 0, 0);
                }
            }
        });
    }

    @Override
    public final void updateLocalPermission(BCConstant.BCUserPermission permission) {
        if (mMainHandler == null) {
            return;
        }
        // Runs on the main thread. Without control rights, every control container is hidden and
        // the request badge is set to 0. With them, the containers are shown, minus any that the
        // hand-down or lock-meeting options hide, and the hand-up badge gets the audio and video
        // hand-up counts added together.
        mMainHandler.post(() -> {
            if (!isShowMeetingControl()) {
                ViewUtils.setViewVisibility(mClUserlistAllmic, View.GONE);
                ViewUtils.setViewVisibility(mClMeetingUserListLeftContainer, View.GONE);
                ViewUtils.setViewVisibility(mClMeetingUserListCenterContainer, View.GONE);
                ViewUtils.setViewVisibility(mClMeetingUserListRightContainer2, View.GONE);

                ViewUtils.setViewVisibility(mClMeetingUserListRightContainer, View.GONE);
                updateRequestAudioVideoCount(0);
            } else {
                ViewUtils.setViewVisibility(mClUserlistAllmic, View.VISIBLE);
                ViewUtils.setViewVisibility(mLlControlUserList, View.VISIBLE);
                ViewUtils.setViewVisibility(mClMeetingUserListLeftContainer, View.VISIBLE);
                ViewUtils.setViewVisibility(mClMeetingUserListCenterContainer, View.VISIBLE);
                ViewUtils.setViewVisibility(mClMeetingUserListRightContainer, isHandDownHide() ? View.GONE : View.VISIBLE);
                ViewUtils.setViewVisibility(mClMeetingUserListRightContainer2, isLockMeetingHide() ? View.GONE : View.VISIBLE);

                BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
                if (participantVM != null) {
                    updateHandUpCount(participantVM.getAudioHandUpCount() + participantVM.getVideoHandUpCount());
                }
            }
        });
    }

    /**
     * Control is shown only to roles declared before HONORED_GUEST in BCUserPermission, and never
     * on the SIGNAL tab. A null permission or no current tab also returns false.
     */
    protected boolean isShowMeetingControl() {
        BCConstant.BCUserPermission localUserPermission = mPresenter.getLocalUserPermission();
        boolean isShowMeetingControl = localUserPermission != null &&
                localUserPermission.ordinal() < BCConstant.BCUserPermission.HONORED_GUEST.ordinal();
        isShowMeetingControl = isShowMeetingControl && currentUserTitleItem != null && currentUserTitleItem.userTitleType != UserTitleType.SIGNAL;
        return isShowMeetingControl;
    }

    /**
     * 推送所有状态的参会者
     */
    @Override
    public final void submitList(List<BMUser> bmUserList) {
        // Posting keeps the list hand-off on the main thread. When updateAttendeeNum calls this
        // from its own posted block, the data lands one message later.
        if (mMainHandler == null) {
            return;
        }
        BMLogCat.d(TAG + "submitList userCount:" + bmUserList.size());
        mMainHandler.post(() -> setBMuserList(bmUserList, UserTitleType.ATTENDEE));
    }

    /**
     * 获取所有用户列表
     */
    @Override
    public void updateUserNum(List<BMUser> bmUserList) {
        // Big rooms skip this, because their counts come from getUserList. The ALL_USER title
        // shows the size of the list passed in.
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            BMLogCat.d(TAG + "updateUserNum userCount:" + bmUserList.size());
            if (mPresenter.isBigRoom()) {
                return;
            }
            setBMuserList(bmUserList, UserTitleType.ALL_USER);
            UserTitleItem allUserTitleItem = getUserTitleItem(UserTitleType.ALL_USER);
            if (allUserTitleItem != null) {
                allUserTitleItem.title = getActivity().getResources().getString(R.string.boom_before_join_room, String.valueOf(bmUserList.size()));
                allUserTitleItem.tabView.tvTitle.setText(allUserTitleItem.title);
            }
        });

    }


    /**
     * 获取所有参会者列表
     */
    @Override
    public void updateAttendeeNum(List<BMUser> bmUserList) {
        // Like updateUserNum, this is skipped in big rooms. The attendee title here counts the
        // list passed in, while getUserList uses the server's total.
        if (mMainHandler == null) {
            return;
        }
        mMainHandler.post(() -> {
            BMLogCat.d(TAG + "updateAttendeeNum userCount:" + bmUserList.size());

            if (mPresenter.isBigRoom()) {
                return;
            }
            submitList(bmUserList);
            UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
            if (attendeeUserTitleItem != null) {
                attendeeUserTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_tips, String.valueOf(bmUserList.size()));
                attendeeUserTitleItem.tabView.tvTitle.setText(attendeeUserTitleItem.title);
            }
        });

    }

    @Override
    public void updateAudienceHandUpCount(int count) {
        BMLogCat.d(TAG + "updateAudienceHandUpCount count:" + count);
        if (mMainHandler == null) {
            return;
        }
        // Align 1 uses the left badge and align 2 the right badge; any other value shows nothing.
        // A positive count is shown only to users at MANAGER rank or above (ordinal at most
        // MANAGER's), and a count of 0 hides the badge for everyone.
        mMainHandler.post(() -> {
            BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
            if (participantVM == null) {
                return;
            }
            UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
            if (attendeeUserTitleItem == null) {
                return;
            }
            if (mPresenter.getAudienceHandUpAlign() == 1) {

                if (count > 0) {
                    if (participantVM.getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {

                        attendeeUserTitleItem.tabView.tvHandsUpLeft.setVisibility(View.VISIBLE);
                        attendeeUserTitleItem.tabView.tvHandsUpLeft.setText(String.valueOf(count));
                    }
                } else {
                    attendeeUserTitleItem.tabView.tvHandsUpLeft.setVisibility(View.GONE);
                }
            } else if (mPresenter.getAudienceHandUpAlign() == 2) {
                if (count > 0) {
                    if (participantVM.getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        attendeeUserTitleItem.tabView.tvHandsUpRight.setVisibility(View.VISIBLE);
                        attendeeUserTitleItem.tabView.tvHandsUpRight.setText(String.valueOf(count));
                    }
                } else {
                    attendeeUserTitleItem.tabView.tvHandsUpRight.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    public void updateGuestHandUpCount(int count) {
        BMLogCat.d(TAG + "updateGuestHandUpCount count:" + count);

        if (mMainHandler == null) {
            return;
        }
        // The participant model and the guest item are looked up on the calling thread before
        // posting, and the badge rules match updateAudienceHandUpCount.
        BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
        if (participantVM == null) {
            return;
        }
        UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.HONERED_GUEST);
        if (userTitleItem == null) {
            return;
        }
        mMainHandler.post(() -> {
            if (mPresenter.getHonoredGuestHandUpAlign() == 1) {
                if (count > 0) {
                    if (participantVM.getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {

                        userTitleItem.tabView.tvHandsUpLeft.setVisibility(View.VISIBLE);
                        userTitleItem.tabView.tvHandsUpLeft.setText(String.valueOf(count));
                    }
                } else {
                    userTitleItem.tabView.tvHandsUpLeft.setVisibility(View.GONE);
                }
            } else if (mPresenter.getHonoredGuestHandUpAlign() == 2) {
                if (count > 0) {
                    if (participantVM.getLocalBMUser().getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
                        userTitleItem.tabView.tvHandsUpRight.setVisibility(View.VISIBLE);
                        userTitleItem.tabView.tvHandsUpRight.setText(String.valueOf(count));
                    }
                } else {
                    userTitleItem.tabView.tvHandsUpRight.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    public void updateSignalNum(List<BMUser> mannageUserList) {
        BMLogCat.d(TAG + "updateSignalNum userCount:" + mannageUserList.size());
        if (mMainHandler == null) {
            return;
        }
        // The signal tab exists only while its list is non-empty: an empty list removes it and the
        // first non-empty list adds it. The data is still handed to the child either way.
        mMainHandler.post(() -> {
            if (mannageUserList.size() > 0) {
                addTabLayout(UserTitleType.SIGNAL);
            } else {

                removeTabLayout(UserTitleType.SIGNAL);
            }
            setBMuserList(mannageUserList, UserTitleType.SIGNAL);
        });

    }

    @Override
    public void updateUserWaitNum(List<BMUser> waitUserList) {
        BMLogCat.d(TAG + "updateUserWaitNum userCount:" + waitUserList.size());
        if (mMainHandler == null) {
            return;
        }
        // The unjoined title is updated only when that tab exists, but the list always reaches the
        // child through datasMap.
        mMainHandler.post(() -> {
            UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.UNJOIN);
            if (userTitleItem != null) {
                userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_wait_tips, String.valueOf(waitUserList.size()));
                userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
            }
            setBMuserList(waitUserList, UserTitleType.UNJOIN);
        });

    }

    @Override
    public void updateHoneredGuestNum(List<BMUser> mannageUserList) {
        BMLogCat.d(TAG + "updateHoneredGuestNum userCount:" + mannageUserList.size());
        if (mMainHandler == null) {
            return;
        }
        // When permitted, an existing tab is retitled, and a missing one is created by
        // addTabLayout with a count from the presenter. When not permitted, the tab is removed;
        // the child still receives the list.
        mMainHandler.post(() -> {
            if (mPresenter.isShowHonoredGuest()) {
                UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.HONERED_GUEST);
                if (userTitleItem != null) {
                    userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_guest_tips, String.valueOf(mannageUserList.size()));
                    userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
                } else {
                    addTabLayout(UserTitleType.HONERED_GUEST);
                }
            } else {
                removeTabLayout(UserTitleType.HONERED_GUEST);
            }
            setBMuserList(mannageUserList, UserTitleType.HONERED_GUEST);
        });

    }

    @Override
    public void updateAudienceNum(List<BMUser> mannageUserList) {
        BMLogCat.d(TAG + "updateAudienceNum userCount:" + mannageUserList.size());
        if (mMainHandler == null) {
            return;
        }
        // Same add, retitle or remove rule as the honored-guest tab, applied to the audience
        // group.
        mMainHandler.post(() -> {
            if (mPresenter.isShowAudience()) {
                UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.AUDIENCE);
                if (userTitleItem != null) {
                    userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_audience_tips, String.valueOf(mannageUserList.size()));
                    userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
                } else {
                    addTabLayout(UserTitleType.AUDIENCE);
                }
            } else {
                removeTabLayout(UserTitleType.AUDIENCE);
            }
            setBMuserList(mannageUserList, UserTitleType.AUDIENCE);
        });

    }

    @Override
    public void updateWaitRoomNum() {
        // The fetch result comes back through OnWaitRoomListListener into getUserList2.
        mPresenter.getUserList2(0, 500, BCConstant.BCUserPermission.ATTENDEE, true);
    }


    @Override
    public void onDestroy() {
        // Nulling the Handler after removing its callbacks makes every later presenter callback
        // return early. The room-level listeners and subscriptions are dropped so the room no
        // longer calls into this fragment. The soft keyboard is then hidden through the activity
        // window.
        super.onDestroy();
        BMLogCat.d("BaseUserListFragment onDestroy");
        mPresenter.unSubscribe();
        mPresenter.destroy();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }
        DisposableUtil.dispose(misBloudConnectDisposable);
        DisposableUtil.dispose(waitingRoomNumDisposable);
        DisposableUtil.dispose(isOpenWaitingRoom);
        BMRoom.getInstance().setOnParticipantsListListener(null);
        BMRoom.getInstance().setOnWaitRoomNumListener(null);
        BMRoom.getInstance().setOnWaitRoomListListener(null);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    @Override
    public void changeNickName(String userId, String name) {
        // MeetingActivity gets the default dialog layout and other hosts the alternative one; the
        // new name goes to the presenter only on OK.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChangeStringDialog changeStringDialog;
            if (activity instanceof MeetingActivity) {
                changeStringDialog = new ChangeStringDialog(activity);
            } else {
                changeStringDialog = new ChangeStringDialog(activity, R.layout.boom_dialog_change_string_2);
            }
            changeStringDialog.setDefaultString(name);
            changeStringDialog.setOnChangeResultListener(new ChangeStringDialog.OnChangeResultListener() {
                @Override
                public void onOk(String newName) {
                    mPresenter.changeNickName(userId, newName);
                }

                @Override
                public void onCancal() {
                }
            });
            changeStringDialog.show();
        }
    }

    @Override
    public void showMessage(BMConstants.MessageCode code) {
        // Only the "user not logged in" code produces a toast; every other code is ignored.
        if (code == BMConstants.MessageCode.MC_ROOM_USER_NOT_LOGIN) {
            ToastUtils.showMessage(getActivity(), Toast.LENGTH_LONG, getString(R.string.boom_string_meeting_user_not_login, RoleNameConfig.NAME_AUDIENCE(getActivity())));
        }
    }

    public boolean isUserMenuShowing() {
        // Looks the attendee child up in datasMap, so it answers even when the attendee tab is
        // hidden.
        Fragment attendeeFragment = getFragment(UserTitleType.ATTENDEE);
        if (attendeeFragment == null) {
            return false;
        }
        if (attendeeFragment instanceof AttendeeListFragment) {
            AttendeeListFragment attendeeListFragment = (AttendeeListFragment) attendeeFragment;
            return attendeeListFragment.isUserMenuShowing();
        } else {
            return false;
        }
    }

    /**
     * Both list child types are checked; a BigAttendeeListFragment is tried first.
     */
    public void dismissUserMenu() {
        Fragment attendeeFragment = getFragment(UserTitleType.ATTENDEE);
        if (attendeeFragment == null) {
            return;
        }
        if (attendeeFragment instanceof BigAttendeeListFragment) {
            BigAttendeeListFragment attendeeListFragment = (BigAttendeeListFragment) attendeeFragment;
            attendeeListFragment.dismissUserMenu();
        } else if (attendeeFragment instanceof AttendeeListFragment) {
            AttendeeListFragment attendeeListFragment = (AttendeeListFragment) attendeeFragment;
            attendeeListFragment.dismissUserMenu();
        }

    }

    @Override
    public void getUserList(String permission, int allSize, ArrayList<BMUser> bmUserList) {
        // The title shows allSize, the server's total, not the size of the page received. The page
        // itself goes through submitList, which posts once more.
        if (mMainHandler == null) return;
        // total is stored on the calling thread before the post. It is the base that
        // updateAttendeeNum() counts down from.
        total = allSize;
        mMainHandler.post(() -> {
            BMLogCat.d(TAG + "getUserList count:" + bmUserList.size() + ",permissions:" + permission);
            UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
            if (userTitleItem != null) {
                Fragment attendeeFragment = getFragment(UserTitleType.ATTENDEE);
                if (attendeeFragment == null) {
                    return;
                }
                if (attendeeFragment instanceof BigAttendeeListFragment) {
                    BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) attendeeFragment;
                    bigAttendeeListFragment.setAllDataSize(allSize);
                }
                userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_tips, String.valueOf(allSize));
                userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
            }
            submitList(bmUserList);

        });
    }

    @Override
    public void getUserList2(String permission, int total, ArrayList<BMUser> bmUserList, boolean isClick) {

        if (mMainHandler == null) return;
        // The total parameter shadows the field, so this title shows the waiting-room total given
        // by the room and leaves the attendee total alone.
        mMainHandler.post(() -> {
            BMLogCat.d(TAG + "getUserList count:" + bmUserList.size() + ",permissions:" + permission);
            UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.WAITING_ROOM);
            if (userTitleItem != null) {

                userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_waiting, String.valueOf(total));
                userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
            }
            setBMuserList(bmUserList, UserTitleType.WAITING_ROOM);

        });
    }

    @Override
    public void updateAttendeeNum() {
        BMLogCat.d(TAG + "：updateAudienceNum");
        UserTitleItem userTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
        if (userTitleItem != null) {
            Fragment attendeeFragment = getFragment(UserTitleType.ATTENDEE);
            if (attendeeFragment == null) {
                return;
            }
            BMLogCat.d(TAG + "：updateAudienceNum totalStar:" + total);
            --total;//移除一个就减一个
            if (attendeeFragment instanceof BigAttendeeListFragment) {
                BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) attendeeFragment;
                bigAttendeeListFragment.setAllDataSize(total);
            }
            BMLogCat.d(TAG + "：updateAudienceNum totalEnd:" + total);
            userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_tips, String.valueOf(total));
            userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
        }
    }

    /**
     * Defaults for the UserListInterface style hooks; subclasses override them, and for resource
     * ids init treats 0 as "use the default".
     */
    @Override
    public int[] getMicImgResId() {
        return UserListDefaultResources.MIC_IMG_RES_ID_ARRAY;
    }

    @Override
    public int[] getCamImgResId() {
        return UserListDefaultResources.CAM_IMG_RES_ID_ARRAY;
    }

    @Override
    public int getScreenShareImgResId() {
        return UserListDefaultResources.SCREEN_SHARE_IMG_RES_ID;
    }

    //------Default Style--------//
    @Override
    public boolean isHideTopMargin() {
        return false;
    }

    @Override
    public boolean canUserListSlide() {
        return true;
    }


    @Override
    public int getListDividerResId() {
        return UserListDefaultResources.LIST_DIVIDER_COLOR_RES_ID;
    }

    @Override
    public int getFunctionDividerResId() {
        return UserListDefaultResources.FUNCTION_DIVIDER_RES_ID;
    }

    @Override
    public float getListDividerHeightDP() {
        return 1f;
    }

    @Override
    public int getBackgroundResId() {
        return UserListDefaultResources.BACKGROUND_RES_ID;
    }

    @Override
    public float getUserListBackgroundCornerRadius() {
        return 12f;
    }

    @Override
    public int getUserListDisplayWidth() {
        // -1 equals LayoutParams.MATCH_PARENT, which init writes straight into the root's width.
        return -1;
    }

    @Override
    public int getItemBackgroundResId() {
        return UserListDefaultResources.ITEM_BACKGROUND_RES_ID;
    }

    @Override
    public int getItemTextColorResId() {
        return UserListDefaultResources.ITEM_TEXT_COLOR_RES_ID;
    }

    @Override
    public boolean isUserInfo2Lines() {
        return false;
    }

    @Override
    public float getFunctionButtonScaleWhenFocused() {
        // 1f turns focus scaling off, so init registers no focus listeners.
        return 1f;
    }

    @Override
    public UserListFunctionPosition getUserListFunctionPosition() {
        return UserListDefaultResources.USER_LIST_FUNCTION_POSITION;
    }

    @Override
    public ParticipantsTitlePosition getParticipantsTitlePosition() {
        return UserListDefaultResources.USER_LIST_PARTICIPANTS_TITLE_POSITION;
    }

    @Override
    public int getParticipantsTitleTextColorResId() {
        return UserListDefaultResources.PARTICIPANTS_TITLE_TEXT_COLOR_RES_ID;
    }

    @Override
    public int getParticipantsTitleTextColorSelectedResId() {
        return UserListDefaultResources.PARTICIPANTS_TITLE_TEXT_COLOR_SELECTED_RES_ID;
    }

    @Override
    public int getParticipantsTitleTextResId() {
        return UserListDefaultResources.PARTICIPANTS_TITLE_TEXT_RES_ID;
    }

    @Override
    public OperationMenuDisplayType getOperationMenuType() {
        return UserListDefaultResources.OPERATION_MENU_DISPLAY_TYPE;
    }

    @Override
    public int getUserListFunctionTextColorResId() {
        return UserListDefaultResources.USER_LIST_FUNCTION_TEXT_COLOR_RES_ID;
    }

    @Override
    public int getUserListFunctionButtonBackgroundResId() {
        return UserListDefaultResources.USER_LIST_FUNCTION_BUTTON_BACKGROUND_RES_ID;
    }

    @Override
    public boolean showUserListWait() {
        //默认不显示等候区中的用户
        return false;
    }

    @Override
    public int[] getHandUpImgResIds() {
        return UserListDefaultResources.HAND_UP_IMG_RES_ID_ARRAY;
    }

    @Override
    public boolean isLockMeetingHide() {
        //默认隐藏房间锁定按钮
        return true;
    }

    @Override
    public boolean isAvatarHide() {
        return false;
    }

    @Override
    public boolean isHandDownHide() {
        return false;
    }

    /**
     * When the open-all button loses focus while mute-all is active, or the lock button while the
     * room is locked, it keeps its enlarged scale as the marker of that state. Every other focus
     * change scales to the focus scale or back to 1.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == mAcbUserlistOpenAllmic && !hasFocus && isMuteAllEnabled) {
            return;
        }
        if (v == mAcbUserlistLockMeeting && !hasFocus && mMeetingLocked) {
            return;
        }
        float scale = getFunctionButtonScaleWhenFocused();
        animateScale(v, hasFocus ? scale : 1f);
    }

    private void animateScale(View v, float scale) {
        // A running animation is cancelled first, so a quick focus change cannot let it finish at
        // the old target. The animation is skipped if either axis already has the target scale.
        // Both axes are always animated together here, so they stay in step.
        v.animate().cancel();
        if (v.getScaleX() == scale || v.getScaleY() == scale) {
            return;
        }
        v.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
    }

    @Override
    public Animator getUserListEnterAnimator() {
        //默认不使用自定义动画
        return null;
    }

    @Override
    public Animator getUserListExitAnimator() {
        //默认不使用自定义动画
        return null;
    }

    //恢复每次进入页面的选中TAB
    protected void showUserList() {
        // Brings back the tab that was last chosen, or ATTENDEE when none was saved. With no saved
        // tab, this expects the ATTENDEE group to exist, because the visibility check below
        // dereferences currentUserTitleItem.
        tabLayout.setVisibility(userDatasMap.size() == 1 && userDatasMap.get(UserTitleType.ALL_USER) != null ? View.GONE : View.VISIBLE);
        if (oldUserTitleItem != null) {
            currentUserTitleItem = oldUserTitleItem;
            replaceFragment(oldUserTitleItem.userTitleType);
        } else {
            currentUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
            replaceFragment(UserTitleType.ATTENDEE);
        }
        mClUserlistAllmic.setVisibility((isShowMeetingControl() && currentUserTitleItem.userTitleType != UserTitleType.UNJOIN && currentUserTitleItem.userTitleType != UserTitleType.WAITING_ROOM)  ? View.VISIBLE : View.GONE);
        mLlControlUserList.setVisibility(isShowMeetingControl() ? View.VISIBLE : View.GONE);
    }

    protected void showWaitUserList() {
        // Saves the current tab so showUserList can return to it, then shows only the unjoined
        // list, with the tab bar and function buttons hidden.
        oldUserTitleItem = currentUserTitleItem;
        currentUserTitleItem = getUserTitleItem(UserTitleType.UNJOIN);
        mClUserlistAllmic.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        replaceFragment(UserTitleType.UNJOIN);
        mLlControlUserList.setVisibility(isShowMeetingControl() ? View.VISIBLE : View.GONE);
    }

    protected void showSearchUserList() {
        // currentUserTitleItem is left as it is, so isShowMeetingControl still judges by the tab
        // under the search page.
        mClUserlistAllmic.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        replaceFragment(UserTitleType.SEARCH);
        mLlControlUserList.setVisibility(isShowMeetingControl() ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新刷新TabLayout
     */
    private void resetTablayout() {
        // Adds a tab for each group in userDatasMap that has none and removes tabs whose group is
        // gone. ALL_USER and HONERED_GUEST are inserted at index 0 and the rest are appended. With
        // a fresh bar and both first groups present, that gives [guests, all users, attendees,
        // ...]. When the current item was cleared, ATTENDEE becomes current; its title is then
        // painted in the selected color, so that group must exist.
        if (currentUserTitleItem == null) {
            currentUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
        }
        UserTitleItem allUserTitleItem = getUserTitleItem(UserTitleType.ALL_USER);
        int allUserpostion = getPosition(UserTitleType.ALL_USER);
        UserTitleItem honeredGuestUserTitleItem = getUserTitleItem(UserTitleType.HONERED_GUEST);
        if (allUserTitleItem != null && allUserpostion < 0) {
            resetUserTitleItem(allUserTitleItem, 0);
        } else if (allUserTitleItem == null && allUserpostion >= 0) {
            tabLayout.removeTabAt(allUserpostion);
        }
        int honeredGuestpostion = getPosition(UserTitleType.HONERED_GUEST);
        if (honeredGuestUserTitleItem != null && honeredGuestpostion < 0) {
            resetUserTitleItem(honeredGuestUserTitleItem, 0);
        } else if (honeredGuestUserTitleItem == null && honeredGuestpostion >= 0) {
            tabLayout.removeTabAt(honeredGuestpostion);
        }
        UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
        int attendeepostion = getPosition(UserTitleType.ATTENDEE);
        if (attendeeUserTitleItem != null && attendeepostion < 0) {
            resetUserTitleItem(attendeeUserTitleItem, tabLayout.getTabCount());
        } else if (attendeeUserTitleItem == null && attendeepostion >= 0) {
            tabLayout.removeTabAt(attendeepostion);
        }
        UserTitleItem audienceUserTitleItem = getUserTitleItem(UserTitleType.AUDIENCE);
        int audienceUservpostion = getPosition(UserTitleType.AUDIENCE);
        if (audienceUserTitleItem != null && audienceUservpostion < 0) {
            resetUserTitleItem(audienceUserTitleItem, tabLayout.getTabCount());
        } else if (audienceUserTitleItem == null && audienceUservpostion >= 0) {
            tabLayout.removeTabAt(audienceUservpostion);
        }
        UserTitleItem signalUserTitleItem = getUserTitleItem(UserTitleType.SIGNAL);
        int signalUserpostion = getPosition(UserTitleType.SIGNAL);
        if (signalUserTitleItem != null && signalUserpostion < 0) {
            resetUserTitleItem(signalUserTitleItem, tabLayout.getTabCount());
        } else if (signalUserTitleItem == null && signalUserpostion >= 0) {
            tabLayout.removeTabAt(signalUserpostion);
        }

        //添加等待区用户
        UserTitleItem waitingUserTitleItem = getUserTitleItem(UserTitleType.WAITING_ROOM);
        int waitingpostion = getPosition(UserTitleType.WAITING_ROOM);
        if (waitingUserTitleItem != null && waitingpostion < 0) {
            resetUserTitleItem(waitingUserTitleItem, tabLayout.getTabCount());
        } else if (waitingUserTitleItem == null && waitingpostion >= 0) {
            tabLayout.removeTabAt(waitingpostion);
        }
        UserTitleItem waitingRoomUserTitleItem = getUserTitleItem(UserTitleType.WAITING_ROOM);
        int waitingRoompostion = getPosition(UserTitleType.WAITING_ROOM);
        if (waitingRoomUserTitleItem != null && waitingRoompostion < 0) {
            resetUserTitleItem(waitingRoomUserTitleItem, tabLayout.getTabCount());
        } else if (waitingRoomUserTitleItem == null && waitingRoompostion >= 0) {
            tabLayout.removeTabAt(waitingRoompostion);
        }
        UserTitleItem unjoinUserTitleItem = getUserTitleItem(UserTitleType.UNJOIN);
        int unjoinUserpostion = getPosition(UserTitleType.UNJOIN);
        if (unjoinUserTitleItem != null && unjoinUserpostion < 0) {
            resetUserTitleItem(unjoinUserTitleItem, tabLayout.getTabCount());
        } else if (unjoinUserTitleItem == null && unjoinUserpostion >= 0) {
            tabLayout.removeTabAt(unjoinUserpostion);
        }
        for (Map.Entry<Integer, UserTitleItem> entry : userDatasMap.entrySet()) {
            if (entry.getValue().userTitleType == currentUserTitleItem.userTitleType) {
                break;
            }
        }
        currentUserTitleItem.tabView.tvTitle.setTextColor(getActivity().getResources().getColor(mTitleTextColorSelectedResId));
    }


    protected int getPosition(int userTitle) {
        // Linear scan matching each tab's custom-view tag to the type key; -1 when no tab carries
        // it.
        int tabcount = tabLayout.getTabCount();
        for (int index = 0; index < tabcount; index++) {
            VarietyTabLayout.Tab usertab = tabLayout.getTabAt(index);
            if ((Integer) usertab.getCustomView().getTag() == userTitle) {
                return index;
            }
        }
        return -1;
    }

    private void resetUserTitleItem(UserTitleItem userTitleItem, int position) {
        // Builds a tab around the item's existing UserTabView, which then holds a reference to the
        // tab's view. The title starts in the unselected color and the tab is inserted at the
        // given index.
        VarietyTabLayout.Tab tab = tabLayout.newTab();
        tab.setCustomView(userTitleItem.tabView);
        userTitleItem.tabView.setTabView(tab.view);
        userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
        userTitleItem.tabView.tvTitle.setTextColor(getActivity().getResources().getColor(mTitleTextColorResId));
        tabLayout.addTab(tab, position);
    }


    public void setBMuserList(List<BMUser> bmUserList, int userTitleType) {
        // Children are found through datasMap, so data reaches a group's fragment even while its
        // tab is hidden, and a later tab selection shows current data.
        Fragment fragment = getFragment(userTitleType);
        if (fragment == null) {
            return;
        }
        switch (userTitleType) {
            case UserTitleType.ATTENDEE:
            case UserTitleType.ALL_USER:
            case UserTitleType.HONERED_GUEST:
            case UserTitleType.AUDIENCE:

                if (fragment instanceof BigAttendeeListFragment) {
                    BigAttendeeListFragment bigAttendeeListFragment = (BigAttendeeListFragment) fragment;
                    bigAttendeeListFragment.setDatas(bmUserList);
                } else if (fragment instanceof AttendeeListFragment) {
                    AttendeeListFragment attendeeListFragment = (AttendeeListFragment) fragment;
                    attendeeListFragment.setDatas(bmUserList);
                }
                break;
            case UserTitleType.SIGNAL:

                SignalListFragment signalListFragment = (SignalListFragment) fragment;
                signalListFragment.setDatas(bmUserList);
                break;
            case UserTitleType.UNJOIN:

                UnJoinUserListFragment unJoinUserListFragment = (UnJoinUserListFragment) fragment;
                unJoinUserListFragment.setDatas(bmUserList);

                break;
            case UserTitleType.SEARCH:
                // The last setDatas flag is true only when the selected tab is the one
                // getPosition(5) finds.
                if (getPosition(5) == tabLayout.getSelectedTabPosition()) {
                    SearchUserListFragment searchUserListFragment = (SearchUserListFragment) fragment;
                    searchUserListFragment.setDatas(bmUserList, true, true);

                } else {
                    SearchUserListFragment searchUserListFragment = (SearchUserListFragment) fragment;
                    searchUserListFragment.setDatas(bmUserList, true, false);

                }
                break;
            case UserTitleType.WAITING_ROOM:
                WaitingRoomListFragment waitingRoomListFragment = (WaitingRoomListFragment) fragment;
                waitingRoomListFragment.setDatas(bmUserList);
                break;

            default:
                break;
        }
    }

    /**
     * Reads userDatasMap, so it returns null for any group without a tab, unlike getFragment,
     * which reads datasMap.
     */
    protected UserTitleItem getUserTitleItem(int usertitleType) {
        return userDatasMap.get(usertitleType);
    }

    /**
     * Source-retained int keys shared by both maps and the tab tags. Their numeric order, not
     * their declaration order, sets the TreeMap order, which puts SIGNAL (3) before AUDIENCE (4).
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UserTitleType {
        int EMPTY = -1;
        int ALL_USER = 0;
        int HONERED_GUEST = 1;
        int ATTENDEE = 2;
        int AUDIENCE = 4;
        int SIGNAL = 3;
        int UNJOIN = 5;
        int SEARCH = 6;
        int WAITING_ROOM = 7;
    }

    /**
     * Holds one group: its current title text, its type key, its child list fragment and its tab
     * view. The title is changed in place by the count callbacks.
     */
    public static class UserTitleItem {
        public String title;
        public int userTitleType;
        public Fragment fragment;
        public UserTabView tabView;

        public UserTitleItem(String title, int userTitleType, Fragment fragment, UserTabView tabView) {
            this.title = title;
            this.userTitleType = userTitleType;
            this.fragment = fragment;
            this.tabView = tabView;
            // Tagging the tab view with the type is what lets getPosition and the tab listener map
            // a tab back to its group.
            tabView.setTag(userTitleType);

        }
    }

    public Fragment getFragment(int userTitleType) {
        // Every group built in init is present here whether or not it has a tab; null only for a
        // key never built.
        UserTitleItem item = datasMap.get(userTitleType);
        if (item != null) {
            return item.fragment;
        }
        return null;
    }

    protected void addTabLayout(int userTitleType) {
        // Creates the item on demand when datasMap lacks it, adds it to the visible map without
        // replacing an existing entry, then syncs the tab bar.
        UserTitleItem userTitleItem = datasMap.get(userTitleType);
        if (userTitleItem == null) {
            userTitleItem = createUserTitleItem(userTitleType);
            datasMap.put(userTitleType, userTitleItem);
        }

        if (!userDatasMap.containsKey(userTitleType)) {

            userDatasMap.put(userTitleType, datasMap.get(userTitleType));
        }
        resetTablayout();
    }

    /**
     * Reduces the visible groups to this single one. The tab bar is not synced here, so the caller
     * must run resetTablayout or a tab change itself.
     */
    protected void setTabLayout(int userTitleType) {
        if (getFragment(userTitleType) == null) {
            UserTitleItem userTitleItem = createUserTitleItem(userTitleType);
            datasMap.put(userTitleType, userTitleItem);
        }
        userDatasMap.clear();
        userDatasMap.put(userTitleType, datasMap.get(userTitleType));
    }

    /**
     * Mirrors the items built in init. In a big room the count in the title is left empty until
     * getUserList supplies the total. Types with no case here, such as SEARCH or EMPTY, return
     * null.
     */
    private UserTitleItem createUserTitleItem(int userTitleType) {
        switch (userTitleType) {
            case UserTitleType.ALL_USER:
                return mPresenter.isBigRoom() ? new UserTitleItem(getString(R.string.boom_before_join_room, ""), UserTitleType.ATTENDEE, new BigAttendeeListFragment(), new UserTabView(getContext()))
                        : new UserTitleItem(getString(R.string.boom_before_join_room, String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.ATTENDEE, new AttendeeListFragment(), new UserTabView(getContext()));
            case UserTitleType.HONERED_GUEST:
                return new UserTitleItem(getString(R.string.boom_string_user_honered_tips, String.valueOf(mPresenter.getBMHonoredGuestList().size())), UserTitleType.HONERED_GUEST, new AttendeeListFragment(), new UserTabView(getContext()));
            case UserTitleType.ATTENDEE:
                return mPresenter.isBigRoom() ? new UserTitleItem(getString(R.string.boom_string_user_tips, ""), UserTitleType.ATTENDEE, new BigAttendeeListFragment(), new UserTabView(getContext())) : new UserTitleItem(getString(R.string.boom_string_user_tips, String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.ATTENDEE, new AttendeeListFragment(), new UserTabView(getContext()));

            case UserTitleType.AUDIENCE:
                return new UserTitleItem(getString(R.string.boom_string_audience_tips, String.valueOf(mPresenter.getBmUserList().size())), UserTitleType.AUDIENCE, new AttendeeListFragment(), new UserTabView(getContext()));
            case UserTitleType.SIGNAL:
                return new UserTitleItem(getString(R.string.boom_string_signal_tips, String.valueOf(mPresenter.getBMSignalList().size())), UserTitleType.SIGNAL, new SignalListFragment(), new UserTabView(getContext()));
            case UserTitleType.UNJOIN:

                return new UserTitleItem(getString(R.string.boom_string_user_wait_tips, String.valueOf(mPresenter.getWaitList().size())), UserTitleType.UNJOIN, new UnJoinUserListFragment(), new UserTabView(getContext()));
            case UserTitleType.WAITING_ROOM:
                return new UserTitleItem(getString(R.string.boom_string_user_waiting, String.valueOf(mPresenter.getBMSignalList().size())), UserTitleType.WAITING_ROOM, new WaitingRoomListFragment(), new UserTabView(getContext()));

        }
        return null;
    }

    protected void removeTabLayout(int userTitleType) {
        // Clearing currentUserTitleItem when its own group is removed lets resetTablayout fall
        // back to ATTENDEE; the tab bar is synced either way.
        UserTitleItem userTitleItem = userDatasMap.get(userTitleType);
        if (userTitleItem != null) {
            userDatasMap.remove(userTitleType);
            if (userTitleItem == currentUserTitleItem) {
                currentUserTitleItem = null;
            }
        }
        resetTablayout();
    }

    protected void updateUpCount(int count) {
        // Requires the attendee group to be present. A positive count shows the right badge, 0
        // hides it, and tapping the badge opens the hand-up list.
        UserTitleItem attendeeUserTitleItem = getUserTitleItem(UserTitleType.ATTENDEE);
        if (count > 0) {
            attendeeUserTitleItem.tabView.tvHandsUpRight.setVisibility(View.VISIBLE);
            attendeeUserTitleItem.tabView.tvHandsUpRight.setText(String.valueOf(count));
        } else {
            attendeeUserTitleItem.tabView.tvHandsUpRight.setVisibility(View.GONE);
        }
        attendeeUserTitleItem.tabView.tvHandsUpRight.setOnClickListener((click) -> switchHandUpList());
    }

    /**
     * Swaps the group's child into R.id.flController through the child fragment manager.
     * commitAllowingStateLoss keeps a call after the host saved its state from throwing. Returns
     * null and does nothing for an unknown key.
     */
    protected Fragment replaceFragment(int userTitle) {
        Fragment fragment = getFragment(userTitle);
        if (fragment == null) {
            return null;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.flController, fragment);
        fragmentTransaction.commitAllowingStateLoss();
        return fragment;
    }

    protected void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }


    public void bigRoomAttendeeNum(Fragment fragment, int num) {

        if (fragment == null) {
            return;
        }


        // Only in big rooms and only for an AttendeeListFragment: the title shows num minus the
        // child's getAllDataNum, so num 120 with 20 counted by the child shows 100.
        if (mPresenter.isBigRoom()) {
            if (fragment instanceof AttendeeListFragment) {
                AttendeeListFragment attendeeListFragment = (AttendeeListFragment) fragment;
                int AllDataNum = attendeeListFragment.getAllDataNum();
                UserTitleItem userTitleItem = getUserTitleItem(BaseUserListFragment.UserTitleType.ATTENDEE);
                userTitleItem.title = getActivity().getResources().getString(R.string.boom_string_user_tips, String.valueOf(num - AllDataNum));
                userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
                BMLogCat.d(TAG + ":bigRoomAttendeeNum------>>>>" + "total:" + num + "allDataNum:" + AllDataNum + "，参会者人数：" + (num - AllDataNum));

            }
        }


    }

    public UserListContract.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * 打开举手列表
     */
    protected void switchHandUpList() {
        // Asks the host activity to add the hand-up list fragment; nothing happens when the
        // activity does not implement IMeetingInterface.
        IMeetingInterface activityMeetingImpl = obtainMeetingInterface();
        if (activityMeetingImpl != null) {
            activityMeetingImpl.updateFragmentState(5, BMConstants.TypeFragmentState.TYPE_ADD);
        }
    }

    /**
     * 打开单个用户设置
     */
    protected void switchUserMeetingSetting() {
        IMeetingInterface activityMeetingImpl = obtainMeetingInterface();
        if (activityMeetingImpl != null) {
            // The settings fragment is added first. The event naming the local user is sent only
            // when a participant model and local user exist.
            activityMeetingImpl.updateFragmentState(12, BMConstants.TypeFragmentState.TYPE_ADD);
            BMParticipantVM participantVM = BMRoom.getInstance().getBMParticipantVM();
            BMUser bmUser = participantVM == null ? null : participantVM.getLocalBMUser();
            if (participantVM == null || bmUser == null) {
                return;
            }

            BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_SET_CLICK, 1, ContextUtil.getContext().getString(R.string.boom_string_event_operated, bmUser.getNickName(), getString(R.string.boom_meeting_setting)));

        }
    }

    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        // Returns null when the fragment is detached or the activity does not implement the
        // interface, so every caller checks for null and skips its action.
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

}
