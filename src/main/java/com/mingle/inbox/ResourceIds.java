/*
 * Holds int constants in the nested StringIds class. Most have constant initializers, which makes
 * them compile-time constants: the Java compiler copies their values into any class that reads
 * them, so a changed value reaches a reader only once that reader is recompiled. Five
 * inbox_group_message_ fields are instead blank finals filled by a static initializer and read at
 * run time.
 */
package com.mingle.inbox;

/**
 * The class is final, so it cannot be subclassed, and its only member is the nested StringIds
 * holder.
 */
public final class ResourceIds {
    /**
     * Static nested class, so callers read its fields as ResourceIds.StringIds plus the field
     * name, without any instance.
     */
    public static final class StringIds {

        /**
         * This block is one consecutive run: from 2131361792 here to accept at 2131361811, each
         * line is one higher, giving 20 constants.
         */
        public static final int abc_action_bar_home_description = 2131361792;
        public static final int abc_action_bar_home_description_format = 2131361793;
        public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
        public static final int abc_action_bar_up_description = 2131361795;
        public static final int abc_action_menu_overflow_description = 2131361796;
        public static final int abc_action_mode_done = 2131361797;
        public static final int abc_activity_chooser_view_see_all = 2131361798;
        public static final int abc_activitychooserview_choose_application = 2131361799;
        public static final int abc_capital_off = 2131361800;
        public static final int abc_capital_on = 2131361801;
        public static final int abc_search_hint = 2131361802;
        public static final int abc_searchview_description_clear = 2131361803;
        public static final int abc_searchview_description_query = 2131361804;
        public static final int abc_searchview_description_search = 2131361805;
        public static final int abc_searchview_description_submit = 2131361806;
        public static final int abc_searchview_description_voice = 2131361807;
        public static final int abc_shareactionprovider_share_with = 2131361808;
        public static final int abc_shareactionprovider_share_with_application = 2131361809;
        public static final int abc_toolbar_collapse_description = 2131361810;
        public static final int accept                                       = 2131361811;

        /**
         * Another consecutive run, from 2131361834 here to decline at 2131361857, giving 24
         * constants.
         */
        public static final int common_google_play_services_enable_button       = 2131361834;
        public static final int common_google_play_services_enable_text         = 2131361835;
        public static final int common_google_play_services_enable_title        = 2131361836;
        public static final int common_google_play_services_install_button      = 2131361837;
        public static final int common_google_play_services_install_text        = 2131361838;
        public static final int common_google_play_services_install_title       = 2131361839;
        public static final int common_google_play_services_notification_ticker = 2131361840;
        public static final int common_google_play_services_unknown_issue       = 2131361841;
        public static final int common_google_play_services_unsupported_text    = 2131361842;
        public static final int common_google_play_services_update_button       = 2131361843;
        public static final int common_google_play_services_update_text         = 2131361844;
        public static final int common_google_play_services_update_title        = 2131361845;
        public static final int common_google_play_services_updating_text       = 2131361846;
        public static final int common_google_play_services_wear_update_text    = 2131361847;
        public static final int common_open_on_phone                            = 2131361848;
        public static final int common_signin_button_text                       = 2131361849;
        public static final int common_signin_button_text_long                  = 2131361850;
        public static final int create_calendar_message                         = 2131361851;
        public static final int create_calendar_title                           = 2131361852;
        public static final int debug_menu_ad_information                       = 2131361853;
        public static final int debug_menu_creative_preview                     = 2131361854;
        public static final int debug_menu_title                                = 2131361855;
        public static final int debug_menu_troubleshooting                      = 2131361856;
        public static final int decline                                         = 2131361857;

        /**
         * From here the names go in alphabetical order while the values come from two interleaved
         * runs. For example, gb_hold_to_talk at 2131361949 is followed by gb_limit_audio at
         * 2131362267, and then gb_normal_mode resumes the lower run at 2131361950.
         */
        public static final int gb_10_seconds = 2131361943;
        public static final int gb_15_seconds = 2131361944;
        public static final int gb_20_seconds = 2131361945;
        public static final int gb_5_seconds = 2131361946;
        public static final int gb_flash_chat_mode = 2131361947;
        public static final int gb_flash_duration = 2131361948;
        public static final int gb_hold_to_talk = 2131361949;
        /**
         * These four take 2131362267 to 2131362270 from the higher run, and the global_ entries
         * carry it on from 2131362271.
         */
        public static final int gb_limit_audio = 2131362267;
        public static final int gb_limit_content = 2131362268;
        public static final int gb_limit_photo = 2131362269;
        public static final int gb_limit_video = 2131362270;
        public static final int gb_normal_mode = 2131361950;
        public static final int gb_release_to_send = 2131361951;
        public static final int gb_type_something = 2131361952;
        /**
         * The global_ names hold 16 consecutive values, 2131362271 to 2131362286.
         */
        public static final int global_a_few_seconds = 2131362271;
        public static final int global_address_found = 2131362272;
        public static final int global_ago = 2131362273;
        public static final int global_cancel = 2131362274;
        public static final int global_day_s = 2131362275;
        public static final int global_hour_s = 2131362276;
        public static final int global_invalid_lat_long_used = 2131362277;
        public static final int global_just_now = 2131362278;
        public static final int global_message_save_photo_failed = 2131362279;
        public static final int global_message_save_photo_success = 2131362280;
        public static final int global_min_s = 2131362281;
        public static final int global_no_address_found = 2131362282;
        public static final int global_no_location_data_provided = 2131362283;
        public static final int global_second_s = 2131362284;
        public static final int global_send = 2131362285;
        public static final int global_service_not_available = 2131362286;
        /**
         * This value, 2131362289, is in the higher run; the five static-block fields below carry
         * it on from 2131362290.
         */
        public static final int inbox_conversation_create_error = 2131362289;
        public static final int inbox_conversation_flash_message_received = 2131361953;
        public static final int inbox_conversation_flash_message_sent = 2131361954;
        public static final int inbox_conversation_message_audio_attached_received = 2131361955;
        public static final int inbox_conversation_message_audio_attached_sent = 2131361956;
        public static final int inbox_conversation_message_new_content = 2131361957;
        public static final int inbox_conversation_message_photo_attached_received = 2131361958;
        public static final int inbox_conversation_message_photo_attached_sent = 2131361959;
        public static final int inbox_conversation_message_video_attached_received = 2131361960;
        public static final int inbox_conversation_message_video_attached_sent = 2131361961;
        /**
         * A blank final with no initializer: Java requires each of these five to be assigned
         * exactly once in the static block or compilation fails. They are not constant variables,
         * so they cannot serve as switch case labels, and reading one from another class starts
         * initialization of StringIds.
         */
        public static final int inbox_group_message_created;
        public static final int inbox_group_message_invited;
        public static final int inbox_group_message_join;
        public static final int inbox_group_message_leave;
        public static final int inbox_group_message_people;
        /**
         * The lower run resumes at 2131361962, right after 2131361961 on the last
         * inbox_conversation_ entry.
         */
        public static final int inbox_message_conversation_block_confirm = 2131361962;
        public static final int inbox_message_conversation_delete_confirm = 2131361963;
        /**
         * The higher run continues at 2131362295, one past the last static-block value 2131362294.
         */
        public static final int inbox_message_delete = 2131362295;
        public static final int inbox_message_request_new_conversation_community = 2131362296;
        public static final int inbox_message_request_new_conversation_dating = 2131362297;
        public static final int inbox_message_send_failed = 2131362298;
        /**
         * These two continue the lower run with 2131361964 and 2131361965.
         */
        public static final int inbox_message_you_two_are_now_friends = 2131361964;
        public static final int inbox_message_you_two_have_been_matched = 2131361965;
        /**
         * Five consecutive values from the higher run, 2131362303 to 2131362307.
         */
        public static final int password_toggle_content_description = 2131362303;
        public static final int path_password_eye = 2131362304;
        public static final int path_password_eye_mask_strike_through = 2131362305;
        public static final int path_password_eye_mask_visible = 2131362306;
        public static final int path_password_strike_through = 2131362307;
        /**
         * Four consecutive lower values, 2131361869 to 2131361872, placed here by name order.
         */
        public static final int search_menu_title = 2131361869;
        public static final int status_bar_notification_info_overflow = 2131361870;
        public static final int store_picture_message = 2131361871;
        public static final int store_picture_title   = 2131361872;

        /**
         * This group after the blank line is one run of 12 consecutive values, 2131362212 to
         * 2131362223.
         */
        public static final int abc_font_family_body_1_material = 2131362212;
        public static final int abc_font_family_body_2_material = 2131362213;
        public static final int abc_font_family_button_material = 2131362214;
        public static final int abc_font_family_caption_material = 2131362215;
        public static final int abc_font_family_display_1_material = 2131362216;
        public static final int abc_font_family_display_2_material = 2131362217;
        public static final int abc_font_family_display_3_material = 2131362218;
        public static final int abc_font_family_display_4_material = 2131362219;
        public static final int abc_font_family_headline_material = 2131362220;
        public static final int abc_font_family_menu_material = 2131362221;
        public static final int abc_font_family_subhead_material = 2131362222;
        public static final int abc_font_family_title_material = 2131362223;

        /**
         * These three are not consecutive: 2131362225, 2131362227 and 2131362235.
         */
        public static final int appbar_scrolling_view_behavior = 2131362225;
        public static final int bottom_sheet_behavior = 2131362227;
        public static final int character_counter_pattern = 2131362235;

        static {
            // Runs once when StringIds is initialized, before any other class can read these
            // fields, and assigns 2131362290 to 2131362294 in field order, each one higher than
            // the last.
            inbox_group_message_created = 2131362290;
            inbox_group_message_invited = 2131362291;
            inbox_group_message_join = 2131362292;
            inbox_group_message_leave = 2131362293;
            inbox_group_message_people = 2131362294;
        }
    }
}
