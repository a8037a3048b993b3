package com.syremex.base;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding resource ids to their property names.
  private static class InnerBrLookup {
    /**
     * Capacity 51 equals the number of entries (keys 0 through 50), so the array never has to grow
     * while the static block fills it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Key 0 is the data binding id meaning every property changed. The remaining keys follow the
      // names in sorted order. Because each put uses a larger key than the last, every insert
      // lands at the end of the SparseArray without shifting entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountLogin");
      sKeys.put(2, "aliVideo");
      sKeys.put(3, "allDis");
      sKeys.put(4, "audio");
      sKeys.put(5, "buysuccessed");
      sKeys.put(6, "camp");
      sKeys.put(7, "choiceIdentity");
      sKeys.put(8, "comment");
      sKeys.put(9, "company");
      sKeys.put(10, "companyZone");
      sKeys.put(11, "convert");
      sKeys.put(12, "courseDesc");
      sKeys.put(13, "courseExperience");
      sKeys.put(14, "detail");
      sKeys.put(15, "discuss");
      sKeys.put(16, "download");
      sKeys.put(17, "downloading");
      sKeys.put(18, "experience");
      sKeys.put(19, "forget");
      sKeys.put(20, "inPutMedia");
      sKeys.put(21, "isEnableLike");
      sKeys.put(22, "isOutPut");
      sKeys.put(23, "isShowLoading");
      sKeys.put(24, "isShowRefresh");
      sKeys.put(25, "learnNum");
      sKeys.put(26, "learnRecord");
      sKeys.put(27, "listPlayer");
      sKeys.put(28, "loginAct");
      sKeys.put(29, "loginFrg");
      sKeys.put(30, "output");
      sKeys.put(31, "paymentProcess");
      sKeys.put(32, "popBuy");
      sKeys.put(33, "popDetail");
      sKeys.put(34, "reservation");
      sKeys.put(35, "server");
      sKeys.put(36, "showView");
      sKeys.put(37, "theme");
      sKeys.put(38, "titleBar");
      sKeys.put(39, "use_puk");
      sKeys.put(40, "userContent");
      sKeys.put(41, "video");
      sKeys.put(42, "visibility");
      sKeys.put(43, "wareList");
      sKeys.put(44, "webview");
      sKeys.put(45, "webviewfrg");
      sKeys.put(46, "weekly");
      sKeys.put(47, "weeklyDetail");
      sKeys.put(48, "widget");
      sKeys.put(49, "window");
      sKeys.put(50, "zone");
    }
  }
}
