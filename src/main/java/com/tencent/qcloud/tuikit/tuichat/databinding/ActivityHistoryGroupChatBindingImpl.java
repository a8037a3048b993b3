/*
 * Concrete binding for the history group chat layout. A static table maps eight view ids to slots
 * in the bindings array, and the constructor casts each slot into the matching base field.
 * mDirtyFlags tracks pending work: invalidateAll sets bit 1 and requests a rebind. executeBindings
 * only clears the flags, because no view expression reads the view model. Setting the view model
 * stores it without marking anything dirty.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.BR;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.viewmodel.HistoryGroupChatViewModel;

public class ActivityHistoryGroupChatBindingImpl extends ActivityHistoryGroupChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to an index in the bindings array. Index 0 is the root RelativeLayout,
        // which needs no entry and is passed as rlParent.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rl_back, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.title_content, 4);
        sViewsWithIds.put(R.id.iv_bar_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.rcv_chat_history, 8);
    }

    public ActivityHistoryGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears whatever tag the root carried from the layout; setRootTag then records this
        // binding on the root.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) is the catch-all flag from the mapping at the bottom; setting it
                // makes the next rebind run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the HistoryGroupChat variable id is accepted. Any other id returns false, so the
        // caller knows the variable was not handled.
        if (BR.HistoryGroupChat == variableId) {
            setHistoryGroupChat((HistoryGroupChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryGroupChat(@Nullable HistoryGroupChatViewModel HistoryGroupChat) {
        // Only stores the reference; unlike invalidateAll it sets no dirty bit and requests no
        // rebind.
        this.mHistoryGroupChat = HistoryGroupChat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHistoryGroupChat((HistoryGroupChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistoryGroupChat(HistoryGroupChatViewModel HistoryGroupChat, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; changes to individual properties of
        // the view model are ignored.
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
            // Since nothing in the layout reads the view model, executing bindings reduces to
            // clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HistoryGroupChat
        flag 1 (0x2L): null
    flag mapping end*/
}
