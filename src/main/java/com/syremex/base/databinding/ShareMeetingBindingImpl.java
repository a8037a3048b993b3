/*
 * Binds a layout's 15 id-bearing views plus one included layout's binding to the base-class
 * fields, and keeps the root FrameLayout in its own field. The included binding, content, is the
 * one observed local field: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass through to it, so parent and child stay in step. mDirtyFlags carries
 * two flags under synchronized(this): 0x1L for a change reported by content, and 0x2L for the
 * whole binding. The constructor links content as a contained binding before invalidateAll, so the
 * first pass covers both.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ShareMeetingBindingImpl extends ShareMeetingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 slots of the bindings array, so include data can be addressed by slot
        // index.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Under the view in slot 0, an include tagged "item_trtc_home_content" is inflated as its
        // own binding and stored in slot 2. That is why the id table below skips 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_trtc_home_content"},
            new int[] {2},
            new int[] {R.layout.item_trtc_home_content});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 and 3–16; slot 2 belongs to the include above.
        sViewsWithIds.put(R.id.btn_cancel_share, 1);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.iv_sharepic, 6);
        sViewsWithIds.put(R.id.ll_circle_share, 7);
        sViewsWithIds.put(R.id.ll_savepic, 8);
        sViewsWithIds.put(R.id.ll_wechat_share, 9);
        sViewsWithIds.put(R.id.rl_container, 10);
        sViewsWithIds.put(R.id.rl_round, 11);
        sViewsWithIds.put(R.id.tv_logo, 12);
        sViewsWithIds.put(R.id.tv_sharepic, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.web_share_btn_parent, 15);
        sViewsWithIds.put(R.id.web_share_parent, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ShareMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the root, 15 ids and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShareMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count: the content binding, watched as local field 0. Slot
        // 2 is cast to ItemTrtcHomeContentBinding, not to a View.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.syremex.base.databinding.ItemTrtcHomeContentBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks content as contained in this binding before invalidateAll below invalidates it
        // too.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the whole-binding flag; flag 0 is set in
                // onChangeContent.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so it is dirty before the pass is requested.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, even when this
        // binding's own flags are 0.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id returns true with nothing stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.syremex.base.databinding.ItemTrtcHomeContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.syremex.base.databinding.ItemTrtcHomeContentBinding Content, int fieldId) {
        // Only a whole-object change marks flag 0. For example, with flags at 0, BR._all turns
        // them to 0x1 and returns true, while any specific field id returns false and leaves the
        // flags unchanged.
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
            // Clears both flags first, then runs the included binding's pending pass within the
            // same call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
