/*
 * Builds the concrete binding for dialog_hw_level_setting_layout. The view tree is scanned once
 * into an 18-slot array: slot 0 is the root RelativeLayout, and slots 1 to 17 come from the id
 * table. The constructor casts each slot into the parent's parameter list and keeps the root
 * privately. A dirty-flag word, guarded by synchronizing on this, tracks whether a rebind is
 * pending. invalidateAll sets the flag and executeBindings clears it without writing to any view.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public class DialogHwLevelSettingLayoutBindingImpl extends DialogHwLevelSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are slot indexes into the bindings array. For example, R.id.img_b_level maps
        // to 11, so bindings[11] is cast to ImageView and passed as the second ImageView argument,
        // which becomes imgBLevel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_cancel, 1);
        sViewsWithIds.put(R.id.rl_a_level, 2);
        sViewsWithIds.put(R.id.rl_a_level_contain, 3);
        sViewsWithIds.put(R.id.txt_a_level, 4);
        sViewsWithIds.put(R.id.txt_a_desc, 5);
        sViewsWithIds.put(R.id.img_a_level, 6);
        sViewsWithIds.put(R.id.rl_b_level, 7);
        sViewsWithIds.put(R.id.rl_b_level_contain, 8);
        sViewsWithIds.put(R.id.txt_b_level, 9);
        sViewsWithIds.put(R.id.txt_b_desc, 10);
        sViewsWithIds.put(R.id.img_b_level, 11);
        sViewsWithIds.put(R.id.rl_c_level, 12);
        sViewsWithIds.put(R.id.rl_ac_level_contain, 13);
        sViewsWithIds.put(R.id.txt_c_level, 14);
        sViewsWithIds.put(R.id.txt_c_desc, 15);
        sViewsWithIds.put(R.id.img_c_level, 16);
        sViewsWithIds.put(R.id.txt_submit, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogHwLevelSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogHwLevelSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. txtCancel
        // sits in slot 1 but is the second-to-last argument. Reordering either list silently
        // assigns the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // The root has no public field, so it is held here. Its tag is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass by marking the flag dirty.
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
}
