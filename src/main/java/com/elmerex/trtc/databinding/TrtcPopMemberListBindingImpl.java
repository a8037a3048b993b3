/*
 * Concrete binding for trtc_pop_member_list: it resolves the layout's views into the base-class
 * fields and tracks one dirty flag. The public constructor calls mapBindings with a 30-slot array,
 * and sViewsWithIds tells it which slot each view found by id belongs in. The private constructor
 * then casts each slot to the type of the base constructor parameter at that position. No
 * variables or observables are handled, so binding only clears mDirtyFlags.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elmerex.trtc.R;

public class TrtcPopMemberListBindingImpl extends TrtcPopMemberListBinding  {

    /**
     * Null, so mapBindings processes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps each view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so ids take slots 1 to 29, which gives the array size of 30 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_parent, 1);
        sViewsWithIds.put(R.id.room_title_layout, 2);
        sViewsWithIds.put(R.id.img_meeting_setting, 3);
        sViewsWithIds.put(R.id.tv_room_list_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_title_icon, 6);
        sViewsWithIds.put(R.id.rl_apply_count, 7);
        sViewsWithIds.put(R.id.tv_apply_count, 8);
        sViewsWithIds.put(R.id.rl_search_parent, 9);
        sViewsWithIds.put(R.id.ed_search, 10);
        sViewsWithIds.put(R.id.iv_clear, 11);
        sViewsWithIds.put(R.id.ll_online, 12);
        sViewsWithIds.put(R.id.tablayout, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(R.id.recyclerview_offline, 15);
        sViewsWithIds.put(R.id.ll_search_parent, 16);
        sViewsWithIds.put(R.id.recyclerview_search, 17);
        sViewsWithIds.put(R.id.ll_itemtitle, 18);
        sViewsWithIds.put(R.id.tv_itemtitle, 19);
        sViewsWithIds.put(R.id.fl_bottom, 20);
        sViewsWithIds.put(R.id.ll_bottom_btns_parent, 21);
        sViewsWithIds.put(R.id.tv_muteall, 22);
        sViewsWithIds.put(R.id.tv_unmuteall, 23);
        sViewsWithIds.put(R.id.tv_recover_host, 24);
        sViewsWithIds.put(R.id.rl_joinstate_switch, 25);
        sViewsWithIds.put(R.id.tv_online, 26);
        sViewsWithIds.put(R.id.iv_online, 27);
        sViewsWithIds.put(R.id.tv_offline, 28);
        sViewsWithIds.put(R.id.iv_offline, 29);
    }

    public TrtcPopMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest slot in sViewsWithIds. Here that
        // slot is 29, giving 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TrtcPopMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observables are registered. Each index must match
        // the slot sViewsWithIds gives the field's id. For example, ed_search maps to 10, so
        // edSearch receives bindings[10], and root receives slot 0.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[15]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (ViewPager) bindings[14]
            );
        // Clears the tag that the inflated layout left on the root view. setRootTag then attaches
        // this binding to the root, so later lookups on that view return it.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. The field starts at all ones, and any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // This is called after the lock is released. requestRebind schedules executeBindings
        // rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId, including unknown ones, and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is updated, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
