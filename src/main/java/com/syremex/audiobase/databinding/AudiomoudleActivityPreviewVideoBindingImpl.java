/*
 * Builds the video preview binding by collecting nine views by id into ten slots, where slot 0 is
 * the root LinearLayout and slots 1 to 9 follow the id map. The private constructor casts each
 * slot into the parent's fields in that order. There are no includes, variables or observed
 * fields, so the dirty flags are the only state: invalidateAll sets them and schedules a rebind,
 * and executeBindings clears them.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleActivityPreviewVideoBindingImpl extends AudiomoudleActivityPreviewVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only resolves views by the ids listed below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_btn_back, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_iv_select, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_iv_select_lay, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_rl_bottom_bar, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_rl_top_bar, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_tv_confirm, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_tv_confirm_count, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_tv_indicator, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.preview_vp_image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, and this call sets it to 0x1, so
                // hasPendingBindings stays true until executeBindings resets it to 0.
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
            // The layout has no variables; every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, and with zero reserved slots there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flags; no view property is set here.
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
