/*
 * Shows a timeline of past class notices, each with its content, a start-to-end time range and a
 * cancel button whose look and enabled state depend on the notice. Times arrive as "yyyy-MM-dd
 * HH:mm:ss" strings and are reformatted to a month/day hour:minute form for display. The end time
 * is also parsed to a Date and compared with the current clock. Tapping the button hands the
 * notice to the INoticeCancel callback. That callback is read at click time, so it can be set
 * after binding as long as it is set before a tap.
 */
package com.syremex.course.adapter;

import android.content.Context;
import android.view.View;

import com.syremex.base.base.adapter.BaseBindingAdapter;
import com.syremex.base.model.course.ClassHistoryNoticeRecord;
import com.syremex.base.utils.CalendarUtil;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ItemHistoryNoticeBinding;

import java.util.Calendar;
import java.util.Date;

public class ClassHistoryNoticeAdapter extends BaseBindingAdapter<ClassHistoryNoticeRecord, ItemHistoryNoticeBinding> {

    private Context context = null;

    public ClassHistoryNoticeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_history_notice;
    }

    @Override
    protected void onBindItem(final ItemHistoryNoticeBinding binding, final ClassHistoryNoticeRecord item, int layoutPosition) {

        //第一个线条隐藏
        if (0 == layoutPosition) {
            // INVISIBLE rather than GONE keeps the line's space, so the first row stays aligned
            // with the rest.
            binding.viewLine.setVisibility(View.INVISIBLE);
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }

        binding.txtNoticeContent.setText(item.getContent());
        String startTime = CalendarUtil.parseFormatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
        String endTime = CalendarUtil.parseFormatDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
        Date endDate = CalendarUtil.parseStrDateToDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        Date mostNow = Calendar.getInstance().getTime();
        // The range is shown as the start and end joined by a hyphen, both in the short month-day
        // form.
        binding.txtNoticeDate.setText(startTime + "-" + endTime);

        // The revoked check comes first, so a revoked notice shows the grey revoked label even
        // after it has expired. An unrevoked notice past its end time keeps the cancel label but
        // is disabled, and only a current, unrevoked notice gets an enabled button.
        if (item.getDataFlag() == 2) {//撤销
            binding.btnCancelNotice.setBackground(context.getDrawable(R.drawable.bg_f5_radius15));
            binding.btnCancelNotice.setText("已撤销");
            binding.btnCancelNotice.setEnabled(false);
            binding.btnCancelNotice.setTextColor(context.getResources().getColor(R.color.color_999999));
        } else if (mostNow.after(endDate)) {//过期灰色
            binding.btnCancelNotice.setBackground(context.getDrawable(R.drawable.finish_selector_bg_dohomeworkbtn));
            binding.btnCancelNotice.setText("撤销");
            binding.btnCancelNotice.setEnabled(false);
            binding.btnCancelNotice.setTextColor(context.getResources().getColor(R.color.white));
        } else {//正常
            binding.btnCancelNotice.setBackground(context.getDrawable(R.drawable.border_red_radius24));
            binding.btnCancelNotice.setText("撤销");
            binding.btnCancelNotice.setEnabled(true);
            binding.btnCancelNotice.setTextColor(context.getResources().getColor(R.color.color_991200));
        }

        // The listener is attached in every state, but a disabled button does not deliver clicks,
        // so only active notices reach the callback.
        binding.btnCancelNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //撤销公告
                iNoticeCancel.cancelNotice(item);
            }
        });
    }

    private INoticeCancel iNoticeCancel;

    public void setINoticeCancel(INoticeCancel iNoticeCancel) {
        this.iNoticeCancel = iNoticeCancel;
    }

    public interface INoticeCancel {
        void cancelNotice(ClassHistoryNoticeRecord item);
    }
}
