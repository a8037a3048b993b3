/*
 * Connects the share_class_view_type3_layout views to the typed fields of its base class. The
 * static table gives seventeen view ids slots 1 to 17. The public constructor has mapBindings
 * collect the views into an eighteen-slot array, and the private one casts every slot into the
 * base constructor in its parameter order. The binding carries no variables, so a rebind only
 * resets the dirty flag.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public class ShareClassViewType3LayoutBindingImpl extends ShareClassViewType3LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indexes read in the private constructor; for example,
        // tv_class_desc is slot 7 and feeds the tvClassDesc parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.tv_monitor_name, 3);
        sViewsWithIds.put(R.id.ll_class_name, 4);
        sViewsWithIds.put(R.id.tv_class_name, 5);
        sViewsWithIds.put(R.id.tv_class_label, 6);
        sViewsWithIds.put(R.id.tv_class_desc, 7);
        sViewsWithIds.put(R.id.tv_class_number, 8);
        sViewsWithIds.put(R.id.ll_class_total, 9);
        sViewsWithIds.put(R.id.tv_class_total, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.rl_qr_code, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
        sViewsWithIds.put(R.id.tv_hint, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.iv_user_recommend, 16);
        sViewsWithIds.put(R.id.tv_recommend_name, 17);
    }

    public ShareClassViewType3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the seventeen id slots plus slot 0, which no entry claims and which becomes
        // rlContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShareClassViewType3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base parameter order, not slot order: slot 1 is ivBg, then slot 13
        // for ivQrCode, slot 2 for ivUser, and so on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (com.syremex.base.widget.UserAvatar) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tag the library read from the container, then setRootTag ties root to
        // this binding.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 overwrites the all-ones start value of the field, because that initializer
                // runs before invalidateAll in the constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept; every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
