/*
 * Declares the views of the publish-note layout and static factories that inflate or attach a
 * binding for act_publish_note. The views are a note text field, a course info row, an auto-record
 * switch, an included title bar binding and three text views. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding.inflateInternal or bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActPublishNoteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final android.widget.LinearLayout llCourseInfo;
    /**
     * A framework Switch, so its checked state is read and set through the usual CompoundButton
     * methods.
     */
    @NonNull
    public final android.widget.Switch switchAutoRecord;
    /**
     * A nested binding for the included title bar, not a view.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments arrive in the same order as the fields; subclasses must keep that order when
     * passing found views.
     */
    protected ActPublishNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etNote
        , android.widget.LinearLayout llCourseInfo
        , android.widget.Switch switchAutoRecord
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvCourseTitle
        , android.widget.TextView tvSave
        , android.widget.TextView tvTime
    ) {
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
    public static ActPublishNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActPublishNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new tree joins root only when attachToRoot is true, as in LayoutInflater.inflate.
        return ViewDataBinding.<ActPublishNoteBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_publish_note, root, attachToRoot, component);
    }

    @NonNull
    public static ActPublishNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActPublishNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActPublishNoteBinding>inflateInternal(inflater, com.syremex.base.R.layout.act_publish_note, null, false, component);
    }

    public static ActPublishNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActPublishNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root view of an act_publish_note layout.
        return (ActPublishNoteBinding)bind(component, view, com.syremex.base.R.layout.act_publish_note);
    }
}
