/*
 * Gives a BaseQuickAdapter a newly inflated empty-state view that shows a caller-supplied message.
 */
package com.syremex.audiobase.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syremex.audiobase.R;

public class AdapterEmptyUtil {

    /**
     * 为BaseQuickAdapter设置空布局
     *
     * @param context
     * @param adapter
     */

    public static void setAdapterEmptyView(Context context, BaseQuickAdapter adapter,String msg) {
        // Without a context or adapter, nothing is changed.
        if (context == null || adapter == null)
            return;
        // A null message shows as blank text.
        if(msg == null) msg = "";
        // A new view is inflated on each call, with no parent, and replaces any earlier empty
        // view.
        NestedScrollView view = (NestedScrollView) LayoutInflater.from(context).inflate(R.layout.audiomoudle_refresh_emptyview, null);
        view.setVisibility(View.VISIBLE);
        view.setNestedScrollingEnabled(false);
        TextView refresh_emptytip = (TextView) view.findViewById(R.id.refresh_emptytip);
        refresh_emptytip.setText(msg);
        adapter.setEmptyView(view);
        // Lets the adapter keep showing its header while the empty view is displayed.
        adapter.setHeaderAndEmpty(true);
    }
}
