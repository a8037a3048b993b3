/*
 * Concrete binding for the feelings item layout. A static table maps nineteen view ids to slots 1
 * to 19 of the array that mapBindings fills, with the root LinearLayout in slot 0. The private
 * constructor casts each slot to the parent's declared type and then marks all bindings dirty. No
 * variables exist, so every executeBindings pass only clears the flags, and hasPendingBindings
 * reports false afterwards.
 */
package com.syremex.enterprise.databinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class EnterpriseHwModelItemFeelingsBindingImpl extends EnterpriseHwModelItemFeelingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot. The slot numbers must stay below the array size of 20 and
        // match the indexes read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_new, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.ll_comment_parent, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.ll_course_info, 5);
        sViewsWithIds.put(R.id.ll_heart_users, 6);
        sViewsWithIds.put(R.id.ll_menu_parent, 7);
        sViewsWithIds.put(R.id.recyclerview_replymsg, 8);
        sViewsWithIds.put(R.id.tv_comment_list, 9);
        sViewsWithIds.put(R.id.tv_commentmenu, 10);
        sViewsWithIds.put(R.id.tv_dateline, 11);
        sViewsWithIds.put(R.id.tv_heart_usernames, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_recommendmenu, 14);
        sViewsWithIds.put(R.id.tv_zanmenu, 15);
        sViewsWithIds.put(R.id.txt_belong_date, 16);
        sViewsWithIds.put(R.id.txt_course_info, 17);
        sViewsWithIds.put(R.id.useravatar, 18);
        sViewsWithIds.put(R.id.v_line, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EnterpriseHwModelItemFeelingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus nineteen views with ids at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EnterpriseHwModelItemFeelingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class that the layout uses for that id. Otherwise construction
        // fails with ClassCastException before the binding is returned.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.syremex.base.widget.UserAvatar) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root. setRootTag then stores this binding there, so bind
        // on the same root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag, 0x1L, stands for a full rebind. It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidation made during the pass sets fresh
        // bits and is not lost.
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
