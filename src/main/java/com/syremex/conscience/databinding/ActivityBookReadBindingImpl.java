/*
 * Binds the book-read screen by holding its root RelativeLayout and wiring five included layouts
 * into one binding object: a title bar, plus four layouts placed under a bottom container. The
 * static tables tell mapBindings which slot of an eight-entry array each view or include lands in,
 * and the private constructor reads those slots back by index. Change tracking runs through one
 * long of dirty bits. onFieldChange routes each tracked field to a handler that sets its bit, and
 * hasPendingBindings reads the bits and then asks the includes. executeBindings clears the bits
 * and runs every include's own pending bindings.
 */
package com.syremex.conscience.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.conscience.BR;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadViewModel;

public class ActivityBookReadBindingImpl extends ActivityBookReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the bottom container, 2 the title bar, 3 to 6 the four
        // includes under slot 1, and 7 the recycler view found by id. The private constructor
        // casts by these same indices, so moving a slot here means changing it there too.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {2},
            new int[] {R.layout.title_bar_normal});
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_music_read", "layout_read_self", "layout_read_public", "layout_read_public_room"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_add_music_read, R.layout.layout_read_self,
                R.layout.layout_read_public, R.layout.layout_read_public_room});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_content is found by its id rather than by a tag, which puts the RefreshRecyclerView
        // in slot 7.
        sViewsWithIds.put(R.id.rv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityBookReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBookReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of six local fields matches dirty bits 0 to 5 and the six cases in
        // onFieldChange. The arguments follow the superclass signature, not slot order, so slot 5
        // is passed before slot 4 here.
        super(bindingComponent, root, 6
            , (com.syremex.conscience.databinding.LayoutAddMusicReadBinding) bindings[3]
            , (com.syremex.conscience.databinding.LayoutReadPublicBinding) bindings[5]
            , (com.syremex.conscience.databinding.LayoutReadPublicRoomBinding) bindings[6]
            , (com.syremex.conscience.databinding.LayoutReadSelfBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[7]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[2]
            );
        // Makes this binding the container of each include, so a rebind that an include requests
        // is routed up to this binding.
        setContainedBinding(this.layoutMusic);
        setContainedBinding(this.layoutReadPublic);
        setContainedBinding(this.layoutReadPublicRoom);
        setContainedBinding(this.layoutReadSelf);
        // Clears the tag that mapBindings used to find this view, so the view is no longer marked
        // once it is bound.
        this.llBottom.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleChapter);
        setRootTag(root);
        // The dirty field starts as all ones; invalidateAll replaces that with bit 6 alone and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 belongs to no field; setting it alone marks the whole binding dirty
                // without claiming that any single include changed.
                mDirtyFlags = 0x40L;
        }
        titleChapter.invalidateAll();
        layoutMusic.invalidateAll();
        layoutReadSelf.invalidateAll();
        layoutReadPublic.invalidateAll();
        layoutReadPublicRoom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own bits are read under the lock, but the includes are then asked
            // outside it, in the same order as invalidateAll, stopping at the first that has work.
            // For example, with flags at 0 and layoutMusic pending, the method returns true
            // without checking the three includes after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleChapter.hasPendingBindings()) {
            return true;
        }
        if (layoutMusic.hasPendingBindings()) {
            return true;
        }
        if (layoutReadSelf.hasPendingBindings()) {
            return true;
        }
        if (layoutReadPublic.hasPendingBindings()) {
            return true;
        }
        if (layoutReadPublicRoom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 105 is handled. Any other id leaves the binding untouched and returns false,
        // which tells the caller the variable is not on this layout.
        if (105 == variableId) {
            setRead((ReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set, and executeBindings reads nothing from mRead.
     */
    public void setRead(@Nullable ReadViewModel Read) {
        this.mRead = Read;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleChapter.setLifecycleOwner(lifecycleOwner);
        layoutMusic.setLifecycleOwner(lifecycleOwner);
        layoutReadSelf.setLifecycleOwner(lifecycleOwner);
        layoutReadPublic.setLifecycleOwner(lifecycleOwner);
        layoutReadPublicRoom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow include order: 0 and 1 are two of the read layouts, 2 is
        // the model and 3 is the title bar. Each case casts the object to that field's type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReadSelf((com.syremex.conscience.databinding.LayoutReadSelfBinding) object, fieldId);
            case 1 :
                return onChangeLayoutReadPublicRoom((com.syremex.conscience.databinding.LayoutReadPublicRoomBinding) object, fieldId);
            case 2 :
                return onChangeRead((ReadViewModel) object, fieldId);
            case 3 :
                return onChangeTitleChapter((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
            case 4 :
                return onChangeLayoutMusic((com.syremex.conscience.databinding.LayoutAddMusicReadBinding) object, fieldId);
            case 5 :
                return onChangeLayoutReadPublic((com.syremex.conscience.databinding.LayoutReadPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutReadSelf(com.syremex.conscience.databinding.LayoutReadSelfBinding LayoutReadSelf, int fieldId) {
        // Only a change to everything (BR._all) is tracked, and any narrower field id returns
        // false. For example, with flags at 0, a full change here gives 0x1 and makes
        // hasPendingBindings return true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReadPublicRoom(com.syremex.conscience.databinding.LayoutReadPublicRoomBinding LayoutReadPublicRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRead(ReadViewModel Read, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 marks the model, although executeBindings handles no values from it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleChapter(com.syremex.base.databinding.TitleBarNormalBinding TitleChapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMusic(com.syremex.conscience.databinding.LayoutAddMusicReadBinding LayoutMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReadPublic(com.syremex.conscience.databinding.LayoutReadPublicBinding LayoutReadPublic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. A change that arrives during the pass
            // therefore sets a fresh bit and is picked up by the next pass, instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleChapter);
        executeBindingsOn(layoutMusic);
        executeBindingsOn(layoutReadSelf);
        executeBindingsOn(layoutReadPublic);
        executeBindingsOn(layoutReadPublicRoom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_read_self
        flag 1 (0x2L): layout_read_public_room
        flag 2 (0x4L): read
        flag 3 (0x8L): titleChapter
        flag 4 (0x10L): layout_music
        flag 5 (0x20L): layout_read_public
        flag 6 (0x40L): null
    flag mapping end*/
}
