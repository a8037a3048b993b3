/*
 * Callback for a long press on a view that shows a LinkMans entry.
 */
package com.syremex.course.interfaces;

import android.view.View;

import com.syremex.base.model.course.LinkMans;

public interface ItemLongClickListener {
    public void onLongClick(View view, LinkMans linkMans, int i,int left,int rights);
}
