/*
 * Wires the inflated layout's views into the binding's public fields and drives rebinds for the
 * two included child layouts. Two static tables tell mapBindings where each view lands in a
 * 38-slot array. The private constructor casts those slots into the superclass fields, registers
 * the children and tags the root. A 64-bit dirty mask records what needs rebinding: invalidateAll
 * and the child-change callbacks set bits, hasPendingBindings reads them together with the
 * children's state, and executeBindings clears them before running the children's bindings. This
 * binding sets no view properties of its own, so only the children get bound.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityAliDemoBindingImpl extends ActivityAliDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 38 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Both includes sit inside the root view at slot 0, and their bindings are placed in slots
        // 7 and 8. That is why those two indexes are absent from the id table below.
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_player", "item_view_bottom"},
            new int[] {7, 8},
            new int[] {R.layout.item_bottom_player, R.layout.item_view_bottom});
        // Maps each view id to its slot. For example, R.id.app_bar maps to 1, so the view with
        // that id ends up in bindings[1] and is cast to AppBarLayout in the private constructor.
        // Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.fl_scrollbar_thumb, 5);
        sViewsWithIds.put(R.id.fl_scrollbar_view, 6);
        sViewsWithIds.put(R.id.iv_title_share, 9);
        sViewsWithIds.put(R.id.iv_vip_card, 10);
        sViewsWithIds.put(R.id.iv_zan, 11);
        sViewsWithIds.put(R.id.ll_chat_list, 12);
        sViewsWithIds.put(R.id.ll_container, 13);
        sViewsWithIds.put(R.id.ll_function, 14);
        sViewsWithIds.put(R.id.ll_join_meeting, 15);
        sViewsWithIds.put(R.id.ll_tab, 16);
        sViewsWithIds.put(R.id.ll_user_learn, 17);
        sViewsWithIds.put(R.id.ll_zan, 18);
        sViewsWithIds.put(R.id.rl_container, 19);
        sViewsWithIds.put(R.id.rl_title_out_of_video, 20);
        sViewsWithIds.put(R.id.rl_video, 21);
        sViewsWithIds.put(R.id.rv_video_list, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.tab_video, 24);
        sViewsWithIds.put(R.id.title_back, 25);
        sViewsWithIds.put(R.id.toolbar_layout, 26);
        sViewsWithIds.put(R.id.tv_course_ware_title, 27);
        sViewsWithIds.put(R.id.tv_intro, 28);
        sViewsWithIds.put(R.id.tv_play_number, 29);
        sViewsWithIds.put(R.id.tv_play_number_text, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.tv_total_enterprise, 32);
        sViewsWithIds.put(R.id.tv_zan, 33);
        sViewsWithIds.put(R.id.view_gray, 34);
        sViewsWithIds.put(R.id.view_gray1, 35);
        sViewsWithIds.put(R.id.view_line, 36);
        sViewsWithIds.put(R.id.viewpager, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 38-slot array from the two static tables, then hands
     * the array to the private constructor.
     */
    public ActivityAliDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityAliDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, one per included binding, matching the
        // two cases in onFieldChange. The casts must follow the superclass constructor's parameter
        // order, or a slot lands in the wrong field.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.syremex.base.widget.dialog.GiveDisDialog) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.syremex.base.databinding.ItemBottomPlayerBinding) bindings[7]
            , (com.syremex.base.databinding.ItemViewBottomBinding) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.syremex.base.widget.CourseLearnView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.syremex.base.widget.HorizontalScrollViewEx) bindings[23]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (androidx.viewpager.widget.ViewPager) bindings[37]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of each child binding so the children are treated as
        // part of this one.
        setContainedBinding(this.itemVideoEnterprise);
        setContainedBinding(this.itemVideoPrivate);
        // Tags root with this binding so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches both children and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the whole layout. It replaces any bits already set
                // rather than OR-ing into them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind reaches the included layouts as well
        // as this one.
        itemVideoEnterprise.invalidateAll();
        itemVideoPrivate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the lock because change callbacks write it. The children are
        // queried only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemVideoEnterprise.hasPendingBindings()) {
            return true;
        }
        if (itemVideoPrivate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the aliVideo id is accepted. Any other id leaves variableSet false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.aliVideo == variableId) {
            setAliVideo((com.syremex.base.base.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAliVideo(@Nullable com.syremex.base.base.model.VideoModel AliVideo) {
        this.mAliVideo = AliVideo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their observers follow the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemVideoEnterprise.setLifecycleOwner(lifecycleOwner);
        itemVideoPrivate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the enterprise item binding and 1 is the private one. Any other id
        // falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVideoEnterprise((com.syremex.base.databinding.ItemBottomPlayerBinding) object, fieldId);
            case 1 :
                return onChangeItemVideoPrivate((com.syremex.base.databinding.ItemViewBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVideoEnterprise(com.syremex.base.databinding.ItemBottomPlayerBinding ItemVideoEnterprise, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty, setting flag 0 (0x1). A
        // change to a single property returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideoPrivate(com.syremex.base.databinding.ItemViewBottomBinding ItemVideoPrivate, int fieldId) {
        // Same rule for the second child, which owns flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first, under the lock. A change that arrives while the children run
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, the enterprise item first and then the private
        // one.
        executeBindingsOn(itemVideoEnterprise);
        executeBindingsOn(itemVideoPrivate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVideoEnterprise
        flag 1 (0x2L): itemVideoPrivate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
