/*
 * Binds a layout whose root RelativeLayout holds an included title bar, a background image, a hint
 * text and a RecyclerView, and exposes them through the parent class. The constructor maps the
 * view tree into a five-slot array (0 root, 1 title-bar binding, 2 to 4 the id-tagged views),
 * passes slots 1 to 4 up and forces a first bind. All pending work is one dirty mask guarded by
 * synchronizing on this: change callbacks OR bits in, invalidateAll resets it, and executeBindings
 * clears it and runs the title bar's bindings. The view model is stored but never read while
 * binding.
 */
package com.syremex.audiobase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.BR;
import com.syremex.audiobase.R;

public class AudiomoudleFrgChoiceIdentityBindingImpl extends AudiomoudleFrgChoiceIdentityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, 1 the include, and 2 to 4 the views listed in
        // sViewsWithIds; the count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers the title-bar include under root slot 0 and places its binding at index 1 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_title_bar_normal_audio"},
            new int[] {1},
            new int[] {R.layout.audiomoudle_title_bar_normal_audio});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array, and these indices are the ones cast in
        // the private constructor.
        sViewsWithIds.put(R.id.iv_bg_flower, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.rv_identity, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudiomoudleFrgChoiceIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 entries from the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudiomoudleFrgChoiceIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, matching the two cases in onFieldChange: 0 the
        // view model and 1 the title bar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag below then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Registers the title-bar binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.titleIdentity);
        setRootTag(root);
        // Marks all work dirty and requests the first bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it and serves only to force a pass; it
                // replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // Invalidation is pushed down so that the included title bar also rebinds on the next
        // pass.
        titleIdentity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; otherwise the answer depends on the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleIdentity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.choiceIdentity is accepted, and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.choiceIdentity == variableId) {
            setChoiceIdentity((com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChoiceIdentity(@Nullable com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM ChoiceIdentity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        mChoiceIdentity = ChoiceIdentity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titleIdentity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to the superclass, 0 for the view model and 1 for
        // the title bar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChoiceIdentity((com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM) object, fieldId);
            case 1 :
                return onChangeTitleIdentity((com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoiceIdentity(com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM ChoiceIdentity, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; a change to a single property returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleIdentity(com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding TitleIdentity, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before binding, so a change that arrives during the pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the included title bar; this layout has no expressions of
        // its own to evaluate.
        executeBindingsOn(titleIdentity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choiceIdentity
        flag 1 (0x2L): titleIdentity
        flag 2 (0x4L): null
    flag mapping end*/
}
