/*
 * Keeps three views in step with a PopViewModel's isPortraitLive flag. setWindow stores the model,
 * listens to it through local slot 0 and schedules a rebind. executeBindings then reads
 * window.isPortraitLive, listens to that ObservableBoolean through slot 1, and shows either
 * rlOrder and tvClose or tvTitle. A change notification from either slot sets a dirty bit so the
 * next pass recomputes visibility; bits 0x1, 0x2 and 0x4 stand for the window, the flag and
 * invalidateAll.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.widget.MaxHeightView;
import com.syremex.base.widget.popupwindow.PopViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public class LayoutCourseWareListBindingImpl extends LayoutCourseWareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlOrder, tvTitle and tvClose fill slots 1 to 3 through their tags rather than this
        // table, and the root takes slot 0, so 12 slots are needed.
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tv_course_ware_total, 5);
        sViewsWithIds.put(R.id.tv_play_order, 6);
        sViewsWithIds.put(R.id.tv_sort, 7);
        sViewsWithIds.put(R.id.max_height, 8);
        sViewsWithIds.put(R.id.rv_ware_list, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCourseWareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCourseWareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches window, slot 1 watches window.isPortraitLive.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[10]
            , (MaxHeightView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RefreshRecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the bound views are cleared once mapping has placed them.
        this.rlOrder.setTag(null);
        this.tvClose.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a forced rebind
                // recomputes visibility even when no window is set.
                mDirtyFlags = 0x4L;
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
        if (BR.window == variableId) {
            setWindow((PopViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWindow(@Nullable PopViewModel Window) {
        // Moves slot 0's listener from the old window to the new one; null simply drops it.
        updateRegistration(0, Window);
        this.mWindow = Window;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's window property, then schedules executeBindings.
        notifyPropertyChanged(BR.window);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isPortraitLive = null;
        int windowIsPortraitLiveVtvTitleVisibleOR = 0;
        int isPortraitLiveVisibleRlOrderVisible = 0;
        PopViewModel window = mWindow;
        boolean isPortraitLiveGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (window != null) {
                    // read window.isPortraitLive
                    isPortraitLive = window.isPortraitLive;
                }
                // Re-registered on every pass so slot 1 follows whichever ObservableBoolean the
                // current window holds; null removes the listener.
                updateRegistration(1, isPortraitLive);


                // A null window or flag leaves the value false.
                if (isPortraitLive != null) {
                    // read window.isPortraitLive.get()
                    isPortraitLiveGet = isPortraitLive.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if (isPortraitLiveGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read window.isPortraitLive.get() ? View.GONE : View.VISIBLE
                isPortraitLiveVisibleRlOrderVisible = ((isPortraitLiveGet) ? (View.GONE) : (View.VISIBLE));
                // read window.isPortraitLive.get() ? View.VISIBLE : View.GONE
                windowIsPortraitLiveVtvTitleVisibleOR = ((isPortraitLiveGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isPortraitLive true gives rlOrder and tvClose GONE and tvTitle VISIBLE; false,
        // or no window, gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rlOrder.setVisibility(isPortraitLiveVisibleRlOrderVisible);
            this.tvClose.setVisibility(isPortraitLiveVisibleRlOrderVisible);
            this.tvTitle.setVisibility(windowIsPortraitLiveVtvTitleVisibleOR);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeWindow((PopViewModel) object, fieldId);
            case 1 :
                return onChangeWindowIsPortraitLive((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWindow(PopViewModel Window, int fieldId) {
        // Only whole-object notifications (BR._all) mark the window dirty; a single-property
        // notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowIsPortraitLive(ObservableBoolean WindowIsPortraitLive, int fieldId) {
        // ObservableBoolean reports value changes as whole-object notifications, so each set that
        // changes the value sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * All bits set until invalidateAll in the constructor narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
