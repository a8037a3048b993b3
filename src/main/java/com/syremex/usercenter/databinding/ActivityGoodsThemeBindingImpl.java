/*
 * Binds the goods-theme screen's layout, which has no includes. A static table places 22
 * id-bearing views into slots 1 to 22 of a 23-slot array, and the constructor casts each slot into
 * the parent's typed fields. mDirtyFlags, guarded by this object's monitor, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. No fields are
 * observed, so onFieldChange never reports a change.
 */
package com.syremex.usercenter.databinding;
import com.syremex.usercenter.R;
import com.syremex.usercenter.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityGoodsThemeBindingImpl extends ActivityGoodsThemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout, so mapBindings works from the id
        // table alone.
        sIncludes = null;
        // Slot 0 is reserved for the root and slots 1 to 22 each hold one id-bearing view. The
        // cast at each index in the private constructor must match the view at that id; for
        // example, slot 13 is a HorizontalScrollView and slot 22 is a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_theme, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_theme, 3);
        sViewsWithIds.put(R.id.ll_row1, 4);
        sViewsWithIds.put(R.id.ll_row2, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.rl_select_tip, 7);
        sViewsWithIds.put(R.id.rl_theme, 8);
        sViewsWithIds.put(R.id.rl_theme_content_edit, 9);
        sViewsWithIds.put(R.id.rl_theme_content_text, 10);
        sViewsWithIds.put(R.id.rl_theme_edt, 11);
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.sv_theme_info, 13);
        sViewsWithIds.put(R.id.txt_min_char, 14);
        sViewsWithIds.put(R.id.txt_select_tip, 15);
        sViewsWithIds.put(R.id.txt_share, 16);
        sViewsWithIds.put(R.id.txt_theme, 17);
        sViewsWithIds.put(R.id.txt_theme_edt_tip, 18);
        sViewsWithIds.put(R.id.txt_theme_tip, 19);
        sViewsWithIds.put(R.id.txt_tip, 20);
        sViewsWithIds.put(R.id.txt_title, 21);
        sViewsWithIds.put(R.id.view_select_tip, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGoodsThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one more than 22, the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping, before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        // After this, looking up the binding of the root view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this layout's numbering, 0x1 is the view model and 0x2 is the full-rebind
                // bit. Setting 0x2 replaces the all-ones starting value, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. There is no child binding to ask, so an empty flag word
            // settles the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.goodstheme; any other id returns false. A non-null value of the
        // wrong type throws a ClassCastException at the cast.
        if (BR.goodstheme == variableId) {
            setGoodstheme((com.syremex.course.actviewmodel.GoodsThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodstheme(@Nullable com.syremex.course.actviewmodel.GoodsThemeViewModel Goodstheme) {
        // Stores the reference in the parent's field and nothing more.
        this.mGoodstheme = Goodstheme;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock. After this pass, hasPendingBindings
            // returns false until invalidateAll sets a bit again.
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
        flag 0 (0x1L): Goodstheme
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
