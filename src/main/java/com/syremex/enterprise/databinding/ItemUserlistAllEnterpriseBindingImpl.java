/*
 * Connects the item_userlist_all_enterprise view tree to its binding: mapBindings fills eighteen
 * slots, the private constructor hands slots 1 to 17 to the base class and keeps the root
 * LinearLayout, and the included title_bar_normal binding is registered as a child. Each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also reaches titleBar.
 * A 64-bit dirty mask guarded by synchronized(this) holds flag 0 for title bar changes and flag 1
 * for a full rebind; no expressions bind data to any view.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemUserlistAllEnterpriseBindingImpl extends ItemUserlistAllEnterpriseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for eighteen slots, 0 through 17, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits under slot 0, the root, and its binding fills slot 10, built from
        // title_bar_normal in the base module.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {10},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Views with ids take slots 1 to 9 and 11 to 17; slot 10 is skipped because the include
        // already holds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.avatar_classteacher, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_to_bottom, 4);
        sViewsWithIds.put(R.id.iv_to_top, 5);
        sViewsWithIds.put(R.id.recyclerview_all, 6);
        sViewsWithIds.put(R.id.rl_classteacher_parent, 7);
        sViewsWithIds.put(R.id.rl_memberparent, 8);
        sViewsWithIds.put(R.id.rl_rootview, 9);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_name_classteacher, 12);
        sViewsWithIds.put(R.id.tv_tip_classteacher, 13);
        sViewsWithIds.put(R.id.view_bottom_empty, 14);
        sViewsWithIds.put(R.id.view_line, 15);
        sViewsWithIds.put(R.id.view_line_classteacher, 16);
        sViewsWithIds.put(R.id.view_line_teamleader, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserlistAllEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 18 entries laid out by the two
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemUserlistAllEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title bar binding, then the seventeen slots in the order the
        // base constructor declares.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Registers titleBar as a child after super assigns it, so its changes reach onFieldChange
        // as field 0.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) requests a full rebind; the title bar is invalidated too so both
                // refresh in one pass.
                mDirtyFlags = 0x2L;
        }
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
        // Work pending in the title bar counts as pending here even when this mask is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so LiveData it observes follows this binding's
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only tracked field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // A BR._all change in titleBar ORs in flag 0; for example a mask of 0x2 becomes 0x3, and
        // true asks for a rebind. Narrower field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is zeroed under the lock; the title bar's bindings then run outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
