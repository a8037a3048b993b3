/*
 * Concrete binding for the create-homework layout. It maps 29 view slots into the superclass and
 * keeps a dirty bit mask for rebinds. The static tables send slot 10 to the included title bar and
 * the other ids to slots 1 to 9 and 11 to 28, with slot 0 for the root LinearLayout. Construction
 * registers the title bar as a contained binding and schedules a first rebind. Title bar changes
 * set bit 0x1, invalidateAll sets 0x4, and each rebind clears the mask and forwards to the title
 * bar; the CreateHomeworkViewModel is stored through setVariable or its setter.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCreateHomeworkBindingImpl extends ActivityCreateHomeworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root, 10 is the include, and 27 are id-tagged views. This count must
        // equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The root at index 0 contains one title_bar_normal include, bound into slot 10 as a
        // TitleBarNormalBinding.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {10},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Slot 10 is absent here because the include table owns it. A new id needs a free slot and
        // a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_heart, 1);
        sViewsWithIds.put(R.id.et_upgrade, 2);
        sViewsWithIds.put(R.id.iv_complain_star01, 3);
        sViewsWithIds.put(R.id.iv_heart_star01, 4);
        sViewsWithIds.put(R.id.iv_nottalk_star01, 5);
        sViewsWithIds.put(R.id.iv_read_star01, 6);
        sViewsWithIds.put(R.id.iv_study_star01, 7);
        sViewsWithIds.put(R.id.iv_upgrade_star01, 8);
        sViewsWithIds.put(R.id.ll_listen, 9);
        sViewsWithIds.put(R.id.tv_commit, 11);
        sViewsWithIds.put(R.id.tv_complain_commit, 12);
        sViewsWithIds.put(R.id.tv_complain_integral, 13);
        sViewsWithIds.put(R.id.tv_course_ware_title, 14);
        sViewsWithIds.put(R.id.tv_explain_for_score, 15);
        sViewsWithIds.put(R.id.tv_heart_integral, 16);
        sViewsWithIds.put(R.id.tv_heart_title, 17);
        sViewsWithIds.put(R.id.tv_listen_commit, 18);
        sViewsWithIds.put(R.id.tv_listen_commit_parent, 19);
        sViewsWithIds.put(R.id.tv_listen_tag, 20);
        sViewsWithIds.put(R.id.tv_nottalk_commit, 21);
        sViewsWithIds.put(R.id.tv_nottalk_integral, 22);
        sViewsWithIds.put(R.id.tv_read_commit, 23);
        sViewsWithIds.put(R.id.tv_read_integral, 24);
        sViewsWithIds.put(R.id.tv_study_integral, 25);
        sViewsWithIds.put(R.id.tv_toptip, 26);
        sViewsWithIds.put(R.id.tv_upgrade_integral, 27);
        sViewsWithIds.put(R.id.tv_upgrade_title, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 29-entry array indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1, for the title bar at local id 0. The casts follow slot order, so
        // slot 9 is a RelativeLayout and slot 19 is a LinearLayout among the text views. A slot
        // that does not match its cast fails at construction.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Routes rebinds requested by the title bar through this binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag. setRootTag then stores this binding on root so it can be
        // looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; the nested title bar is invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here or the title bar has unfinished bindings; false only
            // when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.create_homework is the only variable id accepted. For any other id the method returns
        // false and stores nothing.
        if (BR.create_homework == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setCreateHomework((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateHomework(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel CreateHomework) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mCreateHomework = CreateHomework;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested title bar on the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true; single-property changes return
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
        synchronized(this) {
            // Takes a snapshot of the mask and resets it under the lock, so bits set during this
            // pass survive for the next one. Then the title bar runs its own bindings.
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
        flag 1 (0x2L): CreateHomework
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
