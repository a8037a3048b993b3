/*
 * Builds the frg_text_ai binding: mapBindings walks the root once, placing each id-bearing view
 * into a 25-slot array at the index given by the static table. The private constructor casts those
 * slots, including the two custom layout types and the Lottie view, into the base class fields.
 * Slot 0 is the root RelativeLayout, kept privately. A single dirty bit under this object's lock
 * tracks pending passes, and each pass only clears it because nothing is bound to data.
 */
package com.syremex.audiomodule.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public class FrgTextAiBindingImpl extends FrgTextAiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Table entries are numbered from 1 in layout order; for example, R.id.rl_title_area is
        // put at 1 and becomes rlTitleArea, while R.id.iv_menu_arrow at 24 becomes ivMenuArrow.
        sViewsWithIds.put(R.id.rl_title_area, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_cancel_select, 4);
        sViewsWithIds.put(R.id.fl_recyclerview_parent, 5);
        sViewsWithIds.put(R.id.rv_message_list, 6);
        sViewsWithIds.put(R.id.rl_pendant_root, 7);
        sViewsWithIds.put(R.id.ll_pendant_parent, 8);
        sViewsWithIds.put(R.id.fl_bottom_area, 9);
        sViewsWithIds.put(R.id.ll_input_area, 10);
        sViewsWithIds.put(R.id.iv_switch_input, 11);
        sViewsWithIds.put(R.id.et_input, 12);
        sViewsWithIds.put(R.id.tv_voice_input, 13);
        sViewsWithIds.put(R.id.iv_send, 14);
        sViewsWithIds.put(R.id.tv_ai_hint, 15);
        sViewsWithIds.put(R.id.fl_bottom_share_menu_parent, 16);
        sViewsWithIds.put(R.id.ll_shotpic_share, 17);
        sViewsWithIds.put(R.id.ll_circle_share, 18);
        sViewsWithIds.put(R.id.ll_wechat_share, 19);
        sViewsWithIds.put(R.id.lottie_record, 20);
        sViewsWithIds.put(R.id.ll_popmenu, 21);
        sViewsWithIds.put(R.id.ll_menu_bgview, 22);
        sViewsWithIds.put(R.id.ll_menu_copy, 23);
        sViewsWithIds.put(R.id.iv_menu_arrow, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FrgTextAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 here is the 24 table entries plus slot 0 for the root. The count, the table and
        // the casts below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FrgTextAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical parameters, so slots appear out of
        // order. For example, bindings[12] comes first because etInput sorts first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.renrerix.ui.widget.RelativeLayoutEx) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Once the marker tag is removed, setRootTag stores this binding on the root in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty bit and requests a pass, so hasPendingBindings is true immediately
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 under the lock means a call made during a running pass is not lost;
                // it forces another pass.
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
        boolean variableSet = true;
            // No value is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change ever triggers a rebind from an observed field.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset nothing else runs, because no view properties depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
