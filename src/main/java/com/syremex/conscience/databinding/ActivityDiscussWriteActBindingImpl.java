/*
 * Implements the discussion writing binding: a nine-slot table places the root at 0, the included
 * title bar binding at 1 and the seven id'd views at 2 to 8, and the constructor casts each slot
 * into the base fields. mDirtyFlags holds 0x1 for the DiscussModel, 0x2 for the title bar and 0x4
 * for a full pass, set by onFieldChange and invalidateAll and cleared by executeBindings. No view
 * expression reads the model, so each pass just runs the title bar's bindings.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public class ActivityDiscussWriteActBindingImpl extends ActivityDiscussWriteActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 included title bar, 2 to 8 the entries of sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        // The slot numbers here are the indices the private constructor casts, e.g. tv_submit at 8
        // becomes the TextView passed as tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.ed_discuss_for_ware, 3);
        sViewsWithIds.put(R.id.tv_input_num, 4);
        sViewsWithIds.put(R.id.gridview, 5);
        sViewsWithIds.put(R.id.rv_voice, 6);
        sViewsWithIds.put(R.id.voice_publish, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityDiscussWriteActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-entry array unpacked
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussWriteActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (com.syremex.base.widget.DragSortGridView) bindings[5]
            , (com.syremex.base.widget.NoScrollRecycleView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Queues the first bind; until then the initial -1 flags keep hasPendingBindings true.
        invalidateAll();
    }

    /**
     * Sets the full-pass bit and invalidates the title bar too, so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 45 is the numeric id of the discuss variable; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setDiscuss((com.syremex.conscience.grow.viewmodel.DiscussModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; with no dirty bit or requestRebind, setting it causes no view update.
     */
    @Override
    public void setDiscuss(@Nullable com.syremex.conscience.grow.viewmodel.DiscussModel Discuss) {
        this.mDiscuss = Discuss;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the DiscussModel and 1 the title bar, and their dirty bits 0x1 and 0x2
     * follow the same order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscuss((com.syremex.conscience.grow.viewmodel.DiscussModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDiscuss(com.syremex.conscience.grow.viewmodel.DiscussModel Discuss, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarNormalBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
}
