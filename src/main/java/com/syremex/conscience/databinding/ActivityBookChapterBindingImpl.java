/*
 * Builds the concrete binding for activity_book_chapter. At construction it scans the inflated
 * tree once and fills the parent's typed fields from a seven-slot array. It also registers the
 * included title bar as a child binding. A long of dirty bits records pending work. invalidateAll
 * and the change callbacks set those bits, and executeBindings clears them, always under the
 * object's lock. Every rebind also runs the title bar's pending bindings. setChapter only stores
 * the model reference.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityBookChapterBindingImpl extends ActivityBookChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses seven slots: slot 0 is the root RelativeLayout, slot 1 the included title bar
        // binding, and slots 2 to 6 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Places the include directly under the view in slot 0 and puts its binding into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Maps view ids to slots, and the casts in the private constructor depend on these
        // numbers; for example, tv_start_read lands in slot 6, which becomes tvStartRead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_select_chapter, 4);
        sViewsWithIds.put(R.id.tv_select_num, 5);
        sViewsWithIds.put(R.id.tv_start_read, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled seven-slot array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBookChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields; onFieldChange numbers them 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping step read from the root view; setRootTag then tags the root
        // with this binding, so that bind() can find it later.
        this.mboundView0.setTag(null);
        // Registers the title bar as a child so that it rebinds as part of this binding.
        setContainedBinding(this.titleChapter);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which only invalidateAll uses and which is separate from the 0x1 and
                // 0x2 bits set by field changes.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so both bindings have work pending when requestRebind
        // runs.
        titleChapter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child outside the lock, so the result is true if either this binding or the
        // title bar has pending work.
        if (titleChapter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 11; any other id returns false and changes nothing. A value
        // that is not a ReadViewModel makes the cast throw ClassCastException.
        if (11 == variableId) {
            setChapter((com.syremex.conscience.read.model.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChapter(@Nullable com.syremex.conscience.read.model.ReadViewModel Chapter) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mChapter = Chapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included title bar observes with the same lifecycle.
        titleChapter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Treats local field 0 as the title bar binding and field 1 as the chapter model; any
        // other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleChapter((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 1 :
                return onChangeChapter((com.syremex.conscience.read.model.ReadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleChapter(com.syremex.base.databinding.TitleBarNormalBinding TitleChapter, int fieldId) {
        // Reacts only to change id 0, which marks the whole object as changed; other property ids
        // are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChapter(com.syremex.conscience.read.model.ReadViewModel Chapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags before the child runs, so a change that arrives during the child's bind
        // sets a bit again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleChapter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
