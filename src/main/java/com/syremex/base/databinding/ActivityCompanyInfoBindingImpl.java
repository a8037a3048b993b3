/*
 * Concrete binding for activity_company_info. The constructor has mapBindings gather the root
 * RelativeLayout, the included title bar and the fl_container FrameLayout into an index array,
 * passes them up, and then marks everything dirty. Pending work is tracked in mDirtyFlags: one bit
 * per observable slot, plus 0x4 meaning invalidate all. Each read and write of it after its
 * initializer happens under this binding's lock. onFieldChange and invalidateAll set bits,
 * requestRebind schedules a pass, and executeBindings clears the bits and runs the title bar's
 * pending bindings, so the included layout refreshes with its host.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in the bindings array. The include tagged title_bar_normal sits inside the
        // view at index 0 and becomes a child binding at index 1, inflated from layout
        // title_bar_normal.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // fl_container is found by its id and stored at index 2; the root at index 0 needs no id
        // entry.
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, title bar and container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange. If index 2 is not a
        // FrameLayout, or index 1 is not a TitleBarNormalBinding, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root view's plain tag; setRootTag below then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above company (0x1) and titleBar (0x2). Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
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
        // Pending work in the title bar counts as pending here too, even when this binding's own
        // flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and leaves mCompany as it was. A value of another type
        // throws ClassCastException in the cast.
        if (BR.company == variableId) {
            setCompany((ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompany(@Nullable ActViewModel Company) {
        // Only stores the reference, which getCompany returns.
        this.mCompany = Company;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included title bar binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 is company and 1 is the title bar, matching the flag mapping; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCompany((ActViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompany(ActViewModel Company, int fieldId) {
        // Only a whole-object change (BR._all) sets the flag. A change with a single property id
        // returns false and leaves mDirtyFlags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarNormalBinding TitleBar, int fieldId) {
        // Same rule as onChangeCompany, but it sets 0x2 instead of 0x1.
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
            // Clears every bit, 0x4 included, before the child runs. A change that arrives during
            // the pass sets fresh bits and gets a later pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): titleBar
    flag mapping end*/
}
