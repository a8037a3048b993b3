/*
 * Implements the binding for frg_audiotext_underline_dialogfrg by collecting views into an array
 * indexed by a static id table and casting each one to its field type. The root, a RelativeLayout,
 * sits at slot 0 and ids fill slots 1 to 14. A 64-bit dirty flag guarded by this object's lock
 * records whether a pass is pending. Because the layout binds no variables, that pass only resets
 * the flag.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public class FrgAudiotextUnderlineDialogfrgBindingImpl extends FrgAudiotextUnderlineDialogfrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table's order decides the slot numbers; for example, R.id.ll_menu_Experience at 8
        // means bindings[8] is cast for llMenuExperience. Renumbering an entry requires the
        // matching change in the constructor below.
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.iv_top_underline_tag, 3);
        sViewsWithIds.put(R.id.tv_top_underline_tag, 4);
        sViewsWithIds.put(R.id.tv_audiotext, 5);
        sViewsWithIds.put(R.id.ll_menu_bgview, 6);
        sViewsWithIds.put(R.id.ll_menu_share, 7);
        sViewsWithIds.put(R.id.ll_menu_Experience, 8);
        sViewsWithIds.put(R.id.ll_menu_copy, 9);
        sViewsWithIds.put(R.id.ll_menu_ai, 10);
        sViewsWithIds.put(R.id.ll_menu_underline, 11);
        sViewsWithIds.put(R.id.tv_underline, 12);
        sViewsWithIds.put(R.id.rv_audiotext, 13);
        sViewsWithIds.put(R.id.iv_close, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgAudiotextUnderlineDialogfrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed here is the 14 ids plus the root slot, and it must grow if an id is added
        // to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrgAudiotextUnderlineDialogfrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, bindings[14], becomes ivClose because the base constructor lists
        // fields alphabetically, not by slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This drops the layout marker tag from the root before setRootTag records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so hasPendingBindings is true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites whatever bits were set with the single bit 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the lock so it cannot interleave with a concurrent
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which is consistent with the 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass; no view properties are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
