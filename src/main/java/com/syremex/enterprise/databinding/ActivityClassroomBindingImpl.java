/*
 * Concrete binding for the classroom layout. mapBindings walks the view tree and fills a
 * fourteen-slot array: slot 0 is the CoordinatorLayout root and slots 1 to 13 are the views listed
 * in sViewsWithIds. The private constructor casts each slot into the field the parent class
 * expects. The dirty bits are tracked and cleared, but executeBindings sets nothing on the views,
 * and setClassroom only stores the model.
 */
package com.syremex.enterprise.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;

public class ActivityClassroomBindingImpl extends ActivityClassroomBinding {
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout includes no other layouts, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_class_no, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_studydata, 5);
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rl_back, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.title_content, 9);
        sViewsWithIds.put(R.id.tv_classinfo, 10);
        sViewsWithIds.put(R.id.tablayout, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.tv_dohw, 13);
    }


    public ActivityClassroomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private ActivityClassroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved, used by case 0 of onFieldChange for the classroom
        // model. The cast order follows the parent constructor, not the slot order: imgBack comes
        // from slot 8 because img_back maps there.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[1],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[7],
                (SlidingTabLayout) bindings[11],
                (RelativeLayout) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (ViewPager) bindings[12]);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's tag, and setRootTag then links this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with bit 1, which maps to no variable, then asks for a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any id other than BR.classroom returns false and leaves the model unchanged.
        if (BR.classroom == variableId) {
            setClassroom((com.syremex.enterprise.classroom.vm.ClassRoomVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClassroom(@Nullable com.syremex.enterprise.classroom.vm.ClassRoomVM Classroom) {
        this.mClassroom = Classroom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassroom((com.syremex.enterprise.classroom.vm.ClassRoomVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassroom(com.syremex.enterprise.classroom.vm.ClassRoomVM Classroom, int fieldId) {
        // Only a BR._all change marks bit 0 and returns true; a single-property change returns
        // false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so changes after this point count toward the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classroom
        flag 1 (0x2L): null
    flag mapping end*/
}
