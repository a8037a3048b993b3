/*
 * Implements the audio_play_act binding. It maps the inflated views into a slot array and
 * registers observers on the VideoModel, its isEnableLike flag and the two included bindings,
 * recording what changed in mDirtyFlags. Setters and observer callbacks set bits and request a
 * rebind. executeBindings later takes and clears those bits, and when the model, the flag or a
 * full invalidation is involved, it pushes isEnableLike into the included player binding. The
 * included bindings are invalidated, checked and executed together with this one.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.base.BR;

public class AudioPlayActBindingImpl extends AudioPlayActBinding {

    /**
     * Lists which slots hold included layouts. Slot 0, the root, includes item_bottom_player into
     * slot 3, and slot 1, flContainer, includes item_dis into slot 2. 37 is the total slot count.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_player"},
            new int[] {3},
            new int[] {com.syremex.base.R.layout.item_bottom_player});
        sIncludes.setIncludes(1, 
            new String[] {"item_dis"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.item_dis});
        // Maps each remaining view id to its slot, so mapBindings can place every found view at a
        // fixed index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.base.R.id.coordinator, 4);
        sViewsWithIds.put(com.syremex.base.R.id.app_bar, 5);
        sViewsWithIds.put(com.syremex.base.R.id.toolbar_layout, 6);
        sViewsWithIds.put(com.syremex.base.R.id.rl_audio_view, 7);
        sViewsWithIds.put(com.syremex.base.R.id.tv_title, 8);
        sViewsWithIds.put(com.syremex.base.R.id.iv_sku_cover, 9);
        sViewsWithIds.put(com.syremex.base.R.id.ll_btns, 10);
        sViewsWithIds.put(com.syremex.base.R.id.ll_play_number, 11);
        sViewsWithIds.put(com.syremex.base.R.id.tv_play_number, 12);
        sViewsWithIds.put(com.syremex.base.R.id.ll_function, 13);
        sViewsWithIds.put(com.syremex.base.R.id.ll_heart, 14);
        sViewsWithIds.put(com.syremex.base.R.id.iv_heart, 15);
        sViewsWithIds.put(com.syremex.base.R.id.tv_heart, 16);
        sViewsWithIds.put(com.syremex.base.R.id.ll_seek_bar, 17);
        sViewsWithIds.put(com.syremex.base.R.id.iv_second_after, 18);
        sViewsWithIds.put(com.syremex.base.R.id.seek_bar, 19);
        sViewsWithIds.put(com.syremex.base.R.id.iv_second_before, 20);
        sViewsWithIds.put(com.syremex.base.R.id.tv_suspension, 21);
        sViewsWithIds.put(com.syremex.base.R.id.toolbar, 22);
        sViewsWithIds.put(com.syremex.base.R.id.title_bar, 23);
        sViewsWithIds.put(com.syremex.base.R.id.rl_back, 24);
        sViewsWithIds.put(com.syremex.base.R.id.img_back, 25);
        sViewsWithIds.put(com.syremex.base.R.id.iv_give_friends_copy, 26);
        sViewsWithIds.put(com.syremex.base.R.id.title_content, 27);
        sViewsWithIds.put(com.syremex.base.R.id.iv_my_class, 28);
        sViewsWithIds.put(com.syremex.base.R.id.iv_share, 29);
        sViewsWithIds.put(com.syremex.base.R.id.ll_video, 30);
        sViewsWithIds.put(com.syremex.base.R.id.tv_list_of_course, 31);
        sViewsWithIds.put(com.syremex.base.R.id.iv_previous, 32);
        sViewsWithIds.put(com.syremex.base.R.id.pb_error, 33);
        sViewsWithIds.put(com.syremex.base.R.id.iv_start_btn, 34);
        sViewsWithIds.put(com.syremex.base.R.id.iv_next, 35);
        sViewsWithIds.put(com.syremex.base.R.id.tv_manuscript, 36);
    }

    // bits: 0x1 itemDis, 0x2 itemVideo, 0x4 enterAudio, 0x8 enterAudio.isEnableLike, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the hierarchy once and returns the 37-slot array that the private
     * constructor reads by index.
     */
    public AudioPlayActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AudioPlayActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots are 0 itemDis, 1 itemVideo, 2 the VideoModel and 3 its
        // isEnableLike flag. These match the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (com.syremex.base.databinding.ItemDisBinding) bindings[2]
            , (com.syremex.base.databinding.ItemBottomPlayerBinding) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syremex.base.widget.PlayerSlider) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags left on the two tagged views once they have been mapped.
        this.flContainer.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidation bit and schedules the
        // first bind. The included bindings must already be set, which super did.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone stands for every expression, because executeBindings includes it in
                // its test mask.
                mDirtyFlags = 0x10L;
        }
        // Children keep their own flags, so they are invalidated separately after the lock is
        // released.
        itemDis.invalidateAll();
        itemVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock and children after it, so no lock is held while
        // calling into them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemDis.hasPendingBindings()) {
            return true;
        }
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.enterAudio is known here; any other id returns false and leaves state unchanged.
        boolean variableSet = true;
        if (BR.enterAudio == variableId) {
            setEnterAudio((com.syremex.base.base.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnterAudio(@Nullable com.syremex.base.base.model.VideoModel EnterAudio) {
        // Moves observer slot 2 to the new model and drops the old one, so whole-object changes of
        // the current model reach onFieldChange.
        updateRegistration(2, EnterAudio);
        this.mEnterAudio = EnterAudio;
        // The bit is set under the lock because executeBindings swaps the flags under the same
        // lock.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own enterAudio property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.enterAudio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so LiveData in the included layouts follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        itemDis.setLifecycleOwner(lifecycleOwner);
        itemVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the runtime
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDis((com.syremex.base.databinding.ItemDisBinding) object, fieldId);
            case 1 :
                return onChangeItemVideo((com.syremex.base.databinding.ItemBottomPlayerBinding) object, fieldId);
            case 2 :
                return onChangeEnterAudio((com.syremex.base.base.model.VideoModel) object, fieldId);
            case 3 :
                return onChangeEnterAudioIsEnableLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the whole-object notice. A change reported
     * for one named property returns false and triggers no rebind.
     */
    private boolean onChangeItemDis(com.syremex.base.databinding.ItemDisBinding ItemDis, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideo(com.syremex.base.databinding.ItemBottomPlayerBinding ItemVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnterAudio(com.syremex.base.base.model.VideoModel EnterAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change as BR._all, so toggling the like flag lands here
     * and sets 0x8.
     */
    private boolean onChangeEnterAudioIsEnableLike(androidx.databinding.ObservableBoolean EnterAudioIsEnableLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step; changes arriving while this runs
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanEnterAudioIsEnableLikeJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean EnterAudioIsEnableLike = null;
        com.syremex.base.base.model.VideoModel EnterAudio = mEnterAudio;

        // 0x1c covers 0x4 for the model, 0x8 for the like flag and 0x10 for full invalidation.
        // After setEnterAudio the flags are 0x4, 0x4 & 0x1c is nonzero, and the flag is re-read. A
        // change only in itemDis leaves 0x1, 0x1 & 0x1c is 0, and this block is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (EnterAudio != null) {
                    // read EnterAudio.isEnableLike
                    EnterAudioIsEnableLike = EnterAudio.isEnableLike;
                }
                // Re-points observer slot 3 at the current model's flag, or releases it when the
                // model or flag is null, so a replaced or toggled flag is seen.
                updateRegistration(3, EnterAudioIsEnableLike);


                // With no model or no flag, the default false is what gets passed on.
                if (EnterAudioIsEnableLike != null) {
                    // read EnterAudio.isEnableLike.get()
                    javaLangBooleanEnterAudioIsEnableLikeJavaLangObjectNull = EnterAudioIsEnableLike.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the like state into the included player binding through its setter.
            this.itemVideo.setIsEnableLike(javaLangBooleanEnterAudioIsEnableLikeJavaLangObjectNull);
        }
        // Runs the children's pending bindings last, after the value above has been handed down.
        executeBindingsOn(itemDis);
        executeBindingsOn(itemVideo);
    }
}
