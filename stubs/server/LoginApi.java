// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// login by SMS code (api/{Driver,Owner,CompanyOwner}/VerifyAuthenticateBySms + api/Jwt/AuthenticateBySms), oauth/token
// (password with captcha after a failed try, and refresh), api/security/GetCaptcha, api/Jwt/Logout,
// api/Driver/ChangeMobileNumber and api/OTP/Latest.
package stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

final class LoginApi {
    private LoginApi() {}

    static void register(BackendStandIn s) {
        Map<String, Integer> failedTries = new HashMap<>();
        for (String role : ANY) s.on("POST", "api/" + role + "/VerifyAuthenticateBySms", r -> sendOtp(s, r, role));
        s.on("POST", "api/Jwt/AuthenticateBySms", r -> verifyOtp(s, r.form()));
        s.on("POST", "oauth/token", r -> {
            Map<String, String> f = r.form();
            if ("password".equals(f.get("grant_type")) || f.containsKey("Password")) return passwordLogin(s, f, failedTries);
            if (f.containsKey("RefreshToken") || f.containsKey("refresh_token")) return refresh(s, f);
            throw error(400, "نوع درخواست توکن پشتیبانی نمی‌شود.").with("error", "unsupported_grant_type");
        });
        s.on("GET", "api/security/GetCaptcha", r -> {
            String text = s.digits(5), id = UUID.randomUUID().toString();
            s.table("captchas").add(obj("Id", id, "Text", text, "Used", false));
            return obj("Captcha", png(150, 50, 0xE8EEF3, false, text, 0x23395B), "Id", id);
        });
        s.on("POST", "api/Jwt/Logout", r -> {
            Map<String, Object> session = s.first("sessions", "RefreshToken", r.form().get("RefreshToken"));
            if (session != null) session.put("Revoked", true);
            return NO_BODY;
        });
        s.on("POST", "api/Driver/ChangeMobileNumber", r -> {
            Map<String, Object> b = r.json();
            String nid = digitsOf(b.get("NationalId")), mobile = mobile(b.get("MobileNumber"));
            if (!mobile.matches("09\\d{9}")) throw error(400, "شماره همراه وارد شده معتبر نیست.");
            Map<String, Object> driver = null;
            for (Map<String, Object> u : s.where("users", "NationalId", nid)) if (same(u.get("Role"), DRIVER)) driver = u;
            if (driver == null) throw error(404, "راننده‌ای با این کد ملی یافت نشد.");
            for (Map<String, Object> u : s.where("users", "MobileNumber", mobile))
                if (u != driver && same(u.get("Role"), DRIVER)) throw error(400, "این شماره همراه برای راننده دیگری ثبت شده است.");
            driver.put("MobileNumber", mobile);
            return NO_BODY;
        });
        s.on("GET", "api/OTP/Latest", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> otps = s.where("otps", "UserId", r.user.get("Id"));
            for (int i = otps.size() - 1; i >= 0 && out.size() < 10; i--) {
                Map<String, Object> o = otps.get(i);
                int roleCode = List.of(ANY).indexOf(str(o.get("Role"))) + 1;
                out.add(obj("OTPCode", o.get("Code"), "OTPPlatformType", "Android", "OTPPlatformTypeName", "اپلیکیشن اندروید", "OTPPlatformTypeCode", 1,
                        "OTPOperationType", "Login", "OTPOperationTypeName", "ورود به سامانه", "OTPOperationTypeCode", 1,
                        "OTPRecipientUserType", o.get("Role"), "OTPRecipientUserTypeName", roleTitle(str(o.get("Role"))),
                        "OTPRecipientUserTypeCode", roleCode, "CreatedTime", o.get("CreatedTime")));
            }
            return out;
        }, ANY);
    }

    private static Object sendOtp(BackendStandIn s, BackendStandIn.Req r, String role) {
        Map<String, Object> b = r.json();
        String nid = digitsOf(b.get("NationalId")), mobile = mobile(b.get("MobileNumber"));
        if (nid.isEmpty() || mobile.isEmpty()) throw error(400, "کد ملی و شماره همراه را وارد کنید.");
        Map<String, Object> user = null;
        for (Map<String, Object> u : s.where("users", "NationalId", nid))
            if (same(u.get("Role"), role) && same(u.get("MobileNumber"), mobile)) user = u;
        if (user == null) throw error(400, "کاربری با این کد ملی و شماره همراه یافت نشد.").with("FailureCategory", "UserNotFound");
        for (Map<String, Object> old : s.where("otps", "UserId", user.get("Id"))) old.put("Used", true); // a resend replaces the pending code
        String code = s.digits(4), token = UUID.randomUUID().toString();
        long seconds = (long) num(map(s.db.get("settings")).getOrDefault("OtpSeconds", 240L));
        s.table("otps").add(obj("UserId", user.get("Id"), "NationalId", nid, "Role", role, "MobileNumber", mobile, "Code", code,
                "Token", token, "ExpiresAt", Instant.now().getEpochSecond() + seconds, "Used", false, "Tries", 0L, "CreatedTime", nowIso()));
        return obj("Token", token, "Status", 1, "StatusDisplayTitle", "ارسال شد",
                "StatusDescription", "کد تایید به شماره " + mobile.substring(0, 4) + "***" + mobile.substring(mobile.length() - 4) + " پیامک شد.");
    }

    private static Object verifyOtp(BackendStandIn s, Map<String, String> f) {
        Map<String, Object> otp = s.first("otps", "Token", f.getOrDefault("PhoneConfirmationToken", ""));
        if (otp == null || Boolean.TRUE.equals(otp.get("Used")) || num(otp.get("ExpiresAt")) < Instant.now().getEpochSecond())
            throw error(400, "کد تایید منقضی شده است؛ دوباره درخواست کد کنید.");
        String phone = mobile(f.get("PhoneNumber"));
        if (!phone.isEmpty() && !same(phone, otp.get("MobileNumber"))) throw error(400, "شماره همراه با درخواست کد تایید مطابقت ندارد.");
        if (!digitsOf(f.get("SmsVerificationCode")).equals(str(otp.get("Code")))) {
            long tries = (long) num(otp.get("Tries")) + 1;
            otp.put("Tries", tries);
            if (tries >= 5) otp.put("Used", true);
            throw error(400, "کد تایید وارد شده صحیح نیست.");
        }
        otp.put("Used", true);
        return s.issueTokens(s.first("users", "Id", otp.get("UserId")), null);
    }

    private static Object passwordLogin(BackendStandIn s, Map<String, String> f, Map<String, Integer> failedTries) {
        String username = f.getOrDefault("Username", "").trim(), key = username.toLowerCase();
        if (failedTries.getOrDefault(key, 0) > 0) {
            Map<String, Object> captcha = s.first("captchas", "Id", f.getOrDefault("CaptchaId", ""));
            boolean right = captcha != null && !Boolean.TRUE.equals(captcha.get("Used")) && same(captcha.get("Text"), digitsOf(f.get("CaptchaText")));
            if (!right)
                throw error(400, blank(f.get("CaptchaText")) ? "لطفا کد امنیتی را وارد کنید." : "کد امنیتی وارد شده صحیح نیست.")
                        .with("RequiresCaptchaOnNextTry", true);
        }
        Map<String, Object> user = null;
        for (Map<String, Object> u : s.table("users"))
            if (str(u.get("UserName")).equalsIgnoreCase(username) && same(u.get("Password"), f.get("Password"))) user = u;
        if (user == null) {
            failedTries.merge(key, 1, Integer::sum);
            throw error(400, "نام کاربری یا رمز عبور اشتباه است.").with("RequiresCaptchaOnNextTry", true);
        }
        failedTries.remove(key);
        Map<String, Object> captcha = s.first("captchas", "Id", f.getOrDefault("CaptchaId", ""));
        if (captcha != null) captcha.put("Used", true); // a captcha holds until the login that it let through
        return s.issueTokens(user, null);
    }

    private static Object refresh(BackendStandIn s, Map<String, String> f) {
        String token = f.getOrDefault("RefreshToken", f.getOrDefault("refresh_token", ""));
        Map<String, Object> session = token.isEmpty() ? null : s.first("sessions", "RefreshToken", token);
        Map<String, Object> user = session == null ? null : s.first("users", "Id", session.get("UserId"));
        String name = f.getOrDefault("Username", "");
        if (user == null || Boolean.TRUE.equals(session.get("Revoked"))
                || !(name.isEmpty() || name.equalsIgnoreCase(str(user.get("UserName"))) || same(name, user.get("NationalId"))))
            throw error(400, "نشست شما منقضی شده است؛ دوباره وارد شوید.").with("error", "invalid_grant");
        return s.issueTokens(user, str(session.get("Sid")));
    }

    static String roleTitle(String role) {
        return switch (role) {
            case DRIVER -> "راننده";
            case OWNER -> "مالک";
            default -> "شرکت / مالک حقوقی";
        };
    }

    /** Digits only, Persian and Arabic digits read as ASCII. */
    static String digitsOf(Object o) {
        StringBuilder b = new StringBuilder();
        for (char c : str(o).toCharArray()) {
            if (c >= '۰' && c <= '۹') c = (char) ('0' + c - '۰');
            else if (c >= '٠' && c <= '٩') c = (char) ('0' + c - '٠');
            if (c >= '0' && c <= '9') b.append(c);
        }
        return b.toString();
    }

    /** A mobile number as 09xxxxxxxxx (also from +98 / 98 / 9xxxxxxxxx). */
    static String mobile(Object o) {
        String d = digitsOf(o);
        if (d.startsWith("98") && d.length() == 12) return "0" + d.substring(2);
        if (d.startsWith("9") && d.length() == 10) return "0" + d;
        return d;
    }
}
