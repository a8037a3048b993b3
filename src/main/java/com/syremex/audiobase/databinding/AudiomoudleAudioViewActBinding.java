/*
 * Holds typed references to the views of the audiomoudle_audio_view_act layout, plus one bindable
 * VideoModel slot named audio, so screen code can reach views without looking them up. Instances
 * come only from the static inflate or bind factories, which pass the layout id to the data
 * binding runtime. The runtime then builds a concrete subclass whose constructor fills every final
 * field once. The audio value goes in through the abstract setAudio, which that subclass supplies,
 * and is read back by getAudio from the protected mAudio field.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the audio setter and the rebinding logic live in the subclass the runtime
 * instantiates. Each public field is final and set once in the constructor, so a view reference
 * never changes for the life of a binding.
 */
public abstract class AudiomoudleAudioViewActBinding extends ViewDataBinding {

    /**
     * The fields are marked non-null, so callers may read them without a check once inflate or
     * bind has returned a binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final com.syremex.base.widget.dialog.GiveDisDialog dialog;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView imgBack;
    /**
     * A nested binding object rather than a plain view, so the views inside it are reached one
     * level down, through itemVideo's own fields.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideo;
    @NonNull
    public final android.widget.ImageView ivCoverBuy;
    @NonNull
    public final android.widget.ImageView ivGiveFriends;
    @NonNull
    public final android.widget.ImageView ivGiveFriendsCopy;
    @NonNull
    public final android.widget.ImageView ivHeart;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPrevious;
    @NonNull
    public final android.widget.ImageView ivSecondAfter;
    @NonNull
    public final android.widget.ImageView ivSecondBefore;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivSkuCover;
    @NonNull
    public final android.widget.ImageView ivStartBtn;
    @NonNull
    public final android.widget.ImageView ivVipCard;
    @NonNull
    public final android.widget.LinearLayout llBtns;
    @NonNull
    public final android.widget.LinearLayout llFunction;
    @NonNull
    public final android.widget.LinearLayout llHeart;
    @NonNull
    public final android.widget.LinearLayout llPlayNumber;
    @NonNull
    public final android.widget.LinearLayout llSeekBar;
    @NonNull
    public final android.widget.LinearLayout llTab;
    @NonNull
    public final com.syremex.base.widget.CourseLearnView llUserLearn;
    @NonNull
    public final android.widget.RelativeLayout llVideo;
    @NonNull
    public final android.widget.ProgressBar pbError;
    @NonNull
    public final android.widget.RelativeLayout rlAudioView;
    @NonNull
    public final android.widget.RelativeLayout rlBack;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlCourseBuy;
    @NonNull
    public final com.syremex.base.widget.PlayerSlider seekBar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabVideo;
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final android.widget.TextView titleContent;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvBuy;
    @NonNull
    public final android.widget.TextView tvBuyDesc;
    @NonNull
    public final android.widget.TextView tvBuyTitle;
    @NonNull
    public final android.widget.TextView tvHeart;
    @NonNull
    public final android.widget.TextView tvListOfCourse;
    @NonNull
    public final android.widget.TextView tvManuscript;
    @NonNull
    public final android.widget.TextView tvPlayNumber;
    @NonNull
    public final android.widget.TextView tvSuspension;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Backing store for the audio variable, null by Java default. Bindable gives the property an
     * id that change notifications can refer to.
     */
    @Bindable
    protected com.syremex.base.base.model.VideoModel mAudio;

    /**
     * Called by the runtime-built subclass with views already located in the inflated tree.
     * _localFieldCount tells the base class how many observable fields to track for change
     * listeners.
     */
    protected AudiomoudleAudioViewActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , com.syremex.base.widget.dialog.GiveDisDialog dialog
        , android.widget.FrameLayout flContainer
        , android.widget.ImageView imgBack
        , com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding itemVideo
        , android.widget.ImageView ivCoverBuy
        , android.widget.ImageView ivGiveFriends
        , android.widget.ImageView ivGiveFriendsCopy
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPrevious
        , android.widget.ImageView ivSecondAfter
        , android.widget.ImageView ivSecondBefore
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivSkuCover
        , android.widget.ImageView ivStartBtn
        , android.widget.ImageView ivVipCard
        , android.widget.LinearLayout llBtns
        , android.widget.LinearLayout llFunction
        , android.widget.LinearLayout llHeart
        , android.widget.LinearLayout llPlayNumber
        , android.widget.LinearLayout llSeekBar
        , android.widget.LinearLayout llTab
        , com.syremex.base.widget.CourseLearnView llUserLearn
        , android.widget.RelativeLayout llVideo
        , android.widget.ProgressBar pbError
        , android.widget.RelativeLayout rlAudioView
        , android.widget.RelativeLayout rlBack
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlCourseBuy
        , com.syremex.base.widget.PlayerSlider seekBar
        , com.flyco.tablayout.SlidingTabLayout tabVideo
        , android.widget.LinearLayout titleBar
        , android.widget.TextView titleContent
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView tvBuy
        , android.widget.TextView tvBuyDesc
        , android.widget.TextView tvBuyTitle
        , android.widget.TextView tvHeart
        , android.widget.TextView tvListOfCourse
        , android.widget.TextView tvManuscript
        , android.widget.TextView tvPlayNumber
        , android.widget.TextView tvSuspension
        , android.view.View viewLine
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        // The super call records the component, root view and observable-field count in the base
        // class; each argument is then copied into its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.dialog = dialog;
        this.flContainer = flContainer;
        this.imgBack = imgBack;
        this.itemVideo = itemVideo;
        this.ivCoverBuy = ivCoverBuy;
        this.ivGiveFriends = ivGiveFriends;
        this.ivGiveFriendsCopy = ivGiveFriendsCopy;
        this.ivHeart = ivHeart;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.ivSecondAfter = ivSecondAfter;
        this.ivSecondBefore = ivSecondBefore;
        this.ivShare = ivShare;
        this.ivSkuCover = ivSkuCover;
        this.ivStartBtn = ivStartBtn;
        this.ivVipCard = ivVipCard;
        this.llBtns = llBtns;
        this.llFunction = llFunction;
        this.llHeart = llHeart;
        this.llPlayNumber = llPlayNumber;
        this.llSeekBar = llSeekBar;
        this.llTab = llTab;
        this.llUserLearn = llUserLearn;
        this.llVideo = llVideo;
        this.pbError = pbError;
        this.rlAudioView = rlAudioView;
        this.rlBack = rlBack;
        this.rlContainer = rlContainer;
        this.rlCourseBuy = rlCourseBuy;
        this.seekBar = seekBar;
        this.tabVideo = tabVideo;
        this.titleBar = titleBar;
        this.titleContent = titleContent;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvBuy = tvBuy;
        this.tvBuyDesc = tvBuyDesc;
        this.tvBuyTitle = tvBuyTitle;
        this.tvHeart = tvHeart;
        this.tvListOfCourse = tvListOfCourse;
        this.tvManuscript = tvManuscript;
        this.tvPlayNumber = tvPlayNumber;
        this.tvSuspension = tvSuspension;
        this.viewLine = viewLine;
        this.viewpager = viewpager;
    }

    /**
     * Each concrete binding supplies this. The annotation allows null, and getAudio only reflects
     * what that implementation writes to mAudio.
     */
    public abstract void setAudio(@Nullable com.syremex.base.base.model.VideoModel audio);

    /**
     * Returns the field itself, or null when nothing has been set. No copy is made, so changes to
     * the returned object are changes to the bound one.
     */
    @Nullable
    public com.syremex.base.base.model.VideoModel getAudio() {
        return mAudio;
    }

    /**
     * Forwards to the four-argument form with DataBindingUtil's default component. With
     * attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters and the caller adds the view later.
     */
    @NonNull
    public static AudiomoudleAudioViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does the actual work: inflateInternal inflates audiomoudle_audio_view_act and wraps the new
     * tree in the binding class chosen for that layout id.
     */
    @NonNull
    @Deprecated
    public static AudiomoudleAudioViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleAudioViewActBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_view_act, root, attachToRoot, component);
    }

    /**
     * For use when no parent exists yet: it inflates with a null parent and no attachment, so the
     * root's layout parameters from XML are dropped.
     */
    @NonNull
    public static AudiomoudleAudioViewActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleAudioViewActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AudiomoudleAudioViewActBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_audio_view_act, null, false, component);
    }

    /**
     * Wraps a view tree inflated elsewhere instead of inflating a new one. The view must come from
     * this layout, since the lookup is keyed on this layout id.
     */
    public static AudiomoudleAudioViewActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleAudioViewActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime picks the binding class from the layout id passed
        // alongside the view.
        return (AudiomoudleAudioViewActBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_audio_view_act);
    }
}
