/*
 * Binds a settings layout whose root RelativeLayout holds an included title bar, a container and
 * seven Switch views, and declares no variables. Construction maps the tree into ten slots, hands
 * the views to the parent in its parameter order, links the title bar as the only child binding
 * and marks everything dirty. mDirtyFlags, shared under the instance lock, tracks just the title
 * bar and a full-rebind bit. A binding pass only runs the title bar's pending bindings.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.BR;
import com.syremex.home.R;

public class ActivityNotifySettingBindingImpl extends ActivityNotifySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the include, 2 to 9 the eight views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_msg, 2);
        sViewsWithIds.put(R.id.ll_switch_parent, 3);
        sViewsWithIds.put(R.id.switch_comment, 4);
        sViewsWithIds.put(R.id.switch_zan, 5);
        sViewsWithIds.put(R.id.switch_study, 6);
        sViewsWithIds.put(R.id.switch_recommend, 7);
        sViewsWithIds.put(R.id.switch_order, 8);
        sViewsWithIds.put(R.id.switch_meeting, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar. Arguments follow the parent's order, not slot order:
        // switchComment is slot 4 but passed third, switchMeeting slot 9 but passed fourth.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child of this binding, so its state feeds hasPendingBindings and
        // executeBindings here.
        setContainedBinding(this.notifyTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With one local field, bit 0x2 is the full-rebind bit here, not 0x4.
                mDirtyFlags = 0x2L;
        }
        notifyTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notifyTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notifyTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 exists, because the parent was given one local field.
                return onChangeNotifyTitle((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifyTitle(com.syremex.base.databinding.TitleBarNormalBinding NotifyTitle, int fieldId) {
        // Only BR._all marks the title bar dirty; any other field id returns false.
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
        // Nothing else is bound, so clearing the flags and running the title bar completes the
        // pass.
        executeBindingsOn(notifyTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
