/*
 * Supplies the concrete binding for layout_read_public_room. A static table gives 13 ids the slots
 * 1 to 13, and mapBindings fills a 14-slot array with the root in slot 0. The constructor casts
 * each slot to its view type and passes it to the base class. There are no variables or watched
 * fields, so a binding pass only clears the dirty flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class LayoutReadPublicRoomBindingImpl extends LayoutReadPublicRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.rl_start_btn maps to slot 6, which the constructor casts to
        // RelativeLayout and passes as rlStartBtn.
        sViewsWithIds.put(R.id.ll_people_number, 1);
        sViewsWithIds.put(R.id.ll_people_list, 2);
        sViewsWithIds.put(R.id.tv_read_people_number, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.ll_player_status, 5);
        sViewsWithIds.put(R.id.rl_start_btn, 6);
        sViewsWithIds.put(R.id.iv_record_status, 7);
        sViewsWithIds.put(R.id.tv_player_status, 8);
        sViewsWithIds.put(R.id.ll_player_music, 9);
        sViewsWithIds.put(R.id.iv_player_music, 10);
        sViewsWithIds.put(R.id.tv_player_music, 11);
        sViewsWithIds.put(R.id.tv_number, 12);
        sViewsWithIds.put(R.id.ll_player_share, 13);
    }

    public LayoutReadPublicRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutReadPublicRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root is slot 0 and becomes rlContainer. Its tag is cleared before setRootTag ties
        // the root view to this binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks one pending pass and schedules it with requestRebind. executeBindings then sets the
     * flags back to 0.
     */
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

    /**
     * Returns true for any id and keeps no value.
     */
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
    /**
     * Starts with all bits set until invalidateAll in the constructor sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
