package example.servers;

/**
 * Part of the stand-ins for the app's servers: the data file they start from. One event
 * ("gamerev") with its schedule, speakers, sponsors, documents, polls, floor map, chat rooms and a
 * few attendees, plus a second event in the hub, whose sign-up asks the event password and offers
 * Facebook and the "I am" form (its "onboarding" goes over the first event's); there the profiles
 * of the attendees with a booth_code show their booth on the floor map. The attendees are in two
 * places (Berlin and Potsdam), so that a room's distance leaves some posts out. "{media}" stands
 * for the file server's address; every "{media}/..." file and every name under "files" is served
 * as a placeholder image (a .pdf as a PDF).
 */
final class SeedData {

    private SeedData() {
    }

    static final String JSON = """
{
  "app_name": "gamerev",
  "app_password": "level-up",
  "files": ["user_1/maya.png", "user_2/tom.png", "user_3/lena.png", "user_4/sam.png"],
  "hub": {"name": "gamerev", "locations": ["Berlin", "Lisbon"]},
  "sub_apps": [
    {"name": "gamerev", "display_name": "Indie Games Summit", "title": "Indie Games Summit",
     "description": "Two days of talks, demos and meetings for independent game makers.",
     "short_description": "Talks, demos and meetings", "domain": "summit.example", "company_name": "Summit Events",
     "support_email": "support@example.com", "app_type": "event", "group_chat_enabled": true,
     "color_main": "#3F51B5", "color_main_dark": "#303F9F", "color_main_light": "#C5CAE9",
     "color_secondary": "#FF9800", "color_secondary_dark": "#F57C00", "color_secondary_light": "#FFE0B2",
     "color_text_dark": "#212121", "color_text_light": "#FFFFFF", "color_background": "#FAFAFA",
     "color_badge": "#E91E63", "color_right_chat": "#3F51B5", "color_top_navigation": "#3F51B5",
     "color_top_navigation_icon": "#FFFFFF", "color_mentioned_chat_background": "#FFF3E0",
     "color_mentioned_chat_text": "#212121", "careers": ["Developer", "Publisher", "Press"],
     "icon_url": "{media}/apps/gamerev/icon.png", "banner_url": "{media}/apps/gamerev/banner.png",
     "app_logo_url": "{media}/apps/gamerev/logo.png", "splash_screen_url": "{media}/apps/gamerev/splash.png",
     "login_background_url": "{media}/apps/gamerev/login.png", "logo_navigation_url": "{media}/apps/gamerev/nav.png"},
    {"name": "indiecon", "display_name": "Indie Con Lisbon", "title": "Indie Con Lisbon",
     "description": "A weekend of indie games by the sea.", "short_description": "Indie games by the sea",
     "domain": "indiecon.example", "company_name": "Indie Con", "support_email": "hello@example.com",
     "app_type": "event", "group_chat_enabled": false, "color_main": "#009688", "color_main_dark": "#00796B",
     "color_main_light": "#B2DFDB", "color_secondary": "#FFC107", "color_text_dark": "#212121",
     "color_text_light": "#FFFFFF", "careers": ["Developer", "Player"],
     "icon_url": "{media}/apps/indiecon/icon.png", "banner_url": "{media}/apps/indiecon/banner.png",
     "app_logo_url": "{media}/apps/indiecon/logo.png", "splash_screen_url": "{media}/apps/indiecon/splash.png",
     "login_background_url": "{media}/apps/indiecon/login.png", "logo_navigation_url": "{media}/apps/indiecon/nav.png",
     "onboarding": {"password_required": true, "features_enabled": {"login_fb": true, "i_am": true}}}
  ],
  "hub_events": [
    {"id": 1, "name": "Indie Games Summit", "app_name": "gamerev", "domain": "summit.example",
     "description": "Two days of talks, demos and meetings for independent game makers.",
     "from_date": "2026-09-14T08:00:00.000Z", "to_date": "2026-09-15T18:00:00.000Z",
     "logo_url": "{media}/apps/gamerev/logo.png", "banner_url": "{media}/apps/gamerev/banner.png",
     "lat": 52.5208, "lng": 13.4095, "location": "Berlin", "address": "Alexanderplatz 1, Berlin",
     "basic_price": "49 EUR", "categories": ["Conference", "Games"]},
    {"id": 2, "name": "Indie Con Lisbon", "app_name": "indiecon", "domain": "indiecon.example",
     "description": "A weekend of indie games by the sea.",
     "from_date": "2026-10-03T09:00:00.000Z", "to_date": "2026-10-04T20:00:00.000Z",
     "logo_url": "{media}/apps/indiecon/logo.png", "banner_url": "{media}/apps/indiecon/banner.png",
     "lat": 38.7223, "lng": -9.1393, "location": "Lisbon", "address": "Praca do Comercio, Lisbon",
     "basic_price": "Free", "categories": ["Festival", "Games"]}
  ],
  "hub_notifications": [
    {"id": 1, "app_name": "indiecon", "name": "Indie Con Lisbon", "message": "Indie Con Lisbon opens its doors on October 3rd.",
     "send_at": "2026-08-01T10:00:00.000Z", "icon_url": "{media}/apps/indiecon/icon.png", "is_read": false},
    {"id": 2, "app_name": "gamerev", "name": "Indie Games Summit", "message": "The Indie Games Summit schedule is up.",
     "send_at": "2026-07-20T09:00:00.000Z", "icon_url": "{media}/apps/gamerev/icon.png", "is_read": false}
  ],
  "onboarding": {
    "age_range": "18-99", "careers": ["Developer", "Publisher", "Press"], "categories": ["Design", "Programming", "Business"],
    "group_chat_enabled": true, "email_enabled": true, "is_community": true, "password_required": false,
    "eula_required": false, "available_gender": ["male", "female"], "available_looking_for": ["male", "female"],
    "onboarding_buttons": ["email", "sms"], "config": "{}", "hub_sub_app_ids": "",
    "features_enabled": {"room": true, "wall": true, "group_inbox": true, "room_admin": true, "room_announcement": true,
      "registration_ticket": true, "payment_bank_deposit": true, "payment_credit_card": true, "payment_at_event": true,
      "file_repository": true, "polls": true, "login_email": true, "login_sms": true, "login_fb": false,
      "id_scan": true, "i_am": false, "map": true, "booth": true, "sponsor": true},
    "ticket_info": [
      {"type": "standard", "price": "49", "unit": "EUR", "color": "#3F51B5", "icon": "", "description": "Both days, all talks"},
      {"type": "student", "price": "19", "unit": "EUR", "color": "#FF9800", "icon": "", "description": "Both days, with a student card"}],
    "bank_info": {"bank_name": "Example Bank", "bank_account_name": "Summit Events", "bank_account_number": "DE00 1234 5678 9000",
      "branch": "Berlin", "account_type": "checking", "color": "#3F51B5", "deadline_payment": "2026-09-01"},
    "bank_infos": [{"bank_name": "Example Bank", "bank_account_name": "Summit Events", "bank_account_number": "DE00 1234 5678 9000",
      "branch": "Berlin", "account_type": "checking", "color": "#3F51B5", "deadline_payment": "2026-09-01"}],
    "user_custom_info_fields": {
      "career": {"name": "career", "type": "select", "display_name": "I am", "valid_data": ["Developer", "Publisher", "Press"],
        "creatable": true, "editable": true, "displayable": true},
      "setting": {
        "default": [
          {"name": "company_name", "type": "text", "display_name": "Company", "creatable": true, "editable": true, "displayable": true},
          {"name": "title", "type": "text", "display_name": "Title", "creatable": true, "editable": true, "displayable": true}],
        "Developer": [
          {"name": "company_name", "type": "text", "display_name": "Studio", "creatable": true, "editable": true, "displayable": true},
          {"name": "title", "type": "text", "display_name": "Role", "creatable": true, "editable": true, "displayable": true}],
        "Publisher": [
          {"name": "company_name", "type": "text", "display_name": "Publisher", "creatable": true, "editable": true, "displayable": true}],
        "Press": [
          {"name": "company_name", "type": "text", "display_name": "Outlet", "creatable": true, "editable": true, "displayable": true}]}}
  },
  "i_am": {"name": "career", "display_name": "I am", "type": "select", "valid_data": [
    {"name": "Developer", "display_name": "Developer", "is_special": false, "meet_show_fields": ["company_name", "title"], "custom_fields": []},
    {"name": "Publisher", "display_name": "Publisher", "is_special": true, "meet_show_fields": ["company_name"], "custom_fields": []},
    {"name": "Press", "display_name": "Press", "is_special": false, "meet_show_fields": ["company_name"], "custom_fields": []}]},
  "channel_setting": {"id": 1, "name": "gamerev", "is_community": true, "age_range": "18-99", "email_enabled": true,
    "categories": ["Design", "Programming", "Business"], "careers": ["Developer", "Publisher", "Press"],
    "available_gender": ["male", "female"], "available_looking_for": ["male", "female"], "media_preview_allowance": 10,
    "about_you_prompt": true, "education_prompt": true, "occupation_prompt": true},
  "labels": [{"id": 1, "name": "Unity", "status": "approved"}, {"id": 2, "name": "Pixel art", "status": "approved"},
    {"id": 3, "name": "Narrative", "status": "approved"}],
  "event": {"id": 1, "channel_id": 1, "time_group_by": "day", "name": "Indie Games Summit",
    "from_date": "2026-09-14T08:00:00.000Z", "to_date": "2026-09-15T18:00:00.000Z", "dates": ["2026-09-14", "2026-09-15"],
    "description": "Two days of talks, demos and meetings for independent game makers.",
    "background_url": "{media}/event/background.png", "logo_url": "{media}/event/logo.png", "map_url": "{media}/event/map.png",
    "lat": 52.5208, "lng": 13.4095, "location": "Alexanderplatz 1, Berlin", "rating": 4.5, "organizer_name": "Summit Events",
    "organizer_description": "We run small events for game makers.",
    "contact_info": {"email": "support@example.com", "facebook": "summit.events"}, "speaker_user_ids": [1],
    "theme_color": "#3F51B5", "theme_secondary_color": "#FF9800",
    "announcement_message": "Doors open at 8:00. Badges at the front desk.", "announcement_time": "2026-09-14T07:00:00.000Z",
    "time_zone_offset": 7200, "categories": ["talk", "workshop", "other"], "colors": ["#3F51B5", "#FF9800", "#4CAF50"]},
  "activities": [
    {"id": 1, "event_id": 1, "activity_type": "all_day", "title": "Registration and badges", "description": "Pick up your badge.",
     "address": "Front desk", "location": "Hall A", "lat": 52.5208, "lng": 13.4095,
     "from_date": "2026-09-14T06:00:00.000Z", "to_date": "2026-09-14T16:00:00.000Z", "categories": "all_day", "speaker_ids": []},
    {"id": 2, "event_id": 1, "activity_type": "talk", "title": "Shipping your first game", "description": "What we learned from three launches.",
     "address": "Stage 1", "location": "Hall A", "lat": 52.5208, "lng": 13.4095,
     "from_date": "2026-09-14T08:00:00.000Z", "to_date": "2026-09-14T09:00:00.000Z", "categories": "talk", "speaker_ids": ["1"]},
    {"id": 3, "event_id": 1, "activity_type": "workshop", "title": "Pixel art in an afternoon", "description": "Bring a laptop.",
     "address": "Room 2", "location": "Hall B", "lat": 52.5208, "lng": 13.4095,
     "from_date": "2026-09-14T12:00:00.000Z", "to_date": "2026-09-14T15:00:00.000Z", "categories": "workshop", "speaker_ids": ["2"]},
    {"id": 4, "event_id": 1, "activity_type": "talk", "title": "Funding without a publisher", "description": "Grants, crowdfunding and more.",
     "address": "Stage 1", "location": "Hall A", "lat": 52.5208, "lng": 13.4095,
     "from_date": "2026-09-15T09:00:00.000Z", "to_date": "2026-09-15T10:00:00.000Z", "categories": "talk", "speaker_ids": ["3"]}
  ],
  "speakers": [
    {"id": 1, "name": "Ines Duarte", "title": "Studio lead", "company_name": "Blue Lantern", "about_me": "Made four games in six years.",
     "profile_picture_url": "{media}/speakers/ines.png", "email": "ines@example.com", "tw_username": "inesmakes", "rate_enabled": true},
    {"id": 2, "name": "Kofi Mensah", "title": "Artist", "company_name": "Dot Matrix", "about_me": "Pixels, mostly.",
     "profile_picture_url": "{media}/speakers/kofi.png", "email": "kofi@example.com", "rate_enabled": true},
    {"id": 3, "name": "Hana Sato", "title": "Producer", "company_name": "Kite Games", "about_me": "Keeps projects funded.",
     "profile_picture_url": "{media}/speakers/hana.png", "email": "hana@example.com", "rate_enabled": false}
  ],
  "sponsors": [
    {"id": 1, "name": "Blue Lantern", "description": "Independent studio from Porto.", "logo_url": "{media}/sponsors/blue-lantern.png"},
    {"id": 2, "name": "Kite Games", "description": "Publisher of small, strange games.", "logo_url": "{media}/sponsors/kite.png"}
  ],
  "documents": [
    {"id": "d1", "parent_id": "", "name": "Guides", "type": "folder", "url": "", "position": 1},
    {"id": "d2", "parent_id": "d1", "name": "Venue map.pdf", "type": "file", "url": "{media}/documents/venue-map.pdf", "position": 1},
    {"id": "d3", "parent_id": "d1", "name": "Speaker guide.pdf", "type": "file", "url": "{media}/documents/speaker-guide.pdf", "position": 2},
    {"id": "d4", "parent_id": "", "name": "Code of conduct.pdf", "type": "file", "url": "{media}/documents/code-of-conduct.pdf", "position": 2}
  ],
  "polls": [
    {"id": "p1", "title": "Your summit", "questions": [
      {"id": "q1", "title": "Which track do you follow?", "is_multiple_response": false, "is_mandatory": true,
       "question_options": [{"id": "o1", "title": "Talks", "type": "regular"}, {"id": "o2", "title": "Workshops", "type": "regular"}]},
      {"id": "q2", "title": "What should we add next year?", "is_multiple_response": true, "is_mandatory": false,
       "question_options": [{"id": "o3", "title": "Game jam", "type": "regular"}, {"id": "o4", "title": "Job fair", "type": "regular"},
         {"id": "o5", "title": "Other", "type": "text"}]}]}
  ],
  "floors": [
    {"id": "f1", "channel_id": 1, "event_id": 1, "name": "Hall A", "image_url": "{media}/floors/hall-a.png", "show_booth": true,
     "size": "1000,800", "created_at": "2026-08-01T10:00:00.000Z", "booths": [
      {"id": "b1", "booth_code": "A1", "booth_number": "12", "floor_id": "f1", "pos_x": 0.2, "pos_y": 0.3, "radius": 0.05, "user_id": 1},
      {"id": "b2", "booth_code": "B2", "booth_number": "27", "floor_id": "f1", "pos_x": 0.6, "pos_y": 0.5, "radius": 0.05, "user_id": 2}]}
  ],
  "courses": [
    {"id": 1, "name": "Game design basics", "program_length": "3 days", "description": "Loops, goals and feedback.",
     "profile_photo_url": "{media}/courses/design.png", "channel_name": "gamerev", "profile_pdf_url": "{media}/courses/design.pdf",
     "created_at": "2026-08-01T10:00:00.000Z", "updated_at": "2026-08-01T10:00:00.000Z"}
  ],
  "promotions": [
    {"code": "EARLYBIRD", "amount": 10, "from_date": "2026-06-01", "end_date": "2026-08-31", "is_public": true,
     "channel_name": "gamerev", "promotion_type": "percentage", "promotion_status": "available"}
  ],
  "users": [
    {"id": 1, "name": "Maya Chen", "email": "maya@example.com", "phone_number": "+4915100000001", "gender": "female",
     "year_of_birth": 1990, "about_you": "Producer of small games.", "career": "Developer", "occupation": "Producer",
     "education": "TU Berlin", "is_organizer": true, "attendee_id": 1, "has_invoice": true, "inbox_user_id": 101,
     "room_user_id": 1, "user_status": "approved", "label_ids": [1], "country_code": "DE",
     "custom_info": {"company_name": "Pixel Forge", "title": "Producer", "booth_code": "A1"}, "latitude": 52.5200, "longitude": 13.4050,
     "videos": [], "photos": [{"id": 1, "user_id": 1, "name": "maya.png", "photo_status": "approved", "is_primary": true}],
     "primary_photo_id": 1, "liked_user_ids": [2], "blocked_user_ids": []},
    {"id": 2, "name": "Tom Berg", "email": "tom@example.com", "phone_number": "+4915100000002", "gender": "male",
     "year_of_birth": 1985, "about_you": "Publishing small teams.", "career": "Publisher", "occupation": "Publisher",
     "attendee_id": 2, "inbox_user_id": 102, "room_user_id": 2, "user_status": "approved", "label_ids": [2], "country_code": "SE",
     "custom_info": {"company_name": "Kite Games", "booth_code": "B2"}, "latitude": 52.3906, "longitude": 13.0645,
     "videos": [], "photos": [{"id": 2, "user_id": 2, "name": "tom.png", "photo_status": "approved", "is_primary": true}],
     "primary_photo_id": 2, "liked_user_ids": [], "blocked_user_ids": []},
    {"id": 3, "name": "Lena Ortiz", "email": "lena@example.com", "phone_number": "+4915100000003", "gender": "female",
     "year_of_birth": 1993, "about_you": "Writing about games.", "career": "Press", "occupation": "Journalist",
     "attendee_id": 3, "inbox_user_id": 103, "room_user_id": 3, "user_status": "approved", "label_ids": [3], "country_code": "ES",
     "custom_info": {"company_name": "Play Weekly"}, "latitude": 52.5200, "longitude": 13.4050,
     "videos": [], "photos": [{"id": 3, "user_id": 3, "name": "lena.png", "photo_status": "approved", "is_primary": true}],
     "primary_photo_id": 3, "liked_user_ids": [1], "blocked_user_ids": []},
    {"id": 4, "name": "Sam Okafor", "email": "sam@example.com", "phone_number": "+4915100000004", "gender": "male",
     "year_of_birth": 1998, "about_you": "Pixel artist.", "career": "Developer", "occupation": "Artist",
     "attendee_id": 4, "inbox_user_id": 104, "room_user_id": 4, "user_status": "approved", "label_ids": [2], "country_code": "NG",
     "custom_info": {"company_name": "Dot Matrix", "title": "Artist"}, "latitude": 52.3906, "longitude": 13.0645,
     "videos": [], "photos": [{"id": 4, "user_id": 4, "name": "sam.png", "photo_status": "approved", "is_primary": true}],
     "primary_photo_id": 4, "liked_user_ids": [], "blocked_user_ids": []}
  ],
  "attendees": [
    {"id": 1, "user_id": 1, "qr_code": "ATT-0001", "pass_gate_type": "check-in", "histories": [
      {"id": 1, "pass_gate_type": "check-in", "created_at": "2026-09-14T07:10:00.000Z"}]},
    {"id": 2, "user_id": 2, "qr_code": "ATT-0002", "pass_gate_type": "", "histories": []},
    {"id": 3, "user_id": 3, "qr_code": "ATT-0003", "pass_gate_type": "", "histories": []},
    {"id": 4, "user_id": 4, "qr_code": "ATT-0004", "pass_gate_type": "", "histories": []}
  ],
  "invoices": [
    {"id": 1, "attendee_id": 1, "invoice_number": "INV-2026-0001", "attendee_name": "Maya Chen", "attendee_address": "Torstrasse 1, Berlin",
     "attendee_company_name": "Pixel Forge", "attendee_company_address": "Torstrasse 1, Berlin", "attendee_person_email": "maya@example.com",
     "attendee_company_email": "office@example.com", "invoice_date": "2026-07-01", "payment_date": "2026-07-03",
     "total_price": 49.0, "amount_due": 0.0, "currency": "EUR", "discount": 0.0,
     "items": [{"title": "Standard ticket", "price": 49.0}],
     "invoice_template": {"company_name": "Summit Events", "company_address": "Alexanderplatz 1, Berlin",
       "company_phone_number": "+49 30 000000", "company_email": "billing@example.com", "note": "Thank you."}}
  ],
  "rooms": [
    {"id": 1, "name": "Lobby", "language": "en", "country_code": "DE", "age_group": "all", "gender": "all",
     "flash_chat_enabled": false, "flash_duration": 0, "min_age": 18, "max_age": 99, "looking_for": "all",
     "password": "", "admin_ids": [1], "supported_post_types": {"text": true, "video_photo": true, "audio": true},
     "permissions": {"primary_photo": false, "primary_video": false, "primary_media": false, "location": false, "confirmed": false},
     "admin_message": "Be kind. Moderators are around."},
    {"id": 2, "name": "Dev talk", "language": "en", "country_code": "DE", "age_group": "all", "gender": "all",
     "flash_chat_enabled": true, "flash_duration": 10, "min_age": 18, "max_age": 99, "looking_for": "all",
     "password": "", "admin_ids": [4], "supported_post_types": {"text": true, "video_photo": true, "audio": false},
     "permissions": {"primary_photo": false, "primary_video": false, "primary_media": false, "location": false, "confirmed": false},
     "admin_message": ""},
    {"id": 3, "name": "Press lounge", "language": "en", "country_code": "DE", "age_group": "all", "gender": "all",
     "flash_chat_enabled": false, "flash_duration": 0, "min_age": 18, "max_age": 99, "looking_for": "all",
     "password": "press-only", "admin_ids": [3], "supported_post_types": {"text": true, "video_photo": false, "audio": false},
     "permissions": {"primary_photo": false, "primary_video": false, "primary_media": false, "location": false, "confirmed": false},
     "admin_message": ""}
  ],
  "room_posts": [
    {"id": 1, "room_id": 1, "custom_id": "seed-1", "user_id": 1, "content": "Welcome to the summit lobby!",
     "created_at": "2026-09-13T18:00:00.000Z", "attached_photos": [], "flash_duration": 0},
    {"id": 2, "room_id": 1, "custom_id": "seed-2", "user_id": 2, "content": "Who is up for coffee before the first talk?",
     "created_at": "2026-09-13T18:05:00.000Z", "attached_photos": [], "flash_duration": 0},
    {"id": 3, "room_id": 2, "custom_id": "seed-3", "user_id": 4, "content": "Anyone using Godot 4 here?",
     "created_at": "2026-09-13T19:00:00.000Z", "attached_photos": [], "flash_duration": 0}
  ],
  "wall_posts": [
    {"id": "w1", "user_id": 1, "content": "The schedule is up. See you on Monday!", "created_at": "2026-09-10T09:00:00.000Z",
     "photos": [], "liked_user_ids": [3], "link": null, "latitude": 52.52, "longitude": 13.41},
    {"id": "w2", "user_id": 2, "content": "We are looking for small teams to publish. Come by booth B2.",
     "created_at": "2026-09-11T12:00:00.000Z", "photos": [], "liked_user_ids": [], "latitude": 52.52, "longitude": 13.41}
  ],
  "wall_comments": [
    {"id": "c1", "post_id": "w1", "user_id": 3, "content": "Looking forward to it.", "created_at": "2026-09-10T10:00:00.000Z", "photos": []}
  ],
  "notifications": [
    {"id": "n1", "user_id": 1, "type": "wall_post_liked", "title": "", "content": "Lena Ortiz likes your post.", "status": "read",
     "created_at": "2026-09-10T09:30:00.000Z", "info": {"target_id": "w1", "target_user_id": 3}},
    {"id": "n2", "user_id": 1, "type": "wall_post_commented", "title": "", "content": "Lena Ortiz commented on your post.",
     "status": "unread", "created_at": "2026-09-10T10:00:00.000Z", "info": {"target_id": "w1", "target_user_id": 3}}
  ],
  "conversations": [
    {"id": 1, "type": "NormalConversation", "name": "", "user_ids": [101, 102], "left_user_ids": [], "allow_inviting": false,
     "profile_photo_name": "", "seen": {"101": "2026-09-12T08:01:00.000Z", "102": "2026-09-12T08:05:00.000Z"}}
  ],
  "messages": [
    {"id": 1, "conversation_id": 1, "user_id": 101, "content": "Hi Tom, can we meet at your booth?", "created_at": "2026-09-12T08:00:00.000Z"},
    {"id": 2, "conversation_id": 1, "user_id": 102, "content": "Sure, any time after 11.", "created_at": "2026-09-12T08:05:00.000Z"}
  ]
}
""";
}
