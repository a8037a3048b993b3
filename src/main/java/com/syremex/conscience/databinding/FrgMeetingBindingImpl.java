/*
 * Connects the views of FrgMeetingBinding's layout to its fields and keeps the dirty-flag state
 * for the MeetingViewModel variable. mapBindings walks the inflated tree into 14 slots: the root
 * FrameLayout at 0, rlContainer at 1 found by its tag, and the twelve id-mapped views at 2 through
 * 13. The private constructor casts those slots in the parent's argument order, clears the lookup
 * tags and calls invalidateAll. All reads and writes of mDirtyFlags happen under the instance
 * lock.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class FrgMeetingBindingImpl extends FrgMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 belong to the root and rlContainer, which are
        // found by tag rather than id.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.txt_manage_meeting, 4);
        sViewsWithIds.put(R.id.rv_meeting, 5);
        sViewsWithIds.put(R.id.fl_meeting_container, 6);
        sViewsWithIds.put(R.id.ll_opt_meeting, 7);
        sViewsWithIds.put(R.id.ll_join_meeting, 8);
        sViewsWithIds.put(R.id.img_join_meeting_icon, 9);
        sViewsWithIds.put(R.id.ll_quick_meeting, 10);
        sViewsWithIds.put(R.id.img_quick_meeting_icon, 11);
        sViewsWithIds.put(R.id.ll_book_meeting, 12);
        sViewsWithIds.put(R.id.img_book_meeting_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrgMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root, rlContainer and the twelve ids above, so the array covers the highest
        // slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot in sViewsWithIds. For example, bindings[13] is
        // img_book_meeting_icon and is passed second, as imgBookMeetingIcon.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The two views found by tag have their lookup tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, dropping any earlier bits, and then schedules
                // a rebind.
                mDirtyFlags = 0x2L;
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
        // 83 is the only id handled; any other id returns false and leaves mMeeting unchanged.
        if (83 == variableId) {
            setMeeting((com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeeting(@Nullable com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel Meeting) {
        // Only stores the reference; the flags and any pending rebind stay as they were.
        this.mMeeting = Meeting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeeting((com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeeting(com.syremex.conscience.home.readroom.viewmodel.MeetingViewModel Meeting, int fieldId) {
        // Field id 0 covers a change to the whole object. It sets bit 0x1, and returning true has
        // the base class schedule a rebind.
        if (fieldId == 0) {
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
            // Resets every bit; no view is written, so a rebind only ends the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Meeting
        flag 1 (0x2L): null
    flag mapping end*/
}
