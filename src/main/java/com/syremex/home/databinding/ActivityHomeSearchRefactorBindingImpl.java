/*
 * Connects the activity_home_search_refactor view tree to the search binding's fields. It also
 * keeps a dirty-flag word that decides when a rebind is pending. One pass of mapBindings over the
 * inflated tree fills sixteen slots, the root plus the fifteen ids listed in sViewsWithIds, and
 * the private constructor casts them into the parent's fields. The search view model is the only
 * variable, and local field 0 is its only observed field. Whole-object changes to it set a dirty
 * bit, while executeBindings just clears the flags because no view expression reads the model.
 */
package com.syremex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.BR;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.SearchActViewModel;

public class ActivityHomeSearchRefactorBindingImpl extends ActivityHomeSearchRefactorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The numbers 1 to 15 are indices into the bindings array; index 0 is the root, so mapBindings
    // is asked for 16 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_back, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.fl_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_search_clearEdittext, 5);
    sViewsWithIds.put(R.id.fl_search_result_container, 6);
    sViewsWithIds.put(R.id.scroll_content, 7);
    sViewsWithIds.put(R.id.ll_history_search, 8);
    sViewsWithIds.put(R.id.ll_clear_history, 9);
    sViewsWithIds.put(R.id.iv_clear_history, 10);
    sViewsWithIds.put(R.id.tv_clear_history, 11);
    sViewsWithIds.put(R.id.rc_history_search, 12);
    sViewsWithIds.put(R.id.tv_hotseatch_title, 13);
    sViewsWithIds.put(R.id.rc_hotsearch, 14);
    sViewsWithIds.put(R.id.recyclerview, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityHomeSearchRefactorBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 counts the root slot plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityHomeSearchRefactorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are reordered to match the parent's parameter list. For example, et_search maps to
    // 4, so bindings[4] becomes etSearch, while tv_search at 2 ends up last as tvSearch. The
    // leading 1 is the observable local field count used by onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.syremex.base.widget.refreshlayout.RefreshRecyclerView) bindings[15]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag has already been read by mapBindings; setRootTag then ties this
    // binding to root so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and requests a rebind, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 marks a full refresh and 0x1 a search-model change; both can be set at once,
            // giving 0x3, and hasPendingBindings stays true until executeBindings.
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
    // Only BR.search is recognised; other ids return false with nothing stored. A value that is
    // not a SearchActViewModel throws ClassCastException at the cast.
    if (BR.search == variableId) {
      setSearch((SearchActViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSearch(@Nullable SearchActViewModel Search) {
    // Stores the model for getSearch; it neither sets a dirty bit nor calls requestRebind.
    this.mSearch = Search;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the search model, the only one allowed by the count of 1 passed in the
        // constructor.
        return onChangeSearch((SearchActViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearch(SearchActViewModel Search, int fieldId) {
    // A notification for a single property id returns false and marks nothing; only BR._all sets
    // bit 0x1 and reports a change.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the word is the whole rebind: this layout binds no expressions, so no view is
      // touched.
      mDirtyFlags = 0;
    }
  }
}
