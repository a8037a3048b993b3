/*
 * Maps three chat layouts to their generated data binding classes. A layout resource id is turned
 * into a small local constant, the root view's tag is checked against that layout's expected tag
 * string, and the matching binding is built. Reverse lookups turn a tag string into a layout id
 * and a binding id into its property name. collectDependencies names the mappers of four other
 * modules. Every lookup table is filled once in a static initializer and only read afterwards.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.databinding.ActivityHistoryGroupChatBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.HistoryChatActivityBindingImpl;
import com.tencent.qcloud.tuikit.tuichat.databinding.NoticeGroupLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHISTORYGROUPCHAT = 1;

  private static final int LAYOUT_HISTORYCHATACTIVITY = 2;

  private static final int LAYOUT_NOTICEGROUPLAYOUT = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3; 0 stays free as the not-found
   * value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_group_chat, LAYOUT_ACTIVITYHISTORYGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_chat_activity, LAYOUT_HISTORYCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_group_layout, LAYOUT_NOTICEGROUPLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so layouts from other modules skip
    // the switch and get null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as an error rather than a null result, because the binding type
      // cannot be confirmed without it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHISTORYGROUPCHAT: {
          // Example: history_chat_activity maps to 2, and its view must carry the tag
          // "layout/history_chat_activity_0". Any other tag throws instead of returning a binding
          // of the wrong type.
          if("layout/activity_history_group_chat_0".equals(tag)) {
            return new ActivityHistoryGroupChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_group_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYCHATACTIVITY: {
          if("layout/history_chat_activity_0".equals(tag)) {
            return new HistoryChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_chat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEGROUPLAYOUT: {
          if("layout/notice_group_layout_0".equals(tag)) {
            return new NoticeGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notice_group_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root layouts, a null or empty array gives null, and only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts has a case here, so every match still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a binding id with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding fresh mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.dalsano.boommeeting.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    result.add(new com.syremex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding ids 0 to 51 map to property names, with 0 being "_all"; the capacity matches the 52
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(1, "HistoryGroupChat");
      sKeys.put(0, "_all");
      sKeys.put(2, "accountLogin");
      sKeys.put(3, "aliVideo");
      sKeys.put(4, "allDis");
      sKeys.put(5, "audio");
      sKeys.put(6, "buysuccessed");
      sKeys.put(7, "camp");
      sKeys.put(8, "choiceIdentity");
      sKeys.put(9, "comment");
      sKeys.put(10, "company");
      sKeys.put(11, "companyZone");
      sKeys.put(12, "convert");
      sKeys.put(13, "courseDesc");
      sKeys.put(14, "courseExperience");
      sKeys.put(15, "detail");
      sKeys.put(16, "discuss");
      sKeys.put(17, "download");
      sKeys.put(18, "downloading");
      sKeys.put(19, "experience");
      sKeys.put(20, "forget");
      sKeys.put(21, "inPutMedia");
      sKeys.put(22, "isEnableLike");
      sKeys.put(23, "isOutPut");
      sKeys.put(24, "isShowLoading");
      sKeys.put(25, "isShowRefresh");
      sKeys.put(26, "learnNum");
      sKeys.put(27, "learnRecord");
      sKeys.put(28, "listPlayer");
      sKeys.put(29, "loginAct");
      sKeys.put(30, "loginFrg");
      sKeys.put(31, "output");
      sKeys.put(32, "paymentProcess");
      sKeys.put(33, "popBuy");
      sKeys.put(34, "popDetail");
      sKeys.put(35, "reservation");
      sKeys.put(36, "server");
      sKeys.put(37, "showView");
      sKeys.put(38, "theme");
      sKeys.put(39, "titleBar");
      sKeys.put(40, "use_puk");
      sKeys.put(41, "userContent");
      sKeys.put(42, "video");
      sKeys.put(43, "visibility");
      sKeys.put(44, "wareList");
      sKeys.put(45, "webview");
      sKeys.put(46, "webviewfrg");
      sKeys.put(47, "weekly");
      sKeys.put(48, "weeklyDetail");
      sKeys.put(49, "widget");
      sKeys.put(50, "window");
      sKeys.put(51, "zone");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag check: each expected root tag maps back to its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_history_group_chat_0", R.layout.activity_history_group_chat);
      sKeys.put("layout/history_chat_activity_0", R.layout.history_chat_activity);
      sKeys.put("layout/notice_group_layout_0", R.layout.notice_group_layout);
    }
  }
}
