/*
 * Builds the concrete binding for the record layout. A static table gives the include and each
 * id-bearing view a slot, mapBindings fills a 28-slot array from the inflated tree, and the
 * private constructor casts each slot into its base-class field. Two values are observed: the view
 * model as local field 0 and the nested popmenu binding as local field 1. A whole-object change to
 * either sets a bit in mDirtyFlags under this object's lock. executeBindings clears the bits and
 * forwards to popmenu; it binds no expressions of its own.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;

public class ActivityReadbookRecordBindingImpl extends ActivityReadbookRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers 28 slots, with slot 0 for the root. Slot 1 is the container holding the
        // included layout_readbook_popmenu, and that layout's binding goes to slot 2. This is why
        // bindings[1] becomes flRecyclerviewParent and bindings[2] becomes popmenu.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_readbook_popmenu"},
            new int[] {2},
            new int[] {com.syremex.base.R.layout.layout_readbook_popmenu});
        // Slots 3 to 27 are filled by looking these ids up. Slots 0 to 2 are found through the
        // tags cleared in the constructor and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syremex.base.R.id.top_bar, 3);
        sViewsWithIds.put(com.syremex.base.R.id.tv_title, 4);
        sViewsWithIds.put(com.syremex.base.R.id.iv_back, 5);
        sViewsWithIds.put(com.syremex.base.R.id.fl_top_action, 6);
        sViewsWithIds.put(com.syremex.base.R.id.iv_catalog, 7);
        sViewsWithIds.put(com.syremex.base.R.id.tv_music, 8);
        sViewsWithIds.put(com.syremex.base.R.id.iv_music, 9);
        sViewsWithIds.put(com.syremex.base.R.id.recycler_view, 10);
        sViewsWithIds.put(com.syremex.base.R.id.rl_music_tip, 11);
        sViewsWithIds.put(com.syremex.base.R.id.tv_music_tip, 12);
        sViewsWithIds.put(com.syremex.base.R.id.bottom_container, 13);
        sViewsWithIds.put(com.syremex.base.R.id.btn_start_read, 14);
        sViewsWithIds.put(com.syremex.base.R.id.iv_start_read_icon, 15);
        sViewsWithIds.put(com.syremex.base.R.id.tv_start_read_text, 16);
        sViewsWithIds.put(com.syremex.base.R.id.ll_record_panel, 17);
        sViewsWithIds.put(com.syremex.base.R.id.btn_record_action, 18);
        sViewsWithIds.put(com.syremex.base.R.id.iv_record_action_icon, 19);
        sViewsWithIds.put(com.syremex.base.R.id.tv_record_action_text, 20);
        sViewsWithIds.put(com.syremex.base.R.id.btn_record_finish, 21);
        sViewsWithIds.put(com.syremex.base.R.id.iv_record_finish_icon, 22);
        sViewsWithIds.put(com.syremex.base.R.id.tv_record_finish_text, 23);
        sViewsWithIds.put(com.syremex.base.R.id.view_bottom_line, 24);
        sViewsWithIds.put(com.syremex.base.R.id.ll_record_status, 25);
        sViewsWithIds.put(com.syremex.base.R.id.lottie_view, 26);
        sViewsWithIds.put(com.syremex.base.R.id.tv_duration, 27);
    }

    public ActivityReadbookRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReadbookRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count, one each for vm and popmenu, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[18]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[21]
            , (com.renrerix.ui.widget.LinearLayoutEx) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (readbook.widght.ReadBookMusicIconView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.syremex.base.databinding.LayoutReadbookPopmenuBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (com.renrerix.ui.widget.TextViewEx) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.renrerix.ui.widget.TextViewEx) bindings[16]
            , (com.renrerix.ui.widget.TextViewEx) bindings[4]
            , (android.view.View) bindings[24]
            );
        // Removes the marker tags that let mapBindings find these two views; mapping is done by
        // this point.
        this.flRecyclerviewParent.setTag(null);
        // Makes this binding popmenu's container, tying popmenu's rebinds to this one.
        setContainedBinding(this.popmenu);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0x4, the flag tied to no variable.
                // Invalidating popmenu too makes both refresh in the same pass.
                mDirtyFlags = 0x4L;
        }
        popmenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of mDirtyFlags, so popmenu is asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popmenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves everything unchanged and returns false, and
        // an object of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((readbook.reader.viewmodel.ReadBookReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable readbook.reader.viewmodel.ReadBookReaderViewModel Vm) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to popmenu so both bindings observe with one lifecycle.
        popmenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((readbook.reader.viewmodel.ReadBookReaderViewModel) object, fieldId);
            case 1 :
                return onChangePopmenu((com.syremex.base.databinding.LayoutReadbookPopmenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(readbook.reader.viewmodel.ReadBookReaderViewModel Vm, int fieldId) {
        // Only a whole-object notification sets the bit. A single-property id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopmenu(com.syremex.base.databinding.LayoutReadbookPopmenuBinding Popmenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before binding, so a change that arrives during the pass sets a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(popmenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): popmenu
        flag 2 (0x4L): null
    flag mapping end*/
}
