package com.syremex.base;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds a nested lookup that maps layout resource keys to their layout ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The map sits in a nested holder class so that its static initializer, with the 259 puts below,
   * runs only when this class is first touched, not when the outer mapper is loaded. Java runs
   * that initializer once, under the class-initialization lock. Every thread that later reads
   * sKeys therefore sees the filled map, as long as nothing writes to it after setup. The shown
   * code writes to it only in this block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint equals the number of puts below, 259. HashMap rounds it up to a table of
     * 512 buckets, whose resize threshold at the default 0.75 load factor is 384, so filling the
     * map never rehashes. Going past 384 entries would cost one resize, not an error. Values are
     * boxed Integer. get returns null for an unknown key, and unboxing that null into an int
     * throws NullPointerException, so a caller has to check for null before using the result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(259);

    static {
      // Every key is the literal "layout/", then the layout file name, then "_0", and it maps to
      // the R.layout constant of the same name. A lookup hits only on the exact string, so
      // "act_choice_phone_end" or "layout/act_choice_phone_end" without the suffix returns null.
      // When a layout file is renamed, the key text and the constant must change together. A stale
      // constant fails to compile, but a stale key string compiles and silently stops matching.
      // put on a key that is already present replaces the earlier id and leaves the size
      // unchanged, so a repeated key would make the later entry win without warning.
      sKeys.put("layout/act_choice_phone_end_0", R.layout.act_choice_phone_end);
      sKeys.put("layout/act_choice_picture_model_0", R.layout.act_choice_picture_model);
      sKeys.put("layout/act_company_course_experience_0", R.layout.act_company_course_experience);
      sKeys.put("layout/act_company_course_zone_0", R.layout.act_company_course_zone);
      sKeys.put("layout/act_company_zone_0", R.layout.act_company_zone);
      sKeys.put("layout/act_content_publish_0", R.layout.act_content_publish);
      sKeys.put("layout/act_download_detail_0", R.layout.act_download_detail);
      sKeys.put("layout/act_my_download_0", R.layout.act_my_download);
      sKeys.put("layout/act_one_word_with_picture_0", R.layout.act_one_word_with_picture);
      sKeys.put("layout/act_publish_note_0", R.layout.act_publish_note);
      sKeys.put("layout/act_reservation_meeting_0", R.layout.act_reservation_meeting);
      sKeys.put("layout/act_square_note_0", R.layout.act_square_note);
      sKeys.put("layout/activity_add_widget_0", R.layout.activity_add_widget);
      sKeys.put("layout/activity_ali_demo_0", R.layout.activity_ali_demo);
      sKeys.put("layout/activity_buysuccess_0", R.layout.activity_buysuccess);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_learn_num_0", R.layout.activity_learn_num);
      sKeys.put("layout/activity_learn_record_0", R.layout.activity_learn_record);
      sKeys.put("layout/activity_local_video_0", R.layout.activity_local_video);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_hst_0", R.layout.activity_login_hst);
      sKeys.put("layout/activity_mediainput_0", R.layout.activity_mediainput);
      sKeys.put("layout/activity_mediaoutput_0", R.layout.activity_mediaoutput);
      sKeys.put("layout/activity_payment_process_status_0", R.layout.activity_payment_process_status);
      sKeys.put("layout/activity_player_list_0", R.layout.activity_player_list);
      sKeys.put("layout/activity_pop_buy_0", R.layout.activity_pop_buy);
      sKeys.put("layout/activity_preview_video_0", R.layout.activity_preview_video);
      sKeys.put("layout/activity_servers_0", R.layout.activity_servers);
      sKeys.put("layout/activity_transparent_0", R.layout.activity_transparent);
      sKeys.put("layout/activity_upgrade_0", R.layout.activity_upgrade);
      sKeys.put("layout/activity_use_pink_success_0", R.layout.activity_use_pink_success);
      sKeys.put("layout/activity_use_puk_0", R.layout.activity_use_puk);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_weekly_detail_0", R.layout.activity_weekly_detail);
      sKeys.put("layout/activity_work_detail_0", R.layout.activity_work_detail);
      sKeys.put("layout/activity_youzan_web_0", R.layout.activity_youzan_web);
      sKeys.put("layout/adapter_choice_end_0", R.layout.adapter_choice_end);
      sKeys.put("layout/adapter_choice_end_large_0", R.layout.adapter_choice_end_large);
      sKeys.put("layout/adapter_choice_identity_0", R.layout.adapter_choice_identity);
      sKeys.put("layout/adapter_choice_picture_0", R.layout.adapter_choice_picture);
      sKeys.put("layout/adapter_item_video_discuss_0", R.layout.adapter_item_video_discuss);
      sKeys.put("layout/adapter_learn_num_0", R.layout.adapter_learn_num);
      sKeys.put("layout/adapter_virtually_0", R.layout.adapter_virtually);
      sKeys.put("layout/adapter_ware_list_0", R.layout.adapter_ware_list);
      sKeys.put("layout/adapter_ware_list_enp_0", R.layout.adapter_ware_list_enp);
      sKeys.put("layout/adapter_ware_list_new_0", R.layout.adapter_ware_list_new);
      sKeys.put("layout/audio_view_act_0", R.layout.audio_view_act);
      sKeys.put("layout/company_zone_course_title_0", R.layout.company_zone_course_title);
      sKeys.put("layout/course_ware_list_layout_0", R.layout.course_ware_list_layout);
      sKeys.put("layout/dialog_add_widget_0", R.layout.dialog_add_widget);
      sKeys.put("layout/dialog_area_0", R.layout.dialog_area);
      sKeys.put("layout/dialog_camera_0", R.layout.dialog_camera);
      sKeys.put("layout/dialog_chapter_list_0", R.layout.dialog_chapter_list);
      sKeys.put("layout/dialog_choose_area_0", R.layout.dialog_choose_area);
      sKeys.put("layout/dialog_choose_city_0", R.layout.dialog_choose_city);
      sKeys.put("layout/dialog_choose_phonecode_0", R.layout.dialog_choose_phonecode);
      sKeys.put("layout/dialog_chosepaytype_0", R.layout.dialog_chosepaytype);
      sKeys.put("layout/dialog_class_psoter_share_0", R.layout.dialog_class_psoter_share);
      sKeys.put("layout/dialog_cling_deviceslist_0", R.layout.dialog_cling_deviceslist);
      sKeys.put("layout/dialog_code_verify_0", R.layout.dialog_code_verify);
      sKeys.put("layout/dialog_comment_app_0", R.layout.dialog_comment_app);
      sKeys.put("layout/dialog_commentapp02_0", R.layout.dialog_commentapp02);
      sKeys.put("layout/dialog_commit_hw_0", R.layout.dialog_commit_hw);
      sKeys.put("layout/dialog_copypuk_0", R.layout.dialog_copypuk);
      sKeys.put("layout/dialog_course_0", R.layout.dialog_course);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_custom_bottom_0", R.layout.dialog_custom_bottom);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_member_0", R.layout.dialog_delete_member);
      sKeys.put("layout/dialog_delete_user_0", R.layout.dialog_delete_user);
      sKeys.put("layout/dialog_discuss_0", R.layout.dialog_discuss);
      sKeys.put("layout/dialog_discuss_item_0", R.layout.dialog_discuss_item);
      sKeys.put("layout/dialog_dynamic_scope_0", R.layout.dialog_dynamic_scope);
      sKeys.put("layout/dialog_friend_pay_0", R.layout.dialog_friend_pay);
      sKeys.put("layout/dialog_gifts_0", R.layout.dialog_gifts);
      sKeys.put("layout/dialog_group_type_0", R.layout.dialog_group_type);
      sKeys.put("layout/dialog_im_aichatroomlist_0", R.layout.dialog_im_aichatroomlist);
      sKeys.put("layout/dialog_image_hint_0", R.layout.dialog_image_hint);
      sKeys.put("layout/dialog_industries_0", R.layout.dialog_industries);
      sKeys.put("layout/dialog_join_class_0", R.layout.dialog_join_class);
      sKeys.put("layout/dialog_join_class_hint_0", R.layout.dialog_join_class_hint);
      sKeys.put("layout/dialog_list_view_0", R.layout.dialog_list_view);
      sKeys.put("layout/dialog_live_uservisibly_0", R.layout.dialog_live_uservisibly);
      sKeys.put("layout/dialog_magic_0", R.layout.dialog_magic);
      sKeys.put("layout/dialog_makebill_0", R.layout.dialog_makebill);
      sKeys.put("layout/dialog_muti_view_share_layout_0", R.layout.dialog_muti_view_share_layout);
      sKeys.put("layout/dialog_note_handle_0", R.layout.dialog_note_handle);
      sKeys.put("layout/dialog_phone_0", R.layout.dialog_phone);
      sKeys.put("layout/dialog_phone_commit_0", R.layout.dialog_phone_commit);
      sKeys.put("layout/dialog_play_end_0", R.layout.dialog_play_end);
      sKeys.put("layout/dialog_public_0", R.layout.dialog_public);
      sKeys.put("layout/dialog_publish_type_0", R.layout.dialog_publish_type);
      sKeys.put("layout/dialog_querypaystate_0", R.layout.dialog_querypaystate);
      sKeys.put("layout/dialog_read_share_0", R.layout.dialog_read_share);
      sKeys.put("layout/dialog_search_group_0", R.layout.dialog_search_group);
      sKeys.put("layout/dialog_share_course_0", R.layout.dialog_share_course);
      sKeys.put("layout/dialog_share_interaction_0", R.layout.dialog_share_interaction);
      sKeys.put("layout/dialog_share_meeting_0", R.layout.dialog_share_meeting);
      sKeys.put("layout/dialog_share_note_0", R.layout.dialog_share_note);
      sKeys.put("layout/dialog_share_topic_0", R.layout.dialog_share_topic);
      sKeys.put("layout/dialog_share_work_0", R.layout.dialog_share_work);
      sKeys.put("layout/dialog_square_bottom_0", R.layout.dialog_square_bottom);
      sKeys.put("layout/dialog_switch_company_0", R.layout.dialog_switch_company);
      sKeys.put("layout/dialog_switch_definition_0", R.layout.dialog_switch_definition);
      sKeys.put("layout/dialog_time_wheel_view_0", R.layout.dialog_time_wheel_view);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_usepuk_0", R.layout.dialog_usepuk);
      sKeys.put("layout/dialog_useragreement_0", R.layout.dialog_useragreement);
      sKeys.put("layout/dialog_video_im_input_0", R.layout.dialog_video_im_input);
      sKeys.put("layout/dialog_video_introduce_0", R.layout.dialog_video_introduce);
      sKeys.put("layout/dialog_video_mode_0", R.layout.dialog_video_mode);
      sKeys.put("layout/dialog_video_more_handle_0", R.layout.dialog_video_more_handle);
      sKeys.put("layout/dialog_wechat_share_0", R.layout.dialog_wechat_share);
      sKeys.put("layout/dialog_write_form_0", R.layout.dialog_write_form);
      sKeys.put("layout/error_layout_0", R.layout.error_layout);
      sKeys.put("layout/fragment_ware_list_0", R.layout.fragment_ware_list);
      sKeys.put("layout/frg_account_login_0", R.layout.frg_account_login);
      sKeys.put("layout/frg_choice_identity_0", R.layout.frg_choice_identity);
      sKeys.put("layout/frg_company_weekly_0", R.layout.frg_company_weekly);
      sKeys.put("layout/frg_company_zone_0", R.layout.frg_company_zone);
      sKeys.put("layout/frg_company_zone_experience_0", R.layout.frg_company_zone_experience);
      sKeys.put("layout/frg_course_desc_0", R.layout.frg_course_desc);
      sKeys.put("layout/frg_detail_video_0", R.layout.frg_detail_video);
      sKeys.put("layout/frg_dialog_video_0", R.layout.frg_dialog_video);
      sKeys.put("layout/frg_discuss_0", R.layout.frg_discuss);
      sKeys.put("layout/frg_downloaded_0", R.layout.frg_downloaded);
      sKeys.put("layout/frg_downloading_0", R.layout.frg_downloading);
      sKeys.put("layout/frg_forget_password_0", R.layout.frg_forget_password);
      sKeys.put("layout/frg_growth_camp_0", R.layout.frg_growth_camp);
      sKeys.put("layout/frg_login_0", R.layout.frg_login);
      sKeys.put("layout/frg_pop_detail_0", R.layout.frg_pop_detail);
      sKeys.put("layout/frg_theme_0", R.layout.frg_theme);
      sKeys.put("layout/frg_user_content_0", R.layout.frg_user_content);
      sKeys.put("layout/frg_video_payer_preview_0", R.layout.frg_video_payer_preview);
      sKeys.put("layout/frg_video_resource_0", R.layout.frg_video_resource);
      sKeys.put("layout/frg_work_list_0", R.layout.frg_work_list);
      sKeys.put("layout/header_home_recomment_frg_0", R.layout.header_home_recomment_frg);
      sKeys.put("layout/item_adapter_company_desc_0", R.layout.item_adapter_company_desc);
      sKeys.put("layout/item_adapter_dis_all_0", R.layout.item_adapter_dis_all);
      sKeys.put("layout/item_adapter_gifts_0", R.layout.item_adapter_gifts);
      sKeys.put("layout/item_adapter_read_music_0", R.layout.item_adapter_read_music);
      sKeys.put("layout/item_adapter_read_people_0", R.layout.item_adapter_read_people);
      sKeys.put("layout/item_adapter_redeem_code_0", R.layout.item_adapter_redeem_code);
      sKeys.put("layout/item_adapter_server_0", R.layout.item_adapter_server);
      sKeys.put("layout/item_adapter_switch_company_0", R.layout.item_adapter_switch_company);
      sKeys.put("layout/item_adapter_work_detail_0", R.layout.item_adapter_work_detail);
      sKeys.put("layout/item_bottom_player_0", R.layout.item_bottom_player);
      sKeys.put("layout/item_chapter_list_0", R.layout.item_chapter_list);
      sKeys.put("layout/item_choosemember_selected_0", R.layout.item_choosemember_selected);
      sKeys.put("layout/item_cling_device_0", R.layout.item_cling_device);
      sKeys.put("layout/item_company_history_0", R.layout.item_company_history);
      sKeys.put("layout/item_company_page_badge_0", R.layout.item_company_page_badge);
      sKeys.put("layout/item_company_page_info_0", R.layout.item_company_page_info);
      sKeys.put("layout/item_company_page_learn_data_0", R.layout.item_company_page_learn_data);
      sKeys.put("layout/item_company_page_mission_0", R.layout.item_company_page_mission);
      sKeys.put("layout/item_company_video_0", R.layout.item_company_video);
      sKeys.put("layout/item_consult_0", R.layout.item_consult);
      sKeys.put("layout/item_course_company_0", R.layout.item_course_company);
      sKeys.put("layout/item_default_recommend_0", R.layout.item_default_recommend);
      sKeys.put("layout/item_dialog_badge_0", R.layout.item_dialog_badge);
      sKeys.put("layout/item_dis_header_0", R.layout.item_dis_header);
      sKeys.put("layout/item_discuss_for_user_0", R.layout.item_discuss_for_user);
      sKeys.put("layout/item_download_detail_0", R.layout.item_download_detail);
      sKeys.put("layout/item_downloaded_adapter_0", R.layout.item_downloaded_adapter);
      sKeys.put("layout/item_downloading_list_0", R.layout.item_downloading_list);
      sKeys.put("layout/item_enterprise_weekly_0", R.layout.item_enterprise_weekly);
      sKeys.put("layout/item_for_worker_status_0", R.layout.item_for_worker_status);
      sKeys.put("layout/item_frg_company_zone_course_0", R.layout.item_frg_company_zone_course);
      sKeys.put("layout/item_gold_consult_0", R.layout.item_gold_consult);
      sKeys.put("layout/item_guide_course_0", R.layout.item_guide_course);
      sKeys.put("layout/item_home_live_0", R.layout.item_home_live);
      sKeys.put("layout/item_home_recommand_live_0", R.layout.item_home_recommand_live);
      sKeys.put("layout/item_home_studycenter_0", R.layout.item_home_studycenter);
      // Entries follow plain string order, so "style_6" sorts after "style_27" and "style_header"
      // comes last. HashMap keeps no order, so this sequence only helps a reader find an entry and
      // has no effect on lookup.
      sKeys.put("layout/item_homerecomand_style_1_0", R.layout.item_homerecomand_style_1);
      sKeys.put("layout/item_homerecomand_style_21_0", R.layout.item_homerecomand_style_21);
      sKeys.put("layout/item_homerecomand_style_23_0", R.layout.item_homerecomand_style_23);
      sKeys.put("layout/item_homerecomand_style_24_0", R.layout.item_homerecomand_style_24);
      sKeys.put("layout/item_homerecomand_style_25_0", R.layout.item_homerecomand_style_25);
      sKeys.put("layout/item_homerecomand_style_26_0", R.layout.item_homerecomand_style_26);
      sKeys.put("layout/item_homerecomand_style_27_0", R.layout.item_homerecomand_style_27);
      sKeys.put("layout/item_homerecomand_style_6_0", R.layout.item_homerecomand_style_6);
      // This key only shares a prefix with the "style_6" entry above; the two are separate strings
      // with separate ids, and a lookup for one never returns the other.
      sKeys.put("layout/item_homerecomand_style_6_videoitem_0", R.layout.item_homerecomand_style_6_videoitem);
      sKeys.put("layout/item_homerecomand_style_header_0", R.layout.item_homerecomand_style_header);
      sKeys.put("layout/item_im_aichatroom_0", R.layout.item_im_aichatroom);
      sKeys.put("layout/item_layout_all_dis_0", R.layout.item_layout_all_dis);
      sKeys.put("layout/item_layout_buy_0", R.layout.item_layout_buy);
      sKeys.put("layout/item_layout_company_history_0", R.layout.item_layout_company_history);
      sKeys.put("layout/item_layout_download_0", R.layout.item_layout_download);
      sKeys.put("layout/item_layout_home_todaystudy_0", R.layout.item_layout_home_todaystudy);
      sKeys.put("layout/item_like_discuss_share_0", R.layout.item_like_discuss_share);
      sKeys.put("layout/item_list_empty_0", R.layout.item_list_empty);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_live_discuss_0", R.layout.item_live_discuss);
      sKeys.put("layout/item_live_online_0", R.layout.item_live_online);
      sKeys.put("layout/item_live_online_topping_0", R.layout.item_live_online_topping);
      sKeys.put("layout/item_live_question_0", R.layout.item_live_question);
      sKeys.put("layout/item_make_view_type_read_0", R.layout.item_make_view_type_read);
      sKeys.put("layout/item_newhome_live_0", R.layout.item_newhome_live);
      sKeys.put("layout/item_part_error_0", R.layout.item_part_error);
      sKeys.put("layout/item_portrait_live_discuss_0", R.layout.item_portrait_live_discuss);
      sKeys.put("layout/item_preview_video_0", R.layout.item_preview_video);
      sKeys.put("layout/item_refund_0", R.layout.item_refund);
      sKeys.put("layout/item_service_info_0", R.layout.item_service_info);
      sKeys.put("layout/item_short_video_discuss_0", R.layout.item_short_video_discuss);
      sKeys.put("layout/item_square_note_0", R.layout.item_square_note);
      sKeys.put("layout/item_switch_company_zone_0", R.layout.item_switch_company_zone);
      sKeys.put("layout/item_switch_definition_0", R.layout.item_switch_definition);
      sKeys.put("layout/item_trtc_home_content_0", R.layout.item_trtc_home_content);
      sKeys.put("layout/item_video_discuss_0", R.layout.item_video_discuss);
      sKeys.put("layout/item_video_discuss_enp_0", R.layout.item_video_discuss_enp);
      sKeys.put("layout/item_video_im_0", R.layout.item_video_im);
      sKeys.put("layout/item_view_bottom_0", R.layout.item_view_bottom);
      sKeys.put("layout/item_virtual_number_0", R.layout.item_virtual_number);
      sKeys.put("layout/item_wechat_login_btn_0", R.layout.item_wechat_login_btn);
      sKeys.put("layout/item_worker_status_0", R.layout.item_worker_status);
      sKeys.put("layout/layout_chairman_0", R.layout.layout_chairman);
      sKeys.put("layout/layout_choosephonecode_0", R.layout.layout_choosephonecode);
      sKeys.put("layout/layout_course_calendar_0", R.layout.layout_course_calendar);
      sKeys.put("layout/layout_course_ware_list_0", R.layout.layout_course_ware_list);
      sKeys.put("layout/layout_dialog_badge_0", R.layout.layout_dialog_badge);
      sKeys.put("layout/layout_dialog_title_0", R.layout.layout_dialog_title);
      sKeys.put("layout/layout_download_list_0", R.layout.layout_download_list);
      sKeys.put("layout/layout_item_magic_0", R.layout.layout_item_magic);
      sKeys.put("layout/layout_like_view_0", R.layout.layout_like_view);
      sKeys.put("layout/layout_list_player_recyclerview_item_0", R.layout.layout_list_player_recyclerview_item);
      sKeys.put("layout/layout_live_begin_0", R.layout.layout_live_begin);
      sKeys.put("layout/layout_live_end_0", R.layout.layout_live_end);
      sKeys.put("layout/layout_live_preview_0", R.layout.layout_live_preview);
      sKeys.put("layout/layout_shop_cart_list_0", R.layout.layout_shop_cart_list);
      sKeys.put("layout/layout_video_player_end_0", R.layout.layout_video_player_end);
      sKeys.put("layout/layout_water_fall_0", R.layout.layout_water_fall);
      sKeys.put("layout/layout_webviewdialogfragment_0", R.layout.layout_webviewdialogfragment);
      sKeys.put("layout/layout_window_list_0", R.layout.layout_window_list);
      sKeys.put("layout/model_item_feeling_0", R.layout.model_item_feeling);
      sKeys.put("layout/music_player_0", R.layout.music_player);
      sKeys.put("layout/my_note_0", R.layout.my_note);
      sKeys.put("layout/my_note_item_0", R.layout.my_note_item);
      sKeys.put("layout/open_notification_permission_0", R.layout.open_notification_permission);
      sKeys.put("layout/pop_meeting_more_0", R.layout.pop_meeting_more);
      sKeys.put("layout/pop_square_cache_0", R.layout.pop_square_cache);
      sKeys.put("layout/pop_win_dialog_layout_0", R.layout.pop_win_dialog_layout);
      sKeys.put("layout/share_class_type4_layout_0", R.layout.share_class_type4_layout);
      sKeys.put("layout/share_class_view_type3_layout_0", R.layout.share_class_view_type3_layout);
      sKeys.put("layout/share_meeting_0", R.layout.share_meeting);
      sKeys.put("layout/share_user_info_0", R.layout.share_user_info);
      sKeys.put("layout/title_bar_normal_0", R.layout.title_bar_normal);
      sKeys.put("layout/view_course_company_info_0", R.layout.view_course_company_info);
      sKeys.put("layout/view_discuss_0", R.layout.view_discuss);
      sKeys.put("layout/view_guide_0", R.layout.view_guide);
      sKeys.put("layout/view_guide_course_0", R.layout.view_guide_course);
      sKeys.put("layout/view_live_priview_end_0", R.layout.view_live_priview_end);
      sKeys.put("layout/view_pendant_0", R.layout.view_pendant);
      sKeys.put("layout/view_pic_share_0", R.layout.view_pic_share);
      sKeys.put("layout/view_read_0", R.layout.view_read);
      sKeys.put("layout/view_replay_0", R.layout.view_replay);
      sKeys.put("layout/view_video_0", R.layout.view_video);
      // This is the 259th put, which matches the capacity hint on sKeys. If entries are added,
      // raising the hint keeps it equal to the count. Lookups stay correct either way.
      sKeys.put("layout/view_webshare_0", R.layout.view_webshare);
    }
  }
}
