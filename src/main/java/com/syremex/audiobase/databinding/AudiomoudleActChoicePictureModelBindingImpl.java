/*
 * Concrete binding for the picture-model layout. mapBindings places each view in a numbered slot,
 * the constructor casts the slots into the typed fields, and the title bar binding is nested as a
 * child. Rebinding is driven by mDirtyFlags under the instance lock, and a pass only runs the
 * child's bindings because the layout binds no data of its own.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleActChoicePictureModelBindingImpl extends AudiomoudleActChoicePictureModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 the included title bar, and 2 to 6 the views whose
        // ids are listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_title_bar_normal_audio"},
            new int[] {1},
            new int[] {R.layout.audiomoudle_title_bar_normal_audio});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_submit, 2);
        sViewsWithIds.put(R.id.rv_indicator, 3);
        sViewsWithIds.put(R.id.rl_picture, 4);
        sViewsWithIds.put(R.id.iv_picture, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudiomoudleActChoicePictureModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each registered id is found in the view tree and placed at its slot; for example,
        // iv_picture goes to slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActChoicePictureModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the superclass parameter list: 5, 4, 3, 1, 6 and then
        // 2.
        super(bindingComponent, root, 1
            , (com.renrerix.ui.widget.ImageViewEx2) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title bar as contained lets its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the full-rebind bit 0x2, then also invalidates
                // the child so both rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any local flag is set, or while the title bar has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, because the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its own observers follow this lifecycle too.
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
