/*
 * Bottom-anchored, cancellable dialog that shows a user's avatar and name above a vertical list of
 * text rows built at runtime from a list of labels. Callers pass the user id, name, labels and
 * click callback through setData, and onCreated reads those fields to build the view, so setData
 * has to run before the dialog is created. Tapping a row reports its position and label to the
 * callback and then closes the dialog.
 */
package com.elmerex.trtc.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmerex.trtc.R;
import com.elmerex.trtc.databinding.TrtcDialogClickavatarmenuBinding;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.widget.dialog.BaseDialogFragment;

import java.util.ArrayList;

/**
 * 点击头像的菜单项
 */
public class ClickAvatarMenuDialog extends BaseDialogFragment<TrtcDialogClickavatarmenuBinding> {

    /**
     * Passed to the avatar view's load call and never shown as text.
     */
    private String uid;
    private String userName;
    private ArrayList<String> menus;
    private OnMenuClickListener listener;

    public static ClickAvatarMenuDialog newInstance() {
        return new ClickAvatarMenuDialog();
    }

    @Override
    protected int getContentView() {
        return R.layout.trtc_dialog_clickavatarmenu;
    }

    @Override
    protected void onCreated(View rootView, Bundle savedInstanceState) {
        isNeedFullScreen(true);

        binding.avatar.load(uid);
        binding.tvName.setText(userName);

        // A null or empty label list leaves the menu area without rows, but the avatar and name
        // are still filled in.
        if(menus != null && menus.size() > 0) {
            // Each row is 40dp tall, converted to pixels once and reused for every row.
            int itemHeight = ScreenUtil.dip2px(getContext(), 40);
            for(int i=0; i<menus.size(); i++) {
                TextView item = new TextView(getContext());
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
                item.setGravity(Gravity.CENTER);
                item.setText(menus.get(i));
                item.setTextSize(14);
                item.setTextColor(getResources().getColor(R.color.color_333333));
                // Without a listener the rows are still added, but tapping them does nothing and
                // the dialog stays open.
                if(listener != null) {
                    // Effectively-final copy of the loop index, so each click handler reports its
                    // own row; for example, the third label reports position 2.
                    int finalI = i;
                    item.setOnClickListener(v -> {
                        listener.onMenuClick(finalI, menus.get(finalI));
                        dismiss();
                    });
                }
                binding.llMenu.addView(item);
            }
        }
    }

    public ClickAvatarMenuDialog setData(String uid, String userName, ArrayList<String> menus, OnMenuClickListener listener) {
        this.uid = uid;
        this.userName = userName;
        this.menus = menus;
        this.listener = listener;
        return this;
    }

    @Override
    protected boolean setCancelable() {
        return true;
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean setGravityBottom() {
        return true;
    }

    public interface OnMenuClickListener {
        /**
         * 菜单点击事件
         * @param pos 点击项坐标
         * @param menu 点击项文本
         */
        void onMenuClick(int pos, String menu);
    }
}
