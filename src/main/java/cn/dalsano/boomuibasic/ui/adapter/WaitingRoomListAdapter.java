/*
 * Lists waiting-room users in a RecyclerView, one row per BMUser showing nickname and avatar, and
 * sends taps on three controls in each row to one listener. submitList swaps in the caller's list
 * and triggers a full rebind. getBmUsers hands back that same list object, not a copy. Stable ids
 * come from the numeric user id. A user id that does not parse gets a negative id instead,
 * remembered per user id so the row keeps it across rebinds.
 */
package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaitingRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<BMUser> mBmUsers = new ArrayList<>();
    private OnWaitingUserSelectedListener onWaitingUserSelectedListener;
    /**
     * Fallback ids keyed by user id string. Entries are never removed, so a user keeps its
     * fallback id across later submitList calls.
     */
    private final Map<String, Long> mFallbackIds = new HashMap<>();

    public WaitingRoomListAdapter(Context context) {
        this.mContext = context;
        // Stable ids must be switched on before any observer registers with the adapter, as
        // RecyclerView requires. With them on, getItemId's value identifies a row across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the item layout's root are not
        // applied.
        View item = View.inflate(mContext, R.layout.boom_item_waiting_room, null);
        return new ViewHolder(item);
    }

    @Override
    public long getItemId(int position) {
        // Uses the numeric user id as the stable id, e.g. "1024" gives 1024. A null or non-numeric
        // id such as "abc" makes Long.valueOf throw, and a negative id kept per such user id is
        // returned instead.
        try {
            String uid = mBmUsers.get(position).getUserId();
            return Long.valueOf(uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fallbackId(mBmUsers.get(position).getUserId());
    }

    /**
     * The first unseen id gets -2 - 0 = -2, the next -3, and so on. A repeat lookup returns the
     * stored value. Starting at -2 keeps clear of RecyclerView.NO_ID, which is -1. HashMap accepts
     * a null key, so all null user ids share one entry.
     */
    private long fallbackId(String uid) {
        Long id = mFallbackIds.get(uid);
        if (id == null) {
            id = -2L - mFallbackIds.size();
            mFallbackIds.put(uid, id);
        }
        return id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // The click lambdas below capture this bind's user. A recycled holder rebound to
            // another position gets new listeners, so it reports the user it now shows.
            BMUser mBmUser = mBmUsers.get(position);
            ViewHolder mItemHolder = (ViewHolder) holder;
            mItemHolder.title.setText(mBmUser.getNickName());
            ViewUtils.setAvatar(mContext, mItemHolder.avatar, mBmUser.getAvatar());
            mItemHolder.bmUser = mBmUser;
            mItemHolder.btItemRemove.setOnClickListener(v -> {
                // The listener is read at click time, not at bind time, so one set after binding
                // still receives taps. While it is null, taps do nothing.
                if (onWaitingUserSelectedListener != null) {
                    onWaitingUserSelectedListener.onRemoveSelected(mBmUser);
                }
            });
            mItemHolder.ivAccessSelect.setOnClickListener(v -> {
                if (onWaitingUserSelectedListener != null) {
                    onWaitingUserSelectedListener.onAccessSelected(mBmUser);
                }
            });
            mItemHolder.tvMeetingAccess.setOnClickListener(v -> {
                if (onWaitingUserSelectedListener != null) {
                    onWaitingUserSelectedListener.onWaitingAccess(mBmUser);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mBmUsers.size();
    }

    public List<BMUser> getBmUsers() {
        return mBmUsers;
    }

    /**
     * Keeps the given list itself. Changes the caller later makes to it reach the screen only
     * after another notify.
     */
    public void submitList(List<BMUser> newData) {
        mBmUsers = newData;
        notifyDataSetChanged();
    }

    /**
     * Passing null turns off all three row callbacks.
     */
    public void setWaitingRoomListener(OnWaitingUserSelectedListener userSelected) {
        this.onWaitingUserSelectedListener = userSelected;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private View mItemView;
        public TextView title;
        public ImageView avatar;
        public ImageView ivAccessSelect;
        public Button btItemRemove;
        public LinearLayout llMeetingAccess;
        public TextView tvMeetingAccess;
        public TextView tvJoiningRoom;
        public BMUser bmUser;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Clears any padding the inflated layout sets on the row root.
            mItemView.setPadding(0, 0, 0, 0);
            title = itemView.findViewById(R.id.tv_item_userlist_title);
            avatar = itemView.findViewById(R.id.iv_item_userlist_icon);
            ivAccessSelect = itemView.findViewById(R.id.iv_item_access);
            btItemRemove = itemView.findViewById(R.id.bt_item_remove);
            llMeetingAccess = itemView.findViewById(R.id.ll_meeting_access);
            tvMeetingAccess = itemView.findViewById(R.id.tv_meeting_access);
            tvJoiningRoom = itemView.findViewById(R.id.tv_joining_room);
        }
    }

    /**
     * Called with the row's user for a tap on the remove button, the access image, or the
     * meeting-access text, in that order.
     */
    public interface OnWaitingUserSelectedListener {

        void onRemoveSelected(BMUser bmUser);

        void onAccessSelected(BMUser bmUser);

        void onWaitingAccess(BMUser bmUser);
    }

}
