/*
 * Filter popup with two options. Tapping an option moves a check mark to it and reports 0 for
 * tvHasJoinUser or 1 for tvNotJoinUser to the listener. The popup stays open after an option tap;
 * only a tap on vLine dismisses it. It fills the screen width in portrait and half of it
 * otherwise. show sizes its height to run from the anchor's bottom edge to the screen bottom.
 */
package cn.dalsano.boomui.config.ui.popup;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.byk.boom.ui.R;

/**
 * 用户弹窗
 */
public class UserPopupWindow extends PopupWindow {

    private Activity context;
    private TextView tvHasJoinUser;
    private TextView tvNotJoinUser;
    private OnUserTypeItemListener listener;
    ConstraintLayout clSelectLayout;
    View vLine;

    public UserPopupWindow(Activity context) {
        this.context = context;
        // Starting size only: the width is halved below when not in portrait, and show replaces
        // the height.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View view = LayoutInflater.from(context).inflate(R.layout.boom_user_select_popup, null, false);
        setContentView(view);
        setAnimationStyle(R.style.Alpha_Animation);

        int orientation = context.getResources().getConfiguration().orientation;
        tvHasJoinUser = view.findViewById(R.id.tvHasJoinUser);
        tvNotJoinUser = view.findViewById(R.id.tvNotJoinUser);
        vLine = view.findViewById(R.id.vLine);
        clSelectLayout = view.findViewById(R.id.clSelectLayout);
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            // For example, a 2400 px wide screen gives a 1200 px popup.
            setWidth(DisplayUtil.getScreenWidthPixels(context)/2);
        }
        tvHasJoinUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check mark goes on the right of the tapped option and is cleared from the
                // other, so only one option is marked at a time.
                tvHasJoinUser.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.boom_user_list_gou), null);
                tvNotJoinUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (listener != null) {
                    listener.onClick(0);
                }
            }
        });

        tvNotJoinUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvNotJoinUser.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.boom_user_list_gou), null);
                tvHasJoinUser.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                if (listener != null) {
                    listener.onClick(1);
                }
            }
        });

        // vLine serves as the close area; it is the only view here that dismisses the popup.
        vLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // For a 2000 px screen height, an anchor top at 300 and a measured height of 100, the
        // height is 1600. The anchor must already be measured, or its height counts as 0.
        setHeight(DisplayUtil.getScreenHeightPixels(context) - location[1] -anchor.getMeasuredHeight());
        showAsDropDown(anchor);
    }

    public interface OnUserTypeItemListener {
        void onClick(int type);
    }
}
