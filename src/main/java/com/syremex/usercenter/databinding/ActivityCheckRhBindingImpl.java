/*
 * Concrete binding for activity_check_rh. Its static tables tell mapBindings where each view lands
 * in an eight-slot array, and the constructor hands those slots to the parent's fields. The
 * included title bar is kept as a child binding, and its invalidation, pending state, lifecycle
 * owner and rebinding all follow this one. Dirty flags are guarded by this object's lock;
 * executeBindings takes and clears them and then rebinds only the child, since nothing here reads
 * the view model.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCheckRhBindingImpl extends ActivityCheckRhBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the title_bar_normal include inside the root (slot 0) is placed at
        // slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {7},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Views found by id fill slots 1 to 6, in the same order the constructor casts them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_privately_input, 1);
        sViewsWithIds.put(R.id.activity_privately_send, 2);
        sViewsWithIds.put(R.id.activity_privately_voice_btn, 3);
        sViewsWithIds.put(R.id.activity_privately_voice_icon, 4);
        sViewsWithIds.put(R.id.rl_input_parent, 5);
        sViewsWithIds.put(R.id.rv_work, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCheckRhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCheckRhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the included title binding, which onFieldChange
        // receives as id 0.
        super(bindingComponent, root, 1
            , (com.syremex.base.widget.CloudEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[6]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[7]
            );
        // Registers the title bar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleHomeworkRecommend);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then set to this binding, so a later bind of the same view
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping at the end assigns to no variable, so this marks the
                // binding dirty without naming a field.
                mDirtyFlags = 0x4L;
        }
        titleHomeworkRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included title bar has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleHomeworkRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the RHomeWork id is accepted; any other id returns false, which tells the caller
        // the variable is not in this layout.
        if (BR.RHomeWork == variableId) {
            setRHomeWork((com.syremex.course.actviewmodel.CheckRHViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRHomeWork(@Nullable com.syremex.course.actviewmodel.CheckRHViewModel RHomeWork) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mRHomeWork = RHomeWork;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleHomeworkRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleHomeworkRecommend((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleHomeworkRecommend(com.syremex.base.databinding.TitleBarNormalBinding TitleHomeworkRecommend, int fieldId) {
        // Only a change of the whole title object (BR._all) sets flag 0x1; other field ids return
        // false and leave the flags unchanged.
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
            // Flags are read and reset under the lock, so a change made during this pass sets new
            // flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleHomeworkRecommend);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHomeworkRecommend
        flag 1 (0x2L): RHomeWork
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
