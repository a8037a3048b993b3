/*
 * Concrete binding for the course-buy screen: a static table maps each view id to a slot, and
 * mapBindings fills a 43-slot array that the constructor casts into the superclass fields. A long
 * bit set tracks pending work: invalidateAll sets 0x2, and a whole-object change notice from the
 * courseBuy model sets 0x1. executeBindings only clears those bits and writes nothing to any view.
 * setCourseBuy just stores the model, so data reaches the views only through code that reads the
 * public fields.
 */
package com.syremex.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;

public class FragmentCourseBuyType03BindingImpl extends FragmentCourseBuyType03Binding {

  /**
   * The layout has no included sub-layouts, so mapBindings gets no include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its array slot, and slot 0 is kept for the root, so numbering
    // starts at 1. For example, R.id.et_num goes to slot 18, and the constructor passes
    // bindings[18] as etNum.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.title_content, 4);
    sViewsWithIds.put(R.id.tv_right, 5);
    sViewsWithIds.put(R.id.ll_header, 6);
    sViewsWithIds.put(R.id.view_select_tip, 7);
    sViewsWithIds.put(R.id.txt_select_tip, 8);
    sViewsWithIds.put(R.id.viewpager_banner, 9);
    sViewsWithIds.put(R.id.viewpager_dot, 10);
    sViewsWithIds.put(R.id.iv_course, 11);
    sViewsWithIds.put(R.id.tv_course_title, 12);
    sViewsWithIds.put(R.id.tv_course_desc, 13);
    sViewsWithIds.put(R.id.rl_dollar, 14);
    sViewsWithIds.put(R.id.tv_dollar, 15);
    sViewsWithIds.put(R.id.tv_dollar_discount, 16);
    sViewsWithIds.put(R.id.tv_add, 17);
    sViewsWithIds.put(R.id.et_num, 18);
    sViewsWithIds.put(R.id.tv_subtraction, 19);
    sViewsWithIds.put(R.id.txt_pay_type, 20);
    sViewsWithIds.put(R.id.ll_pay_top, 21);
    sViewsWithIds.put(R.id.layout_wechat_pay, 22);
    sViewsWithIds.put(R.id.iv_wechat_select, 23);
    sViewsWithIds.put(R.id.wechat, 24);
    sViewsWithIds.put(R.id.layout_pay_for_company, 25);
    sViewsWithIds.put(R.id.iv_company_select, 26);
    sViewsWithIds.put(R.id.company, 27);
    sViewsWithIds.put(R.id.layout_ali_pay, 28);
    sViewsWithIds.put(R.id.iv_ali_select, 29);
    sViewsWithIds.put(R.id.ali, 30);
    sViewsWithIds.put(R.id.layout_friend_pay, 31);
    sViewsWithIds.put(R.id.iv_friend_select, 32);
    sViewsWithIds.put(R.id.friend, 33);
    sViewsWithIds.put(R.id.rl_bill, 34);
    sViewsWithIds.put(R.id.iv_bill_icon, 35);
    sViewsWithIds.put(R.id.tv_bill_info_tip, 36);
    sViewsWithIds.put(R.id.tv_bill_info, 37);
    sViewsWithIds.put(R.id.ll_buy_tips, 38);
    sViewsWithIds.put(R.id.tv_buy_explain, 39);
    sViewsWithIds.put(R.id.webview, 40);
    sViewsWithIds.put(R.id.tv_btn_buy, 41);
    sViewsWithIds.put(R.id.tv_count_price, 42);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * 43 is the 42 id entries plus the root at slot 0; mapBindings walks the root's view tree and
   * puts each view found into its slot.
   */
  public FragmentCourseBuyType03BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  /**
   * The constructor reserves one local field, the courseBuy model watched as localFieldId 0 in
   * onFieldChange. The array slots are cast and passed in the superclass's parameter order, for
   * example bindings[30] as ali and bindings[27] as company.
   */
  private FragmentCourseBuyType03BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.EditText) bindings[18]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.syremex.base.widget.TextviewStrike) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        , (com.syremex.base.widget.ViewPagerEx) bindings[9]
        , (com.syremex.base.widget.ViewpagerDotViewEx) bindings[10]
        , (com.syremex.base.widget.WebViewEx) bindings[40]
        , (android.widget.ImageView) bindings[24]
        );
    // The root comes from slot 0. Clearing its tag removes the marker that mapBindings read from
    // the layout.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view, so a later bind or getBinding on that view
    // finds this instance.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is kept apart from the 0x1 model-change bit, so a full invalidation can be told
        // apart; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read and written under the same lock as onChangeCourseBuy and executeBindings,
    // so the check sees a consistent value.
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
    // Only the BR.courseBuy id is accepted; any other id returns false to say this layout has no
    // such variable. A value of the wrong type fails the cast with a ClassCastException.
    if (BR.courseBuy == variableId) {
      setCourseBuy((com.syremex.course.frgviewmodel.CourseBuyFrgModelType03) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCourseBuy(@Nullable com.syremex.course.frgviewmodel.CourseBuyFrgModelType03 CourseBuy) {
    // Only stores the model; it sets no dirty bit and requests no rebind.
    this.mCourseBuy = CourseBuy;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the single tracked field, so any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCourseBuy((com.syremex.course.frgviewmodel.CourseBuyFrgModelType03) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCourseBuy(com.syremex.course.frgviewmodel.CourseBuyFrgModelType03 CourseBuy, int fieldId) {
    // Only the BR._all notice, meaning the whole object changed, sets bit 0x1 and returns true,
    // which tells the base class to rebind; notices for single properties return false.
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
    // Clears every pending bit; the layout binds no expressions, so no view is updated here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
