/*
 * Concrete binding for the strategy floor item. A static table tells ViewDataBinding.mapBindings
 * which slot of a thirty-five-slot array each of the thirty-four identified views fills. The
 * private constructor casts every slot into the parent's typed fields, with the root at slot 0
 * kept here. The layout binds no variables and observes no fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one pending-rebind flag.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public class ItemHomeFloorStrategyBindingImpl extends ItemHomeFloorStrategyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the views are registered: header and time views take 1 to 12,
        // ll_courses takes 13, then each course takes a block of seven. Course 1 takes 14 to 20,
        // course 2 takes 21 to 27 and course 3 takes 28 to 34. For example, tv_course2_title is 21
        // + 3 = 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_new_course, 3);
        sViewsWithIds.put(R.id.rl_bottom_gradient, 4);
        sViewsWithIds.put(R.id.fl_course_time, 5);
        sViewsWithIds.put(R.id.ll_course_time, 6);
        sViewsWithIds.put(R.id.relaBlurView, 7);
        sViewsWithIds.put(R.id.tv_course_time_text, 8);
        sViewsWithIds.put(R.id.tv_course_time, 9);
        sViewsWithIds.put(R.id.tv_course_title, 10);
        sViewsWithIds.put(R.id.tv_course_desc, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.ll_courses, 13);
        sViewsWithIds.put(R.id.rl_course1, 14);
        sViewsWithIds.put(R.id.iv_course1, 15);
        sViewsWithIds.put(R.id.rl_bottom_gradient_course1, 16);
        sViewsWithIds.put(R.id.tv_course1_title, 17);
        sViewsWithIds.put(R.id.tv_course1_desc, 18);
        sViewsWithIds.put(R.id.tv_course1_count, 19);
        sViewsWithIds.put(R.id.tv_course1_type, 20);
        sViewsWithIds.put(R.id.rl_course2, 21);
        sViewsWithIds.put(R.id.iv_course2, 22);
        sViewsWithIds.put(R.id.rl_bottom_gradient_course2, 23);
        sViewsWithIds.put(R.id.tv_course2_title, 24);
        sViewsWithIds.put(R.id.tv_course2_desc, 25);
        sViewsWithIds.put(R.id.tv_course2_count, 26);
        sViewsWithIds.put(R.id.tv_course2_type, 27);
        sViewsWithIds.put(R.id.rl_course3, 28);
        sViewsWithIds.put(R.id.iv_course3, 29);
        sViewsWithIds.put(R.id.rl_bottom_gradient_course3, 30);
        sViewsWithIds.put(R.id.tv_course3_title, 31);
        sViewsWithIds.put(R.id.tv_course3_desc, 32);
        sViewsWithIds.put(R.id.tv_course3_count, 33);
        sViewsWithIds.put(R.id.tv_course3_type, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeFloorStrategyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots is the root at 0 plus the 34 ids registered above; no included layouts are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemHomeFloorStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. ivArrow receives
        // bindings[12] and ivCourse1 receives bindings[15]. Within course 1, count, desc, title
        // and type receive slots 19, 18, 17 and 20.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (com.github.mmin18.widget.RealtimeBlurView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is cast to LinearLayout, so changing the layout's root element type would make
        // this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a pending rebind; requestRebind schedules executeBindings, which
                // resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored and every id yields
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate, so a rebind only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
