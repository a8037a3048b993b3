/*
 * Concrete binding for adapter_zone_dis_detail: it maps the nineteen id-bearing views plus the
 * root into one array, passes the named views to the abstract parent, and keeps the root
 * LinearLayout itself. Rebinding is tracked by a single dirty-flag word; since there are no
 * variables or observable fields, executeBindings only clears it.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class AdapterZoneDisDetailBindingImpl extends AdapterZoneDisDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 follow the ids in the order listed, with slot 0 left for the root
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.tv_class_number_and_teacher, 8);
        sViewsWithIds.put(R.id.tv_company_label, 9);
        sViewsWithIds.put(R.id.tv_hint_user, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_content_label, 12);
        sViewsWithIds.put(R.id.ll_reply, 13);
        sViewsWithIds.put(R.id.recycle_teacher_reply, 14);
        sViewsWithIds.put(R.id.tv_check_more_reply, 15);
        sViewsWithIds.put(R.id.rl_course, 16);
        sViewsWithIds.put(R.id.iv_course, 17);
        sViewsWithIds.put(R.id.tv_course_title, 18);
        sViewsWithIds.put(R.id.tv_course_subtitle, 19);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public AdapterZoneDisDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus nineteen ids; an id added to the map above also needs this size
        // raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterZoneDisDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // sequence: ivCourse comes from bindings[17] where R.id.iv_course was placed,
        // tvCourseSubtitle from 19 and tvCourseTitle from 18.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.ImageViewEx) bindings[17]
            , (com.syremex.base.widget.UserAvatar) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.widget.NoScrollRecycleView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout has no field in the parent, so it is kept here from slot 0 and its
        // tag cleared before setRootTag records this binding on the root.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so it reports pending bindings until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag word to 1 under this object's lock, replacing the initial all-ones
                // value, then schedules the rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word, including the all-ones start value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id while storing nothing, as this class holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; the views keep whatever the caller set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
