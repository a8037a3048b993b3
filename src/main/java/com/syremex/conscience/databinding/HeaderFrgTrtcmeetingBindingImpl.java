/*
 * Fills HeaderFrgTrtcmeetingBinding's fields from an inflated header_frg_trtcmeeting tree.
 * mapBindings walks the tree once and places each view in an array slot given by sViewsWithIds,
 * with the root in slot 0. The constructor casts the slots into the parent's positional parameters
 * and keeps the root privately. The layout has no variables or observed fields, so the binding
 * cycle only sets and clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * read or write that field under the instance lock.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;

public class HeaderFrgTrtcmeetingBindingImpl extends HeaderFrgTrtcmeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 19 to the named views, so the mapBindings array below needs 20
        // entries once the root in slot 0 is added. For example, R.id.recyclerview_meeting maps to
        // 18, and bindings[18] becomes recyclerviewMeeting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_livetitle_parent, 1);
        sViewsWithIds.put(R.id.ll_livemore, 2);
        sViewsWithIds.put(R.id.rl_topimage_parent, 3);
        sViewsWithIds.put(R.id.iv_topimage, 4);
        sViewsWithIds.put(R.id.ll_top_livestatus, 5);
        sViewsWithIds.put(R.id.iv_topLiveState, 6);
        sViewsWithIds.put(R.id.tv_toplivestatus, 7);
        sViewsWithIds.put(R.id.tv_toptitle, 8);
        sViewsWithIds.put(R.id.tv_toptime, 9);
        sViewsWithIds.put(R.id.ll_clickjoin, 10);
        sViewsWithIds.put(R.id.iv_clickjoin, 11);
        sViewsWithIds.put(R.id.tv_clickjoin, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.ll_scrollcontent, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.ll_meetingtitle_parent, 16);
        sViewsWithIds.put(R.id.ll_meetingmore, 17);
        sViewsWithIds.put(R.id.recyclerview_meeting, 18);
        sViewsWithIds.put(R.id.titleview_list, 19);
    }
    /**
     * Holds the root view from slot 0, which the parent class gives no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public HeaderFrgTrtcmeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HeaderFrgTrtcmeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: no observable fields are registered, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageViewEx) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[3]
            , (HorizontalScrollView) bindings[13]
            , (HomeRecommandTitleView) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ViewPagerEx) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, because no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every id is reported as set.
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
            // Resetting the flags is all the binding pass does, since the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
