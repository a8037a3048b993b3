/*
 * Ties the heart-sentiment editing layout, with a title bar include, cancel and save texts, an
 * input field and a character counter, to a HeartSentimentViewModel. mapBindings fills six slots,
 * the private constructor hands them to the parent with casts, and the title bar is registered as
 * observed field 0. invalidateAll and onChangeIncludeTitlebar set bits in mDirtyFlags under
 * synchronized(this). hasPendingBindings checks those bits and the child. executeBindings clears
 * them and delegates to the title bar. setHeartSentimentAct only stores the model.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityHeartSentimentBindingImpl extends ActivityHeartSentimentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout at 0, the title_bar_normal include at 1, and the four
        // id-mapped views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.ed_heart_sentiment maps to slot 4, which the constructor casts to
        // EditText.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.ed_heart_sentiment, 4);
        sViewsWithIds.put(R.id.tv_text_count, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHeartSentimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHeartSentimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the includeTitlebar binding, with id 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding, which onFieldChange case 0 relies on to receive its
        // changes.
        setContainedBinding(this.includeTitlebar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with flag 2 (0x4) alone, requesting a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means the coming pass also refreshes the title bar views.
        includeTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is heart_sentiment_act; a mismatched id returns false and nothing is
        // stored.
        if (BR.heart_sentiment_act == variableId) {
            setHeartSentimentAct((com.syremex.conscience.group.activityviewmodel.HeartSentimentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeartSentimentAct(@Nullable com.syremex.conscience.group.activityviewmodel.HeartSentimentViewModel HeartSentimentAct) {
        this.mHeartSentimentAct = HeartSentimentAct;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so the title bar observes with the same owner.
        includeTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding IncludeTitlebar, int fieldId) {
        // Only _all changes from the title bar set flag 0. Example: 0x4 becomes 0x5, and the next
        // pass resets it to 0.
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
            // Taking and clearing the bits in one synchronized block lets a concurrent change
            // queue a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitlebar
        flag 1 (0x2L): heart_sentiment_act
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
