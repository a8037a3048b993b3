/*
 * Concrete binding for activity_questionlist that fills the fields from a fourteen-slot array and
 * tracks changes with a four-bit mask. The static tables tell mapBindings where each view goes.
 * The private constructor casts the slots into the inherited fields and invalidates everything,
 * and later executeBindings passes clear the mask and run only the included title bar. Both
 * view-model setters store their references without touching the mask; only whole-object change
 * callbacks on the three observed slots raise bits. Reads and writes of the mask are guarded by
 * the instance lock.
 */
package com.syremex.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class ActivityQuestionlistBindingImpl extends ActivityQuestionlistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root RelativeLayout, 1 the title bar include, and 2 to 13 the
        // views with ids; the include entry places the title_bar_normal binding found under slot 0
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_normal"},
            new int[] {1},
            new int[] {com.syremex.base.R.layout.title_bar_normal});
        // Each id maps to its array slot; for example R.id.activity_privately_bottom_input goes to
        // slot 7, which the private constructor passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.viewpager_parent, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.rl_input_parent, 6);
        sViewsWithIds.put(R.id.activity_privately_bottom_input, 7);
        sViewsWithIds.put(R.id.activity_privately_voice_icon, 8);
        sViewsWithIds.put(R.id.activity_privately_input, 9);
        sViewsWithIds.put(R.id.activity_privately_send, 10);
        sViewsWithIds.put(R.id.activity_privately_voice_btn, 11);
        sViewsWithIds.put(R.id.scroll_icons, 12);
        sViewsWithIds.put(R.id.ll_icons_parent, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityQuestionlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 must exceed the highest slot index used in the tables, 13, or mapping
        // would run past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0, 1 and 2 for the two view-models and the title bar,
        // matching onFieldChange; the casts follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (com.syremex.base.widget.CloudEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.syremex.base.utils.voice.VoiceRecordView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[12]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (com.syremex.base.databinding.TitleBarNormalBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's marker tag on the root; the binding itself is attached by
        // setRootTag.
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding so that its rebind requests are routed
        // here.
        setContainedBinding(this.titlebar);
        setRootTag(root);
        // Raises the full-rebind bit so the first pass runs without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 alone, discarding the all-ones initial value and
                // any pending variable bits, since a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own mask, so it is invalidated on its own.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask has any bit set or the included binding has pending work; e.g. mask
        // 0 with a dirty title bar still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Tries each known variable id in turn and returns false for any other; an object of the
        // wrong type fails the cast with ClassCastException, and null is stored as it is.
        boolean variableSet = true;
        if (BR.questionlist == variableId) {
            setQuestionlist((com.syremex.course.actviewmodel.QuestionListVM) variable);
        }
        else if (BR.recommendhwlist == variableId) {
            setRecommendhwlist((com.syremex.course.actviewmodel.RecommendhwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the reference; executeBindings reads neither field, so no bit is set
     * and no rebind is requested.
     */
    public void setQuestionlist(@Nullable com.syremex.course.actviewmodel.QuestionListVM Questionlist) {
        this.mQuestionlist = Questionlist;
    }
    public void setRecommendhwlist(@Nullable com.syremex.course.actviewmodel.RecommendhwVM Recommendhwlist) {
        this.mRecommendhwlist = Recommendhwlist;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included title bar observes LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 match the count given to the parent constructor; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionlist((com.syremex.course.actviewmodel.QuestionListVM) object, fieldId);
            case 1 :
                return onChangeRecommendhwlist((com.syremex.course.actviewmodel.RecommendhwVM) object, fieldId);
            case 2 :
                return onChangeTitlebar((com.syremex.base.databinding.TitleBarNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionlist(com.syremex.course.actviewmodel.QuestionListVM Questionlist, int fieldId) {
        // Only BR._all, a change of the whole object, marks bit 0x1; changes to single properties
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendhwlist(com.syremex.course.actviewmodel.RecommendhwVM Recommendhwlist, int fieldId) {
        // Same rule with bit 0x2, so a change to this model can be told apart from one to the
        // question list in the mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitlebar(com.syremex.base.databinding.TitleBarNormalBinding Titlebar, int fieldId) {
        // A whole-object change of the included binding sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first under the lock, so a change during the pass sets a new bit and leads
            // to another rebind.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; no view in this layout has an expression to
        // evaluate.
        executeBindingsOn(titlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionlist
        flag 1 (0x2L): recommendhwlist
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): null
    flag mapping end*/
}
