/*
 * Concrete binding for the zone content share dialog. A static table gives each of 24 id'd views a
 * slot, the public constructor walks the view tree once to fill 25 slots, and the private
 * constructor casts them and hands them to the base class. The root RelativeLayout is kept in
 * mboundView0. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the binding's
 * lock, without updating any view.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class DialogZoneContentShareBindingImpl extends DialogZoneContentShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 in layout order, and slot 0 is kept for the root. That is why
        // mapBindings is given 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_card, 1);
        sViewsWithIds.put(R.id.rl_card, 2);
        sViewsWithIds.put(R.id.iv_bg_top, 3);
        sViewsWithIds.put(R.id.iv_bg_bottom, 4);
        sViewsWithIds.put(R.id.rl_content_parent, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.voice_view, 11);
        sViewsWithIds.put(R.id.iv_image01, 12);
        sViewsWithIds.put(R.id.iv_image02, 13);
        sViewsWithIds.put(R.id.iv_image03, 14);
        sViewsWithIds.put(R.id.rl_code, 15);
        sViewsWithIds.put(R.id.tv_code_title, 16);
        sViewsWithIds.put(R.id.iv_code, 17);
        sViewsWithIds.put(R.id.web_share_btnparent, 18);
        sViewsWithIds.put(R.id.ll_wechat_share, 19);
        sViewsWithIds.put(R.id.ll_circle_share, 20);
        sViewsWithIds.put(R.id.ll_savepic, 21);
        sViewsWithIds.put(R.id.iv_sharepic, 22);
        sViewsWithIds.put(R.id.tv_sharepic, 23);
        sViewsWithIds.put(R.id.btn_cancel_share, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogZoneContentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogZoneContentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id was given above. For example, ivBgBottom
        // comes before ivBgTop in the base order but reads bindings[4], while ivBgTop reads
        // bindings[3], matching the puts for R.id.iv_bg_bottom and R.id.iv_bg_top.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (com.syremex.base.widget.ImageViewEx) bindings[12]
            , (com.syremex.base.widget.ImageViewEx) bindings[13]
            , (com.syremex.base.widget.ImageViewEx) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (com.syremex.base.utils.voice.VoicePlayerView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used for slot 0.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super returned, so this replaces the all-ones initial flags
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // flag set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on bound data, so clearing the flags is the whole rebind and leaves
        // every view as the layout created it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
