/*
 * Concrete binding for the home-card course layout, which defines no variables or expressions. The
 * static table gives each of twelve view ids a slot from 1 to 12, and mapBindings fills a
 * thirteen-slot array with slot 0 holding the root RelativeLayout. The private constructor casts
 * each slot and passes them to the superclass in its parameter order, not in slot order. Binding
 * state is a single dirty-flag long that invalidateAll sets and executeBindings clears, so
 * hasPendingBindings reports true only until one binding pass has run.
 */
package com.syremex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.home.R;

public class LayoutHomecardMycourseBindingImpl extends LayoutHomecardMycourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indices read in the private constructor; for example
        // iv_play_studycard is put in slot 12 and read back as the second superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_ground_studycard, 1);
        sViewsWithIds.put(R.id.rl_studycard_content, 2);
        sViewsWithIds.put(R.id.tv_title_studycard, 3);
        sViewsWithIds.put(R.id.ll_todayCourse_parent, 4);
        sViewsWithIds.put(R.id.tv_todayCourseNum_studycard, 5);
        sViewsWithIds.put(R.id.tv_todayCourseCount_studycard, 6);
        sViewsWithIds.put(R.id.tv_todayStudyHourNum_studycard, 7);
        sViewsWithIds.put(R.id.tv_todayStudyMinNum_studycard, 8);
        sViewsWithIds.put(R.id.tv_allCourse_studycard, 9);
        sViewsWithIds.put(R.id.ll_desc_second_studycard, 10);
        sViewsWithIds.put(R.id.tv_desc_second_studycard, 11);
        sViewsWithIds.put(R.id.iv_play_studycard, 12);
    }

    public LayoutHomecardMycourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root in slot 0 plus the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHomecardMycourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices jump around: the root in
        // slot 0 becomes rlStudycardParent, and slot 2 becomes rlStudycardContent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.syremex.base.widget.MarqueeTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the root once mapping is done.
        this.rlStudycardParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty so that the requestRebind below schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
