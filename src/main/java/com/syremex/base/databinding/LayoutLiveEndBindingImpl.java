/*
 * Concrete binding for layout_live_end that maps twelve view slots and turns the isOutPut boolean
 * into the visibility of three views. setIsOutPut, directly or through setVariable, stores the
 * value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object lock. When either bit is set, a true value shows
 * tvLiveState01 and tvWareMore and hides llNumsParrent, and false does the reverse.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class LayoutLiveEndBindingImpl extends LayoutLiveEndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not in this map. They hold the root, tvLiveState01, llNumsParrent and
        // tvWareMore, whose tags the constructor clears later.
        sViewsWithIds.put(R.id.iv_live_end, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.tv_live_state02, 7);
        sViewsWithIds.put(R.id.tv_live_desc, 8);
        sViewsWithIds.put(R.id.tv_uv, 9);
        sViewsWithIds.put(R.id.tv_zan_num, 10);
        sViewsWithIds.put(R.id.tv_share_num, 11);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the three views driven by isOutPut, and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // These four views were located during mapping and are now held in fields, so their tags
        // are cleared.
        this.llNumsParrent.setTag(null);
        this.llRoot.setTag(null);
        this.tvLiveState01.setTag(null);
        this.tvWareMore.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the default false value: llNumsParrent visible,
        // tvLiveState01 and tvWareMore gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1. Nothing is lost, because executeBindings
                // treats either bit the same way.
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
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (BR.isOutPut == variableId) {
            // The cast unboxes, so a null variable throws NullPointerException here.
            setIsOutPut((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOutPut(boolean IsOutPut) {
        this.mIsOutPut = IsOutPut;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that isOutPut changed. The views only change
        // later, when the rebind runs.
        notifyPropertyChanged(BR.isOutPut);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOutPut = mIsOutPut;
        int isOutPutTvLiveState01AndroidVisibilityVisibleViewGONE = 0;
        int isOutPutLlNumsParrentAndroidVisibilityGoneViewVISIBLE = 0;

        // The mask 0x3 covers both the setter bit and invalidateAll's bit.
        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(isOutPut) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isOutPut ? View.VISIBLE : View.GONE
                isOutPutTvLiveState01AndroidVisibilityVisibleViewGONE = ((isOutPut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isOutPut ? View.GONE : View.VISIBLE
                isOutPutLlNumsParrentAndroidVisibilityGoneViewVISIBLE = ((isOutPut) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isOutPut true makes llNumsParrent GONE and both TextViews VISIBLE, and false
        // does the reverse. tvWareMore reuses tvLiveState01's value, so those two always share
        // their visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llNumsParrent.setVisibility(isOutPutLlNumsParrentAndroidVisibilityGoneViewVISIBLE);
            this.tvLiveState01.setVisibility(isOutPutTvLiveState01AndroidVisibilityVisibleViewGONE);
            this.tvWareMore.setVisibility(isOutPutTvLiveState01AndroidVisibilityVisibleViewGONE);
        }
    }
}
