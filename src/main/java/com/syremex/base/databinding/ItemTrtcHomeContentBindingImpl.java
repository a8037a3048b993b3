/*
 * Fills ItemTrtcHomeContentBinding from the inflated layout and keeps the included
 * like/discuss/share binding in step with this one. Slot 0 of the bindings array is the root, slot
 * 1 is the included binding and slots 2 to 21 are the views with ids. Two flag bits under the
 * instance lock track dirty state. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the included binding, so the two bind and invalidate together.
 * Only a BR._all notice from the included binding marks this one dirty.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemTrtcHomeContentBindingImpl extends ItemTrtcHomeContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 22 slots. setIncludes says that the view in slot 0 contains an include of
        // item_like_discuss_share, whose binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[] {"item_like_discuss_share"}
                , new int[] {1}
                , new int[] {R.layout.item_like_discuss_share});
        // Ids start at slot 2, because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.ll_special_parent, 6);
        sViewsWithIds.put(R.id.tv_, 7);
        sViewsWithIds.put(R.id.tv_SpecialName, 8);
        sViewsWithIds.put(R.id.ll_time_parent, 9);
        sViewsWithIds.put(R.id.tv_specialtime, 10);
        sViewsWithIds.put(R.id.ll_teacher_parent, 11);
        sViewsWithIds.put(R.id.flowlayout_teacher, 12);
        sViewsWithIds.put(R.id.ll_guest_parent, 13);
        sViewsWithIds.put(R.id.flowlayout_guest, 14);
        sViewsWithIds.put(R.id.tv_question, 15);
        sViewsWithIds.put(R.id.fl_answer_parent, 16);
        sViewsWithIds.put(R.id.tv_answer, 17);
        sViewsWithIds.put(R.id.rl_content_open, 18);
        sViewsWithIds.put(R.id.tv_content_open, 19);
        sViewsWithIds.put(R.id.gridlayout_image_parent, 20);
        sViewsWithIds.put(R.id.ll_discuss, 21);
    }

    /**
     * Bit 0x1 records a change reported by the included binding, and bit 0x2 records a full
     * invalidation. The initial -1 sets both.
     */
    private long mDirtyFlags = -1L;

    public ItemTrtcHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, one include and twenty views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemTrtcHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange reads as index 0 for the
        // included binding. The cast order follows the base constructor's parameters.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[16]
                , (com.nex3z.flowlayout.FlowLayout) bindings[14]
                , (com.nex3z.flowlayout.FlowLayout) bindings[12]
                , (com.syremex.base.widget.TrtcHomeImageLayout) bindings[20]
                , (com.syremex.base.widget.UserAvatar) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[13]
                , (com.syremex.base.databinding.ItemLikeDiscussShareBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.llContent.setTag(null);
        // Makes this the containing binding of the included one, so rebinds the include requests
        // are routed through this binding.
        setContainedBinding(this.llLikeDiscussShare);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, replacing any 0x1 that was pending.
            mDirtyFlags = 2;
        }
        // Invalidates the include as well, so one rebind refreshes both.
        llLikeDiscussShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the include is dirty.
        if (llLikeDiscussShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include as well, so both bindings share one lifecycle.
        llLikeDiscussShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLikeDiscussShare((com.syremex.base.databinding.ItemLikeDiscussShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLikeDiscussShare(com.syremex.base.databinding.ItemLikeDiscussShareBinding LlLikeDiscussShare, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a single-field
        // notice is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears its own flags before running any pending bindings of the include.
        executeBindingsOn(llLikeDiscussShare);
    }

}
