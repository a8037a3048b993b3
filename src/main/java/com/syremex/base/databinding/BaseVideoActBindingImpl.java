/*
 * Binds the view tree of a video screen layout by locating each view once, without evaluating any
 * layout expressions. A static table maps view ids to slots in an array that mapBindings fills.
 * The private constructor casts each slot to its field type and passes it to BaseVideoActBinding.
 * One observed field, the VideoModel variable, reports changes through onFieldChange into the
 * mDirtyFlags bit set. invalidateAll, hasPendingBindings and executeBindings read and reset those
 * bits under a lock on this object.
 */
package com.syremex.base.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.BR;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public class BaseVideoActBindingImpl extends BaseVideoActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so there is no include table to pass to
        // mapBindings.
        sIncludes = null;
        // Holds 43 entries for slots 2 to 44. Slots 0 and 1 have no id entry, so mapBindings fills
        // them from the binding tags on those two views. If a view is added with an id, it needs a
        // new slot here, the slot count in the public constructor must grow, and a matching cast
        // is needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.view_video_copy, 5);
        sViewsWithIds.put(R.id.ll_text_parent, 6);
        sViewsWithIds.put(R.id.rl_texttitle, 7);
        sViewsWithIds.put(R.id.tv_videotext_title, 8);
        sViewsWithIds.put(R.id.ll_text_expand_button, 9);
        sViewsWithIds.put(R.id.iv_text_expand, 10);
        sViewsWithIds.put(R.id.tv_text_expand, 11);
        sViewsWithIds.put(R.id.iv_text_full, 12);
        sViewsWithIds.put(R.id.fl_textfrg, 13);
        sViewsWithIds.put(R.id.hsv_pendant_views, 14);
        sViewsWithIds.put(R.id.ll_pendant_views, 15);
        sViewsWithIds.put(R.id.ll_preview_parent, 16);
        sViewsWithIds.put(R.id.tv_previewvideo_title, 17);
        sViewsWithIds.put(R.id.rv_video_list, 18);
        sViewsWithIds.put(R.id.view_touch_bar, 19);
        sViewsWithIds.put(R.id.tablayout, 20);
        sViewsWithIds.put(R.id.ll_viewapger_parent, 21);
        sViewsWithIds.put(R.id.viewpager, 22);
        sViewsWithIds.put(R.id.ll_top_textparent, 23);
        sViewsWithIds.put(R.id.tv_top_title, 24);
        sViewsWithIds.put(R.id.tv_top_play_number, 25);
        sViewsWithIds.put(R.id.tv_top_play_txt, 26);
        sViewsWithIds.put(R.id.rl_video, 27);
        sViewsWithIds.put(R.id.rl_titlebar, 28);
        sViewsWithIds.put(R.id.rl_title, 29);
        sViewsWithIds.put(R.id.iv_titlebar_back, 30);
        sViewsWithIds.put(R.id.iv_titlebar_share, 31);
        sViewsWithIds.put(R.id.iv_commodity_detail, 32);
        sViewsWithIds.put(R.id.iv_share_finish_study, 33);
        sViewsWithIds.put(R.id.ll_titlebar_textparent, 34);
        sViewsWithIds.put(R.id.tv_titlebar_title, 35);
        sViewsWithIds.put(R.id.tv_titlebar_play_number, 36);
        sViewsWithIds.put(R.id.tv_titlebar_play_txt, 37);
        sViewsWithIds.put(R.id.ll_bottom_comment_parent, 38);
        sViewsWithIds.put(R.id.et_discuss, 39);
        sViewsWithIds.put(R.id.iv_send, 40);
        sViewsWithIds.put(R.id.fl_text_fullscrenn, 41);
        sViewsWithIds.put(R.id.rl_video_full_screen, 42);
        sViewsWithIds.put(R.id.iv_first_study_course_anim, 43);
        sViewsWithIds.put(R.id.iv_finish_study_course_anim, 44);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll first
     * runs. Bit 0 marks an aliVideo change and bit 1 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BaseVideoActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array size, one more than the highest slot index of 44. It must stay above
        // every index used in sViewsWithIds and in the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private BaseVideoActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching case 0 in onFieldChange. Each
        // cast must match the real widget class at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (CoordinatorLayout) bindings[2]
            , (TextViewEx) bindings[39]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[41]
            , (FrameLayout) bindings[13]
            , (HorizontalScrollView) bindings[14]
            , (ImageView) bindings[32]
            , (ImageView) bindings[44]
            , (ImageView) bindings[43]
            , (ImageView) bindings[40]
            , (ImageView) bindings[33]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[38]
            , (LinearLayout) bindings[15]
            , (LinearLayoutEx) bindings[16]
            , (LinearLayoutEx) bindings[9]
            , (RelativeLayoutEx) bindings[6]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[28]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[42]
            , (RecyclerView) bindings[18]
            , (SlidingTabLayoutEx) bindings[20]
            , (CollapsingToolbarLayout) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[35]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextViewEx) bindings[19]
            , (View) bindings[5]
            , (ViewPager) bindings[22]
            );
        // Data binding locates these two views by their tags, so the tags are cleared once the
        // views are captured, freeing them for other use.
        this.flContainerParent.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and asks for a rebind, so the first pass runs even though
        // no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, which replaces any pending bits with
                // the full-invalidation bit, binary 10.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change or a full invalidation, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the aliVideo variable is accepted. Any other id returns false so the caller knows
        // this layout has no such variable. A non-null value that is not a VideoModel throws on
        // the cast, while null passes through.
        if (BR.aliVideo == variableId) {
            setAliVideo((VideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAliVideo(@Nullable VideoModel AliVideo) {
        // Keeps the model reference in mAliVideo and leaves mDirtyFlags untouched.
        this.mAliVideo = AliVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field declared by the constructor's count of 1. Any other
        // slot yields false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAliVideo((VideoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAliVideo(VideoModel AliVideo, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0. For example, after invalidateAll leaves
        // the flags at 2, such a change makes them 3. Changes to single properties return false
        // and set nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads a bound value, so a binding pass only clears every dirty bit,
            // which makes hasPendingBindings false until the next change.
            mDirtyFlags = 0;
        }
    }
}
