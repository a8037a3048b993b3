/*
 * Binds the audio screen layout: static tables tell mapBindings which of 47 slots each view fills,
 * the constructor hands those views to the base class, and the only data flow is a VideoModel's
 * isEnableLike flag pushed into the included bottom-bar binding. Setting the model, a change of
 * that ObservableBoolean, or a full invalidation raises bits in mDirtyFlags. requestRebind later
 * runs executeBindings, which takes and clears those bits under the lock, re-reads the flag and
 * pushes it down, then flushes the child binding. Bit 0x1 is isEnableLike, 0x2 the included
 * binding, 0x4 the model and 0x8 a full rebind.
 */
package com.syremex.audiobase.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiobase.BR;

public class AudiomoudleAudioViewActBindingImpl extends AudiomoudleAudioViewActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 47 is the slot count: the root at 0, the include at 1 and the ids at 2 to 46. The
        // constructor's cast indexes must stay in step with these numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Only the root (index 0) contains an include; its view goes into slot 1 and is later cast
        // to AudiomoudleAudioItemViewBottomBinding.
        sIncludes.setIncludes(0, 
            new String[] {"audiomoudle_audio_item_view_bottom"},
            new int[] {1},
                new int[] { com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom});
        // Each id gets a fixed slot that the constructor's casts read back, e.g. R.id.app_bar at 3
        // becomes the AppBarLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.audiobase.R.id.coordinator, 2);
        sViewsWithIds.put(com.syremex.audiobase.R.id.app_bar, 3);
        sViewsWithIds.put(com.syremex.audiobase.R.id.toolbar_layout, 4);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_audio_view, 5);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_user_learn, 6);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_sku_cover, 7);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_btns, 8);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_play_number, 9);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_play_number, 10);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_function, 11);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_heart, 12);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_heart, 13);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_heart, 14);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_seek_bar, 15);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_second_after, 16);
        sViewsWithIds.put(com.syremex.audiobase.R.id.seek_bar, 17);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_second_before, 18);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_suspension, 19);
        sViewsWithIds.put(com.syremex.audiobase.R.id.toolbar, 20);
        sViewsWithIds.put(com.syremex.audiobase.R.id.title_bar, 21);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_back, 22);
        sViewsWithIds.put(com.syremex.audiobase.R.id.img_back, 23);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_give_friends_copy, 24);
        sViewsWithIds.put(com.syremex.audiobase.R.id.title_content, 25);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_give_friends, 26);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_share, 27);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_video, 28);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_list_of_course, 29);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_previous, 30);
        sViewsWithIds.put(com.syremex.audiobase.R.id.pb_error, 31);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_start_btn, 32);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_next, 33);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_manuscript, 34);
        sViewsWithIds.put(com.syremex.audiobase.R.id.rl_course_buy, 35);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_cover_buy, 36);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_buy, 37);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_buy_title, 38);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tv_buy_desc, 39);
        sViewsWithIds.put(com.syremex.audiobase.R.id.iv_vip_card, 40);
        sViewsWithIds.put(com.syremex.audiobase.R.id.ll_tab, 41);
        sViewsWithIds.put(com.syremex.audiobase.R.id.tab_video, 42);
        sViewsWithIds.put(com.syremex.audiobase.R.id.fl_container, 43);
        sViewsWithIds.put(com.syremex.audiobase.R.id.view_line, 44);
        sViewsWithIds.put(com.syremex.audiobase.R.id.viewpager, 45);
        sViewsWithIds.put(com.syremex.audiobase.R.id.dialog, 46);
    }

    /**
     * Walks the view tree once through mapBindings and passes the filled slot array to the private
     * constructor.
     */
    public AudiomoudleAudioViewActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private AudiomoudleAudioViewActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by updateRegistration
        // and onFieldChange. Arguments follow the base constructor's order, not slot order, so
        // slot 0, the root RelativeLayout, arrives as rlContainer.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.syremex.base.widget.dialog.GiveDisDialog) bindings[46]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) bindings[1]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (com.syremex.base.widget.CourseLearnView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[35]
            , (com.syremex.base.widget.PlayerSlider) bindings[17]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[44]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            );
        // Registers the included binding as a child so its invalidation comes back through
        // onFieldChange with local id 1.
        setContainedBinding(this.itemVideo);
        // Clears the layout tag that mapBindings used to recognise the root, after which
        // setRootTag records this binding on the root view.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current like state, false
        // while no model is set, into the bottom bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 is the full-rebind bit, and since 0x8 & 0xd is
                // nonzero, executeBindings re-reads isEnableLike.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, because its own expressions are not covered by this
        // object's bits.
        itemVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the child reports pending work of its own.
        synchronized(this) {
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
        // Only BR.audio is known; any other id changes nothing and returns false so the caller can
        // tell the variable does not belong here. A value passed with BR.audio that is not a
        // VideoModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.audio == variableId) {
            setAudio((com.syremex.base.base.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudio(@Nullable com.syremex.base.base.model.VideoModel Audio) {
        // Local field 2 now observes the new model, dropping any earlier registration, so later
        // notifications from it reach onChangeAudio.
        updateRegistration(2, Audio);
        this.mAudio = Audio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding itself, then schedules the pass that reads the new
        // model's flag.
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the child so both bindings follow the same lifecycle.
        itemVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one given to updateRegistration or setContainedBinding; true tells
        // the base class a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioIsEnableLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVideo((com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) object, fieldId);
            case 2 :
                return onChangeAudio((com.syremex.base.base.model.VideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioIsEnableLike(androidx.databinding.ObservableBoolean AudioIsEnableLike, int fieldId) {
        // Only a whole-object notification marks the bit; ObservableBoolean sends BR._all from set
        // when the value changes, so a like-state change arrives here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideo(com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding ItemVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudio(com.syremex.base.base.model.VideoModel Audio, int fieldId) {
        // Property-specific notifications from the model return false and trigger nothing; only
        // BR._all marks bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change arriving during the rest
        // of this method sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syremex.base.base.model.VideoModel audio = mAudio;
        boolean audioIsEnableLikeGet = false;
        androidx.databinding.ObservableBoolean audioIsEnableLike = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the like flag, the model or a full rebind. A change
        // confined to the child skips this block: dirtyFlags 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {



                if (audio != null) {
                    // read audio.isEnableLike
                    audioIsEnableLike = audio.isEnableLike;
                }
                // Runs even when the model or its field is null, so the previous ObservableBoolean
                // is dropped from local field 0 and stops triggering rebinds.
                updateRegistration(0, audioIsEnableLike);


                // With a null model or null field the value stays false, and setIsEnableLike
                // receives false.
                if (audioIsEnableLike != null) {
                    // read audio.isEnableLike.get()
                    audioIsEnableLikeGet = audioIsEnableLike.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same mask as the read above, so the value written is always the one just read.
            this.itemVideo.setIsEnableLike(audioIsEnableLikeGet);
        }
        // Flushes the child's pending bindings in this same pass, including the value just set.
        executeBindingsOn(itemVideo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audio.isEnableLike
        flag 1 (0x2L): itemVideo
        flag 2 (0x4L): audio
        flag 3 (0x8L): null
    flag mapping end*/
}
