/*
 * Builds a numbered popup menu of the actions the device's own user may take on one meeting
 * member. Each action is chosen from both users' roles, the member's device type, the room mode
 * and stream state. The constructor calls a fixed series of add methods; each reads the own user
 * from the BMRoom singleton, checks its conditions and, when they hold, appends a row through
 * createView, whose shared counters number the rows and hide the first divider. Clicking a row
 * passes a controller type, the member's id and nickname and a boolean to the listener from
 * setOnMenuOnClickListener, then dismisses, unless a confirmation dialog comes first. Dismissal
 * clears the rows and the listener, so an instance serves one showing.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boomcore.BCConstant.BCUserPermission;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.opensdk.room.RoomPreserver;
import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMStreamModelVM;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInterface;
import cn.dalsano.boommeeting.sdk.bean.BMStreamModel;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.ui.interfaces.manager.OpenInterfaceManager;
import cn.dalsano.boomuibasic.ui.interfaces.resources.UserListDefaultResources;
import cn.dalsano.boomuibasic.ui.presenter.UserListPresenter;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.boomuibasic.utils.ToastUtils;
import cn.dalsano.event.EventAction;

import com.boom.ui.basic.R;

/**
 * Implements OnKeyListener so that every row's holder sends its key events to onKey, which closes
 * the menu on a few keys.
 */
public class UserMenuPopupWindow extends PopupWindow implements View.OnKeyListener {

    /**
     * Used for inflating rows, reading strings and colors, showing toasts and building
     * confirmation dialogs.
     */
    private Context context;
    /**
     * Container the rows are appended to; release sets it to null, so no row can be added after
     * dismissal.
     */
    private LinearLayout mLlUserMenuList;
    /**
     * Counts rows built by createView; it stays zero when no condition in the constructor matched.
     */
    private int mItemCount;
    /**
     * Starts false so the first row's divider is hidden, and createView sets it true for every
     * later row.
     */
    private boolean showDivider;
    /**
     * Running row number, pre-incremented in createView, so the first row is labelled 1.
     */
    private int position;

    /**
     * Read when a row is clicked rather than when it is built, so it may be set after
     * construction; release clears it.
     */
    private UserListPresenter.OnMenuOnClickListener mOnMenuOnClickListener;

    /**
     * localBMUser is the member the menu acts on, whatever its name says; the own user is fetched
     * from the participant VM inside each add method and named bmuAudience there.
     */
    public UserMenuPopupWindow(Context context, BMUser localBMUser) {
        super(context);
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed width of 155 dp converted to pixels, while the height wraps however many rows end
        // up added.
        int width = DisplayUtil.dip2px(context, 155);
        setWidth(width);
        // Outside touches and focus let the popup close when the user taps elsewhere and receive
        // key events for the rows.
        setOutsideTouchable(true);
        setFocusable(true);
        // A fully transparent background hides the popup's own frame while still giving
        // PopupWindow a background for outside-touch dismissal.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View rootView = LayoutInflater.from(context).inflate(R.layout.boom_popup_user_menu, null);
        mLlUserMenuList = rootView.findViewById(R.id.ll_user_menu_list);

        // For a member where isSignal holds, only the main-screen and remove rows are offered;
        // every other member gets the full list.
        if (localBMUser.isSignal()) {
            addMainScreen(localBMUser);
            addRemoveMeetingView(localBMUser);
        } else {
            // Rows appear, and are numbered, in the order these calls run, and each call adds
            // nothing when its checks fail; if only rename and remove apply, they read 1 and 2.
            addAllowAudioView(localBMUser);
            addForbidAudioView(localBMUser);
            addOpenVideoView(localBMUser);
            addFocusScreen(localBMUser);
            addUnFocusScreen(localBMUser);
            addFocusSharedScreen(localBMUser);
            addShareScreen(localBMUser);
            addReNameView(localBMUser);
            addHandsUpView(localBMUser);
            addMainScreen(localBMUser);
            addSettingCoHostView(localBMUser);
            addSettingHostView(localBMUser);
            addRemoveMeetingView(localBMUser);
        }

        // The content view is set after every row is in place, so the wrapped height covers all of
        // them.
        setContentView(rootView);
        setAnimationStyle(R.style.Boom_Alpha_Animation);
    }

    /**
     * 允许发言
     * 本人是主持人或联席主持人，成员不是手机、不是电视
     * 成员是听众
     */
    private void addAllowAudioView(BMUser localBMUser) {
        // The own user, whose role decides whether the allow action is offered.
        BMUser bmuAudience = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        // Offered only when the member has the AUDIENCE role, the own user is MASTER or MANAGER,
        // and the member is neither a mobile device nor a TV terminal.
        if (localBMUser.getPermission() == BCUserPermission.AUDIENCE && (
                bmuAudience.getPermission() == BCUserPermission.MASTER
                        || bmuAudience.getPermission() == BCUserPermission.MANAGER)
                && !localBMUser.isMobile()
                && !localBMUser.isTp()) {
            View.OnClickListener clickListener = view -> {
                if (mOnMenuOnClickListener != null) {
                    // The boolean true asks for speaking to be allowed; the forbid row sends the
                    // same type with false.
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO,
                            localBMUser.getUserId(), localBMUser.getNickName(), true);
                }
                // Closes the menu whether or not a listener is set.
                dismiss();
            };

            int menuText = R.string.boom_string_meeting_allow_audio;
            mLlUserMenuList.addView(createView(context, context.getString(menuText), clickListener));
        }

    }

    /**
     * 禁止发言
     * 本人是主持人或联席主持人，成员不是手机、不是电视
     * 成员权限为 AUDIENCE_A
     */

    private void addForbidAudioView(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        // Audio state is read once at build time, so the mic row's label and the toggle value it
        // sends reflect the state when the menu opened.
        boolean isAudioEnable = localBMUser.getAudioEnable(localBMUser.getStreamId());

        // Mirrors the allow check but requires the AUDIENCE_A role, so at most one of the allow
        // and forbid rows appears for a member.
        if (!(localBMUser.getPermission() == BCConstant.BCUserPermission.AUDIENCE_A && (
                bmuAudience.getPermission() == BCConstant.BCUserPermission.MASTER
                        || bmuAudience.getPermission() == BCConstant.BCUserPermission.MANAGER)
                && !localBMUser.isMobile()
                && !localBMUser.isTp())) {
            return;
        }

        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                // Same controller type as the allow row, with false meaning speaking is withdrawn.
                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO,
                        localBMUser.getUserId(), localBMUser.getNickName(), false);
            }
            dismiss();
        };

        int menuText = R.string.boom_string_meeting_not_allow_audio;
        mLlUserMenuList.addView(createView(context, context.getString(menuText), clickListener));
        //同时还可以管理它的麦克风
        addMicView(bmRoom, bmuAudience.getPermission(), localBMUser, isAudioEnable, context);
    }

    /**
     * 开启/关闭视频
     * 成员在后台时只提示，不添加菜单
     */
    private void addOpenVideoView(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        // Video and audio states are captured here and reused by the click handler and the labels,
        // so they do not follow later changes while the menu is open.
        boolean isVideoEnable = localBMUser.getVideoEnable(localBMUser.getStreamId());
        boolean isAudioEnable = localBMUser.getAudioEnable(localBMUser.getStreamId());

        // A remote member running in the background produces a long toast while the menu is being
        // built, and neither the camera row nor the mic row from this method is added.
        if (!localBMUser.isLocal() && localBMUser.isInBackground()) {
            ToastUtils.showMessage(context, Toast.LENGTH_LONG, context.getString(R.string.boom_app_is_background));
            return;
        }

        /*
         * 满足以下条件时：
         * 添加开启关闭摄像头按钮：
         * 1. 用户是自己，或自己角色是主持人或联席主持人
         * 2. 对方可以开启音频和视频
         * 3. 对方不是手机、不是电视
         */
        boolean roleAuthority = localBMUser.isLocal() || bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal();
        // For example, a MANAGER acting on a remote desktop member who may use both audio and
        // video passes; the same member on a mobile device, or one barred from video, gets no
        // camera or mic row here.
        if (!(roleAuthority && localBMUser.isCanAudio() && localBMUser.isCanVideo() && !localBMUser.isMobile() && !localBMUser.isTp())) {
            return;
        }

        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                boolean isRaiseHands = localBMUser.isVideoRaiseHands();
                // In workshop mode, when the own user ranks below MANAGER, the member's video is
                // off and the member is the own user, opening the camera is turned into a
                // raise-hands request.
                if (bmRoom.isInWorkShops() && bmuAudience.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() &&
                        !isVideoEnable && localBMUser.isLocal()) {
                    // The dialog only appears if video is still allowed when clicked; otherwise
                    // nothing happens.
                    if (localBMUser.isCanVideo()) {
                        Tips2Dialog dialog = new Tips2Dialog(context);
                        // With a hand already raised the dialog offers to withdraw the request;
                        // without one it offers to raise it.
                        String content = isRaiseHands ? context.getString(R.string.boom_string_meeting_no_video_request_down_tips) :
                                context.getString(R.string.boom_string_meeting_no_video_hands_tips);
                        dialog.setContent(content)
                                .setTitle(isRaiseHands ? context.getString(R.string.boom_string_meeting_no_video_hands_tips) : "")
                                .setCancelText(isRaiseHands ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                .setOkText(isRaiseHands ? R.string.boom_string_down_video_hands_request : R.string.boom_string_raise_video_hands_request)
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sends the inverse of the current state: true raises the
                                        // video hand, false lowers it.
                                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIDEO_RAISE_HANDS,
                                                localBMUser.getUserId(), localBMUser.getNickName(), !isRaiseHands);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        dialog.show();
                    }
                    // Returns without dismissing, so the menu stays open behind the dialog.
                    return;
                }

                //是否是分组模式
                if (bmRoom.isInWorkShops() && isRaiseHands && !localBMUser.isLocal()) {
                    //同意举手
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_VIDEO_ALLOW_RAISE_HANDS,
                            localBMUser.getUserId(), localBMUser.getNickName(), true);
                } else {
                    // Outside that case, a raised hand on a remote member in workshop mode is
                    // approved, and everything else toggles the camera to the inverse of its state
                    // when the menu was built.
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CAMERA,
                            localBMUser.getUserId(), localBMUser.getNickName(), !isVideoEnable);
                }
            }
            dismiss();
        };
        //同时还可以管理它的麦克风
        addMicView(bmRoom, bmuAudience.getPermission(), localBMUser, isAudioEnable, context);
        // The camera row is appended after the mic row added just above, so the mic row comes
        // first in the list.
        int menuText = isVideoEnable ? R.string.boom_string_camera_close : R.string.boom_string_camera_open;
        mLlUserMenuList.addView(createView(context, context.getString(menuText), clickListener));
    }

    /**
     * 取消举手
     * 本人是主持人或联席主持人，成员权限低于联席主持人且正在举手
     * 成员不是自己、不是手机、不是电视
     */
    private void addHandsUpView(BMUser localBMUser) {

        BMUser bmuAudience = BMRoom.getInstance().getBMParticipantVM().getLocalBMUser();
        // The own entry, mobile devices and TV terminals never get this row.
        if (localBMUser.isLocal() || localBMUser.isMobile() || localBMUser.isTp()) {
            return;
        }

        // The code ranks roles by enum ordinal, smaller meaning higher; only an own user at
        // MANAGER level or above may lower hands.
        if (bmuAudience.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal()) {
            // Only members ranked below MANAGER are affected.
            if (localBMUser.getPermission().ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal()) {
                // The row shows only while the member has a hand raised.
                if (!localBMUser.isRaiseHands()) {
                    return;
                }
                View.OnClickListener clickListener = view -> {
                    if (mOnMenuOnClickListener != null) {
                        // The hand state is checked again at click time, so a hand lowered
                        // meanwhile sends nothing, though the menu still closes.
                        if (localBMUser.isRaiseHands()) {
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_RAISE_HANDS_DOWN,
                                    localBMUser.getUserId(), localBMUser.getNickName(), false);
                        }
                    }
                    dismiss();
                };

                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_user_list_down_hands), clickListener));
            }
        }
    }

    /**
     * 设置主屏
     * 非小班上课
     */
    private void addMainScreen(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        // No main-screen row at all in workshop mode.
        if (bmRoom.isInWorkShops()) {
            return;
        }

        BMStreamModelVM streamModelVM = bmRoom.getBMStreamModelVM();
        // Without a stream model VM there is nothing to pin, so no row is added.
        if (streamModelVM == null) {
            return;
        }
        BMStreamModel streamModel;

        // A TV terminal is pinned by its screen stream and any other member by its main stream.
        if (localBMUser.isTp()) {
            streamModel = streamModelVM.getStreamModel(localBMUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        } else {
            streamModel = streamModelVM.getStreamModel(localBMUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        }
        // A member with no such stream gets no row.
        if (streamModel == null) {
            return;
        }
        //主屏
        BMStreamModel finalStreamModel = streamModel;
        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                // The lock flag is read again at click time to choose between unpinning and
                // pinning, while the label reflects the flag at build time.
                if (finalStreamModel.isLock()) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_UNMAIN,
                            localBMUser.getUserId(), localBMUser.getNickName(), false);
                } else {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MAIN,
                            localBMUser.getUserId(), localBMUser.getNickName(), false);
                }
            }
            dismiss();
        };
        // Label follows the lock state: a locked stream offers the unpin text, an unlocked one the
        // pin text.
        mLlUserMenuList.addView(createView(context, streamModel.isLock() ? context.getString(R.string.boom_string_unswip_main) :
                context.getString(R.string.boom_string_swip_main), clickListener));
    }

    /**
     * 设置/撤销联席主持人
     * 本人必须是主持人
     * 成员不是自己、不是手机、不是电视
     */
    private void addSettingCoHostView(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        //是否能够管理它的联席主持人
        boolean roleAuthority =
                //本人角色为主持人
                bmuAudience.getPermission() == BCUserPermission.MASTER
                        //成员不是自己
                        && !localBMUser.isLocal()
                        //成员不是手机
                        && !localBMUser.isMobile()
                        //成员不是电视
                        && !localBMUser.isTp();
        // Only a MASTER own user, acting on a remote member who is neither mobile nor TV, may
        // change co-host status.
        if (roleAuthority) {
            //成员是联席主持人
            if (localBMUser.getPermission() == BCUserPermission.MANAGER) {
                View.OnClickListener clickListener = view -> {
                    if (mOnMenuOnClickListener != null) {
                        // false asks for the co-host role to be removed.
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MANAGER,
                                localBMUser.getUserId(), localBMUser.getNickName(), false);

                        //发送事件消息
                        bmRoom.sendEventMessage(EventAction.FRIEND_UN_CO_HOST_AFF_CLICK, 1, bmuAudience.getNickName() + "将" + localBMUser.getNickName() + "撤销联席主持人", localBMUser.getUserId());
                    }
                    dismiss();
                };
                // The label is filled in with the configured co-host role name.
                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_get_manager, RoleNameConfig.NAME_CO_HOST(context)),
                        clickListener));
            } else if (localBMUser.getPermission() == BCUserPermission.HONORED_GUEST
                    || localBMUser.getPermission() == BCUserPermission.ATTENDEE
                    || localBMUser.getPermission() == BCUserPermission.OTHER) {
                View.OnClickListener clickListener = view -> {
                    if (mOnMenuOnClickListener != null) {
                        // true asks for the member to be made co-host, and the event message
                        // records who did it.
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MANAGER,
                                localBMUser.getUserId(), localBMUser.getNickName(), true);

                        //发送事件消息
                        bmRoom.sendEventMessage(EventAction.FRIEND_CO_HOST_AFF_CLICK, 1, bmuAudience.getNickName() + "将" + localBMUser.getNickName() + "设为联席主持人", localBMUser.getUserId());
                    }
                    dismiss();
                };
                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_set_manager, RoleNameConfig.NAME_CO_HOST(context)),
                        clickListener));
            }
        }

    }

    /**
     * 设置/撤销主持人
     * 本人是创建者且成员是主持人时可撤销
     * 本人是主持人时可将其他成员设为主持人
     * 成员不是自己、不是电视
     */
    private void addSettingHostView(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();

        // The room creator may revoke a remote, non-TV MASTER.
        boolean roleAuthority = bmRoom.getBMRoomStateVM().isCreator(bmuAudience.getUserId())
                && localBMUser.getPermission() == BCUserPermission.MASTER
                && !localBMUser.isLocal()
                && !localBMUser.isTp();

        // A MASTER own user may promote a remote MANAGER, HONORED_GUEST, ATTENDEE or OTHER member
        // who is neither mobile nor TV.
        boolean roleAuthority2 = bmuAudience.getPermission() == BCUserPermission.MASTER
                && !localBMUser.isLocal()
                && (localBMUser.getPermission() == BCUserPermission.MANAGER
                || localBMUser.getPermission() == BCUserPermission.HONORED_GUEST
                || localBMUser.getPermission() == BCUserPermission.ATTENDEE
                || localBMUser.getPermission() == BCUserPermission.OTHER) && !localBMUser.isMobile()
                && !localBMUser.isTp();

        //撤销主持人
        if (roleAuthority) {
            View.OnClickListener clickListener = view -> {
                if (mOnMenuOnClickListener != null) {
                    // false asks for the host role to be removed from the member.
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MASTER,
                            localBMUser.getUserId(), localBMUser.getNickName(), false);

                    //发送事件消息
                    bmRoom.sendEventMessage(EventAction.FRIEND_UN_HOST_AFF_CLICK, 1, bmuAudience.getNickName() + "将" + localBMUser.getNickName() + "撤销主持人", localBMUser.getUserId());
                }
                dismiss();
            };
            mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_get_master, RoleNameConfig.NAME_HOST(context)),
                    clickListener));
        } else {
            //设为主持人，确认后再关闭菜单
            if (roleAuthority2) {
                // Promotion goes through a confirmation dialog, and the menu is not closed by this
                // click.
                View.OnClickListener clickListener = view -> showSetHostDialog(localBMUser, bmRoom, bmuAudience);
                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_set_master, RoleNameConfig.NAME_HOST(context)), clickListener));
            }
        }
    }

    /**
     * Shows a titled dialog naming the member and the host role; only on confirm does it send the
     * promotion and its event message, then close the menu, while cancelling leaves the menu open.
     */
    private void showSetHostDialog(BMUser localBMUser, BMRoom bmRoom, BMUser bmuAudience) {
        Tips2Dialog dialog = new Tips2Dialog(context);
        dialog.setTitleVisibility(View.VISIBLE)
                .setTitleHtml(context.getString(R.string.boom_string_meeting_set_master_title, localBMUser.getNickName(), RoleNameConfig.NAME_HOST(context)))
                .setContent(context.getString(R.string.boom_string_meeting_set_master_content, RoleNameConfig.NAME_HOST(context), RoleNameConfig.NAME_HOST(context)))
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onConfirm() {
                        if (mOnMenuOnClickListener != null) {
                            // true asks for the member to be made host.
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_MASTER,
                                    localBMUser.getUserId(), localBMUser.getNickName(), true);

                            //发送事件消息
                            bmRoom.sendEventMessage(EventAction.FRIEND_HOST_AFF_CLICK, 1, bmuAudience.getNickName() + "将" + localBMUser.getNickName() + "设为主持人", localBMUser.getUserId());
                        }
                        // Dismisses the outer popup even when no listener is set, so confirming
                        // always closes the menu.
                        UserMenuPopupWindow.this.dismiss();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dialog.show();
    }

    /**
     * 踢出会议
     * 成员不是自己，本人权限高于成员，且本人角色为主持人或者联席主持人
     * 分组模式下使用移出房间的文案
     */
    private void addRemoveMeetingView(BMUser localBMUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();

        // Nobody can remove themselves.
        if (localBMUser.isLocal()) {
            return;
        }

        // The own user must rank strictly above the member; with equal roles, such as two
        // MANAGERs, the ordinals are equal and no row is added.
        if (bmuAudience.getPermission().ordinal() >= localBMUser.getPermission().ordinal()) {
            return;
        }

        // The own user must be at MANAGER level or above by ordinal.
        if (bmuAudience.getPermission().ordinal() > BCUserPermission.MANAGER.ordinal()) {
            return;
        }
        // Sends the evicted type; the boolean is unused here and always false.
        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_EVICTED,
                        localBMUser.getUserId(), localBMUser.getNickName(), false);
            }
            dismiss();
        };

        // A MASTER or MANAGER own user always gets the row.
        boolean roleAuthority = //本人角色为主持人或联席主持人
                bmuAudience.getPermission() == BCUserPermission.MASTER ||
                        bmuAudience.getPermission() == BCUserPermission.MANAGER;
        // Otherwise the row depends on the member not being an AUDIENCE.
        if (!roleAuthority) {
            //或者成员不是听众
            roleAuthority = localBMUser.getPermission() != BCUserPermission.AUDIENCE;
        }

        if (roleAuthority) {
            // In workshop mode the label uses the leave-room-live text instead of the normal
            // remove text.
            mLlUserMenuList.addView(createView(context, context.getString(bmRoom.isInWorkShops() ? R.string.boom_string_move_room_live : R.string.boom_string_move_room), clickListener));
        }
    }

    /**
     * 麦克风操作
     */
    private void addMicView(BMRoomInterface bmRoom, BCConstant.BCUserPermission localRole, BMUser localBMUser, boolean isAudioEnable, Context context) {
        // The click handler reads raise-hands state and permissions at click time, while
        // isAudioEnable and the label are fixed when the row is built.
        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                boolean isRaiseHands = localBMUser.isAudioRaiseHands();
                // In workshop mode, when the own user ranks below MANAGER, may not open audio by
                // itself, is muted and the member is itself, opening the mic becomes a request to
                // speak.
                if (bmRoom.isInWorkShops() && localRole.ordinal() > BCConstant.BCUserPermission.MANAGER.ordinal() &&
                        !bmRoom.getBMRoomStateVM().isSelfOpenAudio(localRole) && !isAudioEnable && localBMUser.isLocal()) {
                    if (localBMUser.isCanAudio()) {
                        // This dialog uses its own alternate tips layout, unlike the video request
                        // dialog.
                        Tips2Dialog dialog = new Tips2Dialog(context, R.layout.boom_dialog_meeting_tips2_2);
                        String content = isRaiseHands ? context.getString(R.string.boom_string_meeting_no_video_down_hands_tips)
                                : context.getString(R.string.boom_string_meeting_request_audio_mes);
                        dialog.setContent(content)
                                .setTitle(context.getString(R.string.boom_string_meeting_request_audio_tips))
                                .setCancelText(isRaiseHands ? R.string.boom_string_still_video_raise_hands : R.string.boom_string_cancel)
                                .setOkText(isRaiseHands ? R.string.boom_string_down_video_hands_request : R.string.boom_string_request_audio)
                                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                                    @Override
                                    public void onConfirm() {
                                        // true sends a new request to speak and false withdraws
                                        // one already raised.
                                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_AUDIO_VIDEO,
                                                localBMUser.getUserId(), localBMUser.getNickName(), !isRaiseHands);
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                        dialog.show();
                    }
                    // Returns without dismissing, leaving the menu open behind the dialog.
                    return;
                }
                //是否是分组模式
                if (bmRoom.isInWorkShops() && isRaiseHands && !localBMUser.isLocal()) {
                    //同意举手
                    if (localBMUser.getPermission() == BCUserPermission.AUDIENCE
                            || localBMUser.getPermission() == BCUserPermission.AUDIENCE_A) {
                        // Approving a raised hand for an AUDIENCE or AUDIENCE_A member uses the
                        // allow-speaking type.
                        mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_ALLOW_AUDIO,
                                localBMUser.getUserId(), localBMUser.getNickName(), true);
                    } else {
                        // For other roles the approval type depends on whether the member's audio
                        // is on, looked up here by user id.
                        if (localBMUser.getAudioEnable(localBMUser.getUserId())) {
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_NO_MUTE_AGREE_RAISE_HANDS,
                                    localBMUser.getUserId(), localBMUser.getNickName(), true);
                        } else {
                            mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_MUTE_ALLOW_AUDIO_RAISE_HANDS,
                                    localBMUser.getUserId(), localBMUser.getNickName(), true);
                        }
                    }
                } else {
                    // Outside workshop approvals the mic is toggled to the inverse of its
                    // build-time state; for example, an enabled mic sends false and is labelled
                    // with the close text.
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_MIC,
                            localBMUser.getUserId(), localBMUser.getNickName(), !isAudioEnable);
                }
            }
            dismiss();
        };
        int menuText = isAudioEnable ? R.string.boom_string_mic_close : R.string.boom_string_mic_open;
        mLlUserMenuList.addView(createView(context, context.getString(menuText), clickListener));
    }

    /**
     * 关闭共享屏幕
     */
    private void addShareScreen(BMUser bmUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        // Acting on yourself is always allowed; for a remote member the own user must be at
        // MANAGER level or above and the room must not be in workshop mode.
        boolean roleAuthority = true;
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        if (!bmUser.isLocal()) {
            roleAuthority = (!bmRoom.isInWorkShops() && bmuAudience.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal());
        }

        // The row needs an active screen share and is never shown for a TV terminal.
        if (!(roleAuthority && bmUser.hasShareScreen() && !bmUser.isTp())) {
            return;
        }

        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                // false asks for the member's screen share to stop.
                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SHAER_SCREEN,
                        bmUser.getUserId(), bmUser.getNickName(), false);
            }
            dismiss();
        };

        mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_screen_close2), clickListener));
    }

    /**
     * 高清小班
     * 设置关注屏幕
     */
    private void addFocusScreen(BMUser bmUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMStreamModelVM streamModelVM = bmRoom.getBMStreamModelVM();
        // Needs a stream model VM and a main stream for the member, or no row is added.
        if (streamModelVM == null) {
            return;
        }
        BMStreamModel streamModel = streamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        if (streamModel == null) {
            return;
        }
        // A stream already forced into focus gets the unfocus row instead.
        if (streamModel.isForce()) {
            return;
        }
        boolean roleAuthority = true;
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        // Same rule as elsewhere: self is allowed, and a remote member only outside workshop mode
        // by a MANAGER-level own user.
        if (!bmUser.isLocal()) {
            roleAuthority = (!bmRoom.isInWorkShops() && bmuAudience.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal());
        }

        if (!roleAuthority) {
            return;
        }


        View.OnClickListener clickListener = view -> {
            if (mOnMenuOnClickListener != null) {
                mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_FOCUS_SCREEN,
                        bmUser.getUserId(), bmUser.getNickName(), false);
            }
            dismiss();
        };

        // Even after the rule above, the row needs a MANAGER-level own user; in a big room the
        // member must also rank at HONORED_GUEST_V or above by ordinal.
        if (isBigRoom()) {
            if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                if (bmUser.getPermission().ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_focus_screen), clickListener));
                }
            }
        } else {
            if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_focus_screen), clickListener));
            }
        }
    }

    /**
     * 高清小班
     * 取消关注屏幕
     */
    private void addUnFocusScreen(BMUser bmUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMStreamModelVM streamModelVM = bmRoom.getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        if (streamModelVM == null) {
            return;
        }
        if (bmParticipantVM == null) {
            return;
        }
        BMStreamModel streamModel = streamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_MAIN);
        BMStreamModel screenModel = streamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        // The member counts as focused when either the main stream or the screen stream is forced;
        // either one missing is treated as not forced.
        boolean checkForced = false;
        if (streamModel != null && streamModel.isForce()) {
            checkForced = true;
        }
        if (!checkForced) {
            if (screenModel != null && screenModel.isForce()) {
                checkForced = true;
            }
        }
        // Without a forced stream there is nothing to release, so no row is added.
        if (!checkForced) {
            return;
        }

        boolean roleAuthority = true;
        BMUser bmuAudience = bmParticipantVM.getLocalBMUser();
        if (!bmUser.isLocal()) {
            roleAuthority = (!bmRoom.isInWorkShops() && bmuAudience.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal());
        }


        if (roleAuthority) {
            View.OnClickListener clickListener = view -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_UNFOCUS_SCREEN,
                            bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            // Same big-room rule as the focus row: own user at MANAGER level, and the member at
            // HONORED_GUEST_V or above in a big room.
            if (isBigRoom()) {
                if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                    if (bmUser.getPermission().ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_un_focus_screen), clickListener));
                    }
                }
            } else {
                if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_un_focus_screen), clickListener));
                }
            }
        }

    }

    /**
     * 高清小班
     * 关注共享屏幕
     */
    private void addFocusSharedScreen(BMUser bmUser) {
        BMRoom bmRoom = BMRoom.getInstance();
        BMStreamModelVM streamModelVM = bmRoom.getBMStreamModelVM();
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        if (streamModelVM == null) {
            return;
        }
        if (bmParticipantVM == null) {
            return;
        }
        // Works on the member's screen stream, and needs it to exist and not already be forced.
        BMStreamModel streamModel = streamModelVM.getStreamModel(bmUser.getUserId(), BMConstants.TypeStreamModel.TYPE_SCREEN);
        if (streamModel == null) {
            return;
        }
        if (streamModel.isForce()) {
            return;
        }
        boolean roleAuthority = true;
        BMUser bmuAudience = bmParticipantVM.getLocalBMUser();
        if (!bmUser.isLocal()) {
            roleAuthority = (!bmRoom.isInWorkShops() && bmuAudience.getPermission().ordinal() <= BCConstant.BCUserPermission.MANAGER.ordinal());
        }

        // Also requires an active screen share at build time.
        if (roleAuthority && bmUser.hasShareScreen()) {
            View.OnClickListener clickListener = view -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_SET_SHARED_FOCUS_SCREEN,
                            bmUser.getUserId(), bmUser.getNickName(), false);
                }
                dismiss();
            };
            // Same big-room and MANAGER-level rule as the other focus rows.
            if (isBigRoom()) {
                if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                    if (bmUser.getPermission().ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal()) {
                        mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_shared_focus_screen), clickListener));
                    }
                }
            } else {
                if (bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()) {
                    mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_shared_focus_screen), clickListener));
                }
            }
        }
    }

    /**
     * 修改昵称
     */
    private void addReNameView(BMUser localBMUser) {
        // Stops early when renaming is hidden by the appearance config or the room, participant VM
        // or own user is missing.
        if (!isShowChangeName()) {
            return;
        }
        BMRoom bmRoom = BMRoom.getInstance();
        BMUser bmuAudience = bmRoom.getBMParticipantVM().getLocalBMUser();
        // Room setting read as 0, 1 or 2; other values never let a member rename themselves.
        int modifyNameEnable = bmRoom.getBMRoomStateVM().getModifyNameEnable();
        // Self-rename needs the member to be the own user and, for setting 0, nothing more; for 1,
        // a role at HONORED_GUEST_V or above; for 2, MANAGER or above.
        boolean isSelf = localBMUser.isLocal()
                && (modifyNameEnable == 0
                || (modifyNameEnable == 1 && localBMUser.getPermission().ordinal() <= BCUserPermission.HONORED_GUEST_V.ordinal())
                || (modifyNameEnable == 2 && localBMUser.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()));
        //电视终端的昵称不允许修改
        if (localBMUser.isTp()) {
            return;
        }
        // Because && binds tighter than ||, this reads: self-rename is allowed, or the own user
        // outranks the member and ranks above HONORED_GUEST, or the own user is at MANAGER level;
        // for example, a MANAGER may rename anyone except a TV terminal.
        if (isSelf
                || bmuAudience.getPermission().ordinal() < localBMUser.getPermission().ordinal()
                && bmuAudience.getPermission().ordinal() < BCUserPermission.HONORED_GUEST.ordinal()
                || bmuAudience.getPermission().ordinal() <= BCUserPermission.MANAGER.ordinal()
        ) {
            View.OnClickListener clickListener = view -> {
                if (mOnMenuOnClickListener != null) {
                    mOnMenuOnClickListener.onMenuOnClick(BMConstants.TypeControllerUI.TYPE_CONTROLLER_UI_CHANGE_NAME,
                            localBMUser.getUserId(), localBMUser.getNickName(), false);
                }
                dismiss();
            };
            mLlUserMenuList.addView(createView(context, context.getString(R.string.boom_string_change_nickname), clickListener));
        }
    }

    /**
     * 是否显示修改昵称
     */
    public boolean isShowChangeName() {
        // Renaming can be hidden for the whole app through the appearance config, whatever the
        // roles.
        if (RoomPreserver.getInstance().getAppearanceConfig().isHideModifyName()) {
            return false;
        }
        BMRoom bmRoom = BMRoom.getInstance();
        if (bmRoom.getBMRoomStateVM() == null) {
            return false;
        }
        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        // With room state and the participant VM present, the result depends only on whether the
        // own user is known.
        return bmParticipantVM.getLocalBMUser() != null;
    }

    /**
     * 是否是大房间
     */
    private boolean isBigRoom() {
        // A missing meeting config counts as a normal room, so the stricter big-room rules are
        // skipped.
        if (BMRoom.getInstance().getBMMeetingConfig() == null) {
            return false;
        }
        return BMRoom.getInstance().getBMMeetingConfig().isBigRoom();
    }

    /**
     * Inflates one row 48 dp high and full width, wires focus, key and click handling, applies
     * divider and text colors, and numbers its label; it updates the shared divider flag, position
     * and count.
     */
    private View createView(Context context, String name, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.boom_item_popup_user_menu, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(context, 48)));


        View bgHolder = view.findViewById(R.id.bg_holder);

        // Key events on any row go to onKey, which closes the menu on the left D-pad key and a few
        // others.
        bgHolder.setOnKeyListener(this);

        // The holder's tag, set below, is the title view, so gaining focus enlarges the text to
        // 1.083 times and losing focus returns it to normal size.
        bgHolder.setOnFocusChangeListener((view1, hasFocus) -> {
            animateScale((View) view1.getTag(), hasFocus ? 1.083f : 1f);
        });
        bgHolder.setOnClickListener(onClickListener != null ? onClickListener : null);

        View divider = view.findViewById(R.id.divider);
        // The divider is hidden, not removed, on the first row, so every row keeps the same
        // height.
        divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
        // After the first call every row shows its divider.
        showDivider = true;

        int dividerResId = OpenInterfaceManager.instance().userListInterface().getListDividerResId();
        // A resource id of 0 from the interface means nothing was configured, so the default
        // divider color is used; the text color below follows the same rule.
        if (dividerResId == 0) {
            dividerResId = UserListDefaultResources.LIST_DIVIDER_COLOR_RES_ID;
        }
        divider.setBackgroundResource(dividerResId);

        TextView tvTitle = (TextView) view.findViewById(R.id.text);

        int textColorId = OpenInterfaceManager.instance().userListInterface().getItemTextColorResId();
        if (textColorId == 0) {
            textColorId = UserListDefaultResources.ITEM_TEXT_COLOR_RES_ID;
        }
        int color = context.getResources().getColor(textColorId);
        tvTitle.setTextColor(color);

        //动态添加item，需要给序号赋值
        tvTitle.setText(++position + "、" + name);

        // The title view must be stored as the tag before the row gains focus, since the focus
        // listener casts the tag to a View and scales it.
        view.findViewById(R.id.bg_holder).setTag(tvTitle);
        // Counted once per row, matching the number shown in the label.
        mItemCount++;
        return view;
    }

    /**
     * Can be set after construction because clicks read the field when they happen; without it,
     * clicks only close the menu.
     */
    public void setOnMenuOnClickListener(UserListPresenter.OnMenuOnClickListener onMenuOnClickListener) {
        mOnMenuOnClickListener = onMenuOnClickListener;
    }

    /**
     * Number of rows built in the constructor; zero means no action applied to this member.
     */
    public int getItemCount() {
        return mItemCount;
    }

    @Override
    public void dismiss() {
        // The window is closed first, then its rows and listener are released.
        super.dismiss();
        release();
    }

    /**
     * Clears the rows and drops the list and the listener; after this the instance cannot build
     * rows again and clicks send nothing.
     */
    private void release() {
        if (mLlUserMenuList != null) {
            mLlUserMenuList.removeAllViews();
            mLlUserMenuList = null;
        }

        mOnMenuOnClickListener = null;
    }

    /**
     * Animates both axes over 200 ms, starting from whatever scale the view currently has.
     */
    private void animateScale(View v, float scale) {
        v.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The left D-pad key closes the menu and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            dismiss();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_F9 || keyCode == KeyEvent.KEYCODE_POUND) {
            // F9 and the pound key close the menu only while it is showing, and the event is not
            // consumed.
            if (isShowing()) {
                dismiss();
            }
        }
        // Other keys, including the ones above, go on to normal focus and click handling.
        return false;
    }
}
