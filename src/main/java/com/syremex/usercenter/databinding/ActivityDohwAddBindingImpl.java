/*
 * Concrete binding for activity_dohw_add: it maps the view tree into a seven-slot array, hands the
 * slots to the parent, and ties two included bindings, the title bar and the homework include,
 * into its own rebind cycle. The dirty flags hold one bit per observed field plus a catch-all bit.
 * invalidateAll sets the catch-all bit and forwards invalidation to both children.
 * hasPendingBindings checks its own flags first, then each child. executeBindings clears the flags
 * and runs both children's bindings; it reads no field of the view model, so no view here is
 * updated from it.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityDohwAddBindingImpl extends ActivityDohwAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title bar into slot 2, and slot 1, the frame, includes
        // layout_hw_add_include into slot 3; plain ids then take slots 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"layout_hw_add_include"},
            new int[] {3},
            new int[] {com.syremex.usercenter.R.layout.layout_hw_add_include});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_toptip, 4);
        sViewsWithIds.put(R.id.webview, 5);
        sViewsWithIds.put(R.id.tv_dohomework, 6);
    }
    /**
     * The root RelativeLayout is kept privately because the abstract parent exposes no field for
     * it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDohwAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDohwAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observed ids 0 for hwadd, 1 for createhw and 2 for
        // titleBar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (com.syremex.usercenter.databinding.LayoutHwAddIncludeBinding) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.syremex.base.widget.WebViewEx) bindings[5]
            );
        // Both the frame and the root carry tags that mapping used to find them; clearing the tags
        // leaves these views untagged afterwards.
        this.flHwaddParent.setTag(null);
        setContainedBinding(this.hwadd);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8L), the catch-all; bits 0 to 2 are reserved for whole-object
                // changes to the observed fields.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        hwadd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (hwadd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.createhw; for any other id it returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.createhw == variableId) {
            setCreatehw((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatehw(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel Createhw) {
        // Stores the reference only: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mCreatehw = Createhw;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is pushed to both children so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        hwadd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local field id to the bit its handler sets: id 0 to 0x1L, id 1 to 0x2L
        // and id 2 to 0x4L; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHwadd((com.syremex.usercenter.databinding.LayoutHwAddIncludeBinding) object, fieldId);
            case 1 :
                return onChangeCreatehw((com.syremex.course.actviewmodel.CreateHomeworkViewModel) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHwadd(com.syremex.usercenter.databinding.LayoutHwAddIncludeBinding Hwadd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to BR._all; a change notice for a single property of the view model returns
     * false and leaves the flags as they were.
     */
    private boolean onChangeCreatehw(com.syremex.course.actviewmodel.CreateHomeworkViewModel Createhw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so if a child's binding raises a new
            // change, its bit is set again rather than wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(hwadd);
    }
    /**
     * The initial all-ones value lasts only until the constructor's call to invalidateAll sets it
     * to 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hwadd
        flag 1 (0x2L): createhw
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): null
    flag mapping end*/
}
