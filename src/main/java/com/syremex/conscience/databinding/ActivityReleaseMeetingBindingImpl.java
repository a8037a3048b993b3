/*
 * Resolves the release meeting layout's views, including an included title bar, and implements the
 * view model variable and dirty tracking for this binding. mapBindings fills 16 slots: slot 0 is
 * the root RelativeLayout, slot 1 is the title bar binding from the include table, and slots 2 to
 * 15 are the views listed by id. Two local fields are observed, the view model as id 0 and the
 * title bar as id 1. Each owns one dirty bit, with 0x4 standing for everything, and every flag
 * update happens while synchronized on the binding. executeBindings clears the flags and runs the
 * title bar's pending bindings; the view model drives no view updates here.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.BR;
import com.syremex.conscience.grow.viewmodel.ReleaseMeetingViewModel;

public class ActivityReleaseMeetingBindingImpl extends ActivityReleaseMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 matches the slot count passed to mapBindings. The root in slot 0 holds one
        // title_bar_normal include, and that include's binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 2 through 15, so none of them reuses slot 1, which the include takes.
        sViewsWithIds.put(com.syremex.conscience.R.id.edt_title, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.edt_desc, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_input_num_desc, 4);
        sViewsWithIds.put(com.syremex.conscience.R.id.edt_content, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_input_num_content, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_start_time, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_start_time, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_end_time, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_end_time, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_allow_enter_before_start, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_allow_enter_before_start, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_meeting_bg, 13);
        sViewsWithIds.put(com.syremex.conscience.R.id.iv_meeting_bg_delete, 14);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_release, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReleaseMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root, one include and 14 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields. The casts follow the parent constructor's
        // parameter order, not slot order; for example, edtContent comes first but sits in slot 5.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.syremex.base.widget.ImageViewEx) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        // Routes the title bar's rebind requests through this binding, so both bindings rebind in
        // one pass.
        setContainedBinding(this.releaseTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one bit above the two mapped flags, 0x1 and 0x2, and marks the whole
                // binding as stale.
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so its views refresh in the same pass.
        releaseTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar counts as pending here, even when this binding's own
        // flags are zero.
        if (releaseTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the one checked below returns false, which tells the caller the
        // variable was not taken.
        boolean variableSet = true;
        // variable id of releaseMeeting
        if (108 == variableId) {
            setReleaseMeeting((ReleaseMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseMeeting(@Nullable ReleaseMeetingViewModel ReleaseMeeting) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so setting
        // the view model alone does not lead to executeBindings.
        this.mReleaseMeeting = ReleaseMeeting;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        releaseTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the two observed fields: 0 is the view model and 1 is the title
        // bar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReleaseMeeting((ReleaseMeetingViewModel) object, fieldId);
            case 1 :
                return onChangeReleaseTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReleaseMeeting(ReleaseMeetingViewModel ReleaseMeeting, int fieldId) {
        // Reacts to whole-object changes only. For example, clean flags of 0x0 become 0x1, and
        // hasPendingBindings then returns true. Other field ids are ignored and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReleaseTitle(com.syremex.base.databinding.TitleBarNormalBinding ReleaseTitle, int fieldId) {
        // Sets 0x2 for a whole title bar change; after an earlier view model change the flags read
        // 0x3.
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
            // The flags are cleared under the lock before the title bar runs, so a change that
            // arrives during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(releaseTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releaseMeeting
        flag 1 (0x2L): releaseTitle
    flag mapping end*/
}
