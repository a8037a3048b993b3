/*
 * Implements the topic-list binding. The constructor maps the layout's views into a slot array,
 * casts the slots into the base-class fields and schedules a first rebind. Change tracking runs
 * through the long mDirtyFlags, guarded by synchronized(this): bit 0x1 marks the included title
 * bar, 0x2 the topic model and 0x4 a full invalidation. onFieldChange sets these bits, and
 * hasPendingBindings reads them together with the title bar's own state. executeBindings clears
 * them and forwards to the title bar, which is the only binding work it does.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityTopicListBindingImpl extends ActivityTopicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots: root slot 0 contains one include, title_bar_normal,
        // whose nested binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_topic lands in slot 2, which the constructor casts to RefreshRecyclerView; the number
        // here and the cast must match.
        sViewsWithIds.put(R.id.rv_topic, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityTopicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTopicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained binding, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.titleTopic);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here; the title bar is invalidated on the
                // next line because its flags live in its own binding.
                mDirtyFlags = 0x4L;
        }
        titleTopic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with clean flags of its own, this binding reports pending work while the included
        // title bar still has some.
        if (titleTopic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 119 is accepted and routed to setTopic. A non-null value of another type throws
        // ClassCastException, and any other id returns false.
        if (119 == variableId) {
            setTopic((com.syremex.conscience.grow.viewmodel.TopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.syremex.conscience.grow.viewmodel.TopicListViewModel Topic) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mTopic = Topic;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title bar so both bindings use one lifecycle.
        titleTopic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTopic((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeTopic((com.syremex.conscience.grow.viewmodel.TopicListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTopic(com.syremex.base.databinding.TitleBarNormalBinding TitleTopic, int fieldId) {
        // Field id 0 stands for a change to the whole object; only that id marks 0x1 and is
        // reported as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopic(com.syremex.conscience.grow.viewmodel.TopicListViewModel Topic, int fieldId) {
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
            // Flags are cleared before the work runs, so a change that arrives during the title
            // bar update sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        executeBindingsOn(titleTopic);
    }
}
