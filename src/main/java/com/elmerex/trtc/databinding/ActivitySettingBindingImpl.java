/*
 * Connects the inflated settings layout to typed view references and tracks when the nested title
 * bar needs a refresh. The static tables tell mapBindings which view id goes into which slot of a
 * 27-element array, and which slot holds the title_bar_normal include. The private constructor
 * then passes those slots to the superclass by position. A long flag word records pending work:
 * 0x1 marks a title bar change and 0x2 a full invalidation. executeBindings clears the word and
 * forwards the rebind to the title bar, because this binding binds no variables of its own.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elmerex.trtc.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 matches the slot count that the public constructor passes to mapBindings.
        // Slots 0 to 26 are all used: slot 0 is the root FrameLayout and slot 1 is the
        // LinearLayout that hosts the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The include sits inside the view at slot 1, and its binding goes into slot 2. The three
        // parallel arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Maps view ids to slots 3 to 26. A new view needs its own unused index here and a
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_barrage_remind, 3);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_chat_display_type, 4);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_chat_remind, 5);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_net_watch_tip, 6);
        sViewsWithIds.put(com.elmerex.trtc.R.id.switch_like, 7);
        sViewsWithIds.put(com.elmerex.trtc.R.id.txt_net_watch, 8);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_net_remind, 9);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_net_monitor, 10);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_net_monitor_name, 11);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_net_watch, 12);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_video_mirror, 13);
        sViewsWithIds.put(com.elmerex.trtc.R.id.switch_mirror, 14);
        sViewsWithIds.put(com.elmerex.trtc.R.id.view_switch_mirror_frame, 15);
        sViewsWithIds.put(com.elmerex.trtc.R.id.ll_pip_parrent, 16);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_pip, 17);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tipsicon_pip, 18);
        sViewsWithIds.put(com.elmerex.trtc.R.id.switch_pip, 19);
        sViewsWithIds.put(com.elmerex.trtc.R.id.rl_log_upload, 20);
        sViewsWithIds.put(com.elmerex.trtc.R.id.img_log_upload, 21);
        sViewsWithIds.put(com.elmerex.trtc.R.id.ll_drivemodel, 22);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tv_drivemodel, 23);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tipsicon_drivemodel, 24);
        sViewsWithIds.put(com.elmerex.trtc.R.id.switch_drivemodel, 25);
        sViewsWithIds.put(com.elmerex.trtc.R.id.tipsview, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 27-element array, using both
        // static tables, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: the title bar, which is local field 0 in
        // onFieldChange. Each cast pairs a slot with a parameter by position. For example, the
        // first argument is slot 5, the img_chat_remind view. Swapping two views of the same type
        // would go unnoticed, while a type mismatch throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (com.syremex.base.widget.LocationTipsView) bindings[26]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the layout put on the root and on rlParent, since they were only needed
        // to find these views while mapping slots.
        this.mboundView0.setTag(null);
        this.rlParent.setTag(null);
        // Registers the title bar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so lookups from that view through DataBindingUtil
        // return this instance.
        setRootTag(root);
        // Marks this binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with 0x2, the full-refresh bit. The
                // title bar change bit 0x1 is not kept.
                mDirtyFlags = 0x2L;
        }
        // The child binding keeps its own flags, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the title bar's bindings are not yet
        // applied.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same owner, so both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id returns false, meaning no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Changes to single fields of the title bar are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing. Returning true tells the caller the value
        // was taken.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change made during
            // the run sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
