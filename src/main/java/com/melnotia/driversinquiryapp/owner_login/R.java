package com.melnotia.driversinquiryapp.owner_login;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int login_national_id_placeholder = 2131886645;
        public static int login_phone_number_placeholder = 2131886647;

        public static int owner_login_app_description = 2131886861;

        public static int owner_login_app_description_one = 2131886862;

        public static int owner_login_app_title = 2131886863;

        public static int owner_login_app_version = 2131886864;

        public static int owner_login_button = 2131886865;

        public static int owner_login_by_user_name_back_button = 2131886866;

        public static int owner_login_by_user_name_button = 2131886867;

        public static int owner_login_by_user_name_enter_button = 2131886868;

        public static int owner_login_by_user_name_password = 2131886869;

        public static int owner_login_by_user_name_user_name = 2131886870;

        public static int owner_login_national_id = 2131886871;

        public static int owner_login_phone_number = 2131886872;

        public static int owner_login_phone_number_warning = 2131886873;

        public static int owner_login_phone_number_warning_title = 2131886874;

        public static int owner_otp_description = 2131886875;

        public static int owner_otp_otp = 2131886876;

        public static int owner_otp_resend_button = 2131886877;

        public static int owner_otp_validate_back_button = 2131886878;

        public static int owner_otp_validate_back_press_warning = 2131886879;

        public static int owner_otp_validate_button = 2131886880;
    }
}
