/*
 * Builds the concrete download detail binding: mapBindings walks the inflated tree into three
 * slots, and the private constructor casts them into the title bar binding, the recycler view and
 * a private root field. The included title bar is the one observed child, tracked as local field 0
 * by bit 0x1L of mDirtyFlags, with bit 0x2L meaning a full refresh. Every invalidate, pending
 * check, lifecycle change and execution is forwarded to that child, and with no layout variables
 * execution only clears flags and runs the child's bindings.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;

public class AudiomoudleActDownloadDetailBindingImpl extends AudiomoudleActDownloadDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, which contains the include bound into slot 1, and
        // rv_download at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_title_bar_normal_audio"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.rv_download, 2);
    }
    /**
     * Root RelativeLayout from slot 0; it has no public field and is kept so its marker tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudiomoudleActDownloadDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActDownloadDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the title bar, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the marker tag mapBindings used to find the root, leaving the tag free.
        this.mboundView0.setTag(null);
        setContainedBinding(this.downloadTitle);
        setRootTag(root);
        // Requests the first binding pass, which also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2L, replacing any pending bits until
                // executeBindings resets them to 0.
                mDirtyFlags = 0x2L;
        }
        downloadTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this binding's flags are
        // 0.
        if (downloadTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        downloadTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadTitle((com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadTitle(com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding DownloadTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1L; other field ids return false.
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
            // Clearing before running the child means a change raised during that run leaves a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(downloadTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadTitle
    flag mapping end*/
}
