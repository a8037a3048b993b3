/*
 * Binds the create-homework-family screen's layout. A static table tells the library's single view
 * walk where each id-bearing view and the included title bar go in a 23-slot array, and the
 * private constructor casts those slots into the parent's typed fields. Change tracking rests on
 * mDirtyFlags, which is guarded by this object's monitor: invalidateAll and the title bar change
 * callback set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * the title bar's own pass. setVariable accepts only the create_homework_family id.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCreateHomeworkFamilyBindingImpl extends ActivityCreateHomeworkFamilyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 23 covers indices 0 to 22. Index 0 is the root LinearLayout, 8 is the
        // included title bar, and 1 to 7 plus 9 to 22 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Records that the layout at index 0 has one include, title_bar_normal, whose binding goes
        // to slot 8. The three arrays are read in parallel, so a new include must extend all three
        // in step.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {8},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps each view id to its slot in the bindings array. Each index must be unique and must
        // match the cast at that index in the private constructor; otherwise the wrong view is
        // cast and a ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_heart, 1);
        sViewsWithIds.put(R.id.iv_accuse_star01, 2);
        sViewsWithIds.put(R.id.iv_complain_star01, 3);
        sViewsWithIds.put(R.id.iv_heart_star01, 4);
        sViewsWithIds.put(R.id.iv_lying_star01, 5);
        sViewsWithIds.put(R.id.iv_oppose_star01, 6);
        sViewsWithIds.put(R.id.iv_study_star01, 7);
        sViewsWithIds.put(R.id.tv_accuse_commit, 9);
        sViewsWithIds.put(R.id.tv_accuse_integral, 10);
        sViewsWithIds.put(R.id.tv_commit, 11);
        sViewsWithIds.put(R.id.tv_complain_commit, 12);
        sViewsWithIds.put(R.id.tv_complain_integral, 13);
        sViewsWithIds.put(R.id.tv_course_ware_title, 14);
        sViewsWithIds.put(R.id.tv_heart_integral, 15);
        sViewsWithIds.put(R.id.tv_listen_commit, 16);
        sViewsWithIds.put(R.id.tv_lying_commit, 17);
        sViewsWithIds.put(R.id.tv_lying_integral, 18);
        sViewsWithIds.put(R.id.tv_oppose_commit, 19);
        sViewsWithIds.put(R.id.tv_oppose_integral, 20);
        sViewsWithIds.put(R.id.tv_study_integral, 21);
        sViewsWithIds.put(R.id.tv_toptip, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateHomeworkFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 23-element array using sIncludes and
        // sViewsWithIds, and the private constructor then takes that array apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHomeworkFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. The only observed field is the included title bar, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the title bar as a child binding, so its change notifications reach
        // onFieldChange and its bindings run inside this binding's pass.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping. setRootTag then attaches this binding
        // to the root, so a later lookup of that view's binding returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x4, the full-rebind bit, instead of ORing it in, so the
        // all-ones starting value is replaced during construction. The title bar is invalidated
        // next, and requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x4 after invalidateAll or 0x1 after a
            // title bar change. The included title bar is asked only when no own bit is set.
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
        // Returns true only for the create_homework_family id, so a caller can tell whether the
        // variable belongs to this layout. A non-null value of another type fails the cast with a
        // ClassCastException; null passes the cast.
        if (BR.create_homework_family == variableId) {
            setCreate_homework_family((com.syremex.course.actviewmodel.CreateHomeworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreate_homework_family(@Nullable com.syremex.course.actviewmodel.CreateHomeworkViewModel Create_homework_family) {
        // Stores the reference in the parent's field and nothing more.
        this.mCreate_homework_family = Create_homework_family;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included title bar observing under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar, the only registered field; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) of the title bar sets bit 0x1 and returns true to
        // ask for a rebind. A change to a single property returns false here.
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
        // The snapshot and the reset happen under one lock. A bit set by another thread after the
        // reset stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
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
        flag 1 (0x2L): Create_homework_family
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
