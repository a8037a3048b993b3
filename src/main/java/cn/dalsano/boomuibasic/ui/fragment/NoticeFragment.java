/*
 * Lets the user edit and publish the meeting notice, or withdraw the current one, in a panel whose
 * drag direction, corner rounding and enter/exit animation depend on screen orientation. init
 * binds views and reads the room's tip-notice flag. It then makes touches on non-text views hide
 * the keyboard, installs listeners, and only then subscribes the presenter, which calls back into
 * fillCurrentNotice with the existing notice. Publishing and withdrawing both check the
 * presenter's edit permission first and end with close(), which asks the host activity to remove
 * this fragment. Ending a drag either springs the panel back or closes it.
 */
package cn.dalsano.boomuibasic.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.contract.NoticeContract;
import cn.dalsano.boomuibasic.ui.popupwindow.LockScreenSettingPopupWindow;
import cn.dalsano.boomuibasic.ui.presenter.NoticePresenter;
import cn.dalsano.boomuibasic.ui.widget.RadiusCardView;
import cn.dalsano.boomuibasic.ui.widget.ScrollTouchLinearLayout;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

/**
 * 会议公告的编辑框
 */
public class NoticeFragment extends cn.dalsano.boommeeting.ui.base.BaseFragment implements NoticeContract.View {
    /**
     * Maximum notice length in chars. Publishing rejects anything longer, and the counter turns
     * red from this value on, so exactly 200 chars shows red yet still publishes.
     */
    private static final int NOTICE_MAX_LENGTH = 200;
    /* 公告文本输入编辑框 */
    private EditText mEtNotice;
    /* 编辑区下方字数提示 */
    private TextView mTvWordsCountIndicator;
    /* 会议公告-取消 */
    private TextView mTvCancel;
    /* 会议公告-关闭 */
    private TextView mTvNoticeClose;
    /* 会议公告-发布 */
    private TextView mTvPublish;
    /* 会议公告-安全区域 */
    private LinearLayout mLlChatSafe;
    private ConstraintLayout mClNoticeCloseLayout;
    private ScrollTouchLinearLayout mStlBoomChatTouch;
    /**
     * Orientation captured once in init; onCreateAnimation, the drag limit, corner rounding and
     * translation axis all read this stored value rather than the live configuration.
     */
    private int mOrientation;

    /**
     * Created with this fragment as its view at construction time, so it exists before init runs;
     * onDestroy nulls it after unsubscribing.
     */
    private NoticeContract.Presenter mPresenter = new NoticePresenter(this);
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    private LinearLayout llMeetingNotice;

    private CheckBox cbShowTipNotice;
    private ImageView ivNoticeTip;
    private LockScreenSettingPopupWindow noticeTipPopWindow;

    /**
     * Picks the enter/exit animation pair by the orientation stored in init, using the landscape
     * pair for any value other than portrait.
     */
    @Nullable @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_out);
        } else {
            return enter ? AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_in) : AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_landscape_out);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_meeting_notice;
    }

    /**
     * Order matters here. The orientation must be read before the orientation branch.
     * setupViewTouch runs before initListener, and because touch and click listeners are
     * independent both still fire. subscribe comes last so fillCurrentNotice finds mEtNotice and
     * mTvNoticeClose already bound.
     */
    @Override
    protected void init(View rootView) {
        //获取当前屏幕方向
        mOrientation = getResources().getConfiguration().orientation;
        LinearLayout mLlChatWindow = rootView.findViewById(R.id.ll_meeting_chat);
        mLlChatSafe = rootView.findViewById(R.id.ll_chat_safe);
        mStlBoomChatTouch = rootView.findViewById(R.id.stl_boom_chat_touch);
        RadiusCardView rcvBoomChat = rootView.findViewById(R.id.rcv_boom_chat);
        mTvCancel = rootView.findViewById(R.id.tv_notice_cancel);
        mTvPublish = rootView.findViewById(R.id.tv_notice_publish);
        mEtNotice = rootView.findViewById(R.id.et_boom_notice);
        mTvWordsCountIndicator = rootView.findViewById(R.id.tv_words_count_indicator);
        mClNoticeCloseLayout = rootView.findViewById(R.id.cl_notice_close_layout);
        mTvNoticeClose = rootView.findViewById(R.id.tv_notice_close);
        //公告弹窗布局
        llMeetingNotice = rootView.findViewById(R.id.ll_meeting_notice_kid);
        //是否提示公告
        cbShowTipNotice = rootView.findViewById(R.id.cbShowTipNotice);
        ivNoticeTip = rootView.findViewById(R.id.ivNoticeTip);//tip
        // 12dp corner radius converted to pixels; portrait and landscape pass it to a different
        // pair of setRadiu arguments.
        int cornerSize = DisplayUtil.dip2px(getContext(), 12);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.TOP);
            ViewUtils.setViewVisibility(mLlChatSafe, View.VISIBLE);
            rcvBoomChat.setRadiu(cornerSize, cornerSize, 0, 0);
        } else {
            mStlBoomChatTouch.setLimitType(ScrollTouchLinearLayout.TypeLimit.LEFT);
            ViewUtils.setViewVisibility(mLlChatSafe, View.GONE);
            rcvBoomChat.setRadiu(cornerSize, 0, cornerSize, 0);
            //横屏时适配弹窗布局
            ViewUtils.setRightLandscapePop(getActivity(), llMeetingNotice);
        }
        initData();
        setupViewTouch(mLlChatWindow);
        initListener();
        mPresenter.subscribe();
    }

    /**
     * Preselects the show-notice-tip checkbox from room state; if the room state is absent the
     * checkbox keeps its layout default.
     */
    private void initData() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (bmRoomStateVM != null) {
            cbShowTipNotice.setChecked(bmRoomStateVM.isChatTipNotice());
        }
    }

    private void initListener() {
        mLlChatSafe.setOnClickListener(v -> {
            close();
        });
        mTvCancel.setOnClickListener(v -> {
            close();
        });

        // The tip popup is created lazily once and reused; its content and background are reset on
        // each tap before it is shown anchored to the icon.
        ivNoticeTip.setOnClickListener(v -> {
            if (noticeTipPopWindow == null)
                noticeTipPopWindow = new LockScreenSettingPopupWindow(getActivity());
            noticeTipPopWindow.setTipContent(getString(R.string.boom_string_join_members_show_notice_tip));
            noticeTipPopWindow.setPopBg(R.mipmap.boom_notice_tip_bg);
            noticeTipPopWindow.showTip(ivNoticeTip);
        });

        // 0: 竖直方向滑动, 1: 水平方向滑动
        int translationType;
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            translationType = 0;
        } else {
            translationType = 1;
        }

        // The listener gets the same type value back. Type 0 moves the whole fragment view
        // vertically, and any other type moves it horizontally, following the drag.
        mStlBoomChatTouch.setOnTRanslationListener(translationType, new ScrollTouchLinearLayout.OnTranslationListener() {
            @Override public void onTranslation(int type, float tranXY) {
                if (type == 0) {
                    getView().setTranslationY(tranXY);
                } else {
                    getView().setTranslationX(tranXY);
                }
            }

            // On release, a revert animates the view back to 0 over 100 ms; any other ending
            // closes the notice editor.
            @Override public void onEnd(int type, boolean isRevert) {
                if (isRevert) {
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

        // Permission is rechecked at tap time; without it a toast shows and the panel closes
        // without publishing.
        mTvPublish.setOnClickListener(v -> {
            if (!mPresenter.canEditNotice()) {
                ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.string_boom_notice_inaccessible));
                close();
                return;
            }
            Editable text = mEtNotice.getText();
            // Whitespace-only input counts as empty: "   " trims to "", so only the hint toast
            // appears and the panel stays open.
            if (text == null || TextUtils.isEmpty(text.toString().trim())) {
                ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.string_boom_notice_edittext_hint));
            } else {
                // Length is measured on the untrimmed text, so 201 chars including spaces is
                // rejected and the panel stays open for editing.
                if (text.length() > NOTICE_MAX_LENGTH) {
                    ToastUtils.showMessage(getContext(), 1, getResources().getString(R.string.string_boom_notice_exceed_limit));
                    return;
                }
                mEtNotice.setText("");
                // The tip flag is sent before the notice text, then the panel closes.
                mPresenter.publishTipNotice(cbShowTipNotice.isChecked());
                mPresenter.publishNotice(text.toString());
                close();
            }
        });

        mEtNotice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the counter as HTML: the current length, gray below 200 and red at 200 or
            // more, followed by a gray words-count label. For example, 150 chars gives a gray 150.
            // This also runs when fillCurrentNotice preloads text.
            @Override public void afterTextChanged(Editable s) {
                mTvWordsCountIndicator.setText(Html.fromHtml("<font color="
                        + (s.length() < NOTICE_MAX_LENGTH ? "\"#666666\">" : "\"#ff5656\">")
                        + s.length() + "</font>"
                        + "<font color=\"#666666\">"
                        + getResources().getString(R.string.string_boom_words_count)
                        + "</font>"));
            }
        });
        // Withdraws the notice: after the same permission check it turns the tip off and publishes
        // an empty notice.
        mTvNoticeClose.setOnClickListener(v -> {
            if (!mPresenter.canEditNotice()) {
                ToastUtils.showMessage(getActivity(), 1, getResources().getString(R.string.string_boom_notice_inaccessible));
                close();
                return;
            }
            mPresenter.publishTipNotice(false);
            mPresenter.publishNotice("");
            close();
        });
    }

    /**
     * Walks the view tree recursively. Every non-EditText view other than the close-notice button
     * gets a touch listener that hides the keyboard unless its id is iv_chat_send. The listener
     * returns false, so the touch still reaches the view's own click handling.
     */
    public void setupViewTouch(View view) {
        if (!(view instanceof EditText)) {
            if (view != mTvNoticeClose) {
                view.setOnTouchListener((v, event) -> {
                    if (v.getId() != R.id.iv_chat_send) {
                        hideSoftKeyboard(getActivity());
                    }
                    return false;
                });
            }
        }
        //如果是ViewGroup则递归
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setupViewTouch(child);
            }
        }
    }

    /**
     * Any failure, such as a null activity or getCurrentFocus returning null, is caught and
     * printed rather than thrown.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard, then unsubscribes and destroys the presenter; the null check makes a
     * second call skip that release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard(getActivity());
        if (mPresenter != null) {
            mPresenter.unSubscribe();
            mPresenter.destroy();
            mPresenter = null;
        }
        mClNoticeCloseLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Returns true for every back press regardless of state.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Called by the presenter. A non-empty existing notice is placed in the editor, which also
     * updates the counter. Otherwise there is nothing to withdraw, so the close-notice button is
     * hidden and the keyboard opened for a new notice.
     */
    @Override public void fillCurrentNotice(BMMessageInfo noticeEntity) {
        if (noticeEntity != null && !TextUtils.isEmpty(noticeEntity.getMessage()) && mEtNotice != null) {
            mEtNotice.setText(noticeEntity.getMessage());
        } else {
            if (mTvNoticeClose != null) {
                mTvNoticeClose.setVisibility(View.GONE);
                showInputMethod();
            }
        }
    }

    /**
     * Focuses the editor and toggles the soft input, which flips the keyboard state rather than
     * forcing it shown; failures are caught and printed.
     */
    private void showInputMethod() {
        if (mEtNotice == null) {
            return;
        }
        mEtNotice.setFocusable(true);
        mEtNotice.requestFocus();
        try {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks the host activity to remove this fragment via updateFragmentState with id 4 and
     * TYPE_REMOVE; if the activity is null or does not implement IMeetingInterface, nothing
     * happens.
     */
    private void close() {
        IMeetingInterface activityInterface = obtainMeetingInterface();
        if (activityInterface != null) {
            activityInterface.updateFragmentState(4, BMConstants.TypeFragmentState.TYPE_REMOVE);
        }
    }

    /**
     * Returns the host cast to IMeetingInterface, or null when it is not one (instanceof is false
     * for null).
     */
    @Nullable private IMeetingInterface obtainMeetingInterface() {
        FragmentActivity fragmentActivity = getActivity();
        IMeetingInterface pre = null;
        if (fragmentActivity instanceof IMeetingInterface) {
            pre = ((IMeetingInterface) fragmentActivity);
        }
        return pre;
    }
}
