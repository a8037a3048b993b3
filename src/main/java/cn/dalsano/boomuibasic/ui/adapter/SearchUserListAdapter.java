/*
 * Shows searched meeting users in a RecyclerView, followed by one footer row that reports paging
 * progress. A caller replaces the data with submitList and moves the footer between the load-more
 * status constants with changeMoreStatus. Each bound item registers itself with the BMRoom
 * singleton for user changes, so removeAllListeners must be called when the adapter is discarded.
 * Clicking an item or pressing D-pad right on it opens a per-user operation menu, either a
 * positioned popup or a dialog depending on the configured menu type, and records that user for
 * getClickedBMUser. Stable ids come from numeric user ids or from a cached generated value.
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

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.listener.OnUserChangeListener;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.dialog.UserMenuDialog;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.popupwindow.UserMenuPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;
import cn.dalsano.boomuibasic.ui.view.LoadingView;
import cn.dalsano.boomuibasic.ui.view.UserListItemView;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Footer states, set through changeMoreStatus and read by onBindViewHolder; mLoadMoreStatus
     * starts at 0, so a new adapter shows the pull-up prompt.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int ALL_NO_LOAD = 2;
    public static final int LOAD_MORE_ERROR = 3;
    public static final int NO_LOAD_MORE = 4;
    private int mLoadMoreStatus;

    private Context mContext;
    //非数字userId生成的Item id缓存
    private Map<String, Long> mItemIdsGenerated = new HashMap<>();
    /**
     * Every item view currently registered with BMRoom as a user-change listener, kept so
     * removeAllListeners can unregister them together.
     */
    private List<OnUserChangeListener> mListenerList = new ArrayList<>();
    /**
     * Held by reference, not copied: submitList stores the caller's list object and cleanList
     * clears that same object.
     */
    private List<BMUser> mBmUsers = new ArrayList<>();
    /**
     * Focus target for D-pad up from the first item only; see onBindViewHolder.
     */
    private int mNextFocusUpId;
    private UserMenuDialog mUserMenuDialog;
    private UserMenuPopupWindow mUserMenuPopupWindow;
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;
    /**
     * User whose item last opened a menu; it is set just after the menu is shown.
     */
    private BMUser mClickedBMUser;

    public SearchUserListAdapter(Context context) {
        mContext = context;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged calls; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Items are built in code at full width; the footer is inflated with the parent so its
        // layout params apply, but it is not attached.
        if (viewType == TYPE_ITEM) {
            UserListItemView view = new UserListItemView(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.boom_pull_to_load_footer, parent, false);
            return new FooterViewHolder(v);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Defaults to the position, which is the id the footer row gets, since its position equals
        // the list size.
        long id = position;
        if (mBmUsers.size() > 0 && position < mBmUsers.size()) {
            //数字userId直接作为id，否则生成一个并缓存
            try {
                // For example userId "1024" gives id 1024; a non-numeric id makes valueOf throw
                // and falls into the generated path.
                id = Long.valueOf(mBmUsers.get(position).getUserId());
            } catch (Exception e) {
                if (mItemIdsGenerated.size() > 0 && mItemIdsGenerated.containsKey(mBmUsers.get(position).getUserId())) {
                    id = mItemIdsGenerated.get(mBmUsers.get(position).getUserId());
                } else {
                    // The clock value is bumped until no other generated id holds it, so two users
                    // first seen in the same millisecond still get distinct ids; caching it
                    // returns the same id on every later call for that userId.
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

    public void setNextFocusUpId(int nextFocusUpId) {
        mNextFocusUpId = nextFocusUpId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BMUser bmUser = mBmUsers.get(position);
            UserListItemView view = viewHolder.mView;
            // 防止复用Item导致Scale错乱
            view.setScaleX(1);
            view.setScaleY(1);
            viewHolder.bmUser = bmUser;
            // Only the top row routes D-pad up to the configured view; the others are reset to
            // NO_ID because a reused holder may have been the top row before.
            if (position == 0) {
                view.setNextFocusUpId(mNextFocusUpId);
            } else {
                view.setNextFocusUpId(View.NO_ID);
            }
            // 重新注册用户变化监听，并记录以便统一移除
            BMRoom room = BMRoom.getInstance();
            // Removing first keeps a reused view from being registered twice, and removing it from
            // the list keeps the list at one entry per view.
            room.removeOnUserChangeListener(view);
            mListenerList.remove(view);
            room.addOnUserChangeListener(view);
            mListenerList.add(view);
            // Every field is rewritten on each bind because a recycled view may still show another
            // user's state.
            view.setUserId(bmUser.getUserId());
            view.setMobile(bmUser.isMobile());
            // Projection users get their nickname wrapped in a dedicated format string.
            view.setNickName(bmUser.isTp() ? mContext.getString(R.string.boom_string_touping_name, bmUser.getNickName()) : bmUser.getNickName());
            view.setAudioEnable(bmUser.getAudioEnable(bmUser.getStreamId()), bmUser.isCanAudio());
            view.setVideoEnable(bmUser.getVideoEnable(bmUser.getStreamId()), bmUser.isCanVideo());
            view.setPermission(bmUser.isLocal(), bmUser.getPermission());
            view.setAudioLevel();
            view.setAvatar(bmUser.getAvatar());
            view.setScreenEnable(bmUser.isScreenEnable());
            view.setAudioHandsUpEnable(bmUser.isRaiseHands());
            view.setVideoHandsEnable(bmUser.isRaiseHands());
            view.setToupingUser(bmUser.isTp());

            // The callbacks capture this bmUser and read its audio state when they fire, not at
            // bind time, to pick between the open and close texts.
            view.setAudioTimeOutInterface(new LoadingView.TimeOutInterface() {
                @Override
                public void timeOut() {
                    ToastUtils.showMessage(
                            mContext,
                            1,
                            mContext.getString(bmUser.getAudioEnable(bmUser.getStreamId()) ? R.string.boom_string_close_mic_timeout :
                                    R.string.boom_string_open_mic_timeout, bmUser.getNickName()));
                }

                @Override
                public void operationSuccess() {
                    ToastUtils.showMessage(
                            mContext, 1, mContext.getString(bmUser.getAudioEnable(bmUser.getStreamId()) ? R.string.boom_string_close_mic_far_end_relieve_mute :
                                    R.string.boom_string_close_mic_far_end_mute));
                }
            });

            view.setVideoTimeOutInterface(new LoadingView.TimeOutInterface() {
                @Override
                public void timeOut() {
                    ToastUtils.showMessage(mContext, 1, mContext.getString(bmUser.getVideoEnable(bmUser.getStreamId()) ? R.string.boom_string_close_video_timeout
                            : R.string.boom_string_open_video_timeout, bmUser.getNickName()));
                }

                @Override
                public void operationSuccess() {
                    ToastUtils.showMessage(mContext, 1, mContext.getString(bmUser.getVideoEnable(bmUser.getStreamId()) ? R.string.boom_string_close_far_end_video_open
                            : R.string.boom_string_close_far_end_video));
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // NO_LOAD_MORE hides the whole footer layout; every other status shows it, with the
            // progress bar visible only while LOADING_MORE.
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
                case LOAD_MORE_ERROR:
                    footerViewHolder.mLoadLayout.setVisibility(View.VISIBLE);
                    footerViewHolder.mPbLoad.setVisibility(View.GONE);
                    footerViewHolder.mTvLoadText.setText(R.string.boom_string_meeting_laod_error);
                    break;
                case NO_LOAD_MORE:
                    footerViewHolder.mLoadLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Without this call the item views stay registered with BMRoom after the list is gone.
     */
    public void removeAllListeners() {
        for (OnUserChangeListener onUserChangeListener : mListenerList) {
            BMRoom.getInstance().removeOnUserChangeListener(onUserChangeListener);
        }
        mListenerList.clear();
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the footer, so an empty list still yields one row: the footer at
        // position 0.
        return mBmUsers.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为FooterView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void submitList(List<BMUser> newData) {
        // newData must not be null, since its size is logged next; the whole list is redrawn
        // because items are not diffed.
        mBmUsers = newData;
        BMLogCat.d("设置数据:" + newData.size());
        notifyDataSetChanged();
    }

    public void cleanList() {
        // Clears the list object last passed to submitList, so the caller's list is emptied as
        // well.
        mBmUsers.clear();
        BMLogCat.d("清空数据");
        notifyDataSetChanged();
    }

    public int getSpecifiedPosition(String userId) {
        // A linear scan that returns the first index whose userId equals the argument, or -1 when
        // none does.
        for (int i = 0; i < mBmUsers.size(); i++) {
            if (mBmUsers.get(i).getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener onMenuOnClickListener) {
        mOnMenuOnClickListener = onMenuOnClickListener;
    }

    public BMUser getClickedBMUser() {
        return mClickedBMUser;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public BMUser bmUser;
        public UserListItemView mView;

        public ViewHolder(UserListItemView view) {
            super(view);
            mView = view;
            // The menu uses the user bound at click time, and mClickedBMUser is updated only after
            // it is shown.
            view.setOnClickListener(v -> {
                showMenu();
                mClickedBMUser = bmUser;
            });
            // A D-pad right key-down opens the same menu and consumes the event; other keys fall
            // through to the default focus handling.
            mView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showMenu();
                    mClickedBMUser = bmUser;
                    return true;
                }
                return false;
            });
        }

        private void showMenu() {
            // DYNAMIC shows a popup beside the item; any other menu type shows a dialog.
            switch (OpenInterfaceManager.instance().userListInterface().getOperationMenuType()) {
                case DYNAMIC:
                    mUserMenuPopupWindow = new UserMenuPopupWindow(mContext, bmUser);
                    mUserMenuPopupWindow.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    int[] position = new int[2];
                    mView.getLocationOnScreen(position);
                    int y = position[1];
                    // In the lower half of the screen the popup moves up so its bottom lines up
                    // with the item's bottom, at 48 dp per menu row. For example, on a 1080 px
                    // screen with y 800, item height 100 and 4 rows of 96 px, y becomes 800 + 100
                    // - 384 = 516.
                    if (y > DisplayUtil.getScreenHeightPixels(mContext) / 2) {
                        y = y + mView.getHeight() - mUserMenuPopupWindow.getItemCount() * DisplayUtil.dip2px(mContext, 48);
                    }
                    // Placed 5 dp past the item's width and 10 dp above y, so 516 becomes 496 at
                    // 2x density; the anchor is the item's third ancestor, which must be a
                    // ViewGroup.
                    mUserMenuPopupWindow.showAtLocation((ViewGroup) mView.getParent().getParent().getParent(),
                            Gravity.NO_GRAVITY, mView.getWidth() + DisplayUtil.dip2px(mContext, 5),
                            y - DisplayUtil.dip2px(mContext, 10)
                    );
                    break;
                default:
                    mUserMenuDialog = new UserMenuDialog(mContext, bmUser);
                    mUserMenuDialog.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    mUserMenuDialog.show();
            }
        }
    }

    public boolean isUserMenuShowing() {
        // The dialog is checked first, so once a dialog has been created the popup's state is not
        // consulted.
        if (mUserMenuDialog != null) {
            return mUserMenuDialog.isShowing();
        } else if (mUserMenuPopupWindow != null) {
            return mUserMenuPopupWindow.isShowing();
        }
        return false;
    }

    public void dismissUserMenu() {
        if (mUserMenuDialog != null) {
            mUserMenuDialog.dismiss();
        } else if (mUserMenuPopupWindow != null) {
            mUserMenuPopupWindow.dismiss();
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

    /**
     * Stores the new status, then redraws every row, not just the footer.
     */
    public void changeMoreStatus(int status) {
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getmLoadMoreStatus() {
        return mLoadMoreStatus;
    }
}
