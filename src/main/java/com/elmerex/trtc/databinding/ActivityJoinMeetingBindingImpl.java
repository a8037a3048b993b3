/*
 * Binds the join-meeting screen to a JoinMeetingViewModel variable; the screen has a
 * RelativeLayout root that includes a title_bar_normal layout and holds an edit field and a submit
 * button. The public constructor has mapBindings walk the view tree into a four-slot array, and
 * the private constructor passes those slots to the superclass. Rebinding is tracked in
 * mDirtyFlags under the instance lock. invalidateAll and the field-change handlers set bits, and
 * hasPendingBindings reads them together with the title bar's own state. executeBindings clears
 * them and then flushes the included title bar.
 */
package com.elmerex.trtc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elmerex.trtc.BR;
import com.elmerex.trtc.viewmodel.JoinMeetingViewModel;
import com.syremex.base.R;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.PasteEditTextEx;

public class ActivityJoinMeetingBindingImpl extends ActivityJoinMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title bar, 2 the edit field and 3 the button.
        // setIncludes records that the view in slot 0 contains the title_bar_normal include, which
        // is bound into slot 1 using R.layout.title_bar_normal.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.edt_live_no, 2);
        sViewsWithIds.put(com.elmerex.trtc.R.id.btn_submit, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityJoinMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityJoinMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, and it matches onFieldChange: field 0 observes
        // txtTitleBar and field 1 observes joinMeeting.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (PasteEditTextEx) bindings[2]
            , (TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title bar binding, so the title bar's rebinds
        // are coordinated through this one.
        setContainedBinding(this.txtTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which the flag map lists as null. It marks a full refresh without
                // setting the txtTitleBar or joinMeeting bits.
                mDirtyFlags = 0x4L;
        }
        txtTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, so a caller that flushes on true
        // reaches it too.
        if (txtTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.joinMeeting is accepted, and any other id returns false. For that id, a value
        // that is not a JoinMeetingViewModel fails the cast with ClassCastException.
        if (BR.joinMeeting == variableId) {
            setJoinMeeting((JoinMeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinMeeting(@Nullable JoinMeetingViewModel JoinMeeting) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mJoinMeeting = JoinMeeting;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title bar on the same lifecycle owner as this binding.
        txtTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTxtTitleBar((TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeJoinMeeting((JoinMeetingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTxtTitleBar(TitleBarNormalBinding TxtTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinMeeting(JoinMeetingViewModel JoinMeeting, int fieldId) {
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
            // Flags are cleared before the work runs. No expressions of this layout are evaluated,
            // so the only work is flushing the title bar through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(txtTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): txtTitleBar
        flag 1 (0x2L): joinMeeting
        flag 2 (0x4L): null
    flag mapping end*/
}
