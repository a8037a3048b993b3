/*
 * Implements ActCreateGroupBinding by locating its 25 bound views once and wiring the included
 * title bar in as a child binding. Two static tables drive the lookup. sIncludes marks index 1 as
 * the title_bar_normal include under the root at index 0, and sViewsWithIds maps 23 view ids to
 * indices 2 to 24. The public constructor runs mapBindings with these tables and hands the
 * resulting array, slot by slot, to the parent constructor. No binding variables exist, so the
 * only state is mDirtyFlags, guarded by this object's lock, and each binding pass does nothing but
 * run the title bar's.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActCreateGroupBindingImpl extends ActCreateGroupBinding {

    /**
     * Sized 25, one slot per bound view. setIncludes(0, ...) records that the root at index 0
     * contains one include, layout title_bar_normal, whose binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Only slots 2 to 24 appear, since slot 0 is
     * the root and slot 1 the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.conscience.R.layout.title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syremex.conscience.R.id.sv_container, 2);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_group_avatar, 3);
        sViewsWithIds.put(com.syremex.conscience.R.id.group_avatar, 4);
        sViewsWithIds.put(com.syremex.conscience.R.id.et_group_name, 5);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_area, 6);
        sViewsWithIds.put(com.syremex.conscience.R.id.tx_area_name, 7);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_hy, 8);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_hy, 9);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_group_type, 10);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_group_type, 11);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_course_wrapper, 12);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_course, 13);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_course, 14);
        sViewsWithIds.put(com.syremex.conscience.R.id.view_line, 15);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_switch, 16);
        sViewsWithIds.put(com.syremex.conscience.R.id.switch_auto_record, 17);
        sViewsWithIds.put(com.syremex.conscience.R.id.ll_dynamic_scope, 18);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_dynamic_scope, 19);
        sViewsWithIds.put(com.syremex.conscience.R.id.et_group_top_limit, 20);
        sViewsWithIds.put(com.syremex.conscience.R.id.et_group_top_desc, 21);
        sViewsWithIds.put(com.syremex.conscience.R.id.et_group_desc, 22);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_desc_num, 23);
        sViewsWithIds.put(com.syremex.conscience.R.id.tv_save, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 25-entry array from the two tables. For
     * example, R.id.et_group_desc lands in slot 22, which the private constructor passes first, as
     * etGroupDesc.
     */
    public ActCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: titleBar, watched as local field 0 in
        // onFieldChange. Slots are taken in the parent's parameter order, not in index order, so
        // each slot number must match that id's entry in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Switch) bindings[17]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the layout's root RelativeLayout, kept only in this private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds views through tags placed on them. Clearing the root's tag leaves room
        // for setRootTag below, which stores this binding on the root.
        this.mboundView0.setTag(null);
        // Links titleBar to this binding as its container. executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones starting value of mDirtyFlags
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs in, so a pending 0x1 disappears. executeBindings
                // never tests single bits, so only a non-zero value matters.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation down so the included title bar also rebinds on the next pass.
        titleBar.invalidateAll();
        // Comes after the flag is set, so the scheduled pass sees the non-zero value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a title bar with pending work makes this binding pending even
        // when its own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and every call reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title bar after the parent has recorded it for this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, the only observed field counted in the constructor. Any other
        // id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.syremex.base.databinding.TitleBarNormalBinding TitleBar, int fieldId) {
        // Only fieldId 0, which is BR._all, sets bit 0x1 and returns true to ask for a rebind. A
        // change to any named field returns false.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            // Flags are cleared before the title bar runs, so a change flagged during
            // executeBindingsOn sets a fresh bit instead of being wiped out afterwards.
            mDirtyFlags = 0;
        }
        // The only binding work: with no expressions of its own, this layout's pass consists of
        // running the included title bar's pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
