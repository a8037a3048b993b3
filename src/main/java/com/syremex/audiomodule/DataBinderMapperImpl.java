/*
 * Maps Android layout resource ids, view tags and binding-variable ids to this module's data
 * binding classes, so the data binding framework can build the right binding for an inflated view.
 * A layout id is first turned into a small internal number by INTERNAL_LAYOUT_ID_LOOKUP, then
 * getDataBinder checks the root view's tag against the single tag that layout accepts before
 * constructing its binding. getLayoutId runs the reverse direction, from tag string back to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id
 * into its name through InnerBrLookup. collectDependencies supplies the mappers of other modules,
 * so lookups this class cannot answer can be resolved elsewhere.
 */
package com.syremex.audiomodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.databinding.AudiomoudleActivityAudioDiscussBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleAdapterWareListType03BindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleAppDialogUsepukBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleAudioListDialogBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleBehavioralEffectAudioViewActBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleDialogCustomAudioBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleDialogFunctionBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleFrgAudioDiscussBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleFrgAudioTextBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleItemAudioDiscussBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleItemUnderlineBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleLayoutAudioDiscussInputBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleLayoutFloatAudioPlayerBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleLayoutPlayerCoverviewBindingImpl;
import com.syremex.audiomodule.databinding.AudiomoudleTabSegmentLayoutBindingImpl;
import com.syremex.audiomodule.databinding.DialogShareFeelingFunctionBindingImpl;
import com.syremex.audiomodule.databinding.DialogTextAiBindingImpl;
import com.syremex.audiomodule.databinding.FragmentShareLongImageBindingImpl;
import com.syremex.audiomodule.databinding.FragmentShareLuckyBindingImpl;
import com.syremex.audiomodule.databinding.FrgAudiotextUnderlineDialogfrgBindingImpl;
import com.syremex.audiomodule.databinding.FrgTextAiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means touching four places that must agree: a new LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder with the exact tag string, and
 * the same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 and run to 21 without gaps; 0 is kept free because
   * SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_AUDIOMOUDLEACTIVITYAUDIODISCUSS = 1;

  private static final int LAYOUT_AUDIOMOUDLEADAPTERWARELISTTYPE03 = 2;

  private static final int LAYOUT_AUDIOMOUDLEAPPDIALOGUSEPUK = 3;

  private static final int LAYOUT_AUDIOMOUDLEAUDIOLISTDIALOG = 4;

  private static final int LAYOUT_AUDIOMOUDLEBEHAVIORALEFFECTAUDIOVIEWACT = 5;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIO = 6;

  private static final int LAYOUT_AUDIOMOUDLEDIALOGFUNCTION = 7;

  private static final int LAYOUT_AUDIOMOUDLEFRGAUDIODISCUSS = 8;

  private static final int LAYOUT_AUDIOMOUDLEFRGAUDIOTEXT = 9;

  private static final int LAYOUT_AUDIOMOUDLEITEMAUDIODISCUSS = 10;

  private static final int LAYOUT_AUDIOMOUDLEITEMUNDERLINE = 11;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTAUDIODISCUSSINPUT = 12;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTFLOATAUDIOPLAYER = 13;

  private static final int LAYOUT_AUDIOMOUDLELAYOUTPLAYERCOVERVIEW = 14;

  private static final int LAYOUT_AUDIOMOUDLETABSEGMENTLAYOUT = 15;

  private static final int LAYOUT_DIALOGSHAREFEELINGFUNCTION = 16;

  private static final int LAYOUT_DIALOGTEXTAI = 17;

  private static final int LAYOUT_FRAGMENTSHARELONGIMAGE = 18;

  private static final int LAYOUT_FRAGMENTSHARELUCKY = 19;

  private static final int LAYOUT_FRGAUDIOTEXTUNDERLINEDIALOGFRG = 20;

  private static final int LAYOUT_FRGTEXTAI = 21;

  /**
   * The capacity of 21 equals the number of entries put in the static block below, one for each
   * LAYOUT_ constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Keys are resource ids from this module's R.layout and values are the LAYOUT_ constants, so
    // the switch in getDataBinder can branch on small dense numbers instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_activity_audio_discuss, LAYOUT_AUDIOMOUDLEACTIVITYAUDIODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_adapter_ware_list_type03, LAYOUT_AUDIOMOUDLEADAPTERWARELISTTYPE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_app_dialog_usepuk, LAYOUT_AUDIOMOUDLEAPPDIALOGUSEPUK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_audio_list_dialog, LAYOUT_AUDIOMOUDLEAUDIOLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_behavioral_effect_audio_view_act, LAYOUT_AUDIOMOUDLEBEHAVIORALEFFECTAUDIOVIEWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_dialog_custom_audio, LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_dialog_function, LAYOUT_AUDIOMOUDLEDIALOGFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_discuss, LAYOUT_AUDIOMOUDLEFRGAUDIODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_text, LAYOUT_AUDIOMOUDLEFRGAUDIOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_item_audio_discuss, LAYOUT_AUDIOMOUDLEITEMAUDIODISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_item_underline, LAYOUT_AUDIOMOUDLEITEMUNDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_layout_audio_discuss_input, LAYOUT_AUDIOMOUDLELAYOUTAUDIODISCUSSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_layout_float_audio_player, LAYOUT_AUDIOMOUDLELAYOUTFLOATAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_layout_player_coverview, LAYOUT_AUDIOMOUDLELAYOUTPLAYERCOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout, LAYOUT_AUDIOMOUDLETABSEGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.dialog_share_feeling_function, LAYOUT_DIALOGSHAREFEELINGFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.dialog_text_ai, LAYOUT_DIALOGTEXTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.fragment_share_long_image, LAYOUT_FRAGMENTSHARELONGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.fragment_share_lucky, LAYOUT_FRAGMENTSHARELUCKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.frg_audiotext_underline_dialogfrg, LAYOUT_FRGAUDIOTEXTUNDERLINEDIALOGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syremex.audiomodule.R.layout.frg_text_ai, LAYOUT_FRGTEXTAI);
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not one
   * of the 21 layouts listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, the SparseIntArray default, so foreign or
    // unknown ids skip every check and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this module owns are checked, so an untagged view from another module's layout
    // never raises the exception below.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it; a known layout whose
      // root carries no tag is treated as an error rather than as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0", and
      // throws IllegalArgumentException with the received tag for anything else, so a view from a
      // different layout cannot silently receive the wrong binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_AUDIOMOUDLEACTIVITYAUDIODISCUSS: {
          // equals is called on the string literal, so a tag of any type compares without a cast;
          // a non-String tag simply fails the match and falls to the throw.
          if ("layout/audiomoudle_activity_audio_discuss_0".equals(tag)) {
            return new AudiomoudleActivityAudioDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_activity_audio_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEADAPTERWARELISTTYPE03: {
          if ("layout/audiomoudle_adapter_ware_list_type03_0".equals(tag)) {
            return new AudiomoudleAdapterWareListType03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list_type03 is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEAPPDIALOGUSEPUK: {
          if ("layout/audiomoudle_app_dialog_usepuk_0".equals(tag)) {
            return new AudiomoudleAppDialogUsepukBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_app_dialog_usepuk is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEAUDIOLISTDIALOG: {
          if ("layout/audiomoudle_audio_list_dialog_0".equals(tag)) {
            return new AudiomoudleAudioListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_audio_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEBEHAVIORALEFFECTAUDIOVIEWACT: {
          if ("layout/audiomoudle_behavioral_effect_audio_view_act_0".equals(tag)) {
            return new AudiomoudleBehavioralEffectAudioViewActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_behavioral_effect_audio_view_act is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEDIALOGCUSTOMAUDIO: {
          if ("layout/audiomoudle_dialog_custom_audio_0".equals(tag)) {
            return new AudiomoudleDialogCustomAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_dialog_custom_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEDIALOGFUNCTION: {
          if ("layout/audiomoudle_dialog_function_0".equals(tag)) {
            return new AudiomoudleDialogFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_dialog_function is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEFRGAUDIODISCUSS: {
          if ("layout/audiomoudle_frg_audio_discuss_0".equals(tag)) {
            return new AudiomoudleFrgAudioDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_frg_audio_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEFRGAUDIOTEXT: {
          if ("layout/audiomoudle_frg_audio_text_0".equals(tag)) {
            return new AudiomoudleFrgAudioTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_frg_audio_text is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEITEMAUDIODISCUSS: {
          if ("layout/audiomoudle_item_audio_discuss_0".equals(tag)) {
            return new AudiomoudleItemAudioDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_audio_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLEITEMUNDERLINE: {
          if ("layout/audiomoudle_item_underline_0".equals(tag)) {
            return new AudiomoudleItemUnderlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_item_underline is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLELAYOUTAUDIODISCUSSINPUT: {
          if ("layout/audiomoudle_layout_audio_discuss_input_0".equals(tag)) {
            return new AudiomoudleLayoutAudioDiscussInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_audio_discuss_input is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLELAYOUTFLOATAUDIOPLAYER: {
          if ("layout/audiomoudle_layout_float_audio_player_0".equals(tag)) {
            return new AudiomoudleLayoutFloatAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_float_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLELAYOUTPLAYERCOVERVIEW: {
          if ("layout/audiomoudle_layout_player_coverview_0".equals(tag)) {
            return new AudiomoudleLayoutPlayerCoverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_layout_player_coverview is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOMOUDLETABSEGMENTLAYOUT: {
          if ("layout/audiomoudle_tab_segment_layout_0".equals(tag)) {
            return new AudiomoudleTabSegmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audiomoudle_tab_segment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAREFEELINGFUNCTION: {
          if ("layout/dialog_share_feeling_function_0".equals(tag)) {
            return new DialogShareFeelingFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_feeling_function is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.dialog_text_ai maps to 17, reaches this case, and a tag
        // of "layout/dialog_text_ai_0" returns a DialogTextAiBindingImpl, while a tag of
        // "layout/dialog_text_ai_1" throws.
        case  LAYOUT_DIALOGTEXTAI: {
          if ("layout/dialog_text_ai_0".equals(tag)) {
            return new DialogTextAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_text_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELONGIMAGE: {
          if ("layout/fragment_share_long_image_0".equals(tag)) {
            return new FragmentShareLongImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_long_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARELUCKY: {
          if ("layout/fragment_share_lucky_0".equals(tag)) {
            return new FragmentShareLuckyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_lucky is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGAUDIOTEXTUNDERLINEDIALOGFRG: {
          if ("layout/frg_audiotext_underline_dialogfrg_0".equals(tag)) {
            return new FrgAudiotextUnderlineDialogfrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_audiotext_underline_dialogfrg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGTEXTAI: {
          if ("layout/frg_text_ai_0".equals(tag)) {
            return new FrgTextAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_text_ai is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case either returns or throws and the
    // constants 1 to 21 each have a case.
    return null;
  }

  /**
   * Variant used when a layout inflates into several root views; none of this module's layouts is
   * handled here, so a result is never built.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view whose tag could be read, so it returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload: 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined, and only to reject a missing tag for a layout
      // this module owns.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts with a tagged first view alike, so callers
    // always get null from this overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/frg_text_ai_0" gives back
   * R.layout.frg_text_ai.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value used for an unknown tag, so callers see 0 as "no layout
    // here".
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads its table, because a nested class's
    // static block runs on first use; a tag absent from the map gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding-variable id into its name by looking it up in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 33 are not in the table, so SparseArray.get yields null and that null is
    // returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other data binding mappers this module depends on, letting the framework resolve
   * layouts and variable ids that the tables in this class do not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below; the list is built fresh on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    result.add(new com.renrerix.ui.DataBinderMapperImpl());
    result.add(new com.syremex.audiobase.DataBinderMapperImpl());
    result.add(new com.syremex.corebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the 34-entry table is filled only when convertBrIdToString
   * first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for ids 0 to 33, which the static block fills in order without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 maps to "_all"; the remaining ids are variable names in alphabetical order, each
      // numbered one above the previous.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountLogin");
      sKeys.put(2, "aliVideo");
      sKeys.put(3, "allDis");
      sKeys.put(4, "audio");
      sKeys.put(5, "buysuccessed");
      sKeys.put(6, "camp");
      sKeys.put(7, "choiceIdentity");
      sKeys.put(8, "convert");
      sKeys.put(9, "courseDesc");
      sKeys.put(10, "courseList");
      sKeys.put(11, "discuss");
      sKeys.put(12, "download");
      sKeys.put(13, "downloading");
      sKeys.put(14, "forget");
      sKeys.put(15, "isEnableLike");
      sKeys.put(16, "learnNum");
      sKeys.put(17, "learnRecord");
      sKeys.put(18, "listPlayer");
      sKeys.put(19, "loginAct");
      sKeys.put(20, "loginFrg");
      sKeys.put(21, "paymentProcess");
      sKeys.put(22, "server");
      sKeys.put(23, "showView");
      sKeys.put(24, "theme");
      sKeys.put(25, "titleBar");
      sKeys.put(26, "use_puk");
      sKeys.put(27, "video");
      sKeys.put(28, "visibility");
      sKeys.put(29, "wareList");
      sKeys.put(30, "webview");
      sKeys.put(31, "webviewfrg");
      sKeys.put(32, "widget");
      sKeys.put(33, "window");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded lazily on the first getLayoutId call with a non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 21 entries mirror INTERNAL_LAYOUT_ID_LOOKUP in reverse: each key is the same tag string
     * that getDataBinder accepts for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The keys must match the literals in the switch exactly, down to the "_0" suffix, or
      // getLayoutId and getDataBinder would disagree about which tags are valid.
      sKeys.put("layout/audiomoudle_activity_audio_discuss_0", com.syremex.audiomodule.R.layout.audiomoudle_activity_audio_discuss);
      sKeys.put("layout/audiomoudle_adapter_ware_list_type03_0", com.syremex.audiomodule.R.layout.audiomoudle_adapter_ware_list_type03);
      sKeys.put("layout/audiomoudle_app_dialog_usepuk_0", com.syremex.audiomodule.R.layout.audiomoudle_app_dialog_usepuk);
      sKeys.put("layout/audiomoudle_audio_list_dialog_0", com.syremex.audiomodule.R.layout.audiomoudle_audio_list_dialog);
      sKeys.put("layout/audiomoudle_behavioral_effect_audio_view_act_0", com.syremex.audiomodule.R.layout.audiomoudle_behavioral_effect_audio_view_act);
      sKeys.put("layout/audiomoudle_dialog_custom_audio_0", com.syremex.audiomodule.R.layout.audiomoudle_dialog_custom_audio);
      sKeys.put("layout/audiomoudle_dialog_function_0", com.syremex.audiomodule.R.layout.audiomoudle_dialog_function);
      sKeys.put("layout/audiomoudle_frg_audio_discuss_0", com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_discuss);
      sKeys.put("layout/audiomoudle_frg_audio_text_0", com.syremex.audiomodule.R.layout.audiomoudle_frg_audio_text);
      sKeys.put("layout/audiomoudle_item_audio_discuss_0", com.syremex.audiomodule.R.layout.audiomoudle_item_audio_discuss);
      sKeys.put("layout/audiomoudle_item_underline_0", com.syremex.audiomodule.R.layout.audiomoudle_item_underline);
      sKeys.put("layout/audiomoudle_layout_audio_discuss_input_0", com.syremex.audiomodule.R.layout.audiomoudle_layout_audio_discuss_input);
      sKeys.put("layout/audiomoudle_layout_float_audio_player_0", com.syremex.audiomodule.R.layout.audiomoudle_layout_float_audio_player);
      sKeys.put("layout/audiomoudle_layout_player_coverview_0", com.syremex.audiomodule.R.layout.audiomoudle_layout_player_coverview);
      sKeys.put("layout/audiomoudle_tab_segment_layout_0", com.syremex.audiomodule.R.layout.audiomoudle_tab_segment_layout);
      sKeys.put("layout/dialog_share_feeling_function_0", com.syremex.audiomodule.R.layout.dialog_share_feeling_function);
      sKeys.put("layout/dialog_text_ai_0", com.syremex.audiomodule.R.layout.dialog_text_ai);
      sKeys.put("layout/fragment_share_long_image_0", com.syremex.audiomodule.R.layout.fragment_share_long_image);
      sKeys.put("layout/fragment_share_lucky_0", com.syremex.audiomodule.R.layout.fragment_share_lucky);
      sKeys.put("layout/frg_audiotext_underline_dialogfrg_0", com.syremex.audiomodule.R.layout.frg_audiotext_underline_dialogfrg);
      sKeys.put("layout/frg_text_ai_0", com.syremex.audiomodule.R.layout.frg_text_ai);
    }
  }
}
