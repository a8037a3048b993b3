/*
 * Concrete binding for the preview-video layout, which has no variables or expressions. The static
 * table maps nine view ids to slots in the bindings array, and the constructor fills the parent's
 * fields from those slots. The dirty-flag methods only record and clear a single pending rebind.
 */
package com.syremex.trtcbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;
import com.syremex.trtcbase.imageselector.view.MyViewPager;

public class TrtcActivityPreviewVideoBindingImpl extends TrtcActivityPreviewVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings fills; slot 0 is the root, and the casts in the
        // constructor must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_vp_image, 1);
        sViewsWithIds.put(R.id.preview_rl_top_bar, 2);
        sViewsWithIds.put(R.id.preview_btn_back, 3);
        sViewsWithIds.put(R.id.preview_tv_indicator, 4);
        sViewsWithIds.put(R.id.preview_iv_select_lay, 5);
        sViewsWithIds.put(R.id.preview_iv_select, 6);
        sViewsWithIds.put(R.id.preview_rl_bottom_bar, 7);
        sViewsWithIds.put(R.id.preview_tv_confirm_count, 8);
        sViewsWithIds.put(R.id.preview_tv_confirm, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TrtcActivityPreviewVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10: root at slot 0 plus the nine id'd views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrtcActivityPreviewVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (MyViewPager) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root carried for lookup; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so invalidating marks one pending rebind, and
                // requestRebind schedules executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
