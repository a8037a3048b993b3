/*
 * Binds the group-info screen's layout. A static table places the search field, containers, list,
 * labels and avatar, plus an included title bar named titleMember, into a 10-slot array, and the
 * constructor casts those slots into the parent's fields. mDirtyFlags is guarded by this object's
 * monitor: invalidateAll and titleMember change callbacks set bits, hasPendingBindings checks them
 * and then asks titleMember, and executeBindings clears them before running titleMember's pass.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, indices 0 to 9. Index 0 is the root, 6 is the included title bar, and 1 to 5
        // plus 7 to 9 are the id-bearing views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The name, slot and layout arrays are read in parallel, so title_bar_normal lands in slot
        // 6.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {6},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Each index must match the cast in the private constructor; for example, slot 4 is a
        // RefreshRecyclerView and slot 9 is a UserAvatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.ll_manager, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_showinfo, 8);
        sViewsWithIds.put(R.id.useravatar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array in one walk of root, and the private constructor
        // takes it apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes titleMember local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.syremex.base.widget.UserAvatar) bindings[9]
            );
        // Registering titleMember as a child lets its changes reach onFieldChange and its bindings
        // run within this binding's pass.
        setContainedBinding(this.titleMember);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning it replaces the all-ones starting value.
                // titleMember is invalidated too, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x4L;
        }
        titleMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // An own bit set, such as 0x1 after a titleMember change, is enough. titleMember is
            // asked only when the flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.groupInfo is accepted; other ids return false. A non-null value of the wrong
        // type throws a ClassCastException.
        if (BR.groupInfo == variableId) {
            setGroupInfo((com.syremex.course.actviewmodel.GroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroupInfo(@Nullable com.syremex.course.actviewmodel.GroupInfoViewModel GroupInfo) {
        // Stores the reference in the parent's field and nothing more.
        this.mGroupInfo = GroupInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps titleMember observing under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleMember; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleMember((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleMember(com.syremex.base.databinding.TitleBarNormalBinding TitleMember, int fieldId) {
        // Only a whole-object change sets bit 0x1 and returns true. Single-property changes return
        // false.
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
        // Swapping the flags for zero under the lock keeps bits that are set after the reset for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleMember);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleMember
        flag 1 (0x2L): GroupInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
