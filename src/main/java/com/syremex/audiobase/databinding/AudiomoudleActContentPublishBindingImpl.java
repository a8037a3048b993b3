/*
 * Builds the concrete binding for the content publish layout by walking an inflated view tree
 * once, placing each found view into an array slot, and casting those slots into the typed fields.
 * The only observed child is the included title bar, tracked as local field 0 through bit 0x1L of
 * mDirtyFlags, while bit 0x2L stands for a full refresh. Invalidation, pending checks, lifecycle
 * owner and execution are each forwarded to the title bar binding so parent and child stay in
 * step. The layout declares no variables, so executing bindings only clears the flags and runs the
 * child's bindings.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;

public class AudiomoudleActContentPublishBindingImpl extends AudiomoudleActContentPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count given to mapBindings; slot 0, the root container, holds
        // the include whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_title_bar_normal_audio"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_title_bar_normal_audio});
        // Maps each view id to its slot; for example ed_title goes to slot 3, which the private
        // constructor casts and passes on as edTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.rv_picture, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ed_title, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ed_content, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_topic, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_recommend_topic, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_over, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_publish, 9);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_note, 10);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_look_forward, 11);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_next, 12);
        sViewsWithIds.put(com.syremex.audiobase.R.id.sv_topic_recommend, 13);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_topic_recommend, 14);
    }

    public AudiomoudleActContentPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots from the root using the two static tables, and the private
        // constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActContentPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, the title bar alone, matching the single
        // case in onFieldChange; arguments follow field order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tag left on the root container once mapBindings has placed it, freeing
        // the view's tag.
        this.rlContainer.setTag(null);
        // Links the title bar binding as a child so its rebinds are tied to this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Requests the first binding pass, which also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh bit, above the title bar bit 0x1L; the assignment
                // replaces any pending bits, and executeBindings clears it again.
                mDirtyFlags = 0x2L;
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
        // A clean parent still reports pending work when the title bar has unbound changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every id is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding TitleBar, int fieldId) {
        // Only a whole-object change of the title bar (BR._all) sets bit 0x1L and reports a
        // change; any other field id returns false.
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
            // Flags are cleared under the lock before the child runs, so a change raised during
            // that run sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
    flag mapping end*/
}
