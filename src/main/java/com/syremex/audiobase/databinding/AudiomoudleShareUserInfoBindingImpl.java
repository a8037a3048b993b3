/*
 * Builds the user info binding by mapping the inflated tree into a 14-slot array and handing slots
 * 1 to 13 to the base constructor as typed views. The static sViewsWithIds table decides which
 * slot each id fills; slot 0 is the LinearLayout root. After construction, invalidateAll sets the
 * single dirty bit and requests a rebind. executeBindings only clears that bit, since no variable
 * or observed field feeds any view. Dirty state is guarded by the instance lock.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AudiomoudleShareUserInfoBindingImpl extends AudiomoudleShareUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot; for example, R.id.tv_user_name maps to 13, so the view
        // with that id becomes bindings[13] and then tvUserName.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because 0 is kept for the root.
        sViewsWithIds.put(com.syremex.audiobase.R.id.btn_cancel_share, 1);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_line, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_rcode, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_user, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_circle_share, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_savepic, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_wechat_share, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_container, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_round, 9);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_begin_time, 10);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_end_time, 11);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_learn_time, 12);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_user_name, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AudiomoudleShareUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudiomoudleShareUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; changing one side alone breaks the
        // pairing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root is not in the id map, so it is taken from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists.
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
        // Nothing is stored; any variable id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates to make; it only clears the flags.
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
