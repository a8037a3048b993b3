/*
 * Lists meeting users by nickname only, in a RecyclerView whose rows take their background and
 * text color from the configured user list interface, falling back to default resources.
 * submitList replaces the data and redraws everything. Clicking a row or pressing D-pad right on
 * it opens a per-user operation menu, either a positioned popup or a dialog depending on the
 * configured menu type, and records that user for getClickedBMUser. Focusing a row slightly
 * enlarges its title.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.dialog.UserMenuDialog;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.interfaces.resources.UserListDefaultResources;
import cn.dalsano.boomuibasic.ui.popupwindow.UserMenuPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class SignalListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference from submitList; starts empty, so the list shows no rows until data is
     * submitted.
     */
    private List<BMUser> mBmUsers = new ArrayList<>();
    private UserMenuDialog mUserMenuDialog;
    private UserMenuPopupWindow mUserMenuPopupWindow;
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;
    private BMUser mClickedBMUser;


    public SignalListAdapter(Context context) {
        mContext = context;
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent. A background id of 0 from the interface means none was
        // configured, so the default resource is used.
        View v = View.inflate(mContext, R.layout.boom_item_signallist_view, null);
        int backgroundResId = OpenInterfaceManager.instance().userListInterface().getItemBackgroundResId();
        v.setBackgroundResource(backgroundResId == 0 ? UserListDefaultResources.ITEM_BACKGROUND_RES_ID : backgroundResId);
        v.setPadding(0, 0, 0, 0);
        SignalListAdapter.ViewHolder viewHolder = new ViewHolder(v);


        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        long id = position;
        try {
            // Numeric userIds become the stable id, so "2048" gives 2048; a non-numeric one makes
            // valueOf throw, the stack trace is printed and the position is kept instead.
            id = Long.valueOf(mBmUsers.get(position).getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SignalListAdapter.ViewHolder) {
            BMUser bmUser = mBmUsers.get(position);
            SignalListAdapter.ViewHolder viewHolder = (SignalListAdapter.ViewHolder) holder;
            viewHolder.title.setText(bmUser.getNickName());
            viewHolder.bmUser = bmUser;
        }
    }

    @Override
    public int getItemCount() {
        // There is no footer here: every row is a user.
        return mBmUsers.size();
    }


    public void submitList(List<BMUser> newData) {
        mBmUsers = newData;
        notifyDataSetChanged();
    }

    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener onMenuOnClickListener) {
        mOnMenuOnClickListener = onMenuOnClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnFocusChangeListener {
        public TextView title;
        public BMUser bmUser;
        private View mItemView;

        public ViewHolder(View view) {
            super(view);
            mItemView = view;
            // The same zero-means-default rule applies to the background here and to the text
            // color below.
            int backgroundResId = OpenInterfaceManager.instance().userListInterface().getItemBackgroundResId();
            mItemView.setBackgroundResource(backgroundResId == 0 ? UserListDefaultResources.ITEM_BACKGROUND_RES_ID : backgroundResId);
            mItemView.setPadding(0, 0, 0, 0);
            title = (TextView) mItemView.findViewById(R.id.tv_item_userlist_title);
            mItemView.setOnFocusChangeListener(this);
            int textColorResId = OpenInterfaceManager.instance().userListInterface().getItemTextColorResId();
            title.setTextColor(mContext.getResources().getColor(textColorResId == 0 ? UserListDefaultResources.ITEM_TEXT_COLOR_RES_ID : textColorResId));
            // The menu uses the user bound at click time, and mClickedBMUser is set only after it
            // opens.
            mItemView.setOnClickListener(v -> {
                showMenu();
                mClickedBMUser = bmUser;
            });
            mItemView.setOnKeyListener((v, keyCode, event) -> {
                // Only a D-pad right key-down opens the menu and consumes the event; other keys
                // keep the default focus handling.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    showMenu();
                    mClickedBMUser = bmUser;
                    return true;
                }
                return false;
            });
        }

        private void showMenu() {
            // DYNAMIC shows a popup beside the row; any other menu type shows a dialog.
            switch (OpenInterfaceManager.instance().userListInterface().getOperationMenuType()) {
                case DYNAMIC:
                    mUserMenuPopupWindow = new UserMenuPopupWindow(mContext, bmUser);
                    mUserMenuPopupWindow.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    int[] position = new int[2];
                    mItemView.getLocationOnScreen(position);
                    int y = position[1];
                    // In the lower half of the screen the popup is raised so its bottom meets the
                    // row's bottom, at 48 dp per menu row; for example y 800, height 100 and 3
                    // rows of 96 px give 800 + 100 - 288 = 612.
                    if (y > DisplayUtil.getScreenHeightPixels(mContext) / 2) {
                        y = y + mItemView.getHeight() - mUserMenuPopupWindow.getItemCount() * DisplayUtil.dip2px(mContext, 48);
                    }
                    // Anchored on the row's third ancestor, which must be a ViewGroup, 5 dp past
                    // the row's width and 10 dp above y.
                    mUserMenuPopupWindow.showAtLocation((ViewGroup) mItemView.getParent().getParent().getParent(),
                            Gravity.NO_GRAVITY, mItemView.getWidth() + DisplayUtil.dip2px(mContext, 5),
                            y - DisplayUtil.dip2px(mContext, 10)
                    );
                    break;
                default:
                    mUserMenuDialog = new UserMenuDialog(mContext, bmUser);
                    mUserMenuDialog.setOnMenuOnClickListener(mOnMenuOnClickListener);
                    mUserMenuDialog.show();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only the title scales, not the whole row: to 1.083 on focus and back to 1 when focus
            // is lost.
            float toScale = hasFocus ? 1.083f : 1;

            animateScale(title, toScale);

        }

        private void animateScale(View view, float toScale) {
            // Skips the animation if either axis is already at the target scale, and otherwise
            // runs it over 200 ms. A running one is cancelled first.
            view.animate().cancel();
            if (view.getScaleX() != toScale && view.getScaleY() != toScale) {
                view.animate().
                        scaleX(toScale).
                        scaleY(toScale).
                        setDuration(200).
                        start();
            }
        }

    }

    public BMUser getClickedBMUser() {
        return mClickedBMUser;
    }

    /**
     * Only the popup's state is consulted, and the result is false until a popup has been created.
     */
    public boolean isUserMenuShowing() {
        if (mUserMenuPopupWindow != null) {
            return mUserMenuPopupWindow.isShowing();
        }
        return false;
    }

    /**
     * Acts only on the popup menu, and only if one has been created.
     */
    public void dismissUserMenu() {
        if (mUserMenuPopupWindow != null) {
            mUserMenuPopupWindow.dismiss();
        }
    }
}
