/*
 * Binds a message-center screen to a MessageCenterVM: for six sections (system, comment, zan,
 * study, order, meeting) it copies a date string, a message string and a formatted count into
 * TextViews, and shows the count only when it is above zero. The constructor takes the inflated
 * views out of a 42-slot array, registers the included title bar as a child binding and marks
 * everything dirty. Setting the view model, or calling set() on any of its observable fields, ORs
 * one bit into the shared mDirtyFlags word under the object lock and asks for a rebind.
 * executeBindings later snapshots and clears that word, rereads only the sections whose bits are
 * set, re-registers listeners on the observables it read, writes the matching views, and finally
 * runs the title bar's own pending bindings.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.BR;
import com.syremex.conscience.R;

/**
 * Concrete binding behind ActivityMsgCenterBinding; the view fields it writes (tvStudyNum,
 * titleBar and the rest) and the mMessageCenterVm field it assigns are declared in that base
 * class, not here.
 */
public class ActivityMsgCenterBindingImpl extends ActivityMsgCenterBinding  {

    /**
     * Include table sized for all 42 view slots; its only entry is the title_bar_normal layout
     * nested inside slot 1, whose binding object lands in slot 20 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots, so mapBindings
     * can find them by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 42 must equal the array size passed to mapBindings in the public
        // constructor; both describe the same array of views.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Arguments are the parent slot (1, the LinearLayout kept as mboundView1), the include's
        // layout name, its target slot (20) and its layout resource, given as parallel arrays with
        // one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_normal"},
            new int[] {20},
            new int[] {R.layout.title_bar_normal});
        // Slots 21 to 41 hold the top tip row with its text and close icon, then for each of the
        // six sections a parent row, an icon and a title; executeBindings writes none of them,
        // they only reach the base class constructor.
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 23 are the top tip group; the following triples run system, comment, zan,
        // study, order, meeting, each as parent row, icon, title.
        sViewsWithIds.put(R.id.rl_toptip_parent, 21);
        sViewsWithIds.put(R.id.tv_toptip, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
        sViewsWithIds.put(R.id.rl_system_parent, 24);
        sViewsWithIds.put(R.id.iv_system, 25);
        sViewsWithIds.put(R.id.tv_system_title, 26);
        sViewsWithIds.put(R.id.rl_comment_parent, 27);
        sViewsWithIds.put(R.id.iv_comment, 28);
        sViewsWithIds.put(R.id.tv_comment_title, 29);
        sViewsWithIds.put(R.id.rl_zan_parent, 30);
        sViewsWithIds.put(R.id.iv_zan, 31);
        sViewsWithIds.put(R.id.tv_zan_title, 32);
        sViewsWithIds.put(R.id.rl_study_parent, 33);
        sViewsWithIds.put(R.id.iv_study, 34);
        sViewsWithIds.put(R.id.tv_study_title, 35);
        sViewsWithIds.put(R.id.rl_order_parent, 36);
        sViewsWithIds.put(R.id.iv_order, 37);
        sViewsWithIds.put(R.id.tv_order_title, 38);
        sViewsWithIds.put(R.id.rl_meeting_remind, 39);
        sViewsWithIds.put(R.id.iv_meeting, 40);
        sViewsWithIds.put(R.id.tv_meeting_title, 41);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the container the title bar layout is included into; like mboundView0 (slot 0, the
     * root FrameLayout) it is used here only to clear its binding tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageCenterVm.study_num
        flag 1 (0x2L): messageCenterVm.study_date
        flag 2 (0x4L): messageCenterVm.comment_msg
        flag 3 (0x8L): messageCenterVm.study_msg
        flag 4 (0x10L): messageCenterVm.zan_msg
        flag 5 (0x20L): messageCenterVm.zan_num
        flag 6 (0x40L): messageCenterVm.comment_num
        flag 7 (0x80L): messageCenterVm.system_num
        flag 8 (0x100L): messageCenterVm.system_date
        flag 9 (0x200L): messageCenterVm.system_msg
        flag 10 (0x400L): messageCenterVm.meeting_date
        flag 11 (0x800L): messageCenterVm.meeting_num
        flag 12 (0x1000L): messageCenterVm.comment_date
        flag 13 (0x2000L): titleBar
        flag 14 (0x4000L): messageCenterVm.zan_date
        flag 15 (0x8000L): messageCenterVm.order_msg
        flag 16 (0x10000L): messageCenterVm.order_date
        flag 17 (0x20000L): messageCenterVm
        flag 18 (0x40000L): messageCenterVm.order_num
        flag 19 (0x80000L): messageCenterVm.meeting_msg
        flag 20 (0x100000L): null
        flag 21 (0x200000L): messageCenterVm.study_num > 0 ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): messageCenterVm.study_num > 0 ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): messageCenterVm.meeting_num > 0 ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): messageCenterVm.meeting_num > 0 ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): messageCenterVm.zan_num > 0 ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): messageCenterVm.zan_num > 0 ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): messageCenterVm.system_num > 0 ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): messageCenterVm.system_num > 0 ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): messageCenterVm.comment_num > 0 ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): messageCenterVm.comment_num > 0 ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): messageCenterVm.order_num > 0 ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): messageCenterVm.order_num > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    public ActivityMsgCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 42-element array: views with binding
        // tags go to the slots their tags name, the include goes to slot 20 through sIncludes, and
        // id-only views go to the slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; every cast below assumes the view found at that slot has
     * that exact type, so a layout that moves or retypes a view makes construction fail with
     * ClassCastException.
     */
    private ActivityMsgCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed up is the number of local observable ids, 0 to 19, used by
        // updateRegistration and onFieldChange; id n always owns bit 1 << n of mDirtyFlags, e.g.
        // id 17 owns 0x20000.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags are cleared once each slot has been resolved, so the views no longer carry
        // the markers mapBindings used to place them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included title bar binding as a child of this one rather than as a
        // separate root binding.
        setContainedBinding(this.titleBar);
        // Slots 2 to 19 are the eighteen TextViews executeBindings writes: one date, one message
        // and one count for each of the six sections.
        this.tvCommentDate.setTag(null);
        this.tvCommentMsg.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvMeetingDate.setTag(null);
        this.tvMeetingMsg.setTag(null);
        this.tvMeetingNum.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderMsg.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvStudyDate.setTag(null);
        this.tvStudyMsg.setTag(null);
        this.tvStudyNum.setTag(null);
        this.tvSystemDate.setTag(null);
        this.tvSystemMsg.setTag(null);
        this.tvSystemNum.setTag(null);
        this.tvZanDate.setTag(null);
        this.tvZanMsg.setTag(null);
        this.tvZanNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the single init bit and
        // schedules the first full bind; without this the views would stay empty until some field
        // changed.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and of the title bar. Bit 0x100000 (flag 20) is part of
     * every section mask in executeBindings, so every observable is reread, every listener
     * re-registered and every TextView rewritten; the constructor relies on this for the first
     * bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bits already pending are dropped because the init bit
                // alone makes every block run.
                mDirtyFlags = 0x100000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings flushes it.
        titleBar.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the title bar has pending work
     * of its own; the lock keeps the read consistent with setters that write mDirtyFlags from
     * other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point for callers that set variables by numeric id; only id 88 is recognised
     * and routed to setMessageCenterVm, any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the same id that setMessageCenterVm passes to notifyPropertyChanged; a value that
        // is not a MessageCenterVM fails the cast with ClassCastException.
        if (88 == variableId) {
            setMessageCenterVm((com.syremex.conscience.message.viewmodel.MessageCenterVM) variable);
        }
        else {
            // Unknown ids report false so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Attaches a view model; null is accepted and leaves every section with null text and a hidden
     * count after the next pass.
     */
    @Override
    public void setMessageCenterVm(@Nullable com.syremex.conscience.message.viewmodel.MessageCenterVM MessageCenterVm) {
        // Registers this binding as a listener on the new view model under local id 17 and drops
        // the registration held on the previous instance, so later changes to the old view model
        // no longer mark this binding dirty.
        updateRegistration(17, MessageCenterVm);
        this.mMessageCenterVm = MessageCenterVm;
        synchronized(this) {
            // Bit 0x20000 is part of every section mask, so swapping the view model rereads all
            // eighteen fields and moves their listeners to the new instance's observables.
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding itself that variable 88 changed, then schedules the
        // rebind that applies the new values.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title bar so both bindings follow one lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies; localFieldId is the id it was registered under
     * through updateRegistration, which is also its bit position in mDirtyFlags. Example:
     * study_num registered as id 0 maps to bit 0x1, order_num as id 18 to bit 0x40000. Returns
     * true only when a dirty bit was set, which is what leads the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageCenterVmStudyNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageCenterVmStudyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageCenterVmCommentMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMessageCenterVmStudyMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMessageCenterVmZanMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMessageCenterVmZanNum((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeMessageCenterVmCommentNum((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMessageCenterVmSystemNum((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMessageCenterVmSystemDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMessageCenterVmSystemMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeMessageCenterVmMeetingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeMessageCenterVmMeetingNum((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMessageCenterVmCommentDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 14 :
                return onChangeMessageCenterVmZanDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeMessageCenterVmOrderMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeMessageCenterVmOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeMessageCenterVm((com.syremex.conscience.message.viewmodel.MessageCenterVM) object, fieldId);
            case 18 :
                return onChangeMessageCenterVmOrderNum((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeMessageCenterVmMeetingMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 19 has no handler and leaves the flags untouched.
        return false;
    }
    /**
     * Every handler below follows one pattern: on a whole-object change (BR._all) it ORs in its
     * own bit under the lock and returns true; a change reported for any narrower field id is
     * ignored and returns false. ObservableInt and ObservableField report set() as a BR._all
     * change, so each set() on these fields lands on the true branch.
     */
    private boolean onChangeMessageCenterVmStudyNum(androidx.databinding.ObservableInt MessageCenterVmStudyNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR rather than assignment, so bits set by other handlers since the last pass
                    // are kept.
                    mDirtyFlags |= 0x1L;
            }
            // True tells the base class this binding needs executeBindings to run again.
            return true;
        }
        // Notifications for a specific property id are ignored because this binding only tracks
        // these fields as whole values.
        return false;
    }
    private boolean onChangeMessageCenterVmStudyDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmStudyDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmCommentMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmCommentMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmStudyMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmStudyMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmZanMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmZanMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmZanNum(androidx.databinding.ObservableInt MessageCenterVmZanNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmCommentNum(androidx.databinding.ObservableInt MessageCenterVmCommentNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmSystemNum(androidx.databinding.ObservableInt MessageCenterVmSystemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmSystemDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmSystemDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmSystemMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmSystemMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmMeetingDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmMeetingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmMeetingNum(androidx.databinding.ObservableInt MessageCenterVmMeetingNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmCommentDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmCommentDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 belongs to the included title bar; it is left out of the 0x1fdfff guard in
     * executeBindings, so a title bar change alone rereads no view model field.
     */
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmZanDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmZanDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmOrderMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmOrderMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmOrderDate(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmOrderDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification on the view model sets bit 0x20000; a notifyPropertyChanged
     * for a single property of the view model returns false here and causes no rebind.
     */
    private boolean onChangeMessageCenterVm(com.syremex.conscience.message.viewmodel.MessageCenterVM MessageCenterVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmOrderNum(androidx.databinding.ObservableInt MessageCenterVmOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageCenterVmMeetingMsg(androidx.databinding.ObservableField<java.lang.String> MessageCenterVmMeetingMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass in two phases: first, under each set of dirty bits, it reads one
     * observable from the view model, re-registers a listener on it and derives text and
     * visibility; then, under the same masks, it writes only the TextViews whose inputs were read.
     * Every mask is 0x120000 plus one field bit, so the init bit and a view model swap touch every
     * section while a single field change touches one. Example: zan_num.set(3) sets 0x20, so only
     * the 0x120020 blocks run and only tvZanNum is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a notification arriving while the views are being
        // written sets a fresh bit in mDirtyFlags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before any view is written, is what lets hasPendingBindings return
            // false once this pass has taken the work.
            mDirtyFlags = 0;
        }
        // Read once into a local so both phases work on the same instance throughout the pass.
        com.syremex.conscience.message.viewmodel.MessageCenterVM messageCenterVm = mMessageCenterVm;
        // Defaults matter: when the view model or an observable is null, strings stay null and
        // counts stay 0, which the comparisons below turn into View.GONE.
        androidx.databinding.ObservableInt messageCenterVmStudyNum = null;
        int messageCenterVmStudyNumGet = 0;
        boolean messageCenterVmStudyNumInt0 = false;
        java.lang.String messageCenterVmStudyNumString = null;
        int messageCenterVmStudyNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmStudyDate = null;
        java.lang.String messageCenterVmStudyDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmCommentMsg = null;
        java.lang.String messageCenterVmCommentMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmStudyMsg = null;
        java.lang.String messageCenterVmStudyMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmZanMsg = null;
        java.lang.String messageCenterVmZanMsgGet = null;
        androidx.databinding.ObservableInt messageCenterVmZanNum = null;
        int messageCenterVmZanNumGet = 0;
        boolean messageCenterVmZanNumInt0 = false;
        java.lang.String messageCenterVmZanNumString = null;
        int messageCenterVmZanNumVisibility = 0;
        androidx.databinding.ObservableInt messageCenterVmCommentNum = null;
        int messageCenterVmCommentNumGet = 0;
        boolean messageCenterVmCommentNumInt0 = false;
        java.lang.String messageCenterVmCommentNumString = null;
        int messageCenterVmCommentNumVisibility = 0;
        androidx.databinding.ObservableInt messageCenterVmSystemNum = null;
        int messageCenterVmSystemNumGet = 0;
        boolean messageCenterVmSystemNumInt0 = false;
        java.lang.String messageCenterVmSystemNumString = null;
        int messageCenterVmSystemNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmSystemDate = null;
        java.lang.String messageCenterVmSystemDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmSystemMsg = null;
        java.lang.String messageCenterVmSystemMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmMeetingDate = null;
        java.lang.String messageCenterVmMeetingDateGet = null;
        androidx.databinding.ObservableInt messageCenterVmMeetingNum = null;
        int messageCenterVmMeetingNumGet = 0;
        boolean messageCenterVmMeetingNumInt0 = false;
        java.lang.String messageCenterVmMeetingNumString = null;
        int messageCenterVmMeetingNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmCommentDate = null;
        java.lang.String messageCenterVmCommentDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmZanDate = null;
        java.lang.String messageCenterVmZanDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmOrderMsg = null;
        java.lang.String messageCenterVmOrderMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmOrderDate = null;
        java.lang.String messageCenterVmOrderDateGet = null;
        androidx.databinding.ObservableInt messageCenterVmOrderNum = null;
        int messageCenterVmOrderNumGet = 0;
        boolean messageCenterVmOrderNumInt0 = false;
        java.lang.String messageCenterVmOrderNumString = null;
        int messageCenterVmOrderNumVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> messageCenterVmMeetingMsg = null;
        java.lang.String messageCenterVmMeetingMsgGet = null;

        // 0x1fdfff is every bit from 0 to 20 except 13, the title bar's bit; when only the title
        // bar is dirty the whole read phase is skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x1fdfffL) != 0) {


            // Study count: the mask is its own bit 0x1 plus the view model bit 0x20000 and the
            // init bit 0x100000. Its text comes from fixNum on the view model, or null without
            // one; visibility is VISIBLE only for a count above 0, so 5 shows and 0 or -2 hides.
            if ((dirtyFlags & 0x120001L) != 0) {

                    // Without a view model the observable stays null and the count below stays 0.
                    if (messageCenterVm != null) {
                        // read messageCenterVm.study_num
                        messageCenterVmStudyNum = messageCenterVm.study_num;
                    }
                    // Re-registers id 0 on whatever observable the view model holds now; passing
                    // null unregisters, so a missing view model leaves no listener on a previous
                    // observable.
                    updateRegistration(0, messageCenterVmStudyNum);


                    // A null observable keeps the default count of 0.
                    if (messageCenterVmStudyNum != null) {
                        // read messageCenterVm.study_num.get()
                        messageCenterVmStudyNumGet = messageCenterVmStudyNum.get();
                    }


                    // read messageCenterVm.study_num.get() > 0
                    messageCenterVmStudyNumInt0 = (messageCenterVmStudyNumGet) > (0);
                // Records the branch taken: bit 22 for a positive count, bit 21 otherwise; these
                // bits are set only in the local copy and never written back to mDirtyFlags.
                if((dirtyFlags & 0x120001L) != 0) {
                    if(messageCenterVmStudyNumInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.study_num.get()) : null
                messageCenterVmStudyNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmStudyNumGet) : null;
                // read messageCenterVm.study_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmStudyNumVisibility = ((messageCenterVmStudyNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Study date: read the ObservableField, re-register id 1 and take its current string;
            // every date and message block below repeats this pattern with its own id and bit.
            if ((dirtyFlags & 0x120002L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.study_date
                        messageCenterVmStudyDate = messageCenterVm.study_date;
                    }
                    updateRegistration(1, messageCenterVmStudyDate);


                    // A null field leaves the text null, which the write phase passes to setText
                    // as is.
                    if (messageCenterVmStudyDate != null) {
                        // read messageCenterVm.study_date.get()
                        messageCenterVmStudyDateGet = messageCenterVmStudyDate.get();
                    }
            }
            if ((dirtyFlags & 0x120004L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.comment_msg
                        messageCenterVmCommentMsg = messageCenterVm.comment_msg;
                    }
                    updateRegistration(2, messageCenterVmCommentMsg);


                    if (messageCenterVmCommentMsg != null) {
                        // read messageCenterVm.comment_msg.get()
                        messageCenterVmCommentMsgGet = messageCenterVmCommentMsg.get();
                    }
            }
            if ((dirtyFlags & 0x120008L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.study_msg
                        messageCenterVmStudyMsg = messageCenterVm.study_msg;
                    }
                    updateRegistration(3, messageCenterVmStudyMsg);


                    if (messageCenterVmStudyMsg != null) {
                        // read messageCenterVm.study_msg.get()
                        messageCenterVmStudyMsgGet = messageCenterVmStudyMsg.get();
                    }
            }
            if ((dirtyFlags & 0x120010L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.zan_msg
                        messageCenterVmZanMsg = messageCenterVm.zan_msg;
                    }
                    updateRegistration(4, messageCenterVmZanMsg);


                    if (messageCenterVmZanMsg != null) {
                        // read messageCenterVm.zan_msg.get()
                        messageCenterVmZanMsgGet = messageCenterVmZanMsg.get();
                    }
            }
            // Zan count: same steps as the study count with id 5 and bit 0x20; a positive count
            // sets local bit 26, otherwise bit 25.
            if ((dirtyFlags & 0x120020L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.zan_num
                        messageCenterVmZanNum = messageCenterVm.zan_num;
                    }
                    updateRegistration(5, messageCenterVmZanNum);


                    if (messageCenterVmZanNum != null) {
                        // read messageCenterVm.zan_num.get()
                        messageCenterVmZanNumGet = messageCenterVmZanNum.get();
                    }


                    // read messageCenterVm.zan_num.get() > 0
                    messageCenterVmZanNumInt0 = (messageCenterVmZanNumGet) > (0);
                // Guard repeats the enclosing mask, so it always holds inside this block.
                if((dirtyFlags & 0x120020L) != 0) {
                    if(messageCenterVmZanNumInt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.zan_num.get()) : null
                messageCenterVmZanNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmZanNumGet) : null;
                // read messageCenterVm.zan_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmZanNumVisibility = ((messageCenterVmZanNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Comment count: id 6, bit 0x40; positive sets local bit 30, otherwise bit 29.
            if ((dirtyFlags & 0x120040L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.comment_num
                        messageCenterVmCommentNum = messageCenterVm.comment_num;
                    }
                    updateRegistration(6, messageCenterVmCommentNum);


                    if (messageCenterVmCommentNum != null) {
                        // read messageCenterVm.comment_num.get()
                        messageCenterVmCommentNumGet = messageCenterVmCommentNum.get();
                    }


                    // read messageCenterVm.comment_num.get() > 0
                    messageCenterVmCommentNumInt0 = (messageCenterVmCommentNumGet) > (0);
                if((dirtyFlags & 0x120040L) != 0) {
                    if(messageCenterVmCommentNumInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.comment_num.get()) : null
                messageCenterVmCommentNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmCommentNumGet) : null;
                // read messageCenterVm.comment_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmCommentNumVisibility = ((messageCenterVmCommentNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // System count: id 7, bit 0x80; positive sets local bit 28, otherwise bit 27.
            if ((dirtyFlags & 0x120080L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.system_num
                        messageCenterVmSystemNum = messageCenterVm.system_num;
                    }
                    updateRegistration(7, messageCenterVmSystemNum);


                    if (messageCenterVmSystemNum != null) {
                        // read messageCenterVm.system_num.get()
                        messageCenterVmSystemNumGet = messageCenterVmSystemNum.get();
                    }


                    // read messageCenterVm.system_num.get() > 0
                    messageCenterVmSystemNumInt0 = (messageCenterVmSystemNumGet) > (0);
                if((dirtyFlags & 0x120080L) != 0) {
                    if(messageCenterVmSystemNumInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.system_num.get()) : null
                messageCenterVmSystemNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmSystemNumGet) : null;
                // read messageCenterVm.system_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmSystemNumVisibility = ((messageCenterVmSystemNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x120100L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.system_date
                        messageCenterVmSystemDate = messageCenterVm.system_date;
                    }
                    updateRegistration(8, messageCenterVmSystemDate);


                    if (messageCenterVmSystemDate != null) {
                        // read messageCenterVm.system_date.get()
                        messageCenterVmSystemDateGet = messageCenterVmSystemDate.get();
                    }
            }
            if ((dirtyFlags & 0x120200L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.system_msg
                        messageCenterVmSystemMsg = messageCenterVm.system_msg;
                    }
                    updateRegistration(9, messageCenterVmSystemMsg);


                    if (messageCenterVmSystemMsg != null) {
                        // read messageCenterVm.system_msg.get()
                        messageCenterVmSystemMsgGet = messageCenterVmSystemMsg.get();
                    }
            }
            if ((dirtyFlags & 0x120400L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.meeting_date
                        messageCenterVmMeetingDate = messageCenterVm.meeting_date;
                    }
                    updateRegistration(10, messageCenterVmMeetingDate);


                    if (messageCenterVmMeetingDate != null) {
                        // read messageCenterVm.meeting_date.get()
                        messageCenterVmMeetingDateGet = messageCenterVmMeetingDate.get();
                    }
            }
            // Meeting count: id 11, bit 0x800; positive sets local bit 24, otherwise bit 23.
            if ((dirtyFlags & 0x120800L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.meeting_num
                        messageCenterVmMeetingNum = messageCenterVm.meeting_num;
                    }
                    updateRegistration(11, messageCenterVmMeetingNum);


                    if (messageCenterVmMeetingNum != null) {
                        // read messageCenterVm.meeting_num.get()
                        messageCenterVmMeetingNumGet = messageCenterVmMeetingNum.get();
                    }


                    // read messageCenterVm.meeting_num.get() > 0
                    messageCenterVmMeetingNumInt0 = (messageCenterVmMeetingNumGet) > (0);
                if((dirtyFlags & 0x120800L) != 0) {
                    if(messageCenterVmMeetingNumInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.meeting_num.get()) : null
                messageCenterVmMeetingNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmMeetingNumGet) : null;
                // read messageCenterVm.meeting_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmMeetingNumVisibility = ((messageCenterVmMeetingNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Comment date uses id 12, whose bit 0x1000 gives the mask 0x121000.
            if ((dirtyFlags & 0x121000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.comment_date
                        messageCenterVmCommentDate = messageCenterVm.comment_date;
                    }
                    updateRegistration(12, messageCenterVmCommentDate);


                    if (messageCenterVmCommentDate != null) {
                        // read messageCenterVm.comment_date.get()
                        messageCenterVmCommentDateGet = messageCenterVmCommentDate.get();
                    }
            }
            // Zan date uses id 14 because id 13 belongs to the title bar, hence mask 0x124000.
            if ((dirtyFlags & 0x124000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.zan_date
                        messageCenterVmZanDate = messageCenterVm.zan_date;
                    }
                    updateRegistration(14, messageCenterVmZanDate);


                    if (messageCenterVmZanDate != null) {
                        // read messageCenterVm.zan_date.get()
                        messageCenterVmZanDateGet = messageCenterVmZanDate.get();
                    }
            }
            // Order message uses id 15, bit 0x8000, giving mask 0x128000.
            if ((dirtyFlags & 0x128000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.order_msg
                        messageCenterVmOrderMsg = messageCenterVm.order_msg;
                    }
                    updateRegistration(15, messageCenterVmOrderMsg);


                    if (messageCenterVmOrderMsg != null) {
                        // read messageCenterVm.order_msg.get()
                        messageCenterVmOrderMsgGet = messageCenterVmOrderMsg.get();
                    }
            }
            // Order date uses id 16; its bit 0x10000 plus 0x20000 and 0x100000 gives 0x130000.
            if ((dirtyFlags & 0x130000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.order_date
                        messageCenterVmOrderDate = messageCenterVm.order_date;
                    }
                    updateRegistration(16, messageCenterVmOrderDate);


                    if (messageCenterVmOrderDate != null) {
                        // read messageCenterVm.order_date.get()
                        messageCenterVmOrderDateGet = messageCenterVmOrderDate.get();
                    }
            }
            // Order count uses id 18 (bit 0x40000), so its mask is 0x160000; id 17, between 16 and
            // 18, is the view model itself.
            if ((dirtyFlags & 0x160000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.order_num
                        messageCenterVmOrderNum = messageCenterVm.order_num;
                    }
                    updateRegistration(18, messageCenterVmOrderNum);


                    if (messageCenterVmOrderNum != null) {
                        // read messageCenterVm.order_num.get()
                        messageCenterVmOrderNumGet = messageCenterVmOrderNum.get();
                    }


                    // read messageCenterVm.order_num.get() > 0
                    messageCenterVmOrderNumInt0 = (messageCenterVmOrderNumGet) > (0);
                // A positive order count sets bit 32 (0x100000000L), outside the range of an int,
                // and a non-positive one bit 31.
                if((dirtyFlags & 0x160000L) != 0) {
                    if(messageCenterVmOrderNumInt0) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // read messageCenterVm != null ? messageCenterVm.fixNum(messageCenterVm.order_num.get()) : null
                messageCenterVmOrderNumString = (messageCenterVm != null) ? messageCenterVm.fixNum(messageCenterVmOrderNumGet) : null;
                // read messageCenterVm.order_num.get() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
                messageCenterVmOrderNumVisibility = ((messageCenterVmOrderNumInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Meeting message uses id 19, the highest local id; 0x80000 plus 0x120000 gives
            // 0x1a0000.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (messageCenterVm != null) {
                        // read messageCenterVm.meeting_msg
                        messageCenterVmMeetingMsg = messageCenterVm.meeting_msg;
                    }
                    updateRegistration(19, messageCenterVmMeetingMsg);


                    if (messageCenterVmMeetingMsg != null) {
                        // read messageCenterVm.meeting_msg.get()
                        messageCenterVmMeetingMsgGet = messageCenterVmMeetingMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x121000L) != 0) {

            // Write phase: each view is updated under exactly the mask that read its value, so no
            // view is written with a default left from a skipped read.
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, treating null as equal to empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDate, messageCenterVmCommentDateGet);
        }
        // Comment message, same mask 0x120004 as its read block.
        if ((dirtyFlags & 0x120004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentMsg, messageCenterVmCommentMsgGet);
        }
        if ((dirtyFlags & 0x120040L) != 0) {

            // Count text and visibility are written together from the values derived in the read
            // phase; with comment_num at 0 the view is GONE even though its formatted text is
            // still set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, messageCenterVmCommentNumString);
            this.tvCommentNum.setVisibility(messageCenterVmCommentNumVisibility);
        }
        // Meeting date, mask 0x120400 as read above.
        if ((dirtyFlags & 0x120400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingDate, messageCenterVmMeetingDateGet);
        }
        // Meeting message, mask 0x1a0000 as read above.
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingMsg, messageCenterVmMeetingMsgGet);
        }
        // Meeting count and its visibility, mask 0x120800.
        if ((dirtyFlags & 0x120800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeetingNum, messageCenterVmMeetingNumString);
            this.tvMeetingNum.setVisibility(messageCenterVmMeetingNumVisibility);
        }
        // Order date, mask 0x130000.
        if ((dirtyFlags & 0x130000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, messageCenterVmOrderDateGet);
        }
        // Order message, mask 0x128000.
        if ((dirtyFlags & 0x128000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMsg, messageCenterVmOrderMsgGet);
        }
        // Order count and visibility, mask 0x160000, matching its read block.
        if ((dirtyFlags & 0x160000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, messageCenterVmOrderNumString);
            this.tvOrderNum.setVisibility(messageCenterVmOrderNumVisibility);
        }
        // Study date, mask 0x120002.
        if ((dirtyFlags & 0x120002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyDate, messageCenterVmStudyDateGet);
        }
        // Study message, mask 0x120008.
        if ((dirtyFlags & 0x120008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyMsg, messageCenterVmStudyMsgGet);
        }
        // Study count and visibility, mask 0x120001.
        if ((dirtyFlags & 0x120001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyNum, messageCenterVmStudyNumString);
            this.tvStudyNum.setVisibility(messageCenterVmStudyNumVisibility);
        }
        // System date, mask 0x120100.
        if ((dirtyFlags & 0x120100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemDate, messageCenterVmSystemDateGet);
        }
        // System message, mask 0x120200.
        if ((dirtyFlags & 0x120200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemMsg, messageCenterVmSystemMsgGet);
        }
        // System count and visibility, mask 0x120080.
        if ((dirtyFlags & 0x120080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemNum, messageCenterVmSystemNumString);
            this.tvSystemNum.setVisibility(messageCenterVmSystemNumVisibility);
        }
        // Zan date, mask 0x124000.
        if ((dirtyFlags & 0x124000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZanDate, messageCenterVmZanDateGet);
        }
        // Zan message, mask 0x120010.
        if ((dirtyFlags & 0x120010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZanMsg, messageCenterVmZanMsgGet);
        }
        // Zan count and visibility, mask 0x120020.
        if ((dirtyFlags & 0x120020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZanNum, messageCenterVmZanNumString);
            this.tvZanNum.setVisibility(messageCenterVmZanNumVisibility);
        }
        // Runs the included title bar's pending bindings last, on every pass, whatever bits were
        // set for this binding.
        executeBindingsOn(titleBar);
    }
}
