/*
 * Implements the notification list binding: a three-slot table puts the root at 0, the included
 * title bar binding at 1 and the recycler at 2, and the constructor unpacks them into the base
 * fields. mDirtyFlags holds 0x1 for the MessageListVM, 0x2 for the title bar and 0x4 for a full
 * pass. executeBindings only clears it and runs the title bar's bindings, so the stored
 * MessageListVM drives no view here.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public class ActivityDiscussNotifyListBindingImpl extends ActivityDiscussNotifyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include hangs directly under slot 0, the root, and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_message, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set, so bindings count as pending until the constructor's invalidateAll resets them
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiscussNotifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDiscussNotifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: localFieldId 0 is the message list and 1 the title bar binding,
        // matching the bits onFieldChange sets.
        super(bindingComponent, root, 2
            , (TitleBarNormalBinding) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title bar a child binding, so the invalidation, pending checks and lifecycle
        // owner below reach it too.
        setContainedBinding(this.messageTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        messageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (messageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 89 is the numeric id of the messageList variable; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            setMessageList((com.syremex.conscience.message.viewmodel.MessageListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or calling requestRebind, so no view update
     * follows.
     */
    @Override
    public void setMessageList(@Nullable com.syremex.conscience.message.viewmodel.MessageListVM messageList) {
        this.mMessageList = messageList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        messageTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageList((com.syremex.conscience.message.viewmodel.MessageListVM) object, fieldId);
            case 1 :
                return onChangeMessageTitle((TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification (fieldId 0) marks bit 0x1 and asks for a rebind; specific
     * property ids return false.
     */
    private boolean onChangeMessageList(com.syremex.conscience.message.viewmodel.MessageListVM MessageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageTitle(TitleBarNormalBinding MessageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clear first, then run the child, so a change arriving during the title bar pass sets a new
     * bit for the next frame.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageTitle);
    }
}
