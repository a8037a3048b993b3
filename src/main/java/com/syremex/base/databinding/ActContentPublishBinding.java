/*
 * Abstract binding for act_content_publish. It holds fifteen final references, fourteen views plus
 * the title bar include binding, which the subclass fills once through the protected constructor.
 * Its static inflate and bind overloads resolve to inflateInternal or bind on that layout, using
 * DataBindingUtil's default component when none is given.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActContentPublishBinding extends ViewDataBinding {

    /**
     * Like every field here, this is set once in the constructor and declared non-null.
     */
    @NonNull
    public final android.widget.EditText edContent;
    @NonNull
    public final android.widget.EditText edTitle;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llPublish;
    @NonNull
    public final android.widget.LinearLayout llTopicRecommend;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.RelativeLayout rlTopic;
    /**
     * The one RecyclerView; this binding sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPicture;
    @NonNull
    public final android.widget.HorizontalScrollView svTopicRecommend;
    /**
     * A nested binding, not a View; the title bar's views are reached through its own fields.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvLookForward;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvOver;
    @NonNull
    public final android.widget.TextView tvRecommendTopic;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass views in
     * exactly this order, since swapping two views of the same type, such as tvNext and tvNote,
     * still compiles.
     */
    protected ActContentPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edContent
        , android.widget.EditText edTitle
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llPublish
        , android.widget.LinearLayout llTopicRecommend
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlTopic
        , androidx.recyclerview.widget.RecyclerView rvPicture
        , android.widget.HorizontalScrollView svTopicRecommend
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvLookForward
        , android.widget.TextView tvNext
        , android.widget.TextView tvNote
        , android.widget.TextView tvOver
        , android.widget.TextView tvRecommendTopic
    ) {
        // Stores the root and the local field count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.edTitle = edTitle;
        this.llBottom = llBottom;
        this.llPublish = llPublish;
        this.llTopicRecommend = llTopicRecommend;
        this.rlContainer = rlContainer;
        this.rlTopic = rlTopic;
        this.rvPicture = rvPicture;
        this.svTopicRecommend = svTopicRecommend;
        this.titleBar = titleBar;
        this.tvLookForward = tvLookForward;
        this.tvNext = tvNext;
        this.tvNote = tvNote;
        this.tvOver = tvOver;
        this.tvRecommendTopic = tvRecommendTopic;
    }

    @NonNull
    public static ActContentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActContentPublishBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_content_publish, root, attachToRoot, component);
    }

    @NonNull
    public static ActContentPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActContentPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated detached, with no parent and attachToRoot false, so parent layout params aren't
        // applied until the caller adds the root.
        return ViewDataBinding.<ActContentPublishBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_content_publish, null, false, component);
    }

    public static ActContentPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActContentPublishBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view, which must be the root of an act_content_publish inflation;
        // the result is cast to this type.
        return (ActContentPublishBinding)bind(component, view, com.syremex.base.R.layout.act_content_publish);
    }
}
