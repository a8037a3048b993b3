/*
 * Binds the set-account view model to its views: one boolean observable enables the login button,
 * a string observable fills the hint text, and an included title bar is rebound with them. Setting
 * the view model, or a change in one of its observables, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Listeners are kept by local field id (0 view model, 1
 * isEnable, 2 errorHint, 3 title bar) and re-registered on each pass, so a replaced observable
 * stops driving the views.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivitySetAccountBindingImpl extends ActivitySetAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the root in slot 0 includes title_bar_normal, whose child
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Views looked up by id fill slots 4 to 8, while slots 1 and 2 hold the two text views
        // found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.iv_reset_phone, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.ll_confirm_password, 7);
        sViewsWithIds.put(R.id.et_confirm_password, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * still passes every guard in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySetAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local field ids that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag that mapBindings matched on for this view.
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar binding a child of this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.setTitle);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-views flag; it matches both masks 0x13 and 0x15, so the button
                // and the hint are both refreshed.
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        setTitle.invalidateAll();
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
        if (setTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.setAccount returns false and leaves the variable untouched.
        boolean variableSet = true;
        if (BR.setAccount == variableId) {
            setSetAccount((com.syremex.home.activityviewmodel.SetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetAccount(@Nullable com.syremex.home.activityviewmodel.SetAccountViewModel SetAccount) {
        // Moves the local field 0 listener onto the new view model; with null the old listener is
        // only dropped.
        updateRegistration(0, SetAccount);
        this.mSetAccount = SetAccount;
        synchronized(this) {
            // Bit 0x1 is in both branch masks, so both observables are re-read from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setAccount);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar observes under the same owner.
        setTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an id outside 0 to 3 reports no
        // change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSetAccount((com.syremex.home.activityviewmodel.SetAccountViewModel) object, fieldId);
            case 1 :
                return onChangeSetAccountIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSetAccountErrorHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSetTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetAccount(com.syremex.home.activityviewmodel.SetAccountViewModel SetAccount, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetAccountIsEnable(androidx.databinding.ObservableBoolean SetAccountIsEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by the button mask 0x13.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetAccountErrorHint(androidx.databinding.ObservableField<java.lang.String> SetAccountErrorHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is covered only by the hint mask 0x15.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetTitle(com.syremex.base.databinding.TitleBarNormalBinding SetTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in neither mask below; the title bar is still rebound by
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change during this pass sets fresh
        // bits and schedules another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syremex.home.activityviewmodel.SetAccountViewModel setAccount = mSetAccount;
        androidx.databinding.ObservableBoolean setAccountIsEnable = null;
        java.lang.String setAccountErrorHint = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSetAccountIsEnableGet = false;
        androidx.databinding.ObservableField<java.lang.String> setAccountErrorHint1 = null;

        // 0x17 is the union of the two branch masks; a pass with only 0x8 set skips both reads.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (setAccount != null) {
                        // read setAccount.isEnable
                        setAccountIsEnable = setAccount.isEnable;
                    }
                    // Re-registers local field 1 on whatever observable the model now holds, or
                    // unregisters it when there is none.
                    updateRegistration(1, setAccountIsEnable);


                    // With no model or no observable the value stays false, so the button ends up
                    // disabled.
                    if (setAccountIsEnable != null) {
                        // read setAccount.isEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxSetAccountIsEnableGet = setAccountIsEnable.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (setAccount != null) {
                        // read setAccount.errorHint
                        setAccountErrorHint1 = setAccount.errorHint;
                    }
                    // Local field 2 follows the current errorHint field in the same way.
                    updateRegistration(2, setAccountErrorHint1);


                    // With no model or no field the hint text is set to null.
                    if (setAccountErrorHint1 != null) {
                        // read setAccount.errorHint.get()
                        setAccountErrorHint = setAccountErrorHint1.get();
                    }
            }
        }
        // Example: isEnable changes, so flags are 0x2; 0x2 & 0x13 is nonzero and the button
        // updates, but 0x2 & 0x15 is zero and the hint is left alone.
        if ((dirtyFlags & 0x13L) != 0) {

            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSetAccountIsEnableGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, setAccountErrorHint);
        }
        // Runs any pending bindings of the included title bar within this same pass.
        executeBindingsOn(setTitle);
    }
    // flag mapping
    //         flag 0 (0x1L): setAccount
    //         flag 1 (0x2L): setAccount.isEnable
    //         flag 2 (0x4L): setAccount.errorHint
    //         flag 3 (0x8L): setTitle
    //         flag 4 (0x10L): null
    // flag mapping end
}
