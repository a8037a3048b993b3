/*
 * Concrete binding for the refactor type05 item. A static id table tells
 * ViewDataBinding.mapBindings which slot of a seven-slot array each view lands in, and the private
 * constructor casts those slots into the parent's fields. The layout has no variables or observed
 * fields, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * just clears that record.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public class ItemHomeFloorRefactorType05BindingImpl extends ItemHomeFloorRefactorType05Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item_home_floor_type02_cover, 1);
        sViewsWithIds.put(R.id.item_home_floor_type02_cover, 2);
        sViewsWithIds.put(R.id.fl_item_home_floor_type02_price, 3);
        sViewsWithIds.put(R.id.item_home_floor_type02_price, 4);
        sViewsWithIds.put(R.id.item_home_floor_type02_title, 5);
        sViewsWithIds.put(R.id.item_home_floor_type02_desc, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeFloorRefactorType05BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 plus the six ids above; sIncludes is null because the
        // layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeFloorRefactorType05BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, the
        // FrameLayout at slot 3 comes first and the RelativeLayout at slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears any tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending rebind. requestRebind schedules executeBindings,
                // which sets the flag back to 0.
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
        // The layout declares no variables, so nothing is stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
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
