/*
 * Translates between the identifiers the data binding library works with and the binding classes
 * for this app's layouts. getLayoutId turns a view tag string into a layout resource id.
 * getDataBinder turns a layout id and a root view into the matching binding object.
 * convertBrIdToString turns a small integer into a property name from a fixed table. A caller that
 * only has a tag can chain the first two: resolve the tag to an id, then ask for the binding with
 * that id. The mapper keeps no per-instance state, and its only shared data is the static name
 * table in the nested lookup class.
 */
package android.databinding;

import android.view.View;

import com.mingle.photofilter.databinding.ActivityPhotoFilterBinding;
import com.mingle.twine.databinding.ActivityAttendeeSearchBinding;
import com.mingle.twine.databinding.AttendeeListActivityBinding;
import com.mingle.twine.databinding.FeedbackActivityBinding;
import com.mingle.twine.databinding.HubEventInfoActivityBinding;
import com.mingle.twine.databinding.HubHomeActivityBinding;
import com.mingle.twine.databinding.HubNotificationsActivityBinding;
import com.mingle.twine.databinding.HubResultFilterActivityBinding;
import com.mingle.twine.databinding.IdScanActivityBinding;
import com.mingle.twine.databinding.InboxAddParticipantsActivityBinding;
import com.mingle.twine.databinding.ActivityInboxBlockedUsersBinding;
import com.mingle.twine.databinding.ActivityInboxConversationBinding;
import com.mingle.twine.databinding.ActivityInboxInviteParticipantsBinding;
import com.mingle.twine.databinding.ActivityInvoiceBinding;
import com.mingle.twine.databinding.ActivityInvoiceSentConfirmBinding;
import com.mingle.twine.databinding.ActivityMainBinding;
import com.mingle.twine.databinding.ActivityMediaViewerBinding;
import com.mingle.twine.databinding.ActivityMeetFilterBottomSheetBinding;
import com.mingle.twine.databinding.ActivityMeetSearchBinding;
import com.mingle.twine.databinding.ActivityMutedUserBinding;
import com.mingle.twine.databinding.ActivityMyIdBinding;
import com.mingle.twine.databinding.ActivityPhotoViewerBinding;
import com.mingle.twine.databinding.ActivityPollBinding;
import com.mingle.twine.databinding.ActivityPollListBinding;
import com.mingle.twine.databinding.ActivitySignUpSmsBinding;
import com.mingle.twine.databinding.ActivitySponsorBinding;
import com.mingle.twine.databinding.ActivityTermConditionsBinding;
import com.mingle.twine.databinding.ActivityTutorialBinding;
import com.mingle.twine.databinding.ActivityUserProfileBinding;
import com.mingle.twine.databinding.ActivityUserProfileEditBinding;
import com.mingle.twine.databinding.ActivityUserProfileIAmInputBinding;
import com.mingle.twine.databinding.ActivityUserProfileInputBinding;
import com.mingle.twine.databinding.ActivityVerifyEmailBinding;
import com.mingle.twine.databinding.ActivityVerifySmsBinding;
import com.mingle.twine.databinding.ActivityWebviewBinding;
import com.mingle.twine.databinding.AppBarHubBinding;
import com.mingle.twine.databinding.AppBarMainBinding;
import com.mingle.twine.databinding.DialogActionsBinding;
import com.mingle.twine.databinding.DialogConfErrorBinding;
import com.mingle.twine.databinding.DialogConfirmBinding;
import com.mingle.twine.databinding.ConfirmRoomPasswordDialogBinding;
import com.mingle.twine.databinding.ImageHeaderDialogBinding;
import com.mingle.twine.databinding.RequireAboutDialogBinding;
import com.mingle.twine.databinding.RequireEducationDialogBinding;
import com.mingle.twine.databinding.RequireEmailDialogBinding;
import com.mingle.twine.databinding.RequireOccupationDialogBinding;
import com.mingle.twine.databinding.RetryDialogBinding;
import com.mingle.twine.databinding.RoomAnnouncementExpiryDialogBinding;
import com.mingle.twine.databinding.SimpleDialogBinding;
import com.mingle.twine.databinding.WrongEmailDialogBinding;
import com.mingle.twine.databinding.AttendeeDetailHistoryBinding;
import com.mingle.twine.databinding.AttendeeInfoBinding;
import com.mingle.twine.databinding.AttendeeLeftItemBinding;
import com.mingle.twine.databinding.AttendeeListBinding;
import com.mingle.twine.databinding.CareerFilterBinding;
import com.mingle.twine.databinding.BoothMapsActivityBinding;
import com.mingle.twine.databinding.CategoryTagBinding;
import com.mingle.twine.databinding.CategoryTagLabelBinding;
import com.mingle.twine.databinding.CategoryTagListBinding;
import com.mingle.twine.databinding.ChatRoomsBinding;
import com.mingle.twine.databinding.FragmentChatroomBottomSheetDialogBinding;
import com.mingle.twine.databinding.FragmentColleCourseBinding;
import com.mingle.twine.databinding.FragmentEventActivitiesBinding;
import com.mingle.twine.databinding.FragmentEventActivityDetailBinding;
import com.mingle.twine.databinding.FragmentEventInfoBinding;
import com.mingle.twine.databinding.FragmentEventScheduleBinding;
import com.mingle.twine.databinding.FragmentFullscreenFeaturedPhotosBinding;
import com.mingle.twine.databinding.FragmentHubEventsBinding;
import com.mingle.twine.databinding.FragmentHubHomeBinding;
import com.mingle.twine.databinding.FragmentHubMyEventsBinding;
import com.mingle.twine.databinding.FragmentHubNotificationsBinding;
import com.mingle.twine.databinding.FragmentHubSearchBinding;
import com.mingle.twine.databinding.FragmentHubSearchResultBinding;
import com.mingle.twine.databinding.FragmentHubSubAppInfoBinding;
import com.mingle.twine.databinding.FragmentIdScanBinding;
import com.mingle.twine.databinding.FragmentIdScanCheckInOutBinding;
import com.mingle.twine.databinding.FragmentInboxBlockedUsersBinding;
import com.mingle.twine.databinding.FragmentInboxConversationBinding;
import com.mingle.twine.databinding.InboxConversationsBinding;
import com.mingle.twine.databinding.InboxGroupMessageBaseBinding;
import com.mingle.twine.databinding.InvoiceLayoutBinding;
import com.mingle.twine.databinding.MeetListBinding;
import com.mingle.twine.databinding.ChatRoomAnnouncementBinding;
import com.mingle.twine.databinding.MeetSearchBinding;
import com.mingle.twine.databinding.MutedUserListBinding;
import com.mingle.twine.databinding.MyIdBinding;
import com.mingle.twine.databinding.NotificationFragmentBinding;
import com.mingle.twine.databinding.NotificationsFragmentBinding;
import com.mingle.twine.databinding.PollItemBinding;
import com.mingle.twine.databinding.PollListBinding;
import com.mingle.twine.databinding.QuestionBinding;
import com.mingle.twine.databinding.QuestionListBinding;
import com.mingle.twine.databinding.RegistrationConfirmationBinding;
import com.mingle.twine.databinding.RegistrationInformationBinding;
import com.mingle.twine.databinding.RegistrationPackagesBinding;
import com.mingle.twine.databinding.FragmentRegistrationReviewBinding;
import com.mingle.twine.databinding.FragmentRegistrationSubmitReceiptBinding;
import com.mingle.twine.databinding.FragmentRoomsListBinding;
import com.mingle.twine.databinding.FragmentSortByBinding;
import com.mingle.twine.databinding.FragmentSpeakerProfileBinding;
import com.mingle.twine.databinding.FragmentSpeakersBinding;
import com.mingle.twine.databinding.FragmentThankYouPollBinding;
import com.mingle.twine.databinding.FragmentUserProfileBinding;
import com.mingle.twine.databinding.FragmentUserProfileEditBinding;
import com.mingle.twine.databinding.FragmentUserSettingsBinding;
import com.mingle.twine.databinding.FragmentWallPostBinding;
import com.mingle.twine.databinding.FragmentWebviewBinding;
import com.mingle.twine.databinding.PollAnswerLayoutBinding;
import com.mingle.twine.databinding.PollAnswerShowResultLayoutBinding;
import com.mingle.twine.databinding.ActivityChatRoomBackgroundBinding;
import com.mingle.twine.databinding.PopupRoomPollsBinding;
import com.mingle.twine.databinding.ViewAppBarLayoutBinding;
import com.mingle.twine.databinding.ViewAttendeeRightItemBinding;
import com.mingle.twine.databinding.ViewBlockedUserItemBinding;
import com.mingle.twine.databinding.BoothMapsAppBarLayoutBinding;
import com.mingle.twine.databinding.ChatRoomAdminItemBinding;
import com.mingle.twine.databinding.ChatRoomItemBinding;
import com.mingle.twine.databinding.ChatRoomUserItemBinding;
import com.mingle.twine.databinding.ConfPackageItemBinding;
import com.mingle.twine.databinding.ContentMainBinding;
import com.mingle.twine.databinding.ConversationItemBinding;
import com.mingle.twine.databinding.ViewCourseItemBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeEmailBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeImageBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeIntegerBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypePhoneBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeSelectBinding;
import com.mingle.twine.databinding.ViewCustomInfoTypeTextBinding;
import com.mingle.twine.databinding.ViewDocumentItemBinding;
import com.mingle.twine.databinding.ViewEditCustomInfoTypeIntegerBinding;
import com.mingle.twine.databinding.ViewEditCustomInfoTypeSelectBinding;
import com.mingle.twine.databinding.CustomFieldPlainTextBinding;
import com.mingle.twine.databinding.ViewEmptyItemBinding;
import com.mingle.twine.databinding.FeaturedUploadBinding;
import com.mingle.twine.databinding.ViewFeedFooterBinding;
import com.mingle.twine.databinding.ItemFeedUserBinding;
import com.mingle.twine.databinding.ActivityChatRoomBinding;
import com.mingle.twine.databinding.ItemPlaceholderBinding;
import com.mingle.twine.databinding.ItemFeedVideoBinding;
import com.mingle.twine.databinding.ViewFollowerBinding;
import com.mingle.twine.databinding.MenuCategoryBinding;
import com.mingle.twine.databinding.CollapseSideMenuBinding;
import com.mingle.twine.databinding.EventItemBinding;
import com.mingle.twine.databinding.FilterBinding;
import com.mingle.twine.databinding.HomeTabBinding;
import com.mingle.twine.databinding.NotificationItemBinding;
import com.mingle.twine.databinding.PopupListBinding;
import com.mingle.twine.databinding.SearchHeaderBinding;
import com.mingle.twine.databinding.SearchItemBinding;
import com.mingle.twine.databinding.SearchResultEventItemBinding;
import com.mingle.twine.databinding.SpeakerItemBinding;
import com.mingle.twine.databinding.ViewHubSubAppInfoItemBinding;
import com.mingle.twine.databinding.ViewMainCollapseSideMenuBinding;
import com.mingle.twine.databinding.ViewMoreRoomsSoonBinding;
import com.mingle.twine.databinding.ViewMutedUserBinding;
import com.mingle.twine.databinding.ViewNavHeaderMainBinding;
import com.mingle.twine.databinding.ViewNotificationBinding;
import com.mingle.twine.databinding.ViewPeopleItemBinding;
import com.mingle.twine.databinding.ViewReceivedMessageIndicatorBinding;
import com.mingle.twine.databinding.RoomPollItemBinding;
import com.mingle.twine.databinding.SearchResultHeaderItemBinding;
import com.mingle.twine.databinding.SpeakerPhotoBinding;
import com.mingle.twine.databinding.SponsorItemBinding;
import com.mingle.twine.databinding.ActivityChatRoomSearchBinding;
import com.mingle.twine.databinding.SystemNotificationBinding;
import com.mingle.twine.databinding.TextItemBinding;
import com.mingle.twine.databinding.WallPostBinding;
import com.mingle.twine.databinding.WallPostHeaderBinding;
import com.mingle.twine.databinding.ActivityChatRoomSettingBinding;
import com.mingle.twine.databinding.ActivityColleCourseBinding;
import com.mingle.twine.databinding.ActivityConfAttendeeDetailBinding;
import com.mingle.twine.databinding.ActivityConfCreateNewPostBinding;
import com.mingle.twine.databinding.ActivityConfFollowBinding;
import com.mingle.twine.databinding.ActivityConfNotificationsBinding;
import com.mingle.twine.databinding.ActivityConfRegistrationBinding;
import com.mingle.twine.databinding.ConfSettingsBinding;
import com.mingle.twine.databinding.ConfSpeakerProfileBinding;
import com.mingle.twine.databinding.ConfSpeakersBinding;
import com.mingle.twine.databinding.ConfWallPostCommentBinding;
import com.mingle.twine.databinding.CountrySelectionBinding;
import com.mingle.twine.databinding.DocumentsBinding;
import com.mingle.twine.databinding.EditInvoiceBottomSheetBinding;
import com.mingle.twine.databinding.EmailSignUpBinding;
import com.mingle.twine.databinding.EventActivityDetailBinding;
import com.mingle.twine.databinding.EventInfoBinding;
import com.mingle.twine.databinding.FacebookAlbumsBinding;
import com.mingle.twine.databinding.FacebookPhotosBinding;

/**
 * Package-private and without fields, so every instance gives the same answers and no method
 * changes anything. Lookups fail softly instead of throwing. An unknown layout id or any root-view
 * array yields null, a null or unknown tag yields 0, and an out-of-range index yields null.
 * Callers must therefore check each result rather than rely on an exception to signal a miss.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant under Java rules. Any other
     * class that reads it gets 16 copied into its own bytecode. Changing the value here therefore
     * has no effect on such a class until that class is recompiled too.
     */
    final static int TARGET_MIN_SDK = 16;
    /**
     * Does nothing because there are no fields to set up. It is public while the class is
     * package-private, so in practice only code in this package can create a mapper.
     */
    public DataBinderMapper() {
    }
    /**
     * Looks the layout id up in a single switch and passes the given root view and component
     * straight to that layout's static bind method, returning whatever that call builds. Nothing
     * here checks that the view was really inflated from the layout the id names; pairing the
     * right view with the right id is left to the caller. The component is passed through
     * untouched, null included. An id that matches no case skips the whole switch and reaches the
     * null return at the end.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case label is an R.layout field, and Java accepts only constant expressions as case
        // labels. This switch therefore compiles only while those fields are compile-time
        // constants, and two layouts sharing one id would be rejected as duplicate labels. The
        // cases are listed in alphabetical order of layout name. A switch on int constants jumps
        // straight to its match, so reordering the cases changes nothing.
        switch(layoutId) {
                // Binding class names do not always follow the layout name. Here
                // activity_attendee_list maps to AttendeeListActivityBinding rather than to a name
                // starting with Activity, while the very next case follows the plain pattern. When
                // adding or renaming a layout, take the class name from that layout's own binding
                // class instead of deriving it from the layout name, because several pairs below
                // break the pattern in different ways.
                case com.honestyapps.GameRev.R.layout.activity_attendee_list:
                    return AttendeeListActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_attendee_search:
                    return ActivityAttendeeSearchBinding.bind(view, component);
                // Another renamed binding: the booth maps activity layout gets
                // BoothMapsActivityBinding, with Activity moved to the end. The related
                // view_booth_maps_app_bar_layout further down also drops part of its name and maps
                // to BoothMapsAppBarLayoutBinding, without the View prefix.
                case com.honestyapps.GameRev.R.layout.activity_booth_maps:
                    return BoothMapsActivityBinding.bind(view, component);
                // activity_chat_room keeps the plain name ActivityChatRoomBinding. view_chat_room
                // further down maps to ChatRoomItemBinding instead. The two layouts share a stem
                // but have separate binding classes, so swapping the two cases would hand a view
                // to the other layout's binding class.
                case com.honestyapps.GameRev.R.layout.activity_chat_room:
                    return ActivityChatRoomBinding.bind(view, component);
                // The announcement screen's binding drops the Activity prefix and becomes
                // ChatRoomAnnouncementBinding. Its neighbours for background, search and setting
                // keep the prefix.
                case com.honestyapps.GameRev.R.layout.activity_chat_room_announcement:
                    return ChatRoomAnnouncementBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_chat_room_background:
                    return ActivityChatRoomBackgroundBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_chat_room_search:
                    return ActivityChatRoomSearchBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_chat_room_setting:
                    return ActivityChatRoomSettingBinding.bind(view, component);
                // activity_colle_course and fragment_colle_course are separate layouts with
                // separate bindings, ActivityColleCourseBinding and FragmentColleCourseBinding.
                // The stem is used unchanged in both the layout names and the class names.
                case com.honestyapps.GameRev.R.layout.activity_colle_course:
                    return ActivityColleCourseBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_attendee_detail:
                    return ActivityConfAttendeeDetailBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_create_new_post:
                    return ActivityConfCreateNewPostBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_follow:
                    return ActivityConfFollowBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_notifications:
                    return ActivityConfNotificationsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_registration:
                    return ActivityConfRegistrationBinding.bind(view, component);
                // From here through activity_conf_wall_post_comment the Activity prefix is
                // dropped: settings, speaker profile, speakers and wall post comment become
                // Conf... bindings. Attendee detail, create new post, follow, notifications and
                // registration just above keep the prefix. The run of activity layouts after this
                // block, from country selection to the two album and photo screens, also binds to
                // names without the prefix.
                case com.honestyapps.GameRev.R.layout.activity_conf_settings:
                    return ConfSettingsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_speaker_profile:
                    return ConfSpeakerProfileBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_speakers:
                    return ConfSpeakersBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_conf_wall_post_comment:
                    return ConfWallPostCommentBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_country_selection:
                    return CountrySelectionBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_documents:
                    return DocumentsBinding.bind(view, component);
                // The bottom sheet activity layouts differ. activity_edit_invoice_bottom_sheet
                // drops the prefix and becomes EditInvoiceBottomSheetBinding.
                // activity_meet_filter_bottom_sheet further down keeps it as
                // ActivityMeetFilterBottomSheetBinding.
                case com.honestyapps.GameRev.R.layout.activity_edit_invoice_bottom_sheet:
                    return EditInvoiceBottomSheetBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_email_sign_up:
                    return EmailSignUpBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_event_activity_detail:
                    return EventActivityDetailBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_event_info:
                    return EventInfoBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_facebook_albums:
                    return FacebookAlbumsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_facebook_photos:
                    return FacebookPhotosBinding.bind(view, component);
                // The feedback, hub and id scan activity layouts move the word Activity to the end
                // of the class name, as in FeedbackActivityBinding and HubHomeActivityBinding. The
                // inbox add participants layout does the same. The blocked users, conversation and
                // invite participants inbox layouts right after it keep the Activity prefix
                // instead.
                case com.honestyapps.GameRev.R.layout.activity_feedback:
                    return FeedbackActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_hub_event_info:
                    return HubEventInfoActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_hub_home:
                    return HubHomeActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_hub_notifications:
                    return HubNotificationsActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_hub_result_filter:
                    return HubResultFilterActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_id_scan:
                    return IdScanActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_inbox_add_participants:
                    return InboxAddParticipantsActivityBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_inbox_blocked_users:
                    return ActivityInboxBlockedUsersBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_inbox_conversation:
                    return ActivityInboxConversationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_inbox_invite_participants:
                    return ActivityInboxInviteParticipantsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_invoice:
                    return ActivityInvoiceBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_invoice_sent_confirm:
                    return ActivityInvoiceSentConfirmBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_main:
                    return ActivityMainBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_media_viewer:
                    return ActivityMediaViewerBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_meet_filter_bottom_sheet:
                    return ActivityMeetFilterBottomSheetBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_meet_search:
                    return ActivityMeetSearchBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_muted_user:
                    return ActivityMutedUserBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_my_id:
                    return ActivityMyIdBinding.bind(view, component);
                // ActivityPhotoFilterBinding is the only binding in this switch imported from a
                // different package than the others. Moving or renaming that class means updating
                // the import at the top as well as this case.
                case com.honestyapps.GameRev.R.layout.activity_photo_filter:
                    return ActivityPhotoFilterBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_photo_viewer:
                    return ActivityPhotoViewerBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_poll:
                    return ActivityPollBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_poll_list:
                    return ActivityPollListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_sign_up_sms:
                    return ActivitySignUpSmsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_sponsor:
                    return ActivitySponsorBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_term_conditions:
                    return ActivityTermConditionsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_tutorial:
                    return ActivityTutorialBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_user_profile:
                    return ActivityUserProfileBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_user_profile_edit:
                    return ActivityUserProfileEditBinding.bind(view, component);
                // Each word of the layout name is capitalised in the class name, including the
                // single letter I, which gives ActivityUserProfileIAmInputBinding.
                case com.honestyapps.GameRev.R.layout.activity_user_profile_i_am_input:
                    return ActivityUserProfileIAmInputBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_user_profile_input:
                    return ActivityUserProfileInputBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_verify_email:
                    return ActivityVerifyEmailBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_verify_sms:
                    return ActivityVerifySmsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.activity_webview:
                    return ActivityWebviewBinding.bind(view, component);
                // app_bar_hub and app_bar_main each map to their own binding class. They are
                // separate from view_app_bar_layout and view_booth_maps_app_bar_layout further
                // down. These four app bar layouts have four distinct binding classes and are not
                // interchangeable.
                case com.honestyapps.GameRev.R.layout.app_bar_hub:
                    return AppBarHubBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.app_bar_main:
                    return AppBarMainBinding.bind(view, component);
                // Among the dialog layouts, actions, conf error and confirm keep the Dialog
                // prefix. From dialog_confirm_room_password to the end of the dialogs the word
                // moves to the end of the class name, as in ConfirmRoomPasswordDialogBinding,
                // RetryDialogBinding and WrongEmailDialogBinding.
                case com.honestyapps.GameRev.R.layout.dialog_actions:
                    return DialogActionsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_conf_error:
                    return DialogConfErrorBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_confirm:
                    return DialogConfirmBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_confirm_room_password:
                    return ConfirmRoomPasswordDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_image_header:
                    return ImageHeaderDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_require_about:
                    return RequireAboutDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_require_education:
                    return RequireEducationDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_require_email:
                    return RequireEmailDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_require_occupation:
                    return RequireOccupationDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_retry:
                    return RetryDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_room_announcement_expiry:
                    return RoomAnnouncementExpiryDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_simple:
                    return SimpleDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.dialog_wrong_email:
                    return WrongEmailDialogBinding.bind(view, component);
                // Each fragment layout from here to fragment_chat_rooms drops the Fragment prefix;
                // for example, fragment_attendee_info gives AttendeeInfoBinding.
                // fragment_categorytag gives CategoryTagBinding, with a capital T the layout name
                // lacks. From fragment_chatroom_bottom_sheet_dialog up to
                // fragment_inbox_conversation the prefix is kept again.
                case com.honestyapps.GameRev.R.layout.fragment_attendee_detail_history:
                    return AttendeeDetailHistoryBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_attendee_info:
                    return AttendeeInfoBinding.bind(view, component);
                // fragment_attendee_left_item is bound here, while its counterpart
                // view_attendee_right_item sits among the view layouts and maps to
                // ViewAttendeeRightItemBinding. The left item's class carries neither a View nor a
                // Fragment prefix.
                case com.honestyapps.GameRev.R.layout.fragment_attendee_left_item:
                    return AttendeeLeftItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_attendee_list:
                    return AttendeeListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_career_filter:
                    return CareerFilterBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_categorytag:
                    return CategoryTagBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_categorytag_label:
                    return CategoryTagLabelBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_categorytag_list:
                    return CategoryTagListBinding.bind(view, component);
                // fragment_chat_rooms gives ChatRoomsBinding. fragment_rooms_list, a different
                // layout further down, keeps the prefix as FragmentRoomsListBinding.
                case com.honestyapps.GameRev.R.layout.fragment_chat_rooms:
                    return ChatRoomsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_chatroom_bottom_sheet_dialog:
                    return FragmentChatroomBottomSheetDialogBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_colle_course:
                    return FragmentColleCourseBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_event_activities:
                    return FragmentEventActivitiesBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_event_activity_detail:
                    return FragmentEventActivityDetailBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_event_info:
                    return FragmentEventInfoBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_event_schedule:
                    return FragmentEventScheduleBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_fullscreen_featured_photos:
                    return FragmentFullscreenFeaturedPhotosBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_events:
                    return FragmentHubEventsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_home:
                    return FragmentHubHomeBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_my_events:
                    return FragmentHubMyEventsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_notifications:
                    return FragmentHubNotificationsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_search:
                    return FragmentHubSearchBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_search_result:
                    return FragmentHubSearchResultBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_hub_sub_app_info:
                    return FragmentHubSubAppInfoBinding.bind(view, component);
                // The three id scan layouts bind to three distinct classes. activity_id_scan above
                // became IdScanActivityBinding, while fragment_id_scan and
                // fragment_id_scan_check_in_out keep the Fragment prefix.
                case com.honestyapps.GameRev.R.layout.fragment_id_scan:
                    return FragmentIdScanBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_id_scan_check_in_out:
                    return FragmentIdScanCheckInOutBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_inbox_blocked_users:
                    return FragmentInboxBlockedUsersBinding.bind(view, component);
                // Singular and plural layout names bind to differently shaped class names.
                // fragment_inbox_conversation gives FragmentInboxConversationBinding, while
                // fragment_inbox_conversations just below gives InboxConversationsBinding. A
                // one-letter slip in either layout name or class name here would pair a view with
                // the other screen's binding class.
                case com.honestyapps.GameRev.R.layout.fragment_inbox_conversation:
                    return FragmentInboxConversationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_inbox_conversations:
                    return InboxConversationsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_inbox_group_message_base:
                    return InboxGroupMessageBaseBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_invoice_layout:
                    return InvoiceLayoutBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_meet_list:
                    return MeetListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_meet_search:
                    return MeetSearchBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_muted_user_list:
                    return MutedUserListBinding.bind(view, component);
                // fragment_my_id gives MyIdBinding, while activity_my_id earlier gives
                // ActivityMyIdBinding. Keep the two apart when editing either case.
                case com.honestyapps.GameRev.R.layout.fragment_my_id:
                    return MyIdBinding.bind(view, component);
                // The same singular and plural pairing occurs with notifications.
                // fragment_notification maps to NotificationFragmentBinding and
                // fragment_notifications to NotificationsFragmentBinding, both with Fragment moved
                // to the end. fragment_hub_notifications above keeps the prefix instead, as
                // FragmentHubNotificationsBinding.
                case com.honestyapps.GameRev.R.layout.fragment_notification:
                    return NotificationFragmentBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_notifications:
                    return NotificationsFragmentBinding.bind(view, component);
                // fragment_poll_item and fragment_poll_list become PollItemBinding and
                // PollListBinding. activity_poll and activity_poll_list earlier keep the Activity
                // prefix. Each poll-related layout has its own class, bound only from its own id.
                case com.honestyapps.GameRev.R.layout.fragment_poll_item:
                    return PollItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_poll_list:
                    return PollListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_question:
                    return QuestionBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_question_list:
                    return QuestionListBinding.bind(view, component);
                // The first three registration fragments drop the prefix and become
                // RegistrationConfirmationBinding, RegistrationInformationBinding and
                // RegistrationPackagesBinding. Review and submit receipt keep it as
                // FragmentRegistrationReviewBinding and FragmentRegistrationSubmitReceiptBinding.
                case com.honestyapps.GameRev.R.layout.fragment_registration_confirmation:
                    return RegistrationConfirmationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_registration_information:
                    return RegistrationInformationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_registration_packages:
                    return RegistrationPackagesBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_registration_review:
                    return FragmentRegistrationReviewBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_registration_submit_receipt:
                    return FragmentRegistrationSubmitReceiptBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_rooms_list:
                    return FragmentRoomsListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_sort_by:
                    return FragmentSortByBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_speaker_profile:
                    return FragmentSpeakerProfileBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_speakers:
                    return FragmentSpeakersBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_thank_you_poll:
                    return FragmentThankYouPollBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_user_profile:
                    return FragmentUserProfileBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_user_profile_edit:
                    return FragmentUserProfileEditBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_user_settings:
                    return FragmentUserSettingsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_wall_post:
                    return FragmentWallPostBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.fragment_webview:
                    return FragmentWebviewBinding.bind(view, component);
                // Layouts named without a type prefix, such as poll_answer_layout and
                // popup_room_polls, map to classes that camel-case the full name, trailing Layout
                // included.
                case com.honestyapps.GameRev.R.layout.poll_answer_layout:
                    return PollAnswerLayoutBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.poll_answer_show_result_layout:
                    return PollAnswerShowResultLayoutBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.popup_room_polls:
                    return PopupRoomPollsBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_app_bar_layout:
                    return ViewAppBarLayoutBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_attendee_right_item:
                    return ViewAttendeeRightItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_blocked_user_item:
                    return ViewBlockedUserItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_booth_maps_app_bar_layout:
                    return BoothMapsAppBarLayoutBinding.bind(view, component);
                // view_chat_room maps to ChatRoomItemBinding, adding Item and dropping View. The
                // admin and user item layouts just below map to ChatRoomAdminItemBinding and
                // ChatRoomUserItemBinding.
                case com.honestyapps.GameRev.R.layout.view_chat_room:
                    return ChatRoomItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_chat_room_admin_item:
                    return ChatRoomAdminItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_chat_room_user_item:
                    return ChatRoomUserItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_conf_package_item:
                    return ConfPackageItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_content_main:
                    return ContentMainBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_conversation_item:
                    return ConversationItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_course_item:
                    return ViewCourseItemBinding.bind(view, component);
                // There are six view_custom_info_type_ layouts, one per suffix (email, image,
                // integer, phone, select and text), and each has its own binding class. Adding
                // another suffix needs both a layout and a case here before a view inflated from
                // it can be bound through this mapper.
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_email:
                    return ViewCustomInfoTypeEmailBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_image:
                    return ViewCustomInfoTypeImageBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_integer:
                    return ViewCustomInfoTypeIntegerBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_phone:
                    return ViewCustomInfoTypePhoneBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_select:
                    return ViewCustomInfoTypeSelectBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_custom_info_type_text:
                    return ViewCustomInfoTypeTextBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_document_item:
                    return ViewDocumentItemBinding.bind(view, component);
                // The edit variants exist only for integer, select and text. The first two keep
                // layout-derived names, ViewEditCustomInfoTypeIntegerBinding and
                // ViewEditCustomInfoTypeSelectBinding.
                case com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_integer:
                    return ViewEditCustomInfoTypeIntegerBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_select:
                    return ViewEditCustomInfoTypeSelectBinding.bind(view, component);
                // The text edit layout breaks the pattern of its siblings:
                // view_edit_custom_info_type_text binds to CustomFieldPlainTextBinding. Any change
                // to the text edit field's binding has to be made in that class.
                case com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_text:
                    return CustomFieldPlainTextBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_empty_item:
                    return ViewEmptyItemBinding.bind(view, component);
                // view_featured_photo_upload_item binds to FeaturedUploadBinding, which drops the
                // View, Photo and Item parts of the layout name.
                case com.honestyapps.GameRev.R.layout.view_featured_photo_upload_item:
                    return FeaturedUploadBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_feed_footer:
                    return ViewFeedFooterBinding.bind(view, component);
                // The feed item layouts do not map by name. view_feed_photo gives
                // ItemFeedUserBinding, view_feed_separator gives ItemPlaceholderBinding and
                // view_feed_video gives ItemFeedVideoBinding. view_feed_footer above keeps the
                // plain ViewFeedFooterBinding.
                case com.honestyapps.GameRev.R.layout.view_feed_photo:
                    return ItemFeedUserBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_feed_separator:
                    return ItemPlaceholderBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_feed_video:
                    return ItemFeedVideoBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_follower:
                    return ViewFollowerBinding.bind(view, component);
                // Each view_hub_ layout from category item to speaker item drops the ViewHub
                // prefix, and sometimes more: view_hub_category_item gives MenuCategoryBinding and
                // view_hub_popup_list gives PopupListBinding. view_hub_sub_app_info_item is the
                // exception and keeps the prefix in ViewHubSubAppInfoItemBinding.
                case com.honestyapps.GameRev.R.layout.view_hub_category_item:
                    return MenuCategoryBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_collapse_side_menu:
                    return CollapseSideMenuBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_event_item:
                    return EventItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_filter:
                    return FilterBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_home_tab:
                    return HomeTabBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_notification_item:
                    return NotificationItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_popup_list:
                    return PopupListBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_search_header:
                    return SearchHeaderBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_search_item:
                    return SearchItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_search_result_event_item:
                    return SearchResultEventItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_speaker_item:
                    return SpeakerItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_hub_sub_app_info_item:
                    return ViewHubSubAppInfoItemBinding.bind(view, component);
                // view_main_collapse_side_menu and view_hub_collapse_side_menu look alike. They
                // bind to ViewMainCollapseSideMenuBinding and CollapseSideMenuBinding
                // respectively, so the hub variant is the one without a prefix.
                case com.honestyapps.GameRev.R.layout.view_main_collapse_side_menu:
                    return ViewMainCollapseSideMenuBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_more_rooms_soon:
                    return ViewMoreRoomsSoonBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_muted_user:
                    return ViewMutedUserBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_nav_header_main:
                    return ViewNavHeaderMainBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_notification:
                    return ViewNotificationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_people_item:
                    return ViewPeopleItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_received_message_indicator:
                    return ViewReceivedMessageIndicatorBinding.bind(view, component);
                // From here to the end, each layout drops the View prefix: room poll item, search
                // result header item, speaker photo, sponsor item, system notification, text item
                // and both wall post layouts. The six view layouts just above, from more rooms
                // soon to received message indicator, keep it.
                case com.honestyapps.GameRev.R.layout.view_room_poll_item:
                    return RoomPollItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_search_result_header_item:
                    return SearchResultHeaderItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_speaker_photo:
                    return SpeakerPhotoBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_sponsor_item:
                    return SponsorItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_system_notification:
                    return SystemNotificationBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_text_item:
                    return TextItemBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_wall_post:
                    return WallPostBinding.bind(view, component);
                case com.honestyapps.GameRev.R.layout.view_wall_post_header:
                    return WallPostHeaderBinding.bind(view, component);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag. A null result means this mapper has no binding for the layout, so callers
        // must null-check before using the binding.
        return null;
    }
    /**
     * Overload for a layout whose binding spans several root views. It ignores all three arguments
     * and returns null on every call, so no layout here is bound through it. A caller that passes
     * an array of roots gets null and must handle that instead of expecting a binding.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }
    /**
     * Resolves a tag string to a layout id in two steps. The tag's String.hashCode selects a case
     * cheaply, and equals then confirms the exact text, because different strings can share a
     * hash. A tag that fits no case, or reaches a case whose text differs, ends at the final
     * return of 0. For example, "layout/activity_main_1" returns 0, because whichever case its
     * hash reaches, no equals test in either switch names that string.
     */
    int getLayoutId(String tag) {
        // Null is handled first because calling hashCode on null would throw a
        // NullPointerException. A null tag gets the same 0 as an unknown one, so callers cannot
        // tell the two apart from the result alone.
        if (tag == null) {
            return 0;
        }
        // Computed once and shared by both switches below. String.hashCode is fixed by the Java
        // language specification, so the same tag gives the same code on every device and in every
        // run. Renaming a tag therefore means changing both its equals string and the case label
        // that leads to it.
        final int code = tag.hashCode();
        // Case labels ascend through this switch and keep ascending in the second switch below. A
        // code that matches no label here falls out of this switch and is tried again there, so
        // the split into two switches does not change which tag resolves to which id.
        switch(code) {
            // Every block below follows this pattern: a matching hash alone is not enough, and the
            // equals test must also pass. If it fails, break leaves only this switch, not the
            // method. The second switch is then tried with the same code before the method returns
            // 0.
            case -2144744733: {
                if(tag.equals("layout/activity_conf_create_new_post_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_create_new_post;
                }
                break;
            }
            // For instance, a view tagged layout/view_follower_0 resolves here to
            // R.layout.view_follower. getDataBinder then maps that id to ViewFollowerBinding,
            // which shows the intended chain from tag to binding.
            case -2137050812: {
                if(tag.equals("layout/view_follower_0")) {
                    return com.honestyapps.GameRev.R.layout.view_follower;
                }
                break;
            }
            // In the cases shown, a tag is the layout name written as layout/<name>_0, and the id
            // returned is R.layout.<name>. A tag with any other prefix or suffix, such as
            // layout/activity_conf_speakers without the trailing _0, passes no equals test and
            // yields 0. Comparison is also case-sensitive, so a tag differing only in letter case
            // yields 0 too.
            case -2116360939: {
                if(tag.equals("layout/activity_conf_speakers_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_speakers;
                }
                break;
            }
            // Several tags share the start layout/activity_chat_room: announcement, background,
            // search and setting. Because equals compares the whole string,
            // layout/activity_chat_room_0 cannot be confused with
            // layout/activity_chat_room_search_0 even though both begin alike.
            case -2088959704: {
                if(tag.equals("layout/activity_chat_room_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_chat_room;
                }
                break;
            }
            case -2069450240: {
                if(tag.equals("layout/activity_email_sign_up_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_email_sign_up;
                }
                break;
            }
            case -2064833665: {
                if(tag.equals("layout/dialog_confirm_room_password_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_confirm_room_password;
                }
                break;
            }
            case -2044403591: {
                if(tag.equals("layout/view_hub_sub_app_info_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_sub_app_info_item;
                }
                break;
            }
            case -2034375738: {
                if(tag.equals("layout/view_hub_category_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_category_item;
                }
                break;
            }
            case -2029441648: {
                if(tag.equals("layout/fragment_user_profile_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_user_profile;
                }
                break;
            }
            case -1996843652: {
                if(tag.equals("layout/fragment_colle_course_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_colle_course;
                }
                break;
            }
            case -1980586255: {
                if(tag.equals("layout/activity_user_profile_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_user_profile;
                }
                break;
            }
            case -1947988259: {
                if(tag.equals("layout/activity_colle_course_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_colle_course;
                }
                break;
            }
            case -1922684029: {
                if(tag.equals("layout/fragment_inbox_blocked_users_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_inbox_blocked_users;
                }
                break;
            }
            case -1872362989: {
                if(tag.equals("layout/activity_attendee_search_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_attendee_search;
                }
                break;
            }
            case -1866742107: {
                if(tag.equals("layout/view_hub_home_tab_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_home_tab;
                }
                break;
            }
            case -1858453190: {
                if(tag.equals("layout/view_custom_info_type_select_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_select;
                }
                break;
            }
            case -1828858026: {
                if(tag.equals("layout/activity_hub_result_filter_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_hub_result_filter;
                }
                break;
            }
            case -1820950839: {
                if(tag.equals("layout/dialog_wrong_email_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_wrong_email;
                }
                break;
            }
            case -1804099741: {
                if(tag.equals("layout/fragment_categorytag_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_categorytag;
                }
                break;
            }
            // fragment_notification_0 here and fragment_notifications_0 further down differ by one
            // letter and return different ids. The exact equals test keeps them apart, so a tag
            // written with the wrong number form resolves to the other screen's id rather than to
            // 0.
            case -1802862650: {
                if(tag.equals("layout/fragment_notification_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_notification;
                }
                break;
            }
            case -1788685025: {
                if(tag.equals("layout/view_custom_info_type_image_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_image;
                }
                break;
            }
            case -1769452069: {
                if(tag.equals("layout/fragment_user_profile_edit_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_user_profile_edit;
                }
                break;
            }
            case -1753968731: {
                if(tag.equals("layout/fragment_hub_notifications_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_notifications;
                }
                break;
            }
            case -1684423842: {
                if(tag.equals("layout/fragment_user_settings_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_user_settings;
                }
                break;
            }
            case -1655548279: {
                if(tag.equals("layout/activity_media_viewer_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_media_viewer;
                }
                break;
            }
            case -1654712387: {
                if(tag.equals("layout/activity_sign_up_sms_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_sign_up_sms;
                }
                break;
            }
            case -1634987488: {
                if(tag.equals("layout/activity_facebook_photos_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_facebook_photos;
                }
                break;
            }
            case -1590106641: {
                if(tag.equals("layout/fragment_speakers_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_speakers;
                }
                break;
            }
            case -1569212650: {
                if(tag.equals("layout/view_hub_search_header_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_search_header;
                }
                break;
            }
            case -1568871393: {
                if(tag.equals("layout/view_received_message_indicator_0")) {
                    return com.honestyapps.GameRev.R.layout.view_received_message_indicator;
                }
                break;
            }
            case -1541551464: {
                if(tag.equals("layout/fragment_categorytag_label_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_categorytag_label;
                }
                break;
            }
            case -1526850035: {
                if(tag.equals("layout/dialog_require_education_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_require_education;
                }
                break;
            }
            case -1517973828: {
                if(tag.equals("layout/fragment_wall_post_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_wall_post;
                }
                break;
            }
            case -1499445380: {
                if(tag.equals("layout/dialog_actions_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_actions;
                }
                break;
            }
            case -1498437312: {
                if(tag.equals("layout/fragment_webview_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_webview;
                }
                break;
            }
            case -1495483216: {
                if(tag.equals("layout/fragment_speaker_profile_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_speaker_profile;
                }
                break;
            }
            case -1405261927: {
                if(tag.equals("layout/popup_room_polls_0")) {
                    return com.honestyapps.GameRev.R.layout.popup_room_polls;
                }
                break;
            }
            case -1392268937: {
                if(tag.equals("layout/app_bar_hub_0")) {
                    return com.honestyapps.GameRev.R.layout.app_bar_hub;
                }
                break;
            }
            case -1363227440: {
                if(tag.equals("layout/dialog_conf_error_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_conf_error;
                }
                break;
            }
            case -1361743841: {
                if(tag.equals("layout/fragment_sort_by_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_sort_by;
                }
                break;
            }
            // view_chat_room resolves here to the id that getDataBinder maps to
            // ChatRoomItemBinding, not to ActivityChatRoomBinding. The two tags differ only in
            // their view_ and activity_ prefixes.
            case -1336982978: {
                if(tag.equals("layout/view_chat_room_0")) {
                    return com.honestyapps.GameRev.R.layout.view_chat_room;
                }
                break;
            }
            case -1317286794: {
                if(tag.equals("layout/activity_conf_wall_post_comment_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_wall_post_comment;
                }
                break;
            }
            case -1311344174: {
                if(tag.equals("layout/activity_verify_email_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_verify_email;
                }
                break;
            }
            case -1297901599: {
                if(tag.equals("layout/activity_photo_filter_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_photo_filter;
                }
                break;
            }
            case -1292339904: {
                if(tag.equals("layout/activity_chat_room_announcement_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_chat_room_announcement;
                }
                break;
            }
            case -1281536263: {
                if(tag.equals("layout/activity_chat_room_setting_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_chat_room_setting;
                }
                break;
            }
            case -1260551522: {
                if(tag.equals("layout/fragment_question_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_question_list;
                }
                break;
            }
            case -1237678390: {
                if(tag.equals("layout/activity_conf_speaker_profile_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_speaker_profile;
                }
                break;
            }
            case -1179403113: {
                if(tag.equals("layout/fragment_invoice_layout_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_invoice_layout;
                }
                break;
            }
            case -1135410841: {
                if(tag.equals("layout/activity_chat_room_background_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_chat_room_background;
                }
                break;
            }
            case -1117564279: {
                if(tag.equals("layout/activity_conf_notifications_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_notifications;
                }
                break;
            }
            case -1093677320: {
                if(tag.equals("layout/view_feed_footer_0")) {
                    return com.honestyapps.GameRev.R.layout.view_feed_footer;
                }
                break;
            }
            case -1084411501: {
                if(tag.equals("layout/view_course_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_course_item;
                }
                break;
            }
            case -1075559129: {
                if(tag.equals("layout/fragment_meet_search_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_meet_search;
                }
                break;
            }
            case -1062553071: {
                if(tag.equals("layout/view_wall_post_0")) {
                    return com.honestyapps.GameRev.R.layout.view_wall_post;
                }
                break;
            }
            case -1043666144: {
                if(tag.equals("layout/view_custom_info_type_email_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_email;
                }
                break;
            }
            case -1029744898: {
                if(tag.equals("layout/fragment_hub_events_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_events;
                }
                break;
            }
            case -1001478643: {
                if(tag.equals("layout/view_edit_custom_info_type_integer_0")) {
                    return com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_integer;
                }
                break;
            }
            case -940372593: {
                if(tag.equals("layout/activity_verify_sms_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_verify_sms;
                }
                break;
            }
            case -920404105: {
                if(tag.equals("layout/view_feed_photo_0")) {
                    return com.honestyapps.GameRev.R.layout.view_feed_photo;
                }
                break;
            }
            case -915572329: {
                if(tag.equals("layout/activity_conf_attendee_detail_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_attendee_detail;
                }
                break;
            }
            case -891566445: {
                if(tag.equals("layout/activity_inbox_add_participants_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_inbox_add_participants;
                }
                break;
            }
            case -866580027: {
                if(tag.equals("layout/view_muted_user_0")) {
                    return com.honestyapps.GameRev.R.layout.view_muted_user;
                }
                break;
            }
            case -852703659: {
                if(tag.equals("layout/view_room_poll_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_room_poll_item;
                }
                break;
            }
            case -810215576: {
                if(tag.equals("layout/view_more_rooms_soon_0")) {
                    return com.honestyapps.GameRev.R.layout.view_more_rooms_soon;
                }
                break;
            }
            case -809581027: {
                if(tag.equals("layout/fragment_meet_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_meet_list;
                }
                break;
            }
            case -806218243: {
                if(tag.equals("layout/view_wall_post_header_0")) {
                    return com.honestyapps.GameRev.R.layout.view_wall_post_header;
                }
                break;
            }
            case -795908888: {
                if(tag.equals("layout/view_hub_filter_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_filter;
                }
                break;
            }
            case -785723998: {
                if(tag.equals("layout/activity_event_activity_detail_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_event_activity_detail;
                }
                break;
            }
            case -759293257: {
                if(tag.equals("layout/fragment_event_schedule_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_event_schedule;
                }
                break;
            }
            case -697051676: {
                if(tag.equals("layout/activity_poll_list_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_poll_list;
                }
                break;
            }
            case -674703199: {
                if(tag.equals("layout/poll_answer_show_result_layout_0")) {
                    return com.honestyapps.GameRev.R.layout.poll_answer_show_result_layout;
                }
                break;
            }
            case -635511418: {
                if(tag.equals("layout/view_chat_room_user_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_chat_room_user_item;
                }
                break;
            }
            case -602472765: {
                if(tag.equals("layout/view_hub_speaker_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_speaker_item;
                }
                break;
            }
            case -587325599: {
                if(tag.equals("layout/activity_chat_room_search_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_chat_room_search;
                }
                break;
            }
            case -538292479: {
                if(tag.equals("layout/dialog_require_email_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_require_email;
                }
                break;
            }
            case -476648230: {
                if(tag.equals("layout/fragment_poll_item_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_poll_item;
                }
                break;
            }
            case -459111688: {
                if(tag.equals("layout/activity_edit_invoice_bottom_sheet_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_edit_invoice_bottom_sheet;
                }
                break;
            }
            case -452349401: {
                if(tag.equals("layout/activity_invoice_sent_confirm_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_invoice_sent_confirm;
                }
                break;
            }
            case -419236915: {
                if(tag.equals("layout/fragment_hub_search_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_search;
                }
                break;
            }
            case -400495707: {
                if(tag.equals("layout/fragment_poll_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_poll_list;
                }
                break;
            }
            case -367255181: {
                if(tag.equals("layout/activity_invoice_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_invoice;
                }
                break;
            }
            // This tag resolves to the id of the text edit field layout, which getDataBinder maps
            // to CustomFieldPlainTextBinding. Tracing from tag to class therefore cannot rely on
            // the two sharing a name.
            case -346669632: {
                if(tag.equals("layout/view_edit_custom_info_type_text_0")) {
                    return com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_text;
                }
                break;
            }
            case -320564478: {
                if(tag.equals("layout/activity_inbox_blocked_users_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_inbox_blocked_users;
                }
                break;
            }
            case -303658901: {
                if(tag.equals("layout/view_custom_info_type_text_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_text;
                }
                break;
            }
            case -297903794: {
                if(tag.equals("layout/view_speaker_photo_0")) {
                    return com.honestyapps.GameRev.R.layout.view_speaker_photo;
                }
                break;
            }
            case -278339357: {
                if(tag.equals("layout/activity_inbox_invite_participants_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_inbox_invite_participants;
                }
                break;
            }
            case -244682159: {
                if(tag.equals("layout/fragment_hub_search_result_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_search_result;
                }
                break;
            }
            case -242092721: {
                if(tag.equals("layout/view_edit_custom_info_type_select_0")) {
                    return com.honestyapps.GameRev.R.layout.view_edit_custom_info_type_select;
                }
                break;
            }
            case -228281687: {
                if(tag.equals("layout/activity_country_selection_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_country_selection;
                }
                break;
            }
            case -163881584: {
                if(tag.equals("layout/fragment_hub_sub_app_info_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_sub_app_info;
                }
                break;
            }
            case -144891846: {
                if(tag.equals("layout/activity_conf_registration_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_registration;
                }
                break;
            }
            case -108140618: {
                if(tag.equals("layout/activity_meet_filter_bottom_sheet_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_meet_filter_bottom_sheet;
                }
                break;
            }
            case -105966847: {
                if(tag.equals("layout/view_text_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_text_item;
                }
                break;
            }
            case -94966094: {
                if(tag.equals("layout/dialog_require_about_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_require_about;
                }
                break;
            }
            case -92412745: {
                if(tag.equals("layout/fragment_inbox_conversation_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_inbox_conversation;
                }
                break;
            }
            case -85764295: {
                if(tag.equals("layout/app_bar_main_0")) {
                    return com.honestyapps.GameRev.R.layout.app_bar_main;
                }
                break;
            }
            case -54146577: {
                if(tag.equals("layout/fragment_notifications_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_notifications;
                }
                break;
            }
            case -33254161: {
                if(tag.equals("layout/view_booth_maps_app_bar_layout_0")) {
                    return com.honestyapps.GameRev.R.layout.view_booth_maps_app_bar_layout;
                }
                break;
            }
            case -31185046: {
                if(tag.equals("layout/dialog_room_announcement_expiry_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_room_announcement_expiry;
                }
                break;
            }
            case -1134478: {
                if(tag.equals("layout/view_custom_info_type_phone_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_phone;
                }
                break;
            }
            case 38189076: {
                if(tag.equals("layout/dialog_image_header_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_image_header;
                }
                break;
            }
            case 39792018: {
                if(tag.equals("layout/fragment_attendee_detail_history_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_attendee_detail_history;
                }
                break;
            }
            case 94867503: {
                if(tag.equals("layout/activity_event_info_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_event_info;
                }
                break;
            }
            case 96728444: {
                if(tag.equals("layout/fragment_categorytag_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_categorytag_list;
                }
                break;
            }
            case 100298789: {
                if(tag.equals("layout/activity_hub_home_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_hub_home;
                }
                break;
            }
            case 102620601: {
                if(tag.equals("layout/activity_hub_event_info_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_hub_event_info;
                }
                break;
            }
            case 127674240: {
                if(tag.equals("layout/view_feed_video_0")) {
                    return com.honestyapps.GameRev.R.layout.view_feed_video;
                }
                break;
            }
            case 140342076: {
                if(tag.equals("layout/activity_booth_maps_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_booth_maps;
                }
                break;
            }
            case 167709530: {
                if(tag.equals("layout/fragment_attendee_info_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_attendee_info;
                }
                break;
            }
            case 179965461: {
                if(tag.equals("layout/fragment_my_id_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_my_id;
                }
                break;
            }
            case 229036289: {
                if(tag.equals("layout/poll_answer_layout_0")) {
                    return com.honestyapps.GameRev.R.layout.poll_answer_layout;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_feedback;
                }
                break;
            }
            case 249371466: {
                if(tag.equals("layout/fragment_attendee_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_attendee_list;
                }
                break;
            }
            case 251171936: {
                if(tag.equals("layout/fragment_rooms_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_rooms_list;
                }
                break;
            }
            case 264551639: {
                if(tag.equals("layout/view_attendee_right_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_attendee_right_item;
                }
                break;
            }
            case 266191063: {
                if(tag.equals("layout/view_main_collapse_side_menu_0")) {
                    return com.honestyapps.GameRev.R.layout.view_main_collapse_side_menu;
                }
                break;
            }
            case 266972482: {
                if(tag.equals("layout/fragment_registration_confirmation_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_registration_confirmation;
                }
                break;
            }
            case 270079788: {
                if(tag.equals("layout/fragment_chat_rooms_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_chat_rooms;
                }
                break;
            }
            case 287107616: {
                if(tag.equals("layout/activity_sponsor_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_sponsor;
                }
                break;
            }
            case 341506366: {
                if(tag.equals("layout/view_sponsor_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_sponsor_item;
                }
                break;
            }
            case 341536305: {
                if(tag.equals("layout/activity_term_conditions_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_term_conditions;
                }
                break;
            }
            // layout/activity_main_0 resolves here to R.layout.activity_main. Passed on to
            // getDataBinder together with the tagged root view, that id yields an
            // ActivityMainBinding for that view.
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_main;
                }
                break;
            }
            case 430954370: {
                if(tag.equals("layout/view_custom_info_type_integer_0")) {
                    return com.honestyapps.GameRev.R.layout.view_custom_info_type_integer;
                }
                break;
            }
            case 457569439: {
                if(tag.equals("layout/view_people_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_people_item;
                }
                break;
            }
            case 469565956: {
                if(tag.equals("layout/fragment_id_scan_check_in_out_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_id_scan_check_in_out;
                }
                break;
            }
            case 489195802: {
                if(tag.equals("layout/activity_user_profile_edit_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_user_profile_edit;
                }
                break;
            }
            case 493546376: {
                if(tag.equals("layout/view_hub_event_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_event_item;
                }
                break;
            }
            case 498190255: {
                if(tag.equals("layout/fragment_thank_you_poll_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_thank_you_poll;
                }
                break;
            }
            case 503537970: {
                if(tag.equals("layout/activity_conf_follow_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_follow;
                }
                break;
            }
            case 504679140: {
                if(tag.equals("layout/activity_hub_notifications_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_hub_notifications;
                }
                break;
            }
            case 522657275: {
                if(tag.equals("layout/activity_poll_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_poll;
                }
                break;
            }
            case 554755102: {
                if(tag.equals("layout/fragment_registration_submit_receipt_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_registration_submit_receipt;
                }
                break;
            }
            case 555687015: {
                if(tag.equals("layout/activity_id_scan_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_id_scan;
                }
                break;
            }
            case 585481929: {
                if(tag.equals("layout/fragment_hub_my_events_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_my_events;
                }
                break;
            }
            case 591546660: {
                if(tag.equals("layout/activity_conf_settings_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_conf_settings;
                }
                break;
            }
        }
        // Second switch over the same code. It is reached when the first switch returned nothing,
        // either because no label matched or because a matched label's equals test failed and
        // break left it. Its smallest label is larger than the first switch's largest, so one code
        // value can reach at most one case across both switches. A new tag can be added to
        // whichever switch its hash falls into.
        switch(code) {
            // layout/activity_photo_viewer_0 resolves here, while layout/activity_photo_filter_0
            // resolved in the first switch. getDataBinder maps them to ActivityPhotoViewerBinding
            // and to the separately imported ActivityPhotoFilterBinding respectively.
            case 619626491: {
                if(tag.equals("layout/activity_photo_viewer_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_photo_viewer;
                }
                break;
            }
            case 623532286: {
                if(tag.equals("layout/activity_documents_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_documents;
                }
                break;
            }
            case 643508314: {
                if(tag.equals("layout/activity_tutorial_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_tutorial;
                }
                break;
            }
            case 698167950: {
                if(tag.equals("layout/fragment_event_info_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_event_info;
                }
                break;
            }
            case 746731627: {
                if(tag.equals("layout/view_nav_header_main_0")) {
                    return com.honestyapps.GameRev.R.layout.view_nav_header_main;
                }
                break;
            }
            case 772009992: {
                if(tag.equals("layout/dialog_require_occupation_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_require_occupation;
                }
                break;
            }
            case 860939574: {
                if(tag.equals("layout/view_search_result_header_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_search_result_header_item;
                }
                break;
            }
            case 915732173: {
                if(tag.equals("layout/fragment_event_activities_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_event_activities;
                }
                break;
            }
            case 929165268: {
                if(tag.equals("layout/activity_my_id_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_my_id;
                }
                break;
            }
            case 932155627: {
                if(tag.equals("layout/view_empty_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_empty_item;
                }
                break;
            }
            case 989328794: {
                if(tag.equals("layout/view_app_bar_layout_0")) {
                    return com.honestyapps.GameRev.R.layout.view_app_bar_layout;
                }
                break;
            }
            case 1000461291: {
                if(tag.equals("layout/view_conversation_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_conversation_item;
                }
                break;
            }
            case 1095724060: {
                if(tag.equals("layout/view_hub_search_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_search_item;
                }
                break;
            }
            case 1099186640: {
                if(tag.equals("layout/view_blocked_user_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_blocked_user_item;
                }
                break;
            }
            case 1105941536: {
                if(tag.equals("layout/fragment_career_filter_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_career_filter;
                }
                break;
            }
            // A dialog root tagged layout/dialog_retry_0 resolves here to R.layout.dialog_retry.
            // Handed to getDataBinder, that id gives RetryDialogBinding, so the class name differs
            // from the tag's word order.
            case 1127910887: {
                if(tag.equals("layout/dialog_retry_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_retry;
                }
                break;
            }
            case 1136513053: {
                if(tag.equals("layout/activity_user_profile_i_am_input_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_user_profile_i_am_input;
                }
                break;
            }
            case 1171360963: {
                if(tag.equals("layout/activity_facebook_albums_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_facebook_albums;
                }
                break;
            }
            case 1206194520: {
                if(tag.equals("layout/activity_inbox_conversation_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_inbox_conversation;
                }
                break;
            }
            case 1215502611: {
                if(tag.equals("layout/view_hub_search_result_event_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_search_result_event_item;
                }
                break;
            }
            case 1223038783: {
                if(tag.equals("layout/activity_webview_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_webview;
                }
                break;
            }
            case 1257680343: {
                if(tag.equals("layout/view_system_notification_0")) {
                    return com.honestyapps.GameRev.R.layout.view_system_notification;
                }
                break;
            }
            case 1373131777: {
                if(tag.equals("layout/view_hub_popup_list_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_popup_list;
                }
                break;
            }
            case 1398690753: {
                if(tag.equals("layout/fragment_registration_information_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_registration_information;
                }
                break;
            }
            case 1400725781: {
                if(tag.equals("layout/dialog_simple_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_simple;
                }
                break;
            }
            case 1402563489: {
                if(tag.equals("layout/fragment_attendee_left_item_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_attendee_left_item;
                }
                break;
            }
            case 1430192926: {
                if(tag.equals("layout/fragment_inbox_conversations_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_inbox_conversations;
                }
                break;
            }
            case 1470646755: {
                if(tag.equals("layout/fragment_event_activity_detail_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_event_activity_detail;
                }
                break;
            }
            case 1474931385: {
                if(tag.equals("layout/view_hub_notification_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_notification_item;
                }
                break;
            }
            case 1548015098: {
                if(tag.equals("layout/fragment_registration_packages_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_registration_packages;
                }
                break;
            }
            case 1591945243: {
                if(tag.equals("layout/activity_muted_user_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_muted_user;
                }
                break;
            }
            case 1629769957: {
                if(tag.equals("layout/view_hub_collapse_side_menu_0")) {
                    return com.honestyapps.GameRev.R.layout.view_hub_collapse_side_menu;
                }
                break;
            }
            case 1633885764: {
                if(tag.equals("layout/fragment_hub_home_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_hub_home;
                }
                break;
            }
            case 1644298405: {
                if(tag.equals("layout/fragment_registration_review_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_registration_review;
                }
                break;
            }
            case 1648038355: {
                if(tag.equals("layout/view_document_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_document_item;
                }
                break;
            }
            case 1659443237: {
                if(tag.equals("layout/view_content_main_0")) {
                    return com.honestyapps.GameRev.R.layout.view_content_main;
                }
                break;
            }
            case 1696963494: {
                if(tag.equals("layout/activity_meet_search_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_meet_search;
                }
                break;
            }
            case 1707009281: {
                if(tag.equals("layout/fragment_question_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_question;
                }
                break;
            }
            case 1718410563: {
                if(tag.equals("layout/view_conf_package_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_conf_package_item;
                }
                break;
            }
            case 1745385021: {
                if(tag.equals("layout/fragment_inbox_group_message_base_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_inbox_group_message_base;
                }
                break;
            }
            case 1763888649: {
                if(tag.equals("layout/activity_attendee_list_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_attendee_list;
                }
                break;
            }
            case 1793097855: {
                if(tag.equals("layout/dialog_confirm_0")) {
                    return com.honestyapps.GameRev.R.layout.dialog_confirm;
                }
                break;
            }
            case 1798370635: {
                if(tag.equals("layout/fragment_chatroom_bottom_sheet_dialog_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_chatroom_bottom_sheet_dialog;
                }
                break;
            }
            case 1828023036: {
                if(tag.equals("layout/activity_user_profile_input_0")) {
                    return com.honestyapps.GameRev.R.layout.activity_user_profile_input;
                }
                break;
            }
            // The feed separator tag resolves to its own layout id. getDataBinder turns that id
            // into ItemPlaceholderBinding, so nothing in the tag hints at the class that finally
            // binds the view.
            case 1881659754: {
                if(tag.equals("layout/view_feed_separator_0")) {
                    return com.honestyapps.GameRev.R.layout.view_feed_separator;
                }
                break;
            }
            case 1919712713: {
                if(tag.equals("layout/fragment_fullscreen_featured_photos_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_fullscreen_featured_photos;
                }
                break;
            }
            case 1940201669: {
                if(tag.equals("layout/fragment_muted_user_list_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_muted_user_list;
                }
                break;
            }
            case 1972832806: {
                if(tag.equals("layout/view_chat_room_admin_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_chat_room_admin_item;
                }
                break;
            }
            case 2129178216: {
                if(tag.equals("layout/fragment_id_scan_0")) {
                    return com.honestyapps.GameRev.R.layout.fragment_id_scan;
                }
                break;
            }
            case 2130188369: {
                if(tag.equals("layout/view_notification_0")) {
                    return com.honestyapps.GameRev.R.layout.view_notification;
                }
                break;
            }
            // The largest label in either switch. A code above it, or one lying between labels,
            // falls past every case of both switches and ends at the return of 0 below.
            case 2140760793: {
                if(tag.equals("layout/view_featured_photo_upload_item_0")) {
                    return com.honestyapps.GameRev.R.layout.view_featured_photo_upload_item;
                }
                break;
            }
        }
        // Fallback for a tag that no block confirmed, null tags excepted since they returned
        // earlier. Android never assigns 0 as a resource id, so this value cannot be mistaken for
        // a real layout. Passed to getDataBinder, it matches no case and produces null there.
        return 0;
    }
    /**
     * Maps a small integer to a property name by indexing straight into the table below: 0 gives
     * "_all", 1 gives "attendee" and 6 gives "roomUser". The index is simply the position in the
     * array, so reordering that array would change what every id means to this method.
     */
    String convertBrIdToString(int id) {
        // Bounds check before indexing. With seven names the valid range is 0 to 6, so -1 or 7
        // returns null instead of throwing ArrayIndexOutOfBoundsException. The length is read from
        // the array on each call, so appending a name widens the accepted range without any change
        // here.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // As the table stands, every slot holds a string literal, so an index inside the range
        // gives a non-null name. A null result can therefore be read as an out-of-range index.
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Nested holder for the name table. Java initialises a class on its first active use, so the
     * array is built the first time convertBrIdToString touches sKeys, not when the mapper class
     * itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Position is identity here: index 0 is "_all", and the remaining names follow in
         * alphabetical order from attendee to roomUser. Inserting a name anywhere but the end
         * shifts the meaning of every later index, so an id that a caller already holds would then
         * name a different property.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"attendee"
            ,"feedUser"
            ,"listener"
            ,"mutedUser"
            ,"roomPoll"
            ,"roomUser"};
    }
}
