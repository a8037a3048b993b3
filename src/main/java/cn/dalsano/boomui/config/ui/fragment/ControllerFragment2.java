/*
 * Extends the base meeting controller overlay with sign-in prompts, vote popups, a stack of
 * warning and notice banners, and visibility switches for the controller buttons. Most update
 * callbacks post their UI work through mMainHandler. Two UserWarnView instances are built once in
 * init and reused: each update detaches its banner from userWarnLayout and, if there is text,
 * appends it again at the end. Picture-in-picture mode suppresses sign-in fetches and vote popups
 * and keeps banners hidden. Leaving that mode replays the room's stored sign-in through
 * updateSignIn.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.CustomConfig;
import cn.dalsano.boommeeting.sdk.bean.BMCustomStats;
import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.BMVoteInfo;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.fragment.BaseControllerFragment;
import cn.dalsano.boomuibasic.ui.popupwindow.VotePopupWindow;
import cn.dalsano.boomuibasic.ui.widget.UserWarnView;
import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

public class ControllerFragment2 extends BaseControllerFragment {

    private View clSignInWarn;
    private TextView tvSignInTitle;
    private UserWarnView userWarnView;
    private UserWarnView userNoticeView;

    @Override
    protected void init(View view) {
        super.init(view);
        clSignInWarn = view.findViewById(R.id.clSignInWarn);
        tvSignInTitle = view.findViewById(R.id.tvSignInTitle);
        TextView tvSignIn = view.findViewById(R.id.tvSignIn);
        // The warning and notice banners share one view class; the notice one is restyled below
        // with its own icon, text colour and background.
        userWarnView = new UserWarnView(getActivity());
        userNoticeView = new UserWarnView(getActivity());
        userNoticeView.setUserWarnLeft(R.mipmap.iv_meeting_notice_icon);
        userNoticeView.setUserWarnTextColor(R.color.color_FE9500);
        userNoticeView.setBackgroundLayout(R.color.color_CCFDF7DA);
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-in banner is hidden before switchSignIn so it does not stay over the
                // sign-in UI.
                clSignInWarn.setVisibility(View.GONE);
                switchSignIn();
            }
        });
        userWarnView.setWarnViewListener(message -> {
            showUserWarnDetailsFragment(getString(R.string.boom_warn_user), message, userWarnView);
        });

        userNoticeView.setWarnViewListener(message -> {
            showUserWarnDetailsFragment(getString(R.string.string_boom_notice), message, userNoticeView);
        });
    }

    private void showUserWarnDetailsFragment(String title, String message, UserWarnView removeView) {
        // The cast assumes switchWarnDetails returns a UserWarnDetailsFragment; a null result
        // means no details screen is shown and no close listener is set.
        UserWarnDetailsFragment warnDetailsFragment = (UserWarnDetailsFragment) switchWarnDetails();
        if (warnDetailsFragment != null) {
            warnDetailsFragment.setWarnMessage(message);
            warnDetailsFragment.setTitleMessage(title);
            // Removes the banner only when the closing title matches the title this call opened
            // with. For example, a details screen opened with the notice title removes
            // userNoticeView when closed with that title, and an empty title removes nothing.
            warnDetailsFragment.setCloseListener(closeTitle -> {
                if (TextUtils.isEmpty(closeTitle)) {
                    return;
                }
                if (TextUtils.equals(title, closeTitle) && removeView != null) {
                    removeView(removeView);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        // Only status 1 starts a sign-in fetch through the presenter; any other status is ignored.
        if (roomSignIn.status != 1) {
            return;
        }
        // Skipped in picture-in-picture mode; onPictureInPictureModeChanged calls this again on
        // exit, so the sign-in is not lost.
        if (isInPictureInPictureMode) {
            return;
        }
        mPresenter.getRoomSignInInfoData(roomSignIn);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // The flag is stored before the replay below, so updateSignIn sees false and does not
        // return early.
        this.isInPictureInPictureMode = isInPictureInPictureMode;
        if (!isInPictureInPictureMode) {
            if (BMRoom.getInstance().getBMRoomStateVM() != null) {
                BMCustomStats.RoomSignIn roomSignIn = BMRoom.getInstance().getBMRoomStateVM().getRoomSignIn();
                if (roomSignIn != null) {
                    updateSignIn(roomSignIn);
                }
            }
        }
    }

    @Override
    public void updateGiveTheThumbsUp(int count) {
        setGiveTheThumbsUpVisible();
    }

    @Override
    public void updateVote(BMVoteInfo info) {
        mMainHandler.post(() -> {
            if (isInPictureInPictureMode) {
                return;
            }

            // A popup appears only for event 1 with status 1, and only outside picture-in-picture
            // mode.
            if (info.event == 1) {
                if (info.status == 1) {
                    View view = LayoutInflater.from(getContext()).inflate(com.boom.ui.basic.R.layout.boom_popup_meeting_vote, null, false);
                    // Measuring a separate inflation of the vote layout with UNSPECIFIED specs
                    // gives its natural width, used for placement.
                    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    view.measure(w, h);
                    int parentViewWidth = view.getMeasuredWidth();
                    VotePopupWindow votePopupWindow = new VotePopupWindow(getContext());
                    // Shows the controller first if it is hidden; the expression passes true in
                    // that case.
                    if (!mUIControllerShowState) {
                        switchController(!mUIControllerShowState);
                    }
                    // The x offset is counted from the left edge: screen width minus popup width
                    // minus 20dp. For example, with a 1080 px screen, a 400 px popup and 20dp
                    // equal to 60 px, x is 620, which leaves the popup's right edge 60 px from the
                    // screen edge; y sits 100dp above the bottom.
                    votePopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.LEFT, DisplayUtil.getScreenWidthPixels(getContext()) - parentViewWidth - DisplayUtil.dip2px(getContext(), 20), DisplayUtil.dip2px(getContext(), 100));
                }
            }
        });
    }

    @Override
    public void updateUserWarn(String warning) {
        mMainHandler.post(() -> {
            // Removing first means that a new warning moves the banner to the end of the stack,
            // and an empty warning leaves it detached.
            removeView(userWarnView);
            if (!TextUtils.isEmpty(warning)) {
                if (!isHasView(userWarnView)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The 10 px top margin applies only when another banner is already in the
                    // layout, so the first banner sits flush.
                    if (userWarnLayout.getChildCount() > 0) {
                        params.topMargin = 10;
                    }
                    userWarnView.setLayoutParams(params);
                    userWarnLayout.addView(userWarnView);
                }
            }
            // The following steps run even for an empty warning, when the banner is no longer
            // attached, so they only change the detached view.
            switchController(true);
            userWarnLayout.setVisibility(View.VISIBLE);
            userWarnView.setUserWarn(warning);
            // In picture-in-picture mode the banner keeps its text but stays GONE.
            userWarnView.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void updateUserNotice(BMMessageInfo info) {
        mMainHandler.post(() -> {
            removeView(userNoticeView);
            // Any open details screen is closed before the notice is replaced, so it cannot show
            // stale text.
            closeWarnDetails();
            if (!TextUtils.isEmpty(info.getMessage())) {
                if (!isHasView(userNoticeView)) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (userWarnLayout.getChildCount() > 0) {
                        params.topMargin = 10;
                    }
                    userNoticeView.setLayoutParams(params);
                    userWarnLayout.addView(userNoticeView);
                }
            }
            userWarnLayout.setVisibility(View.VISIBLE);
            switchController(true);
            userNoticeView.setUserWarn(info.getMessage());
            userNoticeView.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
            // Opens the details screen automatically when the notice asks for it, unless
            // obtainMeetingInterface reports fragment 2 already added or returns null.
            if (info.isShowTipNotice()) {
                if (obtainMeetingInterface() != null) {
                    if (!obtainMeetingInterface().isFragmentAdded(2)) {
                        showUserWarnDetailsFragment(getString(R.string.string_boom_notice), info.getMessage(), userNoticeView);
                    }
                }
            }
        });
    }

    @Override
    public void showUserNotice(BMMessageInfo info) {
        mMainHandler.post(() -> {
            // A null notice is ignored.
            if (info != null) {
                BMLogCat.d("showUserNotice:" + info);
                showUserWarnDetailsFragment(getString(R.string.string_boom_notice), info.getMessage(), userNoticeView);
            }
        });
    }

    /**
     * A linear scan using equals on each child; it returns false for an empty layout.
     */
    private boolean isHasView(View view) {
        for (int i = 0; i < userWarnLayout.getChildCount(); i++) {
            if (userWarnLayout.getChildAt(i).equals(view)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first matching child and does nothing when the view is absent.
     */
    private void removeView(View view) {
        for (int i = 0; i < userWarnLayout.getChildCount(); i++) {
            View childView = userWarnLayout.getChildAt(i);
            if (childView.equals(view)) {
                userWarnLayout.removeView(view);
                return;
            }
        }
    }

    @Override
    public void showUser(boolean isShow) {
        mMainHandler.post(() -> {
            // In a single chat room the user button stays hidden even when isShow is true.
            if (isShow && !BMRoom.getInstance().isSingleChatRoom()) {
                mClControllerUser.setVisibility(View.VISIBLE);
            } else {
                mClControllerUser.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showMic(boolean isShow) {
        mMainHandler.post(() -> {
            if (isShow) {
                mClControllerMic.setVisibility(View.VISIBLE);
            } else {
                mClControllerMic.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showCamera(boolean isShow) {
        mMainHandler.post(() -> {
            if (isShow) {
                mClControllerCamera.setVisibility(View.VISIBLE);
            } else {
                mClControllerCamera.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showSpeaker(boolean isShow) {
        mMainHandler.post(() -> {
            if (isShow) {
                // isShowHeadphone selects which of the two speaker views this toggles; the other
                // one is left unchanged.
                if (CustomConfig.getInstance().isShowHeadphone()) {
                    ivControllerSpeak.setVisibility(View.VISIBLE);
                } else {
                    mCcbControllerSpeak.setVisibility(View.VISIBLE);
                }
            } else {
                if (CustomConfig.getInstance().isShowHeadphone()) {
                    ivControllerSpeak.setVisibility(View.GONE);
                } else {
                    mCcbControllerSpeak.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showShowScreenShare(boolean isShow) {
        mMainHandler.post(() -> {
            if (isShow) {
                mClControllerScreen.setVisibility(View.VISIBLE);
            } else {
                mClControllerScreen.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void toSignIn(BMCustomStats.RoomSignIn roomSignIn) {
        BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
        // For isForce 1 the sign-in opens at once, without the participant checks below.
        if (roomSignIn.isForce == 1) {
            switchSignIn();
        } else {
            if (null == bmParticipantVM) {
                return;
            }
            BMUser bmUser = bmParticipantVM.getLocalBMUser();
            if (null == bmUser) {
                return;
            }
            // If the sign-in's userId is the local user, no banner is shown.
            if (roomSignIn.userId.equals(bmUser.getUserId())) {
                return;
            }
            String message = getResources().getString(com.boom.ui.basic.R.string.boom_sign_in_user,
                    getResources().getString(R.string.boom_string_boom_meeting_host_tis));
            tvSignInTitle.setText(message);
            clSignInWarn.setVisibility(View.VISIBLE);
            // Hides the banner after 5000 ms.
            clSignInWarn.postDelayed(() -> clSignInWarn.setVisibility(View.GONE), 5000);
        }
    }

    @Override
    public void updateSignInInfo(BMCustomStats.RoomSIgnInInfo roomSignIn) {

    }
}
