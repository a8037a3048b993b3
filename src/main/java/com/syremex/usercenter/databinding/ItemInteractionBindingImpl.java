/*
 * Binds a view tree inflated from the interaction item layout to the view fields declared in
 * ItemInteractionBinding. The static table gives each of 17 view ids a slot in an 18-slot array,
 * and mapBindings fills that array from the root. The private constructor then casts each slot and
 * passes it to the parent constructor, and slot 0 holds the root LinearLayout. A single dirty bit
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it under the
 * same lock, and hasPendingBindings reads it.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemInteractionBindingImpl extends ItemInteractionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids are numbered 1 to 17. Each number must
        // match the index of the cast for that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.fl_image_parent, 2);
        sViewsWithIds.put(R.id.fl_label, 3);
        sViewsWithIds.put(R.id.iv_report, 4);
        sViewsWithIds.put(R.id.iv_zan, 5);
        sViewsWithIds.put(R.id.ll_discuss, 6);
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.ll_share, 8);
        sViewsWithIds.put(R.id.ll_voice_parent, 9);
        sViewsWithIds.put(R.id.ll_zan, 10);
        sViewsWithIds.put(R.id.rl_container, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_datetitle, 13);
        sViewsWithIds.put(R.id.tv_discuss, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.tv_username, 16);
        sViewsWithIds.put(R.id.tv_zan, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInteractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the 17 table entries. Adding an id to the table means
        // raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemInteractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange never reporting a
        // change. Each cast must match the view class in the layout; for example, slot 1
        // (R.id.avatar) must be a UserAvatar or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.syremex.base.widget.UserAvatar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.nex3z.flowlayout.FlowLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root, so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it to 0x1 replaces the all-ones start value and
                // keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind never
        // happens while this object is held.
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
            // This class has no variable fields, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the same lock as invalidateAll, so a concurrent
            // invalidate either comes before the clear or leaves 0x1 set for the next pass. There
            // are no bound values, so nothing is written to the views after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
