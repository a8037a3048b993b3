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
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        sIncludes.setIncludes(0, 
            new String[] {"item_quote"},
            new int[] {37},
            new int[] {com.syremex.conscience.R.layout.item_quote});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_recommend, 2);
        sViewsWithIds.put(R.id.rv_hot_recommend, 3);
        sViewsWithIds.put(R.id.ll_hot_more, 4);
        sViewsWithIds.put(R.id.tv_title_meeting, 5);
        sViewsWithIds.put(R.id.ll_container, 6);
        sViewsWithIds.put(R.id.tv_status_label, 7);
        sViewsWithIds.put(R.id.iv_point, 8);
        sViewsWithIds.put(R.id.ll_modify_meeting, 9);
        sViewsWithIds.put(R.id.ll_copy_meeting, 10);
        sViewsWithIds.put(R.id.ll_share_meeting, 11);
        sViewsWithIds.put(R.id.ll_meeting_data, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.cv_meeting, 15);
        sViewsWithIds.put(R.id.grid_view, 16);
        sViewsWithIds.put(R.id.view_gray, 17);
        sViewsWithIds.put(R.id.tv_content_title, 18);
        sViewsWithIds.put(R.id.ll_title, 19);
        sViewsWithIds.put(R.id.iv_user, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_tag, 22);
        sViewsWithIds.put(R.id.tv_class_number_and_teacher, 23);
        sViewsWithIds.put(R.id.tv_company_label, 24);
        sViewsWithIds.put(R.id.tv_hint_user, 25);
        sViewsWithIds.put(R.id.tv_from, 26);
        sViewsWithIds.put(R.id.ll_label, 27);
        sViewsWithIds.put(R.id.ll_content, 28);
        sViewsWithIds.put(R.id.tv_content_label, 29);
        sViewsWithIds.put(R.id.ll_reply, 30);
        sViewsWithIds.put(R.id.recycle_teacher_reply, 31);
        sViewsWithIds.put(R.id.tv_check_more_reply, 32);
        sViewsWithIds.put(R.id.tv_course_title, 33);
        sViewsWithIds.put(R.id.rl_course, 34);
        sViewsWithIds.put(R.id.iv_course, 35);
        sViewsWithIds.put(R.id.tv_course_subtitle, 36);
        sViewsWithIds.put(R.id.ll_discuss, 38);
        sViewsWithIds.put(R.id.tv_discuss, 39);
        sViewsWithIds.put(R.id.ll_zan, 40);
        sViewsWithIds.put(R.id.tv_zan, 41);
        sViewsWithIds.put(R.id.iv_zan, 42);
        sViewsWithIds.put(R.id.ll_share, 43);
        sViewsWithIds.put(R.id.tv_share_number, 44);
        sViewsWithIds.put(R.id.ll_quote, 45);
        sViewsWithIds.put(R.id.rl_container, 46);
        sViewsWithIds.put(R.id.iv_report, 47);
        sViewsWithIds.put(R.id.fl_topic, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ItemRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.syremex.base.widget.UserAvatar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.syremex.conscience.databinding.ItemQuoteBinding) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rlQuote);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (rlQuote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlQuote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlQuote((com.syremex.conscience.databinding.ItemQuoteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlQuote(com.syremex.conscience.databinding.ItemQuoteBinding RlQuote, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
