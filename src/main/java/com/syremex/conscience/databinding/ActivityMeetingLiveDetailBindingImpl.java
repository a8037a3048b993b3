/*
 * Binds the meeting live detail screen, which has no layout variables. The constructor has the
 * data binding runtime walk the inflated view tree once into a 21-slot array. It casts each slot
 * into the view fields of ActivityMeetingLiveDetailBinding, then marks itself dirty. With nothing
 * to observe or evaluate, executeBindings only clears the single dirty bit. That bit still lets
 * requestRebind and hasPendingBindings follow the usual binding lifecycle.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.R;

public class ActivityMeetingLiveDetailBindingImpl extends ActivityMeetingLiveDetailBinding  {

    /**
     * A null table tells mapBindings that no included layouts need their own child bindings here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root LinearLayout
     * and the FrameLayout, which are found without ids, so the table starts at 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: title_bar maps to 2, so that view lands in bindings[2] and is passed to the
        // base constructor as the second-to-last argument, a RelativeLayout.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.title_content, 5);
        sViewsWithIds.put(R.id.date_time_wrapper, 6);
        sViewsWithIds.put(R.id.meeting_start_data, 7);
        sViewsWithIds.put(R.id.djs_days, 8);
        sViewsWithIds.put(R.id.djs_hours, 9);
        sViewsWithIds.put(R.id.djs_minutes, 10);
        sViewsWithIds.put(R.id.djs_seconds, 11);
        sViewsWithIds.put(R.id.linear_user_count, 12);
        sViewsWithIds.put(R.id.book_user_count, 13);
        sViewsWithIds.put(R.id.liveIng_wrapper, 14);
        sViewsWithIds.put(R.id.liveIng_icon, 15);
        sViewsWithIds.put(R.id.linear_wrapper, 16);
        sViewsWithIds.put(R.id.detail_join_meeting, 17);
        sViewsWithIds.put(R.id.reservation_btn, 18);
        sViewsWithIds.put(R.id.subimage, 19);
        sViewsWithIds.put(R.id.flowlayout_bottom_button, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold slots 0 and 1, which the base class does not receive. The
     * constructor clears their tags through these fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * 21 is the slot count, covering indices 0 to 20. The array must be large enough for the
     * highest index in sViewsWithIds.
     */
    public ActivityMeetingLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed on to the base class means no observable fields are
     * tracked.
     */
    private ActivityMeetingLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameter list. Each cast assumes the
        // view at that slot has that type, or it throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.nex3z.flowlayout.FlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the runtime used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With 0x1 as the only bit in use, this is true from invalidateAll until
            // executeBindings clears the flags.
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
        // Nothing is registered for observation, since the local field count is 0, so no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
