/*
 * Implements the activity_gold_say binding. The constructor maps six view slots in one traversal
 * (0 root RelativeLayout, 1 title bar, 2 poster image, 3 share text, 4 pager, 5 close image) and
 * hands them to the parent in its parameter order. Dirty state lives in mDirtyFlags: flag 0 is the
 * view model, flag 1 the title bar, and flag 2 the invalidate-everything bit. executeBindings
 * clears the mask and rebinds only the nested title bar, and setLifecycleOwner and
 * hasPendingBindings also consult the title bar.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityGoldSayBindingImpl extends ActivityGoldSayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to six slots; slot 0 holds the include whose title bar binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Mapping: iv_poster to 2, tv_share to 3, view_pager_banner to 4, ic_close to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_poster, 2);
        sViewsWithIds.put(R.id.tv_share, 3);
        sViewsWithIds.put(R.id.view_pager_banner, 4);
        sViewsWithIds.put(R.id.ic_close, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoldSayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoldSayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers observed slots 0 (gold) and 1 (titleBar). bindings[5]
        // comes first because icClose is the parent's first view parameter.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.syremex.base.widget.ViewPagerEx) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title bar as a child before invalidateAll invalidates and rebinds it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate-everything bit, and it replaces the whole mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.gold is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.gold == variableId) {
            setGold((com.syremex.base.base.model.ActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGold(@Nullable com.syremex.base.base.model.ActViewModel Gold) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mGold = Gold;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model and slot 1 the title bar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGold((com.syremex.base.base.model.ActViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGold(com.syremex.base.base.model.ActViewModel Gold, int fieldId) {
        // A whole-object change sets 0x1; a change to one property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // A whole-object change to the title bar sets 0x2; other property ids return false.
        if (fieldId == BR._all) {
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
            // Cleared before the nested pass, so changes made during it set new bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gold
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
