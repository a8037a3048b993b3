/*
 * Concrete binding for the enterprise center layout. A static table maps thirteen view ids to
 * slots 1 to 13 of the array that mapBindings fills, with the root LinearLayout in slot 0. The
 * private constructor casts the slots into the parent's fields and marks everything dirty. One
 * variable, frgCenter, can be set by id through setVariable or directly through setFrgCenter. No
 * binding expression reads it here, so executeBindings only clears the dirty flags.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FrgEnterpriseCenterBindingImpl extends FrgEnterpriseCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values must stay unique, below the array size of 14, and match the indexes read in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rl_my_service, 4);
        sViewsWithIds.put(R.id.tv_learn_course_numbers, 5);
        sViewsWithIds.put(R.id.tv_learn_days, 6);
        sViewsWithIds.put(R.id.tv_learn_score, 7);
        sViewsWithIds.put(R.id.tv_order, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
        sViewsWithIds.put(R.id.tv_switch_user_self, 10);
        sViewsWithIds.put(R.id.tv_user_department, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.viewpager_banner, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgEnterpriseCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrgEnterpriseCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class used in the layout for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[1]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.syremex.base.widget.ViewPagerEx) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding on the root for
        // later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the mapping below, 0x2L (flag 1) is the full-rebind bit, and 0x1L is
                // reserved for frgCenter. Starting from all ones, the flags become 2 here and 0
                // after the first pass.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A generic caller can set the model by its BR id. Any other id leaves the binding
        // unchanged and returns false.
        if (BR.frgCenter == variableId) {
            setFrgCenter((com.syremex.enterprise.home.viewmodel.FrgCenterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFrgCenter(@Nullable com.syremex.enterprise.home.viewmodel.FrgCenterVM FrgCenter) {
        // Only stores the reference. It sets no dirty bit and schedules no pass, and
        // executeBindings reads nothing from the model.
        this.mFrgCenter = FrgCenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock lets an invalidation made during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frgCenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
