/*
 * Concrete binding for the adapter_zone_dis_content layout, which has no data variables.
 * mapBindings walks the inflated tree and, guided by the id-to-slot table, fills a twelve-element
 * array; the private constructor hands slots 1 to 11 to the parent's fields and keeps slot 0, the
 * root LinearLayout, in a field of its own. One dirty-flag word, read and written under this
 * object's lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class AdapterZoneDisContentBindingImpl extends AdapterZoneDisContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices must match the casts in the private constructor, e.g. R.id.recyclerview_reply
        // maps to 9 and bindings[9] becomes recyclerviewReply.
        sViewsWithIds.put(R.id.view_line, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.txt_top_status, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.txt_send_reply, 7);
        sViewsWithIds.put(R.id.txt_delete, 8);
        sViewsWithIds.put(R.id.recyclerview_reply, 9);
        sViewsWithIds.put(R.id.ll_show_more_reply, 10);
        sViewsWithIds.put(R.id.tv_reply_num, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterZoneDisContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterZoneDisContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.renrerix.ui.widget.TextViewEx) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root, for which the parent class has no field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so hasPendingBindings stays true until the first rebind pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Java does not promise atomic writes of a non-volatile long, so clearing under the same
        // lock as invalidateAll and hasPendingBindings keeps every reader seeing a whole value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
