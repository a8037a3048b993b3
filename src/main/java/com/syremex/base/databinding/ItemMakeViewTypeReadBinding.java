/*
 * Abstract binding for the item_make_view_type_read layout. It exposes 52 views as final fields:
 * EditTexts, FrameLayouts, layout containers, image and text views, a RecyclerView, a project
 * RefreshRecyclerView and a project VoiceRecordView. Static factories inflate the layout or attach
 * to a view already inflated from it. The overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass this layout's
 * id to ViewDataBinding to build the concrete subclass. The constructor's parameter order is a
 * contract with that subclass, which passes mapped slots 1 to 52 in the same order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMakeViewTypeReadBinding extends ViewDataBinding {

    /**
     * Filled from the view with id et_heart, slot 1 in the implementation; etNum and etUpgrade
     * follow as slots 2 and 3.
     */
    @NonNull
    public final android.widget.EditText etHeart;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.EditText etUpgrade;
    /**
     * fl01 to fl03 come from ids fl_01 to fl_03, slots 4 to 6.
     */
    @NonNull
    public final android.widget.FrameLayout fl01;
    @NonNull
    public final android.widget.FrameLayout fl02;
    @NonNull
    public final android.widget.FrameLayout fl03;
    /**
     * The homeworklist fields take slots 7 to 17 in declaration order, from the matching
     * homeworklist_ ids.
     */
    @NonNull
    public final android.widget.RelativeLayout homeworklistAddParent;
    @NonNull
    public final android.widget.ImageView homeworklistIvAddStar01;
    @NonNull
    public final android.widget.ImageView homeworklistIvShareStar01;
    @NonNull
    public final android.widget.TextView homeworklistTvAddBtn;
    @NonNull
    public final android.widget.TextView homeworklistTvAddGuide;
    @NonNull
    public final android.widget.TextView homeworklistTvAddIntegral;
    @NonNull
    public final android.widget.TextView homeworklistTvAddTip;
    @NonNull
    public final android.widget.TextView homeworklistTvShareBtn;
    @NonNull
    public final android.widget.TextView homeworklistTvShareGuide;
    @NonNull
    public final android.widget.TextView homeworklistTvShareIntegral;
    @NonNull
    public final android.widget.TextView homeworklistTvShareTip;
    /**
     * ivHeart and ivUpgradeStar01 are slots 18 and 19.
     */
    @NonNull
    public final android.widget.ImageView ivHeart;
    @NonNull
    public final android.widget.ImageView ivUpgradeStar01;
    /**
     * llHeart is slot 20, the only LinearLayout among the fields.
     */
    @NonNull
    public final android.widget.LinearLayout llHeart;
    /**
     * Typed as the project's RefreshRecyclerView, not androidx RecyclerView, so its own API is
     * used through this field; slot 21, id rc_voice.
     */
    @NonNull
    public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rcVoice;
    /**
     * rlRightAnswer is slot 22, id rl_right_answer.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRightAnswer;
    /**
     * A plain androidx RecyclerView, slot 23, id rv_options; adapters and layout managers are set
     * by callers, since this binding assigns none.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOptions;
    /**
     * The tv fields run from slot 24 (tvChar) to slot 39 (tvUpgradeIntegral) in the order declared
     * here.
     */
    @NonNull
    public final android.widget.TextView tvChar;
    /**
     * tvChoiceA to tvChoiceD are slots 25 to 28, matching ids tv_choice_a to tv_choice_d.
     */
    @NonNull
    public final android.widget.TextView tvChoiceA;
    @NonNull
    public final android.widget.TextView tvChoiceB;
    @NonNull
    public final android.widget.TextView tvChoiceC;
    @NonNull
    public final android.widget.TextView tvChoiceD;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvOptions;
    @NonNull
    public final android.widget.TextView tvRightAnswer;
    /**
     * tvRightAnswer and tvRightAnswers are separate views, slots 33 and 34, with ids differing by
     * one letter.
     */
    @NonNull
    public final android.widget.TextView tvRightAnswers;
    @NonNull
    public final android.widget.TextView tvSubject;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvToLearn;
    @NonNull
    public final android.widget.TextView tvToRead;
    @NonNull
    public final android.widget.TextView tvUpgradeIntegral;
    /**
     * txtBlock0 to txtBlock9 are slots 40 to 49, one per id txt_block0 to txt_block9.
     */
    @NonNull
    public final android.widget.TextView txtBlock0;
    @NonNull
    public final android.widget.TextView txtBlock1;
    @NonNull
    public final android.widget.TextView txtBlock2;
    @NonNull
    public final android.widget.TextView txtBlock3;
    @NonNull
    public final android.widget.TextView txtBlock4;
    @NonNull
    public final android.widget.TextView txtBlock5;
    @NonNull
    public final android.widget.TextView txtBlock6;
    @NonNull
    public final android.widget.TextView txtBlock7;
    @NonNull
    public final android.widget.TextView txtBlock8;
    @NonNull
    public final android.widget.TextView txtBlock9;
    /**
     * txtMax and txtMin are slots 50 and 51.
     */
    @NonNull
    public final android.widget.TextView txtMax;
    @NonNull
    public final android.widget.TextView txtMin;
    /**
     * The project's VoiceRecordView, last in the list at slot 52, id view_voice.
     */
    @NonNull
    public final com.syremex.base.utils.voice.VoiceRecordView viewVoice;

    /**
     * The 52 view parameters must stay in the same order as the casts in the implementation's
     * constructor; inserting a view means shifting every later slot index there and in its id
     * table.
     */
    protected ItemMakeViewTypeReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etHeart
        , android.widget.EditText etNum
        , android.widget.EditText etUpgrade
        , android.widget.FrameLayout fl01
        , android.widget.FrameLayout fl02
        , android.widget.FrameLayout fl03
        , android.widget.RelativeLayout homeworklistAddParent
        , android.widget.ImageView homeworklistIvAddStar01
        , android.widget.ImageView homeworklistIvShareStar01
        , android.widget.TextView homeworklistTvAddBtn
        , android.widget.TextView homeworklistTvAddGuide
        , android.widget.TextView homeworklistTvAddIntegral
        , android.widget.TextView homeworklistTvAddTip
        , android.widget.TextView homeworklistTvShareBtn
        , android.widget.TextView homeworklistTvShareGuide
        , android.widget.TextView homeworklistTvShareIntegral
        , android.widget.TextView homeworklistTvShareTip
        , android.widget.ImageView ivHeart
        , android.widget.ImageView ivUpgradeStar01
        , android.widget.LinearLayout llHeart
        , com.syremex.base.widget.refreshlayout.RefreshRecyclerView rcVoice
        , android.widget.RelativeLayout rlRightAnswer
        , androidx.recyclerview.widget.RecyclerView rvOptions
        , android.widget.TextView tvChar
        , android.widget.TextView tvChoiceA
        , android.widget.TextView tvChoiceB
        , android.widget.TextView tvChoiceC
        , android.widget.TextView tvChoiceD
        , android.widget.TextView tvCommit
        , android.widget.TextView tvDesc
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvOptions
        , android.widget.TextView tvRightAnswer
        , android.widget.TextView tvRightAnswers
        , android.widget.TextView tvSubject
        , android.widget.TextView tvTitle
        , android.widget.TextView tvToLearn
        , android.widget.TextView tvToRead
        , android.widget.TextView tvUpgradeIntegral
        , android.widget.TextView txtBlock0
        , android.widget.TextView txtBlock1
        , android.widget.TextView txtBlock2
        , android.widget.TextView txtBlock3
        , android.widget.TextView txtBlock4
        , android.widget.TextView txtBlock5
        , android.widget.TextView txtBlock6
        , android.widget.TextView txtBlock7
        , android.widget.TextView txtBlock8
        , android.widget.TextView txtBlock9
        , android.widget.TextView txtMax
        , android.widget.TextView txtMin
        , com.syremex.base.utils.voice.VoiceRecordView viewVoice
    ) {
        // The base class is set up before any view field is stored, so its observed-field table
        // already exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.etHeart = etHeart;
        this.etNum = etNum;
        this.etUpgrade = etUpgrade;
        this.fl01 = fl01;
        this.fl02 = fl02;
        this.fl03 = fl03;
        this.homeworklistAddParent = homeworklistAddParent;
        this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
        this.homeworklistIvShareStar01 = homeworklistIvShareStar01;
        this.homeworklistTvAddBtn = homeworklistTvAddBtn;
        this.homeworklistTvAddGuide = homeworklistTvAddGuide;
        this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
        this.homeworklistTvAddTip = homeworklistTvAddTip;
        this.homeworklistTvShareBtn = homeworklistTvShareBtn;
        this.homeworklistTvShareGuide = homeworklistTvShareGuide;
        this.homeworklistTvShareIntegral = homeworklistTvShareIntegral;
        this.homeworklistTvShareTip = homeworklistTvShareTip;
        this.ivHeart = ivHeart;
        this.ivUpgradeStar01 = ivUpgradeStar01;
        this.llHeart = llHeart;
        this.rcVoice = rcVoice;
        this.rlRightAnswer = rlRightAnswer;
        this.rvOptions = rvOptions;
        this.tvChar = tvChar;
        this.tvChoiceA = tvChoiceA;
        this.tvChoiceB = tvChoiceB;
        this.tvChoiceC = tvChoiceC;
        this.tvChoiceD = tvChoiceD;
        this.tvCommit = tvCommit;
        this.tvDesc = tvDesc;
        this.tvIntegral = tvIntegral;
        this.tvOptions = tvOptions;
        this.tvRightAnswer = tvRightAnswer;
        this.tvRightAnswers = tvRightAnswers;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
        this.tvToLearn = tvToLearn;
        this.tvToRead = tvToRead;
        this.tvUpgradeIntegral = tvUpgradeIntegral;
        this.txtBlock0 = txtBlock0;
        this.txtBlock1 = txtBlock1;
        this.txtBlock2 = txtBlock2;
        this.txtBlock3 = txtBlock3;
        this.txtBlock4 = txtBlock4;
        this.txtBlock5 = txtBlock5;
        this.txtBlock6 = txtBlock6;
        this.txtBlock7 = txtBlock7;
        this.txtBlock8 = txtBlock8;
        this.txtBlock9 = txtBlock9;
        this.txtMax = txtMax;
        this.txtMin = txtMin;
        this.viewVoice = viewVoice;
    }

    @NonNull
    public static ItemMakeViewTypeReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMakeViewTypeReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: a non-null root supplies layout params, and
        // attachToRoot true also adds the view to it.
        return ViewDataBinding.<ItemMakeViewTypeReadBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_make_view_type_read, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMakeViewTypeReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMakeViewTypeReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so layout params come later when the view is
        // added.
        return ViewDataBinding.<ItemMakeViewTypeReadBinding>inflateInternal(inflater, com.syremex.base.R.layout.item_make_view_type_read, null, false, component);
    }

    public static ItemMakeViewTypeReadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMakeViewTypeReadBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_make_view_type_read layout for this cast to
        // hold.
        return (ItemMakeViewTypeReadBinding)bind(component, view, com.syremex.base.R.layout.item_make_view_type_read);
    }
}
