/*
 * Small wrap-content popup with two text actions. A tap on tvLayDownHandsUp reports 0 and a tap on
 * tvMeetingSetting reports 1 to the listener given through setListener; either tap then dismisses
 * the popup. show drops it from the anchor, pulled upward by 130 dp.
 */
package cn.dalsano.boomui.config.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.byk.boom.ui.R;

/**
 * 用户更多操作弹窗
 */
public class UserMorePopupWindow extends PopupWindow {

    private Activity context;
    private OnUserTypeItemListener listener;

    public UserMorePopupWindow(Activity context) {
        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable, focusable and a non-null transparent background together let a tap
        // outside the window dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = LayoutInflater.from(context).inflate(R.layout.boom_user_more_select_popup, null, false);
        setContentView(view);
        setAnimationStyle(R.style.Alpha_Animation);

        final TextView tvLayDownHandsUp = view.findViewById(R.id.tvLayDownHandsUp);
        final TextView tvMeetingSetting = view.findViewById(R.id.tvMeetingSetting);

        tvLayDownHandsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional. The popup closes whether or not one is set.
                if (listener != null) {
                    listener.onClick(0);
                }
                dismiss();
            }
        });

        tvMeetingSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(1);
                }
                dismiss();
            }
        });

    }

    public void setListener(OnUserTypeItemListener listener) {
        this.listener = listener;
    }

    public void show(View anchor){
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The negative y offset lifts the popup above the anchor's bottom edge; at density 2.0
        // that is -260 px.
        showAsDropDown(anchor, 0, -DisplayUtil.dip2px(context, 130));
    }

    public interface OnUserTypeItemListener {
        void onClick(int type);
    }
}
