/*
 * Binds the user-center layout to a UserCenterViewModel and keeps one text view's text and
 * visibility in step with two observables on that model. The constructor maps the inflated view
 * tree into a 44-slot array, hands the views to the parent binding and marks everything dirty.
 * setUsercenter and onFieldChange only set bits in mDirtyFlags under this object's lock and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads the model,
 * re-registers listeners on the observables it now reaches, and writes only the view properties
 * whose bits were set.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class LayoutUsercenterBindingImpl extends LayoutUsercenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist here, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots 0 and 1 have no
        // entry because they are the root layout and the bound text view, which mapBindings finds
        // through their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.ll_user_name, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.ll_learn, 7);
        sViewsWithIds.put(R.id.tv_today_listen, 8);
        sViewsWithIds.put(R.id.tv_continuity_listen, 9);
        sViewsWithIds.put(R.id.iv_continuity_listen, 10);
        sViewsWithIds.put(R.id.tv_count_listen, 11);
        sViewsWithIds.put(R.id.iv_triangle, 12);
        sViewsWithIds.put(R.id.iv_learn_report, 13);
        sViewsWithIds.put(R.id.fl_my_learn, 14);
        sViewsWithIds.put(R.id.tv_my_course, 15);
        sViewsWithIds.put(R.id.tv_read_book, 16);
        sViewsWithIds.put(R.id.tv_my_read, 17);
        sViewsWithIds.put(R.id.tv_play_log, 18);
        sViewsWithIds.put(R.id.tv_note, 19);
        sViewsWithIds.put(R.id.tv_mycertificate, 20);
        sViewsWithIds.put(R.id.tv_my_download, 21);
        sViewsWithIds.put(R.id.tv_my_space, 22);
        // Slot 43 is the highest index used, which is why mapBindings is asked for 44 slots.
        sViewsWithIds.put(R.id.rl_server, 23);
        sViewsWithIds.put(R.id.rl_avatar, 24);
        sViewsWithIds.put(R.id.iv_server_avatar, 25);
        sViewsWithIds.put(R.id.tv_btn_server, 26);
        sViewsWithIds.put(R.id.tv_server_name, 27);
        sViewsWithIds.put(R.id.tv_server_desc, 28);
        sViewsWithIds.put(R.id.viewpager_banner, 29);
        sViewsWithIds.put(R.id.fl_service, 30);
        sViewsWithIds.put(R.id.tv_myorder, 31);
        sViewsWithIds.put(R.id.tv_call_sages, 32);
        sViewsWithIds.put(R.id.tv_mypuk, 33);
        sViewsWithIds.put(R.id.tv_usepuk, 34);
        sViewsWithIds.put(R.id.tv_youzan, 35);
        sViewsWithIds.put(R.id.tv_server, 36);
        sViewsWithIds.put(R.id.tv_feekback, 37);
        sViewsWithIds.put(R.id.tv_about_us, 38);
        sViewsWithIds.put(R.id.tv_service_online, 39);
        sViewsWithIds.put(R.id.iv_user_settings, 40);
        sViewsWithIds.put(R.id.ll_message, 41);
        sViewsWithIds.put(R.id.iv_message, 42);
        sViewsWithIds.put(R.id.iv_qrcode, 43);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 covers slots 0 through 43, every index the constructor reads from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private LayoutUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches: 0 for showMessageRed, 1 for
        // msgCount and 2 for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (com.nex3z.flowlayout.FlowLayout) bindings[30]
            , (com.syremex.base.widget.UserAvatar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (com.syremex.base.widget.UserAvatar) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (com.syremex.base.widget.ViewPagerEx) bindings[29]
            );
        // Slot 0 is the root RelativeLayout; it is kept here because the parent binding receives
        // only the child views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags left on the root and the bound text view once mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.tvSystemNum.setTag(null);
        // Stores this binding on the root view so the view can later be resolved back to it.
        setRootTag(root);
        // Schedules the first full bind; hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0xd and 0xe, so the
                // text and the visibility are both rewritten. Assigning instead of OR-ing drops
                // any narrower bits, and 0x8 already covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending. The field starts as all ones, so a binding is pending
        // from construction until the first executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 124 is the variable id for usercenter. Any other id leaves this binding unchanged and
        // returns false, so the caller can tell that the variable was not accepted.
        if (124 == variableId) {
            setUsercenter((com.syremex.conscience.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsercenter(@Nullable com.syremex.conscience.usercenter.UserCenterViewModel Usercenter) {
        // Moves the slot-2 listener from the old model to the new one before storing it, so later
        // changes to the new model reach onFieldChange; a null model only drops the listener.
        updateRegistration(2, Usercenter);
        this.mUsercenter = Usercenter;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both the text and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that usercenter changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each case casts the
        // changed object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeUsercenterShowMessageRed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUsercenterMsgCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUsercenter((com.syremex.conscience.usercenter.UserCenterViewModel) object, fieldId);
        }
        // Slots outside 0 to 2 report no change.
        return false;
    }
    private boolean onChangeUsercenterShowMessageRed(androidx.databinding.ObservableBoolean Usercenter_showMessageRed, int fieldId) {
        // Only field id 0, the id an ObservableBoolean reports when its value is set, marks the
        // visibility bit 0x1; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsercenterMsgCount(androidx.databinding.ObservableField<java.lang.String> Usercenter_msgCount, int fieldId) {
        // Bit 0x2 is picked up only by the 0xe mask, so a new message count rewrites the text
        // without touching visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsercenter(com.syremex.conscience.usercenter.UserCenterViewModel Usercenter, int fieldId) {
        // A change reported with id 0 sets 0x4, the same bit setUsercenter uses, so both view
        // properties are re-read. Changes reported with any other id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each default is overwritten on its own path before it is used. With a null model the
        // flag stays false and the text stays null, so the text view ends up GONE and empty.
        int usercenterShowMessageRedGetVisibility = 0;
        com.syremex.conscience.usercenter.UserCenterViewModel usercenter = mUsercenter;
        java.lang.String usercenterMsgCountGet = null;
        boolean usercenterShowMessageRedGet = false;
        androidx.databinding.ObservableBoolean usercenterShowMessageRed = null;
        androidx.databinding.ObservableField<java.lang.String> usercenterMsgCount = null;

        // 0xf holds bits 0 to 3, so any dirty bit enters. For example, a change to showMessageRed
        // alone gives 0x1, which passes 0xd but not 0xe, so only the visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (usercenter != null) {
                        // read usercenter.showMessageRed
                        usercenterShowMessageRed = usercenter.showMessageRed;
                    }
                    // Re-registers slot 0 on the observable reached through the current model, so
                    // listening follows whatever that field now holds; with a null model the slot
                    // is unregistered.
                    updateRegistration(0, usercenterShowMessageRed);


                    if (usercenterShowMessageRed != null) {
                        // read usercenter.showMessageRed.get()
                        usercenterShowMessageRedGet = usercenterShowMessageRed.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(usercenterShowMessageRedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read usercenter.showMessageRed.get() ? View.VISIBLE : View.GONE
                    usercenterShowMessageRedGetVisibility = ((usercenterShowMessageRedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (usercenter != null) {
                        // read usercenter.msgCount
                        usercenterMsgCount = usercenter.msgCount;
                    }
                    // The same re-registration for slot 1 keeps msgCount changes flowing to
                    // onChangeUsercenterMsgCount.
                    updateRegistration(1, usercenterMsgCount);


                    if (usercenterMsgCount != null) {
                        // read usercenter.msgCount.get()
                        usercenterMsgCountGet = usercenterMsgCount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null message count, from either a null model or a null observable, clears the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemNum, usercenterMsgCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // showMessageRed true gives VISIBLE. False, or a missing model or observable, gives
            // GONE, which also takes the view out of layout.
            this.tvSystemNum.setVisibility(usercenterShowMessageRedGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usercenter.showMessageRed
        flag 1 (0x2L): usercenter.msgCount
        flag 2 (0x4L): usercenter
        flag 3 (0x8L): null
        flag 4 (0x10L): View.GONE
        flag 5 (0x20L): View.VISIBLE
    flag mapping end*/
}
