package cn.dalsano.boomuibasic.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boommeeting.opensdk.bean.UserInfo;
import cn.dalsano.boommeeting.opensdk.listener.BMCallback;
import cn.dalsano.boommeeting.opensdk.room.listener.OnMeetingHandleListener;
import cn.dalsano.boommeeting.opensdk.utils.GsonUtils;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import java.util.ArrayList;
import java.util.List;

public class WaitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BMUser> mBmUsers;
    private Context mContext;
    /**
     * Tick interval in milliseconds for the countdowns setCallAll starts; the click path passes
     * the same 1000 directly.
     */
    private final int finalCountDownTime = 1000;
    /**
     * Keyed by the button's hashCode, so each button has at most one timer in the map, and a new
     * timer replaces the old one after the old one is cancelled.
     */
    private  SparseArray<CountDownTimer> countDownMap;
    /**
     * Filled on every bind and read only by setCallAll.
     */
    private List<ViewHolder> viewHolderList = new ArrayList<>();
    /**
     * Makes updateAll refresh the list only the first time it is called.
     */
    private boolean isFirstClickAll = true;
    public WaitListAdapter(Context context) {
        this.mBmUsers = new ArrayList<>();
        this.mContext = context;
        // Stable ids make RecyclerView use getItemId to match rows across notifyDataSetChanged.
        setHasStableIds(true);
        countDownMap=new SparseArray<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(View.inflate(mContext, R.layout.boom_item_waitlist_view, null));
    }

    @Override
    public long getItemId(int position) {
        // The position is the fallback id when the user id can't be parsed as a long; for example,
        // a non-numeric id at position 3 gives id 3.
        long aLong = position;
        try {
            aLong = Long.valueOf(mBmUsers.get(position).getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aLong;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            BMUser bmUser = mBmUsers.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolderList.add(viewHolder);
            BMLogCat.d("viewHolderList的长度"+viewHolderList.size());
            viewHolder.title.setText(bmUser.getNickName());
            ViewUtils.setAvatar(mContext, viewHolder.avatar, bmUser.getAvatar());
            viewHolder.bmUser = bmUser;
            viewHolder.downTime = viewHolder.downTime;
            // The listener captures this bind's user and holder, so a rebind replaces it with one
            // for the new user.
            viewHolder.btItemCall.setOnClickListener(v -> {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserId(bmUser.getUserId());
                userInfo.setUserName(bmUser.getNickName());
                userInfo.setAvater(bmUser.getAvatar());
                userInfo.setRoomId(BMRoom.getInstance().getBMRoomStateVM().getRoomId());
                // The call is sent only when a handle listener is registered, and both callbacks
                // are empty, so the countdown below starts whatever the call's result is.
                if (BMRoom.getInstance().getOnMeetingHandleListener() != null) {
                    BMRoom.getInstance().getOnMeetingHandleListener().
                            onInvokeMethod(mContext, OnMeetingHandleListener.TypeInvokeMethod.CALL_USER
                                    , GsonUtils.gsonString(userInfo), new BMCallback<String>() {
                                @Override
                                public void onFailed(int code, String message) {

                                }

                                @Override
                                public void onSuccess(String data) {

                                }
                            });
                }
                // Cancels any running countdown on this button so that two timers never update the
                // same label.
                CountDownTimer countDownTimer = countDownMap.get(viewHolder.btItemCall.hashCode());
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                if (viewHolder.downTime>0) {
                    // With the default downTime of 30000 ms, the first tick shows 30s; later ticks
                    // use integer division, so 29500 ms remaining shows 29s.
                    viewHolder.countDownTimer = new CountDownTimer(viewHolder.downTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The button stays unclickable until onFinish restores the idle text,
                            // colour, clickability and width.
                            viewHolder.btItemCall.setClickable(false);
                            viewHolder.btItemCall.setText("呼叫中 " + millisUntilFinished / 1000 + "s");
                            viewHolder.btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_CCCCCC));
                            setWidthHeight(viewHolder.btItemCall, false);
                        }

                        @Override
                        public void onFinish() {
                            viewHolder.btItemCall.setText("呼叫");
                            viewHolder.btItemCall.setClickable(true);
                            viewHolder.btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_333333));
                            setWidthHeight(viewHolder.btItemCall, true);
                        }
                    }.start();
                    countDownMap.put(viewHolder.btItemCall.hashCode(),viewHolder.countDownTimer);
                }else{
                    viewHolder.btItemCall.setText("呼叫");
                    viewHolder.btItemCall.setClickable(true);
                    viewHolder.btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_333333));
                    setWidthHeight(viewHolder.btItemCall, true);
                }
            });
            OnMeetingHandleListener onMeetingHandleListener = BMRoom.getInstance().getOnMeetingHandleListener();
            if (onMeetingHandleListener == null) {
                // The button is hidden when no handle listener is registered, but when room state
                // exists the room setting below overrides this and decides visibility on its own.
                viewHolder.btItemCall.setVisibility(View.GONE);
            }


            BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
            if (bmRoomStateVM != null) {
                viewHolder.btItemCall.setVisibility(bmRoomStateVM.getSettingInfo().getGlobal().isMeetingCallInRoom() ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Timers are found by index through keyAt and cancelled, but their entries stay in the map.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        BMLogCat.d("cancelAllTimers------"+countDownMap.size());
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            SparseArray<CountDownTimer> countDownTimerList = countDownMap;
            CountDownTimer countDownTimer = countDownTimerList.get(countDownTimerList.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }



    /**
     * Width is 60 dp while the button is idle and 88 dp while it counts down, to fit the longer
     * label. Height is held at the current measured height. The cast requires the button's parent
     * to be a RelativeLayout.
     */
    private void setWidthHeight(View viewGroup, boolean isCallEnable) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
        layoutParams.width = DisplayUtil.dip2px(mContext, isCallEnable ? 60 : 88);
        layoutParams.height = viewGroup.getHeight();
        viewGroup.setLayoutParams(layoutParams);

    }




    @Override
    public int getItemCount() {
        return mBmUsers.size();
    }

    public List<BMUser> getBmUsers() {
        return mBmUsers;
    }

    public void updateAll() {
        if (isFirstClickAll) {
            isFirstClickAll = false;
            // Only the first call rebinds every row; later calls do nothing.
            notifyItemRangeChanged(0, mBmUsers.size());
        }

    }

    public void setCallAll() {
        for (int i = 0; i < viewHolderList.size(); i++) {
            // A clickable button means that holder has no countdown running, so buttons already
            // counting down are skipped and keep their own timers.
            if (viewHolderList.get(i).btItemCall.isClickable()) {
                CountDownTimer countDownTimer1 = countDownMap.get(viewHolderList.get(i).btItemCall.hashCode());
                if (countDownTimer1!=null){
                    countDownTimer1.cancel();
                }
                if (viewHolderList.get(i).downTime > 0) {
                    // The timer callbacks look up their holder by this index in viewHolderList
                    // each time they run.
                    int finalI = i;
                    viewHolderList.get(i).countDownTimer = new CountDownTimer(viewHolderList.get(i).downTime, finalCountDownTime) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            viewHolderList.get(finalI).btItemCall.setClickable(false);
                            viewHolderList.get(finalI).btItemCall.setText("呼叫中 " + millisUntilFinished / 1000 + "s");
                            viewHolderList.get(finalI).btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_CCCCCC));
                            setWidthHeight(viewHolderList.get(finalI).btItemCall, false);
                        }

                        @Override
                        public void onFinish() {
                            viewHolderList.get(finalI).btItemCall.setText("呼叫");
                            viewHolderList.get(finalI).btItemCall.setClickable(true);
                            viewHolderList.get(finalI).btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_333333));
                            setWidthHeight(viewHolderList.get(finalI).btItemCall, true);
                        }
                    }.start();
                    countDownMap.put(viewHolderList.get(i).btItemCall.hashCode(),viewHolderList.get(i).countDownTimer);
                }else{
                    viewHolderList.get(i).btItemCall.setText("呼叫");
                    viewHolderList.get(i).btItemCall.setClickable(true);
                    viewHolderList.get(i).btItemCall.setTextColor(mContext.getResources().getColor(R.color.boom_color_333333));
                    setWidthHeight(viewHolderList.get(i).btItemCall, true);
                }
            }
        }
    }

    public void submitList(List<BMUser> bmUsers) {
        // The caller's list is stored by reference, so getBmUsers returns that same list and
        // changes made to it through either reference are shared.
        mBmUsers = bmUsers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own view pool, so holders
        // are only reused at the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView avatar;
        public Button btItemCall;
        public ImageView call;
        public BMUser bmUser;
        private View mItemView;
        public CountDownTimer countDownTimer;
        public int downTime;


        public ViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
            // Padding is reset to zero, and downTime defaults to 30000 ms, the length of one
            // countdown.
            mItemView.setPadding(0, 0, 0, 0);
            title = itemView.findViewById(R.id.tv_item_userlist_title);
            avatar = itemView.findViewById(R.id.iv_item_userlist_icon);
            call = itemView.findViewById(R.id.iv_item_userlist_call);
            btItemCall = itemView.findViewById(R.id.bt_item_call);
            countDownTimer=null;
            downTime =30000;

        }


    }
}
