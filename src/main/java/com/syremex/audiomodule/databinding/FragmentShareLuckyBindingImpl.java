/*
 * Builds the concrete binding for fragment_share_lucky by finding each view that has an id exactly
 * once and handing it to the base constructor. A static table maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 holding the root. The private constructor casts each
 * slot to its field type. The layout has no variables or observed fields, so a rebind pass only
 * clears the dirty flag.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public class FragmentShareLuckyBindingImpl extends FragmentShareLuckyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15, and with the root at slot 0 this gives the array size of
        // 16 passed to mapBindings. For example, R.id.tv_cancel is put at 1, so bindings[1]
        // becomes tvCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ll_content_parent, 3);
        sViewsWithIds.put(R.id.ll_lucky_card, 4);
        sViewsWithIds.put(R.id.tv_lucky_title_no, 5);
        sViewsWithIds.put(R.id.tv_lucky_title, 6);
        sViewsWithIds.put(R.id.tv_lucky_content, 7);
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.iv_share_qrcode, 11);
        sViewsWithIds.put(R.id.ll_bottom_menu, 12);
        sViewsWithIds.put(R.id.ll_save_local, 13);
        sViewsWithIds.put(R.id.ll_wechat_share, 14);
        sViewsWithIds.put(R.id.ll_circle_share, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShareLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super is called, and a Java constructor cannot compute it in
        // its own body first, so it is built here and passed through this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShareLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 for local fields matches onFieldChange always returning false. Each cast throws
        // ClassCastException if the view type at that id changes in the layout.
        super(bindingComponent, root, 0
            , (com.syremex.audiobase.widget.UserAvatar) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root view; setRootTag then stores
        // this binding on the root so later lookups can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules a pass, replacing the all-ones value set by
        // the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no separate variables to track.
                mDirtyFlags = 0x1L;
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
            // No variables exist, so the value is dropped and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the writers makes hasPendingBindings report false
            // from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
