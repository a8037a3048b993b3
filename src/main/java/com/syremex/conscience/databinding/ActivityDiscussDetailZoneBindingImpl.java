/*
 * Binds the discussion detail screen's view tree to typed fields. A static table maps each view id
 * and the one included quote layout to a slot in a 43-entry array, mapBindings fills that array
 * from the inflated root, and the private constructor hands each slot to the superclass. The only
 * mutable state is mDirtyFlags: bits 0x1 and 0x2 track the two observed fields and 0x4 forces a
 * full pass. invalidateAll requests a rebind and executeBindings carries it out; executeBindings
 * binds no expressions of its own and only runs the included quote binding.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDiscussDetailZoneBindingImpl extends ActivityDiscussDetailZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 slots: 0 is the root RelativeLayout, 1 the top LinearLayout that holds the include, 2
        // the included quote binding, and 3 to 42 the forty views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The include sits inside slot 1, and its ItemQuoteBinding is stored in slot 2, which the
        // constructor casts and exposes as rlQuote.
        sIncludes.setIncludes(1, 
            new String[] {"item_quote"},
            new int[] {2},
            new int[] {com.syremex.conscience.R.layout.item_quote});
        // Each index here must match the cast in the private constructor, e.g. iv_back is put at
        // 27 and bindings[27] is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.conscience.R.id.appbarlayout, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.collapsingtoolbarlayout, 4);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_container, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_user, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_title, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_name, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_tag, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_time, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_label, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_class_number_and_teacher, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_company_label, 13);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_hint_user, 14);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_content, 15);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_content_label, 16);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_reply, 17);
        sViewsWithIds.put(com.syremex.conscience.R.id.recycle_teacher_reply, 18);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_check_more_reply, 19);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_course, 20);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_course, 21);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_course_title, 22);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_course_subtitle, 23);
        sViewsWithIds.put(com.syremex.conscience.R.id.view_gray, 24);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_titlebar_parent, 25);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_title, 26);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_back, 27);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_right, 28);
        sViewsWithIds.put(com.syremex.conscience.R.id.tablayout_parent, 29);
        sViewsWithIds.put(com.syremex.conscience.R.id.tablayout, 30);
        sViewsWithIds.put(com.syremex.conscience.R.id.viewpager, 31);
        sViewsWithIds.put(com.syremex.conscience.R.id.rl_bottom, 32);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_discuss, 33);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_discuss, 34);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_zan, 35);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_zan, 36);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_zan, 37);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_share, 38);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_share_number, 39);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_quote, 40);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_quote_number, 41);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_more, 42);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until invalidateAll first
     * replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once, using sIncludes and sViewsWithIds to fill a 43-entry Object
     * array that the private constructor unpacks.
     */
    public ActivityDiscussDetailZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussDetailZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields (0 the quote binding, 1 the view model, as
        // onFieldChange dispatches); views follow the superclass's parameter order, not slot
        // order, so each cast must name the right slot.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (com.syremex.base.widget.ImageViewEx) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (com.syremex.base.widget.UserAvatar) bindings[6]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[35]
            , (com.syremex.base.widget.NoScrollRecycleView) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.syremex.conscience.databinding.ItemQuoteBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry the
        // binding marker.
        this.llTopParent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rlQuote as a child binding; setRootTag then stores this binding on the root
        // view, and invalidateAll queues the first bind.
        setContainedBinding(this.rlQuote);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with the full-pass bit 0x4, cascades invalidation to the
     * quote binding, then asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        rlQuote.invalidateAll();
        requestRebind();
    }

    /**
     * True when any own dirty bit is set or the quote binding still has work; the lock covers only
     * the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlQuote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setDisDetail((com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisDetail(@Nullable com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel DisDetail) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mDisDetail = DisDetail;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to rlQuote ties the included layout's LiveData observation to the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        rlQuote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlQuote((com.syremex.conscience.databinding.ItemQuoteBinding) object, fieldId);
            case 1 :
                return onChangeDisDetail((com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlQuote(com.syremex.conscience.databinding.ItemQuoteBinding RlQuote, int fieldId) {
        // fieldId 0 is the whole-object notification; it sets bit 0x1 and returns true so a rebind
        // follows, while any specific property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDisDetail(com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel DisDetail, int fieldId) {
        // Same rule for the view model, on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change reported meanwhile sets a fresh bit
        // and causes another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlQuote);
    }
}
