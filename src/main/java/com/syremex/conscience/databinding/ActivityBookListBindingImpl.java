/*
 * Builds the concrete binding for activity_book_list. It maps the inflated tree once into sixteen
 * slots and hands fifteen of them to the parent's typed fields. It keeps the root RelativeLayout
 * for itself. It tracks pending work in a long of dirty bits guarded by the object's lock.
 * invalidateAll, the two change callbacks and executeBindings are the only places that write those
 * bits. Each rebind also runs the included title bar's pending bindings. setBookList only stores
 * the model reference.
 */
package com.syremex.conscience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public class ActivityBookListBindingImpl extends ActivityBookListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses sixteen slots: slot 0 is the root, slot 1 the title bar include, and slots 2 to 15
        // the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Places the title_bar_normal include under the root view in slot 0 and puts its binding
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {R.layout.title_bar_normal});
        // Maps view ids to slot numbers; for example, rv_book goes to slot 14, which the
        // constructor casts to RefreshRecyclerView for rvBook.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.music_player, 3);
        sViewsWithIds.put(R.id.ll_public_read, 4);
        sViewsWithIds.put(R.id.tv_select_message, 5);
        sViewsWithIds.put(R.id.ll_read_time, 6);
        sViewsWithIds.put(R.id.tv_read_time, 7);
        sViewsWithIds.put(R.id.ll_read_time_begin, 8);
        sViewsWithIds.put(R.id.tv_read_time_begin, 9);
        sViewsWithIds.put(R.id.ll_read_time_end, 10);
        sViewsWithIds.put(R.id.tv_read_time_end, 11);
        sViewsWithIds.put(R.id.switch_btn, 12);
        sViewsWithIds.put(R.id.tv_public_read, 13);
        sViewsWithIds.put(R.id.rv_book, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBookListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once; the resulting array is only read by the private constructor and is
        // not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBookListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots out of order to fit the parent's parameter order: slot 2 becomes
        // llBottom, slot 3 musicPlayer and slot 1 titleBook.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syremex.base.widget.music.PlayerView) bindings[3]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[14]
            , (android.widget.Switch) bindings[12]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the mapping read from the root; setRootTag below then stores this binding
        // on the root for later bind() lookups.
        this.mboundView0.setTag(null);
        // Links the title bar as a child so that it rebinds under this binding.
        setContainedBinding(this.titleBook);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, a bit that only invalidateAll uses, kept apart from the field-change
                // bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so one requestRebind covers both bindings.
        titleBook.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consults the child after releasing the lock, so pending work in either binding makes
        // this return true.
        if (titleBook.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 8 and routes it to setBookList; other ids return false. A value of the
        // wrong type fails at the cast.
        if (8 == variableId) {
            setBookList((com.syremex.conscience.read.model.ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookList(@Nullable com.syremex.conscience.read.model.ReadViewModel BookList) {
        // Keeps the reference only, without marking anything dirty or scheduling a rebind.
        this.mBookList = BookList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title bar observes under the same lifecycle.
        titleBook.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Numbers local field 0 as the book list model and field 1 as the title bar, the reverse
        // of the chapter binding's numbering.
        switch (localFieldId) {
            case 0 :
                return onChangeBookList((com.syremex.conscience.read.model.ReadViewModel) object, fieldId);
            case 1 :
                return onChangeTitleBook((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBookList(com.syremex.conscience.read.model.ReadViewModel BookList, int fieldId) {
        // Counts only change id 0, the whole-object change, and sets bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBook(com.syremex.base.databinding.TitleBarNormalBinding TitleBook, int fieldId) {
        // Sets bit 0x2 for a whole-object change of the title bar, in the same way.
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
        synchronized(this) {
            // Resets the flags first, so a change that lands while the child binds sets a bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBook);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
