/*
 * Maps this module's two layout resources to their binding classes for the data binding runtime.
 * getDataBinder first turns a layout resource id into a small local code (1 or 2) through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/..._0" string before it constructs the matching binding. getLayoutId works in the other
 * direction, from tag string to resource id, through InnerLayoutIdLookup. collectDependencies
 * returns the base adapters mapper as this mapper's only dependency.
 */
package com.aliyun.player.aliyunplayerbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.aliyunplayerbase.databinding.ViewHstEnterBindingImpl;
import com.aliyun.player.aliyunplayerbase.databinding.ViewStandAloneLiveEnterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_VIEWHSTENTER = 1;

  private static final int LAYOUT_VIEWSTANDALONELIVEENTER = 2;

  /**
   * Keys are R.layout ids and values are the local codes above; the initial capacity of 2 matches
   * the two entries added in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.player.aliyunplayerbase.R.layout.view_hst_enter, LAYOUT_VIEWHSTENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aliyun.player.aliyunplayerbase.R.layout.view_stand_alone_live_enter, LAYOUT_VIEWSTANDALONELIVEENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag shows which layout file the view came from, so an untagged view cannot be matched
      // and fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHSTENTER: {
          // Only the exact "_0" tag is accepted; a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/view_hst_enter_0".equals(tag)) {
            return new ViewHstEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hst_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTANDALONELIVEENTER: {
          if ("layout/view_stand_alone_live_enter_0".equals(tag)) {
            return new ViewStandAloneLiveEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stand_alone_live_enter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is read below, so an empty or null array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Neither local code has a case here, so for both layouts this method returns null once the
      // tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single binding-id name, id 0 mapped to "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the root tag string and giving the R.layout id; it mirrors
     * INTERNAL_LAYOUT_ID_LOOKUP, which runs the other way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_hst_enter_0", com.aliyun.player.aliyunplayerbase.R.layout.view_hst_enter);
      sKeys.put("layout/view_stand_alone_live_enter_0", com.aliyun.player.aliyunplayerbase.R.layout.view_stand_alone_live_enter);
    }
  }
}
