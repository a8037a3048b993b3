/*
 * Self-closing notice that shows a vote invitation built from a format string, the host role name
 * from RoleNameConfig and the number 1. The close timer starts when the window is constructed, not
 * when it is shown, so it must be shown promptly to stay visible for the full 3 seconds.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalsano.boommeeting.opensdk.RoleNameConfig;

import com.boom.ui.basic.R;

public class VotePopupWindow extends PopupWindow {


    public VotePopupWindow(Context context) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置外部可点击
        setOutsideTouchable(true);
        //设置可获取焦点
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.boom_popup_meeting_vote, null, false);
        setContentView(contentView);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.Alpha_Animation);
        TextView tvVote = contentView.findViewById(R.id.tv_meeting_vote);
        // The format arguments go in this order: host role name, then 1, so the string resource
        // must take them in that order.
        tvVote.setText(context.getResources().getString(R.string.boom_vote_invite, RoleNameConfig.NAME_HOST(context), 1));
        // 3秒后自动关闭
        Handler handler = new Handler();
        handler.postDelayed(this::dismiss, 3000);
    }

}
