// Stand-in for jsc.kit DateTimeWheelDialog (not served): year/month/day/hour/minute wheels inside a date area, with title, cancel and OK.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;

public class DateTimeWheelDialog extends Dialog {

    /** Gets the selected date; return true to keep the dialog open. */
    public interface OnClickCallBack<D> {
        boolean callBack(View v, Date selectedDate);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final TextView titleView;
    private final TextView cancelView;
    private final TextView okView;
    private final LinearLayout wheelsLayout;
    private final WheelItemView[] wheels = new WheelItemView[FIELDS.length];
    /** First value shown on each wheel, so value = start[i] + selected index. */
    private final int[] start = new int[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();
    private Calendar areaStart;
    private Calendar areaEnd;
    private OnClickCallBack<Date> okCallBack;
    private OnClickCallBack<Date> cancelCallBack;

    public DateTimeWheelDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barText(context, Gravity.START);
        titleView = barText(context, Gravity.CENTER);
        okView = barText(context, Gravity.END);
        bar.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(okView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        wheelsLayout = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            wheels[i] = new WheelItemView(context);
            wheels[i].getWheelView().setOnSelectedListener(index -> onWheelSelected(field, index));
            wheelsLayout.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelsLayout);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancelView.setOnClickListener(v -> onButton(cancelCallBack, v));
        okView.setOnClickListener(v -> onButton(okCallBack, v));
        refreshWheels();
    }

    private static TextView barText(Context context, int gravity) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(gravity);
        view.setTextSize(16);
        return view;
    }

    private void onButton(OnClickCallBack<Date> callBack, View v) {
        if (callBack != null && callBack.callBack(v, selected.getTime())) return;
        dismiss();
    }

    public void setShowCount(int showCount) {
        for (WheelItemView wheel : wheels) wheel.setShowCount(showCount);
    }

    public void setItemVerticalSpace(int itemVerticalSpace) {
        for (WheelItemView wheel : wheels) wheel.setItemVerticalSpace(itemVerticalSpace);
    }

    /** Shows the wheels from year down to showConfig (0 year, 1 month, 2 day, 3 hour, 4 minute). */
    public void configShowUI(int showConfig) {
        configShowUI(showConfig, 0);
    }

    /** As configShowUI(int); paddingX is left and right padding of the wheel row, in px. */
    public void configShowUI(int showConfig, int paddingX) {
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i <= showConfig ? View.VISIBLE : View.GONE);
        }
        wheelsLayout.setPadding(paddingX, 0, paddingX, 0);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setCancelButton(CharSequence text, OnClickCallBack<Date> callBack) {
        cancelView.setText(text);
        cancelCallBack = callBack;
    }

    public void setOKButton(CharSequence text, OnClickCallBack<Date> callBack) {
        okView.setText(text);
        okCallBack = callBack;
    }

    /** The wheels offer only dates from startDate to endDate; a selected date outside them is moved in (callers pass true). */
    public void setDateArea(Date startDate, Date endDate, boolean moveSelectedIntoArea) {
        // The moveSelectedIntoArea flag is ignored in this stub. refreshWheels always clamps the
        // selected date into the new area. The library moves the selected date into the area only
        // when the flag is true.
        areaStart = Calendar.getInstance();
        areaStart.setTime(startDate);
        areaEnd = Calendar.getInstance();
        areaEnd.setTime(endDate);
        refreshWheels();
    }

    public void updateSelectedDate(Date selectedDate) {
        if (selectedDate == null) return;
        selected.setTime(selectedDate);
        refreshWheels();
    }

    private void onWheelSelected(int field, int index) {
        int value = start[field] + index;
        if (field == 1) {
            // a day past the end of the new month becomes that month's last day
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.MONTH, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else if (field == 0) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[field], value);
        }
        refreshWheels();
    }

    private void refreshWheels() {
        if (areaStart != null && selected.before(areaStart)) selected.setTime(areaStart.getTime());
        if (areaEnd != null && selected.after(areaEnd)) selected.setTime(areaEnd.getTime());
        boolean atStart = areaStart != null;
        boolean atEnd = areaEnd != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (i == 0) {
                min = areaStart != null ? areaStart.get(field) : selected.get(field) - 50;
                max = areaEnd != null ? areaEnd.get(field) : selected.get(field) + 50;
            } else {
                if (atStart) min = areaStart.get(field);
                if (atEnd) max = areaEnd.get(field);
            }
            int value = selected.get(field);
            // lower fields are limited by the area only while every higher field sits on its edge
            atStart = atStart && value == areaStart.get(field);
            atEnd = atEnd && value == areaEnd.get(field);
            WheelItem[] items = new WheelItem[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                items[v - min] = new WheelItem((i > 0 && shown < 10 ? "0" : "") + shown + UNITS[i]);
            }
            start[i] = min;
            wheels[i].setItems(items);
            wheels[i].setSelectedIndex(value - min);
        }
    }
}
