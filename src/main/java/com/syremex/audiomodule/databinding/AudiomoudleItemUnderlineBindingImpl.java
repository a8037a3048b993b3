/*
 * Gathers the underline item's views by id into one array and hands them to the abstract base in
 * field order. It also keeps a dirty-flag word that records whether a rebind is pending. The
 * layout declares no variables or observable fields, so executeBindings only clears that flag. The
 * flag still drives hasPendingBindings, which reports true from construction until the first
 * executeBindings run.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.audiobase.widget.UserAvatar;
import com.syremex.audiomodule.R;

public class AudiomoudleItemUnderlineBindingImpl extends AudiomoudleItemUnderlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot in the array built by mapBindings, and slot 0 is reserved for the
        // root view, so numbering starts at 1. The private constructor reads these same slots, so
        // renumbering an entry here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_userinfo, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_username_tag, 4);
        sViewsWithIds.put(R.id.ll_zan, 5);
        sViewsWithIds.put(R.id.tv_zan_num, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
        sViewsWithIds.put(R.id.tv_audiotext, 8);
    }

    public AudiomoudleItemUnderlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is one root slot plus the eight mapped ids, so it must stay above
        // the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AudiomoudleItemUnderlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast back to the field types. For example, R.id.avatar maps to 2, so
        // bindings[2] becomes avatar, and bindings[0], the root, becomes rlRoot as a
        // RelativeLayoutEx. A layout whose view types differ from these casts throws
        // ClassCastException here. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.syremex.audiobase.widget.UserAvatar) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renrerix.ui.widget.RelativeLayoutEx) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.renrerix.ui.widget.TextViewEx) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings answers true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; 0x1 stands for a full rebind pending.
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
        // This layout has no variables, so any id and value are accepted, nothing is stored, and
        // true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags under the same lock that
            // invalidateAll uses ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll runs after this initializer
     * and sets it to 0x1. Once construction finishes, it stays 0x1 until executeBindings zeroes
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
