/*
 * Binds a dialog whose root LinearLayout contains sixteen views found by id: two EditTexts, four
 * ImageViews, two LinearLayouts, a RelativeLayout, six TextViews and a plain View. mapBindings
 * walks the root into a seventeen-slot array, with slot 0 holding the root and slots 1 to 16
 * holding the ids listed in the static block. The private constructor casts each slot to the type
 * its superclass field expects. No variables or observed fields exist, so the only state is a
 * one-bit dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleDialogCustomAudioBaseBindingImpl extends AudiomoudleDialogCustomAudioBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in the order the superclass constructor takes its view arguments, which
        // is alphabetical by id name. Adding a view means renumbering here and shifting the casts
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.edt_pass_word, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.et_reset_name, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ic_clear, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.img_check_box, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_close, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_password_clear, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_check_select, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_password_parent, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_reset_name, 9);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_dialog_custom_cancel, 10);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_dialog_custom_msg, 11);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_dialog_custom_ok, 12);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_dialog_custom_title, 13);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_password_error_msg, 14);
        sViewsWithIds.put(com.syremex.audiobase.R.id.txt_sub_title, 15);
        sViewsWithIds.put(com.syremex.audiobase.R.id.v_dialog_custom_line, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleDialogCustomAudioBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the root slot plus the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AudiomoudleDialogCustomAudioBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is cast to RelativeLayout while its neighbours 7 and 9 are cast to LinearLayout.
        // The view with id ll_password_parent must therefore stay a RelativeLayout in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind is scheduled only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // No observable fields are registered, so a change callback never requests a rebind.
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
