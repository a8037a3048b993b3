/*
 * Small pop-up that shows a lock-screen tip next to an anchor view, with a background that can be
 * replaced. The constructor builds the window and finds the text and container views, so
 * setTipContent and setPopBg work before or after showing. show and showTip differ only in their
 * vertical offset: show uses 80 dp above the anchor's bottom edge and showTip uses 60 dp.
 */
package cn.dalsano.boomuibasic.ui.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dalsano.boommeeting.util.DisplayUtil;

import com.boom.ui.basic.R;

public class LockScreenSettingPopupWindow extends PopupWindow {


    private TextView tvContent;
    private LinearLayout llPopWindow;
    private Activity context;

    public LockScreenSettingPopupWindow(Activity context) {

        this.context = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置外部可点击
        setOutsideTouchable(true);
        //设置可获取焦点
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(context).inflate(R.layout.boom_lock_screen_popup, null, false);
        setContentView(contentView);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.Alpha_Animation);
        tvContent = contentView.findViewById(R.id.tvTipContent);
        llPopWindow = contentView.findViewById(R.id.llPopWindow);


    }

    /**
     * @param tipContent：锁屏提示文字内容
     */

    public void setTipContent(String tipContent) {
        tvContent.setText(tipContent);
    }

    public void setPopBg(int id) {
        // The id can be any drawable or colour resource and is applied to the outer container, not
        // the whole window.
        llPopWindow.setBackgroundResource(id);
    }

    public void show(View anchor) {
        int[] params = new int[2];
        anchor.getLocationInWindow(params);
        // Offsets are given in dp and converted with DisplayUtil.dip2px; the negative values move
        // the window 70 dp left of the anchor's left edge and 80 dp up from the anchor's bottom.
        int width = DisplayUtil.dip2px(context, 70);
        int height = DisplayUtil.dip2px(context, 80);
        this.showAsDropDown(anchor, -width, -height);

    }

    public void showTip(View anchor) {
        int[] params = new int[2];
        anchor.getLocationInWindow(params);
        int width = DisplayUtil.dip2px(context, 70);
        // Same horizontal shift as show but only 60 dp up, so the tip sits 20 dp lower than in
        // show.
        int height = DisplayUtil.dip2px(context, 60);
        this.showAsDropDown(anchor, -width, -height);

    }


}
