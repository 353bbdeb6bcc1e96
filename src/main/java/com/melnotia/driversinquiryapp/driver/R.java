package com.melnotia.driversinquiryapp.driver;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_cmr = 0x7f0800c7;
        public static int ic_distance = 0x7f0800d0;
        public static int ic_fuel_end_route = 0x7f0800db;
        public static int ic_fuel_list = 0x7f0800dc;
        public static int ic_fuel_map = 0x7f0800dd;
        public static int ic_fuel_start_route = 0x7f0800df;
        public static int ic_fuel_station_list = 0x7f0800e0;
        public static int ic_marker_2 = 0x7f0800ec;
        public static int ic_my_location_24dp = 0x7f0800f7;
        public static int ic_number_of_service = 0x7f0800f8;
        public static int ic_truck_empty = 0x7f08010e;
        public static int ic_truck_full = 0x7f08010f;
        public static int ic_truck_location_on_map = 0x7f080110;
        public static int ic_warning_v2 = 0x7f080114;
        private drawable() {
        }
    }

    public static final class id {
        public static int map = 0x7f0a00f8;
        private id() {
        }
    }

    public static final class layout {
        public static int layout_osm_map = 0x7f0d0030;
        private layout() {
        }
    }

    public static final class raw {
        public static int neshan = 0x7f110001;
        private raw() {
        }
    }

    public static final class string {
        public static int bof_calendar_is_empty = 0x7f120027;
        public static int city_selection_destination_final = 0x7f120073;
        public static int city_selection_destination_intermediate = 0x7f120074;
        public static int city_selection_select_button = 0x7f120075;
        public static int city_selection_title = 0x7f120076;
        public static int cmr_calendar_is_empty = 0x7f12007b;
        public static int complaint_list_title = 0x7f1200f3;
        public static int document_root_calendar_bof_title = 0x7f120120;
        public static int document_root_calendar_cmr_title = 0x7f120121;
        public static int document_root_calendar_statement_title = 0x7f120122;
        public static int document_root_calendar_title = 0x7f120123;
        public static int fuel_bol_details_date_time = 0x7f12014b;
        public static int fuel_bol_details_description = 0x7f12014c;
        public static int fuel_bol_details_first_driver = 0x7f12014d;
        public static int fuel_bol_details_receiver_name = 0x7f12014e;
        public static int fuel_bol_details_sender_name = 0x7f12014f;
        public static int fuel_bol_details_serial = 0x7f120150;
        public static int fuel_bol_details_tracking_code = 0x7f120151;
        public static int fuel_bol_routes_end_date_time = 0x7f120152;
        public static int fuel_bol_routes_receiver = 0x7f120153;
        public static int fuel_bol_routes_sender = 0x7f120154;
        public static int fuel_bol_routes_start_date_time = 0x7f120155;
        public static int fuel_bol_routes_title = 0x7f120156;
        public static int fuel_bol_routes_type = 0x7f120157;
        public static int fuel_end_route_date_description = 0x7f120160;
        public static int fuel_end_route_description = 0x7f120161;
        public static int fuel_end_route_save_button = 0x7f120162;
        public static int fuel_end_route_select_date_time_button = 0x7f120163;
        public static int fuel_end_route_time_description = 0x7f120164;
        public static int fuel_end_route_title = 0x7f120165;
        public static int fuel_start_route_with_empty_truck_add_destination_city = 0x7f12016a;
        public static int fuel_start_route_with_empty_truck_add_intermediate_city = 0x7f12016b;
        public static int fuel_start_route_with_empty_truck_destination_city = 0x7f12016c;
        public static int fuel_start_route_with_empty_truck_search_city_hint = 0x7f12016d;
        public static int fuel_start_route_with_empty_truck_search_destination_city_hint = 0x7f12016e;
        public static int fuel_start_route_with_empty_truck_search_destination_province_hint = 0x7f12016f;
        public static int fuel_start_route_with_empty_truck_search_intermediate_city_hint = 0x7f120170;
        public static int fuel_start_route_with_empty_truck_search_intermediate_province_hint = 0x7f120171;
        public static int fuel_start_route_with_empty_truck_search_province_hint = 0x7f120172;
        public static int fuel_start_route_with_empty_truck_source_city = 0x7f120173;
        public static int fuel_start_route_with_empty_truck_title = 0x7f120174;
        public static int fuel_station_list_district = 0x7f120175;
        public static int fuel_station_list_gsid = 0x7f120176;
        public static int fuel_station_list_name = 0x7f120177;
        public static int fuel_station_list_region = 0x7f120178;
        public static int fuel_station_list_search_hint = 0x7f120179;
        public static int fuel_station_list_title = 0x7f12017a;
        public static int fuel_station_select_dialog_as_list = 0x7f12017b;
        public static int fuel_station_select_dialog_as_map = 0x7f12017c;
        public static int fuel_station_select_dialog_title = 0x7f12017d;
        public static int fuel_station_title = 0x7f12017e;
        public static int fuel_status_has_complete_next_allowed_route_is_null = 0x7f12017f;
        public static int fuel_status_has_complete_start_route_button = 0x7f120180;
        public static int fuel_status_has_new_one_start_button = 0x7f120181;
        public static int fuel_status_has_new_one_start_dialog_custom_description = 0x7f120182;
        public static int fuel_status_has_new_one_start_dialog_description = 0x7f120183;
        public static int fuel_status_has_new_one_start_dialog_title = 0x7f120184;
        public static int fuel_status_has_start_bol_routes = 0x7f120185;
        public static int fuel_status_has_start_finish_button = 0x7f120186;
        public static int fuel_status_has_start_finish_dialog_description = 0x7f120187;
        public static int fuel_status_has_start_finish_dialog_title = 0x7f120188;
        public static int fuel_status_has_start_fuel_stations_button = 0x7f120189;
        public static int fuel_status_has_start_fuel_stations_is_empty = 0x7f12018a;
        public static int fuel_status_no_one_description = 0x7f12018b;
        public static int fuel_title = 0x7f12018c;
        public static int go_to_settings = 0x7f120194;
        public static int gps_is_off_message = 0x7f1201ae;
        public static int gps_off_dialog_title = 0x7f1201af;
        public static int gps_turn_on = 0x7f1201b0;
        public static int latest_otp_description = 0x7f1201de;
        public static int latest_otp_item_code = 0x7f1201e0;
        public static int latest_otp_item_expiration_date_time = 0x7f1201e1;
        public static int latest_otp_item_origin_type = 0x7f1201e2;
        public static int latest_otp_timer_day = 0x7f1201e6;
        public static int latest_otp_timer_digar = 0x7f1201e7;
        public static int latest_otp_timer_hour = 0x7f1201e8;
        public static int latest_otp_timer_minute = 0x7f1201e9;
        public static int latest_otp_timer_second = 0x7f1201ea;
        public static int location_fused_location_result_is_null = 0x7f120222;
        public static int location_has_been_sent = 0x7f120223;
        public static int location_permission_dialog_confirm = 0x7f120224;
        public static int location_permission_dialog_description = 0x7f120225;
        public static int location_permission_dialog_title = 0x7f120226;
        public static int location_permission_permanently_denied_message = 0x7f120227;
        public static int others_commission_11 = 0x7f1202fb;
        public static int others_complaint = 0x7f1202fc;
        public static int others_my_location = 0x7f1202fd;
        public static int others_register_complaints = 0x7f1202fe;
        public static int others_training = 0x7f120300;
        public static int others_violation = 0x7f120301;
        public static int penalties_details_title = 0x7f12032c;
        public static int penalties_list_city = 0x7f12032d;
        public static int penalties_list_executive_date = 0x7f12032e;
        public static int penalties_list_list_is_empty = 0x7f12032f;
        public static int penalties_list_month = 0x7f120330;
        public static int penalties_list_register_date = 0x7f120331;
        public static int penalties_list_title = 0x7f120332;
        public static int penalties_list_verdict_type = 0x7f120333;
        public static int penalties_list_violation_title = 0x7f120334;
        public static int profile_birth_date = 0x7f12033c;
        public static int profile_city = 0x7f12033d;
        public static int profile_cmr = 0x7f12033e;
        public static int profile_distance = 0x7f12033f;
        public static int profile_distance_description = 0x7f120340;
        public static int profile_driver = 0x7f120341;
        public static int profile_driver_type = 0x7f120342;
        public static int profile_educational_name = 0x7f120343;
        public static int profile_father_name = 0x7f120344;
        public static int profile_health_card = 0x7f120345;
        public static int profile_info_id_title = 0x7f120346;
        public static int profile_info_license_title = 0x7f120347;
        public static int profile_info_smart_card_title = 0x7f120348;
        public static int profile_license_expire_date = 0x7f120349;
        public static int profile_license_number = 0x7f12034a;
        public static int profile_license_type = 0x7f12034b;
        public static int profile_national_id = 0x7f12034c;
        public static int profile_number_of_service = 0x7f12034d;
        public static int profile_number_of_service_description = 0x7f12034e;
        public static int profile_progress_info_title = 0x7f12034f;
        public static int profile_province = 0x7f120350;
        public static int profile_smart_card_expire_date = 0x7f120351;
        public static int profile_smart_card_number = 0x7f120352;
        public static int profile_smart_card_status = 0x7f120353;
        public static int profile_warning_status = 0x7f120354;
        public static int recent_bof_cargo_navy_name = 0x7f120362;
        public static int recent_bof_cargo_navy_smart_card = 0x7f120363;
        public static int recent_bof_cargo_navy_weight = 0x7f120364;
        public static int recent_bof_receiver_name = 0x7f120365;
        public static int recent_bof_receiver_province = 0x7f120366;
        public static int recent_bof_receiver_title = 0x7f120367;
        public static int recent_bof_sender_company = 0x7f120368;
        public static int recent_bof_sender_name = 0x7f120369;
        public static int recent_bof_sender_province = 0x7f12036a;
        public static int recent_bof_sender_title = 0x7f12036b;
        public static int recent_cmr_cargo_name = 0x7f12036c;
        public static int recent_cmr_info_plaque = 0x7f12036d;
        public static int recent_cmr_info_transit_plaque = 0x7f12036e;
        public static int recent_cmr_route_border = 0x7f12036f;
        public static int recent_document_title = 0x7f120370;
        public static int recent_statement_cargo_company = 0x7f120371;
        public static int recent_statement_cargo_smart_card = 0x7f120372;
        public static int recent_statement_cargo_type = 0x7f120373;
        public static int recent_statement_route_destination = 0x7f120374;
        public static int recent_statement_route_destination_code = 0x7f120375;
        public static int recent_statement_route_origin = 0x7f120376;
        public static int recent_statement_route_origin_code = 0x7f120377;
        public static int recent_statement_time = 0x7f120378;
        public static int riws__register_button = 0x7f12037d;
        public static int riws_add_documents_description = 0x7f12037e;
        public static int riws_add_documents_title = 0x7f12037f;
        public static int riws_bearing = 0x7f120380;
        public static int riws_bearing_must_select_province = 0x7f120381;
        public static int riws_bearing_search_hint = 0x7f120382;
        public static int riws_bill_date = 0x7f120383;
        public static int riws_bill_number = 0x7f120384;
        public static int riws_cargo_info = 0x7f120385;
        public static int riws_cmr_date = 0x7f120386;
        public static int riws_cmr_number = 0x7f120387;
        public static int riws_complaint_description = 0x7f120388;
        public static int riws_complaint_organization = 0x7f120389;
        public static int riws_confirm_button = 0x7f12038a;
        public static int riws_confirm_checkbox_description = 0x7f12038b;
        public static int riws_confirm_checkbox_title = 0x7f12038c;
        public static int riws_cooperative = 0x7f12038d;
        public static int riws_create_error = 0x7f12038e;
        public static int riws_create_error_date_before_today = 0x7f12038f;
        public static int riws_create_success = 0x7f120390;
        public static int riws_destination = 0x7f120391;
        public static int riws_destination_search_hint = 0x7f120392;
        public static int riws_freighter_appbar_title = 0x7f120393;
        public static int riws_freighter_border_terminal_appbar_title = 0x7f120394;
        public static int riws_freighter_international_appbar_title = 0x7f120395;
        public static int riws_info_title = 0x7f120396;
        public static int riws_licence_plate = 0x7f120397;
        public static int riws_origin = 0x7f120398;
        public static int riws_origin_search_hint = 0x7f120399;
        public static int riws_passenger_border_terminal_appbar_title = 0x7f12039a;
        public static int riws_passenger_internal_appbar_title = 0x7f12039b;
        public static int riws_problem_description = 0x7f12039c;
        public static int riws_problem_description_hint = 0x7f12039d;
        public static int riws_province = 0x7f12039e;
        public static int riws_request_date = 0x7f12039f;
        public static int riws_root_driver_type = 0x7f1203a0;
        public static int riws_root_form_register_button = 0x7f1203a1;
        public static int riws_root_info = 0x7f1203a2;
        public static int riws_root_info_description = 0x7f1203a3;
        public static int riws_root_transit_type = 0x7f1203a4;
        public static int riws_statement_date = 0x7f1203a5;
        public static int riws_statement_number = 0x7f1203a6;
        public static int riws_subtitle = 0x7f1203a7;
        public static int riws_subtitle_must_select_title = 0x7f1203a8;
        public static int riws_title = 0x7f1203a9;
        public static int riws_vehicle_info = 0x7f1203aa;
        public static int riws_vehicle_smart_card = 0x7f1203ab;
        public static int route_planning_add_intermediate_city = 0x7f1203ad;
        public static int route_planning_change_destination = 0x7f1203ae;
        public static int route_planning_confirm_route = 0x7f1203af;
        public static int route_planning_delete_city = 0x7f1203b0;
        public static int route_planning_empty_list = 0x7f1203b1;
        public static int route_planning_final_destination = 0x7f1203b2;
        public static int route_planning_intermediate_city = 0x7f1203b3;
        public static int route_planning_move_down = 0x7f1203b4;
        public static int route_planning_move_up = 0x7f1203b5;
        public static int route_planning_need_minimum_two_intermediate_city = 0x7f1203b6;
        public static int route_planning_selected_cities = 0x7f1203b7;
        public static int route_planning_show_on_map = 0x7f1203b8;
        public static int route_planning_title = 0x7f1203b9;
        public static int training_details_title = 0x7f1203fa;
        public static int training_list_course_academy = 0x7f1203fb;
        public static int training_list_course_date = 0x7f1203fc;
        public static int training_list_course_lesson_title = 0x7f1203fd;
        public static int training_list_course_teacher = 0x7f1203fe;
        public static int training_list_course_title = 0x7f1203ff;
        public static int training_list_list_is_empty = 0x7f120400;
        public static int training_list_title = 0x7f120401;
        public static int transport_calendar_is_empty = 0x7f120403;
        private string() {
        }
    }
}
