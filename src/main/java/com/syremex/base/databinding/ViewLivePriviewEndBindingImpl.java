/*
 * Joins the view_live_priview_end layout to the twenty fields of ViewLivePriviewEndBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a 21-slot array
 * from the id table, and the private constructor casts each slot to its widget type and passes it
 * to the superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it. There are no variables or observed fields, so the flag only records that a rebind was asked
 * for.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ViewLivePriviewEndBindingImpl extends ViewLivePriviewEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 20 of the array from mapBindings, and slot 0 holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_live_end, 4);
        sViewsWithIds.put(R.id.tv_date_time_title, 5);
        sViewsWithIds.put(R.id.date_time_wrapper, 6);
        sViewsWithIds.put(R.id.djs_days, 7);
        sViewsWithIds.put(R.id.djs_hours, 8);
        sViewsWithIds.put(R.id.djs_minutes, 9);
        sViewsWithIds.put(R.id.djs_seconds, 10);
        sViewsWithIds.put(R.id.ll_handle_btn, 11);
        sViewsWithIds.put(R.id.tv_join, 12);
        sViewsWithIds.put(R.id.reservation_btn, 13);
        sViewsWithIds.put(R.id.tv_show_detail, 14);
        sViewsWithIds.put(R.id.web_view, 15);
        sViewsWithIds.put(R.id.ll_container, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.ll_function, 18);
        sViewsWithIds.put(R.id.fl_scrollbar_view, 19);
        sViewsWithIds.put(R.id.fl_scrollbar_thumb, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLivePriviewEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty ids in sViewsWithIds, so a slot number from the
        // table above that is 21 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewLivePriviewEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, so the slots arrive out of order:
        // tv_title sits in slot 1 but goes second to last, as tvTitle, and web_view sits in slot
        // 15 but goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.syremex.base.widget.HorizontalScrollViewEx) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.syremex.base.widget.WebViewEx) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, since this root has no field of its own on the
        // superclass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because this binding has nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero local field count passed to the superclass means no field is observed, so a
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated; clearing the flag makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
