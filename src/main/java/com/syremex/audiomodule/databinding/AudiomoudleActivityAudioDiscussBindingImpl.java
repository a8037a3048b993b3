/*
 * Concrete binding for the audio discuss layout. Static tables map view ids and one include tag to
 * slots of a 7-element array, which mapBindings fills from the root; the private constructor then
 * hands those slots to the base constructor in field order. The only observed field is the
 * included itemVideo binding: its changes set dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the flags and forwards to the nested binding. No layout variables are
 * declared.
 */
package com.syremex.audiomodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding;
import com.syremex.audiomodule.BR;
import com.syremex.audiomodule.R;

public class AudiomoudleActivityAudioDiscussBindingImpl extends AudiomoudleActivityAudioDiscussBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to all 7 slots; the include inside the root view (index 0) goes to slot 1 and is
        // inflated from the base module's bottom item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_audio_item_view_bottom"},
            new int[] {1},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom});
        // Id-to-slot table used by mapBindings; slots 2 to 6 hold the plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AudiomoudleActivityAudioDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must match the slot count used in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AudiomoudleActivityAudioDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, and views go in parameter order rather than slot order, so the
        // back area comes from slot 3 before the title bar from slot 2.
        super(bindingComponent, root, 1
            , (AudiomoudleAudioItemViewBottomBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Marks itemVideo as contained in this binding.
        setContainedBinding(this.itemVideo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag tags the root so that later lookups on that view
        // find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, then invalidates the nested binding too before
                // scheduling a rebind.
                mDirtyFlags = 0x2L;
        }
        itemVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's flags are set or the nested binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemVideo; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVideo((AudiomoudleAudioItemViewBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVideo(AudiomoudleAudioItemViewBottomBinding ItemVideo, int fieldId) {
        // Only a whole-object change marks this binding dirty; specific field ids are ignored.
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
            // Flags are cleared under the lock before the work runs, so a change arriving
            // meanwhile sets them again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
