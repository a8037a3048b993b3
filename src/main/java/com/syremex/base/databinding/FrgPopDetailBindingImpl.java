/*
 * Wires a view tree rooted at a RelativeLayout, holding one included item_layout_buy binding, to a
 * single PopDetailFrgViewModel variable. The public constructor runs mapBindings over the root
 * using the static include and ID tables. The private constructor then hands the resulting array
 * to the superclass by fixed index. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): change callbacks OR in bits, invalidateAll overwrites them, and
 * executeBindings clears them before running the included binding's pending work. Invalidation,
 * pending checks and lifecycle owner calls are all passed on to layoutBuy as well.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;

public class FrgPopDetailBindingImpl extends FrgPopDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots match binding indices 0 to 9 that mapBindings fills; the include is declared
        // inside the view at index 0, the root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_layout_buy"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.item_layout_buy});
        // Each ID maps a view to its slot in the bindings array; the private constructor reads
        // these slots by fixed number, so changing a number here means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.base.R.id.rl_title, 2);
        sViewsWithIds.put(com.syremex.base.R.id.iv_close, 3);
        sViewsWithIds.put(com.syremex.base.R.id.iv_course, 4);
        sViewsWithIds.put(com.syremex.base.R.id.tv_course_title, 5);
        sViewsWithIds.put(com.syremex.base.R.id.tv_course_desc, 6);
        sViewsWithIds.put(com.syremex.base.R.id.tv_dollar, 7);
        sViewsWithIds.put(com.syremex.base.R.id.web_view, 8);
        sViewsWithIds.put(com.syremex.base.R.id.iv_empty, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgPopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[10]: slot 0 is the root, slot 1 the included binding,
        // slots 2 to 9 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrgPopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching localFieldIds 0 and 1 in onFieldChange;
        // arguments follow the superclass parameter order, not slot order, so slot 3 (iv_close)
        // goes first.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.syremex.base.databinding.ItemLayoutBuyBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.syremex.base.widget.WebViewEx) bindings[8]
            );
        // Registers layoutBuy as a contained child so its rebinds run as part of this binding's
        // pass instead of on their own.
        setContainedBinding(this.layoutBuy);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits 0x1 and 0x2 set earlier are dropped and only
                // 0x4 remains until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass.
        layoutBuy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock first; the included binding is asked only when they
            // are all zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBuy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false and changes nothing; a value of another type under
        // BR.popDetail throws ClassCastException from the cast.
        if (BR.popDetail == variableId) {
            setPopDetail((com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopDetail(@Nullable com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel PopDetail) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPopDetail = PopDetail;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner as this one.
        layoutBuy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding and 1 the view model; a true result tells the
        // base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBuy((com.syremex.base.databinding.ItemLayoutBuyBinding) object, fieldId);
            case 1 :
                return onChangePopDetail((com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBuy(com.syremex.base.databinding.ItemLayoutBuyBinding LayoutBuy, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other fieldId returns false.
        // Example: flags 0x4 become 0x4 | 0x1 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopDetail(com.syremex.base.alivideo.popbuy.viewmodel.PopDetailFrgViewModel PopDetail, int fieldId) {
        // Same rule with bit 0x2: after invalidateAll, 0x4 | 0x2 = 0x6.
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
            // Flags are cleared before any work, so a change arriving during the pass sets a fresh
            // bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, which is how its changes
        // reach the screen.
        executeBindingsOn(layoutBuy);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBuy
        flag 1 (0x2L): popDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
