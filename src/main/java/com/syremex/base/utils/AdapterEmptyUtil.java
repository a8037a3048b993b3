/*
 * Builds the empty-state view for a BaseQuickAdapter list. It inflates a NestedScrollView layout,
 * puts the given text into its tip TextView and hands the view to the adapter, which is also told
 * to show its header together with the empty view.
 */
package com.syremex.base.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syremex.base.R;

public class AdapterEmptyUtil {

    /**
     * @param context 上下文
     * @param adapter 适配器 
     * @param title 显示的文字，为空时显示空字符串
     */
    public static void setAdapterEmptyView(Context context, BaseQuickAdapter adapter, String title){
        if(context == null || adapter == null)return;
        if(title == null){
            title = "";
        }
        NestedScrollView emptyView = (NestedScrollView) LayoutInflater.from(context).inflate(R.layout.refresh_emptyview,null);
        emptyView.setVisibility(View.VISIBLE);
        // Nested scrolling is turned off so the empty view does not pass its scrolls to a
        // scrolling parent.
        emptyView.setNestedScrollingEnabled(false);
        TextView tv = emptyView.findViewById(R.id.refresh_emptytip);
        tv.setText(title);
        adapter.setEmptyView(emptyView);
        adapter.setHeaderAndEmpty(true);
    }

}
