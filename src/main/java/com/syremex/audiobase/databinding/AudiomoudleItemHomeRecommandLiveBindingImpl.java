/*
 * Binds the home-page recommended-live item layout: it resolves six views through mapBindings and
 * stores them in the parent class's fields. The public constructor builds a six-slot array from
 * sViewsWithIds. The private constructor then casts each slot and passes it in the parent's
 * parameter order. Rebind state is kept in mDirtyFlags under this object's lock; invalidateAll
 * sets it, and executeBindings clears it without touching any view.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.R;

public class AudiomoudleItemHomeRecommandLiveBindingImpl extends AudiomoudleItemHomeRecommandLiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled by id; slot 0 is left for rlParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_course, 1);
        sViewsWithIds.put(R.id.tv_course_title, 2);
        sViewsWithIds.put(R.id.tv_course_desc, 3);
        sViewsWithIds.put(R.id.tv_live_play_number, 4);
        sViewsWithIds.put(R.id.iv_live_status, 5);
    }

    public AudiomoudleItemHomeRecommandLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 matches slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemHomeRecommandLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_course_desc is slot 3 and goes in as the fourth view argument,
        // tvCourseDesc, because the parent orders its parameters by field name.
        super(bindingComponent, root, 0
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes rlParent's tag before setRootTag records this binding on the root.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Queues an initial rebind.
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
        // Any variable id is reported as set, and nothing is stored.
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
            // Resetting the flags is all this rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
