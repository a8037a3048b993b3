/*
 * Holds the typed views of one header layout and runs the binding refresh cycle for it. The public
 * constructor walks the inflated tree once through mapBindings, which puts each view whose id is
 * in the static table into the slot the table gives it. The private constructor then casts those
 * slots to the superclass's view fields. The layout has no variables and no observed fields, so
 * the dirty-flag cycle never writes to any view: invalidateAll sets bit 0 and calls requestRebind,
 * which leads to executeBindings clearing the flags.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class HeaderHomeRecommentFrgBindingImpl extends HeaderHomeRecommentFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_todaystudy_parent, 1);
        sViewsWithIds.put(R.id.gridview, 2);
        sViewsWithIds.put(R.id.ll_floor, 3);
        sViewsWithIds.put(R.id.ll_live_parent, 4);
        sViewsWithIds.put(R.id.ll_run_ze_header, 5);
        sViewsWithIds.put(R.id.ll_todaycourse, 6);
        sViewsWithIds.put(R.id.scroll_live, 7);
        sViewsWithIds.put(R.id.title_recommand, 8);
        sViewsWithIds.put(R.id.tv_live_time, 9);
        sViewsWithIds.put(R.id.viewpager_ad, 10);
        sViewsWithIds.put(R.id.viewpager_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderHomeRecommentFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 is the 11 table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderHomeRecommentFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // always return false. Each cast must match the view class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.syremex.base.widget.NoScrollGridView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.syremex.base.widget.ViewPagerEx) bindings[10]
            , (com.syremex.base.widget.ViewPagerEx) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, then setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because hasPendingBindings and executeBindings read and clear
                // the same field.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
