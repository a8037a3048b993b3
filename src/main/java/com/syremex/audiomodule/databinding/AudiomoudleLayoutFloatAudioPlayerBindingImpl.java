/*
 * Builds the float-player binding by mapping thirteen view ids plus the root into one array,
 * casting each slot to its field type and passing them to the abstract base. A dirty-flag word
 * records whether a rebind is pending. With no variables or observable fields, executeBindings has
 * no view updates to make and only clears the flag, which hasPendingBindings reads.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public class AudiomoudleLayoutFloatAudioPlayerBindingImpl extends AudiomoudleLayoutFloatAudioPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 13 because slot 0 is kept for the root. The private constructor
        // relies on this exact numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_close, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rl_video, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.rl_control, 7);
        sViewsWithIds.put(R.id.rl_previous, 8);
        sViewsWithIds.put(R.id.iv_previous, 9);
        sViewsWithIds.put(R.id.rl_play_pause, 10);
        sViewsWithIds.put(R.id.iv_play_pause, 11);
        sViewsWithIds.put(R.id.rl_next, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
    }

    public AudiomoudleLayoutFloatAudioPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one for the root and thirteen for the mapped ids. The size must exceed the
        // largest slot value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AudiomoudleLayoutFloatAudioPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.rl_control maps to 7, so bindings[7] is cast to LinearLayout for
        // rlControl. R.id.iv_play_pause maps to 11, giving ivPlayPause. A layout whose view types
        // disagree with these casts throws ClassCastException at this point.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root's plain tag is cleared, and setRootTag then stores this binding on the root
        // view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; 0x1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout. The call stores nothing and reports true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins as all ones, and the constructor's invalidateAll overwrites it with 0x1 once the
     * initializer has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
