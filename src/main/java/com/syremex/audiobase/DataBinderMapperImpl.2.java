package com.syremex.audiobase;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.databinding.AudiomoudleActChoicePhoneEndBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActChoicePictureModelBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActContentPublishBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActDownloadDetailBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActMyDownloadBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActOneWordWithPictureBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActPublishNoteBaseBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActSquareNoteBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityAddWidgetBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityAliDemoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityBuysuccessBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLearnNumBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLearnRecordBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLocalVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityLoginBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPaymentProcessStatusBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPlayerListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityPreviewVideoBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityServersBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUpgradeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUsePinkSuccessBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityUsePukBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityWebviewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleActivityYouzanWebBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceEndBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceEndLargeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoiceIdentityBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterChoicePictureBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterItemVideoDiscussBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterLearnNumBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterVirtuallyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListNewBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAdapterWareListNewType03BindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewActBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleAudioViewPendantBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogAddWidgetBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogAreaBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCameraBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChapterListBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChooseAreaBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChooseCityBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChoosePhonecodeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogChosepaytypeBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogClassPsoterShareBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogClingDeviceslistBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCodeVerifyBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentAppBindingImpl;
import com.syremex.audiobase.databinding.AudiomoudleDialogCommentapp02BindingImpl;

/**
 * Resolves a binding from a numeric layout id plus the tag read from the inflated root view. Ids 1
 * to 50 each map to exactly one tag string and one binding class, so renumbering a case changes
 * which class a given id builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an internal layout id and its tag to the matching view data binding implementation.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // Every case either returns a new binding or throws, so there is no fall-through between
        // cases. Only an id outside 1 to 50 reaches the trailing return.
        switch(internalId) {
            // Worked example of the rule shared by all cases: id 15 with tag
            // "layout/audiomoudle_activity_login_0" yields an AudiomoudleActivityLoginBindingImpl.
            // The same id with "layout/audiomoudle_activity_upgrade_0" throws, because each id
            // accepts only its own tag even when the other tag is valid for another id.
            case 1: {
                // The literal is the receiver of equals, so a null tag simply fails the match and
                // reaches the throw below instead of raising a NullPointerException. A tag object
                // that is not a String also never matches. Matching is exact and case-sensitive,
                // so only this one full string is accepted for id 1.
                if ("layout/audiomoudle_act_choice_phone_end_0".equals(tag)) {
                    return new AudiomoudleActChoicePhoneEndBindingImpl(component, view);
                }
                // A known id with the wrong tag is treated as an error, not as "no binding", which
                // keeps a mismatched view from being bound to the wrong class. For example, id 1
                // with a null tag fails with a message ending in "Received: null".
                throw new IllegalArgumentException("The tag for audiomoudle_act_choice_phone_end is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/audiomoudle_act_choice_picture_model_0".equals(tag)) {
                    return new AudiomoudleActChoicePictureModelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_choice_picture_model is invalid. Received: " + tag);
            }
            // An id-to-class pair only works if the caller's tag for that view matches this exact
            // literal. The layout name alone is not enough, since the comparison includes the
            // "layout/" prefix and the trailing part.
            case 3: {
                if ("layout/audiomoudle_act_content_publish_0".equals(tag)) {
                    return new AudiomoudleActContentPublishBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_content_publish is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/audiomoudle_act_download_detail_0".equals(tag)) {
                    return new AudiomoudleActDownloadDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_download_detail is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/audiomoudle_act_my_download_0".equals(tag)) {
                    return new AudiomoudleActMyDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_my_download is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/audiomoudle_act_one_word_with_picture_0".equals(tag)) {
                    return new AudiomoudleActOneWordWithPictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_one_word_with_picture is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/audiomoudle_act_publish_note_base_0".equals(tag)) {
                    return new AudiomoudleActPublishNoteBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_publish_note_base is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/audiomoudle_act_square_note_0".equals(tag)) {
                    return new AudiomoudleActSquareNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_act_square_note is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/audiomoudle_activity_add_widget_0".equals(tag)) {
                    return new AudiomoudleActivityAddWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_add_widget is invalid. Received: " + tag);
            }
            // Same pattern as every other case: the view passed in is handed unchanged to the
            // binding constructor together with the component, and nothing is built unless the tag
            // matches exactly.
            case 10: {
                if ("layout/audiomoudle_activity_ali_demo_0".equals(tag)) {
                    return new AudiomoudleActivityAliDemoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_ali_demo is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/audiomoudle_activity_buysuccess_0".equals(tag)) {
                    return new AudiomoudleActivityBuysuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_buysuccess is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/audiomoudle_activity_learn_num_0".equals(tag)) {
                    return new AudiomoudleActivityLearnNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_learn_num is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/audiomoudle_activity_learn_record_0".equals(tag)) {
                    return new AudiomoudleActivityLearnRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_learn_record is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/audiomoudle_activity_local_video_0".equals(tag)) {
                    return new AudiomoudleActivityLocalVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_local_video is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/audiomoudle_activity_login_0".equals(tag)) {
                    return new AudiomoudleActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_login is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/audiomoudle_activity_payment_process_status_0".equals(tag)) {
                    return new AudiomoudleActivityPaymentProcessStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_payment_process_status is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/audiomoudle_activity_player_list_0".equals(tag)) {
                    return new AudiomoudleActivityPlayerListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_player_list is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/audiomoudle_activity_preview_video_0".equals(tag)) {
                    return new AudiomoudleActivityPreviewVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_preview_video is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/audiomoudle_activity_servers_0".equals(tag)) {
                    return new AudiomoudleActivityServersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_servers is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/audiomoudle_activity_upgrade_0".equals(tag)) {
                    return new AudiomoudleActivityUpgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_upgrade is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/audiomoudle_activity_use_pink_success_0".equals(tag)) {
                    return new AudiomoudleActivityUsePinkSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_use_pink_success is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/audiomoudle_activity_use_puk_0".equals(tag)) {
                    return new AudiomoudleActivityUsePukBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_use_puk is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/audiomoudle_activity_webview_0".equals(tag)) {
                    return new AudiomoudleActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_webview is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/audiomoudle_activity_youzan_web_0".equals(tag)) {
                    return new AudiomoudleActivityYouzanWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_activity_youzan_web is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/audiomoudle_adapter_choice_end_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_end is invalid. Received: " + tag);
            }
            // The tag for id 26 begins with the same text as the tag for id 25. Because matching
            // uses equals rather than a prefix test,
            // "layout/audiomoudle_adapter_choice_end_large_0" is rejected under id 25 and accepted
            // only here.
            case 26: {
                if ("layout/audiomoudle_adapter_choice_end_large_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceEndLargeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_end_large is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/audiomoudle_adapter_choice_identity_0".equals(tag)) {
                    return new AudiomoudleAdapterChoiceIdentityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_identity is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/audiomoudle_adapter_choice_picture_0".equals(tag)) {
                    return new AudiomoudleAdapterChoicePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_choice_picture is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/audiomoudle_adapter_item_video_discuss_0".equals(tag)) {
                    return new AudiomoudleAdapterItemVideoDiscussBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_item_video_discuss is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/audiomoudle_adapter_learn_num_0".equals(tag)) {
                    return new AudiomoudleAdapterLearnNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_learn_num is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/audiomoudle_adapter_virtually_0".equals(tag)) {
                    return new AudiomoudleAdapterVirtuallyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_virtually is invalid. Received: " + tag);
            }
            // Ids 32, 33 and 34 have overlapping tag names, each extending the previous one, and
            // each builds a distinct class. Passing one variant's tag with another variant's id
            // throws rather than picking the closest match.
            case 32: {
                if ("layout/audiomoudle_adapter_ware_list_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/audiomoudle_adapter_ware_list_new_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list_new is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/audiomoudle_adapter_ware_list_new_type03_0".equals(tag)) {
                    return new AudiomoudleAdapterWareListNewType03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_adapter_ware_list_new_type03 is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/audiomoudle_audio_item_view_bottom_0".equals(tag)) {
                    return new AudiomoudleAudioItemViewBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_item_view_bottom is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/audiomoudle_audio_view_act_0".equals(tag)) {
                    return new AudiomoudleAudioViewActBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_view_act is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/audiomoudle_audio_view_pendant_0".equals(tag)) {
                    return new AudiomoudleAudioViewPendantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_audio_view_pendant is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/audiomoudle_dialog_add_widget_0".equals(tag)) {
                    return new AudiomoudleDialogAddWidgetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_add_widget is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/audiomoudle_dialog_area_0".equals(tag)) {
                    return new AudiomoudleDialogAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_area is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/audiomoudle_dialog_camera_0".equals(tag)) {
                    return new AudiomoudleDialogCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_camera is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/audiomoudle_dialog_chapter_list_0".equals(tag)) {
                    return new AudiomoudleDialogChapterListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_chapter_list is invalid. Received: " + tag);
            }
            // Ids 42 and 43 have similar tag names but build different classes. Adding a new case
            // requires a fresh id, a tag string that matches its layout exactly, and the matching
            // class, or lookups for that layout will throw.
            case 42: {
                if ("layout/audiomoudle_dialog_choose_area_0".equals(tag)) {
                    return new AudiomoudleDialogChooseAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_area is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/audiomoudle_dialog_choose_city_0".equals(tag)) {
                    return new AudiomoudleDialogChooseCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_city is invalid. Received: " + tag);
            }
            // The error message repeats the layout name without the "layout/" prefix and the
            // trailing suffix, while the check compares the full tag. When editing a case, keep
            // both strings in step so failures name the right layout.
            case 44: {
                if ("layout/audiomoudle_dialog_choose_phonecode_0".equals(tag)) {
                    return new AudiomoudleDialogChoosePhonecodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_choose_phonecode is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/audiomoudle_dialog_chosepaytype_0".equals(tag)) {
                    return new AudiomoudleDialogChosepaytypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_chosepaytype is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/audiomoudle_dialog_class_psoter_share_0".equals(tag)) {
                    return new AudiomoudleDialogClassPsoterShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_class_psoter_share is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/audiomoudle_dialog_cling_deviceslist_0".equals(tag)) {
                    return new AudiomoudleDialogClingDeviceslistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_cling_deviceslist is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/audiomoudle_dialog_code_verify_0".equals(tag)) {
                    return new AudiomoudleDialogCodeVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_code_verify is invalid. Received: " + tag);
            }
            // Ids 49 and 50 differ only in the tail of the tag ("comment_app" versus
            // "commentapp02"). Each must be kept paired with its own class, because the match is
            // on the whole string.
            case 49: {
                if ("layout/audiomoudle_dialog_comment_app_0".equals(tag)) {
                    return new AudiomoudleDialogCommentAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_comment_app is invalid. Received: " + tag);
            }
            // This is the highest id handled here. Any id above 50, or zero or negative, skips
            // every case and falls through to the final return.
            case 50: {
                if ("layout/audiomoudle_dialog_commentapp02_0".equals(tag)) {
                    return new AudiomoudleDialogCommentapp02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for audiomoudle_dialog_commentapp02 is invalid. Received: " + tag);
            }
        }
        // An unknown id produces null, not an exception, so callers must check for null before
        // using the result. This differs from a known id with a bad tag, which always throws.
        return null;
    }

}
