/*
 * Shows the in-meeting chat panel: a message list, a text box with a send button, a pinned notice,
 * and controls for choosing a private recipient, opening notice and setting screens, and closing
 * the panel. init finds the views, lays them out for the orientation read at that moment, applies
 * permission and appearance checks from the presenter and room state, wires listeners, and then
 * subscribes the presenter. The presenter calls back through the ChatContract.View methods;
 * methods that may be called off the main thread post their work through mMainHandler. Closing
 * goes through the hosting activity when it implements IMeetingInterface, and the selected chat
 * user is reset both on close and on destroy.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalsano.boomcore.model.BCUser;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.ContextUtil;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boommeeting.util.SoftKeyBoardListener;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.adapter.ChatAdapter;
import cn.dalsano.boomuibasic.ui.contract.ChatContract;
import cn.dalsano.boomuibasic.ui.presenter.ChatPresenter;
import cn.dalsano.boomuibasic.ui.view.PinnedMessageView;
import cn.dalsano.boomuibasic.ui.widget.ExTouchRecyclerView;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.BoomToastUtil;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChatFragment extends BaseFragment implements ChatContract.View {

    private LinearLayout mLlChatSafe, mLlChatSafe1;
    private ConstraintLayout mTitleLayout;
    private ImageView mIvChatClose, mIvChatSend, ivSetting, ivNotice;
    private ConstraintLayout mClChatEnable;
    private ExTouchRecyclerView mRlvBoomChat;
    private ChatAdapter mChatAdapter;
    private EditText mEtBoomChat;
    private ScrollTouchLinearLayout mStlBoomChatTouch;

    /**
     * Main-looper handler used by the presenter callbacks; onDestroy nulls it, after which those
     * callbacks return without doing anything.
     */
    private Handler mMainHandler;

    private ChatContract.Presenter mPresenter;
    private TextView tvSendUser, tvMeetingChatType,tvMuteChat;
    private View mViewChatSoftkey;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    private LinearLayout mLlMeetingChatKid;
    /**
     * Orientation captured once in init; layout choices, animations, keyboard padding and swipe
     * direction all read this value instead of the live configuration.
     */
    private int mOrientation;
    /**
     * Subscriptions to the room's sensitive-word and message-removal streams, disposed in
     * onDestroy.
     */
    private Disposable mForeOnDisposable, mIsRefreshChatDisposable;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Created lazily on the first non-null pinned message and reused after that.
     */
    private PinnedMessageView mPinnedMessageView;


    public ChatFragment() {
        // The presenter is built here so it already exists when init queries its permission
        // checks.
        mPresenter = new ChatPresenter(this, getContext());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Any orientation other than portrait takes the landscape enter and exit animations.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (enter) {
                //进入
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in);
            } else {
                //退出
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
            }
        } else {
            if (enter) {
                //进入
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in);
            } else {
                //退出
                return AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_chat;
    }

    @Override
    protected void init(View view) {

        // Read before any view setup, because every orientation branch below depends on it.
        mOrientation = getResources().getConfiguration().orientation;
        mMainHandler = new Handler(Looper.getMainLooper());


        LinearLayout meetingChatLayout = view.findViewById(R.id.ll_meeting_chat);
        mLlChatSafe = view.findViewById(R.id.ll_chat_safe);
        mLlChatSafe1 = view.findViewById(R.id.ll_chat_safe1);
        mTitleLayout = view.findViewById(R.id.cl_chat_title);
        mIvChatClose = view.findViewById(R.id.iv_chat_close);
        mRlvBoomChat = view.findViewById(R.id.rlv_boom_chat);
        mEtBoomChat = view.findViewById(R.id.et_boom_chat);
        mStlBoomChatTouch = view.findViewById(R.id.stl_boom_chat_touch);
        RadiusCardView mRcvBoomChat = view.findViewById(R.id.rcv_boom_chat);
        mIvChatSend = view.findViewById(R.id.iv_chat_send);
        mClChatEnable= view.findViewById(R.id.cl_chat_enable);
        tvSendUser = view.findViewById(R.id.tv_boom_send_user);
        tvMeetingChatType = view.findViewById(R.id.tv_meeting_chat_type);
        ivSetting = view.findViewById(R.id.iv_setting);
        ivNotice = view.findViewById(R.id.iv_notice);
        tvMuteChat = view.findViewById(R.id.tv_mute_chat);
        mViewChatSoftkey = view.findViewById(R.id.view_chat_softkey);
        mLlMeetingChatKid = view.findViewById(R.id.ll_meeting_chat_kid);

        // Both header icons start out tied to notice-edit permission; the appearance config
        // further down can still hide either one.
        ivNotice.setVisibility(mPresenter.canEditNotice() ? View.VISIBLE : View.GONE);
        ivSetting.setVisibility(mPresenter.canEditNotice() ? View.VISIBLE : View.GONE);

        View clControl = view.findViewById(R.id.cl_boom_chat_controller);

        int dp12 = DisplayUtil.dip2px(getContext(), 12);
        // Portrait limits swipe-dismiss to the top edge and rounds the first two card corners;
        // landscape limits it to the left edge, rounds the first and third corners, hides the
        // outer tap area and places the panel with ViewUtils.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            mRlvBoomChat.setRecyerManagerOrientation(LinearLayoutManager.VERTICAL);
            ViewUtils.setViewVisibility(mLlChatSafe, View.VISIBLE);
            ViewUtils.setViewVisibility(mLlChatSafe1, View.GONE);
            mRcvBoomChat.setRadiu(dp12, dp12, 0, 0);
        } else {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            mRlvBoomChat.setRecyerManagerOrientation(LinearLayoutManager.HORIZONTAL);
            mRcvBoomChat.setRadiu(dp12, 0, dp12, 0);
            ViewUtils.setViewVisibility(mLlChatSafe, View.GONE);
            ViewUtils.setRightLandscapePop(getActivity(), mLlMeetingChatKid);
        }

        //初始化 Rlv
        mChatAdapter = new ChatAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvBoomChat.setLayoutManager(linearLayoutManager);
        mRlvBoomChat.setAdapter(mChatAdapter);

        setupViewTouch(meetingChatLayout);

        // Without private-chat permission the recipient label loses its trailing icon;
        // updateChatSupport can restore it later.
        if (!mPresenter.canPrivateChat()) {
            tvSendUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // When sending is not allowed, the mute overlay is shown and a tap on it explains why with
        // a toast; updateChatSupport can hide it again later.
        if(!mPresenter.canChat()){
            tvMuteChat.setVisibility(View.VISIBLE);
            tvMuteChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showMessage(getContext(), 1,getString(R.string.boom_string_boom_meeting_send_no_chatting));
                }
            });
        }
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        // The recipient controller is hidden only when room state exists and personal chat is off
        // globally; if the state is null, it stays visible.
        if (bmRoomStateVM != null && !bmRoomStateVM.getSettingInfo().getGlobal().isMeetingPersonalChat()) {
            clControl.setVisibility(View.GONE);
        }

        if (RoomPreserver.getInstance().getAppearanceConfig().isHideChatSetting()) {
            ivSetting.setVisibility(View.GONE);
        }
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideChatNotice()) {
            ivNotice.setVisibility(View.GONE);
        }

        initListener();
        // Subscription comes last, so callbacks from the presenter find the adapter and listeners
        // already in place.
        mPresenter.subscribe();
    }

    private void initListener() {

        // On every keyboard height change, a spacer view is resized to that height so the input
        // stays above the keyboard, and the list jumps to its last item.
        mSoftKeyBoardListener = SoftKeyBoardListener.setListener(getActivity(), height -> {

            // For example, a 900px keyboard at density 3 makes a landscape spacer of 900 - 30 =
            // 870px.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏情况下需要减去10的边距
                height = height - DisplayUtil.dip2px(getContext(), 10);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            mViewChatSoftkey.setLayoutParams(layoutParams);

            mRlvBoomChat.scrollToPosition(mChatAdapter.getItemCount() - 1);
        });


        //聊天关闭
        mLlChatSafe.setOnClickListener(v -> close());
        // Close icon, its label, and both outer tap areas all lead to the same close().
        mIvChatClose.setOnClickListener(v -> close());
        // the words beside the close and send icons take their taps
        ((View) mIvChatClose.getParent()).findViewById(R.id.tv_chat_close).setOnClickListener(v -> close());
        ((View) mIvChatSend.getParent()).findViewById(R.id.tv_chat_send).setOnClickListener(v -> mIvChatSend.performClick());
        mLlChatSafe1.setOnClickListener(v -> close());

        //聊天输入发送
        mIvChatSend.setOnClickListener(v -> {
            Editable editable = mEtBoomChat.getText();
            if (editable != null && !TextUtils.isEmpty(editable.toString().trim())) {
                mEtBoomChat.setText("");
                mPresenter.sendChatMessage(editable.toString());
            }
        });
        ivNotice.setOnClickListener(v -> {
            // Permission is checked again at tap time; on success, the host activity gets fragment
            // state 4 with TYPE_ADD, and otherwise a toast is shown.
            if (mPresenter.canEditNotice()) {
                IMeetingInterface meetingInterface = obtainMeetingInterface();
                if (meetingInterface != null) {
                    meetingInterface.updateFragmentState(4, BMConstants.TypeFragmentState.TYPE_ADD);
                }
            } else {
                ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.string_boom_notice_inaccessible));
            }
        });

        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission gate as the notice icon, but it requests fragment state 10.
                if (mPresenter.canEditNotice()) {
                    IMeetingInterface meetingInterface = obtainMeetingInterface();
                    if (meetingInterface != null) {
                        meetingInterface.updateFragmentState(10, BMConstants.TypeFragmentState.TYPE_ADD);
                    }
                } else {
                    ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.string_boom_notice_inaccessible));
                }
            }
        });

        tvSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //聊天用户选择
                if (!mPresenter.canPrivateChat()) return;
                IMeetingInterface meetingInterface = obtainMeetingInterface();
                if (meetingInterface != null) {
                    meetingInterface.updateFragmentState(9, BMConstants.TypeFragmentState.TYPE_ADD);
                }
            }
        });

        //滑动聊天布局（0 为纵向，1 为横向）
        int type = mOrientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        mStlBoomChatTouch.setOnTRanslationListener(type, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int type, float translation) {
                if (type == 0) {
                    getView().setTranslationY(translation);
                } else {
                    getView().setTranslationX(translation);
                }
            }

            @Override
            public void onEnd(int type, boolean destroy) {
                // When destroy is true the panel springs back to offset 0 over 100 ms; when it is
                // false the panel is closed.
                if (destroy) {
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
        // The disabled-chat overlay swallows taps and shows a toast naming the host role.
        mClChatEnable.setOnClickListener(v -> ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.boom_string_boom_not_chat, RoleNameConfig.NAME_HOST(getContext()))));

        //敏感词
        mForeOnDisposable = BMRoom.getInstance().getIsSensitiveOnObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(message -> {
            ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.boom_string_boom_sensitive_word));
            // A message flagged for a sensitive word is updated in place in the adapter, and the
            // whole list is redrawn.
            mChatAdapter.updateChatMessage(message);
            mChatAdapter.notifyDataSetChanged();

        });

        mIsRefreshChatDisposable = BMRoom.getInstance().getRemovalMessageObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(index -> {
            // The stream delivers an index, which is passed straight to the adapter for deletion.
            mChatAdapter.deleteChatMessage(index);
            mChatAdapter.notifyDataSetChanged();

        });

        mRlvBoomChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    // 触摸输入框以外的视图时隐藏软键盘
    public void setupViewTouch(View view) {
        // Walks the whole view tree recursively and gives every non-EditText view a listener that
        // hides the keyboard on touch, except on the send icon. Returning false lets the touch
        // continue to the view's normal handling.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (v.getId() != R.id.iv_chat_send) {
                        hideSoftKeyboard(getActivity());
                    }
                    return false;
                }

            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupViewTouch(innerView);
            }
        }
    }


    /**
     * 隐藏虚拟键盘
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // If nothing has focus, getCurrentFocus returns null; that exception, like any other
            // thrown here, is caught and only printed.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void addChatMessage(BMMessageInfo message) {
        // After onDestroy the handler is null and the message is dropped.
        if(mMainHandler == null)return;
        mMainHandler.post(() -> {
            mChatAdapter.addChatMessage(message);
            mChatAdapter.notifyDataSetChanged();
            // The position is read from the layout as it was before the new item is laid out. With
            // 10 items and item 9 last visible, index is 10 and the count is now 11, so 11 - 1 ==
            // 10 and the list follows the new message.
            int index = linearLayoutManager.findLastVisibleItemPosition() + 1;
            // The list scrolls for the user's own messages or when the user was already at the
            // bottom; otherwise the scroll position is kept. The scroll is posted so it runs after
            // the adapter change is laid out.
            if (message.isLocal() || (mChatAdapter.getItemCount() - 1) == index) {
                mRlvBoomChat.post(() -> mRlvBoomChat.scrollToPosition(mChatAdapter.getItemCount() - 1));
            }

        });
    }

    @Override
    public void submitChatMessageList(final List<BMMessageInfo> messageList) {
        if(mMainHandler == null)return;
        mMainHandler.post(() -> {
            // Messages are appended in list order with a single refresh, and then the list always
            // scrolls to the end.
            for (BMMessageInfo bmMessageInfo : messageList) {
                mChatAdapter.addChatMessage(bmMessageInfo);
            }
            mChatAdapter.notifyDataSetChanged();
            mRlvBoomChat.post(() -> mRlvBoomChat.scrollToPosition(mChatAdapter.getItemCount() - 1));
            BMLogCat.e("自己提交的消息");

        });
    }

    @Override
    public void submitPinnedMessage(BMMessageInfo bmMessageInfo) {
        if (bmMessageInfo == null) return;
        if (mPinnedMessageView == null)
            mPinnedMessageView = new PinnedMessageView(getActivity());

        // An empty message text hides the pinned notice, so the presenter can clear it by sending
        // an empty pin.
        if (TextUtils.isEmpty(bmMessageInfo.getMessage())) {
            mPinnedMessageView.hide();
        }else {
            mPinnedMessageView.setNoticeContent(bmMessageInfo.getMessage());
            mPinnedMessageView.showBelow(mTitleLayout);
        }

        // The listener is replaced on each call; a tap opens state 19 only when the view reports
        // it is clickable.
        mPinnedMessageView.setOnClickListener(v -> {
            if (mPinnedMessageView.isOnclick()) {
                IMeetingInterface meetingInterface = obtainMeetingInterface();
                if (meetingInterface != null) {
                    meetingInterface.updateFragmentState(19, BMConstants.TypeFragmentState.TYPE_ADD);
                }
            }
        });
    }

    @Override
    public void updateChatUser(BMUser bmUser) {
        // A null user clears the recipient label and hides the chat-type tag.
        if (bmUser == null) {
            tvMeetingChatType.setVisibility(View.GONE);
            tvSendUser.setText(null);
            return;
        }
        // The chat-type tag shows only for a user with a non-empty id; the reset user from
        // cleanChatUser has an empty id, so the tag stays hidden for it.
        if (!TextUtils.isEmpty(bmUser.getUserId())) {
            tvMeetingChatType.setVisibility(View.VISIBLE);
        } else {
            tvMeetingChatType.setVisibility(View.GONE);
        }
        tvSendUser.setText(bmUser.getNickName());
    }

    @Override
    public void updateChatSupport(int chatType) {
        // Recomputes the recipient icon and the mute overlay from the presenter's current
        // permissions; the chatType argument itself is not read.
        if (mPresenter.canPrivateChat()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.boom_chat_user);
            tvSendUser.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            tvSendUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        if(!mPresenter.canChat()){
            tvMuteChat.setVisibility(View.VISIBLE);
            tvMuteChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showMessage(getContext(), 1,getString(R.string.boom_string_boom_meeting_send_no_chatting));
                }
            });
        }else {
            tvMuteChat.setVisibility(View.GONE);
        }

    }

    @Override
    public void showWarn(String msg) {
        BoomToastUtil.showMessage(getContext(), msg);
    }


    public void close() {
        // Nothing happens unless the host activity implements IMeetingInterface. In that case the
        // unread bubble count is cleared, state 2 is removed, and the chat target is reset.
        IMeetingInterface meetingInterface = obtainMeetingInterface();
        if (meetingInterface != null) {
            mPresenter.cleanMessageBubbleNumber();
            meetingInterface.updateFragmentState(2, BMConstants.TypeFragmentState.TYPE_REMOVE);
            cleanChatUser();
        }

    }

    private void cleanChatUser() {
        // Resets only when a chat user is already set, replacing it with a user that has an empty
        // id and the localized all-users name.
        if (BMRoom.getInstance().getBMRoomStateVM() != null && BMRoom.getInstance().getBMRoomStateVM().getChatUser() != null)
            BMRoom.getInstance().getBMRoomStateVM().setChatUser(new BMUser(new BCUser("", ContextUtil.getContext().getString(R.string.boom_string_search_all_user)), false));
    }

    private IMeetingInterface obtainMeetingInterface() {
        // Returns null when the fragment is detached or the activity does not implement the
        // interface; every caller checks for null.
        if (getActivity() instanceof IMeetingInterface) {
            return (IMeetingInterface) getActivity();
        }
        return null;
    }

    @Override
    public void updateChatEnable(boolean isEnable) {
        if(mMainHandler == null)return;
        // Posted to the main thread; when chat is disabled, the overlay covers the input area.
        mMainHandler.post(() -> {
            if (isEnable) {
                ViewUtils.setViewVisibility(mClChatEnable, View.GONE);
            } else {
                ViewUtils.setViewVisibility(mClChatEnable, View.VISIBLE);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Keyboard hiding comes first, while the activity may still have a focused view.
        hideSoftKeyboard(getActivity());
        if (mPresenter != null) {
            // The presenter is unsubscribed and then destroyed; nulling it means this fragment
            // cannot be reused once destroyed.
            mPresenter.unSubscribe();
            mPresenter.destroy();
            mPresenter = null;
        }

        if (mMainHandler != null) {
            // Pending posted updates are dropped, and the null handler makes later presenter
            // callbacks return early.
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }

        if (mSoftKeyBoardListener != null) {
            mSoftKeyBoardListener.destory();
            mSoftKeyBoardListener = null;
        }
        if (mForeOnDisposable != null) {
            mForeOnDisposable.dispose();
        }
        if(mIsRefreshChatDisposable != null){
            mIsRefreshChatDisposable.dispose();
        }

        // The chat target is reset here as well, so it is cleared even when the fragment goes away
        // without close().
        cleanChatUser();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press.
        return true;
    }



}
