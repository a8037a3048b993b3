/*
 * Binds the behavioral-effect audio screen's layout to a VideoModel, and its only live value is
 * audio.isEnableLike, which it pushes into the included bottom binding itemVideo. The static
 * tables give each view a slot in an 80-entry bindings array, and the constructor hands those
 * views to the superclass in a fixed order. setAudio, onFieldChange and invalidateAll only set
 * bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings then takes
 * and clears those bits, re-registers the observable, forwards the value and finally runs
 * itemVideo's own pending bindings.
 */
package com.syremex.audiomodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.audiomodule.BR;
import com.syremex.audiomodule.R;

public class AudiomoudleBehavioralEffectAudioViewActBindingImpl extends AudiomoudleBehavioralEffectAudioViewActBinding  {

    /**
     * Describes the one included layout; null would mean the layout has no includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 80 binding slots, 0 to 79. The view in slot 1 holds the include
        // "audiomoudle_audio_item_view_bottom", which takes slot 2 and is inflated from the
        // audiobase layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        sIncludes.setIncludes(1, 
            new String[] {"audiomoudle_audio_item_view_bottom"},
            new int[] {2},
            new int[] {com.syremex.audiobase.R.layout.audiomoudle_audio_item_view_bottom});
        // Maps each view id to its slot, filling slots 3 to 79; slots 0 to 2 (root, include
        // parent, include) are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_audio_bg, 3);
        sViewsWithIds.put(R.id.view_audiotext_bg, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_share_finish_study, 10);
        sViewsWithIds.put(R.id.viewpager_text, 11);
        sViewsWithIds.put(R.id.view_gradient_top, 12);
        sViewsWithIds.put(R.id.view_gradient_bottom, 13);
        sViewsWithIds.put(R.id.ll_bottom_parent, 14);
        sViewsWithIds.put(R.id.ll_btns, 15);
        sViewsWithIds.put(R.id.ll_audio_multiple_speed, 16);
        sViewsWithIds.put(R.id.img_audio_multiple_speed, 17);
        sViewsWithIds.put(R.id.ll_pendant_more, 18);
        sViewsWithIds.put(R.id.img_pendant_more, 19);
        sViewsWithIds.put(R.id.ll_pendant_0, 20);
        sViewsWithIds.put(R.id.rl_pendant_0, 21);
        sViewsWithIds.put(R.id.img_pendant_0, 22);
        sViewsWithIds.put(R.id.v_pendant_0_red_point, 23);
        sViewsWithIds.put(R.id.tv_pendant_0, 24);
        sViewsWithIds.put(R.id.ll_pendant_1, 25);
        sViewsWithIds.put(R.id.rl_pendant_1, 26);
        sViewsWithIds.put(R.id.img_pendant_1, 27);
        sViewsWithIds.put(R.id.v_pendant_1_red_point, 28);
        sViewsWithIds.put(R.id.tv_pendant_1, 29);
        sViewsWithIds.put(R.id.ll_pendant_2, 30);
        sViewsWithIds.put(R.id.rl_pendant_2, 31);
        sViewsWithIds.put(R.id.img_pendant_2, 32);
        sViewsWithIds.put(R.id.v_pendant_2_red_point, 33);
        sViewsWithIds.put(R.id.tv_pendant_2, 34);
        sViewsWithIds.put(R.id.ll_pendant_3, 35);
        sViewsWithIds.put(R.id.rl_pendant_3, 36);
        sViewsWithIds.put(R.id.img_pendant_3, 37);
        sViewsWithIds.put(R.id.v_pendant_3_red_point, 38);
        sViewsWithIds.put(R.id.tv_pendant_3, 39);
        sViewsWithIds.put(R.id.ll_pendant_4, 40);
        sViewsWithIds.put(R.id.rl_pendant_4, 41);
        sViewsWithIds.put(R.id.img_pendant_4, 42);
        sViewsWithIds.put(R.id.v_pendant_4_red_point, 43);
        sViewsWithIds.put(R.id.tv_pendant_4, 44);
        sViewsWithIds.put(R.id.ll_comment, 45);
        sViewsWithIds.put(R.id.img_audio_comment, 46);
        sViewsWithIds.put(R.id.tv_audio_comment_count, 47);
        sViewsWithIds.put(R.id.ll_heart, 48);
        sViewsWithIds.put(R.id.iv_heart, 49);
        sViewsWithIds.put(R.id.tv_heart, 50);
        sViewsWithIds.put(R.id.ll_seek_bar, 51);
        sViewsWithIds.put(R.id.iv_second_after, 52);
        sViewsWithIds.put(R.id.txt_current_time, 53);
        sViewsWithIds.put(R.id.seek_bar, 54);
        sViewsWithIds.put(R.id.txt_end_time, 55);
        sViewsWithIds.put(R.id.iv_second_before, 56);
        sViewsWithIds.put(R.id.ll_video, 57);
        sViewsWithIds.put(R.id.tv_list_of_course, 58);
        sViewsWithIds.put(R.id.iv_previous, 59);
        sViewsWithIds.put(R.id.iv_start_btn, 60);
        sViewsWithIds.put(R.id.iv_next, 61);
        sViewsWithIds.put(R.id.tv_manuscript, 62);
        sViewsWithIds.put(R.id.tv_play_sort, 63);
        sViewsWithIds.put(R.id.iv_vip_card, 64);
        sViewsWithIds.put(R.id.ll_tab, 65);
        sViewsWithIds.put(R.id.tab_video, 66);
        sViewsWithIds.put(R.id.fl_container, 67);
        sViewsWithIds.put(R.id.view_line, 68);
        sViewsWithIds.put(R.id.viewpager, 69);
        sViewsWithIds.put(R.id.dialog, 70);
        sViewsWithIds.put(R.id.swipe_layout, 71);
        sViewsWithIds.put(R.id.relaBlurView, 72);
        sViewsWithIds.put(R.id.fl_audiounderline, 73);
        sViewsWithIds.put(R.id.fl_mask, 74);
        sViewsWithIds.put(R.id.iv_mask01, 75);
        sViewsWithIds.put(R.id.iv_mask02, 76);
        sViewsWithIds.put(R.id.iv_mask03, 77);
        sViewsWithIds.put(R.id.iv_first_study_course_anim, 78);
        // Slot 79 is the highest, which is why the slot count passed to IncludedLayouts and
        // mapBindings is 80.
        sViewsWithIds.put(R.id.iv_finish_study_course_anim, 79);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the included bottom layout; kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and returns an Object[80] holding each view or included
     * binding at its slot, which the private constructor then unpacks.
     */
    public AudiomoudleBehavioralEffectAudioViewActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observable fields, ids 0 to 2, used by updateRegistration and
     * onFieldChange. Each cast must match the superclass parameter order and the slot's real view
     * type, or construction fails with a ClassCastException.
     */
    private AudiomoudleBehavioralEffectAudioViewActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.syremex.base.widget.dialog.GiveDisDialog) bindings[70]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) bindings[2]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[57]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[72]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.syremex.audiomodule.widget.BehaviorEffectPlayerSlider) bindings[54]
            , (com.renrerix.ui.widget.SwipeRelativelayoutEx) bindings[71]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[66]
            , (com.syremex.base.widget.tablayout.SlidingTabLayoutEx) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[68]
            , (androidx.viewpager.widget.ViewPager) bindings[69]
            , (com.syremex.base.widget.NoSwipeableViewpager) bindings[11]
            );
        // Registers itemVideo as a nested binding of this one before the first rebind is
        // requested.
        setContainedBinding(this.itemVideo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view is left with no tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes an initial isEnableLike value
        // even before setAudio is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It is inside the 0xd mask tested by executeBindings, so a full
                // invalidation re-reads isEnableLike and pushes false when no audio is set.
                mDirtyFlags = 0x8L;
        }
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
        if (itemVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.audio is the only variable this layout accepts. Any other id returns false, and a
        // value that is not a VideoModel fails the cast.
        boolean variableSet = true;
        if (BR.audio == variableId) {
            setAudio((com.syremex.audiomodule.viewmodel.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudio(@Nullable com.syremex.audiomodule.viewmodel.VideoModel Audio) {
        // Registers the model as local field 2, so its change notifications arrive in
        // onFieldChange and then onChangeAudio.
        updateRegistration(2, Audio);
        this.mAudio = Audio;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so the next executeBindings re-reads
            // audio.isEnableLike from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.audio);
        // Schedules executeBindings; the dirty bit set above decides what it refreshes.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner so its own observers follow the same
        // lifecycle.
        itemVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 is isEnableLike, 1 is itemVideo,
        // 2 is audio. Returning true marks that a rebind is needed, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAudioIsEnableLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVideo((com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding) object, fieldId);
            case 2 :
                return onChangeAudio((com.syremex.audiomodule.viewmodel.VideoModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all, so each set() on isEnableLike sets bit
     * 0x1 and asks for a rebind.
     */
    private boolean onChangeAudioIsEnableLike(androidx.databinding.ObservableBoolean AudioIsEnableLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is outside the 0xd mask, so it only marks the binding as pending; the nested
     * bindings themselves run through executeBindingsOn.
     */
    private boolean onChangeItemVideo(com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding ItemVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) from the VideoModel dirty bit 0x4; a change
     * reported for a single property id returns false and triggers nothing here.
     */
    private boolean onChangeAudio(com.syremex.audiomodule.viewmodel.VideoModel Audio, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean audioIsEnableLike = null;
        com.syremex.audiomodule.viewmodel.VideoModel audio = mAudio;
        boolean audioIsEnableLikeGet = false;

        // 0xd is 0x1, 0x4 and 0x8 together. For example, setAudio leaves 0x4, and 0x4 & 0xd = 0x4,
        // so the value is re-read; an itemVideo-only change leaves 0x2, and 0x2 & 0xd = 0, so it
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (audio != null) {
                        // read audio.isEnableLike
                        audioIsEnableLike = audio.isEnableLike;
                    }
                    // Re-registers field 0 against the current ObservableBoolean, or against
                    // nothing when it is null, so the listener follows the new object when the
                    // model is replaced.
                    updateRegistration(0, audioIsEnableLike);

                    // A null audio or a null isEnableLike leaves the default false, which is then
                    // pushed into itemVideo.
                    if (audioIsEnableLike != null) {
                        // read audio.isEnableLike.get()
                        audioIsEnableLikeGet = audioIsEnableLike.get();
                    }
        }
        // Uses the same mask as the read above, so the setter runs exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.itemVideo.setIsEnableLike(audioIsEnableLikeGet);
        }
        // Runs the included binding's pending bindings on every pass, whatever the dirty bits
        // were.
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
