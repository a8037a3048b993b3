/*
 * Feeds a RecyclerView with one row per meeting user plus a trailing load-more footer. Rows are
 * UserListItemView instances bound from the held BMUser list. Each bind registers the row as a
 * user-change listener on the BMRoom singleton and records it, so removeAllListeners can
 * unregister them all later. Stable ids come from numeric user ids, or from ids generated for
 * non-numeric ones. Clicking a row or pressing D-pad right opens an operation menu, a popup or a
 * dialog depending on the configured menu type, and remembers that row's user for
 * getClickedBMUser; the footer follows the status last passed to changeMoreStatus.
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
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.bean.BMBoomStream;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户列表的适配器
 */
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: every position but the last is a user row, and the last is the footer (see
     * getItemViewType).
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    //上拉加载下一页
    public static final int PULLUP_LOAD_MORE = 0;
    //正在加载中
    public static final int LOADING_MORE = 1;
    //已全部加载
    public static final int ALL_NO_LOAD = 2;
    //加载更多失败
    public static final int LOAD_MORE_ERROR = 3;
    //加载更多为空
    public static final int NO_LOAD_MORE = 4;

    private Context mContext;
    /**
     * User of the row whose menu was opened most recently; assigned after the menu is shown and
     * kept until another row opens one.
     */
    private BMUser mClickedBMUser;
    private int mNextFocusUpId;
    private UserMenuDialog mUserMenuDialog;
    private UserMenuPopupWindow mUserMenuPopupWindow;

    /**
     * Holds the list passed to submitList by reference, not a copy.
     */
    private List<BMUser> mBmUsers = new ArrayList<>();
    /**
     * Every row view registered with BMRoom during binding, so removeAllListeners can unregister
     * them.
     */
    private List<OnUserChangeListener> mListenerList = new ArrayList<>();
    /**
     * Maps a non-numeric userId to the id generated for it, so that user keeps the same item id on
     * every later call.
     */
    private Map<String, Long> mItemIdsGenerated = new HashMap<>();
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;

    /**
     * Starts at 0, which is PULLUP_LOAD_MORE, until changeMoreStatus is called.
     */
    private int mLoadMoreStatus;//用于监听加载状态

    public UserListAdapter(Context context) {
        this.mContext = context;
        // Stable ids let RecyclerView match rows to users across notifyDataSetChanged; getItemId
        // supplies them.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            UserListItemView userListItemView = new UserListItemView(mContext);
            userListItemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(userListItemView);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.boom_pull_to_load_footer,
                    parent, false);
            return new FooterViewHolder(view);
        }
        // Not reached through getItemViewType, which only returns the two types above.
        return null;
    }

    /**
     * 返回稳定的 item id
     *
     * @param position
     * @return
     */
    @Override
    public long getItemId(int position) {
        // Returns the item Id of the specified position
        long id = (long) position;
        // Positions past the user list, i.e. the footer, keep the position as their id: with 3
        // users the footer at position 3 gets id 3.
        if (mBmUsers.size() > 0 && position < mBmUsers.size()) {
            try {
                // A numeric userId such as "1024" becomes id 1024; any parse failure goes to the
                // catch branch.
                id = Long.valueOf(mBmUsers.get(position).getUserId());
            } catch (Exception e) {
                //userId 不是数字时，使用为该用户生成的 id
                if (mItemIdsGenerated.size() > 0
                        && mItemIdsGenerated.containsKey(mBmUsers.get(position).getUserId())) {
                    id = mItemIdsGenerated.get(mBmUsers.get(position).getUserId());
                } else {
                    // New ids start from the current time and step up by one until no other
                    // generated id uses the value, so two non-numeric users first seen in the same
                    // millisecond T get T and T+1.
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

    /**
     * 传入用户列表view的下一个焦点的id
     *
     * @param nextFocusUpId
     */
    public void setNextFocusUpId(int nextFocusUpId) {
        this.mNextFocusUpId = nextFocusUpId;
    }

    /**
     * 这回 itemView 已经具备了大体的结构，需要我们插入真正的数据，
     * 执行 onBindViewHolder，用于设置每一行的数据
     *
     * @param holder 专门设置每一行数据的 ViewHolder
     * @param p      位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        if (holder instanceof ViewHolder) {
            final BMUser bmUser = mBmUsers.get(p);
            ViewHolder viewHolder = (ViewHolder) holder;
            final UserListItemView mUserListItemView = viewHolder.mView;
            //重置缩放
            mUserListItemView.setScaleX(1);
            mUserListItemView.setScaleY(1);

            viewHolder.bmUser = bmUser;

            //用户列表第一项需要上箭头下一个聚焦id
            if (p == 0) {
                // Only the first row links upward to the view given by setNextFocusUpId; other
                // rows clear the link, which a recycled first-row view would otherwise keep.
                mUserListItemView.setNextFocusUpId(mNextFocusUpId);
            } else {
                mUserListItemView.setNextFocusUpId(View.NO_ID);
            }

            BMRoom bmRoom = BMRoom.getInstance();
            //先移除，再添加，不然数据可能会添多个
            bmRoom.removeOnUserChangeListener(mUserListItemView);
            //UserListAdapter 销毁的时候 移除所有监听
            mListenerList.remove(mUserListItemView);
            bmRoom.addOnUserChangeListener(mUserListItemView);
            // Removing before adding keeps one entry per view in mListenerList, however often that
            // view is rebound.
            mListenerList.add(mUserListItemView);

            mUserListItemView.setUserId(bmUser.getUserId());
            mUserListItemView.setMobile(bmUser.isMobile());
            mUserListItemView.setNickName(bmUser.isTp() ? mContext.getString(R.string.boom_string_touping_name, bmUser.getNickName()) :
                    bmUser.getNickName());
            //设置麦克风禁用状态
            mUserListItemView.setAudioEnable(bmUser.getAudioEnable(bmUser.getStreamId()), bmUser.isCanAudio());
            //设置摄像头禁用状态
            mUserListItemView.setVideoEnable(bmUser.getVideoEnable(bmUser.getStreamId()), bmUser.isCanVideo());
            //设置用户权限
            mUserListItemView.setPermission(bmUser.isLocal(), bmUser.getPermission());
            //设置麦克风声音大小
            mUserListItemView.setAudioLevel();

            //设置头像
            mUserListItemView.setAvatar(bmUser.getAvatar());

            // Shared-screen audio is updated only when the user has a screen stream; otherwise the
            // row keeps its previous value.
            BMBoomStream screenBMBoomStream = bmUser.getScreenBMBoomStream();
            if (screenBMBoomStream != null) {
                //设置共享是否禁用声音
                mUserListItemView.updateScreenAudioEnable(screenBMBoomStream.isAudioEnable());
            }
            //设置共享状态
            mUserListItemView.setScreenEnable(bmUser.isScreenEnable());

            //设置焦点锁定image的显示
            mUserListItemView.setFocusOn(hasForceOn(bmUser),
                    getForceObservable(bmUser, BMConstants.TypeStreamModel.TYPE_MAIN),
                    getForceObservable(bmUser, BMConstants.TypeStreamModel.TYPE_SCREEN));

            //用于判断自己的角色
            BMParticipantVM participantVM = bmRoom.getBMParticipantVM();

            //设置用户打开/关闭mic超时弹窗提醒
            mUserListItemView.setAudioTimeOutInterface(new LoadingView.TimeOutInterface() {
                @Override
                public void timeOut() {
                    // The message is chosen when the timeout fires, from the user's audio state at
                    // that moment: audio on means the close request timed out, audio off means the
                    // open request did.
                    ToastUtils.showMessage(mContext, 1, 
                            mContext.getString(bmUser.getAudioEnable(bmUser.getStreamId()) ? R.string.boom_string_close_mic_timeout
                                    : R.string.boom_string_open_mic_timeout, bmUser.getNickName()));
                }

                @Override
                public void operationSuccess() {
                    // Chosen the same way: audio on when success is reported picks the
                    // relieve-mute text, audio off picks the mute text.
                    ToastUtils.showMessage(mContext, 1, 
                            mContext.getString(bmUser.getAudioEnable(bmUser.getStreamId()) ? R.string.boom_string_close_mic_far_end_relieve_mute
                                    : R.string.boom_string_close_mic_far_end_mute));
                }
            });
            //设置用户打开/关闭摄像头超时弹窗提醒
            mUserListItemView.setVideoTimeOutInterface(new LoadingView.TimeOutInterface() {
                @Override
                public void timeOut() {
                    // Same rule as the mic callbacks, using the user's video state at the time the
                    // callback runs.
                    ToastUtils.showMessage(mContext, 1, 
                            mContext.getString(bmUser.getVideoEnable(bmUser.getStreamId()) ? R.string.boom_string_close_video_timeout
                                    : R.string.boom_string_open_video_timeout, bmUser.getNickName()));
                }

                @Override
                public void operationSuccess() {
                    ToastUtils.showMessage(mContext, 1, 
                            mContext.getString(bmUser.getVideoEnable(bmUser.getStreamId()) ? R.string.boom_string_close_far_end_video_open
                                    : R.string.boom_string_close_far_end_video));
                }
            });

            // Without a participant view-model the hand-raise icons are left as they were.
            if (participantVM != null) {
                // Hand-raise icons mirror the user's raised state on the local user's own row, or
                // on every row when the local permission's ordinal is at most ATTENDEE's;
                // otherwise both are hidden.
                BMUser localBMUser = participantVM.getLocalBMUser();
                //该用户是否就是本地用户，或本地用户权限序号不大于 ATTENDEE
                if (localBMUser != null && (localBMUser.getUserId().equals(bmUser.getUserId())
                        || localBMUser.getPermission().ordinal() <= BCConstant.BCUserPermission.ATTENDEE.ordinal())) {
                    //设置是否显示举手的小图标
                    mUserListItemView.setAudioHandsUpEnable(bmUser.isRaiseHands());
                    mUserListItemView.setVideoHandsEnable(bmUser.isRaiseHands());
                } else {
                    mUserListItemView.setAudioHandsUpEnable(false);
                    mUserListItemView.setVideoHandsEnable(false);
                }
            }

            //是否显示投屏
            mUserListItemView.setToupingUser(bmUser.isTp());

        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // NO_LOAD_MORE hides the whole footer; an unknown status leaves the footer views as
            // last bound.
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
                default:
                    break;
            }
        }

    }

    /**
     * 销毁所有的监听
     */
    public void removeAllListeners() {
        // Unregisters every row view recorded in onBindViewHolder, then empties the record.
        for (OnUserChangeListener listener : mListenerList) {
            BMRoom.getInstance().removeOnUserChangeListener(listener);
        }
        mListenerList.clear();
    }

    /**
     * 获取指定的位置
     *
     * @param userId
     */
    public int getSpecifiedPosition(String userId) {
        // Linear scan returning the first index whose userId equals the argument, or -1 when none
        // does.
        for (int i = 0; i < mBmUsers.size(); i++) {
            if (mBmUsers.get(i).getUserId().equals(userId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 用户条数加上底部的加载项
     *
     * @return Item 的条数
     */
    @Override
    public int getItemCount() {
        // The footer is always counted, so an empty list still yields 1 item, the footer at
        // position 0.
        return mBmUsers.size() + 1;
    }

    /**
     * 内建方法 用于区分item类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Only the last position is the footer: with 3 users, positions 0 to 2 are rows and 3 is
        // the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * 替换用户列表并刷新
     *
     * @param list 用户列表
     */
    public void submitList(List<BMUser> list) {
        // Later changes made to the caller's list show up on the next bind; every row is rebound.
        this.mBmUsers = list;
        notifyDataSetChanged();
    }

    /**
     * 输出房间创建状态日志
     *
     * @param create 是否已创建
     */
    public void setCreate(boolean create) {
        // Only logs the flag; no adapter state changes.
        BMLogCat.d("UserListAdapter setCreate isCreate:" + create);
    }

    /**
     * Holds the bmUser bound last, which the click and key handlers read when they fire.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public BMUser bmUser;
        public UserListItemView mView;

        /**
         * 管理 BMUser 的类
         *
         * @param v View
         */
        public ViewHolder(UserListItemView v) {
            //构造方法需传递 View 给父类
            super(v);
            mView = v;
            //添加点击事件
            mView.setOnClickListener(clickedView -> {
                // The menu is built for this holder's current bmUser, as set by onBindViewHolder.
                showMenu();
                mClickedBMUser = bmUser;
            });

            mView.setOnKeyListener((keyView, keyCode, event) -> {
                // D-pad right on key-down opens the menu and consumes the event; key-up and every
                // other key pass through unhandled.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showMenu();
                    mClickedBMUser = bmUser;
                    return true;
                }
                return false;
            });
        }

        /**
         * 根据配置展示菜单
         */
        private void showMenu() {
            // DYNAMIC shows a popup beside the row; every other menu type falls back to a dialog.
            switch (OpenInterfaceManager.instance().userListInterface().getOperationMenuType()) {
                case DYNAMIC:
                    mUserMenuPopupWindow = new UserMenuPopupWindow(mContext, bmUser);
                    mUserMenuPopupWindow.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    int y = 0;
                    int[] location = new int[2];
                    mView.getLocationOnScreen(location);
                    // In the lower half of the screen the popup is lifted so its bottom, at 48dp
                    // per menu item, lines up with the row's bottom; e.g. row top 700px, height
                    // 100px and 3 items at 48px each give y = 700 + 100 - 144 = 656. In the upper
                    // half it starts at the row's top.
                    if (location[1] > DisplayUtil.getScreenHeightPixels(mContext) / 2) {
                        y = location[1] + mView.getHeight() - (DisplayUtil.dip2px(mContext, 48) *
                                mUserMenuPopupWindow.getItemCount());
                    } else {
                        y = location[1];
                    }
                    // Anchored on the view three parents above the row; x sits 5dp past the row's
                    // width and y is raised a further 10dp.
                    mUserMenuPopupWindow.showAtLocation((ViewGroup) mView.getParent().getParent().getParent(),
                            Gravity.NO_GRAVITY, mView.getWidth() + DisplayUtil.dip2px(mContext, 5), y - DisplayUtil.dip2px(mContext, 10));
                    break;
                default:
                    // Each call creates a new dialog and replaces the stored reference, which
                    // isUserMenuShowing and dismissUserMenu then use.
                    mUserMenuDialog = new UserMenuDialog(mContext, bmUser);
                    mUserMenuDialog.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    mUserMenuDialog.show();
                    break;
            }
        }
    }


    /**
     * 上拉加载更多的底部视图
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar mPbLoad;
        public TextView mTvLoadText;
        public LinearLayout mLoadLayout;

        public FooterViewHolder(View v) {
            //将itemView手动添加到viewholder的默认实现（以及adapter）以便RecyclerView识别
            super(v);
            mPbLoad = v.findViewById(R.id.footer_progressbar);
            mTvLoadText = v.findViewById(R.id.footer_hint_textview);
            mLoadLayout = v.findViewById(R.id.footer_layout);
        }
    }

    /**
     * 设置对用户的操作监听
     *
     * @param listener
     */
    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener listener) {
        // Handed to each menu when it is created, so a listener set later reaches only menus
        // opened afterwards.
        this.mOnMenuOnClickListener = listener;
    }

    /**
     * 获取点击了哪一个 bmuser
     *
     * @return bmuser
     */
    public BMUser getClickedBMUser() {
        return mClickedBMUser;
    }

    /**
     * 加载更多中按钮改变status
     *
     * @param status 状态码
     */
    public void changeMoreStatus(int status) {
        // Rebinds everything so the footer picks up the new status.
        mLoadMoreStatus = status;
        notifyDataSetChanged();
    }

    public int getmLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    public boolean isUserMenuShowing() {
        // Once a dialog has been created, its state is the answer and the popup is not checked.
        if (mUserMenuDialog != null) {
            return mUserMenuDialog.isShowing();
        }
        if (mUserMenuPopupWindow != null) {
            return mUserMenuPopupWindow.isShowing();
        }
        return false;
    }

    public void dismissUserMenu() {
        // Same order as isUserMenuShowing: a created dialog takes precedence over the popup.
        if (mUserMenuDialog != null) {
            mUserMenuDialog.dismiss();
        } else if (mUserMenuPopupWindow != null) {
            mUserMenuPopupWindow.dismiss();
        }
    }

    /**
     * 检查是否有锁定流
     */
    private boolean hasForceOn(BMUser user) {
        // True when the user's main or screen stream model is marked forced; false when there is
        // no stream view-model.
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        if (bmStreamModelVM == null) {
            return false;
        }
        boolean hasForceOn = false;
        BMStreamModel streamModel = bmStreamModelVM.getStreamModel(user.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        BMStreamModel streamModel1 = bmStreamModelVM.getStreamModel(user.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        if (streamModel != null && streamModel.isForce()) {
            hasForceOn = true;
        }
        if (streamModel1 != null && streamModel1.isForce()) {
            hasForceOn = true;
        }
        return hasForceOn;
    }

    /**
     * Yields null when there is no stream view-model or no model of the given type for the user,
     * so setFocusOn may receive null.
     */
    private Flowable<Boolean> getForceObservable(BMUser user, BMConstants.TypeStreamModel typeStreamModel) {
        BMStreamModelVM bmStreamModelVM = BMRoom.getInstance().getBMStreamModelVM();
        if (bmStreamModelVM == null) {
            return null;
        }
        BMStreamModel bmStreamModel = bmStreamModelVM.getStreamModel(user.getUserId(), typeStreamModel);
        if (bmStreamModel == null) {
            return null;
        }
        return bmStreamModel.isForceObservable();
    }
}
