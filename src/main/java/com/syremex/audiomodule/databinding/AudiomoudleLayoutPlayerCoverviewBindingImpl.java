/*
 * Ties the inflated player cover layout to typed view references. The static ID table assigns
 * thirteen views their slots. The constructor has the library fill a fourteen-entry array, casts
 * entries 1 to 13 for the superclass, clears the root's layout tag, stores this binding on the
 * root and schedules a first pass. The layout has no variables or observed fields, so each pass
 * only resets the dirty flag.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleLayoutPlayerCoverviewBindingImpl extends AudiomoudleLayoutPlayerCoverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the alphabetical order of the IDs and must match the casts in the
        // constructor. For example, view_blur_bg maps to 13, and bindings[13] is passed as a plain
        // View, while iv_sku_cover at 3 is cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiomodule.R.id.img_mid_pendant, 1);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.img_mid_pendant_close, 2);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.iv_sku_cover, 3);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_introduce, 4);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_title, 5);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_audio_view, 6);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_buy, 7);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_mid_pendant, 8);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_audio_is_free, 9);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_play_number, 10);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.txt_audio_title, 11);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.txt_mid_pendant, 12);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.view_blur_bg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleLayoutPlayerCoverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: thirteen views with IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudiomoudleLayoutPlayerCoverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. A mismatch between a cast and the layout's view class fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Index 0 is the root LinearLayout. Its layout tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the root view can return it later.
        setRootTag(root);
        // Must follow all field assignments so the deferred first pass sees complete state.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, under the lock and schedules a deferred rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the lock that guards both writes. True until a pass has cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables. The id and value are ignored and true is returned for any
     * input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, which makes hasPendingBindings false until the next invalidateAll.
     */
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
