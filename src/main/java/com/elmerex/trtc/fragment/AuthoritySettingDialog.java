/*
 * Shows a three-row choice dialog whose title and labels depend on dialogType, marks the current
 * option, and reports the tapped row (1, 2 or 3) to an OnSelectListener before closing. The
 * setters must run before the view is created, because init reads the fields once from onCreated.
 * For types 3 and 4 the authority value also hides rows the authority excludes, and the mark then
 * follows unMuteType instead.
 */
package com.elmerex.trtc.fragment;

import android.os.Bundle;
import android.view.View;

import com.elmerex.trtc.R;
import com.elmerex.trtc.SDKManager;
import com.elmerex.trtc.databinding.DialogMeetingSettingLayoutBinding;
import com.syremex.base.widget.dialog.BaseDialogFragment;

public class AuthoritySettingDialog extends BaseDialogFragment<DialogMeetingSettingLayoutBinding> {

    private OnSelectListener listener;
    /**
     * -1 means unset: dialogType -1 matches no branch of init, setSelectFlag shows no mark for it,
     * and in types 3 and 4 an unset authorityType is read from the meeting config.
     */
    private int dialogType = -1, authorityType = -1, unMuteType = -1;

    @Override
    protected int getContentView() {
        return R.layout.dialog_meeting_setting_layout;
    }

    @Override
    protected void onCreated(View rootView, Bundle savedInstanceState) {
        // Labels and marks come from the fields as they are at creation; setters called after this
        // change nothing on screen.
        init();
        initListener();
    }

    public void setListener(OnSelectListener selectListener) {
        this.listener = selectListener;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setAuthorityType(int authorityType) {
        this.authorityType = authorityType;
    }

    public void setUnMute(int unMuteType) {
        this.unMuteType = unMuteType;
    }

    private void init() {
        if (dialogType == 1) {
            binding.txtTitleBar.setText("音频权限");
            binding.txtAllUser.setText("允许全员使用");
            binding.txtOnlyCompere.setText("仅主持人可使用");
            binding.txtOnlyCompereGuest.setText("仅主持人和嘉宾可使用");
            setSelectFlag(authorityType);
        } else if (dialogType == 2) {
            binding.txtTitleBar.setText("视频权限");
            binding.txtAllUser.setText("允许全员使用");
            binding.txtOnlyCompere.setText("仅主持人可使用");
            binding.txtOnlyCompereGuest.setText("仅主持人和嘉宾可使用");
            setSelectFlag(authorityType);
        } else if (dialogType == 3) {
            binding.txtTitleBar.setText("解除静音");
            binding.txtAllUser.setText("允许全员自行解除静音");
            binding.txtOnlyCompere.setText("仅主持人可自行解除静音");
            binding.txtOnlyCompereGuest.setText("仅主持人和嘉宾可自行解除静音");
            // With no authority from the caller, the value comes from the joined meeting's config,
            // so this chain expects join info and its config to be present.
            if (authorityType == -1)
                authorityType = SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getVideoAuthority();
            // Example: authority 2 leaves only the compere row and no separators, so only option 2
            // can be picked; authority 3 keeps the compere and compere-guest rows with viewLine2
            // between them.
            if (authorityType == 2) { // 仅主持人可使用
                binding.viewLine1.setVisibility(View.GONE);
                binding.viewLine2.setVisibility(View.GONE);
                binding.rlAllUser.setVisibility(View.GONE);
                binding.rlCompereGuest.setVisibility(View.GONE);
            } else if (authorityType == 3) { // 仅主持人和嘉宾可使用
                binding.viewLine1.setVisibility(View.GONE);
                binding.rlAllUser.setVisibility(View.GONE);
            }
            setSelectFlag(unMuteType);
        } else if (dialogType == 4) {
            binding.txtTitleBar.setText("关闭视频");
            if (authorityType == -1)
                authorityType = SDKManager.getSingleInstance().getJoinMeetingInfo().getMeetingInfoConfigVO().getVideoAuthority();
            if (authorityType == 2) { // 仅主持人可使用
                binding.viewLine1.setVisibility(View.GONE);
                binding.viewLine2.setVisibility(View.GONE);
                binding.rlAllUser.setVisibility(View.GONE);
                binding.rlCompereGuest.setVisibility(View.GONE);
            } else if (authorityType == 3) { // 仅主持人和嘉宾可使用
                binding.viewLine1.setVisibility(View.GONE);
                binding.rlAllUser.setVisibility(View.GONE);
            }
            binding.txtAllUser.setText("允许全员自行关闭视频");
            binding.txtOnlyCompere.setText("仅主持人可自行关闭视频");
            binding.txtOnlyCompereGuest.setText("仅主持人和嘉宾可自行关闭视频");
            // The check mark here follows the close-video value, not the authority that limits
            // the rows.
            setSelectFlag(unMuteType);
        } else if (dialogType == 5) {
            binding.txtTitleBar.setText("共享权限");
            binding.txtAllUser.setText("允许全员共享");
            binding.txtOnlyCompere.setText("仅主持人可共享");
            binding.txtOnlyCompereGuest.setText("仅主持人和嘉宾可共享");
            setSelectFlag(authorityType);
        } else if (dialogType == 6) {
            binding.txtTitleBar.setText("锁定会议");
            binding.txtAllUser.setText("关闭");
            binding.txtOnlyCompere.setText("所有成员退出将无法进入");
            binding.txtOnlyCompereGuest.setText("新成员将无法进入");
            setSelectFlag(authorityType);
        }
    }

    /**
     * Only turns the matching mark on and never hides the others; 1, 2 and 3 map to the all-user,
     * compere and compere-guest rows, and any other value changes nothing.
     */
    private void setSelectFlag(int type) {
        if (type == 1)
            binding.imgAllUser.setVisibility(View.VISIBLE);
        else if (type == 2)
            binding.imgOnlyCompere.setVisibility(View.VISIBLE);
        else if (type == 3)
            binding.imgOnlyCompereGuest.setVisibility(View.VISIBLE);
    }


    /**
     * Each row calls the listener with its fixed number, skipping a null listener, then shows its
     * mark and dismisses; cancel dismisses without calling it.
     */
    private void initListener() {
        binding.rlAllUser.setOnClickListener(v -> {
            if (listener != null) listener.selectItem(1);
            setSelectFlag(1);
            dismiss();
        });

        binding.rlOnlyCompere.setOnClickListener(v -> {
            if (listener != null) listener.selectItem(2);
            setSelectFlag(2);
            dismiss();
        });

        binding.rlCompereGuest.setOnClickListener(v -> {
            if (listener != null) listener.selectItem(3);
            setSelectFlag(3);
            dismiss();
        });
        binding.txtCancel.setOnClickListener(v -> dismiss());

    }

    /**
     * The number's meaning depends on the dialogType the caller set.
     */
    public interface OnSelectListener {
        void selectItem(int type);
    }

}
