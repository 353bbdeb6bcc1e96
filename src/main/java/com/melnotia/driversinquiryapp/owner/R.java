package com.melnotia.driversinquiryapp.owner;

public final class R {
  private R() {
    // This class is not publicly instantiable.
  }

  public static final class string {
    private string() {
      // This class is not publicly instantiable.
    }

    public static int bof_calendar_app_bar_title = 0x7f120026;


    public static int bof_calendar_is_empty = 0x7f120027;


    public static int bof_calendar_month = 0x7f120028;


    public static int bof_calendar_year = 0x7f120029;


    public static int bof_details_title = 0x7f120030;


    public static int bof_list_cmr_id = 0x7f120038;


    public static int bof_list_company_commission = 0x7f120039;


    public static int bof_list_company_name = 0x7f12003a;


    public static int bof_list_description = 0x7f12003b;


    public static int bof_list_destination_name = 0x7f12003c;


    public static int bof_list_driver_last_name = 0x7f12003d;


    public static int bof_list_driver_name = 0x7f12003e;


    public static int bof_list_fare = 0x7f12003f;


    public static int bof_list_issue_date = 0x7f120040;


    public static int bof_list_number = 0x7f120041;


    public static int bof_list_product_name = 0x7f120042;


    public static int bof_list_serial = 0x7f120043;


    public static int bof_list_source_name = 0x7f120044;


    public static int bof_list_total_cost = 0x7f120045;


    public static int bof_list_tracking_code = 0x7f120046;


    public static int cmr_calendar_app_bar_title = 0x7f12007a;


    public static int cmr_calendar_is_empty = 0x7f12007b;


    public static int cmr_calendar_month = 0x7f12007c;


    public static int cmr_calendar_year = 0x7f12007d;


    public static int cmr_details_title = 0x7f120081;


    public static int cmr_list_company_name = 0x7f120086;


    public static int cmr_list_description = 0x7f120087;


    public static int cmr_list_destination_name = 0x7f120088;


    public static int cmr_list_fare = 0x7f120089;


    public static int cmr_list_issue_date = 0x7f12008a;


    public static int cmr_list_product_name = 0x7f12008b;


    public static int cmr_list_source_name = 0x7f12008c;


    public static int cmr_list_weight = 0x7f12008d;


    public static int complaint_list_list_is_empty = 0x7f1200e2;


    public static int complaint_list_title = 0x7f1200f3;


    public static int fuel_consume_calendar_app_bar_title = 0x7f120158;


    public static int fuel_consume_calendar_is_empty = 0x7f120159;


    public static int fuel_consume_calendar_month = 0x7f12015a;


    public static int fuel_consume_calendar_year = 0x7f12015b;


    public static int fuel_consume_details_title = 0x7f12015c;


    public static int fuel_consume_list_description = 0x7f12015d;


    public static int fuel_consume_period = 0x7f12015e;


    public static int fuel_consume_title = 0x7f12015f;


    public static int geo_tracker_status_archive_alert_message = 0x7f12018d;


    public static int geo_tracker_status_archive_imei = 0x7f12018e;


    public static int geo_tracker_status_archive_issued_date_time = 0x7f12018f;


    public static int geo_tracker_status_archive_provider_name = 0x7f120190;


    public static int geo_tracker_status_archive_provider_phone = 0x7f120191;


    public static int geo_tracker_status_details_provider_title = 0x7f120192;


    public static int geo_tracker_status_details_title = 0x7f120193;


    public static int good_request_good_expiration_period = 0x7f120195;


    public static int good_request_good_type = 0x7f120196;


    public static int good_request_owner_date_of_birth_is_empty = 0x7f120197;


    public static int good_request_owner_info_title = 0x7f120198;


    public static int good_request_owner_name = 0x7f120199;


    public static int good_request_register_btn = 0x7f12019a;


    public static int good_request_select_province_btn = 0x7f12019b;


    public static int good_request_title = 0x7f12019c;


    public static int good_request_tracking_code_description = 0x7f12019d;


    public static int good_request_tracking_code_done_button = 0x7f12019e;


    public static int good_request_tracking_code_is_success = 0x7f12019f;


    public static int good_request_tracking_code_is_success_tracking_code = 0x7f1201a0;


    public static int good_request_tracking_code_title = 0x7f1201a1;


    public static int good_request_vehicle_list_title = 0x7f1201a2;


    public static int good_request_vehicle_loans_expiration_date = 0x7f1201a3;


    public static int good_request_vehicle_loans_info_title = 0x7f1201a4;


    public static int good_request_vehicle_loans_province = 0x7f1201a5;


    public static int good_request_vehicle_loans_status_name = 0x7f1201a6;


    public static int good_request_vehicle_loans_title = 0x7f1201a7;


    public static int good_request_vehicle_loans_tracking_code = 0x7f1201a8;


    public static int good_request_vehicle_loans_type = 0x7f1201a9;


    public static int good_request_vehicle_smart_card = 0x7f1201aa;


    public static int latest_otp_description = 0x7f1201de;


    public static int latest_otp_item_code = 0x7f1201e0;


    public static int latest_otp_item_expiration_date_time = 0x7f1201e1;


    public static int latest_otp_item_origin_type = 0x7f1201e2;


    public static int loan_cancel_btn = 0x7f1201ed;


    public static int loan_cancel_description = 0x7f1201ee;


    public static int loan_cancel_is_success = 0x7f1201ef;


    public static int loan_cancel_label = 0x7f1201f0;


    public static int loan_cancel_label_placeholder = 0x7f1201f1;


    public static int loan_cancel_title = 0x7f1201f2;


    public static int loan_request_bank_branch_address = 0x7f1201f3;


    public static int loan_request_bank_branch_branch = 0x7f1201f4;


    public static int loan_request_bank_branch_brand = 0x7f1201f5;


    public static int loan_request_bank_branch_code = 0x7f1201f6;


    public static int loan_request_bank_branch_name = 0x7f1201f7;


    public static int loan_request_bank_branch_province = 0x7f1201f8;


    public static int loan_request_bank_branch_save_btn = 0x7f1201f9;


    public static int loan_request_bank_branch_title = 0x7f1201fa;


    public static int loan_request_bank_branch_your_tracking_code = 0x7f1201fb;


    public static int loan_request_change_bank_branch_btn = 0x7f1201fc;


    public static int loan_request_change_bank_branch_success = 0x7f1201fd;


    public static int loan_request_change_bank_branch_title = 0x7f1201fe;


    public static int loan_request_loan_amount = 0x7f1201ff;


    public static int loan_request_loan_type = 0x7f120200;


    public static int loan_request_loan_vin = 0x7f120201;


    public static int loan_request_owner_date_of_birth = 0x7f120202;


    public static int loan_request_owner_date_of_birth_is_empty = 0x7f120203;


    public static int loan_request_owner_info_title = 0x7f120204;


    public static int loan_request_owner_name = 0x7f120205;


    public static int loan_request_select_bank_branch_btn = 0x7f120206;


    public static int loan_request_title = 0x7f120207;


    public static int loan_request_tracking_code_description = 0x7f120208;


    public static int loan_request_tracking_code_done_button = 0x7f120209;


    public static int loan_request_tracking_code_is_success = 0x7f12020a;


    public static int loan_request_tracking_code_is_success_tracking_code = 0x7f12020b;


    public static int loan_request_tracking_code_title = 0x7f12020c;


    public static int loan_request_vehicle_list_title = 0x7f12020d;


    public static int loan_request_vehicle_loans_amount = 0x7f12020e;


    public static int loan_request_vehicle_loans_bank = 0x7f12020f;


    public static int loan_request_vehicle_loans_bank_title = 0x7f120210;


    public static int loan_request_vehicle_loans_branch = 0x7f120211;


    public static int loan_request_vehicle_loans_branch_address = 0x7f120212;


    public static int loan_request_vehicle_loans_branch_code = 0x7f120213;


    public static int loan_request_vehicle_loans_cancel_btn = 0x7f120214;


    public static int loan_request_vehicle_loans_change_bank_branch = 0x7f120215;


    public static int loan_request_vehicle_loans_info_title = 0x7f120216;


    public static int loan_request_vehicle_loans_smart_card = 0x7f120217;


    public static int loan_request_vehicle_loans_status_name = 0x7f120218;


    public static int loan_request_vehicle_loans_title = 0x7f120219;


    public static int loan_request_vehicle_loans_tracking_code = 0x7f12021a;


    public static int loan_request_vehicle_loans_type = 0x7f12021b;


    public static int loan_request_vehicle_loans_update_status = 0x7f12021c;


    public static int loan_request_vehicle_loans_vin = 0x7f12021d;


    public static int loan_request_vehicle_smart_card = 0x7f12021e;


    public static int others_complaint = 0x7f1202fc;


    public static int others_request_loan = 0x7f1202ff;


    public static int owner_document_root_calendar_bof_title = 0x7f120308;


    public static int owner_document_root_calendar_cmr_title = 0x7f120309;


    public static int owner_document_root_calendar_fuel_title = 0x7f12030a;


    public static int owner_document_root_calendar_statement_title = 0x7f12030b;


    public static int owner_document_root_calendar_title = 0x7f12030c;


    public static int owner_profile_description = 0x7f120321;


    public static int owner_profile_family = 0x7f120322;


    public static int owner_profile_info_id_title = 0x7f120323;


    public static int owner_profile_name = 0x7f120324;


    public static int owner_profile_national_id = 0x7f120325;


    public static int owner_profile_phone_number = 0x7f120326;


    public static int transport_calendar_app_bar_title = 0x7f120402;


    public static int transport_calendar_is_empty = 0x7f120403;


    public static int transport_calendar_month = 0x7f120404;


    public static int transport_calendar_year = 0x7f120405;


    public static int transport_details_title = 0x7f120406;


    public static int transport_list_company_name = 0x7f120407;


    public static int transport_list_destination_name = 0x7f120408;


    public static int transport_list_distance = 0x7f120409;


    public static int transport_list_driver_last_name = 0x7f12040a;


    public static int transport_list_driver_name = 0x7f12040b;


    public static int transport_list_fare = 0x7f12040c;


    public static int transport_list_header = 0x7f12040d;


    public static int transport_list_issue_date = 0x7f12040e;


    public static int transport_list_number_of_passengers = 0x7f12040f;


    public static int transport_list_source_name = 0x7f120410;


    public static int transport_list_tracking_code = 0x7f120411;


    public static int vehicle_details_info = 0x7f12041a;


    public static int vehicle_details_info_title = 0x7f12041b;


    public static int vehicle_details_made_year = 0x7f12041c;


    public static int vehicle_details_owner_first_name = 0x7f12041d;


    public static int vehicle_details_owner_info_title = 0x7f12041e;


    public static int vehicle_details_owner_last_name = 0x7f12041f;


    public static int vehicle_details_owner_national_code = 0x7f120420;


    public static int vehicle_details_owner_type = 0x7f120421;


    public static int vehicle_details_shipping_documents = 0x7f120422;


    public static int vehicle_details_smart_card_number = 0x7f120423;


    public static int vehicle_details_status = 0x7f120424;


    public static int vehicle_details_system_name = 0x7f120425;


    public static int vehicle_details_technical_inspection_validation_date = 0x7f120426;


    public static int vehicle_details_title = 0x7f120427;


    public static int vehicle_details_type_name = 0x7f120428;


    public static int vehicle_details_vehicle_type = 0x7f120429;


    public static int vehicle_details_vin = 0x7f12042a;


    public static int vehicle_list_smart_card_list_is_empty = 0x7f12042f;


    public static int vehicle_list_smart_card_search_hint = 0x7f120430;

  }
}
