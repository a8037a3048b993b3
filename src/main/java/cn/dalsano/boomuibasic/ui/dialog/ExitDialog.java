/*
 * Bottom-sheet dialog offering ways out of a meeting: end it, leave it, go back, or cancel. The
 * constructor chooses texts and visible rows from the live, owner and back-button flags. Each exit
 * choice updates the local user's exit flags in the room's participant state, reports a type
 * constant to the listener, and dismisses the dialog. The dialog reference is dropped on dismiss
 * or cancel, so later show() calls do nothing.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boomcore.BCConstant;
import cn.dalsano.boommeeting.opensdk.RoleNameConfig;
import cn.dalsano.boommeeting.sdk.BMParticipantVM;
import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.bean.BMUser;
import cn.dalsano.boommeeting.util.DisplayUtil;
import cn.dalsano.boomuibasic.utils.ViewUtils;

import com.boom.ui.basic.R;

public class ExitDialog {

    /**
     * Type codes passed to OnExitListener.onExit for ending, leaving and returning to the room.
     */
    public static final int TYPE_CONTROLLER_UI_RELEASE_ROOM = 0;
    public static final int TYPE_CONTROLLER_UI_LEAVE_ROOM = 1;
    public static final int TYPE_CONTROLLER_UI_BACK_ROOM = 2;

    private Dialog dialog;
    private OnExitListener mOnExitListener;

    public interface OnExitListener {
        /**
         * 退出回调
         *
         * @param type {@link ExitDialog#TYPE_CONTROLLER_UI_RELEASE_ROOM}, {@link ExitDialog#TYPE_CONTROLLER_UI_LEAVE_ROOM}, {@link ExitDialog#TYPE_CONTROLLER_UI_BACK_ROOM}
         */
        void onExit(int type);
    }

    /**
     * 结束选项dialog
     *
     * @param isLiveMeeting 是否是直播会议
     * @param isOwner       是否是所有者
     * @param showBackBtn   是否显示返回按钮
     */
    public ExitDialog(final Context context, boolean isLiveMeeting, boolean isOwner, boolean showBackBtn) {
        dialog = new Dialog(context);
        // Both cancel and dismiss null the dialog field through release(), so show() does nothing
        // afterwards.
        dialog.setOnCancelListener(dialogInterface -> release());
        dialog.setOnDismissListener(dialogInterface -> release());

        View view = LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_exit, null);
        dialog.setContentView(view);
        // Width is the shorter screen edge minus 16dp so the sheet keeps its size in landscape;
        // height wraps the content.
        int shortEdge = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
        dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = shortEdge - DisplayUtil.dip2px(context, 16);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        TextView tvTitle = view.findViewById(R.id.tv_exit_title);
        TextView tvRelease = view.findViewById(R.id.tv_exit_release);
        TextView tvLeave = view.findViewById(R.id.tv_exit_leave);
        TextView tvCancel = view.findViewById(R.id.tv_user_menu_cancel);
        ConstraintLayout clRelease = view.findViewById(R.id.cl_exit_release);
        ConstraintLayout clBack = view.findViewById(R.id.cl_exit_back);


        // A live meeting only swaps the two button texts here; the title is chosen further down.
        if (isLiveMeeting) {
            tvRelease.setText(R.string.boom_string_exit_release_live);
            tvLeave.setText(R.string.boom_string_exit_leave_live);
        }

        // Flags are set only when a listener exists, and before onExit so the listener sees them;
        // every local user is marked as exiting by choice, but the release-meeting flag is set
        // only for a MASTER.
        tvRelease.setOnClickListener(v -> {
            if (mOnExitListener != null) {
                BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                BMUser localBMUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;
                if (localBMUser != null) {
                    localBMUser.setIsSelfExit(true);
                    if (localBMUser.getPermission() == BCConstant.BCUserPermission.MASTER) {
                        localBMUser.setIsReleaseMeeting(true);
                    }
                }
                mOnExitListener.onExit(TYPE_CONTROLLER_UI_RELEASE_ROOM);
            }
            dismiss();
        });

        // Leaving marks a self exit and sets the release-meeting flag to false, whatever the
        // user's permission.
        tvLeave.setOnClickListener(v -> {
            if (mOnExitListener != null) {
                BMParticipantVM bmParticipantVM = BMRoom.getInstance().getBMParticipantVM();
                BMUser localBMUser = bmParticipantVM != null ? bmParticipantVM.getLocalBMUser() : null;
                if (localBMUser != null) {
                    localBMUser.setIsSelfExit(true);
                    localBMUser.setIsReleaseMeeting(false);
                }
                mOnExitListener.onExit(TYPE_CONTROLLER_UI_LEAVE_ROOM);
            }
            dismiss();
        });


        // Going back changes no user flags and only reports the back type.
        clBack.setOnClickListener(v -> {
            if (mOnExitListener != null) {
                mOnExitListener.onExit(TYPE_CONTROLLER_UI_BACK_ROOM);
            }
            dismiss();
        });


        // Cancel reports nothing to the listener.
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });


        // Owners get a title naming the host role and see the release row; everyone else gets a
        // plain title, a recoloured leave button and no release row.
        if (isOwner) {
            if (isLiveMeeting) {
                tvTitle.setText(context.getString(R.string.boom_string_exit_master_live, RoleNameConfig.NAME_HOST(context)));
            } else {
                tvTitle.setText(context.getString(R.string.boom_string_exit_master, RoleNameConfig.NAME_HOST(context)));
            }
            ViewUtils.setViewVisibility(clRelease, View.VISIBLE);
        } else {
            if (isLiveMeeting) {
                tvTitle.setText(R.string.boom_string_exit_other_live);
            } else {
                tvTitle.setText(R.string.boom_string_exit_other);
            }
            tvLeave.setTextColor(context.getResources().getColor(R.color.color_216BFF));
            ViewUtils.setViewVisibility(clRelease, View.GONE);
        }

        if (showBackBtn) {
            clBack.setVisibility(View.VISIBLE);
        } else {
            clBack.setVisibility(View.GONE);
        }
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }


    /**
     * After the first call the field is null, so repeated calls do nothing to the window.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    private void release() {
        dialog = null;
    }

    /**
     * May be left unset: each exit click checks for null and then only dismisses.
     */
    public void setOnExitListener(OnExitListener onExitListener) {
        this.mOnExitListener = onExitListener;
    }
}
