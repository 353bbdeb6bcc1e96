package com.melnotia.driversinquiryapp.driver_login;

public final class R {
  private R() {
    // This class is not publicly instantiable.
  }

  public static final class color {
    private color() {
      // This class is not publicly instantiable.
    }

    public static int black = 0x7f060021;


    public static int white = 0x7f06031e;

  }

  public static final class string {
    private string() {
      // This class is not publicly instantiable.
    }

    public static int change_phone_number_description = 0x7f12006b;


    public static int change_phone_number_national_id_hint = 0x7f12006c;


    public static int change_phone_number_phone_hint = 0x7f12006d;


    public static int change_phone_number_success_message = 0x7f12006e;


    public static int change_phone_number_title = 0x7f12006f;


    public static int login_app_description = 0x7f12022b;


    public static int login_app_title = 0x7f12022c;


    public static int login_button = 0x7f12022e;


    public static int login_by_user_name_back_button = 0x7f12022f;


    public static int login_by_user_name_button = 0x7f120230;


    public static int login_by_user_name_enter_button = 0x7f120231;


    public static int login_by_user_name_password = 0x7f120232;


    public static int login_by_user_name_user_name = 0x7f120233;


    public static int login_national_id = 0x7f120234;


    public static int login_national_id_placeholder = 0x7f120235;


    public static int login_phone_number = 0x7f120236;


    public static int login_phone_number_placeholder = 0x7f120237;


    public static int login_phone_number_warning = 0x7f120238;


    public static int login_phone_number_warning_title = 0x7f120239;


    public static int otp_description = 0x7f120302;


    public static int otp_otp = 0x7f120303;


    public static int otp_resend_button = 0x7f120304;


    public static int otp_validate_back_button = 0x7f120305;


    public static int otp_validate_back_press_warning = 0x7f120306;


    public static int otp_validate_button = 0x7f120307;

  }
}
