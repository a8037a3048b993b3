/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for fifteen
 * layouts. A layout id is first turned into a local index from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching binding class is built. getLayoutId runs the reverse path from tag
 * string to resource id, and convertBrIdToString turns small binding-variable ids into their
 * names. collectDependencies lists three further mappers for the data binding library to combine
 * with this one, and every table is static and filled once when its class loads.
 */
package com.syremex.trtcbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.databinding.TrtcActivityPreviewVideoBindingImpl;
import com.syremex.trtcbase.databinding.TrtcActivityUpgradeBindingImpl;
import com.syremex.trtcbase.databinding.TrtcAdapterVirtuallyBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogChoosePhonecodeBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogCustomBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogImAichatroomlistBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogMagicBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogShareMeetingBindingImpl;
import com.syremex.trtcbase.databinding.TrtcDialogWechatShareBindingImpl;
import com.syremex.trtcbase.databinding.TrtcItemImAichatroomBindingImpl;
import com.syremex.trtcbase.databinding.TrtcLayoutChoosephonecodeBindingImpl;
import com.syremex.trtcbase.databinding.TrtcLayoutItemMagicBindingImpl;
import com.syremex.trtcbase.databinding.TrtcTitleBarNormalBindingImpl;
import com.syremex.trtcbase.databinding.TrtcViewVideoBindingImpl;
import com.syremex.trtcbase.databinding.TrtcViewWebshareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so separate instances all share the same static tables and give the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of these fifteen.
   */
  private static final int LAYOUT_TRTCACTIVITYPREVIEWVIDEO = 1;

  private static final int LAYOUT_TRTCACTIVITYUPGRADE = 2;

  private static final int LAYOUT_TRTCADAPTERVIRTUALLY = 3;

  private static final int LAYOUT_TRTCDIALOGCHOOSEPHONECODE = 4;

  private static final int LAYOUT_TRTCDIALOGCUSTOM = 5;

  private static final int LAYOUT_TRTCDIALOGIMAICHATROOMLIST = 6;

  private static final int LAYOUT_TRTCDIALOGMAGIC = 7;

  private static final int LAYOUT_TRTCDIALOGSHAREMEETING = 8;

  private static final int LAYOUT_TRTCDIALOGWECHATSHARE = 9;

  private static final int LAYOUT_TRTCITEMIMAICHATROOM = 10;

  private static final int LAYOUT_TRTCLAYOUTCHOOSEPHONECODE = 11;

  private static final int LAYOUT_TRTCLAYOUTITEMMAGIC = 12;

  private static final int LAYOUT_TRTCTITLEBARNORMAL = 13;

  private static final int LAYOUT_TRTCVIEWVIDEO = 14;

  private static final int LAYOUT_TRTCVIEWWEBSHARE = 15;

  /**
   * Keys are R.layout resource ids and values are the local indices above; the capacity of 15
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout means adding a constant, an entry here, a case in the single-view
    // getDataBinder switch and a tag entry in InnerLayoutIdLookup, all with the same name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_activity_preview_video, LAYOUT_TRTCACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_activity_upgrade, LAYOUT_TRTCACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_adapter_virtually, LAYOUT_TRTCADAPTERVIRTUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_choose_phonecode, LAYOUT_TRTCDIALOGCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_custom, LAYOUT_TRTCDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_im_aichatroomlist, LAYOUT_TRTCDIALOGIMAICHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_magic, LAYOUT_TRTCDIALOGMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_share_meeting, LAYOUT_TRTCDIALOGSHAREMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_dialog_wechat_share, LAYOUT_TRTCDIALOGWECHATSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_item_im_aichatroom, LAYOUT_TRTCITEMIMAICHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_layout_choosephonecode, LAYOUT_TRTCLAYOUTCHOOSEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_layout_item_magic, LAYOUT_TRTCLAYOUTITEMMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_title_bar_normal, LAYOUT_TRTCTITLEBARNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_view_video, LAYOUT_TRTCVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trtc_view_webshare, LAYOUT_TRTCVIEWWEBSHARE);
  }

  /**
   * Resolves a binding in three steps: resource id to local index, a tag check on the root view,
   * then construction of the binding class. It returns null for layouts not in this table and
   * throws when the tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id, such as one from a dependency's layout, yields 0 here, skips the
    // whole block and reaches the final return null instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be one of these, so views from other
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRTCACTIVITYPREVIEWVIDEO: {
          // Calling equals on the literal means a tag of any other type, or a different string
          // such as a "_1" suffix, just fails the test and falls through to the
          // IllegalArgumentException rather than causing a ClassCastException.
          if ("layout/trtc_activity_preview_video_0".equals(tag)) {
            return new TrtcActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCACTIVITYUPGRADE: {
          if ("layout/trtc_activity_upgrade_0".equals(tag)) {
            return new TrtcActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCADAPTERVIRTUALLY: {
          if ("layout/trtc_adapter_virtually_0".equals(tag)) {
            return new TrtcAdapterVirtuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_adapter_virtually is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGCHOOSEPHONECODE: {
          if ("layout/trtc_dialog_choose_phonecode_0".equals(tag)) {
            return new TrtcDialogChoosePhonecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_choose_phonecode is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGCUSTOM: {
          if ("layout/trtc_dialog_custom_0".equals(tag)) {
            return new TrtcDialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGIMAICHATROOMLIST: {
          if ("layout/trtc_dialog_im_aichatroomlist_0".equals(tag)) {
            return new TrtcDialogImAichatroomlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_im_aichatroomlist is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGMAGIC: {
          if ("layout/trtc_dialog_magic_0".equals(tag)) {
            return new TrtcDialogMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGSHAREMEETING: {
          if ("layout/trtc_dialog_share_meeting_0".equals(tag)) {
            return new TrtcDialogShareMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_share_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCDIALOGWECHATSHARE: {
          if ("layout/trtc_dialog_wechat_share_0".equals(tag)) {
            return new TrtcDialogWechatShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_dialog_wechat_share is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCITEMIMAICHATROOM: {
          if ("layout/trtc_item_im_aichatroom_0".equals(tag)) {
            return new TrtcItemImAichatroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_item_im_aichatroom is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCLAYOUTCHOOSEPHONECODE: {
          if ("layout/trtc_layout_choosephonecode_0".equals(tag)) {
            return new TrtcLayoutChoosephonecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_layout_choosephonecode is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCLAYOUTITEMMAGIC: {
          if ("layout/trtc_layout_item_magic_0".equals(tag)) {
            return new TrtcLayoutItemMagicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_layout_item_magic is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCTITLEBARNORMAL: {
          if ("layout/trtc_title_bar_normal_0".equals(tag)) {
            return new TrtcTitleBarNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_title_bar_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVIEWVIDEO: {
          if ("layout/trtc_view_video_0".equals(tag)) {
            return new TrtcViewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_view_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TRTCVIEWWEBSHARE: {
          if ("layout/trtc_view_webshare_0".equals(tag)) {
            return new TrtcViewWebshareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trtc_view_webshare is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because the lookup values 1 to 15 each have a case that
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so that read cannot go out of
    // bounds here.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a layout listed here the first view must still carry a tag or this throws. With a tag,
    // or for an unlisted layout, the method falls through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers only need to test for 0.
    if (tag == null) {
      return 0;
    }
    // The null check before unboxing keeps an unknown tag from throwing NullPointerException. For
    // example, "layout/trtc_dialog_magic_0" yields R.layout.trtc_dialog_magic, while
    // "layout/other_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so callers get null instead of
    // an exception for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below. A new list is built on
    // every call, so the caller owns it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renrerix.ui.DataBinderMapperImpl());
    result.add(new com.syremex.corebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class it is only initialised on its first use, inside convertBrIdToString,
   * so its table is not built until a name is first asked for.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the "_all" entry and 1 and 2 are the named variables; the keys are dense, starting
      // from 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "titleBar");
      sKeys.put(2, "visibility");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id. Each key
   * must match the literal compared in the getDataBinder switch, or getLayoutId and getDataBinder
   * would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key is the layout name wrapped as "layout/" plus name plus "_0", the same form the
      // switch compares against.
      sKeys.put("layout/trtc_activity_preview_video_0", R.layout.trtc_activity_preview_video);
      sKeys.put("layout/trtc_activity_upgrade_0", R.layout.trtc_activity_upgrade);
      sKeys.put("layout/trtc_adapter_virtually_0", R.layout.trtc_adapter_virtually);
      sKeys.put("layout/trtc_dialog_choose_phonecode_0", R.layout.trtc_dialog_choose_phonecode);
      sKeys.put("layout/trtc_dialog_custom_0", R.layout.trtc_dialog_custom);
      sKeys.put("layout/trtc_dialog_im_aichatroomlist_0", R.layout.trtc_dialog_im_aichatroomlist);
      sKeys.put("layout/trtc_dialog_magic_0", R.layout.trtc_dialog_magic);
      sKeys.put("layout/trtc_dialog_share_meeting_0", R.layout.trtc_dialog_share_meeting);
      sKeys.put("layout/trtc_dialog_wechat_share_0", R.layout.trtc_dialog_wechat_share);
      sKeys.put("layout/trtc_item_im_aichatroom_0", R.layout.trtc_item_im_aichatroom);
      sKeys.put("layout/trtc_layout_choosephonecode_0", R.layout.trtc_layout_choosephonecode);
      sKeys.put("layout/trtc_layout_item_magic_0", R.layout.trtc_layout_item_magic);
      sKeys.put("layout/trtc_title_bar_normal_0", R.layout.trtc_title_bar_normal);
      sKeys.put("layout/trtc_view_video_0", R.layout.trtc_view_video);
      sKeys.put("layout/trtc_view_webshare_0", R.layout.trtc_view_webshare);
    }
  }
}
