package com.melnotia.driversinquiryapp.company_login;

public final class R {
    public static final class string {
        public static int company_owner_login_app_description = 2131887163;
        public static int company_owner_login_app_description_one = 2131886246;
        public static int company_owner_login_app_title = 2131887162;
        public static int company_owner_login_button = 2131886247;
        public static int company_owner_login_by_user_name_back_button = 2131886248;
        public static int company_owner_login_by_user_name_button = 2131886249;
        public static int company_owner_login_by_user_name_enter_button = 2131886250;
        public static int company_owner_login_by_user_name_password = 2131886251;
        public static int company_owner_login_by_user_name_user_name = 2131886252;
        public static int company_owner_login_national_id = 2131886253;
        public static int company_owner_login_national_id_placeholder = 2131886254;
        public static int company_owner_login_phone_number = 2131886255;
        public static int company_owner_login_phone_number_placeholder = 2131886256;
        public static int company_owner_login_phone_number_warning = 2131886257;
        public static int company_owner_login_phone_number_warning_title = 2131886258;
        public static int company_owner_otp_description = 2131886259;
        public static int company_owner_otp_otp = 2131886260;
        public static int company_owner_otp_resend_button = 2131886261;
        public static int company_owner_otp_validate_back_button = 2131886262;
        public static int company_owner_otp_validate_back_press_warning = 2131886263;
        public static int company_owner_otp_validate_button = 2131886264;
        public static int login_app_description = 2131886635;
        public static int login_app_title = 2131886636;

        private string() {
        }
    }

    private R() {
    }
}
