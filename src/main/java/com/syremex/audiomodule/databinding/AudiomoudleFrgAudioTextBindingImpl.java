/*
 * Ties the inflated audio text layout to typed view references and tracks whether a binding pass
 * is pending. The static ID table gives each view an array slot. The constructor has the library
 * fill that array, casts each entry to its declared class for the superclass, clears the root's
 * layout tag, stores this binding on the root and schedules a first pass. The layout has no
 * variables or observed fields, so the pass only resets the dirty flag.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleFrgAudioTextBindingImpl extends AudiomoudleFrgAudioTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the alphabetical order of the IDs and must match the super
        // arguments. For example, scroll_view maps to 10, and bindings[10] is cast to
        // AudioTextScroll as the tenth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_menu_ai, 1);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_menu_copy, 2);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_menu_experience, 3);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_menu_share, 4);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_menu_underline, 5);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_popmenu, 6);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.ll_textparent, 7);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rl_scroll_parent, 8);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.rootview, 9);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.scroll_view, 10);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_error, 11);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.tv_underline, 12);
        sViewsWithIds.put(com.syremex.audiomodule.R.id.webview, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleFrgAudioTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: thirteen views with IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgAudioTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each cast must match the view class in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.syremex.base.widget.LongClickView) bindings[9]
            , (com.syremex.audiomodule.widget.AudioTextScroll) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.syremex.base.widget.WebViewEx) bindings[13]
            );
        // Index 0 is the root LinearLayout. Its layout tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Runs after every field is set, so the deferred first pass sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, under the lock and schedules a deferred pass rather than
     * running one now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has zeroed the flags. A binding that was constructed but
     * not yet executed returns true.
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
     * No variables exist in this layout. The arguments are ignored and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so any field change is reported as not needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound from expressions. Zeroing the flags under the lock ends the pending state.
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
