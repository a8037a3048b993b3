/*
 * A full-screen picker for an hour and minute as HH:mm text, which back presses and outside
 * touches cannot close. It is made of three wheels: hours 00 to 23, a single colon, and minutes 00
 * to 59. The caller sets a preset time and a commit listener before showing. onViewCreated builds
 * the wheels, turns them to the preset and, on commit, passes back the joined text before closing.
 */
package com.syremex.audiobase.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.audiobase.R;
import com.syremex.audiobase.databinding.AudiomoudleDialogTimeWheelViewBinding;
import com.renrerix.ui.utils.ScreenUtil;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;

public class TimeWheelDialog extends DialogFragment {


    public static TimeWheelDialog newInstance() {
        return new TimeWheelDialog();
    }

    private String title;
    public TimeWheelDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    private String selectTime;
    public TimeWheelDialog setSelectTime(String selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    private AudiomoudleDialogTimeWheelViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_time_wheel_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (window != null) {
                window.setLayout(layoutParams.width, layoutParams.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A preset such as 08:30 splits into 08 and 30. Anything that does not split into exactly
        // two parts is ignored, and the wheels stay where they start.
        String[] strings = null;
        if (selectTime != null && !selectTime.isEmpty()){
            strings = selectTime.split(":");
        }
        WheelItemView wheelItemView = new WheelItemView(getContext());
        wheelItemView.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        wheelItemView.setTextSize(16);
        WheelItem[] wheelItems = loadData(24);
        wheelItemView.setItems(wheelItems);
        binding.llLeft.addView(wheelItemView);

        WheelItemView wheelItemView2 = new WheelItemView(getContext());
        wheelItemView2.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        wheelItemView2.setTextSize(16);
        wheelItemView2.setItems(new WheelItem[]{new WheelItem(":")});
        binding.llCenter.addView(wheelItemView2);

        WheelItemView wheelItemView3 = new WheelItemView(getContext());
        wheelItemView3.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        wheelItemView3.setTextSize(16);
        WheelItem[] wheelItems1 = loadData(60);
        wheelItemView3.setItems(wheelItems1);
        binding.llRight.addView(wheelItemView3);
        // Each part must match a wheel text exactly, zero padding included. 08 selects index 8,
        // while 8 matches nothing and leaves the hour wheel untouched.
        if (strings != null && strings.length == 2){
            for (int i = 0; i < wheelItems.length; i++) {
                if (wheelItems[i].getShowText().equals(strings[0])){
                    wheelItemView.setSelectedIndex(i);
                    break;
                }
            }
            for (int i = 0; i < wheelItems1.length; i++) {
                if (wheelItems1[i].getShowText().equals(strings[1])){
                    wheelItemView3.setSelectedIndex(i);
                    break;
                }
            }
        }

        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The time is built from the texts at the selected indices, so indices 9 and 5 give 09:05.
        // The listener, if set, runs before the dialog closes.
        binding.tvCommit.setOnClickListener(v -> {
            String time = wheelItems[wheelItemView.getSelectedIndex()].getShowText() + ":"
                    + wheelItems1[wheelItemView3.getSelectedIndex()].getShowText();
            if (commitListener != null){
                commitListener.onCommitClick(time);
            }
            dismiss();
        });
    }

    /**
     * Builds items 0 to length - 1 as two-digit text: 5 becomes 05 and 12 stays 12. Lengths above
     * 100 would give three-digit text, but the callers pass 24 and 60.
     */
    private WheelItem[] loadData(int length) {
        WheelItem[] wheelItems = new WheelItem[length];
        for (int i = 0; i < length; i++) {
            wheelItems[i] = new WheelItem((i<10? "0" : "") + i);
        }
        return wheelItems;
    }


    private CommitListener commitListener;
    public interface CommitListener{
        void onCommitClick(String time);
    }

    public TimeWheelDialog setCommitListener(CommitListener commitListener) {
        this.commitListener = commitListener;
        return this;
    }
}
