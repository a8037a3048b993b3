/*
 * Binds the home_floor_child layout to its nine view fields and tracks no data variables. The
 * constructor collects views into an array with mapBindings and passes them to the parent
 * constructor. It then clears the root tag, records this binding on the root, and marks the
 * binding dirty. The dirty flag links the methods: invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it. Each access holds the instance lock.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.R;

public class HomeFloorChildBindingImpl extends HomeFloorChildBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.img_arrow goes to
        // slot 4, which the constructor casts to ImageView for imgArrow. Slot 0 is left for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floor_child_tv_title, 1);
        sViewsWithIds.put(R.id.ll_more_video, 2);
        sViewsWithIds.put(R.id.floor_child_tv_more_video, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.floor_child_horizontal_scrollview, 5);
        sViewsWithIds.put(R.id.floor_child_horizontal_linearlayout, 6);
        sViewsWithIds.put(R.id.ll_grid_bg, 7);
        sViewsWithIds.put(R.id.floor_child_gridview, 8);
    }

    public HomeFloorChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFloorChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, bindings[8]
        // comes first as the grid RecyclerView. A zero local field count means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.syremex.base.widget.HomeRecommandTitleView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag on the root view, which is also floorChildRootview from slot 0.
        this.floorChildRootview.setTag(null);
        setRootTag(root);
        // Field initializers have already set every flag bit by this point. This call narrows the
        // flag to 0x1 and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Using a lock keeps the 64-bit write visible to a thread that later reads the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as 0x1 after invalidateAll, means a rebind is still due.
            // After executeBindings the value is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so executing a binding just clears the flag.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
