/*
 * Binding for the account-safety screen: 13 slots, with one included title bar at slot 6. It shows
 * the view model's method string in tvUserPhone and passes isPhoneLocked to the phoneLock adapter
 * for ivLock. The dirty bits are: 0 title bar, 1 safe variable, 2 safe.method, 3
 * safe.isPhoneLocked, 4 full refresh. setSafe or an observable change sets a bit and requests a
 * rebind. executeBindings takes a snapshot, re-registers the observables it reads and updates only
 * the views whose masks hit the snapshot. The title bar always runs last.
 */
package com.syremex.home.databinding;

import com.syremex.home.R;
import com.syremex.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 12. The root at slot 0 holds the title_bar_normal include at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {6},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Id'd views take slots 1 to 12 except 6, which belongs to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_delete, 1);
        sViewsWithIds.put(R.id.iv_lock, 2);
        sViewsWithIds.put(R.id.ll_bind_we_chat, 3);
        sViewsWithIds.put(R.id.ll_delete_account, 4);
        sViewsWithIds.put(R.id.ll_user_phone, 5);
        sViewsWithIds.put(R.id.tv_bind_status, 7);
        sViewsWithIds.put(R.id.tv_delete_user, 8);
        sViewsWithIds.put(R.id.tv_reset_password, 9);
        sViewsWithIds.put(R.id.tv_switch_account, 10);
        sViewsWithIds.put(R.id.tv_user_phone, 11);
        sViewsWithIds.put(R.id.tv_user_safe, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 the title bar, 1 safe.method, 2 safe.isPhoneLocked, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include is registered as a contained binding, so its changes come back through field
        // 0.
        setContainedBinding(this.titleAccountManager);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone replaces all pending bits. Both view masks below (0x16 and 0x1a)
                // include 0x10, so a full refresh rewrites the phone text and the lock icon.
                mDirtyFlags = 0x10L;
        }
        titleAccountManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included title bar with work still pending also counts as pending here.
        if (titleAccountManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.safe is accepted. Other ids return false.
        if (BR.safe == variableId) {
            setSafe((com.syremex.home.activityviewmodel.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSafe(@Nullable com.syremex.home.activityviewmodel.AccountSafeViewModel Safe) {
        this.mSafe = Safe;
        synchronized(this) {
            // Bit 1 marks a new view model. It is part of both masks, so both views are reread
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the safe property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.safe);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleAccountManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in field 1 or 2 comes from set() on the view model's ObservableField or
        // ObservableBoolean. It arrives with fieldId BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAccountManager((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeSafeMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSafeIsPhoneLocked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAccountManager(com.syremex.base.databinding.TitleBarNormalBinding TitleAccountManager, int fieldId) {
        // Bit 0 is in none of the view masks. It only makes this binding pending so the title bar
        // is run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSafeMethod(androidx.databinding.ObservableField<java.lang.String> SafeMethod, int fieldId) {
        // Bit 2 (0x4) is in mask 0x16, so only tvUserPhone is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSafeIsPhoneLocked(androidx.databinding.ObservableBoolean SafeIsPhoneLocked, int fieldId) {
        // Bit 3 (0x8) is in mask 0x1a, so only the lock icon is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes made while this runs set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.syremex.home.activityviewmodel.AccountSafeViewModel safe = mSafe;
        // These stay null when safe is null. updateRegistration then drops the old listener, and
        // the views receive null.
        androidx.databinding.ObservableField<java.lang.String> safeMethod = null;
        java.lang.String safeMethodGet = null;
        androidx.databinding.ObservableBoolean safeIsPhoneLocked = null;

        // 0x1e covers bits 1 to 4. If only the title bar changed (0x1), this block is skipped and
        // only the include is run.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 covers bits 1, 2 and 4. A change to isPhoneLocked alone (0x8) skips reading
            // method.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (safe != null) {
                        // read safe.method
                        safeMethod = safe.method;
                    }
                    // This moves listener slot 1 onto the current method field. A later set() on
                    // it then arrives as field 1 and sets bit 2.
                    updateRegistration(1, safeMethod);


                    if (safeMethod != null) {
                        // read safe.method.get()
                        safeMethodGet = safeMethod.get();
                    }
            }
            // 0x1a covers bits 1, 3 and 4, the cases where the lock state must be reread.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (safe != null) {
                        // read safe.isPhoneLocked
                        safeIsPhoneLocked = safe.isPhoneLocked;
                    }
                    // Listener slot 2 follows the current isPhoneLocked object in the same way.
                    updateRegistration(2, safeIsPhoneLocked);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhone, safeMethodGet);
        }
        // The adapter receives the ObservableBoolean itself, which may be null, rather than its
        // unwrapped value.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.syremex.home.activityviewmodel.AccountSafeViewModel.phoneLock(this.ivLock, safeIsPhoneLocked);
        }
        // The included title bar runs its own bindings on every pass, whatever the flags were.
        executeBindingsOn(titleAccountManager);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAccountManager
        flag 1 (0x2L): safe
        flag 2 (0x4L): safe.method
        flag 3 (0x8L): safe.isPhoneLocked
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
