/*
 * Supplies the concrete binding for item_bottom_player. The public constructor uses mapBindings to
 * gather thirteen views into an array by the slots in sViewsWithIds. The private constructor casts
 * each slot into a field of ItemBottomPlayerBinding and then calls invalidateAll, which sets a
 * dirty bit and requests a rebind. executeBindings only clears mDirtyFlags, so no view is updated
 * from isEnableLike. setVariable routes BR.isEnableLike to setIsEnableLike and rejects other ids
 * by returning false. All access to mDirtyFlags happens under synchronized(this).
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemBottomPlayerBindingImpl extends ItemBottomPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve ids fill slots 1 to 12 and slot 0 is the root, giving the count of 13 in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pendant, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.iv_qr_code_bottom, 3);
        sViewsWithIds.put(R.id.tv_discuss, 4);
        sViewsWithIds.put(R.id.ll_bottom_for_ware, 5);
        sViewsWithIds.put(R.id.ll_send_mqtt_parent, 6);
        sViewsWithIds.put(R.id.iv_close_edit, 7);
        sViewsWithIds.put(R.id.tv_write_back, 8);
        sViewsWithIds.put(R.id.tv_send_for_ware, 9);
        sViewsWithIds.put(R.id.ed_discuss_for_ware, 10);
        sViewsWithIds.put(R.id.scroll_icons, 11);
        sViewsWithIds.put(R.id.ll_icons_parent, 12);
    }

    public ItemBottomPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBottomPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as rlContainer, so no separate root field is kept. For
        // example, edDiscussForWare comes from slot 10 because R.id.ed_discuss_for_ware maps to
        // 10.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.DisEdittext) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.syremex.base.widget.PendantView) bindings[1]
            );
        // Clears the tag mapBindings used on the root, then setRootTag records this binding there.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This uses bit 0x2 rather than 0x1. Any nonzero value keeps hasPendingBindings
                // true until executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only BR.isEnableLike is accepted, and any other id leaves variableSet false.
        if (BR.isEnableLike == variableId) {
            // The cast unboxes a Boolean. A null variable therefore throws NullPointerException,
            // and a non-Boolean throws ClassCastException.
            setIsEnableLike((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnableLike(boolean IsEnableLike) {
        // Stores the value only. mDirtyFlags is left unchanged and no rebind is requested, so
        // hasPendingBindings does not reflect the change.
        this.mIsEnableLike = IsEnableLike;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
