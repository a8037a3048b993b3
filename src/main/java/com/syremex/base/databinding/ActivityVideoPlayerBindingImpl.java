/*
 * Concrete binding for activity_video_player. The constructor walks the inflated view tree once
 * with mapBindings, using the static id-to-slot table, and passes the array entries to the parent
 * constructor as fields. Only one variable, output, is tracked, and its BR._all notification sets
 * a dirty bit. executeBindings just clears the bits because no view property is written from the
 * model. All methods share the single mDirtyFlags word and guard it by synchronizing on this.
 */
package com.syremex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    /**
     * There are no included layouts, so null is passed through to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is absent because it is
        // the root view's slot, which mapBindings fills apart from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 1);
        sViewsWithIds.put(R.id.rl_xy, 2);
        sViewsWithIds.put(R.id.iv_exit_clear, 3);
        sViewsWithIds.put(R.id.rl_control, 4);
        sViewsWithIds.put(R.id.iv_bg_top, 5);
        sViewsWithIds.put(R.id.iv_bg_bottom, 6);
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.ll_title_wrapper, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.ll_title, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_watch_num_landscape, 12);
        sViewsWithIds.put(R.id.ll_member, 13);
        sViewsWithIds.put(R.id.ll_change_landscape, 14);
        sViewsWithIds.put(R.id.rl_title_wrapper, 15);
        sViewsWithIds.put(R.id.ll_change_mode, 16);
        sViewsWithIds.put(R.id.tv_watch_num, 17);
        sViewsWithIds.put(R.id.rl_note_view, 18);
        sViewsWithIds.put(R.id.ic_video_tip, 19);
        sViewsWithIds.put(R.id.tv_video_tip, 20);
        sViewsWithIds.put(R.id.rl_buy_view, 21);
        sViewsWithIds.put(R.id.tv_buy, 22);
        sViewsWithIds.put(R.id.rl_controller, 23);
        sViewsWithIds.put(R.id.tv_say_something, 24);
        sViewsWithIds.put(R.id.iv_zan, 25);
        sViewsWithIds.put(R.id.tv_zan_num, 26);
        sViewsWithIds.put(R.id.iv_share, 27);
        sViewsWithIds.put(R.id.iv_buy, 28);
        sViewsWithIds.put(R.id.tv_commodity_number, 29);
        sViewsWithIds.put(R.id.iv_more, 30);
        sViewsWithIds.put(R.id.iv_user, 31);
        sViewsWithIds.put(R.id.rl_seek_bar, 32);
        sViewsWithIds.put(R.id.tv_progress_time, 33);
        sViewsWithIds.put(R.id.tv_duration, 34);
        sViewsWithIds.put(R.id.seekbar, 35);
        sViewsWithIds.put(R.id.pop_root, 36);
        sViewsWithIds.put(R.id.pop_img, 37);
        sViewsWithIds.put(R.id.pop_close, 38);
        sViewsWithIds.put(R.id.pop_title, 39);
        sViewsWithIds.put(R.id.pop_title_desc, 40);
        sViewsWithIds.put(R.id.pop_price, 41);
        sViewsWithIds.put(R.id.pop_buy, 42);
        sViewsWithIds.put(R.id.recyclerview_im, 43);
        sViewsWithIds.put(R.id.view_pendant, 44);
        sViewsWithIds.put(R.id.fl_wrapper_preview, 45);
        sViewsWithIds.put(R.id.fl_ware, 46);
    }

    /**
     * 47 is the array length: slots 0 to 46, the highest index in the table. For example, the view
     * with id R.id.fl_ware lands at 46 and becomes the first view argument, flWare. Adding a view
     * means raising this count as well as extending the table.
     */
    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, used for output in
        // onFieldChange. The argument order follows the parent constructor's parameters, not the
        // slot numbers, and each cast assumes the slot holds that widget type.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.syremex.base.widget.AlphaRecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.syremex.base.utils.RedHeartLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (com.syremex.base.widget.MarqueeTextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (com.syremex.base.widget.PendantView) bindings[44]
            );
        // Removes the layout tag that marked the root for slot 0, now that the slot is filled.
        this.rlHeart.setTag(null);
        // Stores this binding on the root view, so later lookups for the same view return this
        // object.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones value from the field initializer, or any
                // pending bits, become just 0x2, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.output is recognised; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BR.output == variableId) {
            setOutput((com.syremex.base.base.model.VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutput(@Nullable com.syremex.base.base.model.VideoModel Output) {
        // Stores the reference only, with no dirty bit, no notifyPropertyChanged and no rebind
        // request; executeBindings reads nothing from it.
        this.mOutput = Output;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, matching the count of 1 given to the parent constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutput((com.syremex.base.base.model.VideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutput(com.syremex.base.base.model.VideoModel Output, int fieldId) {
        // Only the whole-object notification marks the binding dirty; a specific property id
        // returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps other pending bits: with 0x2 already set, the value becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all this does because no view is bound to an expression;
            // hasPendingBindings stays false until the next invalidation or change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): output
        flag 1 (0x2L): null
    flag mapping end*/
}
