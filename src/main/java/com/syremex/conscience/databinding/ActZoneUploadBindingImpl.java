/*
 * Connects the inflated upload screen layout to its view model and to an included title bar
 * binding. The constructor maps the view tree into a nine-slot array, passes the typed views up to
 * the parent class, registers the title bar as the one observed child, and then calls
 * invalidateAll. Dirty bits in mDirtyFlags, guarded by synchronized(this), record pending work:
 * invalidateAll and onChangeTitlebar set them, hasPendingBindings reads them, and executeBindings
 * clears them and hands the work to the title bar. The view model passed to setAll is only stored,
 * and executeBindings does not read it.
 */
package com.syremex.conscience.databinding;

import com.syremex.conscience.R;
import com.syremex.conscience.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public class ActZoneUploadBindingImpl extends ActZoneUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root LinearLayout, slot 2 is the title_bar_normal include
        // inside it, and slots 1 and 3 to 8 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, R.id.gridview lands in
        // bindings[5] and reaches the parent as the DragSortGridView.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.tv_ticking, 3);
        sViewsWithIds.put(R.id.tv_ticking_name, 4);
        sViewsWithIds.put(R.id.gridview, 5);
        sViewsWithIds.put(R.id.et_inputmsg, 6);
        sViewsWithIds.put(R.id.tv_input_num, 7);
        sViewsWithIds.put(R.id.rv_topic, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActZoneUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActZoneUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the title bar is field 0, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.syremex.base.widget.DragSortGridView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and only flag 2 (0x4)
                // remains, marking a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the pass requested next also rebinds the title bar
        // through executeBindingsOn.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here, because executeBindings
        // runs it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the _all id is accepted; any other id returns false, so the caller can tell the
        // variable is not part of this layout.
        if (BR._all == variableId) {
            setAll((com.syremex.conscience.grow.viewmodel.ZoneUploadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAll(@Nullable com.syremex.conscience.grow.viewmodel.ZoneUploadVM All) {
        this.mAll = All;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding Titlebar, int fieldId) {
        // Only a change the title bar reports as _all sets flag 0 (0x1). Example: after the
        // constructor leaves 0x4, such a change makes it 0x5.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): _all
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
