/*
 * Implements the settings binding by mapping the inflated view tree into a 27-slot array and
 * handing each slot to the parent constructor. Slot 0 is the root FrameLayout, slot 1 is the
 * container holding the included title bar, slot 2 is that bar's binding, and slots 3 to 26 come
 * from the id table. Only the nested titleBar is observed, so the dirty flags, pending checks,
 * lifecycle owner and executeBindings mostly forward to it. Construction ends with invalidateAll
 * so that the first bind gets scheduled.
 */
package com.elmerex.trtc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmerex.trtc.BR;
import com.elmerex.trtc.R;
import com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding;

public class TrtcActivitySettingBindingImpl extends TrtcActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 equals the slot count passed to mapBindings. The include entry says the view in slot
        // 1 contains a trtc_title_bar_normal include whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"trtc_title_bar_normal"},
            new int[] {2},
            new int[] {com.syremex.trtcbase.R.layout.trtc_title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot whose cast fills the matching field. For example,
        // R.id.img_chat_remind goes to 5, and bindings[5] becomes imgChatRemind.
        sViewsWithIds.put(R.id.rl_barrage_remind, 3);
        sViewsWithIds.put(R.id.txt_chat_display_type, 4);
        sViewsWithIds.put(R.id.img_chat_remind, 5);
        sViewsWithIds.put(R.id.txt_net_watch_tip, 6);
        sViewsWithIds.put(R.id.switch_like, 7);
        sViewsWithIds.put(R.id.txt_net_watch, 8);
        sViewsWithIds.put(R.id.img_net_remind, 9);
        sViewsWithIds.put(R.id.rl_net_monitor, 10);
        sViewsWithIds.put(R.id.tv_net_monitor_name, 11);
        sViewsWithIds.put(R.id.img_net_watch, 12);
        sViewsWithIds.put(R.id.tv_video_mirror, 13);
        sViewsWithIds.put(R.id.switch_mirror, 14);
        sViewsWithIds.put(R.id.view_switch_mirror_frame, 15);
        sViewsWithIds.put(R.id.ll_pip_parrent, 16);
        sViewsWithIds.put(R.id.tv_pip, 17);
        sViewsWithIds.put(R.id.tipsicon_pip, 18);
        sViewsWithIds.put(R.id.switch_pip, 19);
        sViewsWithIds.put(R.id.rl_log_upload, 20);
        sViewsWithIds.put(R.id.img_log_upload, 21);
        sViewsWithIds.put(R.id.ll_drivemodel, 22);
        sViewsWithIds.put(R.id.tv_drivemodel, 23);
        sViewsWithIds.put(R.id.tipsicon_drivemodel, 24);
        sViewsWithIds.put(R.id.switch_drivemodel, 25);
        sViewsWithIds.put(R.id.tipsview, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrtcActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private TrtcActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is titleBar at local id 0. The casts
        // must follow the parent constructor's parameter order.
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
            , (TrtcTitleBarNormalBinding) bindings[2]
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
        // Slots 0 and 1 have no id, so mapBindings located them by their tags. Clearing the tags
        // afterwards leaves them as ordinary views.
        this.mboundView0.setTag(null);
        this.rlParent.setTag(null);
        // Registers the title bar as a child of this binding, so rebind requests for the title bar
        // are routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), leaving flag 0 for title bar change notices. It then
                // invalidates the title bar itself before scheduling a rebind.
                mDirtyFlags = 2;
        }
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
        // Pending work in the included title bar counts as pending here, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; every variable id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the title bar's observers on the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TrtcTitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TrtcTitleBarNormalBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0. Any other field id returns false and
        // marks nothing.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the title bar's bind sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
