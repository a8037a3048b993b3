/*
 * Implements the audio_view_act binding. Static tables give the included item_view_bottom layout
 * and each view with an id a fixed slot in a 47-entry array. The public constructor fills that
 * array from the view tree, and the private one unpacks it into the base-class fields. Every
 * change sets bits in mDirtyFlags under this object's lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits, reads audio.isEnableLike and pushes
 * its boolean into the included binding. Three observed slots (isEnableLike, the included binding
 * and audio) report changes through onFieldChange, which sets the matching bits.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;

public class AudioViewActBindingImpl extends AudioViewActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 slots: 0 is the root, 1 is the included binding, and 2 to 46 are the 45 views listed
        // below, giving 1 + 1 + 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // The include sits under slot 0 (the root). Its binding is stored in slot 1, and the
        // include is identified by the item_view_bottom layout.
        sIncludes.setIncludes(0, 
            new String[] {"item_view_bottom"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.item_view_bottom});
        // Each view id maps to the slot index that the private constructor casts, so the numbers
        // here and the indices there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.rl_audio_view, 5);
        sViewsWithIds.put(R.id.ll_user_learn, 6);
        sViewsWithIds.put(R.id.iv_sku_cover, 7);
        sViewsWithIds.put(R.id.ll_btns, 8);
        sViewsWithIds.put(R.id.ll_play_number, 9);
        sViewsWithIds.put(R.id.tv_play_number, 10);
        sViewsWithIds.put(R.id.ll_function, 11);
        sViewsWithIds.put(R.id.ll_heart, 12);
        sViewsWithIds.put(R.id.iv_heart, 13);
        sViewsWithIds.put(R.id.tv_heart, 14);
        sViewsWithIds.put(R.id.ll_seek_bar, 15);
        sViewsWithIds.put(R.id.iv_second_after, 16);
        sViewsWithIds.put(R.id.seek_bar, 17);
        sViewsWithIds.put(R.id.iv_second_before, 18);
        sViewsWithIds.put(R.id.tv_suspension, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.title_bar, 21);
        sViewsWithIds.put(R.id.rl_back, 22);
        sViewsWithIds.put(R.id.img_back, 23);
        sViewsWithIds.put(R.id.iv_give_friends_copy, 24);
        sViewsWithIds.put(R.id.title_content, 25);
        sViewsWithIds.put(R.id.iv_give_friends, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.ll_video, 28);
        sViewsWithIds.put(R.id.tv_list_of_course, 29);
        sViewsWithIds.put(R.id.iv_previous, 30);
        sViewsWithIds.put(R.id.pb_error, 31);
        sViewsWithIds.put(R.id.iv_start_btn, 32);
        sViewsWithIds.put(R.id.iv_next, 33);
        sViewsWithIds.put(R.id.tv_manuscript, 34);
        sViewsWithIds.put(R.id.rl_course_buy, 35);
        sViewsWithIds.put(R.id.iv_cover_buy, 36);
        sViewsWithIds.put(R.id.tv_buy, 37);
        sViewsWithIds.put(R.id.tv_buy_title, 38);
        sViewsWithIds.put(R.id.tv_buy_desc, 39);
        sViewsWithIds.put(R.id.iv_vip_card, 40);
        sViewsWithIds.put(R.id.ll_tab, 41);
        sViewsWithIds.put(R.id.tab_video, 42);
        sViewsWithIds.put(R.id.fl_container, 43);
        sViewsWithIds.put(R.id.view_line, 44);
        sViewsWithIds.put(R.id.viewpager, 45);
        sViewsWithIds.put(R.id.dialog, 46);
    }

    public AudioViewActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private AudioViewActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields. Slots 0, 1 and 2 are the ones used by
        // updateRegistration and onFieldChange. bindings[0], the root, becomes rlContainer.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.syremex.base.widget.dialog.GiveDisDialog) bindings[46]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[23]
            , (com.syremex.base.databinding.ItemViewBottomBinding) bindings[1]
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
        // Links the included binding to this one so lifecycle and rebinding reach it too.
        setContainedBinding(this.itemVideo);
        // The root's layout tag is only needed while mapping. setRootTag then stores this binding
        // on the root so the library can find it from the view later.
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Forces one full binding pass, so the included binding gets a value even if setAudio is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit. It lies inside the 0xd mask in
                // executeBindings, so a pass started from here reads audio even when only this bit
                // is set.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included layout so that the first pass binds both layouts.
        itemVideo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout counts too, even when this binding has no dirty
        // bits.
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // audio is the only variable this layout knows. Any other id returns false, which tells
        // the caller the variable was not applied.
        if (BR.audio == variableId) {
            setAudio((com.syremex.base.base.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAudio(@Nullable VideoModel Audio) {
        // Slot 2 now listens to the new model. Replacing the model moves the listener, and null
        // stops listening.
        updateRegistration(2, Audio);
        this.mAudio = Audio;
        synchronized(this) {
            // OR-ing keeps bits that are already pending, such as 0x8 from invalidateAll.
            mDirtyFlags |= 0x4L;
        }
        // Lets anyone observing this binding's audio property know that it changed.
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAudioIsEnableLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVideo((com.syremex.base.databinding.ItemViewBottomBinding) object, fieldId);
            case 2 :
                return onChangeAudio((com.syremex.base.base.model.VideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAudioIsEnableLike(androidx.databinding.ObservableBoolean AudioIsEnableLike, int fieldId) {
        // Only the BR._all notification, which an ObservableBoolean sends when its value changes,
        // sets bit 0x1. Notifications about other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVideo(com.syremex.base.databinding.ItemViewBottomBinding ItemVideo, int fieldId) {
        // Bit 0x2 lies outside the 0xd mask, so a change in the included binding does not re-read
        // isEnableLike. It is handled by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudio(com.syremex.base.base.model.VideoModel Audio, int fieldId) {
        // Marks the model as changed. The next pass then re-reads isEnableLike from it.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean audioIsEnableLike = null;
        boolean audioIsEnableLikeGet = false;
        com.syremex.base.base.model.VideoModel audio = mAudio;

        // 0xd is 0x1 | 0x4 | 0x8: isEnableLike changed, audio changed, or full invalidation. If
        // only 0x2 is set, 0x2 & 0xd = 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model leaves isEnableLike null, so the boolean stays false.
                if (audio != null) {
                    // read audio.isEnableLike
                    audioIsEnableLike = audio.isEnableLike;
                }
                // Re-registered on each pass so that slot 0 follows whichever ObservableBoolean
                // the current model holds. A null value stops the listening.
                updateRegistration(0, audioIsEnableLike);


                if (audioIsEnableLike != null) {
                    // read audio.isEnableLike.get()
                    audioIsEnableLikeGet = audioIsEnableLike.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sends false whenever the model or its isEnableLike field is null.
            this.itemVideo.setIsEnableLike(audioIsEnableLikeGet);
        }
        // Runs the included binding's pending work in the same pass, after its variable has been
        // set above.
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
