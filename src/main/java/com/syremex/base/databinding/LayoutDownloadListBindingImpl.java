/*
 * Concrete binding for the download list layout. The public constructor collects the layout's
 * views into an array with mapBindings, and the private constructor hands them to the base class
 * by slot index. A single long, mDirtyFlags, tracks pending work: invalidateAll, onChangeDownload
 * and executeBindings set and clear its bits under the object's lock, and hasPendingBindings
 * reports whether any bit is set. executeBindings writes nothing to the views, so a rebind only
 * clears the flags.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;
import com.syremex.base.R;

public class LayoutDownloadListBindingImpl extends LayoutDownloadListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is filled
     * without an id entry here, so the listed slots start at 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.max_height, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rv_ware_list, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_download_all, 6);
        sViewsWithIds.put(R.id.tv_enter_my_download, 7);
        sViewsWithIds.put(R.id.tv_memory_size, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;

    public LayoutDownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root, the id-less view in slot 1, and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable locals, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.syremex.base.widget.MaxHeightView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags mapBindings used to locate these two views.
        this.mboundView1.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit by this point. This call narrows the flags
        // to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so a pending 0x1 from a download
                // change is dropped and only 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.download == variableId) {
            setDownload((com.syremex.base.download.viewmodel.DownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownload(@Nullable com.syremex.base.download.viewmodel.DownloadViewModel Download) {
        // Only stores the reference. No bit is set and no rebind is requested, so
        // hasPendingBindings keeps its previous answer.
        this.mDownload = Download;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the download model; any other id falls through and returns false.
                return onChangeDownload((com.syremex.base.download.viewmodel.DownloadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownload(com.syremex.base.download.viewmodel.DownloadViewModel Download, int fieldId) {
        // Only a change reported as BR._all marks the download bit. For example, flags 0x0 become
        // 0x1 and true is returned, while any other fieldId leaves the flags untouched and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without touching any view, so a call right after invalidateAll turns
            // hasPendingBindings from true to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): download
        flag 1 (0x2L): null
    flag mapping end*/
}
