package com.syremex.audiobase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.syremex.audiobase.databinding.AudiomoudlePopMeetingMoreBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudlePopSquareCacheBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudlePopWinDialogLayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareClassType4LayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareClassViewType3LayoutBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareMeetingBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleShareUserInfoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleTitleBarNormalAudioBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewGuideBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewGuideCourseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewPicShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewReadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewReplayBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleViewWebshareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleZoneCommentContentLinkViewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleZoneCommentContentViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids and tags to data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to an internal id from 1 to 218. SparseIntArray.get returns 0 for an
   * absent key, so 0 is reserved to mean "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  /**
   * Handles internal ids 201 to 218. Each id accepts exactly one tag string, and any other tag
   * throws IllegalArgumentException naming the expected layout. An id outside this range returns
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case 201: {
        if ("layout/audiomoudle_pop_meeting_more_0".equals(tag)) {
          return new AudiomoudlePopMeetingMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_meeting_more is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/audiomoudle_pop_square_cache_0".equals(tag)) {
          return new AudiomoudlePopSquareCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_square_cache is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/audiomoudle_pop_win_dialog_layout_0".equals(tag)) {
          return new AudiomoudlePopWinDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_pop_win_dialog_layout is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/audiomoudle_share_class_type4_layout_0".equals(tag)) {
          return new AudiomoudleShareClassType4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_class_type4_layout is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/audiomoudle_share_class_view_type3_layout_0".equals(tag)) {
          return new AudiomoudleShareClassViewType3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_class_view_type3_layout is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/audiomoudle_share_meeting_0".equals(tag)) {
          return new AudiomoudleShareMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_meeting is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/audiomoudle_share_user_info_0".equals(tag)) {
          return new AudiomoudleShareUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_share_user_info is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/audiomoudle_title_bar_normal_audio_0".equals(tag)) {
          return new AudiomoudleTitleBarNormalAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_title_bar_normal_audio is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/audiomoudle_view_discuss_0".equals(tag)) {
          return new AudiomoudleViewDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_discuss is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/audiomoudle_view_guide_0".equals(tag)) {
          return new AudiomoudleViewGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_guide is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/audiomoudle_view_guide_course_0".equals(tag)) {
          return new AudiomoudleViewGuideCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_guide_course is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/audiomoudle_view_pic_share_0".equals(tag)) {
          return new AudiomoudleViewPicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_pic_share is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/audiomoudle_view_read_0".equals(tag)) {
          return new AudiomoudleViewReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_read is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/audiomoudle_view_replay_0".equals(tag)) {
          return new AudiomoudleViewReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_replay is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/audiomoudle_view_video_0".equals(tag)) {
          return new AudiomoudleViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_video is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/audiomoudle_view_webshare_0".equals(tag)) {
          return new AudiomoudleViewWebshareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_view_webshare is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/audiomoudle_zone_comment_content_link_view_0".equals(tag)) {
          return new AudiomoudleZoneCommentContentLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_zone_comment_content_link_view is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/audiomoudle_zone_comment_content_view_0".equals(tag)) {
          return new AudiomoudleZoneCommentContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audiomoudle_zone_comment_content_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id missing from the lookup yields 0 and falls through to return null, leaving the
    // layout to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Tags are matched by string equality, so a view without a tag cannot be resolved. It fails
      // here rather than inside a lookup method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method covers a block of 50 layout ids
      switch((localizedLayoutId - 1) / 50) {
        // For example, internal id 201 gives (201 - 1) / 50 = 4 and goes to
        // internalGetViewDataBinding4, while ids 1 to 50 give 0. Subtracting 1 keeps 50 in block 0
        // and moves 51 into block 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. This throws when the layout is mapped and that tag
      // is null, and every other path ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag with no entry both return 0, the same "unknown" value the layout lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mappers of the libraries this module builds on, so their layouts can be resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.aliyun.player.aliyunplayerbase.DataBinderMapperImpl());
    result.add(new com.renrerix.ui.DataBinderMapperImpl());
    result.add(new com.syremex.corebase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds tag strings mapped to layout ids for getLayoutId. Its initial capacity of 218 matches
   * the internal id range.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(218);

  }
}
