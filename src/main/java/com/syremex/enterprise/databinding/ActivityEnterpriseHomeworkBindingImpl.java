/*
 * Binds the enterprise homework layout, which includes the shared title bar layout as a nested
 * binding. mapBindings fills a 7-slot array: slot 0 is the root LinearLayout, slot 3 is the title
 * bar's binding, and the other slots hold views found by id. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the title bar. A whole-object change from
 * the title bar sets bit 0x1 through onFieldChange.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityEnterpriseHomeworkBindingImpl extends ActivityEnterpriseHomeworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds one include: title_bar_normal, whose binding lands in slot 3; the
        // table is sized 7 to match the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Slot 3 is skipped because the include owns it, so the ids fill slots 1, 2, 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_icons_parent, 1);
        sViewsWithIds.put(R.id.ll_more_course, 2);
        sViewsWithIds.put(R.id.rcv_enterprise_hw, 4);
        sViewsWithIds.put(R.id.scroll_icons, 5);
        sViewsWithIds.put(R.id.txt_all_course, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEnterpriseHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnterpriseHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field index, 0, which is the one onFieldChange treats as the
        // title bar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Making this binding the title bar's container routes the nested binding's rebind
        // requests through this one.
        setContainedBinding(this.managerTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the top flag, replacing earlier bits; the title bar is
                // invalidated before the single rebind request.
                mDirtyFlags = 0x4L;
        }
        managerTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar keeps the whole binding pending even when this binding's own flags
        // are zero.
        if (managerTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the enterpriseHw id returns true; other ids are declined, and a value of another
        // type fails the cast.
        if (BR.enterpriseHw == variableId) {
            setEnterpriseHw((com.syremex.enterprise.enterprise.viewmodel.EnterpriseHwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterpriseHw(@Nullable com.syremex.enterprise.enterprise.viewmodel.EnterpriseHwVM EnterpriseHw) {
        // Stores the model only, without marking a flag or requesting a rebind.
        this.mEnterpriseHw = EnterpriseHw;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so any lifecycle-aware values it observes follow this
        // screen's lifecycle.
        managerTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManagerTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerTitle(com.syremex.base.databinding.TitleBarNormalBinding ManagerTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties bit 0x1 and returns true, which lets the
        // base class schedule a rebind; any single-property change is ignored.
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
            // Flags are taken and zeroed under the lock; none of this binding's own views is
            // written, and only the title bar's pending bindings run next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(managerTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerTitle
        flag 1 (0x2L): enterpriseHw
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
