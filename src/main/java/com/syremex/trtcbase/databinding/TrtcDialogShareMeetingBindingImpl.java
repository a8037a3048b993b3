/*
 * Builds the share-meeting binding from a view tree. The static map links each id to a slot, and
 * mapBindings fills an array of that many slots from the root. The private constructor casts each
 * slot to the field type the parent expects. The layout declares no variables, so the binding
 * state is just one dirty flag, and executeBindings clears it without touching any view.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.BR;
import com.syremex.trtcbase.R;

public class TrtcDialogShareMeetingBindingImpl extends TrtcDialogShareMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        // Ids take slots 1 to 12. Slot 0 is the root FrameLayout, which is kept privately rather
        // than exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_cancel_share, 1);
        sViewsWithIds.put(R.id.iv_sharepic, 2);
        sViewsWithIds.put(R.id.ll_circle_share, 3);
        sViewsWithIds.put(R.id.ll_copy_pic, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.ll_savepic, 6);
        sViewsWithIds.put(R.id.ll_wechat_share, 7);
        sViewsWithIds.put(R.id.tv_sharepic, 8);
        sViewsWithIds.put(R.id.web_share, 9);
        sViewsWithIds.put(R.id.web_share_btnparent, 10);
        sViewsWithIds.put(R.id.web_share_parent, 11);
        sViewsWithIds.put(R.id.web_share_scroll, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrtcDialogShareMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is the twelve id slots plus the root, and it has to grow with any new map
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TrtcDialogShareMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, no observable is registered, so onFieldChange is never reached
        // with a real change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.syremex.base.widget.WebViewEx) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.syremex.base.widget.WebViewEx) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed, since there is no variable to track separately.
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
        // Every variable id is accepted and ignored, because the layout declares none.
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
            // Resetting the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
