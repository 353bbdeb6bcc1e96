// Stand-in for the app's backend (test/start-time code), written from the app's Retrofit interfaces and models:
// the driver's profile and picture, documents (BOF / transport statement / CMR calendars counted per Jalali month,
// month lists, recent transports), training, penalties, SOS, and the RIWS "141" complaint services.
// The document helpers here are shared with OwnerApi.
package stubs.server;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubs.server.BackendStandIn.*;
import static stubs.server.Util.*;

final class DriverApi {
    private DriverApi() {}

    static void register(BackendStandIn s) {
        s.on("GET", "api/Driver/Profile", r -> profile(s, r.user), DRIVER);
        s.on("GET", "api/Driver/ProfilePicture", r -> picture(r.user), DRIVER);
        String[][] kinds = {{"Bof", "BOF"}, {"Transport", "Statement"}, {"Cmr", "CMR"}};
        for (String[] k : kinds) {
            s.on("GET", "api/Inquiry/Driver" + k[0] + "Calendar", r -> calendar(driverDocs(s, r, k[1])), DRIVER);
            s.on("GET", "api/Inquiry/Driver" + k[0] + "List", r -> rows(s, inMonth(driverDocs(s, r, k[1]), r), false), DRIVER);
        }
        s.on("GET", "api/Inquiry/RecentTransports", r -> {
            if (!same(r.q("nationalId"), r.user.get("NationalId"))) throw error(403, "دسترسی به اسناد این کد ملی مجاز نیست.");
            return recent(s, r.user);
        }, DRIVER);
        s.on("GET", "api/Inquiry/DriverTraining", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : s.where("training", "NationalId", r.user.get("NationalId")))
                out.add(with(t, "StudentFirstName", r.user.get("FirstName"), "StudentLastName", r.user.get("LastName")));
            out.sort(Comparator.comparing((Map<String, Object> t) -> str(t.get("StartGregorianDate"))).reversed());
            return out;
        }, DRIVER);
        s.on("GET", "api/Inquiry/DriverPenalties", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.where("penalties", "NationalId", r.user.get("NationalId")))
                out.add(with(without(p, "NationalId"), "SmartCardNumber", map(r.user.get("Profile")).get("SmartCardNumber")));
            out.sort(Comparator.comparing((Map<String, Object> p) -> str(p.get("AccDateTime"))).reversed());
            return out;
        }, DRIVER);
        s.on("POST", "api/Driver/SOS", r -> {
            Map<String, Object> b = r.json();
            if (!(b.get("Latitude") instanceof Number) || !(b.get("Longitude") instanceof Number)
                    || Math.abs(num(b.get("Latitude"))) > 90 || Math.abs(num(b.get("Longitude"))) > 180)
                throw error(400, "موقعیت ارسال شده معتبر نیست.");
            s.table("sos").add(obj("Id", UUID.randomUUID().toString(), "UserId", r.user.get("Id"), "NationalId", r.user.get("NationalId"),
                    "MobileNumber", r.user.get("MobileNumber"), "Latitude", b.get("Latitude"), "Longitude", b.get("Longitude"), "CreatedTime", nowIso()));
            return NO_BODY;
        }, DRIVER);

        s.on("GET", "api/Riws/CFPCategorizeSubTitles", r -> filter(s, "cfpCategories", "FleetOrDriverType", r.q("FleetOrDriverType")), DRIVER);
        s.on("GET", "api/Riws/CFPSubTitles", r -> filter(s, "cfpSubTitles", "FleetOrDriverType", r.q("FleetOrDriverType"),
                "CategorizeSubTitleID", r.q("categorizeSubTitleID")), DRIVER);
        s.on("GET", "api/Riws/CTBSubTitles/{titleId}", r -> filter(s, "ctbSubTitles", "ComplaintsTransitAndBorderTitleID", r.var(0),
                "FleetOrDriverType", r.q("FleetOrDriverType")), DRIVER);
        s.on("GET", "api/Riws/Companies", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : filter(s, "riwsCompanies", "ProvinceID", r.q("ProvinceID"), "TitleID", r.q("TitleID")))
                if (str(c.get("Name")).contains(r.q("Name").trim())) out.add(c);
            return out;
        }, DRIVER);
        s.on("POST", "api/Riws/CreateComplaint", r -> createComplaint141(s, r), DRIVER);
    }

    // ------------------------------------------------------------------------------------ documents (shared)

    static List<Map<String, Object>> docs(BackendStandIn s, String kind, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.where("documents", field, value)) if (same(d.get("Kind"), kind)) out.add(d);
        return out;
    }

    private static List<Map<String, Object>> driverDocs(BackendStandIn s, BackendStandIn.Req r, String kind) {
        return docs(s, kind, "DriverNationalId", r.user.get("NationalId"));
    }

    /** Counts per Jalali year and month, newest first: [{Year, Month, Count, MonthName}]. */
    static List<Map<String, Object>> calendar(List<Map<String, Object>> docs) {
        TreeMap<Integer, Integer> counts = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> d : docs) {
            int[] j = jalali(str(d.get("Date")));
            counts.merge(j[0] * 100 + j[1], 1, Integer::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((ym, n) -> out.add(obj("Year", ym / 100, "Month", ym % 100, "Count", n, "MonthName", MONTHS[ym % 100 - 1])));
        return out;
    }

    /** The rows dated in the Jalali Year and Month of the query, newest first. */
    static List<Map<String, Object>> inMonth(List<Map<String, Object>> rows, BackendStandIn.Req r) {
        int year, month;
        try {
            year = Integer.parseInt(r.q("Year").trim());
            month = Integer.parseInt(r.q("Month").trim());
        } catch (NumberFormatException e) {
            throw error(400, "سال و ماه را مشخص کنید.");
        }
        if (month < 1 || month > 12) throw error(400, "ماه باید بین ۱ و ۱۲ باشد.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : rows) {
            int[] j = jalali(str(d.get("Date")));
            if (j[0] == year && j[1] == month) out.add(d);
        }
        out.sort(Comparator.comparing((Map<String, Object> d) -> str(d.get("Date"))).reversed());
        return out;
    }

    static List<Map<String, Object>> rows(BackendStandIn s, List<Map<String, Object>> docs, boolean ownerView) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : docs) out.add(row(s, d, ownerView));
        return out;
    }

    /** One list row: the stored fields plus the dates, plate, terminal and driver fields the list models name. */
    static Map<String, Object> row(BackendStandIn s, Map<String, Object> doc, boolean ownerView) {
        Map<String, Object> m = without(doc, "Kind", "DriverNationalId", "VehicleSmartCardNumber", "Date");
        String date = str(doc.get("Date"));
        int[] j = jalali(date);
        Map<String, Object> v = s.first("vehicles", "SmartCardNumber", doc.get("VehicleSmartCardNumber"));
        Map<String, Object> driver = driver(s, doc.get("DriverNationalId"));
        Map<String, Object> src = s.first("terminals", "Code", doc.get("SourceCode")), dst = s.first("terminals", "Code", doc.get("DestinationCode"));
        m.putAll(obj("Year", j[0], "Month", j[1], "MonthName", MONTHS[j[1] - 1], "IssueDate", jalaliText(date, "/"),
                "IssueTime", date.substring(11, 16), "IssueGregorianDate", date,
                "SourceName", src == null ? null : src.get("Name"), "DestinationName", dst == null ? null : dst.get("Name"),
                "DriverFirstName", driver.get("FirstName"), "DriverLastName", driver.get("LastName")));
        if (v != null)
            m.putAll(obj("Plaque", v.get("PlateNumber"), "Plaque1", v.get("PlateNumber1"), "Plaque2", v.get("PlateNumber2"),
                    "Plaque3", v.get("PlateNumber3"), "PlaqueSerial", v.get("PlateSerial")));
        if (same(doc.get("Kind"), "CMR"))
            m.putAll(obj("SignDate", jalaliText(date, ownerView ? "" : "-"), "SignGregorianDate", date,
                    "FirstDriverName", driver.get("FirstName"), "FirstDriverFamily", driver.get("LastName"),
                    "FirstDriverNationalCode", driver.get("NationalId")));
        return m;
    }

    static Map<String, Object> driver(BackendStandIn s, Object nationalId) {
        for (Map<String, Object> u : s.where("users", "NationalId", nationalId)) if (same(u.get("Role"), DRIVER)) return u;
        return obj();
    }

    static Map<String, Object> with(Map<String, Object> m, Object... kv) {
        Map<String, Object> copy = without(m);
        copy.putAll(obj(kv));
        return copy;
    }

    /** A generated profile picture (base64 PNG) in a colour of its own per user. */
    static String picture(Map<String, Object> user) {
        int h = Math.abs(str(user.get("Id")).hashCode());
        int bg = 0x305070 + (h % 0x60) * 0x010101, disc = 0xD8E2EC;
        return png(96, 96, bg, true, null, disc);
    }

    // ------------------------------------------------------------------------------------ driver

    private static Object profile(BackendStandIn s, Map<String, Object> user) {
        Map<String, Object> p = without(map(user.get("Profile")));
        int services = 0, cmrs = 0;
        long distance = 0;
        for (Map<String, Object> d : s.where("documents", "DriverNationalId", user.get("NationalId"))) {
            if (same(d.get("Kind"), "CMR")) cmrs++;
            else {
                services++;
                distance += (long) num(d.get("Distance"));
            }
        }
        p.putAll(obj("FirstName", user.get("FirstName"), "LastName", user.get("LastName"), "NationalCode", user.get("NationalId"),
                "NumberOfServices", Integer.toString(services), "NumberOfCMR", Integer.toString(cmrs), "Distance", Long.toString(distance)));
        return p;
    }

    private static Object recent(BackendStandIn s, Map<String, Object> user) {
        Object nid = user.get("NationalId");
        Map<String, Object> bof = newest(docs(s, "BOF", "DriverNationalId", nid)), st = newest(docs(s, "Statement", "DriverNationalId", nid));
        Map<String, Object> cmr = newest(docs(s, "CMR", "DriverNationalId", nid));
        Map<String, Object> card = obj("D1Name", s.fullName(user), "NationalIdD1", nid, "CardIdD1", map(user.get("Profile")).get("SmartCardNumber"),
                "MobileNumberD1", user.get("MobileNumber"));
        return obj("BillDetails", bof == null ? null : with(transport(s, bof, card), "TarikhSodoor", ddMMMyy(bof),
                        "ShomarehBarnameh", bof.get("BolNumber"), "SerialBarnameh", bof.get("BolSerialNumber"), "NamKala", bof.get("ProductName"),
                        "Vazn", bof.get("Weight"), "SendName", bof.get("SenderName"), "ReceiveName", bof.get("ReceiverName")),
                "StatementDetails", st == null ? null : with(transport(s, st, card),
                        "TarikhSodoor", str(st.get("Date")).substring(0, 10).replace('-', '/'), "TimeSabt", str(st.get("Date")).substring(11, 16),
                        "ShomarehSorat", st.get("StatementNumber"), "SerialSorat", st.get("StatementSerial"), "TedadMosafer", st.get("NumberOfPassengers"),
                        "MabdaPayanehCode", st.get("SourceCode"), "MaghsadPayanehCode", st.get("DestinationCode"), "MashinId", st.get("VehicleSmartCardNumber"),
                        "Mashin", map(map(s.first("vehicles", "SmartCardNumber", st.get("VehicleSmartCardNumber"))).get("Details")).get("SystemName")),
                "CMRDetails", cmr == null ? null : with(row(s, cmr, false), "SignDate", ddMMMyy(cmr), "CMRId", cmr.get("CmrId"),
                        "DocNumber", cmr.get("TrackingCode"), "DestCity", cmr.get("DestinationCity"), "DestCountry", cmr.get("DestinationCountry"),
                        "GrossWeight", cmr.get("TotalWeight"), "FreighterSmartCard", cmr.get("VehicleSmartCardNumber"), "CompanyNationalId", cmr.get("CompanyId"),
                        "PlaqueNO", map(s.first("vehicles", "SmartCardNumber", cmr.get("VehicleSmartCardNumber"))).get("PlateNumber")));
    }

    /** Fields the recent BOF and statement share: route, company, plate, driver card. */
    private static Map<String, Object> transport(BackendStandIn s, Map<String, Object> doc, Map<String, Object> card) {
        Map<String, Object> src = map(s.first("terminals", "Code", doc.get("SourceCode"))), dst = map(s.first("terminals", "Code", doc.get("DestinationCode")));
        Map<String, Object> v = map(s.first("vehicles", "SmartCardNumber", doc.get("VehicleSmartCardNumber")));
        Map<String, Object> owner = map(s.first("users", "NationalId", v.get("OwnerNationalId")));
        int[] j = jalali(str(doc.get("Date")));
        Map<String, Object> m = obj("Mabda", src.get("Name"), "Maghsad", dst.get("Name"), "MasirHarkat", str(src.get("Name")) + " - " + str(dst.get("Name")),
                "MabdaShahrName", src.get("Name"), "MaghsadShahrName", dst.get("Name"), "MabdaOstanName", src.get("ProvinceName"),
                "MaghsadOstanName", dst.get("ProvinceName"), "Rahgiry", doc.get("TrackingCode"), "NamSherkat", doc.get("CompanyName"),
                "CardIdT", doc.get("VehicleSmartCardNumber"), "Pelak", v.get("PlateNumber"), "Pelak1", v.get("PlateNumber1"),
                "Pelak2", v.get("PlateNumber2"), "Pelak3", v.get("PlateNumber3"), "SerialMashin", v.get("PlateSerial"),
                "Sal", Integer.toString(j[0]), "Mah", Integer.toString(j[1]), "OwnerPhoneNumber", owner.get("MobileNumber"));
        m.putAll(card);
        return m;
    }

    private static Map<String, Object> newest(List<Map<String, Object>> docs) {
        return docs.stream().max(Comparator.comparing((Map<String, Object> d) -> str(d.get("Date")))).orElse(null);
    }

    private static String ddMMMyy(Map<String, Object> doc) {
        return parse(str(doc.get("Date"))).format(DateTimeFormatter.ofPattern("dd-MMM-yy", Locale.ENGLISH));
    }

    // ------------------------------------------------------------------------------------ RIWS (141)

    /** Rows whose fields equal the given values; an empty value does not filter. */
    private static List<Map<String, Object>> filter(BackendStandIn s, String table, String... fieldValue) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : s.table(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < fieldValue.length; i += 2) ok &= fieldValue[i + 1].isBlank() || same(row.get(fieldValue[i]), fieldValue[i + 1].trim());
            if (ok) out.add(row);
        }
        return out;
    }

    private static Object createComplaint141(BackendStandIn s, BackendStandIn.Req r) {
        Map<String, Object> b = r.json();
        long driverType = (long) num(b.get("DriverType")), transitType = (long) num(b.get("TransitType"));
        if (driverType < 1 || driverType > 2 || transitType < 1 || transitType > 3) throw error(400, "نوع راننده یا نوع تردد معتبر نیست.");
        if (blank(b.get("TitleId")) || (s.first("cfpSubTitles", "AutoID", b.get("SubTitleId")) == null
                && s.first("ctbSubTitles", "AutoID", b.get("SubTitleId")) == null)) throw error(400, "موضوع شکایت را انتخاب کنید.");
        if (s.first("provinces", "Id", b.get("ProvinceId")) == null) throw error(400, "استان انتخاب شده معتبر نیست.");
        if (blank(b.get("ProblemDescription"))) throw error(400, "شرح شکایت را وارد کنید.");
        for (Object a : list(b.get("Attachments"))) {
            try {
                if (blank(map(a).get("Name")) || Base64.getMimeDecoder().decode(str(map(a).get("Value"))).length == 0) throw new IllegalArgumentException();
            } catch (IllegalArgumentException e) {
                throw error(400, "پیوست ارسال شده معتبر نیست.");
            }
        }
        String autoId = Integer.toString(90001 + s.table("complaints141").size());
        Map<String, Object> stored = with(b, "AutoID", autoId, "UserId", r.user.get("Id"), "NationalId", r.user.get("NationalId"), "CreatedTime", nowIso());
        s.table("complaints141").add(stored);
        return obj("Message", "شکایت شما با شماره پیگیری " + autoId + " ثبت شد.", "AutoID", autoId, "StatusCode", 200);
    }
}
