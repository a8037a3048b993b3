/*
 * Concrete binding for activity_create_interaction: it walks the inflated view tree once, maps
 * views into an array by id and include position, and hands those entries to the parent
 * constructor. Its only observed child is the included title bar, so dirty tracking, lifecycle
 * owner changes and pending-binding checks all pass through to it. invalidateAll marks the binding
 * dirty and schedules a rebind. executeBindings then clears the flags and runs the title bar's
 * bindings, because this layout binds no expressions of its own.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityCreateInteractionBindingImpl extends ActivityCreateInteractionBinding {

    /**
     * States that the view in array slot 0 contains one include of title_bar_normal whose binding
     * goes into slot 1; 11 is the array length also passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps each view id to the slot it fills in the bindings array; slots 0 and 1 are the root
        // and the include, so the ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.et_inputmsg, 3);
        sViewsWithIds.put(R.id.tv_input_num, 4);
        sViewsWithIds.put(R.id.gridview, 5);
        sViewsWithIds.put(R.id.rv_select_topic, 6);
        sViewsWithIds.put(R.id.rv_topic, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.rv_topic_more, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    public ActivityCreateInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because the superclass constructor
        // needs the finished array; 11 must equal the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count gives one observed slot, id 0, which onFieldChange
        // routes to the title bar. Each cast must match the view type at its slot, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (com.syremex.base.widget.DragSortGridView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's tag once mapping has used it to locate the view.
        this.layoutKeyBoard.setTag(null);
        // Registers the title bar as a child binding, so its rebinds are driven through this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the catch-all bit, replacing the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child that still has work pending makes this binding report pending too, even when its
        // own flags are zero.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding Titlebar, int fieldId) {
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's binding sets them again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
