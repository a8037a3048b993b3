/*
 * Binds the enterprise classroom layout, which declares no binding variables or expressions. A
 * static table maps 32 view ids to fixed slots in the bindings array. mapBindings fills that array
 * from the inflated view tree, and the private constructor casts each slot to its concrete view
 * type before handing it to the base class. The dirty-flag methods only record that a rebind is
 * pending, and executeBindings clears the flags without updating any view.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityClassroomEnterpriseBindingImpl extends ActivityClassroomEnterpriseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives an id'd view its slot in the bindings array; the slot numbers must
        // match the indices cast in the private constructor, or a view would be cast to the wrong
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.collapsingtoolbarlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_topbg, 5);
        sViewsWithIds.put(R.id.ll_enterprise_data, 6);
        sViewsWithIds.put(R.id.ll_icons_parent, 7);
        sViewsWithIds.put(R.id.ll_number_parent, 8);
        sViewsWithIds.put(R.id.red_hint, 9);
        sViewsWithIds.put(R.id.rl_titlebar_parent, 10);
        sViewsWithIds.put(R.id.rl_topbg_parent, 11);
        sViewsWithIds.put(R.id.scroll_icons, 12);
        sViewsWithIds.put(R.id.tablayout, 13);
        sViewsWithIds.put(R.id.tablayout_parent, 14);
        sViewsWithIds.put(R.id.tv_classid, 15);
        sViewsWithIds.put(R.id.tv_classid_tip, 16);
        sViewsWithIds.put(R.id.tv_classmanager, 17);
        sViewsWithIds.put(R.id.tv_enterprise_data, 18);
        sViewsWithIds.put(R.id.tv_joinclass, 19);
        sViewsWithIds.put(R.id.tv_membercount, 20);
        sViewsWithIds.put(R.id.tv_membercount_tip, 21);
        sViewsWithIds.put(R.id.tv_members, 22);
        sViewsWithIds.put(R.id.tv_myhomework, 23);
        sViewsWithIds.put(R.id.tv_myscore, 24);
        sViewsWithIds.put(R.id.tv_myscore_tip, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_no_class_tip, 27);
        sViewsWithIds.put(R.id.tv_studyinfo, 28);
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.tv_toplayer, 30);
        sViewsWithIds.put(R.id.tv_work, 31);
        sViewsWithIds.put(R.id.viewpager, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityClassroomEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: slot 0 holds the root LinearLayout and slots 1 to 32 hold the id'd views
        // listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityClassroomEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with no variables there is nothing to
        // observe. Every cast assumes the layout's view at that slot has exactly this type, so
        // changing a view's type in the layout requires changing the cast too.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            );
        // The root sits in slot 0; its tag is cleared and setRootTag then ties the root view to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed, for example right after construction,
            // which calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; the method reports true for any id without
        // changing state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification can ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock so a concurrent invalidateAll
        // cannot be lost; no expressions use the snapshot, so the pass only clears the pending
        // state.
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
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
