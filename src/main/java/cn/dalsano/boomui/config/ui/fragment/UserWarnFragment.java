/*
 * Editor panel for issuing a warning to one user, identified by the "userId" argument. Publishing
 * first asks the presenter whether editing is allowed. It then checks the text for emptiness and
 * length and turns the minute and second fields into one count of seconds. The warning, the target
 * user and that count go to the presenter, and a click event is reported to the room. The
 * presenter is created in the constructor, subscribed at the end of init, and unsubscribed and
 * destroyed in onDestroy. Touching any non-input area of the panel hides the soft keyboard.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.ui.base.BaseFragment;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomui.config.ui.contract.UserWarnContract;
import cn.dalsano.boomui.config.ui.presenter.UserWarnPresenter;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.ui.widget.TextWatcherAdapter;
import cn.dalsano.boomuibasic.utils.ActivityUtils;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;
import cn.dalsano.event.EventAction;

import com.byk.boom.ui.R;

public class UserWarnFragment extends BaseFragment implements UserWarnContract.View {

    /**
     * Upper bound on warning text length, used both by the publish check and by the counter
     * colour.
     */
    private static final int NOTICE_MAX_LENGTH = 200;
    /**
     * Created in the constructor and cleared to null in onDestroy after it is unsubscribed and
     * destroyed.
     */
    private UserWarnContract.Presenter mPresenter;
    private int mOrientation;
    private LinearLayout mLlChatSafe;
    private ScrollTouchLinearLayout mStlBoomChatTouch;
    private EditText mEtNotice;
    private TextView mTvCancel, mTvPublish, mTvWordsCountIndicator;
    private EditText etMinute;
    private EditText etSecond;

    private String userId;

    public UserWarnFragment() {
        mPresenter = new UserWarnPresenter(this);
    }


    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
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

    @Override
    protected int getLayout() {
        return R.layout.boom_fragment_user_warn;
    }

    @Override
    protected void init(View view) {
        // getArguments() is dereferenced here, so arguments carrying "userId" must be set before
        // init; any value given earlier through setUserId is replaced.
        userId = getArguments().getString("userId");
        mOrientation = getResources().getConfiguration().orientation;
        mLlChatSafe = view.findViewById(R.id.ll_chat_safe);
        mStlBoomChatTouch = view.findViewById(R.id.stl_boom_chat_touch);
        mTvCancel = view.findViewById(R.id.tv_notice_cancel);
        mTvPublish = view.findViewById(R.id.tv_notice_publish);
        mEtNotice = view.findViewById(R.id.et_boom_notice);
        etMinute = view.findViewById(R.id.etMinute);
        etSecond = view.findViewById(R.id.etSecond);
        mTvWordsCountIndicator = view.findViewById(R.id.tv_words_count_indicator);
        RadiusCardView rcvBoomChat = view.findViewById(R.id.rcv_boom_chat);

        // One 12 dp radius value is reused for every rounded corner in both orientations.
        int radius = DisplayUtil.dip2px(getContext(), 12);

        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(mLlChatSafe, View.VISIBLE);

            // Portrait passes the radius in the first two corner slots; landscape below passes it
            // in the first and third.
            rcvBoomChat.setRadiu(radius, radius, 0, 0);
        } else {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(mLlChatSafe, View.GONE);

            rcvBoomChat.setRadiu(radius, 0, radius, 0);
        }
        // Runs before initListener, so the keyboard-hiding touch listeners are attached across the
        // chat container's subtree first.
        setupViewTouch(view.findViewById(R.id.ll_meeting_chat));
        initListener();
        // Subscribed last, after every view and listener is in place.
        mPresenter.subscribe();
    }


    private void initListener() {
        mLlChatSafe.setOnClickListener(v -> {
            close();
        });
        mTvCancel.setOnClickListener(v -> {
            close();
        });

        // Axis code for the drag listener: 0 for portrait (vertical), 1 for anything else
        // (horizontal).
        int orientation = mOrientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        mStlBoomChatTouch.setOnTRanslationListener(orientation, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override
            public void onTranslation(int orientation, float translation) {
                if (orientation == 0) {
                    getView().setTranslationY(translation);
                } else {
                    getView().setTranslationX(translation);
                }

            }

            @Override
            public void onEnd(int orientation, boolean scrollToOrigin) {
                if (scrollToOrigin) {
                    if (orientation == 0) {
                        // A release that should snap back animates to 0 over 100 ms; otherwise the
                        // drag closes the panel.
                        getView().animate().translationY(0).setDuration(100).start();
                    } else {
                        getView().animate().translationX(0).setDuration(100).start();
                    }
                } else {
                    close();
                }
            }
        });

        mTvPublish.setOnClickListener(v -> {
            // When the presenter disallows editing, a message is shown and the panel closes
            // without sending anything.
            if (!mPresenter.canEditWarn()) {
                ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.string_boom_notice_inaccessible));
                close();
                return;
            }

            Editable et = mEtNotice.getText();
            // Whitespace-only input counts as empty and keeps the panel open with a hint.
            if (et == null || TextUtils.isEmpty(et.toString().trim())) {
                ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.string_boom_warn_edittext_hint));
                return;
            }

            // The limit checks the untrimmed length: 200 characters pass, 201 are rejected.
            if (et.length() > NOTICE_MAX_LENGTH) {
                ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.string_boom_notice_exceed_limit));
                return;
            }

            String minString = etMinute.getText().toString();
            String secString = etSecond.getText().toString();
            // Empty fields count as 0; for example 2 minutes and 30 seconds give 2 * 60 + 30 = 150
            // seconds.
            int minute = Integer.parseInt(TextUtils.isEmpty(minString) ? "0" : minString);
            int second = Integer.parseInt(TextUtils.isEmpty(secString) ? "0" : secString);
            int totalSeconds = minute * 60 + second;

            mEtNotice.setText("");
            mPresenter.publishUserWarn(userId, et.toString(), totalSeconds);
            // The click event is sent only when both the participant view model and the local user
            // exist, because the message text uses the local nickname.
            if (BMRoom.getInstance().getBMParticipantVM() != null && BMRoom.getInstance().getBMParticipantVM().getLocalBMUser() != null) {
                BMRoom.getInstance().sendEventMessage(EventAction.FRIEND_REMIND_AFF_CLICK, 1, BMRoom.getInstance().getBMParticipantVM().getLocalBMUser().getNickName() + "点击提醒发布按钮");
            }
            close();
        });

        etMinute.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // When a field is emptied it is refilled with "0". The second call this triggers
                // sees non-empty text, so it stops.
                if (TextUtils.isEmpty(etMinute.getText().toString())) {
                    etMinute.setText("0");
                }
            }
        });

        etSecond.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(etSecond.getText().toString())) {
                    etSecond.setText("0");
                }
            }
        });

        mEtNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The count is grey below 200 and red from 200 up; for example 199 shows grey and
                // 200 shows red, though publish still accepts 200.
                mTvWordsCountIndicator.setText(Html.fromHtml("<font color=" + (editable.length() < NOTICE_MAX_LENGTH ? "\"#666666\"" : "\"#ff5656\"") + ">" + editable.length() + "</font>" + "<font color=\"#666666\">"
                        + getResources().getString(R.string.string_boom_words_count) + "</font>"));

            }
        });
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupViewTouch(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                // Touches on iv_chat_send do not hide the keyboard; all others do.
                if (v.getId() != R.id.iv_chat_send) {
                    hideSoftKeyboard(getActivity());
                }
                // Returning false leaves the touch unconsumed, so the view's normal click and
                // scroll handling still run.
                return false;
            });
        }
        // Recurses through every child, so each non-EditText view in the subtree gets this
        // listener, replacing any touch listener it had.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupViewTouch(innerView);
            }
        }
    }

    public void hideSoftKeyboard(Activity context) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Any exception, such as a null activity or no focused view, is caught and only
            // printed.
            inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the keyboard before the presenter is released.
        hideSoftKeyboard(getActivity());
        if (null != mPresenter) {
            mPresenter.unSubscribe();
            mPresenter.destroy();
            mPresenter = null;
        }

    }

    private void close() {
        IMeetingInterface meetingInterface = ActivityUtils.obtainMeetingInterface(this);
        if (meetingInterface != null) {
            // Removal uses fragment-state code 13 and does nothing when no meeting interface is
            // available.
            meetingInterface.updateFragmentState(13, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }
}
