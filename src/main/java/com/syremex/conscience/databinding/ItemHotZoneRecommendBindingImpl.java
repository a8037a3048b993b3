/*
 * Binds the item_hot_zone_recommend layout, which includes an item_quote layout. Besides wiring
 * views into the superclass, it keeps that nested binding in step with itself. Construction maps
 * the tree into 53 slots, registers the quote binding as contained, and calls invalidateAll.
 * Invalidation, the pending check, the lifecycle owner and the rebind are each passed on to
 * rlQuote. A whole-object change reported by rlQuote as local field 0 sets flag 0x1 and returns
 * true, so the base class schedules a rebind of both.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ItemHotZoneRecommendBindingImpl extends ItemHotZoneRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the bindings array, slots 0 to 52, and the include table is sized to
        // match.
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // Index 0 places the include under the view in slot 0, the root. Slot 42 receives the
        // item_quote binding instead of a view, which is why 42 is absent from sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"item_quote"},
            new int[] {42},
            new int[] {com.syremex.conscience.R.layout.item_quote});
        // Slots 1–41 and 43–52 come from these view ids; slot 0 is the root and slot 42 the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_hot_recommend, 2);
        sViewsWithIds.put(R.id.ll_hot_more, 3);
        sViewsWithIds.put(R.id.tv_status_label, 4);
        sViewsWithIds.put(R.id.iv_point, 5);
        sViewsWithIds.put(R.id.tv_meeting_title, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.ll_more, 9);
        sViewsWithIds.put(R.id.cv_meeting, 10);
        sViewsWithIds.put(R.id.gv_mine_zone, 11);
        sViewsWithIds.put(R.id.iv_help, 12);
        sViewsWithIds.put(R.id.rv_zone, 13);
        sViewsWithIds.put(R.id.fl_topic, 14);
        sViewsWithIds.put(R.id.tv_title_meeting, 15);
        sViewsWithIds.put(R.id.ll_container, 16);
        sViewsWithIds.put(R.id.ll_modify_meeting, 17);
        sViewsWithIds.put(R.id.ll_copy_meeting, 18);
        sViewsWithIds.put(R.id.ll_share_meeting, 19);
        sViewsWithIds.put(R.id.ll_meeting_data, 20);
        sViewsWithIds.put(R.id.grid_view, 21);
        sViewsWithIds.put(R.id.view_gray, 22);
        sViewsWithIds.put(R.id.tv_content_title, 23);
        sViewsWithIds.put(R.id.ll_title, 24);
        sViewsWithIds.put(R.id.iv_user, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_tag, 27);
        sViewsWithIds.put(R.id.tv_class_number_and_teacher, 28);
        sViewsWithIds.put(R.id.tv_company_label, 29);
        sViewsWithIds.put(R.id.tv_hint_user, 30);
        sViewsWithIds.put(R.id.tv_from, 31);
        sViewsWithIds.put(R.id.ll_label, 32);
        sViewsWithIds.put(R.id.ll_content, 33);
        sViewsWithIds.put(R.id.tv_content_label, 34);
        sViewsWithIds.put(R.id.ll_reply, 35);
        sViewsWithIds.put(R.id.recycle_teacher_reply, 36);
        sViewsWithIds.put(R.id.tv_check_more_reply, 37);
        sViewsWithIds.put(R.id.tv_course_title, 38);
        sViewsWithIds.put(R.id.rl_course, 39);
        sViewsWithIds.put(R.id.iv_course, 40);
        sViewsWithIds.put(R.id.tv_course_subtitle, 41);
        // The numbering skips from 41 to 43 because slot 42 belongs to the include.
        sViewsWithIds.put(R.id.ll_discuss, 43);
        sViewsWithIds.put(R.id.tv_discuss, 44);
        sViewsWithIds.put(R.id.ll_zan, 45);
        sViewsWithIds.put(R.id.tv_zan, 46);
        sViewsWithIds.put(R.id.iv_zan, 47);
        sViewsWithIds.put(R.id.ll_share, 48);
        sViewsWithIds.put(R.id.tv_share_number, 49);
        sViewsWithIds.put(R.id.ll_quote, 50);
        sViewsWithIds.put(R.id.rl_container, 51);
        sViewsWithIds.put(R.id.iv_report, 52);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHotZoneRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the include table size and cover slot 52, the highest index used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemHotZoneRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for rlQuote. The casts follow the
        // superclass parameter order, which puts slot 0 (rlRecommend) in fifteenth place. The
        // field initializer that sets every dirty bit runs after this call returns, and
        // invalidateAll later narrows the flags to 0x2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.GridView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.GridView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.syremex.base.widget.UserAvatar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.syremex.conscience.databinding.ItemQuoteBinding) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            );
        // Here the root is a superclass field, so its layout tag is cleared through rlRecommend.
        this.rlRecommend.setTag(null);
        // Marks rlQuote as contained in this binding, so the rebinds it requests are routed
        // through this binding.
        setContainedBinding(this.rlQuote);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for the binding itself; flag 0 stays clear until the quote
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass rebind the quote layout, not just
        // this one.
        rlQuote.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so pending work that exists only in item_quote
        // still counts.
        if (rlQuote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the result is true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions in item_quote observe the same lifecycle owner as
        // this layout.
        rlQuote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, the quote binding. Any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlQuote((com.syremex.conscience.databinding.ItemQuoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlQuote(com.syremex.conscience.databinding.ItemQuoteBinding RlQuote, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a single-property id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The OR keeps the existing flags. After invalidateAll set 0x2, a quote change
                    // gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so a change recorded after this point
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the quote binding's own pending bindings inside this pass, because no view in this
        // layout takes a bound value.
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
