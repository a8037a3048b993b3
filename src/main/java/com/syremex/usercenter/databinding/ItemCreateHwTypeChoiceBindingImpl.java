/*
 * Builds the concrete binding for the choice layout. The static table maps fifteen view ids to
 * slots 1 through 15, and mapBindings walks the inflated tree once to fill a sixteen-slot array,
 * with slot 0 holding the root. The private constructor then hands those views to the base class
 * fields. The layout has no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view. The methods read and write mDirtyFlags only inside
 * synchronized(this).
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class ItemCreateHwTypeChoiceBindingImpl extends ItemCreateHwTypeChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example, R.id.tv_title
        // maps to slot 1, which is cast to TextView and passed as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_options, 3);
        sViewsWithIds.put(R.id.ll_select, 4);
        sViewsWithIds.put(R.id.fl_choice_a, 5);
        sViewsWithIds.put(R.id.tv_choice_a, 6);
        sViewsWithIds.put(R.id.fl_choice_b, 7);
        sViewsWithIds.put(R.id.tv_choice_b, 8);
        sViewsWithIds.put(R.id.fl_choice_c, 9);
        sViewsWithIds.put(R.id.tv_choice_c, 10);
        sViewsWithIds.put(R.id.fl_choice_d, 11);
        sViewsWithIds.put(R.id.tv_choice_d, 12);
        sViewsWithIds.put(R.id.iv_heart, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.tv_right_answer, 15);
    }

    public ItemCreateHwTypeChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before super is called, so it runs inside the this(...) argument
        // list. The size 16 is the root in slot 0 plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCreateHwTypeChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable value is bound.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            );
        // Clears the root tag once mapBindings has read it. setRootTag then stores this binding on
        // the root so the binding can later be found from the view.
        this.llParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any earlier bits are replaced by the single bit
                // 0x1, which is enough because this layout tracks nothing else.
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
            // With no variables declared, every id is reported as set and the value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here; with no binding expressions, pending state ends without
            // any view update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
