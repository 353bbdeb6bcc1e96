package com.melnotia.driversinquiryapp.app;

public final class R {
    private R() {
    }

    public static final class style {
        public static int Theme_App_Starting = 2131952156;
        public static int Theme_DriversInquiryApp = 2131952185;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int network_security_config = 2132082690;

        private xml() {
        }
    }

    public static final class color {
        public static int ic_launcher_background = 2131099762;

        private color() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int neshan = 2131820545;
        public static int rmtoircrt = 2131820546;
        public static int user_profile_motion_scene = 2131820547;

        private raw() {
        }
    }

    public static final class string {
        public static int is_connected = 2131886555;
        public static int not_connected = 2131886840;

        private string() {
        }
    }
}
