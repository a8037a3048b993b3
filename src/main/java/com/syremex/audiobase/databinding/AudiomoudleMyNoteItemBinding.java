/*
 * Declares the binding for the audiomoudle_my_note_item layout, which exposes seven views as
 * public final fields. The fields are assigned once by the protected constructor when a concrete
 * subclass passes them in. Static inflate and bind factories create or attach instances. The
 * overloads without a component supply DataBindingUtil's default component and delegate to
 * inflateInternal or the base bind, with this layout's id. Because the layout has no variables,
 * callers fill these views directly through the fields.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleMyNoteItemBinding extends ViewDataBinding {

    /**
     * An image view. Like every field here it is annotated non-null and cannot be reassigned after
     * construction.
     */
    @NonNull
    public final android.widget.ImageView courseIcon;
    @NonNull
    public final android.widget.ImageView ivMore;
    /**
     * The only container among the fields; the others are image and text views.
     */
    @NonNull
    public final android.widget.LinearLayout llCourse;
    /**
     * Four TextView fields follow, populated by callers rather than by binding expressions.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCourse;
    @NonNull
    public final android.widget.TextView tvCourseDesc;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The parameter order must match the slot casts in the concrete class (slots 1 to 7); a
     * reorder here has to be mirrored there.
     */
    protected AudiomoudleMyNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView courseIcon
        , android.widget.ImageView ivMore
        , android.widget.LinearLayout llCourse
        , android.widget.TextView tvContent
        , android.widget.TextView tvCourse
        , android.widget.TextView tvCourseDesc
        , android.widget.TextView tvTime
    ) {
        // Passes the component, root and local field count to ViewDataBinding before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.courseIcon = courseIcon;
        this.ivMore = ivMore;
        this.llCourse = llCourse;
        this.tvContent = tvContent;
        this.tvCourse = tvCourse;
        this.tvCourseDesc = tvCourseDesc;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AudiomoudleMyNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleMyNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates audiomoudle_my_note_item into root; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.<AudiomoudleMyNoteItemBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_my_note_item, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleMyNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleMyNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached.
        return ViewDataBinding.<AudiomoudleMyNoteItemBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_my_note_item, null, false, component);
    }

    public static AudiomoudleMyNoteItemBinding bind(@NonNull View view) {
        // Attaches a binding to a view that has already been inflated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleMyNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for this layout id.
        return (AudiomoudleMyNoteItemBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_my_note_item);
    }
}
