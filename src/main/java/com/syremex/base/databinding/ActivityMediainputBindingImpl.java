/*
 * Concrete binding for activity_mediainput that maps the inflated tree into five slots, keeps the
 * three included bindings in step, and evaluates one expression: the end frame's visibility
 * follows the AliLiveVM's showLiveEnd ObservableBoolean. Setters and change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, recomputes visibility when a relevant bit is set, and then runs the included
 * layouts' pending bindings. Invalidation, the pending check and the lifecycle owner are forwarded
 * to all three included bindings.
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

public class ActivityMediainputBindingImpl extends ActivityMediainputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root FrameLayout, 1 to 3 are the included layouts, and 4 is the
        // SurfaceView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit directly under slot 0 and fill slots 1, 2 and 3 in the listed order,
        // matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_end", "layout_live_begin", "layout_live_preview"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_live_end, R.layout.layout_live_begin, R.layout.layout_live_preview});
        sViewsWithIds = new SparseIntArray();
        // Only the SurfaceView is looked up by id; the included layouts are located through
        // sIncludes instead.
        sViewsWithIds.put(R.id.surfaceview, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMediainputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a five-entry array indexed by slot,
        // which the private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMediainputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 covers the observable ids 0 to 4 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
            , (com.syremex.base.databinding.LayoutLiveEndBinding) bindings[1]
            , (com.syremex.base.databinding.LayoutLiveBeginBinding) bindings[2]
            , (com.syremex.base.databinding.LayoutLivePreviewBinding) bindings[3]
            , (android.view.SurfaceView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once slot 0 is resolved the root's mapping tag is cleared, and setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Marks each included binding as contained in this one; their own expressions are flushed
        // later by executeBindingsOn.
        setContainedBinding(this.layoutEndFrame);
        setContainedBinding(this.layoutLiveFrame);
        setContainedBinding(this.layoutPreviewFrame);
        setRootTag(root);
        // This runs last so every field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x20, replacing any earlier bits. That bit lies
                // inside the 0x38 mask, so the next pass recomputes visibility even when the model
                // is unchanged.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated as well, so a full refresh reaches their views too.
        layoutEndFrame.invalidateAll();
        layoutLiveFrame.invalidateAll();
        layoutPreviewFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three included bindings still has bits
        // waiting for a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEndFrame.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveFrame.hasPendingBindings()) {
            return true;
        }
        if (layoutPreviewFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the inPutMedia id is accepted; any other id returns false, telling the caller this
        // layout does not declare that variable.
        if (BR.inPutMedia == variableId) {
            setInPutMedia((com.syremex.base.alilive.vm.AliLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInPutMedia(@Nullable com.syremex.base.alilive.vm.AliLiveVM InPutMedia) {
        // Slot 3 moves its listener from the previous model to the new one, so whole-object
        // changes on the model reach onChangeInPutMedia.
        updateRegistration(3, InPutMedia);
        this.mInPutMedia = InPutMedia;
        synchronized(this) {
            // Bit 0x8 is inside the 0x38 mask, so the next pass rereads showLiveEnd from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inPutMedia);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutEndFrame.setLifecycleOwner(lifecycleOwner);
        layoutLiveFrame.setLifecycleOwner(lifecycleOwner);
        layoutPreviewFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 to 2 are the included layouts, 3 is the model and
        // 4 is its showLiveEnd. Returning true means a pass is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEndFrame((com.syremex.base.databinding.LayoutLiveEndBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveFrame((com.syremex.base.databinding.LayoutLiveBeginBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPreviewFrame((com.syremex.base.databinding.LayoutLivePreviewBinding) object, fieldId);
            case 3 :
                return onChangeInPutMedia((com.syremex.base.alilive.vm.AliLiveVM) object, fieldId);
            case 4 :
                return onChangeInPutMediaShowLiveEnd((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEndFrame(com.syremex.base.databinding.LayoutLiveEndBinding LayoutEndFrame, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false and
        // schedule nothing. Bit 0x1 falls outside the 0x38 mask, so it changes no visibility here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveFrame(com.syremex.base.databinding.LayoutLiveBeginBinding LayoutLiveFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPreviewFrame(com.syremex.base.databinding.LayoutLivePreviewBinding LayoutPreviewFrame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInPutMedia(com.syremex.base.alilive.vm.AliLiveVM InPutMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInPutMediaShowLiveEnd(androidx.databinding.ObservableBoolean InPutMediaShowLiveEnd, int fieldId) {
        // Reached when the observed showLiveEnd changes. Bit 0x10 lies within 0x38, so the next
        // pass rereads get() and updates the end frame.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and zeroed in one locked step, so changes that arrive during this pass
            // set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean inPutMediaShowLiveEnd = null;
        boolean inPutMediaShowLiveEndGet = false;
        int inPutMediaShowLiveEndViewVISIBLEViewGONE = 0;
        com.syremex.base.alilive.vm.AliLiveVM inPutMedia = mInPutMedia;

        // 0x38 is 0x8 | 0x10 | 0x20, meaning a new model, a showLiveEnd change, or a full
        // invalidate. For example, after setInPutMedia dirtyFlags is 0x8, and 0x8 & 0x38 = 0x8, so
        // the branch runs.
        if ((dirtyFlags & 0x38L) != 0) {

                if (inPutMedia != null) {
                    // read inPutMedia.showLiveEnd
                    inPutMediaShowLiveEnd = inPutMedia.showLiveEnd;
                }
                // Registration is redone on each qualifying pass so slot 4 follows whichever
                // showLiveEnd object the current model holds. With a null model, null is
                // registered.
                updateRegistration(4, inPutMediaShowLiveEnd);

                if (inPutMediaShowLiveEnd != null) {
                    // read inPutMedia.showLiveEnd.get()
                    inPutMediaShowLiveEndGet = inPutMediaShowLiveEnd.get();
                }

                // read inPutMedia.showLiveEnd.get() ? View.VISIBLE : View.GONE
                inPutMediaShowLiveEndViewVISIBLEViewGONE = ((inPutMediaShowLiveEndGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.layoutEndFrame.getRoot().setVisibility(inPutMediaShowLiveEndViewVISIBLEViewGONE);
        }
        // The included layouts flush their own pending bindings after this binding's work,
        // whatever bits were set.
        executeBindingsOn(layoutEndFrame);
        executeBindingsOn(layoutLiveFrame);
        executeBindingsOn(layoutPreviewFrame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutEndFrame
        flag 1 (0x2L): layoutLiveFrame
        flag 2 (0x4L): layoutPreviewFrame
        flag 3 (0x8L): inPutMedia
        flag 4 (0x10L): inPutMedia.showLiveEnd
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
