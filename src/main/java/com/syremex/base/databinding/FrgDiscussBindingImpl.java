/*
 * Binds the discuss screen and owns one included child binding. The static tables tell mapBindings
 * where each view goes: the root in slot 0, the included item_live_online_topping layout in slot
 * 1, and four id-mapped views in slots 2 to 5. Each lifecycle step is forwarded to the child:
 * invalidateAll invalidates it, hasPendingBindings also asks it, setLifecycleOwner passes the
 * owner on, and executeBindings runs it. Bits 0x1 and 0x2 record whole-object changes on the child
 * and on the model, and 0x4 marks a full invalidation.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class FrgDiscussBindingImpl extends FrgDiscussBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total: the root, the included binding and four id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 is the view that contains the include. The child binding lands in slot 1 and is
        // inflated from the named layout.
        sIncludes.setIncludes(0, new String[]{"item_live_online_topping"}
            , new int[]{1}, new int[]{R.layout.item_live_online_topping});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.tv_new, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public FrgDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FrgDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is the child binding and id 1 the model, matching the
        // onFieldChange switch. Slot order differs from parameter order, so tvNew comes from slot
        // 4 and tvTop from slot 3.
        super(bindingComponent, root, 2
                , (com.syremex.base.widget.KeyboardLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.syremex.base.databinding.ItemLiveOnlineToppingBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.syremex.base.widget.NoScrollViewPager) bindings[5]
        );
        this.keyRl.setTag(null);
        // Links the child binding to this one as its container, so its bindings are run from
        // executeBindings below.
        setContainedBinding(this.toppingMsg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x4 bit here. The child is invalidated separately so that both get a
            // full pass.
            mDirtyFlags = 0x4L;
        }
        toppingMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as well, so a caller waiting on this binding also waits
        // on the included layout.
        if (toppingMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.discuss == variableId) {
            setDiscuss((com.syremex.base.alivideo.viewmodel.DiscussViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscuss(@Nullable com.syremex.base.alivideo.viewmodel.DiscussViewModel discuss) {
        // Only stores the model. No flag is set and no rebind is requested here.
        this.mDiscuss = discuss;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout's binding so that both observe with one
        // lifecycle.
        toppingMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToppingMsg((com.syremex.base.databinding.ItemLiveOnlineToppingBinding) object, fieldId);
            case 1 :
                return onChangeDiscuss((com.syremex.base.alivideo.viewmodel.DiscussViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToppingMsg(com.syremex.base.databinding.ItemLiveOnlineToppingBinding ToppingMsg, int fieldId) {
        // Only BR._all sets a bit. Specific field ids return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscuss(com.syremex.base.alivideo.viewmodel.DiscussViewModel Discuss, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run right after this binding's flags are cleared, so the included
        // views update in the same pass.
        executeBindingsOn(toppingMsg);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toppingMsg
        flag 1 (0x2L): discuss
        flag 2 (0x4L): null
    flag mapping end*/
}
