/*
 * Binds the views of the share-goods theme layout to typed fields without binding any data to
 * them. The public constructor walks the inflated tree once with mapBindings, and the private one
 * casts each array slot into the parent constructor. A dirty-flag word, read and written only
 * inside synchronized blocks, tracks whether a rebind is pending. invalidateAll sets it and asks
 * for a rebind, and executeBindings only clears it, because no variable or observable field feeds
 * any view.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.R;

public class ShareGoodsThemeBindingImpl extends ShareGoodsThemeBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is kept for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.ll_share_content, 4);
        sViewsWithIds.put(R.id.iv_share_image, 5);
        sViewsWithIds.put(R.id.rl_theme_content, 6);
        sViewsWithIds.put(R.id.tv_share_info, 7);
        sViewsWithIds.put(R.id.rl_share_name, 8);
        sViewsWithIds.put(R.id.tv_share_title, 9);
        sViewsWithIds.put(R.id.tv_share_name, 10);
        sViewsWithIds.put(R.id.rl_content, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
        sViewsWithIds.put(R.id.tv_logo, 14);
        sViewsWithIds.put(R.id.web_share_btn_parent, 15);
        sViewsWithIds.put(R.id.ll_circle_share, 16);
        sViewsWithIds.put(R.id.ll_savepic, 17);
        sViewsWithIds.put(R.id.iv_sharepic, 18);
        sViewsWithIds.put(R.id.tv_sharepic, 19);
        sViewsWithIds.put(R.id.ll_wechat_share, 20);
    }

    public ShareGoodsThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is the 20 mapped ids in slots 1 to 20 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShareGoodsThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 3 (iv_close) goes first and the root in slot 0 goes second to last. The 0 is the
        // local field count, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Drops the marker tag from this view once mapping has used it.
        this.webShareParent.setTag(null);
        // Stores this binding on the root so it can be fetched back from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which does nothing.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and calls requestRebind after leaving it, so scheduling
     * does not hold this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, so no value ever reaches a view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only resets the flag to 0 and writes no view, so hasPendingBindings turns false after the
     * first pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }




    /**
     * No observable is registered, so a change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
