/*
 * Keeps a group of rows on the account-manager screen hidden or shown according to the view
 * model's isCompanyLogin flag. The constructor collects the inflated views into a 28-slot array,
 * hands the named ones to the parent class, clears their tags, and then calls invalidateAll to
 * force the first binding pass. Setters and change callbacks never touch views directly; they only
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads account.isCompanyLogin, writes GONE or VISIBLE to seven views, and then
 * rebinds the included title bar.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityAccountManagerBindingImpl extends ActivityAccountManagerBinding  {

    /**
     * Records that the root view, at index 0, includes the title_bar_normal layout, whose binding
     * is stored at index 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 matches the array size passed to mapBindings; every index used in this class must
        // stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {8},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps view ids to their slots in the bindings array; bound views not listed here, such as
        // indices 0 to 7, are found through tags on the views, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 9);
        sViewsWithIds.put(R.id.tv_user_detail, 10);
        sViewsWithIds.put(R.id.tv_user_safe, 11);
        sViewsWithIds.put(R.id.ll_bill, 12);
        sViewsWithIds.put(R.id.tv_bill, 13);
        sViewsWithIds.put(R.id.ll_widget, 14);
        sViewsWithIds.put(R.id.ll_notify, 15);
        sViewsWithIds.put(R.id.tv_notify, 16);
        sViewsWithIds.put(R.id.rl_notify_set, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.tv_commentapp, 19);
        sViewsWithIds.put(R.id.tv_user_agreement, 20);
        sViewsWithIds.put(R.id.tv_policy, 21);
        sViewsWithIds.put(R.id.tv_uploadlog, 22);
        sViewsWithIds.put(R.id.tv_clearcache, 23);
        sViewsWithIds.put(R.id.ll_check_version, 24);
        sViewsWithIds.put(R.id.tv_version, 25);
        sViewsWithIds.put(R.id.tv_logout, 26);
        sViewsWithIds.put(R.id.tv_version_bottom, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These id-less views are kept only so executeBindings can change their visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks root once and fills a 28-entry array, so every view is resolved here and
     * never looked up again.
     */
    public ActivityAccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots for the title bar (0), the view model (1) and its
        // isCompanyLogin field (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[18]
            );
        // Bound views carry a temporary tag that mapBindings uses to find them; clearing it frees
        // the tag for normal use.
        this.llSafe.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Ties the included title bar binding to this one so it follows this binding's rebinding.
        setContainedBinding(this.titleAccountManager);
        this.tvApplyBill.setTag(null);
        this.tvBuy.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this same
        // object.
        setRootTag(root);
        // Without this, the views would keep their layout defaults until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them; bit 0x8 alone falls inside the
                // 0xe mask, so the next executeBindings recomputes visibility even with no view
                // model set.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, because its dirty flags are kept separately
        // from these.
        titleAccountManager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters may change while bindings are executing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending for this binding.
        if (titleAccountManager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.account is accepted; any other id returns false and changes nothing, while an
        // object of the wrong type under BR.account fails the cast.
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((com.syremex.home.activityviewmodel.AccountManagerActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable com.syremex.home.activityviewmodel.AccountManagerActViewModel Account) {
        // Moves the slot-1 listener to the new model, so change events from a previously set model
        // stop reaching this binding.
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xe mask, so the next pass reads isCompanyLogin from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar uses the same lifecycle owner as this binding.
        titleAccountManager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; unknown slots return false
        // and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleAccountManager((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeAccount((com.syremex.home.activityviewmodel.AccountManagerActViewModel) object, fieldId);
            case 2 :
                return onChangeAccountIsCompanyLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAccountManager(com.syremex.base.databinding.TitleBarNormalBinding TitleAccountManager, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; notifications for a
        // specific property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(com.syremex.home.activityviewmodel.AccountManagerActViewModel Account, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountIsCompanyLogin(androidx.databinding.ObservableBoolean AccountIsCompanyLogin, int fieldId) {
        // Sets bit 0x4 so visibility is recomputed when the observed ObservableBoolean reports a
        // change.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.home.activityviewmodel.AccountManagerActViewModel account = mAccount;
        boolean accountIsCompanyLoginGet = false;
        int AccountIsCompanyLoginViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean accountIsCompanyLogin = null;

        // The mask 0xe covers the model, its isCompanyLogin field and a full invalidation, but not
        // bit 0x1, so a title bar change alone skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (account != null) {
                    // read account.isCompanyLogin
                    accountIsCompanyLogin = account.isCompanyLogin;
                }
                // Re-registers slot 2 on every pass, so replacing isCompanyLogin or the whole
                // model moves the listener; with a null model or field the slot is unregistered.
                updateRegistration(2, accountIsCompanyLogin);


                // A null model or a null field leaves accountIsCompanyLoginGet false, which yields
                // VISIBLE.
                if (accountIsCompanyLogin != null) {
                    // read account.isCompanyLogin.get()
                    accountIsCompanyLoginGet = accountIsCompanyLogin.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(accountIsCompanyLoginGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read account.isCompanyLogin.get() ? View.GONE : View.VISIBLE
                AccountIsCompanyLoginViewGONEViewVISIBLE = ((accountIsCompanyLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same value goes to all seven views, so they are always shown or hidden together.
            this.llSafe.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.tvApplyBill.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
            this.tvBuy.setVisibility(AccountIsCompanyLoginViewGONEViewVISIBLE);
        }
        // Runs after this binding's own views are updated and lets the title bar apply any of its
        // own pending changes.
        executeBindingsOn(titleAccountManager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleAccountManager
        flag 1 (0x2L): account
        flag 2 (0x4L): account.isCompanyLogin
        flag 3 (0x8L): null
        flag 4 (0x10L): account.isCompanyLogin.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): account.isCompanyLogin.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
