/*
 * Concrete binding for the webview activity layout, which contains an included title bar with its
 * own binding. mapBindings fills five slots from the include table and the id table, and the
 * included TitleBarNormalBinding becomes a contained child. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to that child. The variables webview and
 * webviewfrg are stored but not read, so executeBindings clears the flags and runs the child.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include of title_bar_normal sits inside the view at slot 1, and
        // its binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] { R.layout.title_bar_normal});
        // Slots 3 and 4 are views found by id; slot 0, the root, and slot 1 are filled by
        // mapBindings apart from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.fl_fullscreen, 4);
    }
    /**
     * The root RelativeLayout from slot 0; the constructor uses it only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 webview, 1 webviewfrg, 2 the included title binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.WebViewEx) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags on slots 0 and 1 are removed once those slots are filled.
        this.mboundView0.setTag(null);
        this.rlContainer.setTag(null);
        // Makes this binding the container of the title bar binding, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.webviewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the title bar.
        webviewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when every local bit is clear.
        if (webviewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false.
        if (BR.webview == variableId) {
            setWebview((com.syremex.base.webview.WebViewModel) variable);
        }
        else if (BR.webviewfrg == variableId) {
            setWebviewfrg((com.syremex.base.base.fragment.FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebview(@Nullable com.syremex.base.webview.WebViewModel Webview) {
        // Like setWebviewfrg, this only stores the reference; no dirty bit is set and no rebind is
        // requested.
        this.mWebview = Webview;
    }

    public void setWebviewfrg(@Nullable com.syremex.base.base.fragment.FragmentViewModel Webviewfrg) {
        this.mWebviewfrg = Webviewfrg;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        webviewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the child binding itself; its BR._all change sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeWebview((com.syremex.base.webview.WebViewModel) object, fieldId);
            case 1 :
                return onChangeWebviewfrg((com.syremex.base.base.fragment.FragmentViewModel) object, fieldId);
            case 2 :
                return onChangeWebviewTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebview(com.syremex.base.webview.WebViewModel Webview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewfrg(com.syremex.base.base.fragment.FragmentViewModel Webviewfrg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewTitle(com.syremex.base.databinding.TitleBarNormalBinding WebviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change during
            // executeBindingsOn(webviewTitle) sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(webviewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webview
        flag 1 (0x2L): webviewfrg
        flag 2 (0x4L): webviewTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
