/*
 * Connects a LinearLayout-rooted layout with nineteen id-mapped child views (frames, layouts,
 * images, texts and plain views) to the ItemAiYangmingConversationBinding fields. mapBindings
 * fills a 20-slot array, and the private constructor casts each slot to the type the superclass
 * expects, passes them all in one fixed order, tags the root and calls invalidateAll. Rebind state
 * is one flag word guarded by this object's lock: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ItemAiYangmingConversationBindingImpl extends ItemAiYangmingConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 19 follow the alphabetical order of the id names and must match the
        // argument order of the super call. Index 0 is left for the root, which makes 20 slots.
        sViewsWithIds.put(R.id.fl_wrapper, 1);
        sViewsWithIds.put(R.id.frame_left, 2);
        sViewsWithIds.put(R.id.frame_right, 3);
        sViewsWithIds.put(R.id.iv_check, 4);
        sViewsWithIds.put(R.id.iv_copy, 5);
        sViewsWithIds.put(R.id.iv_reload, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.ll_copy, 8);
        sViewsWithIds.put(R.id.ll_menu_parent, 9);
        sViewsWithIds.put(R.id.ll_reload, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.ll_wrapper, 12);
        // overlay_view at 13, like tv_empty at 15, is cast to a plain View rather than a widget
        // subclass.
        sViewsWithIds.put(R.id.overlay_view, 13);
        sViewsWithIds.put(R.id.tv_copy, 14);
        sViewsWithIds.put(R.id.tv_empty, 15);
        sViewsWithIds.put(R.id.tv_left, 16);
        sViewsWithIds.put(R.id.tv_reload, 17);
        sViewsWithIds.put(R.id.tv_right, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAiYangmingConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAiYangmingConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above. For example, iv_share was put at 7, so
        // bindings[7] becomes the seventh view argument, cast to ImageView. If a slot holds a
        // different type, the cast throws ClassCastException. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping; setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping below, and it replaces the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the all-ones start value, means a rebind is still
            // pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the read and the reset happen in one locked step, a concurrent invalidateAll
            // is either read here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
