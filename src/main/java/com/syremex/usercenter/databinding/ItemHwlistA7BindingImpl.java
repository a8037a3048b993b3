/*
 * Concrete binding for item_hwlist_a7. The public constructor scans the view tree once through
 * mapBindings into an 18-slot array, using sViewsWithIds to place each id'd view, and the private
 * constructor casts slots 1 to 17 into the parent's fields, keeping the root in mboundView0. No
 * layout variables exist, so one dirty bit, guarded by the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings, and a binding pass only clears it.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemHwlistA7BindingImpl extends ItemHwlistA7Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts.
        sIncludes = null;
        // Ids map to slots 1 to 17 in parameter order; slot 0 is the root. For example,
        // R.id.tv_date is put at 8, so bindings[8] becomes tvDate, the eighth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeworklist_add_parent, 1);
        sViewsWithIds.put(R.id.homeworklist_iv_add_star01, 2);
        sViewsWithIds.put(R.id.homeworklist_tv_add_btn, 3);
        sViewsWithIds.put(R.id.homeworklist_tv_add_content, 4);
        sViewsWithIds.put(R.id.homeworklist_tv_add_integral, 5);
        sViewsWithIds.put(R.id.iv_listen_heart, 6);
        sViewsWithIds.put(R.id.iv_practice_heart, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_date_tip, 9);
        sViewsWithIds.put(R.id.tv_listen_commit, 10);
        sViewsWithIds.put(R.id.tv_listen_integral, 11);
        sViewsWithIds.put(R.id.tv_listen_title, 12);
        sViewsWithIds.put(R.id.tv_originaltext_commit, 13);
        sViewsWithIds.put(R.id.tv_practice, 14);
        sViewsWithIds.put(R.id.tv_practice_content, 15);
        sViewsWithIds.put(R.id.tv_practice_integral, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHwlistA7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are the root plus 17 id'd views; a smaller count would make bindings[17]
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHwlistA7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the declared
        // view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag used during mapping; setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0x1 and, through requestRebind,
                // schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is kept for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags together so a concurrent invalidateAll is not
            // overwritten; with no expressions to evaluate, the pass ends here.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
