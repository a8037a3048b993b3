/*
 * Shows a panel of discussion groups with an elapsed-time title and a start/end control, and lets
 * the user expand a group to see its members or join its room. init binds the views, sets an
 * orientation-specific layout, creates the presenter and asks it for the room list; the presenter
 * answers through the view callbacks (updateGroupRoom, updateGroupUserInfo, updateGroupSize,
 * onStartGroupChat, onEndGroupChat, toast). updateGroupRoom stores the room info and drives a
 * main-looper Handler whose message re-posts itself each second to refresh the timer.
 * updateGroupUserInfo rebuilds one inflated row per group, each with its own adapter kept in
 * groupViewAdapterList, so that only one row is expanded at a time. Search text is debounced by
 * 500 ms before it reaches the presenter, and onDestroy removes pending ticks, disposes the
 * debounce and destroys the presenter.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.bean.OnlineUsersInfo;
import cn.dalsano.boommeeting.opensdk.bean.ResponseGroupRoomInfo;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMMeetingConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomui.config.ui.adapter.GroupTreeAdapterNew;
import cn.dalsano.boomui.config.ui.bean.GroupEntity;
import cn.dalsano.boomui.config.ui.contract.GroupContract;
import cn.dalsano.boomui.config.ui.presenter.GroupPresenter;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.ui.widget.dialog.PhoneTips2Dialog;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.byk.boom.ui.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 分组讨论 fragment
 */
public class GroupFragment extends BaseFragment implements GroupContract.View {

    private ImageView ivSetting;//设置图标
    private TextView tvGroupTitle; //分组讨论title
    private TextView tvGroupTitle2; //分组讨论title2
    private TextView tvGroupInOut; //开始/结束按钮
    private ImageView ivClose;  //关闭按钮
    private ImageView ivDelete;  //删除按钮
    private EditText etGroupSearch; //搜索框
    private LinearLayout llLinear;  //存放整体分组讨论的父容器
    private LinearLayout llChatSafe;//点击关闭的区域

    /**
     * Title of the row that was expanded or collapsed last, so its icon can be reset when another
     * row is clicked. It is set to null on every rebuild so a detached row is never touched.
     */
    private TextView lastClickedTitle;//上次点击的title
    /**
     * Pending debounce timer. It is replaced on each text change and disposed in onDestroy.
     */
    private Disposable subscribe;//搜索延迟器

    private GroupPresenter mPresenter;//Group的Presenter层
    /**
     * One adapter per group row, in the same order the rows are added to llLinear.
     * closeOtherAdapter walks this list to empty every row except the one being opened.
     */
    private ArrayList<GroupTreeAdapterNew> groupViewAdapterList;//Adapter对象缓存

    private int mOrientation;
    /**
     * Last room info from updateGroupRoom. It stays null until the first answer, and while it is
     * null onResume does not start the timer and groupChatStartEnd does nothing.
     */
    private ResponseGroupRoomInfo mRgroupInfo;
    /**
     * Elapsed seconds since the group started. It is computed in updateGroupRoom, reset to 0 on
     * start or end, and incremented once per tick.
     */
    private long mDuration;
    /**
     * Pads each time part to two digits, e.g. 7 becomes "07".
     */
    private DecimalFormat mDurationFormat = new DecimalFormat("00");
    private static final int MESSAGE_MEETING_DURATION = 0;
    protected Handler mMainHandler;
    /**
     * Tick handler. With mDuration 125, minute = 125/60%60 = 2 → "02" and second = 125%60 = 5 →
     * "05". Hours are dropped, so 3725 also shows "02:05". It then increments the counter and
     * posts itself again after 1000 ms, so the loop runs until removeCallbacksAndMessages is
     * called. Returning false lets the Handler also run its own handleMessage.
     */
    Handler.Callback mCallback = message -> {
        switch (message.what) {
            case MESSAGE_MEETING_DURATION:
                String minute = mDurationFormat.format(mDuration / 60 % 60);
                String second = mDurationFormat.format(mDuration % 60);
                tvGroupTitle.setText(getString(R.string.boom_string_group_title, minute, second));
                mDuration++;
                mMainHandler.sendEmptyMessageDelayed(MESSAGE_MEETING_DURATION, 1000);
                break;

        }
        return false;
    };


    @Override
    public void onResume() {
        // Restarts the timer on return only when the group has started and this is not the
        // attendee view. Clearing first keeps exactly one tick pending, so the clock does not
        // advance twice per second.
        if (mRgroupInfo != null && mRgroupInfo.groupRoomStatus != 0 && mMainHandler != null && !mPresenter.isShowAttendeeGroupInfo()) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler.sendEmptyMessage(MESSAGE_MEETING_DURATION);
        }
        super.onResume();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Uses the orientation captured in init: slide animations for portrait, landscape variants
        // otherwise.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                //竖屏进入动画
                return AnimationUtils.loadAnimation(getActivity(), com.boom.ui.basic.R.anim.fragment_in);
            } else {
                //竖屏退出动画
                return AnimationUtils.loadAnimation(getActivity(), com.boom.ui.basic.R.anim.fragment_out);
            }
        } else {
            if(enter){
                return AnimationUtils.loadAnimation(getActivity(), com.boom.ui.basic.R.anim.fragment_landscape_in);
            } else {
                return AnimationUtils.loadAnimation(getActivity(), com.boom.ui.basic.R.anim.fragment_landscape_out);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.boom_fragment_group;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // The presenter must exist before getSubRoomList is called below, and before any listener
        // can fire.
        mPresenter = new GroupPresenter(this);
        llChatSafe = view.findViewById(R.id.llChatSafe);
        RadiusCardView rcvRoot = view.findViewById(R.id.rcvRoot);
        ScrollTouchLinearLayout stlLayout = view.findViewById(R.id.stlLayout);
        ivSetting = view.findViewById(R.id.ivSetting);
        tvGroupTitle = view.findViewById(R.id.tvGroupTitle);
        tvGroupTitle2 = view.findViewById(R.id.tvGroupTitle2);
        tvGroupInOut = view.findViewById(R.id.tvGroupInOut);
        ivClose = view.findViewById(R.id.ivClose);
        llLinear = view.findViewById(R.id.llLinear);
        ivDelete = view.findViewById(R.id.ivDelete);
        etGroupSearch = view.findViewById(R.id.etGroupSearch);


        // Portrait limits the drag to the top and rounds only the top corners, and shows the
        // tap-outside area; landscape limits to the left and rounds the left corners.
        mOrientation = getResources().getConfiguration().orientation;
        // Corner radius of 12 dp, converted to pixels for the card.
        int radiu = DisplayUtil.dip2px(getContext(), 12);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            stlLayout.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(llChatSafe, View.VISIBLE);
            rcvRoot.setRadiu(radiu, radiu, 0, 0);
        } else {
            stlLayout.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(llChatSafe, View.GONE);
            rcvRoot.setRadiu(radiu, 0, radiu, 0);
        }
        // The Handler is bound to the main looper, so tick updates to tvGroupTitle always run on
        // the UI thread.
        mMainHandler = new Handler(Looper.getMainLooper(), mCallback);
        mPresenter.getSubRoomList();
        groupViewAdapterList = new ArrayList<>();
        listener();
    }

    private void listener() {
        // The settings icon, close icon, outside area and the two text labels all do the same
        // thing: ask the host to remove this panel.
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        tvGroupInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                groupChatStartEnd();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        llChatSafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        // the words beside the settings and close icons
        ((View) ivSetting.getParent()).findViewById(R.id.tvBack).setOnClickListener(v -> close());
        ((View) ivClose.getParent()).findViewById(R.id.tvClose).setOnClickListener(v -> close());
        etGroupSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce step: the previous timer is disposed, so only the last edit within 500
                // ms reaches the presenter. Typing "a" then "b" quickly gives one query, "ab".
                if (subscribe != null){
                    subscribe.dispose();
                }
                subscribe = Flowable.timer(500,TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {
                            // s is read when the timer fires, so the query holds the text as it is
                            // at that moment.
                            mPresenter.getSpecifiesGroupNames(s.toString());
                        })
                        .subscribe();
            }
        });

    }

    /**
     * 获取宿主Activity实现的IMeetingInterface
     */
    private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity activity = getActivity();
        // Returns null when the host activity does not implement IMeetingInterface, and close()
        // then does nothing.
        if (activity instanceof IMeetingInterface) {
            return (IMeetingInterface) activity;
        }
        return null;
    }

    /**
     * 关闭fragment
     */
    private void close() {
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            // Asks the host to remove the panel, passing 14 with TYPE_REMOVE.
            meetingInterface.updateFragmentState(14, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    @Override
    public void onStartGroupChat() {
        // Callbacks can arrive after detachment. The guard avoids getResources on a fragment that
        // is no longer attached, which would throw.
        if (!isAdded()) return;
        // Restarts the count from zero. The displayed time changes only on the next tick or the
        // next updateGroupRoom.
        mDuration = 0;
        ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.boom_string_start_group));
    }

    @Override
    public void onEndGroupChat() {
        if (!isAdded()) return;
        mDuration = 0;
        ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.boom_string_end_group));
    }

    @Override
    public void updateGroupUserInfo(List<GroupEntity> responseGroupInfos) {
        // A null list, or an answer after the panel has gone, keeps the current views. An empty
        // list clears everything and adds nothing.
        if (responseGroupInfos == null || !isAdded()) return;
        // Every rebuild drops the old adapters, rows and last-clicked title together, so the list
        // indices keep matching the rows.
        if (groupViewAdapterList != null) {
            groupViewAdapterList.clear();
        }
        llLinear.removeAllViews();
        lastClickedTitle = null;

        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        BMMeetingConfig meetingConfig = BMRoom.getInstance().getBMMeetingConfig();
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        // With no participant VM the panel stays empty after the clear above.
        if (bmParticipantVM == null) return;
        for (GroupEntity responseGroupInfosRoom : responseGroupInfos) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.boom_group_item_new, null, false);
            TextView tvTitle = inflate.findViewById(R.id.tvTitle);
            TextView tvTitleCount = inflate.findViewById(R.id.tvTitleCount);
            TextView tvJoin = inflate.findViewById(R.id.tvJoin);
            RecyclerView rvItemData = inflate.findViewById(R.id.rvItemData);
            tvTitle.setText(responseGroupInfosRoom.title);
            BMUser bmUserLocal = bmParticipantVM.getLocalBMUser();
            // The join button is hidden for the master user in a big room. Otherwise it shows only
            // once the groups have started (status 1) or when the user can go back.
            if(meetingConfig != null && meetingConfig.isBigRoom() && bmUserLocal != null &&  bmUserLocal.getPermission().ordinal() == BCConstant.BCUserPermission.MASTER.ordinal()){
                tvJoin.setVisibility(View.GONE);
            } else {
                tvJoin.setVisibility(mPresenter.getGroupRoomStatus() == 1 || ReJoinHelper.getReJoinHelper().canBack() ? View.VISIBLE : View.GONE);
            }
            if (bmRoomStateVM != null) {
                // The row for the room the user is already in says so and is disabled, so it
                // cannot be joined twice.
                tvJoin.setText(TextUtils.equals(bmRoomStateVM.getRoomId(), responseGroupInfosRoom.roomId) ? getResources().getString(R.string.boom_string_already_group_join) : getResources().getString(R.string.boom_string_group_join));
                tvJoin.setEnabled(!TextUtils.equals(bmRoomStateVM.getRoomId(), responseGroupInfosRoom.roomId));
            }
            //主讲没开始不能打开主讲版块
            if (mPresenter.isShowAttendeeGroupInfo() || (!ReJoinHelper.getReJoinHelper().canBack() && responseGroupInfosRoom.groupType == 1 && mPresenter.getGroupRoomStatus() == 0)) {
                tvTitle.setCompoundDrawables(null, null, null, null);
            }

            // The member count is shown only for groupType 0 rows that have a child list, and only
            // while not started and not able to go back.
            if (responseGroupInfosRoom.child != null && responseGroupInfosRoom.groupType == 0) {
                tvTitleCount.setText(getResources().getString(R.string.boom_string_group_count, responseGroupInfosRoom.child.size()));
            } else {
                tvTitleCount.setText("");
            }
            tvTitleCount.setVisibility((mPresenter.getGroupRoomStatus() == 0 && !ReJoinHelper.getReJoinHelper().canBack()) ? View.VISIBLE : View.GONE);
            // Each row starts with an empty list. Members are filled in only when the row is
            // expanded.
            List<OnlineUsersInfo.Users> adapterList = new ArrayList<>();
            GroupTreeAdapterNew adapterNew = new GroupTreeAdapterNew(getContext(), adapterList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvItemData.setLayoutManager(linearLayoutManager);
            rvItemData.setAdapter(adapterNew);
            //初始化更多布局
            adapterNew.changeMoreStatus(4);

            //加入子房间
            tvJoin.setOnClickListener(view -> {
                // Joins the sub room of this row. The id is captured from the entity of this
                // iteration.
                mPresenter.getSubJoinMsg(responseGroupInfosRoom.roomId);
            });
            //加载更多子房间成员
            adapterNew.setMoreLoadListener(new GroupTreeAdapterNew.LoadMoreListener() {
                @Override
                public void setLoadMore(int page) {
                    // Loads the next page of 50 members of this row's room into this row's own
                    // adapter.
                    mPresenter.getOnlineUsers(responseGroupInfosRoom.roomId, page, 50, adapterNew);
                }
            });

            //点击展开收起
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //非主讲不能点击展开
                    if (mPresenter.isShowAttendeeGroupInfo()) return;
                    //主讲没开始不能打开主讲版块
                    if (!ReJoinHelper.getReJoinHelper().canBack() && responseGroupInfosRoom.groupType == 1 && mPresenter.getGroupRoomStatus() == 0)
                        return;
                    //更新组内状态
                    responseGroupInfosRoom.isExpand = !responseGroupInfosRoom.isExpand;
                    //更新组间状态
                    updateOtherExpand(responseGroupInfos, responseGroupInfosRoom);

                    //隐藏上次点开的布局
                    if (lastClickedTitle != null) {
                        // The previous row's icon is set to collapsed first. If it is the same
                        // row, the branch below sets the final icon again.
                        setGroupExpandUI(lastClickedTitle, false);
                    }

                    //流程开始判断
                    if (mPresenter.getGroupRoomStatus() != 0 || ReJoinHelper.getReJoinHelper().canBack()) {
                        // Once started (or able to go back), members come from the server starting
                        // at page 1. Before start, the row is filled locally from its child
                        // entries.
                        if (responseGroupInfosRoom.isExpand) {
                            mPresenter.getOnlineUsers(responseGroupInfosRoom.roomId, 1, 50, adapterNew);
                            // The other rows are emptied only after this one starts loading, so at
                            // most one list holds data.
                            closeOtherAdapter(adapterNew);
                            setGroupExpandUI(tvTitle, true);
                        } else {
                            //收起当前列表
                            adapterNew.changeMoreStatus(4);
                            // Collapsing resets the footer state and clears the data, leaving the
                            // adapter ready for a fresh page-1 load.
                            adapterNew.deleteData();
                            setGroupExpandUI(tvTitle, false);
                        }
                        // Recorded after every click, expand or collapse, so the next click resets
                        // this icon.
                        lastClickedTitle = tvTitle;
                    } else {
                        if (responseGroupInfosRoom.isExpand) {
                            //用分组的子成员填充列表
                            List<OnlineUsersInfo.Users> childList = new ArrayList<>();
                            // A null child list expands to an empty list.
                            if (responseGroupInfosRoom.child != null)
                            for (GroupEntity childBean : responseGroupInfosRoom.child) {
                                // Each child becomes a user built from its nickname and userId,
                                // with an empty third field.
                                OnlineUsersInfo.Users users = new OnlineUsersInfo.Users(childBean.nickname, childBean.userId, "");
                                childList.add(users);
                            }
                            adapterNew.setDatas(childList);
                            closeOtherAdapter(adapterNew);
                            setGroupExpandUI(tvTitle, true);
                        } else {
                            adapterNew.changeMoreStatus(4);
                            adapterNew.deleteData();
                            setGroupExpandUI(tvTitle, false);
                        }
                        lastClickedTitle = tvTitle;
                    }
                }
            });
            // The row and its adapter are added at the same position, which keeps
            // groupViewAdapterList aligned with llLinear.
            llLinear.addView(inflate);
            groupViewAdapterList.add(adapterNew);
        }
    }

    @Override
    public void updateGroupSize(int size) {
        // In the attendee view the timer is stopped and the title shows the group size, e.g. size
        // 8 passes "8".
        if (mPresenter.isShowAttendeeGroupInfo() && isAdded()) {
            if (mMainHandler != null)
                mMainHandler.removeCallbacksAndMessages(null);
            tvGroupTitle.setText(getString(R.string.boom_string_attendee_group_title, size + ""));
        }
    }

    @Override
    public void toast(int type, String msgText) {
        // The type argument is ignored, and every message is shown with type 1.
        ToastUtils.showMessage(getActivity(), 1, msgText);
    }

    @Override
    public void updateGroupRoom(ResponseGroupRoomInfo rgroupInfo) {
        if (rgroupInfo == null || !isAdded()) return;
        mRgroupInfo = rgroupInfo;
        // Subtracts groupStartTime from the current epoch seconds. Anything of 5 or less,
        // including negative values, becomes 1. A start 3 seconds ago therefore shows 00:01, while
        // 125 seconds ago shows 02:05.
        mDuration = (System.currentTimeMillis() / 1000L) - rgroupInfo.groupStartTime;
        if (mDuration <= 5) mDuration = 1;
        // The attendee view hides the status badge and never starts the timer here.
        if (mPresenter.isShowAttendeeGroupInfo()) {
            tvGroupTitle2.setVisibility(View.GONE);
        } else {
            // Before start: an orange "not started" badge, a plain title, a start label on the
            // button, and no ticks pending.
            if (rgroupInfo.groupRoomStatus == 0) {
                tvGroupTitle2.setText(R.string.boom_string_group_unstart);
                tvGroupTitle2.setTextColor(getResources().getColor(R.color.boom_color_FF742E));
                tvGroupTitle2.setBackgroundResource(R.drawable.boom_shape_15ff742e_1);
                tvGroupTitle.setText(getString(R.string.boom_string_boom_group_chat));
                tvGroupInOut.setText(R.string.boom_string_group_start);
                if (mMainHandler != null)
                    mMainHandler.removeCallbacksAndMessages(null);
            } else {
                // After start: a green "in progress" badge and an end label. Pending ticks are
                // cleared before one new tick is posted, so repeated updates do not stack timers.
                tvGroupTitle2.setText(R.string.boom_string_group_doing);
                tvGroupTitle2.setTextColor(getResources().getColor(R.color.boom_color_44D97B));
                tvGroupTitle2.setBackgroundResource(R.drawable.boom_shape_1544d97b_1);
                tvGroupInOut.setText(R.string.boom_string_group_end);
                //避免重复的计时消息
                mMainHandler.removeCallbacksAndMessages(null);
                mMainHandler.sendEmptyMessage(MESSAGE_MEETING_DURATION);
            }
        }
        // Only a super group user sees the start/end button.
        if (mPresenter.isSuperGroupUser()) {
            tvGroupInOut.setVisibility(View.VISIBLE);
        } else {
            tvGroupInOut.setVisibility(View.GONE);
        }
    }

    /**
     * 分组讨论开始结束
     */
    private void groupChatStartEnd() {
        // Does nothing until room info has arrived.
        if (mRgroupInfo == null) return;
        // Status 0 asks for confirmation to start; any other status asks to end. Both pass the
        // parent room id.
        if (mRgroupInfo.groupRoomStatus == 0) {
            PhoneTips2Dialog phoneTips2Dialog = new PhoneTips2Dialog(getContext());
            phoneTips2Dialog
                    .setTitleVisibility(View.VISIBLE)
                    .setContent(R.string.boom_string_group_start_ask_content)
                    .setTitle(R.string.boom_string_group_start_ask)
                    .setCancelText(R.string.boom_string_cancel)
                    .setOkText(R.string.boom_string_start)
                    .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                        @Override
                        public void onConfirm() {
                            // mRgroupInfo is read when the user confirms, so an update that
                            // arrived while the dialog was open is used.
                            mPresenter.roomGroupRoomStart(mRgroupInfo.parentRoom);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            phoneTips2Dialog.show();
        } else {
            PhoneTips2Dialog phoneTips2Dialog = new PhoneTips2Dialog(getContext());
            phoneTips2Dialog.setTitleVisibility(View.GONE)
                    .setContent(R.string.boom_string_group_end_ask)
                    .setCancelText(R.string.boom_string_cancel)
                    .setOkText(R.string.boom_string_exit)
                    .setOnResultListener(new PhoneTips2Dialog.OnResultListener() {
                        @Override
                        public void onConfirm() {
                            // Ends the groups of the parent room taken from the latest room info.
                            mPresenter.roomGroupRoomClose(mRgroupInfo.parentRoom);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            phoneTips2Dialog.show();
        }

    }

    /**
     * 关闭其他展开收起的布局
     */

    private void closeOtherAdapter(GroupTreeAdapterNew adapterFinal) {
        // Every adapter except the given one is reset to footer state 4 and emptied. The given
        // adapter is left as it is.
        if (groupViewAdapterList == null || groupViewAdapterList.size() == 0) return;
        for (GroupTreeAdapterNew groupTreeAdapter : groupViewAdapterList) {
            boolean equals = groupTreeAdapter.equals(adapterFinal);
            if (!equals) {
                groupTreeAdapter.changeMoreStatus(4);
                groupTreeAdapter.deleteData();
            }
        }
    }

    /**
     * 更新其他非该item展开收起的状态
     */
    private void updateOtherExpand(List<GroupEntity> response, GroupEntity responseGroupInfosRoom) {
        // Sets isExpand to false on every entity that is not equal to the clicked one, so at most
        // one group is marked expanded.
        if (response == null || response.size() == 0) return;
        for (GroupEntity responseGroupInfo : response) {
            boolean equals = responseGroupInfo.equals(responseGroupInfosRoom);
            if (!equals) {
                responseGroupInfo.isExpand = false;
            }
        }
    }


    /**
     * 更改展开与收起的UI风格
     */

    private void setGroupExpandUI(TextView tvTitle, boolean status) {
        // true shows the expanded icon and false the collapsed one. The intrinsic-bounds setter
        // gives the drawable a size, which setCompoundDrawables would need set by hand.
        if (status) {
            Drawable drawable = getResources().getDrawable(R.mipmap.boom_tree_ec);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.boom_tree_ex);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onDestroy() {
        // Pending ticks are removed so the handler stops updating views after destroy. Disposing
        // the debounce keeps a late search from reaching the destroyed presenter.
        super.onDestroy();
        if (mMainHandler != null)
            mMainHandler.removeCallbacksAndMessages(null);
        mPresenter.destroy();
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Always returns true, whatever the state of the panel.
        return true;
    }
}
