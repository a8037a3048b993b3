/*
 * Binds the activity_home layout by turning its root LinearLayout and eleven id-tagged child views
 * into typed fields of ActivityHomeBinding, and uses one dirty-flag word to track whether a
 * binding pass is pending. The public constructor walks the view tree once through mapBindings.
 * The private constructor hands the resulting array to the base class and schedules the first pass
 * through invalidateAll. The home view model arrives through setHome or the generic setVariable,
 * and executeBindings only clears the flags.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.learn lands in bindings[2], which the constructor casts to LinearLayout for
        // the learn field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home, 1);
        sViewsWithIds.put(R.id.learn, 2);
        sViewsWithIds.put(R.id.ll_home_tab_square, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.center, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.iv_group_icon, 7);
        sViewsWithIds.put(R.id.img_square, 8);
        sViewsWithIds.put(R.id.img_zone, 9);
        sViewsWithIds.put(R.id.iv_user_center, 10);
        sViewsWithIds.put(R.id.fragment_container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root plus the eleven ids above, and sIncludes is null because this layout
        // embeds no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed for changes; each cast
        // must match the slot order in sViewsWithIds, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so it does not stay on the
        // view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, the flag tied to no variable,
                // so hasPendingBindings reports true until the scheduled pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as executeBindings, so a check that races a pass sees the flags
        // either before or after they are cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.home; any other id gives false, so a generic caller can tell
        // the variable is not part of this layout.
        if (BR.home == variableId) {
            setHome((com.syremex.conscience.home.activityviewmodel.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.syremex.conscience.home.activityviewmodel.HomeActivityViewModel Home) {
        // Holds the model that getHome in the base class returns.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so hasPendingBindings returns false once
        // this pass has run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
