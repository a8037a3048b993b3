/*
 * Concrete binding for activity_mediaoutput: it maps the inflated tree into 41 binding slots,
 * keeps one dirty-flag word, and turns three ObservableBoolean fields of the AliLiveVM output into
 * view state. setOutput and the onChange handlers only set flag bits and request a rebind.
 * executeBindings later takes and clears the bits, re-reads only the observables whose bits are
 * set, re-registers listeners on them, and pushes visibility or boolean values into views and the
 * two included bindings. Local observable slots 0 to 5 each tie a registration to one flag bit, so
 * onFieldChange can route a notification to the right bit.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActivityMediaoutputBindingImpl extends ActivityMediaoutputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the total slot count of the array mapBindings fills; the view at slot 0 holds a
        // layout_live_end include bound at slot 4, and the view at slot 1 holds a view_replay
        // include bound at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_end"},
            new int[] {4},
            new int[] {R.layout.layout_live_end});
        sIncludes.setIncludes(1, 
            new String[] {"view_replay"},
            new int[] {3},
            new int[] {R.layout.view_replay});
        // Maps view ids to slots 5 to 40, which the constructor casts into fields; slots 0 to 2
        // have no entry here and are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.user_avatar, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_like_number, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.tv_room_num, 11);
        sViewsWithIds.put(R.id.rl_top_message, 12);
        sViewsWithIds.put(R.id.tv_top_message, 13);
        sViewsWithIds.put(R.id.iv_ware_more, 14);
        sViewsWithIds.put(R.id.view_buy, 15);
        sViewsWithIds.put(R.id.view_like, 16);
        sViewsWithIds.put(R.id.rl_recycleparent, 17);
        sViewsWithIds.put(R.id.pop_root, 18);
        sViewsWithIds.put(R.id.pop_img, 19);
        sViewsWithIds.put(R.id.pop_close, 20);
        sViewsWithIds.put(R.id.pop_title, 21);
        sViewsWithIds.put(R.id.pop_price, 22);
        sViewsWithIds.put(R.id.rv_discuss, 23);
        sViewsWithIds.put(R.id.rl_seek_bar, 24);
        sViewsWithIds.put(R.id.tv_progress_time, 25);
        sViewsWithIds.put(R.id.tv_duration, 26);
        sViewsWithIds.put(R.id.seekbar, 27);
        sViewsWithIds.put(R.id.tv_say_something, 28);
        sViewsWithIds.put(R.id.rl_zan, 29);
        sViewsWithIds.put(R.id.iv_zan, 30);
        sViewsWithIds.put(R.id.iv_buy, 31);
        sViewsWithIds.put(R.id.tv_commodity_number, 32);
        sViewsWithIds.put(R.id.iv_state_btn_center, 33);
        sViewsWithIds.put(R.id.rl_close, 34);
        sViewsWithIds.put(R.id.iv_live_open, 35);
        sViewsWithIds.put(R.id.rl_advance_title, 36);
        sViewsWithIds.put(R.id.advance_back, 37);
        sViewsWithIds.put(R.id.iv_share_advance, 38);
        sViewsWithIds.put(R.id.tv_advance_title, 39);
        sViewsWithIds.put(R.id.fl_container, 40);
    }

    /**
     * mapBindings walks the root tree once and fills a 41-element array using sIncludes and
     * sViewsWithIds; the private constructor receives that array.
     */
    public ActivityMediaoutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMediaoutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local observable slot count, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange; each following argument is the array slot for the
        // next superclass field in order, e.g. rlHeart comes from slot 0, the root.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (com.syremex.base.databinding.LayoutLiveEndBinding) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.utils.RedHeartLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[29]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[23]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (com.syremex.base.widget.MarqueeTextView) bindings[13]
            , (com.syremex.base.widget.UserAvatar) bindings[7]
            , (com.syremex.base.widget.LikeMessageView) bindings[15]
            , (com.syremex.base.widget.LikeMessageView) bindings[16]
            , (com.syremex.base.databinding.ViewReplayBinding) bindings[3]
            );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutLiveEnd);
        // Clears the view tags on the three slot views that have no id entry; the binding keeps
        // its own references to them.
        this.rlAdvance.setTag(null);
        this.rlController.setTag(null);
        this.rlHeart.setTag(null);
        setContainedBinding(this.viewReplay);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts from flag 0x40, so the first executeBindings runs every branch, including
        // setIsOutPut(true), which no other flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is in every mask in executeBindings (0x76, 0x46, 0x54, 0x64 and 0x40), so assigning
        // it instead of OR-ing still forces a full recompute and covers any narrower pending bits.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Included bindings are invalidated too, so their own bindings, run at the end of
        // executeBindings, also recompute everything.
        viewReplay.invalidateAll();
        layoutLiveEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewReplay.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveEnd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.output == variableId) {
            setOutput((com.syremex.base.alilive.vm.AliLiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutput(@Nullable com.syremex.base.alilive.vm.AliLiveVM Output) {
        // Registers slot 2 on the new model before storing it, replacing the listener on any
        // previous model, so later notifications from it reach onChangeOutput.
        updateRegistration(2, Output);
        this.mOutput = Output;
        synchronized(this) {
            // Bit 0x4 is in the 0x46, 0x54 and 0x64 masks, so replacing the model re-reads all
            // three observables on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding's own output property; the rebind request after it
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.output);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both included bindings, so all three share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewReplay.setLifecycleOwner(lifecycleOwner);
        layoutLiveEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 layoutLiveEnd, 1
        // output.showLiveEnd, 2 output, 3 viewReplay, 4 output.isAdvance, 5
        // output.showEditContainer. A true result makes the superclass request a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLiveEnd((com.syremex.base.databinding.LayoutLiveEndBinding) object, fieldId);
            case 1 :
                return onChangeOutputShowLiveEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOutput((com.syremex.base.alilive.vm.AliLiveVM) object, fieldId);
            case 3 :
                return onChangeViewReplay((com.syremex.base.databinding.ViewReplayBinding) object, fieldId);
            case 4 :
                return onChangeOutputIsAdvance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOutputShowEditContainer((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLiveEnd(com.syremex.base.databinding.LayoutLiveEndBinding LayoutLiveEnd, int fieldId) {
        // Like every handler below, reacts only to a whole-object change (BR._all) by setting its
        // own bit; a notification naming a single property returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputShowLiveEnd(androidx.databinding.ObservableBoolean OutputShowLiveEnd, int fieldId) {
        // ObservableBoolean.set reports BR._all, so toggling showLiveEnd sets 0x2, and the next
        // pass runs only the live-end visibility branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutput(com.syremex.base.alilive.vm.AliLiveVM Output, int fieldId) {
        // Only a BR._all notification from the model sets 0x4; a notifyPropertyChanged for one of
        // its properties is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReplay(com.syremex.base.databinding.ViewReplayBinding ViewReplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputIsAdvance(androidx.databinding.ObservableBoolean OutputIsAdvance, int fieldId) {
        if (fieldId == BR._all) {
            // Among the per-view masks only 0x54 contains 0x10, so toggling isAdvance updates only
            // rlAdvance.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutputShowEditContainer(androidx.databinding.ObservableBoolean OutputShowEditContainer, int fieldId) {
        if (fieldId == BR._all) {
            // Bit 0x20 leads to the 0x64 branch, which passes the new value to
            // viewReplay.setShowView.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean outputShowLiveEnd = null;
        boolean outputShowLiveEndGet = false;
        int outputShowLiveEndViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean outputIsAdvance = null;
        boolean outputIsAdvanceGet = false;
        com.syremex.base.alilive.vm.AliLiveVM output = mOutput;
        boolean outputShowEditContainerGet = false;
        int outputIsAdvanceViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean outputShowEditContainer = null;

        // 0x76 combines 0x2, 0x4, 0x10, 0x20 and 0x40; when only 0x1 or 0x8 are set, no model
        // value is read and only the included bindings are executed.
        if ((dirtyFlags & 0x76L) != 0) {

                // Entered on the first pass or after invalidateAll (0x40), for a new model (0x4)
                // or for a showLiveEnd toggle (0x2).
                if ((dirtyFlags & 0x46L) != 0) {

                    if (output != null) {
                        // read output.showLiveEnd
                        outputShowLiveEnd = output.showLiveEnd;
                    }
                    // Re-registers slot 1 on the current observable on each pass; with a null
                    // model it registers null, which drops the old listener, and the value stays
                    // false.
                    updateRegistration(1, outputShowLiveEnd);

                    if(outputShowLiveEnd != null) {
                        // read output.showLiveEnd.get()
                        outputShowLiveEndGet = outputShowLiveEnd.get();
                    }
                    // These bits record which branch of the visibility choice was taken, in the
                    // local copy only; they never reach mDirtyFlags.
                    if((dirtyFlags & 0x46L) != 0) {
                        if(outputShowLiveEndGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read output.showLiveEnd.get() ? View.VISIBLE : View.GONE
                    outputShowLiveEndViewVISIBLEViewGONE = ((outputShowLiveEndGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for 0x40, 0x4 or 0x10. Example: isAdvance set to true gives 0x10, this
                // block reads true and rlAdvance becomes VISIBLE; a null model gives false and
                // GONE.
                if ((dirtyFlags & 0x54L) != 0) {

                        if (output != null) {
                            // read output.isAdvance
                            outputIsAdvance = output.isAdvance;
                        }
                        // Registered like slot 1, so later isAdvance toggles reach
                        // onChangeOutputIsAdvance.
                        updateRegistration(4, outputIsAdvance);

                        if(outputIsAdvance != null) {
                            // read output.isAdvance.get()
                            outputIsAdvanceGet = outputIsAdvance.get();
                        }
                        if((dirtyFlags & 0x54L) != 0) {
                            if(outputIsAdvanceGet) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read output.isAdvance.get() ? View.VISIBLE : View.GONE
                        outputIsAdvanceViewVISIBLEViewGONE = ((outputIsAdvanceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs for 0x40, 0x4 or 0x20; unlike the other two branches, the value is passed
                // on as a boolean, not as a visibility constant.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (output != null) {
                            // read output.showEditContainer
                            outputShowEditContainer = output.showEditContainer;
                        }
                        // Slot 5 registration; with a null model or a null field the value stays
                        // false.
                        updateRegistration(5, outputShowEditContainer);


                        if (outputShowEditContainer != null) {
                            // read output.showEditContainer.get()
                            outputShowEditContainerGet = outputShowEditContainer.get();
                        }
                }
        }
        // Only the full-invalidation bit reaches this, so setIsOutPut(true) is sent on the first
        // pass and after each invalidateAll, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutLiveEnd.setIsOutPut(true);
        }
        // Each view write uses the same mask as the read above it, so a view is written only when
        // the value feeding it was recomputed in this pass.
        if ((dirtyFlags & 0x46L) != 0) {

            this.layoutLiveEnd.getRoot().setVisibility(outputShowLiveEndViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.rlAdvance.setVisibility(outputIsAdvanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.viewReplay.setShowView(outputShowEditContainerGet);
        }
        // Included bindings run after their variables and root visibility were set above, first
        // viewReplay, then layoutLiveEnd, so they bind with this pass's values.
        executeBindingsOn(viewReplay);
        executeBindingsOn(layoutLiveEnd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLiveEnd
        flag 1 (0x2L): output.showLiveEnd
        flag 2 (0x4L): output
        flag 3 (0x8L): viewReplay
        flag 4 (0x10L): output.isAdvance
        flag 5 (0x20L): output.showEditContainer
        flag 6 (0x40L): null
        flag 7 (0x80L): output.isAdvance.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): output.isAdvance.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): output.showLiveEnd.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): output.showLiveEnd.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
