/*
 * Concrete binding for item_make_view_type_read. A static id table assigns 52 view ids to slots 1
 * to 52 of the array that mapBindings fills, with the root FrameLayout at slot 0. The constructor
 * casts each slot to its declared type and passes them in parameter order to the abstract class.
 * The layout has no variables, includes or observed fields, so one dirty bit, 0x1, records an
 * invalidation not yet executed. executeBindings only clears that bit, which makes
 * hasPendingBindings false until the next invalidateAll.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ItemMakeViewTypeReadBindingImpl extends ItemMakeViewTypeReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so every view is found through the id table
        // alone.
        sIncludes = null;
        // Slot numbers follow the order of the abstract constructor's parameters; a view added to
        // the layout needs an entry here, a matching cast below and a larger array size.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so id slots start at 1.
        sViewsWithIds.put(R.id.et_heart, 1);
        sViewsWithIds.put(R.id.et_num, 2);
        sViewsWithIds.put(R.id.et_upgrade, 3);
        sViewsWithIds.put(R.id.fl_01, 4);
        sViewsWithIds.put(R.id.fl_02, 5);
        sViewsWithIds.put(R.id.fl_03, 6);
        sViewsWithIds.put(R.id.homeworklist_add_parent, 7);
        sViewsWithIds.put(R.id.homeworklist_iv_add_star01, 8);
        sViewsWithIds.put(R.id.homeworklist_iv_share_star01, 9);
        sViewsWithIds.put(R.id.homeworklist_tv_add_btn, 10);
        sViewsWithIds.put(R.id.homeworklist_tv_add_guide, 11);
        sViewsWithIds.put(R.id.homeworklist_tv_add_integral, 12);
        sViewsWithIds.put(R.id.homeworklist_tv_add_tip, 13);
        sViewsWithIds.put(R.id.homeworklist_tv_share_btn, 14);
        sViewsWithIds.put(R.id.homeworklist_tv_share_guide, 15);
        sViewsWithIds.put(R.id.homeworklist_tv_share_integral, 16);
        sViewsWithIds.put(R.id.homeworklist_tv_share_tip, 17);
        sViewsWithIds.put(R.id.iv_heart, 18);
        sViewsWithIds.put(R.id.iv_upgrade_star01, 19);
        sViewsWithIds.put(R.id.ll_heart, 20);
        // rc_voice maps to slot 21, cast below to RefreshRecyclerView; the view in the layout must
        // be that type or the cast fails.
        sViewsWithIds.put(R.id.rc_voice, 21);
        sViewsWithIds.put(R.id.rl_right_answer, 22);
        sViewsWithIds.put(R.id.rv_options, 23);
        sViewsWithIds.put(R.id.tv_char, 24);
        sViewsWithIds.put(R.id.tv_choice_a, 25);
        sViewsWithIds.put(R.id.tv_choice_b, 26);
        sViewsWithIds.put(R.id.tv_choice_c, 27);
        sViewsWithIds.put(R.id.tv_choice_d, 28);
        sViewsWithIds.put(R.id.tv_commit, 29);
        sViewsWithIds.put(R.id.tv_desc, 30);
        sViewsWithIds.put(R.id.tv_integral, 31);
        sViewsWithIds.put(R.id.tv_options, 32);
        sViewsWithIds.put(R.id.tv_right_answer, 33);
        sViewsWithIds.put(R.id.tv_right_answers, 34);
        sViewsWithIds.put(R.id.tv_subject, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.tv_to_learn, 37);
        sViewsWithIds.put(R.id.tv_to_read, 38);
        sViewsWithIds.put(R.id.tv_upgrade_integral, 39);
        sViewsWithIds.put(R.id.txt_block0, 40);
        sViewsWithIds.put(R.id.txt_block1, 41);
        sViewsWithIds.put(R.id.txt_block2, 42);
        sViewsWithIds.put(R.id.txt_block3, 43);
        sViewsWithIds.put(R.id.txt_block4, 44);
        sViewsWithIds.put(R.id.txt_block5, 45);
        sViewsWithIds.put(R.id.txt_block6, 46);
        sViewsWithIds.put(R.id.txt_block7, 47);
        sViewsWithIds.put(R.id.txt_block8, 48);
        sViewsWithIds.put(R.id.txt_block9, 49);
        sViewsWithIds.put(R.id.txt_max, 50);
        sViewsWithIds.put(R.id.txt_min, 51);
        // The highest slot is 52, so the array needs 53 entries.
        sViewsWithIds.put(R.id.view_voice, 52);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMakeViewTypeReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the 52 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ItemMakeViewTypeReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false. Each
        // cast must match the view type in the layout; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[52]
            );
        // The root FrameLayout is kept privately and never exposed as a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag used while mapping the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all ones, and this replaces it with 0x1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this layout, so a full invalidation is that one bit.
                mDirtyFlags = 0x1L;
        }
        // The base class schedules the pass rather than running it here, so several invalidations
        // before it runs still lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writes the flags, so a bind pass running on another
            // thread is not seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no notifications are expected, and any that arrive are
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the entire bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
