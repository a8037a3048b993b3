/*
 * Concrete binding for layout_classinfo. A static id table assigns slots 1 to 12, mapBindings
 * fills a 13-slot array from the inflated tree, and the private constructor passes those slots to
 * the superclass fields while keeping slot 0 as the root LinearLayout. No variables are bound, so
 * a one-bit dirty mask is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutClassinfoBindingImpl extends LayoutClassinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so numbering starts at 1. For example,
        // R.id.tv_member_count maps to slot 12, which becomes the last constructor argument and
        // lands in tvMemberCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_member, 1);
        sViewsWithIds.put(R.id.fl_tag, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_group_avatar, 4);
        sViewsWithIds.put(R.id.ll_classmanager_words_parent, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.tv_class_manager, 7);
        sViewsWithIds.put(R.id.tv_classmanager_words, 8);
        sViewsWithIds.put(R.id.tv_group_mamager, 9);
        sViewsWithIds.put(R.id.tv_group_name, 10);
        sViewsWithIds.put(R.id.tv_group_no, 11);
        sViewsWithIds.put(R.id.tv_member_count, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutClassinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve entries in sViewsWithIds, so the array is large
        // enough for slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutClassinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout uses for that id, including the
        // FlowLayout and UserAvatar custom views, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.nex3z.flowlayout.FlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag read during mapping is cleared before setRootTag records this binding on the
        // root, so later lookups on the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping. Setting it and calling requestRebind
                // schedules executeBindings.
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
        long dirtyFlags = 0;
        // The mask is taken and reset under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
