/*
 * Concrete binding for the audiomoudle_item_trtc_home_content layout: it locates the layout's 23
 * mapped views, including one included sub-layout, and hands them to the parent constructor. The
 * layout declares no variables or expressions, so the only binding work is forwarding
 * invalidation, lifecycle and rebinding to the included AudiomoudleItemLikeDiscussShareBinding.
 * State lives in mDirtyFlags, a bit set guarded by synchronized(this): bit 0 marks a change
 * reported by the included binding, and bit 1 marks a full invalidation. invalidateAll sets bits
 * and schedules a rebind, and executeBindings clears them and then runs the included binding's
 * pending work.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleItemTrtcHomeContentBindingImpl extends AudiomoudleItemTrtcHomeContentBinding {

    /**
     * Records that the root, slot 0, contains one include whose binding fills slot 1. It is sized
     * 23, the same count passed to mapBindings, so every slot index used here stays below 23.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_item_like_discuss_share"},
            new int[] {1},
            new int[] {R.layout.audiomoudle_item_like_discuss_share});
        // Pairs each view id with its slot in the bindings array. Slots 2 to 22 come from here,
        // slot 0 is the root and slot 1 is the include, so adding a view means extending this
        // table and also raising the count of 23 used in both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleview_list, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.ll_special_parent, 7);
        sViewsWithIds.put(R.id.tv_, 8);
        sViewsWithIds.put(R.id.tv_SpecialName, 9);
        sViewsWithIds.put(R.id.ll_time_parent, 10);
        sViewsWithIds.put(R.id.tv_specialtime, 11);
        sViewsWithIds.put(R.id.ll_teacher_parent, 12);
        sViewsWithIds.put(R.id.flowlayout_teacher, 13);
        sViewsWithIds.put(R.id.ll_guest_parent, 14);
        sViewsWithIds.put(R.id.flowlayout_guest, 15);
        sViewsWithIds.put(R.id.tv_question, 16);
        sViewsWithIds.put(R.id.fl_answer_parent, 17);
        sViewsWithIds.put(R.id.tv_answer, 18);
        sViewsWithIds.put(R.id.rl_content_open, 19);
        sViewsWithIds.put(R.id.tv_content_open, 20);
        sViewsWithIds.put(R.id.gridlayout_image_parent, 21);
        sViewsWithIds.put(R.id.ll_discuss, 22);
    }

    /**
     * mapBindings walks root once and fills an Object array of 23 entries, putting each view it
     * finds at the slot given by sViewsWithIds or sIncludes.
     */
    public AudiomoudleItemTrtcHomeContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemTrtcHomeContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is taken by the contained binding, so its changes
        // reach onFieldChange. The array indexes must line up with the tables above; for example,
        // bindings[17] is cast to FrameLayout because R.id.fl_answer_parent was put at 17.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[17]
            , (com.nex3z.flowlayout.FlowLayout) bindings[15]
            , (com.nex3z.flowlayout.FlowLayout) bindings[13]
            , (com.syremex.audiobase.widget.TrtcHomeImageLayout) bindings[21]
            , (com.syremex.audiobase.widget.UserAvatar) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syremex.audiobase.databinding.AudiomoudleItemLikeDiscussShareBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Removes the tag the root carried while being mapped; setRootTag then records this
        // binding on root so it can be looked up from the view.
        this.llContent.setTag(null);
        // Registers the included binding as local field 0, so its invalidations arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.llLikeDiscussShare);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x2, so one rebind is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: a pending bit 0 is dropped here because the included
        // binding is invalidated directly on the next line.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llLikeDiscussShare.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // it runs lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or the included binding has pending work of
        // its own; the lock is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llLikeDiscussShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id, known or not, is reported as set and the
        // value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle as this one.
        llLikeDiscussShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLlLikeDiscussShare((com.syremex.audiobase.databinding.AudiomoudleItemLikeDiscussShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlLikeDiscussShare(com.syremex.audiobase.databinding.AudiomoudleItemLikeDiscussShareBinding LlLikeDiscussShare, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0; a change to a single field id returns
        // false and leaves the flags alone.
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
            // Flags are cleared before the child runs, so an invalidation that arrives during
            // executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llLikeDiscussShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llLikeDiscussShare
        flag 1 (0x2L): null
    flag mapping end*/
}
