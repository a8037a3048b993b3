/*
 * Builds and shows the dialogs for leaving a meeting, and turns the user's choice into calls on
 * BMRoom and on the hosting BaseMeetingActivity. showEixtDialog picks its text and its cancel
 * action from the local user's permission. showPhoneExitDialog passes ExitDialog the workshop
 * state, whether going back is possible, and whether ending is offered. isShowEnd makes that last
 * decision from the local user's role, the per-role hideEnd settings and ReJoinHelper.
 */
package cn.dalsano.boomuibasic.ui.activity;

import android.app.Activity;
import android.view.View;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boommeeting.sdk.ReJoinHelper;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.sdk.bean.SettingInfo;
import cn.dalsano.boomuibasic.ui.dialog.ExitDialog;
import cn.dalsano.boomuibasic.ui.widget.dialog.Tips2Dialog;
import cn.dalsano.logcat.BMLogCat;

import com.boom.ui.basic.R;

/**
 * 描述  Dialog工具类
 */

public final class DialogUtils {


    /**
     * Private, so the class is used only through its static methods.
     */
    private DialogUtils() {

    }

    public static void showEixtDialog(final Activity context) {
        final BMRoom bmRoom = BMRoom.getInstance();
        // Falls back to OTHER when the room, participant VM or local user is missing, so the
        // dialog still opens with the non-host wording.
        BCConstant.BCUserPermission permission = null;
        if (bmRoom != null && bmRoom.getBMParticipantVM() != null && bmRoom.getBMParticipantVM().getLocalBMUser() != null) {
            permission = bmRoom.getBMParticipantVM().getLocalBMUser().getPermission();
        } else {
            permission = BCConstant.BCUserPermission.OTHER;
        }
        final Tips2Dialog allowAudioDialog = new Tips2Dialog(context);
        // Only the host gets the titled message with the host role name. Every other permission,
        // including the fallback, gets the plain leave text with the title hidden.
        if (permission == BCConstant.BCUserPermission.MASTER) {
            allowAudioDialog.setTitle(context.getString(R.string.boom_string_exit_release))
                    .setContent(context.getString(R.string.boom_string_exit_master, RoleNameConfig.NAME_HOST(context)))
                    .setCancelBtnGone(true)
                    .setOkText(R.string.boom_string_exit_leave)
                    .setCancelText(R.string.boom_string_exit_release);
        } else {
            allowAudioDialog.setTitle(context.getString(R.string.boom_string_exit_other))
                    .setTitleVisibility(View.GONE)
                    .setContent(context.getString(R.string.boom_string_exit_other))
                    .setOkText(R.string.boom_string_exit_leave)
                    .setCancelText(R.string.boom_string_cancel);
        }
        // Copied into a final local so the anonymous listener can read it.
        final BCConstant.BCUserPermission finalPermission = permission;
        allowAudioDialog.setCancelable(true)
                .setOnResultListener(new Tips2Dialog.OnResultListener() {
                    @Override
                    public void onCancel() {
                        // MASTER here means bmRoom was non-null when the permission was read,
                        // because a missing room yields OTHER. The host's cancel releases the room
                        // before the activity destroys its room, while anyone else's cancel only
                        // closes the dialog.
                        if (finalPermission == BCConstant.BCUserPermission.MASTER) {
                            allowAudioDialog.dismiss();
                            bmRoom.releaseRoom();
                            if (context instanceof BaseMeetingActivity) {
                                ((BaseMeetingActivity) context).destroyRoom();
                            }

                        } else {
                            allowAudioDialog.dismiss();
                        }

                    }

                    @Override
                    public void onConfirm() {
                        // Confirm leaves for every role without releasing the room. destroyRoom
                        // runs only when the dialog was opened from a BaseMeetingActivity.
                        allowAudioDialog.dismiss();
                        BMLogCat.d("DialogUtils onConfirm");
                        if (context instanceof BaseMeetingActivity) {
                            ((BaseMeetingActivity) context).destroyRoom();
                        }
                    }
                });
        allowAudioDialog.show();
    }

    public static void showPhoneExitDialog(Activity context) {
        BMRoom bmRoom = BMRoom.getInstance();
        // BMRoom.getInstance() is used here without a null check, so a room must exist when this
        // is called.
        ExitDialog exitDialog = new ExitDialog(context, bmRoom.isInWorkShops(), isShowEnd(), ReJoinHelper.getReJoinHelper().canBack());
        exitDialog.setOnExitListener(cancel -> {
            // Result 1 leaves without releasing, 2 returns to the parent room, and any other
            // value, e.g. 0, releases the room and then destroys it. Choice 2 casts without an
            // instanceof check, so the context must be a BaseMeetingActivity for that result.
            if (cancel == 1) {
                if (context instanceof BaseMeetingActivity) {
                    ((BaseMeetingActivity) context).destroyRoom();
                }
            } else if (cancel == 2) {
                ((BaseMeetingActivity) context).backParentRoom();
            } else {
                bmRoom.releaseRoom();
                if (context instanceof BaseMeetingActivity) {
                    ((BaseMeetingActivity) context).destroyRoom();
                }
            }
        });
        exitDialog.show();
    }

    /**
     * Returns false as soon as the state VM, participant VM, local user or setting info is
     * missing. Host, manager, honored guest and attendee each lose the option when their own
     * settings block sets hideEnd, and audience never gets it. Any other case falls through to
     * canFinish, e.g. a manager whose admin hideEnd is false gets whatever canFinish returns.
     */
    private static boolean isShowEnd() {
        BMRoom bmRoom = BMRoom.getInstance();
        BMRoomStateVM bmRoomStateVM = bmRoom.getBMRoomStateVM();
        if (bmRoomStateVM == null) {
            return false;
        }

        BMParticipantVM bmParticipantVM = bmRoom.getBMParticipantVM();
        if (bmParticipantVM == null) {
            return false;
        }
        BMUser bmUser = bmParticipantVM.getLocalBMUser();

        if (bmUser == null) {
            return false;
        }
        SettingInfo settingInfo = bmRoomStateVM.getSettingInfo();
        if (settingInfo == null) {
            return false;
        }

        BCConstant.BCUserPermission permission = bmUser.getPermission();
        if (permission == BCConstant.BCUserPermission.MASTER && settingInfo.getMaster().hideEnd) {
            return false;
        }

        if (permission == BCConstant.BCUserPermission.MANAGER && settingInfo.getAdmin().hideEnd) {
            return false;
        }

        if (permission == BCConstant.BCUserPermission.HONORED_GUEST && settingInfo.getGuest().hideEnd) {
            return false;
        }

        if (permission == BCConstant.BCUserPermission.ATTENDEE && settingInfo.getUser().hideEnd) {
            return false;
        }
        if (permission == BCConstant.BCUserPermission.AUDIENCE) {
            return false;
        }

        return ReJoinHelper.getReJoinHelper().canFinish();
    }
}
