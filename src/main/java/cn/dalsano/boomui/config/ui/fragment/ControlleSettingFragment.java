/*
 * Shows a centred settings dialog with three switches: chat message display, speaker detection and
 * video mirroring. Each switch is a CheckBox inside a clickable FocusRelativeView row. Toggling
 * either the box or its row writes the new value into the shared BMRoom singleton: chat and
 * speaker go to its BMRoomStateVM, and mirroring goes to BMRoom directly. When the view is
 * created, the boxes are filled from those same sources.
 */
package cn.dalsano.boomui.config.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dalsano.boommeeting.sdk.BMRoom;
import cn.dalsano.boommeeting.sdk.BMRoomStateVM;
import cn.dalsano.boomui.config.ui.view.FocusRelativeView;

import com.byk.boom.ui.R;

public class ControlleSettingFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Row containers; clicking a row flips its checkbox, so the whole row acts as the switch.
     */
    private FocusRelativeView frvChatMessage, frvSpeaker, frvVideoMirror;
    private CheckBox cbChatMessage, cbSpeaker, cbVideoMirror;

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Adds the dialog with a manual transaction so it can use commitAllowingStateLoss, which
        // does not throw when state has already been saved but may lose the dialog on restore.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog or its window can be null, for example when the fragment is used without a
        // dialog, so the styling is skipped then.
        if (null != getDialog() && null != getDialog().getWindow()) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.boom_shape_setting_bg);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_dialog, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cbChatMessage = (CheckBox) view.findViewById(R.id.cb_chat_message);
        cbSpeaker = (CheckBox) view.findViewById(R.id.cb_speaker);
        cbVideoMirror = (CheckBox) view.findViewById(R.id.cb_video_mirror);
        frvChatMessage = (FocusRelativeView) view.findViewById(R.id.frv_chat_message);
        frvSpeaker = (FocusRelativeView) view.findViewById(R.id.frv_speaker);
        frvVideoMirror = (FocusRelativeView) view.findViewById(R.id.frv_video_mirror);
        // Listeners are attached before the initial setChecked calls, so a box whose stored value
        // differs from the layout default fires onCheckedChanged and writes back the value it just
        // read.
        cbChatMessage.setOnCheckedChangeListener(this);
        cbSpeaker.setOnCheckedChangeListener(this);
        cbVideoMirror.setOnCheckedChangeListener(this);
        frvChatMessage.setOnClickListener(this);
        frvSpeaker.setOnClickListener(this);
        frvVideoMirror.setOnClickListener(this);
        // With no BMRoomStateVM, the chat and speaker boxes start unchecked because the getters
        // fall back to false.
        cbChatMessage.setChecked(isChatStatus());
        cbSpeaker.setChecked(isSpeakerDetector());
        cbVideoMirror.setChecked(BMRoom.getInstance().isVideoMir());
        // Gives the first row initial focus so focus-driven navigation starts at the top.
        frvChatMessage.requestFocus();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves all three boxes, and the view id picks which setting changes.
        if (buttonView.getId() == R.id.cb_chat_message) {
            setChatStatus(isChecked);
        } else if (buttonView.getId() == R.id.cb_speaker) {
            setSpeakerDetector(isChecked);
        } else if (buttonView.getId() == R.id.cb_video_mirror) {
            BMRoom.getInstance().setVideoMir(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.frv_chat_message) {
            // setChecked notifies onCheckedChanged, which already applies the new value; the next
            // line sends that same value again.
            cbChatMessage.setChecked(!cbChatMessage.isChecked());
            setChatStatus(cbChatMessage.isChecked());
        } else if (v.getId() == R.id.frv_speaker) {
            cbSpeaker.setChecked(!cbSpeaker.isChecked());
            setSpeakerDetector(cbSpeaker.isChecked());
        } else if (v.getId() == R.id.frv_video_mirror) {
            cbVideoMirror.setChecked(!cbVideoMirror.isChecked());
            BMRoom.getInstance().setVideoMir(cbVideoMirror.isChecked());
        }
    }

    /**
     * Does nothing when the room has no state view model, so toggles made then change only the
     * checkbox.
     */
    private void setChatStatus(boolean isShow) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (null != bmRoomStateVM) {
            bmRoomStateVM.setShowChatMessage(isShow);
        }
    }

    private boolean isChatStatus() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (null != bmRoomStateVM) {
            return bmRoomStateVM.getIsShowChatMessage();
        }
        return false;
    }

    private void setSpeakerDetector(boolean isOpen) {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (null != bmRoomStateVM) {
            bmRoomStateVM.setSpeakerDetectorSubject(isOpen);
        }
    }

    /**
     * Returns false when no state view model exists, so the speaker box then opens unchecked.
     */
    private boolean isSpeakerDetector() {
        BMRoomStateVM bmRoomStateVM = BMRoom.getInstance().getBMRoomStateVM();
        if (null != bmRoomStateVM) {
            return bmRoomStateVM.isSpeakerDetectorSubject();
        }
        return false;
    }
}
