/*
 * Concrete binding for frg_choice_identity. The public constructor walks the inflated tree once
 * with mapBindings, using sIncludes and sViewsWithIds to fill a five-slot array, and the private
 * constructor hands those slots to the parent fields and links the included title bar. Its state
 * is the mDirtyFlags bit word, read and written only under the instance lock. invalidateAll and
 * the field-change callbacks set bits, hasPendingBindings reads them, and executeBindings clears
 * them and then runs the title bar's bindings. The view model is only stored, and executeBindings
 * never reads it.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM;

public class FrgChoiceIdentityBindingImpl extends FrgChoiceIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the title_bar_normal include under it goes into slot 1 with its
        // layout id, so mapBindings builds that include's binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Views found by id land in slots 2 to 4, which must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_flower, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.rv_identity, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgChoiceIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrgChoiceIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, which onFieldChange handles as ids 0 and
        // 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the lookup tag from the root RelativeLayout now that mapBindings has found it.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one so that it follows this binding's rebinds.
        setContainedBinding(this.titleIdentity);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding flag; assigning it replaces any pending field bits
                // instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so it rebinds together with this binding.
        titleIdentity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (titleIdentity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.choiceIdentity is accepted, and any other id returns false; a value of the wrong
        // type throws ClassCastException.
        if (BR.choiceIdentity == variableId) {
            setChoiceIdentity((ChoiceIdentityActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoiceIdentity(@Nullable ChoiceIdentityActVM ChoiceIdentity) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mChoiceIdentity = ChoiceIdentity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle owner.
        titleIdentity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceIdentity((ChoiceIdentityActVM) object, fieldId);
            case 1 :
                return onChangeTitleIdentity((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceIdentity(ChoiceIdentityActVM ChoiceIdentity, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleIdentity(TitleBarNormalBinding TitleIdentity, int fieldId) {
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
        synchronized(this) {
            // Bits are cleared first, so a change that arrives during this pass sets fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The only binding work here is running the title bar's pending bindings.
        executeBindingsOn(titleIdentity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceIdentity
        flag 1 (0x2L): titleIdentity
        flag 2 (0x4L): null
    flag mapping end*/
}
