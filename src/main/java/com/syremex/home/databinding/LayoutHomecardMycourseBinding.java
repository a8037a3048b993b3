/*
 * Abstract data-binding base for the home-card course layout, holding final references to thirteen
 * of its views: images, containers and text fields, one of them a MarqueeTextView. A subclass
 * constructor passes the already-resolved views to the protected constructor. The static inflate
 * and bind overloads either inflate R.layout.layout_homecard_mycourse or attach to an existing
 * view. The overloads without a component argument delegate to the ones with one, passing
 * DataBindingUtil.getDefaultComponent(). Those in turn call ViewDataBinding.inflateInternal or the
 * inherited bind, which pick the concrete binding class and cast the result back to this type.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.MarqueeTextView;
import com.syremex.home.R;

public abstract class LayoutHomecardMycourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackGroundStudycard;
    @NonNull
    public final ImageView ivPlayStudycard;
    @NonNull
    public final LinearLayout llDescSecondStudycard;
    @NonNull
    public final LinearLayout llTodayCourseParent;
    @NonNull
    public final RelativeLayout rlStudycardContent;
    @NonNull
    public final RelativeLayout rlStudycardParent;
    @NonNull
    public final TextView tvAllCourseStudycard;
    @NonNull
    public final MarqueeTextView tvDescSecondStudycard;
    @NonNull
    public final TextView tvTitleStudycard;
    @NonNull
    public final TextView tvTodayCourseCountStudycard;
    @NonNull
    public final TextView tvTodayCourseNumStudycard;
    @NonNull
    public final TextView tvTodayStudyHourNumStudycard;
    @NonNull
    public final TextView tvTodayStudyMinNumStudycard;
    /**
     * Takes the views in a fixed parameter order that callers must match, since several parameters
     * share a type and a swap would still compile. _localFieldCount is the number of observable
     * fields the binding tracks.
     */
    protected LayoutHomecardMycourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackGroundStudycard, ImageView ivPlayStudycard, LinearLayout llDescSecondStudycard,
            LinearLayout llTodayCourseParent, RelativeLayout rlStudycardContent, RelativeLayout rlStudycardParent,
            TextView tvAllCourseStudycard, MarqueeTextView tvDescSecondStudycard, TextView tvTitleStudycard,
            TextView tvTodayCourseCountStudycard, TextView tvTodayCourseNumStudycard,
            TextView tvTodayStudyHourNumStudycard, TextView tvTodayStudyMinNumStudycard) {
        // Let the base class record the component and root before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackGroundStudycard = ivBackGroundStudycard;
        this.ivPlayStudycard = ivPlayStudycard;
        this.llDescSecondStudycard = llDescSecondStudycard;
        this.llTodayCourseParent = llTodayCourseParent;
        this.rlStudycardContent = rlStudycardContent;
        this.rlStudycardParent = rlStudycardParent;
        this.tvAllCourseStudycard = tvAllCourseStudycard;
        this.tvDescSecondStudycard = tvDescSecondStudycard;
        this.tvTitleStudycard = tvTitleStudycard;
        this.tvTodayCourseCountStudycard = tvTodayCourseCountStudycard;
        this.tvTodayCourseNumStudycard = tvTodayCourseNumStudycard;
        this.tvTodayStudyHourNumStudycard = tvTodayStudyHourNumStudycard;
        this.tvTodayStudyMinNumStudycard = tvTodayStudyMinNumStudycard;
    }
    /**
     * Inflates with the default binding component; attachToRoot decides whether the inflated tree
     * is added to root.
     */
    @NonNull
    public static LayoutHomecardMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_homecard_mycourse, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static LayoutHomecardMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through the data-binding internals, which create the matching
        // implementation and return it typed as this class.
        return ViewDataBinding.<LayoutHomecardMycourseBinding>inflateInternal(inflater, R.layout.layout_homecard_mycourse, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent by going through the component overload with the default
     * component.
     */
    @NonNull
    public static LayoutHomecardMycourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_homecard_mycourse, null, false, component)
     */
    @NonNull
    @Deprecated
    public static LayoutHomecardMycourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the inflated tree is returned
        // unattached.
        return ViewDataBinding.<LayoutHomecardMycourseBinding>inflateInternal(inflater, R.layout.layout_homecard_mycourse, null, false, component);
    }
    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static LayoutHomecardMycourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static LayoutHomecardMycourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for this layout id and the view, and the result
        // is cast to this type.
        return (LayoutHomecardMycourseBinding)bind(component, view, R.layout.layout_homecard_mycourse);
    }
}
