/*
 * Binds the item user list layout to its views: the static tables place each id'd view and two
 * included title bars into a 19-slot array, and the constructor passes those slots to the base
 * class. The layout declares no variables, so this class only tracks which included title bar
 * changed (bits 0 and 1) or whether a full refresh is pending (bit 2). executeBindings clears that
 * state and runs the two title bar bindings. invalidateAll, setLifecycleOwner and
 * hasPendingBindings also reach into both children.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemUserlistEnterpriseBindingImpl extends ItemUserlistEnterpriseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 19 slots, 0 to 18. Root slot 0 holds two includes of title_bar_normal,
        // placed in slots 13 and 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal", "title_bar_normal"},
            new int[] {13, 14},
            new int[] {com.syremex.base.R.layout.title_bar_normal, com.syremex.base.R.layout.title_bar_normal});
        // Id'd views take every slot from 1 to 18 except 13 and 14, which the includes already
        // hold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.item_parentview, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.iv_selector, 6);
        sViewsWithIds.put(R.id.ll_manager, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.recyclerview_all, 9);
        sViewsWithIds.put(R.id.recyclerview_search, 10);
        sViewsWithIds.put(R.id.recyclerview_selected, 11);
        sViewsWithIds.put(R.id.rl_parent, 12);
        sViewsWithIds.put(R.id.tv_name, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.useravatar, 17);
        sViewsWithIds.put(R.id.view_line, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemUserlistEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using the two tables and returns the 19-element array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemUserlistEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because the two title bar bindings are watched as fields 0
        // and 1, which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[3]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[8]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[9]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[13]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.syremex.base.widget.UserAvatar) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Registering each include as a contained binding lets this binding observe it. A change
        // in the include reaches onFieldChange.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.titleMember);
        // The root view is kept apart from the super-class fields. Its tag is cleared once
        // mapBindings has located it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with bit 2 alone, which marks a
                // full refresh.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next pass redraws the title bars as well as
        // this layout.
        titleBar.invalidateAll();
        titleMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here means either its own flags are non-zero or either included title
            // bar still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (titleMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. Every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        titleMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is titleBar and field 1 is titleMember, following the order used at
        // registration. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeTitleMember((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0 and returns true. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleMember(com.syremex.base.databinding.TitleBarNormalBinding TitleMember, int fieldId) {
        // Same rule as the title bar handler, but it sets bit 1.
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
        // The flags are copied and zeroed under the lock. A change arriving while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
        // titleBar runs first, then titleMember.
        executeBindingsOn(titleMember);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleMember
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
