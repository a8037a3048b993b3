/*
 * Concrete binding for act_meetinglist that finds its views by index and passes rebind work on to
 * the included title bar. Construction scans the root once through mapBindings into a three-slot
 * array: slot 0 is the root RelativeLayout, slot 1 the title bar binding and slot 2 the
 * FrameLayout with id fl_fragment. One long, mDirtyFlags, records pending work. invalidateAll sets
 * it, onChangeTitlebar adds to it, and executeBindings clears it before forwarding to the title
 * bar. The layout declares no variables, so setVariable stores nothing.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.BR;
import com.syremex.conscience.R;

public class ActMeetinglistBindingImpl extends ActMeetinglistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 3 matches the size of the bindings array; setIncludes(0, ...) says the include sits
        // under slot 0 and its binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // fl_fragment carries no binding expression, so it is found by its id and placed in slot
        // 2.
        sViewsWithIds.put(R.id.fl_fragment, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActMeetinglistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover the highest index the private constructor reads, which is
        // bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMeetinglistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to the
        // title bar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the view scan relies on, so that setRootTag can then mark the root
        // with this binding for later bind(view) lookups.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so that its work is tied to this one.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 1 (0x2L) asks for a full pass and drops flag 0, since a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, so it is invalidated too; hasPendingBindings
        // checks it separately.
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id belongs to this layout, yet the method reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding observes with the same lifecycle.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding Titlebar, int fieldId) {
        // Only BR._all, a whole-object change, sets flag 0 (0x1L); a change to a single property
        // returns false.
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
            // Clearing under the lock before the work means that a change arriving during
            // executeBindingsOn sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): null
    flag mapping end*/
}
