/*
 * Supplies the concrete binding for layout_read_public. A static id table assigns slots 1 to 27,
 * and mapBindings walks the root's view tree into a 28-slot array with the root in slot 0. The
 * private constructor then casts each slot and passes it to the base class. The layout has no
 * variables or observed fields, so each binding pass only resets the dirty flag.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class LayoutReadPublicBindingImpl extends LayoutReadPublicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indexes the constructor casts. For example,
        // R.id.iv_user maps to slot 24, which is cast to UserAvatar and becomes ivUser. R.id.view
        // maps to slot 1 and becomes the plain View field named view.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.rl_seek_bar, 2);
        sViewsWithIds.put(R.id.iv_record_status, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
        sViewsWithIds.put(R.id.tv_current_duration, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.ll_share, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tv_player_status, 9);
        sViewsWithIds.put(R.id.ll_discuss, 10);
        sViewsWithIds.put(R.id.iv_discuss, 11);
        sViewsWithIds.put(R.id.tv_player_music, 12);
        sViewsWithIds.put(R.id.tv_discuss_num, 13);
        sViewsWithIds.put(R.id.ll_like, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.tv_like, 16);
        sViewsWithIds.put(R.id.tv_like_num, 17);
        sViewsWithIds.put(R.id.tv_read_continue, 18);
        sViewsWithIds.put(R.id.ll_people_number, 19);
        sViewsWithIds.put(R.id.ll_people_list, 20);
        sViewsWithIds.put(R.id.tv_read_people_number, 21);
        sViewsWithIds.put(R.id.rl_follow, 22);
        sViewsWithIds.put(R.id.view_line, 23);
        sViewsWithIds.put(R.id.iv_user, 24);
        sViewsWithIds.put(R.id.tv_follow_status, 25);
        sViewsWithIds.put(R.id.tv_user_name, 26);
        sViewsWithIds.put(R.id.tv_follow_number, 27);
    }

    public LayoutReadPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the root in slot 0 plus the 27 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, which is a RelativeLayout and becomes rlContainer. Each cast must match
     * the real view class in the layout, or the constructor throws ClassCastException.
     */
    private LayoutReadPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.ImageViewEx) bindings[8]
            , (com.syremex.base.widget.UserAvatar) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[23]
            );
        // The root is reached through rlContainer because it is slot 0. Its tag is cleared, and
        // setRootTag then ties the root view to this binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flag to 1 marks a pending pass, and requestRebind schedules it. The later
     * executeBindings resets the flag to 0.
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
     * Accepts every variable id by returning true, but stores nothing.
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
     * Starts with all bits set. The invalidateAll call in the constructor lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
