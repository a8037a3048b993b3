/*
 * Builds the concrete binding for the one-word-with-picture layout: mapBindings walks the inflated
 * tree into six slots, and the private constructor casts them into the typed fields plus a private
 * root field. The included title bar is the only observed child, local field 0, marked by bit 0x1L
 * of mDirtyFlags, while 0x2L marks a full refresh. Invalidation, pending checks, lifecycle owner
 * and execution are all forwarded to the title bar so both bindings stay in step, and with no
 * layout variables execution only clears flags and runs the child's bindings.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;

public class AudiomoudleActOneWordWithPictureBindingImpl extends AudiomoudleActOneWordWithPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0 containing the include bound into slot 1, then the four
        // id-mapped views in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_title_bar_normal_audio"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example iv_point maps to slot 2, which the constructor casts and passes as ivPoint.
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_point, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ed_input, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_text_num_hint, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_publish, 5);
    }
    /**
     * Root RelativeLayout from slot 0; it has no public field and is held so its marker tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudiomoudleActOneWordWithPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActOneWordWithPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order: edInput takes slot 3 and ivPoint slot 2;
        // the 1 counts the single observed field, the title bar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Requests the first binding pass, which also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2L, replacing any pending bits until
                // executeBindings resets them.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1L and reports a change; any other field
        // id returns false.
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
            // Clearing before the child runs means a change raised during that run leaves a fresh
            // bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
