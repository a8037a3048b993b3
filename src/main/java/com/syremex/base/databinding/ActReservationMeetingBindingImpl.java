/*
 * Connects the reservation meeting screen's inflated views to a binding object. A static table
 * maps view ids and one included title bar layout to slots, and the constructor casts those slots
 * into typed fields. A dirty-flag word tracks what needs rebinding. Change notices from the
 * reservation model (local field 0) or the title bar (local field 1) set their own bits,
 * invalidateAll sets a separate bit, and executeBindings clears the word and then rebinds the
 * title bar. Checks for pending work look at this binding's flags first and then at the title
 * bar's.
 */
package com.syremex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.BR;
import com.syremex.base.R;

public class ActReservationMeetingBindingImpl extends ActReservationMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the included title bar, and 2 to 5 the views with ids
        // below. The count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title_bar_normal include sits inside the view at slot 0, and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_meeting_name, 2);
        sViewsWithIds.put(R.id.tv_meeting_desc, 3);
        sViewsWithIds.put(R.id.btn_meeting_reservation, 4);
        sViewsWithIds.put(R.id.btn_history, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActReservationMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the private constructor runs, so every cast
        // there reads a view that has already been located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActReservationMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the reservation model at id 0 and the title
        // bar at id 1, matching the cases in onFieldChange. Slots are passed in the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag that let mapping find the root is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its rebinds run together with this one's.
        setContainedBinding(this.titleReservation);
        setRootTag(root);
        // Marks everything dirty at once so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the two field bits (0x1 reservation, 0x2 title bar), so a full
                // invalidation is kept apart from a single field change.
                mDirtyFlags = 0x4L;
        }
        titleReservation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included title bar has its own.
        if (titleReservation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reservation == variableId) {
            setReservation((com.syremex.base.tuoyue.viewmodel.ReservationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservation(@Nullable com.syremex.base.tuoyue.viewmodel.ReservationViewModel Reservation) {
        this.mReservation = Reservation;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so any lifecycle-aware values inside it follow this
        // screen.
        this.titleReservation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts by local id, so the object registered under id 0 must be a
                // ReservationViewModel.
                return onChangeReservation((com.syremex.base.tuoyue.viewmodel.ReservationViewModel) object, fieldId);
            case 1 :
                return onChangeTitleReservation((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReservation(com.syremex.base.tuoyue.viewmodel.ReservationViewModel Reservation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll the flags are 0x4. A whole-object notice on the
                    // reservation ORs in 0x1, giving 0x5, and the true result tells the caller a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleReservation(com.syremex.base.databinding.TitleBarNormalBinding TitleReservation, int fieldId) {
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
            // Flags are cleared under the lock before any binding work, so a change arriving
            // afterwards sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // No view here takes an expression, so the only work is running the included title bar's
        // pending bindings.
        executeBindingsOn(titleReservation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
