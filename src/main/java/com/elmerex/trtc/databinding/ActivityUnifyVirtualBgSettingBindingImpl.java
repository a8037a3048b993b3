/*
 * Concrete binding for the virtual background settings layout, with a root RelativeLayout, an
 * included title bar and one view-model variable. mapBindings fills an 11-slot array, and the
 * constructor passes the slots up by position. Two fields are observed: local id 0 is the title
 * bar and id 1 is the view model. Their whole-object changes set flag bits 0x1 and 0x2, while 0x4
 * marks a full invalidation. executeBindings clears the flags and forwards the work to the title
 * bar.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elmerex.trtc.BR;

public class ActivityUnifyVirtualBgSettingBindingImpl extends ActivityUnifyVirtualBgSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 covers slot 0 (root) through slot 10 (btn_submit).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits directly under the root at slot 0, and its binding goes into slot 1.
        // The parallel arrays must keep matching lengths and order.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps view ids to slots 2 to 10. A new view needs a fresh index and a raised array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.fl_material, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rc_bg_material, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.fl_custom, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_tip, 5);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_select_pic, 6);
        sViewsWithIds.put(com.elmerex.trtc.R.id.fl_selected_pic, 7);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_selected_pic, 8);
        sViewsWithIds.put(com.elmerex.trtc.R.id.btn_cancel, 9);
        sViewsWithIds.put(com.elmerex.trtc.R.id.btn_submit, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUnifyVirtualBgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUnifyVirtualBgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 as handled in onFieldChange.
        // Arguments pair slots with parameters by position: for example, slot 9 is btnCancel and
        // slot 1 the title bar binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.syremex.base.widget.ImageViewEx) bindings[6]
            , (com.syremex.base.widget.ImageViewEx) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, which was only needed to find its slot while mapping.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding, so its changes arrive as local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Sets the full-refresh flag, which replaces the all-ones start value, so that the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x4 set; any earlier 0x1 or 0x2 bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's flags or the title bar's bindings still need to be
        // applied.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.virBgSetting is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.virBgSetting == variableId) {
            setVirBgSetting((com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVirBgSetting(@Nullable com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel VirBgSetting) {
        // Only stores the reference. No flag bit is set and no rebind is requested here.
        this.mVirBgSetting = VirBgSetting;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner, so both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar and 1 is the view model. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeVirBgSetting((com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true asks the caller to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVirBgSetting(com.elmerex.trtc.viewmodel.UnifyVirtualBgViewModel VirBgSetting, int fieldId) {
        // Same rule as for the title bar, but for the view model, using bit 0x2.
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
            // The flags are cleared under the lock before the work, so changes made during the run
            // mark new bits.
            mDirtyFlags = 0;
        }
        // Only the title bar's pending bindings run, because this binding writes nothing to its
        // own views.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
