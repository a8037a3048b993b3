/*
 * Implements the content-input binding by mapping the inflated view tree into an array indexed by
 * the numbers in sViewsWithIds and passing the typed entries to the base constructor. Pending work
 * is tracked in the mDirtyFlags bit mask: bit 0 marks a whole-object change on the view model and
 * bit 1 marks a full invalidation. setActivityContentInput only stores the model, and
 * executeBindings only clears the mask, so this class writes no view property from the model.
 * Change callbacks from the observed model arrive through onFieldChange and are handled by
 * onChangeActivityContentInput.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityContentInputBindingImpl extends ActivityContentInputBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills. For example, R.id.et_content
        // goes to slot 5, which the private constructor casts to EditText. Slot 0 is left for the
        // layout's top view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.ll_content_parent, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.rv_images, 6);
        sViewsWithIds.put(R.id.iv_expand, 7);
        sViewsWithIds.put(R.id.iv_at, 8);
        sViewsWithIds.put(R.id.iv_emoji, 9);
        sViewsWithIds.put(R.id.iv_image, 10);
        sViewsWithIds.put(R.id.tv_word_count, 11);
        sViewsWithIds.put(R.id.tv_publish, 12);
    }

    public ActivityContentInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: slot 0 for the top view plus the twelve ids numbered 1 to 12
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the observed view model. Each cast must
        // match the view's type in the layout, or creation fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.renrerix.ui.widget.SwipeRelativelayoutEx) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.renrerix.ui.widget.TextViewEx) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.renrerix.ui.widget.RelativeLayoutEx) bindings[3]
            );
        // Clears the tag that mapBindings used to find the top view, then setRootTag records this
        // binding on the root so it can later be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules a rebind, so a first pass is queued even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending bit 0 is replaced;
                // hasPendingBindings still reports true because it only checks for a nonzero mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whichever flag it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR id of activity_content_input is accepted. Any other id returns false, so the
        // caller learns the variable does not belong to this layout.
        if (BR.activity_content_input == variableId) {
            setActivityContentInput((com.syremex.base.webview.ContentInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityContentInput(@Nullable com.syremex.base.webview.ContentInputViewModel ActivityContentInput) {
        // Sets no dirty bit and does not call requestRebind, so replacing the model schedules no
        // rebind by itself.
        this.mActivityContentInput = ActivityContentInput;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed slot, which matches the count of 1 passed to
                // the super constructor. Any other id falls through to false.
                return onChangeActivityContentInput((com.syremex.base.webview.ContentInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityContentInput(com.syremex.base.webview.ContentInputViewModel ActivityContentInput, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A change to a single property returns
        // false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the same lock used by the writers; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings would be true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityContentInput
        flag 1 (0x2L): null
    flag mapping end*/
}
