/*
 * Concrete binding for layout_live_preview that has no variables of its own and mainly hosts the
 * nested dialog_live_uservisibly binding. Mapping fills fourteen slots, with slot 1 holding the
 * included layout's binding, and the constructor registers that binding as contained.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the child. onFieldChange
 * sets dirty bit 0x1 when local field 0 reports a full change, and executeBindings clears the
 * flags and then runs the child's pending bindings.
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

public class LayoutLivePreviewBindingImpl extends LayoutLivePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 matches the slot count. setIncludes(0, …) places the include directly under the root
        // in slot 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_live_uservisibly"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.dialog_live_uservisibly});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 are ordinary views found by id.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_camera, 3);
        sViewsWithIds.put(R.id.rl_pic_title_parent, 4);
        sViewsWithIds.put(R.id.rl_choose_pic, 5);
        sViewsWithIds.put(R.id.iv_choose_pic, 6);
        sViewsWithIds.put(R.id.ed_input_title, 7);
        sViewsWithIds.put(R.id.ed_input_desc, 8);
        sViewsWithIds.put(R.id.tv_startpush, 9);
        sViewsWithIds.put(R.id.rl_uservisibly, 10);
        sViewsWithIds.put(R.id.tv_uservisibly, 11);
        sViewsWithIds.put(R.id.rl_homevisibly, 12);
        sViewsWithIds.put(R.id.switch_homevisibly, 13);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLivePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count has to agree with the slots used above, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutLivePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used for the nested binding.
        super(bindingComponent, root, 1
            , (com.syremex.base.databinding.DialogLiveUservisiblyBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Makes this binding the child's container, so a rebind that the child requests is
        // scheduled through this binding.
        setContainedBinding(this.chooseUservisibly);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh. The child is invalidated as well, so both are
                // redrawn in one pass.
                mDirtyFlags = 0x2L;
        }
        chooseUservisibly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the child has any.
        if (chooseUservisibly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the child's observers follow the same lifecycle.
        chooseUservisibly.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This level has no variables. Every id is accepted and the value discarded, including
            // ids the child would take.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseUservisibly((com.syremex.base.databinding.DialogLiveUservisiblyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseUservisibly(com.syremex.base.databinding.DialogLiveUservisiblyBinding ChooseUservisibly, int fieldId) {
        // Only BR._all, a change of the whole object, marks the parent dirty; a change to a single
        // field returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so one frame updates both.
        executeBindingsOn(chooseUservisibly);
    }
}
