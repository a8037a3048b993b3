/*
 * Configures the shared user-list fragment for a dark, key-driven layout and handles
 * remote-control keys. Most overrides return fixed resource ids, sizes or flags. init links the
 * three function buttons into a left/right focus chain. dispatchKeyEvent pulls focus into the list
 * when a D-pad key arrives while it is unfocused. onKeyUp turns the back, left and period keys
 * into closing the user menu or hiding the whole list. updateUserNum rewrites the first title tab
 * with the current participant count on the main thread.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.activity.IMeetingInterface;
import cn.dalsano.boomuibasic.ui.fragment.BaseUserListFragment;
import cn.dalsano.boomuibasic.ui.fragment.IFragmentInterface;
import cn.dalsano.boomuibasic.ui.interfaces.UserListInterface;
import cn.dalsano.logcat.BMLogCat;

import com.byk.boom.ui.R;

import java.util.List;

/**
 * 与会者列表布局逻辑
 *
 */
public class UserListFragment extends BaseUserListFragment implements IFragmentInterface {

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        // Horizontal focus chain: open-all-mic → close-all-mic → lock, and back again in reverse,
        // so left/right keys step through the three buttons.
        mAcbUserlistOpenAllmic.setNextFocusRightId(R.id.acb_userlist_close_allmic);

        mAcbUserlistCloseAllmic.setNextFocusRightId(R.id.acb_userlist_lock);

        mAcbUserlistLockMeeting.setNextFocusLeftId(R.id.acb_userlist_close_allmic);

        mAcbUserlistCloseAllmic.setNextFocusLeftId(R.id.acb_userlist_open_allmic);
    }

    @Override
    protected int getLayout() {
        return R.layout.boom_fragment_user_list_dev;
    }

    /**
     * 用户列表的item分割线颜色
     *
     * @return 颜色
     */
    @Override
    public int getListDividerResId() {
        return R.color.boom_color_33EEEEEE;
    }

    /**
     * 用户列表的backgroud
     *
     * @return backgroud
     */
    @Override
    public int getBackgroundResId() {
        return R.color.boom_color_CC2A2C32;
    }

    /**
     * 用户列表的item的selector
     *
     * @return selector
     */
    @Override
    public int getItemBackgroundResId() {
        return R.drawable.boom_user_list_item_bg_middle_seletor;
    }

    /**
     * 用户列表item的文字颜色
     *
     * @return 颜色
     */
    @Override
    public int getItemTextColorResId() {
        return R.color.boom_color_FFFFFF;
    }

    /**
     * 用户管理列表的整个标题布局的位置
     *
     * @return Type
     */
    @Override
    public UserListInterface.UserListFunctionPosition getUserListFunctionPosition() {
        return UserListInterface.UserListFunctionPosition.TOP;
    }

    /**
     * 左侧用户列表的动画入场
     *
     * @return animator
     */
    @Override
    public Animator getUserListEnterAnimator() {
        return AnimatorInflater.loadAnimator(getContext(), R.animator.translate_x_in);
    }

    /**
     * 左侧用户列表的动画退场
     *
     * @return animator
     */
    @Override
    public Animator getUserListExitAnimator() {
        return AnimatorInflater.loadAnimator(getContext(), R.animator.translate_x_out);
    }

    /**
     * 与会者列表的提示语的位置
     *
     * @return Type
     */
    @Override
    public UserListInterface.ParticipantsTitlePosition getParticipantsTitlePosition() {
        return UserListInterface.ParticipantsTitlePosition.LEFT;
    }

    /**
     * 与会者列表的文字颜色未选中
     *
     * @return 颜色
     */
    @Override
    public int getParticipantsTitleTextColorResId() {
        return R.color.boom_color_FFFFFF;
    }

    /**
     * 与会者列表的文字颜色选中
     *
     * @return 颜色
     */
    @Override
    public int getParticipantsTitleTextColorSelectedResId() {
        return R.color.boom_color_FFFFFF;
    }

    /**
     * 与会者文字
     *
     * @return 字符串资源
     */
    @Override
    public int getParticipantsTitleTextResId() {
        return R.string.boom_string_user_tips;
    }

    @Override
    public UserListInterface.OperationMenuDisplayType getOperationMenuType() {
        return UserListInterface.OperationMenuDisplayType.DYNAMIC;
    }

    @Override
    public int getUserListFunctionTextColorResId() {
        return R.color.boom_color_FFFFFF;
    }

    @Override
    public int getUserListFunctionButtonBackgroundResId() {
        return R.drawable.boom_user_list_function_button_bg;
    }

    @Override
    public int getUserListDisplayWidth() {
        // 280 dp converted to pixels for the current screen density.
        return DisplayUtil.dip2px(getContext(), 280);
    }

    @Override
    public int[] getMicImgResId() {
        // Eight entries: indices 0 to 6 all use the mic-on icon, and only index 7 uses mic-off.
        return new int[]{R.drawable.boom_user_icon_mic_on, R.drawable.boom_user_icon_mic_on,
                R.drawable.boom_user_icon_mic_on, R.drawable.boom_user_icon_mic_on,
                R.drawable.boom_user_icon_mic_on, R.drawable.boom_user_icon_mic_on,
                R.drawable.boom_user_icon_mic_on, R.drawable.boom_user_icon_mic_off};
    }

    @Override
    public int[] getCamImgResId() {
        // Two entries: index 0 is the camera-on icon and index 1 the camera-off icon.
        return new int[]{R.drawable.boom_user_icon_cam_on, R.drawable.boom_user_icon_cam_off};
    }

    @Override
    public int getScreenShareImgResId() {
        return R.drawable.boom_user_icon_screen_share;
    }

    @Override
    public int[] getScreenShareAudioImgResId() {
        // Index 0 is the plain screen-share icon and index 1 the variant with audio.
        return new int[]{R.drawable.boom_user_icon_screen_share, R.drawable.boom_user_icon_screen_share_hasaudio};
    }

    @Override
    public int[] getHandUpImgResIds() {
        // Both entries use the same raised-hand icon.
        return new int[]{R.drawable.boom_user_icon_hand_up, R.drawable.boom_user_icon_hand_up};
    }

    @Override
    public int getFocusOnImgResIds() {
        return R.drawable.boom_user_icon_focus_on;
    }

    @Override
    public void updateUserNum(List<BMUser> userList) {
        super.updateUserNum(userList);
        // Without a main handler the title update is skipped, though the work in super has already
        // run.
        if (mMainHandler == null) {
            return;
        }
        // Posted because views are touched here. userList.size() is read when the runnable runs,
        // so a list that changes in between shows the later count. For 5 users the title becomes
        // boom_string_user_tips formatted with "5".
        mMainHandler.post(() -> {
            BMLogCat.d("BaseUserListFragment:updateUserNum userCount:" + userList.size());
            // Only the first title tab (index 0) is updated; if it does not exist, nothing
            // changes.
            UserTitleItem userTitleItem = getUserTitleItem(0);
            if (userTitleItem != null) {
                String format = getResources().getString(R.string.boom_string_user_tips, String.valueOf(userList.size()));
                userTitleItem.title = format;
                userTitleItem.tabView.tvTitle.setText(userTitleItem.title);
            }
        });
    }

    @Override
    public void onScreenClick() {

    }

    @Override
    public void setLoadingStatus(String content, boolean loading) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first closes an open user menu, and otherwise hides the list. Returning true marks
        // the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUserMenuShowing()) {
                dismissUserMenu();
                return true;
            } else if (hideUserList()) {
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Left only closes an open user menu and returns false in every other case, so it
            // never hides the list.
            if (isUserMenuShowing()) {
                dismissUserMenu();
                return true;
            }
        return false;
        } else if (keyCode == KeyEvent.KEYCODE_PERIOD) {
            // Period hides the list directly, even while a user menu is open.
            if (hideUserList()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true whenever the host implements IMeetingInterface. In that case it either switches
     * the list off on the controller at slot 0 or removes state 3. It returns false only when
     * there is no such host.
     */
    private boolean hideUserList() {
        FragmentActivity activity = getActivity();
        if (activity instanceof IMeetingInterface) {
            IMeetingInterface meetingInterface = (IMeetingInterface) activity;
            Fragment fragment = meetingInterface.getFragment(0);
            if (fragment instanceof ControllerFragment) {
                ((ControllerFragment) fragment).switchUserList(false);
            } else {
                meetingInterface.updateFragmentState(3, BMConstants.TypeFragmentState.TYPE_REMOVE);
            }
            return true;
        }
        return false;
    }

    @Override
    public DispatchType dispatchKeyEvent(KeyEvent event) {
        if (isAdded()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                    || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // The first D-pad press while the list is unfocused only moves focus into it and
                // returns INTERCEPT.
                if (getView() != null && !getView().hasFocus()) {
                    getView().requestFocus();
                    return DispatchType.INTERCEPT;
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return DispatchType.INTERCEPT_THEN_DISPATCH;
                }
            }
            // Once the list is focused, every key, D-pad or not, yields INTERCEPT_THEN_DISPATCH.
            // Up and down reach this line after skipping the left/right check.
            return DispatchType.INTERCEPT_THEN_DISPATCH;
        } else {
            // While the fragment is detached, keys come back as DISPATCH.
            return DispatchType.DISPATCH;
        }
    }

    @Override
    public boolean canUserListSlide() {
        return false;
    }

    /**
     * 用户列表背景角度
     *
     * @return float
     */
    @Override
    public float getUserListBackgroundCornerRadius() {
        return 0;
    }

    @Override
    public float getFunctionButtonScaleWhenFocused() {
        // Focused function buttons are scaled by 1.083; for example, a 120 px button becomes about
        // 130 px.
        return 1.083f;
    }

    /**
     * item的分割线高度
     *
     * @return float
     */
    @Override
    public float getListDividerHeightDP() {
        return 0.5f;
    }

    @Override
    public void updateHandUpCount(int count) {

    }

    @Override
    public void updateRequestAudioVideoCount(int count) {
        mMainHandler.post(() -> {
        });
    }

    /**
     * 头像隐藏 会议界面不显示
     *
     * @return boolean
     */
    @Override
    public boolean isAvatarHide() {
        return true;
    }

    /**
     * 举手降下按钮隐藏
     *
     * @return boolean
     */
    @Override
    public boolean isHandDownHide() {
        return true;
    }

    /**
     * 头部的间距
     *
     * @return boolean
     */
    @Override
    public boolean isHideTopMargin() {
        return true;
    }

    /**
     * 锁定按钮是否隐藏
     *
     * @return boolean
     */
    @Override
    public boolean isLockMeetingHide() {
        // Returning false keeps the lock button shown, and the focus chain set in init targets it
        // as its rightmost stop.
        return false;
    }

    @Override
    public boolean isUserInfo2Lines() {
        return true;
    }

    @Override
    public void onShortClick(int position) {

    }

    @Override
    public void onLongClick(int position) {

    }
}
