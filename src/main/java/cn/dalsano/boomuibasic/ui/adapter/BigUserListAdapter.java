/*
 * Shows meeting participants in a RecyclerView with a load-more footer always as the last row, and
 * opens a per-user operation menu on click or D-pad right. submitList, addMoreItem and refreshItem
 * replace or change the backing user list; changeMoreStatus sets which footer state is drawn; each
 * of them redraws every row. Binding a row registers its item view as a user-change listener on
 * the room singleton and records it, so removeAllListeners can unregister all of them later. Row
 * ids come from user ids so that the stable ids stay tied to users across updates.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.dialog.UserMenuDialog;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.popupwindow.UserMenuPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;
import cn.dalsano.boomuibasic.ui.view.UserListItemView;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BigUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the single footer row, which is always at position getItemCount() - 1.
     */
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 0;
    private Context mContext;
    private BMUser mClickedBMUser;
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;
    private UserMenuDialog mUserMenuDialog;
    private UserMenuPopupWindow mUserMenuPopupWindow;
    private int mNextFocusUpId;
    private boolean isAttendee;
    /**
     * Ids made up for users whose id is not a number, keyed by userId, so that the same user keeps
     * the same row id across getItemId calls.
     */
    private Map<String, Long> mItemIdsGenerated = new HashMap<>();
    /**
     * Every item view registered with BMRoom during binding, kept so removeAllListeners can
     * unregister them.
     */
    private List<OnUserChangeListener> mListenerList = new ArrayList<>();

    /**
     * 默认状态, 即等待用户滑动到listview底部时的状态
     */
    public final static int PULLUP_LOAD_MORE = 0;
    /**
     * 正在加载时的状态
     */
    public final static int LOADING_MORE = 1;
    /**
     * 已加载所有数据的状态
     */
    public final static int ALL_NO_LOAD = 2;
    /**
     * 加载数据失败时的状态
     */
    public final static int LOAD_MORE_ERROR = 3;
    /**
     * 暂无数据加载时的状态
     */
    public final static int NO_LOAD_MORE = 4;
    /**
     * 储存加载更多时相关布局控件的状态
     */
    private int mLoadMoreStatus;

    private List<BMUser> mBmUsers = new ArrayList<>();

    public BigUserListAdapter(Context context) {
        this.mContext = context;
        // Stable ids require getItemId to return the same value for the same user; it uses the
        // userId, or a cached generated id, for that.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            UserListItemView view = new UserListItemView(mContext);
            RecyclerView.LayoutParams lp =
                    new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lp);
            return new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.boom_pull_to_load_footer, parent, false);
            return new FooterViewHolder(view);
        }
        // Only TYPE_ITEM and TYPE_FOOTER are produced by getItemViewType.
        return null;
    }

    @Override
    public long getItemId(int position) {
        //从返回结果来看，源码获取id，如果没有重写id方法，返回的都是position（也可以手动设置id）。
        //返回当前postion的ID当辅助标记，防止同一个id在动画启动的时候出错
        long id = position;

        // The footer position equals mBmUsers.size(), so it skips this block and keeps its
        // position as its id.
        if (mBmUsers.size() > 0 && position < mBmUsers.size()) {
            try {
                // A numeric userId such as "1024" becomes id 1024; a non-numeric one throws and
                // goes to the cached or generated id below.
                id = Long.valueOf(mBmUsers.get(position).getUserId());
            } catch (Exception e) {
                // A userId that already got a generated id reuses it, so the row keeps its
                // identity.
                if (mItemIdsGenerated.size() > 0 && mItemIdsGenerated.containsKey(mBmUsers.get(position).getUserId()))
                    id = mItemIdsGenerated.get(mBmUsers.get(position).getUserId());
                else {
                    // A non-numeric user id gets the current time as its id, stepped past any id
                    // already generated. It is stored per userId so that later calls return the
                    // same value instead of a new timestamp.
                    id = System.currentTimeMillis();
                    while (mItemIdsGenerated.containsValue(id)) {
                        id++;
                    }
                    mItemIdsGenerated.put(mBmUsers.get(position).getUserId(), id);
                }
            }
        }

        return id;
    }

    public void setNextFocusUpId(int id) {
        mNextFocusUpId = id;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            BMUser bmUser = mBmUsers.get(position);
            ViewHolder viewHolder = ((ViewHolder) holder);
            final UserListItemView itemView = viewHolder.mView;

            //item需要复用，反复赋 值导致缩放异常
            itemView.setScaleX(1.0f);
            itemView.setScaleY(1.0f);

            viewHolder.bmUser = bmUser;
            // Only the first row sends upward focus to the view set by setNextFocusUpId; other
            // rows reset to NO_ID, since a recycled view may have held the first row's value.
            if (0 == position) {
                itemView.setNextFocusUpId(mNextFocusUpId);//显示第一人的时候，向上按键不做处理
            } else {
                itemView.setNextFocusUpId(View.NO_ID);
            }

            BMRoom bmRoom = BMRoom.getInstance();
            bmRoom.removeOnUserChangeListener(itemView);
            // Removing before adding keeps a recycled view from being registered twice with the
            // room or listed twice in mListenerList.
            mListenerList.remove(itemView);
            bmRoom.addOnUserChangeListener(itemView);
            mListenerList.add(itemView);

            itemView.setUserId(bmUser.getUserId());
            itemView.setMobile(bmUser.isMobile());
            itemView.setNickName(bmUser.isTp() ? mContext.getString(R.string.boom_string_touping_name, bmUser.getNickName()) : bmUser.getNickName());
            BMUser localUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
            // When the adapter is in attendee mode and the local permission ordinal is at least
            // ATTENDEE, the row's audio and video icons are hidden instead of showing the user's
            // state.
            if (isAttendee && localUser != null && localUser.getPermission().ordinal()
                    >= BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                itemView.setHiddenAudioOrVideo(false, false);
            } else {
                itemView.setAudioEnable(bmUser.getAudioEnable(bmUser.getStreamId()), bmUser.isCanAudio());
                itemView.setVideoEnable(bmUser.getVideoEnable(bmUser.getStreamId()), bmUser.isCanVideo());
            }
            itemView.setPermission(bmUser.isLocal(), bmUser.getPermission());
            itemView.setAudioLevel();
            itemView.setAvatar(bmUser.getAvatar());
            itemView.setScreenEnable(bmUser.isScreenEnable());

            BMParticipantVM participantVM = bmRoom.getBMParticipantVM();
            if (participantVM != null) {
                BMUser localBMUser = participantVM.getLocalBMUser();
                // Raised-hand icons are shown only on the local user's own row; every other row
                // clears them, which also resets recycled views.
                if (localBMUser != null && localBMUser.getUserId().equals(bmUser.getUserId())) {
                    itemView.setAudioHandsUpEnable(bmUser.isRaiseHands());
                    itemView.setVideoHandsEnable(bmUser.isRaiseHands());
                } else {
                    itemView.setAudioHandsUpEnable(false);
                    itemView.setVideoHandsEnable(false);
                }
            }

            // The screen-cast mark is set only when the local permission ordinal is below
            // ATTENDEE; otherwise the view is left as it was.
            if (localUser != null && localUser.getPermission().ordinal() < BCConstant.BCUserPermission.ATTENDEE.ordinal()) {
                itemView.setToupingUser(bmUser.isTp());
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A status outside the five constants matches no case and leaves the footer as it was
            // last bound. NO_LOAD_MORE hides the whole footer layout.
            switch (mLoadMoreStatus) {
                case PULLUP_LOAD_MORE:
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_load_more);
                    break;
                case LOADING_MORE:
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.VISIBLE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_loading_more);
                    break;
                case ALL_NO_LOAD:
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_load_all);
                    break;
                case NO_LOAD_MORE:
                    footerViewHolder.mLoadLayout.setVisibility(View.GONE);
                    break;
                case LOAD_MORE_ERROR:
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_laod_error);
                    break;
            }
        }
    }

    /**
     * Unregisters every view bound since the last clear, including views no longer on screen.
     */
    public void removeAllListeners() {
        for (OnUserChangeListener onUserChangeListener : mListenerList){
            BMRoom.getInstance().removeOnUserChangeListener(onUserChangeListener);
        }
        mListenerList.clear();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still shows one row.
        return mBmUsers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getItemCount();
        // With 3 users the count is 4, so position 3 is the footer and positions 0 to 2 are users.
        if (position + 1 == dataItemCount) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void submitList(List<BMUser> bmUsers) {
        // The given list is kept as-is, not copied, so the reordering below and later addMoreItem
        // and refreshItem calls change the caller's list, which must allow changes.
        mBmUsers = bmUsers;

        BMUser localBMUser = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        // Applies only when the local permission ordinal is above HONORED_GUEST_V.
        if (localBMUser != null
                && localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.HONORED_GUEST_V.ordinal()) {
            //如果是讲师/主持人，防止第一个人出现错乱（id相同的情况），将主持人放到第一个位置
            if (mBmUsers != null && mBmUsers.size() > 0 && mBmUsers.get(0) != localBMUser) {
                for (int i = 0; i < mBmUsers.size(); i++) {
                    if (localBMUser == mBmUsers.get(i)) {
                        mBmUsers.remove(i);
                        break;
                    }
                }
                mBmUsers.add(0, localBMUser);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only logs the flag; no state changes.
     */
    public void setCreate(boolean isCreate) {
        BMLogCat.d("BigUserListAdapter isCreate: "+isCreate);
    }

    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener listener) {
        mOnMenuOnClickListener = listener;
    }

    public BMUser getClickedBMUser() {
        return mClickedBMUser;
    }

    /**
     * 设置更多的状态
     */
    public void changeMoreStatus(int loadMoreStatus) {
        // A full data-set change is raised, so every row is rebound along with the footer.
        mLoadMoreStatus = loadMoreStatus;
        notifyDataSetChanged();
    }

    public void addMoreItem(List<BMUser> newDatas) {
        // Appends to the current list object, which after submitList is the caller's list.
        mBmUsers.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void setHiddenAudioOrVideo(boolean isAttendee, boolean isHiddenVideo, boolean isHiddenAudio) {
        BMLogCat.d("BigUserListAdapter isAttendee: "+isAttendee+"  isHiddenVideo:"+isHiddenVideo+
                "  isHiddenAudio"+isHiddenAudio);
        // Only isAttendee is stored and read by onBindViewHolder; the two hidden flags are only
        // logged.
        this.isAttendee = isAttendee;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public UserListItemView mView;
        public BMUser bmUser;

        public ViewHolder(UserListItemView view) {
            super(view);
            mView = view;

            //菜单对话框，需要手动点击，得到当前焦点。
            mView.setOnClickListener(v -> {
                showMenu();

                // The clicked user is recorded after the menu is created, so getClickedBMUser
                // returns the user of the last menu opened.
                mClickedBMUser = bmUser;
            });

            mView.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of D-pad right opens the menu and consumes the event; every
                // other key goes on to normal focus handling.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showMenu();

                    mClickedBMUser = bmUser;

                    return true;
                }

                return false;
            });

        }

        private void showMenu() {
            switch (OpenInterfaceManager.instance().userListInterface().getOperationMenuType()) {
                case DYNAMIC:
                    mUserMenuPopupWindow = new UserMenuPopupWindow(mContext, bmUser);
                    mUserMenuPopupWindow.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    // x is the row width, not its screen x, plus 5dp below, so the popup sits to
                    // the right of a row that starts at the left edge.
                    int x = mView.getWidth();
                    int[] location = new int[2];
                    mView.getLocationOnScreen(location);
                    int y;
                    int tempHeight = DisplayUtil.getScreenHeightPixels(mContext) / 2;
                    // A row whose top is below mid-screen gets a popup whose bottom lines up with
                    // the row's bottom, at 48dp per menu item. With a 1920px screen, top 1200,
                    // height 100, 4 items and 96px per item, y = 1200 + 100 - 384 = 916, then 10dp
                    // higher at the call below.
                    if (location[1] > tempHeight) {
                        y = (location[1] + mView.getHeight() - mUserMenuPopupWindow.getItemCount()
                                * DisplayUtil.dip2px(mContext, 48));
                    } else {
                        y = location[1];
                    }

                    // The row needs at least three ViewGroup ancestors; the third one is the
                    // parent passed to showAtLocation.
                    mUserMenuPopupWindow.showAtLocation((ViewGroup) mView.getParent().getParent().getParent(), Gravity.NO_GRAVITY,
                            x + DisplayUtil.dip2px(mContext, 5F),
                            y - DisplayUtil.dip2px(mContext, 10F));
                    break;
                // Any menu type other than DYNAMIC opens a dialog instead of a popup.
                default:
                    mUserMenuDialog = new UserMenuDialog(mContext, bmUser);
                    mUserMenuDialog.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    mUserMenuDialog.show();
                    break;
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar mPbLoad;
        public TextView mTvLoadText;
        public LinearLayout mLoadLayout;

        public FooterViewHolder(View view) {
            super(view);
            mPbLoad = (ProgressBar) view.findViewById(R.id.footer_progressbar);
            mTvLoadText = (TextView) view.findViewById(R.id.footer_hint_textview);
            mLoadLayout = (LinearLayout) view.findViewById(R.id.footer_layout);
        }
    }

    public boolean isUserMenuShowing() {
        // The dialog is checked first, so once any dialog has been created its state decides the
        // result, even if a popup was shown later.
        if (mUserMenuDialog != null) {
            return mUserMenuDialog.isShowing();
        } else if (mUserMenuPopupWindow != null) {
            return mUserMenuPopupWindow.isShowing();
        } else {
            return false;
        }
    }

    public int getmLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public void dismissUserMenu() {
        // Same order as isUserMenuShowing: a created dialog is dismissed and the popup branch is
        // not reached.
        if (mUserMenuDialog != null) {
            mUserMenuDialog.dismiss();
        } else if (mUserMenuPopupWindow != null) {
            mUserMenuPopupWindow.dismiss();
        }
    }

    public void refreshItem(List<BMUser> newDatas) {
        // removeAll on the list itself empties it in place, so the same list object, possibly the
        // caller's, is refilled.
        mBmUsers.removeAll(mBmUsers);
        mBmUsers.addAll(newDatas);
        notifyDataSetChanged();
    }
}
