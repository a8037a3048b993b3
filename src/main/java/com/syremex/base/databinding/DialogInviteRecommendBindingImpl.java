/*
 * Links a dialog layout's views to typed fields and runs an empty binding cycle. The public
 * constructor has mapBindings walk the view tree into a 13-slot array, with slot 0 the root
 * container and slots 1 to 12 the views keyed in sViewsWithIds. The private constructor then casts
 * each slot into the superclass fields. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and cleared by executeBindings; with no variables or observed fields, a rebind
 * does nothing else.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public class DialogInviteRecommendBindingImpl extends DialogInviteRecommendBinding  {

    /**
     * Null means the layout has no include slots for mapBindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * array size of 13 at the public constructor must stay one above the highest slot, 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.iv_city, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.tv_learn_time, 7);
        sViewsWithIds.put(R.id.tv_course, 8);
        sViewsWithIds.put(R.id.tv_work, 9);
        sViewsWithIds.put(R.id.ll_more_student, 10);
        sViewsWithIds.put(R.id.tv_next, 11);
        sViewsWithIds.put(R.id.tv_to_invite, 12);
    }

    public DialogInviteRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogInviteRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the superclass parameter order, not slot order: ivCity comes first
        // and takes bindings[5] because iv_city was mapped to 5. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (UserAvatar) bindings[3]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clears the plain view tag that mapBindings reads to recognise the root container at slot
        // 0.
        this.rlContainer.setTag(null);
        // Registers this binding on the root view so later lookups on that view find this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under this lock, because the rebind requested below runs
        // later.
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
     * There are no variable fields here, so any id is accepted and reported as set while nothing
     * is stored.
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

    /**
     * With nothing to apply, this only clears the flags, so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
