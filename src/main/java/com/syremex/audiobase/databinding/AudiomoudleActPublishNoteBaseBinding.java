/*
 * Abstract binding type for the publish-note layout. It exposes the note input, the course info
 * row, the auto-record switch, a nested title-bar binding and three text views as final fields,
 * which the subclass constructor sets once. The static inflate and bind methods resolve the layout
 * resource and delegate to ViewDataBinding, which returns the concrete implementation for that
 * layout. The overloads without a component use DataBindingUtil's default component, so most
 * callers pass only the inflater or the view.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AudiomoudleActPublishNoteBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final android.widget.LinearLayout llCourseInfo;
    @NonNull
    public final android.widget.Switch switchAutoRecord;
    /**
     * Holds a nested binding for an included title bar layout, not a plain view. Its own views are
     * reached through that binding.
     */
    @NonNull
    public final com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTime;

    protected AudiomoudleActPublishNoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNote
        , android.widget.LinearLayout llCourseInfo
        , android.widget.Switch switchAutoRecord
        , com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBinding titleBar
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvSave
        , android.widget.TextView tvTime
    ) {
        // _localFieldCount tells the parent how many observable slots to track. The implementation
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.etNote = etNote;
        this.llCourseInfo = llCourseInfo;
        this.switchAutoRecord = switchAutoRecord;
        this.titleBar = titleBar;
        this.tvCourseTitle = tvCourseTitle;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
    }

    @NonNull
    public static AudiomoudleActPublishNoteBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component. With attachToRoot true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActPublishNoteBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource, binds it and casts the result to this
        // type.
        return ViewDataBinding.<AudiomoudleActPublishNoteBaseBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_act_publish_note_base, root, attachToRoot, component);
    }

    @NonNull
    public static AudiomoudleActPublishNoteBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AudiomoudleActPublishNoteBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attach is false, so the new view is added nowhere and gets no
        // layout params from a parent.
        return ViewDataBinding.<AudiomoudleActPublishNoteBaseBinding>inflateInternal(inflater, com.syremex.audiobase.R.layout.audiomoudle_act_publish_note_base, null, false, component);
    }

    public static AudiomoudleActPublishNoteBaseBinding bind(@NonNull View view) {
        // Binds an existing view through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AudiomoudleActPublishNoteBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from this layout resource.
        return (AudiomoudleActPublishNoteBaseBinding)bind(component, view, com.syremex.audiobase.R.layout.audiomoudle_act_publish_note_base);
    }
}
