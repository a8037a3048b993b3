/*
 * Binds the frg_create_hw_a7 layout's twenty id'd views and its root LinearLayout, and stores an
 * optional CreatehwVM. Construction maps the view tree into a 21-slot array, passes slots 1 to 20
 * to the parent class in id order, keeps slot 0 as the root, and then marks the binding dirty and
 * requests a rebind. The dirty flags are one long shared by invalidateAll, hasPendingBindings and
 * executeBindings under this object's lock. executeBindings zeroes them and writes no view from
 * the model.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FrgCreateHwA7BindingImpl extends FrgCreateHwA7Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are positions in the bindings array, not view ids. Each must match the cast
        // at the same index in the private constructor; for example, R.id.et_practice at 1 becomes
        // the EditText etPractice.
        sViewsWithIds.put(R.id.et_practice, 1);
        sViewsWithIds.put(R.id.fl_listenget01, 2);
        sViewsWithIds.put(R.id.fl_listenget02, 3);
        sViewsWithIds.put(R.id.fl_listenget03, 4);
        sViewsWithIds.put(R.id.homeworklist_add_parent, 5);
        sViewsWithIds.put(R.id.homeworklist_iv_add_star01, 6);
        sViewsWithIds.put(R.id.homeworklist_tv_add_btn, 7);
        sViewsWithIds.put(R.id.homeworklist_tv_add_content, 8);
        sViewsWithIds.put(R.id.homeworklist_tv_add_integral, 9);
        sViewsWithIds.put(R.id.iv_listen_heart, 10);
        sViewsWithIds.put(R.id.iv_practice_heart, 11);
        sViewsWithIds.put(R.id.tv_commit, 12);
        sViewsWithIds.put(R.id.tv_listen_commit, 13);
        sViewsWithIds.put(R.id.tv_listen_integral, 14);
        sViewsWithIds.put(R.id.tv_listen_title, 15);
        sViewsWithIds.put(R.id.tv_originaltext_commit, 16);
        sViewsWithIds.put(R.id.tv_practice_content, 17);
        sViewsWithIds.put(R.id.tv_practice_integral, 18);
        sViewsWithIds.put(R.id.tv_toptip, 19);
        sViewsWithIds.put(R.id.view_empty, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FrgCreateHwA7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 21 is the root at slot 0 plus the 20 ids mapped to slots 1 to 20. A larger
        // index added to sViewsWithIds would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FrgCreateHwA7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor. Slot 20 is taken as a plain View for
        // viewEmpty, while every other slot is cast to a specific widget class and throws
        // ClassCastException if the layout uses another class at that id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is the layout root. Its tag is cleared once mapping is done, and setRootTag then
        // records this binding on the root view so the binding can be found again from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) is the general refresh in the mapping below. The assignment turns
                // the all-ones start value into exactly 0x2, dropping flag 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the createHwFrga7 id is stored; other ids return false. A non-null value that is
        // not a CreatehwVM throws ClassCastException in the cast.
        if (BR.createHwFrga7 == variableId) {
            setCreateHwFrga7((com.syremex.course.frgviewmodel.CreatehwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreateHwFrga7(@Nullable com.syremex.course.frgviewmodel.CreatehwVM CreateHwFrga7) {
        // This stores the reference without touching mDirtyFlags, so hasPendingBindings gives the
        // same answer before and after the call.
        this.mCreateHwFrga7 = CreateHwFrga7;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under one lock, so an invalidateAll that runs after this
        // point keeps its flag for the next pass.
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
        flag 0 (0x1L): CreateHwFrga7
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
