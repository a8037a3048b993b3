/*
 * Binds a layout that has no binding variables. mapBindings fills a 15-slot array, with the root
 * LinearLayout in slot 0 and the fourteen id'd views in the slots listed in sViewsWithIds. The
 * constructor hands those views to the parent class in the parent's parameter order. Invalidation
 * only sets a dirty flag, and executeBindings just clears it, since no expressions are bound.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public class AudiomoudleItemHomeStudycenterBindingImpl extends AudiomoudleItemHomeStudycenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot numbers must stay below the 15
        // passed to mapBindings, and slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_titlebar, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_top_title, 3);
        sViewsWithIds.put(R.id.tv_top_desc, 4);
        sViewsWithIds.put(R.id.rl_parent_01, 5);
        sViewsWithIds.put(R.id.fl_circle_01, 6);
        sViewsWithIds.put(R.id.tv_title_01, 7);
        sViewsWithIds.put(R.id.tv_desc_01, 8);
        sViewsWithIds.put(R.id.rl_parent_02, 9);
        sViewsWithIds.put(R.id.fl_circle_02, 10);
        sViewsWithIds.put(R.id.tv_title_02, 11);
        sViewsWithIds.put(R.id.tv_desc_02, 12);
        sViewsWithIds.put(R.id.ll_all_button, 13);
        sViewsWithIds.put(R.id.tv_all_text, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleItemHomeStudycenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is one slot for the root plus fourteen id'd views; the array built here goes to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemHomeStudycenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered; each cast pairs a
        // slot from sViewsWithIds with a parent parameter, e.g. slot 6 (fl_circle_01) becomes the
        // first FrameLayout argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, so the bound view carries no layout
        // marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and nothing is stored.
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
            // Nothing is bound, so running the bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
