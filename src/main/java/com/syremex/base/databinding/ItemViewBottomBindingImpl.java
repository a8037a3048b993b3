/*
 * Concrete binding for item_view_bottom. It locates the twelve views that have ids plus the root,
 * hands them to the parent constructor, and tracks one bindable boolean. Creation runs through
 * mapBindings and the private constructor, which ends by marking the binding dirty. setVariable
 * routes a value by variable id to setIsEnableLike, and executeBindings later clears the dirty
 * mask without touching any view.
 */
package com.syremex.base.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemViewBottomBindingImpl extends ItemViewBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the indexes cast in the private constructor. For
        // example, ed_discuss_for_ware is slot 8, and bindings[8] is passed as edDiscussForWare.
        // Twelve ids plus the root at slot 0 give the 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pendant, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.iv_qr_code_bottom, 3);
        sViewsWithIds.put(R.id.tv_discuss, 4);
        sViewsWithIds.put(R.id.ll_bottom_for_ware, 5);
        sViewsWithIds.put(R.id.ll_send_mqtt_parent, 6);
        sViewsWithIds.put(R.id.iv_qr_code, 7);
        sViewsWithIds.put(R.id.ed_discuss_for_ware, 8);
        sViewsWithIds.put(R.id.tv_send_for_ware, 9);
        sViewsWithIds.put(R.id.tv_show_newmsg, 10);
        sViewsWithIds.put(R.id.scroll_icons, 11);
        sViewsWithIds.put(R.id.ll_icons_parent, 12);
    }

    public ItemViewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemViewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.DisEdittext) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.syremex.base.widget.PendantView) bindings[1]
            );
        // rlContainer is the root, taken from bindings[0]. Its tag is cleared, then setRootTag
        // attaches this binding to it.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero mask so hasPendingBindings returns true until executeBindings
                // runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isEnableLike == variableId) {
            // Unboxes the argument, so a null value throws NullPointerException and a non-Boolean
            // value throws ClassCastException.
            setIsEnableLike((boolean) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEnableLike(boolean IsEnableLike) {
        // Only stores the value; it neither changes the dirty mask nor requests a rebind.
        this.mIsEnableLike = IsEnableLike;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
