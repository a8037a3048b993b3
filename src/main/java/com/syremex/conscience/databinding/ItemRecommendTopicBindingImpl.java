/*
 * Connects an inflated row layout to typed view fields and to the included quote layout. A static
 * table gives 47 view ids their slots. The public constructor has mapBindings walk the view tree
 * into a 49-slot array. The private constructor hands each slot to the superclass and registers
 * slot 38 as the contained binding rlQuote. The only state is mDirtyFlags, guarded by this lock:
 * invalidateAll and onChangeRlQuote set bits, requestRebind schedules executeBindings, and that
 * pass clears the bits and then runs rlQuote's pending bindings.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendTopicBindingImpl extends ItemRecommendTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 38 (the
     * include) are not listed because they are found by root tag and by sIncludes instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 49 must equal the slot count passed to mapBindings so that include slot 38 fits
        // inside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The layout tagged item_quote, found inside root slot 0, is bound as an ItemQuoteBinding
        // into slot 38. That is why the constructor casts bindings[38] to that binding type rather
        // than to a view.
        sIncludes.setIncludes(0, 
            new String[] {"item_quote"},
            new int[] {38},
            new int[] {com.syremex.conscience.R.layout.item_quote});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number must equal the bindings index the constructor casts for that view. For
        // example, R.id.fl_topic is 1 and bindings[1] is cast to LinearLayout.
        sViewsWithIds.put(R.id.fl_topic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_recommend, 3);
        sViewsWithIds.put(R.id.rv_hot_recommend, 4);
        sViewsWithIds.put(R.id.ll_hot_more, 5);
        sViewsWithIds.put(R.id.tv_title_meeting, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.tv_status_label, 8);
        sViewsWithIds.put(R.id.iv_point, 9);
        sViewsWithIds.put(R.id.ll_modify_meeting, 10);
        sViewsWithIds.put(R.id.ll_copy_meeting, 11);
        sViewsWithIds.put(R.id.ll_share_meeting, 12);
        sViewsWithIds.put(R.id.ll_meeting_data, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.cv_meeting, 16);
        sViewsWithIds.put(R.id.grid_view, 17);
        sViewsWithIds.put(R.id.view_gray, 18);
        sViewsWithIds.put(R.id.tv_content_title, 19);
        sViewsWithIds.put(R.id.ll_title, 20);
        sViewsWithIds.put(R.id.iv_user, 21);
        sViewsWithIds.put(R.id.tv_name, 22);
        sViewsWithIds.put(R.id.tv_tag, 23);
        sViewsWithIds.put(R.id.tv_class_number_and_teacher, 24);
        sViewsWithIds.put(R.id.tv_company_label, 25);
        sViewsWithIds.put(R.id.tv_hint_user, 26);
        sViewsWithIds.put(R.id.tv_from, 27);
        sViewsWithIds.put(R.id.ll_label, 28);
        sViewsWithIds.put(R.id.ll_content, 29);
        sViewsWithIds.put(R.id.tv_content_label, 30);
        sViewsWithIds.put(R.id.ll_reply, 31);
        sViewsWithIds.put(R.id.recycle_teacher_reply, 32);
        sViewsWithIds.put(R.id.tv_check_more_reply, 33);
        sViewsWithIds.put(R.id.tv_course_title, 34);
        sViewsWithIds.put(R.id.rl_course, 35);
        sViewsWithIds.put(R.id.iv_course, 36);
        sViewsWithIds.put(R.id.tv_course_subtitle, 37);
        // Numbering jumps from 37 to 39 because slot 38 belongs to the item_quote include.
        sViewsWithIds.put(R.id.ll_discuss, 39);
        sViewsWithIds.put(R.id.tv_discuss, 40);
        sViewsWithIds.put(R.id.ll_zan, 41);
        sViewsWithIds.put(R.id.tv_zan, 42);
        sViewsWithIds.put(R.id.iv_zan, 43);
        sViewsWithIds.put(R.id.ll_share, 44);
        sViewsWithIds.put(R.id.tv_share_number, 45);
        sViewsWithIds.put(R.id.ll_quote, 46);
        sViewsWithIds.put(R.id.rl_container, 47);
        sViewsWithIds.put(R.id.iv_report, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills slots 0 to 48, using sViewsWithIds for id-tagged
        // views and sIncludes for the include, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the real view type at that slot, or a ClassCastException is
     * thrown during construction.
     */
    private ItemRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, local field 0, which onFieldChange
        // routes to onChangeRlQuote.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.GridView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.syremex.base.widget.UserAvatar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.syremex.conscience.databinding.ItemQuoteBinding) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.ImageView) bindings[48]
            );
        // Slot 0 is the root LinearLayout; it has no public field and is kept here so its tag can
        // be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root as a bound view.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of rlQuote, so rebind requests from the quote are
        // forwarded here and flushed by executeBindings below.
        setContainedBinding(this.rlQuote);
        // Stores this binding on the root view so the library can return it when the binding is
        // later looked up by view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2, the null entry in the flag mapping) and also invalidates rlQuote, so the
     * row and its quote both rebind on the next pass. Called from the constructor, it replaces the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        rlQuote.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then rlQuote. For example, with mDirtyFlags at 0 but
     * the quote still dirty, this returns true.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Passes the same owner to rlQuote so the included layout observes data under the same
     * lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlQuote.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, rlQuote, is handled; any other id returns false, meaning no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlQuote((com.syremex.conscience.databinding.ItemQuoteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to all properties (BR._all) sets flag 0 (0x1) and returns true to request a
     * rebind; a single-property change returns false. If flag 1 was already set by invalidateAll,
     * the flags become 0x3.
     */
    private boolean onChangeRlQuote(com.syremex.conscience.databinding.ItemQuoteBinding RlQuote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits instead of being wiped. This method writes no views of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs rlQuote's pending bindings in this same pass.
        executeBindingsOn(rlQuote);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlQuote
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
