/*
 * Shows a bottom-anchored dialog with three mutually exclusive rows, each with a label and a
 * checkbox, for picking a meeting permission or mode for the feature chosen by type. The
 * constructor inflates the layout, sizes the window, fills labels and the initial check from type
 * and state, then makes this object the click handler. A row tap checks only that row and reports
 * type, a numeric state code and the row's label to the OnSelectListener. The codes sent for each
 * row are the same codes initView reads, so a reported state passed to a new dialog reopens with
 * the same row checked.
 */
package cn.dalsano.boomuibasic.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

/**
 * 选择对话框
 */
public class SeetingDialog implements View.OnClickListener {
    /**
     * Set to null by release() on cancel or dismiss; show() and dismiss() test it for null, so
     * calls on a closed instance do nothing and a new instance is needed to show again.
     */
    private Dialog dialog;
    private final TextView tvExitTitle;
    private final TextView tvClose;
    private final TextView tvSeetingOnlyHost;
    private final ConstraintLayout clSeetingOnlyHost;
    private final CheckBox cbSeetingOnlyHost;
    private final ConstraintLayout clSeetingOnlyGuset;
    private final TextView tvSeetingOnlyGuset;
    private final CheckBox cbSeetingOnlyGuset;
    private final ConstraintLayout clSeetingAll;
    private final TextView tvSeetingAll;
    private final CheckBox cbSeetingAll;
    private Context context;

    /**
     * Set through setOnSelectListener; while null, row taps still move the check mark but report
     * nothing.
     */
    private OnSelectListener mOnExitListener;
    /**
     * Picks the labels in initView and the state codes sent from onClick; any value other than 1
     * to 6 and 13 falls through to the screen-sharing labels.
     */
    private int type;// 1:本地录制，2：虚拟背景

    /**
     * 1:本地录制，2：虚拟背景，3：修改名字，4：举手，5：水印，6:查看列表，13:画廊模式，其他：屏幕共享
     */
    public SeetingDialog(Context context, int type, int state) {
        this.context = context;
        this.type = type;
        dialog = new Dialog(context);
        // Cancel (back key or outside touch) and dismiss both drop the dialog reference, so
        // whichever way the window closes, this instance cannot be reopened.
        dialog.setOnCancelListener(dialog -> {
            release();
        });
        dialog.setOnDismissListener(dialog -> {
            release();
        });
        // Inflated with a null parent, so the root's layout parameters are not applied; the window
        // attributes set below give the size instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.boom_dialog_meeting_seeting_select, null);
        dialog.setContentView(inflate);
        // Uses the shorter screen side so the width is the same in portrait and landscape; on a
        // 1080×2340 screen the dialog is 1080 pixels minus 16dp converted by DisplayUtil.
        int minWidth = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);

        // Anchors the sheet to the bottom edge; the transparent window background lets the
        // layout's own background shapes show.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setBackgroundDrawableResource(R.color.color_00000000);
        dialog.getWindow().setWindowAnimations(R.style.Boom_BottomDialog_Animation);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = minWidth - DisplayUtil.dip2px(context, 16.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes take effect only when written back here, which applies both the
        // computed width and the wrap-content height.
        dialog.getWindow().setAttributes(lp);

        tvExitTitle = (TextView) inflate.findViewById(R.id.tv_exit_title);
        tvClose = (TextView) inflate.findViewById(R.id.tv_close);
        tvSeetingOnlyHost = (TextView) inflate.findViewById(R.id.tv_seeting_only_host);
        clSeetingOnlyHost = (ConstraintLayout) inflate.findViewById(R.id.cl_seeting_only_host);
        cbSeetingOnlyHost = (CheckBox) inflate.findViewById(R.id.cb_seeting_only_host);
        clSeetingOnlyGuset = (ConstraintLayout) inflate.findViewById(R.id.cl_seeting_only_guset);
        tvSeetingOnlyGuset = (TextView) inflate.findViewById(R.id.tv_seeting_only_guset);
        cbSeetingOnlyGuset = (CheckBox) inflate.findViewById(R.id.cb_seeting_only_guset);
        clSeetingAll = (ConstraintLayout) inflate.findViewById(R.id.cl_seeting_all);
        tvSeetingAll = (TextView) inflate.findViewById(R.id.tv_seeting_all);
        cbSeetingAll = (CheckBox) inflate.findViewById(R.id.cb_seeting_all);

        // All views must be looked up before this call, because initView writes to the labels and
        // checkboxes for the given type and state.
        initView(type, state);
        initListener();
    }

    /**
     * Types 1, 2, 3 and the default fill shared format strings with a feature name; type 4 uses a
     * ban-everyone wording for the first row; types 5 and 6 use fixed strings, and types 5 and 13
     * hide the first row so only two choices remain.
     */
    private void initView(int type, int state) {
        if (type == 2) {//虚拟背景
            tvExitTitle.setText(context.getString(R.string.boom_string_user_virtual_background));
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_setting_only_host, context.getString(R.string.boom_string_boom_setting_can_virtual_background)));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_setting_allow_guest, context.getString(R.string.boom_string_boom_setting_can_virtual_background)));
            tvSeetingAll.setText(context.getString(R.string.boom_setting_allow_all, context.getString(R.string.boom_string_boom_setting_can_virtual_background)));
        } else if (type == 1) {//本地录制
            tvExitTitle.setText(context.getString(R.string.boom_string_user_local_recording));
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_setting_only_host, context.getString(R.string.boom_string_boom_setting_can_recording)));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_setting_allow_guest, context.getString(R.string.boom_string_boom_setting_can_recording)));
            tvSeetingAll.setText(context.getString(R.string.boom_setting_allow_all, context.getString(R.string.boom_string_boom_setting_can_recording)));
        } else if (type == 3) {//修改名字
            tvExitTitle.setText(context.getString(R.string.boom_string_user_rename));
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_setting_only_host, context.getString(R.string.boom_string_boom_setting_can_update_name)));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_setting_allow_guest, context.getString(R.string.boom_string_boom_setting_can_update_name)));
            tvSeetingAll.setText(context.getString(R.string.boom_setting_allow_all, context.getString(R.string.boom_string_boom_setting_can_update_name)));
        } else if (type == 4) {//举手
            tvExitTitle.setText(context.getString(R.string.boom_string_user_seeting_hand_up));
            // For type 4 the first row means nobody may raise a hand, which matches onClick
            // reporting state 0 for that row when type is 4.
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_setting_ban_all_personnel, context.getString(R.string.boom_string_control_hand_up)));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_setting_allow_guest, context.getString(R.string.boom_string_control_hand_up)));
            tvSeetingAll.setText(context.getString(R.string.boom_setting_allow_all, context.getString(R.string.boom_string_control_hand_up)));
        } else if (type == 5) {//5：水印
            clSeetingOnlyHost.setVisibility(View.GONE);
            tvExitTitle.setText(context.getString(R.string.boom_string_user_meeting_watermark));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_string_boom_multiple_watermark));
            tvSeetingAll.setText(context.getString(R.string.boom_string_boom_single_watermark));
        } else if (type == 6) {//6:查看列表权限
            tvExitTitle.setText(context.getString(R.string.boom_all_user_list_permission));
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_only_master_look));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_honored_look));
            tvSeetingAll.setText(context.getString(R.string.boom_all_user_look));
        } else if (type == 13) {//13:画廊模式
            clSeetingOnlyHost.setVisibility(View.GONE);
            tvExitTitle.setText(context.getString(R.string.boom_grid_pattern));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_four_grid_pattern));
            tvSeetingAll.setText(context.getString(R.string.boom_nine_grid_pattern));
        } else {//屏幕共享
            tvExitTitle.setText(context.getString(R.string.boom_string_user_sharing_screen));
            tvSeetingOnlyHost.setText(context.getString(R.string.boom_setting_only_host, context.getString(R.string.boom_string_boom_setting_can_shared)));
            tvSeetingOnlyGuset.setText(context.getString(R.string.boom_setting_allow_guest, context.getString(R.string.boom_string_boom_setting_can_shared)));
            tvSeetingAll.setText(context.getString(R.string.boom_setting_allow_all, context.getString(R.string.boom_string_boom_setting_can_shared)));
        }

        // State codes differ per type. For type 4, 0 checks the first row, 1 the guest row and any
        // other value the all row; e.g. state 2 checks the all row.
        if (type == 4) {//4：举手
            if (state == 1) {//允许嘉宾
                cbSeetingOnlyHost.setChecked(false);
                cbSeetingOnlyGuset.setChecked(true);
                cbSeetingAll.setChecked(false);
            } else if (state == 0) {//禁止所有人
                cbSeetingOnlyHost.setChecked(true);
                cbSeetingOnlyGuset.setChecked(false);
                cbSeetingAll.setChecked(false);
            } else {
                cbSeetingOnlyHost.setChecked(false);
                cbSeetingOnlyGuset.setChecked(false);
                cbSeetingAll.setChecked(true);
            }
        } else if (type == 13) {//13:画廊模式
            if (state == 0) {
                cbSeetingOnlyGuset.setChecked(true);
                cbSeetingAll.setChecked(false);
            } else if (state == 1) {
                cbSeetingOnlyGuset.setChecked(false);
                cbSeetingAll.setChecked(true);
            }
        } else {
            if (state == 1) {//允许嘉宾
                cbSeetingOnlyHost.setChecked(false);
                cbSeetingOnlyGuset.setChecked(true);
                cbSeetingAll.setChecked(false);
            } else if (state == 0) {//允许所有人
                cbSeetingOnlyHost.setChecked(false);
                cbSeetingOnlyGuset.setChecked(false);
                cbSeetingAll.setChecked(true);
            } else {
                cbSeetingOnlyHost.setChecked(true);
                cbSeetingOnlyGuset.setChecked(false);
                cbSeetingAll.setChecked(false);
            }
        }
    }

    /**
     * The listener goes on the row containers, not the checkboxes, so onClick sets all three
     * checked states itself.
     */
    private void initListener() {
        tvClose.setOnClickListener(this);
        clSeetingOnlyHost.setOnClickListener(this);
        clSeetingOnlyGuset.setOnClickListener(this);
        clSeetingAll.setOnClickListener(this);

        tvClose.setOnClickListener(this);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Clears the reference even when the dialog was already null, so repeated calls do nothing
     * further.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }

    /**
     * Dropping the Dialog reference is the only cleanup; the inflated views stay held by the final
     * fields.
     */
    private void release() {
        dialog = null;
    }

    public void setOnSelectListener(OnSelectListener onExitListener) {
        this.mOnExitListener = onExitListener;
    }

    /**
     * Dispatches on view id. A row tap checks only its own box and, if a listener is set, reports:
     * first row 0 for type 4 and 2 otherwise; guest row 0 for type 13 and 1 otherwise; all row 2
     * for type 4, 1 for type 13 and 0 otherwise. A row tap leaves the dialog open; only the close
     * button dismisses it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close) {
            dismiss();
        } else if (v.getId() == R.id.cl_seeting_only_host) {//仅主持人
            cbSeetingOnlyHost.setChecked(true);
            cbSeetingOnlyGuset.setChecked(false);
            cbSeetingAll.setChecked(false);
            if (mOnExitListener != null) {
                // E.g. type 1 reports (1, 2, host label) and type 4 reports (4, 0, host label),
                // the same codes that check this row in initView.
                mOnExitListener.onSelect(type, type == 4 ? 0 : 2, tvSeetingOnlyHost.getText().toString());
            }
        } else if (v.getId() == R.id.cl_seeting_only_guset) {//嘉宾
            cbSeetingOnlyHost.setChecked(false);
            cbSeetingOnlyGuset.setChecked(true);
            cbSeetingAll.setChecked(false);
            if (mOnExitListener != null) {
                if (type == 13) { //画廊模式
                    mOnExitListener.onSelect(type, 0, tvSeetingOnlyGuset.getText().toString());
                } else {
                    mOnExitListener.onSelect(type, 1, tvSeetingOnlyGuset.getText().toString());
                }
            }
        } else if (v.getId() == R.id.cl_seeting_all) {//所有人
            cbSeetingOnlyHost.setChecked(false);
            cbSeetingOnlyGuset.setChecked(false);
            cbSeetingAll.setChecked(true);
            if (mOnExitListener != null) {
                if (type == 13) { //画廊模式
                    mOnExitListener.onSelect(type, 1, tvSeetingAll.getText().toString());
                } else {
                    // E.g. type 2 reports (2, 0, all label); type 4 reports (4, 2, all label).
                    mOnExitListener.onSelect(type, type == 4 ? 2 : 0, tvSeetingAll.getText().toString());
                }
            }
        }
    }

    /**
     * Receives the dialog type, the chosen state code and the tapped row's label, which for most
     * types is a formatted string built in initView.
     */
    public interface OnSelectListener {
        void onSelect(int type, int state, String string);
    }

}
