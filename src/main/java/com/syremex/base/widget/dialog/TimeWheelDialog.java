/*
 * Shows an hour:minute picker over a full-screen transparent window, built from three wheels:
 * hours 00 to 23, a fixed colon, and minutes 00 to 59. setSelectTime gives optional "HH:mm" text
 * to preselect. On commit, the two selected texts are joined back into that form and passed to the
 * CommitListener before the dialog closes. Unlike the other dialogs here, it extends
 * DialogFragment directly and inflates and sizes itself.
 */
package com.syremex.base.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.databinding.DialogTimeWheelViewBinding;
import com.renrerix.ui.utils.ScreenUtil;
import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;

public class TimeWheelDialog extends DialogFragment {

    private DialogTimeWheelViewBinding binding;
    private String title;
    private String selectTime;
    private CommitListener commitListener;

    public static TimeWheelDialog newInstance() {
        return new TimeWheelDialog();
    }

    public TimeWheelDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Expected as "HH:mm" with two-digit parts, such as "08:30". "8:30" matches no hour item, so
     * this code leaves the hour wheel at its default index.
     */
    public TimeWheelDialog setSelectTime(String time){
        this.selectTime = time;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_time_wheel_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog's window exists by then, and it repeats each time the
        // dialog starts.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Neither back nor an outside touch closes it, so only cancel and commit end the
            // dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            if (null != window) {
                window.setLayout(layoutParams.width, layoutParams.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String[] data = null;
        // A null or empty time skips preselection. For "08:30", split gives ["08", "30"].
        if (selectTime != null && !selectTime.isEmpty()){
            data = selectTime.split(":");
        }

        WheelItemView hourWheelView =  new WheelItemView(getContext());
        // Every wheel gets the same 36dp item spacing and text size so their rows line up.
        hourWheelView.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        hourWheelView.setTextSize(16);
        WheelItem[] hour = loadData(24);
        hourWheelView.setItems(hour);
        binding.llLeft.addView(hourWheelView);

        WheelItemView centerWheelView =  new WheelItemView(getContext());
        centerWheelView.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        centerWheelView.setTextSize(16);
        // A one-item wheel holding ":" gives the separator the same look and height as the other
        // wheels.
        WheelItem[] center = new WheelItem[1];
        center[0] = new WheelItem(":");
        centerWheelView.setItems(center);
        binding.llCenter.addView(centerWheelView);

        WheelItemView minuteWheelView =  new WheelItemView(getContext());
        minuteWheelView.setItemVerticalSpace(ScreenUtil.dip2px(getContext(),36));
        minuteWheelView.setTextSize(16);
        WheelItem[] miniter = loadData(60);
        minuteWheelView.setItems(miniter);
        binding.llRight.addView(minuteWheelView);

        // Preselects only when the text splits into exactly two parts, so "08:30:00", which gives
        // three, is ignored. Each part is matched against the item labels: "08" selects index 8
        // and "30" selects index 30. A part with no match leaves that wheel alone.
        if (data != null && data.length == 2){
            for (int i = 0; i < hour.length; i++) {
                if (hour[i].getShowText().equals(data[0])){
                    hourWheelView.setSelectedIndex(i);
                    break;
                }
            }

            for (int i = 0; i < miniter.length; i++) {
                if (miniter[i].getShowText().equals(data[1])){
                    minuteWheelView.setSelectedIndex(i);
                    break;
                }
            }
        }

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvCommit.setOnClickListener(v -> {
           // Reads the indices at tap time, so hour index 8 and minute index 5 give "08:05". The
           // listener runs before dismiss, and with no listener the choice is dropped.
           String time = hour[hourWheelView.getSelectedIndex()].getShowText() +
                    ":" + miniter[minuteWheelView.getSelectedIndex()].getShowText();
           if (commitListener != null){
               commitListener.onCommitClick(time);
           }
           dismiss();
        });
    }

    /**
     * Builds count items labelled 0 to count-1, with a leading zero below 10, so loadData(24)
     * gives "00" to "23". Labels stay two digits only for count up to 100.
     */
    private WheelItem[] loadData(int count){
        WheelItem[] items = new WheelItem[count];
        for(int i = 0; i < items.length; i++){
            WheelItem wheelItem = new WheelItem((i<10?"0":"")+i);
            items[i] = wheelItem;
        }

        return items;
    }

    public TimeWheelDialog setCommitListener(CommitListener listener){
        commitListener = listener;
        return this;
    }

    public interface CommitListener{
        void onCommitClick(String time);
    }
}
