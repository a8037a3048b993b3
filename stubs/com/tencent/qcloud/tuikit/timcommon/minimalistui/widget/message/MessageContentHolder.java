// Stand-in for TIMCommon's minimalist message holder (MessageContentHolder): the base of the custom message cards.
package com.tencent.qcloud.tuikit.timcommon.minimalistui.widget.message;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    protected Fragment fragment;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
